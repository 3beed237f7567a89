/*
 * Builds a bottom dialog listing music entries. Tapping an entry marks it selected and passes its
 * address to a VideoView for playback, and a confirm button hands the chosen entry to the
 * consumer. After the list's first layout, its height is capped at half the screen height.
 * Playback is paused and released whenever the dialog is cancelled or dismissed, including after
 * confirm.
 */
package com.dranoren.dkwgames.view.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SelectMusicAdapter;
import com.dranoren.dkwgames.bean.MusicBean;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.VideoViewHelper;
import com.dranoren.dkwgames.view.divider.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import xyz.doikki.videoplayer.player.VideoView;

/**
 *    desc   : 选择音乐
 */
public final class SelectMusicDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private List<MusicBean.DataBean>myGameList = new ArrayList<>();
        private FragmentActivity mActivity;
        private VideoView video_view;
        private MyUtils.ThrottleConsumer consumer;
        private SelectMusicAdapter musicAdapter;
        /**
         * Last tapped entry; stays null until the first tap, which keeps confirm from doing
         * anything before a choice is made.
         */
        private MusicBean.DataBean chooseBean;

        public Builder(FragmentActivity mActivity, List<MusicBean.DataBean>myGameList,MyUtils.ThrottleConsumer consumer) {
            super(mActivity);

            this.mActivity = mActivity;
            this.myGameList = myGameList;
            this.consumer = consumer;

            setContentView(R.layout.dialog_select_music);

            setAnimStyle(R.style.BottomAnimStyle);

            RecyclerView rv_music = (RecyclerView) findViewById(R.id.rv_music);
            video_view = findViewById(R.id.video_view);
            findViewById(R.id.btn_confirm).setOnClickListener(this);

            rv_music.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
            rv_music.addItemDecoration(new MyItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
            musicAdapter = new SelectMusicAdapter();
            rv_music.setAdapter(musicAdapter);

            musicAdapter.setList(myGameList);

            musicAdapter.setOnItemClickListener((adapter, view1, position) -> {
                chooseBean = (MusicBean.DataBean) adapter.getItem(position);
                refreshList(position);
                // Each tap passes the new entry's address to the same shared VideoView.
                VideoViewHelper.setMusic(video_view,chooseBean.getAddress());
            });

            // 列表高度最多为屏幕高度的一半
            rv_music.post(new Runnable() {
                @Override
                public void run() {
                    // Runs from a posted message so the list has already been measured. Example: a
                    // 2400 px tall screen gives maxHeight 1200; a list measured at 1500 px is
                    // clamped to 1200, while a 900 px list keeps its height.
                    int maxHeight = ScreenUtils.getScreenSize(mActivity)[1] / 2;
                    if (rv_music.getHeight() > maxHeight){
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rv_music.getLayoutParams();
                        if (params != null){
                            params.height = maxHeight;
                        }
                        rv_music.setLayoutParams(params);
                    }
                }
            });

            // Both hooks stop playback; a cancel also leads to a dismiss, so stopMusic can run
            // twice for one close.
            addOnCancelListener(dialog -> stopMusic());
            addOnDismissListener(dialog -> stopMusic());

        }

        private void refreshList(int position) {
            // Same id-based rule as in the game dialog: every entry whose id equals the tapped one
            // is flagged, others are cleared, and a null id on the tapped entry throws.
            MusicBean.DataBean chooseBean = musicAdapter.getItem(position);
            List<MusicBean.DataBean>allList = musicAdapter.getData();
            for (int i = 0; i < allList.size(); i++) {
                MusicBean.DataBean bean1 = allList.get(i);
                if(chooseBean.getId().equals(bean1.getId())){
                    bean1.setSelect(true);
                }else{
                    bean1.setSelect(false);
                }
            }
            musicAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.btn_confirm){
                // Confirm is ignored until an entry has been tapped.
                if (chooseBean != null){
                    consumer.accept(v.getId(), chooseBean);
                    dismiss();
                }
            }
        }

        public void stopMusic(){
            if (video_view != null){
                // Pause comes before release; the null check covers only a missing view, not
                // repeated calls.
                video_view.pause();
                video_view.release();
            }

        }
    }

}

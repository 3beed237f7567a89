/*
 * Binds each home-page section: a header image plus a nested vertical list of its games in a fresh
 * IndexGameAdapter. Each nested list also watches its own scrolling. Once the playing item under
 * the "IndexGameAdapter" tag leaves the visible range, it releases the shared GSYVideoManager
 * playback, unless the player is full screen.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.IndexGamesBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class HomePageAdapter extends BaseQuickAdapter<IndexGamesBean.DataBean, BaseViewHolder> {

    /**
     * Read at bind time, so it reaches only sections bound after setOnGameItemClickListener is
     * called.
     */
    private OnItemClickListener gameClickListener;
    Activity activity;
    public HomePageAdapter(Activity activity) {
        super(R.layout.item_homepage_game);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexGamesBean.DataBean dataBean) {
        GlideUtils.setHorizontalPicture(getContext(), ((ImageView) baseViewHolder.getView(R.id.bg_tab)), dataBean.getType_url(), ImageView.ScaleType.FIT_XY);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_common);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        IndexGameAdapter indexGameAdapter = new IndexGameAdapter();
        recyclerView.setAdapter(indexGameAdapter);
        // A new IndexGameAdapter is made on every bind, so the nested list always shows this
        // section's games, even in a recycled row.
        indexGameAdapter.setList(dataBean.getList());
        indexGameAdapter.setOnItemClickListener(gameClickListener);

        // A recycled row still carries the listener added for its previous section. Clearing first
        // leaves a single listener, tied to the current layout manager and adapter.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Visible range of the nested list after this scroll step. For example, with items
                // 2..5 visible and position 7 playing, the check below releases the video.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //获取播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("IndexGameAdapter") && (position < firstVisibleItem || position > lastVisibleItem)) {
                        // In full screen the player is left running even though its row has
                        // scrolled away.
                        if (GSYVideoManager.isFullState(activity)) {
                            return;
                        }
                        //播放项滑出可见范围时释放视频
                        GSYVideoManager.releaseAllVideos();
                        // Rebinds the released item's row so it is drawn again after the release.
                        indexGameAdapter.notifyItemChanged(position);

                    }
                }
            }
        });
    }


    public void setOnGameItemClickListener(OnItemClickListener gameClickListener) {
        this.gameClickListener = gameClickListener;
    }
}

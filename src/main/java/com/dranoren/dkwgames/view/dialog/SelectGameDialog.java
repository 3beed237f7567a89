/*
 * Builds a dialog that lets the user pick a target for a submission from one of two lists, the
 * user's own games and the communities, switched by two tab labels. One list view, backed by a
 * ReportAdapter with a footer, shows whichever list is active, and submitType records which tab
 * that is. Tapping an item marks it as the selected entry. It then passes the clicked view id, the
 * item and the current submitType to the consumer, and closes the dialog.
 */
package com.dranoren.dkwgames.view.dialog;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ReportAdapter;
import com.dranoren.dkwgames.bean.SelectItemBean;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.view.divider.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 选择正副区
 */
public final class SelectGameDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private List<SelectItemBean>myGameList = new ArrayList<>();
        private List<SelectItemBean>communityList;
        private TextView tv_my_game;
        private TextView tv_community;
        private ReportAdapter reportAdapter;
        /**
         * Holds "submit_to_my_game" or "submit_to_community"; initTitleView always overwrites it,
         * so the constructor argument has no lasting effect.
         */
        private String submitType;
        private FragmentActivity mActivity;

        public Builder(FragmentActivity mActivity, List<SelectItemBean>myGameList,List<SelectItemBean>communityList,String submitType,MyUtils.ThrottleConsumerThree consumer) {
            super(mActivity);

            this.mActivity = mActivity;
            this.myGameList = myGameList;
            this.communityList = communityList;
            this.submitType = submitType;

            setContentView(R.layout.dialog_select_game);

            tv_my_game = (TextView) findViewById(R.id.tv_my_game);
            tv_community = (TextView) findViewById(R.id.tv_community);
            RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rv_comments);

            tv_my_game.setOnClickListener(this);
            tv_community.setOnClickListener(this);
            findViewById(R.id.iv_close).setOnClickListener(this);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
            mRecyclerView.addItemDecoration(new MyItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
            reportAdapter = new ReportAdapter();
            LayoutInflater inflater = this.mActivity.getLayoutInflater();
            // Inflated with the list as parent but not attached, so its layout params are resolved
            // against the list; the adapter shows it after the items.
            View footer = inflater.inflate(R.layout.item_adapter_block_footer_view, mRecyclerView, false);
            reportAdapter.addFooterView(footer);
            mRecyclerView.setAdapter(reportAdapter);

            initTitleView(consumer);

        }

        private void initTitleView(MyUtils.ThrottleConsumerThree consumer) {
            // The my-games tab is active whenever that list has entries. With a null or empty
            // list, the tab is hidden and the community tab gets the active style (21 dip, bold),
            // matching what onClick applies.
            if(myGameList != null && myGameList.size() > 0){
                reportAdapter.setList(myGameList);
                submitType = "submit_to_my_game";
            }else{
                tv_my_game.setVisibility(View.GONE);//没有我的圈子隐藏

                tv_community.setTextSize(TypedValue.COMPLEX_UNIT_DIP,21);
                tv_community.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                reportAdapter.setList(communityList);
                submitType = "submit_to_community";
            }

            // Selection is matched by id, so every entry sharing the tapped id is flagged and all
            // others are cleared; a null id on the tapped item makes equals throw.
            reportAdapter.setOnItemClickListener((adapter, view1, position) -> {
                SelectItemBean bean = (SelectItemBean)adapter.getItem(position);
                List<?>allList = adapter.getData();
                for (int i = 0; i < allList.size(); i++) {
                    SelectItemBean bean1 = (SelectItemBean)allList.get(i);
                    if(bean.getId().equals(bean1.getId())){
                        bean1.setSelect(true);
                    }else{
                        bean1.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // submitType is read at tap time, so it reflects the last tab chosen.
                consumer.accept(view1.getId(),bean,submitType);
                dismiss();
            });

        }


        @Override
        public void onClick(View v) {
            // Tabs differ only by size and weight: active 21 dip bold, inactive 17 dip normal.
            // Switching replaces the adapter data, but selection flags already set on the other
            // list's beans stay on those beans.
            if(v.getId() == R.id.tv_my_game){
                tv_my_game.setTextSize(TypedValue.COMPLEX_UNIT_DIP,21);
                tv_my_game.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_community.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                tv_community.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                reportAdapter.setList(myGameList);
                submitType = "submit_to_my_game";
            }else if(v.getId() == R.id.tv_community){
                tv_my_game.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                tv_my_game.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_community.setTextSize(TypedValue.COMPLEX_UNIT_DIP,21);
                tv_community.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                reportAdapter.setList(communityList);
                submitType = "submit_to_community";
            }else if(v.getId() == R.id.iv_close){
                dismiss();
            }
        }

        @Override
        public void dismiss() {
            // Adds nothing to the base behaviour; both the item click handler and the close button
            // end here.
            super.dismiss();
        }
    }
}

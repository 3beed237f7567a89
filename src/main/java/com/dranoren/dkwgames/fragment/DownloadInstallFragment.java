/*
 * Shows every entry currently held in DownloadManage's download map as a list, with a placeholder
 * when there are none. initView finds the views, initData builds the adapter and fills it, and
 * setDownloadInfo rebuilds the rows from the map each time the fragment is shown again. A long
 * press asks for confirmation, then removes the download and its file, writes the remaining map to
 * the database (or clears the table when nothing is left) and reloads the rows. onDestroyView
 * nulls the adapter, so later visibility callbacks fall through the guard in setDownloadInfo and
 * do nothing.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.DownloadManageAdapter;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.mvp.modul.db.DownloadDBModul;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.view.dialog.DkwDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Description     已安装
 */
public class DownloadInstallFragment extends BaseFragment {

    private RecyclerView rv;
    /**
     * Empty-state container, picture and hint; they are shown in place of rv when the list has no
     * rows.
     */
    private LinearLayout ll_null;
    private ImageView img_nodata_pic;
    private TextView tv_nodata_hint;
    /**
     * Created in initData and set to null in onDestroyView; setDownloadInfo treats null as
     * "nothing to update".
     */
    private DownloadManageAdapter downloadManageAdapter;

    @Override
    public int getFragmentLayoutId() {
        // The same layout is used by DownloadUpdateFragment, so both share the rv and ll_null ids.
        return R.layout.layout_recycleview;
    }

    @Override
    public void initView() {
        ll_null = (LinearLayout) rootView.findViewById(R.id.ll_null);
        img_nodata_pic = (ImageView) rootView.findViewById(R.id.img_nodata_pic);
        tv_nodata_hint = (TextView) rootView.findViewById(R.id.tv_nodata_hint);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
    }

    @Override
    public void setViewClick(int which) {

    }

    @Override
    public void initViewListener() {
        // The listener is only attached if the adapter already exists when this runs, so it
        // depends on initData having run first.
        if (null != downloadManageAdapter) {
            downloadManageAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
    }

    //跳转游戏详情
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {

        @Override
        public void onItemClick(View itemView, int position, Object object) {
            // The cast assumes the adapter hands over the row's GameDownloadInfo as the object
            // argument.
            GameDownloadInfo gameInfo = (GameDownloadInfo) object;

            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", gameInfo.getAlias());
            startActivity(intent);
        }

        @Override
        public void onLongItenClick(View itemView, int position, Object object) {
            GameDownloadInfo gameInfo = (GameDownloadInfo) object;
            // The callback given to setOnClickCallback does the removal; the dialog only adds the
            // confirmation step.
            new DkwDialog(mActivity)
                    .setWindowContent("删除下载任务")
                    .setOnClickCallback(dialog -> {
                        //取消下载
                        DownloadManage.getInstance().removeDowmload(gameInfo.getAlias());
                        // The file is found by alias plus version name, so both must still be
                        // readable from gameInfo after the task is removed.
                        DownloadManage.getInstance().deleteDownloadFile(gameInfo.getAlias(), gameInfo.getVersionName());
                        // Runs after the removal, so the saved map no longer contains this game.
                        saveDataBase();
                        // Uses the position captured at long-press time; setDownloadInfo then
                        // replaces all rows and updates the empty state.
                        downloadManageAdapter.notifyItemRemoved(position);
                        setDownloadInfo();
                    })
                    .showWindow();
        }
    };

    //存储数据库
    private void saveDataBase() {
        HashMap<String, GameDownloadInfo> downloadInfoHashMap = DownloadManage.getInstance().getDownloadInfoHashMap();
        // A null or empty map clears the table instead of saving, so the last deletion leaves no
        // stale rows in the database.
        if (null != downloadInfoHashMap && downloadInfoHashMap.size() > 0) {
            DownloadDBModul.getInstance().saveDownloadInfo(downloadInfoHashMap);
        } else {
            DownloadDBModul.getInstance().deleteTableInfo();
        }
    }

    @Override
    public void initData() {
        // The second argument is 0 here and 1 in DownloadUpdateFragment.
        downloadManageAdapter = new DownloadManageAdapter(rv, 0);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(downloadManageAdapter);
        setDownloadInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rebuilds the rows each time the fragment is shown again, so changes made elsewhere to
        // the download map appear.
        if (!hidden) {
            setDownloadInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same refresh for pager-driven visibility; before initData the adapter is null and the
        // call returns at once.
        if (isVisibleToUser) {
            setDownloadInfo();
        }
    }

    //初始化数据
    private void setDownloadInfo() {
        if (downloadManageAdapter == null) {
            return;
        }
        //获取下载数据
        ArrayList<GameDownloadInfo> infos = new ArrayList<>();

        HashMap<String, GameDownloadInfo> downloadInfoHashMap = DownloadManage.getInstance().getDownloadInfoHashMap();
        if (downloadInfoHashMap != null) {
            Set<String> strings = downloadInfoHashMap.keySet();
            // HashMap key order is unspecified, so rows follow hash order rather than the order in
            // which downloads were added.
            for (String downGameAlias : strings) {
                GameDownloadInfo downloadInfo = downloadInfoHashMap.get(downGameAlias);
                infos.add(downloadInfo);
            }
        }

        //设置数据
        LogUtil.d("下载管理器 " + infos.toString());
        downloadManageAdapter.setDownloadInfos(infos);

        // Example: an empty map gives zero rows, so the placeholder with the no-install text
        // replaces the list.
        if (infos.size() <= 0) {
            ll_null.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            img_nodata_pic.setImageResource(R.drawable.bg_default_download);
            tv_nodata_hint.setText(getString(R.string.gb_no_install_data));
        } else {
            rv.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Holder callbacks are cleared before the adapter reference is dropped, while the adapter
        // is still reachable.
        downloadManageAdapter.clearHolderDownloadCallback();
        rv.setItemViewCacheSize(0);
        rv = null;
        downloadManageAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}

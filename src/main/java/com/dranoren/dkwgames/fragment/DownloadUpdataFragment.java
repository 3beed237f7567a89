/*
 * Shows the games that have updates, as a list built from the game map held by
 * ApkInstallUpdataManage, and opens a game's details page when its row is tapped. initData creates
 * the adapter, fills it through changeData and only then attaches it. changeData can be called
 * again later to rebuild the list from the current map. The item click listener is attached in
 * initViewListener only if the adapter already exists. onDestroyView releases the adapter's
 * download callbacks and drops both references, so changeData does nothing until initData runs
 * again.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.DownloadManageAdapter;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 更新
 */
public class DownloadUpdataFragment extends BaseFragment {

    //游戏更新列表
    private RecyclerView rv;

    /**
     * Null before initData and after onDestroyView; changeData checks for this.
     */
    private DownloadManageAdapter downloadManageAdapter;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_recycleview;
    }

    @Override
    public void initView() {
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public void initViewListener() {
        // Without an adapter at this point, no click listener is registered.
        if (downloadManageAdapter != null)
            downloadManageAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void initData() {
        // The adapter is given the RecyclerView and the mode value 1, and is filled before being
        // attached.
        downloadManageAdapter = new DownloadManageAdapter(rv, 1);
        changeData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(downloadManageAdapter);
    }

    public void changeData() {
        if (downloadManageAdapter == null) return;
        ArrayList<GameDownloadInfo> gameDownloadInfoList = new ArrayList<>();
        HashMap<String, GameInfo> gameInfoHashMap = ApkInstallUpdataManage.getInstance().getGameInfoHashMap();
        // If the map is null, the adapter keeps its current list; an empty map produces an empty
        // list.
        if (gameInfoHashMap != null) {
            for (String str : gameInfoHashMap.keySet()) {
                // Each GameInfo is copied into a GameDownloadInfo. The list order follows HashMap
                // key iteration, so it is not stable between rebuilds.
                GameDownloadInfo downloadInfo = GameDownloadInfo.copyInfo(gameInfoHashMap.get(str));
                gameDownloadInfoList.add(downloadInfo);
            }
            LogUtil.d("更新打开应用 " + gameDownloadInfoList.toString());
            downloadManageAdapter.setDownloadInfos(gameDownloadInfoList);
        }
    }

    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int positon, Object object) {
            // The item object is taken to be the GameDownloadInfo that changeData put in the list.
            GameDownloadInfo gameDownloadInfo = (GameDownloadInfo) object;
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            // Only the alias is passed on to the details screen.
            intent.putExtra("gameAlias", gameDownloadInfo.getAlias());
            startActivity(intent);
        }

        @Override
        public void onLongItenClick(View v, int positon, Object object) {

        }
    };

    @Override
    public void onDestroyView() {
        // Clears the holders' download callbacks while the adapter is still reachable, before the
        // references are dropped.
        downloadManageAdapter.clearHolderDownloadCallback();
        // A cache size of 0 keeps no detached item views held by the RecyclerView.
        rv.setItemViewCacheSize(0);
        // With both references null, a later changeData call returns at once instead of touching a
        // destroyed view.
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

/*
 * Lists the games held in ApkInstallUpdataManage's game map as download rows, placing those whose
 * state is DOWNLOAD_STATE_UPDATA before all others. initData creates the adapter, calls changeData
 * to fill it and then attaches it to rv. changeData is public and rebuilds the whole list from the
 * map on every call; it does nothing until the adapter exists or after onDestroyView has nulled
 * it. Tapping a row opens the game's detail page by alias, and long presses have no action.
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
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Description     可更新
 */
public class DownloadUpdateFragment extends BaseFragment {

    private RecyclerView rv;
    private LinearLayout ll_null;
    private ImageView img_nodata_pic;
    private TextView tv_nodata_hint;
    /**
     * Created in initData and set to null in onDestroyView; changeData uses null as its signal to
     * skip.
     */
    private DownloadManageAdapter downloadManageAdapter;

    @Override
    public int getFragmentLayoutId() {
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
        if (null != downloadManageAdapter) {
            // Attaching the listener depends on initData having already created the adapter.
            downloadManageAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
    }

    //跳转游戏详情
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {

        @Override
        public void onItemClick(View itemView, int position, Object object) {
            // The cast assumes the adapter passes the row's GameDownloadInfo as object; only its
            // alias is forwarded.
            GameDownloadInfo gameInfo = (GameDownloadInfo) object;
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", gameInfo.getAlias());
            startActivity(intent);
        }

        @Override
        public void onLongItenClick(View itemView, int position, Object object) {
        }
    };

    @Override
    public void initData() {
        // The second argument is 1 here and 0 in DownloadInstallFragment.
        downloadManageAdapter = new DownloadManageAdapter(rv, 1);

        //准备数据源
        changeData();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(downloadManageAdapter);
    }

    /**
     * Two passes over the same key set: the first keeps only DOWNLOAD_STATE_UPDATA entries, the
     * second keeps everything else, so each non-null entry appears exactly once. Example: {a:
     * update, b: other, c: update} gives a and c (in hash order) followed by b.
     */
    public void changeData() {
        if (downloadManageAdapter == null) {
            return;
        }
        //获取更新数据
        ArrayList<GameDownloadInfo> infos = new ArrayList<>();

        //已安装
        HashMap<String, GameInfo> gameInfoHashMap = ApkInstallUpdataManage.getInstance().getGameInfoHashMap();
        // When the map is null, neither the adapter nor the placeholder is touched, so whatever
        // was shown before stays.
        if (gameInfoHashMap != null) {
            //状态为4的排在前面
            Set<String> installStrings = gameInfoHashMap.keySet();
            for (String installGameAlias : installStrings) {
                GameInfo installGameInfo = gameInfoHashMap.get(installGameAlias);
                if (installGameInfo != null && installGameInfo.getState() == GameInfo.DOWNLOAD_STATE_UPDATA) {
                    //设置数据
                    GameDownloadInfo downloadInfo = GameDownloadInfo.copyInfo(installGameInfo);
                    infos.add(downloadInfo);
                }
            }

            //其他状态
            Set<String> otherStrings = gameInfoHashMap.keySet();
            for (String otherGameAlias : otherStrings) {
                GameInfo installGameInfo = gameInfoHashMap.get(otherGameAlias);
                if (installGameInfo != null && installGameInfo.getState() != GameInfo.DOWNLOAD_STATE_UPDATA) {
                    //设置数据
                    GameDownloadInfo downloadInfo = GameDownloadInfo.copyInfo(installGameInfo);
                    infos.add(downloadInfo);
                }
            }

            //设置数据
            LogUtil.d("更新打开应用 " + infos.toString());
            downloadManageAdapter.setDownloadInfos(infos);

            // No entries in either pass shows the placeholder with the no-update text instead of
            // the list.
            if (infos.size() <= 0) {
                ll_null.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                img_nodata_pic.setImageResource(R.drawable.bg_default_download);
                tv_nodata_hint.setText(getString(R.string.gb_no_update_data));
            } else {
                rv.setVisibility(View.VISIBLE);
                ll_null.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Same teardown as DownloadInstallFragment: holder callbacks are cleared, then the
        // references are dropped.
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

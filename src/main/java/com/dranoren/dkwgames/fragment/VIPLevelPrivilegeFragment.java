package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.VIPPrivilegeActivity;
import com.dranoren.dkwgames.adapter.TextViewAdapter;
import com.dranoren.dkwgames.adapter.VipLevelPrivilegeAdapter;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级特权
 */
public class VIPLevelPrivilegeFragment extends BaseFragment {

    private RecyclerView rv_vip_level;
    private TextViewAdapter vipLevelAdapter;
    private VipLevelPrivilegeAdapter levelPrivilegeAdapter01, levelPrivilegeAdapter02, levelPrivilegeAdapter03;

    private RecyclerView rv01, rv02, rv03;

    private TextView tv_num, tv_vip_level_name, tv_upgrade_growth;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.activity_vip_level_privilege;
    }

    @Override
    public void initView() {
        rv_vip_level = rootView.findViewById(R.id.rv_vip_leve);
        tv_vip_level_name = rootView.findViewById(R.id.tv_vip_leve_name);
        tv_num = rootView.findViewById(R.id.tv_num);
        tv_upgrade_growth = rootView.findViewById(R.id.tv_upgrade_growth);

        rv01 = rootView.findViewById(R.id.rv_01);
        rv02 = rootView.findViewById(R.id.rv_02);
        rv03 = rootView.findViewById(R.id.rv_03);
    }

    private OnRecycleItemClickListener vipLevelListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object o) {
            LogUtil.i(TAG, "切换等级特权");
        }

        @Override
        public void onLongItenClick(View view, int position, Object o) {

        }
    };

    @Override
    public void initViewListener() {
        if (vipLevelAdapter != null) {
            vipLevelAdapter.setOnRecycleItemClickListener(vipLevelListener);
        }

        if (levelPrivilegeAdapter01 != null && levelPrivilegeAdapter02 != null && levelPrivilegeAdapter03 != null) {
            levelPrivilegeAdapter01.setOnRecycleItemClickListener(vipPrivilegeListener);
            levelPrivilegeAdapter02.setOnRecycleItemClickListener(vipPrivilegeListener);
            levelPrivilegeAdapter03.setOnRecycleItemClickListener(vipPrivilegeListener);
        }

    }

    private OnRecycleItemClickListener vipPrivilegeListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object o) {
            int item = 0;
            int i = (int) o;
            switch (i) {
                case VipLevelPrivilegeAdapter.RECHARGE:

                    if (position == 1) item = 1;
                    break;
                case VipLevelPrivilegeAdapter.FREE_BENEFITS:
                    if (position == 0) item = 3;
                    if (position == 1) item = 2;
                    if (position == 2) item = 4;
                    if (position == 3) item = 5;
                    if (position == 4) item = 6;
                    if (position == 5) {
                        ToastUtil.showToast(mContext, "未开放");
                        return;
                    }
                    break;
                case VipLevelPrivilegeAdapter.SERVICE:
                    if (position == 0) item = 7;
                    if (position == 1) item = 8;
                    break;
            }


            Intent intent = new Intent(mContext, VIPPrivilegeActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        }

        @Override
        public void onLongItenClick(View view, int position, Object o) {

        }
    };

    @Override
    public void initData() {

        tv_vip_level_name.setText(UserLoginInfo.getInstance().getVipLevelName());
        vipLevelAdapter = new TextViewAdapter(rv_vip_level, 1);
        vipLevelAdapter.setTexts(getVipLevels());
        LinearLayoutManager levelLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_vip_level.setLayoutManager(levelLayoutManager);

        rv_vip_level.setAdapter(vipLevelAdapter);

        levelPrivilegeAdapter01 = new VipLevelPrivilegeAdapter(mContext, rv01, VipLevelPrivilegeAdapter.RECHARGE);
        GridLayoutManager layoutManager01 = new GridLayoutManager(mContext, 3);
        rv01.setLayoutManager(layoutManager01);
        rv01.setAdapter(levelPrivilegeAdapter01);
        rv01.setNestedScrollingEnabled(false);

        levelPrivilegeAdapter02 = new VipLevelPrivilegeAdapter(mContext, rv02, VipLevelPrivilegeAdapter.FREE_BENEFITS);
        GridLayoutManager layoutManager02 = new GridLayoutManager(mContext, 3);
        rv02.setLayoutManager(layoutManager02);
        rv02.setAdapter(levelPrivilegeAdapter02);
        rv02.setNestedScrollingEnabled(false);


        levelPrivilegeAdapter03 = new VipLevelPrivilegeAdapter(mContext, rv03, VipLevelPrivilegeAdapter.SERVICE);
        GridLayoutManager layoutManager03 = new GridLayoutManager(mContext, 3);
        rv03.setLayoutManager(layoutManager03);
        rv03.setAdapter(levelPrivilegeAdapter03);
        rv03.setNestedScrollingEnabled(false);
        setUserPrivilege();

    }

    private List<String> getVipLevels(){
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.gb_qingtong));
        list.add(getString(R.string.gb_baiyin));
        list.add(getString(R.string.gb_huangjin));
        list.add(getString(R.string.gb_bojin));
        list.add(getString(R.string.gb_zuanshi));
        list.add(getString(R.string.gb_xingyao));
        list.add(getString(R.string.gb_wangzhe));
        list.add(getString(R.string.gb_zhizun));

        return list;
    }

    private void setUserPrivilege() {
        if ("L1".equals(UserLoginInfo.getInstance().getVipLevel())) {
            tv_num.setText("4");
        } else if ("L2".equals(UserLoginInfo.getInstance().getVipLevel())) {
            tv_num.setText("6");
        } else if ("L3".equals(UserLoginInfo.getInstance().getVipLevel())) {
            tv_num.setText("7");
        } else {
            tv_num.setText("8");
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setViewClick(int viewId) {

    }
}

package com.dranoren.dkwgames.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedList;

public class WelfareFragment extends BaseFragment {
    private TabLayout tb_welfare;
    private ViewPager vp_welfare;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initView() {
        tb_welfare = rootView.findViewById(R.id.tb_welfare);
        vp_welfare = rootView.findViewById(R.id.vp_welfare);
    }

    @Override
    public void initData() {

        String[] tabTitles = {getString(R.string.gb_welfare_abi), getString(R.string.gb_welfare_game_gift)};
        LinkedList<Fragment> fragments = new LinkedList<>();
        fragments.add(FragmentFactory.getFragemnt("abi_welfare"));
        fragments.add(FragmentFactory.getFragemnt("game_welfare"));

        vp_welfare.setAdapter(new VPFAdapter(getChildFragmentManager(), fragments, mContext, tabTitles));
        tb_welfare.setupWithViewPager(vp_welfare);
        int[] imagRes = {R.mipmap.abi_welfare_tablayout, R.mipmap.gift_welfare_tablayout};
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tb_welfare.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_welfare_tablayout, null, false);
                ImageView img = view.findViewById(R.id.img_tablayout);
                TextView tv_name = view.findViewById(R.id.tv_tablayout);
                img.setImageResource(imagRes[i]);
                tv_name.setText(tabTitles[i]);
                tab.setCustomView(view);
            }

        }
    }

    @Override
    public void initViewListener() {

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

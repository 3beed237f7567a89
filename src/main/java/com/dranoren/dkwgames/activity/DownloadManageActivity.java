/*
 * Hosts two tabbed pages for game downloads: one for updates and one for installs. initData builds
 * the tab titles and the two fragments in matching order, gives both to VPFAdapter and links the
 * TabLayout to the ViewPager, so tab i shows fragment i. Whenever the update page is selected
 * again, the activity calls changeData on its fragment. The back arrow closes the page.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.fragment.DownloadInstallFragment;
import com.dranoren.dkwgames.fragment.DownloadUpdateFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DownloadManageActivity extends BaseActivity {

    // 标题
    private TextView tv_title;
    // 返回键
    private ImageView img_return;
    // 游戏更新页面
    private DownloadUpdateFragment downloadUpdateFragment;
    // 游戏安装页面
    private DownloadInstallFragment installFragment;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private String[] titles;

    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dowanload_manage;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.gb_downalosd_manage));
        // The title order must match fragmentList: index 0 is the update page and index 1 is the
        // install page.
        titles = new String[] {
                getString(R.string.gb_download_updata),
                getString(R.string.gb_download_install)
        };

        fragmentList = new ArrayList<>();
        // 两个页面
        downloadUpdateFragment = new DownloadUpdateFragment();
        installFragment = new DownloadInstallFragment();

        fragmentList.add(downloadUpdateFragment);
        fragmentList.add(installFragment);

        // The adapter uses the support fragment manager, and setupWithViewPager builds the tabs
        // from the adapter set just before it, so setAdapter must come first.
        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(),
                fragmentList, this, titles);
        // The pager now holds both fragments, so tab 0 and tab 1 map onto the update page and the
        // install page in that order.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setViewClick(int id) {
        if (id == R.id.img_return) {
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only selecting position 0 calls changeData. ViewPager does not fire onPageSelected
            // for the page shown at start, so this runs when the user switches back from installs,
            // not on first display.
            if (position == 0 && downloadUpdateFragment != null) {
                downloadUpdateFragment.changeData();
            }
        }
    };
}

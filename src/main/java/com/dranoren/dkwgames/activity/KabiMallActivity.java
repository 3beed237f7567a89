/*
 * Shows the Kabi mall: a two-page ViewPager with tabs for virtual goods and physical goods, the
 * user's Kabi balance and a top banner image. initView stores every view in fields that
 * initListener and initData then use, so it must run first. initData builds both page fragments,
 * gives them to VPFAdapter, links the TabLayout and swaps in custom tab views. The back arrow
 * closes the screen and the purchase-record button opens RecordListActivity.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 咖币商城 --> 可以选择虚拟商品和实物专区
 */
public class KabiMallActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tv_title,tv_kabi;
    private ImageView img_return,iv_top;

    /**
     * Page fragments in tab order; filled in initData and cleared in onDestroy after the pager
     * drops its adapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_kabi_mall;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        iv_top = findViewById(R.id.iv_top);
        tv_kabi = findViewById(R.id.tv_kabi);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        findViewById(R.id.tv_buy_record).setOnClickListener(this);
    }

    @Override
    public void initData() {

        tv_title.setText(getString(R.string.gb_my_kabimall));
        // The balance is read once from the MyMainModul singleton when the data loads; nothing
        // here updates it afterwards.
        tv_kabi.setText("我的咖币：" + MyMainModul.getInstance().getAmount());

        String[] title = {"虚拟商品", "实物专区"};

        fragments.add(FragmentFactory.getFragemnt("mall_virtual"));
        fragments.add(FragmentFactory.getFragemnt("mall_physical"));
        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(), fragments,this,title);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Must come after setupWithViewPager, which creates the tabs that initTabLayout fetches
        // with getTabAt.
        initTabLayout(adapter, title);

        //加载顶部图片
        DictionariesManage.getInstance().getDictionariesImage("mallPic", (imageBean) -> {
            // Only the first image in the response is used; the checks skip the banner when the
            // list is null, empty or starts with null.
            if (imageBean.getData() != null && !imageBean.getData().isEmpty() && imageBean.getData().get(0) != null) {
                GlideUtils.setHorizontalPicture(KabiMallActivity.this, iv_top, imageBean.getData().get(0).getImg_src(), ImageView.ScaleType.FIT_XY);
            }
        });
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_buy_record:
                startActivity(new Intent(this,RecordListActivity.class).putExtra("jump_page_flag", "1"));
                break;
        }
    }

    /**
     * Gives the first tab the left-hand layout and every later tab the right-hand layout, writes
     * title[i] into each tab's text1, and marks only the first tab's text as selected to match the
     * page shown at start. title needs at least adapter.getCount() entries.
     */
    private void initTabLayout(VPFAdapter adapter, String[] title) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (i == 0) {
                tab.setCustomView(R.layout.item_tablayout_left);
            } else {
                tab.setCustomView(R.layout.item_tablayout_right);
            }
            tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0 ? true : false);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setText(title[i]);
        }
    }

    @Override
    public void onDestroy() {
        viewPager.setAdapter(null);
        fragments.clear();
        super.onDestroy();
    }
}

/*
 * Shows the free 648 page. A header image and a rules text come from DictionariesManage by key, a
 * two-tab ViewPager holds the game list and the user's received list from FragmentFactory, and a
 * marquee scrolls coupon records. initData attaches a GameDiscountPresenter before asking it for
 * the free coupon record, and onDestroy detaches it. setCouponRecordData takes a CouponRecordBean,
 * shows its total and passes its rows to handleRecordList, which rebuilds the marquee. The marquee
 * is stopped in onStop and before each rebuild.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.CouponRecordBean;
import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.GameDiscountBean;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.presenter.GameDiscountPresenter;
import com.dranoren.dkwgames.mvp.view.GameDiscountView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.RichTextMF;
import com.dranoren.dkwgames.view.dialog.SketchBottomDialog;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 648免费领 列表 跳转页面
 */

public class GameList648Activity extends BaseActivity implements GameDiscountView{

    private TextView tv_title;
    private TextView tv_desc;
    private ImageView iv_top;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages in tab order, game list first and then received list; filled once in initTabLayout and
     * handed to the adapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private TextView tv_receive_count;
    private SimpleMarqueeView mv_ad;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private LoadingDialog loadingDialog;

    private RichTextMF marqueeFactory;
    /**
     * Marquee lines; the list is cleared and refilled from each record list, so old entries do not
     * pile up.
     */
    private final List<String> adTitleList = new ArrayList<>();
    private GameDiscountPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_list_648;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);
        iv_top = findViewById(R.id.iv_top);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);
        tv_receive_count = findViewById(R.id.tv_receive_count);
        mv_ad = findViewById(R.id.mv_ad);
    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        findViewById(R.id.tv_sketch).setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void initData() {
        // The presenter is attached before its first request below, and onDestroy detaches it.
        presenter = new GameDiscountPresenter();
        presenter.attachView(this);
        tv_title.setText("648免费赠");

        initTabLayout();

        // The header image uses the first entry under the 648_bg key. When the data list or its
        // first item is null the image view is hidden; otherwise the image is loaded and the view
        // made visible.
        DictionariesManage.getInstance().getDictionariesImage("648_bg", bean -> {
            if(bean.getData() == null || bean.getData().get(0) == null){
                iv_top.setVisibility(View.GONE);
            }else{
                GlideUtils.setHorizontalPicture(GameList648Activity.this, iv_top, bean.getData().get(0).getImg_src(),ImageView.ScaleType.CENTER_CROP);
                iv_top.setVisibility(View.VISIBLE);
            }
        });

        // Requests the coupon records whose contents feed the received count and the marquee.
        presenter.getFreeCouponRecord(this);
    }

    private void initTabLayout() {
        // Titles are matched to pages by index, so searchTitles and the two add calls must stay in
        // the same order.
        String [] searchTitles = {"游戏列表", "我的领取"};
        fragments.add(FragmentFactory.getFragemnt("free648_game_list"));        //游戏列表
        fragments.add(FragmentFactory.getFragemnt("free648_receive_list"));     //我的领取
        VPFAdapter searchVPFAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, searchTitles);
        viewPager.setAdapter(searchVPFAdapter);
        tabLayout.setupWithViewPager(viewPager);

        //设置中间title
        for (int i = 0; i < searchVPFAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null) {
                TooltipCompat.setTooltipText(tab.view,null);
                tab.setCustomView(R.layout.item_tablayout_arc2);
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
                textView.setText(searchTitles[i]);
                textView.setSelected(i == 0);
            }
        }
        // The listener fires only on selection changes, so the initially selected first tab gets
        // its 17dip bold style here.
        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
    }

    @Override
    public void setViewClick(int id) {
        switch (id){
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_sketch:    //领取648规则
                // The rules text is fetched on every tap. It is shown only when the response has
                // at least one entry, using the trimmed dict_value of the first entry; otherwise
                // nothing happens.
                DictionariesManage.getInstance().getDictionariesText("explain_648", bean -> {
                    if(bean != null && bean.getData() != null && bean.getData().size() >= 1){
                        DictBean.DataBean dataBean = bean.getData().get(0);
                        String dict_value = dataBean.getDict_value();
                        String tatolstring = dict_value.trim();
                        new SketchBottomDialog.Builder(GameList648Activity.this,"领取648规则",tatolstring).show();
                    }
                });
                break;
        }
    }

    /**
     * The selected tab's text becomes 17dip bold and selected, and the tab losing selection
     * returns to 15dip normal weight. Reselection is ignored.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void showLoading() {
        // Lazy creation keeps a single dialog per activity, so repeated showLoading calls reuse
        // it; dimissLoading does nothing if the dialog was never made.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(GameList648Activity.this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setGameDiscountData(List<GameDiscountBean.DataBean.RowsBean> rowsBeanList) {

    }

    @Override
    public void getCouponResult(int totalCount, String token) {

    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initData; the null check covers an activity destroyed before
        // initData created the presenter.
        if(presenter != null){
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the marquee while the page is not visible; flipping restarts only on the next
        // handleRecordList call that has rows.
        if(mv_ad != null) {
            mv_ad.stopFlipping();
        }
    }

    /**
     * 处理优惠券公告列表
     * @param rowsBeans
     */
    private void handleRecordList(List<CouponRecordBean.DataBean.RowsBean> rowsBeans) {
        // Each call replaces the list. Old lines are cleared and flipping is stopped before the
        // new contents are collected, one line per row's content, in row order.
        if(adTitleList.size() > 0){
            adTitleList.clear();
        }

        mv_ad.stopFlipping();
        for (int i = 0; i < rowsBeans.size(); i ++) {
            CouponRecordBean.DataBean.RowsBean rowsBean = rowsBeans.get(i);
            adTitleList.add(rowsBean.getContent());
        }

        //设置公告内容
        if(adTitleList != null && adTitleList.size() > 0){
            marqueeFactory = new RichTextMF(this);
            marqueeFactory.setData(adTitleList);
            mv_ad.setMarqueeFactory(marqueeFactory);
            mv_ad.startFlipping();
        }
    }

    @Override
    public void setCouponRecordData(CouponRecordBean couponRecordBean) {
        // A null bean leaves the count and the marquee unchanged.
        if(couponRecordBean != null){
            tv_receive_count.setText(couponRecordBean.getData().getTotal());

            handleRecordList(couponRecordBean.getData().getRows());
        }

    }


}

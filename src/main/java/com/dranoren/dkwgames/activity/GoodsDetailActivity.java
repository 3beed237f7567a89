/*
 * Displays a mall goods item. Its main image comes from the launching intent; the name, subtitle,
 * text descriptions and images are loaded by BlindBoxGoodsInfoPresenter using the goods id and
 * returned through the BlindBoxGoodsView callbacks. When the page is opened from the blind box
 * mall with a KabiMallBean.DataBean extra, a bottom bar offers the purchase. A throttled click on
 * that bar checks stock, purchase limit and balance, then opens BlindBoxMallPurchaseDialog with
 * the default address from the intent. A successful purchase shows a toast and posts a
 * MyUserInfoEvent on RxBus.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BlindBoxGoodsInfoAdapter;
import com.dranoren.dkwgames.adapter.ImageAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.BlindBoxGoodsBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.mvp.presenter.BlindBoxGoodsInfoPresenter;
import com.dranoren.dkwgames.mvp.view.BlindBoxGoodsView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.BlindBoxMallPurchaseDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodsDetailActivity extends BaseActivity implements BlindBoxGoodsView, AppBarLayout.OnOffsetChangedListener {
    //透明状态栏layout
    private AppBarLayout appBarLayout;
    private View viewAll;
    private View viewReturn;
    /**
     * Spacer at the top whose height is set to the status bar height in initView.
     */
    private View viewStatus;
    private ConstraintLayout clReturn;
    private ImageView imgReturnBlack;
    private ImageView imgGoodsMain;
    private TextView tvGoodsName;
    private TextView tvSubhead;
    private TextView tvGoodsTitle;
    private CardView cv_bottom;
    private TextView tv_exchange;

    private RecyclerView rvImg;
    private RecyclerView rvText;

    private ImageAdapter imageAdapter;
    private BlindBoxGoodsInfoAdapter goodsInfoAdapter;

    private BlindBoxGoodsInfoPresenter presenter;
    private String goodsId;

    /**
     * Value of the "jump_page_flag" extra; only "blind_box_mall" enables the purchase bar.
     */
    private String pageType;
    /**
     * Mall item from the intent that supplies the price, payment type, stock and limit used by the
     * purchase checks.
     */
    private KabiMallBean.DataBean dataBean;
    /**
     * Address from the intent, passed unchanged into the purchase dialog.
     */
    private AddressListBean.AddressBean defaultAddress;
    private BlindBoxMallPurchaseDialog.Builder mallDialog;


    private HashMap<String, Object> eventDesMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewAll = findViewById(R.id.view_all);
        viewReturn = findViewById(R.id.view_return);
        viewStatus = findViewById(R.id.view_status);
        clReturn = findViewById(R.id.cl_return);
        imgReturnBlack = findViewById(R.id.img_return_black);
        imgGoodsMain = findViewById(R.id.img_goods_main);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvSubhead = findViewById(R.id.tv_subhead);
        tvGoodsTitle = findViewById(R.id.tv_goods_title);
        tv_exchange = findViewById(R.id.tv_exchange);
        cv_bottom = findViewById(R.id.cv_bottom);

        rvText = findViewById(R.id.rv_text);
        rvImg = findViewById(R.id.rv_img);

        //区域文字描述adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvText.setLayoutManager(linearLayoutManager);
        // Both lists have nested scrolling turned off, so they scroll as part of the enclosing
        // page rather than on their own.
        rvText.setNestedScrollingEnabled(false);
        //区域图片描述adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvImg.setLayoutManager(layoutManager);
        rvImg.setNestedScrollingEnabled(false);

        // Sizing the spacer to the status bar keeps the content below a transparent status bar.
        // The step is skipped if the spacer has no layout params.
        ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) viewStatus.getLayoutParams();
        if (lp1 != null) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext());
            lp1.height = statusBarHeight;
            viewStatus.setLayoutParams(lp1);
        }
    }

    @Override
    public void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        String img = getIntent().getStringExtra("img");
        pageType = getIntent().getStringExtra("jump_page_flag");
        dataBean = (KabiMallBean.DataBean) getIntent().getSerializableExtra("kabiMallDataBean");
        defaultAddress = (AddressListBean.AddressBean) getIntent().getSerializableExtra("defaultAddress");

        // The main image is drawn from the intent's "img" extra, not from the goods info the
        // presenter returns.
        GlideUtils.setPictureWithNoBg(this, imgGoodsMain, img, ImageView.ScaleType.CENTER_INSIDE);
        //控制底部显示按钮
        initBottomButton();

        presenter = new BlindBoxGoodsInfoPresenter();
        presenter.attachView(this);
        goodsInfoAdapter = new BlindBoxGoodsInfoAdapter();
        rvText.setAdapter(goodsInfoAdapter);
        imageAdapter = new ImageAdapter(R.layout.item_img, ImageView.ScaleType.CENTER_INSIDE);
        rvImg.setAdapter(imageAdapter);


        request();
    }

    /**
     * 初始化底部按钮状态
     */
    private void initBottomButton() {
        // Any other source page, or a missing mall item, hides the bar. Type "1" items are priced
        // in 咖币 and all other types in 平台币, so a price of "100" with type "1" reads "100咖币购买".
        if (TextUtils.isEmpty(pageType) || !"blind_box_mall".equals(pageType) || dataBean == null) {
            cv_bottom.setVisibility(View.GONE);
        } else {
            cv_bottom.setVisibility(View.VISIBLE);
            String payType = dataBean.getType().equals("1") ? "咖币购买" : "平台币购买";
            tv_exchange.setText(dataBean.getPrice() + payType);
        }
    }

    private void request() {
        presenter.getGoodsInfo(goodsId);
    }

    @Override
    public void initListener() {
        clReturn.setOnClickListener(this);
        // throttleFirst lets through only the first click in each 1.5-second window, so rapid taps
        // open a single dialog.
        RxView.clicks(tv_exchange).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(unit -> showPurchaseDialog(dataBean));
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.cl_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 显示兑换弹框
     */
    private void showPurchaseDialog(KabiMallBean.DataBean mallBean) {


        // The checks stop at the first failure: sold out ("0" remaining), then purchase limit used
        // up ("0" left), then balance.
        if ("0".equals(mallBean.getSurplusNum())) {
            ToastUtil.showToast(GoodsDetailActivity.this, "很抱歉，已被兑换一空");
            return;
        }
        if ("0".equals(mallBean.getLimNum())) {
            ToastUtil.showToast(GoodsDetailActivity.this, "你已超出购买次数");
            return;
        }
        // The price is compared with the balance that matches the payment type: amount for type
        // "1", coin for any other type. A price of 50 against an amount of 30 shows the
        // insufficient-balance toast and opens no dialog.
        if (NumberUtils.parseDouble(mallBean.getPrice()) > NumberUtils.parseDouble(
                mallBean.getType().equals("1") ? MyMainModul.getInstance().getAmount() : MyMainModul.getInstance().getCoin())) {
            ToastUtil.showToast(GoodsDetailActivity.this, mallBean.getType().equals("1") ? "咖币余额不足" : "平台币余额不足");
            return;
        }

        // The dialog receives the default address and "1". Its callback reports success and an
        // order id, and only a success triggers the toast and the event.
        mallDialog = new BlindBoxMallPurchaseDialog.Builder(this, mallBean, defaultAddress, "1",
                (success, orderId) -> {
                    if (success) {
                        ToastUtil.showToast("购买成功");
                        // Posts MyUserInfoEvent on RxBus, so anything subscribed to that event can
                        // refresh user data after the purchase.
                        RxBus.get().post(new MyUserInfoEvent());
                    }
                });
        mallDialog.show();

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float hiddenViewH = Math.abs(verticalOffset * 1.0f);
        float alpha = Math.abs(verticalOffset * 1.0f);

        float v = hiddenViewH / totalScrollRange;
        float v1 = alpha / totalScrollRange;
    }

    @Override
    protected void onDestroy() {
        // The presenter is created in initData, so it is detached only if it exists, and before
        // super.onDestroy() runs.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }


    @Override
    public void setGoodsInfo(BlindBoxGoodsBean.DataBean goodsInfo) {
        tvGoodsName.setText(goodsInfo.getGoods_name());
        tvSubhead.setText(goodsInfo.getGoods_subhead());
    }

    @Override
    public void setDetailList(List<BlindBoxGoodsBean.DataBean.DescriptionBean> list) {
        // The description list from the goods info fills the text list, and the image list fills
        // rvImg.
        goodsInfoAdapter.setList(list);
    }

    @Override
    public void setImages(List<String> imgs) {
        imageAdapter.setList(imgs);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }


}

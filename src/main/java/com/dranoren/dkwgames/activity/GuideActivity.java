/*
 * Shows guide pictures from the "guide" image dictionary in a banner the user swipes through, or
 * opens MainActivity and closes at once when the dictionary returns nothing. The back key only
 * shows a toast, so the guide cannot be left that way. The activity is registered on RxBus from
 * initData until onDestroy, and any LoginEvent closes it. A RESULT_OK coming back to loginLauncher
 * from the code-login screen also opens MainActivity and closes the guide.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.PictureBannerAdapter;
import com.dranoren.dkwgames.bean.ImageBean;
import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.event.LoginEvent;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.umeng.UmengVerifyLoginCallback;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.umeng.umverify.model.UMTokenRet;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * 引导类Activity
 */
public class GuideActivity extends BaseActivity {
    public static final int GUIDE_RESULT = 1156;
    private Banner banner;
    private UmengVerifyLoginCallback umengVerifyLoginCallback = new UmengVerifyLoginCallback() {
        @Override
        public void onUloginFail(String code, String msg) {
        }

        @Override
        public void onULoginSuccess(LoginUserBean userBean) {
            gotoMain();
            finish();
        }
    };

    /**
     * Registered in a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Only RESULT_OK leads on to MainActivity; any other
     * result leaves the guide showing.
     */
    private final ActivityResultLauncher<Intent>
            loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            gotoMain();
            finish();
        }
    });


    @Override
    public int getLayoutId() {
        return R.layout.activity_guides;
    }

    @Override
    public void initView() {
        banner = findViewById(R.id.banner);
    }

    @Override
    public void initData() {
        // Registered before the picture request so that a LoginEvent posted while the guide is up
        // reaches loginEvent; onDestroy undoes this registration.
        RxBus.get().register(this);
        getGuidePic();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void setViewClick(int viewId) {

    }

    //禁用系统返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key gets a toast and is not handed to super.onKeyDown, where the default
            // back handling starts; every other key goes to super unchanged.
            case KeyEvent.KEYCODE_BACK:
                ToastUtil.showToast(this, "请过完引导图先哦");
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获得引导图片信息，没有图片时直接进入主页
     */
    public void getGuidePic() {
        DictionariesManage.getInstance().getDictionariesImage("guide", imageBean -> {
            // A null bean, null data or an empty list all count as having no guide, so the user
            // goes straight to MainActivity and this screen closes.
            if (imageBean == null || imageBean.getData() == null || imageBean.getData().size() <= 0) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                ArrayList<String> picUrls = new ArrayList<>();
                // Keeps the dictionary's order, so the banner pages follow the order of the
                // returned list.
                for (ImageBean.DataBean bean : imageBean.getData()) {
                    picUrls.add(bean.getImg_src());
                }


                PictureBannerAdapter pictureBannerAdapter = new PictureBannerAdapter(picUrls);
                // Auto-loop is off, so pages change only when the user swipes; the indicator's
                // selected dot uses R.color.blue.
                banner.setAdapter(pictureBannerAdapter)
                        .setIndicator(new CircleIndicator(this))
                        .setIndicatorSelectedColor(getResources().getColor(R.color.blue))
                        .isAutoLoop(false)
                        .setScrollTime(618)
                        .setIndicatorGravity(1)
                        .start();
            }
        });
    }

    private void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    private void onekeyFail(String msg) {
        LogUtil.d("授权失败  " + msg);
        try {
            UMTokenRet umTokenRet = UMTokenRet.fromJson(msg);
            if (!"700000".equals(umTokenRet.getCode())) {
                ToastUtil.showToast(umTokenRet.getMsg());
                Intent intent = new Intent(this, CodeLoginActivity.class);
                intent.putExtra("jump_page_flag", 1);
                loginLauncher.launch(intent);
            }
        } catch (Exception e) {
            ToastUtil.showToast("获取手机号码失败");
        }
    }

    @Subscribe
    public void loginEvent(LoginEvent loginEvent) {
        // Closes the guide without opening MainActivity itself.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }
}

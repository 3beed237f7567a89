/*
 * Runs a chat-style help screen. Its rows live in faqList: time rows, left and right text,
 * question lists and copyable text. Each new row is appended with faqItemCount++ as its id and
 * shown through refreshRv. On start, three greeting rows are added and the presenter fetches
 * level-1 questions. faqResult turns every reply into rows. Typed text becomes a right-side row
 * and is sent as a search. Tapping a level-1 question fetches its level-2 list, and tapping a
 * level-2 question adds its answer. The customer service buttons open the WeChat service chat or
 * add a copyable contact row. With jump_page_flag set, a gift countdown banner runs.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.FAQAdapter;
import com.dranoren.dkwgames.bean.FAQBean;
import com.dranoren.dkwgames.bean.FAQMultipleBean;
import com.dranoren.dkwgames.bean.enums.FAQEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.FAQPresenter;
import com.dranoren.dkwgames.mvp.view.FAQView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.TimeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;
import com.dranoren.dkwgames.wx.IWXConstantsUtils;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 智能客服
 */
public class FAQActivity extends BaseActivity implements FAQView {

    private ImageView img_return;
    private TextView tv_title;
    private ImageView img_small;
    private LoadingDialog loadingDialog;
    private RecyclerView rv;
    private EditText et_input;
    private FAQPresenter presenter;
    private FAQAdapter faqAdapter;
    //列表item数
    private int faqItemCount;
    private Button btn_submit;
    private TextView tv_new_news;
    private TextView tv_gift_content;
    private ConstraintLayout cl_gift_countdown;
    /**
     * The same list object is handed to FAQAdapter, so rows are only appended here and then
     * announced to the adapter through refreshRv.
     */
    List<FAQMultipleBean> faqList = new ArrayList<>();
    /**
     * Created by setCountDownTime and cancelled in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        img_small = findViewById(R.id.img_small);
        rv = findViewById(R.id.rv);
        et_input = findViewById(R.id.et_input);
        tv_new_news = findViewById(R.id.tv_new_news);
        btn_submit = findViewById(R.id.btn_submit);
        tv_gift_content = findViewById(R.id.tv_gift_content);
        cl_gift_countdown = findViewById(R.id.cl_gift_countdown);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        img_small.setOnClickListener(this);
        findViewById(R.id.cl_kefu).setOnClickListener(this);
        findViewById(R.id.btn_add_kefu).setOnClickListener(this);
        btn_submit.setOnClickListener(this);

        // faqAdapter is created in initData; if this runs first, question taps get no listener.
        if (faqAdapter != null ){
            faqAdapter.setQuestionItemClickListener(gameClickListener);
        }
    }

    @Override
    public void initData() {
        presenter = new FAQPresenter();
        presenter.attachView(this);
        tv_title.setText("智能客服");

        // When the extra is missing the value is false, and the gift banner stays hidden with no
        // countdown.
        boolean jump_page_flag = getIntent().getBooleanExtra("jump_page_flag",false);
        cl_gift_countdown.setVisibility(jump_page_flag ? View.VISIBLE : View.GONE);
        if (jump_page_flag){
            tv_gift_content.setText(Html.fromHtml("专属游戏好礼福利限时放送！添加" + "<font color='#37A2FF'>专属客服</font>"
                    +"立即领取" + "<font color='#37A2FF'>代金券</font>，后续掌握更多" +
                    "<font color='#37A2FF'>限时活动</font>快人一步。"
            ));
            setCountDownTime();
        }
        img_small.setVisibility(View.VISIBLE);
        img_small.setImageResource(R.drawable.icon_feedback);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // The greeting rows are added before the adapter is built on this list, so they show
        // without any insert notification.
        getFirstMultipleItemData();
        faqAdapter = new FAQAdapter(faqList);
        rv.setAdapter(faqAdapter);
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(15.0F)));

        // An empty id and empty content with type QUESTION_LEVEL_1 fetch the top-level questions.
        // The reply comes back to faqResult with that same type.
        presenter.getFAQContent("","",FAQEnum.QUESTION_LEVEL_1.getType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId){
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_add_kefu:
            case R.id.cl_kefu:
                //跳转微信客服
                if(MyAppUtils.checkWXInstalled(this)){
                    IWXAPI api = WXAPIFactory.createWXAPI(this, IWXConstantsUtils.getWxAppId());
                    // 微信客服所需的最低SDK版本
                    if (api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = IWXConstantsUtils.getWxCorpId();//企业ID
                        req.url = IWXConstantsUtils.getWxServiceChatUrl();
                        api.sendReq(req);
                        UmengEventManager.getInstance().onUmengEventObject("kf_customer_service_click", "跳转微信客服 - 成功");
                    } else {
                        // When WeChat is too old for the service chat, a left-side copy row is
                        // added instead. It shows the customer service text with a long-press hint
                        // and carries copy_text as the text to copy.
                        faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_COPY_TEXT.getType(),
                                UserLoginInfo.getInstance().getCustomer_service() + " (长按复制) " ,UserLoginInfo.getInstance().getCopy_text()));
                        refreshRv();
                        UmengEventManager.getInstance().onUmengEventObject("kf_customer_service_click", "跳转微信客服 - 失败 - API版本过低");
                    }
                }else {
                    // The same copy row is used when WeChat is not installed at all.
                    faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_COPY_TEXT.getType(),
                            UserLoginInfo.getInstance().getCustomer_service() + " (长按复制) " ,UserLoginInfo.getInstance().getCopy_text()));
                    refreshRv();
                    UmengEventManager.getInstance().onUmengEventObject("kf_customer_service_click", "跳转微信客服 - 失败 - 没有检测到微信应用");
                }
                break;
            case R.id.btn_submit:
                String content = et_input.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    // Empty or blank input adds no row and sends no request.
                    return;
                }
                //添加右侧提问数据
                faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_RIGHT_TEXT.getType(), content));
                refreshRv();

                // Sending the type ITEM_RIGHT_TEXT makes faqResult treat the reply as a search
                // result rather than a question level.
                presenter.getFAQContent("", content, FAQEnum.ITEM_RIGHT_TEXT.getType());
                // The input is cleared only after the question row is added and the request is
                // sent.
                et_input.setText("");
                break;
            case R.id.img_small:
                // The feedback screen needs a logged-in user; otherwise a toast is shown and the
                // login screen opens.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(this, MyFeedbackActivity.class));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
        }
    }

    private void refreshRv(){
        // This assumes the new row is last. For example, with 4 rows position 3 is announced as
        // inserted and the list scrolls to 3.
        faqAdapter.notifyItemInserted(faqAdapter.getItemCount() - 1);
        rv.scrollToPosition(faqAdapter.getItemCount() - 1);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void faqResult(int type, FAQBean bean) {
        // type is the value passed to getFAQContent, which picks how the reply is turned into
        // rows. For question requests a non-null bean with empty rows adds nothing, and the list
        // is left as it is; a search with no rows adds the cannot-recognise message.
        switch (FAQEnum.getByValue(type)){
            case QUESTION_LEVEL_1:
            case QUESTION_LEVEL_2:
                //一级二级问题类型处理
                int count = faqList.size();
                if (bean != null) {
                    getMultipleItemData(type,bean);
                }else {
                    faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_TEXT.getType(), "暂无数据~"));
                }
                if (faqList.size() > count) {
                    refreshRv();
                }
                break;
            case ITEM_RIGHT_TEXT:
                //查询智能客服
                if (bean != null && MyUtils.isListNotNull(bean.getData().getRows())) {
                    faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_QUESTION_LIST.getType(),
                            FAQEnum.QUESTION_LEVEL_2.getType(), bean.getData().getRows()));
                }else {
                    faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_TEXT.getType(), "抱歉，您的问题小咖暂时无法识别，" +
                            " 您可以点击蓝色文字问题直接咨询哦~" + " 用关键字提问能增加问题成功率哦~"));
                }
                // Both branches above add a row, so the refresh here is unconditional.
                refreshRv();
                break;
        }
    }

    /**
     * 构造第一次加载item类型数据
     */
    private List<FAQMultipleBean> getFirstMultipleItemData(){
        // ITEM_TIME 时间类型
        faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_TIME.getType(),
                TimeUtils.getFriendlyTimeSpanByNow(System.currentTimeMillis())));
        // The second greeting row reuses the ITEM_TIME type to show fixed text instead of a time.
        faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_TIME.getType(), "小咖为您服务"));
        faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_TEXT.getType(), "您好~我是智能客服小咖~有什么问题可以直接向我提问哦~"));
        return faqList;
    }

    /**
     * 构造item类型数据
     */
    private List<FAQMultipleBean> getMultipleItemData(int type, FAQBean bean) {
        //rows为空时不添加item
        if (MyUtils.isListNotNull(bean.getData().getRows())){
            // type decides whether the question list row is tagged level 1 or level 2; any other
            // type adds nothing.
            switch (FAQEnum.getByValue(type)){
                case QUESTION_LEVEL_1:
                    faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_QUESTION_LIST.getType(),
                            FAQEnum.QUESTION_LEVEL_1.getType(), bean.getData().getRows()));
                    break;
                case QUESTION_LEVEL_2:
                    faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_QUESTION_LIST.getType(),
                            FAQEnum.QUESTION_LEVEL_2.getType(), bean.getData().getRows()));
                    break;
            }
        }
        return faqList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_OK);
        RxBus.get().unregister(this);
        // Stops the countdown so it no longer updates the banner views once the screen is
        // destroyed.
        cancelCountDownTimer(timer);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard is hidden only when a press lands outside both the submit button and the
        // input field. A press inside either one keeps the keyboard up.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View vi = btn_submit;
            View content = et_input;
            if (isShouldHideInput(vi, event)) {
                // The field is checked only when the press was outside the button. So a press
                // inside the button returns early, and only the button's check scrolls the list.
                if (isShouldHideInput(content, event)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Any view other than an EditText or Button returns false here, which never hides the
        // keyboard.
        if (v != null && (v instanceof EditText || v instanceof Button)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // The bounds are in window coordinates and the comparisons are strict. With left 40
            // and width 200, only 40 < x < 240 counts as inside, so a press exactly on the edge
            // counts as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                rv.smoothScrollToPosition(faqAdapter.getItemCount() - 1);
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    private final OnItemClickListener gameClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The clicked item is a question row. Its grade string, parsed to an int, picks which
            // FAQEnum level handles the tap.
            FAQBean.DataBean.RowsBean rowsBean = (FAQBean.DataBean.RowsBean) adapter.getItem(position);
            FAQEnum faqEnum = FAQEnum.getByValue(NumberUtils.parseInt(rowsBean.getGrade()));
            switch (faqEnum){
                //一级问题
                case QUESTION_LEVEL_1:
                    // A level-1 question fetches its children by id. The request is tagged
                    // QUESTION_LEVEL_2, so faqResult adds them as a level-2 list.
                    presenter.getFAQContent(rowsBean.getId(),"",FAQEnum.QUESTION_LEVEL_2.getType());
                    break;
                //二级问题
                case QUESTION_LEVEL_2:
                    // A level-2 question needs no request: its answer and jump data are added at
                    // once as a left-side text row.
                    faqList.add(new FAQMultipleBean(faqItemCount++, FAQEnum.ITEM_LEFT_TEXT.getType(), rowsBean.getAnswer(),rowsBean.getJump()));
                    refreshRv();
                    break;
            }
            // The event is logged for every tap, including grades that match neither level.
            UmengEventManager.getInstance().onUmengEventObject("kf_question_click", "用户点击常见问题: " + rowsBean.getProblem());
        }
    };

    /**
     * 倒计时
     */
    private void setCountDownTime() {
        TextView tv_hour = findViewById(R.id.tv_hour);
        TextView tv_minutes = findViewById(R.id.tv_minutes);
        TextView tv_seconds = findViewById(R.id.tv_seconds);

        // TimeUtils gives the remaining time in seconds, and it is multiplied into milliseconds
        // for the timer. When it is zero no timer starts, and the banner keeps whatever its layout
        // shows.
        long showGiftCountDownTime = new TimeUtils().getShowGiftCountDownTime() * 1000L;
        if (showGiftCountDownTime == 0){
            return;
        }

        // Any earlier timer is cancelled first so only one countdown updates the views.
        cancelCountDownTimer(timer);
        timer = new CountDownTimer(showGiftCountDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: 3725000 ms is 3725 s. That gives hour 1, leaving 125 s, then
                // minute 2 and seconds 5. The views show "1", "02" and "05"; minutes and seconds
                // are zero-padded but hours are not.
                long surplusSecond = millisUntilFinished / 1000L; //总秒
                long hour = surplusSecond / 3600; //时
                surplusSecond -= hour * 3600;
                long minute = surplusSecond / 60; //分
                surplusSecond -= minute * 60;
                long seconds = surplusSecond; //秒

                tv_hour.setText(String.valueOf(hour));
                tv_minutes.setText(String.valueOf(minute < 10 ? "0" + minute : minute));
                tv_seconds.setText(String.valueOf(seconds < 10 ? "0" + seconds : seconds));

                LogUtil.d("豪礼倒计时 millisUntilFinished = " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the views are set to the zero display directly, since
                // the last tick may not have reached zero.
                tv_hour.setText("0");
                tv_minutes.setText("00");
                tv_seconds.setText("00");
            }
        }.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDownTimer(CountDownTimer timer) {
        // timer is null before the first countdown starts, or when the remaining time was zero.
        if (timer != null) {
            timer.cancel();
        }
    }
}

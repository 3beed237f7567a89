/*
 * Shows one game event and lets the user follow the game or apply for the event. initData reads
 * activityId and gameAlias from the "activityInfo" bundle and, if both are non-empty, asks
 * GameActivityInfoPresenter for the event and the game. The presenter answers through
 * setActivityInfo, setGameInfo and followGameResult. setActivityInfo fills the views and hands the
 * HTML body to setEventDetail, which renders it off the main thread and then closes the loading
 * dialog. isFollow and isApply carry server state from those callbacks to the follow and apply
 * clicks, and a RESULT_OK from the apply form reloads the event.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.EventTableDetailAdapter;
import com.dranoren.dkwgames.bean.GameActivityInfoBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.GameActivityInfoPresenter;
import com.dranoren.dkwgames.mvp.view.ActivityDetailsView;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.IPadUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.ExecutionException;

public class GameActivityDetailsActivity extends BaseActivity implements ActivityDetailsView {
    private ImageView img_return,img_game_icon,img_event,img_04;
    private TextView tv_title,tv_game_name,tv_text,tv_event_title,tv_event_time,tv_game_follow,
            tv_event_detail,tv_04,tv_event_apply_time,tv_event_apply_explain;
    private Button btn_submit_activity_apply;
    private String activityId,gameAlias;
    private GameActivityInfoPresenter activityInfoPresenter;
    /**
     * Cached from the two presenter callbacks and forwarded by gotoSubmitActivity; each stays null
     * until its callback has run.
     */
    private String gameName,gameIcon,activityName,application_descr,activity_time,fre_apply;
    private RecyclerView rv_event_table_detail;
    private EventTableDetailAdapter eventTableDetailAdapter;
    /**
     * Set from is_focus in setGameInfo, passed to followGame as the current state, and inverted
     * after every followGameResult.
     */
    private boolean isFollow = false;
    private LoadingDialog loadingDialog;
    /**
     * is_apply from the latest setActivityInfo; the default 0 means the apply form opens if the
     * data has not arrived yet.
     */
    private int isApply;

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        img_game_icon = findViewById(R.id.img_game_icon);
        tv_game_name = findViewById(R.id.tv_game_name);
        tv_text = findViewById(R.id.tv_text);
        img_event = findViewById(R.id.img_event);
        tv_event_title = findViewById(R.id.tv_activity_name);
        tv_event_time = findViewById(R.id.tv_event_time);
        tv_event_detail = findViewById(R.id.tv_event_detail);
        btn_submit_activity_apply = findViewById(R.id.btn_submit_activity_apply);
        tv_game_follow = findViewById(R.id.tv_follow_game);
        img_04 = findViewById(R.id.img_04);
        tv_04 = findViewById(R.id.tv_04);
        tv_event_apply_time = findViewById(R.id.tv_event_apply_time);
        rv_event_table_detail = findViewById(R.id.rv_event_table_detail);
        tv_event_apply_explain = findViewById(R.id.tv_event_apply_explain);

        if (IPadUtils.isIPad(this) && IPadUtils.isIPad2(this))
        {
            IPadUtils.adaptationIPadViewHeight(img_event,1080,506);
        }
    }

    @Override
    public void initListener() {

        img_return.setOnClickListener(this);
        btn_submit_activity_apply.setOnClickListener(this);
        tv_game_follow.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The loading dialog opens before any request, so its 5-second timeout also covers the
        // case where no request is made.
        showLoading();
        // getBundleExtra returns null when the extra is absent, and the next line would then
        // throw; callers must always supply an "activityInfo" bundle.
        Bundle bundle = getIntent().getBundleExtra("activityInfo");
        activityId = bundle.getString("activityId");
        gameAlias = bundle.getString("gameAlias");

        LogUtil.d("跳转界面传递的活动id为："+activityId+"  该活动的游戏别名为："+gameAlias);

        // If either value is empty, no presenter is created and no requests are made. The dialog
        // then closes only through the showLoading timeout, and the follow click skips its call
        // because activityInfoPresenter stays null.
        if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(gameAlias))
        {
            tv_title.setText(getString(R.string.gb_game_activity_content));
            activityInfoPresenter = new GameActivityInfoPresenter();
            activityInfoPresenter.attachView(this);
            activityInfoPresenter.getActivityInfoById(activityId);
            activityInfoPresenter.getGameInfo(gameAlias);
        }

        eventTableDetailAdapter = new EventTableDetailAdapter();
        rv_event_table_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_event_table_detail.setAdapter(eventTableDetailAdapter);
    }

    @Override
    public void setViewClick(int vId) {
        switch (vId)
        {
            case R.id.img_return:
                finish();
                break;
            // Following needs a logged-in user; otherwise a toast is shown and the login screen
            // opens.
            case R.id.tv_follow_game:
                if (UserLoginInfo.getInstance().isLoginState())
                {
                    String name = UserLoginInfo.getInstance().getUser_name();
                    if (activityInfoPresenter != null)
                        activityInfoPresenter.followGame(name,gameAlias,isFollow);

                }else {
                    ToastUtil.showLongToast(GameActivityDetailsActivity.this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(GameActivityDetailsActivity.this);
                }
                break;
            case R.id.btn_submit_activity_apply:
                if (UserLoginInfo.getInstance().isLoginState())
                {
                    gotoSubmitActivity();
                }else {
                    ToastUtil.showLongToast(GameActivityDetailsActivity.this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(GameActivityDetailsActivity.this);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused by every later showLoading call.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // After 5000 ms, a dialog that is still showing is treated as a network failure. The
        // isShowing check keeps the toast from appearing when the content has already rendered and
        // dismissed the dialog.
        new Handler().postDelayed(() -> {
            if (loadingDialog.isShowing()) {
                dimissLoading();
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        }, 5000);
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_event_details;
    }
    @Override
    public void setActivityInfo(GameActivityInfoBean bannerListBean) {

        // A null bean counts as an event that is no longer online: toast, close the dialog,
        // finish, and skip all view updates.
        if (bannerListBean == null)
        {
            ToastUtil.showLongToast("该活动已下线");
            dimissLoading();
            finish();
            return;
        }

        activityName = bannerListBean.getActivity_title();

        if (!TextUtils.isEmpty(bannerListBean.getActivity_img()))
        {
            img_event.setVisibility(View.VISIBLE);
            GlideUtils.setHorizontalPicture(this,img_event,bannerListBean.getActivity_img(),ImageView.ScaleType.CENTER_CROP);
        }

        tv_event_title.setText(bannerListBean.getActivity_title());

        // Built as "start 到 end", shown here and also forwarded to the apply form.
        activity_time = bannerListBean.getStart_time()+" 到 "+bannerListBean.getEnd_time();

        tv_event_time.setText(activity_time);
        tv_event_apply_time.setText(bannerListBean.getStart_date_apply()+" 到 "+bannerListBean.getEnd_date_apply());
        setEventDetail(bannerListBean.getActivity_content());

        // Any one condition hides the button. For example, apply_start_days 2 hides it, and so
        // does apply_end_days 0. With 0, 3 and is_receive 1 it stays visible. Nothing here shows
        // it again, so after a reload it stays hidden.
        if (bannerListBean.getApply_start_days()>0 || bannerListBean.getApply_end_days()<=0 || bannerListBean.getIs_receive()==0)
        {
            btn_submit_activity_apply.setVisibility(View.GONE);
        }

        // is_receive 0 also hides the apply-time row with its icon and label.
        if (bannerListBean.getIs_receive()==0)
        {
            img_04.setVisibility(View.GONE);
            tv_04.setVisibility(View.GONE);
            tv_event_apply_time.setVisibility(View.GONE);
        }

        isApply = bannerListBean.getIs_apply();

        GameActivityInfoBean.OneDayLisBean one_day_lis = bannerListBean.getOne_day_lis();

        // Without one_day_lis the table is hidden; otherwise th supplies the header and tr the
        // rows.
        if (one_day_lis == null)
        {
            rv_event_table_detail.setVisibility(View.GONE);
        }else {
            eventTableDetailAdapter.setThBean(one_day_lis.getTh());
            eventTableDetailAdapter.setList(one_day_lis.getTr());
        }

        application_descr = bannerListBean.getApplication_descr();
        tv_event_apply_explain.setText(application_descr);
        fre_apply = bannerListBean.getFre_apply();
    }

    private void setEventDetail(String detail)
    {
        // A null detail makes this constructor throw, so activity_content must be non-null.
        StringBuilder builder = new StringBuilder(detail);
        // Only the first "input" is rewritten. The 18 characters from its index are replaced by
        // "img": for an index of 10, characters 10 through 27 are replaced. StringBuilder.replace
        // clamps the end to the length when fewer characters remain.
        int input = builder.indexOf("input");
        if (input!=-1)
        {
            builder.replace(input,input+18,"img");
        }

        String content = builder.toString();

        // fromHtml runs inside an Observable because the ImageGetter blocks on Glide's
        // submit().get() for each image, which Glide does not allow on the main thread. The
        // Spanned value then reaches onSuccess, which sets the text.
        Observable.create((ObservableOnSubscribe<Spanned>) emitter -> {
            Spanned span;

            // API 24 and later need the flags overload; FROM_HTML_MODE_LEGACY keeps the older
            // line-break behaviour of the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                span = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY,getImageGetter(),null);
            }else
            {
                span = Html.fromHtml(content,getImageGetter(),null);
            }
            emitter.onNext(span);
        }).compose(RxSchedulers.observableIO2Main())
            .subscribe(new RxObserver<Spanned>() {
                @Override
                public void onSuccess(Spanned bean) {
                    tv_event_detail.setText(bean);
                    // A successful render is the normal path that closes the loading dialog.
                    // onFail does nothing, so after a failure only the showLoading timeout closes
                    // it.
                    dimissLoading();
                }

                @Override
                public void onFail(Throwable e) {

                }
            });
    }

    private Html.ImageGetter getImageGetter()
    {
        // Html calls this once for each img source, on the thread running fromHtml. Glide loads
        // the image synchronously. Bounds use the intrinsic width and the minimum height, and a
        // failed load returns null.
        return source -> {

            Drawable drawable =null;

            try {
                drawable = GlideApp.with(GameActivityDetailsActivity.this).asDrawable().load(source).submit().get();
                drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getMinimumHeight());

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }

            return drawable;
        };
    }

    @Override
    public void setGameInfo(GameInfoBean gameInfoBean) {

        if (gameInfoBean == null)
        {
            return;
        }

        // getData() must be non-null here, since its fields are read without a check.
        gameIcon = gameInfoBean.getData().getIcon();
        gameName = gameInfoBean.getData().getName();

        GameInfoBean.DataBean data = gameInfoBean.getData();
        GlideUtils.setGameIcon(this,img_game_icon,data.getIcon());
        tv_game_name.setText(data.getName());

        // is_focus 1 shows "已关注" and sets isFollow; any other value shows "关注" and leaves isFollow
        // as it is.
        if (gameInfoBean.getData().getIs_focus()==1)
        {
            tv_game_follow.setText("已关注");
            isFollow = true;
        } else {
            tv_game_follow.setText("关注");
        }
    }

    @Override
    public void followGameResult(String result)
    {
        // The presenter's text is shown as is, and isFollow flips whatever that text says. For
        // example, false becomes true after the first follow.
        tv_game_follow.setText(result);
        isFollow = !isFollow;
    }

    private void gotoSubmitActivity()
    {
        // Only isApply 0 opens the form. Otherwise the user is told they already applied and is
        // sent to MyApplyActivitysActivity, and this screen closes.
        if (isApply == 0)
        {
            Bundle bundle = new Bundle();
            bundle.putString("activityId",activityId);
            bundle.putString("activityName",activityName);
            bundle.putString("gameIcon",gameIcon);
            bundle.putString("gameName",gameName);
            bundle.putString("application_descr",application_descr);
            bundle.putString("activity_time",activity_time);
            bundle.putString("fre_apply",fre_apply);
            bundle.putString("alias",gameAlias);
            Intent intent = new Intent(this,SubmitActivityApplyActivity.class);
            // The form receives its data under the same "activityInfo" key that this screen reads
            // in initData.
            intent.putExtra("activityInfo",bundle);
            // The request code must match the check in onActivityResult.
            startActivityForResult(intent,SubmitActivityApplyActivity.SUBMIT_APPLY_RESULT);
        }else {
            ToastUtil.showToast(GameActivityDetailsActivity.this,"您已经申请过该活动了");
            startActivity(new Intent(this, MyApplyActivitysActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful submission reloads the event, so setActivityInfo picks up the new
        // is_apply and renders the content again.
        if (requestCode == SubmitActivityApplyActivity.SUBMIT_APPLY_RESULT && resultCode == RESULT_OK)
        {
            activityInfoPresenter.getActivityInfoById(activityId);
        }
    }
}

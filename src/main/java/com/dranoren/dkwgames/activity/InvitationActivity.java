/*
 * Shows the invite page: the logged-in user's invitation code, the first four invited friends, the
 * investment-card state, and tip and rule texts read from the "inviteTips" and "inviteRule"
 * dictionaries. InvitationPresenter is attached in initData and detached in onDestroy. Each
 * onResume resets paging and asks the presenter for the friend list, and the InvitationView
 * methods setList, setBeinviter and setIsInvest receive its results. Views use the activity as
 * their click listener, and setViewClick switches on their ids. The first rule entry is parsed as
 * HTML away from the main thread because its images are loaded with blocking Glide calls.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.InvitationAdapter;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.bean.event.HomePageEvent;
import com.dranoren.dkwgames.hander.CustomTagHandler;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.InvitationPresenter;
import com.dranoren.dkwgames.mvp.view.InvitationView;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.InviteeWelfareDialog;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class InvitationActivity extends BaseActivity implements InvitationView {
    private ImageView img_return;
    private TextView tv_title;
    private ImageView iv_invitee_welfare;
    private RecyclerView rv_friends;
    private Button btn_goto_invite_friend;
    private TextView tv_tips;
    private TextView tv_invite_rule;
    private TextView tv_more_friends;
    private PagingHelper pagingHelper;
    private InvitationAdapter friendsAdapter;
    private boolean isGetFriend = false;
    private LoadingDialog loadingDialog;
    private InvitationPresenter presenter;
    private TextView tv_invite_rule_02;

    private Button btn_copy_invitation_code;
    private TextView tv_user_invitation_code;
    private ConstraintLayout cl_user_invitation_code;

    private TextView tv_card_type;
    private Button btn_card_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initView() {

        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        iv_invitee_welfare = findViewById(R.id.iv_invitee_welfare);
        rv_friends = findViewById(R.id.rv_friends);
        btn_goto_invite_friend = findViewById(R.id.btn_goto_invitation);
        tv_more_friends = findViewById(R.id.tv_more_friends);
        tv_tips = findViewById(R.id.tv_tips);
        tv_invite_rule = findViewById(R.id.tv_invite_rule);
        tv_invite_rule_02 = findViewById(R.id.tv_invite_rule02);

        cl_user_invitation_code = findViewById(R.id.cl_user_invitation_code);
        tv_user_invitation_code = findViewById(R.id.tv_user_invitation_code);
        btn_copy_invitation_code = findViewById(R.id.btn_copy_invitation_code);

        tv_card_type = findViewById(R.id.tv_card_type);
        btn_card_type = findViewById(R.id.btn_card_type);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        iv_invitee_welfare.setOnClickListener(this);
        tv_more_friends.setOnClickListener(this);
        btn_goto_invite_friend.setOnClickListener(this);
        btn_copy_invitation_code.setOnClickListener(this);
        btn_card_type.setOnClickListener(this);
        // The item listener is attached only if the adapter already exists at this point. The
        // adapter is created in initData, so this depends on initData having run first.
        if (friendsAdapter != null) {
            friendsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    InviteListBean.DataBean dataBean = (InviteListBean.DataBean) adapter.getItem(position);
                    // Opens the welfare page for the tapped friend, passing that row's beinviter
                    // and nickname.
                    ActivityRouteUtils.gotoInviteFriendsWelfareActivity(InvitationActivity.this, dataBean.getBeinviter(), dataBean.getNickname());
                }
            });
        }
    }

    @Override
    public void initData() {
        tv_title.setText("邀请有礼");
        presenter = new InvitationPresenter();
        presenter.attachView(this);
        // The stored flag is cleared before HomePageEvent is posted, so the event goes out on the
        // first visit only and later visits post nothing.
        if (SharedPerferenceModul.getFirstIndexInvite()) {
            SharedPerferenceModul.setFirstIndexInvite(false);
            RxBus.get().post(new HomePageEvent(true, false));
        }

        friendsAdapter = new InvitationAdapter();
        rv_friends.setLayoutManager(new LinearLayoutManager(this));
        rv_friends.setAdapter(friendsAdapter);
        rv_friends.setNestedScrollingEnabled(false);

        // The helper's page callback ignores pageInfo and calls request(), which always sends the
        // same arguments. Paging is switched off right after.
        pagingHelper = new PagingHelper(this, friendsAdapter, pageInfo -> {
            request();
        }, null);
        pagingHelper.setPagingEnable(false);

        // When logged out, the "more friends" text becomes a login prompt and the invitation-code
        // block is hidden. setList may later change that text's visibility again.
        if (!UserLoginInfo.getInstance().isLoginState()) {
            tv_more_friends.setText("未登录，请登录查看");
            tv_more_friends.setVisibility(View.VISIBLE);
            cl_user_invitation_code.setVisibility(View.GONE);
        } else {
            cl_user_invitation_code.setVisibility(View.VISIBLE);
            tv_user_invitation_code.setText(UserLoginInfo.getInstance().getInvitationCode());
        }

        DictionariesManage.getInstance().getDictionariesText("inviteTips", dictBean -> {

            if (dictBean.getData() != null && !dictBean.getData().isEmpty() && dictBean.getData().get(0) != null) {
                // API 24 and up use the overload with FROM_HTML_MODE_COMPACT; older versions only
                // have the one-argument fromHtml. Only the first dictionary entry is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_tips.setText(Html.fromHtml(dictBean.getData().get(0).getDict_value(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_tips.setText(Html.fromHtml(dictBean.getData().get(0).getDict_value()));
                }
            }
        });

        // Entry 0 becomes the main rule text through setActivityText, with images and custom tags.
        // Entry 1, if present, is plain HTML in the second rule view. Each entry is checked on its
        // own, so either may show without the other.
        DictionariesManage.getInstance().getDictionariesText("inviteRule", dictBean -> {
            if (dictBean.getData() != null && !dictBean.getData().isEmpty() && dictBean.getData().get(0) != null) {
                setActivityText(dictBean.getData().get(0).getDict_value());
            }
            if (dictBean.getData() != null && dictBean.getData().size() > 1 && dictBean.getData().get(1) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_invite_rule_02.setText(Html.fromHtml(dictBean.getData().get(1).getDict_value(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_invite_rule_02.setText(Html.fromHtml(dictBean.getData().get(1).getDict_value()));
                }
            }
        });
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.iv_invitee_welfare:
                new InviteeWelfareDialog.Builder(this, null).show();
                break;
            case R.id.tv_more_friends:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // Only logged-in users open the full friend list; for others the tap does
                    // nothing.
                    startActivity(new Intent(this, AllInviteFriendsActivity.class));
                }
                break;
            case R.id.btn_goto_invitation:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // Logged-out users get a toast and are sent to LoginActivity instead of seeing
                    // the share dialog.
                    MyUtils.showCommonShareDialog(this);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }

                break;
            case R.id.btn_copy_invitation_code:
                // Copies the code held by UserLoginInfo at tap time, not the text shown in the
                // view, and then reports a share_event whose share_type is the copy action.
                StringUtils.copyStrToClipboard(UserLoginInfo.getInstance().getInvitationCode());
                ToastUtil.showToast(this, "邀请码已复制到粘贴板");
                UmengEventManager.getInstance().onUmengMultiEvent("share_event", "share_type", "复制邀请码");
                break;
            case R.id.btn_card_type:
                startActivity(new Intent(this, WelfareCardActivity.class));
                break;
        }
    }


    /**
     * Rewrites the rule HTML before parsing. The first "/user" gets the fixed host prepended, and
     * the 18 characters starting at the first "input" become "img". Only the first match of each
     * is changed. For example, if "input" starts at index 10, characters 10 through 27 are
     * replaced by the three letters "img", which shortens the text by 15.
     */
    private void setActivityText(String activityText) {

        StringBuilder stringBuilder = new StringBuilder(activityText);
        // 相对地址补全为完整地址
        int index = stringBuilder.indexOf("/user");
        if (index != -1) {
            stringBuilder.insert(index, "http://content.example");
        }
        // 将 input 标签替换为 img 标签
        int index1 = stringBuilder.indexOf("input");
        if (index1 != -1) {
            // StringBuilder.replace clamps an end index that runs past the length, so a short tail
            // after "input" is replaced whole instead of throwing.
            stringBuilder.replace(index1, index1 + 18, "img");
        }
        final String text = stringBuilder.toString();
        // Parsing is wrapped in an Observable composed with RxSchedulers.observableIO2Main(),
        // because the image getter blocks on Glide's get(), which Glide does not allow on the main
        // thread. The parsed text is set in onSuccess.
        Observable.<Spanned>create(emitter -> {
            Spanned spanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Each separator flag makes its kind of block element end with one line break
                // instead of the default two.
                spanned = Html.fromHtml(text, Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV |
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE |
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                        getImageGetter(), new CustomTagHandler(this, tv_invite_rule.getTextColors()));
            } else {
                spanned = Html.fromHtml(text, getImageGetter(), new CustomTagHandler(this, tv_invite_rule.getTextColors()));
            }
            emitter.onNext(spanned);
        }).compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<Spanned>() {

            @Override
            public void onSuccess(Spanned result) {
                tv_invite_rule.setText(result);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });

    }

    private Html.ImageGetter getImageGetter() {
        // Called once per img tag during parsing, and blocks until Glide returns the drawable.
        // Bounds use the intrinsic width and the minimum height. On an ExecutionException or an
        // interrupt, the stack trace is printed and null is returned for that image.
        return source -> {
            Drawable drawable = null;
            try {
                drawable = GlideApp.with(this).asDrawable().load(source).submit().get();
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
            return drawable;
        };
    }

    @Override
    public void setList(List<InviteListBean.DataBean> data) {
        // Hands the list to PagingHelper with an empty-state layout. "More friends" then shows
        // only when 4 or more rows came back, which matches the 4 sent in request().
        pagingHelper.adapterLoadData(data, R.layout.default_no_data_with_no_pic);
        if (data != null && (data.size() >= 4)) {
            tv_more_friends.setVisibility(View.VISIBLE);
        } else {
            tv_more_friends.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBeinviter(String beinviter) {
        // "1" shows the invitee welfare icon, and any other non-empty value hides it; null or
        // empty leaves the icon as it was.
        if (!TextUtils.isEmpty(beinviter)) {
            iv_invitee_welfare.setVisibility("1".equals(beinviter) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @param isVest 是否已经是投资卡客户
     */
    @Override
    public void setIsInvest(String isVest) {
        // "1" marks an investment-card user and hides the open-card button. Any other non-empty
        // value shows the button, and null or empty changes nothing.
        if (!TextUtils.isEmpty(isVest)) {
            if ("1".equals(isVest)) {
                tv_card_type.setText("投资卡用户");
                btn_card_type.setVisibility(View.GONE);
            } else {
                tv_card_type.setText("暂未开通投资卡");
                btn_card_type.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused for every later show.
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
    protected void onResume() {
        super.onResume();
        // The null checks skip the refresh until initData has built these objects. After that,
        // every return to the page resets paging and reloads, so changes made on pages opened from
        // here appear.
        if (presenter != null && friendsAdapter != null) {
            if (pagingHelper != null) {
                pagingHelper.resetPage();
                request();
            }
        }

    }

    @Override
    public void onDestroy() {
        // The presenter is detached and the paging helper released before super.onDestroy.
        if (presenter != null) {
            presenter.detachView();
        }
        if (pagingHelper != null) {
            pagingHelper.release();
        }
        super.onDestroy();
    }

    private void request() {
        // Always sends 1 and 4, whatever page PagingHelper holds; the 4-row threshold in setList
        // depends on the second value.
        presenter.getInviteList(this, 1, 4);
    }

    public interface MyCallback {
        void onRequest(boolean isGetFriend);
    }

}

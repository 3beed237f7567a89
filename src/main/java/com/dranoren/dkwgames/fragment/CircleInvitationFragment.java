/*
 * Shows the invitation screen: the user's invitation code, a list of invited friends, and tip and
 * rule texts fetched from the dictionary service. initView finds the views, initData creates the
 * friend adapter and requests the texts, and onStart switches the UI on login state. When logged
 * in, onStart subscribes the adapter to a paged friend list, and onStop clears that subscription.
 * Rule text containing images is parsed off the subscriber through an Rx pipeline that loads each
 * image synchronously with Glide.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.AllInviteFriendsActivity;
import com.dranoren.dkwgames.activity.InviteFriendsWelfareActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.adapter.FriendsAdapter;
import com.dranoren.dkwgames.adapter.paging.invite_list.InviteListDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.invite_list.InviteViewModel;
import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.hander.CustomTagHandler;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.ExecutionException;

public class CircleInvitationFragment extends BaseFragment {

    /**
     * Shows the invited friends. Its adapter is created in initData, not in initView.
     */
    private RecyclerView rv_friends;
    private FriendsAdapter friendsAdapter;
    /**
     * Not read or written anywhere in this class.
     */
    private boolean isGetFriend = false;
    private Button btn_goto_invite_friend;
    private TextView tv_more_friends, tv_tips, tv_invite_rule, tv_invite_rule_02, tv_user_invitation_code;
    private Button btn_copy_invitation_code;//复制邀请码
    private ConstraintLayout cl_user_invitation_code;
    /**
     * Replaced with a new instance on every onStart while logged in.
     */
    private InviteListDataSourceFactory inviteListDataSourceFactory;
    private InviteViewModel inviteViewModel;
    /**
     * Recreated in each logged-in onStart and cleared in onStop. It stays null if the user was
     * never logged in at start, which is why onStop checks for null.
     */
    private CompositeDisposable disposable;

    /**
     * Passed to FriendsAdapter. A true argument hides the "more friends" link, and false shows it
     * with the "view more friends" label.
     */
    private MyCallback myCallback = new MyCallback() {
        @Override
        public void onRequest(boolean tips) {
            if (tips) {
                tv_more_friends.setVisibility(View.GONE);
            } else {
                tv_more_friends.setVisibility(View.VISIBLE);
                tv_more_friends.setText("查看更多好友 >>");
            }
        }
    };

    @Override
    public void initView() {
        rv_friends = rootView.findViewById(R.id.rv_friends);
        btn_goto_invite_friend = rootView.findViewById(R.id.btn_goto_invitation);
        tv_more_friends = rootView.findViewById(R.id.tv_more_friends);
        tv_tips = rootView.findViewById(R.id.tv_tips);
        tv_invite_rule = rootView.findViewById(R.id.tv_invite_rule);
        tv_invite_rule_02 = rootView.findViewById(R.id.tv_invite_rule02);

        cl_user_invitation_code = rootView.findViewById(R.id.cl_user_invitation_code);
        tv_user_invitation_code = rootView.findViewById(R.id.tv_user_invitation_code);
        btn_copy_invitation_code = rootView.findViewById(R.id.btn_copy_invitation_code);
    }

    @Override
    public void initViewListener() {
        tv_more_friends.setOnClickListener(this);
        btn_goto_invite_friend.setOnClickListener(this);
        btn_copy_invitation_code.setOnClickListener(this);
        // Item clicks are wired only if initData has already created friendsAdapter. If it is
        // still null here, rows get no click handler.
        if (null != friendsAdapter) {
            friendsAdapter.setItemClickListener(new OnRecycleItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object data) {
                    // The clicked item is assumed to be an InviteListBean.DataBean. Its beinviter
                    // ID and nickname are passed to the welfare screen.
                    InviteListBean.DataBean friend = (InviteListBean.DataBean) data;
                    Intent intent = new Intent(mContext, InviteFriendsWelfareActivity.class);
                    intent.putExtra("inviterId", friend.getBeinviter());
                    intent.putExtra("friendName", friend.getNickname());
                    startActivity(intent);
                }

                @Override
                public void onLongItenClick(View view, int position, Object data) {

                }
            });
        }
    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.btn_goto_invitation) {
            // Sharing requires login. Otherwise a toast is shown and the user is sent to the login
            // screen.
            if (UserLoginInfo.getInstance().isLoginState()) {
                MyUtils.showCommonShareDialog(getActivity());
            } else {
                ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                LoginActivity.gotoLoginActivity(getContext());
            }
        } else if (viewId == R.id.tv_more_friends) {
            // When logged out this link only shows a login prompt (set in onStart), and clicking
            // it does nothing.
            if (UserLoginInfo.getInstance().isLoginState()) {
                Intent intent = new Intent(mContext, AllInviteFriendsActivity.class);
                startActivity(intent);
            }
        } else if (viewId == R.id.btn_copy_invitation_code) {
            //邀请码复制到粘贴板
            StringUtils.copyStrToClipboard(UserLoginInfo.getInstance().getInvitationCode());
            ToastUtil.showToast(mContext,"邀请码已复制到粘贴板");
            UmengEventManager.getInstance().onUmengMultiEvent("share_event", "share_type", "复制邀请码");
        }
    }

    @Override
    public void initData() {

        // The adapter receives myCallback so it can toggle the "more friends" link.
        friendsAdapter = new FriendsAdapter(rv_friends, myCallback);
        rv_friends.setLayoutManager(new LinearLayoutManager(mContext));
        rv_friends.setAdapter(friendsAdapter);
        // Nested scrolling is disabled, so the list scrolls with its parent layout.
        rv_friends.setNestedScrollingEnabled(false);

        //邀请界面说明
        DictionariesManage.getInstance().getDictionariesText("inviteTips", result -> {
            // Uses only the first dictionary entry. A null or empty data list, or a null first
            // element, leaves tv_tips unchanged.
            if (result.getData() != null && !result.getData().isEmpty() && result.getData().get(0) != null) {
                // On API 24 and later the flags overload of Html.fromHtml is used, because the
                // single-argument form is deprecated there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_tips.setText(Html.fromHtml(result.getData().get(0).getDict_value(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_tips.setText(Html.fromHtml(result.getData().get(0).getDict_value()));
                }
            }
        });
        //邀请规则
        DictionariesManage.getInstance().getDictionariesText("inviteRule", result -> {
            // The first rule entry goes through setText, which rewrites paths and loads embedded
            // images.
            if (result.getData() != null && !result.getData().isEmpty() && result.getData().get(0) != null) {
                setText(result.getData().get(0).getDict_value());
            }

            // A second entry, if present, is rendered as plain HTML without image loading into
            // tv_invite_rule_02.
            if (result.getData() != null && result.getData().size() > 1 && result.getData().get(1) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_invite_rule_02.setText(Html.fromHtml(result.getData().get(1).getDict_value(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_invite_rule_02.setText(Html.fromHtml(result.getData().get(1).getDict_value()));
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so logging in or out elsewhere is reflected on return.
        // friendsAdapter must already exist, because submitList(null) empties the list.
        if (!UserLoginInfo.getInstance().isLoginState()) {
            tv_more_friends.setText("未登录，请登录查看");
            tv_more_friends.setVisibility(View.VISIBLE);
            cl_user_invitation_code.setVisibility(View.GONE);
            friendsAdapter.submitList(null);
        } else {
            //pagedList
            inviteListDataSourceFactory = new InviteListDataSourceFactory(4, false);
            // ViewModelProvider scoped to this fragment returns the same InviteViewModel across
            // repeated starts, while the data source factory is new each time.
            inviteViewModel = new ViewModelProvider(this).get(InviteViewModel.class);
            disposable = new CompositeDisposable();
            // Each emitted PagedList replaces the adapter's list until onStop clears the
            // subscription.
            disposable.add(inviteViewModel.getPagedListObservable(inviteListDataSourceFactory).subscribe(pagedList -> {
                friendsAdapter.submitList(pagedList);
            }));

            cl_user_invitation_code.setVisibility(View.VISIBLE);
            tv_user_invitation_code.setText(UserLoginInfo.getInstance().getInvitationCode());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != disposable) {
            // clear disposes the subscriptions but leaves the container reusable. onStart builds a
            // new one anyway.
            disposable.clear();
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_circle_invitation;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    /**
     * Rewrites the server's rule HTML, then renders it with images into tv_invite_rule.
     */
    private void setText(String word) {
        //为后台返回的相对路径补全域名
        StringBuilder builder = new StringBuilder(word);
        // Only the first "/user" gets the host prefix inserted before it, because indexOf returns
        // the earliest match.
        int index = builder.indexOf("/user");
        if (-1 != index) {
            builder.insert(index, "http://assets.example");
        }

        // Searched after the insertion, so the index refers to the prefixed string.
        int index2 = builder.indexOf("input");
        if (-1 != index2) {
            // Replaces the 18 characters starting at "input" with "img". If "input" sits at index
            // 3, characters 3 through 20 are swapped. If fewer than 18 characters remain,
            // StringBuilder clamps the end to the string's length.
            builder.replace(index2, index2 + 18, "img");
        }

        // Captured as an effectively final local so the lambda below can use it.
        String result = builder.toString();
        //异步处理图文混排
        Observable.create((ObservableOnSubscribe<Spanned>) emitter -> {
            Spanned spanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // CustomTagHandler gets the rule view's text colors, so custom tags can match its
                // styling.
                spanned = Html.fromHtml(result, Html.FROM_HTML_MODE_COMPACT, getImageGetter(), new CustomTagHandler(mContext, tv_invite_rule.getTextColors()));
            } else {
                spanned = Html.fromHtml(result, getImageGetter(), new CustomTagHandler(mContext, tv_invite_rule.getTextColors()));
            }
            emitter.onNext(spanned);
        }).compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<Spanned>() {
            @Override
            public void onSuccess(Spanned spanned) {
                tv_invite_rule.setText(spanned);
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    private Html.ImageGetter getImageGetter() {
        // Called once per img tag during parsing. Each call waits on Glide's FutureTarget.get
        // until that image has loaded.
        return source -> {
            Drawable drawable = null;
            try {
                drawable = GlideApp.with(mContext)
                        .asDrawable()
                        .load(source)
                        .submit().get();
                // Bounds are required for the drawable to take space in the text; width comes from
                // the intrinsic width and height from getMinimumHeight.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            } catch (ExecutionException | InterruptedException e) {
                // On interruption or a failed load the drawable stays null, and Html then handles
                // that image itself.
                e.printStackTrace();
            }
            return drawable;
        };
    }

    /**
     * Lets FriendsAdapter tell the fragment whether to hide the "more friends" link.
     */
    public interface MyCallback {
        void onRequest(boolean tip);
    }
}

/*
 * Builds a full-screen bottom popup that lists the comments under one post id and lets a logged-in
 * user post a reply to it. The constructor inflates the layout and wires the close button, reply
 * button and list adapter, creates a paging data source factory, gets a view model from the
 * activity's ViewModelProvider, and then sets up the PopupWindow. showPopupWindow subscribes the
 * view model's paged-list stream into the adapter and dims the activity window, and a successful
 * reply subscribes again to refresh the list. All subscriptions share one CompositeDisposable,
 * which the dismiss listener clears. The listener also clears and nulls the view model, so after a
 * dismissal setPopupWindowData adds nothing for this instance.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.ReplyToCommentsActivity;
import com.dranoren.dkwgames.adapter.PostCommentsAdapter;
import com.dranoren.dkwgames.adapter.paging.post_comment.PostCommentsDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.post_comment.PostCommentsViewModel;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.UserSubmitToExamineManage;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 评论的弹窗
 *
 */
public class ReplyPopupWindow {

    /**
     * Used for resources, toasts, starting activities and changing the window alpha.
     */
    private Activity mActivity;
    private View replyView;
    private PopupWindow popupWindow;
    private ImageView img_close;
    private EditText et_reply;
    private TextView tv_all_reply_num;
    private RecyclerView rv_reply;
    private PostCommentsAdapter postCommentsAdapter;
    private PostCommentsDataSourceFactory postCommentsDataSourceFactory;
    private PostCommentsViewModel postCommentsViewModel;
    /**
     * Shown as-is in the header count text; it is never recalculated from the loaded list.
     */
    private String replyNum;
    /**
     * Passed to the data source factory, the review manager after a reply, and the detail screen
     * on item click.
     */
    private String alias;
    // 回复列表及提交回复使用的id
    private String pid;
    /**
     * Holds the list subscriptions and the reply request, so dismissing the popup cancels both.
     */
    private CompositeDisposable disposable;


    /**
     * initView must run before initPopupWindow, because the PopupWindow is created around the
     * replyView that initView inflates.
     */
    public ReplyPopupWindow(AppCompatActivity activity, String pid,String replyNum,String alias) {
        mActivity = activity;
        this.pid = pid;
        this.replyNum = replyNum;
        this.alias = alias;
        LogUtil.d("评论窗口获取到的id = " + pid);
        initView(activity, pid, alias);
        initPopupWindow();
    }

    private void initView(AppCompatActivity activity, String pid ,String alias) {
        // Inflated without a parent because the view becomes the PopupWindow's content, not part
        // of the activity's hierarchy.
        replyView = LayoutInflater.from(activity).inflate(R.layout.layout_reply_window, null, false);
        img_close = (ImageView) replyView.findViewById(R.id.img_close_reply);
        tv_all_reply_num = (TextView) replyView.findViewById(R.id.tv_all_reply_num);
        rv_reply = (RecyclerView) replyView.findViewById(R.id.rv);
        et_reply = (EditText) replyView.findViewById(R.id.et_reply);
        Button btn_reply = (Button) replyView.findViewById(R.id.btn_reply);

        tv_all_reply_num.setText(replyNum);
        btn_reply.setOnClickListener(replyClickListener);

        img_close.setOnClickListener((view) -> {
            dismissPopupWindow();
        });

        postCommentsAdapter = new PostCommentsAdapter(rv_reply);
        rv_reply.setLayoutManager(new LinearLayoutManager(activity));
        rv_reply.setAdapter(postCommentsAdapter);
        postCommentsAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);

        // Built once here and reused by every setPopupWindowData call, both on show and after each
        // successful reply.
        postCommentsDataSourceFactory = new PostCommentsDataSourceFactory(alias, pid, "");
        // ViewModelProvider on the activity returns the same PostCommentsViewModel to every popup
        // shown on that activity, so clearModel in the dismiss listener acts on that shared
        // instance.
        postCommentsViewModel = new ViewModelProvider(activity).get(PostCommentsViewModel.class);
        disposable = new CompositeDisposable();
    }

    private void initPopupWindow() {
        // Both dimensions fill the parent; the layout decides how much of that space is visible.
        popupWindow = new PopupWindow(replyView, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        //设置popup可获取焦点，等软键盘弹出来的时候可以点击编辑框
        popupWindow.setFocusable(true);
        //限制窗口在屏幕范围内
        popupWindow.setClippingEnabled(true);
        //设置popup可点击
        popupWindow.setTouchable(true);
        //设置弹框窗口显示进入和退出的动画
        popupWindow.setAnimationStyle(R.style.PopupwindowAnimation);
        //设置模式，和Activity的一样，调整大小。
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置如果布局底部有虚拟键盘需要占用底部空间，则设置该属性让布局调整，否则会覆盖输入框
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //点击外部popup消失
        popupWindow.setOutsideTouchable(true);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mActivity.getResources(), (Bitmap) null));
        //设置消失监听
        popupWindow.setOnDismissListener(() -> {
            // Runs for every way of closing: the close button, an outside touch, the back key, and
            // a list item click.
            LogUtil.d("关闭评论列表窗口");
            setBackgroundAlpha(1f);
            if (disposable != null) {
                disposable.clear();
            }
            if (postCommentsViewModel != null){
                postCommentsViewModel.clearModel();
                postCommentsViewModel = null;
            }
        });



    }

    /**
     * Returns 70% of the display height, for example 2000 px becomes 1400 px.
     */
    private int getWindowHight() {
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return (int) (outMetrics.heightPixels * 0.7);
    }

    /**
     * The list subscription is made before the window is shown, so the first page can start
     * loading while the enter animation plays.
     */
    public void showPopupWindow(){
        if (replyView != null && popupWindow != null){
            setPopupWindowData();
            popupWindow.showAtLocation(replyView, Gravity.BOTTOM, 0, 0);
            popupWindow.update();
            //设置背景半透明
            setBackgroundAlpha(0.5f);
        }

    }




    /**
     * The alpha is also reset in the dismiss listener, so resetting it here again has no extra
     * effect.
     */
    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            setBackgroundAlpha(1f);
        }
    }

    /**
     * 回复用户
     */
    private View.OnClickListener replyClickListener = (view) -> {
        // Checks run in a fixed order: login, empty, length, then user name. Trimmed text of
        // "abcd" is rejected as too short, while five characters are accepted.
        String content = String.valueOf(et_reply.getText()).trim();
        String userName = UserLoginInfo.getInstance().getUser_name();
        if (!UserLoginInfo.getInstance().isLoginState()){
            ToastUtil.showToast(mActivity, mActivity.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(mActivity);
            return;
        }
        if(TextUtils.isEmpty(content)){
            ToastUtil.showToast(mActivity,"回复内容不可为空");
            return;
        }else if (content.length()<5){
            ToastUtil.showToast(mActivity,"回复内容不可少于5个字");
            return;
        }
        if (TextUtils.isEmpty(userName)){
            ToastUtil.showToast(mActivity, "用户名为空");
            return;
        }

        // 调用发帖回复评论的接口上传
        CircleModul.getInstance()
                .submitPostComment(userName, content, "", pid)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .doOnSubscribe(disposable::add)
                .subscribe(new RxObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only code 22 together with that exact message counts as success. Any
                        // other response leaves the input and list unchanged, with no message.
                        if (baseBean.getCode() == 22 &&"感谢您的参与".equals(baseBean.getMessage())) {
                            Log.e("circle","username="+userName+"+content="+content+"+parentId="+"parentId"+"+pid="+pid);
                            // This stores the text that was actually submitted, independent of
                            // later edits to the input field.
                            UserSubmitToExamineManage.getInstance().setExaminePostCommentInfo(alias, pid, content);
                            // The reply is recorded with alias and pid for the pending-review
                            // state before the user is told it succeeded.
                            ToastUtil.showToast(mActivity,"回复成功");
                            //清除已填写的内容
                            et_reply.setText("");
                            // Each successful reply adds one more list subscription to the same
                            // disposable. All of them are released together on dismiss.
                            setPopupWindowData();
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    };

    /**
     * Does nothing once the dismiss listener has nulled the view model.
     */
    private void setPopupWindowData(){
        if (disposable != null && postCommentsViewModel != null && postCommentsDataSourceFactory != null && postCommentsAdapter != null) {
            disposable.add(postCommentsViewModel.getPostCommentsObservable(postCommentsDataSourceFactory).subscribe(pagedList -> postCommentsAdapter.submitList(pagedList)));
        }
    }


    /**
     * Changes the alpha of the whole activity window, not of the popup, which gives the dimmed
     * backdrop.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        if (mActivity != null){
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            mActivity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 评论列表点击，跳转到详情界面
     */
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object o) {
            // The adapter is expected to pass the clicked row bean as the third argument.
            PostCommentsBean.DataBean.RowsBean bean = (PostCommentsBean.DataBean.RowsBean)o;
            Bundle bundle = new Bundle();
            bundle.putString("userName", bean.getUsername());
            bundle.putString("userIcon", bean.getAvatar());
            bundle.putString("content", bean.getContent());
            bundle.putString("time", bean.getDateline());
            bundle.putString("goodNum", bean.getPraise());
            bundle.putString("badNum", bean.getTrample());
            // The reply count is fixed at "0" rather than taken from the row.
            bundle.putString("replyNum", "0");
            bundle.putString("parentId",bean.getCid());
            bundle.putString("pid",bean.getPid());
            bundle.putString("alias",alias);
            bundle.putInt("type", 1);
            // A like flag of "0" maps to 2 and "1" maps to 1. Any other value leaves "isLike"
            // absent from the bundle.
            if ("0".equals(bean.getIs_like())){
                bundle.putInt("isLike", 2);
            }

            if ("1".equals(bean.getIs_like())){
                bundle.putInt("isLike", 1);
            }

            Intent intent = new Intent(mActivity, ReplyToCommentsActivity.class);
            intent.putExtra("commentInfo", bundle);
            mActivity.startActivity(intent);
            // Dismissing after starting the detail screen triggers the listener, which restores
            // the alpha and clears the view model.
            if (popupWindow != null){
                popupWindow.dismiss();
            }

        }

        @Override
        public void onLongItenClick(View view, int position, Object o) {

        }
    };


}

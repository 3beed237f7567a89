/*
 * Row holder for a trial-play task: it shows the remaining stock as a percentage and a progress
 * bar, and claims the task when tv_get is tapped. setTaskType must be called with the task id,
 * type, context, game alias and source before a click, because getGameTask reads those fields. The
 * claim request runs through GameActivityModul with retries and is observed on the main thread. On
 * success the holder hides tv_get and shows either tv_doing for type "1" or tv_got; for type "1"
 * it also lowers the remaining stock by one and may open GameDetailsActivity.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.CustomProgressView;

public class GameTaskViewHolder extends BaseViewHolder implements View.OnClickListener {
    private CustomProgressView progressBar;
    private TextView tv_progress, tv_get, tv_doing, tv_got;
    private String taskId, taskType;        // 用于领取
    private Context context;
    /**
     * Last values given to setProgressBar, kept so a successful claim can redraw with one fewer
     * remaining.
     */
    private double surplus, stock;
    private String eventId = "game_task_click";
    private String gameAlias,source;

    public GameTaskViewHolder(View view) {
        super(view);
        progressBar = view.findViewById(R.id.progress_bar);
        tv_get = view.findViewById(R.id.tv_get);
        tv_doing = view.findViewById(R.id.tv_doing);
        tv_got = view.findViewById(R.id.tv_got);
        tv_progress = view.findViewById(R.id.tv_progress);
        tv_get.setOnClickListener(this);
    }

    public void setProgressBar(double surplus, double stock) {
        this.surplus = surplus;
        this.stock = stock;
        // p is the remaining share rounded down. For example, surplus 3 of stock 400 gives 0.75,
        // which floors to 0 and is raised to 1 because some remain, so the label reads 1% and the
        // bar 99; surplus 50 of 100 gives 50% and a bar of 50.
        int p = (int) Math.floor((surplus / stock) * 100);
        if (surplus != 0 && p == 0)
            p = 1;

        // The bar shows the used share, the inverse of the label; clamping keeps it within 0 to
        // 100 when surplus exceeds stock or goes negative.
        int progress = 100 - p;
        if (progress < 0) {
            progress = 0;
        } else if (progress >= 100) {
            progress = 100;
        }
        tv_progress.setText(p + "%");
        progressBar.setProgress(progress);
    }

    /**
     * 设置任务类型
     *
     * @param type 1:领取后显示进行中，并可跳转到游戏详情  其他:领取后显示已领取
     */
    public void setTaskType(String taskId, String type, Context context,String gameAlias,String source) {
        this.taskId = taskId;
        this.taskType = type;
        this.context = context;
        this.gameAlias = gameAlias;
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        // Only tv_get has this listener, set in the constructor.
        switch (v.getId()) {
            case R.id.tv_get:
                getGameTask(taskId, taskType);
                break;
        }
    }

    private void getGameTask(String taskId, final String type) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Retries follow RxJavaRetryWhere, and RxSchedulers.observableIO2Main delivers the
        // callbacks where they can touch views and show toasts.
        GameActivityModul.getInstance().getGameTask(userId, taskId, type)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Any code other than HttpConstants.RESULT_SUCCESS_15 counts as a failed
                        // claim; the toast and event show the server message, and the button stays
                        // visible.
                        if (null == baseBean || baseBean.getCode() != HttpConstants.RESULT_SUCCESS_15) {      // 领取失败
                            try {
                                ToastUtil.showToast(context, baseBean.getMessage());
                                UmengEventManager.getInstance().onUmengMultiEvent(eventId, "get_the_task",
                                        "用户领取试玩任务失败 - 试玩游戏 - " + gameAlias + "（FailInfo：" + baseBean.getMessage() + "）");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        ToastUtil.showToast(context, "领取成功");
                        UmengEventManager.getInstance().onUmengMultiEvent(eventId, "get_the_task",
                                "用户领取试玩任务成功 - 试玩游戏 - " + gameAlias);
                        tv_get.setVisibility(View.GONE);
                        if ("1".equals(type)) {
                            tv_doing.setVisibility(View.VISIBLE);
                            // Redraws from the stored values with one fewer remaining; for
                            // example, 50 of 100 becomes 49% with a bar of 51.
                            setProgressBar(surplus - 1, stock);

                            // Source "1" keeps the user on the current screen; any other source
                            // opens GameDetailsActivity for the alias with an empty package name,
                            // and source must be non-null here.
                            if(!source.equals("1")){
                                // 跳转到游戏详情页
                                Intent intent = new Intent(context, GameDetailsActivity.class);
                                intent.putExtra("gameAlias", gameAlias);
                                intent.putExtra("packageName", "");
                                context.startActivity(intent);
                            }
                        } else {
                            tv_got.setVisibility(View.VISIBLE);
                        }

                    }

                    // Transport failures after retries show a generic failure toast and leave the
                    // views unchanged.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showToast(context, "领取失败");
                        UmengEventManager.getInstance().onUmengMultiEvent(eventId, "get_the_task",
                                "用户领取试玩任务失败 - 试玩游戏 - " + gameAlias + "（FailInfo：Retrofit-onFail）");
                    }
                });
    }
}

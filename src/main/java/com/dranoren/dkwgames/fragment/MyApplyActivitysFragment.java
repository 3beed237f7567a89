/*
 * Lists the logged-in user's activity applications as expandable nodes, filtered by a status taken
 * from the "jump_page_flag" argument. initData starts the presenter fetch, and the result comes
 * back through applyActivitysResult. That method stores the full list in applyActivitys, filters
 * it with getApplyActivitysByStatus and wraps each row with getEntity for the adapter. Row buttons
 * either delete a record after confirmation, then trim the local list and fetch again, or open the
 * activity details screen. Filtering, position lookup and deletion all read the shared
 * applyActivitys list.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameActivityDetailsActivity;
import com.dranoren.dkwgames.adapter.ApplyActivitysAdapter;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MyApplyActivitysBean;
import com.dranoren.dkwgames.bean.node.ActivityItemNode;
import com.dranoren.dkwgames.bean.node.ActivityRootNode;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.presenter.MyApplyActivitysPresenter;
import com.dranoren.dkwgames.mvp.view.MyApplyActivitysView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.DkwDialog;

import java.util.ArrayList;
import java.util.List;

public class MyApplyActivitysFragment extends BaseFragment implements MyApplyActivitysView {
    private RecyclerView rv_apply_activitys;
    private LoadingDialog loadingDialog;
    private MyApplyActivitysPresenter myApplyActivitysPresenter;
    /**
     * Page flag from the arguments; it decides which status this instance shows.
     */
    private String currPageType;
    private ApplyActivitysAdapter myApplyActivitysAdapter;
    /**
     * Unfiltered list from the last response; it is null until the first result arrives.
     */
    private List<MyApplyActivitysBean.DataBean.RowsBean> applyActivitys;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_my_apply_activitys;
    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initView() {
        rv_apply_activitys = rootView.findViewById(R.id.rv_activity_applys);
    }

    @Override
    public void initData() {
        myApplyActivitysAdapter = new ApplyActivitysAdapter();
        rv_apply_activitys.setLayoutManager(new LinearLayoutManager(mContext));
        rv_apply_activitys.setAdapter(myApplyActivitysAdapter);
        // Layout shown while the adapter holds no nodes.
        myApplyActivitysAdapter.setEmptyView(R.layout.default_activity);

        myApplyActivitysPresenter = new MyApplyActivitysPresenter();
        myApplyActivitysPresenter.attachView(this);

        myApplyActivitysPresenter.getUserApplyActivitys();

        Bundle arguments = getArguments();
        if (arguments == null) {
            // The fragment must be created with an arguments Bundle; without one initData throws.
            throw new NullPointerException("Fragment arguments == null");
        }
        currPageType = arguments.getString("jump_page_flag", "activity_all");
        // The loading dialog stays up until applyActivitysResult calls dimissLoading.
        showLoading();
    }

    @Override
    public void initViewListener() {

        myApplyActivitysAdapter.addChildClickViewIds(R.id.tv_delete_record, R.id.tv_goto_activity);
        myApplyActivitysAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Child clicks come from item nodes; the cast takes the row bean out of the
            // ActivityItemNode at that adapter position.
            final MyApplyActivitysBean.DataBean.RowsBean activityNode = ((ActivityItemNode) adapter.getItem(position)).getRowsBean();


            // Index of this row in the full, unfiltered applyActivitys list, or -1 when no id
            // matches.
            int rowsBeanDataList = getPosition(activityNode.getId());


            switch (view.getId()) {

                case R.id.tv_delete_record://删除活动记录
                    DkwDialog dkwDialog = new DkwDialog(mActivity).setWindowContent("删除活动记录？");
                    // Deletion runs only from the dialog's callback, after the user confirms.
                    dkwDialog.setOnClickCallback(dialog -> {
                        String id = activityNode.getId();
                        delActivityRecord(rowsBeanDataList, id);
                    });
                    dkwDialog.showWindow();
                    break;

                case R.id.tv_goto_activity:
                    String activity_id = activityNode.getActivity_id();
                    String game = activityNode.getGame();
                    // The details screen gets the activity id and game alias packed in a Bundle
                    // under "activityInfo".
                    Bundle activityInfo = new Bundle();
                    activityInfo.putString("activityId", activity_id);
                    activityInfo.putString("gameAlias", game);
                    Intent intent = new Intent(mActivity, GameActivityDetailsActivity.class);
                    intent.putExtra("activityInfo", activityInfo);//跳转活动详情
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * 删除活动记录
     *
     * @param position  删除活动View索引位置
     * @param modifyKey 删除活动ID
     */
    public void delActivityRecord(int position, String modifyKey) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Nothing is sent when the user id or the record id is empty.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(modifyKey)) {
            UserInfoManageModul.getInstance().delInfo(userId, modifyKey, "activityApply")
                    .retryWhen(new RxJavaRetryWhere())
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // Only the RESULT_SUCCESS_15 code counts as a successful delete; any
                            // other code, and any error, leaves the list untouched.
                            if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {//删除成功
                                // The index is looked up again by id when the response arrives
                                // instead of using the position argument. This makes it match
                                // applyActivitys as it stands then, even if a refetch replaced the
                                // list in between.
                                int recordPos = getPosition(modifyKey);
                                if (recordPos >= 0) {
                                    applyActivitys.remove(recordPos);
                                    // Rebuilds the filtered nodes from the trimmed list so the row
                                    // disappears before the refetch returns.
                                    myApplyActivitysAdapter.setList(getEntity(getApplyActivitysByStatus()));
                                }
                                // Fetches again so the list matches the server after the delete.
                                myApplyActivitysPresenter.getUserApplyActivitys();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {

                        }
                    });
        }


    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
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
    public void applyActivitysResult(List<MyApplyActivitysBean.DataBean.RowsBean> applyActivitys) {
        dimissLoading();
        // Stored before the null check, so a null result also clears the list used by getPosition
        // and filtering.
        this.applyActivitys = applyActivitys;
        if (myApplyActivitysAdapter != null && applyActivitys != null) {
            //过滤数据
            LogUtil.d("用户提交活动申请列表 " + applyActivitys.toString());
            myApplyActivitysAdapter.setList(getEntity(getApplyActivitysByStatus()));
        }

    }

    /**
     * 根据状态筛选列表数据
     */
    private List<MyApplyActivitysBean.DataBean.RowsBean> getApplyActivitysByStatus() {
        String sortName;
        // Maps the page flag to a status code: activity_review gives "1", activity_give_out gives
        // "2" and activity_fail gives "3". activity_all, or any unknown flag, gives "0".
        switch (currPageType) {
            case "activity_all":
            default:
                sortName = "0";
                break;
            case "activity_give_out":
                sortName = "2";
                break;
            case "activity_fail":
                sortName = "3";
                break;
            case "activity_review":
                sortName = "1";
                break;
        }
        // Code "0" skips filtering and returns the full list; other codes go through the
        // presenter's filter. When applyActivitys is null, null is returned.
        if (myApplyActivitysPresenter != null && applyActivitys != null && !"0".equals(sortName)) {
            return myApplyActivitysPresenter.getApplyActivitysByStatus(applyActivitys, sortName);
        } else {
            return applyActivitys;
        }
    }

    @Override
    public void notifyItemRemoved(int position) {

    }

    /**
     * Each row becomes a collapsed root node holding one child ActivityItemNode with the same
     * bean. The child is where the row buttons live, as the child-click cast shows.
     */
    private List<BaseNode> getEntity(List<MyApplyActivitysBean.DataBean.RowsBean> list) {

        List<BaseNode> root = new ArrayList<>();

        for (MyApplyActivitysBean.DataBean.RowsBean rowsBean : list) {
            List<BaseNode> child = new ArrayList<>();

            ActivityItemNode itemNode = new ActivityItemNode(rowsBean);//子节点
            child.add(itemNode);

            ActivityRootNode rootNode = new ActivityRootNode(child, rowsBean);//根节点
            rootNode.setExpanded(false);
            root.add(rootNode);
        }
        return root;
    }


    /**
     * Linear search by id that returns the first matching index, or -1 when the list is null,
     * empty or has no match.
     */
    private int getPosition(String modifyKey) {
        if (applyActivitys != null && applyActivitys.size() > 0) {
            for (int i = 0; i < applyActivitys.size(); i++) {
                String id = applyActivitys.get(i).getId();
                if (id.equals(modifyKey)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached when the view goes away, so results arriving afterwards do not
        // reach this fragment's adapter.
        if (myApplyActivitysPresenter != null) {
            myApplyActivitysPresenter.detachView();
        }
        super.onDestroyView();
    }
}

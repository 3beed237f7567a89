/*
 * Lets the user report a post by choosing up to three reasons from a list supplied by
 * ReportPresenter. initData attaches the presenter, reads the post id from the
 * "jump_page_posts_id" extra and requests the reasons, which arrive in setComplaintList. Taps
 * toggle the select flag on items in the adapter's own data list. Submit joins the ids of the
 * selected items with commas and sends them with the post id. complaintSubmitResult closes the
 * screen on success and shows the server message on failure.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ReportAdapter;
import com.dranoren.dkwgames.bean.SelectItemBean;
import com.dranoren.dkwgames.mvp.presenter.ReportPresenter;
import com.dranoren.dkwgames.mvp.view.ReportView;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.divider.MyItemDecoration;

import java.util.List;

public class ReportActivity extends BaseActivity implements ReportView {

    private ImageView img_return;
    private TextView tv_title;
    private Button btn_submit;
    private RecyclerView rv;
    private ReportAdapter reportAdapter;
    private LoadingDialog loadingDialog;
    private String postsId;//帖子ID
    private ReportPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        btn_submit = findViewById(R.id.btn_submit);
        rv = findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        presenter = new ReportPresenter();
        presenter.attachView(this);

        postsId = getIntent().getStringExtra("jump_page_posts_id");
        tv_title.setText("举报");

        reportAdapter = new ReportAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        MyItemDecoration itemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.divider_rv_f4f4f4_13dp));
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(reportAdapter);

        //获取举报内容列表
        presenter.getComplaintList();
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectItemBean itemBean = (SelectItemBean) adapter.getItem(position);
            // The selection lives on the beans in the adapter's data, so counting and submitting
            // both read that same list.
            List<SelectItemBean> list = (List<SelectItemBean>) adapter.getData();

            //已选满三种情况时，不能再选中未选的项，只能取消已选的项
            int cancelCount = 0;
            for (SelectItemBean itemBean1 : list) {
                if(itemBean1.isSelect()){
                    cancelCount ++;
                }
            }
            // With three items already selected, tapping an unselected one only shows a toast.
            // Tapping a selected one still clears it, leaving two.
            if(cancelCount == 3 && !itemBean.isSelect()){
                ToastUtil.showToast("最多选择3种情况");
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                SelectItemBean itemBean1 = list.get(i);
                // The item is matched by id and toggled. notifyItemChanged with a payload redraws
                // only that row.
                if(itemBean.getId().equals(itemBean1.getId())){
                    itemBean1.setSelect(!itemBean1.isSelect());
                    adapter.notifyItemChanged(i,itemBean1);
                    break;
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

            case R.id.btn_submit:
                if(reportAdapter == null){
                    return;
                }

                String contentId = "";
                // Ids are joined in list order, so selecting the items with ids "2" and "5" gives
                // "2,5".
                for (SelectItemBean itemBean : reportAdapter.getData()) {
                    if(itemBean.isSelect()){
                        if (TextUtils.isEmpty(contentId)){
                            contentId = itemBean.getId();
                        }else{
                            contentId += "," + itemBean.getId();
                        }
                    }
                }

                // If nothing is selected, the user gets a toast and no request is sent.
                if(TextUtils.isEmpty(contentId)){
                    ToastUtil.showToast("请至少选择一种情况");
                    return;
                }

                //提交举报内容
                presenter.complaintSubmit(this, postsId, contentId);
                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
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
    public void setComplaintList(List<SelectItemBean> complaintList) {
        reportAdapter.setList(complaintList);
    }

    @Override
    public void complaintSubmitResult(boolean isSuccess, String msg) {
        // On success the screen is closed and a confirmation is shown. On failure the selections
        // stay, so the user can submit again.
        if (isSuccess) {
            finish();
            ToastUtil.showToast("举报成功！");
        } else {
            ToastUtil.showToast(msg);
        }
    }
}

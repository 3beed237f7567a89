/*
 * Lets the user pick depository items to recycle and submits them. initData attaches a
 * SendOrRecoveryPresenter and asks it for the item list behind a loading dialog; the list arrives
 * through setList, and setSendOrRecoveryResult handles a submission result. Each selection change,
 * whether tapping an item or the select-all row, updates the select flags on dataList.
 * setSelectedListData then rebuilds the comma-joined ids and the per-rune-type counts and sums,
 * and refreshSelectView displays them. The recovery button needs at least one selected id and
 * shows a confirmation dialog unless the user earlier chose not to be reminded.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BlindBoxDepositoryAdapter;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.event.DepositoryViewPagerEvent;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.SendOrRecoveryPresenter;
import com.dranoren.dkwgames.mvp.view.SendOrRecoveryView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.RecoveryConfirmDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发货道具
 * 选择回收道具
 */
public class SendOrRecoveryActivity extends BaseActivity implements SendOrRecoveryView {

    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_text;
    private TextView tv_tips;//回收提示
    private TextView tv_button_text_top;//回收按钮
    private TextView tv_button_text_bottom;//回收按钮下面提示
    private CheckBox cb_select_all;//全选
    private LinearLayout ll_recovery;//回收按钮

    private RecyclerView rv;
    /**
     * Holds the items received from the presenter. Each item's select flag is the only record of
     * what is chosen, and setSelectedListData and isAllCheck both read it.
     */
    private ArrayList<BlindBoxDepositoryListBean.DataBean> dataList = new ArrayList<>();
    private BlindBoxDepositoryAdapter mAdapter;
    /**
     * Starts empty, so showTipsDialog does nothing until getWarmTips fills it.
     */
    private CharSequence warmMessage="";
    private LoadingDialog loadingDialog;
    /**
     * Holds the comma-joined rids of the selected items, e.g. "5,9". An empty value means nothing
     * is selected and blocks the recovery request.
     */
    private String selectIds = "";

    private SendOrRecoveryPresenter presenter;

    /**
     * The String "jump_page_flag" extra. refreshSelectView updates the summary only when it is
     * "1", and "2" only changes the empty-selection toast.
     */
    private String currPageType;
    private LinearLayout ll_check_out;
    private TextView tv_choose_count;//已选
    private TextView tv_rune_count_gold;//金符石
    private TextView tv_rune_count_silver;//银符石
    private ArrayList<BlindBoxDepositoryListBean.DataBean> selectedList;
    private ActivityResultLauncher<Intent> sendLauncher;
    /**
     * These four hold the counts and the recycle_rune totals of selected items, split by rune_type
     * "1" (silver) and "2" (gold). Every setSelectedListData call resets them.
     */
    private int runeSilverCount = 0;
    private int runeGoldCount = 0;
    private int runeSilverSum = 0;
    private int runeGoldSum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_or_recovery;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_text = findViewById(R.id.tv_text);
        tv_tips = findViewById(R.id.tv_tips);
        tv_button_text_top = findViewById(R.id.tv_button_text_top);
        tv_button_text_bottom = findViewById(R.id.tv_button_text_bottom);
        cb_select_all = findViewById(R.id.cb_select_all);
        ll_recovery = findViewById(R.id.ll_recovery);
        rv = findViewById(R.id.rv);
        ll_check_out = findViewById(R.id.ll_check_out);
        tv_choose_count = findViewById(R.id.tv_choose_count);
        tv_rune_count_gold = findViewById(R.id.tv_rune_count_gold);
        tv_rune_count_silver = findViewById(R.id.tv_rune_count_silver);
    }

    @Override
    public void initData() {
        // The presenter is attached before request(), so the list callback has a view to reach.
        presenter= new SendOrRecoveryPresenter();
        presenter.attachView(this);
        currPageType = getIntent().getStringExtra("jump_page_flag");
        mAdapter = new BlindBoxDepositoryAdapter(R.layout.item_blind_box_depository,true,true,currPageType);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        request();

        // This runs before any data arrives, so the counts are zero and the refreshSelectView call
        // inside initActivityDiffView hides the summary row.
        setSelectedListData();
        initActivityDiffView();

        // Result codes 2 and 3 are both posted as the DepositoryViewPagerEvent value and then
        // close this screen. Any other code leaves the screen open.
        sendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 2){
                RxBus.get().post(new DepositoryViewPagerEvent(result.getResultCode()));
                finish();
            }else if (result.getResultCode() == 3){
                RxBus.get().post(new DepositoryViewPagerEvent(result.getResultCode()));
                finish();
            }
        });
    }

    private void request() {
        // Shows the loading dialog before asking the presenter for the depository list, which
        // comes back through setList.
        showLoading();
        presenter.getBlindBoxDepositoryList();
    }

    private void initActivityDiffView() {
        tv_title.setText("选择回收道具");
        tv_text.setText("说明");
        tv_text.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_question_white);
        drawable.setTint(getResources().getColor(R.color.gray33));
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon gets an
        // explicit 13 dp square.
        drawable.setBounds(0,0, SizeUtils.dp2px(13f),SizeUtils.dp2px(13f));
        tv_text.setCompoundDrawables(null,null,drawable,null);
        tv_text.setCompoundDrawablePadding(SizeUtils.dp2px(2f));

        tv_tips.setVisibility(View.GONE);
        tv_button_text_top.setText("立即回收");

        refreshSelectView();
    }

    /**
     * 当前选择的数据集合
     */
    private void setSelectedListData() {

        // All four totals and the id string restart from zero, so the result reflects only the
        // current select flags.
        runeSilverCount = 0;
        runeGoldCount = 0;
        runeSilverSum = 0;
        runeGoldSum = 0;

        selectIds = "";
        selectedList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0){
            for (BlindBoxDepositoryListBean.DataBean dataBean : dataList) {
                if (dataBean.isSelect()){
                    // Each id gets a leading comma. For example, rids 5 and 9 build ",5,9", and
                    // the first comma is cut below, leaving "5,9".
                    selectIds+=","+dataBean.getRid();
                    selectedList.add(dataBean);

                    // An item whose rune_type is neither "1" nor "2" still joins selectIds and
                    // selectedList but adds to no count or sum.
                    if ("1".equals(dataBean.getRune_type())){
                        runeSilverSum += dataBean.getRecycle_rune();
                        runeSilverCount++;
                    }else if ("2".equals(dataBean.getRune_type())){
                        runeGoldSum += dataBean.getRecycle_rune();
                        runeGoldCount++;
                    }

                }
            }
            // Skipped when nothing is selected, so an empty selectIds stays empty instead of being
            // passed to substring.
            if (!TextUtils.isEmpty(selectIds)){
                selectIds = selectIds.substring(1,selectIds.length());
            }
        }
    }

    /**
     * 设置选择UI
     */
    private void refreshSelectView() {
        // Only page type "1" updates the summary views; for any other type they keep their current
        // state.
        if ("1".equals(currPageType)){

            if (runeSilverCount>0||runeGoldCount>0){
                // Example: two silver items worth 3 and 4 plus one gold item worth 5 show "已选 3
                // 件", "7 银符石" and "5 金符石".
                int totalCount = runeSilverCount+runeGoldCount;
                tv_choose_count.setText("已选 "+totalCount+" 件，回收可得");
                ll_check_out.setVisibility(View.VISIBLE);
            }else {
                ll_check_out.setVisibility(View.GONE);

            }
            if (runeSilverCount>0){
                tv_rune_count_silver.setVisibility(View.VISIBLE);
                tv_rune_count_silver.setText(runeSilverSum+" 银符石");
                Drawable drawable = getResources().getDrawable(R.drawable.icon_rune_silver);
                // The rune icons need explicit 14×17 dp bounds for setCompoundDrawables to draw
                // them.
                drawable.setBounds(0,0, SizeUtils.dp2px(14f),SizeUtils.dp2px(17f));
                tv_rune_count_silver.setCompoundDrawables(drawable,null,null,null);
                tv_rune_count_silver.setCompoundDrawablePadding(SizeUtils.dp2px(3f));
            }else {
                tv_rune_count_silver.setVisibility(View.GONE);
            }

            if (runeGoldCount>0){
                tv_rune_count_gold.setVisibility(View.VISIBLE);
                tv_rune_count_gold.setText(runeGoldSum+" 金符石");
                Drawable drawable = getResources().getDrawable(R.drawable.icon_rune_gold);
                drawable.setBounds(0,0, SizeUtils.dp2px(14f),SizeUtils.dp2px(17f));
                tv_rune_count_gold.setCompoundDrawables(drawable,null,null,null);
                tv_rune_count_gold.setCompoundDrawablePadding(SizeUtils.dp2px(3f));
            }else {
                tv_rune_count_gold.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns true for an empty dataList, because the loop finds no unselected item.
     */
    private Boolean isAllCheck(){
        for (BlindBoxDepositoryListBean.DataBean datum : dataList) {
            if (!datum.isSelect())return  false;
        }
        return true;
    }


    /**
     * 绑定监听事件
     */
    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        tv_tips.setOnClickListener(this);
        findViewById(R.id.ll_select_all).setOnClickListener(this);
        ll_recovery.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The tapped item is found in dataList by rid, not by position, and only the first
                // matching rid is toggled before the loop stops.
                BlindBoxDepositoryListBean.DataBean dataBean = (BlindBoxDepositoryListBean.DataBean) baseQuickAdapter.getItem(i);
                List<BlindBoxDepositoryListBean.DataBean> data = dataList;
                for (int itemIndex = 0; itemIndex < data.size(); itemIndex++) {
                    BlindBoxDepositoryListBean.DataBean dataItem = data.get(itemIndex);
                    if(dataBean.getRid().equals(dataItem.getRid())){
                        dataItem.setSelect(!dataItem.isSelect());
                        // Passing the item as a payload refreshes just that row instead of the
                        // whole list.
                        baseQuickAdapter.notifyItemChanged(itemIndex,dataItem);
                        break;
                    }
                }
                //判断是否有全选
                cb_select_all.setChecked(isAllCheck());
                //获取选择Id,计算符石数量
                setSelectedListData();
                //修改UI
                refreshSelectView();
            }

        });
    }

    /**
     * 控件点击事件
     * @param id
     */
    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_text://说明
                Intent intent = new Intent(this,DictShowActivity.class);
                intent.putExtra("jump_page_flag","回收说明");
                intent.putExtra("jump_page_string_data","Blind_recycling");
                startActivity(intent);
                break;
            case R.id.ll_select_all://全选
                // The checkbox flips first and its new state is then copied to every item, so one
                // tap either selects all items or clears all of them.
                cb_select_all.setChecked(!cb_select_all.isChecked());
                for (BlindBoxDepositoryListBean.DataBean datum : dataList) {
                    datum.setSelect(cb_select_all.isChecked());
                }
                // A full refresh is used because every row's flag may have changed.
                mAdapter.notifyDataSetChanged();

                setSelectedListData();
                refreshSelectView();
                break;
            case R.id.ll_recovery://回收
                // An empty selectIds means no item is selected. The toast asks for send items when
                // the page type is "2" and for recovery items otherwise.
                if (TextUtils.isEmpty(selectIds)){
                    ToastUtil.showToast("2".equals(currPageType)?"请选择发货道具":"请选择回收道具");
                    return;
                }
                // A stored no-more-remind flag skips the confirmation dialog and submits at once.
                if (SharedPerferenceModul.getNoMoreRemindRecoveryConfirm()){
                    requestRecoveryApi();
                }else {
                    showRecoveryConfirmDialog();
                }
                break;
            case R.id.tv_tips://回收提示
                showTipsDialog();
                break;
        }
    }

    /**
     * 提示框
     */
    private void showTipsDialog() {
        // Returns without a dialog while warmMessage is still empty.
        if (TextUtils.isEmpty(warmMessage))return;
        new MessageDialog.Builder(this,R.layout.dialog_common, R.layout.message_dialog)
                .setCustomAnimStyle(-1)
                .setTitle("温馨提示")
                .setMessage(warmMessage)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirm("我知道了")
                .setCancel("")
                .setCancelable(true)
                .show();
    }

    private void getWarmTips() {
        DictionariesManage.getInstance().getDictionariesText("Blind_warehouse_tips", result -> {
            // Only the first dictionary entry is used. A null result, null data or an empty list
            // leaves warmMessage unchanged.
            if (result != null && result.getData() != null && result.getData().size() >= 1) {
                try {
                    DictBean.DataBean infoBean = result.getData().get(0);
                    if (infoBean != null) {
                        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the
                        // one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            warmMessage = Html.fromHtml(infoBean.getDict_value(), Html.FROM_HTML_MODE_COMPACT);
                        } else {
                            warmMessage = Html.fromHtml(infoBean.getDict_value());
                        }
                        tv_tips.setText(warmMessage);
                    }
                } catch (Exception e) {
                    // Any exception while reading or parsing the entry is only logged.
                    LogUtil.e(e.getMessage());
                }
            }
        });
    }

    /**
     * 回收接口请求
     */
    private void requestRecoveryApi() {
        // Submits the joined ids, an empty second argument and "1". The view callback for the
        // outcome is setSendOrRecoveryResult.
        presenter.sendOrRecovery(selectIds,"","1");
    }

    /**
     * 回收确认提示框
     */
    private void showRecoveryConfirmDialog() {
        new RecoveryConfirmDialog.Builder(this, R.layout.dialog_common_blind_box, R.layout.message_dialog)
                .setTitle("回收道具确认")
                .setMessage("您当前正在进行商品回收操作，商品一旦回收将不可退换。请您谨慎操作，在下方选择是否进行回收。")
                .setMessageColor(getResources().getColor(R.color.gray66))
                .setListener(new RecoveryConfirmDialog.OnListener() {

                    @Override
                    public void onConfirm(RecoveryConfirmDialog.Builder builder) {
                        // If the no-more-remind box is ticked, the flag is stored before
                        // submitting, so later recovery taps skip this dialog.
                        if (builder.getNoMoreRemind()){
                            SharedPerferenceModul.setNoMoreRemindRecoveryConfirm(true);
                        }
                        requestRecoveryApi();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                 .setConfirm("确 认")
                 .setCancel("取 消")
                .show();
    }

    @Override
    public void showLoading() {
        // The dialog is created once on first use and reused for every later show.
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        // The null check covers a dismissal that comes before any dialog was created.
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置发货或回收成功接口返回
     * @param success
     * @param msg
     * @param code
     */
    @Override
    public void setSendOrRecoveryResult(boolean success,String msg,int code) {
        // Every result closes the screen and posts the recovered page to the depository pager.
        // success, msg and code are not read.
        RxBus.get().post(new DepositoryViewPagerEvent(DkwConstants.VIEWPAGER_BLIND_BOX_RECOVERY));
        finish();
    }

    /**
     * 设置盲盒仓库物品列表
     * @param data
     */
    @Override
    public void setList(List<BlindBoxDepositoryListBean.DataBean> data) {
        // Received items are appended to dataList, and the adapter then gets dataList as its list.
        // The empty-view layout shows whenever that list has no items.
        for (BlindBoxDepositoryListBean.DataBean datum : data) {
            dataList.add(datum);
        }
        mAdapter.setList(dataList);
        mAdapter.setEmptyView(R.layout.default_no_data);
    }

    @Override
    public void setDefaultAddress(AddressListBean.AddressBean datum) {

    }

}

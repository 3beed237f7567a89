/*
 * Shows one VIP benefit page as a timeline list plus an HTML description, chosen by the int type
 * passed in at construction or through setType. initData creates the presenter, the
 * VipTimeLineAdapter and the RecyclerView, sets isInit and calls updata, which loads rows from the
 * presenter for types 0 and 6, or for other types parses a string stored through
 * SharedPerferenceModul. updata also sets the heading and reads the description from the
 * "vipPermission" dictionary at index type. Presenter results arrive through the
 * VipPrivilegeFragmentView callbacks. Tapping a row's receive view submits a member order; on the
 * success code the row becomes received, the stored amount grows by the parsed action id and an
 * RxBus event is posted.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VipTimeLineAdapter;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.bean.event.MyUnReadUserInfoEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.http.VipModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.presenter.VipPrivilegePresenter;
import com.dranoren.dkwgames.mvp.view.VipPrivilegeFragmentView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class VipPrivilegeFragment01 extends BaseFragment implements VipPrivilegeFragmentView {
    /**
     * Drives the data source, heading and dictionary index in updata, and is sent with each order.
     */
    private int type;
    private TextView tv;
    private ImageView img;
    private TextView tv_title;
    private VipPrivilegePresenter presenter;

    /**
     * Keeps updata from touching the adapter or presenter before initData creates them; a type set
     * earlier is applied when initData calls updata.
     */
    private boolean isInit = false;
    private RecyclerView recyclerView;
    private VipTimeLineAdapter vipAdapter;

    /**
     * Stores type only; views and presenter do not exist yet, and the no-argument constructor
     * leaves type 0.
     */
    public VipPrivilegeFragment01(int type) {
        this.type = type;
    }

    public VipPrivilegeFragment01() {
    }

    @Override
    public void initView() {
        img = rootView.findViewById(R.id.img_vip_icon);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv = rootView.findViewById(R.id.tv);
    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_vip_privilege_01;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initViewListener() {
        // Depends on vipAdapter from initData, so initData has to run before this method.
        vipAdapter.addChildClickViewIds(R.id.tv_receive);
        vipAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VipLevelGiftBean.DataBean.RowsBean itemData = (VipLevelGiftBean.DataBean.RowsBean) adapter.getItem(position);
            // Null becomes empty so the trim calls cannot fail, while the raw value, possibly
            // null, is still passed as the last argument.
            String action_id = itemData.getAction_id() == null ? "" : itemData.getAction_id();
            String type_id = itemData.getDict_name();
            String userId = UserLoginInfo.getInstance().getUserId();
            // Submits only for rows with a dictionary name still in the can-receive state, so a
            // row marked received on success cannot be claimed again from this list.
            if (!TextUtils.isEmpty(type_id) && itemData.getIsReceive() == DkwConstants.CAN_RECEIVE) {
                // Type 5 gets one remark suffix and every other type the other, appended to the
                // row's Dict_use.
                String remark = itemData.getDict_use() + (this.type == 5 ? "升级礼包领取" : "节日礼包领取");
                String finalAction_id = action_id;
                VipModul.getInstance().submitMemberOrder(this.type, userId, type_id, action_id.trim(), remark, itemData.getType(), itemData.getAction_id())
                        .retryWhen(new RxJavaRetryWhere())
                        .compose(RxSchedulers.observableIO2Main())
                        .subscribe(new MyRxObserver<BaseBean>() {
                            @Override
                            public void onSuccess(@NonNull BaseBean baseBean) {
                                // Any code other than RESULT_SUCCESS_15 leaves the row unchanged,
                                // shows the server message or a fallback text, and logs the code.
                                if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    itemData.setIsReceive(DkwConstants.HAS_RECEIVE);
                                    vipAdapter.notifyItemChanged(position, itemData);
                                    // Adds the trimmed, parsed action id to the cached amount,
                                    // e.g. 120 plus "30" gives 150.
                                    UserLoginInfo.getInstance().setAmount(UserLoginInfo.getInstance().getAmount() + NumberUtils.parseInt(finalAction_id.trim()));
                                    ToastUtil.showToast("领取成功");
                                    RxBus.get().post(new MyUnReadUserInfoEvent());
                                } else {
                                    ToastUtil.showToast(baseBean.getMessage() == null ? "领取失败" : baseBean.getMessage());
                                    LogUtil.e("礼包领取失败：" + baseBean.getCode());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                                // Runs for request errors after the RxJavaRetryWhere retries end;
                                // the row stays claimable.
                                ToastUtil.showToast("领取失败");
                                LogUtil.e("礼包领取失败：" + e.getMessage());
                            }
                        });
            }
        });
    }

    @Override
    public void initData() {
        presenter = new VipPrivilegePresenter();
        presenter.attachView(this);
        recyclerView = rootView.findViewById(R.id.rv);
        // Unlike the holiday gift page, no item spacing decoration is added.
        vipAdapter = new VipTimeLineAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(vipAdapter);
        // Must be set before updata, which does nothing while it is false.
        isInit = true;
        updata();
    }

    private void updata() {
        if (isInit) {
            // Type 6 enables the receive view before asking the presenter; types other than 0 and
            // 6 use getDataByType, which gives rows only for type 7.
            if (this.type == 0) {
                presenter.getKaCoinUseData();
            } else if (this.type == 6) {
                vipAdapter.setShowReceive(true);
                presenter.getHolidayGiftData();
            } else {
                vipAdapter.setList(getDataByType(this.type));
            }
            // Types 5 and 6 share one heading; other types without a case keep the current text.
            switch (this.type) {
                case 0:
                    tv_title.setText("全部VIP都可享受");
                    break;
                case 5:
                case 6:
                    tv_title.setText("白银VIP以上可享受");
                    break;
                case 7:
                    tv_title.setText("黄金VIP以上可享受");
                    break;
                default:
                    break;
            }
            // Uses entry number type of the dictionary list, so type 7 needs eight or more
            // entries; a null list or a shorter one leaves the description unchanged.
            DictionariesManage.getInstance().getDictionariesText("vipPermission", data -> {
                if (data.getData() == null || this.type >= data.getData().size())
                    return;
                Spanned dictValue;
                // The two-argument fromHtml exists from API 24.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dictValue = Html.fromHtml(data.getData().get(this.type).getDict_value_toString(), Html.FROM_HTML_MODE_COMPACT);
                } else {
                    dictValue = Html.fromHtml(data.getData().get(this.type).getDict_value_toString());
                }
                tv.setText(dictValue);
            });

        }
    }

    /**
     * 设置显示类型
     *
     */
    @Override
    public void setType(int type) {
        LogUtil.v(TAG, "type = " + type);
        this.type = type;

        updata();
    }


    /**
     * For type 7, reads the stored string and turns each line into a row with the text before the
     * line's first colon as Dict_use and the rest as Dict_value. Lines are separated by "\r\n",
     * and each is expected to hold a colon.
     */
    public List<VipLevelGiftBean.DataBean.RowsBean> getDataByType(int type) {
        ArrayList<String> money = new ArrayList<>();
        ArrayList<String> title = new ArrayList<>();
        switch (type) {
            case 7:
                //黄金VIP数据封装
                String uVipGold = SharedPerferenceModul.getVipAnniversary();

                if (!TextUtils.isEmpty(uVipGold)) {
                    // Example: "A:300\r\nB:500" gives two rows, A with 300 and B with 500; a value
                    // containing further colons keeps them, since only the first colon splits.
                    String[] split = uVipGold.split("\r\n");
                    for (String str : split) {
                        String attribute = str;
                        title.add(attribute.substring(0, attribute.indexOf(":")));
                        money.add(attribute.substring(attribute.indexOf(":") + 1, attribute.length()));
                    }
                } else {
                    // With nothing stored both lists become null, a toast is shown and the check
                    // below yields an empty list.
                    money = null;
                    title = null;
                    ToastUtil.showToast("会员日礼获取异常，请稍后重试");
                }
                break;
        }

        List<VipLevelGiftBean.DataBean.RowsBean> list = new ArrayList<>();
        // Both lists grow together per line, so their sizes match whenever they are non-null;
        // every type but 7 reaches here with empty lists and returns an empty list.
        if (title != null && title.size() > 0 && money != null && money.size() > 0) {
            for (int i = 0; i < title.size(); i++) {
                VipLevelGiftBean.DataBean.RowsBean dataBean = new VipLevelGiftBean.DataBean.RowsBean();
                dataBean.setDict_use(title.get(i));
                dataBean.setDict_value(money.get(i));
                list.add(dataBean);
            }
        }
        return list;
    }

    @Override
    public void setKaCoinUseData(List<VipLevelGiftBean.DataBean.RowsBean> rows) {
        if (rows != null) {
            vipAdapter.setList(rows);
        }
    }

    @Override
    public void setUpdateGiftData(List<VipLevelGiftBean.DataBean.RowsBean> rows) {
        if (rows != null) {
            vipAdapter.setShowReceive(true);
            vipAdapter.setList(rows);
        }
    }

    @Override
    public void setHolidayGiftData(List<VipLevelGiftBean.DataBean.RowsBean> rows) {
        if (rows != null) {
            vipAdapter.setShowReceive(true);
            vipAdapter.setList(rows);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Skipped when the fragment is destroyed before initData made the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

/*
 * Shows one VIP benefit page as a list plus an HTML description, both chosen by the int type given
 * at construction or through setType. initData builds the presenter, adapter and RecyclerView,
 * sets isInit, then calls updata. updata fills the list from the presenter for types 0 and 6, or
 * from the fixed table in getDataByType otherwise; it also sets the heading and loads the
 * description from the "vipPermission" dictionary. Rows arrive through the
 * VipPrivilegeFragmentView callbacks. Tapping a row's receive view submits a member order, and on
 * the success code the row is marked received and the parsed action id is added to the stored
 * amount.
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
import com.dranoren.dkwgames.adapter.VipHolidayGiftAdapter;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.bean.event.MyUnReadUserInfoEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.http.VipModul;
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
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class VipHolidayGiftFragment extends BaseFragment implements VipPrivilegeFragmentView {
    /**
     * Selects the data source, heading and dictionary entry in updata; it is also sent with the
     * order and picks the remark suffix.
     */
    private int type;
    private TextView tv;
    private ImageView img;
    private TextView tv_title;
    private VipPrivilegePresenter presenter;

    /**
     * Stays false until initData has made the presenter and adapter, so a setType call before that
     * only stores type and updata does nothing; initData later runs updata with the stored value.
     */
    private boolean isInit = false;
    private RecyclerView recyclerView;
    private VipHolidayGiftAdapter vipAdapter;

    /**
     * Stores the type before any view exists; the no-argument constructor leaves it 0.
     */
    public VipHolidayGiftFragment(int type) {
        this.type = type;
    }

    public VipHolidayGiftFragment() {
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
        return R.layout.fragment_vip_holiday_gift;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initViewListener() {
        // Uses vipAdapter, so initData must have run first or this throws NullPointerException.
        vipAdapter.addChildClickViewIds(R.id.tv_receive);
        vipAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VipLevelGiftBean.DataBean.RowsBean itemData = (VipLevelGiftBean.DataBean.RowsBean) adapter.getItem(position);
            // A null action id becomes empty so the trim calls below cannot fail; the raw,
            // possibly null, value is still passed as the last argument.
            String action_id = itemData.getAction_id() == null ? "" : itemData.getAction_id();
            String type_id = itemData.getDict_name();
            String userId = UserLoginInfo.getInstance().getUserId();
            // Only rows with a dictionary name and the can-receive state submit; taps on other
            // rows are ignored, which also blocks a second claim once a row is marked received.
            if (!TextUtils.isEmpty(type_id) && itemData.getIsReceive() == DkwConstants.CAN_RECEIVE) {
                // The remark is the row's Dict_use followed by one suffix for type 5 and another
                // for every other type.
                String remark = itemData.getDict_use() + (this.type == 5 ? "升级礼包领取" : "节日礼包领取");
                String finalAction_id = action_id;
                VipModul.getInstance().submitMemberOrder(this.type, userId, type_id, action_id.trim(), remark, itemData.getType(), itemData.getAction_id())
                        .retryWhen(new RxJavaRetryWhere())
                        .compose(RxSchedulers.observableIO2Main())
                        .subscribe(new MyRxObserver<BaseBean>() {
                            @Override
                            public void onSuccess(@NonNull BaseBean baseBean) {
                                // Only RESULT_SUCCESS_15 counts as success; any other code shows
                                // the server message, or a fallback text when it is null, and logs
                                // the code.
                                if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                                    itemData.setIsReceive(DkwConstants.HAS_RECEIVE);
                                    // Rebinds just the tapped position, with the row as payload,
                                    // so the receive view can show the new state.
                                    vipAdapter.notifyItemChanged(position, itemData);
                                    // Adds the parsed action id to the cached amount, e.g. amount
                                    // 200 and action id " 50 " give 250; the event posted next
                                    // goes to RxBus subscribers.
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
                                // Reached for request errors once the RxJavaRetryWhere retry
                                // policy stops resubscribing; the row stays claimable.
                                ToastUtil.showToast("领取失败");
                                LogUtil.e("礼包领取失败：" + e.getMessage());
                            }
                        });
            }
        });
    }

    @Override
    public void initData() {
        // The presenter is attached to this fragment here and detached in onDestroy.
        presenter = new VipPrivilegePresenter();
        presenter.attachView(this);
        recyclerView = rootView.findViewById(R.id.rv);
        vipAdapter = new VipHolidayGiftAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(vipAdapter);
        // Puts 13 dp, converted to pixels, between items.
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(13)));
        // Set before updata, which returns at once while it is false.
        isInit = true;
        updata();
    }

    private void updata() {
        if (isInit) {
            // Types 0 and 6 fetch rows through the presenter, and type 6 turns on the receive view
            // first; every other type shows locally built rows, which are empty except for type 7.
            if (this.type == 0) {
                presenter.getKaCoinUseData();
            } else if (this.type == 6) {
                vipAdapter.setShowReceive(true);
                presenter.getHolidayGiftData();
            } else {
                vipAdapter.setList(getDataByType(this.type));
            }
            // Types without a case keep whatever heading the layout or an earlier call set.
            switch (this.type) {
                case 0:
                    tv_title.setText("全部VIP都可享受");
                    break;
                case 5:
                    tv_title.setText("白银VIP以上可享受");
                    break;
                case 6:
                    tv_title.setText("黑铁VIP以上可享受");
                    break;
                case 7:
                    tv_title.setText("黄金VIP以上可享受");
                    break;
                default:
                    break;
            }
            // The dictionary list is indexed by type, so type 7 needs at least eight entries; with
            // a null list or too few entries the description is left unchanged.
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
     * Builds display rows pairing title[i] as Dict_use with money[i] as Dict_value; for type 7 the
     * first row is 黄金 with 300咖币. Every other type keeps the empty arrays and returns an empty
     * list.
     */
    public List<VipLevelGiftBean.DataBean.RowsBean> getDataByType(int type) {
        String[] money = new String[0];
        String[] title = new String[0];
        List<VipLevelGiftBean.DataBean.RowsBean> list = new ArrayList<>();
        switch (type) {
            case 7:
                money = new String[]{"300咖币", "500咖币", "1000咖币", "2000咖币", "3000咖币", "3500咖币", "4000咖币", "4500咖币", "5000咖币"};
                title = new String[]{"黄金", "铂金", "钻石", "星钻", "星耀", "大师", "宗师", "王者", "至尊"};
                break;
        }


        for (int i = 0; i < title.length; i++) {
            VipLevelGiftBean.DataBean.RowsBean dataBean = new VipLevelGiftBean.DataBean.RowsBean();
            dataBean.setDict_use(title[i]);
            dataBean.setDict_value(money[i]);
            list.add(dataBean);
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
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

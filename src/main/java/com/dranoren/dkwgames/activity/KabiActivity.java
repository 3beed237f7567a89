/*
 * Shows the user's platform currency page: the balance, a four-column grid of pending grants, a
 * banner image and two HTML text blocks. The banner and text blocks are fetched by key from
 * DictionariesManage. KabiPresenter is attached in initData and detached in onDestroy. Between
 * those two calls it delivers results through the KabiView callbacks: setList fills the grid,
 * getWaitReceiveResult reports a claim and setMyKabi updates the balance. A claim can start from
 * the receive-all button or from any grid item, and both call getWaitReceive. The budget link in
 * the title bar opens KabiRecordsActivity.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GiveKabiAdapter;
import com.dranoren.dkwgames.bean.KabiBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.KabiPresenter;
import com.dranoren.dkwgames.mvp.view.KabiView;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class KabiActivity extends BaseActivity implements KabiView {

    private TextView tv_title, tv_budget, tv_01, tv_02 , tv_my_abi;
    private ImageView img_return,img_abi_top;
    private CardView cv_abi_img;
    private NestedScrollView nv_my_abi;
    private RecyclerView rv_abi_budget,rc_give_kabi;
    private LinearLayout ll_wait_receive,ll_abi_budget;
    private KabiPresenter presenter;
    private GiveKabiAdapter giveKabiAdapter;
    private Button btn_receive_all;
    /**
     * Labels built by initSpinner, newest month first, so a list position maps directly to an
     * index here.
     */
    private List<String> dates;

    @Override
    public void initView() {
        cv_abi_img = findViewById(R.id.cv_abi_img);
        img_abi_top = findViewById(R.id.img_abi_top);
        nv_my_abi = findViewById(R.id.nv_my_abi);
        tv_my_abi = findViewById(R.id.tv_my_abi);
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        // The budget link reuses the title bar's tv_text view and is made visible here, so its
        // clicks arrive in setViewClick under R.id.tv_text.
        tv_budget = findViewById(R.id.tv_text);
        tv_budget.setVisibility(View.VISIBLE);
        ll_wait_receive = findViewById(R.id.ll_wait_receive);
        ll_abi_budget = findViewById(R.id.ll_abi_budget);
        rv_abi_budget = findViewById(R.id.rv);
        rc_give_kabi = findViewById(R.id.rc_give_kabi);
        btn_receive_all = findViewById(R.id.btn_receive_all);
        tv_01 = findViewById(R.id.tv_01);
        tv_02 = findViewById(R.id.tv_02);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kabi;
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_budget.setOnClickListener(this);
        btn_receive_all.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter = new KabiPresenter();
        presenter.attachView(this);
        // Loads pending grants of type "kb". The list comes back through setList, which decides
        // whether the pending section is shown.
        presenter.waitReceive("kb");
        tv_title.setText(getString(R.string.gb_abi));
        tv_budget.setText(getString(R.string.gb_abi_budget));
        // The cached amount is cast to int, which drops any fraction: 12.9 shows as 12. setMyKabi
        // can later replace this text with a string from the presenter.
        tv_my_abi.setText(String.valueOf((int) UserLoginInfo.getInstance().getAmount()));
        giveKabiAdapter = new GiveKabiAdapter();
        rc_give_kabi.setLayoutManager(new GridLayoutManager(this,4));
        rc_give_kabi.setAdapter(giveKabiAdapter);
        // The tapped position is not passed on, so an item click makes the same request as the
        // receive-all button.
        giveKabiAdapter.setOnItemClickListener((adapter, view, position) -> {
            presenter.getWaitReceive("kb");
        });
        initSpinner();
        // The banner card is only made visible when the dictionary returns at least one entry and
        // the first entry is non-null. Only that first image is used.
        DictionariesManage.getInstance().getDictionariesImage("kabi", imageBean -> {
            if (imageBean.getData()!=null && imageBean.getData().size()>0 && imageBean.getData().get(0)!=null){
                cv_abi_img.setVisibility(View.VISIBLE);
                GlideUtils.setHorizontalPicture(this,img_abi_top,imageBean.getData().get(0).getImg_src(),ImageView.ScaleType.CENTER_CROP);
            }
        });
        DictionariesManage.getInstance().getDictionariesText("whatIsPlatformCurrency", baseBean -> {
            if (baseBean.getData() != null && baseBean.getData().size()>0 && baseBean.getData().get(0)!=null){
                // Html.fromHtml(String, int) exists from API 24 (N) on. Older versions fall back
                // to the single-argument form, and both render the same dictionary value into
                // tv_01.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_01.setText(Html.fromHtml(baseBean.getData().get(0).getDict_value(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv_01.setText(Html.fromHtml(baseBean.getData().get(0).getDict_value()));
                }
            }
        });
        // Same guard and version split as the block above, filling tv_02 from a different
        // dictionary key.
        DictionariesManage.getInstance().getDictionariesText("platformCurrencyPrivilege",  baseBean -> {
            if (baseBean.getData() != null && baseBean.getData().size()>0 && baseBean.getData().get(0)!=null){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    tv_02.setText(Html.fromHtml(baseBean.getData().get(0).getDict_value(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv_02.setText(Html.fromHtml(baseBean.getData().get(0).getDict_value()));
                }
            }
        });
    }

    @Override
    public void setViewClick(int id) {
        switch (id){
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_text:
                startActivity(new Intent(this,KabiRecordsActivity.class));
                break;
            case R.id.btn_receive_all:
                presenter.getWaitReceive("kb");
                break;
        }
    }

    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Logs the label at the selected position, which relies on dates having the same order
            // as the adapter built from it.
            LogUtil.v(TAG,"选择了 "+ dates.get(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Builds six month labels, starting with the current month and stepping back one month at a
     * time.
     */
    private void initSpinner() {

        dates = new ArrayList<>();
        String year_month = DateUtils.getYear_Month();
        LogUtil.v(year_month);
        int month = 0;
        int y = 0;
        // current month first, then the five months before it
        for (int i = 0; i < 6; i++) {
            // A month of 0 marks the first pass. On that pass the year is parsed from characters 0
            // to 4 and the month from characters 5 to 7, and the current string is added
            // unchanged.
            if (month == 0) {
                month = NumberUtils.parseInt(year_month.substring(5, 7));
                y = NumberUtils.parseInt(year_month.substring(0, 4));
                LogUtil.i(TAG,y + "  " + month);
                dates.add(year_month);
            } else {
                month = month - 1;
                // Stepping back from January gives 0, which wraps to 12 of the previous year. If
                // the current month is 2, the months come out as 2, 1, 12, 11, 10, 9, and the last
                // four take the year minus one.
                if (month <=0){
                    month = 12;
                    y = y -1;
                }
                // Zero-pads to two digits, so 9 becomes "09", matching the two-character month
                // slice read from the first label.
                String format = String.format("%02d", month);
                dates.add(y + "年" + format + "月");
            }
        }
        LogUtil.v(dates.toString());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,dates);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public void setList(List<KabiBean.DataBean> list) {
        // A null or empty list hides the pending section. A non-empty list replaces the adapter's
        // contents and shows the section.
        if (list!=null && list.size()>0){
            giveKabiAdapter.setList(list);
            ll_wait_receive.setVisibility(View.VISIBLE);
        }else {
            ll_wait_receive.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWaitReceiveResult(boolean isSuccess, String msg) {
        // User info is requested again whether the claim succeeded or not. The message is always
        // toasted, but the pending section is hidden only on success.
        presenter.getUserInfo();
        ToastUtil.showToast(msg);
        if (isSuccess) ll_wait_receive.setVisibility(View.GONE);
    }

    @Override
    public void setMyKabi(String abi) {
        tv_my_abi.setText(abi);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onDestroy() {
        // The presenter is created in initData, so the null check covers an activity destroyed
        // before that ran.
        if (presenter!=null){
            presenter.detachView();
        }
        super.onDestroy();
    }
}

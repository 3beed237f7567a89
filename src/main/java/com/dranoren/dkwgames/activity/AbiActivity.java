/*
 * Shows the user's balance of platform currency and, in a second panel of the same screen, a paged
 * list of currency records. It switches between the two panels by toggling their visibility and
 * the title. initData reads the isVipCome extra: when it is set, the screen opens straight on the
 * records panel with the toggle button hidden, and the return button always closes the screen.
 * Records flow from RecordViewModel's paged observable into AbiBudgetAdapter through a
 * subscription held in a CompositeDisposable, which onStop clears. Two dictionary entries are
 * fetched and rendered as HTML into the two explanatory texts.
 */
package com.dranoren.dkwgames.activity;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.AbiBudgetAdapter;
import com.dranoren.dkwgames.adapter.paging.record.RecordViewModel;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe DKW币
 */
public class AbiActivity extends BaseActivity {
    private LinearLayout ll_my_abi;
    private TextView tv_my_abi;
    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_budget;

    //预算
    private LinearLayout ll_abi_budget;
    private RecyclerView rv_abi_budget;
    private TextView tv_01;
    private TextView tv_02;

    private RecordViewModel recordViewModel;
    private CompositeDisposable disposable;
    private AbiBudgetAdapter abiBudgetAdapter;

    /**
     * True only while the records panel was opened with the tv_text button; the return button
     * reads it to go back to the balance panel instead of finishing.
     */
    private boolean isBudgetView = false;
    /**
     * Taken from the isVipCome extra; when true the records panel is the only panel, so return
     * always finishes.
     */
    private boolean isVipCome = false;

    /**
     * Six month labels built by initSpinner, newest first; the selection listener indexes into it
     * by position.
     */
    private List<String> dates;

    @Override
    public void initView() {
        ll_my_abi = (LinearLayout) findViewById( R.id.ll_my_abi );
        tv_my_abi = (TextView) findViewById( R.id.tv_my_abi );
        img_return = (ImageView) findViewById( R.id.img_return );
        tv_title = (TextView) findViewById( R.id.tv_title );
        // Bound to R.id.tv_text, which is why setViewClick matches tv_text for this button.
        tv_budget = (TextView) findViewById( R.id.tv_text );
        tv_budget.setVisibility( View.VISIBLE );

        ll_abi_budget = (LinearLayout) findViewById( R.id.ll_abi_budget );
        rv_abi_budget = (RecyclerView) findViewById( R.id.rv );
        tv_01 = (TextView) findViewById( R.id.tv_01 );
        tv_02 = (TextView) findViewById( R.id.tv_02 );
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener( this );
        tv_budget.setOnClickListener( this );
    }

    @Override
    public void initData() {
        // Defaults to false when the extra is absent.
        isVipCome = getIntent().getBooleanExtra( "isVipCome", false );

        tv_title.setText( getString( R.string.gb_abi ) );
        tv_budget.setText( getString( R.string.gb_abi_budget ) );
        // The balance is read once here; nothing in this class refreshes it later.
        tv_my_abi.setText( String.valueOf( UserLoginInfo.getInstance().getAmount() ) );

        abiBudgetAdapter = new AbiBudgetAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager( this );
        rv_abi_budget.setLayoutManager( layoutManager );
        rv_abi_budget.setAdapter( abiBudgetAdapter );

        initSpinner();

        // isBudgetView stays false on this path; the return branch relies on isVipCome instead.
        if (isVipCome) {
            ll_my_abi.setVisibility( View.GONE );
            ll_abi_budget.setVisibility( View.VISIBLE );
            tv_budget.setVisibility( View.GONE );
            tv_title.setText( getString( R.string.gb_abi_budget ) );
        }

        // Must follow setAdapter above, because each emitted page list is handed to
        // abiBudgetAdapter.
        getAbiBudget();//获取DKW币预算记录

        //获取初始界面文字信息
        DictionariesManage.getInstance().getDictionariesText( "whatIsPlatformCurrency", dictBean -> {
            // Only the first dictionary entry is used; null or empty data leaves the layout's text
            // unchanged.
            if (dictBean.getData() != null && !dictBean.getData().isEmpty() && dictBean.getData().get( 0 ) != null) {
                // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N);
                // earlier versions use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_01.setText( Html.fromHtml( dictBean.getData().get( 0 ).getDict_value(), Html.FROM_HTML_MODE_COMPACT ) );
                } else {
                    tv_01.setText( Html.fromHtml( dictBean.getData().get( 0 ).getDict_value() ) );
                }
            }
        } );

        DictionariesManage.getInstance().getDictionariesText( "platformCurrencyPrivilege", dictBean -> {
            if (dictBean.getData() != null && !dictBean.getData().isEmpty() && dictBean.getData().get( 0 ) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_02.setText( Html.fromHtml( dictBean.getData().get( 0 ).getDict_value(), Html.FROM_HTML_MODE_COMPACT ) );
                } else {
                    tv_02.setText( Html.fromHtml( dictBean.getData().get( 0 ).getDict_value() ) );
                }
            }
        } );
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                // Return steps back to the balance panel only when the records panel was opened by
                // the toggle; in every other state it finishes.
                if (isBudgetView && !isVipCome) {
                    ll_abi_budget.setVisibility( View.GONE );
                    ll_my_abi.setVisibility( View.VISIBLE );
                    tv_budget.setVisibility( View.VISIBLE );
                    tv_title.setText( getString( R.string.gb_abi ) );
                    isBudgetView = false;
                } else {
                    finish();
                }
                break;
            case R.id.tv_text:
                // The toggle hides itself, so it cannot be tapped again until return restores it.
                isBudgetView = true;
                ll_my_abi.setVisibility( View.GONE );
                ll_abi_budget.setVisibility( View.VISIBLE );
                tv_budget.setVisibility( View.GONE );
                tv_title.setText( getString( R.string.gb_abi_budget ) );
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_abi;
    }

    /**
     * Builds six labels: first the current month string as DateUtils returns it, then the five
     * previous months as year年MM月. Year and month are parsed from characters 0-4 and 5-7, so that
     * string must keep this layout.
     */
    private void initSpinner() {
        dates = new ArrayList<>();
        int yearMonth = 0, year = 0;
        String nowDate = DateUtils.getYear_Month();
        LogUtil.v( nowDate );

        for (int i = 0; i < 6; i++) {
            // year == 0 marks the first pass, which parses the current year and month and adds the
            // unchanged string.
            if (year == 0) {
                yearMonth = Integer.parseInt( nowDate.substring( 5, 7 ) );
                year = Integer.parseInt( nowDate.substring( 0, 4 ) );
                LogUtil.i( TAG, year + "  " + yearMonth );
                dates.add( nowDate );
            } else {
                // Steps one month back and wraps at zero: from month 2 the loop yields 1, then 12
                // of the previous year, then 11, 10 and 9.
                yearMonth = --yearMonth;
                if (yearMonth <= 0) {
                    yearMonth = 12;
                    year = --year;
                }
                // Pads to two digits, so month 9 becomes 09.
                String format = String.format( "%02d", yearMonth );
                dates.add( year + "年" + format + "月" );
            }
        }

        LogUtil.v( dates.toString() );

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item, dates );

        // 设置下拉列表中的选项的样式
        spinnerArrayAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
    }

    /**
     * Logs the chosen label; the position maps directly into dates.
     */
    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            LogUtil.v( TAG, "选择了 " + dates.get( position ) );
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private void getAbiBudget() {
        // An activity-scoped ViewModelProvider keeps the same RecordViewModel across configuration
        // changes.
        recordViewModel = new ViewModelProvider( this ).get( RecordViewModel.class );
        // The container is created here, so onStop expects getAbiBudget to have run from initData.
        disposable = new CompositeDisposable();
        disposable.add( recordViewModel.getCurrencyRecordObservable().subscribe( pagedList -> {
            abiBudgetAdapter.submitList( pagedList );
        } ) );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the record subscription while leaving the container usable for later
        // additions.
        disposable.clear();
    }
}

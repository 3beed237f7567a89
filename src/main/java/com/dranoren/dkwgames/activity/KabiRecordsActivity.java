/*
 * Shows the user's currency record history as a list. RecordViewModel supplies an observable of
 * record lists, and each emission is handed to AbiBudgetAdapter.submitList. The subscription lives
 * only while the activity is started: onStop clears it and onStart subscribes again. The view
 * model comes from ViewModelProvider, so it outlives configuration changes.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.AbiBudgetAdapter;
import com.dranoren.dkwgames.adapter.paging.record.RecordViewModel;
import com.dranoren.dkwgames.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

public class KabiRecordsActivity extends BaseActivity {

    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private CompositeDisposable disposable;
    private RecordViewModel recordViewModel;
    private AbiBudgetAdapter recordsAdapter;
    private ConstraintLayout cl_return;

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv);
        cl_return = findViewById(R.id.cl_return);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_growth_records;
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void initData() {
        cl_return.setBackgroundColor(getResources().getColor(R.color.white));
        tv_title.setText(getString(R.string.gb_budget));
        recordsAdapter = new AbiBudgetAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recordsAdapter);
        // Scoped to this activity, so the same RecordViewModel instance is returned after a
        // configuration change.
        recordViewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        disposable = new CompositeDisposable();
        // The subscription is held in disposable so onStop can drop it. It is created here,
        // in initData, and again in onStart after onStop has cleared it.
        disposable.add(recordViewModel
                .getCurrencyRecordObservable()
                .subscribe(cashBeans -> {
                    recordsAdapter.submitList(cashBeans);

                }));
    }

    @Override
    public void setViewClick(int id) {
        switch (id){
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily on first use and reused for later calls.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog!=null) loadingDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribes only when initData has created both objects and nothing is held. This skips a
        // second subscription on the first start, when initData has already added one, and
        // restores it after onStop has emptied the container.
        if (disposable != null && recordViewModel != null && disposable.size() == 0) {
            disposable.add(recordViewModel
                    .getCurrencyRecordObservable()
                    .subscribe(cashBeans -> {
                        recordsAdapter.submitList(cashBeans);

                    }));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the subscription but leaves the CompositeDisposable usable, unlike
        // dispose, so onStart can add to it again.
        disposable.clear();
    }
}

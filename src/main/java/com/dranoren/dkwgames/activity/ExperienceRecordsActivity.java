/*
 * Shows a paged list of experience-gain records. A RecordViewModel obtained from ViewModelProvider
 * supplies an observable of paged lists, and each list is submitted to ExperienceRecordsAdapter.
 * The subscription lives in a CompositeDisposable that is cleared in onStop and re-created in
 * onStart, so lists arrive only while the screen is visible.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ExperienceRecordsAdapter;
import com.dranoren.dkwgames.adapter.paging.record.RecordViewModel;
import com.dranoren.dkwgames.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

public class ExperienceRecordsActivity extends BaseActivity {

    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView recyclerView;
    private RecordViewModel recordViewModel;
    private ExperienceRecordsAdapter recordsAdapter;
    private CompositeDisposable disposable;
    private LoadingDialog loadingDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_record_templates;
    }

    @Override
    public void initView() {
        tv_title=(TextView)findViewById(R.id.tv_title);
        img_return=(ImageView) findViewById(R.id.img_return);
        recyclerView=(RecyclerView)findViewById(R.id.rv);
    }

    @Override
    public void initListener() {

        img_return.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("获得经验详情");
        recordsAdapter = new ExperienceRecordsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recordsAdapter);
        // Getting the view model through ViewModelProvider ties it to this activity, so the same
        // instance is returned after a configuration change.
        recordViewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        disposable = new CompositeDisposable();
        // This is the first subscription. Because it leaves the composite non-empty, the onStart
        // check does not add a second one.
        disposable.add(recordViewModel.getExperienceRecordObservable().subscribe(experienceRecordDataSource ->
                 recordsAdapter.submitList(experienceRecordDataSource)));

    }

    @Override
    public void setViewClick(int viewId) {

        switch (viewId){
            case R.id.img_return:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused for later show and dismiss calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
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
    protected void onStart() {
        super.onStart();
        // The size check stops a duplicate subscription. After onStop calls clear(), the size is 0
        // again, so returning to the screen subscribes anew.
        if (disposable != null && disposable.size() == 0) {
            disposable.add(recordViewModel.getExperienceRecordObservable().subscribe(experienceRecordDataSource ->
                    recordsAdapter.submitList(experienceRecordDataSource)));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear() disposes the subscriptions but keeps the composite usable, unlike dispose(),
        // which is what lets onStart add to it again.
        disposable.clear();
    }
}

/*
 * Shows growth value records in a list fed by a stream from RecordViewModel. Each emitted list
 * replaces the adapter contents through submitList. The subscription lives in a
 * CompositeDisposable: it is added in initData, cleared in onStop and added again in onStart when
 * the container is empty. As a result, the list takes updates only while the activity is started.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GrowthRecordsAdapter;
import com.dranoren.dkwgames.adapter.paging.record.RecordViewModel;
import com.dranoren.dkwgames.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

public class GetGrowthRecordsActivity extends BaseActivity {

    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView recyclerView;

    private LoadingDialog loadingDialog;
    private GrowthRecordsAdapter recordsAdapter;
    private RecordViewModel recordViewModel;
    private CompositeDisposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_growth_records;
    }

    @Override
    public void initView() {
        img_return=findViewById(R.id.img_return);
        tv_title=findViewById(R.id.tv_title);
        recyclerView=findViewById(R.id.rv);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.gb_get_growth_records));
        recordsAdapter=new GrowthRecordsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recordsAdapter);
        // ViewModelProvider scoped to this activity returns the same RecordViewModel instance
        // while the activity's ViewModel store is kept, including across recreation for a
        // configuration change.
        recordViewModel=new ViewModelProvider(this).get(RecordViewModel.class);
        disposable=new CompositeDisposable();
        disposable.add(recordViewModel.getGrowthValueRecordObservable()
                .subscribe(growthValueDetailsEntities -> {
                    recordsAdapter.submitList(growthValueDetailsEntities);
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
        // The dialog is created on first use and then reused by every later call.
        if (loadingDialog==null)
            loadingDialog=new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (null!=loadingDialog)
            loadingDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When initData has already subscribed, size is 1 and no second subscription is added.
        // After onStop has cleared the container, size is 0 and the stream is subscribed again.
        if (disposable!=null && disposable.size()==0) {
            disposable.add(recordViewModel.getGrowthValueRecordObservable()
                    .subscribe(growthValueDetailsEntities -> {
                        recordsAdapter.submitList(growthValueDetailsEntities);
                    }));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the subscriptions but leaves the container usable, so onStart can add to
        // it again; dispose would reject later additions.
        disposable.clear();
    }
}

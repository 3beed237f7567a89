/*
 * Lists a game's gift packs from a paged data stream and opens a gift's detail screen on tap.
 * initData builds the adapter, a data-source factory keyed by the game alias and jump flag, and a
 * fragment-scoped ViewModel, then calls getData. getData subscribes to the ViewModel's paged-list
 * stream and submits each list to the adapter. isGetData, onStart, onStop and the visibility hint
 * together keep one live subscription while the fragment is started and visible.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GiftDetailActivity;
import com.dranoren.dkwgames.adapter.GiftsAdapter;
import com.dranoren.dkwgames.adapter.paging.gift.GameGiftDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.gift.GameGiftViewModel;
import com.dranoren.dkwgames.bean.GameGiftBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;

import io.reactivex.disposables.CompositeDisposable;

//礼包
public class GdtGiftFragment extends BaseFragment {
    private RecyclerView rv_gift;
    private GiftsAdapter adapter;
    private LoadingDialog loadingDialog;
    private GameGiftViewModel gameGiftViewModel;
    private boolean isGetData;
    private CompositeDisposable disposable;

    private MyViewPager myViewPager;
    private int vp_position;
    private GameGiftDataSourceFactory gameGiftDataSourceFactory;

    public GdtGiftFragment() {
    }

    /**
     * Pager and slot index are kept so initView can register this page's root view under that
     * index.
     */
    public GdtGiftFragment(MyViewPager myViewPager, int pos) {
        this.myViewPager = myViewPager;
        this.vp_position = pos;
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_gdt_gift;
    }

    @Override
    public void initView() {

        if (myViewPager != null)
            myViewPager.setObjectForPosition(rootView, vp_position);
        rv_gift = (RecyclerView) rootView.findViewById(R.id.rv);

    }

    @Override
    public void initViewListener() {
        // The click handler is attached only if the adapter already exists when this runs.
        if (adapter != null) {
            adapter.setOnRecycleItemClickListener(new OnRecycleItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object data) {
                    GameGiftBean.DataBean.RowsBean dataBean = (GameGiftBean.DataBean.RowsBean) data;
                    Intent intent=new Intent(mContext, GiftDetailActivity.class);
                    // Opens the detail screen for the tapped gift's card id.
                    intent.putExtra("cardId",dataBean.getCardid());
                    startActivity(intent);
                }

                @Override
                public void onLongItenClick(View view, int position, Object data) {

                }
            });
        }
    }

    @Override
    public void initData() {
        final String gameAlias;
        final Bundle data = getArguments();
        assert data != null;
        gameAlias = data.getString("gameAlias");
        // Falls back to "2" when the arguments carry no jump_page_flag.
        String jump_page_flag = data.getString("jump_page_flag", "2");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        adapter = new GiftsAdapter(rv_gift);
        rv_gift.setLayoutManager(layoutManager);
        rv_gift.setAdapter(adapter);
        rv_gift.setNestedScrollingEnabled(false);



        gameGiftDataSourceFactory = new GameGiftDataSourceFactory(gameAlias, jump_page_flag);

        // The ViewModel is scoped to this fragment.
        gameGiftViewModel = new ViewModelProvider(this).get(GameGiftViewModel.class);

        disposable = new CompositeDisposable();

        getData();



    }

    public void getData() {
        // Does nothing until initData has built all four of these.
        if (disposable == null || gameGiftViewModel == null || gameGiftDataSourceFactory == null || adapter == null) {
            return;
        }

        showLoading();
        // Set before subscribing so later visibility changes do not subscribe again. onStop resets
        // it when it clears the subscription, so onStart or becoming visible fetches again.
        isGetData = true;
        disposable.add(gameGiftViewModel.getGiftListObservable(gameGiftDataSourceFactory)
                .subscribe(pagedList -> {
                    // Each emitted paged list replaces the adapter's contents and closes the
                    // loading dialog.
                    adapter.submitList(pagedList);
                    dimissLoading();
                }));

    }

    @Override
    public void setViewClick(int id) {

    }





    @Override
    public void onStart() {
        super.onStart();
        // Fetches again after a stop only while the fragment is visible and not already
        // subscribed.
        if (!isGetData && getUserVisibleHint())
            getData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the current subscriptions but leaves the container usable for later add
        // calls.
        disposable.clear();
        isGetData = false;
        dimissLoading();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible subscribes only if no subscription is currently live.
        if (isVisibleToUser) {
            if (!isGetData)
                getData();
        }
    }

}

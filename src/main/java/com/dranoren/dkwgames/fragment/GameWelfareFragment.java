/*
 * Shows a page of game gift packs: a rounded banner image on top and a five-column grid of games
 * below, with pull-to-refresh. initData creates and attaches the presenter, wires the adapter into
 * the grid, and requests both the gift list and the banner. The presenter answers through
 * setGameGifNumData and setWelfareImage. setWelfareImage stores the banner's game alias so that a
 * tap on the banner can open that game. A tap on a grid item opens that game's gift list, and
 * onDestroy detaches the presenter.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameGiftListActivity;
import com.dranoren.dkwgames.adapter.GameWelfareAdapter;
import com.dranoren.dkwgames.bean.GameGiftNumBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GameWelfareFragmentPresenter;
import com.dranoren.dkwgames.mvp.view.GameWelfareFragmentView;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.IPadUtils;

import java.util.List;

/**
 * 游戏礼包页面
 */

public class GameWelfareFragment extends BaseFragment implements GameWelfareFragmentView {



    private SwipeRefreshLayout srl_game_gift;
    private ImageView img_game_welfare;
    private RecyclerView rv_game_welfare;
    private TextView tv_not_gifts;
    private GameWelfareAdapter gameWelfareAdapter;
    private GameWelfareFragmentPresenter gameWelfareFragmentPresenter;
    /** 游戏礼包数据返回 */
    @Override
    public void setGameGifNumData(List<GameGiftNumBean.DataBean.RowsBean> rows) {
        // Every response ends a pull-to-refresh in progress, including an empty or null one, so
        // the spinner never stays on.
        if (srl_game_gift.isRefreshing()){
            srl_game_gift.setRefreshing(false);
        }
        // An adapter and a non-empty list are both needed to show the grid. For example, three
        // rows go to the adapter and the grid shows; zero rows, null rows or a missing adapter
        // show the "no gifts" text instead.
        if (gameWelfareAdapter != null&&rows!=null) {
            if (rows.size()>0){
                gameWelfareAdapter.setGiftNumData(rows);
                tv_not_gifts.setVisibility(View.GONE);
                rv_game_welfare.setVisibility(View.VISIBLE);
            }else {
                tv_not_gifts.setVisibility(View.VISIBLE);
                rv_game_welfare.setVisibility(View.GONE);
            }
        }else {
            tv_not_gifts.setVisibility(View.VISIBLE);
            rv_game_welfare.setVisibility(View.GONE);
        }
    }

    /**
     * Game alias of the current banner; stays null until the first banner callback, so banner taps
     * before then do nothing.
     */
    private String picAlias;
    /** 推荐游戏图片回调 */
    @Override
    public void setWelfareImage(String imgUrl, String alias) {
        RequestOptions requestOptions = new RequestOptions().dontAnimate()
                .placeholder(R.mipmap.picture_placeholder_big_no_bg)
                .error(R.mipmap.picture_error_big_no_bg)
                .transform(new GlideCornerTransform(mContext, 50));//设置圆角大小
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        GlideUtils.setBitmapImageByOptions(mContext,img_game_welfare,imgUrl,requestOptions);
        // The alias is stored after the load starts; setViewClick reads it to choose which game
        // detail page the banner opens.
        picAlias = alias;
    }

    @Override
    public void initView() {
        srl_game_gift = rootView.findViewById(R.id.srl_game_gift);
        img_game_welfare = rootView.findViewById(R.id.img_game_welfare);
        rv_game_welfare = rootView.findViewById(R.id.rv_game_welfare);
        tv_not_gifts = rootView.findViewById(R.id.tv_not_gifts);
        if (IPadUtils.isIPad(mContext)&&IPadUtils.isIPad2(mContext)){
            IPadUtils.adaptationIPadViewHeight(img_game_welfare, 1040, 425);
        }
    }

    @Override
    public void initViewListener() {
        img_game_welfare.setOnClickListener(this);
        srl_game_gift.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
        // A refresh asks again only for the gift list; the banner image is not reloaded.
        srl_game_gift.setOnRefreshListener(() -> {
            gameWelfareFragmentPresenter.getGameGiftNum();
        });
        // The adapter is created in initData, so this item listener is attached only if the
        // adapter already exists when this method runs.
        if (gameWelfareAdapter!=null){
            gameWelfareAdapter.setOnRecycleItemClickListener(new OnRecycleItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object object) {
                    // The item object is turned into a string and passed as the game alias;
                    // String.valueOf turns a null object into the text "null".
                    String giftGameAlias = String.valueOf(object);
                    Intent intent = new Intent(mContext, GameGiftListActivity.class);
                    intent.putExtra("gameAlias",giftGameAlias);
                    startActivity(intent);
                }

                @Override
                public void onLongItenClick(View view, int position, Object object) {

                }
            });
        }
    }

    @Override
    public void setViewClick(int id) {
        switch (id){
            case R.id.img_game_welfare:
                // Does nothing while no alias has arrived or the alias is empty.
                if (!TextUtils.isEmpty(picAlias)){
                    Intent intent = new Intent(mContext, GameDetailsActivity.class);
                    intent.putExtra("gameAlias", picAlias);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void initData() {
        // The view is attached before any request is made, so that responses have a view to report
        // to.
        gameWelfareFragmentPresenter = new GameWelfareFragmentPresenter();
        gameWelfareFragmentPresenter.attachView(this);
        gameWelfareAdapter = new GameWelfareAdapter(rv_game_welfare);
        // Five games per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        rv_game_welfare.setLayoutManager(manager);
        rv_game_welfare.setAdapter(gameWelfareAdapter);
        // Nested scrolling is turned off so the grid scrolls together with the surrounding page
        // instead of on its own.
        rv_game_welfare.setNestedScrollingEnabled(false);
        // The two requests are independent; the list and the banner may arrive in either order.
        gameWelfareFragmentPresenter.getGameGiftNum();
        gameWelfareFragmentPresenter.getGameWelfareImage();
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }



    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_game_welfare;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from reporting to this fragment after it is destroyed; the
        // null check covers a fragment destroyed before initData ran.
        if (gameWelfareFragmentPresenter!=null){
            gameWelfareFragmentPresenter.detachView();
        }
    }
}

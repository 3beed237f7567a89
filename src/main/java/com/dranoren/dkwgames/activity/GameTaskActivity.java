/*
 * Shows the list of tasks that reward trial play. initView binds the views, and initData attaches
 * the presenter, sets up a PagingHelper with paging turned off whose refresh action repeats
 * request(), and sends the first request. The presenter answers through setList, which passes the
 * task list to the PagingHelper or closes the screen on a null reply. Tapping a task opens its
 * game details and logs an analytics event, and the title-bar icon and text open the rules and
 * record screens.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameTaskAdapter;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.mvp.presenter.GameTaskPresenter;
import com.dranoren.dkwgames.mvp.view.GameTaskView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * 试玩有奖
 */
public class GameTaskActivity extends BaseActivity implements GameTaskView {


    private TextView tv_title;
    private TextView tv_text;
    private TextView tv_to_record;
    private ImageView img_return;
    private ImageView img_small;
    private RecyclerView rv;
    private SwipeRefreshLayout srl;
    private GameTaskPresenter presenter;
    private GameTaskAdapter adapter;
    private PagingHelper pagingHelper;



    @Override
    public int getLayoutId() {
        return R.layout.activity_game_task;
    }


    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_text = findViewById(R.id.tv_text);
        tv_to_record = findViewById(R.id.tv_to_record);
        img_return = findViewById(R.id.img_return);
        img_small = findViewById(R.id.img_small);
        rv = findViewById(R.id.rv);
        srl = findViewById(R.id.srl);

        // Shows the title-bar text and icon that lead to the rules page.
        tv_text.setVisibility(View.VISIBLE);
        img_small.setVisibility(View.VISIBLE);

        srl.setColorSchemeColors(ContextCompat.getColor(this,R.color.refresh_color));

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        tv_title.setText("试玩有奖");
        tv_text.setText("规则");
        img_small.setImageResource(R.drawable.icon_question);
        presenter=new GameTaskPresenter();
        presenter.attachView(this);
        adapter=new GameTaskAdapter();
        rv.setAdapter(adapter);
        // The refresh callback ignores its argument and reloads the whole list.
        pagingHelper=new PagingHelper(this,adapter,srl,info -> request(),null);
        // All tasks come in one request, so no further pages are loaded.
        pagingHelper.setPagingEnable(false);

        request();

        // The spinner is shown at once and forced off after 3000 ms even if no reply has come;
        // setList also stops it.
        if (srl!=null){
            srl.setRefreshing(true);
            new Handler().postDelayed(() -> srl.setRefreshing(false), 3000);
        }
    }

    @Override
    public void initListener() {

        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        tv_to_record.setOnClickListener(this);
        img_small.setOnClickListener(this);

        adapter.setOnItemClickListener(onItemClickListener);


    }

    @Override
    public void setViewClick(int view) {
        switch (view){
            case R.id.img_return:
                finish();
                break;
            // The question icon and the rule text both open the rules page.
            case R.id.img_small:
            case R.id.tv_text:
                startActivity(new Intent(GameTaskActivity.this,GameTaskDescriptionActivity.class));
                break;
            case R.id.tv_to_record:
                startActivity(new Intent(GameTaskActivity.this,GameTaskRecordActivity.class));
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
    public void setList(GameTaskBean bean) {

        // Ends the pull-to-refresh spinner whether or not data arrived.
        if (srl != null) {
            srl.setRefreshing(false);
        }

        if(bean!=null){
            // The list goes to the PagingHelper together with the resources for the no-data state.
            pagingHelper.adapterLoadData(bean.getList(), R.layout.default_no_data_padding_top, R.drawable.bg_default_nodata ,getString(R.string.gb_no_game_task));
        }else{
            // A null reply counts as a failure: the screen closes and a toast asks the user to try
            // again later.
            finish();
            ToastUtil.showToast(GameTaskActivity.this,"试玩任务获取失败，请稍后重试");
        }
    }



    private OnItemClickListener onItemClickListener=new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            GameTaskBean.ListBean item = (GameTaskBean.ListBean) adapter.getItem(position);
            Intent intent=new Intent(GameTaskActivity.this,GameDetailsActivity.class);
            intent.putExtra("gameAlias",item.getGameAlias());
            // An empty package name is sent along with the alias.
            intent.putExtra("packageName","");
            startActivity(intent);

            String event=item.getGameAlias();
            UmengEventManager.getInstance().onUmengMultiEvent("game_task_click", "goto_game_detail","用户点击游戏列表中的 - "+event);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching stops presenter callbacks from reaching this destroyed screen.
        if (presenter != null) {
            presenter.detachView();
        }
    }


    private void request(){
        presenter.getGameTaskList();
    }


}

/*
 * Shows a paged list of either the fans or the followed users of a target user, chosen by a bundle
 * in the launching intent. initData reads that bundle and compares the logged-in id with the
 * target id to pick the title and the self flag. It then attaches the presenter, builds the
 * adapter and paging helper, and requests the first page. Page data comes back through setList,
 * and follow toggles come back through followResult. Each tap stores the adapter's rows and the
 * tapped position in followBean, so that a follow result from the presenter or from the profile
 * screen updates only that row's is_follow flag.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityFansFollowAdapter;
import com.dranoren.dkwgames.bean.CommunityFansFollowBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityFansFollowPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityFansFollowView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.List;

//通用粉丝列表和关注列表
public class CommunityFansFollowActivity extends BaseActivity implements CommunityFansFollowView {
    private ImageView imgReturn;
    private TextView tvTitle;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;

    private PagingHelper pagingHelper;
    private CommunityFansFollowAdapter adapter;

    private CommunityFansFollowPresenter presenter;

    /**
     * Stays "fans" unless the bundle says otherwise; in the title logic any other value is treated
     * as the follow list.
     */
    private String currType = "fans";

    private String fUserId = "";//发出请求的用户id
    private String tUserId = "";//被获取信息的用户id
    private String tUserName = "";//被获取信息的用户名

    /**
     * Cleared in initData when the logged-in id differs from jumpUserId; the adapter also receives
     * it.
     */
    private boolean self = true; //是否查看自己的列表

    /**
     * Its row list is pointed at the adapter's data on every item or button tap, so both result
     * handlers index the same list the adapter shows.
     */
    private CommunityFansFollowBean followBean;

    /**
     * Stays -1 until a row is tapped; both result handlers use it as the row index.
     */
    private int followPosition = -1;

    private ActivityResultLauncher<Intent> communityMainLauncher;


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_list_with_srl;
    }

    @Override
    public void initView() {
        imgReturn = (ImageView) findViewById(R.id.img_return);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        rv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The launching intent must carry a communityListBundle extra, while each key inside it
        // falls back to a default.
        Bundle bundle = intent.getBundleExtra("communityListBundle");
        currType = bundle.getString("communityListType","fans");
        tUserId = bundle.getString("jumpUserId","");
        tUserName = bundle.getString("jumpUserName","");

        fUserId = UserLoginInfo.getInstance().getUserId();
        // Turns a null id into "" so the equals call below cannot fail; for example, when logged
        // out "" differs from "123" and self becomes false.
        if(TextUtils.isEmpty(fUserId)){
            fUserId = "";
        }
        if(!fUserId.equals(tUserId)){
            self = false;
        }

        followBean = new CommunityFansFollowBean();

        if(currType.equals("fans")){
            if(self){
                tvTitle.setText("我的粉丝");
            }else {
                tvTitle.setText(tUserName + "的粉丝");
            }
        }else {
            if(self){
                tvTitle.setText("我的关注");
            }else {
                tvTitle.setText(tUserName + "的关注");
            }
        }

        presenter = new CommunityFansFollowPresenter();
        presenter.attachView(this);

        // Built before the paging helper because the helper wraps this adapter.
        adapter = new CommunityFansFollowAdapter(currType,self);

        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);

        rv.setLayoutManager(mgr);
        rv.setAdapter(adapter);

        // The helper calls request() itself on refresh or load-more with a page size of 10, and
        // request() reads the current page back from it.
        pagingHelper = new PagingHelper(this,adapter,srl,strings -> request(),
                null, 10);

        // Runs after pagingHelper is assigned, because request() dereferences it.
        request();

        // The profile screen reports follow changes with the same result codes the presenter uses,
        // so a change made there is mirrored into the row at followPosition.
        communityMainLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {

            if(adapter!=null){
                if(result.getResultCode() == DkwConstants.FOLLOW_SUCCESS){
                    //follow
                    followBean.getRow().get(followPosition).setIs_follow("1");
                    // Passing followBean as a payload asks for a partial rebind of just this row.
                    adapter.notifyItemChanged(followPosition,followBean);

                }else if(result.getResultCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS){
                    //unfollow
                    followBean.getRow().get(followPosition).setIs_follow("0");
                    adapter.notifyItemChanged(followPosition,followBean);
                }

            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void request(){
        // The page number goes out as a string, so page 2 is sent as "2".
        presenter.getFansFollerList(fUserId,tUserId,currType,pagingHelper.getPage()+"");
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        // Only taps on btn_follow reach the child click listener; other taps go to the item
        // listener.
        adapter.addChildClickViewIds(R.id.btn_follow);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            CommunityFansFollowBean.RowBean bean = (CommunityFansFollowBean.RowBean) adapter.getItem(position);
            followBean.setRow((List<CommunityFansFollowBean.RowBean>) adapter.getData());
            // Remembered so the launcher callback knows which row to update when the profile
            // screen returns.
            followPosition = position;
            Intent intent = new Intent(CommunityFansFollowActivity.this, CommunityMainMyActivity.class);
            intent.putExtra("jumpUserId",bean.getUserId());
            communityMainLauncher.launch(intent);

        }
    };

    private OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            CommunityFansFollowBean.RowBean rowBean = (CommunityFansFollowBean.RowBean) adapter.getItem(position);
            followBean.setRow(adapter.getData());
            followPosition = position;
            // The outcome arrives later in followResult, which relies on followPosition set just
            // above.
            presenter.followUser(CommunityFansFollowActivity.this,rowBean.getUserId());
        }
    };

    @Override
    public void setViewClick(int id) {
        if(id == R.id.img_return){
            finish();
        }
    }

    @Override
    public void setList(List<CommunityFansFollowBean.RowBean> list) {
        // The default_no_data layout is handed to the helper for the case where a page has no
        // rows.
        pagingHelper.adapterLoadData(list,R.layout.default_no_data);
    }

    @Override
    public void followResult(int code) {
        // Codes other than the two follow constants leave the list unchanged.
        if(code == DkwConstants.FOLLOW_SUCCESS){
            //follow

            followBean.getRow().get(followPosition).setIs_follow("1");
            adapter.notifyItemChanged(followPosition,followBean);


        }else if(code == DkwConstants.CANCEL_FOLLOW_SUCCESS){
            //unfollow

            followBean.getRow().get(followPosition).setIs_follow("0");
            adapter.notifyItemChanged(followPosition,followBean);

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if initData never ran, so the check avoids detaching a presenter
        // that was never attached.
        if (presenter!=null){
            presenter.detachView();
        }
    }
}

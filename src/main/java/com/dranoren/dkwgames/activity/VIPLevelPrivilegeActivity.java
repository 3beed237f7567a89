/*
 * Shows the user's VIP level name, a horizontal strip of eight level names, and three four-column
 * grids of privileges for the recharge, free-benefit and service groups. Each grid adapter carries
 * its group constant. A tap in any grid goes through vipPrivilegeListener, which turns the group
 * and position into a page number sent as the item extra to VIPPrivilegeActivity. Taps on a level
 * only log. setUserPrivilege fills tv_num with a fixed number chosen by the level code read from
 * UserLoginInfo.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.TextViewAdapter;
import com.dranoren.dkwgames.adapter.VipLevelPrivilegeAdapter;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe vip等级及特权
 */
public class VIPLevelPrivilegeActivity extends BaseActivity {
    private ImageView img_return;
    private TextView tv_title;

    private RecyclerView rv_vip_level;
    private TextView tv_vip_level_name;
    private TextView tv_num;
    private TextView tv_upgrade_growth;
    private RecyclerView rv01;
    private RecyclerView rv02;
    private RecyclerView rv03;

    private TextViewAdapter vipLevelAdapter;
    private VipLevelPrivilegeAdapter levelPrivilegeAdapter01;
    private VipLevelPrivilegeAdapter levelPrivilegeAdapter02;
    private VipLevelPrivilegeAdapter levelPrivilegeAdapter03;

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);

        rv_vip_level = (RecyclerView) findViewById( R.id.rv_vip_leve );
        tv_vip_level_name = (TextView) findViewById( R.id.tv_vip_leve_name );
        tv_num = (TextView) findViewById( R.id.tv_num );
        tv_upgrade_growth = (TextView) findViewById( R.id.tv_upgrade_growth );
        rv01 = (RecyclerView) findViewById( R.id.rv_01 );
        rv02 = (RecyclerView) findViewById( R.id.rv_02 );
        rv03 = (RecyclerView) findViewById( R.id.rv_03 );
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);

        // Listeners are attached only if the adapters exist at this call; initData creates them.
        if (vipLevelAdapter!=null){
            vipLevelAdapter.setOnRecycleItemClickListener( vipLevelListener );
        }

        // All three grids share one listener, which tells them apart by the group passed as data.
        if (levelPrivilegeAdapter01!=null && levelPrivilegeAdapter02!=null && levelPrivilegeAdapter03!=null){
            levelPrivilegeAdapter01.setOnRecycleItemClickListener( vipPrivilegeListener );
            levelPrivilegeAdapter02.setOnRecycleItemClickListener( vipPrivilegeListener );
            levelPrivilegeAdapter03.setOnRecycleItemClickListener( vipPrivilegeListener );
        }
    }

    @Override
    public void initData() {
        tv_title.setText( getString( R.string.gb_vip_privilege ) );

        tv_vip_level_name.setText( UserLoginInfo.getInstance().getVipLevelName() );//等级名称

        // The strip uses a horizontal, non-reversed LinearLayoutManager over the names from
        // getVipLevels.
        vipLevelAdapter= new TextViewAdapter(rv_vip_level, 1);
        vipLevelAdapter.setTexts( getVipLevels() );
        LinearLayoutManager manager= new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_vip_level.setLayoutManager(manager);
        rv_vip_level.setAdapter(vipLevelAdapter);

        //等级特权
        levelPrivilegeAdapter01 = new VipLevelPrivilegeAdapter(this,rv01,VipLevelPrivilegeAdapter.RECHARGE);
        // Shows four privileges per row. Nested scrolling is turned off so the grid moves with its
        // parent layout instead of scrolling on its own.
        GridLayoutManager gridLayoutManager01 = new GridLayoutManager(this, 4);
        rv01.setLayoutManager( gridLayoutManager01 );
        rv01.setAdapter( levelPrivilegeAdapter01 );
        rv01.setNestedScrollingEnabled( false );


        // Same grid setup for the free-benefit group.
        levelPrivilegeAdapter02 = new VipLevelPrivilegeAdapter(this,rv02,VipLevelPrivilegeAdapter.FREE_BENEFITS);
        GridLayoutManager gridLayoutManager02 = new GridLayoutManager(this, 4);
        rv02.setLayoutManager( gridLayoutManager02 );
        rv02.setAdapter( levelPrivilegeAdapter02 );
        rv02.setNestedScrollingEnabled( false );

        // Same grid setup for the service group.
        levelPrivilegeAdapter03 = new VipLevelPrivilegeAdapter(this,rv03,VipLevelPrivilegeAdapter.SERVICE);
        GridLayoutManager gridLayoutManager03 = new GridLayoutManager(this, 4);
        rv03.setLayoutManager( gridLayoutManager03 );
        rv03.setAdapter( levelPrivilegeAdapter03 );
        rv03.setNestedScrollingEnabled( false );

        setUserPrivilege();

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

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_level_privilege;
    }

    /**
     * Eight names in a fixed order; a name's position in the strip equals its index here.
     */
    private List<String> getVipLevels(){
        List<String> list=new ArrayList<>();
        list.add(getString(R.string.gb_qingtong));
        list.add(getString(R.string.gb_baiyin));
        list.add(getString(R.string.gb_huangjin));
        list.add(getString(R.string.gb_bojin));
        list.add(getString(R.string.gb_zuanshi));
        list.add(getString(R.string.gb_xingyao));
        list.add(getString(R.string.gb_wangzhe));
        list.add(getString(R.string.gb_zhizun));
        return list;
    }


    /**
     * Tapping a level only logs; the privilege grids do not change.
     */
    private OnRecycleItemClickListener vipLevelListener=new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object data) {
            LogUtil.i( TAG, "切换等级特权" );
        }

        @Override
        public void onLongItenClick(View v, int position, Object data) {

        }
    };

    // data 为特权分组，position 为组内位置，映射到 VIPPrivilegeActivity 的页面序号
    private OnRecycleItemClickListener vipPrivilegeListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object data) {
            // 0 is the default page, so any unmapped tap opens page 0: recharge position 0,
            // positions past the listed ones in any group, or an unknown group. For example, free
            // benefits position 1 gives 2 and service position 1 gives 8.
            int index=0;
            // data must be a non-null Integer; the cast from Object unboxes it, and null would
            // throw.
            switch ((int)data){
                case VipLevelPrivilegeAdapter.RECHARGE:
                    if (position==1){
                        index =1;
                    }
                    break;
                case VipLevelPrivilegeAdapter.FREE_BENEFITS:
                    if (position==0){
                        index =3;
                    }
                    if (position==1){
                        index =2;
                    }
                    if (position==2){
                        index =4;
                    }
                    if (position==3){
                        index =5;
                    }
                    if (position==4){
                        index =6;
                    }
                    // Position 5 shows a toast and returns without opening any page.
                    if (position==5){
                        ToastUtil.showToast( VIPLevelPrivilegeActivity.this,"未开放" );
                        return;
                    }
                    break;
                case VipLevelPrivilegeAdapter.SERVICE:
                    if (position==0){
                        index =7;
                    }
                    if (position==1){
                        index =8;
                    }
                    break;
            }
            Intent intent=new Intent(VIPLevelPrivilegeActivity.this,VIPPrivilegeActivity.class);
            // The page number travels under the key item.
            intent.putExtra( "item",index );
            startActivity( intent );
        }

        @Override
        public void onLongItenClick(View v, int position, Object data) {

        }
    };


    /**
     * L1 shows 4, L2 shows 6 and L3 shows 7. Any other code, including null, shows 8, because
     * equals is called on the literals.
     */
    private void setUserPrivilege(){
        String vipLevel = UserLoginInfo.getInstance().getVipLevel();
        if ("L1".equals( vipLevel )){
            tv_num.setText( "4" );
        }else if ("L2".equals( vipLevel )){
            tv_num.setText( "6" );
        }else if ("L3".equals( vipLevel )){
            tv_num.setText( "7" );
        }else {
            tv_num.setText( "8" );
        }
    }
}

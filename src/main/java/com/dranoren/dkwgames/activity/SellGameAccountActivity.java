/*
 * Collects the details of a game sub-account being put up for sale and passes the user on to
 * identity verification. initData reads the chosen game and sub-account from the "subData" bundle
 * and sets up a three-column screenshot grid. Tapping a grid item opens the picture picker, and
 * onActivityResult rebuilds picturePaths from the picker's result and refreshes the grid. The sell
 * button runs setSellInfo, which checks the fields and, when all pass, writes them into the shared
 * SellAccountInfo instance. Only then is VerificationActivity started, and a RESULT_OK from it
 * closes this screen.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SubmitPictureAdapter;
import com.dranoren.dkwgames.hander.VerificationEnum;
import com.dranoren.dkwgames.info.SellAccountInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 出售小号的详细资料提交
 */
public class SellGameAccountActivity extends BaseActivity {
    private ImageView      img_return;
    private TextView       tv_title;
    private TextView       tv_select_game;
    private TextView       tv_select_account;
    private EditText       et_server;   //区和服
    private EditText       et_role_name;//角色
    private EditText       et_role_id;  //角色id
    private EditText       et_title;    //标题
    private EditText       et_describe; //描述
    private EditText       et_sell_money;//售价
    private TextView       et_recharge_money;//累计充值金额

    private RecyclerView     rv_game_picture;//游戏截图，最低三张
    private SubmitPictureAdapter pictureAdapter;
    private Button         btn_sell;

    /**
     * Local file paths of the chosen screenshots, rebuilt from localMediaList after each pick. It
     * stays null until the first pick, which setSellInfo treats the same as having no pictures.
     */
    private ArrayList<String> picturePaths;
    /**
     * The last list returned by the picture picker, which is handed back to the picker each time
     * it is opened again.
     */
    private List<LocalMedia>   localMediaList;

    private String account;       //选择要出售的小号
    private String gameName;      //所选择的游戏名字
    private String count;         //充值的钱
    private String gameAlias;     //游戏简称
    private String sUserId;       //出售的小号id
    private LoadingDialog loadingDialog;
    /**
     * Every tap on a screenshot cell opens the picker, whatever the position, using request code
     * 2013, which onActivityResult matches. Both lists are created first so the picker and the
     * result handler never receive null.
     */
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object data) {
            if (picturePaths == null) {
                picturePaths = new ArrayList<>();
            }
            if (localMediaList == null) {
                localMediaList = new ArrayList<>();
            }
            PictureSelectorHelper.createInsertSixPic(SellGameAccountActivity.this, 2013, localMediaList);
        }

        @Override
        public void onLongItenClick(View v, int position, Object data) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_account;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_select_game = findViewById(R.id.tv_select_game);
        tv_select_account = findViewById(R.id.tv_select_account);
        et_server = findViewById(R.id.et_server);
        et_role_name = findViewById(R.id.et_role_name);
        et_role_id = findViewById(R.id.et_role_id);
        et_recharge_money = findViewById(R.id.et_recharge_money);
        et_sell_money = findViewById(R.id.et_sell_money);
        et_title = findViewById(R.id.et_title);
        et_describe = findViewById(R.id.et_describe);
        rv_game_picture = findViewById(R.id.rv_game_picture);
        btn_sell = findViewById(R.id.btn_sell);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_sell.setOnClickListener(this);
        // pictureAdapter is only built in initData, so the listener is attached here only if
        // initData has already run.
        if (pictureAdapter != null) {
            pictureAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.gb_sell_account));
        Bundle bundle = getIntent().getBundleExtra("subData");
        // Without the bundle there is no game or sub-account to sell, so the user is sent back to
        // the sub-account picker and this screen closes before any view is filled.
        if (bundle == null) {
            ToastUtil.showLongToast(this, "选择的小号数据为空，请重新选择");
            startActivity(new Intent(SellGameAccountActivity.this, SeleteSellSubAccountActivity.class));
            finish();
            return;
        }
        gameAlias = bundle.getString("gameAlias");
        gameName = bundle.getString("gameName");
        account = bundle.getString("sNickName");
        count = bundle.getString("count");
        sUserId = bundle.getString("sUserId");

        tv_select_game.setText(gameName);
        tv_select_account.setText(account);
        // count comes from the bundle, not from user input; it is shown here with a yuan suffix
        // and is later stored unchanged as allAmount.
        et_recharge_money.setText(count + "元");
        //游戏截图展示
        pictureAdapter = new SubmitPictureAdapter(rv_game_picture, "SQUARE_90");
        // The grid holds at most six pictures, laid out three to a row by the GridLayoutManager
        // below.
        pictureAdapter.setMaxPicItem(6);
        rv_game_picture.setLayoutManager(new GridLayoutManager(this, 3));
        rv_game_picture.setAdapter(pictureAdapter);
        rv_game_picture.setNestedScrollingEnabled(false);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_sell:
                sellAccount();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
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

    /**
     * 出售账号
     */
    public void sellAccount() {
        //先检查资料是否填写完整
        if (setSellInfo()) {
            //验证身份
            Bundle bundle = new Bundle();
            // Verification is told this request is a sale. Request code 1301 is matched in
            // onActivityResult, where RESULT_OK finishes this screen.
            bundle.putInt("type", VerificationEnum.SELL);
            Intent verificationIntent = new Intent(this, VerificationActivity.class);
            verificationIntent.putExtra("info", bundle);
            startActivityForResult(verificationIntent, 1301);
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure, showing a toast and
     * returning false: login, game, sub-account, server, role name, title, description, price,
     * recharge total, then at least three screenshots. Role id is stored without any check. On
     * success every value is copied into the SellAccountInfo singleton, so that instance holds
     * this form's data when verification starts.
     */
    private boolean setSellInfo() {
        String mUserId = UserLoginInfo.getInstance().getUserId();
        String server = String.valueOf(et_server.getText());//区和服
        String roleId = String.valueOf(et_role_id.getText());//角色id
        String roleName = String.valueOf(et_role_name.getText());
        String title = String.valueOf(et_title.getText());
        String desc = String.valueOf(et_describe.getText());
        String price = String.valueOf(et_sell_money.getText());
        String allAmount = String.valueOf(count);

        // An empty user id means nobody is logged in, so besides the toast the login screen is
        // opened.
        if (TextUtils.isEmpty(mUserId)) {
            ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
            return false;
        }
        if (TextUtils.isEmpty(gameName)) {
            ToastUtil.showToast(this, "请选择需要出售小号的游戏");
            return false;
        }
        if (TextUtils.isEmpty(sUserId)) {
            ToastUtil.showToast(this, "请选择需要出售的小号");
            return false;
        }
        if (TextUtils.isEmpty(server)) {
            ToastUtil.showToast(this, "请输入角色所在区服");
            return false;
        }
        if (TextUtils.isEmpty(roleName)) {
            ToastUtil.showToast(this, "请输入该小号的角色名");
            return false;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast(this, "标题不可为空");
            return false;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.showToast(this, "描述不可为空");
            return false;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast(this, "售价不可为空");
            return false;
        }
        if (TextUtils.isEmpty(allAmount)) {
            ToastUtil.showToast(this, "请输入累计充值金额");
            return false;
        }
        // Example: with two screenshots picked, a size of 2 is below 3 and the check fails; before
        // any pick, picturePaths is null and the check fails too.
        if (picturePaths == null || picturePaths.size() < 3) {
            ToastUtil.showToast(this, "请上传3张以上的游戏截图");
            return false;
        }
        SellAccountInfo sellAccountInfo = SellAccountInfo.getInstance();
        sellAccountInfo.setmUserId(mUserId);
        sellAccountInfo.setsUserId(sUserId);
        sellAccountInfo.setServer(server);
        sellAccountInfo.setRoleId(roleId);
        sellAccountInfo.setRoleName(roleName);
        sellAccountInfo.setTitle(title);
        sellAccountInfo.setDesc(desc);
        sellAccountInfo.setPrice(price);
        sellAccountInfo.setAllAmount(allAmount);
        sellAccountInfo.setSgame(gameAlias);
        sellAccountInfo.setPicturePaths(picturePaths);
        LogUtil.d(sellAccountInfo.toString());
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //游戏截图选择
        if (requestCode == 2013 && data != null) {
            // The picker's result replaces the previous selection rather than adding to it, which
            // is why picturePaths is cleared before the loop.
            localMediaList = PictureSelector.obtainSelectorList(data);
            if (picturePaths == null) {
                picturePaths = new ArrayList<>();
            }
            picturePaths.clear();
            for (LocalMedia localMedia : localMediaList) {
                if (localMedia != null) {
                    // From Android 10 (Q) the available path is used, and on older versions the
                    // real path. Null entries are skipped, so the path list can be shorter than
                    // the picker's list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        picturePaths.add(localMedia.getAvailablePath());
                    } else {
                        picturePaths.add(localMedia.getRealPath());
                    }
                    LogUtil.d("选择头像图片路径 " + localMedia.getPath());
                }
            }
            pictureAdapter.setPictureList(picturePaths);
        }
        // A successful verification ends the sale flow. Any other result leaves the form open with
        // its data still filled in.
        if (requestCode == 1301 && resultCode == RESULT_OK) {
            finish();
        }
    }
}

/*
 * Collects the details of a sub-account the user wants to sell, checks them, and copies them into
 * the shared SellAccountInfo singleton before opening a phone verification screen. The launching
 * screen passes the game, the sub-account and the recharge total in the "subData" bundle. The user
 * enters the server, role, price, title, description and screenshots here. Text watchers turn the
 * price, title and description red while they are below the same minimums that setSellInfo
 * enforces on submit. The picture picker and verification both report back through
 * onActivityResult, matched by request codes 2013 and 1301, and a successful verification closes
 * this screen.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SubmitPictureAdapter;
import com.dranoren.dkwgames.hander.VerificationEnum;
import com.dranoren.dkwgames.info.SellAccountInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.utils.ListUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.CheckBoxIconView;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TransactionSellAccountActivity extends BaseActivity implements View.OnTouchListener{
    private ImageView img_return;
    private TextView tv_title;

    private TextView tv_select_game;
    private TextView tv_select_account;
    private EditText et_server;
    private EditText et_role_name;
    private EditText et_role_id;
    private EditText et_second_psw;
    private TextView tv_recharge_money;
    private EditText et_sell_money;
    private EditText et_title;
    private EditText et_describe;
    private RecyclerView rv_game_picture;
    private TextView btn_sell;
    private ConstraintLayout cl_read;
    private CheckBox cb_read;

    private TextView tv_note;
    private CheckBoxIconView cb_coin;
    private CheckBoxIconView cb_kb;

    // 图片选择
    private List<LocalMedia> localMediaList;
    private SubmitPictureAdapter pictureAdapter;
    /**
     * Usable paths of the chosen pictures, rebuilt from each picker result; this list is what
     * setSellInfo counts and stores.
     */
    private ArrayList<String> picturePaths = new ArrayList<>();

    private LoadingDialog loadingDialog;
    // 数据
    private Bundle subData;

    // 游戏名称
    private String gameAlias;
    /**
     * Game name, sub-account id and recharge total come straight from subData; setSellInfo rejects
     * an empty gameName or sUserId.
     */
    private String gameName;
    private String sUserId;
    private String count;
    // 货币类型 rmb / kabi
    private String moneyType = "rmb";

    // 出售出售小号文案
    private String shelves_sub_coin_tip = "";
    /**
     * Both tips start empty and are filled asynchronously by the dictionary lookups in initData,
     * so switching currency before a lookup returns shows an empty note.
     */
    private String shelves_sub_kabi_tip = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_sell_account;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);

        tv_select_game = findViewById(R.id.tv_select_game);
        tv_select_account = findViewById(R.id.tv_select_account);
        tv_note = findViewById(R.id.tv_08);
        et_server = findViewById(R.id.et_server);
        et_role_name = findViewById(R.id.et_role_name);
        et_role_id = findViewById(R.id.et_role_id);
        et_second_psw = findViewById(R.id.et_second_psw);
        tv_recharge_money = findViewById(R.id.tv_recharge_money);
        et_sell_money = findViewById(R.id.et_sell_money);
        et_title = findViewById(R.id.et_title);
        et_describe = findViewById(R.id.et_describe);
        rv_game_picture = findViewById(R.id.rv_game_picture);
        btn_sell = findViewById(R.id.btn_sell);
        cl_read = findViewById(R.id.cl_read);
        cb_read = findViewById(R.id.cb_read);
        cb_coin = findViewById(R.id.cb_coin);
        cb_kb = findViewById(R.id.cb_kb);

        // The agreement box starts unchecked, so sellAccount shows the authenticity warning unless
        // the user first ticks it through the cl_read row.
        cb_read.setChecked(false);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_sell.setOnClickListener(this);
        cl_read.setOnClickListener(this);
        cb_coin.setOnClickListener(this);
        cb_kb.setOnClickListener(this);
        if (pictureAdapter != null) pictureAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        // 解决et在scrollview里滑动冲突
        et_describe.setOnTouchListener(this);

        // These watchers only recolor the text as it changes; they never block submission, which
        // setSellInfo checks separately.
        et_sell_money.addTextChangedListener(sellMoneyTextWatcher);
        et_title.addTextChangedListener(titleTextWatcher);
        et_describe.addTextChangedListener(describeTextWatcher);
    }

    @Override
    public void initData() {
        tv_title.setText("出售");

        subData = getIntent().getBundleExtra("subData");
        // Without the bundle there is no sub-account to sell, so the user is sent back to the
        // sub-account picker and this screen closes; the return skips all setup below.
        if (subData == null) {
            ToastUtil.showLongToast(this, "选择的小号数据为空，请重新选择");
            startActivity(new Intent(this, TransactionSelSellSubAccountActivity.class));
            finish();
            return;
        }
        gameAlias = subData.getString("gameAlias");
        gameName = subData.getString("gameName");
        String sNickName = subData.getString("sNickName");
        count = subData.getString("count");
        sUserId = subData.getString("sUserId");

        tv_select_game.setText(gameName);
        tv_select_account.setText(sNickName);
        tv_recharge_money.setText(count + "元");

        // Currency starts as rmb, matching the coin tip, which is the only tip rendered on
        // arrival.
        moneyType = "rmb";
        // The coin tip is treated as HTML; Android N and later take the mode flag, while older
        // versions use the one-argument form.
        DictionariesManage.getInstance()
                .getDictionariesText("shelves_sub_coin_tip", bean -> {
                    if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0) != null) {
                        shelves_sub_coin_tip = bean.getData().get(0).getDict_value();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tv_note.setText(Html.fromHtml(bean.getData().get(0).getDict_value(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tv_note.setText(Html.fromHtml(bean.getData().get(0).getDict_value()));
                        }
                    }
                });
        // The kabi tip is only stored here; it is shown as plain text once the kabi option is
        // tapped.
        DictionariesManage.getInstance()
                .getDictionariesText("shelves_sub_kabi_tip", bean -> {
                    if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0) != null) {
                        shelves_sub_kabi_tip = bean.getData().get(0).getDict_value();
                    }
                });

        // A three-column grid holding at most six picture items; nested scrolling is off so the
        // grid moves with the outer page instead of scrolling on its own.
        pictureAdapter = new SubmitPictureAdapter(rv_game_picture,"SQUARE_90");
        pictureAdapter.setMaxPicItem(6);
        rv_game_picture.setLayoutManager(new GridLayoutManager(TransactionSellAccountActivity.this, 3));
        rv_game_picture.setAdapter(pictureAdapter);
        rv_game_picture.setNestedScrollingEnabled(false);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                // Clears the extras bundle before closing the screen.
                subData.clear();
                finish();
                break;
            // 提交出售小号数据
            case R.id.btn_sell:
                sellAccount();
                break;
            case R.id.cl_read:
                // Tapping anywhere on the row flips the agreement checkbox.
                cb_read.setChecked(!cb_read.isChecked());
                break;
            // The two currency options behave as a radio pair: each sets moneyType, swaps the note
            // text, checks itself and unchecks the other.
            case R.id.cb_coin:
                moneyType = "rmb";
                // 切换提示
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_note.setText(Html.fromHtml(shelves_sub_coin_tip, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_note.setText(Html.fromHtml(shelves_sub_coin_tip));
                }
                // 状态切换
                cb_coin.setChecked(true);
                cb_kb.setChecked(false);
                break;
            case R.id.cb_kb:
                moneyType = "kabi";
                // Unlike the coin tip, the kabi tip is set as plain text, so any markup in it
                // shows literally.
                tv_note.setText(shelves_sub_kabi_tip);
                cb_coin.setChecked(false);
                cb_kb.setChecked(true);
                break;
        }
    }

    // 解决et在scrollview里滑动冲突
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the description text is taller than its box, the parent is asked not to intercept
        // touches so a drag scrolls the text; on ACTION_UP interception is allowed again.
        // Returning false keeps the normal EditText handling.
        if (view.getId() == R.id.et_describe && canVerticalScroll(et_describe)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }

        }
        return false;
    }
    /**
     * EditText竖直方向是否可以滚动
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        // scrollRange is the full layout height and scrollExtent the visible height inside the
        // padding, so their difference is how far the text can move. Example: 600 and 400 give
        // 200, and scrollY 0 passes through the second test while any scrollY above 0 passes the
        // first, so the result is true. For 300 and 400 the difference is -100, and scrollY 0
        // fails both tests. A difference of exactly 0 returns false early.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        if(scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private TextWatcher sellMoneyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // 去除第一个无效0
            if (TextUtils.indexOf(editable, "0") == 0) {
                editable.delete(0, 1);
            }

            // 实时变色提醒
            if (!TextUtils.isEmpty(editable) && NumberUtils.parseInt(editable.toString().trim()) < 10) {
                et_sell_money.setTextColor(ContextCompat.getColor(TransactionSellAccountActivity.this, R.color.red));
            } else {
                et_sell_money.setTextColor(ContextCompat.getColor(TransactionSellAccountActivity.this, R.color.gray33));
            }
        }
    };

    private TextWatcher titleTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Fewer than 5 characters shows red, matching the title minimum in setSellInfo.
            if (editable.length() < 5) {
                et_title.setTextColor(ContextCompat.getColor(TransactionSellAccountActivity.this, R.color.red));
            } else {
                et_title.setTextColor(ContextCompat.getColor(TransactionSellAccountActivity.this, R.color.gray33));
            }
        }
    };

    private TextWatcher describeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Fewer than 10 characters shows red, matching the description minimum in setSellInfo.
            if (editable.length() < 10) {
                et_describe.setTextColor(ContextCompat.getColor(TransactionSellAccountActivity.this, R.color.red));
            } else {
                et_describe.setTextColor(ContextCompat.getColor(TransactionSellAccountActivity.this, R.color.gray33));
            }
        }
    };

    public void sellAccount() {
        // Continues only after setSellInfo has passed every check and filled SellAccountInfo;
        // otherwise its toast is the only feedback.
        if (setSellInfo()) {
            // With the box unticked, the user must accept the authenticity warning first.
            // Confirming ticks the box and continues exactly like the ticked branch, while
            // declining dismisses the dialog and shows a reminder.
            if (!cb_read.isChecked()) {
                new MessageDialog.Builder(this, R.layout.dialog_common, R.layout.message_dialog)
                        .setTitle("温馨提示")
                        .setMessage("为避免给您造成不必要的损失，请确保账号真实性！\n如上传的账号信息与实际信息不符，平台将有权回收账号交易所得！")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The box was unchecked to reach this dialog, so the toggle leaves
                                // it checked for any later attempt.
                                cb_read.setChecked(!cb_read.isChecked());
                                // 确认创建小号出售，打开手机验证码界面
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", VerificationEnum.SELL);
                                Intent intent = new Intent(TransactionSellAccountActivity.this,VerificationActivity.class);
                                intent.putExtra("info", bundle);
                                // Request code 1301 is matched in onActivityResult, where
                                // RESULT_OK closes this screen.
                                startActivityForResult(intent,1301);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                                ToastUtil.showToast(getApplicationContext(), "温馨提示：请如实填写账号信息！");
                            }
                        })
                        .setConfirm("同意并继续")
                        .setCancel("不同意")
                        .show();
            } else {
                // 确认创建小号出售，打开手机验证码界面
                Bundle bundle = new Bundle();
                bundle.putInt("type", VerificationEnum.SELL);
                Intent intent = new Intent(TransactionSellAccountActivity.this,VerificationActivity.class);
                intent.putExtra("info", bundle);
                startActivityForResult(intent,1301);
            }
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast, returning
     * false. On success it writes every value into the SellAccountInfo singleton that the
     * verification step follows on from.
     */
    private boolean setSellInfo() {
        // 交互数据
        String mUserId = UserLoginInfo.getInstance().getUserId();
        String server = String.valueOf(et_server.getText());    // 区服
        String roleId = String.valueOf(et_role_id.getText());    // 游戏角色ID
        String roleName = String.valueOf(et_role_name.getText());    // 游戏角色名
        String pwdTwo = String.valueOf(et_second_psw.getText());    // 第二密码
        String title = String.valueOf(et_title.getText());    // 出售标题
        String desc = String.valueOf(et_describe.getText());    // 出售描述
        String price = String.valueOf(et_sell_money.getText());    // 出售价格
        String allAmount = String.valueOf(count);   // 总共可充值金额

        // 信息检查
        if (TextUtils.isEmpty(mUserId)) {
            ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
            // 跳转登录界面
            LoginActivity.gotoLoginActivity(this);
            return false;
        } else if (TextUtils.isEmpty(gameName)) {
            ToastUtil.showToast(this, "请选择需要出售小号的游戏");
            return false;
        } else if (TextUtils.isEmpty(sUserId)) {
            ToastUtil.showToast(this, "请选择需要出售的小号");
            return false;
        } else if (TextUtils.isEmpty(server)) {
            ToastUtil.showToast(this, "请输入角色所在区服");
            return false;
        } else if (TextUtils.isEmpty(roleName)) {
            ToastUtil.showToast(this, "请输入该小号的游戏角色名");
            return false;
        } else if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast(this, "售价不可为空");
            return false;
        } else if (NumberUtils.parseLong(price) < 10) {
            ToastUtil.showToast(this, "请调整价格，最低10");
            return false;
        } else if (TextUtils.isEmpty(title) || title.length() < 5) {
            ToastUtil.showToast(this, "标题不可少于5个字");
            return false;
        } else if (TextUtils.isEmpty(desc) || desc.length() < 10) {
            ToastUtil.showToast(this, "描述不可少于10个字");
            return false;
        } else if (picturePaths == null || picturePaths.size() < 3) {
            ToastUtil.showToast(this, "请上传3张以上的游戏截图");
            return false;
        }

        if (pwdTwo == null) pwdTwo = "";

        // The singleton is overwritten field by field, so values from an earlier sale attempt are
        // replaced by this one.
        SellAccountInfo sellAccountInfo = SellAccountInfo.getInstance();
        sellAccountInfo.setmUserId(mUserId);
        sellAccountInfo.setsUserId(sUserId);
        sellAccountInfo.setServer(server);
        sellAccountInfo.setRoleId(roleId);
        sellAccountInfo.setRoleName(roleName);
        sellAccountInfo.setPwdTwo(pwdTwo);
        sellAccountInfo.setTitle(title);
        sellAccountInfo.setDesc(desc);
        sellAccountInfo.setPrice(price);
        sellAccountInfo.setMoneyType(moneyType);
        sellAccountInfo.setAllAmount(allAmount);
        sellAccountInfo.setSgame(gameAlias);
        sellAccountInfo.setPicturePaths(picturePaths);
        LogUtil.d("sellInfo", sellAccountInfo.toString());
        return true;
    }

    // 点击添加图片
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object data) {
            // Both lists are created on demand and given to ListUtil.handlePicList. The picker
            // then opens with localMediaList as the current selection, under request code 2013.
            if (picturePaths == null) {
                picturePaths = new ArrayList<>();
            }
            if (localMediaList == null) {
                localMediaList = new ArrayList<>();
            }

            ListUtil.handlePicList(picturePaths, localMediaList);
            PictureSelectorHelper.createInsertSixPic(TransactionSellAccountActivity.this, 2013, localMediaList);
        }

        @Override
        public void onLongItenClick(View v, int position, Object data) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker return with data replaces the whole selection: picturePaths is cleared and
        // rebuilt from the available path of each non-null entry, and the adapter redraws from it.
        // resultCode is not checked in this branch.
        if (requestCode == 2013 && data != null) {//图片选择回调
            localMediaList = PictureSelector.obtainSelectorList(data);
            picturePaths.clear();
            for (LocalMedia localMedia : localMediaList) {
                if (localMedia != null) {
                    picturePaths.add(localMedia.getAvailablePath());
                    LogUtil.d("可用路径:" + localMedia.getAvailablePath()
                            + "，初始路径:" + localMedia.getPath()
                            + "，绝对路径:" + localMedia.getRealPath()
                            + "，裁剪路径:" + localMedia.getCutPath()
                            + "，原图路径:" + localMedia.getOriginalPath()
                            + "，沙盒路径:" + localMedia.getSandboxPath()
                            + "，水印路径:" + localMedia.getWatermarkPath());
                }
            }
            pictureAdapter.setPictureList(picturePaths);
        }
        // 手机验证码界面返回
        if (requestCode == 1301 && resultCode == Activity.RESULT_OK) {
            // 验证通过后直接返回上一界面
            finish();
        }
    }

    /**
     * Lets the given activity's layout extend behind the status bar and makes the bar transparent;
     * being static, it acts on whichever activity is passed.
     */
    public static void setTransparentStatusBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}

/*
 * Creates or edits one delivery receiver. The "jump_page_flag" intent extra picks new or edit
 * mode, and edit mode fills the fields from a serialized AddressBean. Saving builds a fresh bean
 * and sends it to ReceiveAddressPresenter. The region picker, the tag radio group and the edit
 * prefill all write the shared region fields and selectTag, and submitData reads those fields
 * rather than parsing the region text box. The presenter reports back through submitAddressResult
 * and delAddressResult. On success the screen closes with RESULT_OK, and on failure it only shows
 * a toast.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.mvp.presenter.ReceiveAddressPresenter;
import com.dranoren.dkwgames.mvp.view.ReceiveAddressView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.adress.AddressDialog;

import java.util.List;

public class ReceiverInfoActivity extends BaseActivity implements ReceiveAddressView, RadioGroup.OnCheckedChangeListener {
    /**
     * Empty until a radio button is checked or the edit prefill loads a tag. submitData sends it
     * as it is, so an empty value means no tag.
     */
    private String selectTag = "";
    private int fromPage;
    private TextView tv_title,tv_text;
    private ImageView img_return;
    private EditText et_name,et_phone,et_address_first,et_address_second;
    private RadioGroup rg_tag;
    private Switch cb_default_address;
    private ReceiveAddressPresenter presenter;
    private AddressListBean.AddressBean addressBean;
    private LoadingDialog loadingDialog;

    /**
     * These three fields are the region that submitData sends. The edit prefill and the picker
     * overwrite them; otherwise these defaults go out.
     */
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mArea = "天河区";

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_text = (TextView) findViewById(R.id.tv_text);
        rg_tag = (RadioGroup) findViewById(R.id.rg_tag);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_address_first = (EditText) findViewById(R.id.et_address_first);
        et_address_second = (EditText) findViewById(R.id.et_address_second);
        cb_default_address = (Switch) findViewById(R.id.cb_default_address);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        et_address_first.setOnClickListener(this);
        rg_tag.setOnCheckedChangeListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }


    @Override
    public void initData() {
        presenter = new ReceiveAddressPresenter();
        presenter.attachView(this);
        tv_title.setText("新建收货人");
        // A missing extra falls back to RECEIVER_ADD, so the screen opens in new mode.
        fromPage = getIntent().getIntExtra("jump_page_flag", DkwConstants.RECEIVER_ADD);
        if(fromPage == DkwConstants.RECEIVER_ADD){
            tv_title.setText("新建收货人");
            tv_text.setVisibility(View.GONE);
        }else{
            tv_title.setText("编辑收货人");
            tv_text.setVisibility(View.VISIBLE);
            tv_text.setText("删除");
            // If the extra is absent, addressBean stays null in edit mode. The fields then stay
            // blank, and confirming a delete sends nothing.
            addressBean = (AddressListBean.AddressBean)getIntent().getSerializableExtra("jump_page_data_extra");
            if(addressBean != null){
                initEditView();
            }
        }
    }

    private void initEditView(){
        // The tag is matched against the string resources. Checking a radio button fires
        // onCheckedChanged, which sets selectTag to the same string. A tag that matches none of
        // the three checks nothing, but selectTag still holds it, so it is saved back unchanged.
        selectTag = addressBean.getTag();
        if(!TextUtils.isEmpty(selectTag)){
            if(getString(R.string.tag_home).equals(selectTag)){
                rg_tag.check(R.id.rb_home);
            }else if(getString(R.string.tag_company).equals(selectTag)){
                rg_tag.check(R.id.rb_company);
            }else if(getString(R.string.tag_school).equals(selectTag)){
                rg_tag.check(R.id.rb_school);
            }
        }
        et_name.setText(addressBean.getName());
        et_phone.setText(addressBean.getPhone());
        // The region shows as plain concatenation: province "A", city "B" and district "C" display
        // as "ABC".
        et_address_first.setText(addressBean.getProvince()+addressBean.getCity()+addressBean.getDistrict());
        et_address_second.setText(addressBean.getAddress());
        // Only "1" turns the switch on; any other value, including null, leaves it off.
        cb_default_address.setChecked("1".equals(addressBean.getIsDefault()) ? true : false);

        // Copying the stored region here means a save resends it unless the picker replaces it.
        mProvince = addressBean.getProvince();
        mCity = addressBean.getCity();
        mArea = addressBean.getDistrict();
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId){
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_save:
                submitData();
                break;
            case R.id.tv_text:
                delAddress();
                break;
            case R.id.et_address_first:
                // The picker starts at the stored province, and at the stored city only when a
                // province is also present.
                AddressDialog.Builder builder = new AddressDialog.Builder(this);

                if(addressBean != null && !TextUtils.isEmpty(addressBean.getProvince())){
                    builder.setProvince(addressBean.getProvince());
                    if(!TextUtils.isEmpty(addressBean.getCity())){
                        builder.setCity(addressBean.getCity());
                    }
                }

                // The chosen region goes into addressBean (created here in new mode) and into the
                // region fields. submitData reads only the fields; the bean lets the picker reopen
                // at the last choice.
                builder.setListener((dialog, province, city, area) -> {
                    String desc = province+city+area;
                    if(!et_address_first.getText().equals(desc)){
                        if(addressBean == null){
                            addressBean = new AddressListBean.AddressBean();
                        }

                        addressBean.setProvince(province);
                        addressBean.setCity(city);
                        addressBean.setDistrict(area);

                        mProvince = province;
                        mCity = city;
                        mArea = area;

                        et_address_first.setText(desc);
                    }
                }).show();
                break;
        }
    }

    private void delAddress() {
        // Confirm sends a delete only when a bean exists, and the outcome comes back in
        // delAddressResult. Cancel just dismisses the dialog.
        new MessageDialog.Builder(this
                ,R.layout.dialog_common,R.layout.message_dialog_center)
                .setTitle("确认删除")
                .setMessage("确认删除收获地址吗")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        if(addressBean != null){
                            presenter.delAddress(addressBean.getId());
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_receiver_info;
    }

    public void submitData() {
        String receiverName = String.valueOf(et_name.getText());
        String phoneNumber = String.valueOf(et_phone.getText());
        String addressFirst = String.valueOf(et_address_first.getText());
        String addressSecond = String.valueOf(et_address_second.getText());

        // chackUser toasts the first problem it finds, so the loading dialog appears only after
        // all checks pass.
        if(chackUser(receiverName, phoneNumber, addressFirst, addressSecond)){
            showLoading();
            // A new bean is built on every save instead of reusing addressBean, so only the fields
            // set below are sent.
            AddressListBean.AddressBean bean = new AddressListBean.AddressBean();
            bean.setName(receiverName);
            bean.setPhone(phoneNumber);
            bean.setProvince(mProvince);
            bean.setCity(mCity);
            bean.setDistrict(mArea);
            bean.setAddress(addressSecond);
            // The default flag goes out as "1" or an empty string, matching the check in
            // initEditView.
            bean.setIsDefault(cb_default_address.isChecked() ? "1" : "");

            bean.setTag(!TextUtils.isEmpty(selectTag) ? selectTag : "");
            // A bean can exist in new mode because the picker creates one, so only RECEIVER_EDIT
            // reuses the id. Edit modes other than RECEIVER_EDIT also go out with an empty id.
            if(addressBean != null && fromPage == DkwConstants.RECEIVER_EDIT){
                bean.setId(addressBean.getId());
            }else{
                bean.setId("");
            }

            // One presenter call serves both create and edit; only the id set above differs
            // between them.
            presenter.newAddress(bean);
        }
    }

    /**
     * Each check returns false after its toast, in this order: name, phone present, phone length,
     * region text, detail text.
     */
    private boolean chackUser(String receiverName, String phoneNumber, String addressFirst, String addressSecond) {
        if( TextUtils.isEmpty(receiverName) ){
            ToastUtil.showToast(this,getString(R.string.hint_receiver));
            return false;
        }

        if( TextUtils.isEmpty(phoneNumber) ){
            ToastUtil.showToast(this,getString(R.string.hint_receive_phone));
            return false;
        }

        // Only the length is checked here: 10 or 12 characters fail, and the characters themselves
        // are not inspected.
        if( phoneNumber.length() != 11){
            ToastUtil.showToast(this,getString(R.string.hint_phone));
            return false;
        }

        if(TextUtils.isEmpty(addressFirst)){
            ToastUtil.showToast(this,getString(R.string.hint_address_first));
            return false;
        }

        if(TextUtils.isEmpty(addressSecond)){
            ToastUtil.showToast(this,getString(R.string.hint_address_second));
            return false;
        }

        return true;
    }

    @Override
    public void setList(List<AddressListBean.AddressBean> list){

    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        // The null guard makes a dismiss before any showLoading a no-op.
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves selectTag unchanged.
        switch (checkedId){
            case R.id.rb_home:
                selectTag = getString(R.string.tag_home);
                break;
            case R.id.rb_company:
                selectTag = getString(R.string.tag_company);
                break;
            case R.id.rb_school:
                selectTag = getString(R.string.tag_school);
                break;
        }
    }

    @Override
    public void submitAddressResult(boolean success){
        if(success){
            ToastUtil.showToast("保存成功");
            // RESULT_OK goes to the caller that started this screen for a result; a delete success
            // below does the same.
            ReceiverInfoActivity.this.setResult(RESULT_OK);
            finish();
        }else{
            ToastUtil.showToast("保存失败，请稍后重试");
        }
    }
    @Override
    public void delAddressResult(boolean success){
        if(success){
            ToastUtil.showToast("删除成功");
            ReceiverInfoActivity.this.setResult(RESULT_OK);
            finish();
        }else{
            ToastUtil.showToast("删除失败，请稍后重试");
        }
    }
}

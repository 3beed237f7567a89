/*
 * Shows a welfare page made of one rounded banner image and two text blocks, each filled from its
 * own DictionariesManage lookup under a fixed key. initView finds the three views, and initData
 * starts the three lookups whose callbacks write into them. Each callback returns early when the
 * host activity is destroyed or its view is still null, and otherwise uses only the first entry in
 * the returned data.
 */
package com.dranoren.dkwgames.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.IPadUtils;

public class AbiWelfareFragment extends BaseFragment {


    private ImageView img_abi_bg;
    private TextView tv_01;
    private TextView tv_02;

    @Override
    public void initView() {
        img_abi_bg = rootView.findViewById(R.id.img_abi_bg);
        tv_01 = rootView.findViewById(R.id.tv_01);
        tv_02 = rootView.findViewById(R.id.tv_02);
        // The height is adjusted only when both IPadUtils checks pass; on other devices the image
        // keeps its layout height.
        if (IPadUtils.isIPad(mContext)&&IPadUtils.isIPad2(mContext)){
            IPadUtils.adaptationIPadViewHeight(img_abi_bg, 1040, 770);
        }
    }


    @Override
    public void initViewListener() {

    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initData() {
        getWelfareImage();
        DictionariesManage.getInstance().getDictionariesText("whatIsPlatformCurrency", bean -> {
            // The lookup answers later, so the activity may be gone or the view may not be bound
            // yet by the time it runs.
            if (mActivity.isDestroyed() || tv_01 == null) {
                return;
            }
            // The data must be non-null and non-empty, with a non-null first element; otherwise
            // the text keeps its layout default.
            if (bean.getData() != null && bean.getData().size() > 0 && bean.getData().get(0) != null) {
                tv_01.setText(bean.getData().get(0).getDict_value_toString());
            }
        });
        DictionariesManage.getInstance().getDictionariesText("platformCurrencyPrivilege", bean -> {
            if (mActivity.isDestroyed() || tv_02 == null) {
                return;
            }
            if (bean.getData() != null && bean.getData().size() > 0 && bean.getData().get(0) != null) {
                tv_02.setText(bean.getData().get(0).getDict_value_toString());
            }
        });
    }

    public void getWelfareImage(){
        DictionariesManage.getInstance().getDictionariesImage("welfare01", bean -> {
            if (mActivity.isDestroyed() || img_abi_bg == null) {
                return;
            }
            if (bean.getData() != null && bean.getData().size() > 0 && bean.getData().get(0) != null) {
                // Uses the same options as the banner in GameWelfareFragment: no fade, placeholder
                // and error images, and a corner transform of 50.
                RequestOptions requestOptions = new RequestOptions().dontAnimate()
                        .placeholder(R.mipmap.picture_placeholder_big_no_bg)
                        .error(R.mipmap.picture_error_big_no_bg)
                        .transform(new GlideCornerTransform(mContext, 50));//设置圆角大小
                // RESOURCE makes Glide keep the transformed, rounded bitmap in its disk cache
                // rather than the raw download.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                GlideUtils.setBitmapImageByOptions(mContext, img_abi_bg, bean.getData().get(0).getImg_src(), requestOptions);
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_abi_welfare;
    }
}

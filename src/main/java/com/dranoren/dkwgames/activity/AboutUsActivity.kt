/*
 * Shows the about screen: the toolbar title, the app version prefixed with "v", and a bottom line
 * of agreement text built by MyUtils.getAgreementClickableSpan, with the toolbar back arrow
 * closing the page. binding is lateinit and set only in getLayoutId, so that must run before
 * initData, initListener or setViewClick touch it.
 */
package com.dranoren.dkwgames.activity

import android.view.View
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.databinding.ActivityAboutUsBinding
import com.dranoren.dkwgames.utils.MyAppUtils
import com.dranoren.dkwgames.utils.MyUtils

/**
 * 描述: 关于我们 页面
 */
class AboutUsActivity : BaseActivityBinding() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun getLayoutId(): View {
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        //toolBar 标题
        binding.include.tvTitle.text = "关于我们"
        //设置版本号
        binding.tvAppVersion.text = "v${MyAppUtils.getAppVersionName()}"
        //创建协议 对应的 ClickableSpan
        val userProtocol = "《用户协议》和《隐私政策》"
        // The span text is assigned back to the same tvBottom view that is passed into the
        // builder.
        binding.tvBottom.text = MyUtils.getAgreementClickableSpan(this, binding.tvBottom, userProtocol, 0, 6, 7, 13)
    }

    override fun initListener() {
        //toolBar 返回箭头点击
        binding.include.imgReturn.setOnClickListener(this)
    }

    /**
     * Only the back arrow id is handled; any other id does nothing.
     */
    override fun setViewClick(id: Int) {
        when (id) {
            R.id.img_return -> {
                finish()
            }
        }
    }
}

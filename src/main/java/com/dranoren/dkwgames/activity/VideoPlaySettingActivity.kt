/*
 * Shows the playback settings page, whose one switch controls automatic play using mobile data,
 * stored through SharedPerferenceModul. initData picks the switch's starting state from the stored
 * value and whether Wi-Fi is connected. The checked-change listener then saves AUTO_PLAY_AGREE or
 * AUTO_PLAY_REFUSE on each change.
 */
package com.dranoren.dkwgames.activity

import android.view.View
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.databinding.ActivityVideoPlaySettingBinding
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul
import com.dranoren.dkwgames.utils.CommonUtil
import com.dranoren.dkwgames.utils.DkwConstants

/**
 * 描述: 视频播放设置 页面
 */
class VideoPlaySettingActivity : BaseActivityBinding() {
    private lateinit var binding: ActivityVideoPlaySettingBinding
    override fun getLayoutId(): View {
        binding = ActivityVideoPlaySettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        //toolBar 标题
        binding.include.tvTitle.text = "播放设置"
        //本地保存的流量播放状态
        val useMobileDataState = SharedPerferenceModul.getUseMobileDataState()
        //判断是否接入WIFI
        val isWifiConnect = CommonUtil.isWifiConnected(this)
        // Example: on Wi-Fi with AUTO_PLAY_NOT_ASK stored, the switch starts on; off Wi-Fi with
        // AUTO_PLAY_NOT_ASK, or with AUTO_PLAY_REFUSE anywhere, it starts off; AUTO_PLAY_AGREE
        // always starts it on.
        if (isWifiConnect && useMobileDataState == DkwConstants.AUTO_PLAY_NOT_ASK) {
            //用户当前连接的是 WiFi 且 本地未设置用流量播放
            binding.switchAutoPlay.isChecked = true
        } else {
            binding.switchAutoPlay.isChecked = useMobileDataState == DkwConstants.AUTO_PLAY_AGREE
        }
    }

    override fun initListener() {
        //toolBar 返回箭头点击
        binding.include.imgReturn.setOnClickListener(this)
        //整体布局
        binding.clAutoPlay.setOnClickListener(this)
        //开关 监听
        binding.switchAutoPlay.setOnCheckedChangeListener { _, isChecked ->
            //保存 状态
            SharedPerferenceModul.saveUseMobileDataState(if (isChecked) DkwConstants.AUTO_PLAY_AGREE else DkwConstants.AUTO_PLAY_REFUSE)
        }
    }

    override fun setViewClick(id: Int) {
        when (id) {
            R.id.img_return -> {
                finish()
            }
            R.id.cl_auto_play -> {
                // Flipping isChecked fires the checked-change listener, so a click on the whole
                // row is saved just like a direct tap on the switch.
                binding.switchAutoPlay.isChecked = !binding.switchAutoPlay.isChecked
            }
        }
    }

}

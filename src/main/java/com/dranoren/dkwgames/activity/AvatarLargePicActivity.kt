/*
 * Shows the logged-in user's avatar at full size, with buttons to edit it or save it to the
 * device. initData creates and attaches a UserInfoManagePresenter, and onDestroy detaches it.
 * btn_edit opens UserManageWindow in MODIFY_HEAD_PORTRAIT mode. onActivityResult reads the picture
 * chosen under UserManageWindow.REQUEST_EDIT_PORTRAIT with PictureSelector and passes its
 * availablePath through modifyHandPortrait to the presenter. modifyResult then redraws the image
 * from UserLoginInfo, while the other UserInfoManageView callbacks stay empty.
 */
package com.dranoren.dkwgames.activity

import android.content.Intent
import android.view.View
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.bean.ModifyUserInfoBean
import com.dranoren.dkwgames.databinding.ActivityAvatarLargePicBinding
import com.dranoren.dkwgames.info.UserLoginInfo
import com.dranoren.dkwgames.mvp.presenter.UserInfoManagePresenter
import com.dranoren.dkwgames.mvp.view.UserInfoManageView
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.utils.LogUtil
import com.dranoren.dkwgames.view.UserManageWindow
import com.luck.picture.lib.basic.PictureSelector

/**
 * 描述: 我的头像大图 页面
 */
class AvatarLargePicActivity : BaseActivityBinding(), UserInfoManageView {

    /**
     * Set only in getLayoutId; every other method here reads it, so getLayoutId must have run
     * first.
     */
    private lateinit var binding: ActivityAvatarLargePicBinding

    /**
     *切换编辑信息 p层
     */
    private lateinit var userInfoManagePresenter: UserInfoManagePresenter

    override fun getLayoutId(): View {
        binding = ActivityAvatarLargePicBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        //切换编辑信息 p层
        userInfoManagePresenter = UserInfoManagePresenter()
        // Pairs with detachView in onDestroy; both rely on this lateinit field being set here.
        userInfoManagePresenter.attachView(this)
        //显示 用户头像
        setUserIconImage()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    override fun setViewClick(id: Int) {
        when (id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_edit -> {
                UserManageWindow(this, UserManageWindow.MODIFY_HEAD_PORTRAIT, null).showWindow()
            }
            R.id.btn_save -> {
                //下载图片
                DownloadPictureUtil.downloadPicture(this, UserLoginInfo.getInstance().userIcon)
            }
        }
    }

    /**
     * Left empty because this page reacts only to avatar changes, through modifyResult.
     */
    override fun modifyNickName(newNickName: String) {}
    override fun modifySex(sex: String) {}
    override fun modifyAffiliation(affiliation: String) {}
    override fun modifyPersonalInfo(personalInfo: String) {}

    /**
     * Reloads from UserLoginInfo, not from the bean, so the new image appears only if the stored
     * userIcon has been updated by the time this runs.
     */
    override fun modifyResult(modifyUserInfoBean: ModifyUserInfoBean) {
        setUserIconImage()
    }

    override fun modifyBackground(backgroundPath: String) {}

    //设置用户头像
    private fun setUserIconImage() {
        // Null and empty both fall back to the local drawable; any other value is handed to
        // GlideUtils.setSquarePicture.
        if (UserLoginInfo.getInstance().userIcon.isNullOrEmpty()) {
            //图片路径为空 设置本地默认图片
            binding.ivPortrait.setImageResource(R.drawable.picture_error_small)
        } else {
            GlideUtils.setSquarePicture(this, binding.ivPortrait, UserLoginInfo.getInstance().userIcon)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only results of the portrait request are handled here. Any other request code, or a
            // null data intent, is ignored.
            UserManageWindow.REQUEST_EDIT_PORTRAIT -> {
                if (data != null) {
                    //选中图片的集合
                    val localMediaList = PictureSelector.obtainSelectorList(data)
                    //取第一个数据
                    val localMedia = localMediaList.firstOrNull()
                    // Only the first selected item is used; an empty list makes firstOrNull return
                    // null, and the run branch logs an error instead.
                    localMedia?.let { media ->
                        modifyHandPortrait(media.availablePath)
                        // Logs every path variant PictureSelector reports for the item, though
                        // only availablePath is sent on.
                        LogUtil.d(
                            """
                                    可用路径: ${media.availablePath}
                                    ，初始路径: ${media.path} 
                                    ，绝对路径: ${media.realPath} 
                                    ，裁剪路径: ${media.cutPath} 
                                    ，原图路径: ${media.originalPath} 
                                    ，沙盒路径: ${media.sandboxPath} 
                                    ，水印路径: ${media.watermarkPath} 
                                """.trimIndent()
                        )
                    } ?: run {
                        LogUtil.e("Empty media list received")
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        //释放资源
        userInfoManagePresenter.detachView()
    }

    /**
     * 修改头像
     */
    override fun modifyHandPortrait(picturePath: String) {
        // Only the first of the eight arguments carries a value here; the other seven are sent as
        // empty strings.
        userInfoManagePresenter.modifyUserInfo(picturePath, "", "", "", "", "", "", "")
    }
}

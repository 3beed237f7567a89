/*
 * Opens the picture selector library's gallery or camera screens for images and videos, each call
 * ending in a request that returns to the given requestCode. Gallery image entry points build on
 * one of two private helpers: singleImage for one picture, or multipleImages for up to a limit
 * with optional preselected items. Video and camera entry points build their requests inline.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;

import com.dranoren.dkwgames.hander.GlideEngine;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片/视频选择的各个入口。结果由调用页在 onActivityResult 中按 requestCode 用
 * PictureSelector.obtainSelectorList(data) 取出。
 */
public class PictureSelectorHelper {

    /**
     * 评论、反馈配图：最多 3 张，已选的图片带入后显示为选中
     */
    public static void createPostsCommentPic(Activity activity, int requestCode, List<LocalMedia> selected) {
        multipleImages(activity, 3, selected).forResult(requestCode);
    }

    /**
     * 截图类配图：最多 6 张
     */
    public static void createInsertSixPic(Activity activity, int requestCode, List<LocalMedia> selected) {
        multipleImages(activity, 6, selected).forResult(requestCode);
    }

    /**
     * 帖子正文插入图片：每次最多 9 张
     */
    public static void createPostsInsertPic(Activity activity, int requestCode) {
        // Passing null as the selection means each opening starts with nothing checked, unlike the
        // comment and screenshot pickers.
        multipleImages(activity, 9, null).forResult(requestCode);
    }

    /**
     * 帖子插入视频：单选
     */
    public static void createPostsInsertVideo(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(new GlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isPreviewVideo(true)
                .forResult(requestCode);
    }

    /**
     * Video cover, portrait and background pickers share the same single-image setup; only the
     * caller's requestCode tells their results apart.
     */
    public static void createEditVideoCover(Activity activity, int requestCode) {
        singleImage(activity).forResult(requestCode);
    }

    public static void createUserPortrait(Activity activity, int requestCode) {
        singleImage(activity).forResult(requestCode);
    }

    public static void createUserBackground(Activity activity, int requestCode) {
        singleImage(activity).forResult(requestCode);
    }

    /**
     * Opens the camera directly instead of the gallery, with no image engine or selection mode
     * set, and ends with forResultActivity rather than forResult.
     */
    public static void createUserPortraitByCamera(Activity activity, int requestCode) {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResultActivity(requestCode);
    }

    public static void createUserBackgroundByCamera(Activity activity, int requestCode) {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResultActivity(requestCode);
    }

    /**
     * Single selection with image preview, and the camera tile is hidden from the grid.
     */
    private static PictureSelectionModel singleImage(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isPreviewImage(true);
    }

    /**
     * The max value caps how many images can be checked, for example 3 for comments and 9 for post
     * inserts.
     */
    private static PictureSelectionModel multipleImages(Activity activity, int max, List<LocalMedia> selected) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(max)
                .isDisplayCamera(false)
                .isPreviewImage(true);
        // Preselection is applied only when a list is given; with null the gallery opens with
        // nothing checked.
        if (selected != null) {
            model.setSelectedData(selected);
        }
        return model;
    }
}

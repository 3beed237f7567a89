/*
 * Keeps local copies of content the logged-in user has submitted for review, so the app can show
 * it before it is published. Each setter builds a row bean from the content plus the user's
 * nickname and icon from UserLoginInfo, with zero counts and the current or "just now" time. It
 * then stores the bean in one of five HashMaps under a caller-given key, so a later set with the
 * same key replaces the earlier bean. The getters read the same maps; the comment and reply
 * getters also require the stored parent ids to match the ones asked for, and return null
 * otherwise. Everything lives only in the singleton's memory.
 */
package com.dranoren.dkwgames.manage;

import com.dranoren.dkwgames.bean.GameCommentListBean;
import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @function: 保存用户提交审核数据
 */

public class UserSubmitToExamineManage {
    private static UserSubmitToExamineManage userSubmitToExamineManage;
    /**
     * Each map holds at most one pending bean per key; per the setter docs, keys are built from a
     * package name plus a user ID.
     */
    private HashMap<String, GameCommentListBean.DataBean.RowsBean> examineGameCommentInfoMap = new HashMap<>();
    private HashMap<String, GameCommentListBean.DataBean.RowsBean> examineGameCommentReplyInfoMap = new HashMap<>();
    private HashMap<String, PostsListBean.DataBean.RowsBean> examinePostInfoMap = new HashMap<>();
    private HashMap<String, PostCommentsBean.DataBean.RowsBean> examinePostCommentInfoMap = new HashMap<>();
    private HashMap<String, PostCommentsBean.DataBean.RowsBean> examinePostCommentReplyInfoMap = new HashMap<>();

    private UserSubmitToExamineManage() {
    }

    public static UserSubmitToExamineManage getInstance() {
        // Created lazily on first use, and the same instance is then returned on every call.
        if (userSubmitToExamineManage == null) {
            userSubmitToExamineManage = new UserSubmitToExamineManage();
        }
        return userSubmitToExamineManage;
    }

    /**
     * @param score   打星
     * @param keyword 包名+用户ID
     * @param content 评论的内容
     *                function: 设置游戏评论审核数据
     */
    public void setExamineGameCommentInfo(String score, String keyword, String content) {
        GameCommentListBean.DataBean.RowsBean rowsBean = new GameCommentListBean.DataBean.RowsBean();
        rowsBean.setGrade(score);
        rowsBean.setContent(content);
        rowsBean.setNickname(UserLoginInfo.getInstance().getNickName());
        rowsBean.setFace(UserLoginInfo.getInstance().getUserIcon());
        // face and avatar get the same user icon.
        rowsBean.setAvatar(UserLoginInfo.getInstance().getUserIcon());
        rowsBean.setComment_count("0");
        rowsBean.setTrample("0");
        rowsBean.setPraise("0");
        rowsBean.setId("");
        // Stamps the submission time from DateUtils.getYMD_HMS.
        rowsBean.setPubtime(DateUtils.getYMD_HMS());
        examineGameCommentInfoMap.put(keyword, rowsBean);

    }

    /**
     * @param toBeExaminedId 包名+用户ID
     * @param annotationId  评论的ID
     * @param content 评论的回复的内容
     *                function: 设置游戏评论回复审核数据
     */
    public void setExamineGameCommentReplyInfo(String toBeExaminedId, String annotationId, String content) {
        GameCommentListBean.DataBean.RowsBean rowsBean = new GameCommentListBean.DataBean.RowsBean();
        rowsBean.setContent(content);
        rowsBean.setNickname(UserLoginInfo.getInstance().getNickName());
        rowsBean.setAvatar(UserLoginInfo.getInstance().getUserIcon());
        rowsBean.setComment_count("0");
        rowsBean.setTrample("0");
        rowsBean.setPraise("0");
        rowsBean.setId("");
        rowsBean.setPubtime(DateUtils.getYMD_HMS());
        // The parent comment id is stored in the is_good field; getExamineGameCommentReplyInfo
        // reads it back from there to match the reply to its comment.
        rowsBean.setIs_good(annotationId);
        examineGameCommentReplyInfoMap.put(toBeExaminedId, rowsBean);
    }

    /**
     * @function: 设置社区预览待审核实例
     */
    public void setExaminePostInfo(String toBeExaminedId, String content, ArrayList<String> imgList) {
        // Padding to at least three entries keeps the get(0), get(1) and get(2) calls below from
        // throwing on shorter lists.
        imgList = buildPictureList(imgList);

        PostsListBean.DataBean.RowsBean rowsBean = new PostsListBean.DataBean.RowsBean();
        rowsBean.setNickname(UserLoginInfo.getInstance().getNickName());
        // "刚刚" means "just now" and stands in for a server time.
        rowsBean.setTime("刚刚");
        rowsBean.setTrample("0");
        rowsBean.setPraise("0");
        rowsBean.setPicture_one(imgList.get(0));
        rowsBean.setPicture_two(imgList.get(1));
        rowsBean.setPicture_three(imgList.get(2));
        rowsBean.setContent(content);
        rowsBean.setComment("0");
        rowsBean.setPid("");
        rowsBean.setName("");
        examinePostInfoMap.put(toBeExaminedId, rowsBean);
    }

    /**
     * Pads the given list in place with empty strings; for example, ["a"] becomes ["a", "", ""],
     * and null becomes a new list of three empty strings. A list of three is returned as is, and
     * any size other than one, two or three, including zero, gets three empty strings appended.
     */
    private ArrayList<String> buildPictureList(ArrayList<String> imgList) {
        if (imgList == null) {
            imgList = new ArrayList<>();
        }

        if (imgList.size() == 3) {
            return imgList;
        }

        if (imgList.size() == 2) {
            imgList.add("");
            return imgList;
        }

        if (imgList.size() == 1) {
            imgList.add("");
            imgList.add("");
            return imgList;
        }
        imgList.add("");
        imgList.add("");
        imgList.add("");
        return imgList;
    }

    /**
     * @function: 设置社区帖子的评论
     */
    public void setExaminePostCommentInfo(String keyword, String annotationId, String content) {
        PostCommentsBean.DataBean.RowsBean rowsBean = new PostCommentsBean.DataBean.RowsBean();
        rowsBean.setNickname(UserLoginInfo.getInstance().getNickName());
        rowsBean.setTime("刚刚");
        rowsBean.setTrample("0");
        rowsBean.setPraise("0");

        rowsBean.setContent(content);
        // pid holds the post id, and an empty cid marks a top-level comment, unlike a reply, which
        // stores the first-level comment id there.
        rowsBean.setPid(annotationId);
        rowsBean.setCid("");
        examinePostCommentInfoMap.put(keyword, rowsBean);
    }

    /**
     * @param annotationId 帖子ID
     * @param firstId 一级评论ID
     * @param content 评论的回复
     *                function: 设置社区帖子评论回复审核数据
     */
    public void setExaminePostCommentReplyInfo(String keyword, String annotationId, String firstId, String content) {
        PostCommentsBean.DataBean.RowsBean rowsBean = new PostCommentsBean.DataBean.RowsBean();
        rowsBean.setNickname(UserLoginInfo.getInstance().getNickName());
        rowsBean.setTime("刚刚");
        rowsBean.setTrample("0");
        rowsBean.setPraise("0");
        rowsBean.setContent(content);
        rowsBean.setPid(annotationId);
        rowsBean.setCid(firstId);
        examinePostCommentReplyInfoMap.put(keyword, rowsBean);
    }

    public GameCommentListBean.DataBean.RowsBean getExamineGameCommentInfo(String keyword) {
        return examineGameCommentInfoMap.get(keyword);
    }

    public GameCommentListBean.DataBean.RowsBean getExamineGameCommentReplyInfo(String toBeExaminedId, String annotationId) {
        GameCommentListBean.DataBean.RowsBean rowsBean = examineGameCommentReplyInfoMap.get(toBeExaminedId);
        // annotationId must not be null, since equals is called on it; a stored reply under a
        // different comment yields null.
        if (rowsBean != null && annotationId.equals(rowsBean.getIs_good())) {
            return rowsBean;
        }
        return null;
    }

    public PostsListBean.DataBean.RowsBean getExaminePostInfo(String toBeExaminedId) {
        return examinePostInfoMap.get(toBeExaminedId);
    }

    public PostCommentsBean.DataBean.RowsBean getExaminePostCommentInfo(String keyword, String annotationId) {
        PostCommentsBean.DataBean.RowsBean rowsBean = examinePostCommentInfoMap.get(keyword);
        // Returns the bean only when it was stored for this same post id.
        if (rowsBean != null && annotationId.equals(rowsBean.getPid())) {
            return rowsBean;
        }
        return null;
    }

    public PostCommentsBean.DataBean.RowsBean getExaminePostCommentReplyInfo(String keyword, String annotationId, String firstId) {
        PostCommentsBean.DataBean.RowsBean rowsBean = examinePostCommentReplyInfoMap.get(keyword);
        // Both the post id and the first-level comment id must match, so a reply shows only under
        // the comment it answered.
        if (rowsBean != null && annotationId.equals(rowsBean.getPid()) && firstId.equals(rowsBean.getCid())) {
            return rowsBean;
        }
        return null;
    }
}

/*
 * Holds the state of every task on a task list as int codes in TaskBean, along with a list of
 * sign-in dates. The class only carries these values, so callers must interpret the codes
 * themselves. Each field maps one response key through a getter and setter pair.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class TaskListBean  extends BaseBean{

    /**
     * days ：签到天数  不显示
     * comment ：评价
     * circle ： 是否关注 
     * c_nickname：修改个人简介
     * real_name 实名验证，
     * follow 属于类型22  ： 是否关注游戏 1 关注   -1 去关注游戏
     * portrait 头像
     * share 有三类型。要分，1分享贴到圈子，2推荐好友，3 ：推荐游戏
     * toLike 首页
     * down_game 任务下载游戏 要分存不存入KB币，1:体验游戏领取KB ，2：立即下载
     * comment_game 唯一见领取KB币
     * recharge	1:领取  2：立即充值
     * investigation	1：领取  2：立即评价
     * down_one_game	创角领取KB ，1:领取KB ，2：立即创角  	
     * sign_in 签到 现在是多少天，不显示
     * sign_array  签到
     * is_today  3： 已签到  2：立即签到  1：领取
     */
    private TaskBean data;

    /**
     * Returns null when no data object was set, so check it before reading any task state.
     */
    public TaskBean getData() {
        return data;
    }

    public void setData(TaskBean data) {
        this.data = data;
    }

    /**
     * Every task field is a plain int that defaults to zero. A key missing from the response
     * therefore reads as 0, which is none of the codes documented above, so a missing key can be
     * told apart from a real state.
     */
    public static class TaskBean {
        private int days;
        private int comment;
        private int circle;
        private int c_nickname;
        private int real_name;
        /**
         * Uses -1 where most other tasks use 2 for their second state. A handler shared across
         * fields cannot assume they all use the same pair of codes.
         */
        private int follow;
        private int portrait;
        private int share;
        private int toLike;
        private int down_game;
        private int comment_game;
        private int recharge;
        private int investigation;
        private int down_one_game;
        private int sign_in;
        /**
         * Has three states, unlike the two-state task fields, so a check for a single value does
         * not cover every case.
         */
        private int is_today;

        /**
         * Each sign-in entry is wrapped in the nested Date holder, so the string is read as
         * getSign_array().get(i).getDate().
         */
        private List<Date> sign_array;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public int getCircle() {
            return circle;
        }

        public void setCircle(int circle) {
            this.circle = circle;
        }

        public int getIs_today() {
            return is_today;
        }

        public void setIs_today(int is_today) {
            this.is_today = is_today;
        }

        public int getRecharge() {
            return recharge;
        }

        public void setRecharge(int recharge) {
            this.recharge = recharge;
        }

        public int getInvestigation() {
            return investigation;
        }

        public void setInvestigation(int investigation) {
            this.investigation = investigation;
        }

        public int getC_nickname() {
            return c_nickname;
        }

        public void setC_nickname(int c_nickname) {
            this.c_nickname = c_nickname;
        }

        public int getReal_name() {
            return real_name;
        }

        public void setReal_name(int real_name) {
            this.real_name = real_name;
        }

        public int getDown_one_game() {
            return down_one_game;
        }

        public void setDown_one_game(int down_one_game) {
            this.down_one_game = down_one_game;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getPortrait() {
            return portrait;
        }

        public void setPortrait(int portrait) {
            this.portrait = portrait;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public int getToLike() {
            return toLike;
        }

        public void setToLike(int toLike) {
            this.toLike = toLike;
        }

        public int getDown_game() {
            return down_game;
        }

        public void setDown_game(int down_game) {
            this.down_game = down_game;
        }

        public int getComment_game() {
            return comment_game;
        }

        public void setComment_game(int comment_game) {
            this.comment_game = comment_game;
        }

        public int getSign_in() {
            return sign_in;
        }

        public void setSign_in(int sign_in) {
            this.sign_in = sign_in;
        }

        public List<Date> getSign_array() {
            return sign_array;
        }

        public void setSign_array(List<Date> sign_array) {
            this.sign_array = sign_array;
        }

        /**
         * A nested holder, not java.util.Date. Inside TaskBean the simple name Date refers to this
         * class, so code here would need the full name to use java.util.Date.
         */
        public static class Date{

            /**
             * Kept as a raw string. No parsing or format is applied to it.
             */
            private String date;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}

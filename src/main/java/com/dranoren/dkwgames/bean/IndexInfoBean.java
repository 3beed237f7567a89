/*
 * Holds a home-screen response whose data object is a set of int values, one per entry such as
 * welfare card, blind box, new servers, new games, live, task and platform activity. A caller
 * reads each value to decide whether to show the hint for that entry. There are no methods beyond
 * plain accessors, so any logic that reads these values lives in the callers.
 */
package com.dranoren.dkwgames.bean;

public class IndexInfoBean extends BaseBean {

    /**
     * Stays null until setData is called or a parser fills it, so callers must check it before
     * reading any value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * welfareCard : 0
         * blindBox : 1		红点提示 没有不显示
         * newServer : 1
         * newGame : 1
         * live : 1
         * task  :  1
         * plfActivity  ： 1
         */

        private int welfareCard;
        private int blindBox;
        private int newServer;
        private int newGame;
        private int live;
        private int task;
        private int plfActivity;

        /**
         * Not part of the sample above. Like every int field here, it reads as zero if the
         * response omits it.
         */
        private int newDiscountGame;

        public int getPlfActivity() {
            return plfActivity;
        }

        public void setPlfActivity(int plfActivity) {
            this.plfActivity = plfActivity;
        }

        public int getTask() {
            return task;
        }

        public void setTask(int task) {
            this.task = task;
        }

        public int getLive() {
            return live;
        }

        public void setLive(int live) {
            this.live = live;
        }

        public int getNewGame() {
            return newGame;
        }

        public void setNewGame(int newGame) {
            this.newGame = newGame;
        }

        /**
         * Declared among the accessors rather than with the other fields, and also missing from
         * the sample. It defaults to zero like the rest.
         */
        private int welfareCardExpired;
        public int getNewServer() {
            return newServer;
        }

        public void setNewServer(int newServer) {
            this.newServer = newServer;
        }

        public int getWelfareCard() {
            return welfareCard;
        }

        public void setWelfareCard(int welfareCard) {
            this.welfareCard = welfareCard;
        }

        public int getBlindBox() {
            return blindBox;
        }

        public void setBlindBox(int blindBox) {
            this.blindBox = blindBox;
        }

        public int getWelfareCardExpired() {
            return welfareCardExpired;
        }

        public void setWelfareCardExpired(int welfareCardExpired) {
            this.welfareCardExpired = welfareCardExpired;
        }

        public int getNewDiscountGame() {
            return newDiscountGame;
        }

        public void setNewDiscountGame(int newDiscountGame) {
            this.newDiscountGame = newDiscountGame;
        }
    }
}

/*
 * Supplies the pick lists used when composing a post: activities, topics, types, games and the
 * user's own games. Each list holds SelectItemBean items, and each is null until set.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class PostsSubmitInfoBean extends BaseBean {

    /**
     * activity : [{"id":"2","name":"活动2"},{"id":"2","name":"活动2"},{"id":"2","name":"活动2"},{"id":"2","name":"活动2"},{"id":"1","name":"活动1"}]
     * topic : [{"id":"2","name":"话题2"},{"id":"1","name":"话题1"},{"id":"3","name":"话题3"},{"id":"2","name":"话题2"},{"id":"1","name":"话题1"},{"id":"3","name":"话题3"},{"id":"2","name":"话题2"},{"id":"1","name":"话题1"},{"id":"3","name":"话题3"},{"id":"2","name":"话题2"},{"id":"1","name":"话题1"},{"id":"3","name":"话题3"},{"id":"2","name":"话题2"},{"id":"1","name":"话题1"},{"id":"3","name":"话题3"}]
     * type : [{"id":"2","name":"类型2"},{"id":"1","name":"类型1"}]
     * game_list : [{"name":"街篮手游","game_id":"3"}]
     * my_game : [{"id":"2","name":"世界弹弓"}]
     */

    private List<SelectItemBean> activity;
    /**
     * The sample repeats the same id and name several times, so code that builds a picker from
     * these lists should not assume ids are unique.
     */
    private List<SelectItemBean> topic;
    private List<SelectItemBean> type;
    /**
     * The sample game_list entries use the key game_id instead of id. How they land in
     * SelectItemBean therefore depends on that class's fields.
     */
    private List<SelectItemBean> game_list;
    private List<SelectItemBean> my_game;

    public List<SelectItemBean> getActivity() {
        return activity;
    }

    public void setActivity(List<SelectItemBean> activity) {
        this.activity = activity;
    }

    public List<SelectItemBean> getTopic() {
        return topic;
    }

    public void setTopic(List<SelectItemBean> topic) {
        this.topic = topic;
    }

    public List<SelectItemBean> getType() {
        return type;
    }

    public void setType(List<SelectItemBean> type) {
        this.type = type;
    }

    public List<SelectItemBean> getGame_list() {
        return game_list;
    }

    public void setGame_list(List<SelectItemBean> game_list) {
        this.game_list = game_list;
    }

    public List<SelectItemBean> getMy_game() {
        return my_game;
    }

    public void setMy_game(List<SelectItemBean> my_game) {
        this.my_game = my_game;
    }
}

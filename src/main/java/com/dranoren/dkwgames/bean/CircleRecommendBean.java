/*
 * Holds a parsed recommendation response: data carries one game with alias, package name, picture,
 * icon, name and generalize strings, plus a posts list. PostsBean declares no fields, so the posts
 * list yields only its size and no readable content.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CircleRecommendBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A single object rather than a list; null when absent.
         */
        private GameBean game;
        private List<PostsBean> posts;

        public GameBean getGame() {
            return game;
        }

        public List<PostsBean> getPosts() {
            return posts;
        }

        public static class GameBean {

            private String alias;
            private String package_name;
            private String picture;
            private String icon;
            private String name;
            private String generalize;

            public String getAlias() {
                return alias;
            }

            public String getPackage_name() {
                return package_name;
            }

            public String getPicture() {
                return picture;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getGeneralize() {
                return generalize;
            }
        }

        /**
         * Declares no fields or getters, so a parsed post keeps none of its values.
         */
        public static class PostsBean {
        }
    }
}

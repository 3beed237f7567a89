/*
 * Holds a badge list response: use is a single badge record, and data groups badges by type, each
 * group with a type name, a count and its badges. Unlike the other types here, TypeDataBean has
 * setters and is Serializable, so a badge taken from a group can be edited and then passed on
 * through Java serialization. UseBean carries the same fields as TypeDataBean except
 * not_badge_pic, yet the two types are unrelated.
 */
package com.dranoren.dkwgames.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityBadgeListBean extends BaseBean {

    /**
     * UseBean has getters only and the outer class offers no setter for use, so code outside these
     * classes cannot change the badge in use.
     */
    private UseBean use;
    private List<DataBean> data;

    public UseBean getUse() {
        return use;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type_name;
        /**
         * num is text, not a number, so a caller summing or comparing counts must parse it and
         * handle null.
         */
        private String num;
        private List<TypeDataBean> type_data;

        public String getType_name() {
            return type_name;
        }

        public String getNum() {
            return num;
        }

        public List<TypeDataBean> getType_data() {
            return type_data;
        }

        /**
         * Serializable works because every field is a String; a new field of a non-serializable
         * type would make writing an instance throw NotSerializableException unless it is marked
         * transient.
         */
        public static class TypeDataBean implements Serializable {

            private String id;
            private String badge_pic;
            private String type;
            private String name;
            private String sketch;
            private String overdue_time;
            private String userId;
            private String time;
            /**
             * is_use is text rather than a boolean, so tests on it compare strings and must allow
             * for null.
             */
            private String is_use;
            private String not_badge_pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBadge_pic() {
                return badge_pic;
            }

            public void setBadge_pic(String badge_pic) {
                this.badge_pic = badge_pic;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSketch() {
                return sketch;
            }

            public void setSketch(String sketch) {
                this.sketch = sketch;
            }

            public String getOverdue_time() {
                return overdue_time;
            }

            public void setOverdue_time(String overdue_time) {
                this.overdue_time = overdue_time;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getIs_use() {
                return is_use;
            }

            public void setIs_use(String is_use) {
                this.is_use = is_use;
            }

            public String getNot_badge_pic() {
                return not_badge_pic;
            }
        }
    }

    /**
     * This is a separate type from TypeDataBean despite the shared fields, so moving values
     * between the two has to be done field by field.
     */
    public static class UseBean {

        private String id;
        private String badge_pic;
        private String type;
        private String name;
        private String sketch;
        private String overdue_time;
        private String userId;
        private String time;
        private String is_use;

        public String getId() {
            return id;
        }

        public String getBadge_pic() {
            return badge_pic;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getSketch() {
            return sketch;
        }

        public String getOverdue_time() {
            return overdue_time;
        }

        public String getUserId() {
            return userId;
        }

        public String getTime() {
            return time;
        }

        public String getIs_use() {
            return is_use;
        }
    }
}

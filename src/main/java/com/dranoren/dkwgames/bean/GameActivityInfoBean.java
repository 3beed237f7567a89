/*
 * Holds one activity's details at the top level rather than under a data field: title, image,
 * content, start and end times, application dates, and the table in one_day_lis. Text fields are
 * strings, while the two application day counts and the is_receive and is_apply flags are ints.
 * Every member is read through a getter only.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameActivityInfoBean extends BaseBean {

    private String activity_title;
    private String activity_img;
    private String start_time;
    private String end_time;
    private String start_date_apply;
    private String end_date_apply;
    private String activity_content;
    /**
     * apply_start_days and apply_end_days are ints kept next to the start_date_apply and
     * end_date_apply strings; nothing here derives one pair from the other.
     */
    private int apply_start_days;
    private int apply_end_days;
    /**
     * is_receive and is_apply are ints that read 0 when unfilled, so an unfilled flag looks the
     * same as one holding 0.
     */
    private int is_receive;
    private int is_apply;
    private OneDayLisBean one_day_lis;
    private String application_descr;
    private String fre_apply;
    private String id;

    public String getActivity_title() {
        return activity_title;
    }

    public String getActivity_img() {
        return activity_img;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_date_apply() {
        return start_date_apply;
    }

    public String getEnd_date_apply() {
        return end_date_apply;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public int getApply_start_days() {
        return apply_start_days;
    }

    public int getApply_end_days() {
        return apply_end_days;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public int getIs_apply() {
        return is_apply;
    }

    public OneDayLisBean getOne_day_lis() {
        return one_day_lis;
    }

    public String getApplication_descr() {
        return application_descr;
    }

    public String getFre_apply() {
        return fre_apply;
    }

    public String getId() {
        return id;
    }

    /**
     * The reward table: th is the head row, tr the rows, each a list of cell texts.
     */
    public static class OneDayLisBean {

        private List<String> th;
        private List<List<String>> tr;

        public List<String> getTh() {
            return th;
        }

        public List<List<String>> getTr() {
            return tr;
        }
    }
}

/*
 * Plain RecyclerView holder for an experience record row. It looks up the row's views once, in its
 * constructor, and exposes them as public fields for the adapter to fill and toggle.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class ExperienceRecordViewHolder extends RecyclerView.ViewHolder {
    public CardView cv_content;
    public LinearLayout ll_item;
    public LinearLayout ll_null;
    public ImageView iv_icon;
    public TextView tv_title;
    public TextView tv_sub_title;
    public TextView tv_experience;
    public Button btn_get;

    /**
     * Every field is resolved from itemView by id; a layout lacking one of these ids leaves that
     * field null.
     */
    public ExperienceRecordViewHolder(View itemView) {
        super(itemView);
        cv_content = (CardView) itemView.findViewById(R.id.cv_content);
        ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        ll_null = (LinearLayout) itemView.findViewById(R.id.ll_null);
        iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
        tv_experience = (TextView) itemView.findViewById(R.id.tv_experience);
        btn_get = (Button) itemView.findViewById(R.id.btn_get);
    }
}

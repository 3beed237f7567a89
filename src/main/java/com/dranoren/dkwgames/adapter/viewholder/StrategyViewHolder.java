/*
 * Holds the view references for one row of a strategy list that has two row layouts: a featured
 * first row and plain list rows. The isFirst flag picks which set of fields the constructor looks
 * up, so only that set is filled and the other set stays null. The flag must match the layout that
 * was inflated, or findViewById returns null for ids the layout lacks.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.utils.IPadUtils;

public class StrategyViewHolder extends RecyclerView.ViewHolder{

    //首条
    public ImageView first_img;
    public TextView tv_first_strategy_name,tv_date;
    public LinearLayout layout_no_data;
    public CardView cv_strategy;
    public TextView tv_null;

    //列表子项
    public TextView tv_strategy_title;
    public TextView tv_strategy_time;
    public ImageView img_strategy;
    public TextView tv_mini_strategy_detail;

    public StrategyViewHolder(View itemView,boolean isFirst) {
        super(itemView);
        // Featured row: apart from its image and texts, it binds cv_strategy, tv_null and
        // layout_no_data, which the plain row never looks up.
        if (isFirst){
            cv_strategy=itemView.findViewById(R.id.cv_strategy);
            tv_null=itemView.findViewById(R.id.tv_null);

            first_img = itemView.findViewById(R.id.first_img);
            tv_first_strategy_name = itemView.findViewById(R.id.tv_strategy_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            layout_no_data = itemView.findViewById(R.id.layout_no_data);
            // Reads the static application context, so LeaderApplication.onCreate must already
            // have run; the image height is changed only when IPadUtils.isIPad reports true.
            if (IPadUtils.isIPad(LeaderApplication.getContext())){
                IPadUtils.adaptationIPadViewHeight(first_img,1080,520);
            }
        }else {
            tv_strategy_title = itemView.findViewById(R.id.tv_strategy_title);
            tv_strategy_time = itemView.findViewById(R.id.tv_strategy_time);
            img_strategy = itemView.findViewById(R.id.img_strategy);
            tv_mini_strategy_detail = itemView.findViewById(R.id.tv_mini_strategy_detail);
        }
    }
}

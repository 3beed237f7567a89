/*
 * Builds each item of a marquee from a TwoLinesMFBean. It inflates the two-line item layout
 * without a parent and fills its title and second-title text views. A single inflater, created
 * from the constructor's context, is reused for every item.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TwoLinesMFBean;
import com.gongwen.marqueen.MarqueeFactory;

public class ComplexViewTwoLinesMF extends MarqueeFactory<LinearLayout, TwoLinesMFBean> {

    private LayoutInflater inflater;

    public ComplexViewTwoLinesMF(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(TwoLinesMFBean data) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_marquee_two_lines, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(data.getTitle());
        TextView subTitle = view.findViewById( R.id.secondTitle);
        subTitle.setText(data.getSecondTitle());
        return view;
    }
}

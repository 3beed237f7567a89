/*
 * Feeds a spinner with string rows whose background comes from a color resource given at
 * construction and whose text color marks one selected row. setData swaps the list and refreshes
 * the spinner, while setSelectPosition only records the index, which takes effect the next time
 * rows are drawn.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;

import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter {
    private List<String> typeList;
    private LayoutInflater inflater;
    private Context mContext;
    private int backgroundColorRes;
    /**
     * Starts at 0, so the first row is highlighted until setSelectPosition is called.
     */
    private int selectPosition = 0;

    public CustomSpinnerAdapter(Context context,int backgroundColorRes) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.backgroundColorRes=backgroundColorRes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested before setData supplies one.
        return typeList == null ? 0 : typeList.size();
    }

    @Override
    public String getItem(int i) {
        return typeList == null ? "" : typeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // A new row is inflated on every call, and convertView is not reused.
        View view = inflater.inflate(R.layout.custom_spiner_item, null);
        TextView tv_spiner = (TextView) view.findViewById(R.id.tv_spiner);
        RelativeLayout rl_item=(RelativeLayout)view.findViewById(R.id.rl_item);
        String type = getItem(i);
        tv_spiner.setText(type);
        // backgroundColorRes is a color resource id, resolved through the context's resources on
        // each bind.
        rl_item.setBackgroundColor(mContext.getResources().getColor(backgroundColorRes));
        if (selectPosition == i) {
            tv_spiner.setTextColor(Color.parseColor("#37A2FF"));
        } else {
            tv_spiner.setTextColor(Color.parseColor("#333333"));
        }

        return view;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setData(List<String> typeList) {
        this.typeList = typeList;
        notifyDataSetChanged();
    }

}

/*
 * Turns a text view into a drop-down selector. Tapping the text toggles a popup list built from an
 * inflated layout, and selection, item clicks and colors are passed through to that list. The
 * popup and list are created in onFinishInflate, so every setter and showPop needs the view to
 * have been inflated first. Open and closed states go to an OnShowListener, which must be set
 * before the popup is first shown or dismissed because it is called without a null check.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CustomSpinnerAdapter;

public class CustomSpinner extends TextView{

    private Context mContext;
    private PopupWindow mDropView;
    private ListView spinner_content;
    private RelativeLayout rl_spinner_content;
    private CustomSpinnerAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    public OnShowListener onShowListener;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflated without a parent, so the root's own layout params are dropped and the popup's
        // size is set below instead.
        RelativeLayout inflate = (RelativeLayout)LayoutInflater.from(mContext).inflate(R.layout.custom_spinner_content, null, false);
        spinner_content = inflate.findViewById(R.id.spinner_content);
        rl_spinner_content = inflate.findViewById(R.id.rl_spinner_content);
        spinner_content.setItemsCanFocus(true);

        // Full width and content height; being focusable and outside-touchable lets taps outside
        // the popup close it.
        mDropView = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDropView.setFocusable(true);
        mDropView.setOutsideTouchable(true);
        mDropView.setTouchable(true);
        spinner_content.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);


        // A tap on the popup's root area that the list does not consume closes the popup.
        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });


        // 给当前改动实现点击自动弹出dropView
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the popup: an open one is dismissed, and a closed one is shown
                // below this view.
                if (mDropView.isShowing()) {
                    dismissPop();
                }else {
                    showPop();
                }
            }
        });

        //弹出页面消失时通知监听者
        mDropView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onShowListener.isShow(false);
            }
        });

        mDropView.update();

    }

    //设置list的背景颜色
    public void setSpinnerBackgroundColor(int color) {
        spinner_content.setBackgroundColor(color);
        rl_spinner_content.setBackgroundColor(color);
    }

    //设置提示文字
    public void setHint(String str){
        setText(str);
    }

    //设置适配器 和抽屉的背景颜色
    public void setAdapter(CustomSpinnerAdapter adapter, int spinnerBackgroundColor){
        if (adapter != null){
            this.adapter = adapter;
            spinner_content.setAdapter(adapter);
            //设置抽屉的背景颜色
            setSpinnerBackgroundColor(mContext.getResources().getColor(spinnerBackgroundColor));
        }

        if (adapter != null && adapter.getCount() > 0 ) setSelectedItemPosition(0);
    }

    //抽屉默认选中位置
    public void setSelectedItemPosition(int position){
        if (spinner_content != null){
            if ( spinner_content.getCount() > 0 ){
                spinner_content.setItemChecked(spinner_content.getCount() <= position ? spinner_content.getCount() - 1 :position , true);
            }
        }
    }

    //设置抽屉中子项的点击事件
    public void setOnItemSelectedListener(AdapterView.OnItemClickListener itemClickListener){
        if (itemClickListener != null){
            onItemClickListener = itemClickListener;
            spinner_content.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * Reports false only when the popup was actually open, so calling this while closed does
     * nothing.
     */
    public void dismissPop() {
        if (mDropView.isShowing()) {
            mDropView.dismiss();
            onShowListener.isShow(false);
        }
    }

    public void showPop() {
        mDropView.showAsDropDown(this);
        onShowListener.isShow(true);
    }

    public void setOnShowListener(OnShowListener templateShow){
        this.onShowListener = templateShow;
    }

    public interface OnShowListener{
        void isShow(Boolean isShow);
    }
}

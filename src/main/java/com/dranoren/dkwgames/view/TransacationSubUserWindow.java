/*
 * Shows a centred, dismissible popup that lists strings, titled either for choosing a game or a
 * secondary account. The constructor needs the steps in order: it inflates and fills the content
 * view, then builds the PopupWindow around it. showWindow dims the host activity's window to half
 * opacity, and the dismiss listener restores full opacity. Tapping an item closes the popup, and
 * in the account mode it reports the index and text to SubUserWindowCallback.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.TextViewAdapter;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;

import java.util.List;

public class TransacationSubUserWindow {

    private static final int GAME_NAME=0;
    private static final int SUB_USER=1;

    private Activity mActivity;

    private PopupWindow popupWindow;

    /**
     * Only GAME_NAME and SUB_USER set a title. Any other value leaves the layout's own title text.
     */
    private int type;//0游戏列表，1小号列表

    private SubUserWindowCallback subUserWindowCallback;

    /**
     * The list the adapter shows. The item callback indexes into this same list, so positions line
     * up.
     */
    private List<String> datas;

    private View windowView;

    public TransacationSubUserWindow(Activity activity, int type, List<String> datas, SubUserWindowCallback subUserWindowCallback) {
        mActivity = activity;
        this.type=type;
        this.datas=datas;
        this.subUserWindowCallback=subUserWindowCallback;
        initWindowView();
        // Must follow initWindowView, since the popup is only created when windowView is non-null.
        initPopupWindow();
    }

    public void initWindowView(){
        windowView= LayoutInflater.from(mActivity).inflate(R.layout.layout_transacation_sub_user_window, null, false);
        TextView tvWindowTitle=windowView.findViewById(R.id.tv_window_title);
        ImageView imgClose=windowView.findViewById(R.id.img_close);
        RecyclerView rv=windowView.findViewById(R.id.rv);

        if(type==GAME_NAME){
            tvWindowTitle.setText("请选择游戏");
        }else if(type==SUB_USER){
            tvWindowTitle.setText("请选择小号");
        }

        // A view inflated with a null parent has no layout params yet, so the first branch builds
        // wrap-content params.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) windowView.getLayoutParams();
        if (layoutParams==null){
            layoutParams=new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }else {
            layoutParams.weight = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        windowView.setLayoutParams(layoutParams);

        TextViewAdapter adapter=new TextViewAdapter(rv,0);
        adapter.setTexts(datas);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        adapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        imgClose.setOnClickListener(v -> {
            if (popupWindow!=null)
                popupWindow.dismiss();
        });
    }

    private OnRecycleItemClickListener onRecycleItemClickListener=new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object data) {
            // In game-name mode a tap closes the popup without reporting the selection.
            if(type==SUB_USER){
                if (subUserWindowCallback!=null)
                    subUserWindowCallback.seleteSubUser(position,datas.get(position));
            }
            popupWindow.dismiss();
        }

        @Override
        public void onLongItenClick(View view, int position, Object data) {

        }
    };



    public void initPopupWindow(){
        if(windowView!=null){
            // Focusable together with outside touchable lets a touch outside the popup or the back
            // key dismiss it. Each dismissal path then reaches the alpha-restoring listener.
            popupWindow=new PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(true);
            popupWindow.setTouchable(true);

            popupWindow.setOnDismissListener(()->{
                setBackgroundAlpha(1.0f);//恢复背景不透明

            });
            popupWindow.setOutsideTouchable(true);

            //sdk版本不高于22时设置背景
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // On these older versions, a PopupWindow needs a background before outside touches
                // dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
            }
        }
    }

    public void showWindow(){
        if(windowView!=null && popupWindow !=null){
            // Both checks fail only if construction did not build the view and popup, in which
            // case nothing is shown and the background stays undimmed.
            popupWindow.showAtLocation(windowView, Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
            setBackgroundAlpha(0.5f);//设置背景半透明，类似于遮罩层
        }
    }

    public void setBackgroundAlpha(float alpha){
        if(mActivity !=null){
            // The alpha applies to the whole activity window, giving the dimming effect behind the
            // popup.
            WindowManager.LayoutParams layoutParams=mActivity.getWindow().getAttributes();
            layoutParams.alpha=alpha;
            mActivity.getWindow().setAttributes(layoutParams);
        }
    }


    public interface SubUserWindowCallback{
        /**
         * position is the tapped index, and item is the string at that index in the list passed to
         * the constructor.
         */
        void seleteSubUser(int position,String item);
    }
}

/*
 * Shows a full-width floating window at the top of the screen holding a one-row, swipeable message
 * list, built on an XToast window. showFloatBall first asks for overlay permission when the global
 * float flag is set, then initFloatBall tears down any previous window through recycleFloat and
 * builds a new view, adapter and XToast. Swiping the row away, either button, or a game-item click
 * all end in recycleFloat. The singleton shares xToast, floatView and adapter across calls, so
 * each show replaces whatever the previous show left behind.
 */
package com.dranoren.dkwgames.manage;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.TopMessageAdapter;
import com.dranoren.dkwgames.listener.SimpleOnItemSwipeListener;
import com.hjq.xtoast.XToast;

import java.util.ArrayList;

public class FloatTopMsgManager {

    private static FloatTopMsgManager instance;
    private XToast<XToast<?>> xToast;
    private View floatView;
    private TopMessageAdapter adapter;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating one.
     */
    public static FloatTopMsgManager getInstance() {
        if (instance == null) {
            synchronized (FloatTopMsgManager.class) {
                if (instance == null) {
                    instance = new FloatTopMsgManager();
                }
            }
        }
        return instance;
    }

    private FloatTopMsgManager() {

    }

    public void showFloatBall(FragmentActivity activity) {
        // Overlay permission is only needed for the global float mode; when applyOrShowFloatWindow
        // returns false nothing is shown, otherwise the window is built directly.
        if (AppOnOffManage.isGlobalFloatBall) {
            boolean floatWindow = FloatPermissionManager.getInstance().applyOrShowFloatWindow(activity);

            if (!floatWindow) {
                return;
            }
        }

        initFloatBall(activity);//检测好权限再执行
    }

    private void initFloatBall(FragmentActivity activity) {
        // Both branches do the same work: recycle the old window, inflate a view if none is held,
        // then build and show a new XToast, so a repeat call always replaces the current window.
        if (xToast == null || activity == null || activity.isFinishing()) {
            recycleFloat();
            if (floatView == null) {
                // Inflated with no parent because XToast attaches the view to its own window.
                floatView = activity.getLayoutInflater().inflate(R.layout.dialog_top_message, null, false);
            }
            initXToastAndShow(activity);
        } else {
            initXToastWithTagAndShow(activity);
        }
    }

    private void initXToastWithTagAndShow(FragmentActivity activity) {
        recycleFloat();

        if (floatView == null) {
            floatView = activity.getLayoutInflater().inflate(R.layout.dialog_top_message, null, false);
        }
        initXToastAndShow(activity);
    }

    private void initXToastAndShow(FragmentActivity activity) {
        // A new layout manager and adapter are attached on every show; the previous adapter's
        // timer has already been stopped by recycleFloat.
        RecyclerView rvTopMsg = floatView.findViewById(R.id.rv);
        rvTopMsg.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TopMessageAdapter();
        rvTopMsg.setAdapter(adapter);

        adapter.getDraggableModule().setSwipeEnabled(true);
        // START | END lets the row be swiped away in either horizontal direction.
        adapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        adapter.getDraggableModule().setOnItemSwipeListener(onItemSwipeListener);

        // A one-element list makes the adapter render exactly one row.
        ArrayList<String> list = new ArrayList<>();
        list.add("1");
        adapter.setList(list);

        // The child ids must be registered before the click listener below receives clicks on
        // those views; both buttons simply close the window.
        adapter.addChildClickViewIds(R.id.btn_confirm, R.id.iv_close);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.btn_confirm) {
                recycleFloat();
            } else if (view.getId() == R.id.iv_close) {
                recycleFloat();
            }
        });
        adapter.setOnGameItemClickListener(() -> {
            recycleFloat();
        });

        xToast = new XToast<>(activity);
        xToast.setView(floatView);
        xToast.setGravity(Gravity.TOP);//一定要在show之前
        xToast.setAnimStyle(R.style.TopAnimStyle);
        xToast.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        xToast.show();
    }

    /**
     * Closes the window once a swipe leaves the adapter with no rows; with the one-row list, the
     * first swipe does this.
     */
    SimpleOnItemSwipeListener onItemSwipeListener = new SimpleOnItemSwipeListener() {

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder kViewHolder, int i) {
            if (adapter.getData().size() == 0) {
                recycleFloat();
            }
        }
    };

    /**
     * Reapplies XToast's current window params to floatView; any exception, such as the view not
     * being attached, is ignored.
     */
    private void updateXToast() {
        try {
            WindowManager.LayoutParams windowParams = xToast.getWindowParams();
            xToast.getWindowManager().updateViewLayout(floatView, windowParams);
        } catch (Exception e) {
            //更新失败时忽略
        }
    }

    private void show() {
        // The isShow check keeps show from adding the view a second time.
        if (!xToast.isShow()) {
            xToast.show();
        }
    }

    public void cancelFloatBall() {
        // Cancel only hides the window; xToast is kept so show can display it again, whereas
        // recycleFloat releases it.
        if (xToast != null) {
            xToast.cancel();
        }
    }

    public void recycleFloat() {
        if (xToast != null) {
            xToast.recycle();
        }
        // Clearing xToast and floatView makes the next initFloatBall inflate and build everything
        // anew; stopping the timer keeps it from running for a closed window.
        xToast = null;
        floatView = null;
        if(adapter!=null){
            adapter.cancelCountDownTimer();
        }
    }

    private void setFloatballVisible(boolean isVisible) {
        // Does nothing when no window exists, so it cannot create one.
        if (xToast != null) {
            if (isVisible) {
                show();
            } else {
                cancelFloatBall();
            }
        }
    }
}

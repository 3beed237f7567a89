/*
 * Builds a bottom dialog that shows a horizontal strip of screenshots, starting from a list the
 * caller supplies, and lets the user add more through the picture selector. Tapping a strip item
 * opens the selector for result with request code 2013. setPictureList is where the selected paths
 * come back in: it swaps the earlier picks for the new ones behind the initial paths. Back and
 * confirm react only after setListener is called. Confirm hands the adapter's current path list to
 * the listener without closing the dialog, while back closes it and then reports a cancel.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SubmitPictureChatAdapter;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.utils.ListUtil;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ScreenshotPickerDialog {

    public static final class Builder extends BaseDialog.Builder{
        private final RecyclerView rv_screenshot;
        private final TextView tv_confirm;
        private final ImageView iv_back;
        private SubmitPictureChatAdapter pictureAdapter;
        private Context context;
        /**
         * Cap on strip items handed to the adapter, and the base from which changeMax is derived.
         */
        private final int MAX_SELECT_PIC = 6;
        private int changeMax = 0; //selectpic最大数量 一般为 MAX_SELECT_PIC-picturePaths.size()
        private ArrayList<String> picturePaths = new ArrayList<>();
        private List<LocalMedia> localMediaList;
        private ArrayList<String> initPicturePaths = new ArrayList<>();


        public Builder(Context context,String title,String which,ArrayList<String> initPicturePaths) {
            super(context);

            this.context = context;
            // The caller's list reference is kept, not copied, so setPictureList edits the
            // caller's list in place.
            this.initPicturePaths = initPicturePaths;

            setContentView(R.layout.dialog_screenshot);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.BOTTOM);
            iv_back = (ImageView) findViewById(R.id.iv_back);
            TextView tv_title = (TextView) findViewById(R.id.tv_title);
            tv_confirm = (TextView) findViewById(R.id.tv_confirm);
            rv_screenshot = (RecyclerView) findViewById(R.id.rv_screenshot);

            tv_title.setText(title);
            tv_confirm.setText(which);

            iv_back.setVisibility(View.VISIBLE);
            initRV();
        }

        private void initRV() {
            // Runs from the constructor before any picks arrive, so picturePaths is empty and
            // changeMax is 6 - 0 = 6; the clamp to 0 only matters if more than six picks were
            // present.
            changeMax = MAX_SELECT_PIC - picturePaths.size();
            if (changeMax < 0) {
                changeMax = 0;
                ToastUtil.showToast("changeMax < 0");
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            pictureAdapter = new SubmitPictureChatAdapter(rv_screenshot,"SQUARE_92");
            pictureAdapter.setMaxPicItem(MAX_SELECT_PIC);
            rv_screenshot.setLayoutManager(layoutManager);
            rv_screenshot.setAdapter(pictureAdapter);
            // The adapter shows the shared initPicturePaths list; setPictureList later mutates
            // this same list and passes it again.
            pictureAdapter.setPictureList(initPicturePaths);
            pictureAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);

        }

        private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                // picturePaths becomes null if setPictureList was given null, and localMediaList
                // is null until the first pick, so both are recreated before use.
                if(picturePaths == null){
                    picturePaths = new ArrayList<>();
                }
                if(localMediaList == null){
                    localMediaList = new ArrayList<>();
                }

                ListUtil.handlePicList(picturePaths,localMediaList);
                // The cast requires the builder to be created with an Activity context, otherwise
                // a ClassCastException is thrown here; 2013 identifies this launch in that
                // activity's result callback.
                PictureSelectorHelper.createInsertSixPic((Activity) context,2013,localMediaList);
            }

            @Override
            public void onLongItenClick(View v, int position, Object data) {
            }
        };

        /**
         * The new paths replace the previously picked ones; the initial paths stay in front.
         */
        public void setPictureList(ArrayList<String> picturelist,List<LocalMedia> localMediaList){
            if(pictureAdapter != null){
                if(this.picturePaths != null){
                    // Drops the previous picks before appending the new ones. Example: initial [a,
                    // b] with picks [c] gives [a, b, c]; a later call with [d, e] removes c and
                    // gives [a, b, d, e]. removeAll drops every equal string, so an initial path
                    // identical to an earlier pick disappears too.
                    initPicturePaths.removeAll(this.picturePaths);
                }
                this.localMediaList = localMediaList;
                this.picturePaths = picturelist;
                initPicturePaths.addAll(picturelist);
                pictureAdapter.setPictureList(initPicturePaths);
            }
        }

        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            // Back and confirm get their click listener only here, so without setListener neither
            // view reacts.
            iv_back.setOnClickListener(this);
            tv_confirm.setOnClickListener(this);
            return this;
        }
        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id ==R.id.iv_back) {
                // Dismisses first and then notifies, so onCancel receives a dialog that is already
                // dismissed.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }else if(id == R.id.tv_confirm){
                // Confirm does not dismiss; closing the dialog after confirming is left to the
                // listener.
                if (mListener != null) {
                    //返回选择的图片
                    mListener.onConfirm(getDialog(),pictureAdapter.getPictureList());
                }
            }
        }

    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog, ArrayList<String> screenshotList);
        /**
         * Optional; the back button calls it after dismissing.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}

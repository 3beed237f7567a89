/*
 * A bottom sheet that lets the user pick one SelectItemBean from a list shown by ReportAdapter in
 * a RecyclerView, with the list height capped at half the screen. A tap marks only the matching
 * item as selected and refreshes the list. It then passes the clicked view's id and the chosen
 * bean to the consumer and closes. The close icon only dismisses.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ReportAdapter;
import com.dranoren.dkwgames.bean.SelectItemBean;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.view.divider.MyItemDecoration;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public final class PublishModuleDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Activity activity, String title, List<SelectItemBean> list, MyUtils.ThrottleConsumer consumer) {
            super(activity);
            setContentView(R.layout.dialog_publish_module);
            setAnimStyle(R.style.BottomAnimStyle);
            findViewById(R.id.iv_close).setOnClickListener(clickListener);

            TextView tv_title = findViewById(R.id.tv_title);
            RecyclerView rv_comments = findViewById(R.id.rv_comments);

            tv_title.setText(title);

            ReportAdapter adapter = new ReportAdapter();
            rv_comments.setLayoutManager(new LinearLayoutManager(activity));
            rv_comments.addItemDecoration(new MyItemDecoration(activity, 1));
            rv_comments.setAdapter(adapter);
            adapter.setList(list);

            // Posting defers this until after layout, so getHeight returns the measured height.
            // Example: screen height 2400 gives a cap of 1200, a list measuring 1500 is clamped to
            // 1200, and one measuring 800 is pinned at 800.
            rv_comments.post(new Runnable() {
                @Override
                public void run() {
                    // 设置最大高度为屏幕一半高度，需要在初始化完后执行
                    int[] size = ScreenUtils.getScreenSize(getContext());
                    int maxHeight = size[1] / 2;

                    // The cast requires rv_comments to sit directly in a ConstraintLayout. Any
                    // other parent would throw ClassCastException.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rv_comments.getLayoutParams();
                    if (layoutParams != null) {
                        if (rv_comments.getHeight() > maxHeight) {
                            layoutParams.height = maxHeight;
                        } else {
                            layoutParams.height = rv_comments.getHeight();
                        }
                        rv_comments.setLayoutParams(layoutParams);
                    }
                }
            });

            // Selection compares ids, so every item needs a non-null getId() for equals to work.
            // Items sharing the clicked id all become selected.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                SelectItemBean itemBean = (SelectItemBean) adapter1.getItem(position);

                    List<?> data = adapter1.getData();
                    for (int i = 0; i < data.size(); i++) {
                        SelectItemBean bean = (SelectItemBean) data.get(i);
                        if (itemBean.getId().equals(bean.getId())) {
                            bean.setSelect(true);
                        } else {
                            bean.setSelect(false);
                        }
                    }
                    adapter1.notifyDataSetChanged();

                    // The first argument is the id of the tapped item view, not its position. The
                    // chosen bean carries the data.
                    consumer.accept(view.getId(), itemBean);
                    dismiss();
            });

        }

        /**
         * Only the close icon is registered with this listener.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_close:
                        dismiss();
                        break;
                }
            }
        };


    }
}

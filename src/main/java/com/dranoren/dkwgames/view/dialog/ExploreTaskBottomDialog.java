/*
 * Shows a dialog with the bottom animation style that lists explore tasks in a vertical
 * RecyclerView, with a footer view added to the adapter and a back button that dismisses it. The
 * constructor inflates the layout, binds the list and the back button, and then fills the adapter.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ExploreTaskAdapter;
import com.dranoren.dkwgames.bean.ExploreTaskBean;

import java.util.List;

public final class ExploreTaskBottomDialog {


    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements View.OnClickListener{

        private RecyclerView rv;
        private List<ExploreTaskBean.ListBean> taskList;

        public Builder(Activity activity, List<ExploreTaskBean.ListBean> taskList) {
            super(activity);
            this.taskList=taskList;
            setContentView(R.layout.layout_complete_task_window);
            setAnimStyle(R.style.BottomAnimStyle);
            initView();
            initData();
        }

        public void initView() {
            rv=findViewById(R.id.rv);

            findViewById(R.id.iv_back).setOnClickListener(this);

        }

        private void initData() {
            ExploreTaskAdapter adapter = new ExploreTaskAdapter();
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // Inflating with rv as the parent but attachToRoot false gives the footer rv's layout
            // params without adding it to rv itself, so the adapter places it. getActivity()
            // supplies the inflater, which matches the Activity the constructor requires.
            adapter.addFooterView(getActivity().getLayoutInflater().inflate(R.layout.item_adapter_no_more_task_footer_view,rv,false));
            adapter.setList(taskList);
            rv.setAdapter(adapter);
        }

        /**
         * {@link View.OnClickListener}
         *
         * @param v
         */
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.iv_back) {
                dismiss();
            }
        }
    }

}

/*
 * Shows a cancelable dialog listing new-user tasks in a vertical RecyclerView. The constructor
 * looks up the list, creates the MissionNewUserAdapter and fills it with the initial tasks.
 * setListener then makes each row's btn_get view clickable and routes those clicks to the caller.
 * refresh replaces the whole list later.
 */
package com.dranoren.dkwgames.view.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.MissionCenterActivity;
import com.dranoren.dkwgames.adapter.MissionNewUserAdapter;
import com.dranoren.dkwgames.bean.CommunityTaskBean;

import java.util.List;

public final class NewUserTaskDialog {

    public static final class Builder extends BaseDialog.Builder<NewUserTaskDialog.Builder> {

        OnItemChildClickListener itemChildClickListener;
        private RecyclerView rv;
        private MissionNewUserAdapter newUserAdapter;
        List<CommunityTaskBean.CommunityTask> subMissionBeanList;

        private MissionCenterActivity context;
        public Builder(MissionCenterActivity context, List<CommunityTaskBean.CommunityTask> subMissionBeanList) {
            super(context);
            this.context = context;
            this.subMissionBeanList = subMissionBeanList;

            setContentView(R.layout.dialog_task_new_user);
            setCancelable(true);

            // initView has to run first, since initData configures the RecyclerView that initView
            // looks up.
            initView();
            initData();
        }

        /**
         * The adapter reports child clicks only for ids registered with addChildClickViewIds, so
         * btn_get is registered here together with the listener.
         */
        public Builder setListener(OnItemChildClickListener itemChildClickListener) {
            this.itemChildClickListener = itemChildClickListener;
            newUserAdapter.addChildClickViewIds(R.id.btn_get);
            newUserAdapter.setOnItemChildClickListener(itemChildClickListener);
            return this;
        }

        private void initView() {
            rv = findViewById(R.id.rv);
        }

        private void initData() {
            newUserAdapter = new MissionNewUserAdapter();
            // LinearLayoutManager(context) lays rows out vertically and not reversed.
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(newUserAdapter);

            newUserAdapter.setList(subMissionBeanList);
        }

        /**
         * setList replaces the adapter's data with the given list instead of merging it with the
         * previous entries.
         */
        public void refresh(List<CommunityTaskBean.CommunityTask> list){
            newUserAdapter.setList(list);
        }

    }
}

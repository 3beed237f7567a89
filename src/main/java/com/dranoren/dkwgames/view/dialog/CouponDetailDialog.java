/*
 * Builds a cancelable dialog that lists the given coupon detail entries in a vertical RecyclerView
 * and closes when its confirm button is tapped. The constructor inflates the layout first, then
 * binds the views, then fills the list, and each step needs the one before it.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CouponDetailAdapter;
import com.dranoren.dkwgames.bean.CouponBean;

import java.util.List;

public final class CouponDetailDialog {


    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Context context;
        private RecyclerView rv;
        List<CouponBean.DetailBean> beanList;
        public Builder(Context context,List<CouponBean.DetailBean> beanList) {
            super(context);
            this.context=context;
            this.beanList=beanList;
            setContentView(R.layout.dialog_coupon_detail);
            setCancelable(true);
            initView();
            initData();
        }

        private void initView() {
            rv=findViewById(R.id.rv);
            findViewById(R.id.btn_confirm).setOnClickListener(v->dismiss());
        }

        /**
         * Runs after initView because it uses rv, which initView assigns; the adapter is attached
         * to rv before its data is set.
         */
        private void initData() {
            CouponDetailAdapter adapter = new CouponDetailAdapter();
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter);
            adapter.setList(beanList);

        }
    }


}

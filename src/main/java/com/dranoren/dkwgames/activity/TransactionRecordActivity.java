/*
 * Hosts two record tabs, bought and sold, each a fragment from FragmentFactory, inside a ViewPager
 * linked to a TabLayout. setupWithViewPager creates the tabs from the adapter. initTabLayout then
 * gives each tab a custom view and styles the first tab as selected. From then on the listener
 * swaps between the bold 21dp and normal 17dp styles as tabs change. onDestroy drops the adapter
 * and the fragment list before the base teardown.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TransactionRecordActivity extends BaseActivity{
	private ImageView img_return;
	private TextView tv_title;
	private  TabLayout tabLayout;
	private  ViewPager vp;
	String[] tabTitles;
	ArrayList<Fragment> fragments;
	private int thisPosition = 0;

	@Override
	public void initView() {
		img_return = findViewById(R.id.img_return);
		tv_title = findViewById(R.id.tv_title);
		tabLayout = findViewById(R.id.tabLayout);
		vp = findViewById(R.id.vp);
	}

	@Override
	public void initListener(){
		img_return.setOnClickListener(this);
	}

	@Override
	public void initData() {
		tv_title.setText("交易记录");
		tabTitles = new String[]{"已购买", "出售"};
		fragments = new ArrayList<>();
		fragments.add(FragmentFactory.getFragemnt("sub_user_buy_record"));
		fragments.add(FragmentFactory.getFragemnt("sub_user_sell_record"));
		VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, tabTitles);
		vp.setAdapter(vpfAdapter);
		// Must follow setAdapter, because the tabs are built from the adapter's pages and
		// initTabLayout needs those tabs to exist.
		tabLayout.setupWithViewPager(vp);
		initTabLayout(vpfAdapter);
		// The listener is added after the tabs exist, so no selection event fires for the first
		// tab. That is why initTabLayout styles tab 0 by hand.
		tabLayout.addOnTabSelectedListener(onTabSelectedListener);
	}

	@Override
	public void setViewClick(int rId) {
		// The only view this class registers for clicks is img_return, so the id is not checked.
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_trans_recycle;
	}


	//为每个Tab设置自定义视图和标题，并突出显示第一个Tab
	private void initTabLayout(VPFAdapter vpfAdapter) {
		for (int i = 0; i < vpfAdapter.getCount(); i++) {
			TabLayout.Tab tabAt = tabLayout.getTabAt(i);
			if (tabAt != null) {
				// Clearing the tooltip removes the long-press title popup from each tab.
				TooltipCompat.setTooltipText(tabAt.view, null);
				tabAt.setCustomView(R.layout.item_tablayout_home);
				// Only index 0 starts selected, matching the pager's first page.
				tabAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
				((TextView) tabAt.getCustomView().findViewById(R.id.text1)).setText(tabTitles[i]);
			}
		}

		// Assumes at least one tab, and gives tab 0 the same bold 21dp style that onTabSelected
		// applies later.
		TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
		textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		textView.invalidate();

	}

	//4.TabLayout.addOnTabSelectedListener(OnTabSelectedListener)方法可以让程序在选中Tab(按钮)时执行回调OnTabSelectedListener的功能。对于不同的Tab(按钮)被选中时执行的功能不同。
	private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			//设置Tab被选中时，tab上，文本的大小为21，字形为粗体。
			((TextView) tab.getCustomView().findViewById(R.id.text1)).setSelected(true);
			TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
			textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			textView.invalidate();
		}
		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
			//设置Tab未被选中时，tab上，文本的大小为17，字形为常规体。
			((TextView) tab.getCustomView().findViewById(R.id.text1)).setSelected(false);
			TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
			textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			textView.invalidate();
		}
		@Override
		public void onTabReselected(TabLayout.Tab tab) {
		}
	};

	@Override
	public void onDestroy() {
		// The adapter is detached before its backing list is cleared, so the pager never reads an
		// emptied list.
		vp.setAdapter(null);
		fragments.clear();
		super.onDestroy();
	}
}

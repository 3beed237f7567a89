/*
 * Builds the home "choiceness" section: a single block with a background image, a horizontal list
 * of games and a "more" link. On bind, only the first DataBean of the IndexGamesBean is used. Its
 * picture URL becomes the background, its type name the title, and its game list feeds a nested
 * DkwChoiceNessAdapter created on first bind. Tapping a game opens GameDetailsActivity with that
 * game's alias and package name; tapping "more" opens MoreGameActivity titled with the saved type
 * name. Each tap also logs an analytics event.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.MoreGameActivity;
import com.dranoren.dkwgames.bean.IndexGamesBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SearchRecommendItemDecoration;

import java.util.List;

public class HomeDkwChoiceNessAdapter extends BaseHomeAdapter<IndexGamesBean, BaseViewHolder>  implements View.OnClickListener {
    /**
     * Created lazily on first bind and reused, so later binds only replace its list.
     */
    DkwChoiceNessAdapter dkwChoiceNessAdapter;
    /**
     * Set during convert and read by the "more" click for the page title and analytics label.
     */
    private String typeName;

    public HomeDkwChoiceNessAdapter(Activity mActivity){
        super(R.layout.layout_main_dkw_choiceness, mActivity);

    }

    @Override
    public int getItemCount() {
        // Always reports one row, so the section is laid out as a single block however many items
        // the base list holds.
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexGamesBean indexGame) {
        super.convert(helper, indexGame);
        List<IndexGamesBean.DataBean> dataBeanList = indexGame.getData();
        // With no data the section container is hidden instead of showing an empty list.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            IndexGamesBean.DataBean bean = dataBeanList.get(0);
            GlideUtils.setHorizontalPicture(getContext(), helper.getView(R.id.bg_tab_dkw_choiceness), bean.getType_url(), ImageView.ScaleType.FIT_XY);
            typeName = bean.getType_name();

            RecyclerView rv_dkw_choiceness = helper.getView(R.id.rv_dkw_choiceness);
            // The layout manager and spacing decoration are added only on the first bind, so
            // rebinding does not stack a second 10dp decoration.
            if (dkwChoiceNessAdapter == null){
                rv_dkw_choiceness.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rv_dkw_choiceness.addItemDecoration(new SearchRecommendItemDecoration(SizeUtils.dp2px(10)));
                dkwChoiceNessAdapter = new DkwChoiceNessAdapter();
                dkwChoiceNessAdapter.setOnItemClickListener(gameClickListener);
            }
            // The nested list is replaced with the first bean's games on every bind, and the
            // adapter is re-attached to the RecyclerView found in this bind.
            dkwChoiceNessAdapter.setList(bean.getList());
            rv_dkw_choiceness.setAdapter(dkwChoiceNessAdapter);
            helper.setVisible(R.id.cl_dkw_choiceness, true);
        } else {
            helper.setGone(R.id.cl_dkw_choiceness, true);
        }
        // The "more" listener is set on each bind, including the empty case, and points to this
        // adapter's onClick.
        helper.getView(R.id.tv_dkw_choiceness_more).setOnClickListener(this);
    }

    private final OnItemClickListener gameClickListener = new OnItemClickListener(){
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            // Does nothing when isActivityLive() reports false, so no activity is started from a
            // host that is no longer live.
            if(!isActivityLive())
                return;

            // The nested adapter is expected to hold RowsBean items; the cast relies on that.
            RowsBean rowsBean = (RowsBean) adapter.getItem(position);

            Intent intent = new Intent(getContext(), GameDetailsActivity.class);
            intent.putExtra("gameAlias", rowsBean.getAlias());
            intent.putExtra("packageName",rowsBean.getPackage_name());

            // The game's alias and package name travel as the gameAlias and packageName extras
            // that the details screen receives.
            getActivity().startActivity(intent);
            String gameName = rowsBean.getName();

            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'全部游戏'游戏列表中的 - " + gameName);
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_dkw_choiceness_more){
            //查看更多
            Intent intent = new Intent(getContext(), MoreGameActivity.class);
            intent.putExtra("jump_page_flag", "choiceness");
            // Falls back to a fixed default title when typeName is empty, for example when no data
            // has been bound yet.
            intent.putExtra("page_title", TextUtils.isEmpty(typeName) ? "仙友力荐":typeName);

            // The analytics label uses typeName as it stands, so it may read "null" when nothing
            // has been bound.
            UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", "entrance_to_trigger", "用户点击进入 - 查看更多 - " + typeName);

            getActivity().startActivity(intent);
        }
    }
}

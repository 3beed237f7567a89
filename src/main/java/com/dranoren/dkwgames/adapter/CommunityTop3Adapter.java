/*
 * Builds the ranking header: title art, an optional this-week/last-week switch, the current user's
 * own rank row and a podium of up to three creators. Clicks go through the Click interface, and
 * the rule link opens the reward rules screen. The list shows a single header row whatever its
 * data holds.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityTopBean;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class CommunityTop3Adapter extends BaseQuickAdapter<CommunityTopBean, BaseViewHolder> {

    private Click clickListener;

    public CommunityTop3Adapter() {
        super(R.layout.header_community_top);
    }

    /**
     * Fixed at one row, so only the first bean is ever drawn as the header.
     */
    @Override
    public int getItemCount() {
        return 1;
    }


    public void setItemClick(Click clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, CommunityTopBean item) {
        // Only "create" and "dkw" set the title image. Any other pageType leaves what the view
        // already showed.
        if ("create".equals(item.getPageType())) {
            holder.setImageResource(R.id.iv_text_title, R.drawable.text_community_content);
        } else if ("dkw".equals(item.getPageType())) {
            holder.setImageResource(R.id.iv_text_title, R.drawable.text_community_top);
        }

        // The switch appears only when lastWeek is 1. While viewing "this" week it offers last
        // week's ranking and shows the Monday-midnight settlement note. Otherwise it offers this
        // week's ranking and labels the list as last week's.
        if (1 == item.getLastWeek()) {
            holder.setText(R.id.tv_week_type, "this".equals(item.getWeekType()) ? "查看上周榜单" : "查看本周榜单");
            holder.setText(R.id.tv_rule_desc, "this".equals(item.getWeekType()) ? "每周一0点截止进行结算周榜奖励" : "上周榜单排名");
            holder.setVisible(R.id.ll_week_type, true);
            holder.getView(R.id.ll_week_type).setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.clickWeekType(item);
                }
            });
        } else {
            holder.setGone(R.id.ll_week_type, true);
        }

        final CommunityTopBean.RankBean userCreateRank = item.getUserCreateRank();
        // The own-rank row needs a non-empty userid. A bean with no id hides the row, just as a
        // null bean does.
        if (userCreateRank != null && !TextUtils.isEmpty(userCreateRank.getUserid())) {
            GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_top_other), userCreateRank.getFace());
            holder.setText(R.id.tv_top_other_name, userCreateRank.getNickname());
            holder.setText(R.id.tv_top_other_score, userCreateRank.getRice());
            holder.setText(R.id.tv_top_other_state, userCreateRank.getRanking());
            holder.setVisible(R.id.cl_top_other, true);
        } else {
            holder.setGone(R.id.cl_top_other, true);
        }

        final List<CommunityTopBean.RankBean> creatorList = item.getCreateRank();
        int size = creatorList.size();
        // Slots fill in order through nested size checks. With 2 creators only the first and
        // second are bound, and the third slot's views are not touched.
        if (size >= 1) {
            final CommunityTopBean.RankBean userBean1 = creatorList.get(0);
            GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_portrait_first), userBean1.getFace());
            holder.setText(R.id.tv_name_first, userBean1.getNickname());
            holder.setText(R.id.tv_score_first, userBean1.getRice());

            handleFocus(holder.getView(R.id.v_first), holder.getView(R.id.tv_focus_first), userBean1);

            if (size >= 2) {
                final CommunityTopBean.RankBean userBean2 = creatorList.get(1);
                GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_portrait_second), userBean2.getFace());
                holder.setText(R.id.tv_name_second, userBean2.getNickname());
                holder.setText(R.id.tv_score_second, userBean2.getRice());

                handleFocus(holder.getView(R.id.v_second), holder.getView(R.id.tv_focus_second), userBean2);

                if (size >= 3) {
                    final CommunityTopBean.RankBean userBean3 = creatorList.get(2);
                    GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_portrait_third), userBean3.getFace());
                    holder.setText(R.id.tv_name_third, userBean3.getNickname());
                    holder.setText(R.id.tv_score_third, userBean3.getRice());

                    handleFocus(holder.getView(R.id.v_third),holder.getView(R.id.tv_focus_third), userBean3);
                }
            }
        }


        holder.getView(R.id.cl_top_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the row for the current user's own rank, passing the same bean that filled
                // the row above.
                clickListener.clickItem(userCreateRank);
            }
        });

        //规则
        holder.getView(R.id.tv_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the describe screen titled "Reward rules" and passes the key "dakaPalace"
                // to choose its content.
                ActivityRouteUtils.gotoDescribeActivity(getContext(), "奖励规则", "dakaPalace");
            }
        });
    }

    /**
     * 处理关注
     */
    private void handleFocus(View cLayout, TextView tvFocus, CommunityTopBean.RankBean rankBean) {
        // follow_btn 0 shows an unselected "Follow", 1 a selected "Followed", and 2 keeps the
        // button's space while hiding it. Any other value leaves the text and visibility as they
        // were.
        if (rankBean.getFollow_btn() == 0) {
            //未关注
            tvFocus.setSelected(false);
            tvFocus.setText("关注");
            tvFocus.setVisibility(View.VISIBLE);
        } else if (1 == rankBean.getFollow_btn()) {
            //已关注
            tvFocus.setSelected(true);
            tvFocus.setText("已关注");
            tvFocus.setVisibility(View.VISIBLE);
        } else if (2 == rankBean.getFollow_btn()) {
            //隐藏关注
            tvFocus.setVisibility(View.INVISIBLE);
        }

        //点击关注
        tvFocus.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickItemChild(rankBean);
            }
        });

        cLayout.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickItem(rankBean);
            }
        });
    }


    /**
     * Callbacks the host supplies through setItemClick: open a creator, tap a creator's follow
     * button, or switch the week shown.
     */
    public interface Click {
        void clickItem(CommunityTopBean.RankBean rankBean);

        void clickItemChild(CommunityTopBean.RankBean rankBean);

        void clickWeekType(CommunityTopBean item);
    }
}

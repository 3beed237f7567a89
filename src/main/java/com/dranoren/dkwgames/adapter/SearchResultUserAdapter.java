/*
 * Binds each user search result row with nickname, personal information text, avatar, an optional
 * community badge, a follow button styled by follow state and a likes/fans count line.
 * LoadMoreModule lets the list page in more results through the library's load-more support.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.SearchResultUserBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class SearchResultUserAdapter extends BaseQuickAdapter<SearchResultUserBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public SearchResultUserAdapter() {
        super(R.layout.item_search_result_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultUserBean.DataBean item) {
        // The whole data list is passed as the payloads argument. The three-argument overload
        // never reads payloads, so a partial refresh rebinds the entire row too.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultUserBean.DataBean item, List<?> payloads) {
        holder.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_status, item.getPersonal_information());


        GlideUtils.setUserIcon(getContext(), (ImageView) holder.getView(R.id.iv_user_icon),item.getFace(),false);

        // The badge is hidden with GONE when its URL is empty or equals either of two fixed URL
        // strings. Because holders are recycled, the else branch must make the badge visible again
        // before loading it.
        if (TextUtils.isEmpty(item.getBadge_img_small()) || item.getBadge_img_small().equals("http://img1.example/") || "http://img2.example/".equals(item.getBadge_img_small())) {

            holder.setGone(R.id.iv_community_badge,true);
        } else {
            holder.setVisible(R.id.iv_community_badge,true);
            GlideUtils.setPictureWithNoPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_community_badge), item.getBadge_img_small(),ImageView.ScaleType.FIT_XY);
        }



        //是否关注 0否 1是
        holder.setVisible(R.id.btn_follow,true);
        // Any value other than "0" gets the followed style. A null is_follow throws here, because
        // equals is called on it.
        if (item.getIs_follow().equals("0")){
            holder.setBackgroundResource(R.id.btn_follow,R.drawable.bg_corner_6_f61d3d);
            holder.setText(R.id.btn_follow, R.string.gb_follow);
            holder.setTextColor(R.id.btn_follow, getContext().getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.btn_follow,R.drawable.bg_corner_6_e9efff);
            holder.setText(R.id.btn_follow, R.string.gb_followed);
            holder.setTextColor(R.id.btn_follow,  getContext().getResources().getColor(R.color.gb_blue));
        }

        // Likes and fans are joined with a dot separator. For example, 12 likes and 3 fans give
        // "12点赞  ·  3粉丝".
        String likeFan = item.getLikes()+"点赞" +
                "  ·  "+item.getFans()+"粉丝";
        holder.setText(R.id.tv_likes, likeFan);
    }
}

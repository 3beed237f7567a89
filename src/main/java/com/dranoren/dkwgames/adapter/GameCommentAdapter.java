/*
 * Binds paged game discussion rows into comment cards, and DIFF_CALLBACK lets the paging library
 * match old and new rows by id. A row whose id is "0" and whose username is empty is a
 * placeholder. Binding shows the no-comments text for it instead of the card, and clicks on it are
 * ignored. For other rows, binding fills in the avatar, name, time, text, a type badge, a rating,
 * up to three pictures and capped counters, then hands the id and the parsed praise and trample
 * counts to the holder. Every inflated item view uses this adapter as its click listener, and the
 * RecyclerView given to the constructor maps the clicked view back to a position.
 */
package com.dranoren.dkwgames.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.CommentViewHolder;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;

public class GameCommentAdapter extends PagedListAdapter<GameDiscussListBean.DataBean.RowsBean, CommentViewHolder> implements View.OnClickListener {


    /**
     * Taken from the first parent seen in onCreateViewHolder and reused afterwards;
     * onBindViewHolder reads it for strings and image loading, so it depends on a holder having
     * been created first.
     */
    private Context mContext;
    /**
     * Used only in onClick to turn a clicked item view into an adapter position; while it is null,
     * clicks are dropped.
     */
    private RecyclerView recyclerView;
    /**
     * Stays null until setOnRecycleItemClickListener is called, and onClick does nothing until
     * then.
     */
    private OnRecycleItemClickListener onRecycleItemClickListener;


    /**
     * Both callbacks compare only getId. A row that keeps its id but changes its text, counts or
     * pictures therefore counts as unchanged in a diff and is not rebound. Both also call equals
     * on the old item's id.
     */
    private static DiffUtil.ItemCallback<GameDiscussListBean.DataBean.RowsBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<GameDiscussListBean.DataBean.RowsBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull GameDiscussListBean.DataBean.RowsBean oldItem, @NonNull GameDiscussListBean.DataBean.RowsBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull GameDiscussListBean.DataBean.RowsBean oldItem, @NonNull GameDiscussListBean.DataBean.RowsBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * The diff callback must reach the PagedListAdapter constructor, which uses it to compute
     * updates when a new PagedList is submitted.
     */
    public GameCommentAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Inflated with attachToRoot false so the RecyclerView attaches the view itself. The click
        // listener is set once per created view, so it stays on the view through every later
        // rebind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gdt_comments, parent, false);
        view.setOnClickListener(this);

        // The holder receives the cached context instead of the parent's, and after the first call
        // these are the same object.
        return new CommentViewHolder(mContext, view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        LogUtil.v("=============onBindViewHolder=============");
        // The placeholder check below and the one in onClick use the same rule, so a row that is
        // shown as empty is also never clickable.
        GameDiscussListBean.DataBean.RowsBean itemList = getItem(position);

        // For example, id "0" with username "" shows the no-comments text, while id "0" with
        // username "abc" still shows a normal card.
        if (itemList.getId().equals("0") && TextUtils.isEmpty(itemList.getUsername())) {
            LogUtil.d("该游戏没有评论");
            //内容为空时显示没有评论

            holder.tv_null.setVisibility(View.VISIBLE);
            holder.tv_null.setText(mContext.getString(R.string.gb_null_comments));

            // The card and the empty text share one item layout and are toggled in both branches,
            // because a recycled holder may have shown either one before.
            holder.ll_comment_item.setVisibility(View.GONE);

        } else {
            //内容不为空时
            holder.tv_null.setVisibility(View.GONE);
            holder.ll_comment_item.setVisibility(View.VISIBLE);

            // Exceptions from any step below are caught and not rethrown, so a row that fails to
            // bind does not stop the list from binding.
            try {

                // The display name falls back to the username when the nickname is empty or is the
                // literal text "null"; otherwise the nickname is shown.
                LogUtil.d("getType",itemList.getNickname()+itemList.getType());
                //用户头像
                GlideUtils.setUserIcon(mContext, holder.img_user_icon, itemList.getAvatar());

                //昵称为空时显示用户名
                if ("null".equals(itemList.getNickname()) || TextUtils.isEmpty(itemList.getNickname())) {
                    //用户名
                    holder.tv_user_name.setText(itemList.getUsername());
                } else {
                    //昵称
                    holder.tv_user_name.setText(itemList.getNickname());
                }
                //评论时间
                holder.tv_comment_time.setText(itemList.getTime());
                //评论内容
                holder.tv_comment_detail.setText(itemList.getContent());

                //根据type值，显示图标
                holder.tv_tab_comment.setVisibility(View.GONE);
                // Together with the line above, all four badges are hidden first so that a
                // recycled holder does not keep the previous row's badge; at most one is then
                // shown.
                holder.tv_tab_circle.setVisibility(View.GONE);
                holder.tv_tab_goods_strategy.setVisibility(View.GONE);
                holder.tv_tab_strategy.setVisibility(View.GONE);
                // Type "comment" shows the comment badge and "circle" the circle badge. "strategy"
                // shows the boutique badge when is_boutique is "1" and the plain strategy badge
                // otherwise. An empty or unknown type shows no badge.
                if (!TextUtils.isEmpty(itemList.getType())) {
                    if (itemList.getType().equals("comment")) {
                        //评论
                        holder.tv_tab_comment.setVisibility(View.VISIBLE);
                    } else if (itemList.getType().equals("circle")) {
                        holder.tv_tab_circle.setVisibility(View.VISIBLE);
                    } else if (itemList.getType().equals("strategy")) {

                        //如果精品攻略是1，则显示精品，否则显示普通
                        if ("1".equals(itemList.getIs_boutique())) {
                            //精品攻略
                            holder.tv_tab_goods_strategy.setVisibility(View.VISIBLE);
                        } else {
                            //普通攻略
                            holder.tv_tab_strategy.setVisibility(View.VISIBLE);
                        }
                    }
                }

                //评分
                if ("0".equals(itemList.getGrade())) {
                    // A grade of "0" hides the rating bar. Any other value is parsed with
                    // NumberUtils.parseFloat, so "4.5" sets a rating of 4.5.
                    holder.rb_user_score.setVisibility(View.GONE);
                } else {
                    holder.rb_user_score.setVisibility(View.VISIBLE);
                    holder.rb_user_score.setRating(NumberUtils.parseFloat(itemList.getGrade()));
                }

                //插图
                holder.cl_comment_img.setVisibility(View.GONE);
                // The picture area and all four picture cells are hidden first, for the same
                // recycling reason as the badges.
                holder.cv_01.setVisibility(View.GONE);
                holder.cv_02.setVisibility(View.GONE);
                holder.cv_03.setVisibility(View.GONE);
                holder.cv_just_one.setVisibility(View.GONE);
                // The layout depends on which picture fields are non-empty. pic_one alone gives
                // the single wide image, and pic_one plus pic_two gives the grid, with a third
                // cell when pic_three is also set. pic_two or pic_three without pic_one shows no
                // pictures.
                if (!TextUtils.isEmpty(itemList.getPic_one())) {
                    //根据插图数量，选择加载的图片
                    holder.cl_comment_img.setVisibility(View.VISIBLE);
                    // In the grid branch, the first two cells are loaded and shown, and each is
                    // then hidden again if its URL is one of the two bare static-root addresses.
                    if (!TextUtils.isEmpty(itemList.getPic_two())) {
                        //插图数有2幅及以上
                        GlideUtils.setSquarePicture(mContext, holder.img_01, itemList.getPic_one());
                        GlideUtils.setSquarePicture(mContext, holder.img_02, itemList.getPic_two());
                        holder.cv_01.setVisibility(View.VISIBLE);
                        holder.cv_02.setVisibility(View.VISIBLE);

                        // 如果图片链接是空的或只有静态资源根地址,则把图片隐藏起来
                        if (TextUtils.isEmpty(itemList.getPic_one()) ||
                                itemList.getPic_one().equals("http://static-test.example/") ||
                                "http://static.example/".equals(itemList.getPic_one())) {
                            // The image request for this cell has already been made; only its
                            // container is hidden.
                            holder.cv_01.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(itemList.getPic_two()) ||
                                itemList.getPic_two().equals("http://static-test.example/") ||
                                "http://static.example/".equals(itemList.getPic_two())) {
                            holder.cv_02.setVisibility(View.GONE);
                        }

                        // The third cell is used only in the grid branch, so pic_three is ignored
                        // when pic_two is empty.
                        if (!TextUtils.isEmpty(itemList.getPic_three())) {
                            GlideUtils.setSquarePicture(mContext, holder.img_03, itemList.getPic_three());
                            holder.cv_03.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(itemList.getPic_three()) ||
                                    itemList.getPic_three().equals("http://static-test.example/") ||
                                    "http://static.example/".equals(itemList.getPic_three())) {
                                holder.cv_03.setVisibility(View.GONE);
                            }

                        }

                    } else {
                        //插图数只有1幅
                        GlideUtils.setHorizontalPicture(mContext, holder.img_just_one, itemList.getPic_one(), ImageView.ScaleType.CENTER_CROP);
                        // The single picture gets the same static-root check as the grid cells.
                        holder.cv_just_one.setVisibility(View.VISIBLE);
                        // 如果图片链接是空的或只有静态资源根地址,则把图片隐藏起来
                        if (TextUtils.isEmpty(itemList.getPic_one()) ||
                                itemList.getPic_one().equals("http://static-test.example/") ||
                                "http://static.example/".equals(itemList.getPic_one())) {
                            holder.cv_just_one.setVisibility(View.GONE);
                        }
                    }

                }
                //点赞数（最高显示999）
                holder.setVisible(R.id.tv_good_num, true);
                holder.setVisible(R.id.img_give_good, true);
                // Counts of 1000 or more show "999+" and smaller ones show the raw string, so
                // "1200" becomes "999+" and "998" stays "998". The same cap applies to trample and
                // reply counts below.
                if (NumberUtils.parseInt(itemList.getPraise()) >= 1000) {
                    holder.tv_good_num.setText("999+");
                } else {
                    holder.tv_good_num.setText(itemList.getPraise());
                }

                //踩数（最高显示999）
                holder.setVisible(R.id.tv_bad_num, true);
                holder.setVisible(R.id.img_give_bad, true);
                if (NumberUtils.parseInt(itemList.getTrample()) >= 1000) {
                    holder.tv_bad_num.setText("999+");
                } else {
                    holder.tv_bad_num.setText(itemList.getTrample());
                }

                //评论数（最高显示999）
                holder.setVisible(R.id.tv_reply_num, true);
                holder.setVisible(R.id.img_reply, true);
                if (NumberUtils.parseInt(itemList.getComment()) >= 1000) {
                    holder.tv_reply_num.setText("999+");
                } else {
                    holder.tv_reply_num.setText(itemList.getComment());
                }
                // The holder receives the id and the parsed counts, not the capped text, so it
                // holds values like 1200 rather than "999+".
                holder.setCommentId(itemList.getId());
                holder.setBad_num(NumberUtils.parseInt(itemList.getTrample()));
                holder.setGood_num(NumberUtils.parseInt(itemList.getPraise()));

                //标记为游戏评论

                holder.setGameComment(true);

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onClick(View v) {
        if (recyclerView != null && onRecycleItemClickListener != null) {
            // getChildAdapterPosition gives NO_POSITION for a view that is not bound to a current
            // adapter position, for example one being removed.
            int itemPosition = recyclerView.getChildAdapterPosition(v);
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            GameDiscussListBean.DataBean.RowsBean discussBean = getItem(itemPosition);

            //如果String类型的id为0 并且用户名为空 就不进行跳转
            if (discussBean.getId().equals("0") && TextUtils.isEmpty(discussBean.getUsername())) {
                // Clicks on the no-comments placeholder are swallowed, so the listener never
                // receives a placeholder row.
                return;
            }
            // The listener receives the clicked view, its position and the full row object.
            onRecycleItemClickListener.onItemClick(v, itemPosition, getItem(itemPosition));
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }

}

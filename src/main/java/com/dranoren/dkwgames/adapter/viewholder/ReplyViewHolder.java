/*
 * Caches the widgets of one reply row for a RecyclerView adapter: the constructor looks each one
 * up once by id in the inflated item view, and the adapter's binding code then writes to the
 * public fields directly instead of searching the view tree on every bind.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;

public class ReplyViewHolder extends RecyclerView.ViewHolder {

    public ImageView img_user_icon;//头像
    public TextView tv_user_name;//名字
    public TextView tv_reply_contetn;//评论内容
    public TextView tv_reply_time;//评论时间
    public ImageView img_good;//点赞图片
    public TextView tv_good_num;//点赞数量
    public ImageView img_bad;//点差图片
    public TextView tv_bad_num;//点差数量
    public ImageView img_reply_reply;//回复
    public TextView tv_reply_reply_num;//回复数量
    public TextView tv_null;//无评论提示

    /**
     * findViewById yields null when the item layout lacks an id, and nothing here checks for that,
     * so a layout without one of these ids only fails later, when code uses the null field.
     */
    public ReplyViewHolder(@NonNull View itemView) {
        super(itemView);
        img_user_icon = itemView.findViewById(R.id.img_user_icon);
        tv_user_name = itemView.findViewById(R.id.tv_user_name);
        // The content field is bound to the tv_reply id, and the time field below to
        // tv_comment_time, so field names and ids do not match one to one.
        tv_reply_contetn = itemView.findViewById(R.id.tv_reply);
        tv_reply_time = itemView.findViewById(R.id.tv_comment_time);
        img_good = itemView.findViewById(R.id.img_give_good);
        tv_good_num = itemView.findViewById(R.id.tv_good_num);
        img_bad = itemView.findViewById(R.id.img_give_bad);
        tv_bad_num = itemView.findViewById(R.id.tv_bad_num);
        img_reply_reply = itemView.findViewById(R.id.img_reply);
        tv_reply_reply_num = itemView.findViewById(R.id.tv_reply_num);
        tv_null = itemView.findViewById(R.id.tv_null);
    }
}

/*
 * Shows a list of strings as tappable text rows, each of which can be highlighted in a chosen
 * color and marked with a badge. Callers set the strings with setTexts and turn on highlighting
 * with setItemTextColor. On a click, the adapter finds the tapped row through the RecyclerView
 * passed in, rebuilds the highlight flags so that row is lit, and then hands the position and its
 * text to the listener. Badge visibility for rows 1, 2, 5 and 6 is read from the UserLoginInfo
 * singleton on every bind, so a rebind refreshes it.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.LinkedList;
import java.util.List;

public class TextViewAdapter extends RecyclerView.Adapter<TextViewAdapter.TextViewHolder>
    implements View.OnClickListener {
  /**
   * Captured from the first parent seen at creation; onBindViewHolder resolves gray33 through it,
   * which works because a holder is bound only after it has been created.
   */
  private Context mContext;
  private List<String> texts;
  /**
   * Per-position highlight flags; null until the first setIsShowColorList call, and while null no
   * row is colored.
   */
  private LinkedList<Boolean> isShowColorList;
  private int type;//0：宽度match_parent，1：宽度wrap_content
  private OnRecycleItemClickListener onRecycleItemClickListener;
  private boolean tvColor = false;     //是否需要title颜色发生变化
  private int colorId;     //点亮时的title颜色
  /**
   * Used only to turn a clicked view back into an adapter position; if it is null, clicks are
   * ignored.
   */
  private RecyclerView recyclerView;

  public TextViewAdapter(RecyclerView recyclerView, int type) {
    this.recyclerView = recyclerView;
    this.type = type;
  }

  @Override
  public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (mContext == null) {
      mContext = parent.getContext();
    }
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
    LinearLayout.LayoutParams params = null;
    switch (type) {
      case 0:
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        break;
      case 1:
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        break;
    }
    // Type 0 rows fill the width and type 1 rows shrink to their text; both keep a wrap_content
    // height.
    view.setLayoutParams(params);
    // One listener serves every row, and onClick identifies the row later from its adapter
    // position.
    view.setOnClickListener(this);
    return new TextViewHolder(view);
  }

  @Override
  public void onBindViewHolder(TextViewHolder holder, int position) {
    if (texts != null) {
      holder.textView.setText(texts.get(position));
      if (tvColor){
        // A row is colored only when highlighting is on and its flag is true; every other row is
        // reset to gray33, so a recycled view does not keep an old highlight.
        if (isShowColorList != null && isShowColorList.get(position)){
          holder.textView.setTextColor(colorId);
        }else {
          holder.textView.setTextColor(mContext.getResources().getColor(R.color.gray33));
        }
      }else {
        holder.textView.setTextColor(mContext.getResources().getColor(R.color.gray33));
      }
    }
    //当前页角标展示
    if (position==1){
      // Each badged position shows its dot only while the matching unclaimed count is non-zero;
      // for example, an unclaimed day-coupon count of 2 shows row 1's badge and 0 hides it.
      holder.v_new.setVisibility(UserLoginInfo.getInstance().getUnGetDayCoupon() == 0?View.GONE:View.VISIBLE);
    }else if (position == 2){
      holder.v_new.setVisibility(UserLoginInfo.getInstance().getUnGetMonthCoupon() == 0?View.GONE:View.VISIBLE);
    }else if (position == 5){
      holder.v_new.setVisibility(UserLoginInfo.getInstance().getUnGetUpdateGift() == 0?View.GONE:View.VISIBLE);
    }else if (position == 6){
      holder.v_new.setVisibility(UserLoginInfo.getInstance().getUnGetFestivalGift() == 0?View.GONE:View.VISIBLE);
    }else {
      // Other positions hide the badge explicitly, because a recycled holder may still carry one
      // from a badged row.
      holder.v_new.setVisibility(View.GONE);
    }
  }

  @Override public int getItemCount() {
    return texts == null ? 0 : texts.size();
  }

  public void setTexts(List<String> texts) {
    this.texts = texts;
    notifyDataSetChanged();
  }

  public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
    this.onRecycleItemClickListener = onRecycleItemClickListener;
  }

  /**
   * Only stores the values, so rows already on screen keep their colors until the next bind;
   * colorId goes straight to setTextColor, so it must be a resolved color value.
   */
  public void setItemTextColor(int colorId,boolean tvColor){
    this.tvColor = tvColor;
    this.colorId = colorId;
  }

  //设置点亮颜色的当前角标
  public void setIsShowColorList(int position){
    // Rebuilds the flags from scratch: one false per text, then a true inserted at position, which
    // shifts later entries right. For example, 3 texts and position 1 give [false, true, false,
    // false]. It needs texts set and position from 0 to texts.size().
    isShowColorList = new LinkedList<>();
    for (int i = 0; i < texts.size(); i++) {
      isShowColorList.add(i,false);
    }
    isShowColorList.add(position,true);
    notifyDataSetChanged();
    LogUtil.d(isShowColorList.toString());
  }

  protected class TextViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    private View v_new;
    public TextViewHolder(View itemView) {
      super(itemView);
      textView = itemView.findViewById(R.id.tv_text);
      v_new = itemView.findViewById(R.id.v_new);
    }
  }

  @Override public void onClick(View v) {
    if (onRecycleItemClickListener != null && recyclerView != null) {
      // Maps the clicked view to its adapter position; a negative result means the view has no
      // position, and the click stops there.
      int position = recyclerView.getChildAdapterPosition(v);
      if (position < 0) {
        return;
      }
      // The highlight moves before the listener runs, so the listener already sees the new state.
      if (tvColor && position >=0){
        setIsShowColorList(position);
      }
      // The listener receives the clicked view, its position and the text shown at that position.
      onRecycleItemClickListener.onItemClick(v, position,texts.get(position));
    }
  }
}

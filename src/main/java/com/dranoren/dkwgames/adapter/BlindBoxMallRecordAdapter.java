/*
 * Binds one mall exchange or purchase record into a recycled list row, and lets the row's shipping
 * details be expanded, collapsed and copied. The three-argument convert does the work. It first
 * resets the common views to visible, then picks labels and stamps from the page type and the
 * record status. It shows the bottom shipping area only for goods type "5". The open flag and the
 * measured full height of the details live on each record bean, so both survive view recycling;
 * the click listener toggles that flag and animates toward the stored height, while click and
 * long-press listeners copy codes through clickCopy.
 */
package com.dranoren.dkwgames.adapter;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MallRecordBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;
import com.dranoren.dkwgames.utils.SizeUtils;

import java.util.List;

public class BlindBoxMallRecordAdapter extends BaseQuickAdapter<MallRecordBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed per adapter, not per item: "2" makes every row read as an exchange, and any other
     * value as a purchase. It must not be null, because equals is called on it.
     */
    private String pageType;

    public BlindBoxMallRecordAdapter(String pageType) {
        super(R.layout.item_blind_box_depository);
        this.pageType = pageType;
    }

    /**
     * 转交给三参数的 convert，以当前数据列表作为 payloads
     */
    @Override
    protected void convert(BaseViewHolder holder, MallRecordBean.DataBean item) {
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, MallRecordBean.DataBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // Rows are recycled, so views hidden for an earlier item are made visible again here
        // before the branches below hide what this item lacks.
        holder.setVisible(R.id.tv_source_top, true)
                .setVisible(R.id.tv_time, true)
                .setVisible(R.id.tv_source, true)
                .setVisible(R.id.img_small, true)
                .setVisible(R.id.tv_record_code, true)
                .setVisible(R.id.tv_count, true)
                .setVisible(R.id.ll_bottom_content, true)
                .setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_goods_desc, item.getGoods_subhead())
                .setText(R.id.tv_record_code, "编号：" + item.getExchange_code());

        if (pageType.equals("2")) {
            holder.setText(R.id.tv_source, "兑换");
        } else {
            holder.setText(R.id.tv_source, "购买");
        }
        GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.img_small), item.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        // The literal is compared first, so a null type falls to the second icon like any value
        // other than "1".
        int resId = "1".equals(item.getType()) ? R.drawable.icon_kb_v1_01 : R.drawable.icon_coin_v1_01;
        Drawable drawable = getContext().getResources().getDrawable(resId);
        int size = SizeUtils.dp2px(15f);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to a
        // square of the converted 15dp size; the icon sits left of the text, 4dp apart.
        drawable.setBounds(0, 0, size, size);
        TextView textView = holder.getView(R.id.tv_price);

        textView.setCompoundDrawables(drawable, null, null, null);//只放左边
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(4f));//添加图标和文字之间的间距
        textView.setText(item.getAmount());
        // A status other than "1", "2" or "3" matches no case, so the time text and stamp keep
        // whatever this recycled row showed before.
        switch (item.getStatus()) {
            case "1":
                //已完成
                holder.setText(R.id.tv_time, "完成时间：" + item.getExcTime())
                        .setVisible(R.id.iv_goods_state, true)
                        .setImageResource(R.id.iv_goods_state, R.drawable.icon_stamp_complete);
                break;
            case "2":
                //备货中
                holder.setText(R.id.tv_time, pageType.equals("2") ? "兑换时间：" + item.getExcTime() : "购买时间：" + item.getExcTime())
                        .setGone(R.id.iv_goods_state, true);
                break;
            case "3":
                //已发货
                holder.setText(R.id.tv_time, "发货时间：" + item.getExcTime())
                        .setVisible(R.id.iv_goods_state, true)
                        .setImageResource(R.id.iv_goods_state, R.drawable.icon_stamp_sent);
                break;


        }
        // Only goods type "5" keeps the bottom shipping area. While stocking (status "2") it shows
        // a notice and hides the details toggle and copy button. Otherwise it needs an express
        // number, and the address details and toggle appear only when an address exists too.
        if (item.getGtype().equals("5")) {
            if (item.getStatus().equals("2")) {
                holder.setText(R.id.tv_express_number, "商品备货中~~~")
                        .setVisible(R.id.ll_bottom_content, true)
                        .setGone(R.id.cl_more, true)
                        .setGone(R.id.tv_more, true)
                        .setGone(R.id.img_more, true)
                        .setGone(R.id.tv_copy, true);
            } else {
                if (!TextUtils.isEmpty(item.getExpress_number())) {
                    // A carrier, when present, is followed by a space; for example carrier "A" and
                    // number "123" give "快递单号：A 123".
                    holder.setText(R.id.tv_express_number, "快递单号："
                                    + (TextUtils.isEmpty(item.getExpress_carrier()) ? "" : item.getExpress_carrier() + " ")
                                    + item.getExpress_number())
                            .setVisible(R.id.tv_copy, true);
                    if (!TextUtils.isEmpty(item.getAddress())) {
                        // The same address, consignee and phone also go into a hidden copy of the
                        // details layout, whose height is read below as the expand target.
                        holder.setText(R.id.tv_content_address, item.getAddress())
                                .setText(R.id.tv_content_addressee, item.getConsignee())
                                .setText(R.id.tv_content_phone, item.getTel())
                                .setText(R.id.tv_content_address_invisible, item.getAddress())
                                .setText(R.id.tv_content_addressee_invisible, item.getConsignee())
                                .setText(R.id.tv_content_phone_invisible, item.getTel())
                                .setVisible(R.id.cl_more, true)
                                .setVisible(R.id.tv_more, true)
                                .setVisible(R.id.img_more, true);
                    } else {
                        holder.setGone(R.id.cl_more, true)
                                .setGone(R.id.tv_more, true)
                                .setGone(R.id.img_more, true);
                        // Clears a toggle listener that an earlier item may have left on this
                        // recycled view.
                        holder.getView(R.id.tv_more).setOnClickListener(null);
                    }

                } else {
                    holder.setGone(R.id.ll_bottom_content, true);
                }
            }
        } else {
            holder.setGone(R.id.ll_bottom_content, true);
        }


        // Only rows with both an express number and an address get expandable details. On rebind,
        // the bean's open flag restores the state directly: wrap-content height with the arrow at
        // 90 degrees, or a 1-pixel height with the arrow at 0.
        if (!TextUtils.isEmpty(item.getExpress_number()) && !TextUtils.isEmpty(item.getAddress())) {
            if (item.isOpen()) {
                holder.getView(R.id.cl_more).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.getView(R.id.img_more).setRotation(90);
            } else {
                holder.getView(R.id.img_more).setRotation(0);
                holder.getView(R.id.cl_more).getLayoutParams().height = 1;
            }
            // Changing the LayoutParams height in place takes effect only on a new layout pass,
            // hence the request.
            holder.getView(R.id.cl_more).requestLayout();
            if (!TextUtils.isEmpty(item.getExpress_number()) && !TextUtils.isEmpty(item.getAddress())) {

                // 等隐藏的完整信息布局填好内容后，记录其高度作为展开动画的目标高度
                holder.getView(R.id.cl_more_invisible).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The first listener waits for a layout pass in which the hidden address
                        // text is already filled. It then swaps itself for a one-shot listener
                        // that stores the hidden layout's height on the next pass, so the saved
                        // height reflects the filled content.
                        if (!TextUtils.isEmpty(((TextView) holder.getView(R.id.tv_content_address_invisible)).getText())) {
                            holder.getView(R.id.cl_more_invisible).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            holder.getView(R.id.cl_more_invisible).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    holder.getView(R.id.cl_more_invisible).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // Stored on the item, not the holder, so the value follows the
                                    // record when the view is reused.
                                    item.setMoreMessageMaxHeight(holder.getView(R.id.cl_more_invisible).getHeight());
                                }
                            });
                        }
                    }
                });

                holder.getView(R.id.tv_more).setOnClickListener(v -> {
                    // The animation and the arrow rotation both read the open flag before it is
                    // flipped at the end. Open rows collapse with the arrow going from 90 to 0,
                    // and closed rows expand toward the stored height with the arrow going from 0
                    // to 90, each over 618 ms.
                    OpenAnimationUtils.openAnimation(item.isOpen(), holder.getView(R.id.cl_more), item.getMoreMessageMaxHeight());
                    // The pivot is set to the arrow's centre so it spins in place.
                    holder.getView(R.id.img_more).setPivotX(holder.getView(R.id.img_more).getWidth() / 2);
                    holder.getView(R.id.img_more).setPivotY(holder.getView(R.id.img_more).getHeight() / 2);
                    if (item.isOpen()) {
                        ObjectAnimator.ofFloat(holder.getView(R.id.img_more), "rotation", 90, 0)
                                .setDuration(618)
                                .start();
                    } else {
                        ObjectAnimator.ofFloat(holder.getView(R.id.img_more), "rotation", 0, 90)
                                .setDuration(618)
                                .start();
                    }
                    item.setOpen(!item.isOpen());
                });
            }
        }
        // Both the copy button and the number text copy the express number; when there is none,
        // the listeners are cleared so a reused row copies nothing stale.
        if (!TextUtils.isEmpty(item.getExpress_number())) {
            holder.getView(R.id.tv_copy).setOnClickListener(v -> clickCopy(item.getExpress_number()));
            holder.getView(R.id.tv_express_number).setOnClickListener(v -> clickCopy(item.getExpress_number()));
        } else {
            holder.getView(R.id.tv_copy).setOnClickListener(null);
            holder.getView(R.id.tv_express_number).setOnClickListener(null);
        }
        // A long press on the record code copies the exchange code, and returning true consumes
        // the long press.
        if (!TextUtils.isEmpty(item.getExchange_code())) {
            holder.getView(R.id.tv_record_code).setOnLongClickListener(v -> {
                clickCopy(item.getExchange_code());
                return true;
            });
        } else {
            holder.getView(R.id.tv_record_code).setOnLongClickListener(null);
        }

    }

    /**
     * Copies non-empty text as a plain-text clip, then shows a toast. Any exception is swallowed,
     * and because the toast comes last, an exception before it means no toast.
     */
    private void clickCopy(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", text);
                clipboard.setPrimaryClip(clip);
                if (clipboard.hasPrimaryClip()) {
                    ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                    CharSequence des = item.getText();
                }
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }

        }
    }
}

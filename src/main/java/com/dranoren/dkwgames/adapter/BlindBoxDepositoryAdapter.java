/*
 * Binds each stored blind-box item to a row whose visible parts depend on a page type fixed at
 * construction, plus two flags that add a selection marker and a recoverable-rune price. The
 * three-argument convert does all the work: common text and images first, then the time label, the
 * two flag sections, and a pageType switch that runs last and so overrides earlier visibility
 * choices. Button taps are throttled and forwarded, with the view id and the bound bean, to the
 * consumer given through setThrottleClick. For shipped items with an address, a hidden copy of the
 * address block is measured once and its height stored in the bean, which the expand arrow later
 * animates to.
 */
package com.dranoren.dkwgames.adapter;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlindBoxDepositoryAdapter extends BaseQuickAdapter<BlindBoxDepositoryListBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Receives each throttled button tap as the tapped view's id and the bean bound to that row;
     * it must be set before any button can be tapped, since the subscriptions dereference it at
     * tap time.
     */
    private MyUtils.ThrottleConsumer consumer;
    /**
     * When true every row shows the selection marker, drawn from the bean's select flag.
     */
    private boolean selectable;
    /**
     * When true every row shows the recoverable label and a rune icon beside the price, though
     * several page types hide the label again.
     */
    private boolean recoveryable;
    /**
     * Chooses one branch of the switch in the three-argument convert; it must not be null, since a
     * Java switch on a null String throws NullPointerException, and a value with no case leaves
     * visibility as the earlier steps set it.
     */
    private String pageType;

    /**
     * Replaces the consumer for every row, including rows already bound, because their
     * subscriptions read the field only when a tap arrives.
     */
    public void setThrottleClick(MyUtils.ThrottleConsumer consumer) {
        this.consumer = consumer;
    }


    /**
     * Stores the layout and the three display switches; nothing in this class changes them after
     * construction, so a different page type needs a new adapter.
     */
    public BlindBoxDepositoryAdapter(int layoutResId, boolean selectable, boolean recoveryable, String pageType) {
        super(layoutResId);
        this.selectable = selectable;
        this.recoveryable = recoveryable;
        this.pageType = pageType;
    }

    /**
     * Forwards to the three-argument overload with the whole data list as the payload list, so
     * full binds and payload binds run the same code.
     */
    @Override
    protected void convert(BaseViewHolder holder, BlindBoxDepositoryListBean.DataBean bean) {
        convert(holder, bean, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, BlindBoxDepositoryListBean.DataBean baseBean, List<?> list) {
        super.convert(holder, baseBean, list);
        holder.setText(R.id.tv_goods_desc, baseBean.getGoods_subhead())//副标题
                .setText(R.id.tv_source, baseBean.getSource())//来源
                .setText(R.id.tv_record_code, "编号：" + baseBean.getRecord_code());//编号

        // The same image is loaded into all three image sizes; which one is shown is decided later
        // by the pageType switch.
        GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.img_big), baseBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.img_middle), baseBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);
        GlideUtils.setPictureWithNoBg(getContext(), holder.getView(R.id.img_small), baseBean.getImg(), ImageView.ScaleType.CENTER_INSIDE);

        if (!TextUtils.isEmpty(baseBean.getRlabel())) {
            // A non-empty label is shown and the name gets a four full-width-space indent;
            // otherwise the label is removed from layout (GONE) and the name is set without
            // indent.
            holder.setText(R.id.tv_label, baseBean.getRlabel())
                    .setVisible(R.id.tv_label, true);
            ((TextView) holder.getView(R.id.tv_goods_name)).setText("　　　　" + baseBean.getGoods_name());
        } else {
            holder.setGone(R.id.tv_label, true)
                    .setText(R.id.tv_goods_name, baseBean.getGoods_name());
        }

        // A time is shown only when both the timestamp and its type are present. A type outside
        // "1" to "7" shows the time without a label.
        if (!TextUtils.isEmpty(baseBean.getTime()) && !TextUtils.isEmpty(baseBean.getTime_type())) {
            holder.setVisible(R.id.tv_time, true);
            // The timestamp string is parsed as a long and formatted by DateUtils, and the same
            // text is used under every label below.
            String ymd = DateUtils.getYMD_HMS(NumberUtils.parseLong(baseBean.getTime()));
            switch (baseBean.getTime_type()) {
                case "1":
                    holder.setText(R.id.tv_time, "获取时间：" + ymd);//获取时间
                    break;
                case "2":
                    holder.setText(R.id.tv_time, "回收时间：" + ymd);//回收时间
                    break;
                case "3":
                    holder.setText(R.id.tv_time, "申请时间：" + ymd);//申请时间
                    break;
                case "4":
                    holder.setText(R.id.tv_time, "完成时间：" + ymd);//完成时间
                    break;
                case "5":
                    holder.setText(R.id.tv_time, "出售时间：" + ymd);//出售时间
                    break;
                case "6":
                    holder.setText(R.id.tv_time, "上架时间：" + ymd);//上架时间
                    break;
                case "7":
                    holder.setText(R.id.tv_time, "发货时间：" + ymd);//发货时间
                    break;
                default:
                    holder.setText(R.id.tv_time, ymd);
                    break;
            }
        } else {
            holder.setGone(R.id.tv_time, true);//时间
        }


        // The marker image is reset from isSelect on every bind, so a recycled row never keeps
        // another item's selection.
        if (selectable) {
            holder.setVisible(R.id.ll_select, true)
                    .setImageResource(R.id.iv_select, baseBean.isSelect() ? R.drawable.bg_circle_selected : R.drawable.bg_circle_unselect);
        } else {
            holder.setGone(R.id.ll_select, true);
        }
        // Rune type "1" picks the silver icon and wording; any other value, including null, picks
        // gold.
        if (recoveryable) {
            holder.setVisible(R.id.tv_recoveryable, true);
            holder.setText(R.id.tv_recoveryable, "可回收" + ("1".equals(baseBean.getRune_type()) ? "银" : "金") + "符石");//可回收
            int drawable = "1".equals(baseBean.getRune_type()) ?
                    R.drawable.icon_rune_silver : R.drawable.icon_rune_gold;
            Drawable mDrawable =
                    getContext().getResources().getDrawable(drawable);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so a 12 by 15 dp
            // box is set first; the icon then sits left of the price with 4 dp padding.
            mDrawable.setBounds(0, 0, SizeUtils.dp2px(12),
                    SizeUtils.dp2px(15));
            TextView price = holder.getView(R.id.tv_price);
            price.setCompoundDrawables(mDrawable, null, null, null);
            price.setCompoundDrawablePadding(SizeUtils.dp2px(4));
            price.setText(baseBean.getRecycle_rune() + "");//价格
        } else {
            holder.setGone(R.id.tv_recoveryable, true);
        }

        // Each case only touches the views it names, so the rest keep whatever the layout or a
        // previous bind of the recycled holder left; cases that show or hide tv_time, tv_price or
        // tv_recoveryable override the sections above.
        switch (pageType) {
            case "1":
                holder.setVisible(R.id.tv_time, true)
                        .setVisible(R.id.tv_source_top, true)
                        .setVisible(R.id.tv_source, true)
                        .setVisible(R.id.img_middle, true)
                        .setVisible(R.id.ll_button, true)
                        .setVisible(R.id.tv_btn_resell, true)
                        .setVisible(R.id.tv_btn_send, true)
                        .setVisible(R.id.tv_btn_send, true)
                        .setVisible(R.id.tv_record_code, true);
                // Goods type "9" relabels the send button and hides price and recoverable views;
                // every other type shows them, even when recoveryable is false and tv_recoveryable
                // was removed above.
                if ("9".equals(baseBean.getGoods_type())) {
                    holder.setText(R.id.tv_btn_send, "立即使用");
                    holder.setGone(R.id.tv_price, true)
                            .setGone(R.id.tv_recoveryable, true);
                } else {
                    holder.setText(R.id.tv_btn_send, "一键提货");
                    holder.setVisible(R.id.tv_price, true)
                            .setVisible(R.id.tv_recoveryable, true);
                }
                break;
            case "2":
                // Shows the recovery stamp and the price, and removes the recoverable label.
                holder.setVisible(R.id.tv_time, true)
                        .setVisible(R.id.tv_source_top, true)
                        .setVisible(R.id.tv_source, true)
                        .setVisible(R.id.img_middle, true)
                        .setVisible(R.id.tv_price, true)
                        .setVisible(R.id.iv_goods_state, true)
                        .setVisible(R.id.tv_record_code, true)
                        .setGone(R.id.tv_recoveryable, true)
                        .setImageResource(R.id.iv_goods_state, R.drawable.icon_stamp_recovery);
                break;
            case "3":
                holder.setVisible(R.id.tv_time, true)
                        .setVisible(R.id.tv_source_top, true)
                        .setVisible(R.id.tv_source, true)
                        .setVisible(R.id.img_middle, true)
                        .setVisible(R.id.tv_count, true)
                        .setVisible(R.id.tv_record_code, true)
                        .setVisible(R.id.ll_bottom_content, true)
                        .setGone(R.id.tv_price, true);
                // A tracking number marks the item as sent: copy button and sent stamp on, action
                // buttons removed; without one the row shows a fixed placeholder message and the
                // cancel-application button instead.
                if (!TextUtils.isEmpty(baseBean.getExpress_number())) {//快递单号
                    // Example: carrier "ABC" and number "123" give the label prefix followed by
                    // "ABC 123"; an empty carrier drops both the name and its trailing space.
                    holder.setText(R.id.tv_express_number,
                                    "快递单号：" + (TextUtils.isEmpty(baseBean.getExpress_carrier()) ? "" : (baseBean.getExpress_carrier() + " ")) + baseBean.getExpress_number())
                            .setVisible(R.id.tv_copy, true)
                            .setVisible(R.id.iv_goods_state, true)
                            .setImageResource(R.id.iv_goods_state, R.drawable.icon_stamp_sent)
                            .setGone(R.id.ll_button, true)
                            .setGone(R.id.tv_btn_cancel_apply, true);
                    // Address, consignee and phone go into both the visible block and its hidden
                    // copy; the hidden copy is what gets measured for the expand height further
                    // down.
                    if (!TextUtils.isEmpty(baseBean.getAddress())) {
                        holder.setText(R.id.tv_content_address, baseBean.getAddress())
                                .setText(R.id.tv_content_addressee, baseBean.getConsignee())
                                .setText(R.id.tv_content_phone, baseBean.getTel())
                                .setText(R.id.tv_content_address_invisible, baseBean.getAddress())
                                .setText(R.id.tv_content_addressee_invisible, baseBean.getConsignee())
                                .setText(R.id.tv_content_phone_invisible, baseBean.getTel())
                                .setVisible(R.id.cl_more, true)
                                .setVisible(R.id.tv_more, true)
                                .setVisible(R.id.img_more, true);
                    } else {
                        holder.setGone(R.id.cl_more, true)
                                .setGone(R.id.tv_more, true)
                                .setGone(R.id.img_more, true);
                    }
                } else {
                    holder.setText(R.id.tv_express_number, "商品备货中~~~")
                            .setVisible(R.id.tv_btn_cancel_apply, true)
                            .setVisible(R.id.ll_button, true)
                            .setGone(R.id.iv_goods_state, true)
                            .setGone(R.id.cl_more, true)
                            .setGone(R.id.tv_more, true)
                            .setGone(R.id.img_more, true)
                            .setGone(R.id.tv_copy, true);
                }
                break;
            case "4":
                // Time type "5" picks the sold stamp, "8" the expired stamp, anything else the
                // complete stamp; "8" has no case in the time-label switch above, so its time
                // shows without a label.
                holder.setImageResource(R.id.iv_goods_state, "5".equals(baseBean.getTime_type()) ?
                        R.drawable.icon_stamp_sold :
                        "8".equals(baseBean.getTime_type()) ?
                                R.drawable.icon_stamp_expired :
                                R.drawable.icon_stamp_complete);
                holder.setVisible(R.id.tv_time, true)
                        .setVisible(R.id.tv_source_top, true)
                        .setVisible(R.id.tv_source, true)
                        .setVisible(R.id.img_middle, true)
                        .setVisible(R.id.iv_goods_state, true)
                        .setVisible(R.id.tv_record_code, true)
                        .setVisible(R.id.tv_count, true)
                        .setGone(R.id.tv_price, true)
                        .setGone(R.id.ll_button, true)
                        .setGone(R.id.tv_btn_cancel_apply, true);
                // Same tracking-number handling as case "3", except the whole bottom block is
                // toggled and the stamp chosen above is kept.
                if (!TextUtils.isEmpty(baseBean.getExpress_number())) {//快递单号
                    holder.setText(R.id.tv_express_number,
                                    "快递单号：" + (TextUtils.isEmpty(baseBean.getExpress_carrier()) ? "" : (baseBean.getExpress_carrier() + " ")) + baseBean.getExpress_number())
                            .setVisible(R.id.tv_copy, true)
                            .setVisible(R.id.ll_bottom_content, true)
                            .setGone(R.id.ll_button, true)
                            .setGone(R.id.tv_btn_cancel_apply, true);
                    if (!TextUtils.isEmpty(baseBean.getAddress())) {
                        holder.setText(R.id.tv_content_address, baseBean.getAddress())
                                .setText(R.id.tv_content_addressee, baseBean.getConsignee())
                                .setText(R.id.tv_content_phone, baseBean.getTel())
                                .setText(R.id.tv_content_address_invisible, baseBean.getAddress())
                                .setText(R.id.tv_content_addressee_invisible, baseBean.getConsignee())
                                .setText(R.id.tv_content_phone_invisible, baseBean.getTel())
                                .setVisible(R.id.cl_more, true)
                                .setVisible(R.id.tv_more, true)
                                .setVisible(R.id.img_more, true);
                    } else {
                        holder.setGone(R.id.cl_more, true)
                                .setGone(R.id.tv_more, true)
                                .setGone(R.id.img_more, true);
                    }
                } else {
                    holder.setGone(R.id.tv_copy, true)
                            .setGone(R.id.cl_more, true)
                            .setGone(R.id.tv_more, true)
                            .setGone(R.id.img_more, true)
                            .setGone(R.id.ll_bottom_content, true);
                }
                break;
            case "5":
                holder.setVisible(R.id.img_big, true)
                        .setVisible(R.id.tv_price, true)
                        .setVisible(R.id.tv_btn_buy, true)
                        .setGone(R.id.tv_recoveryable, true)
                        .setGone(R.id.tv_record_code, true)
                        .setGone(R.id.tv_time, true)
                        .setGone(R.id.tv_count, true);
                // Html.fromHtml renders the currency sign in smaller text ahead of the sale price;
                // for a price of "9.9" the markup is <small>¥ </small>9.9.
                holder.setText(R.id.tv_price, Html.fromHtml("<small>¥ </small>" + baseBean.getS_price()));//出售价格
                TextView goods_name_consume = holder.getView(R.id.tv_goods_name);
                // Enlarges the name to 16 dp and caps it at two lines; nothing else in this
                // adapter resets these, so they stay on the TextView.
                goods_name_consume.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                goods_name_consume.setMaxLines(2);
                break;
            case "6":
                holder.setVisible(R.id.tv_time, true)
                        .setVisible(R.id.img_small, true)
                        .setVisible(R.id.ll_button, true)
                        .setVisible(R.id.tv_price, true)
                        .setVisible(R.id.tv_record_code, true)
                        .setGone(R.id.tv_recoveryable, true);
                holder.setText(R.id.tv_price, Html.fromHtml("<small>¥ </small>" + baseBean.getS_price()));//出售价格
                // Resell type "1" shows the change and cancel buttons, "2" shows the sold button;
                // any other value leaves all three as they were.
                if ("1".equals(baseBean.getResell_type())) {//转售中
                    holder.setVisible(R.id.tv_btn_change, true)
                            .setVisible(R.id.tv_btn_cancel, true)
                            .setGone(R.id.tv_btn_sell_already, true);
                } else if ("2".equals(baseBean.getResell_type())) {//已出售
                    holder.setVisible(R.id.tv_btn_sell_already, true)
                            .setGone(R.id.tv_btn_change, true)
                            .setGone(R.id.tv_btn_cancel, true);
                }
                break;
            case "7":
                holder.setVisible(R.id.img_small, true)
                        .setVisible(R.id.tv_count, true)
                        .setGone(R.id.tv_time, true)//时间
                        .setGone(R.id.tv_record_code, true)//编号
                        .setGone(R.id.tv_recoveryable, true);//可回收
                break;
            case "8":
                // Shows the same views as case "2" but removes the record code and leaves the
                // stamp and recoverable label as set earlier.
                holder.setVisible(R.id.tv_time, true)
                        .setVisible(R.id.tv_source_top, true)
                        .setVisible(R.id.tv_source, true)
                        .setVisible(R.id.img_middle, true)
                        .setVisible(R.id.tv_price, true)
                        .setGone(R.id.tv_record_code, true);
                break;
            case "10":
                // Shows the small image, price and button row, but removes the buy button.
                holder.setVisible(R.id.img_small, true)
                        .setVisible(R.id.tv_price, true)
                        .setVisible(R.id.ll_button, true)
                        .setGone(R.id.tv_time, true)
                        .setGone(R.id.tv_btn_buy, true);
                holder.setText(R.id.tv_price, Html.fromHtml("<small>¥ </small>" + baseBean.getS_price()));//出售价格

                break;
            // Unknown page types change nothing here.
            default:
                break;
        }


        // Listeners are cleared when there is no number, so a recycled view doesn't keep copying a
        // previous item's number.
        if (!TextUtils.isEmpty(baseBean.getExpress_number())) {
            holder.getView(R.id.tv_copy).setOnClickListener(v -> clickCopy(baseBean.getExpress_number()));
            holder.getView(R.id.tv_express_number).setOnClickListener(v -> clickCopy(baseBean.getExpress_number()));
        } else {
            holder.getView(R.id.tv_copy).setOnClickListener(null);
            holder.getView(R.id.tv_express_number).setOnClickListener(null);
        }

        if (!TextUtils.isEmpty(baseBean.getRecord_code())) {
            // Returning true consumes the long press, so no ordinary click follows it.
            holder.getView(R.id.tv_record_code).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    clickCopy(baseBean.getRecord_code());
                    return true;
                }
            });
        } else {
            holder.getView(R.id.tv_record_code).setOnLongClickListener(null);
        }

        // Each bind subscribes a new click stream per button; throttleFirst passes the first tap
        // and drops further taps for 1500 ms (3000 ms for buy), and each passed tap reports the
        // view id and this bind's bean to consumer.
        RxView.clicks(holder.getView(R.id.tv_btn_resell))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_btn_resell, baseBean));
        RxView.clicks(holder.getView(R.id.tv_btn_buy))
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_btn_buy, baseBean));
        RxView.clicks(holder.getView(R.id.tv_btn_cancel))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_btn_cancel, baseBean));
        RxView.clicks(holder.getView(R.id.tv_btn_change))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_btn_change, baseBean));
        RxView.clicks(holder.getView(R.id.tv_btn_cancel_apply))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> consumer.accept(R.id.tv_btn_cancel_apply, baseBean));

        // Only rows with both a tracking number and an address get the expand state and its
        // handlers.
        if (!TextUtils.isEmpty(baseBean.getExpress_number()) && !TextUtils.isEmpty(baseBean.getAddress())) {
            // The open flag lives in the bean, so the expanded or collapsed state survives
            // recycling: open uses WRAP_CONTENT and a 90 degree arrow, closed a 1 px height and an
            // unrotated arrow.
            if (baseBean.isOpen()) {
                holder.getView(R.id.cl_more).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.getView(R.id.img_more).setRotation(90);
            } else {
                holder.getView(R.id.img_more).setRotation(0);
                holder.getView(R.id.cl_more).getLayoutParams().height = 1;
            }
            // Changing the height field of the existing LayoutParams does not by itself trigger a
            // new layout, so one is requested.
            holder.getView(R.id.cl_more).requestLayout();

            if (!TextUtils.isEmpty(baseBean.getExpress_number()) && !TextUtils.isEmpty(baseBean.getAddress())) {
                // Two-stage measurement: the first listener waits for a layout pass in which the
                // hidden address text is non-empty, then swaps itself for a one-shot listener that
                // stores the hidden block's height in the bean at the following pass, giving the
                // expand animation its target height.
                holder.getView(R.id.cl_more_invisible).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        TextView tvContentAddress = holder.getView(R.id.tv_content_address_invisible);
                        if (!TextUtils.isEmpty(tvContentAddress.getText())) {
                            holder.getView(R.id.cl_more_invisible).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            holder.getView(R.id.cl_more_invisible).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    holder.getView(R.id.cl_more_invisible).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    baseBean.setMoreMessageMaxHeight(holder.getView(R.id.cl_more_invisible).getHeight());
                                }
                            });
                        }
                    }
                });
                // On tap, animates the block from its current state using the stored height,
                // rotates the arrow about its centre over 618 ms (90 to 0 when closing, 0 to 90
                // when opening), then flips the bean's open flag so later binds and taps see the
                // new state.
                holder.getView(R.id.tv_more).setOnClickListener(v -> {
                    OpenAnimationUtils.openAnimation(baseBean.isOpen(), holder.getView(R.id.cl_more), baseBean.getMoreMessageMaxHeight());
                    holder.getView(R.id.img_more).setPivotX(holder.getView(R.id.img_more).getWidth() / 2);
                    holder.getView(R.id.img_more).setPivotY(holder.getView(R.id.img_more).getHeight() / 2);
                    if (baseBean.isOpen()) {
                        ObjectAnimator.ofFloat(holder.getView(R.id.img_more), "rotation", 90, 0).setDuration(618).start();
                    } else {
                        ObjectAnimator.ofFloat(holder.getView(R.id.img_more), "rotation", 0, 90).setDuration(618).start();
                    }
                    baseBean.setOpen(!baseBean.isOpen());
                });
            }
        }
    }

    /**
     * Copies non-empty text to the system clipboard as plain text labelled "text" and shows a
     * success toast; any exception, such as a null clipboard service, is swallowed, and then no
     * toast appears.
     */
    private void clickCopy(String kd) {
        if (!TextUtils.isEmpty(kd)) {
            try {
                //获取粘贴板管理器：
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", kd);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                if (cm.hasPrimaryClip()) {
                    cm.getPrimaryClip().getItemAt(0).getText();
                }
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        }
    }
}

package com.dranoren.dkwgames.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoren.dkwgames.R
import com.dranoren.dkwgames.application.LeaderApplication
import com.dranoren.dkwgames.bean.FAQMultipleBean
import com.dranoren.dkwgames.bean.enums.FAQEnum
import com.dranoren.dkwgames.info.UserLoginInfo
import com.dranoren.dkwgames.utils.GlideUtils
import com.dranoren.dkwgames.utils.ReflectUtils
import com.dranoren.dkwgames.utils.StringUtils
import com.dranoren.dkwgames.utils.ToastUtil
import com.dranoren.dkwgames.view.MyClickableSpan

/**
 * Chat-style FAQ list. Each bean's type picks the layout registered in init, and convert binds by
 * that same type.
 */
class FAQAdapter(
    list: List<FAQMultipleBean>
):  BaseMultiItemQuickAdapter<FAQMultipleBean, BaseViewHolder>(list) {

    private var clickListener : OnItemClickListener? = null

    init {
        addItemType(FAQEnum.ITEM_TIME.type, R.layout.item_faq_time)
        addItemType(FAQEnum.ITEM_LEFT_TEXT.type, R.layout.item_faq_left_text)
        addItemType(FAQEnum.ITEM_RIGHT_TEXT.type, R.layout.item_faq_right_text)
        addItemType(FAQEnum.ITEM_LEFT_QUESTION_LIST.type, R.layout.item_faq_left_question_list)
        // Copy-text rows reuse the plain left-text layout. Only their long-press copy behaviour in
        // convert sets them apart.
        addItemType(FAQEnum.ITEM_LEFT_COPY_TEXT.type, R.layout.item_faq_left_text)
    }

    override fun convert(holder: BaseViewHolder, item: FAQMultipleBean) {
        // itemViewType is the type value passed to addItemType, so it maps back to the enum entry
        // that picked the layout.
        when (FAQEnum.getByValue(holder.itemViewType)) {
            FAQEnum.ITEM_TIME -> {
                holder.setText(R.id.tv_time, item.content)
            }
            FAQEnum.ITEM_LEFT_TEXT -> {
                if (!TextUtils.isEmpty(item.jumpPage)) {
                    // The appended suffix is 7 chars: four spaces plus three characters. The span
                    // below covers exactly that suffix. For example, "abc" becomes length 10 and
                    // the span covers 3..10.
                    val content = item.content + "    去看看"
                    // jumpPage is resolved as a class under the app package with every ".test"
                    // removed. This lets builds whose package name contains ".test" resolve the
                    // same class names.
                    val packageName: String =
                        if (LeaderApplication.getInstance().packageName.contains(".test")) {
                            LeaderApplication.getInstance().packageName.replace(".test", "")
                        } else {
                            LeaderApplication.getInstance().packageName
                        }
                    holder.setText(
                        R.id.tv_left_text,
                        getClickableSpan(
                            context,
                            holder.getView<TextView>(R.id.tv_left_text),
                            content,
                            content.length - 7,
                            content.length,
                            ReflectUtils.reflect("$packageName.${item.jumpPage}").get()
                        )
                    )
                } else {
                    holder.setText(R.id.tv_left_text, item.content)
                }
                GlideUtils.loadLocalImage(
                    context,
                    holder.getView<ImageView>(R.id.iv_avatar),
                    R.mipmap.icon_gamebox,
                    GlideUtils.getCornerOption(context,holder.getView<ImageView>(R.id.iv_avatar))
                )
            }
            FAQEnum.ITEM_RIGHT_TEXT -> {
                holder.setText(R.id.tv_right_text, item.content)
                // Right-side rows show the user's avatar when logged in, otherwise the default
                // portrait.
                if (UserLoginInfo.getInstance().isLoginState
                ) {
                    GlideUtils.setBitmapImageByOptions(
                        context,
                        holder.getView<ImageView>(R.id.iv_avatar),
                        UserLoginInfo.getInstance().userIcon,
                        GlideUtils.getCornerOption(context,holder.getView<ImageView>(R.id.iv_avatar))
                    )
                } else {
                    GlideUtils.loadLocalImage(
                        context,
                        holder.getView<ImageView>(R.id.iv_avatar),
                        R.drawable.default_head_portrait,
                        GlideUtils.getCornerOption(context,holder.getView<ImageView>(R.id.iv_avatar))
                    )
                }
            }
            FAQEnum.ITEM_LEFT_QUESTION_LIST -> {
                GlideUtils.loadLocalImage(
                    context,
                    holder.getView<ImageView>(R.id.iv_avatar),
                    R.mipmap.icon_gamebox,
                    GlideUtils.getCornerOption(context,holder.getView<ImageView>(R.id.iv_avatar))
                )
                // Only level-1 lists get the common-questions title. Every other level shows the
                // specific-questions title.
                val questionName: String =
                    if (item.questionLevel == FAQEnum.QUESTION_LEVEL_1.type) "常见问题" else "具体问题"
                holder.setText(R.id.tv_left_list_top_text, questionName)
                val recyclerView = holder.getView<RecyclerView>(R.id.rv_common)
                recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // A fresh child adapter is built on every bind. It takes whatever click listener
                // is set at that moment.
                val adapter = FAQItemAdapter()
                recyclerView.adapter = adapter
                adapter.setList(item.beanList)
                adapter.setOnItemClickListener(clickListener)
            }
            FAQEnum.ITEM_LEFT_COPY_TEXT -> {
                val textView = holder.getView<TextView>(R.id.tv_left_text)
                textView.text = item.content
                // Copies jumpPage, not the displayed content. Returning false leaves the long
                // press unconsumed.
                textView.setOnLongClickListener { view: View? ->
                    StringUtils.copyStrToClipboard("" + item.jumpPage)
                    ToastUtil.showToast(context, "已复制到粘贴板")
                    false
                }
                GlideUtils.loadLocalImage(
                    context,
                    holder.getView<ImageView>(R.id.iv_avatar),
                    R.mipmap.icon_gamebox,
                    GlideUtils.getCornerOption(context,holder.getView<ImageView>(R.id.iv_avatar))
                )
            }
            else -> {}
        }
    }

    /**
     * item setOnItemClickListener
     */
    fun setQuestionItemClickListener(clickListener: OnItemClickListener?) {
        // Only question-list rows bound after this call pick up the new listener.
        this.clickListener = clickListener
    }

    /**
     * 点击某段文字跳到特定页面
     */
    private fun getClickableSpan(
        context: Context,
        textView: TextView,
        str: String,
        leftStart: Int,
        leftEnd: Int,
        jumpClazz: Class<*>
    ): SpannableString {
        val spanableStr = SpannableString(str)
        spanableStr.setSpan(
            MyClickableSpan(object : View.OnClickListener {
                /**
                 * 点击事件
                 */
                override fun onClick(view: View?) {
                   context.startActivity(
                       Intent(context, jumpClazz)
                   )
                }
            }),
            leftStart, leftEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //开始响应点击事件
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Transparent highlight keeps a tap on the span from painting a selection background.
        textView.highlightColor = Color.TRANSPARENT
        return spanableStr
    }

}

/*
 * Renders chat messages in one list by item type. System-style types share one layout and get
 * their placeholders filled and highlighted, plain text shows name and content, join and leave
 * notices highlight the nickname, and manager notices join name and content. Every highlight uses
 * the same accent color.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {

    /**
     * Types 1, 5 to 8 and 10 to 12 all map to the system layout, while type 9 and any other
     * unregistered type have no layout here.
     */
    public ChatMessageAdapter(List<ChatMessage> data) {
        super(data);
        addItemType(1, R.layout.item_chat_system_msg);
        addItemType(2, R.layout.item_chat_text_msg);
        addItemType(3, R.layout.item_chat_joinleave_msg);
        addItemType(4, R.layout.item_chat_manager_msg);
        addItemType(5, R.layout.item_chat_system_msg);
        addItemType(6, R.layout.item_chat_system_msg);
        addItemType(7, R.layout.item_chat_system_msg);
        addItemType(8, R.layout.item_chat_system_msg);
        addItemType(10, R.layout.item_chat_system_msg);
        addItemType(11, R.layout.item_chat_system_msg);
        addItemType(12, R.layout.item_chat_system_msg);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatMessage item) {
        switch (item.getItemType()) {
            case 1://系统消息
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
                // An IllegalStateException here is logged and the text view keeps whatever it
                // showed before.
                try {
                    TextView tvSysMsg = helper.getView(R.id.tv_system_msg);
                    SpannableStringBuilder ssb = buildHighlightedText(item.getParams(), item.getContent());
                    tvSysMsg.setText(ssb);
                } catch (IllegalStateException e) {
                    timber.log.Timber.e(e);
                }
                break;
            case 2://文本消息
                helper.setText(R.id.tv_text_name, item.getNick_name() + ":");
                helper.setText(R.id.tv_text_content, item.getContent());
                break;
            case 3://欢迎、离开
                try {
                    String name = item.getNick_name();
                    // Only the first occurrence of the nickname is colored, so for content "Amy
                    // joined" and name "Amy" the span covers 0 to 3.
                    int start = item.getContent().indexOf(name);
                    TextView tvJoinLeaveMsg = helper.getView(R.id.tv_join_leave_msg);
                    SpannableStringBuilder builder = new SpannableStringBuilder(item.getContent());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_0c88ff));
                    // a content without the nick name gets no highlight
                    if (start >= 0) {
                        builder.setSpan(colorSpan, start, start + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvJoinLeaveMsg.setText(builder);
                } catch (IllegalStateException e) {
                    timber.log.Timber.e(e);
                }
                break;
            case 4://房间管理员操作消息
                helper.setText(R.id.tv_chat_manager_info, item.getNick_name() + ":" + item.getContent());
                break;
            default:
                // An unknown type shows an error toast instead of binding anything.
                ArmsUtils.makeText(mContext, "消息类型错误");
                break;
        }


    }

    /**
     * Fills each "{{key}}" placeholder in content with its map value, then colors the first
     * occurrence of every value. For content "{{user}} sent {{gift}}" with user mapped to Amy and
     * gift to rose, the text becomes "Amy sent rose" with spans over 0 to 3 and 9 to 13. A null
     * map or empty content returns an empty builder.
     */
    private SpannableStringBuilder buildHighlightedText(Map<String, String> map, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        try {

            if (map != null && !TextUtils.isEmpty(content)) {
                String text = content;
                for (String key : map.keySet()) {
                    // Empty keys and null values are skipped, so their placeholders stay in the
                    // text verbatim.
                    if (!TextUtils.isEmpty(key) && map.get(key) != null) {
                        if (content.contains("{{" + key + "}}")) {
                            text = text.replace("{{" + key + "}}", Objects.requireNonNull(map.get(key)));
                        }
                    }
                }
                builder.append(text);
                for (String key : map.keySet()) {
                    String name = map.get(key);
                    if (name == null) {
                        continue;
                    }
                    // indexOf finds the first match, so if a value also appears earlier in the
                    // text, that earlier spot is the one colored.
                    int start = text.indexOf(name);
                    // values that do not occur in the text get no highlight
                    if (start < 0) {
                        continue;
                    }
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_0c88ff));
                    builder.setSpan(colorSpan, start, start + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
        } catch (IllegalStateException e) {
            // On IllegalStateException the builder is returned holding whatever was appended
            // before the failure.
            timber.log.Timber.e(e);
        }
        return builder;
    }
}

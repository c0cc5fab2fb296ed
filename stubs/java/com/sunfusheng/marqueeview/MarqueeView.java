/* Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView): a ViewFlipper showing one line per list item
   (IMarqueeItem.marqueeMessage() or else toString()) in turn; a click reports the shown item's position. */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {

    private OnItemClickListener listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /** Replaces the shown items with the list's and starts flipping; an empty list changes nothing. */
    public void startWithList(List<?> messages) {
        if (messages.isEmpty()) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            Object item = messages.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage() : item.toString());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            int position = i;
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, textView);
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}

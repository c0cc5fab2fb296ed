/* Stand-in for CustomDialogLib (com.siberiadante.customdialoglib.BottomPopupWindow): a dialog at the bottom of
   the screen with an optional title, a list of items and a cancel row. An item click runs its listener and
   closes the dialog; the cancel row closes it. */
package com.siberiadante.customdialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a full-width dialog anchored to the bottom, stacking a hidden title, the item rows and a
 * cancel row. builder() must run before any setter or show(), since every one of them uses the
 * dialog or views it creates. Each item's index is the number of items already added when it is
 * added.
 */
public class BottomPopupWindow {

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private LinearLayout items;
    private TextView title;
    private TextView cancel;

    public BottomPopupWindow(Context context) {
        this.context = context;
    }

    public BottomPopupWindow builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        title = row("", Color.GRAY, 14);
        title.setVisibility(View.GONE);
        content.addView(title);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        content.addView(items);
        cancel = row("取消", Color.GRAY, 16);
        cancel.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancel);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public BottomPopupWindow setTitle(String text, int color, float size) {
        style(title, text, color, size);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    /** Whether the back key closes the dialog. */
    public BottomPopupWindow setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Whether a touch outside closes the dialog. */
    public BottomPopupWindow setCanceled(boolean canceled) {
        dialog.setCanceledOnTouchOutside(canceled);
        return this;
    }

    public BottomPopupWindow setCancelView(String text, int color, float size) {
        style(cancel, text, color, size);
        return this;
    }

    /** Adds an item; {@code which} given to the listener is its 0-based index. */
    public BottomPopupWindow addSheetItem(String text, int color, float size, OnSheetItemClickListener listener) {
        int which = items.getChildCount();
        TextView item = row(text, color, size);
        item.setOnClickListener(v -> {
            listener.onClick(which);
            dialog.dismiss();
        });
        items.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, int color, float size) {
        TextView view = new TextView(context);
        int padding = Math.round(14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        style(view, text, color, size);
        return view;
    }

    private static void style(TextView view, String text, int color, float size) {
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}

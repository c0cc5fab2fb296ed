/* Stand-in for CustomDialogLib (com.siberiadante.customdialoglib.EnsureDialog): a confirm dialog with a title,
   an optional subtitle and two buttons. The negative button runs its listener and closes the dialog; the
   positive button only runs its listener (callers close the dialog themselves). */
package com.siberiadante.customdialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a full-width confirm dialog with a title, a subtitle and two equal-width buttons that
 * stay hidden until they are set. builder() must run first, because every setter, show() and
 * dismiss() uses the views and dialog it creates. Text sizes set without a unit are in sp.
 */
public class EnsureDialog {

    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView subTitle;
    private TextView negative;
    private TextView positive;

    public EnsureDialog(Context context) {
        this.context = context;
    }

    public EnsureDialog builder() {
        int padding = Math.round(14 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, 0);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        content.addView(title);
        subTitle = new TextView(context);
        subTitle.setGravity(Gravity.CENTER);
        subTitle.setVisibility(View.GONE);
        content.addView(subTitle);
        LinearLayout buttons = new LinearLayout(context);
        negative = button(buttons, padding);
        positive = button(buttons, padding);
        negative.setVisibility(View.GONE);
        positive.setVisibility(View.GONE);
        content.addView(buttons);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    private TextView button(LinearLayout row, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setPadding(padding, padding, padding, padding);
        row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public EnsureDialog setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    public EnsureDialog setTitle(String text, int color) {
        title.setText(text);
        title.setTextColor(color);
        return this;
    }

    /** An empty subtitle stays hidden. */
    public EnsureDialog setSubTitle(String text) {
        subTitle.setText(text);
        subTitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public EnsureDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public EnsureDialog setNegativeButton(String text, View.OnClickListener listener) {
        negative.setText(text);
        negative.setVisibility(View.VISIBLE);
        negative.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public EnsureDialog setPositiveButton(String text, int color, View.OnClickListener listener) {
        positive.setText(text);
        positive.setTextColor(color);
        positive.setVisibility(View.VISIBLE);
        positive.setOnClickListener(listener);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}

package com.dradatix.hxydy.module.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.server.Store;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the shop tests do on screens: open, tap, read, with the network let to answer after each step. */
final class Screens {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Network.settle();
        return activity;
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        Network.settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view id of the list's item at position, scrolled into sight. */
    static View item(RecyclerView list, int position, int id) {
        // The holder is null for rows not laid out; scrolling and settling binds the row first, or
        // the next line throws.
        list.scrollToPosition(position);
        Network.settle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) item(list, position, id)).getText().toString();
    }

    static void click(RecyclerView list, int position, int id) {
        item(list, position, id).performClick();
        Network.settle();
    }

    static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class name of the activity the screen started last. */
    static String next(Activity activity) {
        // Consumes the intent; throws a NullPointerException if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The root view of the shown fragment of this type. */
    static View tab(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped, so the tab actually showing is returned when several
            // of a type exist.
            if (type.isInstance(f) && !f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Gives product 2 forty more specs than fit on screen, 规格1..规格40 with stock 1..40. */
    static void addSpecs() {
        for (int i = 1; i <= 40; i++) {
            JSONObject sku = new JSONObject();
            sku.put("projectId", 2);
            sku.put("projectDic", "规格" + i);
            sku.put("nums", i);
            Store.insert("skus", sku);
        }
    }

    /** Taps the button with this text in the dialog shown last. */
    static void dialog(String text) {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // An explicit failure that names the missing text, instead of a NullPointerException.
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        button.performClick();
        Network.settle();
    }

    private static View find(View view, String text) {
        // Only shown views match, so a hidden view with the same text is passed over;
        // contentEquals compares without a toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

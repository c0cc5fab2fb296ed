package com.dradatix.hxydy.module.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradatix.hxydy.Network;
import com.youth.banner.Banner;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the old-care and travel tests do again and again: open a screen, read its texts, click. */
final class OldCareViews {

    /** Starts the screen with this intent (null: no extras) and lets its calls answer. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The settle runs after setup, so the screen's first calls have answered when it is
        // returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Network.settle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of view id in the list's row at position. */
    static String rowText(Activity activity, int list, int position, int id) {
        return ((TextView) row(activity, list, position).findViewById(id)).getText().toString();
    }

    /** The row at position, scrolled into view first. */
    static View row(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        // findViewHolderForAdapterPosition returns null for rows not laid out; scrolling and
        // settling binds the row first, or the next line throws.
        view.scrollToPosition(position);
        Network.settle();
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    static int bannerPages(Activity activity, int banner) {
        // The Banner's first child is its ViewPager, whose adapter counts the pages.
        return ((ViewPager) ((Banner) activity.findViewById(banner)).getChildAt(0)).getAdapter().getCount();
    }

    /** Clicks and lets what the click started answer. */
    static void click(View view) {
        view.performClick();
        Network.settle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the view showing this text in the latest dialog. */
    static void clickInDialog(String text) {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    static Intent next(Activity activity) {
        // Idling runs starts the click posted to the main looper; getNextStartedActivity consumes
        // the intent, so a second call gets the next one or null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View find(View view, String text) {
        // Depth-first, and the first match wins; hidden views match too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view has the text, which makes clickInDialog throw a NullPointerException.
        return null;
    }
}

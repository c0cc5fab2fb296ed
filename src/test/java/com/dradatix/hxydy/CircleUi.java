package com.dradatix.hxydy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** What the circle tests do as a user: find list items, click texts in dialogs, answer Android's picker. */
public final class CircleUi {

    /** The item view at position, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        // RecyclerView has a holder only for laid-out positions. The scroll and an idle looper let
        // the layout run first, otherwise the lookup returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the shown view under root whose text is text, then lets the click run. */
    public static void clickText(View root, String text) {
        View view = shown(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        // Idling runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog's window content. */
    public static View dialog() {
        // Robolectric's record of the most recently created dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** A file of size bytes in the app's files dir, as if the user had taken it. */
    public static File file(String name, int size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        byte[] bytes = new byte[size];
        // The fill byte is the name's length, so files whose names differ in length also differ in
        // content.
        Arrays.fill(bytes, (byte) name.length());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Android's picker, asked by host (or one of its fragments), answers with these files. */
    public static void pick(Activity host, File... files) {
        ShadowActivity shadow = shadowOf(host);
        // The latest startActivityForResult. A fragment's request is recorded on its host activity
        // too.
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        Intent answer = new Intent();
        // With no files the answer is RESULT_OK carrying no ClipData.
        if (files.length > 0) {
            // The first file starts the clip and each further file is added as one more item, the
            // way a multi-select answers.
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            answer.setClipData(clip);
        }
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView under view whose text is text, or null. */
    public static View shown(View view, String text) {
        // Depth-first in child order, returning the first match. The whole text must match, and
        // isShown requires every ancestor to be visible.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

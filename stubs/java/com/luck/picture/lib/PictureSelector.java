/*
 * Stand-in for PictureSelector 2.5.x (com.luck.picture.lib): instead of its own gallery it asks Android's own
 * picker (ACTION_GET_CONTENT) and turns the Uris it returns into LocalMedia, copying content:// streams into the
 * app's cache dir so that each LocalMedia has a readable file path.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    // What the last request asked for; obtainMultipleResult is static and reads them.
    static Context appContext;
    static int requestedMode = PictureMimeType.ofImage();
    static int requestedMax = 1;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment, Context context) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = context.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null, activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment, fragment.requireContext());
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    void startPicker(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Reads the picker's answer: its Uris as LocalMedia, at most maxSelectNum of them. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library takes the chosen list from the result Intent's extras; this stub rebuilds it
        // from the picker's Uris, using the mode and maximum of the last forResult call, and
        // toMedia needs the context saved by an earlier create().
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < requestedMax; i++) {
            result.add(toMedia(uris.get(i)));
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        ContentResolver resolver = appContext.getContentResolver();
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            mimeType = requestedMode == PictureMimeType.ofVideo() ? "video/*" : "image/*";
        }
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setMimeType(mimeType);
        media.setRealPath("file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(resolver, uri, mimeType));
        return media;
    }

    private static String copyToCache(ContentResolver resolver, Uri uri, String mimeType) {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        try (InputStream in = resolver.openInputStream(uri)) {
            File file = File.createTempFile("media_", ext == null ? "" : "." + ext, dir);
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

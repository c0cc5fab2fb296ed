package com.dradatix.hxydy.module.view;

// SHELL: placeholder until its owner writes it
public class ImagePreviewActivity extends android.app.Activity {
    public static void start(android.content.Context context, java.util.ArrayList<String> urls, int position) {
    }
}

package com.dradatix.hxydy.common.web;

// SHELL: placeholder until its owner writes it
public class BrowserActivity extends android.app.Activity {
    public static void start(android.content.Context context, String url) {
    }
}

package com.dradatix.hxydy.wxapi;

// SHELL: placeholder until its owner writes it
public class WXPayEntryActivity extends android.app.Activity {
}

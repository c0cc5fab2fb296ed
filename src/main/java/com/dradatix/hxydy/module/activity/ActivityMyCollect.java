package com.dradatix.hxydy.module.activity;

// SHELL: placeholder until its owner writes it
public class ActivityMyCollect extends android.app.Activity {
}

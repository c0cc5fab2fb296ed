package com.dradatix.hxydy.module.activity;

// SHELL: placeholder until its owner writes it
public class ActivityPaySuccess extends android.app.Activity {
}

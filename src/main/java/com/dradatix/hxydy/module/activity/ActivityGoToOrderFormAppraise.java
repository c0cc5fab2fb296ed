package com.dradatix.hxydy.module.activity;

// SHELL: placeholder until its owner writes it
public class ActivityGoToOrderFormAppraise extends android.app.Activity {
}

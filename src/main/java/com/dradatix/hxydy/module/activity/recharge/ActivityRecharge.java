package com.dradatix.hxydy.module.activity.recharge;

// SHELL: placeholder until its owner writes it
public class ActivityRecharge extends android.app.Activity {
}

package com.dradatix.hxydy.module.activity;

// SHELL: placeholder until its owner writes it
public class ActivityCommodityPage extends android.app.Activity {
}

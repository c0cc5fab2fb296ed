package com.dradatix.hxydy.module.activity;

// SHELL: placeholder until its owner writes it
public class ActivityYsbj extends android.app.Activity {
}

package com.dradatix.hxydy.module.activity;

// SHELL: placeholder until its owner writes it
public class ActivityIntegralStrategy extends android.app.Activity {
}

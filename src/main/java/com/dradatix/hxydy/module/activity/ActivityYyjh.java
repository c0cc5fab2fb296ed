package com.dradatix.hxydy.module.activity;

// SHELL: placeholder until its owner writes it
public class ActivityYyjh extends android.app.Activity {
}

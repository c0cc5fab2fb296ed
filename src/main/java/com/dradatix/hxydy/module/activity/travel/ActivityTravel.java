package com.dradatix.hxydy.module.activity.travel;

// SHELL: placeholder until its owner writes it
public class ActivityTravel extends android.app.Activity {
}

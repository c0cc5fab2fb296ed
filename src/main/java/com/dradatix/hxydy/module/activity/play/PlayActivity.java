package com.dradatix.hxydy.module.activity.play;

// SHELL: placeholder until its owner writes it
public class PlayActivity extends android.app.Activity {
}

/*
 * Plays the video at the URL given in the "link" intent extra in a VideoView with standard media
 * controls. The view is set up in initView, the URI is set and playback started in initData, and
 * playback is stopped when the screen is destroyed.
 */
package com.dradatix.hxydy.module.activity.play;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

/**
 * 播放圈子里的视频（传入 link：视频地址）
 */
public class PlayActivity extends MyActivity {

    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    protected void initView() {
        setTitle("视频");
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initData() {
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("link")));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, while the view still exists.
        videoView.stopPlayback();
        super.onDestroy();
    }
}

/*
 * Opens a screen that plays one local video file. playVideo packs the title and the path into the
 * intent, and initView reads them back to set the top bar's title. It then starts the VideoView at
 * once, with the standard media controls for pausing and seeking.
 */
package com.video.editing.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.editing.base.BaseActivity;
import com.xiaowei.dihaoke.dkaogt.R;

/**
 * Plays a local video file, its name as the title.
 */
public class SimplePlayer extends BaseActivity {

    /**
     * The extra keys "name" and "path" must match the ones initView reads back.
     */
    public static void playVideo(Context context, String name, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }
}

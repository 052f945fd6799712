package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quexin.pickmedialib.entity.MediaModel;
import com.quexin.pickmedialib.utils.MediaUtils;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library's screen: lists the videos (or, in audio mode, the audio
 * files) that MediaUtils finds and returns the chosen one with the request code. Back returns
 * nothing, which reads as "not picked".
 */
public class MediaPickerActivity extends Activity {
    public static final String AUDIO = "audio";
    public static final String REQUEST_CODE = "requestCode";
    public static final String NAME = "name";
    public static final String PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        MediaUtils.Callback show = (ArrayList<MediaModel> media) -> {
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, media));
            list.setOnItemClickListener((parent, view, position, id) -> {
                setResult(RESULT_OK, new Intent()
                        .putExtra(NAME, media.get(position).getName())
                        .putExtra(PATH, media.get(position).getPath())
                        .putExtra(REQUEST_CODE, getIntent().getIntExtra(REQUEST_CODE, -1)));
                finish();
            });
        };
        if (getIntent().getBooleanExtra(AUDIO, false)) {
            MediaUtils.loadAudios(this, show);
        } else {
            MediaUtils.loadVideos(this, show);
        }
    }
}

package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.MediaPickerActivity;
import com.quexin.pickmedialib.entity.MediaModel;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library's contract: opens MediaPickerActivity and reads the file
 * it returns.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        return new Intent(context, MediaPickerActivity.class)
                .putExtra(MediaPickerActivity.AUDIO, input.isAudio())
                .putExtra(MediaPickerActivity.REQUEST_CODE, input.getRequestCode());
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> data = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new MediaPickerResult(false, -1, data);
        }
        data.add(new MediaModel(intent.getStringExtra(MediaPickerActivity.NAME), intent.getStringExtra(MediaPickerActivity.PATH)));
        return new MediaPickerResult(true, intent.getIntExtra(MediaPickerActivity.REQUEST_CODE, -1), data);
    }
}

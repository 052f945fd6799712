/*
 * Receives the media picker's result and opens the editing screen chosen by the request code,
 * passing it the path of the first picked file. The request code is set when the picker is
 * launched (Tab2Frament takes it from the tapped item). Codes 1 to 7 each map to one screen, and
 * any other code is ignored.
 */
package com.video.editing.fragment;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.quexin.pickmedialib.result.MediaPickerResult;
import com.video.editing.activity.function.CompressActivity;
import com.video.editing.activity.function.CropActivity;
import com.video.editing.activity.function.CutActivity;
import com.video.editing.activity.function.FilterActivity;
import com.video.editing.activity.function.ShiPinActivity;
import com.video.editing.activity.function.SlowFastActivity;
import com.video.editing.activity.function.TextActivity;

final class MediaPickCallback implements ActivityResultCallback<MediaPickerResult> {
    /**
     * Context captured when the callback is registered; every editing screen is started from it.
     */
    final Context context;

    MediaPickCallback(Context context) {
        this.context = context;
    }

    // Opens the editing screen matching the request code with the picked file
    @Override
    public final void onActivityResult(MediaPickerResult result) {
        // A cancelled pick does nothing. Only element 0 of the result data is read, so a picked
        // result must hold at least one item, or get(0) throws.
        if (result.isPicked()) {
            switch (result.getRequestCode()) {
                case 1:
                    SlowFastActivity.Companion.start(this.context, result.getResultData().get(0).getPath());
                    break;
                case 2:
                    TextActivity.Companion.start(this.context, result.getResultData().get(0).getPath());
                    break;
                case 3:
                    ShiPinActivity.start(this.context, result.getResultData().get(0).getPath());
                    break;
                case 4:
                    CutActivity.Companion.start(this.context, result.getResultData().get(0).getPath());
                    break;
                case 5:
                    CropActivity.Companion.start(this.context, result.getResultData().get(0).getPath());
                    break;
                case 6:
                    FilterActivity.Companion.start(this.context, result.getResultData().get(0).getPath());
                    break;
                // Last case, so no break is needed; for example, request code 7 opens
                // CompressActivity.
                case 7:
                    CompressActivity.Companion.start(this.context, result.getResultData().get(0).getPath());
            }
        }

    }
}

/*
 * Turns a media picker result into the matching editing screen, using the request code that
 * HomeFrament set from the clicked item's position. Only the path of the first picked item,
 * resultData[0], is passed on. Codes 0 and 5 both open the crop screen, and 1, 2, 3, 6, 7 and 8
 * each open one screen; any other code, or a result with isPicked false, starts nothing.
 */
package com.video.editing.fragment

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import com.quexin.pickmedialib.result.MediaPickerResult
import com.video.editing.activity.function.CompressActivity
import com.video.editing.activity.function.CropActivity
import com.video.editing.activity.function.CutActivity
import com.video.editing.activity.function.FilterActivity
import com.video.editing.activity.function.ShiPinActivity
import com.video.editing.activity.function.SlowFastActivity
import com.video.editing.activity.function.TextActivity

internal class MediaResultHandler(private val context: Context) : ActivityResultCallback<MediaPickerResult> {
    override fun onActivityResult(result: MediaPickerResult?) {
        // The result must be non-null, since !! throws otherwise; run makes isPicked, requestCode
        // and resultData read as members of the result.
        result!!.run {
            if (isPicked){
                when(requestCode){
                    0,5->{
                        CropActivity.start(context,resultData[0].path)
                    }
                    1->{
                        FilterActivity.start(context,resultData[0].path)
                    }
                    2->{
                        SlowFastActivity.start(context,resultData[0].path)
                    }
                    3->{
                        TextActivity.start(context,resultData[0].path)
                    }
                    6->{
                        ShiPinActivity.start(context,resultData[0].path)
                    }
                    7->{
                        CompressActivity.start(context,resultData[0].path)
                    }
                    8->{
                        CutActivity.start(context,resultData[0].path)
                    }
                }
            }
        }
    }
}

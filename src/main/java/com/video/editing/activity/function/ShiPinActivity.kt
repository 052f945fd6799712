/*
 * Replaces a video's sound track with a picked audio file. The button opens the media picker for
 * audio, the result callback keeps the picked file's path, and arguments adds that path as a
 * second ffmpeg input. Saving without a picked file only shows a prompt.
 */
package com.video.editing.activity.function

import android.content.Context
import android.widget.Button
import com.quexin.pickmedialib.entity.MediaPickerParameter
import com.quexin.pickmedialib.result.contract.MediaPickerContract
import org.jetbrains.anko.toast

/** 视频配音: replaces the video's sound with a picked audio file. */
class ShiPinActivity : FunctionActivity() {
    private var audioPath: String? = null
    private lateinit var pick: Button
    /**
     * Registered in a field initialiser, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val audioPicker = registerForActivityResult(MediaPickerContract()) { result ->
        if (result.isPicked) {
            // Only the first picked item is used, and its name replaces the button's label to show
            // what was chosen.
            audioPath = result.resultData[0].path
            pick.text = result.resultData[0].name
        }
    }

    override val screenTitle = "视频配音"

    override fun initOptions() {
        pick = addButton("选择音频") { audioPicker.launch(MediaPickerParameter().audio()) }
    }

    override fun arguments(): List<String>? {
        val audio = audioPath ?: run {
            toast("请先选择音频")
            return null
        }
        // Video comes from input 0 and is copied without re-encoding, sound comes from input 1,
        // and -shortest ends the output with the shorter of the two.
        return listOf("-i", audio, "-map", "0:v", "-map", "1:a", "-c:v", "copy", "-shortest")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, path: String?) = open(context, ShiPinActivity::class.java, path)
    }
}

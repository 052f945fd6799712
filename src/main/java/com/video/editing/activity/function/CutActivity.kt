/*
 * Asks for a start second and an end second and turns them into ffmpeg seek and duration
 * arguments.
 */
package com.video.editing.activity.function

import android.content.Context
import android.text.InputType
import android.widget.EditText
import org.jetbrains.anko.toast

/** 时长裁剪: keeps the part between the start and end seconds. */
class CutActivity : FunctionActivity() {
    private lateinit var from: EditText
    private lateinit var to: EditText

    override val screenTitle = "时长裁剪"

    override fun initOptions() {
        val seconds = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        from = addField("开始（秒）", seconds)
        to = addField("结束（秒）", seconds)
    }

    override fun arguments(): List<String>? {
        // Empty or unparsable input counts as 0.0, so a blank start means the beginning of the
        // video.
        val start = from.text.toString().toDoubleOrNull() ?: 0.0
        val end = to.text.toString().toDoubleOrNull() ?: 0.0
        // This check also catches two blank fields, which both read as 0.0, and it stops the run
        // before any output file is named.
        if (end <= start) {
            toast("结束时间须晚于开始时间")
            return null
        }
        // -t takes a duration, not an end time: start 2 and end 7.5 give -ss 2.0 -t 5.5.
        return listOf("-ss", "$start", "-t", "${end - start}")
    }

    companion object {
        fun start(context: Context, path: String?) = open(context, CutActivity::class.java, path)
    }
}

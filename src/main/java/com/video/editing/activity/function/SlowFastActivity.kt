/*
 * Changes playback speed by dividing the video timestamps by the chosen factor and scaling the
 * audio tempo by the same factor.
 */
package com.video.editing.activity.function

import android.content.Context
import android.widget.RadioGroup

/** 视频加速: plays picture and sound at the chosen speed. */
class SlowFastActivity : FunctionActivity() {
    private val speeds = listOf("0.5", "1", "1.5", "2")
    private lateinit var speed: RadioGroup

    override val screenTitle = "视频加速"

    override fun initOptions() {
        speed = addChoices(speeds.map { "${it}x" })
    }

    override fun arguments(): List<String> {
        val factor = speeds[speed.choice]
        // At 2, setpts=PTS/2 halves each frame's timestamp and atempo=2 doubles the tempo, so a 10
        // s clip becomes 5 s; at 0.5 it becomes 20 s.
        return listOf("-filter:v", "setpts=PTS/$factor", "-filter:a", "atempo=$factor")
    }

    companion object {
        fun start(context: Context, path: String?) = open(context, SlowFastActivity::class.java, path)
    }
}

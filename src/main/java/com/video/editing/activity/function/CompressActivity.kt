/*
 * Offers three quality levels and turns the chosen one into H.264 and AAC arguments for the shared
 * editing screen.
 */
package com.video.editing.activity.function

import android.content.Context
import android.widget.RadioGroup

/** 视频压缩: re-encodes at the chosen quality; lower quality, smaller file. */
class CompressActivity : FunctionActivity() {
    /**
     * Each label pairs with an x264 CRF value; a higher CRF means lower quality and a smaller
     * file, so 低 maps to 38.
     */
    private val qualities = listOf("高" to 28, "中" to 33, "低" to 38)
    private lateinit var quality: RadioGroup

    override val screenTitle = "视频压缩"

    override fun initOptions() {
        quality = addChoices(qualities.map { "${it.first}画质" })
    }

    /**
     * With the default first button checked, the command carries -crf 28, and audio is re-encoded
     * at 64 kbit/s.
     */
    override fun arguments() =
        listOf("-c:v", "libx264", "-crf", "${qualities[quality.choice].second}", "-preset", "veryfast", "-c:a", "aac", "-b:a", "64k")

    companion object {
        fun start(context: Context, path: String?) = open(context, CompressActivity::class.java, path)
    }
}

/*
 * Draws the typed text in the middle of the video in a colour picked from
 * ColorPalette.getColors(), shown as one tinted square button per colour. arguments writes the
 * text to a cache file and builds a drawtext filter that reads it.
 */
package com.video.editing.activity.function

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.video.editing.data.ColorPalette
import org.jetbrains.anko.toast
import java.io.File

/** 添加文字: draws the text in the chosen colour across the middle of the video. */
class TextActivity : FunctionActivity() {
    private lateinit var text: EditText
    private lateinit var color: RadioGroup

    override val screenTitle = "添加文字"

    override fun initOptions() {
        text = addField("输入文字", InputType.TYPE_CLASS_TEXT)
        val colors = ColorPalette.getColors()
        color = addChoices(colors.map { "■" })
        // Buttons and colours share indexes, so choice later finds the same colour again in
        // arguments.
        colors.forEachIndexed { i, c -> (color.getChildAt(i) as RadioButton).setTextColor(c) }
    }

    override fun arguments(): List<String>? {
        // Blank or whitespace-only text stops the run with a prompt.
        if (text.text.isBlank()) {
            toast("请输入文字")
            return null
        }
        // A text file spares the text ffmpeg's escaping.
        val textFile = File(cacheDir, "text.txt").apply { writeText(text.text.toString()) }
        // Drops the alpha byte and formats the rest as six hex digits: 0xFFFF0000 becomes FF0000.
        val rgb = "%06X".format(ColorPalette.getColors()[color.choice] and 0xFFFFFF)
        // The font is a sixth of the frame's height, and (w-tw)/2 and (h-th)/2 centre the text
        // box; expansion=none keeps any % in the text literal.
        return listOf("-vf", "drawtext=textfile=${textFile.path}:expansion=none:fontsize=h/6:fontcolor=0x$rgb:x=(w-tw)/2:y=(h-th)/2")
    }

    companion object {
        fun start(context: Context, path: String?) = open(context, TextActivity::class.java, path)
    }
}

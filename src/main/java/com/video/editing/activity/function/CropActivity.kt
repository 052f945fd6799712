package com.video.editing.activity.function

import android.content.Context
import android.widget.RadioGroup

/** 尺寸裁剪: crops the picture to the chosen ratio around its centre. */
class CropActivity : FunctionActivity() {
    private val ratios = listOf(1 to 1, 4 to 3, 3 to 4, 16 to 9, 9 to 16)
    private lateinit var ratio: RadioGroup

    override val screenTitle = "尺寸裁剪"

    override fun initOptions() {
        ratio = addChoices(ratios.map { "${it.first}:${it.second}" })
    }

    override fun arguments(): List<String> {
        val (w, h) = ratios[ratio.choice]
        // The largest centred frame of that ratio, in even sizes as the encoder needs.
        return listOf("-vf", "crop=w='trunc(min(iw,ih*$w/$h)/2)*2':h='trunc(min(ih,iw*$h/$w)/2)*2'")
    }

    companion object {
        fun start(context: Context, path: String?) = open(context, CropActivity::class.java, path)
    }
}

/*
 * Shows each entry of FilterModel.getVideoModel() as a choice with its title and icon. The chosen
 * entry's type is then mapped to an ffmpeg video filter chain, passed as -vf.
 */
package com.video.editing.activity.function

import android.content.Context
import android.widget.RadioGroup
import com.marvhong.videoeffect.i.b
import com.video.editing.entity.FilterModel

/** 视频滤镜: applies the chosen filter of FilterModel.getVideoModel() to the picture. */
class FilterActivity : FunctionActivity() {
    /**
     * The list's order is the order of the buttons, so choice indexes this list directly.
     */
    private val models = FilterModel.getVideoModel()
    private lateinit var filter: RadioGroup

    override val screenTitle = "视频滤镜"

    override fun initOptions() {
        filter = addChoices(models.map { it.title }, models.map { it.icon })
    }

    override fun arguments() = listOf("-vf", ffmpegFilter(models[filter.choice].type))

    /**
     * Each listed type constant maps to one filter expression; NONE maps to the filter null, which
     * passes frames through unchanged.
     */
    private fun ffmpegFilter(type: b) = when (type) {
        b.NONE -> "null"
        b.INVERT -> "negate"
        b.SEPIA -> "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"
        // Saturation 0 removes the colour, then contrast 2 pushes the greys toward black and
        // white.
        b.BLACKANDWHITE -> "hue=s=0,eq=contrast=2"
        b.TEMPERATURE -> "colorbalance=rm=.3:bm=-.3"
        b.OVERLAY -> "curves=preset=lighter"
        b.BARRELBLUR -> "lenscorrection=k1=.2:k2=.2,boxblur=2"
        // Rounds each channel down to a multiple of 64, which leaves four levels per channel: a
        // value of 200 becomes 192.
        b.POSTERIZE -> "lutrgb=r='trunc(val/64)*64':g='trunc(val/64)*64':b='trunc(val/64)*64'"
        b.CONTRAST -> "eq=contrast=1.5"
        b.GAMMA -> "eq=gamma=1.5"
        b.HUE -> "hue=h=90"
        b.CROSSPROCESS -> "curves=preset=cross_process"
        b.GRAYSCALE -> "hue=s=0"
        // Each channel becomes 255 when it is above 127 and 0 otherwise, so 128 becomes 255 and
        // 127 becomes 0.
        b.CGACOLORSPACE -> "lutrgb=r='gt(val,127)*255':g='gt(val,127)*255':b='gt(val,127)*255'"
    }

    companion object {
        fun start(context: Context, path: String?) = open(context, FilterActivity::class.java, path)
    }
}

package com.marvhong.videoeffect.i;

/**
 * Stand-in for the video-effect library's filter types: the 14 that FilterModel names.
 */
public enum b {
    NONE, INVERT, SEPIA, BLACKANDWHITE, TEMPERATURE, OVERLAY, BARRELBLUR, POSTERIZE, CONTRAST, GAMMA, HUE,
    CROSSPROCESS, GRAYSCALE, CGACOLORSPACE
}

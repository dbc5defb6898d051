package com.garleria.quakewarning;

/** The ad width in dp, changed by the lambda that places a feed ad. */
public final class WidthHolder {
    public float width;
}

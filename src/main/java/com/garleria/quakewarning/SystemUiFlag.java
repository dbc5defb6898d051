/*
 * Choices for hiding or showing the status bar, the navigation bar or both.
 */
package com.garleria.quakewarning;

public enum SystemUiFlag {
    /**
     * 隐藏状态栏
     */
    FLAG_HIDE_STATUS_BAR,
    /**
     * 隐藏导航栏
     */
    FLAG_HIDE_NAVIGATION_BAR,
    /**
     * 隐藏状态栏和导航栏
     */
    FLAG_HIDE_BAR,
    /**
     * 显示栏
     */
    FLAG_SHOW_BAR,
}

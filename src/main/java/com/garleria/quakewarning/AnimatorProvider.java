/*
 * A contract for building the animators to run on a given view.
 */
package com.garleria.quakewarning;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    //为指定的View创建动画
    Animator[] animators(View target);
}

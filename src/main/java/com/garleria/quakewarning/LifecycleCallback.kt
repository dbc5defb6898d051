package com.garleria.quakewarning

/** What to do when an observed activity is destroyed (see DialogShower.observe). */
abstract class LifecycleCallback {
    open fun onDestroy() {}
}

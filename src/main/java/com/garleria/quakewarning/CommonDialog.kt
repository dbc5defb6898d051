package com.garleria.quakewarning

import android.app.Activity
import android.app.Dialog

/** The plain dialog AppDialogs puts its confirm/contact layouts in. */
class CommonDialog(activity: Activity) : Dialog(activity, R.style.NewADDialogStyle)

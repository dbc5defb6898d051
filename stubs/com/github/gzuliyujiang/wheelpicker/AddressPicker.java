// Stand-in for the gzuliyujiang AndroidPicker library's AddressPicker (com.github.gzuliyujiang.wheelpicker, not
// served here): a province/city/district wheel dialog. Only what the first commit calls: it is made for an
// activity and dismissed (it is a plain dialog; the wheels and their address data are not here).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;

public class AddressPicker extends Dialog {
    public AddressPicker(Activity activity) {
        super(activity);
    }
}

/*
 * Checks that each listed layout, inflated through DataBindingUtil, gives a binding of the class
 * named after it. The parameter list pairs each layout name with the package its binding class is
 * in, and the runner runs the test once per pair through the constructor. The test builds the
 * class name from the layout name, finds the layout id by reflection on R.layout, inflates it
 * under the app theme and compares classes. One privacy dialog also has its text fields matched to
 * their view ids.
 */
package com.brivodor.everyday;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garleria.quakewarning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Each layout the two mappers name inflates through DataBindingUtil into its own Binding class. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /**
     * Names are split on single spaces, so a doubled space would give an empty name, and the test
     * for it would throw at charAt(0).
     */
    private static final String APP = "activity_about activity_account_manager activity_add_area activity_area"
            + " activity_compass activity_detail activity_emergency_contact activity_energy_voice activity_error_tips"
            + " activity_error_tips_detail activity_feedback activity_level activity_light activity_main activity_place"
            + " activity_ring_bell activity_sms_login activity_sos activity_splash activity_tips activity_tips2"
            + " activity_uninstall_reason activity_vip activity_webview dialog_common_list dialog_common_update_info"
            + " dialog_exit_app_confirm dialog_guide dialog_permission_tips dialog_query dialog_query_detail"
            + " dialog_select_date dialog_to_set_open dialog_uninstall_confirm dialog_vip fragment_compass fragment_home"
            + " fragment_mine fragment_tips fragment_tips2 fragment_tools include_splash_layout_loading include_title_bar"
            + " include_title_bar_white item_vip layout_loading_dialog";
    /**
     * These bindings are looked up in the privacy dialog's databinding package, not the app's.
     */
    private static final String PRIVACY = "dialog_privacy_1 dialog_privacy_2 dialog_privacy_3 dialog_privacy_4"
            + " dialog_privacy_5 dialog_privacy_6 dialog_privacy_7 dialog_privacy_8 dialog_privacy_9 dialog_privacy_10"
            + " dialog_privacy_11 dialog_privacy_12 dialog_privacy_13 dialog_privacy_14 dialog_privacy_15 h10_privacy_ok"
            + " h10_privacy_ok_strict h_privacy_ok h_privacy_ok_strict privacy_ok privacy_ok_strict";

    /**
     * "{0}" names each run after its layout, so a failure shows which layout broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        List<Object[]> all = new ArrayList<>();
        for (String name : APP.split(" ")) all.add(new Object[] {name, "com.brivodor.everyday.databinding."});
        for (String name : PRIVACY.split(" ")) all.add(new Object[] {name, "com.dramero.privacy_dialog.databinding."});
        return all;
    }

    private final String layout;
    private final String bindingPackage;

    public BindingLayoutsTest(String layout, String bindingPackage) {
        this.layout = layout;
        this.bindingPackage = bindingPackage;
    }

    @Test
    public void inflatesToItsBinding() throws Exception {
        StringBuilder cls = new StringBuilder(bindingPackage);
        // Example: "dialog_privacy_3" becomes DialogPrivacy3, and with the appended suffix
        // DialogPrivacy3Binding.
        for (String part : layout.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        Class<?> expected = Class.forName(cls.append("Binding").toString());
        // The field is static, so it is read with a null receiver; a layout with no such field
        // throws NoSuchFieldException.
        int id = R.layout.class.getField(layout).getInt(null);
        // Inflating under AppTheme lets the layouts' theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
        // The inflated object is of a subclass of the named Binding class, so its superclass is
        // compared.
        assertEquals(expected, binding.getClass().getSuperclass());
        if (binding instanceof com.dramero.privacy_dialog.databinding.DialogPrivacy3Binding) {
            var privacy = (com.dramero.privacy_dialog.databinding.DialogPrivacy3Binding) binding;
            assertEquals(R.id.title_text_view, privacy.titleTextView.getId());  // each text field holds its own view
            assertEquals(R.id.first_text_view, privacy.firstTextView.getId());
            assertEquals(R.id.second_text_view, privacy.secondTextView.getId());
            assertEquals(R.id.third_text_view, privacy.thirdTextView.getId());
        }
    }
}

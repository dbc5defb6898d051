/*
 * Maps Android layout resource ids and layout root tags to view binding objects for the data
 * binding library. A static table turns each R.layout id into a private number from 1 to 46. The
 * single-view getDataBinder switches on that number, checks the root view's tag against one
 * expected string, and builds the matching binding class. getLayoutId does the reverse lookup from
 * a tag string back to the R.layout id, and convertBrIdToString names binding variable ids.
 * Layouts this class does not know yield null or 0, so the library mappers from
 * collectDependencies can handle them instead.
 */
package com.brivodor.everyday;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.everyday.databinding.ActivityAboutBindingImpl;
import com.brivodor.everyday.databinding.ActivityAccountManagerBindingImpl;
import com.brivodor.everyday.databinding.ActivityAddAreaBindingImpl;
import com.brivodor.everyday.databinding.ActivityAreaBindingImpl;
import com.brivodor.everyday.databinding.ActivityCompassBindingImpl;
import com.brivodor.everyday.databinding.ActivityDetailBindingImpl;
import com.brivodor.everyday.databinding.ActivityEmergencyContactBindingImpl;
import com.brivodor.everyday.databinding.ActivityEnergyVoiceBindingImpl;
import com.brivodor.everyday.databinding.ActivityErrorTipsBindingImpl;
import com.brivodor.everyday.databinding.ActivityErrorTipsDetailBindingImpl;
import com.brivodor.everyday.databinding.ActivityFeedbackBindingImpl;
import com.brivodor.everyday.databinding.ActivityLevelBindingImpl;
import com.brivodor.everyday.databinding.ActivityLightBindingImpl;
import com.brivodor.everyday.databinding.ActivityMainBindingImpl;
import com.brivodor.everyday.databinding.ActivityPlaceBindingImpl;
import com.brivodor.everyday.databinding.ActivityRingBellBindingImpl;
import com.brivodor.everyday.databinding.ActivitySmsLoginBindingImpl;
import com.brivodor.everyday.databinding.ActivitySosBindingImpl;
import com.brivodor.everyday.databinding.ActivitySplashBindingImpl;
import com.brivodor.everyday.databinding.ActivityTips2BindingImpl;
import com.brivodor.everyday.databinding.ActivityTipsBindingImpl;
import com.brivodor.everyday.databinding.ActivityUninstallReasonBindingImpl;
import com.brivodor.everyday.databinding.ActivityVipBindingImpl;
import com.brivodor.everyday.databinding.ActivityWebviewBindingImpl;
import com.brivodor.everyday.databinding.DialogCommonListBindingImpl;
import com.brivodor.everyday.databinding.DialogCommonUpdateInfoBindingImpl;
import com.brivodor.everyday.databinding.DialogExitAppConfirmBindingImpl;
import com.brivodor.everyday.databinding.DialogGuideBindingImpl;
import com.brivodor.everyday.databinding.DialogPermissionTipsBindingImpl;
import com.brivodor.everyday.databinding.DialogQueryBindingImpl;
import com.brivodor.everyday.databinding.DialogQueryDetailBindingImpl;
import com.brivodor.everyday.databinding.DialogSelectDateBindingImpl;
import com.brivodor.everyday.databinding.DialogToSetOpenBindingImpl;
import com.brivodor.everyday.databinding.DialogUninstallConfirmBindingImpl;
import com.brivodor.everyday.databinding.DialogVipBindingImpl;
import com.brivodor.everyday.databinding.FragmentCompassBindingImpl;
import com.brivodor.everyday.databinding.FragmentHomeBindingImpl;
import com.brivodor.everyday.databinding.FragmentMineBindingImpl;
import com.brivodor.everyday.databinding.FragmentTips2BindingImpl;
import com.brivodor.everyday.databinding.FragmentTipsBindingImpl;
import com.brivodor.everyday.databinding.FragmentToolsBindingImpl;
import com.brivodor.everyday.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.brivodor.everyday.databinding.IncludeTitleBarBindingImpl;
import com.brivodor.everyday.databinding.IncludeTitleBarWhiteBindingImpl;
import com.brivodor.everyday.databinding.ItemVipBindingImpl;
import com.brivodor.everyday.databinding.LayoutLoadingDialogBindingImpl;
import com.garleria.quakewarning.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once. Adding a layout here takes four
 * matching edits: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. The tag string in the switch
 * case must equal the key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a
   * missing key. Inside getDataBinder, 0 therefore always means "not one of this class's layouts".
   * The numbers only need to be unique and positive; their order carries no meaning outside this
   * class.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYADDAREA = 3;

  private static final int LAYOUT_ACTIVITYAREA = 4;

  private static final int LAYOUT_ACTIVITYCOMPASS = 5;

  private static final int LAYOUT_ACTIVITYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 7;

  private static final int LAYOUT_ACTIVITYENERGYVOICE = 8;

  private static final int LAYOUT_ACTIVITYERRORTIPS = 9;

  private static final int LAYOUT_ACTIVITYERRORTIPSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYLEVEL = 12;

  private static final int LAYOUT_ACTIVITYLIGHT = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYPLACE = 15;

  private static final int LAYOUT_ACTIVITYRINGBELL = 16;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 17;

  private static final int LAYOUT_ACTIVITYSOS = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYTIPS = 20;

  private static final int LAYOUT_ACTIVITYTIPS2 = 21;

  private static final int LAYOUT_ACTIVITYUNINSTALLREASON = 22;

  private static final int LAYOUT_ACTIVITYVIP = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_DIALOGCOMMONLIST = 25;

  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 26;

  private static final int LAYOUT_DIALOGEXITAPPCONFIRM = 27;

  private static final int LAYOUT_DIALOGGUIDE = 28;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 29;

  private static final int LAYOUT_DIALOGQUERY = 30;

  private static final int LAYOUT_DIALOGQUERYDETAIL = 31;

  private static final int LAYOUT_DIALOGSELECTDATE = 32;

  private static final int LAYOUT_DIALOGTOSETOPEN = 33;

  private static final int LAYOUT_DIALOGUNINSTALLCONFIRM = 34;

  private static final int LAYOUT_DIALOGVIP = 35;

  private static final int LAYOUT_FRAGMENTCOMPASS = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTMINE = 38;

  private static final int LAYOUT_FRAGMENTTIPS = 39;

  private static final int LAYOUT_FRAGMENTTIPS2 = 40;

  private static final int LAYOUT_FRAGMENTTOOLS = 41;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 42;

  private static final int LAYOUT_INCLUDETITLEBAR = 43;

  private static final int LAYOUT_INCLUDETITLEBARWHITE = 44;

  private static final int LAYOUT_ITEMVIP = 45;

  /**
   * This is the highest number and equals the count of constants, 46. It matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 46;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 46 fits the 46 puts in the static block, so the table is sized once. It is read
   * without locking in getDataBinder, and it is not changed after class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one R.layout id from the imported R class with its private number. A
    // duplicate key would overwrite the earlier pair and leave that layout's switch case
    // unreachable, so each resource id must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_area, LAYOUT_ACTIVITYADDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_contact, LAYOUT_ACTIVITYEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_energy_voice, LAYOUT_ACTIVITYENERGYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_tips, LAYOUT_ACTIVITYERRORTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_tips_detail, LAYOUT_ACTIVITYERRORTIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
    // For example, R.layout.activity_main maps to 14. getDataBinder then selects case
    // LAYOUT_ACTIVITYMAIN for that resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place, LAYOUT_ACTIVITYPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring_bell, LAYOUT_ACTIVITYRINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tips, LAYOUT_ACTIVITYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tips2, LAYOUT_ACTIVITYTIPS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_reason, LAYOUT_ACTIVITYUNINSTALLREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app_confirm, LAYOUT_DIALOGEXITAPPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_query, LAYOUT_DIALOGQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_query_detail, LAYOUT_DIALOGQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uninstall_confirm, LAYOUT_DIALOGUNINSTALLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips2, LAYOUT_FRAGMENTTIPS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    // The last of 46 puts. Any layout left out of this block makes getDataBinder return null for
    // it, even when a binding class and a switch case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  /**
   * These mappers come from library modules. They are returned so that layouts this class answers
   * null for can still be resolved elsewhere. The list is rebuilt with new instances on every
   * call. Its capacity of 2 matches the two adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramero.privacy_dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for a single root view in two stages. First the resource id is turned into a
   * private number. Then the view's tag is checked against the one string expected for that
   * layout. The result is null for layouts not listed here, and an exception is thrown for a
   * listed layout whose root tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, for example a layout from a
    // library module. That 0 falls through to the null return at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. An unknown layout whose view has a null tag still
    // returns null and does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. Each branch below compares it with an
      // expected string.
      final Object tag = view.getTag();
      // A known layout's root view without a tag fails here with a RuntimeException, before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a
      // case, so control leaves through a return or a throw. A new constant that is added to the
      // lookup without a case would quietly reach the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is on the left of equals, so a tag that is not a String, or a String with
          // any other text, is false here and leads to the exception below. The comparison is
          // exact and case-sensitive.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // A listed layout whose root has the wrong tag is treated as an error, not passed on to
          // other mappers. The message includes the received tag, which is helpful when tracing a
          // mismatch.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDAREA: {
          if ("layout/activity_add_area_0".equals(tag)) {
            return new ActivityAddAreaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREA: {
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
          if ("layout/activity_emergency_contact_0".equals(tag)) {
            return new ActivityEmergencyContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENERGYVOICE: {
          if ("layout/activity_energy_voice_0".equals(tag)) {
            return new ActivityEnergyVoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_energy_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORTIPS: {
          if ("layout/activity_error_tips_0".equals(tag)) {
            return new ActivityErrorTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORTIPSDETAIL: {
          if ("layout/activity_error_tips_detail_0".equals(tag)) {
            return new ActivityErrorTipsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_tips_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIGHT: {
          if ("layout/activity_light_0".equals(tag)) {
            return new ActivityLightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_main gives 14 from the lookup. The tag
        // "layout/activity_main_0" matches, so the method returns a new ActivityMainBindingImpl. A
        // tag such as "layout/activity_main_1" throws instead.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACE: {
          if ("layout/activity_place_0".equals(tag)) {
            return new ActivityPlaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGBELL: {
          if ("layout/activity_ring_bell_0".equals(tag)) {
            return new ActivityRingBellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ring_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOS: {
          if ("layout/activity_sos_0".equals(tag)) {
            return new ActivitySosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPS: {
          if ("layout/activity_tips_0".equals(tag)) {
            return new ActivityTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
        }
        // The tips and tips2 layouts have separate cases and separate tags.
        // "layout/activity_tips_0" is accepted only under LAYOUT_ACTIVITYTIPS, never under this
        // case.
        case  LAYOUT_ACTIVITYTIPS2: {
          if ("layout/activity_tips2_0".equals(tag)) {
            return new ActivityTips2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALLREASON: {
          if ("layout/activity_uninstall_reason_0".equals(tag)) {
            return new ActivityUninstallReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLIST: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
          if ("layout/dialog_common_update_info_0".equals(tag)) {
            return new DialogCommonUpdateInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPPCONFIRM: {
          if ("layout/dialog_exit_app_confirm_0".equals(tag)) {
            return new DialogExitAppConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUERY: {
          if ("layout/dialog_query_0".equals(tag)) {
            return new DialogQueryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_query is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUERYDETAIL: {
          if ("layout/dialog_query_detail_0".equals(tag)) {
            return new DialogQueryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_query_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATE: {
          if ("layout/dialog_select_date_0".equals(tag)) {
            return new DialogSelectDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSETOPEN: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNINSTALLCONFIRM: {
          if ("layout/dialog_uninstall_confirm_0".equals(tag)) {
            return new DialogUninstallConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_uninstall_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPS: {
          if ("layout/fragment_tips_0".equals(tag)) {
            return new FragmentTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPS2: {
          if ("layout/fragment_tips2_0".equals(tag)) {
            return new FragmentTips2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        // Because matching is exact, "layout/include_title_bar_white_0" fails this case even
        // though it begins with the same text. It is accepted only under
        // LAYOUT_INCLUDETITLEBARWHITE.
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARWHITE: {
          if ("layout/include_title_bar_white_0".equals(tag)) {
            return new IncludeTitleBarWhiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // This is the last case and covers internal number 46. After it, only unknown layouts
        // reach the final return.
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper does not handle layoutId. The mappers from
    // collectDependencies may still handle it.
    return null;
  }

  /**
   * This is the multi-view form, taking an array of root views. None of this class's layouts is
   * built here: the method returns null for every input that gets past the null-tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method. It returns 0 for resource ids this
    // class does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The only way this method signals an error: a known layout whose first view has a null
        // tag throws. A non-null tag goes on to the null return.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 when there is no match,
   * since 0 cannot be one of the layout ids listed here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away. This avoids calling HashMap.get with a null key, and it
    // does not trigger loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys starts that nested class's static initializer,
    // per Java class initialization rules. So the 46-entry map is built only when a non-null tag
    // is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, which is mapped to 0 before unboxing. Without that
    // mapping, unboxing null would throw a NullPointerException. For example,
    // "layout/dialog_vip_0" returns R.layout.dialog_vip.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. It reads the single-entry table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key not put. So this method gives "_all" for 0 and null
    // for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder for the variable-name table. Its static block runs the first time
   * convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: id 0 with the name "_all". Capacity 1 in the constructor matches this
      // single put.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder so that the tag-to-id map is built lazily on first use by getLayoutId, not when
   * DataBinderMapperImpl itself is loaded. Keys are the same tag strings the single-view
   * getDataBinder compares against, and values are R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 46 makes HashMap allocate a table of 64 buckets with a resize
     * threshold of 48 at the default load factor of 0.75. The 46 puts below therefore never
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each tag has the form "layout/" plus the layout name plus "_0". It must match, character
      // for character, the literal in the corresponding switch case. Otherwise getLayoutId and
      // getDataBinder would disagree about the layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_area_0", R.layout.activity_add_area);
      sKeys.put("layout/activity_area_0", R.layout.activity_area);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_emergency_contact_0", R.layout.activity_emergency_contact);
      sKeys.put("layout/activity_energy_voice_0", R.layout.activity_energy_voice);
      sKeys.put("layout/activity_error_tips_0", R.layout.activity_error_tips);
      sKeys.put("layout/activity_error_tips_detail_0", R.layout.activity_error_tips_detail);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_level_0", R.layout.activity_level);
      sKeys.put("layout/activity_light_0", R.layout.activity_light);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_place_0", R.layout.activity_place);
      sKeys.put("layout/activity_ring_bell_0", R.layout.activity_ring_bell);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_sos_0", R.layout.activity_sos);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tips_0", R.layout.activity_tips);
      sKeys.put("layout/activity_tips2_0", R.layout.activity_tips2);
      sKeys.put("layout/activity_uninstall_reason_0", R.layout.activity_uninstall_reason);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_update_info_0", R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_exit_app_confirm_0", R.layout.dialog_exit_app_confirm);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_query_0", R.layout.dialog_query);
      sKeys.put("layout/dialog_query_detail_0", R.layout.dialog_query_detail);
      sKeys.put("layout/dialog_select_date_0", R.layout.dialog_select_date);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_uninstall_confirm_0", R.layout.dialog_uninstall_confirm);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_tips_0", R.layout.fragment_tips);
      sKeys.put("layout/fragment_tips2_0", R.layout.fragment_tips2);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      // This is the last of 46 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A tag
      // left out of this map makes getLayoutId return 0 for it, while getDataBinder still accepts
      // that tag.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}

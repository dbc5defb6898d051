/*
 * Maps the current navigation type and stored tab preferences to an integer strategy code.
 */
package com.garleria.quakewarning;

import android.content.Context;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviType;

public final class NaviStrategyResolver {
    public static int resolveNaviStrategy(Context context) {
        if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
            boolean isTab2Moto = NaviSettings.getBoolPref(context, "NAVI_STRATEGY_TAB2_MOTO");
            boolean isTab3Moto = NaviSettings.getBoolPref(context, "NAVI_STRATEGY_TAB3_MOTO");
            boolean isTab4Moto = NaviSettings.getBoolPref(context, "NAVI_STRATEGY_TAB4_MOTO");

            // The checks run in order tab 2, 3, 4, so the first true flag wins even when several
            // are set. With none set, the result is 2001.
            if (isTab2Moto) {
                return 2004;
            } else if (isTab3Moto) {
                return 2002;
            } else if (isTab4Moto) {
                return 2003;
            }
            return 2001;
        } else {
            boolean isTab1 = NaviSettings.getBoolPref(context, "NAVI_STRATEGY_TAB1");
            boolean isTab2 = NaviSettings.getBoolPref(context, "NAVI_STRATEGY_TAB2");
            boolean isTab3 = NaviSettings.getBoolPref(context, "NAVI_STRATEGY_TAB3");
            boolean isTab4 = NaviSettings.getBoolPref(context, "NAVI_STRATEGY_TAB4");
            // The arguments pass tab3 before tab2, not in numeric order; keep this order when
            // editing.
            return StrategyResolver.strategyFromTabs(isTab1, isTab3, isTab2, isTab4);
        }
    }
}

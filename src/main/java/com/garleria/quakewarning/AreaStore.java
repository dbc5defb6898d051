/*
 * Keeps the saved areas as one JSON string under the MMKV key "areaList". Each change reads the
 * whole list, edits it in memory and writes it all back, with no locking between the read and the
 * write.
 */
package com.garleria.quakewarning;

import com.dramero.base.util.MMKVUtil;
import com.brivodor.everyday.repository.bean.AreaBean;
import com.didichuxing.doraemonkit.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AreaStore {
    public static final AreaStore INSTANCE = new AreaStore();

    private AreaStore() {}

    
    public final void addArea(AreaBean areaBean) {
        List<AreaBean> areaList = getAreaList();
        areaList.add(areaBean);
        MMKVUtil.INSTANCE.save("areaList", GsonUtils.toJson(areaList));
    }

    // 获取地区list
    public static List<AreaBean> getAreaList() {
        String areaListStr = MMKVUtil.INSTANCE.get("areaList", "");

        //不为空字符串
        if (areaListStr.length() > 0) {
            return GsonUtils.fromJson(areaListStr, new AreaListTypeToken().getType());
        } else {
            return new ArrayList<>();
        }
    }

    
    /**
     * The element to remove is found through AreaBean's equals; if nothing matches, the unchanged
     * list is saved anyway. cb runs after the save.
     */
    public static void removeArea(AreaBean areaBean, Function0<Unit> cb) {
        List<AreaBean> areaList = getAreaList();
        areaList.remove(areaBean);
        MMKVUtil.INSTANCE.save("areaList", GsonUtils.toJson(areaList));
        cb.invoke();
    }
}

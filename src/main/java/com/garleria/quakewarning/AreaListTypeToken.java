/*
 * Gives Gson the generic type List<AreaBean> so a stored JSON array reads back as area beans.
 */
package com.garleria.quakewarning;

import com.brivodor.everyday.repository.bean.AreaBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 反序列化地区列表所用的类型
 */
public final class AreaListTypeToken extends TypeToken<List<AreaBean>> {
    AreaListTypeToken() {}
}

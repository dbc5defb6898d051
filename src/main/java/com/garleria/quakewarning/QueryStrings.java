/*
 * Turns a flat JSON object into a key=value string sorted by key. toQueryString validates and
 * reserializes the JSON, then parseSortedMap reads each value as a string into a TreeMap. The
 * sorted entries are then joined with the separator.
 */
package com.garleria.quakewarning;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 字符串处理
 */
public final class QueryStrings {

    /**
     * 将json字符串按键排序后拼接为 key=value 形式的字符串
     *
     * @param jsonString json字符串
     * @param separator  各键值对之间的分隔符
     * @return 字符串，解析失败时返回已拼接的部分
     */
    public static String toQueryString(String jsonString, String separator) {
        StringBuffer toQueryString = new StringBuffer();
        try {
            // The text is parsed twice, once here and once inside parseSortedMap; invalid JSON
            // throws here and is caught, giving an empty string.
            TreeMap<String, String> parseSortedMap = parseSortedMap(new JSONObject(jsonString).toString());
            boolean first = true;
            // If parseSortedMap returns null, iterating throws, and the catch also turns that into
            // an empty result.
            for (Map.Entry<String, String> entry : parseSortedMap.entrySet()) {
                String item_value = entry.getValue();
                // With separator "&", {"b":"x","a":"y"} gives "a=y&b=x"; the separator goes before
                // every entry except the first.
                toQueryString.append(first ? "" : separator).append(entry.getKey()).append("=").append(item_value == null ? "" : item_value);
                first = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toQueryString.toString();
    }

    /**
     * jsonString 转化为TreeMap
     * @param jsonString json字符串
     * @return 按键排序的TreeMap，解析失败时返回null
     */
    private static TreeMap<String, String> parseSortedMap(String jsonString) {
        try {
            JSONObject json_body = new JSONObject(jsonString);
            TreeMap<String, String> treeMap = new TreeMap<>();
            Iterator iter = json_body.keys();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                // getString is called for each key, so one failing value drops the whole map
                // rather than skipping that key.
                treeMap.put(key, json_body.getString(key));
            }
            return treeMap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

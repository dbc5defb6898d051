package com.garleria.quakewarning;

public final class StringBuilderFactory {

    /**
     * 创建一个StringBuilder对象，并添加初始字符序列
     *
     * @param initialSegment 要添加的初始字符序列
     * @return 创建的StringBuilder对象
     */
    public static StringBuilder create(String initialSegment) {
        // 创建一个新的StringBuilder对象
        StringBuilder builder = new StringBuilder();
        // 添加初始字符序列
        builder.append(initialSegment);
        // 返回创建的StringBuilder对象
        return builder;
    }
}

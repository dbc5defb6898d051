/*
 * An immutable record of an id, a priority and a range given by offset and length. end is computed
 * once as offset plus length, so offset 4 and length 3 give end 7.
 */
package com.garleria.quakewarning;

/**
 * span类用于表示一个跨度，包括id，优先级，偏移量，长度和结束位置
 * 用法：创建一个span对象，并传入id，偏移量，长度和优先级
 * 调用getId()方法获取span的id
 * 调用getPriority()方法获取span的优先级
 * 调用getEnd()方法获取span的结束位置
 * 调用getLength()方法获取span的长度
 * 调用getOffset()方法获取span的偏移量
 */
final class Span {
    private final int id;
    private final int priority;
    private final int offset;
    private final int length;
    private final int end;

    /**
     * The arguments come in the order id, offset, length, priority, which differs from the field
     * order.
     */
    Span(int id, int offset, int length, int priority) {
        this.id = id;
        this.priority = priority;
        this.offset = offset;
        this.length = length;
        this.end = this.offset + this.length;
    }

    int getId() {
        return this.id;
    }

    int getPriority() {
        return this.priority;
    }

    int getEnd() {
        return this.end;
    }

    int getLength() {
        return this.length;
    }

    int getOffset() {
        return this.offset;
    }
}

/*
 * Holds a byte payload together with a name, a list of byte-array segments, a label and optional
 * column and row counts, plus a bit length, a tag and start and end indices that can change later.
 * The bit length starts at eight times the payload length. The four-argument constructor passes -1
 * for both counts, so hasDimensions then reports false.
 */
package com.garleria.quakewarning;

import java.util.List;

public final class DataBlock {
    private final String name;
    private final List<byte[]> segments;
    private final String label;
    private final byte[] data;
    private final int cols;
    private final int rows;
    /**
     * Starts as derived from data in the constructor; setBitLength can later replace it with any
     * value.
     */
    private int bitLength;
    private Object tag;
    private Integer startIndex;
    
    private Integer endIndex;

    public DataBlock(byte[] data, String name, List<byte[]> segments, String label) {
        this(data, name, segments, label, -1, -1);
    }

    public List<byte[]> getSegments() {
        return segments;
    }

    public String getLabel() {
        return label;
    }

    public int getBitLength() {
        return bitLength;
    }

    public Object getTag() {
        return tag;
    }

    public byte[] getData() {
        return data;
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }

    public String getName() {
        return name;
    }

    public boolean hasDimensions() {
        // Both counts must be zero or more, so the -1 default from the shorter constructor always
        // gives false.
        return rows >= 0 && cols >= 0;
    }

    public void setEndIndex(Integer endOffset) {
        endIndex = endOffset;
    }

    public void setStartIndex(Integer startOffset) {
        startIndex = startOffset;
    }

    public void setBitLength(int bits) {
        bitLength = bits;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public DataBlock(byte[] data, String name, List<byte[]> segments, String label, int cols, int rows) {
        this.data = data;
        // A null payload gives 0 bits; a 3-byte payload gives 3 * 8 = 24.
        this.bitLength = data == null ? 0 : data.length * 8;
        this.name = name;
        this.segments = segments;
        this.label = label;
        this.rows = rows;
        this.cols = cols;
    }
}

/*
 * Serializes data into the FlatBuffers binary layout by writing back to front into a little-endian
 * ByteBuffer. space is the index of the lowest written byte, and every position handed to callers
 * is measured from the buffer's end as capacity minus space, so positions stay valid when
 * growBuffer doubles the buffer and moves old bytes to its tail. Callers open a table with
 * startTable, add fields with the slot methods and close it with endTable, build vectors and
 * strings between startVector and endVector, then call finish with the root position before
 * reading bytes with sizedByteArray. The nested flag stops a table or vector opening while another
 * is open.
 */
package com.garleria.quakewarning;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Arrays;

public class FlatBufferBuilder
{
    ByteBuffer bb;
    int childNumLength;
    boolean forceDefaults;
    boolean nested;
    int numVtables;
    int objectStart;
    /**
     * Per-field positions of the open table, indexed by field number; 0 means the field was not
     * written.
     */
    int[] vtable;
    int vtableSize;
    /**
     * End-relative positions of the vtables written so far, searched by endTable to share
     * identical ones; only the first numVtables entries count.
     */
    int[] vtableOffsets;
    static final Charset UTF8;
    CharsetEncoder utf8Encoder;
    ByteBuffer utf8Buffer;
    int space;
    /**
     * Largest alignment requested so far; finish pads to it so the whole buffer suits the
     * strictest value.
     */
    int minAlign;
    boolean finished;
    private static final boolean assertionsOff = true;
    
    public FlatBufferBuilder(final ByteBuffer existingBuffer) {
        this.minAlign = 1;
        this.vtable = null;
        this.vtableSize = 0;
        this.nested = false;
        this.finished = false;
        this.vtableOffsets = new int[16];
        this.numVtables = 0;
        this.childNumLength = 0;
        this.forceDefaults = false;
        this.utf8Encoder = FlatBufferBuilder.UTF8.newEncoder();
        this.init(existingBuffer);
    }
    
    /**
     * Reuses the given buffer from its end and forgets earlier output; resetting numVtables hides
     * old vtableOffsets entries, so no vtable from a previous build is shared.
     */
    public final FlatBufferBuilder init(final ByteBuffer buffer) {
        this.bb = buffer;
        ((Buffer)(buffer)).clear();
        this.bb.order(ByteOrder.LITTLE_ENDIAN);
        this.minAlign = 1;
        this.space = this.bb.capacity();
        this.vtableSize = 0;
        this.nested = false;
        this.finished = false;
        this.objectStart = 0;
        this.numVtables = 0;
        this.childNumLength = 0;
        return this;
    }
    
    // Doubles the buffer, copying the existing data to the end of the new one.
    private static ByteBuffer growBuffer(final ByteBuffer bb) {
        final int oldBufSize = bb.capacity();
        // Rejects a capacity with either top bit set, so doubling cannot overflow an int; for
        // example, a 16-byte buffer becomes 32 bytes with the old bytes at indexes 16 to 31.
        if ((0xC0000000 & oldBufSize) != 0x0) {
            throw new AssertionError("FlatBuffers: cannot grow buffer beyond 2 gigabytes.");
        }
        final int newBufSize = oldBufSize << 1;
        ((Buffer)(bb)).position(0);
        final ByteBuffer nbb = allocateBuffer(newBufSize);
        ((Buffer)(nbb)).position(newBufSize - oldBufSize);
        nbb.put(bb);
        return nbb;
    }
    
    private void trackField(final int field) {
        // Records the end-relative position of the value just prepended, which endTable turns into
        // that field's vtable entry.
        this.vtable[field] = this.offset();
    }
    
    // Pads so that the next value of the given size, after additionalBytes, is aligned; grows the buffer if needed.
    private void align(final int size, final int additionalBytes) {
        if (size > this.minAlign) {
            this.minAlign = size;
        }
        // Padding that makes the offset after the next additionalBytes a multiple of size, a power
        // of two. Example: capacity 64, space 61, size 4, additionalBytes 0 gives offset 3, and -3
        // & 3 = 1, so one zero byte brings the offset to 4.
        final int alignSize = (~(this.bb.capacity() - this.space + additionalBytes) + 1 & size - 1);
        // Grows until padding, value and additionalBytes all fit; space rises by the added
        // capacity because the old bytes sit at the new tail.
        while (this.space < alignSize + size + additionalBytes) {
            final int oldBufSize = this.bb.capacity();
            this.bb = growBuffer(this.bb);
            this.space += this.bb.capacity() - oldBufSize;
        }
        this.pad(alignSize);
    }
    
    private void pad(final int byteSize) {
        for (int i = 0; i < byteSize; ++i) {
            this.bb.put(--this.space, (byte)0);
        }
    }
    
    private void prependByte(final byte value) {
        this.bb.put(--this.space, value);
    }
    
    private void prependShort(final short value) {
        this.bb.putShort(this.space -= 2, value);
    }
    
    private void prependInt(final int value) {
        this.bb.putInt(this.space -= 4, value);
    }
    
    private void prependLong(final long value) {
        this.bb.putLong(this.space -= 8, value);
    }
    
    private void prependBoolean(final boolean value) {
        this.bb.put(--this.space, (byte)(value ? 1 : 0));
    }
    
    public final void addByte(final byte value) {
        this.align(1, 0);
        this.prependByte(value);
    }
    
    private void addShort(final short value) {
        this.align(2, 0);
        this.prependShort(value);
    }
    
    private void addInt(final int value) {
        this.align(4, 0);
        this.prependInt(value);
    }
    
    private void addLong(final long value) {
        this.align(8, 0);
        this.prependLong(value);
    }
    
    public final void addOffset(final int off) {
        this.align(4, 0);
        if (!assertionsOff) {
            if (off <= this.offset()) {
                this.prependInt(this.offset() - off + 4);
                return;
            }
            throw new AssertionError();
        }
        else {
            // Stores the distance from this int to the target; the +4 counts the int itself.
            // Example: offset 20 after alignment and off 8 store 16, since the int ends at offset
            // 24 and the target's index lies 16 bytes above it.
            this.prependInt(this.offset() - off + 4);
        }
    }
    
    private void addBoolean(final boolean value) {
        this.align(1, 0);
        this.prependBoolean(value);
    }
    
    public final void startVector(final int elemSize, final int count, final int alignment) {
        this.notNested();
        this.childNumLength = count;
        final int bodySize = elemSize * this.childNumLength;
        // Aligns first for the length int that endVector prepends after bodySize bytes, then for
        // the elements; both reserve room for the whole body, which lets putByteBuffer copy it
        // without further growth checks.
        this.align(4, bodySize);
        this.align(alignment, bodySize);
        this.nested = true;
    }
    
    private void notNested() {
        if (this.nested) {
            throw new AssertionError("FlatBuffers: object serialization must not be nested.");
        }
    }
    
    public final void startTable(final int numfields) {
        this.notNested();
        // The vtable array is kept and only enlarged; only its first numfields entries are cleared
        // and used.
        if (this.vtable == null || this.vtable.length < numfields) {
            this.vtable = new int[numfields];
        }
        this.vtableSize = numfields;
        Arrays.fill(this.vtable, 0, this.vtableSize, 0);
        this.nested = true;
        this.objectStart = this.offset();
    }
    
    public final int endTable() {
        if (this.vtable == null || !this.nested) {
            throw new AssertionError("FlatBuffers: endObject called without startObject");
        }
        // Placeholder for the table's first int, later pointed at its vtable; vtableloc is the
        // table's end-relative position.
        this.addInt(0);
        final int vtableloc = this.offset();
        for (int i = this.vtableSize - 1; i >= 0; --i) {
            // Each entry is the field's distance from the table start, or 0 for a field not added;
            // writing last-first leaves field 0 lowest.
            final int off = (this.vtable[i] != 0) ? (vtableloc - this.vtable[i]) : 0;
            this.addShort((short)off);
        }
        this.addShort((short)(vtableloc - this.objectStart));
        // Vtable size in bytes: two header shorts plus one per field, so 3 fields give 10.
        this.addShort((short)((this.vtableSize + 2) * 2));
        // Reuse an identical vtable that was already written, if there is one.
        int existingVtable = 0;
    searchLoop:
        for (int i = 0; i < this.numVtables; ++i) {
            final int vt2Offset = this.vtableOffsets[i];
            int vt2Start = this.bb.capacity() - vt2Offset;
            final int vt1Start = this.space;
            final short vt2Size = this.bb.getShort(vt2Start);
            final short vt1Size = this.bb.getShort(vt1Start);
            if (vt2Size != vt1Size) {
                continue;
            }
            // The size shorts already match, so comparison starts after them; the first differing
            // short moves on to the next stored vtable.
            int j = 2;
            while (true) {
                while (j < vt2Size) {
                    if (this.bb.getShort(vt2Start + j) != this.bb.getShort(vt1Start + j)) {
                        continue searchLoop;
                    }
                    j += 2;
                }
                existingVtable = vt2Offset;
                break searchLoop;
            }
        }
        if (existingVtable != 0) {
            // Drops the vtable just written by moving space back to the table start, then sets the
            // table's first int to the signed difference to the shared vtable.
            this.space = this.bb.capacity() - vtableloc;
            this.bb.putInt(this.space, existingVtable - vtableloc);
        }
        else {
            if (this.numVtables == this.vtableOffsets.length) {
                this.vtableOffsets = Arrays.copyOf(this.vtableOffsets, this.numVtables * 2);
            }
            this.vtableOffsets[this.numVtables++] = this.offset();
            // The new vtable sits just below the table, so the table's first int gets the positive
            // distance offset() minus vtableloc.
            this.bb.putInt(this.bb.capacity() - vtableloc, this.offset() - vtableloc);
        }
        this.nested = false;
        return vtableloc;
    }
    
    private void assertFinished() {
        if (!this.finished) {
            throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
        }
    }
    
    private int offset() {
        return this.bb.capacity() - this.space;
    }
    
    public final void finish(final int root) {
        // Pads to minAlign with 4 bytes reserved, so the root offset prepended next lands lowest
        // with the whole buffer aligned.
        this.align(this.minAlign, 4);
        this.addOffset(root);
        ((Buffer)(this.bb)).position(this.space);
        this.finished = true;
    }
    
    private static ByteBuffer allocateBuffer(final int capacity) {
        final ByteBuffer newBb = ByteBuffer.allocate(capacity);
        newBb.order(ByteOrder.LITTLE_ENDIAN);
        return newBb;
    }
    
    private byte[] copyBytes(final int start, final int length) {
        this.assertFinished();
        final byte[] copy = new byte[length];
        ((Buffer)(this.bb)).position(start);
        this.bb.get(copy);
        return copy;
    }
    
    public final byte[] sizedByteArray() {
        // Returns only the written bytes, from space to the end; calling it before finish throws
        // AssertionError.
        return this.copyBytes(this.space, this.bb.capacity() - this.space);
    }
    
    public final void addByteSlot(final int o, final byte x) {
        // Zero is the default and is omitted, leaving a 0 vtable entry, unless forceDefaults is
        // set.
        if (this.forceDefaults || x != 0) {
            this.addByte(x);
            this.trackField(o);
        }
    }
    
    public final void addIntSlot(final int o, final int x) {
        if (this.forceDefaults || x != 0) {
            this.addInt(x);
            this.trackField(o);
        }
    }
    
    public final void addLongSlot(final int o, final long x) {
        if (this.forceDefaults || x != 0L) {
            this.addLong(x);
            this.trackField(o);
        }
    }
    
    public final void addShortSlot(final int o, final short x) {
        if (this.forceDefaults || x != 0) {
            this.addShort(x);
            this.trackField(o);
        }
    }
    
    public final void addBooleanSlot(final boolean x) {
        if (this.forceDefaults || x) {
            this.addBoolean(x);
            // Records under field number 0, as this method takes no field number.
            this.trackField(0);
        }
    }
    
    public final void addOffsetSlot(final int o, final int x) {
        if (this.forceDefaults || x != 0) {
            this.addOffset(x);
            this.trackField(o);
        }
    }
    
    public final int endVector() {
        if (!this.nested) {
            throw new AssertionError("FlatBuffers: endVector called without startVector");
        }
        this.nested = false;
        // Prefixes the count given to startVector, not the number of elements actually added, and
        // returns the vector's end-relative position.
        this.prependInt(this.childNumLength);
        return this.offset();
    }
    
    // Writes the bytes as a zero-terminated byte vector.
    private int putByteBuffer(final ByteBuffer bb) {
        final int length = bb.remaining();
        // This zero byte ends up right after the copied bytes, as a terminator outside the counted
        // length.
        this.addByte((byte)0);
        this.startVector(1, length, 1);
        ((Buffer)(this.bb)).position(this.space -= length);
        this.bb.put(bb);
        return this.endVector();
    }
    
    public int createString(final CharSequence s) {
        // Upper bound on the encoded size, characters times the encoder's most bytes per
        // character, so encoding fits in one pass.
        final int length = (int)(s.length() * this.utf8Encoder.maxBytesPerChar());
        if (this.utf8Buffer == null || this.utf8Buffer.capacity() < length) {
            // The scratch buffer is reused across calls and replaced only when too small, never
            // below 128 bytes.
            this.utf8Buffer = ByteBuffer.allocate(Math.max(128, length));
        }
        ((Buffer)(this.utf8Buffer)).clear();
        final CharBuffer inputBuffer = (s instanceof CharBuffer) ? ((CharBuffer)s) : CharBuffer.wrap(s);
        final CoderResult result = this.utf8Encoder.encode(inputBuffer, this.utf8Buffer, true);
        if (result.isError()) {
            try {
                result.throwException();
            }
            catch (CharacterCodingException e) {
                // Malformed or unmappable input surfaces as an unchecked Error wrapping the coding
                // exception.
                throw new Error(e);
            }
        }
        ((Buffer)(this.utf8Buffer)).flip();
        return this.putByteBuffer(this.utf8Buffer);
    }
    
    static {
        UTF8 = Charset.forName("UTF-8");
    }
}

/*
 * Converts a chunked binary XML stream into a DOM Document. parse reads the whole stream into
 * memory and walks it chunk by chunk, moving a shared offset cursor. It fills the string pool and
 * resource-ID table from their chunks and tracks namespace URI-to-prefix mappings in the
 * namespaces map. Element, end and text chunks are turned into DOM nodes through XmlBuilder's node
 * stack, and each start pushes the node that later children attach to. Every bounds check goes
 * through checkRange and readChunkSize, which throw IOException on out-of-range data; offset is
 * never reset, so each stream needs a fresh instance.
 */
package com.garleria.quakewarning;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BinaryXmlParser {
    /**
     * Indexed by the low 8 bits of a typed attribute's data; indices of six or more get no suffix.
     */
    public static final String[] SUFFIXES = {"", "", "", "", "", ""};
    public XmlBuilder builder;
    public byte[] data;
    /**
     * Maps namespace URI to prefix for the namespaces currently in scope; element and attribute
     * names look their prefixes up here.
     */
    public Map<String, String> namespaces = new HashMap();
    /**
     * Byte cursor into data; every chunk branch in parse advances it.
     */
    public int offset;
    public int resCount;
    public int[] resIds;
    public int stringCount;
    public String[] strings;
    public int styleCount;

    // Reads a little-endian 32-bit integer
    public final int readInt(int index) {
        byte[] bytes = this.data;
        // Each byte is shifted into place and then masked, so a negative byte's sign extension
        // cannot spill into the higher bits; for bytes 1,0,0,0 the result is 1. Callers must
        // ensure index+3 is inside data.
        return ((bytes[index + 3] << 24) & 0xff000000) | ((bytes[index + 2] << 16) & 16711680) | ((bytes[index + 1] << 8) & 65280) | ((bytes[index + 0] << 0) & 255);
    }

    /**
     * A chunk that builds nodes arrives after the document-start chunk, which creates the document
     * and pushes it as the stack root; otherwise there is no node to append to.
     */
    public Document parse(InputStream inputStream) throws IOException, ParserConfigurationException {
        this.builder = new XmlBuilder();
        this.data = HttpUtil.readStream(inputStream);
        inputStream.close();
        // Every branch advances offset by at least 4 bytes, so the loop always terminates, either
        // at the end of data or on an IOException.
        while (this.offset < this.data.length) {
            // Guarantees the four bytes read for the chunk type exist.
            checkRange(this.offset, 4);
            int chunkType = readInt(this.offset);
            // A type word of -1 is skipped as a bare 4-byte marker.
            if (chunkType == -1) {
                this.builder.getClass();
                this.offset += 4;
            } else if (chunkType != 524291) {
                int index = 0;
                if (chunkType == 524672) {
                    // readChunkSize has already checked that the whole chunk lies inside data, so
                    // the ID reads below need no further checks.
                    int chunkSize = readChunkSize(8);
                    // The 8-byte header is two ints, so the rest of the chunk holds the IDs; a
                    // 24-byte chunk gives 24/4 − 2 = 4 IDs read from offsets +8 to +20.
                    this.resCount = (chunkSize / 4) - 2;
                    this.resIds = new int[this.resCount];
                    while (index < this.resCount) {
                        this.resIds[index] = readInt((index + 2) * 4 + this.offset);
                        index++;
                    }
                    this.offset += chunkSize;
                } else if (chunkType == 1835009) {
                    int chunkSize = readChunkSize(28);
                    int count = readInt(this.offset + 8);
                    // Limiting count to (chunkSize − 28)/4 keeps the string offset table, which
                    // starts after the 28-byte header, inside the chunk; a negative count is also
                    // rejected.
                    if (count < 0 || count > (chunkSize - 28) / 4) {
                        throw new IOException("Malformed binary XML at offset " + this.offset);
                    }
                    this.stringCount = count;
                    this.styleCount = readInt(this.offset + 12);
                    // String data offsets are relative to the chunk start, so the chunk's own
                    // offset is added here.
                    int stringsStart = readInt(this.offset + 20) + this.offset;
                    int stylesStart = readInt(this.offset + 24);
                    this.strings = new String[this.stringCount];
                    while (index < this.stringCount) {
                        // The offset table begins at +28, so entry 0 is read at offset+28 and
                        // entry 1 at offset+32, each relative to stringsStart.
                        int stringOffset = readInt((index + 7) * 4 + this.offset) + stringsStart;
                        checkRange(stringOffset, 2);
                        // Equal length bytes mean one byte per character, otherwise two
                        boolean singleByte = this.data[stringOffset + 1] == this.data[stringOffset];
                        // In the single-byte case the length is a signed byte, so a prefix above
                        // 127 turns negative and is rejected below; otherwise the two bytes form a
                        // little-endian 16-bit length, so the bytes 3,0 give 3.
                        int length = singleByte ? this.data[stringOffset] : ((this.data[stringOffset + 1] << 8) & 0xff00) | ((this.data[stringOffset] << 0) & 0xff);
                        if (length < 0) {
                            throw new IOException("Malformed binary XML at offset " + stringOffset);
                        }
                        // Two-byte strings are read at every second byte, so length n spans 2n−1
                        // bytes; for n = 3 the reads fall at +2, +4 and +6, five bytes in all.
                        checkRange(stringOffset + 2, singleByte || length == 0 ? length : length * 2 - 1);
                        byte[] bytes = new byte[length];
                        if (singleByte) {
                            for (int i2 = 0; i2 < bytes.length; i2++) {
                                bytes[i2] = this.data[stringOffset + 2 + i2];
                            }
                        } else {
                            for (int i3 = 0; i3 < bytes.length; i3++) {
                                // Only the low byte of each two-byte character is kept, so
                                // characters above 255 lose their high byte.
                                bytes[i3] = this.data[stringOffset + 2 + (i3 * 2)];
                            }
                        }
                        // new String(bytes) decodes with the platform default charset.
                        this.strings[index] = new String(bytes);
                        index++;
                    }
                    if (stylesStart > 0) {
                        for (int i4 = 0; i4 < this.styleCount; i4++) {
                        }
                    }
                    // Jumps past the whole pool, including any style data, using the declared
                    // chunk size.
                    this.offset += chunkSize;
                } else if (chunkType != 1048832) {
                    if (chunkType != 1048833) {
                        switch (chunkType) {
                            case 1048834: {
                                // The fixed element-start header is 36 bytes; the attribute count
                                // is a little-endian 16-bit value at +28.
                                checkRange(this.offset, 36);
                                int nsIndex = readInt(this.offset + 16);
                                int nameIndex = readInt(this.offset + 20);
                                int countOffset = this.offset + 28;
                                int attrCount = ((this.data[countOffset + 1] << 8) & 65280) | ((this.data[countOffset + 0] << 0) & 255);
                                String name = getString(nameIndex);
                                String qualifiedName;
                                String namespaceUri;
                                // An index of -1 means no namespace, so the element keeps its
                                // plain name and an empty URI.
                                if (nsIndex == -1) {
                                    qualifiedName = name;
                                    namespaceUri = "";
                                } else {
                                    namespaceUri = getString(nsIndex);
                                    // The qualified name uses the prefix only if the URI's
                                    // namespace start has been seen; otherwise the bare name is
                                    // used.
                                    qualifiedName = this.namespaces.containsKey(namespaceUri)
                                            ? this.namespaces.get(namespaceUri) + "" + name : name;
                                }
                                this.offset += 36;
                                // Each attribute record is 20 bytes: namespace, name, raw value
                                // index, type and data ints, read in that order.
                                checkRange(this.offset, attrCount * 20);
                                XmlAttribute[] xmlAttributeArr = new XmlAttribute[attrCount];
                                for (int i6 = 0; i6 < attrCount; i6++) {
                                    int attrNsIndex = readInt(this.offset);
                                    int attrNameIndex = readInt(this.offset + 4);
                                    int attrValueIndex = readInt(this.offset + 8);
                                    int attrType = readInt(this.offset + 12);
                                    int attrData = readInt(this.offset + 16);
                                    XmlAttribute xmlAttribute = new XmlAttribute();
                                    xmlAttribute.name = getString(attrNameIndex);
                                    if (attrNsIndex == -1) {
                                        xmlAttribute.namespaceUri = null;
                                        xmlAttribute.prefix = null;
                                    } else {
                                        String attrNamespace = getString(attrNsIndex);
                                        // If the URI has no active mapping, namespaceUri stays
                                        // unset, and the attribute is later set without a
                                        // namespace.
                                        if (this.namespaces.containsKey(attrNamespace)) {
                                            xmlAttribute.namespaceUri = attrNamespace;
                                            xmlAttribute.prefix = this.namespaces.get(attrNamespace);
                                        }
                                    }
                                    // A raw string value wins; only without one is the value
                                    // rebuilt from the type and data words.
                                    if (attrValueIndex != -1) {
                                        xmlAttribute.value = getString(attrValueIndex);
                                    } else {
                                        switch (attrType) {
                                            case 16777224:
                                                xmlAttribute.value = String.format("", Integer.valueOf(attrData));
                                                break;
                                            case 33554440:
                                                xmlAttribute.value = String.format("", Integer.valueOf(attrData));
                                                break;
                                            case 50331656:
                                                xmlAttribute.value = getString(attrData);
                                                break;
                                            case 67108872:
                                                xmlAttribute.value = Float.toString(Float.intBitsToFloat(attrData));
                                                break;
                                            case 83886088:
                                                // The value is the data shifted right by 8, which
                                                // keeps its sign, and the low byte picks a suffix;
                                                // data 4097 gives 16 with suffix index 1.
                                                xmlAttribute.value = Integer.toString(attrData >> 8) + ((attrData & 255) < SUFFIXES.length ? SUFFIXES[attrData & 255] : "");
                                                break;
                                            case 100663304:
                                                // Scales the data by 2147483647, so data equal to
                                                // that constant becomes 1.
                                                xmlAttribute.value = new DecimalFormat("").format(attrData / 2.147483647E9);
                                                break;
                                            case 268435464:
                                            case 285212680:
                                                xmlAttribute.value = Integer.toString(attrData);
                                                break;
                                            case 301989896:
                                                // Any nonzero data is true; only 0 is false.
                                                xmlAttribute.value = Boolean.toString(attrData != 0);
                                                break;
                                            case 469762056:
                                            case 486539272:
                                                xmlAttribute.value = String.format("", Integer.valueOf(attrData));
                                                break;
                                            default:
                                                xmlAttribute.value = String.format("", Integer.valueOf(attrType), Integer.valueOf(attrData));
                                                break;
                                        }
                                    }
                                    xmlAttributeArr[i6] = xmlAttribute;
                                    this.offset += 20;
                                }
                                XmlBuilder xmlBuilder = this.builder;
                                // A namespaced element is created with its qualified name so the
                                // prefix is kept; without a URI only the local name is used.
                                Element createElement = (namespaceUri == null || "".equals(namespaceUri)) ? xmlBuilder.document.createElement(name) : xmlBuilder.document.createElementNS(namespaceUri, qualifiedName);
                                for (int i7 = 0; i7 < attrCount; i7++) {
                                    XmlAttribute xmlAttribute2 = xmlAttributeArr[i7];
                                    if (xmlAttribute2.namespaceUri == null || "".equals(xmlAttribute2.namespaceUri)) {
                                        createElement.setAttribute(xmlAttribute2.name, xmlAttribute2.value);
                                    } else {
                                        createElement.setAttributeNS(xmlAttribute2.namespaceUri, xmlAttribute2.prefix + "" + xmlAttribute2.name, xmlAttribute2.value);
                                    }
                                }
                                // The new element is attached to the current top of the stack and
                                // then pushed, so the chunks that follow nest inside it until its
                                // end chunk pops it.
                                xmlBuilder.nodeStack.peek().appendChild(createElement);
                                xmlBuilder.nodeStack.push(createElement);
                                break;
                            }
                            case 1048835: {
                                checkRange(this.offset, 24);
                                int nsIndex = readInt(this.offset + 16);
                                int nameIndex = readInt(this.offset + 20);
                                // The end chunk's name and namespace are looked up but not
                                // compared with the open element; only the pop matters.
                                getString(nameIndex);
                                if (nsIndex != -1) {
                                    getString(nsIndex);
                                }
                                // Pops the element that the matching start chunk pushed, returning
                                // the cursor to its parent.
                                this.builder.nodeStack.pop();
                                this.offset += 24;
                                break;
                            }
                            case 1048836: {
                                checkRange(this.offset, 28);
                                int textIndex = readInt(this.offset + 16);
                                String text = getString(textIndex);
                                XmlBuilder xmlBuilder2 = this.builder;
                                // Text is always added as a CDATA section under the current
                                // element.
                                xmlBuilder2.nodeStack.peek().appendChild(xmlBuilder2.document.createCDATASection(text));
                                this.offset += 28;
                                break;
                            }
                            default:
                                // Chunks of any other type move the cursor by only 4 bytes, not by
                                // their declared size.
                                this.offset += 4;
                                break;
                        }
                    } else {
                        checkRange(this.offset, 24);
                        // A namespace end chunk removes the mapping for its URI.
                        handleNamespace(false);
                    }
                } else {
                    checkRange(this.offset, 24);
                    // A namespace start chunk records the URI's prefix before any elements that
                    // use it.
                    handleNamespace(true);
                }
            } else {
                XmlBuilder documentBuilder = this.builder;
                documentBuilder.document = documentBuilder.documentBuilder.newDocument();
                documentBuilder.nodeStack.push(documentBuilder.document);
                // The document-start chunk is consumed as 8 header bytes only, so the next chunk
                // begins right after them.
                this.offset += 8;
            }
        }
        this.builder.getClass();
        return this.builder.document;
    }

    /**
     * Both namespace chunk kinds carry the prefix index at +16 and the URI index at +20, and both
     * are 24 bytes long. Removal is by URI, so ending a namespace drops its mapping even if an
     * outer scope declared the same URI.
     */
    public final void handleNamespace(boolean start) {
        int prefixIndex = readInt(this.offset + 16);
        String uri = getString(readInt(this.offset + 20));
        String prefix = getString(prefixIndex);
        if (start) {
            this.builder.getClass();
            this.namespaces.put(uri, prefix);
        } else {
            this.builder.getClass();
            this.namespaces.remove(uri);
        }
        this.offset += 24;
    }

    private void checkRange(int start, int length) throws IOException {
        // Comparing start with data.length − length avoids overflowing start + length; with 10
        // bytes of data, start 8 and length 4 fails because 8 > 6.
        if (start < 0 || length < 0 || start > this.data.length - length) {
            throw new IOException("Malformed binary XML at offset " + start);
        }
    }

    /**
     * Checks in order that the header fits, that the declared size is at least the header size,
     * and that the whole chunk fits, then returns the size for the caller to add to offset.
     */
    private int readChunkSize(int headerSize) throws IOException {
        checkRange(this.offset, headerSize);
        int chunkSize = readInt(this.offset + 4);
        if (chunkSize < headerSize) {
            throw new IOException("Malformed binary XML at offset " + this.offset);
        }
        checkRange(this.offset, chunkSize);
        return chunkSize;
    }

    /**
     * Any index outside the pool, including the -1 "none" marker or any index before a pool is
     * read, yields null instead of throwing.
     */
    public final String getString(int i) {
        if (i < 0 || i >= this.stringCount) {
            return null;
        }
        return this.strings[i];
    }
}

/*
 * Builds a small compiled XML document byte by byte in little-endian order and checks that
 * BinaryXmlParser turns it into a DOM whose root <quake> carries a string and an int attribute.
 * compiled() writes the file header, a UTF-8 string pool, a start tag with two attributes,
 * optional padding words and an end tag, and assertQuake reads the result back. The second test
 * feeds the same bytes in two parts, with one padding word.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** A compiled (binary) XML document parses into a DOM: string pool, element, string and int attributes. */
public class BinaryXmlParserTest {
    @Test
    public void parsesElementWithAttributes() throws Exception {
        assertQuake(new BinaryXmlParser().parse(new ByteArrayInputStream(compiled(0))));
    }

    @Test(timeout = 10000)
    public void readsAStreamThatComesInPartsAndStepsOverPaddingWords() throws Exception {
        byte[] all = compiled(1);
        int half = all.length / 2;  // the first part's available() is only half of the document
        // SequenceInputStream moves to the second array only when the first is used up, so the 192
        // bytes arrive as two reads of 96.
        assertQuake(new BinaryXmlParser().parse(new SequenceInputStream(new ByteArrayInputStream(all, 0, half),
                new ByteArrayInputStream(all, half, all.length - half))));
    }

    /** The compiled document, with {@code padding} words of 0xFFFFFFFF ahead of the end tag. */
    private static byte[] compiled(int padding) throws Exception {
        String[] pool = {"quake", "name", "Sichuan", "depth"};
        ByteArrayOutputStream strings = new ByteArrayOutputStream();
        int[] offsets = new int[pool.length];
        for (int i = 0; i < pool.length; i++) {
            offsets[i] = strings.size();
            strings.write(pool[i].length());   // UTF-8 pool: char count, then byte count
            strings.write(pool[i].length());
            strings.write(pool[i].getBytes("UTF-8"));
            strings.write(0);
        }
        // String data must end on a 4-byte boundary: the four entries take 8 + 7 + 10 + 8 = 33
        // bytes, padded to 36.
        while (strings.size() % 4 != 0) {
            strings.write(0);
        }
        // Pool chunk: 28-byte header, one 4-byte offset per string, then the string data, here 28
        // + 16 + 36 = 80.
        int poolSize = 28 + 4 * pool.length + strings.size();
        // File header 8, pool, 76-byte start tag (36 bytes of header and attribute info plus two
        // 20-byte attributes), padding words, 24-byte end tag: 188 bytes with no padding, 192 with
        // one word.
        ByteBuffer b = ByteBuffer.allocate(8 + poolSize + 36 + 2 * 20 + 4 * padding + 24).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x00080003).putInt(b.capacity());                                    // XML header
        // Four strings, no styles, the UTF-8 flag, string data starting right after the offset
        // table, and no styles section.
        b.putInt(0x001C0001).putInt(poolSize).putInt(pool.length).putInt(0).putInt(1 << 8)
                .putInt(28 + 4 * pool.length).putInt(0);                               // string pool
        for (int o : offsets) {
            b.putInt(o);
        }
        b.put(strings.toByteArray());
        b.putInt(0x00100102).putInt(36 + 2 * 20).putInt(1).putInt(-1).putInt(-1).putInt(0)
                .putShort((short) 20).putShort((short) 20).putShort((short) 2).putShort((short) 0)
                .putShort((short) 0).putShort((short) 0);                              // <quake>
        // Namespace, name index 1 ("name"), raw string index 2, then a typed value whose data is
        // also string index 2, "Sichuan".
        b.putInt(-1).putInt(1).putInt(2).putInt(0x03000008).putInt(2);                 // name="Sichuan"
        // No raw string (-1), so the parser must turn the int data 12 into the text "12".
        b.putInt(-1).putInt(3).putInt(-1).putInt(0x10000008).putInt(12);               // depth=12 (int)
        for (int i = 0; i < padding; i++) {
            b.putInt(-1);
        }
        b.putInt(0x00100103).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(0);    // </quake>
        return b.array();
    }

    private static void assertQuake(Document doc) {
        Element root = doc.getDocumentElement();
        assertEquals("quake", root.getTagName());
        assertEquals("Sichuan", root.getAttribute("name"));
        assertEquals("12", root.getAttribute("depth"));
    }
}

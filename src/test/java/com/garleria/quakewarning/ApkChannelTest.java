/*
 * Builds a minimal APK whose signing block carries two id-value pairs and points the application's
 * sourceDir at it. The test then checks that ApkInfo reads the channel and version back.
 * apkWithBlock writes a one-entry zip and splices the block in just before the central directory.
 * It then rewrites the end-of-central-directory offset, so the file still parses as a zip.
 */
package com.garleria.quakewarning;

import android.app.Application;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Channel and version come from the APK Signing Block of the installed APK (VasDolly ids). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkChannelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsChannelAndVersionFromTheSigningBlock() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Which id is the channel and which the version is decided by ApkInfo; the test only pairs
        // each id with its expected string.
        context.getApplicationInfo().sourceDir = apkWithBlock(-2012129793, "huawei", -2012129808, "3.1.0").getPath();
        assertEquals("huawei", ApkInfo.getChannel(context));
        assertEquals("3.1.0", ApkInfo.getVersion(context));
    }

    /** A zip with an APK Signing Block (two id-value pairs) inserted before its central directory. */
    private File apkWithBlock(int id1, String v1, int id2, String v2) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            out.write(new byte[] {1, 2, 3});
            out.closeEntry();
        }
        byte[] z = zip.toByteArray();
        // The zip has no comment, so the end-of-central-directory record is its last 22 bytes.
        // Offset 16 in it holds the central directory's start.
        ByteBuffer eocd = ByteBuffer.wrap(z, z.length - 22, 22).slice().order(ByteOrder.LITTLE_ENDIAN);
        int cd = eocd.getInt(16);
        byte[] a = v1.getBytes(StandardCharsets.UTF_8), b = v2.getBytes(StandardCharsets.UTF_8);
        // Each pair is an 8-byte length, a 4-byte id and the value. For "huawei" (6 bytes) and
        // "3.1.0" (5 bytes) that gives 18 + 17 = 35.
        int pairs = 12 + a.length + 12 + b.length;
        // Layout: 8-byte size, the pairs, then an 8-byte size and the 16-byte magic. Both size
        // fields hold pairs + 24, the block without its first size field. Here that is 59, and the
        // whole block is 67 bytes.
        ByteBuffer block = ByteBuffer.allocate(8 + pairs + 24).order(ByteOrder.LITTLE_ENDIAN);
        // Each pair's length field counts the 4-byte id plus the value bytes.
        block.putLong(pairs + 24).putLong(4 + a.length).putInt(id1).put(a).putLong(4 + b.length).putInt(id2).put(b);
        block.putLong(pairs + 24).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        apk.write(z, 0, cd);
        apk.write(block.array());
        apk.write(z, cd, z.length - cd);
        byte[] bytes = apk.toByteArray();
        // The central directory moved forward by the block's size, so its offset in the end record
        // is rewritten to cd + 67.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(bytes.length - 22 + 16, cd + block.capacity());
        File f = tmp.newFile("app.apk");
        Files.write(f.toPath(), bytes);
        return f;
    }
}

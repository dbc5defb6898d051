/*
 * Checks that FileUtils.moveFile moves a file into folders that don't exist yet: the content must
 * arrive intact and the source must be gone. Files live in a JUnit temporary folder that is
 * deleted after the test.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** moveFile falls back to copying when rename fails (here: the target folder doesn't exist yet). */
public class FileUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void movesIntoAFolderThatRenameCannotReach() throws Exception {
        File source = tmp.newFile("report.json");
        Files.write(source.toPath(), "{\"mag\":5.2}".getBytes(StandardCharsets.UTF_8));
        // Neither cache nor reports exists under the temporary root, so a plain rename cannot
        // succeed.
        File target = new File(tmp.getRoot(), "cache/reports/report.json");
        assertTrue(FileUtils.moveFile(source, target));
        assertEquals("{\"mag\":5.2}", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // A copy alone would leave the source behind, so the move must delete it.
        assertFalse(source.exists());
    }
}

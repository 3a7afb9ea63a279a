/*
 * Unit checks for small helpers that need no Android runtime: the email validator's accepted
 * forms, ZipUtil's entry naming, TextWidth's measuring and cutting, and FileUtil's text, copy,
 * move and delete operations. File tests work inside a JUnit TemporaryFolder, which the rule
 * creates before each test and deletes after, so paths never collide between tests.
 */
package qualeren.addon.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolkitRulesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void emailValidatorAcceptsPlainAddressesOnly() {
        EmailValidator v = new EmailValidator();
        assertTrue(v.isValidEmail("li.lei-2@mail.example.com"));
        assertFalse(v.isValidEmail(".lilei@example.com"));
        assertFalse(v.isValidEmail("@example.com"));
        assertFalse(v.isValidEmail("www.lilei@example.com"));
        assertFalse(v.isValidEmail("li lei@example.com"));
        assertFalse(v.isValidEmail("lilei@example"));
        assertFalse(v.isValidEmail("lilei.example.com"));
    }

    @Test
    public void zipKeepsFilesFoldersAndEmptyFoldersRelativeToTheirParent() throws Exception {
        File src = tmp.newFolder("src");
        FileUtil.writeText(new File(src, "a.txt").getPath(), "a");
        new File(src, "sub").mkdir();
        FileUtil.writeText(new File(src, "sub/b.txt").getPath(), "视频");
        new File(src, "empty").mkdir();
        File single = tmp.newFile("c.txt");
        FileUtil.writeText(single.getPath(), "c");
        ArrayList<String> files = new ArrayList<String>();
        files.add(src.getPath());
        files.add(single.getPath());
        File zip = new File(tmp.getRoot(), "out.zip");

        // The folder is stored under its own name, so its files become src/..., and the lone file
        // under its bare name; the empty folder still gets an entry ending in a slash, which is
        // why four entries are expected.
        ZipUtil.zip(files, zip.getPath());

        Map<String, String> entries = new HashMap<String, String>();
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            entries.put(e.getName(), read(in));
        }
        in.close();
        assertEquals(4, entries.size());
        assertEquals("a", entries.get("src/a.txt"));
        assertEquals("视频", entries.get("src/sub/b.txt"));
        assertEquals("", entries.get("src/empty/"));
        assertEquals("c", entries.get("c.txt"));
    }

    @Test
    public void textWidthCountsAsciiAsHalfAndChineseAsOne() {
        // Odd half counts come out as 2 here: abc is 1.5 and a中 is 1.5.
        assertEquals(2, TextWidth.displayWidth("abc"));
        assertEquals(2, TextWidth.displayWidth("中文"));
        assertEquals(2, TextWidth.displayWidth("a中"));
        assertEquals(0, TextWidth.displayWidth(null));
        // 中文ab keeps the two Chinese characters that fill width 2 and abcde keeps four ASCII
        // characters; 中a yields null rather than a shorter string.
        assertEquals("中文", TextWidth.truncateToWidth("中文ab", 2));
        assertEquals("abcd", TextWidth.truncateToWidth("abcde", 2));
        assertNull(TextWidth.truncateToWidth("中a", 2));
    }

    @Test
    public void fileUtilTextCopyMoveAndDelete() throws Exception {
        File dir = tmp.newFolder("item");
        String link = new File(dir, "transfer").getPath();
        FileUtil.writeText(link, "/sdcard/视频.mp4");
        assertEquals("/sdcard/视频.mp4", FileUtil.readText(link));
        assertNull(FileUtil.readText(new File(dir, "missing").getPath()));

        String copy = new File(dir, "thumb").getPath();
        FileUtil.writeText(copy, "old");
        // With overwrite false an existing target is left as it was and false is returned; with
        // true it is replaced.
        assertFalse(FileUtil.copyFile(link, copy, false));
        assertEquals("old", FileUtil.readText(copy));
        assertTrue(FileUtil.copyFile(link, copy, true));
        assertEquals("/sdcard/视频.mp4", FileUtil.readText(copy));

        new File(dir, "sub").mkdir();
        FileUtil.writeText(new File(dir, "sub/id").getPath(), "7");
        File moved = new File(tmp.getRoot(), "moved");
        // move carries the nested sub/id file along and leaves no source folder behind.
        FileUtil.move(dir, moved);
        assertFalse(dir.exists());
        assertEquals("7", FileUtil.readText(new File(moved, "sub/id").getPath()));
        FileUtil.deleteRecursively(moved);
        assertFalse(moved.exists());
    }

    /**
     * Reads the current zip entry to its end and decodes it as UTF-8, so the Chinese text compares
     * equal.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}

/*
 * Collects the resource names that src/main/res declares and fails, listing every mismatch at
 * once, when a name's field in the hand-written R differs from the id Robolectric's resource table
 * gives it. Names come from file names in non-values folders, from every @+id in any file, and
 * from the typed tags in values files.
 */
package com.jalvitia.redsparrowsa.hwgame;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Every resource that res/ defines has the id that its field in the hand-written R gives. */
@RunWith(AppTestRunner.class)
public class ResourceIdsTest {
    /**
     * Group 1 is the tag, group 2 the type of an item tag, and group 3 the name, which may hold
     * dots as style names do.
     */
    private static final Pattern VALUE = Pattern.compile(
        "<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|item type=\"(\\w+)\")\\s+name=\"([\\w.]+)\"");
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

    @Test public void everyDefinedResourceHasItsRId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Set<String> defined = new TreeSet<>();
        for (File dir : new File("src/main/res").listFiles()) {
            // Qualifiers are cut, so drawable-xhdpi counts as drawable.
            String type = dir.getName().split("-")[0];
            for (File f : dir.listFiles()) {
                String text = new String(Files.readAllBytes(f.toPath()), "UTF-8");
                // Everything from the first dot goes, so a file icon.9.png gives the name icon.
                if (!type.equals("values")) defined.add(type + "/" + f.getName().replaceFirst("\\..*", ""));
                Matcher m = NEW_ID.matcher(text);
                while (m.find()) defined.add("id/" + m.group(1));
                if (!type.equals("values") || f.getName().equals("public.xml")) continue;
                for (m = VALUE.matcher(text); m.find(); ) {
                    // string-array and integer-array live in R.array, and an item's type attribute
                    // wins over its tag.
                    String t = m.group(2) != null ? m.group(2) : m.group(1).replace("string-array", "array").replace("integer-array", "array");
                    defined.add(t + "/" + m.group(3));
                }
            }
        }
        List<String> bad = new ArrayList<>();
        for (String res : defined) {
            String[] tn = res.split("/");
            int want;
            try {
                // R fields replace dots with underscores, so style/Theme.App is read from
                // R.style.Theme_App, while the lookup below uses the dotted name.
                want = Class.forName(R.class.getName() + "$" + tn[0]).getField(tn[1].replace('.', '_')).getInt(null);
            } catch (ReflectiveOperationException e) {
                bad.add(res + ": no field in R");
                continue;
            }
            int got = app.getResources().getIdentifier(tn[1], tn[0], app.getPackageName());
            if (got != want) bad.add(String.format("%s: R 0x%08x, table 0x%08x", res, want, got));
        }
        // Without this, finding nothing would pass with an empty list.
        assertTrue(defined.size() > 1);
        assertTrue(String.join("\n", bad), bad.isEmpty());
    }
}

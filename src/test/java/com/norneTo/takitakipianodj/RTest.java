/*
 * Checks each id listed in target/ids.txt against the matching field of the generated R class,
 * then compares the counts so that no R field goes without a listed id.
 */
package com.norneTo.takitakipianodj;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    @Test
    public void linkedIdsMatchR() throws Exception {
        int linked = 0;
        for (String line : Files.readAllLines(Paths.get("target/ids.txt"))) {
            // A line such as "pkg:string/app_name = 0x7f010000" splits into pkg, string, app_name
            // and 0x7f010000.
            String[] parts = line.split("[:/ =]+");
            if (!parts[1].equals("styleable")) {
                Class<?> type = Class.forName(R.class.getName() + "$" + parts[1]);
                // Dotted names are looked up as underscored field names.
                int id = type.getField(parts[2].replace('.', '_')).getInt(null);
                assertEquals(line, (int) Integer.decode(parts[3]), id);
                linked++;
            }
        }
        int declared = 0;
        for (Class<?> type : R.class.getClasses()) {
            // Styleable is skipped here as it is in the first loop, so the two counts compare like
            // with like.
            if (type != R.styleable.class) {
                declared += type.getFields().length;
            }
        }
        assertEquals(declared, linked);
    }
}

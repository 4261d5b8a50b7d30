/*
 * Matches each R field's id and name against the aapt resource dump of target/mall.ap_, printing
 * misses and exiting 1 if any fail.
 */
package com.jalsalor.mall;

import java.lang.reflect.Field;

/** Every id in R names its resource in the built package. */
public class RTest {
    public static void main(String[] args) throws Exception {
        Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/mall.ap_").start();
        String table = new String(dump.getInputStream().readAllBytes());
        int passed = 0, failed = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Style fields turn underscores back into dots, so Theme_Mall is looked up as
                // style/Theme.Mall.
                String name = type.getSimpleName() + "/" + field.getName().replace('_', type == R.style.class ? '.' : '_');
                // The id is zero-padded to eight hex digits, so 255 becomes 0x000000ff.
                if (table.contains(String.format("resource 0x%08x com.jalsalor.mall:%s:", field.getInt(null), name))) {
                    passed++;
                } else {
                    failed++;
                    System.out.println("FAIL " + name);
                }
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        System.exit(failed == 0 ? 0 : 1);
    }
}

/*
 * Reflects over R's nested classes to check that each public static int has 0x7f in its top byte,
 * its class's own byte in bits 16 to 23, and a value no other field shares.
 */
package com.sellerex.books25132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnTypeByteAndEachIdIsUnique() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // Shift binds before the mask, so 0x7f020003 gives type byte 0x02.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int value = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, value >>> 24);
                assertEquals(name, typeByte, value >>> 16 & 0xff);
                assertTrue(name, ids.add(value));
            }
        }
        // One distinct byte per nested class, eight in all.
        assertEquals(8, typeBytes.size());
    }
}

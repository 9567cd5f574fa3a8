/*
 * Checks that each nested type of R keeps all its static int ids under one shared upper-16-bit
 * prefix, with no prefix or id repeated.
 */
package com.garmedor.education14860;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasItsOwnPrefixAndNoIdRepeats() throws Exception {
    assertEquals(0x7f0b001c, R.layout.activity_main);
    Set<Integer> prefixes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The first field's upper 16 bits set the type's prefix, so 0x7f0b001c gives 0x7f0b and its
      // top byte must be 0x7f. A type with no fields would throw here.
      int prefix = fields[0].getInt(null) >>> 16;
      assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
      assertTrue(type.getSimpleName(), prefixes.add(prefix));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), prefix, id >>> 16);
        assertTrue(field.getName(), ids.add(id));
      }
    }
    // Since every prefix is distinct, this also means R has exactly eight nested types.
    assertEquals(8, prefixes.size());
  }
}

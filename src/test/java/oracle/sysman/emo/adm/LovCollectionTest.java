package oracle.sysman.emo.adm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The lists of values of the database pages: a list's query, columns and what its query binds,
 * and how a binding value tells a filter from a pre-filter and an equal match from a pattern.
 */
class LovCollectionTest
{
  @Test
  void schemaListBindsItsSearchFilter()
  {
    LovDescriptor lov = LovCollection.getLovDescriptor(LovCollection.LIST_SCHEMA);
    assertEquals("TITLE_SCHEMA", lov.getTitleKey());
    assertArrayEquals(new String[] {"SCHEMA"}, lov.getColumnSelect());
    int[] binding = lov.getBinding();
    assertEquals(1, binding.length);
    assertTrue(LovCollection.isFilterBinding(binding[0]));
    assertFalse(LovCollection.isEqualBinding(binding[0]));
    assertEquals(0, LovCollection.getBindingValue(binding[0]));
  }

  @Test
  void bindingValuesDecodeToTheirFilterIndex()
  {
    // an equal filter, a pre-filter and an equal pre-filter of index 2
    assertTrue(LovCollection.isEqualBinding(1002) && LovCollection.isFilterBinding(1002));
    assertEquals(2, LovCollection.getBindingValue(1002));
    assertTrue(LovCollection.isPreFilterBinding(-3) && !LovCollection.isEqualBinding(-3));
    assertEquals(2, LovCollection.getBindingValue(-3));
    assertTrue(LovCollection.isPreFilterBinding(-1003) && LovCollection.isEqualBinding(-1003));
    assertEquals(2, LovCollection.getBindingValue(-1003));
    assertFalse(LovCollection.isFilterBinding(-999999) || LovCollection.isPreFilterBinding(-999999));
  }
}

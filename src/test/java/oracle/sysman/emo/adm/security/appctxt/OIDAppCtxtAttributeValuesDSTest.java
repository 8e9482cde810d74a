/*
 * Tests OIDAppCtxtAttributeValuesDS with the values 10, 2 and 1. Column 0 sorts ascending to 1, 2,
 * 10, where a string sort would give 1, 10, 2, and column 2 sorts descending to 10, 2, 1.
 */
package oracle.sysman.emo.adm.security.appctxt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The table of an application context attribute's values. */
class OIDAppCtxtAttributeValuesDSTest
{
  @Test
  void sortsTheIndexAndUserCountColumnsAsNumbers()
  {
    List values = new ArrayList();
    for (int i : new int[] {10, 2, 1})
    {
      OIDAppCtxtAttributeValueBean value = new OIDAppCtxtAttributeValueBean(i, "v" + i);
      // Each value gets i empty user entries, so column 2 holds the same numbers as column 0.
      value.setAttributeValueUsers(new ArrayList(Arrays.asList(new String[i])));
      values.add(value);
    }
    OIDAppCtxtAttributeValuesDS ds = new OIDAppCtxtAttributeValuesDS(values, Locale.ENGLISH);
    ds.populate();
    ds.sort(0, true);
    assertEquals("[1, 2, 10]", Arrays.asList(ds.getDataAt(0, 0), ds.getDataAt(1, 0), ds.getDataAt(2, 0)).toString());
    ds.sort(2, false);
    assertEquals("[10, 2, 1]", Arrays.asList(ds.getDataAt(0, 2), ds.getDataAt(1, 2), ds.getDataAt(2, 2)).toString());
  }
}

package oracle.install.library.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class WinHelperTest
{
  /**
   * The virtual account of a home's services is NT SERVICE\ and the home's name; without a
   * name there is none.
   */
  @Test
  void virtualHomeUserIsTheServiceAccountOfTheHomeName()
  {
    assertEquals("NT SERVICE\\OraDB23Home1", WinHelper.getVirtualHomeUserName("C:\\app\\db", "OraDB23Home1"));
    assertNull(WinHelper.getVirtualHomeUserName("C:\\app\\db", " "));
  }
}

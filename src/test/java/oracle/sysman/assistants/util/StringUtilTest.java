/*
 * Checks that refineInputDiskString quotes each comma-separated disk path, trims the spaces and
 * drops the empty entry left by a trailing comma.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringUtilTest
{
  @Test
  void aDiskStringWithATrailingCommaGetsNoDanglingComma()
  {
    assertEquals("'/dev/sd*','ORCL:*'", StringUtil.refineInputDiskString("/dev/sd*, 'ORCL:*', "));
  }
}

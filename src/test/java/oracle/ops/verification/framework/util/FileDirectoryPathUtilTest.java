/*
 * Asks for the longest existing parent of a relative name that does not exist and expects the
 * current directory, ".".
 */
package oracle.ops.verification.framework.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class FileDirectoryPathUtilTest
{
  @Test
  public void aNewDirectoryOfARelativeNameHasTheCurrentDirectoryAsParent()
  {
    assertEquals(".", FileDirectoryPathUtil.getLongestExistingParentPath("cvu_no_such_dir_0"));
  }
}

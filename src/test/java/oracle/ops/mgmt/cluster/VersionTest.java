package oracle.ops.mgmt.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** A release string taken apart into its five parts. */
class VersionTest
{
  @Test
  void fivePartVersionKeepsItsOSPart() throws Exception
  {
    assertEquals(Arrays.asList("23", "0", "0", "0", "5"), Version.getVersionAsList("23.0.0.0.5"));
  }
}

/*
 * Checks that Output's JSON array buffer starts over after each flush. Two one-row arrays go to
 * separate files, and the second file must hold only its own row.
 */
package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The JSON export of srvctl's configuration output. */
class OutputTest
{
  @TempDir
  Path dir;

  @Test
  void secondJsonArrayHoldsOnlyItsOwnObjects() throws Exception
  {
    Output.output2JSONArray(Arrays.asList("name"), Arrays.asList("first"));
    Output.flushJsonArrayNode(dir.resolve("a.json").toString());
    // If flush did not reset the buffer, b.json would also hold the first row.
    Output.output2JSONArray(Arrays.asList("name"), Arrays.asList("second"));
    Output.flushJsonArrayNode(dir.resolve("b.json").toString());
    String second = Files.readString(dir.resolve("b.json"));
    assertTrue(second.contains("second"), second);
    assertFalse(second.contains("first"), second);
  }
}

/*
 * Tests the harness URL Handler. Given a system resource name, main prints the resource's URL, a
 * "from url" line, the bytes in hex and a final byte count, and the test checks that output
 * against the resource read directly. The second test opens harness URLs whose paths the handler
 * does not accept and expects MalformedURLException.
 */
package oracle.aurora.harness.url.harness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.junit.jupiter.api.Test;

class HandlerTest
{
  @Test
  void dumpsASystemResourceInHex() throws Exception
  {
    // The expected bytes, read straight from the class path to compare with main's dump.
    byte[] bytes = ClassLoader.getSystemResourceAsStream("standin/oracle-db.sql").readAllBytes();
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Captures standard output; the finally restores the original stream even if main throws.
    System.setOut(new PrintStream(buf, true));
    try
    {
      Handler.main(new String[] {"standin/oracle-db.sql"});
    }
    finally
    {
      System.setOut(out);
    }
    String[] lines = buf.toString().split("\n");
    assertTrue(lines[0].startsWith("getResource standin/oracle-db.sql = "), lines[0]);
    assertEquals("from url", lines[1]);
    // Bytes print as unpadded lowercase hex, e.g. 0x0a as "a". The substring ends at the second
    // space, so only the first two bytes are compared.
    assertEquals(Integer.toHexString(bytes[0] & 0xff) + " " + Integer.toHexString(bytes[1] & 0xff),
                 lines[2].substring(0, lines[2].indexOf(' ', lines[2].indexOf(' ') + 1)));
    // The last line holds the total, e.g. "1234 bytes" for a 1234-byte resource, trimmed of
    // surrounding spaces.
    assertEquals(bytes.length + " bytes", lines[lines.length - 1].trim());
  }

  @Test
  void harnessPathsNameAKindAndALocation() throws Exception
  {
    Handler h = new Handler();
    assertThrows(MalformedURLException.class,
                 () -> new URL("harness", "h", -1, "/table/schema/S/a/B", h).openConnection().getInputStream());
    assertThrows(MalformedURLException.class,
                 () -> new URL("harness", "h", -1, "/class/system/a/B", h).openConnection().getInputStream());
    assertThrows(MalformedURLException.class,
                 () -> new URL("harness", "h", -1, "/class", h).openConnection().getInputStream());
  }
}

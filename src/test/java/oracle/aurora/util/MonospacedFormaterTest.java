/*
 * Runs MonospacedFormater.main with the US locale and System.out captured, then compares the two
 * printed lines. The expected text shows 42 right-aligned in 6 characters after a space, and 3.5
 * printed as 3.50 with its integer part padded to the same width of 6, so both values line up.
 */
package oracle.aurora.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class MonospacedFormaterTest
{
  @Test
  void mainAlignsIntAndDoubleOnIntegerWidth()
  {
    Locale saved = Locale.getDefault();
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // The US locale fixes the decimal separator as a dot; the locale and the stream are both
    // restored in finally.
    Locale.setDefault(Locale.US);
    System.setOut(new PrintStream(buf, true));
    try {
      MonospacedFormater.main(new String[] {"6", "2", "42", "3.5"});
    }
    finally {
      System.setOut(out);
      Locale.setDefault(saved);
    }
    assertEquals("  formatted  int:     42\nformatted double:      3.50\n",
                 buf.toString().replace(System.lineSeparator(), "\n"));
  }
}

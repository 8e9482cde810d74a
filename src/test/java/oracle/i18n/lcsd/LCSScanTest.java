/*
 * Runs the LCSScan command line on files written into a temp directory and checks its report. The
 * files are French text in ISO-8859-1, the same text inside HTML in UTF-8, and a few raw bytes.
 * The scan helper swaps System.out for a buffer during the run and then restores it, so the report
 * can be searched as a string.
 */
package oracle.i18n.lcsd;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The language and character set scanner on files of known language and encoding. */
class LCSScanTest
{
  @TempDir
  Path dir;

  private String scan(String... args)
  {
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush makes each printed line reach the buffer.
    System.setOut(new PrintStream(out, true));
    try
    {
      LCSScan.main(args);
    }
    finally
    {
      // Restored in finally, so a failing scan does not leave standard output captured for later
      // tests.
      System.setOut(saved);
    }
    return out.toString();
  }

  @Test
  void scansTextHtmlAndBinaryFiles() throws Exception
  {
    // Repeated five times to give the scanner a longer sample.
    String fr = "Le système de détection doit reconnaître ce texte écrit en français. Les élèves étudient à "
                + "l'école et les enfants jouent dans le jardin près de la fenêtre. ";
    Path text = Files.writeString(dir.resolve("fr.txt"), fr.repeat(5), Charset.forName("ISO-8859-1"));
    String out = scan("FILE=" + text, "RESULTS=2", "RATIO=YES");
    assertTrue(out.contains("Language and Character Set File Scanner"), out);
    // RATIO=YES adds a ratio in parentheses after the character set, so only its leading "0." is
    // matched.
    assertTrue(out.contains(text + ":\tFRENCH  WE8ISO8859P1  (0."), out);

    Path html = Files.writeString(dir.resolve("fr.html"), "<html><body><p class=\"x\">" + fr.repeat(5) + "</p></body></html>",
                                  Charset.forName("UTF-8"));
    assertTrue(scan("FILE=" + html, "FORMAT=HTML").contains(html + ":\tFRENCH  AL32UTF8;"));

    Path bin = Files.write(dir.resolve("bin.dat"), new byte[] {0, 1, 2, 3, (byte)0xff, 0, 7});
    // A few bytes, zeros among them, are reported as BINARY for both language and character set.
    assertTrue(scan("FILE=" + bin).contains(bin + ":\tBINARY  BINARY;"));
  }
}

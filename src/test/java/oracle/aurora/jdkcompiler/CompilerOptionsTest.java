/*
 * Tests CompilerOptions on an H2 database in the class's shared temp folder. A value set on
 * package a.b holds for a.b.C but not for a.c.D. An invalid charset, an illegal charset name and
 * an unknown option all throw SQLException. After reset, a.b.C is back to the default that was
 * read first.
 */
package oracle.aurora.jdkcompiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompilerOptionsTest
{
  /**
   * Static, so both tests work on one database file in one folder.
   */
  @TempDir
  static Path dir;

  @Test
  void optionSetOnAPackageHoldsForItsClassesUntilReset() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    // The default for an arbitrary class, taken before any set so later reads can be compared
    // against it.
    String dflt = CompilerOptions.get("x.Y", "encoding");
    CompilerOptions.set("a.b", "encoding", "ISO-8859-1");
    assertEquals("ISO-8859-1", CompilerOptions.get("a.b.C", "encoding"));
    // a.c.D lies outside a.b, so it keeps the default.
    assertEquals(dflt, CompilerOptions.get("a.c.D", "encoding"));
    // a value the option does not allow, and an option nobody knows, are refused
    assertThrows(SQLException.class, () -> CompilerOptions.set("a.b", "encoding", "NO-SUCH-CHARSET"));
    assertThrows(SQLException.class, () -> CompilerOptions.get("a.b.C", "nosuch"));
    CompilerOptions.reset("a.b", "encoding");
    assertEquals(dflt, CompilerOptions.get("a.b.C", "encoding"));
  }

  @Test
  void aCharsetNameThatIsNotLegalIsRefusedLikeAnUnknownOne()
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    // The space makes this an illegal charset name under Charset's naming rules, unlike the
    // well-formed but unknown name refused in the other test.
    assertThrows(SQLException.class, () -> CompilerOptions.set("a.b", "encoding", "ISO 8859-1"));
  }
}

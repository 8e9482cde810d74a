/*
 * Writes a class that is loaded in a schema back out to a file through ServerDump.dumpClassToFile.
 * store, run once before the tests, sets the URL property, loads libstandin.so, compiles q.Dumped
 * and loads it into SCOTT with loadjava; restore puts the property back afterwards. A successful
 * dump returns null and gives a byte-identical file, while a missing class returns a message and
 * leaves an empty file.
 */
package oracle.aurora.server.tools.dumpclass;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.tools.ToolProvider;

import oracle.aurora.server.tools.loadjava.LoadJava;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The in-database entry that writes a loaded class back to a file, over the bridged kernel natives. */
class ServerDumpTest
{
  @TempDir
  static Path dir;
  static String previousUrl;
  /**
   * The compiled class file, kept to compare against the dumped bytes.
   */
  static Path classFile;

  @BeforeAll
  static void store() throws Exception
  {
    previousUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    System.load(Paths.get(System.getProperty("ORACLE_HOME"), "lib", "libstandin.so").toAbsolutePath().toString());
    Path src = dir.resolve("q/Dumped.java");
    Files.createDirectories(src.getParent());
    Files.writeString(src, "package q; public class Dumped { public int two() { return 2; } }");
    // run returns 0 only if the compile succeeds.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.toString(), src.toString()));
    classFile = dir.resolve("q/Dumped.class");
    new LoadJava().command(new String[] {"-thin", "-user", "scott/tiger@localhost:1521:orcl", classFile.toString()});
  }

  @AfterAll
  static void restore()
  {
    if (previousUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", previousUrl);
  }

  @Test
  void dumpsTheClassBytesOfASchemaToAFile() throws Exception
  {
    Path out = dir.resolve("out.class");
    // null means no error; the output must match the compiled file byte for byte, so the stored
    // class comes back unchanged.
    assertNull(ServerDump.dumpClassToFile("q.Dumped", "SCOTT", out.toString()));
    assertArrayEquals(Files.readAllBytes(classFile), Files.readAllBytes(out));
  }

  @Test
  void aClassThatIsNotThereIsReportedAndLeavesAnEmptyFile() throws Exception
  {
    Path out = dir.resolve("none.class");
    // A missing class is reported through the returned string, which names the class, the schema
    // and a type number, not through an exception.
    assertEquals("q.None: Dumping q.Nonefrom schema SCOTT with type 29", ServerDump.dumpClassToFile("q.None", "SCOTT", out.toString()));
    // The output file is still created, but with zero bytes.
    assertEquals(0, Files.size(out));
  }
}

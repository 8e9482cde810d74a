/*
 * Drives FileInterface the way a command line would. interpretArg consumes one option or argument
 * per call, adds sources to the Vector and returns the index to continue from, or -1 on error. The
 * first test sets timestamps on a/B.java and a/B.class to show that the finder over the class path
 * returns the newer file, and that getDestination puts the class under the -d folder. The second
 * test shows that a missing -d folder is logged and counted as an error.
 */
package oracle.aurora.notinserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;
import oracle.aurora.compiler.SimpleErrorReporter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The compiler's file interface outside the server: its arguments, the class path and where output goes. */
class FileInterfaceTest
{
  @TempDir
  Path dir;

  @Test
  void aClassNameOnTheCommandLineIsItsSourceAFinderTakesTheNewerFileAndOutputGoesUnderTheDestination() throws Exception
  {
    Path src = dir.resolve("a/B.java");
    Files.createDirectories(src.getParent());
    Files.writeString(src, "package a; class B { }");
    Path cls = dir.resolve("a/B.class");
    Files.write(cls, new byte[] {1});
    src.toFile().setLastModified(1000000000L);
    // The class file (2e9 ms) is made newer than the source (1e9 ms), so the first lookup below
    // should return the class file.
    cls.toFile().setLastModified(2000000000L);
    Path out = Files.createDirectories(dir.resolve("out"));

    FileInterface face = new FileInterface(null);
    Vector sources = new Vector();
    // "a/B", written with the platform separator, ends up as the source path a/B.java under the
    // class path; C.sqlj is kept as a path as it stands.
    String[] argv = {"-classpath", dir.toString(), "-d", out.toString(), "a" + File.separator + "B", "C.sqlj"};
    int argc = 0;
    // Each call returns the index after what it consumed, so -classpath and -d each use two slots
    // of argv.
    while (argc < argv.length)
      argc = face.interpretArg(argv, argc, sources);
    assertEquals(2, sources.size());
    ExternalEntity found = (ExternalEntity) sources.elementAt(0);
    assertEquals(src.toString(), found.getPath());
    assertTrue(found.isKind(0));
    assertEquals("C.sqlj", ((ExternalEntity) sources.elementAt(1)).getPath());

    assertEquals(cls.toString(), new FileInterface(dir.toString()).getFinderFactory().finder(null).find(new QName("a.B")).getPath());
    // Making the source the newest (3e9 ms) switches the finder to the .java file.
    src.toFile().setLastModified(3000000000L);
    assertEquals(src.toString(), new FileInterface(dir.toString()).getFinderFactory().finder(null).find(new QName("a.B")).getPath());

    // Class a.B goes to out/a/B.class, with its package as folders under the destination.
    assertEquals(out.resolve("a/B.class"), Path.of(face.getDestination(found, new QName("a.B"), 1).getPath()));
  }

  @Test
  void aMissingDestinationIsReportedAsAnError()
  {
    StringWriter log = new StringWriter();
    FileInterface face = new FileInterface(null);
    face.errorReporter = new SimpleErrorReporter(log);
    // -1 tells the caller to stop reading arguments; the message goes to the reporter's writer and
    // raises its error count to 1.
    assertEquals(-1, face.interpretArg(new String[] {"-d", dir.resolve("none").toString()}, 0, new Vector()));
    assertEquals(dir.resolve("none") + " does not exist", log.toString().trim());
    assertEquals(1, face.getReporter().getErrorCount());
  }
}

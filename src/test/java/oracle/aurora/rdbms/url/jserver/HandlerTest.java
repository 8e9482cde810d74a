/*
 * Reads objects of a schema through jserver: URLs. store loads a jar holding h/greeting.txt into
 * SCOTT with loadjava. main prints a resource found through a class-path URL; a URL opened while
 * oracle.standin.db.user names another user fails its lookup, and a path with an unrecognized kind
 * is malformed. Setting java.protocol.handler.pkgs to oracle.aurora.rdbms.url lets new URL find
 * this package's Handler for jserver, so it is set before such URLs are built.
 */
package oracle.aurora.rdbms.url.jserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import oracle.aurora.server.tools.loadjava.LoadJava;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** jserver: URLs read the objects of the stand-in database's Java store through the bridged kernel natives. */
class HandlerTest
{
  @TempDir
  static Path dir;
  static String previousUrl;

  @BeforeAll
  static void store() throws Exception
  {
    previousUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    // System.load requires an absolute path, hence toAbsolutePath.
    System.load(Paths.get(System.getProperty("ORACLE_HOME"), "lib", "libstandin.so").toAbsolutePath().toString());
    Path jar = dir.resolve("h.jar");
    try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar)))
    {
      out.putNextEntry(new JarEntry("h/greeting.txt"));
      out.write("hi\n".getBytes());
    }
    // No -resolve: the jar's single entry is stored in SCOTT as it is.
    new LoadJava().command(new String[] {"-thin", "-user", "scott/tiger@localhost:1521:orcl", jar.toString()});
  }

  @AfterAll
  static void restore()
  {
    // Also clears the user property that the second test sets.
    System.clearProperty("oracle.standin.db.user");
    if (previousUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", previousUrl);
  }

  @Test
  void mainDumpsAResourceOfASchemaFoundThroughAClassPathURL() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      // The first argument is the class-path base and the second a resource name looked up under
      // it.
      Handler.main(new String[] {"jserver:/CP/schema/SCOTT/", "h/greeting.txt"});
    }
    finally
    {
      System.setOut(out);
    }
    String[] lines = buf.toString().split("\n");
    // The resource URL is the base with the name appended.
    assertEquals("getResource jserver:/CP/schema/SCOTT/ = jserver:/CP/schema/SCOTT/h/greeting.txt", lines[0]);
    // The third line holds "hi\n" as unpadded hex, each byte followed by a space: 68 69 a.
    assertEquals("68 69 a ", lines[2]);
    // Three bytes: h, i and the newline.
    assertEquals("3 bytes", lines[3]);
  }

  @Test
  void anotherUserSeesNoObjectThatWasNotGrantedToIt() throws Exception
  {
    System.setProperty("java.protocol.handler.pkgs", "oracle.aurora.rdbms.url");
    // Makes the URL connect as blake, who is granted nothing from SCOTT.
    System.setProperty("oracle.standin.db.user", "blake");
    try
    {
      IOException e = assertThrows(IOException.class,
                                   () -> new URL("jserver:/resource/schema/SCOTT/h/greeting.txt").openStream());
      // The message names the lookup target relative to the schema, h/greeting.txt.
      assertTrue(e.getMessage().startsWith("lookup failed for h/greeting.txt"), e.getMessage());
    }
    finally
    {
      // Cleared before the next open, so it runs as the default user again.
      System.clearProperty("oracle.standin.db.user");
    }
    // With the user property gone, the same URL reads the object, so the failure above came from
    // the user alone.
    assertEquals("hi\n", new String(new URL("jserver:/resource/schema/SCOTT/h/greeting.txt").openStream().readAllBytes()));
  }

  @Test
  void aPathOfAnUnknownKindIsMalformed()
  {
    System.setProperty("java.protocol.handler.pkgs", "oracle.aurora.rdbms.url");
    MalformedURLException e = assertThrows(MalformedURLException.class,
                                           () -> new URL("jserver:/table/schema/SCOTT/x").openStream());
    // The path's first segment is the kind, and "table" is not one the handler recognizes.
    assertTrue(e.getMessage().startsWith("table not a recognized kind"), e.getMessage());
  }
}

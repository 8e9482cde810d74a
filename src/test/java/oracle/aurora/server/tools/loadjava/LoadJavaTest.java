/*
 * Runs loadjava, dropjava and Publish in-process against an H2 database set up once for the class,
 * then checks the results over a thin JDBC connection as SCOTT. classes compiles name/text pairs
 * into the shared temp folder, jar packs class files, loadjava puts the -thin and -user arguments
 * in front of its own, and status reads an object's status from user_objects. Each test uses its
 * own package (t, n, u, d, j, s, c), so their objects don't collide in the shared database.
 */
package oracle.aurora.server.tools.loadjava;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** loadjava, publish and dropjava against the stand-in database's Java store. */
class LoadJavaTest
{
  /**
   * Connect string for every tool's -user argument: scott/tiger at SID orcl.
   */
  static final String USER = "scott/tiger@localhost:1521:orcl";
  @TempDir
  static Path dir;
  static String previousUrl;

  @BeforeAll
  static void database()
  {
    previousUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
  }

  @AfterAll
  static void restore()
  {
    if (previousUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", previousUrl);
  }

  /** Compiles the sources (name, text pairs) into the folder and gives the class files. */
  static List<String> classes(String... sources) throws Exception
  {
    // All sources go into one javac run, so they can refer to each other, as u/Uses does to u/Dep.
    List<String> args = new ArrayList<>(List.of("-d", dir.toString()));
    // sources alternates name and text; an odd length would fail on sources[i + 1].
    for (int i = 0; i < sources.length; i += 2)
    {
      Path src = dir.resolve(sources[i] + ".java");
      Files.createDirectories(src.getParent());
      Files.writeString(src, sources[i + 1]);
      args.add(src.toString());
    }
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
    List<String> files = new ArrayList<>();
    for (int i = 0; i < sources.length; i += 2)
      files.add(dir.resolve(sources[i] + ".class").toString());
    return files;
  }

  static Connection connect() throws Exception
  {
    return DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "scott", "tiger");
  }

  static String status(Connection c, String name) throws Exception
  {
    // Object names are slash-separated class names such as t/Hello.
    try (ResultSet rs = c.createStatement().executeQuery(
           "select status from user_objects where object_name = '" + name + "'"))
    {
      // null when no object has that name, which the drop tests use to show it is gone; when a
      // source and a class share a name, only the first row is read.
      return rs.next() ? rs.getString(1) : null;
    }
  }

  static void loadjava(String... args) throws Exception
  {
    // Every call gets the same -thin and -user prefix; the test's own arguments follow.
    List<String> all = new ArrayList<>(List.of("-thin", "-user", USER));
    all.addAll(List.of(args));
    new LoadJava().command(all.toArray(new String[0]));
  }

  @Test
  void loadsResolvesAndPublishesAClassThatIsThenCalled() throws Exception
  {
    String hello = classes("t/Hello", "package t; public class Hello {"
                                      + " public static String hello(String who) { return \"Hello, \" + who; } }").get(0);
    // -resolve resolves on load, -synonym records a synonym whose table owner is checked below to
    // be SCOTT, and -publish makes HELLO_PKG callable from PL/SQL.
    loadjava("-resolve", "-synonym", "-publish", "HELLO_PKG", hello);
    try (Connection c = connect())
    {
      assertEquals("VALID", status(c, "t/Hello"));
      ResultSet syn = c.createStatement().executeQuery(
        "select table_owner from sys.java$synonyms where synonym_name = 't/Hello'");
      assertTrue(syn.next());
      assertEquals("SCOTT", syn.getString(1));
      assertEquals("VALID", status(c, "HELLO_PKG"));
      // hello_pkg.hello calls Hello.hello, so "World" gives "Hello, World".
      CallableStatement cs = c.prepareCall("begin ? := hello_pkg.hello(?); end;");
      cs.registerOutParameter(1, Types.VARCHAR);
      cs.setString(2, "World");
      cs.execute();
      assertEquals("Hello, World", cs.getString(1));
    }
    // dropped with its synonym: the synonym goes with the class, and nothing is left to report
    Path log = dir.resolve("dropjava.log");
    // With -verbose and -fileout, dropjava's report goes to the log, which is then searched for
    // "Error".
    new DropJava().command(new String[] {"-thin", "-user", USER, "-synonym", "-verbose", "-fileout", log.toString(), hello});
    assertFalse(Files.readString(log).contains("Error"), Files.readString(log));
  }

  @Test
  void nativecompileResolvesWithoutVerbose() throws Exception
  {
    String nat = classes("n/Nat", "package n; public class Nat { }").get(0);
    // Loaded without -resolve yet expected VALID, unlike the plain jar loads below, which stay
    // INVALID.
    loadjava("-nativecompile", nat);
    try (Connection c = connect())
    {
      assertEquals("VALID", status(c, "n/Nat"));
    }
  }

  @Test
  void aMissingReferenceLeavesTheClassInvalidUntilItIsLoaded() throws Exception
  {
    List<String> files = classes("u/Uses", "package u; public class Uses { int x() { return new Dep().y(); } }",
                                 "u/Dep", "package u; public class Dep { int y() { return 1; } }");
    // Only Uses is loaded, so resolving it fails on the missing Dep and the tool throws with
    // "Failures" in its message.
    ToolsException ex = assertThrows(ToolsException.class, () -> loadjava("-resolve", files.get(0)));
    assertTrue(ex.getMessage().contains("Failures"), ex.getMessage());
    try (Connection c = connect())
    {
      assertEquals("INVALID", status(c, "u/Uses"));
      ResultSet rs = c.createStatement().executeQuery("select text from user_errors where name = 'u/Uses'");
      assertTrue(rs.next());
      // user_errors keeps the resolver's message for the class that failed.
      assertEquals("ORA-29521: referenced name u/Dep could not be found", rs.getString(1));
    }
    // Dep and Uses are loaded together; once Dep is present, Uses resolves.
    loadjava("-resolve", files.get(1), files.get(0));
    try (Connection c = connect())
    {
      assertEquals("VALID", status(c, "u/Uses"));
    }
  }

  @Test
  void dropjavaDropsWhatAJarLoaded() throws Exception
  {
    File jar = jar("d", classes("d/One", "package d; public class One { }", "d/Two", "package d; public class Two { }"));
    // No -resolve, so the loaded classes exist but stay INVALID.
    loadjava(jar.toString());
    try (Connection c = connect())
    {
      assertEquals("INVALID", status(c, "d/One"));
    }
    // dropjava given the jar drops each class the jar holds, here d/One and d/Two.
    new DropJava().command(new String[] {"-thin", "-user", USER, jar.toString()});
    try (Connection c = connect())
    {
      assertEquals(null, status(c, "d/One"));
      assertEquals(null, status(c, "d/Two"));
    }
  }

  /** A jar of the class files of package dir pkg. */
  static File jar(String pkg, List<String> files) throws Exception
  {
    // The jar goes in the shared folder as pkg.jar, e.g. d.jar.
    File jar = dir.resolve(pkg + ".jar").toFile();
    try (java.util.jar.JarOutputStream out = new java.util.jar.JarOutputStream(new java.io.FileOutputStream(jar)))
    {
      for (String f : files)
      {
        // Each entry is pkg/ plus the file name, e.g. d/One.class, matching the class's package.
        out.putNextEntry(new java.util.jar.JarEntry(pkg + "/" + new File(f).getName()));
        out.write(Files.readAllBytes(Path.of(f)));
      }
    }
    return jar;
  }

  @Test
  void aJarLoadedAsADatabaseObjectIsDroppedWithWhatItLoaded() throws Exception
  {
    File jar = jar("j", classes("j/One", "package j; public class One { }"));
    // -jarsasdbobjects also keeps the jar itself as a JAVA JAR object, counted below.
    loadjava("-jarsasdbobjects", jar.toString());
    try (Connection c = connect())
    {
      assertEquals("INVALID", status(c, "j/One"));
      ResultSet rs = c.createStatement().executeQuery("select count(*) from user_objects where object_type = 'JAVA JAR'");
      rs.next();
      assertEquals(1, rs.getInt(1));
    }
    new DropJava().command(new String[] {"-thin", "-user", USER, "-jarsasdbobjects", jar.toString()});
    // Dropping a jar file that does not exist must not throw.
    new DropJava().command(new String[] {"-thin", "-user", USER, "-jarsasdbobjects", dir.resolve("none.jar").toString()});
    try (Connection c = connect())
    {
      assertEquals(null, status(c, "j/One"));
      ResultSet rs = c.createStatement().executeQuery("select count(*) from user_objects where object_type = 'JAVA JAR'");
      rs.next();
      assertEquals(0, rs.getInt(1));
    }
  }

  @Test
  void aSourceIsCompiledInTheDatabaseAndItsErrorsKept() throws Exception
  {
    Path good = dir.resolve("s/Good.java");
    Files.createDirectories(good.getParent());
    Files.writeString(good, "package s; public class Good { static int n() { return 2; } }");
    Path bad = dir.resolve("s/Bad.java");
    Files.writeString(bad, "package s; public class Bad { static int n() { return nope; } }");
    // Bad fails to compile, so the command throws, but Good is still compiled and kept.
    assertThrows(ToolsException.class, () -> loadjava("-resolve", good.toString(), bad.toString()));
    try (Connection c = connect())
    {
      assertEquals("VALID", status(c, "s/Good"));
      // A loaded source leaves two objects of one name, the source and its class; order by 1 puts
      // JAVA CLASS first.
      ResultSet rs = c.createStatement().executeQuery(
        "select object_type from user_objects where object_name = 's/Good' order by 1");
      assertTrue(rs.next());
      assertEquals("JAVA CLASS", rs.getString(1));
      assertTrue(rs.next());
      assertEquals("JAVA SOURCE", rs.getString(1));
      assertEquals("INVALID", status(c, "s/Bad"));
      rs = c.createStatement().executeQuery("select text from user_errors where name = 's/Bad'");
      assertTrue(rs.next());
      // The stored error is the compiler's text prefixed with name:line.column; (?s) lets .* cross
      // line breaks.
      assertTrue(rs.getString(1).matches("(?s)s/Bad:1\\.\\d+: cannot find symbol.*variable nope.*"), rs.getString(1));
      // Exactly one error row is kept for Bad.
      assertFalse(rs.next());
    }
  }

  @Test
  void publishWrapsTheStaticMethodsOfAClassFile() throws Exception
  {
    String calc = classes("c/Calc", "package c; public class Calc {"
                                    + " public static int add(int a, int b) { return a + b; } }").get(0);
    // Loaded without -publish; Publish then builds CALC_PKG from the same class file.
    loadjava(calc);
    Publish.main(new String[] {"-thin", "-user", USER, "-publish", "CALC_PKG", calc});
    try (Connection c = connect())
    {
      CallableStatement cs = c.prepareCall("begin ? := calc_pkg.add(?, ?); end;");
      // 40 + 2 comes back as 42 through the NUMERIC out parameter.
      cs.registerOutParameter(1, Types.NUMERIC);
      cs.setInt(2, 40);
      cs.setInt(3, 2);
      cs.execute();
      assertEquals(42, cs.getInt(1));
    }
  }
}

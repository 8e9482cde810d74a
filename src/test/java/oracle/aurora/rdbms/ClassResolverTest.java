/*
 * Loads classes of a schema through ClassResolver and through the compiler's finder. store runs
 * once before the tests: it points the URL property at an H2 database, loads libstandin.so from
 * the lib folder of the ORACLE_HOME system property, compiles r/Twice with the system Java
 * compiler and loads it into SCOTT with loadjava -resolve. restore puts the property back
 * afterwards. Both tests expect r/Twice to be found and r/Thrice to be absent.
 */
package oracle.aurora.rdbms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.tools.ToolProvider;

import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;
import oracle.aurora.server.tools.loadjava.LoadJava;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Finding the classes of a schema through a resolver, over the bridged kernel natives. */
class ClassResolverTest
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
    Path src = dir.resolve("r/Twice.java");
    Files.createDirectories(src.getParent());
    Files.writeString(src, "package r; public class Twice { public static int of(int n) { return 2 * n; } }");
    // run returns 0 only if the compile succeeds; the class goes to dir/r/Twice.class.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.toString(), src.toString()));
    // Loads the class file into the schema named by the -user argument, SCOTT.
    new LoadJava().command(new String[] {"-thin", "-user", "scott/tiger@localhost:1521:orcl", "-resolve",
                                         dir.resolve("r/Twice.class").toString()});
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
  void loadsAClassOfTheResolvedSchemaOnceAndRefusesOneThatIsNotThere() throws Exception
  {
    ClassResolver loader = new ClassResolver("((* SCOTT)(* PUBLIC))");
    // The class is requested by its slash-separated name, r/Twice.
    Class c = loader.loadClass("r/Twice");
    // 7 doubled gives 14, showing the loaded class is the compiled Twice.
    assertEquals(14, c.getMethod("of", int.class).invoke(null, 7));
    // A second load returns the same Class object, so the resolver keeps what it has defined.
    assertSame(c, loader.loadClass("r/Twice"));
    assertThrows(ClassNotFoundException.class, () -> loader.loadClass("r/Thrice"));
    assertNull(loader.getResourceAsStream("r/none.properties"));
    // A resolver with an empty term list is refused when the ClassResolver is constructed.
    assertThrows(IllegalArgumentException.class, () -> new ClassResolver(new Resolver(new ResolverTerm[0])));
  }

  @Test
  void theCompilersTopFinderFindsTheClassesOfItsResolver() throws Exception
  {
    DbmsCompilerInterface compiler = new DbmsCompilerInterface(new Resolver("((* SCOTT))"), System.out);
    ExternalEntity found = compiler.getFinderFactory().finder(null).find(new QName("r.Twice"));
    // The compiler finder takes a dotted QName and reports the slash-separated path.
    assertEquals("r/Twice", found.getPath());
    // A missing class gives null here, whereas the loader above threw.
    assertNull(compiler.getFinderFactory().finder(null).find(new QName("r.Thrice")));
  }
}

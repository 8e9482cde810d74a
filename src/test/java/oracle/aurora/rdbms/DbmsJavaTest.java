package oracle.aurora.rdbms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jar calls of DBMS_JAVA over the bridged kernel natives, in a JVM of their own: DbmsJava's
 * class needs jdk.internal.reflect exported (as RowCacheTest's run does).
 */
class DbmsJavaTest
{
  @TempDir
  Path dir;

  /** Prints the status and message of the jar calls that main's arguments name (jar, schema). */
  public static void main(String[] args)
  {
    String[] msg = {"stale"};
    System.out.println("jarStatus " + DbmsJava.jarStatus(args[0], args[1], msg) + " " + msg[0]);
    msg[0] = "stale";
    System.out.println("dropJar " + DbmsJava.dropJar(args[0], args[1], msg) + " " + msg[0]);
  }

  @Test
  void aSchemaThatDoesNotExistIsAnInvalidSchemaStatus() throws Exception
  {
    Path lib = Paths.get(System.getProperty("ORACLE_HOME"), "lib", "libstandin.so").toAbsolutePath();
    Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                                   "--add-exports", "java.base/jdk.internal.reflect=ALL-UNNAMED", "-agentpath:" + lib,
                                   "-Doracle.standin.db.url=jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle",
                                   "-cp", System.getProperty("java.class.path"), DbmsJavaTest.class.getName(),
                                   "lib.jar", "NOSUCH")
      .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor(), out);
    int invalid = DbmsJava.JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA;
    assertEquals("jarStatus " + invalid + " null\ndropJar " + invalid + " null\n", out);
  }
}

/*
 * Runs ClusterUtil in this JVM the way its main does, calling parseArgs and then execute with the
 * same arguments, and checks the printed text and the return code. The first test keeps
 * checkpoints under a temporary oracle base. The second runs a command, checks a home and deletes
 * a file on this node, and the third checks the messages for malformed command lines.
 */
package oracle.ops.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** cluutil's verbs as its main runs them (parseArgs, then execute), on this node. */
class ClusterUtilTest
{
  @TempDir
  Path dir;

  /**
   * Holds the return code of the last execute. run sets it only once parseArgs has returned, so
   * errors must come back as output and a code, not as exceptions.
   */
  private int m_rc;

  private String run(String... args) throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      ClusterUtil cu = new ClusterUtil();
      cu.parseArgs(args);
      m_rc = cu.execute(args);
    }
    finally
    {
      System.setOut(out);
    }
    // The output is trimmed, so single answers such as true or FAIL compare without their line
    // end.
    return buf.toString().trim();
  }

  @Test
  void writesChecksAndListsCheckpoints() throws Exception
  {
    String base = dir.toString();
    assertTrue(run("-ckpt", "-oraclebase", base, "-chkckpt", "-name", "STACK").startsWith("PRKU-1062"));
    assertEquals(1, m_rc);

    run("-ckpt", "-oraclebase", base, "-writeckpt", "-name", "STACK", "-state", "START");
    run("-ckpt", "-oraclebase", base, "-writeckpt", "-name", "STACK", "-pname", "NODES", "-pvalue", "n1,n2");
    run("-ckpt", "-oraclebase", base, "-writeckpt", "-name", "OLR", "-state", "FAIL");
    assertEquals("true", run("-ckpt", "-oraclebase", base, "-chkckpt", "-name", "STACK"));
    assertEquals("FAIL", run("-ckpt", "-oraclebase", base, "-chkckpt", "-name", "OLR", "-status"));
    assertEquals("n1,n2", run("-ckpt", "-oraclebase", base, "-chkckpt", "-name", "STACK", "-pname", "NODES"));
    // Each checkpoint is listed as its name and state, followed by its properties indented by two
    // spaces as NAME=value. STACK comes before OLR, in the order they were written.
    assertEquals("STACK START\n  NODES=n1,n2\nOLR FAIL", run("-ckpt", "-oraclebase", base, "-listckpt"));
    assertEquals("false", run("-ckpt", "-oraclebase", base, "-chkckpt", "-name", "OTHER"));
    assertTrue(run("-ckpt", "-oraclebase", base, "-writeckpt", "-name", "").startsWith("PRKU-1040"));
    assertEquals(1, m_rc);
  }

  @Test
  void runsACommandAndRemovesAFile() throws Exception
  {
    Path file = Files.writeString(dir.resolve("f.txt"), "x");
    String node = Utils.getLocalNodeName();
    assertEquals("hello", run("-exec", "-nodelist", node, "-cmd", "echo hello"));
    assertEquals(0, m_rc);
    // A command exiting with 3 gives return code 1, not 3.
    run("-exec", "-nodelist", node, "-cmd", "exit 3");
    assertEquals(1, m_rc);
    assertEquals("true", run("-doesHomeExist", "-oraclehome", dir.toString(), "-nodelist", node));
    run("-rmfile", "-nodelist", node, "-file", file.toString());
    assertTrue(Files.notExists(file));
  }

  @Test
  void wrongCommandLines() throws Exception
  {
    assertTrue(run("-exec", "-cmd").startsWith("PRKU-1003 : Parameter -cmd requires an argument."));
    assertEquals(1, m_rc);
    assertTrue(run("-rmfile", "-nodelist", "n1").startsWith("PRKU-1002 : Option -file is mandatory."));
    // -isipv6 takes exactly one address, and a second word is reported as unexpected.
    assertTrue(run("-isipv6", "::1", "extra").startsWith("PRKU-1001 : Unexpected argument extra."));
    assertEquals("true", run("-isipv6", "fe80::1"));
    assertEquals("false", run("-isipv6", "10.1.2.3"));
    assertEquals(0, m_rc);
  }
}

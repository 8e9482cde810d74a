package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdbc.OracleDriver;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import standin.SqlPlus;

/**
 * The upgrade of the ASM instance +ASM alone to a new home, in a session of its own (a child JVM:
 * the oratab is ORATAB of its environment): the instance is stopped, its oratab entry moved to the
 * new home, the new home's stale spfile set aside, the old one copied over, and it runs again.
 */
class UpgradeASMStepTest
{
  @TempDir
  Path dir;

  /** OLD_HOME NEW_HOME LOGDIR: runs the step in an ASM-only upgrade session, prints its details */
  public static void main(String[] args) throws Exception
  {
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(args[0]);
    attributes.setSID("+ASM");
    MessageHandler messages = new MessageHandler()
    {
      public int showMessage(String m) { return showMessage(m, 0); }
      public int showMessage(String m, int t) { System.out.println("message: " + m); return 0; }
      public int showMessage(String m, int t, int c, int d) { System.out.println("message: " + m); return d; }
      public int showMessage(String m, String title, int t, int c, int d) { return showMessage(m, t, c, d); }
    };
    CompManager session = new CompManager(attributes, messages, args[1], 0, null);
    session.setLoggingFolder(args[2]);
    UpgradeASMStep step = new UpgradeASMStep();
    step.execute(session);
    System.out.println("details: " + step.getDetails());
    // the command-line client that the step left open, ended; it closes its session before the test removes the folder
    ASMInstance.destroy();
    ProcessHandle.current().descendants().forEach(p -> p.onExit().join());
    System.exit(0);
  }

  @Test
  void theASMInstanceMovesToTheNewHome() throws Exception
  {
    String url = "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE";
    Path oldHome = dir.resolve("old");
    Path newHome = dir.resolve("new");
    String previous = System.getProperty(OracleDriver.STANDIN_URL_PROPERTY);
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, url);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:+ASM", "sys", "secret");
         Statement s = c.createStatement())
    {
      SqlPlus.install(oldHome.toFile());
      SqlPlus.install(newHome.toFile());
      s.execute("insert into sys.standin$instance (instance_name, host_name, version, status) values ('+ASM', 'localhost', '19.0.0.0.0', 'OPEN')");
      Files.createDirectories(oldHome.resolve("dbs"));
      Files.createDirectories(newHome.resolve("dbs"));
      Files.writeString(oldHome.resolve("dbs/spfile+ASM.ora"), "*.asm_diskstring='/dev/sd*'\n");
      Files.writeString(newHome.resolve("dbs/spfile+ASM.ora"), "stale\n");
      Files.writeString(dir.resolve("oratab"), "+ASM:" + oldHome + ":N\n");

      ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), "-D" + OracleDriver.STANDIN_URL_PROPERTY + "=" + url,
        UpgradeASMStepTest.class.getName(), oldHome.toString(), newHome.toString(), dir.toString())
        .redirectErrorStream(true).redirectOutput(dir.resolve("log").toFile());
      pb.environment().put("ORATAB", dir.resolve("oratab").toString());
      assertEquals(0, pb.start().waitFor(), Files.readString(dir.resolve("log")));

      String log = Files.readString(dir.resolve("log"));
      assertTrue(log.contains("details: [Earlier persistent initialization parameter file (spfile) has been renamed to: "
                              + newHome.resolve("dbs/spfile+ASM.ora.bak") + ".]"), log);
      assertEquals("+ASM:" + newHome + ":Y\n", Files.readString(dir.resolve("oratab")));
      assertEquals("*.asm_diskstring='/dev/sd*'\n", Files.readString(newHome.resolve("dbs/spfile+ASM.ora")));
      assertEquals("stale\n", Files.readString(newHome.resolve("dbs/spfile+ASM.ora.bak")));
      // shut down and started again from the new home (spooled to the step's log)
      assertTrue(Files.readString(dir.resolve("ASMUpgrade.log")).contains("ORACLE instance shut down."));
      try (ResultSet rs = s.executeQuery("select status from v$instance where instance_name = '+ASM'"))
      {
        assertTrue(rs.next());
        assertEquals("OPEN", rs.getString(1));
      }
    }
    finally
    {
      if (previous == null)
      {
        System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
      }
      else
      {
        System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, previous);
      }
    }
  }
}

/*
 * Runs the database state tool's main method against a repository in an H2 file database in Oracle
 * mode and a management agent, and checks its printed report. It runs once with the agent's host
 * password and once with a wrong one. The test skips itself unless /usr/bin/perl can run, writes
 * the state script under a temporary ORACLE_HOME with its logging turned off, and stores the
 * agent's URL for the orcl target in the repository. run captures standard output while main runs.
 */
package oracle.sysman.emo.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;

import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/** The database state tool: the target's agent, from the repository, runs the state script. */
class DBStateTestTest
{
  @TempDir
  Path dir;

  @Test
  void getsTheStateThroughTheTargetsAgentAndReportsAWrongHostPassword() throws Exception
  {
    // The test is skipped, not failed, on hosts without an executable /usr/bin/perl.
    Assumptions.assumeTrue(new File("/usr/bin/perl").canExecute());
    Path perl = Files.createDirectories(dir.resolve("oh/emdb/sysman/webapps/em/WEB-INF/perl"));
    // The script prints OPEN followed by its first argument and returns 0.
    Files.writeString(perl.resolve(DBStateUtil.DBSTATE_PL), "sub get_db_state { print \"OPEN $_[0]\\n\"; return 0; }\n");
    Files.writeString(Files.createDirectories(dir.resolve("oh/sysman/config")).resolve("emomslogging.properties"),
                      "log4j.rootLogger=OFF\n");
    String home = System.getProperty("ORACLE_HOME");
    String url = System.getProperty("oracle.standin.db.url");
    // ORACLE_HOME and the database URL property were saved above and are restored in the finally
    // block.
    System.setProperty("ORACLE_HOME", dir.resolve("oh").toString());
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@h:1:rep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('A1', 'orcl', 'oracle_database', '" + agent.getUrl() + "')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'SID', 'orcl')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'OracleHome', '/u01/oh')");

      // Only the OPEN prefix is checked, not what the script prints after it.
      assertTrue(run("hpw").contains("operation succeeded with the following output\nOPEN"));
      // A host password other than hpw fails with the ERR_BADPASSWORD message.
      assertTrue(run("bad").contains("operation failed with the following output\n"
                                     + DBVerify.getMessage(null, "ERR_BADPASSWORD")));
    }
    finally
    {
      agent.stop();
      restore("ORACLE_HOME", home);
      restore("oracle.standin.db.url", url);
    }
  }

  private static void restore(String name, String value)
  {
    if (value == null)
      System.clearProperty(name);
    else
      System.setProperty(name, value);
  }

  private static String run(String hostPassword)
  {
    // Standard output is swapped for an autoflushing buffer and put back in the finally block,
    // even when main throws.
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      // The repository descriptor h, 1, rep and the sysman login match the connection used to
      // create the tables; only the host password varies between calls.
      DBStateTest.main(new String[] {"getstate", "h", "1", "rep", "sysman", "pw", "orcl", "oracle_database",
                                     "system", "manager", "NORMAL", "oracle", hostPassword, "sysman"});
    }
    finally
    {
      System.setOut(out);
    }
    return buf.toString();
  }
}

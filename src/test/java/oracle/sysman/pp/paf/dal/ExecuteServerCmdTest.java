/*
 * Starts the provisioning depot's server on a background thread against an H2 database in a
 * temporary folder. It then sends a debug command through PAFDataSource.executeServerCmd twice.
 * The first goes to the GUID the depot registered and must be answered with the server's host URL
 * and GUID. The second goes to a GUID no server registered and must raise AQCommandException with
 * the "Server Down" message. The depot is one object per JVM, so the finally block shuts it down,
 * closes the database and clears or restores each system property the test set.
 */
package oracle.sysman.pp.paf.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.pp.paf.impl.PAFDepot;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A command sent through the repository's queue to a management server whose provisioning depot
 * runs (registered up, its queue thread taking requests) comes back with the server's answer; one
 * sent to a server that is not registered fails as "Server Down".
 */
class ExecuteServerCmdTest
{
  /**
   * JUnit creates this folder before the test and deletes it afterwards; the database file and
   * ORACLE_HOME both point into it.
   */
  @TempDir
  Path dir;

  @Test
  void aRunningServerAnswersAndAnUnknownOneIsDown() throws Exception
  {
    // The earlier value is kept so the finally block can put it back instead of leaving this
    // test's URL to later tests.
    String old = System.getProperty("oracle.standin.db.url");
    // AUTO_SERVER=TRUE appears only in this test, the one where the depot's own thread also works
    // on the database.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle;AUTO_SERVER=TRUE");
    // The descriptor, user and password here match the context array handed to setPAFContext
    // below.
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "rephost:1521:emrep");
    System.setProperty(ConnectionService.REP_USER, "sysman");
    System.setProperty(ConnectionService.REP_PASSWORD, "sysman");
    System.setProperty("ORACLE_HOME", dir.toString());
    PAFDepot depot = PAFDepot.instance();
    try
    {
      depot.setConnectionService(new ConnectionService());
      depot.setHostURL("oms1.example:7788");
      // startup runs off the test thread, so the loop below must wait for it.
      depot.executeInBackground(new Runnable()
      {
        public void run()
        {
          PAFDepot.instance().startup();
        }
      });
      // Polls every 50 ms for at most 1200 rounds, about 60 seconds, until startup has set the
      // server's GUID.
      for (int i = 0; i < 1200 && depot.getOmsGUID() == null; i++)
        Thread.sleep(50);
      // Gives the queue thread time to begin taking requests, which a set GUID does not show by
      // itself.
      Thread.sleep(500);

      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      // The answer must start with the host URL given above followed by the GUID in parentheses.
      Object answer = PAFDataSource.instance().executeServerCmd(depot.getOmsGUID(), new AQCommand.DebugFunction());
      assertTrue(String.valueOf(answer).startsWith("PAF server oms1.example:7788 (" + depot.getOmsGUID() + ")"),
                 String.valueOf(answer));

      AQCommandException down = assertThrows(AQCommandException.class,
        () -> PAFDataSource.instance().executeServerCmd("0123456789ABCDEF0123456789ABCDEF", new AQCommand.DebugFunction()));
      assertEquals("ExecuteServerCmd Failed : Server Down", down.getMessage());
    }
    finally
    {
      // Clears the depot's repository context so later tests in the same JVM start without one.
      PAFDepot.instance().setPAFContext(null);
      depot.shutdown();
      // closes the database, whose lock file would otherwise come back while the folder is removed
      Class.forName("oracle.jdbc.OracleDriver");
      try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman");
           Statement s = conn.createStatement())
      {
        s.execute("SHUTDOWN");
      }
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      System.clearProperty(ConnectionService.REP_USER);
      System.clearProperty(ConnectionService.REP_PASSWORD);
      System.clearProperty("ORACLE_HOME");
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}

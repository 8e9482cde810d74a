/*
 * The home's listener.ora holds an IPC listener, a TCP listener on port 1521 and a SID entry for
 * prim. Its lsnrctl script appends its first two arguments and TNS_ADMIN to a log and succeeds
 * only for start. EditNetworkFiles works through the agent of host web01. addStaticService
 * followed by installListenerFile adds the stby entry, keeps prim's, leaves one extra listener.ora
 * file and runs status, then start. A repeat finds nothing to add, a bad password throws before
 * editing, and a given directory with only an IPC listener throws the internal error.
 */
package oracle.sysman.db.dg.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/** The standby's listener gets a static service entry through the agent of its host. */
class EditNetworkFilesTest
{
  /**
   * JUnit fills this with a fresh directory for the test.
   */
  @TempDir
  Path dir;

  @Test
  void addsTheStaticServiceOnceAndStartsTheListener() throws Exception
  {
    // The test is skipped where /usr/bin/perl cannot be run.
    Assumptions.assumeTrue(new File("/usr/bin/perl").canExecute());
    Path oh = dir.resolve("oh");
    Path admin = Files.createDirectories(oh.resolve("network/admin"));
    Path listenerOra = admin.resolve("listener.ora");
    Files.writeString(listenerOra, "LSNR_IPC = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS = (PROTOCOL = IPC)(KEY = x))))\n"
                                   + "LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = "
                                   + "(ADDRESS = (PROTOCOL = TCP)(HOST = web01.example.com)(PORT = 1521))))\n"
                                   + "SID_LIST_LISTENER = (SID_LIST = (SID_DESC = (GLOBAL_DBNAME = prim.example)"
                                   + "(ORACLE_HOME = " + oh + ")(SID_NAME = prim)))\n");
    Path lsnrctl = Files.createDirectories(oh.resolve("bin")).resolve("lsnrctl");
    // The log lands in ORACLE_HOME, and TNS_ADMIN shows which directory the caller pointed the
    // listener at.
    Files.writeString(lsnrctl, "#!/bin/sh\necho \"$1 $2 $TNS_ADMIN\" >> \"$ORACLE_HOME/lsnrctl.log\"\n"
                               + "[ \"$1\" = start ]\n");
    lsnrctl.toFile().setExecutable(true);

    String url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@h:1:rep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      // This mgmt_targets has no host_name column; only the host row with the agent's URL is
      // needed.
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'web01', 'host', '" + agent.getUrl() + "')");
      ResourceBundle bundle = ResourceBundle.getBundle(DGMsg.class.getName(), Locale.US);

      // With a null network directory, the home's network/admin is used, as the TNS_ADMIN value in
      // the log shows.
      EditNetworkFiles edit = new EditNetworkFiles(c, "web01", "oracle", "hpw", oh.toString(), "stby.example", "stby",
                                                   null, Locale.US, bundle);
      // True means the entry was missing and has been added.
      assertTrue(edit.addStaticService());
      edit.installListenerFile(c);
      String ora = Files.readString(listenerOra);
      assertTrue(ora.contains("SID_NAME=prim"), ora);
      assertTrue(ora.replace(" ", "").contains("(GLOBAL_DBNAME=stby.example)(ORACLE_HOME=" + oh + ")(SID_NAME=stby)"), ora);
      // One file is the edited listener.ora; the other is a second file whose name also starts
      // with listener.ora.
      assertEquals(2, Files.list(admin).filter(f -> f.getFileName().toString().startsWith("listener.ora")).count());
      // LISTENER is the one TCP listener, so status, which fails, is followed by start.
      assertEquals("status LISTENER " + admin + "\nstart LISTENER " + admin + "\n",
                   Files.readString(oh.resolve("lsnrctl.log")));

      // the entry is there now: nothing to change
      assertFalse(new EditNetworkFiles(c, "web01", "oracle", "hpw", oh.toString(), "stby.example", "stby", null,
                                       Locale.US, bundle).addStaticService());
      // a wrong host password: the backup fails and nothing is edited
      VxxStandbyException e = assertThrows(VxxStandbyException.class,
        () -> new EditNetworkFiles(c, "web01", "oracle", "bad", oh.toString(), "other", "other", null, Locale.US,
                                   bundle).addStaticService());
      // The exception's message is only the failure text if the file did change.
      assertFalse(Files.readString(listenerOra).contains("other"), e.getMessage());
      // the network files' directory given, whose listener.ora has no TCP listener: nothing to add the entry to
      Path tns = Files.createDirectories(dir.resolve("tns"));
      Files.writeString(tns.resolve("listener.ora"), "LSNR_IPC = (DESCRIPTION_LIST = (DESCRIPTION = "
                                                     + "(ADDRESS = (PROTOCOL = IPC)(KEY = x))))\n");
      e = assertThrows(VxxStandbyException.class,
        () -> new EditNetworkFiles(c, "web01", "oracle", "hpw", oh.toString(), "stby.example", "stby", tns.toString(),
                                   Locale.US, bundle).addStaticService());
      // The message is the bundle's INTERNAL_ERROR text, without a host or file added.
      assertEquals(bundle.getString("INTERNAL_ERROR"), e.getMessage());
      // As in the home's admin directory, one more file is left next to listener.ora even though
      // the call failed.
      assertEquals(2, Files.list(tns).count());
    }
    finally
    {
      // The agent is stopped and the H2 URL property is restored or cleared.
      agent.stop();
      if (url == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", url);
    }
  }
}

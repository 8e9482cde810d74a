package oracle.sysman.assistants.dbma.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdbc.OracleDriver;
import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import standin.SqlPlus;

/**
 * The upgrade assistant's wizard over a database of the stand-in: the database chosen on the
 * databases page is read from its instance, and the pages the wizard then goes through fit it.
 */
class DBMAWizardTest
{
  @TempDir
  Path dir;

  /**
   * NEW_HOME ORACLE_BASE: the wizard of a session upgrading to NEW_HOME; Next from the first page,
   * orcl chosen on the databases page, then Next to the last page; prints each page's label.
   */
  public static void main(String[] args) throws Exception
  {
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(args[0]);
    MessageHandler messages = new MessageHandler()
    {
      public int showMessage(String m) { return showMessage(m, 0); }
      public int showMessage(String m, int t) { System.out.println("message: " + m); return 0; }
      public int showMessage(String m, int t, int c, int d) { System.out.println("message: " + m); return d; }
      public int showMessage(String m, String title, int t, int c, int d) { return showMessage(m, t, c, d); }
    };
    UICompManager session = new UICompManager(attributes, messages, args[0], 0, null,
                                              new CmdLineArgs(new String[] {"-oracleBase", args[1]}));
    try
    {
      SwingUtilities.invokeAndWait(() -> {
        DBMAWizard wizard = new DBMAWizard(session);
        wizard.addPages();
        wizard.show();
        wizard.next();
        wizard.next();
        System.out.println("page: " + wizard.getCurrentPage().getLabel());
        ((DatabasesPage) wizard.getCurrentPage()).setSelectedDatabase("orcl");
        for (int i = 0; i < 12; i++)
        {
          wizard.next();
          System.out.println("page: " + wizard.getCurrentPage().getLabel());
        }
      });
    }
    catch (Exception e)
    {
      e.printStackTrace();
      session.setExitStatus(1);
    }
    session.cleanup();
  }

  private Connection standIn(String url) throws Exception
  {
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, url);
    Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "secret");
    SqlPlus.install(dir.resolve("old").toFile());
    SqlPlus.install(dir.resolve("new").toFile());
    return c;
  }

  @Test
  void theDatabaseChosenFitsThePagesOfTheWizard() throws Exception
  {
    Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
    String url = "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE";
    try (Connection c = standIn(url); Statement s = c.createStatement())
    {
      // orcl of release 11.1, its files in ASM: no SYSAUX page, no backup page
      s.execute("insert into sys.standin$datafile (\"FILE#\", name) values (1, '+DATA/orcl/system01.dbf')");
      Files.createDirectories(dir.resolve("base"));
      Files.writeString(dir.resolve("oratab"), "orcl:" + dir.resolve("old") + ":N\n");
      ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), "-D" + OracleDriver.STANDIN_URL_PROPERTY + "=" + url, "-Duser.home=" + dir,
        DBMAWizardTest.class.getName(), dir.resolve("new").toString(), dir.resolve("base").toString())
        .redirectErrorStream(true).redirectOutput(dir.resolve("log").toFile());
      pb.environment().put("ORATAB", dir.resolve("oratab").toString());
      Process child = pb.start();
      assertTrue(child.waitFor(300, TimeUnit.SECONDS) || !child.destroyForcibly().isAlive(), "the wizard did not end");
      assertEquals(0, child.exitValue(), Files.readString(dir.resolve("log")));

      String log = Files.readString(dir.resolve("log"));
      assertTrue(log.contains("page: Databases\n"), log);
      assertTrue(log.contains("page: Diagnostic Destination\npage: Move Database Files\n"
                              + "page: Database File Locations\npage: Recovery Configuration\npage: Management Options\n"
                              + "page: Database Credentials\npage: Recompile Invalid Objects\npage: Summary\n"), log);
    }
    finally
    {
      System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
    }
  }

  @Test
  void aDatabaseLeftInUpgradeModeIsReadAsARerun() throws Exception
  {
    String url = "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE";
    try (Connection c = standIn(url); Statement s = c.createStatement())
    {
      s.execute("update sys.standin$instance set version = '9.2.0.8.0', status = 'OPEN MIGRATE'");
      s.execute("update sys.standin$database set name = 'XE'");
      s.execute("insert into sys.standin$users (username) values ('APEX_030200')");
      Database database = new Database(dir.resolve("old").toString(), "orcl");
      try
      {
        database.loadDatabaseInfo();
      }
      finally
      {
        database.resetStepSQLInterface();
      }

      assertFalse(database.isDBon10g());
      assertTrue(database.isInUpgradeMode());
      assertFalse(database.isDBUsesASM());
      assertTrue(database.getCloneAttributes().getRenameDatabase());
      assertTrue(database.getCloneAttributes().isApexExist());
    }
    finally
    {
      System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
    }
  }
}

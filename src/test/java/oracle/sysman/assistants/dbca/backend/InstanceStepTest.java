/*
 * Runs InstanceStep through a small parent step in two ways. The first test executes it against a
 * temporary home that holds a listener.ora and an orapwd shell script. That script writes "SYS
 * <password>" to the file given by its file= argument. The test then checks the generated
 * initorcl.ora, the tnsnames.ora entry and the password file. The second test generates scripts
 * instead and runs orcl.sql's host line through /bin/sh. This shows that a password containing a
 * space reaches orapwd as a single argument.
 */
package oracle.sysman.assistants.dbca.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.assistants.dbca.ui.InteractiveHost;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The database assistant's instance creation step in a session creating orcl.example.com (kept
 * out of this host's oratab): the instance's parameter file with the session's variables
 * replaced, the local listener's alias for the listener to update, the password file by the
 * home's orapwd.
 */
class InstanceStepTest
{
  @TempDir
  Path dir;

  /**
   * Parent step that runs InstanceStep as a child through callStep with the whole progress weight
   * of 100.
   */
  static class Session extends Step
  {
    Session()
    {
      super(StepID.NETWORK_UPDATE, "session", 100);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
      callStep(new InstanceStep(), context, 100);
    }

    public String getStepLogFileName()
    {
      return null;
    }
  }

  @Test
  void theInstanceGetsItsParameterFileListenerAliasAndPasswordFile() throws Exception
  {
    Path home = dir.resolve("home");
    Files.createDirectories(home.resolve("network/admin"));
    Files.createDirectories(home.resolve("dbs"));
    Path orapwd = Files.createDirectories(home.resolve("bin")).resolve("orapwd");
    // The script accepts file= and password= arguments in any order. When no password argument was
    // passed it reads the password from standard input, so the test passes whichever way the step
    // supplies it.
    Files.writeString(orapwd, "#!/bin/sh\nfor a; do case $a in file=*) f=${a#file=};; password=*) p=${a#password=};; esac; done\n"
                      + "[ -n \"$p\" ] || read p\necho \"SYS $p\" > \"$f\"\n");
    // Without execute permission the step could not launch the script.
    Files.setPosixFilePermissions(orapwd, PosixFilePermissions.fromString("rwxr-xr-x"));
    // The listener uses port 1522 on this host's name, and the tnsnames.ora entry written for the
    // local listener alias must carry the same port.
    Files.writeString(home.resolve("network/admin/listener.ora"), "LISTENER=(DESCRIPTION_LIST=(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST="
                      + InetAddress.getLocalHost().getHostName() + ")(PORT=1522))))\n");
    InteractiveHost host = new InteractiveHost(home.toString(), new CommandLineArguments(
      new String[] {"-createDatabase", "-gdbName", "orcl.example.com", "-sid", "orcl"}));
    // Keeps this run from adding an entry to the host's oratab.
    host.setNoEntryInOratab(true);
    host.addListenerToUpdate("LISTENER");
    host.getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME, "Welcome#123");
    host.getInitParamAttributes().getDBParameter("db_name").setValue("{DB_NAME}");
    // {ORACLE_HOME} expands to the temporary home, so the file reads <home>/dbs/control01.ctl.
    host.getInitParamAttributes().getDBParameter("control_files").setValue("{ORACLE_HOME}/dbs/control01.ctl");
    host.getInitParamAttributes().getDBParameter("local_listener").setValue("LISTENER_ORCL");

    new Session().execute(host);

    // Rows are written in name order with every placeholder replaced; trim drops the trailing
    // newline.
    assertEquals("control_files=" + home + "/dbs/control01.ctl\ndb_name=orcl\nlocal_listener=LISTENER_ORCL",
                 Files.readString(home.resolve("dbs/initorcl.ora")).trim());
    String tnsnames = Files.readString(home.resolve("network/admin/tnsnames.ora"));
    assertTrue(tnsnames.contains("LISTENER_ORCL") && tnsnames.contains("(PORT=1522)"), tnsnames);
    assertEquals("SYS Welcome#123", Files.readString(home.resolve("dbs/orapworcl")).trim());
  }

  @Test
  void theScriptsModesOrapwdCallGivesThePasswordAsOneArgument() throws Exception
  {
    Path home = dir.resolve("home");
    Files.createDirectories(home.resolve("dbs"));
    Path orapwd = Files.createDirectories(home.resolve("bin")).resolve("orapwd");
    // Unlike the first script, this one never reads standard input, so the password can only
    // arrive as an argument.
    Files.writeString(orapwd, "#!/bin/sh\nfor a; do case $a in file=*) f=${a#file=};; password=*) p=${a#password=};; esac; done\n"
                      + "echo \"SYS $p\" > \"$f\"\n");
    Files.setPosixFilePermissions(orapwd, PosixFilePermissions.fromString("rwxr-xr-x"));
    Path scripts = Files.createDirectories(dir.resolve("scripts"));
    InteractiveHost host = new InteractiveHost(home.toString(), new CommandLineArguments(
      new String[] {"-createDatabase", "-gdbName", "orcl.example.com", "-sid", "orcl"}));
    host.setModes(Host.MODE_GENERATE_SCRIPTS);
    host.setContextOperation(StepContext.OPERATION_SCRIPT);
    host.setLoggingFolder(scripts.toString());
    // The space makes quoting matter. Unquoted, the shell would split the password into
    // password=Welcome and 123. The script's loop would then set p=Welcome, ignore 123, and the
    // file would read "SYS Welcome".
    host.getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME, "Welcome 123");

    new Session().execute(host);

    List<String> sql = Files.readAllLines(scripts.resolve("orcl.sql"));
    assertTrue(sql.size() == 1 && sql.get(0).startsWith("host "), sql.toString());
    // the command-line client hands the rest of a host line to the shell
    assertEquals(0, new ProcessBuilder("/bin/sh", "-c", sql.get(0).substring(5)).inheritIO().start().waitFor());
    assertEquals("SYS Welcome 123", Files.readString(home.resolve("dbs/orapworcl")).trim());
  }
}

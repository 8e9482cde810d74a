/*
 * Drives InstanceStepOPS through a small parent step in script-generation mode and reads back the
 * files it writes to the logging folder. The host is given two nodes, the instance names orcl1 and
 * orcl2, a SYS password and init parameters. One parameter has no prefix, one is prefixed by
 * instance orcl1 and one by the SID orcl. After execution the test checks init.ora, orcl.sh and
 * orcl.sql. It also checks that the in-memory parameters stay uncommented.
 */
package oracle.sysman.assistants.dbca.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.assistants.dbca.ui.InteractiveHost;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The database assistant's instance step of a cluster database (orcl.example.com, instances orcl1
 * and orcl2) when the session writes the creation's scripts: the parameter file init.ora in the
 * scripts' folder with cluster_database and the listeners commented out and the parameters of the
 * SID orcl, which is no instance of the cluster database, left out; the oratab entry in the
 * master script orcl.sh and the password file's creation in the master SQL script orcl.sql.
 */
class InstanceStepOPSTest
{
  @TempDir
  Path dir;

  /**
   * Parent step whose only work is to run InstanceStepOPS as a child through callStep, giving it
   * the whole progress weight of 100.
   */
  static class Session extends Step
  {
    Session()
    {
      super(StepID.NETWORK_UPDATE, "session", 100);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
      callStep(new InstanceStepOPS(), context, 100);
    }

    public String getStepLogFileName()
    {
      return null;
    }
  }

  @Test
  void theCreationScriptsGetTheClusterInstancesEntries() throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("home/dbs"));
    // An empty orapwd is enough here. In script mode the step only writes the orapwd command into
    // orcl.sql, as the last assertion shows, and does not run it.
    Files.writeString(Files.createDirectories(dir.resolve("home/bin")).resolve("orapwd"), "");
    Path scripts = Files.createDirectories(dir.resolve("scripts"));
    InteractiveHost host = new InteractiveHost(home.getParent().toString(), new CommandLineArguments(
      new String[] {"-createDatabase", "-gdbName", "orcl.example.com", "-sid", "orcl", "-nodelist", "node1,node2"}));
    // Script mode together with the logging folder sends init.ora, orcl.sh and orcl.sql to the
    // scripts folder.
    host.setModes(Host.MODE_GENERATE_SCRIPTS);
    host.setContextOperation(StepContext.OPERATION_SCRIPT);
    host.setLoggingFolder(scripts.toString());
    host.getCommonAttributes().getOPSAttributes().setNodeNames(new String[] {"node1", "node2"});
    host.getCommonAttributes().getOPSAttributes().setInstanceNames(new String[] {"orcl1", "orcl2"});
    host.getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME, "Welcome#123");
    InitParamAttributes params = host.getInitParamAttributes();
    // {DB_NAME} is replaced in the written file, giving db_name=orcl.
    params.getDBParameter("db_name").setValue("{DB_NAME}");
    params.getDBParameter("cluster_database").setValue("true");
    params.getDBParameter("remote_listener").setValue("LISTENERS_ORCL");
    params.getDBParameter("orcl1.local_listener").setValue("LISTENER_ORCL1");
    params.getDBParameter("orcl1.thread").setValue("1");
    // The prefix orcl names neither orcl1 nor orcl2, so this row must not appear in init.ora.
    params.getDBParameter("orcl.undo_tablespace").setValue("UNDOTBS1");

    new Session().execute(host);

    // Rows come out in name order, ignoring the leading #. cluster_database and both listener rows
    // are written commented, while orcl1.thread stays active.
    assertEquals(List.of("#cluster_database=true", "db_name=orcl", "#orcl1.local_listener=LISTENER_ORCL1",
                         "orcl1.thread=1", "#remote_listener=LISTENERS_ORCL"),
                 Files.readAllLines(scripts.resolve("init.ora")));
    // The commenting happens only in the written file; the attribute objects keep both listener
    // rows uncommented.
    assertFalse(params.getDBParameter("remote_listener").isCommented());
    // The two-argument lookup finds the row by instance name and parameter name.
    assertFalse(params.getDBParameter("orcl1", "local_listener").isCommented());
    List<String> entry = Files.readAllLines(scripts.resolve("orcl.sh"));
    // Only the prefix is fixed: echo, then SID:home:N, then the append; the target path after >>
    // is not checked.
    assertTrue(entry.size() == 1 && entry.get(0).startsWith("echo orcl:" + home.getParent() + ":N >> "), entry.toString());
    // The password file is named after the first instance, orapworcl1, in the home's dbs folder,
    // and the password is single-quoted on the host line.
    assertEquals(List.of("host " + home.getParent().resolve("bin/orapwd") + " file=" + home.resolve("orapworcl1")
                         + " password='Welcome#123' force=y"),
                 Files.readAllLines(scripts.resolve("orcl.sql")));
  }
}

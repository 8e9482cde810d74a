package oracle.sysman.assistants.util.step.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.assistants.dbma.backend.ha.HANetworkUpdateStepTest;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import standin.ClusterHost;

/**
 * The cluster network update step, as a session's sub-step, on a cluster database of the
 * stand-in clusterware (orcl.example.com, instance orcl1, listener LISTENER): its creation
 * (operation 0) writes the database's and the instance's tnsnames entries with the listener's
 * address, its deletion (1) takes them off and runs the directory service step (nothing to do
 * for a database not registered in a directory). It runs in a process of its own (main): the
 * cluster library keeps its native context for the rest of a process.
 */
class NetworkUpdateStepOPSTest
{
  @TempDir
  Path dir;

  /** a session's step that runs the network update as its sub-step */
  static class Session extends Step
  {
    Session()
    {
      super(StepID.NETWORK_UPDATE, "session", 100);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
      callStep(new NetworkUpdateStepOPS(), context, 100);
    }

    public String getStepLogFileName()
    {
      return null;
    }
  }

  @Test
  void theEntriesAreWrittenOnCreationAndTakenOffOnDeletion() throws Exception
  {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
      System.getProperty("java.class.path"), "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME"),
      NetworkUpdateStepOPSTest.class.getName(), dir.toString())
      .redirectErrorStream(true).redirectOutput(dir.resolve("log").toFile()).start();
    assertEquals(0, p.waitFor());
    String[] parts = Files.readString(dir.resolve("log")).split("--- ");
    String address = "(ADDRESS=(PROTOCOL=TCP)(HOST=" + ClusterHost.getNodeName() + ")(PORT=1521))";
    assertTrue(parts[1].contains("orcl1 = (DESCRIPTION=" + address + "(CONNECT_DATA=(SERVER=DEDICATED)(SERVICE_NAME=orcl.example.com)(INSTANCE_NAME=orcl1)))")
               && parts[1].contains("orcl = (DESCRIPTION=" + address), parts[1]);
    assertTrue(parts[2].startsWith("1:") && !parts[2].contains("orcl"), parts[2]);
  }

  /** the cluster database in the folder given, then the step's creation and deletion, each after a line --- */
  public static void main(String[] args) throws Exception
  {
    Path dir = Path.of(args[0]);
    CommonAttributes attributes = HANetworkUpdateStepTest.clusterDatabase(dir);
    attributes.getOPSAttributes().setConfiguredAttributes(attributes.getGDBName());
    for (int operation : new int[] {0, 1})
    {
      StepContext context = new StepContext(attributes, operation, HANetworkUpdateStepTest.messages());
      context.addListenerToUpdate("LISTENER");
      new Session().execute(context);
      System.out.println("--- " + operation + ":\n" + Files.readString(dir.resolve("home/network/admin/tnsnames.ora")));
    }
    System.exit(0);
  }
}

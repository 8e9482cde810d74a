/*
 * Runs the listener configuration step as a sub-step of a session. Its context asks for one
 * listener to be created on a free port and for one to be moved from an older home, both homes
 * made under a temporary folder. The ORACLE_HOME system property is pointed at the new home for
 * the run and put back afterwards. The checks read the new and old listener.ora files, the
 * context's list of listeners to update, and the listeners to register. Each listener to register
 * must be in the new home and running.
 */
package oracle.sysman.assistants.util.step.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.net.ca.cx.backend.Listener;
import oracle.sysman.assistants.dbma.backend.ha.HANetworkUpdateStepTest;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The listener configuration step of a session: a listener created in the database's home (the
 * network assistant's, ORACLE_HOME) on the port given and one moved there from an older home,
 * both started and registered; the new one first among the listeners to update.
 */
class ListenerConfigurationStepTest
{
  @TempDir
  Path dir;

  static class Session extends Step
  {
    Session()
    {
      super(StepID.NETWORK_UPDATE, "session", 100);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
      callStep(new ListenerConfigurationStep(), context, 100);
    }

    public String getStepLogFileName()
    {
      return null;
    }
  }

  /**
   * Binds port 0 so the system picks a free port, then closes the socket before returning that
   * port's number.
   */
  private static int freePort() throws Exception
  {
    try (ServerSocket s = new ServerSocket(0))
    {
      return s.getLocalPort();
    }
  }

  @Test
  void aListenerIsCreatedAndOneMigratedBothStarted() throws Exception
  {
    Path home = dir.resolve("home");
    Path old = dir.resolve("old");
    Files.createDirectories(home.resolve("network/admin"));
    Files.createDirectories(old.resolve("network/admin"));
    int newPort = freePort();
    // Two separate ports: the new listener's and the one the old home's listener.ora gives
    // LISTENER_OLD.
    int oldPort = freePort();
    Files.writeString(old.resolve("network/admin/listener.ora"), "LISTENER_OLD=(DESCRIPTION_LIST=(DESCRIPTION=(ADDRESS="
                      + "(PROTOCOL=TCP)(HOST=localhost)(PORT=" + oldPort + "))))\n");
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(home.toString());
    attributes.setSID("orcl");
    StepContext context = new StepContext(attributes, 0, HANetworkUpdateStepTest.messages());
    // LISTENER_X is already in the list, so the later check can show that the created listener is
    // put ahead of it.
    context.addListenerToUpdate("LISTENER_X");
    context.setLsnrParamsToCreate("LISTENER_NEW", String.valueOf(newPort));
    Listener source = new Listener("LISTENER_OLD", old.toString());
    // The same Listener object goes into both lists, so the moved listener is also one of those to
    // register.
    context.getListenersToMigrate().add(source);
    context.getListenersToRegister().add(source);

    String oracleHome = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", home.toString());
    try
    {
      new Session().execute(context);
    }
    finally
    {
      System.setProperty("ORACLE_HOME", oracleHome);
    }

    String listenerOra = Files.readString(home.resolve("network/admin/listener.ora"));
    // The new home's file must hold both the created listener's port and the moved entry, written
    // as "LISTENER_OLD =".
    assertTrue(listenerOra.contains("(PORT=" + newPort + ")") && listenerOra.contains("LISTENER_OLD ="), listenerOra);
    assertTrue(!Files.readString(old.resolve("network/admin/listener.ora")).contains("LISTENER_OLD"));
    assertArrayEquals(new String[] {"LISTENER_NEW", "LISTENER_X"}, context.getListenersToUpdate());
    // Two to register: the moved listener and the created one.
    assertEquals(2, context.getListenersToRegister().size());
    for (Listener l : context.getListenersToRegister())
    {
      assertEquals(home.toString(), l.getHome());
      assertTrue(l.isRunning(), l.getName());
    }
  }
}

/*
 * Builds an OracleBasePage over a session made from command-line arguments and a Database flagged
 * as single-instance or cluster. The local host is given as the only node. Each test checks that
 * doNext refuses and that the messages recorded match in order. One test passes a base that does
 * not exist and a diagnostic destination under a regular file. The other passes a missing base for
 * a cluster database.
 */
package oracle.sysman.assistants.dbma.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The upgrade assistant's page of the base and the diagnostic destination: Next is refused,
 * with each problem's message, while the base is no writable directory (on all the cluster
 * database's nodes) or the diagnostic destination cannot be made.
 */
class OracleBasePageTest
{
  @TempDir
  Path dir;

  /**
   * JUnit creates a new test instance per method by default, so this list starts empty in each
   * test.
   */
  private final List<String> m_messages = new ArrayList<String>();

  /**
   * ops is passed as the Database's cluster flag, and args become the session's CmdLineArgs.
   */
  private OracleBasePage page(boolean ops, String... args) throws Exception
  {
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(dir.resolve("old").toString());
    attributes.setSID("orcl");
    // The local host is the only node name, so the all-nodes check concerns only this machine.
    attributes.getOPSAttributes().setNodeNames(new String[] {InetAddress.getLocalHost().getHostName()});
    // The session is built with 1 as its int argument and is not kept; the page built below is
    // never handed it.
    new UICompManager(attributes, new MessageHandler()
    {
      public int showMessage(String message)
      {
        m_messages.add(message);
        return 0;
      }

      public int showMessage(String message, int messageType)
      {
        return showMessage(message);
      }

      public int showMessage(String message, int messageType, int msgChoice, int defChoice)
      {
        return showMessage(message);
      }

      public int showMessage(String message, String title, int messageType, int msgChoice, int defChoice)
      {
        return showMessage(message);
      }
    }, dir.resolve("new").toString(), 1, new Database(dir.resolve("old").toString(), "orcl", ops), new CmdLineArgs(args));
    OracleBasePage page = new OracleBasePage();
    // Activated before doNext, as in the other page tests.
    page.activate();
    return page;
  }

  @Test
  void aMissingOracleBaseAndADiagnosticDestinationThatCannotBeMadeAreRefused() throws Exception
  {
    // A regular file, so dir/file/diag cannot be created beneath it.
    Files.writeString(dir.resolve("file"), "");
    OracleBasePage page = page(false, "-oracleBase", dir.resolve("base").toString(), "-diagnosticDest",
                               dir.resolve("file/diag").toString());

    // Three messages in order: the missing base, the failed creation of file/diag, then the
    // diagnostic destination.
    assertFalse(page.doNext());
    assertEquals(Arrays.asList(
      "Oracle Base directory does not exist or is not writable. Please create the directory and make it writable to continue.",
      "Cannot create directory \"" + dir.resolve("file/diag") + "\" possibly due to insufficient permissions. Please provide the directory and try again.",
      "Diagnostic Destination directory does not exist or is not writable. Please create the directory and make it writable to continue."),
      m_messages);
  }

  @Test
  void aClusterDatabaseNeedsItsOracleBaseOnEachNode() throws Exception
  {
    // No -diagnosticDest is given and the base folder is never created, so only the all-nodes base
    // message is expected.
    OracleBasePage page = page(true, "-oracleBase", dir.resolve("base").toString());

    assertFalse(page.doNext());
    assertEquals(Arrays.asList("Oracle Base directory does not exist or is not writable across all nodes. Please create the directory and make it writable on all nodes to continue."),
                 m_messages);
  }
}

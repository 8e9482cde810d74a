/*
 * Builds an OPSNodeListPage for a -nodelist naming this node and a node that does not exist. It
 * finds the page's node list component and checks validation. With only the local node selected,
 * validation passes. Once the second node is also selected, it fails and shows exactly one message
 * carrying a PRKC- code.
 */
package oracle.sysman.assistants.dbca.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ewt.lwAWT.LWList;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.MessageHandler;

/**
 * The node selection page of a cluster database: this node alone goes on; a node this user cannot
 * reach under the same user (a home not shared) is refused with the cluster commands' error.
 */
class OPSNodeListPageTest
{
  @TempDir
  Path dir;

  /**
   * Every message the host's handler receives lands here, so the test can count them.
   */
  private final List<String> m_messages = new ArrayList<String>();

  /**
   * Depth-first search returning the first LWList found; a subtree that holds one is searched
   * twice, once to test and once to return.
   */
  private static LWList nodeList(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof LWList)
      {
        return (LWList) child;
      }
      if (child instanceof Container && nodeList((Container) child) != null)
      {
        return nodeList((Container) child);
      }
    }
    return null;
  }

  @Test
  void anUnreachableNodeIsRefused()
  {
    String local = ClusterUtils.getInstance().getLocalNode();
    MessageHandler messages = new MessageHandler()
    {
      public int showMessage(String m) { m_messages.add(m); return 0; }
      public int showMessage(String m, int t) { return showMessage(m); }
      public int showMessage(String m, int t, int c, int d) { return showMessage(m); }
      public int showMessage(String m, String title, int t, int c, int d) { return showMessage(m); }
    };
    new InteractiveHost(dir.toString(), new CommandLineArguments(new String[] {"-createDatabase", "-nodelist", local + ",nosuchnode"}))
    {
      public MessageHandler getMessageHandler()
      {
        return messages;
      }
    };
    OPSNodeListPage page = new OPSNodeListPage();
    page.activate();
    LWList nodes = nodeList((Container) page.getComponent());
    // After activate only the local node is selected, although the node list names two nodes.
    assertArrayEquals(new String[] {local}, nodes.getSelectedItems());
    assertTrue(page.validate());

    // Adds the second row to the selection, so validation now has to reach the node that does not
    // exist.
    nodes.select(1);
    assertFalse(page.validate());
    assertEquals(1, m_messages.size());
    assertTrue(m_messages.get(0).startsWith("PRKC-"), m_messages.get(0));
  }
}

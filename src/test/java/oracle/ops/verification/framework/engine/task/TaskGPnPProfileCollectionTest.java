/*
 * Runs the collection task twice against a temporary clusterware home that is set through the
 * shared CVU variables. The first run has no profile and the second runs after a peer profile.xml
 * is written. The second run checks the order of the collected elements and the typed attribute
 * values read from the XML. The home variable is process-wide state, so the after-each hook resets
 * it for the tests that follow.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The GPnP profile of the clusterware home collected for this node: its networks, CSS and ASM
 * sections; a home without a profile fails the node.
 */
public class TaskGPnPProfileCollectionTest
{
  /**
   * JUnit creates a new, empty directory for each test, so the first run sees a home with no gpnp
   * directory at all.
   */
  @TempDir
  Path m_home;

  /**
   * CRS_HOME lives in process-wide CVUVariables, and clearing it keeps this temporary path, which
   * JUnit removes, from reaching other tests.
   */
  @AfterEach
  public void forgetHome()
  {
    CVUVariables.setValue(CVUVariableConstants.CRS_HOME, null);
  }

  @Test
  public void theProfileOfTheHomeIsCollectedAndAMissingOneFails() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    // The task is given only the node list, so the home it inspects comes from this shared
    // variable.
    CVUVariables.setValue(CVUVariableConstants.CRS_HOME, m_home.toString());
    TaskGPnPProfileCollection task = new TaskGPnPProfileCollection(new String[] { node });
    // The boolean result of this run is not asserted; only the node's status is, and 2 is the
    // status a home without a profile gives.
    task.performTask();
    assertEquals(2, task.getResultSet().getResult(node).getStatus());

    // This test places the profile at gpnp/profiles/peer/profile.xml under the home.
    Path peer = Files.createDirectories(m_home.resolve("gpnp/profiles/peer"));
    Files.write(peer.resolve("profile.xml"), ("<gpnp:GPnP-Profile xmlns:gpnp=\"http://www.grid-pnp.org/2005/11/gpnp-profile\""
        + " xmlns:orcl=\"http://www.oracle.com/gpnp/2005/11/gpnp-profile\">"
        + "<gpnp:Network-Profile><gpnp:HostNetwork id=\"gen\" HostName=\"*\">"
        + "<gpnp:Network id=\"net1\" IP=\"192.0.2.0\" Adapter=\"eth0\" Use=\"public\"/>"
        + "</gpnp:HostNetwork></gpnp:Network-Profile>"
        + "<orcl:CSS-Profile id=\"css\" DiscoveryString=\"+asm\" LeaseDuration=\"400\"/>"
        + "<orcl:ASM-Profile id=\"asm\" DiscoveryString=\"/dev/sd*\" SPFile=\"+DATA/spfile.ora\" Mode=\"remote\"/>"
        + "</gpnp:GPnP-Profile>").getBytes(StandardCharsets.UTF_8));
    // A new task is built rather than the first being rerun, so the result asserted below belongs
    // to this run only.
    task = new TaskGPnPProfileCollection(new String[] { node });
    assertTrue(task.performTask());
    Result result = task.getResultSet().getResult(node);
    assertEquals(1, result.getStatus());
    // Elements come in document order: one per Network element (not per HostNetwork), then the CSS
    // and ASM profiles, each named by its element name and id attribute.
    assertEquals("[Network:net1, CSS-Profile:css, ASM-Profile:asm]", names(result));
    CollectionElement network = result.getCollectionElements().get(0);
    assertEquals("192.0.2.0", network.findByName("IP").getValue());
    // LeaseDuration comes back as the Long 400 rather than the string, while IP stays a string, so
    // numeric attributes are converted.
    assertEquals(400L, result.getCollectionElements().get(1).findByName("LeaseDuration").getValue());
  }

  /**
   * Joins the element names with List.toString, which gives the bracketed, comma-separated form
   * the assertion compares against.
   */
  private static String names(Result result)
  {
    java.util.List<String> names = new java.util.ArrayList<String>();
    for (CollectionElement e : result.getCollectionElements())
    {
      names.add(e.getName());
    }
    return names.toString();
  }
}

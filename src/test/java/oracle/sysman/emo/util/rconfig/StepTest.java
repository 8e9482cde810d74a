/*
 * Builds a conversion with two cluster nodes, of which only node1 is selected, and drives the
 * rconfig steps through their XML exchange. toXML writes the request with the n: prefix, and
 * parseDocument reads a DOM response back into the step and into the shared RconfigObject. The
 * first test covers the ClusterCheck request, its key file, a successful response with warnings
 * and a listener port, then a failing LocalNodeCheck. The second reads each node's software state.
 * user.dir is moved to a temporary directory while the key file is written and put back
 * afterwards.
 */
package oracle.sysman.emo.util.rconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * The conversion's steps: the request a step writes for the conversion tool (the database, its
 * credentials, the selected nodes with their instances) and what it reads from the tool's
 * response (result, warnings, return value, error details).
 */
class StepTest
{
  /**
   * node2 is never marked selected, so requests built from this object list only node1 with its
   * instance orcl1.
   */
  private static RconfigObject conversion()
  {
    RconfigObject obj = new RconfigObject();
    obj.setSID("orcl");
    obj.setOracleHome("/u01/db");
    obj.setOpOracleHome("/u01/racdb");
    obj.setTargetUserName("sys");
    obj.setTargetPassword("syspw");
    obj.setTargetRole("sysdba");
    obj.setTargetOS("Linux");
    obj.setClusterHosts(new Vector(Arrays.asList("node1", "node2")));
    HostListItem node1 = new HostListItem();
    node1.setName("node1");
    node1.setInstanceName("orcl1");
    node1.setSelected(true);
    HostListItem node2 = new HostListItem();
    node2.setName("node2");
    obj.setSelectedHostList(Arrays.asList(node1, node2));
    return obj;
  }

  private static Document parse(String xml) throws Exception
  {
    // parseDocument takes a DOM document rather than a string, so the response text is parsed from
    // its UTF-8 bytes first.
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
  }

  @Test
  void writesTheRequestAndReadsTheResponse(@TempDir Path dir) throws Exception
  {
    // user.dir is always set in a running JVM, so finally sets it back rather than clearing it.
    String userDir = System.getProperty("user.dir");
    System.setProperty("user.dir", dir.toString());    // where the step keeps its key file
    try
    {
      RconfigObject obj = conversion();
      // The operation name becomes the outer element around the step's own ClusterCheck element,
      // in the request and in the expected response.
      ClusterCheck step = new ClusterCheck(obj, "DeleteInstanceFromRAC");
      String xml = step.toXML();
      // The password goes out unencrypted, together with a key file path under the target home
      // (OpOracleHome), not the source home.
      assertTrue(xml.contains("<n:DeleteInstanceFromRAC><n:ClusterCheck><n:SourceDBHome>/u01/db</n:SourceDBHome>"
                              + "<n:TargetDBHome>/u01/racdb</n:TargetDBHome><n:SourceDBInfo SID=\"orcl\"><n:Credentials>"
                              + "<n:User>sys</n:User><n:Password encrypted=\"false\">syspw</n:Password>"
                              + "<n:PasswordKeyFile>/u01/racdb/rconfig.key</n:PasswordKeyFile><n:Role>sysdba</n:Role>"), xml);
      // Only the selected node1 appears, carrying its instance name.
      assertTrue(xml.contains("<n:NodeList><n:Node instance=\"orcl1\" name=\"node1\"/></n:NodeList>"), xml);
      // The key file itself is created under user.dir, the temporary directory, while the request
      // names a path under the target home.
      assertTrue(Files.exists(dir.resolve("rconfig.key")));

      // Result code 0 means success; the Warnings list, the ExistingListenerPort of the return
      // value and the root's version attribute are all read.
      step.parseDocument(parse("<RConfig version=\"1.1\"><DeleteInstanceFromRAC><ClusterCheck>"
                               + "<Response><Result code=\"0\">Operation Succeeded</Result>"
                               + "<Warnings><Warning>listener restarted</Warning></Warnings></Response>"
                               + "<ReturnValue type=\"object\"><ExistingListenerPort>1522</ExistingListenerPort></ReturnValue>"
                               + "</ClusterCheck></DeleteInstanceFromRAC></RConfig>"));
      assertTrue(step.isSuccess());
      assertEquals("[listener restarted]", step.getWarnings().toString());
      assertEquals("1522", step.getExistingPort());
      assertTrue(step.getListenerStatus());
      // The version is stored on the shared obj, not on the step, so later steps built on obj see
      // release 1.1.
      assertEquals("1.1", obj.getRconfigVersion());

      // a release above 1.0 sends the monitoring credentials too; an error ends the step
      obj.setTargetMonitoringUser("dbsnmp");
      obj.setTargetMonitoringPassword("monpw");
      LocalNodeCheck nodes = new LocalNodeCheck(obj, "ConvertToRAC");
      assertTrue(nodes.toXML().contains("<n:User>dbsnmp</n:User>"));
      // Code 1 with ErrorDetails and no Warnings element: the step fails, the details become its
      // error and getWarnings stays null rather than empty. This response has no step-named
      // element under ConvertToRAC.
      nodes.parseDocument(parse("<RConfig><ConvertToRAC><Response><Result code=\"1\">Operation Failed</Result>"
                                + "<ErrorDetails>node2 is not reachable</ErrorDetails></Response></ConvertToRAC></RConfig>"));
      assertFalse(nodes.isSuccess());
      assertEquals("node2 is not reachable", nodes.getError());
      assertNull(nodes.getWarnings());
    }
    finally
    {
      System.setProperty("user.dir", userDir);
    }
  }

  @Test
  void readsWhichNodesHaveTheSoftware(@TempDir Path dir) throws Exception
  {
    // A fresh object without a version; the response's NodeList sets each node's state.
    LocalNodeCheck step = new LocalNodeCheck(conversion(), "ConvertToRAC");
    step.parseDocument(parse("<RConfig version=\"1.0\"><ConvertToRAC><LocalNodeCheck><Response><Result code=\"0\">Operation Succeeded</Result></Response>"
                             + "<ReturnValue type=\"object\"><NodeList><Node name=\"node1\">Software Installed</Node>"
                             + "<Node name=\"node2\">Software Not Installed</Node></NodeList></ReturnValue>"
                             + "</LocalNodeCheck></ConvertToRAC></RConfig>"));
    // Hosts come back in the response's order; 'Software Installed' gives true and 'Software Not
    // Installed' gives false.
    HostListItem node1 = (HostListItem)step.getHostListConfig().get(0);
    HostListItem node2 = (HostListItem)step.getHostListConfig().get(1);
    assertEquals("node1 true node2 false", node1.getName() + " " + node1.getIsSoftwareInstalled() + " "
                 + node2.getName() + " " + node2.getIsSoftwareInstalled());
  }
}

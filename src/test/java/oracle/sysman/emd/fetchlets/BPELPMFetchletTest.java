/*
 * Checks the metrics the process manager fetchlet reports, against an in-memory H2 database that
 * server() seeds once for the class. metric() turns a metric name and provider URL into a request,
 * runs a fresh fetchlet's getMetric and flattens the result into rows of strings. The test then
 * compares those rows, metric by metric, with what the seeded server, domain, process, partner
 * links and four instances should give. It also checks the two cases where no seeded store
 * answers: an empty provider URL and one of another scheme.
 */
package oracle.sysman.emd.fetchlets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.MetricValue;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.fetchlet.FetchletException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The BPEL process manager's metrics, as the fetchlet collects them from a stand-in server with a
 * domain, a process (its model's partner links) and its instances.
 */
class BPELPMFetchletTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so the
   * rows seeded here are still there when the fetchlet connects with the same URL.
   */
  private static final String URL = "jdbc:h2:mem:bpelpm;DB_CLOSE_DELAY=-1";

  @BeforeAll
  static void server() throws Exception
  {
    // The compatibility mode is added only for this seeding connection, where the inserts use
    // SYSDATE and subtract days from it.
    try (Connection c = DriverManager.getConnection(URL + ";MODE=Oracle", "bpeladmin", "welcome");
         Statement s = c.createStatement())
    {
      // Opening and closing the server store first is what the following inserts rely on for their
      // tables, since no table is created here.
      com.oracle.bpel.client.ServerStore.open(settings(URL)).close();
      s.execute("INSERT INTO server_config VALUES ('serverId', 'bpel1'), ('cxHome', '/u01/bpel'), ('version', '10.1.3'),"
                + " ('soapServerUrl', 'http://bpelhost:8888')");
      s.execute("INSERT INTO domain VALUES ('default', 0)");
      s.execute("INSERT INTO process VALUES ('default', 'Order', '1.0', 0, 0, TIMESTAMP '2026-12-01 10:00:00',"
                + " '<process><partnerLinks><partnerLink name=\"client\" partnerLinkType=\"ns:Order\" myRole=\"OrderProvider\"/>"
                + "<partnerLink name=\"credit\" partnerLinkType=\"ns:Credit\" partnerRole=\"CreditService\"/></partnerLinks>"
                + "<sequence><receive partnerLink=\"client\" portType=\"ns:OrderPT\" operation=\"submit\"/>"
                + "<invoke partnerLink=\"credit\" portType=\"ns:CreditPT\" operation=\"check\"/></sequence></process>')");
      s.execute("INSERT INTO partner_link VALUES ('default', 'Order', '1.0', 'client', 'Order.wsdl'),"
                + " ('default', 'Order', '1.0', 'credit', 'http://credithost/Credit?wsdl')");
      // Two instances are stamped now and two a day earlier. The test expects one of them counted
      // as open, three as closed and only instance 2 in the error metric.
      s.execute("INSERT INTO cube_instance VALUES (1, 'default', 'Order', '1.0', 1, 'running', SYSDATE, SYSDATE),"
                + " (2, 'default', 'Order', '1.0', 6, 'faulted', SYSDATE, SYSDATE),"
                + " (3, 'default', 'Order', '1.0', 5, 'completed', SYSDATE - 1, SYSDATE - 1),"
                + " (4, 'default', 'Order', '1.0', 8, 'aborted', SYSDATE - 1, SYSDATE - 1)");
    }
  }

  /**
   * Puts the database URL and credentials under the JNDI property names that the server store is
   * opened with.
   */
  private static Properties settings(String url)
  {
    Properties p = new Properties();
    p.setProperty("java.naming.provider.url", url);
    p.setProperty("java.naming.security.principal", "bpeladmin");
    p.setProperty("java.naming.security.credentials", "welcome");
    return p;
  }

  /**
   * Each call uses a new fetchlet. A null value stays a null entry, so each column keeps its
   * position in the row, and rows keep the order the result returns them in.
   */
  private static List<List<String>> metric(String name, String providerURL) throws FetchletException
  {
    Properties request = new Properties();
    request.setProperty("metric", name);
    request.setProperty("contextFactory", "com.evermind.server.rmi.RMIInitialContextFactory");
    request.setProperty("providerURL", providerURL);
    request.setProperty("principal", "bpeladmin");
    request.setProperty("credential", "welcome");
    MetricResult result = new BPELPMFetchlet().getMetric(request);
    List<List<String>> rows = new ArrayList<List<String>>();
    for (Object row : result.getValueRows())
    {
      List<String> values = new ArrayList<String>();
      for (Object value : ((ValueRow)row).getValues())
        values.add(value == null ? null : ((MetricValue)value).getContents());
      rows.add(values);
    }
    return rows;
  }

  @Test
  void theServersDomainsProcessesPartnerLinksAndFaultedInstances() throws Exception
  {
    assertEquals("[[/u01/bpel, 10.1.3]]", metric("BPELPMServerMetrics", URL).toString());
    // The domain's last three values match the same open, closed and faulted counts that the
    // process row carries.
    assertEquals("[[default, 0, 1, 3, 1]]", metric("BPELPMDomainMetrics", URL).toString());
    List<String> process = metric("BPELPMProcessMetrics", URL).get(0);
    // Index 5 is skipped between the two sublists, so that column's value is never asserted.
    assertEquals("[default, Order(v.1.0), 0, 0, 1.0]", process.subList(0, 5).toString());
    // open 1, closed 3, faulted in the last 75 minutes 1
    assertEquals("[1, 3, 1]", process.subList(6, 9).toString());
    // The client link's WSDL is a bare file name and is expected to come back resolved against the
    // server's SOAP URL plus the domain, process and version. The credit link's absolute URL
    // passes through unchanged. Each link also lists the model's activities that use it, as
    // kind[portType,operation], with the namespace prefix dropped.
    assertEquals("[[default, Order(v.1.0), client, http://bpelhost:8888/orabpel/default/Order/1.0/Order?wsdl,"
                 + " receive[OrderPT,submit];], [default, Order(v.1.0), credit, http://credithost/Credit?wsdl,"
                 + " invoke[CreditPT,check];]]", metric("BPELPMPartnerLinks", URL).toString());
    List<List<String>> faulted = metric("BPELPMErrorInstanceMetrics", URL);
    assertEquals(1, faulted.size());
    // Column 2 of the single error row holds the faulted instance's id.
    assertEquals("2", faulted.get(0).get(2));
    // An empty provider URL gives an empty result rather than an exception.
    assertTrue(metric("BPELPMServerMetrics", "").isEmpty());
    assertThrows(FetchletException.class, () -> metric("BPELPMServerMetrics", "ormi://bpelhost:23791/orabpel"));
  }
}

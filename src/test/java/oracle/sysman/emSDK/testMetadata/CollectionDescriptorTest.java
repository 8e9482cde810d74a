/*
 * Builds CollectionDescriptors for an HTTP Ping and a SOAP test type, and checks the collection
 * items they generate for beacons from a TransactionDefinitionForPush. The helper metric builds a
 * CollectionMetric with named properties, and value finds a generated item property by name.
 * Metrics are added first, then setMutability locks the descriptor. Generation gives one item per
 * beacon, with TxnDetails packed as name|value pairs joined by '#'.
 */
package oracle.sysman.emSDK.testMetadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.ItemProperty;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.util.jdk.Version;

import org.junit.jupiter.api.Test;

/** The collections that a test's type generates for its beacons (HTTP Ping and SOAP tests). */
class CollectionDescriptorTest
{
  /**
   * Each property carries the metric's name as well as its own; no thresholds are added here.
   */
  private static CollectionMetric metric(String name, int order, boolean interactive, String... properties)
    throws TestMetadataException
  {
    CollectionMetric metric = new CollectionMetric();
    metric.setMetricName(name);
    metric.setOrder(order);
    metric.setIsInteractive(interactive);
    for (String p : properties)
    {
      MetricProperty property = new MetricProperty();
      property.setMetricName(name);
      property.setPropertyName(p);
      metric.addMetricProperty(property);
    }
    return metric;
  }

  private static String value(MetricColl metricColl, String property)
  {
    for (ItemProperty p : metricColl.getItemProperties())
      if (p.getName().equals(property))
        return p.getValue();
    return null;
  }

  @Test
  void anHttpPingTestIsCollectedOnEachBeaconWithItsOwnAddress() throws Exception
  {
    CollectionDescriptor ping = new CollectionDescriptor();
    ping.setTestType("HTTPPING");
    ping.setCollectionGenerator("oracle.sysman.eml.gensvc.test.httpping.HTTPPingCollectionGenerator");
    CollectionMetric response = metric("http_response", 1, true, "TxnDetails");
    DefaultThreshold slow = new DefaultThreshold();
    slow.setMetricColumn("total_response_time");
    slow.setOperator("GT");
    slow.setWarning(Double.valueOf(6000));
    slow.setCritical(Double.valueOf(12000));
    response.addDefaultThreshold(slow);
    ping.addMetric(response);
    // Added after the order-1 metric but given order 0, yet generated first, so the collections
    // follow the order value rather than the order of adding.
    ping.addMetric(metric("http_raw", 0, false, "TxnDetails"));
    ping.setMutability(false, true);
    assertThrows(TestMetadataException.class, () -> ping.addMetric(metric("http_page", 2, false)));

    TransactionDefinitionForPush test = new TransactionDefinitionForPush("shop home", Integer.valueOf(5));
    // A null beacon id sets the value for every beacon, while the B2 entry overrides url for that
    // beacon only.
    test.setProperty(null, "url", "http://shop.example/");
    test.setProperty(null, "http_method", "G");
    test.setProperty("B2", "url", "http://shop.example/b2?x=1|2");
    TestBeacon b1 = new TestBeacon("B1", "beacon1", new Version("10.2.0.1"));
    TestBeacon b2 = new TestBeacon("B2", "beacon2", new Version("10.2.0.1"));

    CollectionItem[] items = ping.generateCollection(new TestBeacon[] {b1, b2}, test);
    assertEquals(2, items.length);
    assertEquals("beacon1", items[0].getTargetName());
    assertEquals("shop home", items[0].getName());
    assertEquals(Integer.valueOf(5), items[0].getInterval());
    List<MetricColl> colls = items[0].getMetricColls();
    assertEquals("http_raw", colls.get(0).getName());
    // The non-interactive http_raw is transient and has no conditions; http_response keeps the
    // threshold, with a critical value of 12000 shown as 12000.0.
    assertTrue(colls.get(0).getTransient());
    assertTrue(colls.get(0).getConditions().isEmpty());
    assertFalse(colls.get(1).getTransient());
    assertEquals("12000.0", colls.get(1).getConditions().get(0).getCritical());
    assertEquals("url|http://shop.example/#http_method|G", value(colls.get(1), "TxnDetails"));
    // The '|' inside B2's address appears as %01, so it is not taken for the name-value separator.
    assertEquals("url|http://shop.example/b2?x=1%012#http_method|G", value(items[1].getMetricColls().get(1), "TxnDetails"));

    // The interactive query is built from http_response, the one metric marked interactive.
    MetricQuery query = ping.generateInteractiveCollection(b1, test);
    assertEquals("http_response", query.getMetricName());
    assertEquals("TxnDetails", query.getNVProperties().get(0).getName());

    TransactionDefinitionForPush noUrl = new TransactionDefinitionForPush("no address", Integer.valueOf(5));
    // Without a url, the TxnDetails value is null and single-beacon generation throws, naming the
    // property, metric, test and beacon; the array form answers no items instead.
    CollectionGeneratorException e = assertThrows(CollectionGeneratorException.class, () -> ping.generateCollection(b1, noUrl));
    assertEquals("TxnDetails is null in metric http_raw in test no address at beacon1", e.getMessage());
    assertEquals(0, ping.generateCollection(new TestBeacon[] {b1}, noUrl).length);
    assertTrue(ping.generateCollectionToRemove(b1, test).getRemove());
  }

  @Test
  void aSoapTestPostsItsPayloadToTheEndpoint() throws Exception
  {
    CollectionDescriptor soap = new CollectionDescriptor();
    soap.setTestType("SOAP");
    soap.setCollectionGenerator("oracle.sysman.eml.gensvc.test.soap.SoapCollectionGenerator");
    soap.addMetric(metric("soap_response", 1, true, "TxnDetails", "authuser"));
    TransactionDefinitionForPush test = new TransactionDefinitionForPush("quote", Integer.valueOf(10));
    // The spaces around the endpoint are trimmed in the url field.
    test.setProperty(null, "soap_endpoint", " http://ws.example/quote ");
    test.setProperty(null, "soap_action_uri", "urn:quote");
    test.setProperty(null, "soap_payload", "<q>ORCL</q>");
    test.setProperty(null, "soap_auth_username", "ws#user");

    MetricColl coll = soap.generateCollection(new TestBeacon("B1", "beacon1", new Version("10.2")), test).getMetricColls().get(0);
    // The post carries fixed SOAP headers and fault strings along with the payload. '#' in the
    // user name appears as %00 inside TxnDetails, while the separate authuser property keeps the
    // name as given.
    assertEquals("url|http://ws.example/quote"
                 + "#headers|Content-Type:text/xml; charset=utf-8%00accept-language:en%00SOAPAction:\"urn%023Aquote\""
                 + "#http_method|P#post_data|<q>ORCL</q>#failure_string|:Fault>,<faultcode>"
                 + "#authuser|ws%00user#authpwd|#authrealm|", value(coll, "TxnDetails"));
    // PreserveCR is set on the first property for a beacon at version 10.2, and not for one at
    // 3.0.
    assertTrue(coll.getItemProperties().get(0).getPreserveCR());
    assertEquals("ws#user", value(coll, "authuser"));
    assertFalse(soap.generateCollection(new TestBeacon("B0", "old", new Version("3.0")), test)
                    .getMetricColls().get(0).getItemProperties().get(0).getPreserveCR());
  }
}

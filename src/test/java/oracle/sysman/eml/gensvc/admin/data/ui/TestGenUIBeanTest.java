/*
 * Tests of the service-test wizard beans against a repository filled inside the test. The
 * answering helper builds interface proxies whose calls return values from a map, and these serve
 * as the servlet request, session and context the beans are given. The first test stores two test
 * types with their timeout defaults and a threshold, then drives TestGenUIBean through the
 * collection interval, the type choice and prepareData. It then switches the type and checks that
 * the defaults follow the new type. The other two tests build TestPageUIBean straight from a
 * TransactionData and check which properties bean it holds and how mode and type reach it.
 */
package oracle.sysman.eml.gensvc.admin.data.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.testMetadata.DefaultThreshold;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Metric;
import oracle.sysman.eml.gensvc.admin.data.TestMetricSource;
import oracle.sysman.eml.gensvc.util.TestUIIntgMessage;
import oracle.sysman.util.jdk.Version;

import org.junit.jupiter.api.Test;

/** A new service test's type chosen from those enabled for the service, with the type's defaults. */
class TestGenUIBeanTest
{
  /**
   * Every call on the proxy is answered from the map. A call with exactly one String argument
   * looks up that argument, so a lookup of "wizardMode" yields "true". Any other call looks up the
   * method's name, so getLocale yields Locale.ENGLISH. Keys that are absent give null, and a
   * proxied method with a primitive return type then throws NullPointerException on unboxing.
   */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
        (p, m, args) -> values.get(args != null && args.length == 1 && args[0] instanceof String ? args[0] : m.getName()));
  }

  /**
   * Inserts one test type with a single "basic" group holding a required TXN-level timeout of
   * property type 2, which the tests read back as an Integer, with the given default as text. It
   * also stores a ping_response/timing threshold of GT 3000 warning and 6000 critical. The type is
   * then enabled for generic_service 1.0 so that the wizard can offer it.
   */
  private static void store(String type, String name, String defaultTimeout, Connection conn) throws Exception
  {
    TestMetadata test = new TestMetadata();
    test.setTestType(type);
    test.setDisplayName(name);
    TestPropertyGroup group = new TestPropertyGroup();
    group.setGroupName("basic");
    TestProperty timeout = new TestProperty();
    timeout.setPropertyName("timeout");
    timeout.setPropertyType(2);
    timeout.setDefaultValue(defaultTimeout);
    timeout.addLevel("TXN", false);
    group.addProperty(timeout);
    List<TestPropertyGroup> groups = new ArrayList<TestPropertyGroup>();
    groups.add(group);
    DefaultThreshold threshold = new DefaultThreshold();
    threshold.setMetricName("ping_response");
    threshold.setMetricColumn("timing");
    threshold.setOperator("GT");
    threshold.setWarning("3000");
    threshold.setCritical("6000");
    List<DefaultThreshold> thresholds = new ArrayList<DefaultThreshold>();
    thresholds.add(threshold);
    TestMetadataUtil.insertTest(test, groups, null, null, thresholds, null, conn);
    TestMetadataUtil.enableTestForTarget(type, "generic_service", new Version("1.0"), null, null, null, null, null, conn);
  }

  /**
   * Ping and Port are both enabled, so the choice list holds two entries. Choosing Ping fills the
   * test with Ping's defaults, and switching to Port replaces them.
   */
  @Test
  void theTestTypeIsChosenFromTheServicesAndGivesItsDefaults() throws Exception
  {
    // The previous value is kept so that finally can put it back for later tests in the same JVM.
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after a connection closes, so
    // connections opened later see the stored types.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:testgen;MODE=Oracle;DB_CLOSE_DELAY=-1");
    // Uses the same host:port:sid as the JDBC URL below, and finally clears it again.
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      store("PINGT", "Ping", "30", conn);
      store("PORTT", "Port", "10", conn);
      ServletContext context = answering(ServletContext.class, new HashMap<>());
      Map<String, Object> values = new HashMap<>();
      values.put("getLocale", Locale.ENGLISH);
      values.put("wizardMode", "true");
      // The session answers getServletContext with the context proxy, and the context answers
      // every call with null.
      values.put("getSession", answering(HttpSession.class, Map.of("getServletContext", context)));
      HttpServletRequest request = answering(HttpServletRequest.class, values);

      GenServiceTargetConfigData service = new GenServiceTargetConfigData("shop", "generic_service", new Version("1.0"));
      TestGenUIBean bean = new TestGenUIBean(service);
      service.getServiceLevelMetrics().add(new Metric(service, "Performance", new TestMetricSource(bean.getTest())));
      service.getServiceLevelMetrics().add(new Metric(service, "Usage", null));
      bean.setMode("createMode");
      bean.setTestName("shop ping");
      assertTrue(bean.setCollectionInterval(request, "5"));
      // The type is chosen before prepareData, which then builds the choice list and fills the
      // test from PINGT's metadata.
      bean.setTestType(request, "PINGT");
      assertEquals(1, service.getServiceLevelMetrics().size());
      bean.prepareData(request);

      // Each entry is a DictionaryData whose "text" is a type's display name, in the order the
      // types were stored.
      List types = (List)bean.get(TestGenUIBean.TEST_TYPE_DATA_KEY);
      assertEquals("Ping", ((DictionaryData)types.get(0)).selectValue(null, "text"));
      assertEquals("Port", ((DictionaryData)types.get(1)).selectValue(null, "text"));
      assertEquals(Boolean.TRUE, bean.get(TestGenUIBean.SHOW_TEST_TYPE_CHOICES));
      assertEquals("Ping", bean.get(TestGenUIBean.TEST_DISPLAY_TYPE_KEY));
      TransactionData txn = bean.getTest().getTransactionData();
      assertEquals("shop ping", txn.getName());
      assertEquals(Integer.valueOf(5), txn.getCollectionInterval());
      // 30 is the stored default "30", converted to Integer because the property has type 2.
      assertEquals(Integer.valueOf(30), txn.getProperty("timeout"));
      // The threshold comes from the type's defaults with its critical value "6000" unchanged.
      assertEquals("6000", ((DefaultThreshold)txn.getThresholds().get(0)).getCritical());

      assertFalse(bean.setCollectionInterval(request, "five"));
      // The type held before the switch is kept as the old type. The next prepareData takes
      // PORTT's default of 10 in place of 30.
      bean.setTestType(request, "PORTT");
      assertEquals("PINGT", bean.getOldTestType());
      bean.prepareData(request);
      assertEquals(Integer.valueOf(10), bean.getTest().getTransactionData().getProperty("timeout"));
    }
    finally
    {
      // Runs even when an assertion fails, so the system properties never leak into other tests.
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Without any repository, the test type alone decides the properties bean's class. The page
   * passes its mode and navigation mode down to the beans it holds.
   */
  @Test
  void theTestPageHoldsThePropertiesBeanOfItsTestType() throws Exception
  {
    TransactionData txn = new TransactionData("shop", "generic_service");
    txn.setType("SOAP");
    GenServiceTargetConfigData service = new GenServiceTargetConfigData("shop", "generic_service", new Version("1.0"));
    TestPageUIBean page = new TestPageUIBean(service, new oracle.sysman.eml.gensvc.admin.data.Test(txn));
    assertEquals(SOAPTestPropUIBean.class, page.getTestPropUIBean().getClass());
    // A mode set on the page reaches both the properties bean and the gen bean.
    page.setMode("editMode");
    assertEquals("editMode", ((PageViewBean)page.getTestPropUIBean()).getMode());
    assertEquals("editMode", page.getTestGenUIBean().getMode());
    // The first argument of TestUIIntgMessage becomes the properties bean's navigation mode.
    page.setTestUIIntgMessage(new TestUIIntgMessage("templateMode", "/em/console/back"));
    assertEquals("templateMode", ((AbstractTestPropUIBean)page.getTestPropUIBean()).getNavMode());

    TransactionData ping = new TransactionData("shop", "generic_service");
    ping.setType("PINGT");
    // A PINGT test built with the one-argument constructor gets the generic TestPropUIBean class.
    assertEquals(TestPropUIBean.class, new TestPageUIBean(new oracle.sysman.eml.gensvc.admin.data.Test(ping)).getTestPropUIBean().getClass());
  }

  /**
   * A page built without a service, given only the target type, can still change the test's type.
   * The test keeps its target name.
   */
  @Test
  void aTestWithoutItsServiceTakesAnotherType() throws Exception
  {
    TransactionData ping = new TransactionData("shop", "generic_service");
    ping.setType("PINGT");
    TestPageUIBean page = new TestPageUIBean(new oracle.sysman.eml.gensvc.admin.data.Test(ping));
    page.setTargetType("generic_service");
    // The empty-map request answers every call with null.
    page.setTestType(answering(HttpServletRequest.class, new HashMap<>()), "PORTT");
    assertEquals("PORTT", page.getTest().getType());
    assertEquals("shop", page.getTest().getTransactionData().getTargetName());
  }
}

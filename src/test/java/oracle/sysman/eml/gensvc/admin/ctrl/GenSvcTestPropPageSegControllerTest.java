/*
 * Drives GenSvcTestPropPageSegController.handleRequest directly, with a proxied request and a
 * TestPropUIBean that wraps a Test built from a TransactionData. The first post shows that fields
 * named testMetadata_ followed by a property name set that property, trimmed, and that a blank
 * value removes the property. A field with any other prefix is ignored, and show and hide events
 * set a flag on the bean under the source's name. The last post changes the test type and checks
 * that the other fields posted with it are not applied.
 */
package oracle.sysman.eml.gensvc.admin.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;
import oracle.sysman.eml.gensvc.admin.data.ui.TestPropUIBean;

/** The test properties segment: the posted "testMetadata_" fields set on the test, its events on the bean. */
class GenSvcTestPropPageSegControllerTest
{
  /**
   * nameValues alternate name and value, so an odd count reads past the end of the array. The
   * LinkedHashMap keeps the posted order. The request answers only getParameterMap and
   * getParameter, and every other call returns null.
   */
  private static PageSegmentContext post(TestPropUIBean bean, String... nameValues)
  {
    Map<String, String[]> params = new LinkedHashMap<String, String[]>();
    for (int i = 0; i < nameValues.length; i += 2)
      params.put(nameValues[i], new String[] {nameValues[i + 1]});
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, (p, m, args) -> {
          if (m.getName().equals("getParameterMap"))
            return params;
          if (m.getName().equals("getParameter"))
            return params.containsKey(args[0]) ? params.get(args[0])[0] : null;
          return null;
        });
    // The segment name and the bean set on the context are what the controller reads for this
    // segment.
    PageSegmentContext psc = new PageSegmentContext(request, null, "gensvc/admin/segments/testProps", null);
    psc.setPageSegmentBean(bean);
    return psc;
  }

  @org.junit.jupiter.api.Test
  void postedFieldsAndEventsReachTheTest() throws Exception
  {
    TransactionData txn = new TransactionData("shop", "generic_service");
    txn.setName("login");
    txn.setType("HTTP");
    Test test = new Test(txn);
    // proxy starts with a value so that the blank post below can show its removal.
    test.setProperty("proxy", "old", false);
    TestPropUIBean bean = new TestPropUIBean(new GenServiceTargetConfigData(), test);
    GenSvcTestPropPageSegController controller = new GenSvcTestPropPageSegController();

    assertNull(controller.handleRequest(post(bean, "testMetadata_url", " http://shop/login ", "testMetadata_proxy", "  ",
        "testMetadataX_user", "scott", "event", "show", "source", "testMetadata-advanced")));
    assertEquals("http://shop/login", test.getProperty("url"));
    assertNull(test.getProperty("proxy"));
    assertNull(test.getProperty("X_user"));
    assertEquals(Boolean.TRUE, bean.get("testMetadata-advanced"));

    // hide on the same source replaces the flag with FALSE.
    controller.handleRequest(post(bean, "event", "hide", "source", "testMetadata-advanced"));
    assertEquals(Boolean.FALSE, bean.get("testMetadata-advanced"));

    // a change of the test type: the old type's fields are not read
    controller.handleRequest(post(bean, "event", "testTypeChangedEvent", "testType", "FORMS", "testMetadata_url", "http://x"));
    assertEquals("FORMS", test.getType());
    assertEquals("http://shop/login", test.getProperty("url"));
  }
}

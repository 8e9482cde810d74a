package oracle.sysman.eml.gensvc;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.resources.eml.gensvc.GensvcStr;

/**
 * The breadcrumbs of the service pages: the home page of the service (the request's target and
 * type), its page of service tests and beacons, and the home page of one of its tests
 * (transactions).
 */
public class GenSvcLinkFactory
{
  /** The page of a service's tests and beacons. */
  public static final String TESTS_BCNS_PAGE = "gensvc/admin/gensvcTestsBcns";

  /** The home page of a service test (transaction). */
  public static final String TXN_HOME_PAGE = "monitoring/website/txn/txnHomepage";

  /**
   * Gives the link of the current page the request's target and type as its context and, with
   * targetLink, adds the link (named linkName) to the target's home page, labelled with the
   * target's name; a target type that no integration makes home pages for gives a link without
   * destination. A request without a target adds none.
   */
  public static void addJSPTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect,
                                       boolean targetLink, String linkName)
  {
    Map props = new HashMap();
    GenSvcUtil.prepareDefaultProperties(request, props);
    if (link != null)
    {
      if (props.get("target") != null)
        link.setProperty("target", (String)props.get("target"));
      if (props.get("type") != null)
        link.setProperty("type", (String)props.get("type"));
    }
    String target = (String)props.get("target");
    if (!targetLink || target == null)
      return;
    Link home = new Link(target, IntegrationManager.getTargetHomepageURL(context, request, (String)props.get("type"), props));
    home.setName(linkName);
    vect.addElement(home);
  }

  /** Adds the link to the page of the tests and beacons of the request's service. */
  public static void addTestsBcnsPageLink(HttpServletRequest request, Vector vect)
  {
    Map props = new HashMap();
    GenSvcUtil.prepareDefaultProperties(request, props);
    Link link = new Link(GensvcStr.getMessage(request, "TESTS_AND_BCNS"), GenSvcUtil.getURL(request, TESTS_BCNS_PAGE, props, null));
    link.setName(TESTS_BCNS_PAGE);
    vect.addElement(link);
  }

  /** Adds the link, labelled with the test's name, to the home page of the service's test. */
  public static void addTxnHomePageLink(HttpServletRequest request, Vector vect, String txnName, String txnId,
                                        String txnType)
  {
    Map props = new HashMap();
    GenSvcUtil.prepareDefaultProperties(request, props);
    Map query = new HashMap();
    if (txnName != null)
      query.put("txnName", txnName);
    if (txnId != null)
      query.put("txnId", txnId);
    if (txnType != null)
      query.put("txnType", txnType);
    Link link = new Link(txnName, GenSvcUtil.getURL(request, TXN_HOME_PAGE, props, query));
    link.setName(TXN_HOME_PAGE);
    vect.addElement(link);
  }

  /** Adds the link, labelled with the text, to the console page with the properties (which its handler reads as parameters). */
  public static void addLink(HttpServletRequest request, Vector vect, String page, String text, Map props)
  {
    Link link = new Link(text, GenSvcUtil.getURL(request, page, props, null));
    link.setName(page);
    vect.addElement(link);
  }
}

package oracle.sysman.eml.gensvc;

/**
 * This class defines the static types of the page segments for generic service.
 */
public interface GenSvcPageSegmentTypes
{
  /**
  * Page segment for the General panel of create/edit service.
  */
  public static final String GENERIC_SERVICE_GENERAL = "gensvc/admin/segments/general";

  /**
  * Page segment for the system association panel of create/edit service.
  */
  public static final String GENERIC_SERVICE_SYSTEM_ASSOCIATION = "gensvc/admin/segments/systemAssoc";

  /**
  * Page segment for the System Availability Panel part of create/edit service.
  */
  public static final String GENERIC_SERVICE_AVAILABILITY = "gensvc/admin/segments/availability";

  /**
  * Page segment for the Tests panel of edit service.
  */
  public static final String GENERIC_SERVICE_TESTS = "gensvc/admin/segments/tests";

  /**
  * Page segment for the test based metrics
  */
  public static final String GENERIC_SERVICE_TEST = "gensvc/admin/segments/test";

  /**
  * Page segment for the Beacon panel of create service.
  */
  public static final String GENERIC_SERVICE_BEACON = "gensvc/admin/segments/beacon";

  /**
   * Page segment for Beacons when edit service
   */
  public static final String GENERIC_SERVICE_BEACONS = "gensvc/admin/segments/beacons";

  /**
   * Page segment for usage metric
   */
  public static final String GENERIC_SERVICE_USAGE = "gensvc/admin/segments/usage";


  /**
   * Page segment for perfomance metric
   */
  public static final String GENERIC_SERVICE_PERF = "gensvc/admin/segments/performance";

  /**
   * Like every field here, this is a compile-time constant that is inlined into its callers. A
   * changed value reaches a caller only after that caller is recompiled.
   */
  public static final String GENERIC_SERVICE_BUSINESS_METRICS = "gensvc/admin/segments/busMetrics";
  /**
   * Page segment for the test based metric
   */
  public static final String GENERIC_SERVICE_TEST_BASED_METRIC = "gensvc/admin/segments/testBasedMetric";

  /**
   * Page segment for the system based metric
   */
  public static final String GENERIC_SERVICE_SYSTEM_BASED_METRIC = "gensvc/admin/segments/systemBasedMetric";

  /**
   * Page segment which does not have anything
   */
  public static final String GENERIC_SERVICE_EMPTY = "gensvc/admin/segments/empty";

  /**
   * Page segment which shows pending system changes.
   */
  public static final String GENERIC_SERVICE_PENDING_CHANGES = "gensvc/test/segments/pendingChanges";

  /**
   * Page segment which provides controls to sync the beacons
   */
  public static final String GENERIC_SERVICE_SYNC_BEACON = "gensvc/test/segments/syncBeacon";

  /**
   * This view summary path sits directly under gensvc/view, not under a segments folder. The file
   * name begins with a capital letter.
   */
  public static final String GENERIC_SERVICE_VIEW_TEST_SUMMARY = "gensvc/view/GenSvcTestSummary";

  /**
   * This path sits beside the test summary under gensvc/view and follows the same naming pattern.
   */
  public static final String GENERIC_SERVICE_VIEW_COMP_SUMMARY = "gensvc/view/GenSvcKeyCompSummary";

  /**
   * Page Segment for GenSvcHomeAlerts.
   */
  public static final String GENERIC_SERVICE_VIEW_HOME_ALERTS = "gensvc/view/GenSvcHomeAlerts";

  /**
   * Page Segment for GenSvcKeyTest.
   */
  public static final String GENERIC_SERVICE_VIEW_KEY_TEST = "gensvc/view/GenSvcKeyTest";
  
  /**
   * Page Segment for the Generic Service Test HorizontalGrid.
   */
  public static final String GENERIC_SERVICE_VIEW_TEST_HGRID = "gensvc/view/GenSvcTestHGrid";

  /**
   * This path points at a view page directly, not at a segments folder like the paths that follow.
   */
  public static final String GENSVC_VIEW_HISTORICAL_ALERTS = "gensvc/view/gensvcAvailAlerts";

  /**
   * This and the next two paths are the view segments kept under gensvc/view/segments.
   */
  public static final String SELF_AVAIL_SEGMENT = "gensvc/view/segments/selfAvail";

  public static final String TXN_BCN_AVAIL_SEGMENT = "gensvc/view/segments/txnBcnAvail";

  /**
   * The constant name says COMP_AVAIL_TABLE, but the file name is "svcCompTable".
   */
  public static final String COMP_AVAIL_TABLE_SEGMENT = "gensvc/view/segments/svcCompTable";

  /**
   * Page segment for generic service test general
   */
  public static final String GENSVC_TEST_GENERAL = "gensvc/admin/segments/testGeneral";

  /**
   * Page segment for generic service test properties
   */
  public static final String GENSVC_TEST_PROPS = "gensvc/admin/segments/testProps";

  /**
   * Page segment for generic service test metrics
   */
  public static final String GENSVC_TEST_METRICS = "gensvc/admin/segments/testMetrics";  
  
  /**
   * Page segment for http test properties
   */
  public static final String GENSVC_HTTP_TEST_PROPS = "gensvc/admin/segments/httpTestProps";

  /**
   * Page segment for SOAP test properties
   */
  public static final String GENSVC_SOAP_TEST_PROPS = "gensvc/admin/segments/soapTestProps";
  
  /**
   * Page segment for test beacons
   */
  public static final String GENSVC_TEST_BEACONS = "gensvc/test/segments/beaconsSummary";
  
  /**
   * Page segment for forms test properties
   */
  public static final String GENSVC_FORMS_TEST_PROPS = "gensvc/admin/segments/formsTestProps";
  
  /**
   * Page segment for siebel test properties
   */
  public static final String GENSVC_SIEBEL_TEST_PROPS = "gensvc/admin/segments/siebelTestProps";  
}

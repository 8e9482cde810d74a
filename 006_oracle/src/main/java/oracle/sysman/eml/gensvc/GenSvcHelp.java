/*
 * Maps a page path, plus an optional suffix, to a help topic name. It then adds a prefix chosen by
 * the request's "type" parameter and passes the result to Help.setHelpTopic. The lookup table is a
 * static HashMap that is filled once during class initialization from the helpTopics pairs and is
 * only read after that. setHelpTopic serves ordinary pages, while setTestHelpTopic serves test
 * pages and can append the lower-cased test type to the generic test topic. A path with no entry
 * falls back to a default topic, so a help topic is still set.
 */
package oracle.sysman.eml.gensvc;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.help.Help;

/**
 * This class keeps track of all the help topics for
 * generic service pages.
 */
public final class GenSvcHelp
{
  /**
   * Fallback for setHelpTopic when path plus differentiator has no entry; it is still prefixed,
   * giving for example "generic_service_gc_cs_home_page".
   */
  private static final String DEFAULT_TOPIC = "_gc_cs_home_page";
  /**
   * Fallback for setTestHelpTopic and also the marker that makes that method append the test type,
   * so the three table rows that map to this value get the same treatment.
   */
  private static final String DEFAULT_TEST_TOPIC = "_gc_cs_test_";

  /**
   * Joined directly with no separator, and topics begin with "_", so results read
   * "generic_service_gc_...".
   */
  private static final String SERVICE_PREFIX ="generic_service";
  /**
   * Used instead of SERVICE_PREFIX only when the request's type parameter is exactly "website".
   */
  private static final String WEBSITE_PREFIX ="wbsite";
  /**
   * Appended only for the monitoring configuration page of a "formsapp" target.
   */
  private static final String FORMS_POSTFIX = "_forms";

  /**
   * Created in the first static block and filled in the later one; static blocks and field
   * initializers run in textual order, so this block and helpTopics must stay above the filling
   * loop or it would meet a null.
   */
  private static HashMap s_helpTable = null;

  static
  {
    s_helpTable = new HashMap();
  }

  /**
   * Each row is {page path, topic}; some keys carry a suffix such as "_HOST" or "_EDIT" that
   * callers supply as the differentiator, and several paths share one topic. A repeated path would
   * keep only its last row, because put replaces the earlier value.
   */
  private static final Object helpTopics[][] =
  {
    { "gensvc/admin/gensvcCreateServiceStep1", "_gc_cs_createsvc_general" },
    { "gensvc/admin/gensvcCreateServiceStep2", "_gc_cs_createsvc_availability" },
    { "gensvc/admin/gensvcCreateServiceStep3", "_gc_cs_test_" },
    { "gensvc/admin/gensvcCreateServiceStep4", "_gc_cs_createsvc_beacons" },
    { "gensvc/admin/gensvcCreateServiceStep5", "_gc_cs_performance_metrics" },
    { "gensvc/admin/gensvcCreateServiceStep6", "_gc_cs_usage_metrics" },
    { "gensvc/admin/gensvcCreateServiceReview", "_gc_cs_createsvc_review" },
    { "gensvc/view/gensvcMntrConfig", "_gc_cs_monitoring_configuration" },
    { "gensvc/admin/gensvcEditServiceStep1", "_gc_cs_system_configuration" },
    { "gensvc/admin/gensvcAvail", "_gc_cs_availability_definition" },
    { "gensvc/admin/gensvcEditServiceStep5", "_gc_cs_performance_metrics" },
    { "gensvc/admin/gensvcEditServiceStep6", "_gc_cs_usage_metrics" },
    { "gensvc/admin/gensvcEditBusMetrics", "_gc_cs_business_metrics" },
    { "gensvc/admin/gensvcSystemBasedMetric", "_gc_cs_system_based_performance_metric" },
    { "gensvc/admin/gensvcEditSystemBasedMetric", "_gc_cs_system_based_performance_metric" },
    { "gensvc/admin/gensvcTestBasedMetric", "_gc_cs_test_based_performance_metric" },
    { "gensvc/admin/gensvcEditTestBasedMetric", "_gc_cs_test_based_performance_metric" },
    { "gensvc/admin/gensvcSystemBasedMetricUsage", "_gc_cs_system_based_usage_metric" },
    { "gensvc/admin/gensvcEditSystemBasedMetricUsage", "_gc_cs_system_based_usage_metric" },
    { "gensvc/admin/gensvcSystemBasedMetricBusiness", "_gc_cs_business_metrics_add" },
    { "gensvc/admin/gensvcCreateBeacon", "_gc_cs_beacon_create" },
    { "gensvc/admin/gensvcTestsBcns", "_gc_cs_testsbeacons_page" },
    { "gensvc/view/gensvcHome", "_gc_cs_home_page" },
    { "gensvc/view/gensvcCharts", "_gc_cs_charts" },
    { "gensvc/view/gensvcTestPerf", "_gc_cs_test_performance" },
    { "webapp/webappComponents", "_gc_cs_system" },
    { "gensvc/view/svcCompAvail", "_gc_cs_system_status" },
    { "gensvc/test/gensvcShowAlerts", "_gc_cs_system_keycomponents_alerts" },
    { "gensvc/test/gensvcPendingChanges", "_gc_cs_pending_changes" },
    { "gensvc/test/gensvcPendingChanges_PAST_CHANGES", "_gc_cs_past_changes" },
    { "gensvc/view/gensvcDepends", "_gc_cs_topology_page" },
    { "monitoring/website/txn/txnRecord", "_gc_cs_test_http_record" },
    { "monitoring/website/txn/txnUserActionDetails", "_gc_cs_test_http_step"},
    { "monitoring/website/txn/txnUserActionGroupDetails","_gc_cs_test_http_stepgroup" },
    { "monitoring/website/txn/txnGenProps", "_gc_cs_test_" },
    { "gensvc/admin/gensvcTest", "_gc_cs_test_" },
    { "gensvc/admin/gensvcInteractiveTest", "_gc_cs_test_verify" },
    { "monitoring/website/txn/txnHomepage", "_gc_cs_test_home" },
    { "monitoring/website/txn/txnPerfPage", "_gc_cs_test_performance_test" },
    { "monitoring/website/txn/txnStepPerf", "_gc_cs_test_step_performance" },
    { "monitoring/website/txn/txnGroupPerf", "_gc_cs_test_stepgroup_performance" },
    { "monitoring/website/txn/txnAvailData", "_gc_cs_test_statushistory" },
    { "gensvc/test/configThresholds", "_gc_cs_monitor_settings_edit_thresholds" },
    { "gensvc/test/configCollectionSettings", "_gc_cs_monitor_settings_collection_settings" },
    { "gensvc/test/selectMetrics", "_gc_cs_monitor_settings_add_metric" },
    { "gensvc/test/selectBeacons", "_gc_cs_monitor_settings_beacon_overrides" },
    { "gensvc/test/selectProperties", "_gc_cs_monitor_settings_add_colln_property" },
    { "rca/defineFaultTests", "rca_gc_cs_component_tests_page" },
    { "rca/defineFaultTests_HOST", "rca_gc_cs_component_host_tests_page" },
    { "rca/selectMetric", "rca_gc_cs_select_metric_page" },
    { "rca/rcaMetric", "rca_gc_cs_set_object_and_threshold_page" },
    { "rca/rcaMetric_EDIT", "rca_gc_cs_edit_component_test_page" },
    { "rca/rcaDetails", "rca_gc_cs_details_page" },
    { "rca/rcaHistory","rca_gc_cs_history_page" },
    { "rca/rcaServicesImpacted", "rca_gc_cs_services_impacted_page" },
    { "gensvc/admin/gensvcRCAConfig", "rca_gc_cs_configuration_page" }
  };

  /**
   * Fills the help table from the topic list
   */
  static
  {
    // Runs after helpTopics has been assigned because it appears later in the class body.
    for(int i=0;i<helpTopics.length;i++)
    {
      s_helpTable.put(helpTopics[i][0], helpTopics[i][1]);
    }
  }

  /**
   * Sets the help topic for current page
   * @param request
   * @param path
   */
  public static final void setHelpTopic(HttpServletRequest request, String path)
  {
    // Same as passing an empty differentiator, so the lookup key is the bare path.
    setHelpTopic(request, path, "");
  }

  /**
   * Set help topic
   * @param request
   * @param path
   * @param differentiator
   */
  public static final void setHelpTopic(HttpServletRequest request, String path, String differentiator)
  {
    //all the pages should call this method
    if (path == null)
      return;

    //do not allow nullptr
    if(differentiator == null)
      differentiator = "";

    // The key is plain concatenation, e.g. "rca/defineFaultTests" + "_HOST" selects
    // "rca_gc_cs_component_host_tests_page".
    String topic = (String)s_helpTable.get(path + differentiator);

    if(topic == null)
      topic = DEFAULT_TOPIC;     
      
    // the topic is target type specific only when it does not start with "rca_"
    if(!topic.startsWith("rca_"))
    {
      // A missing parameter yields null, which falls into the service branch below.
      String targetType = request.getParameter("type");
      if ("website".equals(targetType))
      {
        // e.g. "gensvc/view/gensvcHome" with type "website" gives "wbsite_gc_cs_home_page".
        topic = WEBSITE_PREFIX + topic;
      }
      else
      {
        topic = SERVICE_PREFIX + topic;
        // Checked against the bare path, not path plus differentiator;
        // "gensvc/view/gensvcMntrConfig" with type "formsapp" ends as
        // "generic_service_gc_cs_monitoring_configuration_forms".
        if ( "gensvc/view/gensvcMntrConfig".equals(path) && "formsapp".equals(targetType) )
        {
          topic += FORMS_POSTFIX;
        }
      }
    }

    // Topics starting with "rca_" arrive here unchanged, e.g. "rca_gc_cs_details_page".
    Help.setHelpTopic(request, topic);
  }
  
  /**
   * Set Test Help Topic
   * @param request
   * @param path
   * @param testType - protocol type
   */
  public static final void setTestHelpTopic(HttpServletRequest request, String path, String testType)
  {
    // With a null test type the method returns before any help topic is set.
    if(testType == null)
      return;
    
    //all the pages should call this method
    String topic = (String)s_helpTable.get(path);

    // No differentiator is used here; the lookup is by the bare path.
    if(topic == null)
    {
      topic = DEFAULT_TEST_TOPIC;
    }
      
    //Http Wizard Create service page has different help Topic
    if("gensvc/admin/gensvcCreateServiceStep3".equals(path) && "HTTP".equals(testType))
    {
        // Replaces the table's "_gc_cs_test_" for "HTTP" only; the match is case-sensitive, so
        // "http" keeps the generic topic and becomes "generic_service_gc_cs_test_http".
        topic = "_gc_cs_test_http_basic";
    }
    //For all the non http test topics
    if (DEFAULT_TEST_TOPIC.equals(topic))
    {
        // e.g. path "gensvc/admin/gensvcTest" with type "SOAP" gives
        // "generic_service_gc_cs_test_soap".
        topic = SERVICE_PREFIX + topic + testType.toLowerCase();
    }
    else
    {
        // The request's type parameter is not read here, so the service prefix is always added,
        // e.g. "generic_service_gc_cs_test_http_basic".
        topic = SERVICE_PREFIX + topic;
    }

    Help.setHelpTopic(request, topic);
  }
}

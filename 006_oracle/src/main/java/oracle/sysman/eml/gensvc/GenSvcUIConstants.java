/*
 * Holds string keys, event names and small integer codes shared by the generic service pages, with
 * no state or behaviour of its own. Every field is a compile-time constant, so Java copies its
 * value into each class that refers to it, and those classes must be recompiled after a value
 * changes. Names and values do not always match, so any string compared against these must match
 * the value, not the field name.
 */
package oracle.sysman.eml.gensvc;

/**
 * This class contains all the constant values used by the Generic Services Pages
 */
public final class GenSvcUIConstants
{
    //Wizard related keys/constants

    public static final String CURRENT_PAGE_INDEX_KEY = "currentPageIndex";

    public static final String WIZARD_NODES_KEY = "wizardNodes";

    public static final String WIZARD_STATE_KEY = "wizardState";

    public static final String WIZARD_LENGTH_KEY = "wizardLength";

    public static final String WIZARD_KEY = "wizard";

    /**
     * A single lower-case word, unlike the "...Key"-style field names around it.
     */
    public static final String OPERATION = "operation";

    public static final String PAGE_HEADER_KEY = "pageHeader";

    public static final String WIZARD_MODE_KEY = "wizardMode";

    public static final String PAGE_FORWARDED_KEY = "pageForwarded";

    public static final String REVIEW_HEADERS_KEY = "reviewHeaders";

    /**
     * The value is "returnUrl", not the field name.
     */
    public static final String RETURN_URL_PAGE_PROPERTY = "returnUrl";

    //Page Segment Controller related event constants
    public static final String INITIALIZE_TARGET_SELECTION_EVENT   = "initializeTargetSelection";
    
    public static final String PROCESS_SELECTED_TARGETS_EVENT   = "processSelectedTargets";
    
    public static final String CLEAN_SESSION_DATA = "cleanSessionData";

    /**
     * This and the next two button flags keep a "Button" suffix in their values, unlike
     * SHOW_CANCEL_BUTTON and SHOW_EDIT_BUTTON below.
     */
    public static final String SHOW_OK_BUTTON = "showOKButton";

    public static final String SHOW_CONTINUE_BUTTON = "showContinueButton";

    public static final String SHOW_VERIFY_TEST_BUTTON = "showVerifyTestButton";
    
    /**
     * The value is "showCancel", without the "Button" suffix.
     */
    public static final String SHOW_CANCEL_BUTTON = "showCancel";
    
    /**
     * Likewise "showEdit" rather than a "...Button" form.
     */
    public static final String SHOW_EDIT_BUTTON = "showEdit";

    /**
     * Distinct from CURRENT_PAGE_INDEX_KEY; the two values differ only by the "Index" suffix.
     */
    public static final String CURRENT_PAGE_KEY = "currentPage";
    
    /**
     * Event from the target selection page
     */
    public static final String MANAGE_TESTS_EVENT = "manageTests";

    /**
     * Event from the general panel
     */
    public static final String MANAGE_BEACONS_EVENT = "manageBeacons";
    
    /**
     * This applies to event still in general panel segment
     */
    public static final String BACKEND_CHANGED_EVENT = "updateBackEnd";

    /**
     * Event to perform test
     */
    public static final String PERFORM_TEST_EVENT = "performTest";

    /**
     * These event values are lower-case words; String.equals is case-sensitive, so "Finish" would
     * not match FINISH_EVENT.
     */
    public static final String REVIEW_EVENT = "review";

    public static final String FINISH_EVENT = "finish";

    public static final String CONTINUE_EVENT = "continue";

    public static final String OK_EVENT = "ok";

    public static final String CANCEL_DETAILS_EVENT = "cancelDetails";
    
    public static final String REFRESH_BACKEND_EVENT = "refreshBackEnd";
    
    public static final String CLEAN_PAGE_SEGMENT_BEAN_EVENT = "cleanPageSegmentBean";
    
    //Event used by backend which needs to perform action for target of test
    public static final String WEBTESTER_TARGET_SELECTION = "webtesterTargetSelection";

    public static final String PAGE_MODE_KEY = "pageMode";

    /**
     * The two procedure names share the "MGMT_SEVERITY_HELPER." qualifier and differ only in the
     * AND or OR prefix.
     */
    public static final String AND_AVAIL_EVAL_PROC_NAME = "MGMT_SEVERITY_HELPER.AND_AVAIL_EVAL_PROC";

    public static final String OR_AVAIL_EVAL_PROC_NAME = "MGMT_SEVERITY_HELPER.OR_AVAIL_EVAL_PROC";

    /**
     * The three category strings (admin, view, test) share "oms.core.gensvc." and differ only in
     * their last segment.
     */
    public static final String ADMIN_CATEGORY = "oms.core.gensvc.admin";
    public static final String VIEW_CATEGORY  = "oms.core.gensvc.view";

    /**
     * Both values equal their field names and act as two distinct markers.
     */
    public static final String REFRESH_UI = "REFRESH_UI";
    public static final String NO_REFRESH = "NO_REFRESH";

    /**
     * Upper-case values, unlike CHANGE_ALERTS_EVENT, whose value is "change_alert_event".
     */
    public static final String CHANGE_PERIOD_EVENT = "CHANGE_PERIOD";
    public static final String CHANGE_KEY_COMP_EVENT = "CHANGE_KEY_COMP";

    public static final String TEST_CATEGORY = "oms.core.gensvc.test";

    //Generic Service Test page
    public static final String CHANGE_TEST_TYPE_EVENT = "CHANGE_TEST_TYPE_EVENT";
    /**
     * These values repeat their field names exactly, and ALL is the bare "ALL".
     */
    public static final String KEY_TEST_ALERTS        = "KEY_TEST_ALERTS";
    public static final String ALL_TEST_ALERTS        = "ALL_TEST_ALERTS";
    public static final String SYSTEM_ALERTS          = "SYSTEM_ALERTS";
    public static final String ALL                    = "ALL";
    public static final String KEY_TEST_CHANGE_EVENT = "KEY_TEST_CHANGE_EVENT";
    public static final String HGRID_PIVOT_CHANGE_EVENT = "HGRID_PIVOT_CHANGE_EVENT";
    
    // txn id page property
    public static final String TXN_ID_PAGE_PROPERTY = "txnId";
    // test transaction name
    public static final String TXN_NAME_PAGE_PROPERTY = "txnName";
    // txn type
    public static final String TXN_TYPE_PAGE_PROPERTY = "txnType";
    
    public static final String REPRESENTATIVE_CHART_METRIC = "RepresentativeMetricColumn";
    
    //Keys/constants for messages
    public static final String SHOW_CONFIRMATION_KEY = "showConfirmation";
    public static final String SHOW_ERROR_KEY        = "showError";
    public static final String SHOW_WARNING_KEY      = "showWarning";
    public static final String SHOW_INFO_KEY         = "showInfo";
    public static final String SHOW_MESSAGE_KEY      = "showMessage";
    public static final String MESSAGE_KEY           = "message";
    /**
     * "gensvcMessageBox" does not follow the "show..." pattern of the keys around it.
     */
    public static final String MESSAGE_BOX_ID_KEY    = "gensvcMessageBox";
    /**
     * Holds the same "showInfo" as SHOW_INFO_KEY, so a string equal to one equals the other; the
     * confirmation and warning pairs below match their keys the same way.
     */
    public static final String SHOW_INFO_EVENT    = "showInfo";
    public static final String SHOW_CONFIRMATION_EVENT    = "showConfirmation";
    public static final String SHOW_WARNING_EVENT = "showWarning";
    
    //Page property used by Business Transaction Charts Panel Controller
    public static final String METRIC_KEY_VALUE_PAGE_PROPERTY  = "metricKeyValue" ;

    //Constants used by Forms beacon
    public static final String BEACON_SYNC_EVENT = "beaconSync";
    public static final String TEST_NAME_KEY     = "testName";
    public static final String TEST_DEST_KEY     = "testDest";
    
    //Keys/Constants used by availDef property page
    public static final String DOWNTIME_ALERTS = "downtimeAlerts";
    /**
     * Distinct from DOWNTIME_ALERTS, so the two values separate the two alert choices.
     */
    public static final String ALL_AVAIL_ALERTS = "allAvailAlerts";
    
    //Constants used by alerts panel controller
    public static final String CHANGE_ALERTS_EVENT = "change_alert_event";
    
    //Constants used by home page comment panel
    public static final String ADD_COMMENT_EVENT = "add_comment";
    
    /**
     * These three keys share the refresh area of a page and differ only in their values.
     */
    public static final String LAST_UPDATE_TIME = "lastUpdateTime";
    public static final String REFRESH_LINK     = "refreshLink";
    public static final String REFRESH_IMAGE    = "refreshImage";
    
    public static final String ERROR_DESTINATION = "gensvcErrorDestination";
    
    //constants for gensvc priv checking 
    public static final int OPERATOR_PRIV_REQ = 0;
    /**
     * The privilege codes are 0, 1 and 2 for operator, use beacon and view; they are plain ints,
     * so any other int compiles but matches none of them.
     */
    public static final int USE_BCN_PRIV_REQ  = 1;
    public static final int VIEW_PRIV_REQ     = 2;
    
    //Constants used by test home page
    public static final String AVAILABILITY_DATA_KEY = "availData";
    
}

/*
 * Runs a multi-page servlet wizard that creates, views, edits, records and plays back web
 * transaction tests built from top-level steps, nested sub-steps and step groups. One
 * TxnWizTableData holds the wizard state: the transaction, the current step or group, table start
 * rows, selections and button flags. It is kept in a CacheHelper entry keyed by the target, type
 * and optional txnId parameters, and is mirrored as a request attribute. validate first copies the
 * posted fields into it through updateForm and then checks them, handleEvent dispatches on page
 * path and event name, and prepareData publishes the state for rendering. Errors go into one
 * errors request attribute, which later handlers check before saving.
 */
package oracle.sysman.eml.chronos.controller;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.TreeBean;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageData;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.emSDK.testMetadata.TestTargetMetrics;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.chronos.admin.MetaDataException;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.chronos.data.TxnDBEMDPushObj;
import oracle.sysman.eml.chronos.data.TxnMetricBaseObject;
import oracle.sysman.eml.chronos.data.TxnPlayBackResults;
import oracle.sysman.eml.chronos.data.TxnRecorderData;
import oracle.sysman.eml.chronos.data.TxnRecorderUtil;
import oracle.sysman.eml.chronos.data.TxnWizTableData;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.GenSvcHelp;
import oracle.sysman.eml.gensvc.GenSvcLinkFactory;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.ui.InteractiveTestViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.TestMetricsUIBean;
import oracle.sysman.eml.gensvc.admin.util.GenSvcDBUtil;
import oracle.sysman.eml.gensvc.test.data.ui.ValidationErrorTable;
import oracle.sysman.eml.gensvc.test.http.resources.HTTPTestResource;
import oracle.sysman.eml.gensvc.test.util.MetadataUtil;
import oracle.sysman.eml.gensvc.test.util.NameValuePairUtil;
import oracle.sysman.eml.gensvc.test.util.validation.ValidationException;
import oracle.sysman.eml.gensvc.util.TestUIIntgMessage;
import oracle.sysman.eml.gensvc.util.TestUIIntgUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.webapp.WebappHelpTopics;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.resources.eml.gensvc.GensvcResourceBundle;
import oracle.sysman.resources.eml.gensvc.GensvcStr;
import oracle.sysman.resources.website.WebsiteResourceBundle;
import oracle.sysman.util.chronos.CacheHelper;
import oracle.sysman.util.chronos.ControllerUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.Version;

import org.apache.log4j.Category;

public class TxnWizardController extends PageHandler {

  /**
   * Shared log category for this controller. Debug messages are built only inside isDebugEnabled
   * checks, so the string concatenation costs nothing when debug logging is off.
   */
  private static final Category m_log = Category.getInstance("console.csm.target");

  /**
   * Class name handed to NLSUtil.getBundle to load the localized website messages. Most error,
   * confirmation and header texts in this controller come from this bundle; the generic titles
   * come from CommonResourceBundle.
   */
  private static final String websiteBundleClassName = WebsiteResourceBundle.class.getName();

  static final String TXN_CREATE_CACHE = "txnCreateCache";

  static final String TXN_EDIT_CACHE = "txnEditCache";

  static final String TXN_VIEW_CACHE = "txnViewCache";

  public static final String TXN_WIZ_EDIT_TEXT_DATA = "txnEditWizardTextData";

  public static final String TXN_WIZ_CREATE_TEXT_DATA = "txnCreateWizardTextData";

  /**
   * Request attribute under which the wizard state is mirrored for the current request.
   * getTxnWizTableDataInCache checks it before the cache, so state created earlier in the same
   * request is found without a cache lookup.
   */
  public static final String TXN_WIZ_TABLE_DATA = "txnWizardTableData";

  public static final String TXN_WIZ_NAV_DATA = "txnWizNavData";

  /**
   * Keys read from the decoded recorder payload in parseTxnDetails. nsteps and uagent are read
   * once; the per-step keys below are suffixed with the zero-based step index, so the URL of the
   * third recorded step is read from url2.
   */
  private static final String NUM_OF_STEPS = "nsteps";

  private static final String URL = "url";

  private static final String REQ_MODE = "mod";

  private static final String HEADER = "hdr";

  private static final String POSTDATA = "pd";

  private static final String TGT_FRAME = "frm";

  private static final String ANC_HINT = "anhi";

  private static final String HIDD_HINT = "hihi";

  private static final String IGNR_HINT = "ignr";

  private static final String CHARSET = "chr";

  private static final String WIN_ID = "wid";

  private static final String NAME = "name";

  private static final String USER_AGENT = "uagent";

  private static final String TXN_ID_STR = "id";

  private static final String STEP_FORM_SUBMIT = "fmsb";

  /**
   * Request attribute set by prepareDefaultProperties whenever a handler returns a forward to
   * another wizard page. validate and handleEvent defer straight to the superclass when it is
   * present, so one user submit is applied to the state and handled only once.
   */
  private static final String IS_FORWARDED = "isForwarded";

  /**
   * Length bound used by setSteps. Recorded top-level names are cut to 59 characters before a
   * numbering suffix such as ' (2)' is added. Any final name over 64 characters is cut to 61
   * characters plus '...', which is exactly 64.
   */
  private static final int MAX_STEP_NAME_LENGTH = 64;

  public TxnWizardController() {
  }

  /**
   * Creates the wizard state when a test UI integration message is pending on the request, or when
   * a playback event arrives and nothing is cached. A pending message always replaces any cached
   * state, so entering the wizard from another page starts fresh. Every testMetrics page segment
   * then receives the state's metrics bean, or an empty TestMetricsUIBean when there is still no
   * state, so the segment always has a bean to render.
   */
  @Override
  protected void populatePageSegmentBeans(final HttpServletRequest request,
      final boolean allowPrivateCache) {
    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    String event;

    // The peek call only tests whether a message is pending. The message is then fetched and used
    // to build a new state, which is both cached and set as a request attribute for the rest of
    // this request.
    if (TestUIIntgUtil.peekTestUIIntgMessageFromRequest(request) != null) {
      TestUIIntgMessage intgMessage = TestUIIntgUtil.getTestUIIntgMessageFromRequest(request);

      txnWizTableData = createTxnWizTableData(request, intgMessage);
      setTxnWizTableDataInCache(request, txnWizTableData);
    }
    // Playback can arrive without a prior wizard page, so its state is created here with no
    // integration message. handlePlayBack then fills the state with the stored test.
    if (txnWizTableData == null) {
      event = request.getParameter("event");
      if ("playback".equals(event)) {
        txnWizTableData = createTxnWizTableData(request, null);
        setTxnWizTableDataInCache(request, txnWizTableData);
      }
    }

    if (txnWizTableData != null) {
      // The locale is set on every request, so the state always formats data for the client locale
      // of the current request.
      txnWizTableData.setLocale(NLSUtil.getClientLocale(request));
    }

    // Only segments of type gensvc/admin/segments/testMetrics get a bean here. Null entries and
    // other segment types are left untouched.
    PageSegmentContext[] pscs = getPageSegmentContexts(request);
    if (pscs.length > 0) {
      for (int i = 0; i < pscs.length; i++) {
        PageSegmentContext psc = pscs[i];
        if (psc != null) {
          String pscType = psc.getPageSegmentType();
          if ("gensvc/admin/segments/testMetrics".equals(pscType)) {
            if (txnWizTableData != null) {
              psc.setPageSegmentBean(txnWizTableData.getTestMetricsUIBean());
            } else {
              psc.setPageSegmentBean(new TestMetricsUIBean());
            }
          }
        }
      }
    }
  }

  /**
   * Skips all checks for the recorder CAB path. Without wizard state, the user is sent to the
   * cache-expired page unless the event is doReturn, which needs no state. On a non-forwarded
   * request with state, view mode, a missing privilege and confirmation answers skip form
   * handling. Otherwise updateForm copies the posted fields into the state before any check, so
   * the checks see the edited values. Failures become request errors, not a different forward, and
   * the event handlers see them through hasErrors.
   */
  @Override
  protected PageForward validate(final PageInfo pageInfo) throws IOException, ServletException {
    final HttpServletRequest request = pageInfo.getServletRequest();
    boolean validateTxnData;
    boolean validateStep;
    boolean validateStepgroup;
    String event;
    String isForwarded = (String) request.getAttribute(IS_FORWARDED);

    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    event = request.getParameter("event");

    // The recorder CAB file is served by render through a request dispatcher and has no wizard
    // form to validate.
    if ("monitoring/website/txn/OraBcnTxnRec.CAB".equals(pageInfo.getPath())) {
      return super.validate(pageInfo);
    }
    if (txnWizTableData == null && !"doReturn".equals(event)) {
      return GenSvcUtil.getCacheExpiredPage(request, "gensvc/admin/gensvcTestsBcns");
    }
    // isForwarded is set by prepareDefaultProperties on forwards inside the wizard. Skipping the
    // block on a forwarded pass keeps the next page's parameters from being applied a second time
    // to the state.
    if (isForwarded == null && txnWizTableData != null) {
      if ("view".equals(txnWizTableData.getTxnPageMode()) ||
          !txnWizTableData.getHasPrivilege() ||
          "confirmationYes".equals(event) ||
          "confirmationNo".equals(event)) {
        return super.validate(pageInfo);
      }

      updateForm(pageInfo);

      // At most one of the three checks runs, chosen by page path and event. ok on the general
      // page checks the whole test, continue or next on the step page checks that step, and
      // continue on the group page checks the group.
      validateTxnData = false;
      validateStep = false;
      validateStepgroup = false;

      final String path = pageInfo.getPath();
      if ("monitoring/website/txn/txnGenProps".equals(path)) {
        if ("ok".equals(event)) {
          validateTxnData = true;
        }
      } else if ("monitoring/website/txn/txnUserActionDetails".equals(path)) {
        if ("continueUserActionDetail".equals(event) || "nextUserActionDetail".equals(event)) {
          validateStep = true;
        }
      } else if ("monitoring/website/txn/txnUserActionGroupDetails".equals(path)) {
        if ("continueUserActionGroupDetail".equals(event)) {
          validateStepgroup = true;
        }
      }
      final TestPropertyReader metadata = txnWizTableData.getTestPropertyReader();
      try {
        final TransactionData.Step step = getStepInCache(request);
        final TransactionData.Stepgroup stepgroup = getStepgroupInCache(request);
        final TransactionData txnData = txnWizTableData.getTransactionData();
        ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);

        // For the whole test, scrubTest first normalizes the data against the metadata, and
        // ValidationException.validate may then throw. The blank-name and blank-property checks
        // only add page errors; they never throw.
        if (validateTxnData && txnData != null) {
          MetadataUtil.scrubTest(txnData, metadata, this.isTemplateMode(request), NLSUtil.getClientLocale(request));
          ValidationException.validate(txnData, metadata);
          checkBlankStepNames(request, txnData.getRootStep());
          checkBlankStepgroupNames(request, txnData);
          checkBlankTxnProperties(request, txnWizTableData, txnData);
        } else if (validateStep && txnData != null && step != null) {
          MetadataUtil.scrubStep(txnData, step, metadata, this.isTemplateMode(request), NLSUtil.getClientLocale(request));
          ValidationException.validate(txnData, step, metadata);
          checkBlankStepNames(request, step);
          checkStepURLSettings(request, txnWizTableData, step);
          checkBlankStepProperties(request, txnWizTableData, step);
        } else if (validateStepgroup && stepgroup != null) {
          // A group with no member steps is rejected. Its step list was rebuilt by
          // updateStepgroupUIForm during updateForm from the posted member list, so an empty
          // member list ends up here.
          if (stepgroup.getSteps().size() == 0) {
            handlePageErrors(request, rb.getString("TXN_NO_USER_ACTION_IN_GROUP_ERR_MSG"));
          }
        }
      } catch (ValidationException ex) {
        setValidationError(ex, request);
      }

    }
    return super.validate(pageInfo);

  }

  /**
   * Reports at most one error: the scan stops at the first direct child whose trimmed name is
   * empty. A step with no children and no parent, which is a root with no steps, gets the
   * no-user-action error instead. Only direct children are examined, so nested sub-steps are not
   * checked here. A nested step with no children passes without error.
   */
  private void checkBlankStepNames(final HttpServletRequest request, final TransactionData.Step step) {
    ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);
    if (step.getNumberOfChildren() != 0 || step.getParent() != null) {
      int n = step.getNumberOfChildren();
      for (int i = 0; i < n; i++) {
        TransactionData.Step currStep = step.getStepAt(i);
        String name = currStep.getName();
        if (name != null) {
          name = name.trim();
        }
        if (name == null || name.length() == 0) {
          handlePageErrors(request, rb.getString("TXN_EMPTY_USER_ACTION_NAME_ERR_MSG"));
          return;
        }
      }
    } else {
      handlePageErrors(request, rb.getString("TXN_NO_USER_ACTION_ERR_MSG"));
    }

  }

  /**
   * Null data or an empty group list produces no error. Otherwise the first group whose name is
   * null or only whitespace adds one error and ends the loop.
   */
  private void checkBlankStepgroupNames(final HttpServletRequest request, final TransactionData txnData) {
    if (txnData == null) {
      return;
    }
    ArrayList stepgroups = txnData.getStepgroups();
    if (stepgroups == null || stepgroups.size() == 0) {
      return;
    }
    ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);
    int n = stepgroups.size();
    for (int i = 0; i < n; i++) {
      TransactionData.Stepgroup currStepgroup = (TransactionData.Stepgroup) stepgroups.get(i);
      String name = currStepgroup.getName();
      if (name != null) {
        name = name.trim();
      }
      if (name == null || name.length() == 0) {
        handlePageErrors(request, rb.getString("TXN_EMPTY_USER_ACTION_GROUP_NAME_ERR_MSG"));
        break;
      }
    }

  }

  /**
   * Post data is only allowed when the step's http_method property is the single-letter code P.
   * updateStepUIForm stores the first character of the submitted method, and parseTxnDetails sets
   * P whenever recorded post data exists. A step that has post_data but any other method gets one
   * page error.
   */
  private void checkStepURLSettings(final HttpServletRequest request, final TxnWizTableData txnWizTableData,
      final TransactionData.Step step) {
    if (txnWizTableData == null || step == null) {
      return;
    }

    Object postData = step.getProperty("post_data", false);
    Object httpMthd = step.getProperty("http_method", false);
    if (postData != null &&
        !"P".equals(httpMthd)) {
      ResourceBundle rb = NLSUtil.getBundle(TxnWizardController.websiteBundleClassName, request);
      handlePageErrors(request, rb.getString("STEP_POST_METHOD_SELECTION_ERR_MSG"));

    }

  }

  /**
   * Walks every stored property of the step. Each value that is null or trims to empty, and whose
   * name the test metadata knows, adds an error that names the property by its localized display
   * name. Names unknown to the metadata are skipped. handlePageErrors keeps only the first error
   * table, so only the first such property is shown even though all of them are examined.
   */
  private void checkBlankStepProperties(final HttpServletRequest request, final TxnWizTableData txnWizTableData,
      final TransactionData.Step step) {
    if (txnWizTableData == null || step == null) {
      return;
    }
    Map properties = step.getPropertiesMap(false);
    if (properties == null) {
      return;
    }

    ResourceBundle rb = NLSUtil.getBundle(TxnWizardController.websiteBundleClassName, request);
    Iterator itr = properties.entrySet().iterator();
    while (itr.hasNext()) {
      Map.Entry entry = (Map.Entry) itr.next();
      // Values are not always strings; the request mode, for example, is stored as an Integer.
      // toString is therefore called before trimming.
      String value = entry.getValue() != null ? entry.getValue().toString() : null;
      if (value != null) {
        value = value.trim();
      }
      if (value == null || value.length() == 0) {
        TestPropertyReader reader = txnWizTableData.getTestPropertyReader();
        TestProperty property = reader.getPropertyByName(entry.getKey().toString());
        if (property != null) {
          String[] args = { GenSvcUtil.getLocalizedString(request, property.getDisplayID(), reader.getResourceBundle(),
              property.getDisplayName()) };
          String msg = MessageFormat.format(rb.getString("EMPTY_PROPERTY_ERR_MSG"), (Object[]) args);
          handlePageErrors(request, msg);
        }
      }
    }

  }

  /**
   * Applies the same blank-value rule as checkBlankStepProperties to the transaction-level
   * properties, using the same metadata lookup for display names.
   */
  private void checkBlankTxnProperties(final HttpServletRequest request, final TxnWizTableData txnWizTableData,
      final TransactionData txnData) {
    if (txnWizTableData == null || txnData == null) {
      return;
    }
    Map properties = txnData.getPropertiesMap();
    if (properties == null) {
      return;
    }
    ResourceBundle rb = NLSUtil.getBundle(TxnWizardController.websiteBundleClassName, request);
    Iterator itr = properties.entrySet().iterator();
    while (itr.hasNext()) {
      Map.Entry entry = (Map.Entry) itr.next();
      String value = entry.getValue() != null ? entry.getValue().toString() : null;
      if (value != null) {
        value = value.trim();
      }
      if (value == null || value.length() == 0) {
        TestPropertyReader reader = txnWizTableData.getTestPropertyReader();
        TestProperty property = reader.getPropertyByName(entry.getKey().toString());
        if (property != null) {
          String[] args = { GenSvcUtil.getLocalizedString(request, property.getDisplayID(), reader.getResourceBundle(),
              property.getDisplayName()) };
          String msg = MessageFormat.format(rb.getString("EMPTY_PROPERTY_ERR_MSG"), (Object[]) args);
          handlePageErrors(request, msg);
        }
      }
    }

  }

  /**
   * Applies the posted form of the current page to the cached state. It first aligns the state's
   * current step with the page: the general properties page always works on the root step, while
   * the other pages follow the stepHashCode hidden field when it names a different step. It then
   * applies the page's fields, unless the event cancels that page (doReturn,
   * cancelUserActionDetail or cancelUserActionGroupDetail), so cancelled edits never reach the
   * state.
   */
  private void updateForm(final PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    String event;

    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    if (txnWizTableData != null) {
      final String path = pageInfo.getPath();

      final TransactionData.Step step = txnWizTableData.getStep();
      if (step != null) {
        if ("monitoring/website/txn/txnGenProps".equals(path)) {

          // The general page always edits transaction-wide data, so a sub-step left as current by
          // an earlier page is replaced by the root step.
          if (step != txnWizTableData.getTransactionData().getRootStep()) {
            txnWizTableData.setStep(txnWizTableData.getTransactionData().getRootStep());
          }
        } else {

          // prepareData publishes step.hashCode() as the stepHashCode attribute. A posted code
          // that differs from the current step means the form was rendered for another step, and
          // getStepByHashCode looks that step up. An unknown code leaves the current step
          // unchanged.
          final String currentHashCode = String.valueOf(step.hashCode());
          final String stepHashCode = request.getParameter("stepHashCode");
          if (stepHashCode != null && !currentHashCode.equals(stepHashCode)) {

            final TransactionData.Step newStep = txnWizTableData.getStepByHashCode(stepHashCode);
            if (newStep != null) {
              txnWizTableData.setStep(newStep);
            }
          }
        }
      }

      event = request.getParameter("event");
      if ("monitoring/website/txn/txnGenProps".equals(path) && !"doReturn".equals(event)) {
        updateTxnUIForm(request, txnWizTableData);
      } else if ("monitoring/website/txn/txnUserActionDetails".equals(path) &&
          !"cancelUserActionDetail".equals(event)) {
        updateStepUIForm(request, txnWizTableData, step);
      } else if ("monitoring/website/txn/txnUserActionGroupDetails".equals(path) &&
          !"cancelUserActionGroupDetail".equals(event)) {
        // update step group page
        final TransactionData.Stepgroup stepgroup = getStepgroupInCache(request);
        final TransactionData txnData = txnWizTableData.getTransactionData();

        updateStepgroupUIForm(request, txnWizTableData, txnData, stepgroup);
      }
    }

  }

  /**
   * Copies renamed steps from the visible page of the step table back into the transaction.
   * getStepTableValue is the one-based index of the first visible row, so posted row i maps to
   * step i + value - 1. For example, with value 11, posted row 2 updates step 12. Rows without an
   * id are skipped, and a null name leaves the step's name as it was. The selected row, if any, is
   * stored as an absolute index for the later move, delete and edit events.
   */
  private void updateStepsTable(final HttpServletRequest request, final TxnWizTableData txnWizTableData) {

    // update user actions table
    final ServletRequestDataSet dataSet = new ServletRequestDataSet(request, "userActionTableData");
    int length = dataSet.getLength();
    int stepTableOffset = txnWizTableData.getStepTableValue().intValue() - 1;
    int rowNum = 0;

    for (int i = 0; i < length; i++) {
      rowNum = i + 1;

      // Table fields are posted as table:column:row. Row numbers are relative to the visible page,
      // not to the whole list.
      String stepName = request.getParameter("userActionTableData:useActionName:" + i);
      String stepId = request.getParameter("userActionTableData:id:" + i);

      if (!isEmptyData(stepId)) {
        final TransactionData.Step step = txnWizTableData.getStepAt(i + stepTableOffset);
        if (step != null) {
          if (stepName != null) {
            step.setName(stepName);
          }
          txnWizTableData.updateStepRow(step, i);
        }
      }
    }
    int selectedStep = GenSvcUtil.getSingleSelectionIndex(request, "userActionTableData");
    if (selectedStep != -1) {
      selectedStep = selectedStep + txnWizTableData.getStepTableValue().intValue() - 1;
      txnWizTableData.setLastSelectedStepIndex(selectedStep);
    }
  }

  /**
   * Reads the general properties page: name, description, collection interval and the
   * authentication fields, then the step table, the group table and the advanced property table. A
   * blank name is ignored and the existing name kept, while a posted description replaces the old
   * one even when it is empty. When setCollectionInterval rejects the interval, a range error
   * names the submitted text.
   */
  private void updateTxnUIForm(final HttpServletRequest request, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return;
    }
    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return;
    }
    final boolean isTemplateMode = this.isTemplateMode(request);
    final String name = request.getParameter("txnName");
    final String desc = request.getParameter("txnDescription");
    final String authRealm = request.getParameter("authrealm");
    final String authUser = request.getParameter("authuser");
    final String authPassword = request.getParameter("authpwd");
    final String collectionInterval = request.getParameter("txnDefInterval");

    if (isEmptyData(name)) {
      txnData.setName(name);
    }
    if (desc != null) {
      txnData.setDescription(desc);
    }
    if (collectionInterval != null) {
      if (!txnWizTableData.setCollectionInterval(collectionInterval)) {
        String[] args = { collectionInterval };
        handlePageErrors(request, GensvcStr.getMessage(request, "VALIDATOR_RANGE_INTERVAL", args));
      }
    }
    // A blank realm or user removes the property rather than storing an empty value. These fields
    // therefore never leave an empty property for checkBlankTxnProperties to report.
    if (isEmptyData(authRealm)) {
      txnData.setProperty("authrealm", authRealm);
    } else {
      txnData.removeProperty("authrealm");
    }

    if (isEmptyData(authUser)) {
      txnData.setProperty("authuser", authUser);
    } else {
      txnData.removeProperty("authuser");
    }

    // A password equal to the six-asterisk mask is treated as unchanged and keeps the stored
    // value. A blank password removes the stored one. The exception is template mode when the
    // field was not posted at all (null): then the stored password is kept.
    if (isEmptyData(authPassword)) {
      if (!"******".equals(authPassword)) {
        txnData.setProperty("authpwd", authPassword);
      }
    } else {
      if (!isTemplateMode || authPassword != null) {
        txnData.removeProperty("authpwd");
      }
    }

    updateStepsTable(request, txnWizTableData);

    // update user action group table
    final ServletRequestDataSet stepGroupdataSet = new ServletRequestDataSet(request, "userActionGroupTableData");
    int len = stepGroupdataSet.getLength();
    // The group table has its own one-based start row, so posted row i maps to group i + start -
    // 1. For example, with start 6, row 0 updates group 5.
    int stepgroupTableOffset = txnWizTableData.getStepGroupTableValue().intValue() - 1;
    int stepGroupRowNum = 0;

    for (int i = 0; i < len; i++) {
      stepGroupRowNum = i + 1;

      String stepgroupName = request.getParameter("userActionGroupTableData:useActionGroupName:" + i);
      String stepGroupId = request.getParameter("userActionGroupTableData:id:" + i);

      if (!isEmptyData(stepGroupId)) {
        final TransactionData.Stepgroup stepGroup = txnData.getStepgroupAt(i + stepgroupTableOffset);
        if (stepGroup != null) {
          if (stepgroupName != null) {
            stepGroup.setName(stepgroupName);
          }
          txnWizTableData.updateStepgroupRow(i, stepGroup);
        }
      }
    }
    // Like the step table, the selected group row is turned into an absolute index before it is
    // stored, so later edit and delete events address the right group on any page.
    int selectedStepgroup = GenSvcUtil.getSingleSelectionIndex(request, "userActionGroupTableData");
    if (selectedStepgroup != -1) {
      selectedStepgroup = selectedStepgroup + txnWizTableData.getStepGroupTableValue().intValue() - 1;
      txnWizTableData.setLastSeletedStepgroupIndex(selectedStepgroup);
    }

    // update transaction advanced properties table
    int selectedTxnProperty = GenSvcUtil.getSingleSelectionIndex(request, "txnAdvPropertiesTable");
    if (selectedTxnProperty != -1) {
      selectedTxnProperty = selectedTxnProperty + txnWizTableData.getTxnAdvPropValue().intValue() - 1;
      txnWizTableData.setLastSeletedTxnPropIndex(selectedTxnProperty);
    }
    updateAdvPropertyTableFromUI(request, txnWizTableData, txnData);

  }

  /**
   * Copies the step details page into the step being edited. A non-blank url, id or name replaces
   * the stored value and a blank one is ignored. Post data, headers and the authentication fields
   * are stored when non-blank and removed when blank. Sensitive values are handled after post data
   * is applied, because updateSensitiveValues compares the step's current URL and post data with
   * the original copy. Finally a missing request mode defaults to 1 and the step table is
   * refreshed.
   */
  private void updateStepUIForm(final HttpServletRequest request, final TxnWizTableData txnWizTableData,
      final TransactionData.Step step) {
    if (txnWizTableData == null || step == null) {
      return;
    }
    final String stepName = request.getParameter("stepName");
    final String URL = request.getParameter("url");
    final String postData = request.getParameter("post_data");
    final String HTTPMethod = request.getParameter("http_method");
    final String headers = request.getParameter("headers");
    final String authRealm = request.getParameter("authrealm");
    final String authUser = request.getParameter("authuser");
    final String authPasswd = request.getParameter("authpwd");
    final String stepId = request.getParameter("id");
    final boolean isTemplateMode = this.isTemplateMode(request);

    if (isEmptyData(URL)) {
      step.setProperty("url", URL);
    }

    if (isEmptyData(stepId)) {
      step.setId(stepId);
    }

    if (isEmptyData(stepName)) {
      step.setName(stepName);
    }

    if (isEmptyData(postData)) {
      step.setProperty("post_data", postData);
    } else {
      step.removeProperty("post_data");
    }

    // Must run after url and post_data are set on the step. Otherwise the comparison with the
    // original step would use the old values and could miss a change that requires sensitive
    // values to be re-entered.
    this.updateSensitiveValues(request, txnWizTableData, step);

    // Only the first character of the submitted method is stored, so any value beginning with P is
    // stored as P, the code that checkStepURLSettings and parseTxnDetails use. The page must
    // always post http_method, because charAt is called on it directly.
    step.setProperty("http_method", "" + HTTPMethod.charAt(0));

    if (isEmptyData(headers)) {
      step.setProperty("headers", headers);
    } else {
      step.removeProperty("headers");
    }

    if (isEmptyData(authRealm)) {
      step.setProperty("authrealm", authRealm);
    } else {
      step.removeProperty("authrealm");
    }
    if (isEmptyData(authUser)) {
      step.setProperty("authuser", authUser);
    } else {
      step.removeProperty("authuser");
    }
    // The masked password rule matches the transaction page: the mask keeps the stored password,
    // and a blank value removes it unless template mode posted no field at all.
    if (isEmptyData(authPasswd)) {
      if (!"******".equals(authPasswd)) {
        step.setProperty("authpwd", authPasswd);
      }
    } else {
      if (!isTemplateMode || authPasswd != null) {
        step.removeProperty("authpwd");
      }
    }

    String requestMode = request.getParameter("requestMode");
    if (requestMode != null) {
      step.setProperty("req_mode", requestMode);
    }

    // continue to update step advanced properties table
    int selectedStepProperty = GenSvcUtil.getSingleSelectionIndex(request, "stepAdvPropertiesTable");
    if (selectedStepProperty != -1) {
      selectedStepProperty = selectedStepProperty + txnWizTableData.getStepAdvPropValue().intValue() - 1;
      txnWizTableData.setLastSelectedStepPropIndex(selectedStepProperty);
    }
    updateAdvPropertyTableFromUI(request, txnWizTableData, step);

    // if this step does not have a req_mode, assign the default value.
    if (!step.containsProperty("req_mode")) {
      step.setProperty("req_mode", new Integer(1));
    }

    updateStepsTable(request, txnWizTableData);

  }

  /**
   * Rebuilds the group being edited from the group details page. A non-blank id sets the group's
   * id; otherwise the name field is applied, so the form sets the name only while the posted id is
   * blank. The member list arrives as one semicolon-separated string of step names; for example,
   * 'Login; Search' yields the two names Login and Search after trimming. The group is cleared and
   * refilled with the steps getStepWithName finds for those names. Names with no matching step are
   * dropped.
   */
  private void updateStepgroupUIForm(final HttpServletRequest request, final TxnWizTableData txnWizTableData,
      final TransactionData txnData, final TransactionData.Stepgroup stepGroup) {

    if (txnWizTableData == null || txnData == null || stepGroup == null) {
      return;
    }
    final String stepGroupName = request.getParameter("stepGroupName");
    final String stepGroupId = request.getParameter("stepGroupId");

    if (isEmptyData(stepGroupId)) {
      stepGroup.setId(stepGroupId);
    } else {
      stepGroup.setName(stepGroupName);
    }
    stepGroup.setType("HTTP");

    // The trailing items of the shuttle list must be posted, because StringTokenizer needs a
    // non-null string. An empty string simply yields no members.
    final String trailingStrVal = request.getParameter("tgtSelectedUserActionGroupList:trailing:items");
    StringTokenizer trailingStrTok = new StringTokenizer(trailingStrVal, ";");
    ArrayList stepNameArrayList = new ArrayList();
    int i = 0;

    while (trailingStrTok.hasMoreTokens()) {
      stepNameArrayList.add(trailingStrTok.nextToken().trim());
      i++;

    }

    // add trailing steps
    stepGroup.clearSteps();
    for (int i1 = 0; i1 < stepNameArrayList.size(); i1++) {
      String stepName = (String) stepNameArrayList.get(i1);
      final TransactionData.Step step = txnData.getStepWithName(stepName, false);
      if (step != null) {
        stepGroup.addStep(step);
      }
    }
  }

  /**
   * Writes the posted advanced-property rows back into either a step or the transaction, chosen by
   * the runtime type of metricObject. The step type is tested first. Nothing happens while the
   * matching advanced section is hidden, so rows that are not on the page are never read. Each
   * posted row that has a property name is passed to the table data with its row index, trimmed
   * name and value, and the table data applies it.
   */
  private void updateAdvPropertyTableFromUI(final HttpServletRequest request, final TxnWizTableData txnWizTableData,
      final TxnMetricBaseObject metricObject) {
    if (request == null || txnWizTableData == null || metricObject == null) {
      return;
    }
    String level = null;
    String tableName = null;
    GenDataObjectList advPropertiesTableData = null;
    TestProperty[] testProperties = null;

    if (metricObject instanceof TransactionData.Step) {
      if (!txnWizTableData.getShowStepAdvProp()) {
        return;
      }
      level = "STEP";
      tableName = "stepAdvPropertiesTable";
      advPropertiesTableData = (GenDataObjectList) txnWizTableData.getStepAdvPropertiesTableData();
      testProperties = txnWizTableData.getStepProperties();
    } else if (metricObject instanceof TransactionData) {
      if (!txnWizTableData.getShowTxnAdvProp()) {
        return;
      }
      level = "TXN";
      tableName = "txnAdvPropertiesTable";
      advPropertiesTableData = (GenDataObjectList) txnWizTableData.getTxnAdvPropertiesTableData();
      testProperties = txnWizTableData.getTxnProperties();
    }
    final ServletRequestDataSet dataSet = new ServletRequestDataSet(request, tableName);
    final int length = dataSet.getLength();

    for (int i = 0; i < length; i++) {
      // Field names follow the table:column:row pattern. For example, the value in the second row
      // of the step table is posted as stepAdvPropertiesTable:propertyvalue:1.
      String propertyName = request.getParameter(tableName + ":" + "property_name" + ":" + i);
      final String propertyValue = request.getParameter(tableName + ":" + "propertyvalue" + ":" + i);
      if (propertyName != null) {
        propertyName = propertyName.trim();

        if (metricObject instanceof TransactionData.Step) {
          final TransactionData.Step step = (TransactionData.Step) metricObject;
          txnWizTableData.updateStepPropertyRow(step, propertyName, i, propertyValue);
        } else if (metricObject instanceof TransactionData) {
          final TransactionData txnData = (TransactionData) metricObject;
          txnWizTableData.updateTxnPropertyRow(txnData, propertyName, i, propertyValue);
        }
      }
    }
    int selectedTxnProperty = GenSvcUtil.getSingleSelectionIndex(request, "txnAdvPropertiesTable");
    if (selectedTxnProperty != -1) {
      selectedTxnProperty = selectedTxnProperty + txnWizTableData.getTxnAdvPropValue().intValue() - 1;
      txnWizTableData.setLastSeletedTxnPropIndex(selectedTxnProperty);
    }
  }

  /**
   * True only when the cached state holds an integration message whose navigation mode is
   * templateMode. templateApplyMode, and a state without a message, both count as false.
   */
  private boolean isTemplateMode(final HttpServletRequest request) {
    final TestUIIntgMessage intgMessage = this.getTestUIIntgMessageInCache(request);
    if (intgMessage != null && "templateMode".equals(intgMessage.getNavMode())) {
      return true;
    }
    return false;
  }

  /**
   * Picks the header builder by page path. Unknown paths and requests without cached state get
   * null, which getNavigatorPath leaves as no link text.
   */
  @Override
  protected String getPageHeader(PageInfo pageInfo) {
    String fileName;

    HttpServletRequest request = pageInfo.getServletRequest();
    fileName = pageInfo.getPath();

    String header = null;

    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    if (txnWizTableData != null) {
      if ("monitoring/website/txn/txnUserActionDetails".equals(fileName)) {
        header = getStepDetailsPageHeader(pageInfo, txnWizTableData);
      } else if ("monitoring/website/txn/txnUserActionGroupDetails".equals(fileName)) {
        header = getStepgroupDetailsPageHeader(pageInfo);
      } else if ("monitoring/website/txn/txnGenProps".equals(fileName)) {
        header = getTxnDetailsPageHeader(pageInfo, txnWizTableData, txnWizTableData.getTransactionData());
      } else if ("monitoring/website/txn/txnRecord".equals(fileName)) {
        header = getTxnRecordPageHeader(pageInfo, txnWizTableData, txnWizTableData.getTransactionData());
      }
    }
    return header;
  }

  /**
   * Builds the step page title from the header mode stored for the current step. Edit appends ': '
   * and the step name, create uses the plain create title, and the two insert modes append a
   * localized hint after the create title. Any other mode yields an empty string.
   */
  private String getStepDetailsPageHeader(PageInfo pageInfo, final TxnWizTableData txnWizTableData) {

    HttpServletRequest request = pageInfo.getServletRequest();
    final TransactionData.Step step = getStepInCache(request);
    String stepPageHeaderMode = txnWizTableData.getStepPageHeaderMode(step);

    if ("edit".equals(stepPageHeaderMode)) {
      String columnAndName = "";
      if (step != null && step.getName() != null) {
        columnAndName = ": " + step.getName();
      }
      return GenSvcUtil.getLocalizedString(request, "EDIT_STEP", GensvcResourceBundle.class.getName(), "Edit Step") +
          columnAndName;
    } else if ("create".equals(stepPageHeaderMode)) {
      return GenSvcUtil.getLocalizedString(request, "CREATE_STEP", GensvcResourceBundle.class.getName(), "Create Step");
    } else if ("insertAfter".equals(stepPageHeaderMode)) {
      return GenSvcUtil.getLocalizedString(request, "CREATE_STEP", GensvcResourceBundle.class.getName(), "Create Step") +
          " " + GenSvcUtil.getLocalizedString(request, "INSERT_AFTER_HEADER_CONTEXT",
              WebsiteResourceBundle.class.getName(), "(Insert After)");
    } else if ("insertBefore".equals(stepPageHeaderMode)) {
      return GenSvcUtil.getLocalizedString(request, "CREATE_STEP", GensvcResourceBundle.class.getName(), "Create Step") +
          " " + GenSvcUtil.getLocalizedString(request, "INSERT_BEFORE_HEADER_CONTEXT",
              WebsiteResourceBundle.class.getName(), "(Insert Before)");
    }
    return "";
  }

  /**
   * Unlike the step header, the group header mode is read from the page properties.
   * filterPageProperties keeps that property on the group details page, and
   * prepareDefaultProperties sets it on forwards there.
   */
  private String getStepgroupDetailsPageHeader(PageInfo pageInfo) {
    HttpServletRequest request;

    request = pageInfo.getServletRequest();
    Map props = pageInfo.getProperties();
    final String stepgroupPageHeaderMode = (String) props.get("stepgroupPageHeaderMode");

    final TransactionData.Stepgroup stepgroup = getStepgroupInCache(request);
    if ("edit".equals(stepgroupPageHeaderMode)) {
      String columnAndName = "";
      if (stepgroup != null && stepgroup.getName() != null) {
        columnAndName = ": " + stepgroup.getName();
      }
      return GenSvcUtil.getLocalizedString(request, "EDIT_STEPGROUP", GensvcResourceBundle.class.getName(),
          "Edit Stepgroup") + columnAndName;
    } else if ("create".equals(stepgroupPageHeaderMode)) {
      return GenSvcUtil.getLocalizedString(request, "CREATE_STEPGROUP", GensvcResourceBundle.class.getName(),
          "Create Stepgroup");
    }
    return "";
  }

  /**
   * Returns null without state or transaction data; otherwise returns the localized recording
   * title with no test name.
   */
  private String getTxnRecordPageHeader(PageInfo pageInfo, final TxnWizTableData txnWizTableData,
      final TransactionData txnData) {
    if (txnWizTableData == null || txnData == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    return GenSvcUtil.getLocalizedString(request, "RECORD_WEB_TRANSACTION", WebsiteResourceBundle.class.getName(),
        "Record Web Transaction");
  }

  /**
   * Either the stored page mode or the matching event name (Edit, View or Create) selects the
   * title, with the mode tested first in each pair. The edit and view titles append ': ' and the
   * test name; the create title has no name yet. No match yields an empty string.
   */
  private String getTxnDetailsPageHeader(PageInfo pageInfo, final TxnWizTableData txnWizTableData,
      final TransactionData txnData) {
    if (txnWizTableData == null || txnData == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String event;
    if (txnData != null) {
      String txnName = txnData.getName();
      event = request.getParameter("event");
      String txnPageMode = txnWizTableData.getTxnPageMode();

      if ("edit".equals(txnPageMode) || "Edit".equals(event)) {
        return GenSvcUtil.getLocalizedString(request, "EDIT_SERVICE_TEST", GensvcResourceBundle.class.getName(),
            null) + ": " + txnName;
      } else if ("view".equals(txnPageMode) || "View".equals(event)) {
        return GenSvcUtil.getLocalizedString(request, "VIEW_SERVICE_TEST", GensvcResourceBundle.class.getName(),
            null) + ": " + txnName;
      } else if ("create".equals(txnPageMode) || "Create".equals(event)) {
        return GenSvcUtil.getLocalizedString(request, "CREATE_SERVICE_TEST", GensvcResourceBundle.class.getName(),
            null);
      }
    }
    return "";
  }

  /**
   * Extends the properties that the superclass keeps for a page. target and type are always
   * present, copied from the candidates or set to empty. txnId is kept when offered, and on the
   * group details page the two group mode properties are kept as well. getCacheName builds the
   * state's cache key from the target, type and txnId parameters, so these values decide which
   * cached state later requests find.
   */
  @Override
  public Map filterPageProperties(final String path, final Map candidates) throws IllegalArgumentException {
    Map result = super.filterPageProperties(path, candidates);

    if (!result.containsKey("target")) {
      if (candidates.containsKey("target")) {
        result.put("target", candidates.get("target"));
      } else {
        result.put("target", "");
      }
    }

    if (!result.containsKey("type")) {
      if (candidates.containsKey("type")) {
        result.put("type", candidates.get("type"));
      } else {
        result.put("type", "");
      }
    }

    if (candidates.containsKey("txnId")) {
      result.put("txnId", candidates.get("txnId"));
    }

    if ("monitoring/website/txn/txnUserActionGroupDetails".equals(path)) {
      if (candidates.containsKey("stepgroupPageMode")) {
        result.put("stepgroupPageMode", candidates.get("stepgroupPageMode"));
      }
      if (candidates.containsKey("stepgroupPageHeaderMode")) {
        result.put("stepgroupPageHeaderMode", candidates.get("stepgroupPageHeaderMode"));
      }
    }

    return result;
  }

  /**
   * Dispatches by page path and then by event name; the first matching branch wins. A null event
   * or a forwarded request goes straight to the superclass. Most handlers change the state and
   * return null, so the current page redisplays; a null result falls through to super.handleEvent.
   * Cancelling on the group page returns the handler's result directly, even when it is null.
   */
  @Override
  protected PageForward handleEvent(final PageInfo pageInfo) throws ServletException, IOException {

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside TxnWizardController.handleEvent");
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");

    final TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);

    if (event == null) // Let super handle all page forward events.
    {
      return super.handleEvent(pageInfo);
    }
    // A forwarded request already ran its handler on the first pass. Handling the event again on
    // the target page would repeat that change, for example adding the same step twice.
    String isForwarded = (String) request.getAttribute(IS_FORWARDED);
    if (isForwarded != null) {
      return super.handleEvent(pageInfo);
    }

    PageForward newPage = null;
    String path = pageInfo.getPath();
    if (m_log.isDebugEnabled()) {
      m_log.debug("Event = " + event);
    }

    if ("monitoring/website/txn/txnGenProps".equals(path)) {

      if (event.equals("doReturn")) {
        newPage = handleCancel(pageInfo);
      } else if (event.equals("Create")) {
        newPage = this.handleCreate(pageInfo, txnWizTableData);
      } else if (event.equals("View")) {
        newPage = this.handleView(pageInfo, txnWizTableData);
      } else if (event.equals("Edit")) {
        newPage = this.handleEdit(pageInfo, txnWizTableData);
      } else if (event.equals("ok")) {
        newPage = handleUnconfirmedOK(pageInfo, txnWizTableData);
      } else if (event.equals("addAnotherRowTxn")) {
        newPage = addAnotherRowForTxn(pageInfo, txnWizTableData);
      } else if (event.equals("removePropertiesTxn")) {
        newPage = removeRowForTxn(pageInfo, txnWizTableData);
      } else if (event.equals("createUserAction") ||
          event.equals("insertBeforeUserActionDetail") ||
          event.equals("insertAfterUserActionDetail")) {
        newPage = handleCreateUserAction(pageInfo, event, txnWizTableData);
      } else if (event.equals("createUserActionGroup")) {
        newPage = handleCreateUserActionGroup(pageInfo, txnWizTableData);
      } else if (event.equals("record")) {
        newPage = handleRecord(pageInfo);
      } else if (event.equals("editUserActionDetail")) {
        newPage = handleEditUserActionDetail(pageInfo, txnWizTableData);
      } else if (event.equals("editUserActionGroup")) {
        newPage = handleEditUserActionGroupDetail(pageInfo, txnWizTableData);
      } else if (event.equals("deleteUserActionGroup")) {
        newPage = handleRemoveUserActionGroupDetail(txnWizTableData);
      } else if (event.equals("moveUpUserActionDetail") ||
          event.equals("moveDownUserActionDetail") ||
          event.equals("deleteUserActionDetail")) {
        newPage = handleUserActionDetailOperations(pageInfo, event, txnWizTableData);
      } else if (GenSvcUtil.isTableEvent(request, "txnAdvPropertiesTable") ||
          GenSvcUtil.isTableEvent(request, "userActionTableData") ||
          GenSvcUtil.isTableEvent(request, "userActionGroupTableData")) {
        newPage = handleTableEvent(pageInfo, txnWizTableData);
      } else if (event.equals("show") || event.equals("hide")) {
        newPage = this.handleShowHideEvent(pageInfo, txnWizTableData);
      } else if ("verifyUserAction".equals(event)) {
        newPage = handleVerifyUserActions(pageInfo, txnWizTableData);
      } else if ("performTest".equals(event)) {
        newPage = handleVerifyTestEvent(pageInfo, txnWizTableData);
      } else if ("confirmationYes".equals(event)) {
        newPage = handleConfirmationEvent(pageInfo, true);
      } else if ("confirmationNo".equals(event)) {
        newPage = handleConfirmationEvent(pageInfo, false);
      } else if (event.equals("playback")) {
        newPage = handlePlayBack(pageInfo, txnWizTableData);
      }
    } else if ("monitoring/website/txn/txnUserActionDetails".equals(path)) {
      if (event.equals("cancelUserActionDetail")) {
        newPage = handleCancelFromDrillDownPage(pageInfo, txnWizTableData);
      } else if (event.equals("nextUserActionDetail")) {
        newPage = handleNextUserAction(pageInfo, txnWizTableData);
      } else if (event.equals("continueUserActionDetail")) {
        newPage = handleContinueUserAction(pageInfo, txnWizTableData);
      } else if (event.equals("addAnotherRowStep")) {
        newPage = addAnotherRowForStep(pageInfo, txnWizTableData);
      } else if (event.equals("removePropertiesStep")) {
        newPage = removeRowForStep(pageInfo, txnWizTableData);
      } else if (GenSvcUtil.isTableEvent(request, "stepAdvPropertiesTable")) {
        newPage = handleTableEvent(pageInfo, txnWizTableData);
      } else if (event.equals("show") || event.equals("hide")) {
        newPage = this.handleShowHideEvent(pageInfo, txnWizTableData);
      } else if (event.equals("createUserAction") ||
          event.equals("insertBeforeUserActionDetail") ||
          event.equals("insertAfterUserActionDetail")) {
        newPage = handleCreateUserAction(pageInfo, event, txnWizTableData);
      } else if (event.equals("editUserActionDetail")) {
        newPage = handleEditUserActionDetail(pageInfo, txnWizTableData);
      } else if (event.equals("moveUpUserActionDetail") ||
          event.equals("moveDownUserActionDetail") ||
          event.equals("deleteUserActionDetail")) {
        newPage = handleUserActionDetailOperations(pageInfo, event, txnWizTableData);
      } else if (GenSvcUtil.isTableEvent(request, "userActionTableData")) {
        newPage = handleTableEvent(pageInfo, txnWizTableData);
      } else if (event.equals("sensitive_values:add")) {
        newPage = addNameValuePairsRow(pageInfo, txnWizTableData, "sensitive_values");
      } else if (event.equals("sensitive_values:remove")) {
        newPage = removeNameValuePairsRow(pageInfo, txnWizTableData, "sensitive_values");
      }
    } else if ("monitoring/website/txn/txnUserActionGroupDetails".equals(path)) {
      if (event.equals("cancelUserActionGroupDetail")) {
        return handleCancelFromDrillDownPage(pageInfo, txnWizTableData);
      } else if (event.equals("continueUserActionGroupDetail")) {
        newPage = handleContinueUserActionGroup(pageInfo, txnWizTableData);
      }
    } else if ("monitoring/website/txn/txnRecord".equals(path)) {

      if (event.equals("cancelRecording")) {
        newPage = handleCancelFromDrillDownPage(pageInfo, txnWizTableData);
      } else if (event.equals("continue")) {
        newPage = handleRecorded(pageInfo, txnWizTableData);
      }
    }
    if (m_log.isDebugEnabled()) {
      m_log.debug("Handled the event " + event);
    }
    // A null from every handler, or an event that no branch matched, lets the superclass handle
    // the request.
    return (newPage != null) ? newPage : super.handleEvent(pageInfo);

  }

  /**
   * Leaves the page as it is when validate or an earlier step recorded errors. View mode or a
   * missing privilege acts like cancel. In edit mode, when an integration message exists but
   * carries no transaction data, the user is first sent to a confirmation page. Its payload stores
   * the event and the return URL, and handleConfirmationEvent resumes the save from there. All
   * other cases save at once.
   */
  private PageForward handleUnconfirmedOK(PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    if (hasErrors(request)) {
      return null;
    }

    if ("view".equals(txnWizTableData.getTxnPageMode()) ||
        !txnWizTableData.getHasPrivilege()) {
      return handleCancel(pageInfo);
    }
    if ("edit".equals(txnWizTableData.getTxnPageMode())) {
      TestUIIntgMessage intgMessage = getTestUIIntgMessageInCache(pageInfo.getServletRequest());
      if (intgMessage != null && intgMessage.getTransactionData() == null) {
        // Ask for confirmation
        Map message = new HashMap(2);
        message.put("event", "ok");
        message.put("returnUrl", request.getParameter("returnUrl"));

        String text = GenSvcUtil.getLocalizedString(request, "CONFIRM_CHANGE_TXN_MSG",
            WebsiteResourceBundle.class.getName(), null);

        return GenSvcUtil.getConfirmationPage(pageInfo, text, "", message);
      }
    }
    return handleOKorContinue(pageInfo, txnWizTableData);
  }

  /**
   * Resumes a pending action from the confirmation page data. The stored returnUrl is set as a
   * request attribute whenever the payload is a map. Only a confirmed ok event saves; a declined
   * answer, a missing payload or any other event returns null, which leaves the event to the
   * superclass.
   */
  private PageForward handleConfirmationEvent(final PageInfo pageInfo, boolean confirmed) {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward newPage = null;
    ConfirmationPageData cpData = ConfirmationPageUtils.getConfirmationPageData(request);

    if (cpData != null) {
      final Object message = cpData.getObject();
      if (message instanceof Map) {
        Map map = (Map) message;
        String event = (String) map.get("event");
        String returnUrl = (String) map.get("returnUrl");
        request.setAttribute("returnUrl", returnUrl);

        if (event != null) {
          if ("ok".equals(event) && confirmed) {
            newPage = handleOKorContinue(pageInfo, getTxnWizTableDataInCache(request));
          }
        }
      }
    }
    return newPage;
  }

  /**
   * Loads the transaction to edit. When the integration message already carries transaction data,
   * that object is used directly and the privilege flags are set without a database check: general
   * privilege true, edit privilege false. Otherwise the user's privilege is checked and the test
   * is read from the repository by txnId. Retrieval errors are shown, but unlike handleView the
   * page goes on in edit mode with whatever was loaded.
   */
  private PageForward handleEdit(PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }
    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside TxnWizardController.handleEdit****");
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    final TestUIIntgMessage intgMessage = this.getTestUIIntgMessageInCache(request);
    TransactionData txnData = null;

    if (intgMessage != null && intgMessage.getTransactionData() != null) {
      txnData = intgMessage.getTransactionData();
      txnWizTableData.setHasPrivilege(true);
      txnWizTableData.setHasEditPrivilege(false);
    }
    // The database path runs only without supplied data. A privilege failure returns the error
    // page before any retrieval.
    if (txnData == null) {
      PageForward errorPage = checkUserPrivs(request);
      if (errorPage != null) {
        return errorPage;
      }

      txnData = new TransactionData();
      txnData.setLocaleFromRequest(request);

      Hashtable errors;
      errors = retrieveTxnDetails(pageInfo, txnWizTableData, txnData);
      if (errors != null && !errors.isEmpty()) {
        handlePageErrors(request, errors);
      }
    }
    // --- show/hide state
    String showTxnAdvProp = request.getParameter("showTxnAdvProp");
    if ("true".equals(showTxnAdvProp)) {
      txnWizTableData.setHideShowDisclose("showTxnAdvProp", true);
    }
    txnWizTableData.setTransactionData(txnData);

    // The mode must be set before populateTxnPageData, which builds the page tables from the
    // transaction just stored.
    txnWizTableData.setTxnPageMode("edit");
    txnWizTableData.populateTxnPageData();

    return null;
  }

  /**
   * Starts a new test. When the integration message carries transaction data, that data is used
   * and the privilege flags are set directly. Otherwise, after a privilege check,
   * createTransactionData builds a fresh transaction from the target and type parameters. If that
   * returns null, the mode is not set and no page data is built; the error that
   * createTransactionData recorded is what the page shows.
   */
  private PageForward handleCreate(PageInfo pageInfo, TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }
    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside TxnWizardController.handleCreate");
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    final TestUIIntgMessage intgMessage = this.getTestUIIntgMessageInCache(request);
    TransactionData txnData = null;
    if (intgMessage != null && intgMessage.getTransactionData() != null) {
      txnData = intgMessage.getTransactionData();
      txnWizTableData.setTransactionData(txnData);
      txnWizTableData.setHasPrivilege(true);
      txnWizTableData.setHasEditPrivilege(false);
    } else {
      PageForward errorPage = checkUserPrivs(request);
      if (errorPage != null) {
        return errorPage;
      }

      txnData = createTransactionData(request);
      txnWizTableData.setTransactionData(txnData);
    }
    if (txnData != null && txnWizTableData != null) {
      // --- show/hide state
      String showTxnAdvProp = request.getParameter("showTxnAdvProp");
      if ("true".equals(showTxnAdvProp)) {
        txnWizTableData.setHideShowDisclose("showTxnAdvProp", true);
      }

      txnWizTableData.setTxnPageMode("create");
      txnWizTableData.populateTxnPageData();
    } else {
      return null;
    }

    return null;
  }

  /**
   * Checks the user's privilege on the target named by the target and type parameters and records
   * the result on the cached state. It returns an error page only when the check reported a
   * privilege error. The event picks the function code: Edit and View each have their own, and
   * Create, playback and any other event share one. View also records whether editing would be
   * allowed. Requires a non-null event parameter and a cached state.
   */
  private PageForward checkUserPrivs(final HttpServletRequest request) {
    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    String event = request.getParameter("event");

    int funcType = 3;
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    if (event.equals("Edit")) {
      funcType = 4;
    } else if (event.equals("Create")) {
      funcType = 3;
    } else if (event.equals("View")) {
      funcType = 6;
    } else if (event.equals("playback")) {
      funcType = 3;
    }

    String privError = null;

    OracleConnection conn = null;
    try {
      conn = ControllerUtil.getConnection(request.getSession().getServletContext(), request);

      // Both flags are reset before the check. A database or metadata failure therefore leaves the
      // user without privilege and shows an error, yet returns null, so the caller goes on.
      txnWizTableData.setHasPrivilege(false);
      txnWizTableData.setHasEditPrivilege(false);

      privError = GenSvcUtil.checkUserPrivs(request, targetName, targetType, funcType, conn);
      txnWizTableData.setHasPrivilege(privError == null);

      if (event.equals("View")) {
        // check on edit privs
        String error = GenSvcUtil.checkUserPrivs(request, targetName, targetType, 4, conn);
        txnWizTableData.setHasEditPrivilege(error == null);
      }
    } catch (SQLException e) {
      m_log.error("Caught exception!", e);

      ResourceBundle rb = NLSUtil.getBundle(
          TxnWizardController.websiteBundleClassName,
          request);

      String msg = rb.getString("TXN_RETRIEVE_MSG");

      GenSvcUtil.showError(request, msg);
    } catch (MetaDataException e) {
      m_log.error("Caught exception!", e);

      ResourceBundle rb = NLSUtil.getBundle(
          TxnWizardController.websiteBundleClassName,
          request);

      String msg = rb.getString("TXN_RETRIEVE_MSG");

      GenSvcUtil.showError(request, msg);
    } finally {
      JDBCUtil.close(conn);
    }

    if (privError != null) {
      // The error page returns to the integration message's return URL, else to the posted
      // returnUrl, else to the transaction's home page.
      TestUIIntgMessage intgMessage = txnWizTableData.getTestUIIntgMessage();
      String returnUrl = (intgMessage != null) ? intgMessage.getReturnUrl() : request.getParameter("returnUrl");
      if (returnUrl == null) {
        returnUrl = GenSvcUtil.getTxnHomePageUrl(request, request.getParameter("txnName"), request.getParameter("txnId"));
      }
      return GenSvcUtil.getErrorPage(request, returnUrl, privError);
    }
    return null;
  }

  /**
   * Fills txnData from the repository using the txnId parameter. A missing id records a page error
   * and returns null, so callers that only test the returned table see no error and must rely on
   * hasErrors. Any exception is logged and turned into an error table that joins the localized
   * retrieval message with the exception text. The connection is closed on every path.
   */
  private Hashtable retrieveTxnDetails(final PageInfo pageInfo, final TxnWizTableData txnWizTableData,
      final TransactionData txnData) {
    if (txnData == null || txnWizTableData == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    OracleConnection conn = null;

    String id = request.getParameter("txnId");
    txnData.setId(id);
    // The id is read back after setId, so a missing txnId parameter is caught here before any
    // database work starts.
    if (txnData.getId() == null) {
      ResourceBundle rb = NLSUtil.getBundle(TxnWizardController.websiteBundleClassName, request);
      handlePageErrors(request, rb.getString("INVALID_TXN_ID_MSG"));
      return null;
    }

    Hashtable errors = null;
    try {
      ControllerUtil.initialize(txnData, pageInfo);
      txnData.setLocaleFromRequest(request);
      conn = ControllerUtil.getConnection(context, request);
      // Retrieval runs through a push object wrapping txnData, so the loaded details end up in the
      // caller's transaction object.
      final TxnDBEMDPushObj txnDBObj = new TxnDBEMDPushObj(txnData);
      txnDBObj.setLocaleFromRequest(request);
      errors = txnDBObj.retrieveTxnDetails(conn);
    } catch (Exception e) {
      m_log.error("Caught exception!", e);

      String msg = ControllerUtil.getString("TXN_RETRIEVE_MSG", TxnWizardController.websiteBundleClassName, pageInfo);

      errors = this.getErrors(pageInfo, msg + ": " + e.getMessage());

    } finally {
      JDBCUtil.close(conn);
    }

    return errors;
  }

  /**
   * Works like handleEdit, with the same choice between supplied data and a repository load.
   * Retrieval errors stop here, before the state's transaction is replaced. The advanced
   * properties section is always opened in view mode.
   */
  private PageForward handleView(PageInfo pageInfo, TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    final TestUIIntgMessage intgMessage = this.getTestUIIntgMessageInCache(request);
    TransactionData txnData = null;

    if (intgMessage != null && intgMessage.getTransactionData() != null) {
      txnData = intgMessage.getTransactionData();
      txnWizTableData.setHasPrivilege(true);
      txnWizTableData.setHasEditPrivilege(false);
    }

    if (txnData == null) {
      PageForward errorPage = checkUserPrivs(request);
      if (errorPage != null) {
        return errorPage;
      }
      txnData = new TransactionData();
      txnData.setLocaleFromRequest(request);

      Hashtable errors;
      errors = retrieveTxnDetails(pageInfo, txnWizTableData, txnData);
      if (errors != null && !errors.isEmpty()) {
        handlePageErrors(request, errors);
        return null;
      }
    }

    txnWizTableData.setTransactionData(txnData);
    txnWizTableData.setTxnPageMode("view");
    txnWizTableData.populateTxnPageData();

    txnWizTableData.setHideShowDisclose("showTxnAdvProp", true);

    return null;
  }

  /**
   * Forwards to the interactive test page with the in-memory transaction, so unsaved edits are
   * what gets tested. The service's metadata version is loaded when a connection can be obtained;
   * a GenSvcException is reported and stops the forward. The default properties, txnId and a
   * return URL built from them are passed along with the test data and version.
   */
  private PageForward handleVerifyTestEvent(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {

    if (txnWizTableData == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }

    Map params = new HashMap();
    GenServiceTargetConfigData serviceData = GenSvcUtil.getServiceData(request, true);
    OracleConnection conn = null;
    try {
      conn = GenSvcUtil.getConnection(request);
      if (conn != null) {
        serviceData.populateTypeMetaVer(conn);
      }
    } catch (GenSvcException e) {
      GenSvcUtil.handleException(request, e);
      return null;
    } finally {
      JDBCUtil.close(conn);
    }

    GenSvcUtil.prepareDefaultProperties(request, params);

    String txnId = request.getParameter("txnId");
    if (txnId != null) {
      params.put("txnId", txnId);
    }

    String newReturnURL = GenSvcUtil.getReturnURL(request, params);
    params.put("returnUrl", newReturnURL);
    params.put(InteractiveTestViewBean.TEST_DATA, txnData);
    params.put(InteractiveTestViewBean.TYPE_META_VER, serviceData.getTypeMetaVer());

    return GenSvcUtil.getPageForward(request, "gensvc/admin/gensvcInteractiveTest", params, null, false);
  }

  /**
   * Serializes the in-memory transaction with TxnRecorderUtil.formatPlayBackTxn for the playback
   * page. When that reports invalid data, an error is added and the current page stays. Otherwise
   * the formatted text is set as the txnData request attribute, the transaction object is cached
   * under its own id, and the playbackdata page renders it.
   */
  private PageForward handleVerifyUserActions(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {

    if (txnWizTableData == null) {
      return null;
    }
    ServletContext context = pageInfo.getServletContext();
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();
    final TransactionData txnData = txnWizTableData.getTransactionData();

    StringBuffer txnDataStrBuf = new StringBuffer();
    boolean isValidData = TxnRecorderUtil.formatPlayBackTxn(txnData, txnDataStrBuf);
    if (!isValidData) {
      msg = ControllerUtil.getString("INVALID_TXN_DATA_PB_MSG", TxnWizardController.websiteBundleClassName, pageInfo);
      Hashtable errors = this.getErrors(pageInfo, msg);
      handlePageErrors(request, errors);
      return null;

    }

    request.setAttribute("txnData", txnDataStrBuf.toString());
    CacheHelper.setCachedObject(context, request, txnData.getId(), txnData);

    return new PageForward("monitoring/website/txn/playbackdata");
  }

  /**
   * Commits the step being created and opens a blank one with the same parent, so the user can
   * enter several steps in a row. Only in create mode is the current step attached, at the end of
   * its parent's children, and only after checkStepRequestMode accepts its request mode. The new
   * step gets metadata defaults, a request mode that fits its level and a new header mode.
   */
  private PageForward handleNextUserAction(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {

    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleNextUserAction****");
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    final TransactionData txnData = txnWizTableData.getTransactionData();
    final TransactionData.Step step = txnWizTableData.getStep();

    if (txnData == null || step == null || hasErrors(request)) {
      return null;
    }
    String stepPageHeaderMode;

    TransactionData.Step parent = step.getParent();
    stepPageHeaderMode = txnWizTableData.getStepPageHeaderMode(step);
    if ("create".equals(stepPageHeaderMode)) {
      if (!checkStepRequestMode(request, stepPageHeaderMode, txnData, step)) {
        return null;
      }
      parent.addChild(step);
    }
    final TransactionData.Step newStep = txnData.new Step();
    newStep.setParent(step.getParent());

    try {
      MetadataUtil.populateDefaultProperties(newStep, request);
    } catch (Exception ex) {
      m_log.error("Internal Error", ex);
      this.handlePageErrors(request, ex);
    }

    // Request mode 1 is required for direct children of the root step and rejected deeper down by
    // checkStepRequestMode. The default therefore follows the parent: 1 under the root, otherwise
    // 2.
    if (newStep.getParent() == txnWizTableData.getTransactionData().getRootStep()) {
      Integer requestMode = new Integer(1);
      newStep.setProperty("req_mode", requestMode);
    } else {
      Integer requestMode = new Integer(2);
      newStep.setProperty("req_mode", requestMode);
    }
    txnWizTableData.setStep(newStep);
    txnWizTableData.setStepPageHeaderMode(newStep, "createUserAction");

    return null;
  }

  /**
   * Enforces the nesting rule: a direct child of the root must have request mode 1, and a deeper
   * step must not. Errors are reported except when the mode argument is edit;
   * handleContinueUserAction passes the header mode, and a false result there moves the step to
   * the other level instead of replacing it. A missing parent or request mode always fails with a
   * plain-text error. The req_mode property must be an Integer, since it is cast directly.
   */
  private boolean checkStepRequestMode(HttpServletRequest request, String event, final TransactionData txnData, final TransactionData.Step step) {

    final TransactionData.Step parent = step.getParent();
    ResourceBundle rb;

    if (parent == null) {
      handlePageErrors(request, "checkStepRequestMode: parent is null");
      return false;
    }

    Integer requestMode = (Integer) step.getProperty("req_mode", false);
    if (requestMode == null) {
      handlePageErrors(request, "checkStepRequestMode: requestMode is null");
      return false;
    }
    if (parent == txnData.getRootStep()) {
      if (requestMode.intValue() != 1) {
        if (!"edit".equals(event)) {
          rb = NLSUtil.getBundle(websiteBundleClassName, request);
          handlePageErrors(request, rb.getString("HTTP_STEP_MUST_BE_A_USER_ACTION_IN_CREATE"));
        }
        return false;
      }
    } else {
      if (requestMode.intValue() == 1) {
        if (!"edit".equals(event)) {
          rb = NLSUtil.getBundle(websiteBundleClassName, request);
          handlePageErrors(request, rb.getString("HTTP_STEP_MUST_NOT_BE_A_USER_ACTION_CREATE"));
        }
        return false;
      }
    }

    return true;
  }

  /**
   * Commits the step from the details page into the tree according to its header mode.
   * insertBefore inserts at the parent's last selected index. insertAfter inserts at the next
   * index, or appends when the selection is at or past the end; for example, with 3 children and
   * selection 1 the step goes to index 2, and with selection 3 it is appended. create appends.
   * edit replaces or moves the step, described below. An unknown mode is an error.
   */
  private PageForward handleContinueUserAction(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {

    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleContinueUserAction****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);
    final TransactionData txnData = txnWizTableData.getTransactionData();
    final TransactionData.Step step = txnWizTableData.getStep();

    if (txnData == null || step == null || hasErrors(request)) {
      return null;
    }
    final TransactionData.Step parent = step.getParent();
    if (parent == null) {
      return null;
    }
    int lastSelectedIndex = txnWizTableData.getLastSelectedStepIndex(parent);
    String stepPageHeaderMode = txnWizTableData.getStepPageHeaderMode(step);
    if ("insertBefore".equals(stepPageHeaderMode)) {
      if (!checkStepRequestMode(request, stepPageHeaderMode, txnData, step)) {
        return null;
      }
      parent.insertChild(lastSelectedIndex, step);
    } else if ("insertAfter".equals(stepPageHeaderMode)) {
      if (lastSelectedIndex >= parent.getNumberOfChildren()) {
        if (!checkStepRequestMode(request, stepPageHeaderMode, txnData, step)) {
          return null;
        }
        parent.addChild(step);
      } else {
        if (!checkStepRequestMode(request, stepPageHeaderMode, txnData, step)) {
          return null;
        }
        parent.insertChild(lastSelectedIndex + 1, step);
      }
    } else if ("create".equals(stepPageHeaderMode)) {
      if (!checkStepRequestMode(request, stepPageHeaderMode, txnData, step)) {
        return null;
      }
      parent.addChild(step);
    } else if ("edit".equals(stepPageHeaderMode)) {
      // getOriginalStep maps the edited copy to the step it was copied from (see
      // handleEditUserActionDetail). A second lookup finds an earlier original when the old step
      // was itself a copy; otherwise the old step counts as the original.
      boolean updateGroups = false;
      final TransactionData.Step oldStep = txnWizTableData.getOriginalStep(step);
      TransactionData.Step original = txnWizTableData.getOriginalStep(oldStep);
      if (original == null) {
        original = oldStep;
      }
      if (checkStepRequestMode(request, stepPageHeaderMode, txnData, step)) {
        parent.replaceChild(oldStep, step);
        txnWizTableData.setOriginalStep(step, txnWizTableData.getOriginalStep(oldStep));
        txnWizTableData.removeOriginalStep(oldStep);
        // Groups hold references to top-level step objects. When a child of the root is replaced,
        // every group that contained the old object is pointed at the new one, and the group table
        // is rebuilt afterwards.
        if (parent == txnData.getRootStep()) {
          int j, g = txnData.getNumberOfStepgroups();
          for (j = 0; j < g; j++) {
            TransactionData.Stepgroup group = txnData.getStepgroupAt(j);
            if (group.containsStep(oldStep)) {
              group.removeStep(oldStep);
              group.addStep(step);
              updateGroups = true;
            }
          }
        }
      } else {
        // it changes from User Action to HTTP Step, or from HTTP Step to User Action
        Integer requestMode = (Integer) step.getProperty("req_mode", false);
        if (requestMode != null) {
          // Mode 1 on a nested step: the step leaves its old parent, the original is detached too,
          // and the step becomes a top-level step. It goes right after the root's last selected
          // step, or is appended when nothing valid is selected or the selection is the last step.
          // For example, with 4 top-level steps and root selection 1 it is inserted at index 2. A
          // confirmation message reports the move.
          if (requestMode.intValue() == 1) {
            // HTTP Step to User Action
            parent.replaceChild(oldStep, step);
            parent.removeChild(step);
            txnWizTableData.removeOriginalStep(oldStep);
            txnWizTableData.setOriginalStep(step, step);
            if (original != null) {
              original.getParent().removeChild(original);
            }
            int lastSelectedStepIndexInRoot = txnWizTableData.getLastSelectedStepIndex(txnData.getRootStep());
            if (-1 < lastSelectedStepIndexInRoot &&
                lastSelectedStepIndexInRoot < txnData.getNumberOfSteps() - 1) {
              step.setParent(null);
              txnData.insertStep(lastSelectedStepIndexInRoot + 1, step);
            } else {
              step.setParent(null);
              txnData.addStep(step);
            }
            String[] args = { step.getName() };
            String message = MessageFormat.format(
                rb.getString("HTTP_STEP_TO_USER_ACTION_CONFIRM_MSG"), args);
            handlePageConfirmation(request, message);
          } else {
            // User Action to HTTP Step
            int lastSelectedStepIndexInRoot = txnWizTableData.getLastSelectedStepIndex(txnData.getRootStep());

            if (lastSelectedStepIndexInRoot <= 0) {
              handlePageErrors(request, rb.getString("HTTP_STEP_NO_FIRST_USER_ACTION_ERR"));
              return null;
            }
            parent.replaceChild(oldStep, step);
            parent.removeChild(step);
            txnWizTableData.removeOriginalStep(oldStep);
            txnWizTableData.setOriginalStep(step, step);
            if (parent == txnData.getRootStep()) {
              int j, g = txnData.getNumberOfStepgroups();
              for (j = 0; j < g; j++) {
                TransactionData.Stepgroup group = txnData.getStepgroupAt(j);
                if (group.containsStep(oldStep)) {
                  group.removeStep(oldStep);
                  updateGroups = true;
                }
              }
            }
            final TransactionData.Step newParent = txnData.getStepAt(lastSelectedIndex - 1);
            step.setParent(null);
            newParent.addChild(step);

            String[] args = { step.getName(), newParent.getName() };
            String message = MessageFormat.format(
                rb.getString("HTTP_STEP_TO_NON_USER_ACTION_CONFIRM_MSG"), args);
            handlePageConfirmation(request, message);
          }
        }
      }
      if (updateGroups) {
        txnWizTableData.populateStepGroupData();
      }
    } else {
      handlePageErrors(request, "handleContinue failed because the page mode is missing");
      return null;
    }
    // The parent becomes the current step again, with the committed step selected, so the list
    // shown next is the one that now contains it.
    txnWizTableData.setStep(parent);
    // select the step in the table
    txnWizTableData.setLastSelectedStepIndex(parent.indexOf(step));

    // A parent with no parent is the root, whose step list is on the general properties page. For
    // a nested parent, the details page stays and now shows that parent.
    if (parent.getParent() == null)
    {
      PageForward newPage = new PageForward("monitoring/website/txn/txnGenProps");
      prepareDefaultProperties(request, newPage);
      return newPage;
    }
    return null;
  }

  /**
   * On errors or missing data the group page redisplays, so the member and available step name
   * lists it needs are rebuilt from the edited group. In create mode the group is appended and
   * becomes the selection. In edit mode the stored group at the selected index is cleared,
   * refilled with the edited copy's steps and renamed, so the stored object itself is kept. The
   * group table is then rebuilt and the general page shown.
   */
  private PageForward handleContinueUserActionGroup(final PageInfo pageInfo,
      final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleContinueUserActionGroup****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();
    final TransactionData txnData = txnWizTableData.getTransactionData();
    final TransactionData.Stepgroup stepGroup = getStepgroupInCache(request);

    if (txnData == null || stepGroup == null || hasErrors(request)) {
      // repopulate the steps needed by the UI
      ArrayList memberUserActionsList = getAllStepNamesInStepGroup(stepGroup);
      ArrayList availableUserActionsList = getAllStepNamesNotInStepGroup(txnData, stepGroup);
      request.setAttribute("availableUserActionsList", availableUserActionsList);
      request.setAttribute("memberUserActionsList", memberUserActionsList);

      return null;
    }

    Map props = pageInfo.getProperties();
    String stepgroupPageHeaderMode = (String) props.get("stepgroupPageHeaderMode");
    if ("create".equals(stepgroupPageHeaderMode)) {
      txnData.addStepgroup(stepGroup);
      txnWizTableData.setLastSeletedStepgroupIndex(txnData.getStepgroups().size() - 1);
    } else if ("edit".equals(stepgroupPageHeaderMode)) {
      int index = txnWizTableData.getLastSelectedStepgroupIndex();
      TransactionData.Stepgroup oldgroup = txnData.getStepgroupAt(index);
      oldgroup.clearSteps();
      ArrayList steps = stepGroup.getSteps();
      Iterator itr = steps.iterator();
      while (itr.hasNext()) {
        TransactionData.Step step = (TransactionData.Step) itr.next();
        oldgroup.addStep(step);
      }
      oldgroup.setName(stepGroup.getName());
    }
    txnWizTableData.populateStepGroupData();

    PageForward newPage = new PageForward("monitoring/website/txn/txnGenProps");
    prepareDefaultProperties(request, newPage);

    return newPage;
  }

  /**
   * Applies move down, move up or delete to the step at the last selected index of the current
   * list. A move outside the list adds an error; for example, with 3 children index 2 cannot move
   * down and index 0 cannot move up. A step that belongs to any group cannot be deleted. The state
   * performs the actual reorder and removal, and null is returned so the page redisplays.
   */
  private PageForward handleUserActionDetailOperations(final PageInfo pageInfo, final String event,
      final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleUserActionDetailOperations****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }

    int index = txnWizTableData.getLastSelectedStepIndex();
    ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);

    if (event.equals("moveDownUserActionDetail")) {
      if (index < txnWizTableData.getNumberOfChildren() - 1 && index >= 0) {
        txnWizTableData.relocateChild(index, index + 1);
      } else {
        handlePageErrors(request, rb.getString("TXN_STEP_CANNOT_MOVE_DOWN_ERR_MSG"));
      }
    }
    if (event.equals("moveUpUserActionDetail")) {
      if (index > 0) {
        txnWizTableData.relocateChild(index, index - 1);
      } else {
        handlePageErrors(request, rb.getString("TXN_STEP_CANNOT_MOVE_UP_ERR_MSG"));
      }
    }
    if (event.equals("deleteUserActionDetail")) {
      TransactionData.Step step = txnWizTableData.getStepAt(index);
      if (isStepInUser(txnData, step)) {
        handlePageErrors(request, rb.getString("TXN_STEP_IN_USER_ERR_MSG"));
      } else {
        txnWizTableData.removeChild(index);
      }
    }

    return null;
  }

  /**
   * Opens the selected step for editing on a copy, so cancelling leaves the tree unchanged. The
   * copy is mapped to its original for handleContinueUserAction and updateSensitiveValues, gets
   * the current step as parent and becomes the current step, with the next button disabled.
   * Nothing happens in view mode or when no step is selected. A forward is returned only when the
   * event came from another page; on the details page itself the page just redisplays.
   */
  private PageForward handleEditUserActionDetail(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleEditUserActionDetail****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }

    if (txnWizTableData.getIsTxnViewMode()) {
      return null;
    }

    int idx = txnWizTableData.getLastSelectedStepIndex();
    if (idx != -1) {
      TransactionData.Step origStep = txnWizTableData.getStepAt(idx);

      TransactionData.Step loStep = origStep.getCopy(false);
      txnWizTableData.setOriginalStep(loStep, origStep);
      loStep.setParent(txnWizTableData.getStep());
      txnWizTableData.setIsNextUserActionEnabled("false");
      txnWizTableData.setStep(loStep);
      txnWizTableData.setStepPageHeaderMode(loStep, "editUserActionDetail");

      if (!"monitoring/website/txn/txnUserActionDetails".equals(pageInfo.getPath())) {
        PageForward newPage = new PageForward("monitoring/website/txn/txnUserActionDetails");
        prepareDefaultProperties(request, newPage);
        return newPage;
      }
    }

    return null;

  }

  /**
   * Removes the selected group. When the removed group was the last one, the selection moves to
   * the new last group; for example, deleting index 2 of 3 groups selects index 1. Removing the
   * only group leaves the index at 0, and the group table is rebuilt.
   */
  private PageForward handleRemoveUserActionGroupDetail(final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleRemoveUserActionGroupDetail****");
    }

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }

    int idx = txnWizTableData.getLastSelectedStepgroupIndex();
    if (idx != -1) {
      TransactionData.Stepgroup stepgroup = txnData.getStepgroupAt(idx);
      txnData.removeStepgroup(stepgroup);
      if (idx == txnData.getNumberOfStepgroups() && idx > 0) {
        txnWizTableData.setLastSeletedStepgroupIndex(idx - 1);
      }
      txnWizTableData.populateStepGroupData();
    }
    return null;
  }

  /**
   * Edits a copy of the selected group, so changes reach the stored group only when
   * handleContinueUserActionGroup copies them back. The copy becomes the cached current group and
   * is also set as a request attribute, together with the member and available step name lists,
   * before the forward to the group page.
   */
  private PageForward handleEditUserActionGroupDetail(final PageInfo pageInfo,
      final TxnWizTableData txnWizTableData) {

    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleEditUserActionGroupDetail****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }

    if (txnWizTableData.getIsTxnViewMode()) {
      return null;
    }

    int idx = txnWizTableData.getLastSelectedStepgroupIndex();
    if (idx != -1) {
      TransactionData.Stepgroup loStepGroup = null;
      loStepGroup = txnData.getCopyOfStepgroupAt(idx);
      ArrayList memberUserActionsList = getAllStepNamesInStepGroup(loStepGroup);
      ArrayList availableUserActionsList = getAllStepNamesNotInStepGroup(txnData, loStepGroup);

      request.setAttribute("availableUserActionsList", availableUserActionsList);
      request.setAttribute("memberUserActionsList", memberUserActionsList);
      request.setAttribute("stepGroup", loStepGroup);
      setStepgroupInCache(request, loStepGroup);
      PageForward newPage = new PageForward("monitoring/website/txn/txnUserActionGroupDetails");
      prepareDefaultProperties(request, newPage);
      return newPage;
    }

    return null;
  }

  /**
   * Removes the selected transaction property row. The selection index is the row on the posted
   * page and is passed along with that row's posted property name, which must be present.
   */
  private PageForward removeRowForTxn(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside removeRowForTxn****");
    }

    final HttpServletRequest request = pageInfo.getServletRequest();

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }
    int index = GenSvcUtil.getSingleSelectionIndex(request, "txnAdvPropertiesTable");
    if (index != -1) {

      final String selectedPropertyName = request.getParameter("txnAdvPropertiesTable:property_name:" + index);

      if (selectedPropertyName != null) {
        txnWizTableData.removeTxnPropertyRow(txnData, selectedPropertyName, index);
      }
    }
    return null;
  }

  /**
   * Removes the selected property row of the current step, using the row's posted property name
   * and its index on the page.
   */
  private PageForward removeRowForStep(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside removeRowForStep****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();

    final TransactionData.Step step = getStepInCache(request);
    if (step == null) {
      return null;
    }
    int index = GenSvcUtil.getSingleSelectionIndex(request, "stepAdvPropertiesTable");
    if (index != -1) {
      final String selectedPropertyName = request.getParameter("stepAdvPropertiesTable:property_name:" + index);
      txnWizTableData.removeStepPropertyRow(step, selectedPropertyName, index);
    }
    return null;
  }

  /**
   * Adds an empty property row for the name chosen in the property_name field; the table data
   * decides what the new row contains.
   */
  private PageForward addAnotherRowForStep(PageInfo pageInfo, TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }
    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside addAnotherRowForStep****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();
    final String propertyName = request.getParameter("property_name");

    txnWizTableData.addAnotherStepRow(propertyName);

    return null;
  }

  /**
   * Transaction-level counterpart of addAnotherRowForStep, reading the same property_name field.
   */
  private PageForward addAnotherRowForTxn(PageInfo pageInfo, TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }
    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside addAnotherRowForTxn****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();
    final String propertyName = request.getParameter("property_name");

    txnWizTableData.addAnotherTxnRow(propertyName);

    return null;
  }

  /**
   * Prepares a new step for the details page. The next button is enabled only for a plain create
   * at the top level. The new step gets the current step as parent but is not added to its
   * children; handleContinueUserAction or handleNextUserAction does that, so cancelling leaves no
   * trace. Default properties come from the metadata, and a failure there is reported while the
   * step still opens. The event name is stored as the step's header mode.
   */
  private PageForward handleCreateUserAction(PageInfo pageInfo, String event, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleCreateUserAction****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }

    if (event.equals("createUserAction") &&
        txnWizTableData.getStep() == txnData.getRootStep()) {
      txnWizTableData.setIsNextUserActionEnabled("true");
    } else {
      txnWizTableData.setIsNextUserActionEnabled("false");
    }
    TransactionData.Step loStep = txnData.new Step();
    loStep.setParent(txnWizTableData.getStep());

    try {
      MetadataUtil.populateDefaultProperties(loStep, request);
    } catch (Exception ex) {
      m_log.error("Internal Error", ex);
      this.handlePageErrors(request, ex);
    }

    if (loStep.getParent() == txnWizTableData.getTransactionData().getRootStep()) {
      Integer requestMode = new Integer(1);
      loStep.setProperty("req_mode", requestMode);
    } else {
      Integer requestMode = new Integer(2);
      loStep.setProperty("req_mode", requestMode);
    }

    txnWizTableData.setStep(loStep);
    txnWizTableData.setStepPageHeaderMode(loStep, event);

    if ("monitoring/website/txn/txnUserActionDetails".equals(pageInfo.getPath())) {
      return null;
    } else {

      PageForward newPage = new PageForward("monitoring/website/txn/txnUserActionDetails");

      prepareDefaultProperties(request, newPage);
      return newPage;
    }
  }

  /**
   * Starts a new empty group that lives only in the state until continue adds it to the
   * transaction. Blank step names are reported first, because group members are picked by step
   * name. With no members yet, the member list is empty and every named step returned by getStepAt
   * is listed as available.
   */
  private PageForward handleCreateUserActionGroup(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleCreateUserActionGroup****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }
    checkBlankStepNames(request, txnWizTableData.getStep());

    TransactionData.Stepgroup loStepGroup = txnData.new Stepgroup();
    setStepgroupInCache(request, loStepGroup);

    ArrayList memberUserActionsList = getAllStepNamesInStepGroup(loStepGroup);
    ArrayList availableUserActionsList = getAllStepNamesNotInStepGroup(txnData, loStepGroup);

    request.setAttribute("availableUserActionsList", availableUserActionsList);
    request.setAttribute("memberUserActionsList", memberUserActionsList);

    PageForward newPage = new PageForward("monitoring/website/txn/txnUserActionGroupDetails");
    prepareDefaultProperties(request, newPage);
    return newPage;
  }

  /**
   * Forwards to the recording page with the default properties and txnId. The recorder data itself
   * is prepared later by prepareData.
   */
  private PageForward handleRecord(PageInfo pageInfo) {

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handlePropertiesPage****");
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    PageForward newPage = new PageForward("monitoring/website/txn/txnRecord");
    prepareDefaultProperties(request, newPage);
    return newPage;
  }

  /**
   * Leaves a sub-page without applying it. The group and record pages return straight to the
   * general page. From the step details page the current step's parent becomes current again,
   * which drops the unattached edit copy or new step. When that parent is the root, the general
   * page is shown; otherwise the details page redisplays for the parent.
   */
  private PageForward handleCancelFromDrillDownPage(final PageInfo pageInfo,
      final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleCancelTxn****");
    }

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }

    final HttpServletRequest request = pageInfo.getServletRequest();

    if ("monitoring/website/txn/txnUserActionGroupDetails".equals(pageInfo.getPath()) ||
        "monitoring/website/txn/txnRecord".equals(pageInfo.getPath())) {

      PageForward newPage = new PageForward("monitoring/website/txn/txnGenProps");
      prepareDefaultProperties(request, newPage);
      return newPage;
    }

    TransactionData.Step step = txnWizTableData.getStep();
    TransactionData.Step parent = step.getParent();
    txnWizTableData.setStep(parent);

    if (parent == null) {
      return null;
    }
    if (parent.getParent() == null) {
      PageForward newPage = new PageForward("monitoring/website/txn/txnGenProps");
      prepareDefaultProperties(request, newPage);
      return newPage;
    }
    return null;
  }

  /**
   * Accepts the recorder's result: parseTxnDetails builds the steps, then validateTxnSteps checks
   * them. Errors block only when the transaction has no steps; when steps exist, the errors are
   * dropped and the page goes on. Existing groups are cleared, since setSteps replaced the steps
   * they held. The page data is then rebuilt and the general page shown.
   */
  private PageForward handleRecorded(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }
    final HttpServletRequest request = pageInfo.getServletRequest();

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleRecorded****");
    }

    final TransactionData txnData = txnWizTableData.getTransactionData();
    if (txnData == null) {
      return null;
    }
    Hashtable errors = null;
    boolean badRec = false;
    errors = parseTxnDetails(pageInfo, txnWizTableData);
    if (errors != null && !errors.isEmpty()) {
      badRec = true;
    } else {
      errors = txnData.validateTxnSteps();
      if (errors != null && !errors.isEmpty()) {
        badRec = true;
      }
    }
    if (badRec) {
      if (!txnData.haveSteps()) {
        if (m_log.isDebugEnabled()) {
          m_log.debug("No transaction Recorded ");
        }
        this.handlePageErrors(request, errors);
        return null;
      }
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Transaction Recorded ");
    }
    txnData.clearStepgroups();
    txnWizTableData.populateTxnPageData();

    PageForward newPage = new PageForward("monitoring/website/txn/txnGenProps");
    prepareDefaultProperties(request, newPage);
    return newPage;
  }

  /**
   * Reads the integration message before clearing the cached state that holds it, then returns
   * through the message or, without one, to the posted returnUrl.
   */
  private PageForward handleCancel(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleCancel****");
    }
    TestUIIntgMessage intgMessage = TxnWizardController.this.getTestUIIntgMessageInCache(request);
    cleanCachedData(request);

    return getReturnPage(request, intgMessage, (TransactionData) null);
  }

  /**
   * Only goto events change anything: source names the table and value gives its new start row.
   * That start row is the offset later used by updateStepsTable and by the group and property
   * table updates.
   */
  private PageForward handleTableEvent(PageInfo pageInfo, TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleTableEvent****");
    }
    String event = request.getParameter("event");
    if ("goto".equals(event)) {
      String value = request.getParameter("value");
      String source = request.getParameter("source");
      txnWizTableData.updateTableNavigation(source, value);
    }
    return null;
  }

  /**
   * The source parameter names the disclosure, for example showTxnAdvProp, and the event gives its
   * new state. An event other than show leaves the flag false.
   */
  private PageForward handleShowHideEvent(PageInfo pageInfo, TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleShowHideEvent****");
    }
    String source = request.getParameter("source");
    String event = request.getParameter("event");
    boolean show = false;

    if ("hide".equals(event)) {
      show = false;
    } else if ("show".equals(event)) {
      show = true;
    }

    txnWizTableData.setHideShowDisclose(source, show);

    return null;
  }

  /**
   * Saves the transaction and leaves the wizard. When the message carries its own transaction
   * data, nothing is written: the cache is cleared and the data is handed back through the
   * message's return page. Otherwise the test is modified in edit mode and created in any other
   * mode, over one connection. Error tables redisplay the page; on success a confirmation naming
   * the test is shown at the return URL.
   */
  private PageForward handleOKorContinue(PageInfo pageInfo, TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handleOKinEdit****");
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    OracleConnection conn = null;

    final TransactionData txnData = txnWizTableData.getTransactionData();
    // Nothing is saved while validate or an earlier handler has recorded errors; the page then
    // redisplays with them.
    if (txnData != null && !hasErrors(request)) {
      // save data in the DB
      Hashtable errors = null;
      try {
        TestUIIntgMessage intgMessage = TxnWizardController.this.getTestUIIntgMessageInCache(request);
        if (intgMessage != null && intgMessage.getTransactionData() != null) {
          cleanCachedData(request);
          return getReturnPage(request, intgMessage, txnData);
        }

        conn = ControllerUtil.getConnection(pageInfo.getServletContext(), request);

        TxnDBEMDPushObj txnDBObj = new TxnDBEMDPushObj(txnData);
        txnDBObj.setLocaleFromRequest(request);
        txnDBObj.setContext(context);
        String txnPageMode = txnWizTableData.getTxnPageMode();
        if ("edit".equals(txnPageMode)) {
          errors = txnDBObj.modifyTxnData(conn);
        } else {
          errors = txnDBObj.createTxn(conn);
        }

        if (errors != null && !errors.isEmpty()) {
          this.handlePageErrors(request, errors);
          return null;
        }
        // The return URL is read before cleanCachedData, because the message comes from the cached
        // state that is being cleared.
        String returnUrl = (intgMessage != null) ? intgMessage.getReturnUrl() : request.getParameter("returnUrl");
        cleanCachedData(request);
        ResourceBundle rb = NLSUtil.getBundle(TxnWizardController.websiteBundleClassName, request);
        String[] args = { txnData.getName() };
        String message = MessageFormat.format(rb.getString("CHANGE_TXN_SUCCESS_MSG"), args);
        return GenSvcUtil.getReturnPage(request, "showConfirmation", message, returnUrl);
      } catch (SQLException e) {
        m_log.error("Caught exception!", e);
        JDBCUtil.forceTransactionRollback(conn);
        handlePageErrors(request, e);
        return null;
      } finally {
        // The connection is rolled back when the save returned errors or no connection was opened,
        // and committed otherwise, then always closed.
        if (errors != null && !errors.isEmpty() || conn == null) {
          JDBCUtil.forceTransactionRollback(conn);
        } else {
          GenSvcDBUtil.commit(conn);
        }
        JDBCUtil.close(conn);
      }
    }
    return null;
  }

  /**
   * Loads a stored test by txnId into a fresh transaction and formats it for playback. A missing
   * id, a missing privilege or retrieval errors stop with an error. Other exceptions are logged
   * and reported, and formatting is still attempted.
   */
  private PageForward handlePlayBack(PageInfo pageInfo, TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside handlePlayBack****");
    }
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    try {
      TransactionData txnData = new TransactionData();
      txnWizTableData.setTransactionData(txnData);

      final String id = request.getParameter("txnId");
      txnData.setId(id);

      if (id == null) {
        msg = ControllerUtil.getString("TXN_NOT_SELECTED_MSG", TxnWizardController.websiteBundleClassName, pageInfo);
        handlePageErrors(request, msg);
        return null;
      }
      PageForward errorPage = checkUserPrivs(request);
      if (errorPage != null) {
        return errorPage;
      }

      Hashtable errors;
      errors = retrieveTxnDetails(pageInfo, txnWizTableData, txnData);
      if (errors != null && !errors.isEmpty()) {
        handlePageErrors(request, errors);
        return null;
      }
    } catch (Exception e) {
      m_log.error("Caught exception!", e);
      msg = ControllerUtil.getString("TXN_RETRIEVE_MSG", TxnWizardController.websiteBundleClassName, pageInfo);
      handlePageErrors(request, msg);
    }

    return this.handleVerifyUserActions(pageInfo, txnWizTableData);
  }

  /**
   * Returns the chart data of the playback results stored in the request.
   *
   * @param uctx rendering context
   * @param chart chart bean
   * @return Vector of chart data, or null if no playback results are found
   * @throws Throwable
   */
  public static Vector getPlaybackResChartData(RenderingContext uctx, final EmChartBean chart) throws Throwable {
    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside getPlaybackResChartData()");
    }
    Vector vec;
    try {
      // The results must have been placed under the playBackResultsBean request attribute before
      // rendering; without them null is returned and an error is logged.
      final ServletRequest request = ServletRenderingContext.getServletRequest(uctx);
      final TxnPlayBackResults pbResults =
        (TxnPlayBackResults) request.getAttribute("playBackResultsBean");

      if (pbResults == null) {
        m_log.error("Couldn't find repTxnPerfBean");
        return null;
      }
      vec = pbResults.getChartData();

      if (m_log.isDebugEnabled()) {
        m_log.debug("Leaving getRepTxnPerfData()");
      }
      return vec;
    } catch (Throwable ex) {
      m_log.error("Caught exception!" + ex.getMessage(), ex);
      throw ex;
    }
  }

  /**
   * Turns the recorder's post into top-level steps and sub-steps. rec_status 0 means success, and
   * rec_txn then holds the data for nsteps steps; for each index, url and mod are required and the
   * other keys are optional. Returns null on success, otherwise a table with a title and main
   * text. Failures inside a step also clear the transaction's existing steps.
   */
  private Hashtable parseTxnDetails(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (pageInfo == null || txnWizTableData == null) {
      m_log.error("Exception: Invalid args");
      handlePageErrors(pageInfo.getServletRequest(), "Invalid Args");
    }
    final TransactionData txnData = txnWizTableData.getTransactionData();
    String tmpstr;
    final HttpServletRequest request = pageInfo.getServletRequest();
    final ResourceBundle bundle = NLSUtil.getBundle(TxnWizardController.websiteBundleClassName, request);
    final Hashtable errors = new Hashtable();

    errors.put("titleText", bundle.getString("ERROR_TEXT"));

    tmpstr = request.getParameter("rec_status");
    if (tmpstr == null) {
      m_log.error("Exception: Invalid Recording Args (rec_status)");
      errors.put("mainText", bundle.getString("TXN_REC_ERR_UNK_ERR"));
      return errors;
    }
    if (tmpstr.equals("0")) // Success
    {
      tmpstr = request.getParameter("rec_txn");
      if (tmpstr == null || tmpstr.length() == 0) {
        errors.put("mainText", bundle.getString("TXN_NAME_EMPTY_MSG"));
        return errors;
      }
      final Map queryParams = pageInfo.getQueryParams();
      final StringTokenizer strTok = new StringTokenizer(tmpstr, "&");
      while (strTok.hasMoreTokens()) {
        final String nameValPair = strTok.nextToken();
        final StringTokenizer paramTok = new StringTokenizer(nameValPair, "=");
        String name = null;
        String value = null;
        if (paramTok.hasMoreTokens()) {
          name = paramTok.nextToken();
          if (paramTok.hasMoreTokens()) {
            final String encVal = paramTok.nextToken(); // URLEncoded value
            value = URLUtil.decode(encVal);
            queryParams.put(name, value);
          }
        }
      }
      // nsteps must parse as a positive integer. A missing, non-numeric, zero or negative value is
      // reported as an interrupted recording.
      int numOfSteps = 0;
      tmpstr = (String) queryParams.get(NUM_OF_STEPS);
      try {
        numOfSteps = Integer.parseInt(tmpstr);
      } catch (NumberFormatException ex) {
        m_log.error("Exception: numOfSteps is not valid");
        errors.put("mainText", bundle.getString("TXN_REC_ERR_INTERRUPTED"));
        return errors;
      }
      if (numOfSteps <= 0) {
        m_log.error("Exception: numOfSteps is <= 0");
        errors.put("mainText", bundle.getString("TXN_REC_ERR_INTERRUPTED"));
        return errors;
      }

      tmpstr = (String) queryParams.get(USER_AGENT);
      if (tmpstr != null) {
        txnData.setProperty("UserAgent", tmpstr);
      }
      ArrayList<TransactionData.Step> steps = new ArrayList<TransactionData.Step>();

      int index = 0;
      while (index < numOfSteps) {
        // Each key is a short prefix plus the step index; for example, index 0 reads url0, mod0,
        // hdr0 and pd0.
        final String url = (String) queryParams.get(URL + index);
        final String reqModeStr = (String) queryParams.get(REQ_MODE + index);
        final String header = (String) queryParams.get(HEADER + index);
        final String postData = (String) queryParams.get(POSTDATA + index);
        final String tgtFrame = (String) queryParams.get(TGT_FRAME + index);
        final String ancHint = (String) queryParams.get(ANC_HINT + index);
        final String hiddenHint = (String) queryParams.get(HIDD_HINT + index);
        final String ignoreInputHint = (String) queryParams.get(IGNR_HINT + index);
        final String charset = (String) queryParams.get(CHARSET + index);
        final String winId = (String) queryParams.get(WIN_ID + index);
        final String name = (String) queryParams.get(NAME + index);
        final String isFormSubmit = (String) queryParams.get(STEP_FORM_SUBMIT + index);

        int reqMode;

        if (url == null || url.length() <= 0) {
          m_log.error("Exception: No URL defined for step " + index);
          errors.put("mainText", bundle.getString("TXN_REC_STEP_INVALID_URL") + index);
          txnData.clearSteps();
          return errors;
        }
        if (reqModeStr == null || reqModeStr.length() <= 0) {
          m_log.error("Exception: No Request Moe defined for step " + index);
          errors.put("mainText", bundle.getString("TXN_REC_STEP_INVALID_REQMODE") + index);
          txnData.clearSteps();
          return errors;
        }

        try {
          reqMode = Integer.parseInt(reqModeStr);
        } catch (NumberFormatException e) {
          m_log.error("Exception: No Request Mode is not valid  for step " + index);
          errors.put("mainText", bundle.getString("TXN_REC_STEP_INVALID_REQMODE") + index + " : " + reqModeStr);
          txnData.clearSteps();
          return errors;
        }

        // Recorded post data marks the step as POST with the code P; every other step gets G.
        // These are the one-letter codes that checkStepURLSettings expects.
        final TransactionData.Step step = txnData.new Step(url, reqMode);
        if (header != null && header.length() > 0) {
          step.setProperty("headers", header);
        }
        if (postData != null && postData.length() > 0) {
          step.setProperty("post_data", postData);
          step.setProperty("http_method", "P");
        } else {
          step.setProperty("http_method", "G");
        }
        if (tgtFrame != null && tgtFrame.length() > 0) {
          step.setProperty("target_frame", tgtFrame);
        }
        if (ancHint != null && ancHint.length() > 0) {
          step.setProperty("anchor_hint", ancHint);
        }
        if (hiddenHint != null && hiddenHint.length() > 0) {
          step.setProperty("hidden_input_hint", hiddenHint);
        }
        if (ignoreInputHint != null && ignoreInputHint.length() > 0) {
          step.setProperty("ignore_input_hint", ignoreInputHint);
        }
        if (charset != null && charset.length() > 0) {
          step.setProperty("charset", charset);
        }
        if (winId != null && winId.length() > 0) {
          step.setProperty("window_id", winId);
        }
        if (name != null && name.length() > 0) {
          step.setName(name);
        }
        if (isFormSubmit != null && isFormSubmit.length() > 0) {
          step.setProperty("is_form_submit", isFormSubmit);
        }
        steps.add(step);
        ++index;
      }
      // setSteps arranges the flat list into a tree and names the steps, replacing all current
      // steps. The client locale and the defined flag are then recorded on the transaction.
      setSteps(request, txnData, steps);
      final Locale locale = NLSUtil.getClientLocale(request);
      if (locale != null) {
        txnData.setProperty("AcceptLanguage", locale.toString());
      }
      txnData.setIsTxnDefined(true);

      return null;
    }
    // Any other status is a failure. -100, whether it arrives as the text '-100' or through the
    // switch, is reported as interrupted. -6 appends the recorder's error text, or an unknown-step
    // text when none was sent. Any non-numeric or unlisted code gives the unknown-error message.
    if (tmpstr.equals("-100")) {
      errors.put("mainText", bundle.getString("TXN_REC_ERR_INTERRUPTED"));
    } else {
      int errCode;
      try {
        errCode = Integer.parseInt(tmpstr);
      } catch (NumberFormatException ex) {
        m_log.error("Exception: rec_status is not valid");
        errors.put("mainText", bundle.getString("TXN_REC_ERR_UNK_ERR"));
        return errors;
      }

      switch (errCode) {
        case -1: {
          errors.put("mainText", bundle.getString("TXN_REC_ERR_1"));
          break;
        }

        case -2: {
          errors.put("mainText", bundle.getString("TXN_REC_ERR_2"));
          break;
        }

        case -3: {
          errors.put("mainText", bundle.getString("TXN_REC_ERR_3"));
          break;
        }

        case -4: {
          errors.put("mainText", bundle.getString("TXN_REC_ERR_4"));
          break;
        }

        case -5: {
          errors.put("mainText", bundle.getString("TXN_REC_ERR_5"));
          break;
        }

        case -6: {
          String errMsg = bundle.getString("TXN_REC_ERR_6");
          tmpstr = request.getParameter("rec_errtxt");
          if (tmpstr != null && tmpstr.length() > 0) {
            errMsg = errMsg + tmpstr;
          } else {
            errMsg = errMsg + bundle.getString("TXN_REC_ERR_UNK_STEP");
          }
          errors.put("mainText", errMsg);
          break;
        }

        case -7: {
          errors.put("mainText", bundle.getString("TXN_REC_ERR_7"));
          break;
        }

        case -100: {
          errors.put("mainText", bundle.getString("TXN_REC_ERR_INTERRUPTED"));
          break;
        }

        default: {
          errors.put("mainText", bundle.getString("TXN_REC_ERR_UNK_ERR"));
          break;
        }
      }
    }

    return errors;
  }

  /**
   * Rebuilds the step tree from the recorder's flat list. A step with request mode 1 becomes a new
   * top-level step, and each following non-1 step becomes its child. Non-1 steps that come before
   * any mode-1 step are dropped, as are objects without a request mode. Top-level steps keep their
   * recorded name, and unnamed ones get a numbered default label. Child names come from
   * createStepName or, for mode 6, from the target frame.
   */
  private void setSteps(final HttpServletRequest request, final TransactionData txnData,
      final ArrayList inSteps) {
    if ((txnData == null) || (inSteps == null)) {
      return;
    }
    txnData.clearSteps();
    TransactionData.Step currentStep = null;
    String name;
    String currentIdxStr;
    ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);
    int currentIdx;
    int step_idx = 1;
    String currentName;
    String parentName;
    Map names2Index = new HashMap();

    TransactionData.Step step;
    int n = inSteps.size();
    for (int i = 0; i < n; i++) {
      Object obj = inSteps.get(i);
      if (obj instanceof TransactionData.Step) {
        step = (TransactionData.Step) obj;
        Integer requestMode = (Integer) step.getProperty("req_mode", false);
        if (requestMode != null) {
          name = null;
          if (requestMode.intValue() == 1) {
            if (step.getName() != null) {
              currentName = step.getName().trim();
              // Leaves room for a numbering suffix: a recorded name is cut to 59 characters before
              // ' (n)' is appended.
              if (currentName.length() > MAX_STEP_NAME_LENGTH - 5) {
                currentName = currentName.substring(0, MAX_STEP_NAME_LENGTH - 5);
              }

              // number repeated user action names
              currentIdx = 0;
              // Repeated names are numbered in the order they occur; three steps named Home become
              // Home, Home (1) and Home (2).
              if (names2Index.containsKey(currentName)) {
                currentIdx = (Integer) names2Index.get(currentName);
              }
              names2Index.put(currentName, new Integer(currentIdx + 1));
              currentIdxStr = (currentIdx == 0) ? "" : " (" + currentIdx + ")";
              name = currentName + currentIdxStr;
            } else {
              name = createStepName(rb, null, step_idx, requestMode.intValue());
            }

            currentStep = step;
            txnData.addStep(step);
          } else {
            // Sub-steps that arrive before any top-level step have no parent to join and are
            // skipped.
            if (currentStep == null) {
              continue;
            }
            parentName = null;

            // A mode-6 step with a target frame is named after the frame plus the current counter,
            // for example 'main 4'; without a frame it gets the default label.
            if (requestMode.intValue() == 6) {
              String frameName = (String) step.getProperty("target_frame", false);
              if (frameName != null && frameName.length() > 0) {
                name = "" + frameName + " " + step_idx;
              } else {
                name = createStepName(rb, parentName, step_idx, requestMode.intValue());
              }
            } else {
              name = createStepName(rb, parentName, step_idx, requestMode.intValue());
            }

            currentStep.addChild(step);
          }
          // Final cap: a name over 64 characters becomes its first 61 characters plus '...'.
          if (name.length() > MAX_STEP_NAME_LENGTH) {
            name = name.substring(0, MAX_STEP_NAME_LENGTH - 3) + "...";
          }
          step.setName(name);
          // The counter advances for every step except mode 2, so the step after a mode-2 step
          // reuses its number. For example, unnamed steps with modes 1, 2, 1 are numbered 1, 2 and
          // 2.
          if (requestMode.intValue() != 2) {
            step_idx++;
          }
        }
      }
    }
  }

  /**
   * Formats the localized default label for a request mode, with the counter as argument {0}.
   * Modes 1, 7 and any unknown mode share the user-action label. A non-null parentName becomes a
   * prefix of the form 'parent - label'; setSteps always passes null.
   */
  private String createStepName(ResourceBundle rb, String parentName, int i, int requestMode) {
    String name;
    String stepName = null;

    if (parentName != null) {
      parentName += " - ";
    } else {
      parentName = "";
    }

    switch (requestMode) {
      case 1:
        stepName = rb.getString("HTTP_STEP_REQ_USER_ACTION_DEF_LABEL");
        break;

      case 2:
        stepName = rb.getString("HTTP_STEP_REQ_302_REDIRECT_DEF_LABEL");
        break;

      case 3:
        stepName = rb.getString("HTTP_STEP_REQ_META_EQUIV_REDIRECT_DEF_LABEL");
        break;

      case 4:
        stepName = rb.getString("HTTP_STEP_REQ_SCRIPT_REDIRECT_DEF_LABEL");
        break;

      case 5:
        stepName = rb.getString("HTTP_STEP_REQ_ONLOAD_SUBMIT_DEF_LABEL");
        break;

      case 6:
        stepName = rb.getString("HTTP_STEP_REQ_DEPENDENT_FRAME_DEF_LABEL");
        break;

      case 7:
        stepName = rb.getString("HTTP_STEP_REQ_USER_ACTION_DEF_LABEL");
        break;

      default:
        stepName = rb.getString("HTTP_STEP_REQ_USER_ACTION_DEF_LABEL");
        break;
    }

    String[] stepIndex = { "" + i };
    name = parentName + MessageFormat.format(stepName, (Object[]) stepIndex);

    return name;
  }

  /**
   * Creates the recorder data once per wizard state, from the current request URL, the client
   * locale and the console servlet path, and reuses it afterwards. It is always set as a request
   * attribute. When creation fails, an invalid-URL error is shown and the attribute is null.
   */
  private void prepareTxnRecorderData(final HttpServletRequest request, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return;
    }
    TxnRecorderData recorder = txnWizTableData.getTxnRecorderData();
    if (recorder == null) {
      String url = request.getRequestURL().toString();
      final Locale locale = NLSUtil.getClientLocale(request);

      try {
        final String ctxPath = EMServletUtil.getConsoleServletPath(request.getSession().getServletContext());
        recorder = new TxnRecorderData(locale, "txnRecorderDataCache", url, ctxPath);
        txnWizTableData.setTxnRecorderData(recorder);
        final TransactionData txnData = txnWizTableData.getTransactionData();
        if (txnData != null) {
          recorder.setTxnName(txnData.getName());
        }
      } catch (Exception ex) {
        ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);
        this.handlePageErrors(request, rb.getString("INVALID_URL_RECORDER_MSG"));
      }
    }
    request.setAttribute("txnRecorderData", recorder);
  }

  // Returns true when the value has non-blank content.
  private boolean isEmptyData(String inData) {
    if (inData != null && inData.trim().length() > 0) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Errors are tracked only through the errors request attribute. Once any handler or check sets
   * it, the later save and continue handlers stop.
   */
  private boolean hasErrors(final HttpServletRequest request) {
    return request.getAttribute("errors") != null;
  }

  /**
   * Builds a system error message by placing the exception's toString between two localized text
   * parts.
   */
  private void handlePageErrors(final HttpServletRequest request, Exception e) {
    if (request == null || e == null) {
      return;
    }

    final ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);
    final String errorString = rb.getString("TXN_SYSTEM_ERR_MSG_PART_1") + e.toString() +
        rb.getString("TXN_SYSTEM_ERR_MSG_PART_2");

    handlePageErrors(request, errorString);
  }

  /**
   * Wraps a plain message in the common error table layout, with a localized title from the common
   * bundle.
   */
  private void handlePageErrors(final HttpServletRequest request, String errorString) {
    if (request == null || errorString == null) {
      return;
    }
    ResourceBundle rb = NLSUtil.getBundle(CommonResourceBundle.class.getName(), request);
    final Hashtable errormsg = new Hashtable();
    errormsg.put("titleText", rb.getString("ERROR"));
    errormsg.put("mainText", errorString);

    handlePageErrors(request, errormsg);
  }

  /**
   * Confirmation messages go to their own confirmation attribute, so they do not count as errors
   * for hasErrors. A later confirmation replaces an earlier one.
   */
  private void handlePageConfirmation(final HttpServletRequest request, String confirmationString) {
    if (request == null || confirmationString == null) {
      return;
    }
    ResourceBundle rb = NLSUtil.getBundle(CommonResourceBundle.class.getName(), request);
    final Hashtable errormsg = new Hashtable();
    errormsg.put("titleText", rb.getString("CONFIRMATION"));
    errormsg.put("mainText", confirmationString);

    request.setAttribute("confirmation", errormsg);
  }

  /**
   * Only the first error table of a request is kept. Later calls are logged at debug level and
   * dropped, so each page shows a single error message.
   */
  private void handlePageErrors(final HttpServletRequest request, final Hashtable errors) {
    if (request == null || errors == null) {
      return;
    }
    if (m_log.isDebugEnabled()) {
      m_log.debug(errors.get("mainText"));
    }
    if (!hasErrors(request) && errors != null) {
      request.setAttribute("errors", errors);
    }
  }

  /**
   * The short message becomes the page error, and the full details go into a table bean that the
   * page can show below it.
   */
  private void setValidationError(final ValidationException ve,
      final HttpServletRequest request) {
    // set Message
    String message = ve.getShortMessage(request);
    m_log.debug("Validation Error", ve);
    handlePageErrors(request, message);

    // set Table

    final ValidationErrorTable table = new ValidationErrorTable(ve, request);
    final UINode errorTableBean = table.getTableBean();
    request.setAttribute("validationErrorTableBean", errorTableBean);

  }

  /**
   * Builds an error table with the localized ERROR_TEXT title, the same shape that
   * handlePageErrors stores.
   */
  private Hashtable getErrors(final PageInfo pageInfo, final String msg) {

    final Hashtable errors = new Hashtable();
    errors.put("titleText", ControllerUtil.getString("ERROR_TEXT", TxnWizardController.websiteBundleClassName,
        pageInfo));
    errors.put("mainText", msg);

    return errors;
  }

  /**
   * Prepares everything the pages render from the cached state. Button flags for view or edit mode
   * are set first; the template-mode and create-wizard steps may then turn some off again, so
   * their order matters. Table ranges are adjusted for the page's tables, and the step page also
   * gets the step, its hash code for updateForm, the request-mode tip and the ancestor tree.
   * State, transaction, header and privilege flags are set for all wizard pages.
   */
  @Override
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException {

    final HttpServletRequest request = pageInfo.getServletRequest();

    String path = pageInfo.getPath();
    WebappHelpTopics.setHelpTopic(pageInfo, path);

    final TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    if (txnWizTableData != null) {
      if (txnWizTableData.getIsTxnViewMode()) {
        txnWizTableData.setShowEditStepButton(false);
        txnWizTableData.setShowInsertStepButton(false);
        txnWizTableData.setShowDeleteStepButton(false);
        txnWizTableData.setShowMoveStepButton(false);
        txnWizTableData.setShowRecorder(false);
        txnWizTableData.setShowVerifyButton(false);
        txnWizTableData.setShowVerifyServiceTestButton(true);
      } else {
        txnWizTableData.setShowInsertStepButton(true);
        txnWizTableData.setShowEditStepButton(true);
        txnWizTableData.setShowDeleteStepButton(true);
        txnWizTableData.setShowCreateStepButton(true);
        txnWizTableData.setShowVerifyServiceTestButton(true);

        final TransactionData.Step step = txnWizTableData.getStep();
        // Outside view mode the current step must exist. Moving is offered only when it has at
        // least two children.
        if (step.getNumberOfChildren() > 1) {
          txnWizTableData.setShowMoveStepButton(true);
        } else {
          txnWizTableData.setShowMoveStepButton(false);
        }
      }

      prepareTxnRecorderData(request, txnWizTableData);
      prepareDataForTemplateMode(pageInfo, txnWizTableData);
      prepareDataForCreateWizardMode(pageInfo, txnWizTableData);

      if ("monitoring/website/txn/txnGenProps".equals(path)) {

        txnWizTableData.adjustStepTableRange();
        txnWizTableData.adjustStepgroupTableRange();
        txnWizTableData.adjustTxnPropTableRange();

        // The test type label is localized from the type parameter and the transaction's own type.
        request.setAttribute("testType", MetadataUtil.getNLSTestType(request,
            request.getParameter("type"),
            txnWizTableData.getTransactionData().getType()));

      } else if ("monitoring/website/txn/txnUserActionDetails".equals(path)) {
        txnWizTableData.adjustStepTableRange();
        txnWizTableData.adjustStepPropTableRange();
        final TransactionData.Step step = txnWizTableData.getStep();
        if (step != null) {
          request.setAttribute("step", step);
          request.setAttribute("stepHashCode", new Integer(step.hashCode()));
          prepareRequestModeTip(request, txnWizTableData, step);
          prepareContextTree(request, step);
        }

      }

      else if ("monitoring/website/txn/txnUserActionGroupDetails".equals(path)) {
        request.setAttribute("stepgroup", getStepgroupInCache(request));

      }

      GenSvcHelp.setTestHelpTopic(request, pageInfo.getPath(), "HTTP");

      final TransactionData txnData = txnWizTableData.getTransactionData();
      request.setAttribute("txnWizTransactionData", txnData);
      request.setAttribute("txnWizTableData", txnWizTableData);
      request.setAttribute("pageHeader", getPageHeader(pageInfo));
      request.setAttribute("hasPrivilege", txnWizTableData.getHasPrivilege());
      request.setAttribute("hasEditPrivilege", txnWizTableData.getHasEditPrivilege());

      TestUIIntgMessage intgMessage = getTestUIIntgMessageInCache(request);
      if (intgMessage != null) {
        request.setAttribute("returnUrl", intgMessage.getReturnUrl());
      }
    }
    return super.prepareData(pageInfo);
  }

  /**
   * In gensvcWizardMode the verify service test button is hidden. The create wizard train is
   * prepared in every case, with 'true' or 'false'.
   */
  private void prepareDataForCreateWizardMode(PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    HttpServletRequest request = pageInfo.getServletRequest();
    final TestUIIntgMessage intgMessage = this.getTestUIIntgMessageInCache(request);
    String navMode = null;

    String wizardMode = "false";
    if (intgMessage != null) {
      navMode = intgMessage.getNavMode();
    }
    if ("gensvcWizardMode".equals(navMode)) {
      wizardMode = "true";
      txnWizTableData.setShowVerifyServiceTestButton(false);
    }
    GenSvcUtil.prepareCreateWizardTrain(request, wizardMode);
  }

  /**
   * Acts only when an integration message exists. The template modes hide the structural controls,
   * keeping step editing available outside view mode. In other modes, the general and record pages
   * set the recorder controls from the browser check unless viewing, and all other pages hide the
   * recorder and verify controls. templateApplyMode also prepares the apply wizard train.
   */
  private void prepareDataForTemplateMode(PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String path = pageInfo.getPath();

    String navMode = null;
    final TestUIIntgMessage intgMessage = this.getTestUIIntgMessageInCache(request);
    if (intgMessage != null) {
      navMode = intgMessage.getNavMode();
      if ("templateMode".equals(navMode) || "templateApplyMode".equals(navMode)) {
        txnWizTableData.setShowInsertStepButton(false);
        txnWizTableData.setShowMoveStepButton(false);
        if (txnWizTableData.getIsTxnViewMode()) {
          txnWizTableData.setShowEditStepButton(false);
        } else {
          txnWizTableData.setShowEditStepButton(true);
        }
        txnWizTableData.setShowDeleteStepButton(false);
        txnWizTableData.setShowCreateStepButton(false);
        txnWizTableData.setShowStepgroupLevelButton(false);
        txnWizTableData.setShowRecorder(false);
        txnWizTableData.setShowVerifyButton(false);
        txnWizTableData.setShowVerifyServiceTestButton(false);
      } else if ("monitoring/website/txn/txnGenProps".equals(path) ||
          "monitoring/website/txn/txnRecord".equals(path)) {
        if (!"view".equals(txnWizTableData.getTxnPageMode())) {
          checkForIEBrowser(pageInfo, txnWizTableData);
        }
      } else {
        txnWizTableData.setShowRecorder(false);
        txnWizTableData.setShowVerifyButton(false);
        txnWizTableData.setShowVerifyServiceTestButton(false);
      }

      if ("templateApplyMode".equals(navMode)) {
        GenSvcUtil.prepareApplyWizardTrain(request);
      }
    }
  }

  /**
   * The recorder CAB path is forwarded to as a resource under the context root; every other path
   * renders normally.
   */
  @Override
  protected void render(PageInfo pageInfo) throws IOException, ServletException {
    String fn = pageInfo.getPath();
    if ("monitoring/website/txn/OraBcnTxnRec.CAB".equals(fn)) {
      HttpServletRequest req = pageInfo.getServletRequest();
      HttpServletResponse resp = pageInfo.getServletResponse();
      RequestDispatcher dispatcher = pageInfo.getServletContext().getRequestDispatcher("/" + fn);

      dispatcher.forward(req, resp);
    } else {
      super.render(pageInfo);
    }
  }

  /**
   * Builds a new transaction for the target and type parameters with default properties, default
   * thresholds and the request locale. Any failure is reported and null returned, and handleCreate
   * then leaves the page unpopulated.
   */
  private TransactionData createTransactionData(final HttpServletRequest request) {
    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside getTransactionData****");
    }

    try {
      final String targetName = request.getParameter("target");
      final String targetType = request.getParameter("type");

      final TransactionData txnData = new TransactionData(targetName, targetType);
      MetadataUtil.populateDefaultProperties(txnData, request);
      MetadataUtil.populateDefaultThresholds(txnData, request);
      txnData.setLocaleFromRequest(request);

      return txnData;
    } catch (Exception ex) {
      m_log.error("Internal Error", ex);
      this.handlePageErrors(request, ex);
      return null;
    }
  }

  /**
   * Creates fresh wizard state for a new wizard session. The OK button reads Continue when the
   * message carries its own transaction data, because handleOKorContinue then hands the data back
   * instead of saving. The target type comes from the message, else from the type parameter.
   * Metadata load errors are reported, but the state is still returned without a reader or
   * metrics. Template mode is taken from the message's navigation mode.
   */
  private TxnWizTableData createTxnWizTableData(final HttpServletRequest request, TestUIIntgMessage intgMessage) {
    final TxnWizTableData txnWizTableData = new TxnWizTableData();
    txnWizTableData.setTestUIIntgMessage(intgMessage);

    ResourceBundle rb = NLSUtil.getBundle(CommonResourceBundle.class.getName(), request);
    if (intgMessage != null && intgMessage.getTransactionData() != null) {
      final String continueText = rb.getString("CONTINUE");
      txnWizTableData.setOKText(continueText);
    } else {
      final String okText = rb.getString("OK");
      txnWizTableData.setOKText(okText);
    }
    String targetType = null;
    if (intgMessage != null) {
      targetType = intgMessage.getTargetType();
    }
    if (targetType == null) {
      targetType = request.getParameter("type");
    }
    txnWizTableData.setTargetType(targetType);

    try {
      txnWizTableData.init(request);
      Version version = (intgMessage != null) ? intgMessage.getTypeMetaVer() : null;
      TestPropertyReader reader = getMetadata(request.getSession().getServletContext(), request, "HTTP");
      TestTargetMetrics metrics = getTestTargetMetrics(request.getSession().getServletContext(),
          request, "HTTP", targetType, version);
      txnWizTableData.setTestPropertyReader(reader);
      txnWizTableData.setTestTargetMetrics(metrics);
    } catch (TestMetadataException ex) {
      this.handlePageErrors(request, ex);
    } catch (SQLException ex) {
      this.handlePageErrors(request, ex);
    }
    boolean isTemplateMode = (intgMessage != null) ?
        "templateMode".equals(intgMessage.getNavMode()) : false;
    txnWizTableData.setIsTemplateMode(isTemplateMode);
    return txnWizTableData;
  }

  /**
   * Stored both in the cache under the key from getCacheName and as a request attribute, so later
   * lookups in the same request skip the cache.
   */
  private void setTxnWizTableDataInCache(HttpServletRequest request, TxnWizTableData txnWizTableData) {
    String cacheName = getCacheName(request);
    ServletContext context = request.getSession().getServletContext();

    CacheHelper.setCachedObject(context, request, cacheName, txnWizTableData);
    request.setAttribute(TXN_WIZ_TABLE_DATA, txnWizTableData);
  }

  /**
   * The request attribute takes precedence over the cache, so state created during this request is
   * found even when the parameters would produce a different cache key.
   */
  private TxnWizTableData getTxnWizTableDataInCache(final HttpServletRequest request) {
    Object obj = request.getAttribute(TXN_WIZ_TABLE_DATA);
    if (obj instanceof TxnWizTableData) {
      return (TxnWizTableData) obj;
    }
    String cacheName = getCacheName(request);
    ServletContext context = request.getSession().getServletContext();
    return (TxnWizTableData) CacheHelper.getCachedObject(context, request, cacheName);
  }

  /**
   * Only the cache entry is removed. A request attribute set earlier in this request stays in
   * place.
   */
  private void clearTxnWizTableDataInCache(final HttpServletRequest request) {
    String cacheName = getCacheName(request);
    ServletContext context = request.getSession().getServletContext();
    CacheHelper.cleanCache(context, request, cacheName);
  }

  public TestUIIntgMessage getTestUIIntgMessageInCache(final HttpServletRequest request) {
    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    return (txnWizTableData != null) ? txnWizTableData.getTestUIIntgMessage() : null;
  }

  private TransactionData.Step getStepInCache(final HttpServletRequest request) {
    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    return (txnWizTableData != null) ? txnWizTableData.getStep() : null;
  }

  private void setStepgroupInCache(HttpServletRequest request, TransactionData.Stepgroup stepgroup) {
    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    if (txnWizTableData != null) {
      txnWizTableData.setStepgroup(stepgroup);
    }
  }

  private TransactionData.Stepgroup getStepgroupInCache(final HttpServletRequest request) {
    TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);
    return (txnWizTableData != null) ? txnWizTableData.getStepgroup() : null;
  }

  /**
   * The key combines target name and type, each empty when missing, with txnId when it is present.
   * Each stored test of a target therefore has its own entry, while requests without txnId share
   * one entry per target and type.
   */
  private String getCacheName(final HttpServletRequest request) {
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    if (targetName == null) {
      targetName = "";
    }
    if (targetType == null) {
      targetType = "";
    }

    String txnId = request.getParameter("txnId");

    if (txnId != null) {
      return CacheHelper.getCachedObjectKey(targetName, targetType, txnId, TxnWizTableData.class);
    }

    return CacheHelper.getCachedObjectKey(targetName, targetType, TxnWizTableData.class);
  }

  private void cleanCachedData(final HttpServletRequest request) {
    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside cleanCachedData****");
    }
    clearTxnWizTableDataInCache(request);
  }

  /**
   * Returns null for a null group; otherwise returns only the non-blank names of its steps. For
   * example, a group holding a step named Login and an unnamed step yields [Login].
   */
  private ArrayList getAllStepNamesInStepGroup(final TransactionData.Stepgroup stepGroup) {

    if (stepGroup == null) {
      return null;
    }
    ArrayList StepNameList = new ArrayList();

    ArrayList StepList = null;
    StepList = stepGroup.getSteps();
    if ((StepList != null) && (StepList.size() > 0)) {
      TransactionData.Step step;
      int numberOfStep = StepList.size();
      for (int i = 0; i < numberOfStep; i++) {
        step = (TransactionData.Step) StepList.get(i);
        if (step != null) {
          String stepName = step.getName();
          if (isEmptyData(stepName)) {
            StepNameList.add(stepName);
          }
        }
      }

    }
    return StepNameList;
  }

  /**
   * Lists the named steps of the transaction minus the group's member names. removeAll drops every
   * occurrence, so two steps sharing a member's name are both left out.
   */
  private ArrayList getAllStepNamesNotInStepGroup(final TransactionData txnData,
      final TransactionData.Stepgroup stepGroup) {
    if (stepGroup == null || txnData == null) {
      return null;
    }
    ArrayList StepNameListAll = null;
    ArrayList StepListNameStepgroup = null;

    StepNameListAll = getAllStepNamesInTxn(txnData);
    StepListNameStepgroup = getAllStepNamesInStepGroup(stepGroup);

    if (StepListNameStepgroup == null) {
      return StepNameListAll;
    }
    StepNameListAll.removeAll(StepListNameStepgroup);
    return StepNameListAll;

  }

  /**
   * Collects the non-blank names of the steps returned by getStepAt, in order. Unnamed steps
   * cannot be picked for a group.
   */
  private ArrayList getAllStepNamesInTxn(final TransactionData txnData) {

    if (txnData == null) {
      return null;
    }

    TransactionData.Step step;
    ArrayList StepNameList = new ArrayList();

    for (int i = 0, n = txnData.getNumberOfSteps(); i < n; i++) {

      step = txnData.getStepAt(i);
      String stepName = step.getName();
      if (isEmptyData(stepName)) {
        StepNameList.add(stepName);
      }
    }
    return StepNameList;
  }

  /**
   * True when any group holds this exact step object; handleUserActionDetailOperations refuses to
   * delete such a step.
   */
  private boolean isStepInUser(final TransactionData txnData, final TransactionData.Step step) {

    if (step == null || txnData == null) {
      return false;
    }

    ArrayList stepgroups = txnData.getStepgroups();
    for (int i = 0; i < stepgroups.size(); i++) {
      TransactionData.Stepgroup stepgroup = (TransactionData.Stepgroup) stepgroups.get(i);
      if (stepgroup.containsStep(step)) {
        return true;
      }
    }
    return false;
  }

  /**
   * When ControllerUtil.isIEBrowser returns false, the recorder and verify buttons are hidden and
   * an informational message is set as the info attribute. Otherwise the recorder is shown, and
   * verify is offered only on the root step when it has at least one step.
   */
  private void checkForIEBrowser(final PageInfo pageInfo, final TxnWizTableData txnWizTableData) {
    if (txnWizTableData == null) {
      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    boolean isIE = ControllerUtil.isIEBrowser(request);
    if (!isIE) {
      txnWizTableData.setShowRecorder(false);
      txnWizTableData.setShowVerifyButton(false);
      final Hashtable infomsg = new Hashtable();
      infomsg.put("titleText", ControllerUtil.getString("IE_REQ_INFO_TITLE_TEXT",
          TxnWizardController.websiteBundleClassName, pageInfo));
      infomsg.put("mainText", ControllerUtil.getString("IE_REQ_INFO_MAIN_TEXT_2",
          TxnWizardController.websiteBundleClassName, pageInfo));
      request.setAttribute("info", infomsg);
    } else {
      txnWizTableData.setShowRecorder(true);

      final TransactionData.Step step = txnWizTableData.getStep();
      if (step.getParent() == null && step.getNumberOfChildren() > 0) {
        txnWizTableData.setShowVerifyButton(true);
      } else {
        txnWizTableData.setShowVerifyButton(false);
      }
    }
  }

  /**
   * Without an integration message, the posted returnUrl becomes the forward target. With one,
   * TestUIIntgUtil builds the return page and receives the transaction data, which may be null.
   */
  private PageForward getReturnPage(final HttpServletRequest request,
      final TestUIIntgMessage intgMessage,
      final TransactionData txnData) {
    if (intgMessage == null) {
      String returnUrl = request.getParameter("returnUrl");
      return GenSvcUtil.getPageForward(request, returnUrl, null, null, true);
    }

    return TestUIIntgUtil.getReturnPage(request, intgMessage, txnData);
  }

  /**
   * Reads the test property metadata for the given test type.
   * 
   * @param context
   * @param request
   * @param testType
   * @return the property reader, or null if context or request is missing
   */
  private TestPropertyReader getMetadata(final ServletContext context,
      final HttpServletRequest request,
      final String testType
  ) throws SQLException, TestMetadataException {
    TestPropertyReader metadata = null;

    if (context != null && request != null) {
      metadata = TestMetadataUtil.readProperties(testType, context, request);
    } else {
      m_log.error("Unable to read metadata");
    }
    return metadata;
  }

  /**
   * Reads the metric columns of the given test type and target type.
   * 
   * @param context
   * @param request
   * @param testType
   * @param targetType
   * @param version
   * @return the test target metrics, or null if context or request is missing
   */
  private TestTargetMetrics getTestTargetMetrics(final ServletContext context,
      final HttpServletRequest request,
      final String testType,
      final String targetType,
      final Version version
  ) throws SQLException, TestMetadataException {
    TestTargetMetrics testTargetMetrics = null;

    if (context != null && request != null) {
      testTargetMetrics = TestMetadataUtil.readMetricColumns(testType, targetType, version, context, request);
    } else {
      m_log.error("Unable to read metadata");
    }

    return testTargetMetrics;
  }

  /**
   * The tip is shown only in edit mode. A step directly under the root gets the tip about becoming
   * a non-user-action step, and a nested step gets the tip about becoming a user action, matching
   * the two moves handleContinueUserAction performs.
   */
  private void prepareRequestModeTip(HttpServletRequest request, final TxnWizTableData txnWizTableData,
      final TransactionData.Step step) {
    String stepPageHeaderMode = txnWizTableData.getStepPageHeaderMode(step);
    if (!"edit".equals(stepPageHeaderMode)) {
      request.setAttribute("showRequestModeTip", Boolean.FALSE);
      return;
    }
    request.setAttribute("showRequestModeTip", Boolean.TRUE);
    TransactionData.Step parent = step.getParent();

    ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);
    if (parent == null || parent.getParent() == null) {
      request.setAttribute("requestModeTip", rb.getString("HTTP_STEP_TO_NON_USER_ACTION_TIP"));
    } else {
      request.setAttribute("requestModeTip", rb.getString("HTTP_STEP_TO_USER_ACTION_TIP"));
    }
  }

  /**
   * Builds a tree of the step's ancestors below the root, outermost first. Each pass wraps the
   * previous list as the child nodes of the next ancestor up. For a step under B, under A, under
   * the root, the tree is A containing B. Nothing is set for a direct child of the root.
   */
  private void prepareContextTree(HttpServletRequest request, final TransactionData.Step step) {
    TransactionData.Step parent = step.getParent();
    ListDataObjectList children = null;
    while (parent != null && parent.getParent() != null) {
      DictionaryData current = new DictionaryData();
      if (children != null) {
        current.put("nodes", children);
      }
      String name = parent.getName();
      if (name != null) {
        current.put("text", name);
        current.put("expandable", "always");
      }
      parent = parent.getParent();
      children = new ListDataObjectList();
      children.addItem(current);
    }
    if (children != null) {
      TreeBean tree = new TreeBean();
      tree.setNodes(children);
      request.setAttribute("contextStepTree", tree);
    }
  }

  /**
   * Adds the standard properties, txnId and, for group events, the group page modes to a forward,
   * then marks the request as forwarded. A group edited through editUserActionGroup opens in
   * create page mode when it has no id yet, and in edit page mode otherwise. The forwarded flag is
   * what keeps validate and handleEvent from running again for the target page.
   */
  private void prepareDefaultProperties(final HttpServletRequest request, PageForward newPage) {
    if (newPage == null) {
      return;
    }
    GenSvcUtil.prepareDefaultProperties(request, newPage);

    String txnId = request.getParameter("txnId");
    newPage.setForwardProperty("txnId", txnId);

    String event = request.getParameter("event");
    if (event != null) {
      if (event.equals("createUserActionGroup")) {
        newPage.setForwardProperty("stepgroupPageMode", "create");
        newPage.setForwardProperty("stepgroupPageHeaderMode", "create");
      } else if (event.equals("editUserActionGroup")) {
        TransactionData.Stepgroup stepgroup  = getStepgroupInCache(request);
        if (stepgroup != null) {
          if (stepgroup.getId() == null) {
            newPage.setForwardProperty("stepgroupPageMode", "create");
          } else {
            newPage.setForwardProperty("stepgroupPageMode", "edit");
          }
          newPage.setForwardProperty("stepgroupPageHeaderMode", "edit");
        }
      }
    }
    request.setAttribute(IS_FORWARDED, "true");
  }

  /**
   * Builds the navigation links, ending with a link to the current page titled by its header. When
   * the integration message has breadcrumbs, those come first, and each sub-page adds a link back
   * to the general page that carries the matching cancel event, so following it discards the
   * sub-page's edit. In create-wizard mode without breadcrumbs, the target links from
   * addJSPTargetLinks are added instead.
   */
  @Override
  public Link[] getNavigatorPath(final PageInfo pageInfo) {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    final Link link = new Link();
    GenSvcUtil.prepareDefaultProperties(request, link);
    String text = getPageHeader(pageInfo);
    if (text != null) {
      link.setText(text);
    }
    link.setName(pageInfo.getPath());

    final TxnWizTableData txnWizTableData = getTxnWizTableDataInCache(request);

    TestUIIntgMessage intgMessage = this.getTestUIIntgMessageInCache(request);
    Vector vect = new Vector();
    String txnId = request.getParameter("txnId");

    if (intgMessage != null) {
      final Vector breadCrumbs = intgMessage.getBreadCrumbs();
      if (breadCrumbs != null) {
        vect.addAll(intgMessage.getBreadCrumbs());

        String fileName = pageInfo.getPath();

        if ("monitoring/website/txn/txnUserActionDetails".equals(fileName)) {
          Map props = new HashMap(5);
          GenSvcUtil.prepareDefaultProperties(request, props);
          if (txnId != null) {
            props.put("txnId", txnId);
          }
          props.put("event", "cancelUserActionDetail");
          GenSvcLinkFactory.addLink(request, vect,
              "monitoring/website/txn/txnGenProps",
              this.getTxnDetailsPageHeader(pageInfo, txnWizTableData, txnWizTableData.getTransactionData()), props);
        }

        if ("monitoring/website/txn/txnUserActionGroupDetails".equals(fileName)) {
          Map props = new HashMap(5);
          GenSvcUtil.prepareDefaultProperties(request, props);
          props.put("event", "cancelUserActionGroupDetail");
          if (txnId != null) {
            props.put("txnId", txnId);
          }
          GenSvcLinkFactory.addLink(request, vect,
              "monitoring/website/txn/txnGenProps",
              this.getTxnDetailsPageHeader(pageInfo, txnWizTableData, txnWizTableData.getTransactionData()), props);
        }

        if ("monitoring/website/txn/txnRecord".equals(fileName)) {
          Map props = new HashMap(5);
          GenSvcUtil.prepareDefaultProperties(request, props);
          props.put("event", "cancelRecording");
          if (txnId != null) {
            props.put("txnId", txnId);
          }
          GenSvcLinkFactory.addLink(request, vect,
              "monitoring/website/txn/txnGenProps",
              this.getTxnDetailsPageHeader(pageInfo, txnWizTableData, txnWizTableData.getTransactionData()), props);
        }
      } else if ("gensvcWizardMode".equals(intgMessage.getNavMode())) {
        GenSvcLinkFactory.addJSPTargetLinks(context, request, link, vect, false, link.getName());
      }
    }
    vect.addElement(link);

    final Link[] path = new Link[vect.size()];
    vect.copyInto(path);
    return path;
  }

  /**
   * Merges the posted name/value rows into the stored list, in list order; a field that was not
   * posted keeps the stored value. A posted value other than the mask is taken as new, unless
   * re-entry is forced while values are hidden. The mask keeps the stored value, unless re-entry
   * is forced or, in edit mode, the row's name changed. Any such case clears every value and asks
   * for re-entry.
   */
  private void updateNameValuePair(final HttpServletRequest request, final TransactionData.Step step,
      final TxnWizTableData txnWizTableData, final String propertyName,
      final String propertyLocaleDescription, boolean isTemplateMode, boolean forceReenter,
      boolean isEditMode) {
    ArrayList nameValuePairList = txnWizTableData.getNameValuePairList(propertyName);
    final String tableName = propertyName;
    String name;
    String value;
    NameValuePairUtil.NameValueStringPair nameValue;
    Iterator itr;
    String errorMsg;
    if (!nameValuePairList.isEmpty()) {
      itr = nameValuePairList.iterator();

      int i = 0;
      boolean isError = false;
      while (itr.hasNext()) {
        nameValue = (NameValuePairUtil.NameValueStringPair) itr.next();
        name = request.getParameter(tableName + ":" + "name_value_pair_name" + ":" + i);
        value = request.getParameter(tableName + ":" + "name_value_pair_value" + ":" + i);
        name = (name == null) ? nameValue.getName() : name;
        value = (value == null) ? nameValue.getValue() : value;

        if (!"******".equals(value)) {
          // When values are hidden and re-entry is forced, the section is opened as well, so the
          // user can see the cleared fields.
          if (!txnWizTableData.getShowSensitiveValues() && (forceReenter == true)) {
            value = "";
            isError = true;
            txnWizTableData.setHideShowDisclose("showSensitiveValues", true);
          } else {
            nameValue.setValue(value);
          }
        } else {
          if (forceReenter == true) {
            value = "";
            isError = true;
          } else if (isEditMode == true && !isSame(name, nameValue.getName())) {
            value = "";
            isError = true;
          } else {
            value = nameValue.getValue();
          }
        }
        nameValue.setName(name);
        txnWizTableData.updateNameValuePairRow(step, propertyName, name, i, value);

        i++;
      }
      // On any re-entry case, every row's value is blanked in both the list and the table, so no
      // half-updated set of sensitive values is kept.
      if (isError == true) {
        ResourceBundle rb = NLSUtil.getBundle(websiteBundleClassName, request);
        String[] args = new String[1];
        args[0] = propertyLocaleDescription;
        errorMsg = MessageFormat.format(rb.getString("MUST_RENTER_NAME_VALUE_PAIR"), (Object[]) args);
        handlePageErrors(request, errorMsg);
        itr = nameValuePairList.iterator();
        i = 0;
        while (itr.hasNext()) {
          nameValue = (NameValuePairUtil.NameValueStringPair) itr.next();
          nameValue.setValue("");
          txnWizTableData.updateNameValuePairRow(step, propertyName, nameValue.getName(), i++, nameValue.getValue());
        }
      }
      txnWizTableData.updateNameValuePairProperty(propertyName);
    }
  }

  /**
   * Adds an empty row to the named name/value table in the state; the posted fields are merged
   * later by updateNameValuePair.
   */
  private PageForward addNameValuePairsRow(final PageInfo pageInfo, final TxnWizTableData txnWizTableData,
      final String propertyName) {
    if (txnWizTableData == null) {
      return null;
    }
    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside addNameValuePairsRow****");
    }
    final HttpServletRequest request = pageInfo.getServletRequest();

    txnWizTableData.addNameValuePairsRow(propertyName);

    return null;
  }

  /**
   * Removes the selected row by its index and posted name, then rewrites the step property from
   * the remaining list.
   */
  private PageForward removeNameValuePairsRow(final PageInfo pageInfo, final TxnWizTableData txnWizTableData,
      final String propertyName) {
    if (txnWizTableData == null) {
      return null;
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("Inside removeNameValuePairsRow****");
    }

    final HttpServletRequest request = pageInfo.getServletRequest();

    final TransactionData.Step step = getStepInCache(request);
    if (step == null) {
      return null;
    }
    int index = GenSvcUtil.getSingleSelectionIndex(request, propertyName);
    if (index != -1) {
      final String selectedName = request.getParameter(propertyName + ":" + "name_value_pair_name" + ":" + index);
      txnWizTableData.removeNameValuePairsRow(step, propertyName, selectedName, index);
      txnWizTableData.updateNameValuePairProperty(propertyName);
    }
    return null;
  }

  /**
   * Null-safe equality: two nulls are equal, and a single null equals nothing else.
   */
  private boolean isSame(String v1, String v2) {
    if (v1 == null && v2 == null) {
      return true;
    }
    if (v1 != null) {
      return v1.equals(v2);
    } else {
      return v2.equals(v1);
    }
  }

  /**
   * A step with a non-blank id counts as already stored, so edit mode applies. If its URL or post
   * data now differs from the original copy, re-entry is forced; for example, changing a stored
   * step's URL makes all of its masked sensitive values blank until they are entered again.
   */
  private void updateSensitiveValues(final HttpServletRequest request,
      final TxnWizTableData txnWizTableData, final TransactionData.Step step) {
    if (txnWizTableData == null || step == null) {
      return;
    }

    boolean isEditMode = false;
    boolean forceReenter = false;
    String stepId = step.getId();
    if (stepId != null && stepId.trim().length() > 0) {
      String originalPostData = null;
      String originalURL = null;

      isEditMode = true;
      final TransactionData.Step originalStep = txnWizTableData.getOriginalStep(step);
      if (originalStep != null) {
        originalPostData = originalStep.getPostData();
        originalURL = originalStep.getURL();
        if (!isSame(originalPostData, step.getPostData()) || !isSame(originalURL, step.getURL())) {
          forceReenter = true;
        }
      }
    }
    boolean isTemplateMode = this.isTemplateMode(request);
    ResourceBundle rb = NLSUtil.getBundle(HTTPTestResource.class.getName(), request);
    final String propertyLocaleDescription = rb.getString("HTTP_SENSITIVE_VALUES");
    updateNameValuePair(request, step, txnWizTableData, "sensitive_values",
        propertyLocaleDescription, isTemplateMode, forceReenter, isEditMode);
  }

}

package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.ccr.ocmSDK.websvc.CSINotFoundException;
import oracle.sysman.ccr.ocmSDK.websvc.CSINotInProfileException;
import oracle.sysman.ccr.ocmSDK.websvc.CommunicationsException;
import oracle.sysman.ccr.ocmSDK.websvc.EndpointNotFoundException;
import oracle.sysman.ccr.ocmSDK.websvc.FeatureNotSupportedException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCSIException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCountryCodeException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCredentialsException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidOCMStateException;
import oracle.sysman.ccr.ocmSDK.websvc.NoPermissionException;
import oracle.sysman.ccr.ocmSDK.websvc.OCMNotConfiguredException;
import oracle.sysman.ccr.ocmSDK.websvc.PathNotADirectoryException;
import oracle.sysman.ccr.ocmSDK.websvc.UnexpectedOCMConfigException;
import oracle.sysman.ccr.ocmSDK.websvc.UnexpectedWebsvcException;
import oracle.sysman.ccr.ocmSDK.websvc.UserFrozenException;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcInitException;
import oracle.sysman.ccr.ocmSDK.websvc.draftSR.CSINotValidForSRCreationException;
import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbErrorHandler;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.console.common.Schedule;
import oracle.sysman.dbTarget.swb.console.common.ScheduleController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * This class handles the requests for the quick packaging wizard.
 * This wizard allows to name and describe the package, to upload it
 * (entering or creating an SR) or not, and to choose when to package.
 */
public class QuickPkgController extends ScheduleController
{
  private static Logger s_logger = Logger.getLogger(QuickPkgController.class);

  /**
   * Constructor. 
   * <p>
   * Calls parent constructor and adds commands that handle requests 
   * specific to the quick packaging wizard. 
   */
  public QuickPkgController()
  {
    super(SwbUrlFactory.PageID.PRB_QUICK_PACKAGE);

    // The upload and no-upload events share one command class; the boolean given here is what is
    // stored as the view's upload flag.
    addCommand(new CmdUpload(EV_UPLOAD, true));
    addCommand(new CmdUpload(EV_NOUPLOAD, false));
    // The create-SR and enter-SR events share one command class; true selects creating a new SR
    // and false selects entering an existing one.
    addCommand(new CmdSRMode(EV_CREATESR, true));
    addCommand(new CmdSRMode(EV_ENTERSR, false));
  }


  /**
   * Creates and returns an instance of the view. 
   * @return the view
   */
  public ISwbPageView createView()
  {
    return new QuickPkgView();
  }


  /**
   * Validates the page. Checks for required parameters, then
   * calls parent's method.
   * @param p_pageInfo page information
   * @return a page to display if an error occurs
   * @throws IOException exception while displaying
   * @throws ServletException exception in servlet processing
   */
  protected PageForward validate(PageInfo p_pageInfo)
    throws IOException, ServletException
  {
    PageForward pgForward = null;
    Map params = p_pageInfo.getQueryParams();
    String eventValue = (String) params.get("event");
    // No event means the wizard is being displayed for the first time. Only then is the problem id
    // checked; events posted from within the wizard skip this check.
    if (eventValue == null)
    {
      // On an initial display, the id parameter is required.
      long id = SwbUrlFactory.getIDParam(p_pageInfo);
      // A negative id is treated as missing or invalid.
      if (id < 0)
      {
        s_logger.error("Invalid parameter - id");
        ISwbPageView view = getView(p_pageInfo);
        if (view != null)
        {
          pgForward = view.handleError(p_pageInfo,
                                       DiagErrCode.INVALID_PARAMETER,
                                       "ERRMSG_ID_REQUIRED", null, null);
        }
      }
    }
    // If there was an error, we need to go to error page. If there was not
    // an error, we want to call parent validation which may find some other
    // error that will cause us to go to a different error page.
    if (pgForward != null) return pgForward;
    return super.validate(p_pageInfo);
  }


  /**
   * Called by banner to get the resource id for the
   * current one of the links of interest.
   * <p>
   * Wizard currently has no banner handling.  Allow default to work
   * by always providing same resource ID.
   *
   * @param p_pageInfo page information
   * @param p_visitedLinks for detail abstract classes, the current link is
   * always the last one in this list
   * @return resource string ID of the link
   */
  public String getCurrentLinkRscID(PageInfo p_pageInfo,
                                    Vector<Link> p_visitedLinks)
  {
    return ("PD_PACKAGE_TITLE");
  }

  /**
   * Callback for scheduler wizard component.  The component has obtained
   * user's input for when the process should be run and where it should be
   * run (on host), and is calling back to process that information.
   * @param p_pageInfo page information
   * @param p_runNow true if process should be run immediately; false if it
   * should be run at a scheduled date/time
   * @param p_schedule ignored if p_runNow is true, otherwise it contains the
   * date/time when process should be run
   * @param p_username host username for authentication for the run
   * @param p_password host password for authentication for the run
   * @return a page to display as extension of this request processing, or
   * null to cause normal page display processing to continue
   * @throws DiagException an error occurred
   */
  protected PageForward
    handleSchedule(PageInfo p_pageInfo, boolean p_runNow,
                   Date p_schedule, String p_username, String p_password)
      throws DiagException
  {
    QuickPkgView view = (QuickPkgView)getView(p_pageInfo);
    // With no view or no package there is nothing to run, and returning null lets normal page
    // display continue.
    if (view == null) return null;

    Package pkg = view.getPackage();
    if (pkg == null) return null;

    String pkgName = pkg.getName();

    // Package now.
    if (p_runNow)
    {
      // Start the progress page to package and possibly upload.
      ProcessBean pb = new ProcessBean();
      // The view is the processing object, so the step names added below name work done on it, in
      // the same way CreatePkgBean.handlePackageCreationStep is named by its step.
      pb.setProcessingObject(view);

      // Add packaging step.
      String msg = SwbUtil.getRscString(p_pageInfo,
                                        "PD_QPACKAGE_PACKAGING");
      // The step order here is fixed: packaging, then SR creation only when both upload and
      // create-SR mode are set, then upload. quickPkgMsg finds each step's error by its position
      // in this order, so adding, removing or reordering steps must be mirrored there.
      pb.addStep("quickPackage", msg);

      if (view.getUpload())
      {
        // Add step to create the SR if the user requested it.
        if (view.getSRMode())
        {
          msg = SwbUtil.getRscString(p_pageInfo,"CREATE_SR");
          pb.addStep("quickCreateSR", msg);
        }

        // Add upload step.
        msg = SwbUtil.getRscString(p_pageInfo,
                                   "PD_QPACKAGE_UPLOADING_NOTSTARTED");
        pb.addStep("quickPkgUpload", msg);
      }


      String title = null;
      // Build the progress page header and body.
      if (view.getUpload())
        title = SwbUtil.getRscString(p_pageInfo,"PD_QPACKAGE_PROCESS_TITLE");
      else
        title = SwbUtil.getRscString(p_pageInfo,"PD_QPACKAGE_PROCESS_TITLE1");
      // The title resource takes the package name as {0}.
      title = MessageFormat.format(title, pkgName);
      pb.setPageHeader(title);

      msg = SwbUtil.getRscString(p_pageInfo,"PD_QPACKAGE_INFO0");
      msg = MessageFormat.format(msg, pkgName);
      pb.setPrimaryMessage(msg);

      msg = SwbUtil.getRscString(p_pageInfo,"PD_QPACKAGE_INFO");
      pb.setSecondaryMessage(msg);

      // Set return URL and global tab/button.
      String returnUrl = view.getMyTarget();
      pb.setReturnURL(returnUrl);

      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");

      // Store process bean in request and create PageForward.
      HttpServletRequest request = p_pageInfo.getServletRequest();
      pb.storeData(request);
      PageForward pageForward =
        ProgressPageUtils.getPageForwardForProgressPage(request, pb);

      return pageForward;
    }


    // Otherwise schedule it via job subsystem.
    String jobName = "Quick_Pkg_" + pkgName +
      String.valueOf(System.currentTimeMillis());
    // The job name above appends the millisecond time directly to the package name with no
    // separator. For example, package "pkgA" at time 123456 gives "Quick_Pkg_pkgA123456". The
    // timestamp keeps jobs for the same package name apart unless they are submitted in the same
    // millisecond.
    String jobDesc = "quick packaging " + pkgName;

    long problemID = SwbUrlFactory.getIDParam(p_pageInfo);

    // The credentials gathered in onCreate are the only argument passed to the task description.
    List<Object> args = new ArrayList<Object>(1);
    // Create packaging task desc.
    MetaLinkCred mlc = view.getMLCred();
    args.add(mlc);

    IDiagTaskDesc taskDesc = pkg.getPkgAndUploadTaskDesc(args);

    // The array receives from submitJob whether the job was submitted.
    boolean[] jobSubmitSuccess = {true};

    /* note:
     *
     * schedule job here will include generating package physical files and uploading
     * them to metalink server.
     */
    PageForward pf = SwbUtil.submitJob(view, p_pageInfo,
                                       2,
                                       0, problemID, jobName, jobDesc, p_schedule,
                                       p_username, p_password, taskDesc, 
                                       jobSubmitSuccess);

    // Once the job is submitted it owns the package. Clearing it from the view means a later
    // cancel, which goes through deletePackage, no longer deletes it. If submission failed, the
    // package stays in the view and cancel still removes it.
    if (jobSubmitSuccess[0]) {
      view.setPackage(null);
    }

    return pf;
  }


  /**
   * Delete the newly-created package, then remove it from the view.
   * @param p_pageInfo page information
   * @throws DiagException an error occurred deleting the package
   */
  private void deletePackage(PageInfo p_pageInfo) throws DiagException
  {
    // The view is used without a null check, so callers must be on a request that has a
    // QuickPkgView.
    QuickPkgView view = (QuickPkgView)getView(p_pageInfo);
    Package pkg = view.getPackage();
    // With no package (never created, already deleted, or handed to a scheduled job) this does
    // nothing, so repeated calls are harmless.
    if (pkg != null)
    {
      // Deletion comes before logging and clearing. If it throws, the package stays in the view
      // and no activity entry is written.
      pkg.delete();

      // Log action
      long problemId = SwbUrlFactory.getIDParam(p_pageInfo);
      String desc = SwbUtil.getFormattedStr(p_pageInfo,
                                            "ACTLOG_PACKAGE_DELETED_DESC",
                                            pkg.getID(), pkg.getName());
      ActLogUtil.addActivityLog(p_pageInfo,
                                ActLogUtil.ACT_COMMENT,
                                ActLogUtil.PARENT_PROBLEM,
                                problemId, desc, "");

      view.setPackage(null);
    }
  }


  /**
   * Called when cancel button is clicked.
   *
   * @param p_pageInfo page information
   * @return a page to display as extension of this request processing, or
   * null to cause normal page display processing to continue
   * @throws DiagException an error occurred
   */
  public PageForward onCancel(PageInfo p_pageInfo) throws DiagException
  {
    deletePackage(p_pageInfo);
    // Normal
    return (null);
  }


  /**
   * Called when next train stop clicked and was on first stop.
   * Does validation and create the package object.
   * <p>
   * The parameters are saved in the view after successfully storing
   * the pkg anme/desc, but the parameters are not strictly necessary,
   * because the selected train stop isn't changed unless successful anyway.
   *
   * @param p_pageInfo page information
   * @param p_gotoVal selected train stop
   * @return a page to display as extension of this request processing, or
   * null to cause normal page display processing to continue (redisplay page)
   * @throws DiagException an error occurred
   */
  private PageForward onCreate(PageInfo p_pageInfo, int p_gotoVal)
    throws DiagException
  {
    // Make sure there is not a package object already.
    deletePackage(p_pageInfo);

    // Validate the pkg name and description.  For now, we are not enforcing
    // any rules on the package characters; all characters are allowed.
    QuickPkgView view = (QuickPkgView)getView(p_pageInfo);
    Map params = p_pageInfo.getQueryParams();
    String pkgName = (String) params.get(PARAM_PKG_NAME);
    String pkgDesc = (String) params.get(PARAM_PKG_DESC);
    // An empty name is rejected, but an empty description is allowed; only a null description is
    // refused.
    if (pkgName == null || pkgName.equals("") || pkgDesc == null || view == null)
    {
      return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                               "ERRMSG_INVALID_PKGNAME", null, null));
    }
    else
      view.setPkgInfo(pkgName, pkgDesc);

    // Check the Metalink info for an upload is complete.
    String mlUsername = (String) params.get(PARAM_ML_USERNAME);
    if (mlUsername == null || mlUsername.length() == 0)
    {
      // Metalink fields are required only when upload was chosen. Without upload, missing values
      // pass and are stored as they are in the credentials.
      if (view.getUpload() && view != null)
        return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                                 "METALINK_USERNAME", null, null));
    }
    String mlPassword = (String) params.get(PARAM_ML_PASSWORD);
    if (mlPassword == null || mlPassword.length() == 0)
    {
      if (view.getUpload() && view != null)
        return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                                 "METALINK_PASSWORD", null, null));
    }
    String mlCSI = (String) params.get(PARAM_ML_CSI);
    if (mlCSI == null || mlCSI.length() == 0)
    {
      if (view.getUpload() && view != null)
        return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                                 "METALINK_CSI", null, null));
    }
    String mlCC = (String) params.get(PARAM_ML_CC);
    if (mlCC == null || mlCC.length() == 0)
    {
      if (view.getUpload() && view != null)
        return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                                 "METALINK_CC", null, null));
    }

    // Metalink country code must be a valid number.
    int cc = -1;
    // The country code stays -1 when it is empty, which is allowed only without upload. A
    // non-numeric value is rejected whether or not upload was chosen.
    try {
      if (mlCC != null && mlCC.length() != 0)
        cc = (new Integer(mlCC)).intValue();
    }
    catch (Exception p_ex)
    {
      if (view != null)
        return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                                 "METALINK_COUNTRY", null, null));
    }

    // These credentials replace any set earlier by CmdUpload or CmdSRMode; only the ones built
    // here carry the OCM install root and the target version.
    MetaLinkCred mlc = new MetaLinkCred(mlUsername, mlPassword, mlCSI, cc);
    // Record the OCM install root and target version in the credentials.
    ISwbUIProvider uiDriver =
      SwbUIManager.getUIProvider(p_pageInfo);
    mlc.setOCMInstallRoot(uiDriver.getOCMInstallRoot(p_pageInfo));
    mlc.setVersion(uiDriver.getTargetVersion(p_pageInfo));
    view.setMLCred(mlc);

    // Ensure package name is not a duplicate.
    ProblemManager pm = ProblemManager.getInstance();
   
    IDiagContext ctx = SwbUrlFactory.getSessionContext(p_pageInfo);

    IDiagPredicate predicate = pm.getPredicate(ctx);
    
    predicate.setRelation(2);
    predicate.set(7, 0, pkgName);

    //get the result back as list.  Set cursor to view everything.
    Result resultset = pm.searchPackages(ctx, predicate, -1, -1, false);
    // Any package in the result blocks creation. No package has been created yet at this point, so
    // returning here leaves nothing behind.
    List<Package> pkgs = resultset.getPackages();

    if (pkgs != null && pkgs.size() > 0)
    {
      if (view != null)
        return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                                 "ERRMSG_DUPLICATE_PKGNAME", null, null));
      return null;

    }

    // Get the service request.
    String sr = (String) params.get(PARAM_SR);
    // The SR number is required only when uploading into an existing SR (enter mode). In create
    // mode, or without upload, it may be empty and is stored on the credentials as given.
    if (sr == null || sr.length() == 0)
    {
      if ( (view.getUpload()) && (!view.getSRMode()) && view != null)
        return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                                 "ERRMSG_INVALID_SR", null, null));
    }
    mlc.setSR(sr);

    // Create the Package and all appropriate DB entries all in a separate thread.
    ProcessBean pb = new ProcessBean();
    String[] logininfo = SwbUIManager.getLoggedInUser(p_pageInfo);
    String userName = logininfo[0];
    Long problemId = SwbUrlFactory.getIDParam(p_pageInfo);
    Locale locale = p_pageInfo.getServletRequest().getLocale();
    // Creation runs as a progress-page step rather than within this request. The bean carries the
    // context, user, locale and problem id because the step has no PageInfo to read them from.
    CreatePkgBean cpb = new CreatePkgBean(view, ctx, p_gotoVal, userName, locale,
                                          problemId);
    pb.setProcessingObject(cpb);

    // Add packaging step.
    String msg = SwbUtil.getRscString(p_pageInfo,
                                      "PD_QPACKAGE_PACKAGING");
    // The step name must match the method name handlePackageCreationStep on CreatePkgBean, the
    // processing object set above.
    pb.addStep("handlePackageCreationStep", msg);

    // Build the progress page header and body.
    String title = SwbUtil.getRscString(p_pageInfo,
                                        "PD_QPACKAGE_TITLE_CREATE");
    pb.setPageHeader(title);
    msg = SwbUtil.getRscString(p_pageInfo,"PD_QPACKAGE_INFO0");
    msg = MessageFormat.format(msg, pkgName);
    pb.setPrimaryMessage(msg);
    pb.setSecondaryMessage("");

    // Set success event/URL
    pb.setSuccessEventName(CreatePkgBean.SUCCESS_EVENT_NAME);
    // The success and return paths both come back to this page with the same event, so either one
    // redisplays the wizard at the stop the creation step set.
    String successUrl = view.getMyTarget();
    pb.setSuccessURL(successUrl);

    // Set return event/URL.
    pb.setReturnEventName(CreatePkgBean.SUCCESS_EVENT_NAME);
    String returnUrl = view.getMyTarget();
    pb.setReturnURL(returnUrl);

    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");

    // Store process bean in request and create PageForward.
    HttpServletRequest request = p_pageInfo.getServletRequest();
    pb.storeData(request);
    PageForward pageForward =
      ProgressPageUtils.getPageForwardForProgressPage(request, pb);

    return pageForward;
  }

  
  /**
   * This is the processing object for the package-creation progress step. It holds the request
   * values captured in onCreate.
   */
  public class CreatePkgBean
  {
    public static final String SUCCESS_EVENT_NAME = "qpkg_create_success";

    private QuickPkgView m_view;
    private int m_gotoVal;
    private IDiagContext m_context;
    private String m_userName;
    private Locale m_locale;
    private Long m_problemId;

    public CreatePkgBean(QuickPkgView p_view, IDiagContext p_ctx, int p_gotoVal,
                         String p_userName, Locale p_locale, Long p_problemId)
    {
      m_view = p_view;
      m_context = p_ctx;
      m_gotoVal = p_gotoVal;
      m_userName = p_userName;
      m_locale = p_locale;
      m_problemId = p_problemId;
    }

    /**
     * This runs the creation step. The train stop advances and the view reloads even when
     * createPackage returns null; only a thrown exception stops the advance.
     */
    public void handlePackageCreationStep() throws Exception
    {
      List <Long> problemIds = new ArrayList<Long>();
      problemIds.add(m_problemId);

      ProblemManager pm = ProblemManager.getInstance();
      // The package covers only the single problem this wizard was opened for.
      Package pkg = pm.createPackage(m_context, problemIds,
                                     m_view.getPkgName(),
                                     m_view.getPkgDesc());
      if (pkg != null)
      {
        // Log activity for creation of package.
        ActLogUtil.createdPackage(m_context, m_userName, m_locale, problemIds, pkg);

        // Save pkg reference in view.
        m_view.setPackage(pkg);
        // Remember the locale used for the package description.
        m_view.setPkgDescLocale(m_locale);

        // Use the problem key as the comment of the Metalink credentials.
        Problem p = pm.getProblem(m_context, m_problemId);
        MetaLinkCred mlc = m_view.getMLCred();
        // Without credentials, the problem key is not recorded as their comment.
        if (mlc != null) mlc.setComment(p.getProblemKey());

        // Store the entered SR on the problem if it has none yet.
        String psr = p.getSR();
        // An SR already stored on the problem is never overwritten; the entered SR is used only
        // when the problem has none.
        if (psr == null || psr.length() == 0)
          p.setSR(m_view.getSR());

      }

      // Advance to requested train stop and reload view.
      m_view.setCurrentTrainStop(m_gotoVal);
      m_view.prepareViewContent(m_locale);
    }

  }


  /**
   * Called when a different step in the wizard train is to be displayed.
   * This is usually because the previous or next button was clicked, but
   * this method is called either way.
   * <p> 
   * Verifies user input for the page they were on, then sets the train
   * stop to the given value and causes the page to be redisplayed.
   * If an error occurs, redisplays the current page, with an error
   * indicator, and a message describing the error.
   *
   * @param p_pageInfo page information
   * @param p_src source if this change of train stop.  The only value
   * we currently support here is "trainNav", which implies a next or prev
   * button was clicked.
   * @param p_gotoVal the new train stop selected
   * @return a page to display as extension of this request processing, or
   * null to cause normal page display processing to continue (redisplaying
   * the current page)
   * @throws DiagException an error occurred
   */
  protected PageForward onGoto(PageInfo p_pageInfo, String p_src, int p_gotoVal)
    throws DiagException
  {
    // Only next and previous navigation is handled here; other sources fall through to default
    // processing.
    if (p_src != null && p_src.equals(TRAIN_NAV_ID))
    {
      QuickPkgView view = (QuickPkgView) getView(p_pageInfo);
      // Note that we are working with 0-based train stop, but the
      // passed-in p_gotoVal is 1 based.
      int step = view.getCurrentTrainStop();
      // The train passes a 1-based stop but the view keeps a 0-based one. For example, clicking
      // the second stop passes 2, which becomes 1 here.
      p_gotoVal--;
      PageForward pf = null;
      // Forward moves dispatch on the stop being left, so that stop's input gets validated.
      // Backward moves dispatch on the target stop. Leaving stop 0 creates the package and leaving
      // stop 3 validates the schedule; stops 1 and 2 move without checks.
      if (p_gotoVal > step)
      {
        switch (step)
        {
          case 0:
            pf = onCreate(p_pageInfo, p_gotoVal);
            break;
          case 1:
          case 2:
            view.setCurrentTrainStop(p_gotoVal);
            break;
          case 3:
            pf = onSchedule(p_pageInfo, p_gotoVal);
            break;
        }
      }
      else
      {
        switch (p_gotoVal)
        {
          // Going back to the first stop deletes the package, so the next forward move from stop 0
          // creates a fresh one through onCreate.
          case 0:
            pf = onUnCreate(p_pageInfo, p_gotoVal);
            break;
          case 1:
          case 2:
          case 3:
            view.setCurrentTrainStop(p_gotoVal);
            break;
        }
      }
      return (pf);
    }

    return (null);      // Default processing is fine.
  }


  /**
   * Called when user clicks back button from second page to first page.  
   * The PKG object "uncreated", then the user is sent back to the first page.
   *
   * @param p_pageInfo page information
   * @param p_gotoVal the new train stop selected
   * @return a page to display as extension of this request processing, or
   * null to cause normal page display processing to continue (redisplaying
   * the current page)
   * @throws DiagException an error occurred
   */
  private PageForward onUnCreate(PageInfo p_pageInfo, int p_gotoVal)
    throws DiagException
  {
    deletePackage(p_pageInfo);
    ISwbPageView view = getView(p_pageInfo);
    if (view instanceof QuickPkgView)
      ((QuickPkgView)view).setCurrentTrainStop(p_gotoVal);
    else
      s_logger.error("!(getView(pageInfo) instanceof QuickPkgView)");

    // Normal processing.
    return (null);
  }


  /**
   * Called when user clicks next button on the schedule page.  If schedule
   * type is later, then start the schedule and validate an OS username and
   * password, then move to the requested page.
   *
   * @param p_pageInfo page information
   * @param p_gotoVal target train stop of user's request
   * @return a page to display as extension of this request processing, or
   * null to cause normal page display processing to continue (redisplaying
   * the current page)
   * @throws DiagException an error occurred
   */
  private PageForward onSchedule(PageInfo p_pageInfo, int p_gotoVal)
    throws DiagException
  {
    QuickPkgView view = (QuickPkgView) getView(p_pageInfo);
    Map params = p_pageInfo.getQueryParams();

    // validate that the user has made a selection
    String scheduleType = (String) params.get(SCHEDULE_TYPE);
    if (scheduleType == null || scheduleType.equals("") || view == null)
    {
      return (view.handleError(p_pageInfo, DiagErrCode.INVALID_PARAMETER,
                               "ERRMSG_EMPTY_SCHEDULETYPE", null, null));
    }
    else
    {
      Schedule scheduleBean = view.getScheduleBean();
      scheduleBean.setScheduleTypeStr(scheduleType);
      // Only the "later" type needs a start time and host credentials. Any other type advances to
      // the next stop without them.
      if (scheduleType.equals("later"))
      {

        PageForward pg = scheduleBean.setStart(p_pageInfo, view);
        // A non-null forward from setStart means the start time was rejected; it is returned
        // without advancing.
        if (pg != null) return pg;

        // verify os username and password.
        String host_username = (String)params.get("hostUserName");
        String host_password = (String)params.get("hostSecretPassword");


        if (host_username == null || host_username.length() == 0 )
        {
          // The error is recorded on the view and null is returned, so the page redisplays at the
          // same stop with the message. The train stop is not advanced.
          view.handleError(p_pageInfo,
                           DiagErrCode.INVALID_PARAMETER,
                           "ERRMSG_EMPTY_HOSTNAME", null, null);
          return null;
        }

        if (host_password == null || host_password.length() == 0)
        {
          view.handleError(p_pageInfo,
                           DiagErrCode.INVALID_PARAMETER,
                           "ERRMSG_EMPTY_HOSTPASSWD", null, null);
          return null;
        }

        view.setHostCredentials(host_username, host_password);

      }

      // This is reached only when every check above has passed.
      view.setCurrentTrainStop(p_gotoVal);
    }

    return null;
  }


  /**
   * Called when the user clicks the cancel button while waiting for
   * the package and upload process to complete.
   * Need to delete the package from the database before
   * returning to the package manager page.
   * @param p_pageInfo page information (includes HTTP servlet request)
   * @return a page to display as extension of this request processing, or
   * null to cause normal page display processing to continue
   */
  protected PageForward onCancelProcess(PageInfo p_pageInfo)
  {
    QuickPkgView view = (QuickPkgView)getView(p_pageInfo);
    if (view == null) return (null);

    try
    {
      // A failed deletion is shown as an error page instead of being thrown.
      deletePackage(p_pageInfo);
    }
    catch (DiagException p_ex)
    {
      // Show the error that occurred while deleting.
      return (view.handleError(p_pageInfo, p_ex));
    }

    return null;
  }

  
  /**
   * This method is called at the end of package and upload process,
   * when the user clicks on Return/Forward button.
   *
   * @param p_pageInfo page information - not null
   * @param p_clickedButtonValue correlation value of button that was clicked
   * to get here - not null
   * @param p_successfulComplete was every step successfully performed?
   * @return a ConfirmationModel object with information about message to be 
   * displayed on the page, or null if an error or something is displayed and
   * there is no message to be shown in the confirmation page.
   */
  protected ConfirmationModel
    onEndProcess(PageInfo p_pageInfo, String p_clickedButtonValue,
                 boolean p_successfulComplete)
  {
    QuickPkgView view = (QuickPkgView) getView(p_pageInfo);
    if (view == null)
    {
      return (null);
    }

    Package pkg = view.getPackage();
    // The package is cleared after a scheduled job is submitted, so no confirmation is built in
    // that case.
    if (pkg == null) return (null);

    HttpServletRequest request = p_pageInfo.getServletRequest();
    ProcessBean pb = ProgressPageUtils.getProcessBean(request);

    // Create a confirmation model to set messages and redirect target URL
    ConfirmationModel cpData = new ConfirmationModel();    
    String[] msg = quickPkgMsg(p_pageInfo, pb, p_clickedButtonValue, pkg);
    // A null result (no process bean, a failure with no recorded exception, or a resource error)
    // means no confirmation text is shown.
    if (msg == null) return null;
    {
      cpData.setQuestionText(msg[0]);
      cpData.setPostQuestionText(msg[1]);

      // For the return path URL (if any), tweak its arguments so that
      // the target page is refreshed.
      String returnUrl = SwbUrlFactory.getReturnUrl(p_pageInfo);
      if (returnUrl != null)
      {
        // The return URL is changed so that the target page refreshes when the user goes back.
        returnUrl = SwbUrlFactory.appendRefreshTarget(returnUrl, -1);

        cpData.setReturnURL(returnUrl);
      }
    }

    return (cpData);
  }


  /**
   * Build a success or error message after creating the package.
   * @param p_pageInfo page information
   * @param p_pb process bean
   * @param p_clickedButtonValue correlation value of the button that was clicked
   * to get here
   * @param p_pkg the package that was just created - this is not null
   * @return the message and the additional information, or null on error
   */
  private String[] quickPkgMsg(PageInfo p_pageInfo,
                            ProcessBean p_pb,
                            String p_clickedButtonValue,
                            Package p_pkg)
  {
    // msg[0] holds the headline and msg[1] the detail; the detail stays null on full success.
    String[] msg = new String[2];

    QuickPkgView view = (QuickPkgView) getView(p_pageInfo);
    boolean createSR = view.getSRMode();
    boolean upload = view.getUpload();
    String msgId;
    // The message id is picked by mode for the success case; the failure branches below replace
    // it.
    if (createSR && upload)
      msgId = "UPLOAD_SUCCESS_SR";
    else if (upload)
      msgId = "PD_QPACKAGE_SUCCESS";
    else
      msgId = "PD_QPACKAGE_SUCCESS1";

    String info = null;

    boolean packaged = true;
    boolean srCreated = true;
    boolean uploaded = true;

    // Step errors are inspected only when the error button was clicked. Any other button value is
    // treated as full success, and the default message id is kept.
    if ("progressError".equals(p_clickedButtonValue))
    {
      if (p_pb == null) return null;

      int stepIndex = 0;
      // Step errors are read by position, so these indices must follow the step order built in
      // handleSchedule. With upload and create-SR mode, packaging is 0, SR creation is 1 and
      // upload is 2. With upload only, packaging is 0 and upload is 1. Without upload, only
      // packaging at 0 is read.
      Throwable packageError = p_pb.getThrowableForStep(stepIndex++);
      Throwable srError = createSR && upload ? p_pb.getThrowableForStep(stepIndex++) : null;
      Throwable uploadError = upload ? p_pb.getThrowableForStep(stepIndex++) : null;

      // Errors are checked in step order, and only the first one found decides the message.
      if (packageError != null)
      {
        if (s_logger.isDebugEnabled())
          s_logger.debug(packageError.getMessage(), packageError);

        packaged = false;
        msgId = "PD_QPACKAGE_FAILURE";
        if (packageError instanceof DiagException)
        {
          DiagException e = (DiagException) packageError;
          info = e.getInternalDetailMsg();
        }
      }
      else if (srError != null)
      {
        if (s_logger.isDebugEnabled())
          s_logger.debug(srError.getMessage(), srError);

        srCreated = false;
        msgId = "ERRMSG_CREATE_SR_FAILED_TITLE";
        String infoFmt = SwbUtil.getRscString(p_pageInfo,
                                              "ERRMSG_CREATE_SR_FAILED_INFO");
        // Exception types that are only logged below keep this generic internal-error text.
        String errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_INTERNAL_ERROR");
        if (srError instanceof InvalidCredentialsException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_INVALID_CRED");
        else if (srError instanceof InvalidCountryCodeException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_INVALID_CC");
        else if (srError instanceof CSINotInProfileException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_CSI_UNUSABLE");
        else if (srError instanceof UserFrozenException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_NO_PERMISSION");
        else if (srError instanceof OCMNotConfiguredException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_NOT_CONFIGURED");
        else if (srError instanceof CSINotFoundException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_CSI_CC_INCOMPATIBLE");
        else if (srError instanceof EndpointNotFoundException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_NOT_CONFIGURED");
        else if (srError instanceof FeatureNotSupportedException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_NOT_SUPPORTED");
        else if (srError instanceof InvalidCSIException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_INVALID_CSI");
        else if (srError instanceof InvalidOCMStateException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_NOT_CONNECTED");
        else if (srError instanceof NoPermissionException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_NO_PERMISSION");
        else if (srError instanceof PathNotADirectoryException)
          s_logger.error(srError.getMessage(), srError);
        else if (srError instanceof UnexpectedOCMConfigException)
          s_logger.error(srError.getMessage(), srError);
        else if (srError instanceof UnexpectedWebsvcException)
          s_logger.error(srError.getMessage(), srError);
        else if (srError instanceof WebsvcInitException)
          s_logger.error(srError.getMessage(), srError);
        else if (srError instanceof CommunicationsException)
          s_logger.error(srError.getMessage(), srError);
        else if (srError instanceof CSINotValidForSRCreationException)
          errMsg = SwbUtil.getRscString(p_pageInfo, "ERRMSG_OCM_CSI_UNUSABLE");
        // The SR-failure detail takes the error text as {0} and the physical package path as {1}.
        info = MessageFormat.format(infoFmt, errMsg, p_pkg.getPhysicalPackagePath());
      }
      else if (uploadError == null)
      {
        // No exception thrown yet process bean failed.
        s_logger.error("QuickPkgController.quickPkgMsg: " +
                       "No exception thrown but process bean failed.");
        return null;
      }
      else
      {
          if (s_logger.isDebugEnabled())
            s_logger.debug(uploadError.getMessage(), uploadError);

          uploaded = false;
          msgId = "UPLOAD_FAILURE";


        // Error on upload.
        try
        {
          String errMsg = SwbUtil.getRscString(p_pageInfo,"ERRMSG_INTERNAL_ERROR");
          if (uploadError instanceof DiagException)
          {
            errMsg = SwbErrorHandler.getErrorMessage(p_pageInfo,
                                                     (DiagException) uploadError);
          }
          else
          {
            errMsg = SwbUtil.getRscString(p_pageInfo,"ERRMSG_INTERNAL_ERROR");
          }
          // The two resources take their arguments in different orders. UPLOAD_NO_SERVICE takes
          // name, error and path; ERRMSG_UPLOAD_FAILED_SR takes error, path and SR.
          if (!createSR)
          {
            // No SR was created, so use the generic "upload failed" text.
            String infoFmt = SwbUtil.getRscString(p_pageInfo,
                                                  "UPLOAD_NO_SERVICE");
            info = MessageFormat.format(infoFmt, p_pkg.getName(), errMsg, p_pkg.getPhysicalPackagePath());
          }
          else
          {
            String infoFmt = SwbUtil.getRscString(p_pageInfo,
                                                  "ERRMSG_UPLOAD_FAILED_SR");
            info = MessageFormat.format(infoFmt, errMsg, p_pkg.getPhysicalPackagePath(), view.getSR());
          }
        }
        catch (DiagException e)
        {
          // A resource lookup failure here leaves the detail null, but the headline is still built
          // below.
          s_logger.error(e);
        }
      }
    }

    try {
      // Write to activity log regardless of success/failure.
      ActLogUtil.generatePhyFile(p_pageInfo, packaged, p_pkg);
      msg[0] = SwbUtil.getRscString(p_pageInfo, msgId);

      if (view.getUpload())
        ActLogUtil.uploadPhyFile(p_pageInfo, uploaded, p_pkg);

      if (!packaged)
        msg[0] = MessageFormat.format(msg[0], p_pkg.getName());
      else
      {
        // When SR creation failed, the headline resource is used as is, without format arguments.
        if (!srCreated)
          ;
        else
        {
          if (!uploaded)
          {  // Upload failed
            msg[0] = MessageFormat.format(msg[0], p_pkg.getName());
          }
          else
          {  // upload succeeded
            if (createSR && upload)
            {
              msg[0] = MessageFormat.format(msg[0], p_pkg.getName(),
                                            view.getSR());
            }
            else if (upload)
            {
              msg[0] = MessageFormat.format(msg[0], p_pkg.getName());
            }
            else
            { // Packages success, no upload was selected.
              // Success without upload shows the package name and its physical path.
              msg[0] = MessageFormat.format(msg[0],
                                            p_pkg.getName(),
                                            p_pkg.getPhysicalPackagePath());
            }
          }
        }
      }
      msg[1] = info;
      return msg;
    }
    catch (DiagException e)
    {
      // Any DiagException from logging or from a resource lookup discards the whole message, and
      // no confirmation is shown.
      s_logger.error(e);
    }
    return null;
  }


  /**
   * This records the upload choice. It also saves the name, description and credentials typed so
   * far, because the toggle posts the page back before the user moves on.
   */
  private class CmdUpload implements ICommand
  {
    private String m_ev;
    private boolean m_val;

    public CmdUpload(String p_ev, boolean p_val)
    {
      m_ev = p_ev;
      m_val = p_val;
    }

    public boolean match(String p_path, String p_event, PageInfo p_pageInfo)
    {
      return m_ev.equals(p_event);
    }

    public PageForward execute(PageInfo p_pageInfo) throws DiagException
    {
      QuickPkgView view =
        (QuickPkgView)QuickPkgController.this.getView(p_pageInfo);
      if (view == null) return null;

      Map params = p_pageInfo.getQueryParams();

      // Set the package name/desc, incase there was an entry.
      view.setPkgInfo((String)params.get(PARAM_PKG_NAME),
                      (String)params.get(PARAM_PKG_DESC));

      // Create the Metalink cred object so we can save the CC code.
      String mlCC = (String)params.get(PARAM_ML_CC);
      // Defaults to USA for metalink.
      int cc = 840;
      try
      {
        // Unlike onCreate, a missing or non-numeric code here falls back to 840 instead of raising
        // an error, because this only preserves typed input across the toggle.
        if (mlCC != null && mlCC.length() != 0 ) cc = (new Integer(mlCC)).intValue();
      }
      catch(Exception ex)
      {
        s_logger.debug(ex.getMessage(), ex);
        cc = 840;
      }


      MetaLinkCred mlc = new MetaLinkCred((String) params.get(PARAM_ML_USERNAME),
                                          (String) params.get(PARAM_ML_PASSWORD),
                                          (String) params.get(PARAM_ML_CSI),
                                          cc);
      view.setMLCred(mlc);

      view.setUpload(m_val);

      return null;
    }
  }


  /**
   * This records whether an SR is created or entered. Like CmdUpload, it saves the typed values so
   * they survive the post-back.
   */
  private class CmdSRMode implements ICommand
  {
    private String m_ev;
    private boolean m_val;

    public CmdSRMode(String p_ev, boolean p_val)
    {
      m_ev = p_ev;
      m_val = p_val;
    }

    public boolean match(String p_path, String p_event, PageInfo p_pageInfo)
    {
      return m_ev.equals(p_event);
    }

    public PageForward execute(PageInfo p_pageInfo) throws DiagException
    {
      QuickPkgView view =
        (QuickPkgView)QuickPkgController.this.getView(p_pageInfo);
      if (view == null) return null;

      Map params = p_pageInfo.getQueryParams();

      // Set the package name/desc, incase there was an entry.
      view.setPkgInfo((String)params.get(PARAM_PKG_NAME),
                      (String)params.get(PARAM_PKG_DESC));

      // Create the Metalink cred object so we can save the CC code.
      String mlCC = (String)params.get(PARAM_ML_CC);
      // Defaults to USA for metalink.
      int cc = 840;
      try
      {
        if (mlCC != null && mlCC.length() != 0) cc = (new Integer(mlCC)).intValue();
      }
      catch(Exception ex)
      {
        s_logger.debug(ex.getMessage(), ex);
        cc = 840;
      }


      MetaLinkCred mlc = new MetaLinkCred((String) params.get(PARAM_ML_USERNAME),
                                          (String) params.get(PARAM_ML_PASSWORD),
                                          (String) params.get(PARAM_ML_CSI),
                                          cc);
      view.setMLCred(mlc);

      view.setSRMode(m_val);

      return null;
    }
  }


  private class CmdProcessCreatePkg implements ICommand
  {
    public boolean match(String p_path, String p_event, PageInfo p_pageInfo)
    {
      return CreatePkgBean.SUCCESS_EVENT_NAME.equals(p_event);
    }

    public PageForward execute(PageInfo p_pageInfo) throws DiagException
    {
      Map queryParams = p_pageInfo.getQueryParams();
      String event = (String) queryParams.get("event");
      return null;
    }
  }

  // Local constants
  private static final String PARAM_PKG_NAME   = "pkgName";
  private static final String PARAM_PKG_DESC   = "pkgDesc";
  private static final String PARAM_SR = "sr";
  private static final String PARAM_ML_USERNAME = "username";
  private static final String PARAM_ML_PASSWORD = "password";
  private static final String PARAM_ML_CSI      = "csi";
  private static final String PARAM_ML_CC       = "countrycode";

  private static final String SCHEDULE_TYPE = "scheduleTypeSB";

  /**
   * Name of source used during train stop changes when the source of the change
   * is next/prev buttons.  Coordinate with name used in page.
   */
  private static final String TRAIN_NAV_ID = "trainNav";
 
  /**
   * The request event identifier to upload the package.
   */
  private static final String EV_UPLOAD  = "upload";
 
  /**
   * The request event identifier to not upload the package.
   */
  private static final String EV_NOUPLOAD = "noUpload";

  /**
   * The request event identifier to create SR for package.
   */
  private static final String EV_CREATESR  = "createSR";
 
  /**
   * The request event identifier to enter SR for package.
   */
  private static final String EV_ENTERSR = "enterSR";

}

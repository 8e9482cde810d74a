/*
 * Drives the package upload page. handleSchedule, the ScheduleController override, reads the
 * credential fields (user name, password, CSI, country code) and the SR number from the query,
 * builds a MetaLinkCred and stores it on the view. It then either starts an immediate run on the
 * progress page or submits a scheduled job for the package. When the progress run ends,
 * onEndProcess resets the package in the model and uses uploadMsg to turn each step's throwable
 * into a confirmation title and detail text. The two CmdSRMode commands switch the view between
 * creating a new SR and entering an existing one. The view holds state across these requests: the
 * credentials, the SR mode and the chosen SR number.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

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
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbErrorHandler;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.console.common.ScheduleController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class UploadPkgController extends ScheduleController
{
    private static Logger s_logger = Logger.getLogger(UploadPkgController.class);
    
    /**
     * Query parameter names for the free-text SR field and the selected SR field; handleSchedule
     * decides which of the two is used.
     */
    private static final String PARAM_SR = "sr";
    private static final String PARAM_SRSEL = "srsel";
    
    /**
     * Query parameter names of the credential fields. handleSchedule and CmdSRMode.execute both
     * read them, and each checks them in its own way.
     */
    private static final String PARAM_ML_USERNAME = "username";
    private static final String PARAM_ML_PASSWORD = "password";
    private static final String PARAM_ML_CSI = "csi";
    private static final String PARAM_ML_CC = "countrycode";
    
    /**
     * Event names matched by the two CmdSRMode commands: createSR turns SR mode on and enterSR
     * turns it off.
     */
    private static final String EV_CREATESR = "createSR";
    private static final String EV_ENTERSR = "enterSR";
    
    public UploadPkgController()
    {
        super(SwbUrlFactory.PageID.PKG_UPLOAD);
        
        // Each command matches only its own event name, so both must be registered for the user to
        // switch modes in either direction.
        addCommand(new CmdSRMode(EV_CREATESR, true));
        addCommand(new CmdSRMode(EV_ENTERSR, false));
    }
    
    @Override
    public ISwbPageView createView()
    {
        return new UploadPkgView();
    }
    
    @Override
    public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
    {
        try
        {
            // The model supplies the package, whose breadcrumb is added to links before the title
            // resource id is returned.
            UploadPkgModel model = (UploadPkgModel) getModel(pageInfo);
            Package pkg = model.getPackage();
            PkgDialogController.addPackgeBreadCrumb(pageInfo, links, pkg);
            return "PKG_GENPHY_TITLE";
        }
        catch (DiagException e)
        {
            // If the model cannot be read, no breadcrumb is added and a null resource id is
            // returned.
            s_logger.error(e);
            return null;
        }
    }
    
    /**
     * Handle the upload of a package.
     * 
     * @throws DiagException
     */
    @Override
    protected PageForward handleSchedule(PageInfo  pageInfo,
                                          boolean   isNow,
                                          Date      schedule,
                                          String     host_username,
                                          String     host_password) throws DiagException
    {
        // The view may be null. Each validation below reports an error only when a view exists, so
        // with no view, empty fields pass through to the credential.
        UploadPkgView view  = (UploadPkgView) getView(pageInfo);
        UploadPkgModel model = (UploadPkgModel) getModel(pageInfo);
        
        Map params = pageInfo.getQueryParams();
        
        /**
         * retrieve the Metalink credentials
         */
        String mlUsername = (String) params.get(PARAM_ML_USERNAME);
        
        // The required fields are checked in order: user name, password, CSI, country code. The
        // first empty one ends the method with INVALID_PARAMETER and that field's resource key.
        if ((mlUsername == null || mlUsername.length() == 0) && (view != null))
        {
            return view.handleError(pageInfo,
                    DiagErrCode.INVALID_PARAMETER, "METALINK_USERNAME", null, //$NON-NLS-1$
                    null);
        }
        
        String mlPassword = (String) params.get(PARAM_ML_PASSWORD);
        
        if ((mlPassword == null || mlPassword.length() == 0) && (view != null))
        {
            return view.handleError(pageInfo,
                    DiagErrCode.INVALID_PARAMETER, "METALINK_PASSWORD", null, //$NON-NLS-1$
                    null);
        }
        
        String mlCSI = (String) params.get(PARAM_ML_CSI);
        
        if ((mlCSI == null || mlCSI.length() == 0) && (view != null))
        {
            return view.handleError(pageInfo,
                    DiagErrCode.INVALID_PARAMETER, "METALINK_CSI", null, //$NON-NLS-1$
                    null);
        }
        
        String mlCC = (String) params.get(PARAM_ML_CC);
        
        if ((mlCC == null || mlCC.length() == 0) && (view != null))
        {
            return view.handleError(pageInfo,
                    DiagErrCode.INVALID_PARAMETER, "METALINK_CC", null, //$NON-NLS-1$
                    null);
        }
        
        // With a view present, an empty country code has already returned, so -1 survives only
        // when there is no view.
        int cc = -1;
        
        try
        {
            if (!(mlCC == null || mlCC.length() == 0))
            {
                // A code such as "44" parses to 44. A value such as "4x" throws, and the catch
                // below reports it against the same METALINK_CC key.
                cc = new Integer(mlCC).intValue();
            }
        }
        catch (Exception e)
        {
            if (view != null)
            {
                return view.handleError(pageInfo,
                        DiagErrCode.INVALID_PARAMETER, "METALINK_CC", null, //$NON-NLS-1$
                        null);
            }
        }
        
        MetaLinkCred mlc = new MetaLinkCred(mlUsername,
                mlPassword,
                mlCSI,
                cc);
        
        // The OCM install root and the target version come from the UI provider for this request.
        // The finished credential is kept on the view for later steps.
        ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
        mlc.setOCMInstallRoot(uiDriver.getOCMInstallRoot(pageInfo));
        mlc.setVersion(uiDriver.getTargetVersion(pageInfo));
        view.setMLCred(mlc);
        
        /**
         * Retrieve the SR number. There are two SR# fields on the UI: the user may choose the
         * popped up SR# (selected item) or type in his own SR# (free text). When
         * "Use Other..." is selected, the free text SR# is used. Otherwise, the popped up
         * selected SR# is used.
         */
        String sredit = (String) params.get(PARAM_SR);
        String srsel = (String) params.get(PARAM_SRSEL);
        // The free-text SR is the default; the check below may replace it with the selected value.
        String sr = sredit;
        
        // In the multi-choice layout, the free-text SR is used only when the selected value equals
        // view.getUseOtherSR(); otherwise the selected SR is used. In the single-main layout, the
        // free-text value is always used.
        if (!view.getSingleMain() && (srsel == null || !srsel.equals(view.getUseOtherSR())))
        {
            // For example, in the multi-choice layout, a selection of "123" that differs from the
            // use-other value gives sr = "123". A null selection also replaces the free text,
            // which leaves sr null.
            sr = srsel;
        }
        
        // An SR number is required only outside SR mode. In SR mode an empty value is accepted,
        // and the progress run adds a createSR step instead.
        if ((sr == null || sr.length() == 0) && !view.getSRMode())
        {
            return view.handleError(pageInfo,
                    DiagErrCode.INVALID_PARAMETER, "ERRMSG_INVALID_SR", null, //$NON-NLS-1$
                    null);
        }
        
        // Stored so that uploadMsg can later put the SR number into the success and failure texts.
        view.setSR(sr);
        
        /**
         * submit the task
         */
        Package pkg = model.getPackage();
        
        // With no package in the model, the method returns a null forward and shows no error.
        if (pkg == null)
        {
            return null;
        }
        
        // The keys of the package's main problems (Package.MAIN) are joined as CSV into the
        // credential comment.
        mlc.setComment(CSVUtil.fromList(pkg.getProblemKeys(Package.MAIN)));
        
        // isNow sends the user to the progress page at once; otherwise a job is submitted for the
        // given schedule.
        if (isNow)
        {
            // progress page
            ProcessBean pb = new ProcessBean();
            // The model is the processing object for the progress run.
            pb.setProcessingObject(model);
            
            // Step order matters. uploadMsg reads each throwable by index: createSR is step 0 only
            // in SR mode, and uploadPackage comes after it. Reordering the steps would mismatch
            // the error messages.
            if (view.getSRMode())
            {
                String msg = SwbUtil.getRscString(pageInfo,"CREATE_SR");      //$NON-NLS-1$
                pb.addStep("createSR", msg);
            }
            
            String msg = SwbUtil.getRscString(pageInfo,"UPLOAD_PACKAGING");    //$NON-NLS-1$
            pb.addStep("uploadPackage", msg);
            
            String title = SwbUtil.getRscString(pageInfo,"UPLOAD_PROCESS_TITLE");     //$NON-NLS-1$
            // The {0} placeholder in the title resource is filled with the package name.
            title = MessageFormat.format(title, pkg.getName());
            pb.setPageHeader(title);
            
            msg = SwbUtil.getRscString(pageInfo,"UPLOAD_INFO0");               //$NON-NLS-1$
            msg = MessageFormat.format(msg, pkg.getName());
            pb.setPrimaryMessage(msg);
            
            msg = SwbUtil.getRscString(pageInfo,"UPLOAD_INFO");               //$NON-NLS-1$
            pb.setSecondaryMessage(msg);
            
            // The progress page returns to the view's own target URL when it finishes.
            String returnUrl = view.getMyTarget();
            pb.setReturnURL(returnUrl);
            
            pb.setSelectedGlobalTabOrButton("targets");
            pb.setSelectedGlobalHeader("allTargets");
            
            HttpServletRequest request = pageInfo.getServletRequest();
            
            // Storing the bean in the request lets onEndProcess fetch it again through
            // ProgressPageUtils.getProcessBean.
            pb.storeData(request);
            
            /*
             * use EM SDK APIs to manage going to Progress page and back
             */
            return ProgressPageUtils.getPageForwardForProgressPage(request, pb);
        }
        else
        {
            // The millisecond timestamp is appended with no separator to keep job names distinct:
            // package "pkgA" at 12345 gives "Upload_pkgA12345".
            String jobName = "Upload_" + pkg.getName() + String.valueOf(System.currentTimeMillis());
            String jobDesc = "Upload package " + pkg.getName();
            long packageID = pkg.getID();
            pkg.getPhysicalPackagePath();
            // The physical file list and its matching sequence numbers come from the model.
            List<String> files = model.getPhyPackageFiles();
            List<Integer> seqs = model.getPhyPackageSeqs();
            
            List<Object> args = new ArrayList<Object>(1);
            // The arguments are passed to getUploadingTaskDesc by position, so keep this order:
            // credential, file list, sequence list.
            args.add(mlc);
            args.add(files);
            args.add(seqs);
            
            IDiagTaskDesc taskDesc = pkg.getUploadingTaskDesc(args);
            
            // The job is submitted against the package id, with the schedule and host credentials.
            // The forward it returns is this method's result.
            return (SwbUtil.submitJob(view,
                    pageInfo,
                    3,
                    2,
                    packageID,
                    jobName,
                    jobDesc,
                    schedule,
                    host_username,
                    host_password,
                    taskDesc));
        }
    }
    
    @Override
    protected ConfirmationModel onEndProcess(PageInfo   pageInfo,
                                              String      event,
                                              boolean     success)
    {
        // Returns null, which means no confirmation, when there is no view or package or when
        // uploadMsg produces no text.
        UploadPkgView      view = (UploadPkgView) getView(pageInfo);
        
        if (view == null)
        {
            return null;
        }
        
        // The model is taken from the view rather than looked up through getModel.
        UploadPkgModel model = (UploadPkgModel) view.getModel();
        Package pkg = model.getPackage();
        
        if (pkg == null)
        {
            return null;
        }
        
        ConfirmationModel cpData = new ConfirmationModel();
        
        try
        {
            // The package is captured before this reset, so the messages below still use the
            // object that was uploaded. A reset failure is only logged and does not stop the
            // confirmation.
            model.resetPackage(pageInfo);
        }
        catch (DiagException e)
        {
            s_logger.error(e);
        }
        
        /*
         * use EM SDK APIs to manage going to Progress page and back
         */
        HttpServletRequest request = pageInfo.getServletRequest();
        // Fetches the bean that handleSchedule stored in the request. It may be null, which
        // uploadMsg handles only for progressError.
        ProcessBean pb = ProgressPageUtils.getProcessBean(request);
        
        String[] msg = uploadMsg(pageInfo, pb, event, pkg);
        if (msg == null)
        {
            return null;
        }
        
        // The title goes in the question text and the detail in the post-question text. The detail
        // is null on success.
        cpData.setQuestionText(msg[0]);
        cpData.setPostQuestionText(msg[1]);
        
        return cpData;
    }
    
    /**
     * generate the messages indicating uploading status of the package.
     */
    private String[] uploadMsg(PageInfo        pageInfo,
                                ProcessBean     pb,
                                String           event,
                                Package         pkg)
    {
        // msg[0] receives the title and msg[1] the detail text.
        String[] msg = new String[2];
        
        UploadPkgView      view = (UploadPkgView) getView(pageInfo);
        
        // SR mode, read from the view when the run ends, decides which step indices to read and
        // which resource ids to use.
        boolean createSR = view.getSRMode();
        
        // The success ids stay in force unless the event is "progressError".
        String msgId = createSR ? "UPLOAD_SUCCESS_SR" : "UPLOAD_SUCCESS"; //$NON-NLS-2$
        String info = null;
        
        // These flags record which step failed. Together they select how the title is formatted
        // below.
        boolean srCreated = true;
        boolean uploaded = true;
        
        if ("progressError".equals(event))
        {
            if (pb == null)
            {
                return null;
            }
            
            int k = 0;
            
            // Post-increment assigns the steps: in SR mode e1 is step 0 and e2 is step 1;
            // otherwise e1 is null and e2 is step 0.
            Throwable e1 = createSR ? pb.getThrowableForStep(k++) : null;
            Throwable e2 = pb.getThrowableForStep(k++);
            
            // A failed SR creation takes precedence, so an upload error in the same run is not
            // reported.
            if (e1 != null)
            {
                if (s_logger.isDebugEnabled())
                    s_logger.debug(e1.getMessage(), e1);
                
                srCreated = false;
                msgId = "ERRMSG_CREATE_SR_FAILED_TITLE";
                
                // The {0} placeholder in the info format receives the error text chosen below.
                // That text stays ERRMSG_INTERNAL_ERROR when no branch changes it.
                String infoFmt = SwbUtil.getRscString(pageInfo,
                                                      "ERRMSG_CREATE_SR_FAILED_INFO_2");
                String errMsg = SwbUtil.getRscString(pageInfo,
                                                     "ERRMSG_INTERNAL_ERROR");
                
                // The first matching type wins. Some types share a resource: CSINotInProfile and
                // CSINotValidForSRCreation give CSI_UNUSABLE, UserFrozen and NoPermission give
                // NO_PERMISSION, and OCMNotConfigured and EndpointNotFound give NOT_CONFIGURED.
                if (e1 instanceof InvalidCredentialsException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_INVALID_CRED"); //$NON-NLS-1$
                }
                else if (e1 instanceof InvalidCountryCodeException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_INVALID_CC"); //$NON-NLS-1$
                }
                else if (e1 instanceof CSINotInProfileException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_CSI_UNUSABLE"); //$NON-NLS-1$
                }
                else if (e1 instanceof UserFrozenException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_NO_PERMISSION"); //$NON-NLS-1$
                }
                else if (e1 instanceof OCMNotConfiguredException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_NOT_CONFIGURED"); //$NON-NLS-1$
                }
                else if (e1 instanceof CSINotFoundException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_CSI_CC_INCOMPATIBLE");
                }
                else if (e1 instanceof EndpointNotFoundException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_NOT_CONFIGURED"); //$NON-NLS-1$
                }
                else if (e1 instanceof FeatureNotSupportedException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_NOT_SUPPORTED");
                }
                else if (e1 instanceof InvalidCSIException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_INVALID_CSI");
                }
                else if (e1 instanceof InvalidOCMStateException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_NOT_CONNECTED"); //$NON-NLS-1$
                }
                else if (e1 instanceof NoPermissionException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_NO_PERMISSION"); //$NON-NLS-1$
                }
                else if (e1 instanceof PathNotADirectoryException)
                {
                    // These five types keep the internal error text but are logged at error level
                    // with their stack trace, while the others are logged only at debug level.
                    s_logger.error(e1.getMessage(), e1);
                }
                else if (e1 instanceof UnexpectedOCMConfigException)
                {
                    s_logger.error(e1.getMessage(), e1);
                }
                else if (e1 instanceof UnexpectedWebsvcException)
                {
                    s_logger.error(e1.getMessage(), e1);
                }
                else if (e1 instanceof WebsvcInitException)
                {
                    s_logger.error(e1.getMessage(), e1);
                }
                else if (e1 instanceof CommunicationsException)
                {
                    s_logger.error(e1.getMessage(), e1);
                }
                else if (e1 instanceof CSINotValidForSRCreationException)
                {
                    errMsg = SwbUtil.getRscString(pageInfo,
                                                  "ERRMSG_OCM_CSI_UNUSABLE"); //$NON-NLS-1$
                }
                
                info = MessageFormat.format(infoFmt, errMsg);
            }
            else if (e2 != null)
            {
                if (s_logger.isDebugEnabled())
                    s_logger.debug(e2.getMessage(), e2);
                
                // Marks the upload as failed, which makes the title format below use only the
                // package name.
                uploaded = false;
                msgId = "UPLOAD_FAILURE";
                
                try
                {
                    String errMsg = SwbUtil.getRscString(pageInfo,
                                                         "ERRMSG_INTERNAL_ERROR");
                    
                    // A DiagException gets its own message from SwbErrorHandler; any other
                    // throwable shows the internal error text.
                    if (e2 instanceof DiagException)
                    {
                        errMsg = SwbErrorHandler.getErrorMessage(pageInfo,
                                (DiagException) e2);
                    }
                    else
                    {
                        errMsg = SwbUtil.getRscString(pageInfo,
                                                      "ERRMSG_INTERNAL_ERROR");
                    }
                    
                    if (!createSR)
                    {
                        // Without SR mode the format receives {0} package name, {1} error text and
                        // {2} physical package path.
                        String infoFmt = SwbUtil.getRscString(pageInfo,
                                                              "UPLOAD_NO_SERVICE");
                        info = MessageFormat.format(infoFmt,
                                                    pkg.getName(),
                                                    errMsg,
                                                    pkg.getPhysicalPackagePath());
                    }
                    else
                    {
                        // In SR mode the format receives {0} error text, {1} physical package path
                        // and {2} the SR number stored on the view.
                        String infoFmt = SwbUtil.getRscString(pageInfo,
                                                              "ERRMSG_UPLOAD_FAILED_SR");
                        info = MessageFormat.format(infoFmt,
                                                    errMsg,
                                                    pkg.getPhysicalPackagePath(),
                                                    view.getSR());
                    }
                }
                catch (DiagException e)
                {
                    // If building the text throws, info stays null and only the title is shown.
                    // msgId is already UPLOAD_FAILURE at this point.
                    s_logger.error(e);
                }
            }
            else
            {
                // A progressError with no throwable on either step yields null, so onEndProcess
                // shows no confirmation.
                s_logger.error("QuickPkgController.quickPkgMsg: No exception thrown but process bean failed.");
                return null;
            }
        }
        
        msg[0] = SwbUtil.getRscString(pageInfo,msgId);
        
        try
        {
            // After a failed SR creation, the title is used without formatting. An upload failure
            // or a plain success fills {0} with the package name; a success in SR mode also fills
            // {1} with the SR number.
            if (srCreated)
            {
                if (!uploaded)
                {
                    msg[0] = MessageFormat.format(msg[0], pkg.getName());
                }
                else
                {
                    if (createSR)
                    {
                        msg[0] = MessageFormat.format(msg[0],
                                                      pkg.getName(),
                                                      view.getSR());
                    }
                    else
                    {
                        msg[0] = MessageFormat.format(msg[0], pkg.getName());
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A formatting failure is logged, and msg[0] keeps the unformatted resource text.
            s_logger.error(e.getMessage(), e);
        }
        
        msg[1] = info;
        return msg;
    }
    
    /**
     * A command that stores the credentials typed so far on the view and sets SR mode to its fixed
     * value, without submitting anything.
     */
    private class CmdSRMode implements ICommand
    {
        private String  m_ev;
        private boolean m_val;
        
        public CmdSRMode(String ev, boolean val)
        {
            m_ev = ev;
            m_val =val;
        }
        
        public boolean match(String path, String event, PageInfo pageInfo)
        {
            // Matches on the event name alone and ignores the path.
            return m_ev.equals(event);
        }
        
        public PageForward execute(PageInfo pageInfo) throws DiagException
        {
            UploadPkgView view  = (UploadPkgView) getView(pageInfo);
            if (view == null) return null;
            
            Map params = pageInfo.getQueryParams();
            String mlCC = (String) params.get(PARAM_ML_CC);
            // Unlike handleSchedule, this does not reject a bad country code: an empty or
            // non-numeric value falls back to 840.
            int cc = 840;
            try 
            {
                if (!(mlCC == null || mlCC.length() == 0)) cc = new Integer (mlCC).intValue();
            }
            catch (Exception e)
            {
                s_logger.debug(e.getMessage(), e);
                cc = 840;
            }
            // The credential is rebuilt from the raw parameters without checks, so null or empty
            // fields are kept as they are. It is stored on the view before the mode changes.
            MetaLinkCred mlc = new MetaLinkCred((String) params.get(PARAM_ML_USERNAME),
                                                 (String) params.get(PARAM_ML_PASSWORD),
                                                 (String) params.get(PARAM_ML_CSI),
                                                 cc);
            view.setMLCred(mlc);
            view.setSRMode(m_val);
            
            // Returns a null forward; the effect of this command is the change in view state.
            return null;
        }
    }
}

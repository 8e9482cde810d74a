/*
 * Drives a four-step page for packaging one problem's diagnostic data: create, view content, view
 * manifest and schedule. m_currentTrainStop selects which preparation prepareDataForRendering runs
 * before the superclass render, and it also indexes the page title in s_TitleID. The package set
 * through setPackage is shared by the incidents table provider, the content, manifest and schedule
 * preparation, and the quickPackage and quickPkgUpload actions. quickCreateSR works through the
 * held MetaLinkCred instead. When the cache binding is removed, cacheRemoved deletes a package
 * still at status 0 and records that deletion in its problem's activity log.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MessageBox;
import oracle.sysman.dbTarget.swb.console.common.PkgIncidentTable;
import oracle.sysman.dbTarget.swb.console.common.ScheduleView;
import oracle.sysman.dbTarget.swb.console.packageDetail.GenPkgView;
import oracle.sysman.dbTarget.swb.console.swbhome.PackagesModel;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class QuickPkgView extends ScheduleView implements CacheBindingListener
{
   // training stop number
    public static final int    STEP_CREATE        = 0;
    /**
     * The STEP values double as indexes into s_TitleID and as the zero-based selected train index,
     * so they must stay 0 to 3 in this order.
     */
    public static final int    STEP_VIEW_CONTENT  = 1;
    public static final int    STEP_VIEW_MANIFEST = 2;
    public static final int    STEP_SCHEDULE      = 3;

    /**
     * Named boolean arguments for setUpload and setSRMode. For example, ENTER_SR is false, and
     * with upload on it makes getSRModeSelected return "enter".
     */
    public static final boolean UPLOAD    = true;
    public static final boolean NO_UPLOAD = false;
    public static final boolean CREATE_SR = true;
    public static final boolean ENTER_SR  = false;


    // sub-component
    private static final String VIEW_BEAN   = "pkgView";
    /**
     * Component id of the incidents table registered in the constructor. FILEPATH is the key under
     * which prepareViewContent stores each user-data file path.
     */
    private static final String INCTABLE_ID = "incidentTbl";
    private static final String FILEPATH    = "filepath";
    public static final String  PKG_ID      = "pkgid";
    public static final String  PKG_OBJ     = "pkgObj";
    public static final String  SCHEDULEBEAN= "scheduleBean";
    /**
     * Keys of each country option built in prepareCreateStep. TEXT_KEY holds column 0 of a
     * MetaLinkCred.s_countries row and VALUE_KEY holds column 1.
     */
    public static final String  VALUE_KEY   = "valueKey";
    public static final String  TEXT_KEY    = "textKey";

    // attribute name
    private static final String MANIFEST_FILE   = "manifestFile";
    private static final String MANIFEST        = "manifest";
    /**
     * Request attribute names set by prepareSchedule. Their values are the strings "true" or
     * "false", not Boolean objects.
     */
    private static final String SHOW_SCHEDULE_KEY = "ShowSchedule";
    private static final String SHOW_MESSAGE      = "showMessage";

    private static Logger s_logger = Logger.getLogger(QuickPkgView.class);

    // The model data
    private String                m_defaultPkgName;
    private Problem               m_problem;
    private String                m_sr;
    /**
     * Current wizard step, one of the STEP constants. It selects the preparation branch, the title
     * entry and the rows of the incidents table.
     */
    private int                   m_currentTrainStop;
    /**
     * Zero means no package. getHasPackage tests this field, not m_package.
     */
    private long                  m_packageId;
    private oracle.sysman.dbTarget.swb.objmanager.Package m_package;
    private String                m_packageName;
    private String                m_packageDesc;
    private String                m_packageSize;
 
    private ListDataObjectList  m_problemKeys;
    /**
     * Replaced rather than set to null by reset and prepareViewContent, so getShowMessage can
     * always call getLength on it.
     */
    private ListDataObjectList  m_userDataFiles;
    private MessageBox          m_sizeInfoBox;
    private oracle.sysman.dbTarget.swb.objmanager.Package.Manifest m_manifest;
    private String              m_hostUserName;
    private String              m_hostPassword;
    private String              m_userName;
    private String              m_target;
    private boolean             m_upload;
    /**
     * Locale for the activity-log text written by cacheRemoved. While it is null, no log entry is
     * added when a package is deleted.
     */
    private Locale              m_pkgDescLocale;
    /**
     * Filled only once, on the first prepareDataForRendering call. Later renders reuse it, and
     * cacheRemoved passes it as the activity-log user.
     */
    private String              m_loggedInUserName;
    private boolean             m_srMode;
    private MetaLinkCred        m_mlc;
    private ArrayList<DictionaryData>
                                m_countryOptions;
    
    /**
     * Indexed directly by m_currentTrainStop in prepareDataForRendering, so entry order must
     * follow the STEP values. A step outside 0 to 3 throws ArrayIndexOutOfBoundsException there.
     */
    private static String[]  s_TitleID =
    {
        "PD_QPACKAGE_TITLE_CREATE",
        "PD_QPACKAGE_TITLE_VIEW",
        "PD_QPACKAGE_TITLE_MANIFEST",
        "PD_QPACKAGE_TITLE_SCHEDULE"
    };
    
    public QuickPkgView()
    {
        super(SwbUrlFactory.PageID.PRB_QUICK_PACKAGE, VIEW_BEAN,
            "PD_PACKAGE_QUICK");
        // The table is registered before reset(null), so the provider's first row request already
        // sees the create step and returns no rows.
        addTable(new PkgIncidentTable(INCTABLE_ID,
            new IncidentsDataProvider(), false));

        reset(null);
        setIsFutureTime(true);
    }

    public void reset(PageInfo pageInfo)
    {
        // Returns to the first step with upload and create-SR turned on and no package (nor its user
        // data files). The problem, names, credentials and logged-in user are kept.
        m_currentTrainStop = STEP_CREATE;
        setPackage(null);
        m_userDataFiles = new ListDataObjectList();
        m_sizeInfoBox = null;
        m_upload = true;
        m_srMode = true;
        
        // Local state is cleared first, and then the schedule base class resets its own state for
        // the page.
        super.reset(pageInfo);
    }
    
    public void setUpload(boolean upload)
    {
        m_upload = upload;
    }
    
    public void setSRMode(boolean createSR)
    {
        m_srMode = createSR;
    }
    
    public void setMLCred(MetaLinkCred mlc)
    {
        m_mlc = mlc;
    }
    
    public MetaLinkCred getMLCred()
    {
        return m_mlc;
    }
    
    public String getMLUsername()
    {
        return m_mlc == null ? "" : m_mlc.getUserName();
    }
    
    public String getMLPassword()
    {
        return m_mlc == null ? "" : m_mlc.getPassword();
    }
    
    public String getMLCSI()
    {
        return m_mlc == null ? "" : m_mlc.getCSI();
    }
    
    public String getMLCC()
    {
        // Without credentials the country code falls back to 840, giving "840". Otherwise the
        // credential's code is returned as a decimal string.
        return Integer.toString(m_mlc == null? 840 : m_mlc.getCC());
    }
    
    public void setPackage(
        oracle.sysman.dbTarget.swb.objmanager.Package pkg)
    {
        try
        {
            // The id is read before m_package is assigned. If getID throws, neither field changes
            // and the error is only logged. A null package sets the id to 0, so getHasPackage
            // becomes false.
            m_packageId = (pkg == null) ? 0 : pkg.getID();
            m_package = pkg;
        }
        catch (DiagException dx)
        {
            s_logger.error(dx.getMessage(), dx);
        }
    }
    
    public oracle.sysman.dbTarget.swb.objmanager.Package getPackage()
    {
        return m_package;
    }
    
    public void setPkgInfo(String pkg_name, String pkg_desc)
    {
        m_packageName = pkg_name;
        m_packageDesc = pkg_desc;
    }
    
    public void setSR(String sr)
    {
        m_sr = sr;
    }
    
    public int getCurrentTrainStop()
    {
        return m_currentTrainStop;
    }
    
    public void setCurrentTrainStop(int n)
    {
        m_currentTrainStop = n;
    }
    
    protected Problem getProblem(PageInfo pageInfo)
        throws DiagException
    {
        // Loads the problem only once, from the request's id parameter and session context. Later
        // calls return the cached problem even if the page id changes, and a miss leaves it null
        // so the next call tries again.
        if (m_problem == null)
        {
            Long problemId = SwbUrlFactory.getIDParam(pageInfo);
            ProblemManager pm = ProblemManager.getInstance();
            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);

            m_problem = pm.getProblem(ctx, problemId);
            // A found problem overwrites any SR that was given earlier through setSR.
            if (m_problem != null)
                m_sr = m_problem.getSR();
        }
        
        return m_problem;
    }
    
    public void setHostCredentials(String uname, String passwd)
    {
        m_hostUserName = uname;
        m_hostPassword = passwd;
    }
    
    public String getHostUserName()
    {
        return m_hostUserName;
    }
    
    public String getHostPassword()
    {
        return m_hostPassword;
    }
    
    // this class provides the rows of the incidents table, shown only on
    // the view content step.
    private class IncidentsDataProvider implements ISwbTableDataProvider
    {
        public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
            throws DiagException
        {
            // Outside the view content step the table reports zero rows. On that step it counts
            // the current package's included incidents, and a null list counts as 0.
            if (m_currentTrainStop != STEP_VIEW_CONTENT)
                return 0;
                    
            List<PkgIncident> incidents =
                m_package.getIncidents(Package.INCLUDED);

            int size = incidents == null ? 0 : incidents.size();

            return size;
        }

        public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
            int numRows) throws DiagException
        {
            if (m_currentTrainStop != STEP_VIEW_CONTENT)
                return null;
                
            // Returns the whole included list, whatever startIdx and numRows request.
            return m_package.getIncidents(Package.INCLUDED);
        }
    }
    
    private void prepareCreateStep(PageInfo pageInfo)
        throws DiagException
    {
        Problem problem = getProblem(pageInfo);
        // The create step cannot go on without a problem, so a failed lookup is reported as
        // INVALID_PARAMETER.
        if (problem == null) throw new DiagException(DiagErrCode.INVALID_PARAMETER);
        
        m_defaultPkgName = AdvPkgView.makeDefaultPkgName(pageInfo, problem);

        // A name the user has already entered is kept; only a null or empty name is replaced by
        // the generated default.
        if (m_packageName == null || m_packageName.length() == 0)
            m_packageName = m_defaultPkgName;
        
        List<Problem> problems = new ArrayList<Problem>();
        problems.add(problem);
        // Problem keys are built from a one-element list because this page packages exactly one
        // problem.
        m_problemKeys = AdvPkgViewBase.getProblemKeys(pageInfo, problems);
        
        m_target = problem.getContext().getTargetName();
        try
        {
            // get the login user
            ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
            if( uiDriver != null )
            {
                // The first element of the logged-in user array is taken as the user name. A
                // DiagException from the UI provider is only logged, and m_userName keeps its
                // previous value.
                String[] loggedInUser = uiDriver.getLoggedInUser(pageInfo);
                if(loggedInUser != null && loggedInUser.length > 0)
                    m_userName = loggedInUser[0];
            }
        }
        catch (DiagException e)
        {
            s_logger.error(e);
        }
        // Rebuilt on every render of the create step, with one option per s_countries row, in
        // table order.
        m_countryOptions  = new ArrayList<DictionaryData>(MetaLinkCred.s_countries.length);
        for(int i=0; i < MetaLinkCred.s_countries.length; i++)
        {
        	DictionaryData data = new DictionaryData();
            data.put(TEXT_KEY, MetaLinkCred.s_countries[i][0]);
            data.put(VALUE_KEY, MetaLinkCred.s_countries[i][1]);
        	m_countryOptions.add(data);
        }
    }

    private void createPkg(PageInfo pageInfo)
        throws DiagException
    {
        // Only acts when SwbUrlFactory.JDEV_UI is set. It then builds a package for problem id 1
        // with a fixed name and description; otherwise it does nothing.
        if (SwbUrlFactory.JDEV_UI)
        {
            ProblemManager pm = ProblemManager.getInstance();
            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);

            List<Long> problemIds = new ArrayList<Long>();
            problemIds.add(new Long(1));
            m_package = pm.createPackage(ctx, problemIds,
                "test pkg", "test desc");
        }
    }
    
    /**
     * Unlike the other steps, the content step is not prepared by prepareDataForRendering, so
     * callers run this with a locale for the size text. A missing package is logged, and the
     * earlier content is left as it was.
     */
    public void prepareViewContent(Locale locale)
        throws DiagException
    {
        if (m_package == null)
        {
            s_logger.error("Unexpected : package = null");
            return;
        }

        m_packageId = m_package.getID();
        m_packageName = m_package.getName();
        m_packageDesc = m_package.getDetails();
        
        // The raw byte count is formatted for the locale first and then placed into the
        // PD_QPACKAGE_MB message as its argument.
        long pkgsize = m_package.getSize(-1);
        String size = SwbUtil.getSizeStr(locale, pkgsize); 

        m_packageSize = SwbUtil.getFormattedStr(
            locale, "PD_QPACKAGE_MB", size);
            
        // Replacing the list instead of appending keeps files from an earlier call from being
        // listed twice.
        m_userDataFiles = new ListDataObjectList();
        List<PkgFile> files = m_package.getFiles();
        // Only files holding user data are listed; reset empties the list with the package, and the
        // view content case of prepareDataForRendering does nothing.
        for (PkgFile f : files)
        {
            if (f.hasUserData())
            {
                DictionaryData data = new DictionaryData();
                data.put(FILEPATH, f.getFullPath());
                m_userDataFiles.addItem(data);
            }
        }
    }
    
    private void prepareViewManifest(PageInfo pageInfo)
        throws DiagException
    {
        // With JDEV_UI a package is created here, but the method still logs and returns, so the
        // manifest is loaded only on a later render.
        if (m_package == null)
        {
            if (SwbUrlFactory.JDEV_UI)
            {
                createPkg(pageInfo);
            }

            s_logger.error("Unexpected : package = null");
            return;
        }

        m_packageId = m_package.getID();
        m_packageName = m_package.getName();
        m_packageDesc = m_package.getDetails();

        // Keeps the manifest for getManifestView, which reads its path and content.
        m_manifest = m_package.getManifest(0, 2);
    }

    private void prepareSchedule(PageInfo pageInfo)
        throws DiagException
    {
        // Same null handling as the manifest step: the schedule data is left unprepared on this
        // render.
        if (m_package == null)
        {
            if (SwbUrlFactory.JDEV_UI)
            {
                createPkg(pageInfo);
            }

            s_logger.error("Unexpected : package = null");
            return;
        }
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc =
            ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

        // The instruction text is taken from the SwbMsg bundle for the request's locale and passed
        // to the schedule bean from ScheduleView.
        String insStr =  rsc.getString("PD_QPACKAGE_SCHEDULE_INSTRUCTION");
        m_scheduleBean.setInstruction(insStr);    
        // The size box is cleared only by reset, so it stays set after later renders of other
        // steps.
        m_sizeInfoBox = GenPkgView.checkPkgSizeInfo(pageInfo, m_package);

        // The schedule is shown only when the target repository is up and the SR choice is not
        // create. For example, up with srMode false gives ShowSchedule "true" and showMessage
        // "false".
        boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);
        request.setAttribute(SHOW_SCHEDULE_KEY, Boolean.toString(
            targetUp && !m_srMode));
        request.setAttribute(SHOW_MESSAGE, Boolean.toString(!targetUp));
        
    }
    
    public void prepareDataForRendering(PageInfo pageInfo)
        throws DiagException
    {
        // The content step has no case work here, and an unknown step matches no case but then
        // fails at the title lookup below.
        switch(m_currentTrainStop)
        {
        case STEP_CREATE:
            prepareCreateStep(pageInfo);
            break;
        case STEP_VIEW_CONTENT:
            break;
        case STEP_VIEW_MANIFEST:
            prepareViewManifest(pageInfo);
            break;
        case STEP_SCHEDULE:
            prepareSchedule(pageInfo);
            break;
        }

        if(m_loggedInUserName == null)
        {
            
            // Takes element 0 of the returned array as the user name, only while the field is
            // still null.
            String[] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
            m_loggedInUserName =  logininfo[0];
        }
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc =
              ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

        // The title resource string for the step is passed through SwbUtil.toRscID and set as the
        // title id before the base render.
        String title = rsc.getString(s_TitleID[m_currentTrainStop]);
        setTitleID(SwbUtil.toRscID(title));

        // Runs last so that step data and the title are in place when ScheduleView prepares its
        // own data.
        super.prepareDataForRendering(pageInfo);
    }

    public void quickPackage() throws Exception
    {
        // Builds the physical package for the current package; setPackage must have supplied one
        // first.
        m_package.generatePhysicalPackage(0);
    }
    
    public void quickCreateSR() throws Exception
    {
        // Creates the service request with the held credentials, which setMLCred must have
        // supplied.
        m_mlc.createSR();
    }
    
    public void quickPkgUpload() throws Exception
    {
        // Uploads exactly one file, the package's physical package path, with sequence number 1
        // and the held credentials.
        List<String> pkgPaths = new ArrayList<String>(1);
        List<Integer> pkgSeqs = new ArrayList<Integer>(1);
        
        pkgPaths.add(m_package.getPhysicalPackagePath());
        pkgSeqs.add(1);
        m_package.uploadPackage(m_mlc, pkgPaths, pkgSeqs);
    }

    public void setPkgDescLocale(Locale locale)
    {
        m_pkgDescLocale = locale;
    }
    
    public Locale getPkgDescLocale()
    {
        return m_pkgDescLocale;
    }
    
    public void cacheAdded(CacheBindingEvent event)
    {
    }

    public void cacheRemoved(CacheBindingEvent event) 
    {
        // With no package held there is nothing to clean up.
        if (m_package != null)
        {
            try
            {
                long pkgId = m_package.getID();
                ProblemManager pm = ProblemManager.getInstance();
                IDiagContext ctxt = m_package.getContext();
                
                // ensure that package is not in cache
                pm.flushObject(ctxt, 2, pkgId);
                
                oracle.sysman.dbTarget.swb.objmanager.Package pkg = pm.getPackage(ctxt, pkgId);
                // Only a package whose status is 0 is deleted; a package with any other status is
                // left in place.
                if (pkg != null &&
                    (pkg.getStatus() == 0))
                {
                    s_logger.debug(
                        "cleaning up temporary package " + pkgId +
                        " left in abandoned Quick Packaging wizard...");

                    pkg.delete();

                    // The log entry is written only when a locale was set. The problem is found
                    // through the package body's problem id, and the message gets the deleted
                    // package's id and name as arguments 0 and 1.
                    if (m_pkgDescLocale != null)
                    {
                        IDiagPackage diagPkg = pkg.getBody();
                        Problem problem = pm.getProblem(ctxt, diagPkg.getProblemID());
                        if (problem != null)
                        {   
                            ResourceBundle rsc =
                                 ResourceBundle.getBundle(SwbMsg.class.getName(), m_pkgDescLocale);

                            String descfmt = rsc.getString("ACTLOG_PACKAGE_DELETED_DESC");
                            String desc = MessageFormat.format(descfmt, pkg.getID(), pkg.getName()); 
                            problem.addActivityLog(0, desc, m_loggedInUserName, "");
                        }

                    }
                    
                }
            }
            catch (DiagException dx)
            {
                // Cleanup failures are logged and swallowed, so the callback never throws a
                // DiagException.
                s_logger.error(dx.getMessage(), dx);
            }
        }
    }
    
    /**
     * Pages through the package ids of the model from getModel, and the cast fails if that model
     * is not a PackagesModel. The row count treats a null id list as 0.
     */
    private class PackagesDataProvider implements ISwbTableDataProvider
    {
        public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
            throws DiagException
        {
            PackagesModel model = (PackagesModel)getModel();

            List ids = model.getPackageIDs();
            return ids == null ? 0 : ids.size();
        }

        public List getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
            int numRows) throws DiagException
        {
            PackagesModel model = (PackagesModel)getModel();
            return model.getPackages(pageInfo, startIdx, numRows);
        }
    }
    
    public String getPageDetailStr(PageInfo pageInfo)
    {
        return null;
    }
    
    // Property Accessor

    public String getDefaultPkgName()
    {
        return m_defaultPkgName;
    }
    
    public String getSR()
    {
        // Reads the SR from the held credentials, not from m_sr, and returns empty text when there
        // are no credentials.
        return m_mlc ==  null ? "" : m_mlc.getSR();
    }
    
    public Integer getTrainSelectedIndex()
    {
        return m_currentTrainStop;
    }
    
    public Integer getNavVal()
    {
        // One-based step number, for example STEP_SCHEDULE (3) gives 4.
        return m_currentTrainStop + 1;
    }
    
    public Boolean getIsLastStop()
    {
        return m_currentTrainStop == STEP_SCHEDULE;
    }
    
    public ListDataObjectList getProblemKeys()
    {
        return m_problemKeys;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public String getTarget()
    {
        return m_target;
    }

    public String getPkgSize()
    {
        return m_packageSize; 
    }
    
    public Boolean getHasPackage()
    {
        return m_packageId > 0;
    }
    
    public String getPkgName()
    {
        return m_packageName;
    }
    
    public String getPkgDesc()
    {
        return m_packageDesc;
    }
    
    public Boolean getShowMessage()
    {
        // True once prepareViewContent has listed at least one file holding user data.
        return  m_userDataFiles.getLength() > 0;
    }
    
    public Boolean getUpload()
    {
        return m_upload;
    }
    
    public Boolean getSRMode()
    {
        return m_srMode;
    }
    
    public String getSRModeSelected()
    {
        // Without upload the answer is "none" whatever the SR mode is. With upload on, srMode true
        // gives "create" and false gives "enter".
        return m_upload ? (m_srMode? "create" : "enter") : "none";
    }
    
    public String getUploadSelected()
    {
        return m_upload ? "upload" : "noUpload";
    }
    
    
    public ListDataObjectList getUserDataFiles()
    {
        return m_userDataFiles;
    }

    public MessageBox getSizeInfoBox()
    {
        return m_sizeInfoBox;
    }

    public List<DictionaryData> getCountryOptions()
    {
    	return m_countryOptions;
    }
    
    public DataObject getManifestView()
    {
        // Returns an empty dictionary until prepareViewManifest has loaded a manifest.
        DictionaryData data = new DictionaryData();
        if (m_manifest != null)
        {
            data.put(MANIFEST_FILE, m_manifest.getPath());
            data.put(MANIFEST, m_manifest.getContent());
        }
        return data;
    }

}

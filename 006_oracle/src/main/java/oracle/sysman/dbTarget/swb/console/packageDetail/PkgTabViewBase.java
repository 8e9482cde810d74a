/*
 * Abstract base for the package detail tabs: it fills the summary section, the tab and task URLs
 * and the enable flags that the package detail JSP reads through getters. Each request first goes
 * through prepareDataForRendering, which picks read-only or customize mode, builds every URL and
 * sets the finalized and generated flags from the package. Only then does it hand over to the
 * superclass. prepareSummary and prepareTaskLinks read fields set there (m_customizing,
 * m_finalizeUrl, m_genpkgUrl, m_uploadPkgUrl, m_finalized, m_generated), so they give correct
 * results only after it has run for the same request.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ConditionManager;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.TaskLink;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.IsCompositeTarget;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class PkgTabViewBase extends SwbTableViewBase 
{
  /**
   * Bean name handed to the superclass, under which this view is published to the JSP.
   */
  private static final String VIEW_BEAN = "packageView";
  // indicating that the tab is for customization, or for read only view
  private static final String READONLY_KEY = "readOnly";
  // push down to JSP for rendering customization of read only view
  private static final String READONLYRENDERED_KEY = "readOnlyRendered";
  // tab IDs
  protected static final int TAB_INCIDENTS = 0;
  protected static final int TAB_DUMPS = 1;
  protected static final int TAB_USERACTLOGS = 2;
  // max package size
  private static final double MAX_PACKAGE_SIZE = 2.147483648E09;
  // error icon
  private static final String ERR_ICON = "images/criticalind_status.gif";
  // task ID
  private static final int EDIT= 0;
  private static final int SCRUB = 1;
  private static final int ADDITIONALDUMPS = 2;
  private static final int SEND_TO_ORACLE = 3;
  /**
   * TASKS_END is one past the last task group ID and is passed to TaskLink.prepare as the number
   * of groups, so a new group needs an ID below it and TASKS_END raised to match.
   */
  private static final int TASKS_END = 4;
  
  private static Logger s_logger = Logger.getLogger(PkgTabViewBase.class);
  /**
   * Built by prepareSummary; when the package is missing it is still created but left with no
   * items.
   */
  private SummarySection m_summary;

  /**
   * One link list per task group, indexed by EDIT, SCRUB, ADDITIONALDUMPS and SEND_TO_ORACLE; it
   * stays null until prepareTaskLinks runs, so the task getters throw NullPointerException if
   * called earlier.
   */
  private ListDataObjectList[] m_taskLinks;
  // indicate whether user is in customize mode
  private boolean m_customizing;
  /**
   * Fixed at construction by the subclass (one of the TAB_ constants) and returned by
   * getSelectedTab.
   */
  private int m_currentTab;
  /**
   * True when the package may be generated; drives getDisableGenerate and the DISABLE_GENERATE
   * task value.
   */
  private boolean m_finalized;
  /**
   * True when generated packages exist, so upload may be offered; drives getDisableUpload and
   * DISABLE_UPLOAD.
   */
  private boolean m_generated;
  // title used for read-only rendering
  private String m_readOnlyTitleID;

  // tab URLs
  private String m_incidentsTab;
  private String m_dumpsTab;
  private String m_useractLogsTab;
  // task URLs
  private String m_genpkgUrl;
  private String m_uploadPkgUrl;
  private String m_customizeUrl;
  private String m_finalizeUrl;

  public PkgTabViewBase(PageID id, String titleId, int tab)
  {
    super(id, VIEW_BEAN, titleId);
    m_currentTab = tab;
    // Keep the title passed in, because prepareDataForRendering overwrites m_basePageTitleID with
    // the customize title and needs this copy to restore it on a later read-only request.
    m_readOnlyTitleID = m_basePageTitleID;
  }

  @Override
  public String getJSPPage()
  {
    return "swb/packageDetail";
  }

  @Override
  public String getPageDetailStr(PageInfo pageInfo)
  {
    try
    {
      PackageModel model = (PackageModel)getModel();
      Package p = model.getPackage();
      if(p == null)
        return null;
      return p.getName();
    }
    catch(DiagException ex)
    {
      s_logger.error(ex);
      return null;
    }
  }
  /**
   * In customize mode the page's own target URL gets the customize marker appended, so posts from
   * the page stay in customize mode.
   */
  protected String getTarget(PageInfo pageInfo, PageID page)
  {
    String target = super.getTarget(pageInfo, page);
    boolean readonly = !PkgControllerBase.isCustomizePage(pageInfo);
    if(!readonly)
      target = PkgControllerBase.appendUrlCustomizePage(target);
    return target;
  }
  
  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  { 
    HttpServletRequest request = pageInfo.getServletRequest();

    boolean readonly = !PkgControllerBase.isCustomizePage(pageInfo);
    // The customize title replaces the tab's title only while customizing; read-only requests
    // restore the title saved in the constructor.
    if(!readonly)
      m_basePageTitleID = "PACKAGE_DETAIL_CUSTOMIZE";
    else
      m_basePageTitleID = m_readOnlyTitleID;
    // The two attributes are always opposite strings, "true" and "false", so the JSP can render
    // either set of controls.
    request.setAttribute(READONLY_KEY, Boolean.toString(readonly));
    request.setAttribute(READONLYRENDERED_KEY, Boolean.toString(!readonly));
    m_customizing = !readonly;

    // tab
    m_incidentsTab = SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.PKG_TAB_INCIDENTS, null);
    m_dumpsTab = SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.PKG_TAB_DUMPS, null);
    m_useractLogsTab = SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.PKG_TAB_ACTLOGS, null);

    // task and finalize
    m_genpkgUrl = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_GENERATE, null, null);
    m_uploadPkgUrl = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_PHYSICAL_FILES, null, null);
    // Built from super.getTarget rather than this class's getTarget, so the customize marker is
    // appended exactly once even when the request is already in customize mode.
    m_customizeUrl = PkgControllerBase.appendUrlCustomizePage(super.getTarget(pageInfo, m_pageID));
    // note the task link defs also define the URL for this
    String finalizeUrl = getTarget(pageInfo);
    // The finalize URL gets event=finalize plus custom=1 in customize mode or custom=0 otherwise,
    // the same values the PKG_FINISH_PREP task link fills from EVENT_FINALIZE and IS_CUSTOM.
    HashMap<String, String> args = new HashMap<String, String>();
    args.put("event", "finalize");
    args.put("custom", m_customizing ? "1" : "0");
    m_finalizeUrl = SwbUrlFactory.appendParams(finalizeUrl, args);
      
    // Tab switches keep the customize marker so moving between tabs does not drop out of customize
    // mode.
    if(!readonly)
    {
      m_incidentsTab = PkgControllerBase.appendUrlCustomizePage(m_incidentsTab);
      m_dumpsTab = PkgControllerBase.appendUrlCustomizePage(m_dumpsTab);
      m_useractLogsTab = PkgControllerBase.appendUrlCustomizePage(m_useractLogsTab);
    }
    
    PackageModel model = (PackageModel)getModel();
    Package p = model.getPackage();
    boolean generated = false;
    boolean finalized = false;
    // Reset before recomputing so flags from an earlier call on this view do not carry over.
    m_finalized = false;
    m_generated = false;
    // A missing package gets -1, which matches neither finalized status below and leaves both
    // flags false.
    int status = (p == null) ? -1 : p.getStatus();
    // can always generate from generated packages.
    if(p != null && model.getGeneratedPackages(pageInfo).size() > 0)
    {
      m_finalized = true;
      m_generated = true;
    }
    // finalized or generating
    else if(status == 2 ||
      status == 3)
      m_finalized = true;
  
    // Called only after all fields above are set, so work done by the superclass sees this
    // request's values.
    super.prepareDataForRendering(pageInfo);
  }

  @Override
  protected void prepareSummary(PageInfo pageInfo) throws DiagException
  {  
    HttpServletRequest request = pageInfo.getServletRequest();

    // Labels, formats and numbers follow the request's locale.
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    NumberFormat nf = NumberFormat.getNumberInstance(request.getLocale());

    boolean readonly = !PkgControllerBase.isCustomizePage(pageInfo);
    String sizeFormatStr = rsc.getString("FILE_SIZE_FORMAT1");
 
    m_summary = new SummarySection();
    String YES = SwbUtil.getRscString(pageInfo, "YES");
    String NO = SwbUtil.getRscString(pageInfo, "NO");
    String NA = rsc.getString("NOTAVAILABLE");
    PackageModel model = (PackageModel)getModel();
    Package p = model.getPackage();

    // Without a package the summary stays empty but non-null, so getProblemSummary still returns
    // an object.
    if(p == null)
      return;

    // status, which may be revised to a button
    int status = p.getStatus();
    String val = getStatusStr(pageInfo, status);
    // While customizing, status is plain text; otherwise it carries a button leading to the next
    // step for that status, e.g. status 5 (uploading) gives PKG_BTN_UPLOAD_PHYFILE pointing at
    // m_uploadPkgUrl.
    if(m_customizing)
      m_summary.addItem(rsc, "PKG_STATUS", val);
    else
    {
      String dest = "";
      String msgId = "";
      // the button leads to the next step for the current status
      switch(status)
      {
      case 0:   // ready
      case 1:   // finalizing
          dest = m_finalizeUrl;
          msgId = "PKG_BTN_FINALIZE";
          break;
      case 2:   // finalized
      case 3:   // generating
          dest = m_genpkgUrl;
          msgId = "PKG_BTN_GEN_PHYFILE";
          break;
      case 4:   // generated
      case 5:   // uploading
      case 6:   // uploaded
          dest = m_uploadPkgUrl;
          msgId = "PKG_BTN_UPLOAD_PHYFILE";
        break;
      // Any status outside 0 to 6 gets the same finalize button as status 0.
      default:
          dest = m_finalizeUrl;
          msgId = "PKG_BTN_FINALIZE";
          break;
      } 
      m_summary.addItemWithButton(rsc, "PKG_STATUS", val, msgId, dest);
    }
    // only composite targets have this summary
    IsCompositeTarget isComposite = new IsCompositeTarget();
    // The correlated or main row is added only when the target is composite.
    if(isComposite.isSatisfied(pageInfo, model))
      m_summary.addItem(rsc, "PKG_CORRELATED_TYPE", 
        rsc.getString(p.isCorrelated() ? 
            "PKG_CORRELATED_TYPE_CORRELATED" : "PKG_CORRELATED_TYPE_MAIN"));
    // actual size
    long ival = p.getSize(0);
    String sizeStr = MessageFormat.format(sizeFormatStr, SwbUtil.getSizeStr(pageInfo, ival));
    String url = 
      EMServletUtil.getContextPath(pageInfo.getServletContext()) + "/" + ERR_ICON;
    // A size above 2,147,483,648 (2^31) is shown with the error icon and the PKG_LARGE_SIZE
    // message instead of as a plain row.
    if(ival > MAX_PACKAGE_SIZE)
      m_summary.addItemIcon(rsc, "PKG_SIZE", sizeStr, url, null, "PKG_LARGE_SIZE");
    else
      m_summary.addItem(rsc, "PKG_SIZE", sizeStr);

    // incremental size
    try
    {
      // If reading the incremental size throws, the row shows the not-available text instead of a
      // size.
      ival = p.getSize(1);
      sizeStr = MessageFormat.format(sizeFormatStr, SwbUtil.getSizeStr(pageInfo, ival));
    }
    catch(DiagException de)
    {
      sizeStr = NA;
    }
    if(ival > MAX_PACKAGE_SIZE)
      m_summary.addItemIcon(rsc, "PKG_INCREMENTAL_SIZE", sizeStr, url, null, "PKG_LARGE_SIZE");
    else
      m_summary.addItem(rsc, "PKG_INCREMENTAL_SIZE", sizeStr);
    
    Date dval = p.getCreationTime();
    val = SwbUtil.dateToLocaleStringCell(request, dval);
    m_summary.addItem(rsc, "PKG_CREATED", val);

    val = p.getDetails();
    // A null or empty description is shown as the not-available text.
    m_summary.addItem(rsc, "PKG_DESC", (val == null || val.equals("") ? NA : val));
    
    List<Problem> problems = p.getProblems(Package.INCLUDED);      
    if(problems != null)
    {
      // The list is iterated while holding its monitor, so other code that locks the same list
      // cannot change it during the loop.
      synchronized(problems)
      {
        int c = 0;
        // problem IDs
        for(Problem pr: problems)
        {
          val = pr.getProblemKey();
          String l = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), 
            SwbUrlFactory.PROBLEM_DETAIL, new Long(pr.getID()));
          // Only the first link carries the PKG_PROBLEMS label; later rows pass null so they sit
          // under one heading. With three problems, only the first row is labelled.
          m_summary.addLink(rsc, (c == 0 ? "PKG_PROBLEMS" : null), "PKG_PROBLEMS_DESC", val, l);
          ++c;
        }
      }
    }
    else
      m_summary.addItem(rsc, "PKG_PROBLEMS_DESC", "");
    // excluded incidents
    List xincs = model.getExcludedIncidents(pageInfo);
    // Read-only mode shows just the count; customize mode adds an INCLUDE button that is disabled
    // when no incidents are excluded.
    if(readonly) 
      m_summary.addItem(rsc, "PKG_EXCLUDED_INCIDENTS", nf.format(xincs.size()));
    else 
    {
      url = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_ADD_INCIDENTS, null, null);
      m_summary.addItemWithButton(rsc, "PKG_EXCLUDED_INCIDENTS", nf.format(xincs.size()), 
        "INCLUDE", url, (xincs == null || xincs.size() == 0));
    }
    // excluded dump files
    int xfiles = model.getNoFiles(pageInfo, null, 3, false); 
    // Same pattern for excluded files: in customize mode the INCLUDE button is disabled when the
    // count is zero.
    if(readonly) 
      m_summary.addItem(rsc, "PKG_EXCLUDED_FILES", nf.format(xfiles));
    else 
    {
      url = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_ADD_DUMPS, null, null);
      m_summary.addItemWithButton(rsc, "PKG_EXCLUDED_FILES", nf.format(xfiles),
          "INCLUDE", url, xfiles == 0);
    }
  }

  /**
   * Both getters invert the flags set in prepareDataForRendering, so the JSP receives "disabled"
   * values directly.
   */
  public boolean getDisableGenerate()
  {
    return !m_finalized;
  }
  public boolean getDisableUpload()
  {
    return !m_generated;
  }
  public SummarySection getProblemSummary()
  {
    return m_summary;
  }
  
  // get task links
  public DataObjectList getEditTasks()
  {
    return m_taskLinks[EDIT];
  }
  public DataObjectList getScrubTasks()
  {
    return m_taskLinks[SCRUB];
  }
  public DataObjectList getDumpsTasks()
  {
    return m_taskLinks[ADDITIONALDUMPS];
  }
  public DataObjectList getSendToOracleTasks()
  {
    return m_taskLinks[SEND_TO_ORACLE];
  }
  /**
   * The values map fills the placeholders named in s_taskLinks: EVENT_FINALIZE and IS_CUSTOM build
   * the finalize parameters, and DISABLE_GENERATE and DISABLE_UPLOAD are "true" or "false" strings
   * that disable the last two links. It depends on flags set in prepareDataForRendering.
   */
  @Override
  public void prepareTaskLinks(PageInfo pageInfo) throws DiagException
  {
    HashMap<String, String> values = new HashMap<String, String>();
    values.put("EVENT_FINALIZE", "finalize");
    values.put("DISABLE_GENERATE", Boolean.toString(!m_finalized));
    values.put("DISABLE_UPLOAD", Boolean.toString(!m_generated));
    values.put("IS_CUSTOM", m_customizing ? "1" : "0");
    m_taskLinks = SwbUrlFactory.TaskLink.prepare(this, pageInfo, s_taskLinks, TASKS_END, values);
  }
  
  /**
   * Same value as the READONLYRENDERED_KEY request attribute: "true" only while customizing.
   */
  public String getReadOnlyRendered()
  {
    return Boolean.toString(m_customizing);
  }
  
  // push down the current selected tab needed for hide selected tab
  public Integer getSelectedTab()
  {
    return m_currentTab;
  }
  
  public String getIncidentsTab()
  {
    return m_incidentsTab;
  }
  
  public String getDumpsTab()
  {
    return m_dumpsTab;
  }
  
  public String getUseractLogsTab()
  {
    return m_useractLogsTab;
  }
  
  // create package 
  public String getGenerateUrl()
  {
    return m_genpkgUrl;
  }
  // link to upload package
  public String getUploadUrl()
  {
    return m_uploadPkgUrl;
  }
  public String getCustomizeUrl()
  {
    return m_customizeUrl;
  }
  public String getFinalizeUrl()
  {
    return m_finalizeUrl;
  }
  
  /**
   * The first argument of each entry is the task group it joins. Remote package gathering appears
   * only for a composite target whose package is not correlated, and the generate and upload links
   * are disabled through the keys named in their last argument.
   */
  private static TaskLink s_taskLinks[] =
  {
    new TaskLink(EDIT, "PKG_ADD_PROBLEM", PageID.PKG_ADD_PROBLEMS, null),
    new TaskLink(EDIT, "PKG_REMOVE_PROBLEM", PageID.PKG_REMOVE_PROBLEMS, null),
    new TaskLink(ADDITIONALDUMPS, "PKG_GATHER_ADD_DUMP", PageID.PKG_ADDITIONAL_DUMPS, null),
    new TaskLink(ADDITIONALDUMPS, "PKG_DTBL_BTN_ADD_EXTERNAL_FILES", 
        PageID.PKG_ADD_EXTFILE, null),
    // gather remote packages
    new TaskLink(ADDITIONALDUMPS, "PKG_CREATEUPDATE_REMOTE_PACKAGES", 
      PageID.PKG_REMOTE_PACKAGES, null, 
      ConditionManager.getInstance().and(new IsCompositeTarget(), 
      ConditionManager.getInstance().not(new IsCorrelatedPackage()))),
    // copy out or in
    new TaskLink(SCRUB, "PKG_COPYOUT", PageID.PKG_COPYOUT, null),
    new TaskLink(SCRUB, "PKG_COPYIN", PageID.PKG_COPYIN, null),
    new TaskLink(EDIT, "PKG_VIEW_MANIFEST", PageID.PKG_MANIFEST, null),
    new TaskLink(SEND_TO_ORACLE, "PKG_FINISH_PREP", PageID.PKG_FINALIZE, 
          "!event,EVENT_FINALIZE,custom,IS_CUSTOM"),
    new TaskLink(SEND_TO_ORACLE, "PKG_GEN_PHYFILE", PageID.PKG_GENERATE, null, 
      null, "DISABLE_GENERATE"),
    new TaskLink(SEND_TO_ORACLE, "PKG_UPLOAD_PHYFILE", PageID.PKG_PHYSICAL_FILES, 
      null, null, "DISABLE_UPLOAD")
  };

  /**
   * Maps a status code to localized text; a code without an entry, such as -1, yields an empty
   * string rather than a resource lookup.
   */
  public static String getStatusStr(PageInfo pageInfo, int status)
  {
    String val = s_pkgStatus.get(status);
    if(val == null)
      val = "";
    else
      val = SwbUtil.getRscString(pageInfo, val);
    return val;
  }
  /**
   * Resource keys for statuses 0 to 6, the same codes the status button switch in prepareSummary
   * handles.
   */
  static private class PackageStatus extends HashMap<Integer, String>
  {
    public PackageStatus()
    {
      put(0, "PKG_STATUS_READY");
      put(1, "PKG_STATUS_FINALIZING");
      put(2, "PKG_STATUS_FINALIZED");
      put(3, "PKG_STATUS_GENERATING");
      put(4, "PKG_STATUS_GENERATED");
      put(5, "PKG_STATUS_UPLOADING");
      put(6, "PKG_STATUS_UPLOADED");
    }
  }
  private static final PackageStatus s_pkgStatus = new PackageStatus();
}

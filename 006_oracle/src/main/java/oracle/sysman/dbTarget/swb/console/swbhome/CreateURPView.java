/*
 * Builds the page for creating a user-reported problem. prepareDataForRendering takes the issue
 * types offered by the UI provider and keeps only those whose enum name matches a user incident
 * type that ProblemManager returns for the session context. It translates each kept copy, resolves
 * its advisor link and stores it in m_issueTypes. The nested IssueTable reads that list when the
 * table is drawn, so prepareDataForRendering must run before any table rows are fetched.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserIncType;
import oracle.sysman.dbTarget.swb.framework.diagaccess.ManualIncidentType;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class CreateURPView extends SwbTableViewBase
{
  private static Logger s_logger = Logger.getLogger(CreateURPView.class);

  public final static String VIEW_BEAN     = "createURPView";

  public final static String TBL_ID         = "issueTbl";

  public static final String ISSUE_DESC_PARAM = "issueDesc";


  public final static String  COL_ISSUETYPEID   = "issueTypeID";
  public final static String  COL_ISSUETYPE     = "issueType";
  public final static String  COL_DESC          = "desc";
  public final static String  COL_RECOMMENDED   = "recAdvisor";
  public final static String  COL_RECOMMENDED_LINK  = "recAdvisorLink";
  public final static String  COL_READONLY      = "readOnly";
  public static final String COL_OBJ            = "obj";

  private String m_homeUrl    = null;
  /**
   * The list is rebuilt on each prepareDataForRendering call, and IssueTable reads it directly as
   * its row source.
   */
  private List<IssueType> m_issueTypes;

  /**
   * Each issue type is also a map keyed by the column constants, so the table bean can render it
   * as a row. COL_OBJ points back to the object itself.
   */
  public static class IssueType extends HashMap<String, Object>
  {
    private static final long serialVersionUID = 7526472295622776147L;
    /**
     * Set after the first translate call, which has already replaced the resource keys with text.
     * Translating twice would look up translated text as if it were a key.
     */
    boolean m_translated = false;
    String  m_urlID;

    public IssueType(ManualIncidentType id, String n, String desc, String aname, String urlid)
    {
      m_urlID       = urlid;
      put(COL_ISSUETYPEID, id);
      put(COL_ISSUETYPE, n);
      put(COL_DESC, desc);
      put(COL_RECOMMENDED, aname);
      // Every type except OTHER is marked read-only.
      put(COL_READONLY, id != ManualIncidentType.OTHER);
      put(COL_OBJ, this);
    }

    public IssueType clone()
    {
      // Builds the copy through the constructor so that the copy's COL_OBJ refers to the copy and
      // not to the source. It then carries over the link and the translated flag.
      IssueType cp = new IssueType(getID(), getIssueType(), getDesc(), getRecommended(), m_urlID);
      cp.setUrl(getUrl());
      cp.m_translated = m_translated;
      return cp;
    }

    public String getUrlID()
    {
      return m_urlID;
    }

    public String getIssueType()
    {
      return (String) get(COL_ISSUETYPE);
    }

    public String getRecommended()
    {
      return (String) get(COL_RECOMMENDED);
    }

    public void setUrl(String url)
    {
      put(COL_RECOMMENDED_LINK, url);
    }

    public String getUrl()
    {
      return (String)get(COL_RECOMMENDED_LINK);
    }

    public ManualIncidentType getID()
    {
      Object v = get(COL_ISSUETYPEID);
      return (ManualIncidentType)v;
    }

    public String getIDName()
    {
      ManualIncidentType id = getID();
      return id.toString();
    }

    public String getDesc()
    {
      return (String) get(COL_DESC);
    }

    /**
     * On the first call, COL_DESC and COL_ISSUETYPE hold resource keys, and each is replaced by
     * its bundle text. On later calls only an OTHER entry changes: its description is reset from
     * CREATE_URP_OTHER_DESC, which overwrites any text stored by setDesc. getString throws
     * MissingResourceException for an absent key.
     */
    public void translate(ResourceBundle rsc)
    {
      if(m_translated)
      {
        ManualIncidentType issueType=(ManualIncidentType)get(COL_ISSUETYPEID);
        
        if(issueType==ManualIncidentType.OTHER)
        {
          String rid = "CREATE_URP_OTHER_DESC";
          put(COL_DESC, rsc.getString(rid));

        }
        return;
      }

      String rid = (String) get(COL_DESC);
      put(COL_DESC, rsc.getString(rid));

      rid = (String) get(COL_ISSUETYPE);
      put(COL_ISSUETYPE, rsc.getString(rid));
      m_translated = true;
    }

    public void setDesc(String desc)
    {
      put(COL_DESC, desc);
    }
  }

  /**
   * This is a non-static inner class so it can read the enclosing view's m_issueTypes.
   */
  private class IssueTable extends SwbTableBean
  {
    public IssueTable(String id, ColumnDesc[] columnDescTbl)
    {
      super(id, columnDescTbl, "");
    }

    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      return m_issueTypes.size();
    }

    public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
    {
      // Copies rows startIdx to startIdx+numRows-1. That range must lie inside m_issueTypes, or
      // List.get throws.
      Map[] tblArray = new Map[numRows];
      for(int i = 0; i < numRows;i++)
      {
        IssueType f = m_issueTypes.get(startIdx + i);
        tblArray[i] = f;
      }
      return tblArray;
    }
  }

  /**
   * Only three columns are shown. The other keys stay in each row map for the page's own use.
   */
  private static SwbTableBean.ColumnDesc[] s_columnDescTbl = { 
    SwbTableBean.TextColumn(-1, COL_ISSUETYPE, "CREATE_URP_TBL_COL_ISSUE")
    , SwbTableBean.TextColumn(-1, COL_DESC, "CREATE_URP_TBL_COL_DESC")
    , SwbTableBean.TextColumn(-1, COL_RECOMMENDED, "CREATE_URP_TBL_COL_ADVISOR")
    };

  public CreateURPView()
  {
    super(SwbUrlFactory.PageID.CREATE_USER_REPORTED_PROBLEM, VIEW_BEAN, "CREATE_URP_TITLE");
    this.addTable(new IssueTable(TBL_ID,s_columnDescTbl));
  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    // The warning text is handed to the page as the request attribute noSelWarning.
    String noSelWarning = rsc.getString("CREATE_URP_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);

    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    // The user incident types for the session serve as the filter for the provider's issue types.
    List<IDiagUserIncType> uiList = pm.getUserIncTypes(ctx);
    // Stays null when there is no UI provider or the provider returns none. In that case
    // m_issueTypes stays empty.
    IssueType[] issueTypes = null;
    m_issueTypes = new ArrayList<IssueType>();

    // Get the issue types from the product UI provider.
    ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
    if(uiDriver!=null)
      issueTypes = uiDriver.getURPIssueTypes(pageInfo);

    if(issueTypes!=null)
    { 
      m_issueTypes=new ArrayList<IssueType>(issueTypes.length);

      // Types with no matching entry in uiList are dropped. The break after the first match adds a
      // type at most once, even if uiList repeats a name.
      for(IssueType i:issueTypes)
      {
        for(IDiagUserIncType uinc:uiList)
        {
          String tname=uinc.getTypeName(); //Are enum names.
          String itname=i.getIDName();  //Enum name as well.

          if(!itname.equals(tname))
            continue;

          // Translation and the link are applied to a clone, so the provider's array keeps its
          // untranslated keys.
          IssueType it=i.clone();
          it.translate(rsc);
          m_issueTypes.add(it);

          String urlid=it.getUrlID();
          String url=null;

          // A link ID such as "@page" becomes "page" with the request's target and type parameters
          // appended. Any other non-empty ID is resolved as an advisor task URL. A null or empty
          // ID leaves the link null.
          if(urlid!=null && urlid.startsWith("@"))
          {
          // Local URL: the leading '@' is removed and the
          // target and type params of the request are appended.
     
          url=urlid.substring(1);    //chop off @

          HashMap<String, String> args=new HashMap<String, String>();
          String copylist[]=new String[]{"target","type"};
          SwbUrlFactory.copyParams(request, copylist, args,false);
          url=SwbUrlFactory.appendParams(url, args);
          }
          else
            if(urlid!=null && !urlid.equals(""))
            url = AdvisorTasksController.getAdvisoryUrl(pageInfo, urlid);

          it.setUrl(url);
          break;
        }
      }
    }

    m_homeUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.HOME, null);

    // The base class is called only after m_issueTypes and m_homeUrl are set.
    super.prepareDataForRendering(pageInfo);
  }

  public String getHomeUrl()
  {
    return m_homeUrl;
  }
}

package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.eml.webapp.e2e.E2ELinkFactory;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class J2EECompTraceDetails extends TraceResultDetails
{
  private static final Category m_log = Category.getInstance("console.csm.target");
  private String                header = "";
  GenDataObjectList             callNumList;
  private ArrayList             j2eeParentCompList   = null;
  private HashMap               params               = null;
  private int                   rowIdx               = 0;
  private int                   j2eeCompIdx          = 0;
  private String                compTableDest        = null;  // cached components table destination

  private String                sqlAnalysisLink      = "";
  private boolean			    supportType;
  private String                detailPageUrl        = null;
  private SimpleTreeData        j2eeCompStackData    = null;  // j2ee Component Stack Data
  private ArrayList             urlList              = null;
  private URLDataItem           urlData              = null;
  private String                connDataSource       = null;
  private String                schema               = null;
  private HGridDataProxy        proxy;
  private ArrayList             jdbcStatements;
  private String                anchor               = "";
  private Boolean               hideShow             = Boolean.FALSE;
  private boolean               longCompName         = false;

  // component names longer than this are truncated
  private static final int      LEN_THRESHOLD        = 70;

  protected static final String DB_CONNECT_STRING    = "ConnStr";
  
  private String                detailsIcon          = null;
  private String                url                  = null;   // passed on in the sql details links
  private PageInfo              pageInfo             = null;   // required for the sql details links
  private int                   urlIdx               = 0;
  private String                txnId                = null;
  
  /**
   * Constructor
   * 
   * @param pageInfo
   * @param txnName
   * @param request
   * @param basePath
   * @param inTraceResults
   * @param inDetailType
   * @param inDrillDownSrc
   * @param inRowIdx - the row idx we selected to drill down to the supporting page
   * @param inJ2eeCompIdx
   * @param inJ2eeParentCompList
   * @param inUrlIdx
   * @throws Exception
   */
  public J2EECompTraceDetails(final PageInfo pageInfo, String txnName, HttpServletRequest request, 
                              String basePath, TraceResults inTraceResults,
                              int inDetailType, int inDrillDownSrc, int inRowIdx, int inJ2eeCompIdx, 
                              ArrayList inJ2eeParentCompList, int inUrlIdx) throws Exception
  {
    // The fields below can only be set after this() returns. An instance built without a PageInfo
    // never gets pageInfo, so setCompStackTableData adds no SQL details links and getSqlLink
    // cannot build breadcrumbs.
    this(txnName, request, basePath, inTraceResults, inDetailType,
         inDrillDownSrc, inRowIdx, inJ2eeCompIdx, inJ2eeParentCompList, inUrlIdx);
    
    String contextPath =  EMServletUtil.getContextPath(pageInfo.getServletContext()) + "/";
    detailsIcon = contextPath + "images/eyeglasses.gif";
    url = (String) pageInfo.getQueryParams().get("url");
    this.txnId = pageInfo.getServletRequest().getParameter("txnId");
    this.pageInfo = pageInfo;
  }  
  
  /**
   * Constructor
   * 
   * @param txnName
   * @param request
   * @param basePath
   * @param inTraceResults
   * @param inDetailType
   * @param inDrillDownSrc
   * @param inRowIdx - the row idx we selected to drill down to the supporting page
   * @param inJ2eeCompIdx
   * @param inJ2eeParentCompList
   * @param inUrlIdx
   * @throws Exception
   */
  public J2EECompTraceDetails(String txnName, HttpServletRequest request, 
                              String basePath, TraceResults inTraceResults,
                              int inDetailType, int inDrillDownSrc, int inRowIdx, int inJ2eeCompIdx, 
                              ArrayList inJ2eeParentCompList, int inUrlIdx) throws Exception
  {
    super( request, txnName, inTraceResults, inDetailType, inDrillDownSrc, basePath, inRowIdx, inJ2eeParentCompList, inUrlIdx);

    rowIdx                = inRowIdx;
    urlIdx                = inUrlIdx;
    j2eeCompIdx           = inJ2eeCompIdx;
    jdbcStatements        = new ArrayList();

    // Only the upper bound of the row index is checked here. The component index is checked
    // nowhere, so getJ2EEComponent throws when it is outside the row's list.
    if (inJ2eeParentCompList == null || inJ2eeParentCompList.size() <= inRowIdx )
      throw new Exception ("Invalid argument : inJ2eeTableEntryList ");

    // Each element of inJ2eeParentCompList is itself a list. The selected row's list holds the
    // calls that j2eeCompIdx selects from.
    this.j2eeParentCompList = (ArrayList) inJ2eeParentCompList.get(inRowIdx);

    if (inTraceResults != null)
    {
      this.urlList  = this.traceResults.getURLList();
      this.urlData  = (URLDataItem) this.traceResults.getURLList().get(inUrlIdx);
    }
    
    // This must run after j2eeParentCompList is set. The flag is computed once from the full name,
    // so a 100-character name is later shown as 70 characters plus "...".
    String j2eeCompName = getJ2EEComponentName();
    if ( j2eeCompName != null && j2eeCompName.length() > LEN_THRESHOLD )
      longCompName = true;
  }

  /**
   * Builds the 'sql analysis' link for the selected component if it is a supported JDBC statement
   */
  public void setSqlAnalysisLink( PageInfo pageInfo )
  {
    // This sets supportType, which getShowAnalaysis reads. If this is never called, or the
    // component is not a JDBCStatement, supportType stays false and the link stays "".
    J2EEComponent j2eeComp = this.getJ2EEComponent();

    // only JDBC statements can be analyzed
    if( ! ( j2eeComp instanceof JDBCStatement ) )
      return;

    // grab the sql text:
    String sqlStmt = this.getJ2EEComponentName();

    // determine if the type of sql stmt is something we support for analysis.
    // we only support 'select', 'insert', 'update', 'delete' statements:
    supportType = this.isSupportedType( sqlStmt );
    if( supportType )
    {
      // ...and the link to the sql analysis page that relies on the sql text
      HashMap params = this.getParamsForSqlLink();
      params.put("event", "sqlDrilldown");
      this.sqlAnalysisLink = HomeUtil.getPageLink("webapp/e2e/trace/traceNodeStack", pageInfo, params);
    }
  }

  /**
   * This reflects only the last setSqlAnalysisLink call.
   */
  public Boolean getShowAnalaysis()
  {
    if ( supportType )
  	 return true;
    else
      return false;
  }
  
  /**
   * Checks if the statement is supported for sql analysis.  We only perform sql analysis on
   * select, insert, update, and delete statements.
   * @param sqlText the sql text
   * @return true if it is supported, otherwise false
   */
  private boolean isSupportedType( String sqlText )
  {
    if( sqlText == null )
      return false;

    // first strip off any leading spaces and any comments.  The leading comments
    // should be in the form of /* comment */ and there may be 1 or more of them
    // followed by the actual sql stmt
    String sql = sqlText.trim();
    int length = sql.length();

    // something should be at least 6 chars -- 'SELECT'
    if( length < 6 )
      return false;

    int index;

    // strip off the leading comments:
    while( length > 2 && sql.charAt( 0 ) == '/' && sql.charAt( 1 ) == '*' )
    {
      // search for the close comment chars -- '*/'
      index = sql.indexOf( "*/", 2 );
      if( index == -1 )
        return false;

      // advance the stmt pass the close comment chars and any spaces following that:
      sql = sql.substring( index + 2 );
      sql = sql.trim();
      length = sql.length();
    }

    // now grab the first token as a string
    StringBuffer strbuf = new StringBuffer();
    char        c;
    // The first token runs up to the first whitespace character, or to the end if there is none.
    // So "select*from t" yields the token "select*from t" and is rejected, while "SELECT\tx"
    // yields "SELECT".
    for( int i = 0; i < length; i++ )
    {
      c = sql.charAt( i );
      if( Character.isWhitespace( c ) )
        break;
      strbuf = strbuf.append( c );
    }

    // check that the leading token is one of the supported keywords (using lowercase letters):
    String lstr = strbuf.toString().toLowerCase();
    if( ! "select".equals( lstr ) && ! "insert".equals( lstr ) && ! "update".equals( lstr ) && ! "delete".equals( lstr ) )
      return false;

    return true;
  }

  public String getSqlAnalysisLink()
  {
    return this.sqlAnalysisLink;
  }
  
  private HashMap getParamsForSqlLink()
  {
    HashMap params = getQueryParamWithDefaultValues();
    params.put("rowIndex", Integer.toString(rowIdx));
    params.put("urlIndex", Integer.toString(urlIndex));
    params.put("callChoiceNum",Integer.toString(j2eeCompIdx));
    return params;
  }
  
  public String getSqlLink(PageInfo pgInfo, JDBCStatement jdbcStmt, String sqlDrillSrc )
  {
    String detailsLink = HomeUtil.getPageLink("webapp/webappSqlDtls", pgInfo );
    MessageManager mm         = MessageManager.getInstance( request.getSession() );
    InterPageMessage messageIPM = new InterPageMessage();

    HashMap map = new HashMap();
    
    if ( jdbcStmt != null )
    {
      map.put( "connString", jdbcStmt.getConnDataSource() );
      map.put( "schema", jdbcStmt.getConnSchema());
      String sqlStmt = this.traceResults.getSQLStmt( jdbcStmt.getName() );
      map.put( "stmt", (Object)sqlStmt );
    }
    
    // Breadcrumbs are built from this.pageInfo, not pgInfo, so this needs an instance built with
    // the PageInfo constructor.
    Vector breadcrumbs = getBreadcrumbs( pageInfo );
    map.put("e2e_breadcrumbs", breadcrumbs );

    // The cancel target is the last breadcrumb, or the second to last when the drill source is
    // "all". There must be at least one breadcrumb, or two for "all", or get() throws.
    int linkIndex = breadcrumbs.size() - 1;
    if( "all".equals( sqlDrillSrc ) )
      linkIndex = breadcrumbs.size() - 2;

    Link cancelLink = (Link) breadcrumbs.get( linkIndex );
    map.put( "cancelUrl", cancelLink.getDestination() );

    // The statement details travel to the SQL details page in an InterPageMessage attached to the
    // URL, not as plain query parameters.
    messageIPM.setBody( map );

    return mm.appendToURL( detailsLink, messageIPM );
  }

  private Vector getBreadcrumbs( PageInfo pageInfo )
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    Map properties = pageInfo.getProperties();

    Link link = new Link();
    String linkName = pageInfo.getPath();
    link.setName( linkName );

    if( properties != null )
    {
      Iterator iter = properties.keySet().iterator();

      while( iter.hasNext() )
      {
        String name = (String) iter.next();
        Object value = properties.get( name );

        // Only String-valued page properties are copied onto the link. Other values are skipped.
        if( value instanceof String )
          link.setProperty( name, (String) value );
      }
    }

    return E2ELinkFactory.getE2EInteractiveBreadcrumbs( context, request, link );
  }  
  
  /**
   * init method that takes simple actions, usually designed to retrieve data and store it in variables
   * which will be used for simple formatting later.
   */
  public void init()
  {
    // super.init() runs first. The call list and the tree are then built from j2eeParentCompList.
    // Connection details are read last and only for JDBC_DETAIL.
    super.init();

    params = new HashMap();

    params.put("txnName", this.txnName );
    params.put("ecid", this.traceResults.getECID() );    
    params.put("j2eecomp", getTxnPlayBackDetailType(this.detailType));
    params.put("rowIndex", Integer.toString(this.rowIdx));
    params.put("drillDownSrc", getDrillDownSrcStr(this.drillDownSrc));    

    if ( !getNonTgtTxn() )
    {
      params.put("target", getTargetName() );
      params.put("type",   getTargetType() );
      params.put("ctxType", "Web Applications");
    } else
      params.put("isNonTgtTxn", "true");    
     
    // cache this particular to be more efficient in getDestination
    this.detailPageUrl = URLUtil.getDestination(basePath + "webapp/e2e/trace/traceNodeStack", params);
    
    this.initCallNumbersList();

    this.populateHGridData();

    // conn info populated ONLY for JDBC
    if (this.detailType == JDBC_DETAIL){
	this.populateConnDetails();
    }
  }
  
  private void initCallNumbersList()
  {
    callNumList =  new GenDataObjectList(false);

    if( j2eeParentCompList == null )
      return;
      
    DictionaryData oneRow = null;
    // The display text is 1-based and the value 0-based, matching j2eeCompIdx. Three calls give
    // "1"/"0", "2"/"1", "3"/"2". A null list leaves the choices empty.
    for(int i =0; i<j2eeParentCompList.size();i++)
    {
      oneRow = new DictionaryData();
      oneRow.put("text",Integer.toString(i+1));       
      oneRow.put("value",Integer.toString(i)); 
      callNumList.addItem(oneRow);
    }
  }

    /**
     * @return pageInfo - the pageinfo object 
     */
    public PageInfo getPageInfo() 
    {
      return this.pageInfo;
    }    
      
  /**
   * @return callsList - the list of call number choices
   */
  public DataObjectList getCallsList()
  {
    return this.callNumList;
  }
  
  public  String getUrlName()
  {
    String str = null;

    // URL_DRILLDOWN is the drill down from a single URL, so that URL is shown. Any other source
    // shows the "all URLs" text. getShowUrlName uses the same test.
    if (this.drillDownSrc == URL_DRILLDOWN)
    {
      return ((URLDataItem)this.traceResults.getURLList().get(this.urlIndex)).getURL();
    }
    else
      return WebappStr.getMessage( this.request, "ALL_URLS" );
  }
  
  public String getShowUrlName()
  {
    
    if (this.drillDownSrc == URL_DRILLDOWN)
      return "show";
    else
      return "hide";
    
  }
  
  /**
   * @return String - the page specific instruction text
   */
  public String getInvocPathInstrText()
  {
    String baseInvoc = WebappStr.getMessage( this.request, "INVOC_PATH_BASE" );
    switch (this.detailType)
    {
      case JDBC_DETAIL:
        return baseInvoc + WebappStr.getMessage( this.request, "INVOC_PATH_APP_JDBC" );
      case EJB_DETAIL:
        return baseInvoc + WebappStr.getMessage( this.request, "INVOC_PATH_APP_EJB" );
      case SVLTJSP_DETAIL:
        return baseInvoc + WebappStr.getMessage( this.request, "INVOC_PATH_APP_SVLTJSP" );
    }
    // Detail types other than JDBC_DETAIL, EJB_DETAIL and SVLTJSP_DETAIL get only the base
    // instruction text.
    return baseInvoc;
  }
  
  
  /**
   * Sets the page header.
   */ 
  public void setPageHeader(String inHeader)
  {
    header = inHeader;
  }
  
  /**
   * This routine is only run once and will populate the conn details from the trace results
   */
  private void populateConnDetails()
  { // only for the JDBC detail type
    
    if (this.detailType != JDBC_DETAIL)
      return;
    
    if (this.j2eeParentCompList == null || this.j2eeParentCompList.size() == 0)
     // nothing to populate
     return;
    
    JDBCStatement jdbcStmt = null;
    try{
      // A component that is not a JDBCStatement is logged and leaves connDataSource null. The
      // getters then return the unavailable message.
      jdbcStmt = (JDBCStatement) this.getJ2EEComponent();
      if ( jdbcStmt == null)
       return;
    } catch(ClassCastException e){
      m_log.error("JDBCStatement object is expected!!");
      return;
    }

    connDataSource          = jdbcStmt.getConnDataSource();  
    schema                  = jdbcStmt.getConnSchema();
    
    if (m_log.isDebugEnabled())
      m_log.debug("Datasource = " + connDataSource + "; Schema = " + schema);
    
  }
  
  
 
  // Returns the connection data source, or an unavailable message
  public String getConnectionDataSource()
  { 
    if (m_log.isDebugEnabled())
        m_log.debug("Datasource " + connDataSource);
    if (connDataSource == null)
      return WebappStr.getMessage( this.request, "UNAVAILABLE_MSG" );
    else
      return connDataSource;
  }
  
  
  // Returns the connection schema, or an unavailable message when no data source is known
  public String getConnectionSchema()
  { 
    if (m_log.isDebugEnabled())
      m_log.debug("Schema " + schema);
    if (connDataSource == null)
      return WebappStr.getMessage( this.request, "UNAVAILABLE_MSG" );
    else
      return schema;
  }  
  
  /**
   * Builds (once) the destination of the components table.
   * @return String url
   */
  public String getComponentsTableDest()
  {    
    // This is built on the first call and cached. Later calls return the same string without
    // reading the parameters again.
    if (this.compTableDest == null)
    {
      HashMap urlparams = getTraceDetailPageParams();
      String traceDetailPage = this.basePath+"webapp/e2e/trace/traceNodeStack";

      urlparams.put("rowIndex",Integer.toString(this.rowIdx));
      urlparams.put("j2eeCompIdx",Integer.toString(this.j2eeCompIdx));   
    
      if ( !getNonTgtTxn() )
      {
        urlparams.put("target",this.getTargetName());
        urlparams.put("type",this.getTargetType());
        urlparams.put("ctxType", "Web Applications");
      } else
        urlparams.put("isNonTgtTxn", "true");
    
      this.compTableDest = URLUtil.getDestination(traceDetailPage, urlparams);
    }

    return this.compTableDest;
  }

  /**
   * Builds (once) the destination of the components page, choosing the page type from the
   * detail type and whether the drill down came from the url list.
   * @return String url
   */
  public String getComponentsPageDest()
  {    
    // The page type depends on the drill source. From a URL (URL_DRILLDOWN), the detail types
    // JDBC_DETAIL, EJB_DETAIL and SVLTJSP_DETAIL map to URL_JDBC, URL_EJB and URL_SVLTJSP;
    // otherwise they map to TXN_JDBC, TXN_EJB and TXN_SVLTJSP. Any other detail type leaves
    // j2eecomp null.
    if (this.compPageDest == null)
    {
      HashMap urlparams = getTraceDetailPageParams();
      String traceDetailPage = this.basePath+"webapp/e2e/trace/tracedetails";
      String j2eeCompPageType = null;

      if (this.drillDownSrc == URL_DRILLDOWN)
      {
        urlparams.put("urlIndex",Integer.toString(urlIndex));

        if (this.detailType == JDBC_DETAIL)
        {
          j2eeCompPageType = getTxnPlayBackDetailType(URL_JDBC);
        } else if (this.detailType == EJB_DETAIL)
        {
          j2eeCompPageType = getTxnPlayBackDetailType(URL_EJB);
        } else if (this.detailType == SVLTJSP_DETAIL)
        {
          j2eeCompPageType = getTxnPlayBackDetailType(URL_SVLTJSP);            
        }
      } else
      {
        // direct drill down from component
      
        if (this.detailType == JDBC_DETAIL)
        {
          j2eeCompPageType = getTxnPlayBackDetailType(TXN_JDBC);
        } else if (this.detailType == EJB_DETAIL)
        {
          j2eeCompPageType = getTxnPlayBackDetailType(TXN_EJB);
        } else if (this.detailType == SVLTJSP_DETAIL)
        {
          j2eeCompPageType = getTxnPlayBackDetailType(TXN_SVLTJSP);            
        }      
      }

      if ( !getNonTgtTxn() )
      {
        urlparams.put("target",this.getTargetName());
        urlparams.put("type",this.getTargetType());
        urlparams.put("ctxType", "Web Applications");
      } else
        urlparams.put("isNonTgtTxn","true");
     
      urlparams.put("j2eecomp",j2eeCompPageType);     
    
      this.compPageDest = URLUtil.getDestination(traceDetailPage, urlparams);
    }
    return this.compPageDest;
  }  
  
  /**
   * populateHGridData will call a method that populates :
   * <ul>
   * <li>complete tree view data for J2EE Component stack entries at detail type and location
   * <p>
   * </ul>
   *
   * This routine will get called only once .. from Init 
   */
  private void populateHGridData()
  {
    if (this.j2eeParentCompList == null || this.j2eeParentCompList.size() == 0)
     // nothing to populate
     return;
    
    if (m_log.isDebugEnabled())
      m_log.debug("Populating data for detail type ");
    
    if (m_log.isDebugEnabled())
      m_log.debug("Number of J2EE References = " + this.j2eeParentCompList.size());
    
    J2EEComponent  j2eeComp = getJ2EEComponent();
    
    SimpleTreeData j2eeCompGridData = getHGridData(j2eeComp);
    this.j2eeCompStackData = j2eeCompGridData;
  }

  /**
   * getHGridData will call a method that populates :
   * <ul>
   * <li>complete tree view data for J2EE Component stack entries at detail type and location
   * <p>
   * </ul>
   */
  private SimpleTreeData getHGridData(J2EEComponent j2eeComp)
  {
    if (m_log.isDebugEnabled())
      m_log.debug("Inside getHGridData **");

    // The selected node starts expanded only when it has children. Those children are added as
    // leaves, so grandchildren are never shown.
    if (j2eeComp == null)
      return null;

    int row = 0;

    ArrayList     connItemNames     = null;

    J2EEComponent parentComp = null;
    if (m_log.isDebugEnabled())
      m_log.debug("Creating Tree Node for the given J2EEComponent");
        
    SimpleTreeData j2eeCompNode = null ; 
    ArrayList childList = j2eeComp.getChildNodeList();
    if( childList != null && childList.size() > 0)
      j2eeCompNode = createTreeNode(j2eeComp, "expanded"); 
    else
      j2eeCompNode = createTreeNode(j2eeComp, "no");
         
    this.putData(j2eeCompNode, "selectedCompMsg", WebappStr.getMessage( this.request, "SELECTED_COMP_MSG" ));
    
    if (m_log.isDebugEnabled())
       m_log.debug("Adding child nodes to the current node ");
    // Children are attached before the parents are added, because addParentNodes wraps this node
    // in ever higher ancestors and returns the topmost one. That topmost ancestor, not the
    // selected node, becomes the tree root.
    addChildNodes(j2eeCompNode, j2eeComp);
    
    if (m_log.isDebugEnabled())
       m_log.debug("Adding parent nodes to the current node ");
    SimpleTreeData root = addParentNodes(j2eeCompNode, j2eeComp);
  
    return root;
  }
  
  /**
   * This method is called to add child nodes
   *
   * @param j2eeCompNode the tree node in tree
   * @param j2eeComp the j2ee component represented by the tree node
   */
  private void  addChildNodes(SimpleTreeData j2eeCompNode, J2EEComponent j2eeComp)
  {
    if( j2eeCompNode == null || j2eeComp == null)
       return;  
    
    ArrayList childList = j2eeComp.getChildNodeList();
    
    if( childList == null || childList.size() == 0 )
      return;

    if (m_log.isDebugEnabled())
      m_log.debug("Adding chiuldren ");

    SimpleTreeData treeNode = null;
    for( int i=0; i < childList.size() ; i++)
    {
      J2EEComponent childComp = (J2EEComponent)childList.get(i);
      treeNode = createTreeNode(childComp, "no");
      j2eeCompNode.addChild( treeNode );
    }
  }
 
  /**
   * This method is called only to create a new tree node 
   *
   * @param j2eeComp the j2ee component represented by the tree node
   * @param expand the expand property of the tree node
   */
  private SimpleTreeData createTreeNode(J2EEComponent j2eeComp, String expand)
  {
    if( j2eeComp == null )
       return null;
    
    if (m_log.isDebugEnabled())
       m_log.debug("Creating Node " + j2eeComp.getTypeString() );

    SimpleTreeData treeNode = new SimpleTreeData();

    String text = "";

    // if Req Begin node then label is URL_HDR .. else a label for the component type
    if (j2eeComp.getTypeString().equals( "RequestBegin"))
    {
       text = WebappStr.getMessage( this.request, "URL_HDR");
    }
    else
    {
       String typeStr = j2eeComp.getTypeString();
       if (typeStr == null)
       {
         text = ""; 
       }
       else
       {
         // Type names other than "RequestBegin" are matched by upper-cased prefix, so case does
         // not matter for them. An unmatched type shows its raw type string.
         String newTypeStr = typeStr.toUpperCase();
         if (newTypeStr.startsWith("OC4J_SERVLET"))
         {
           text = WebappStr.getMessage( this.request, "SERVLET_COMP_TYPE");
         }
         else if (newTypeStr.startsWith("OC4J_JSP"))
         {
           text = WebappStr.getMessage( this.request, "JSP_COMP_TYPE");
         }
         else if (newTypeStr.startsWith("OC4J_EJB"))
         {
           text = WebappStr.getMessage( this.request, "EJB_METHOD_COMP_TYPE");
         }
         else if (newTypeStr.startsWith("JDBC_STATEMENT"))
         {
           text = WebappStr.getMessage( this.request, "SQL_COMP_TYPE");
         }
         else if (newTypeStr.startsWith("JDBC_DRIVER"))
         {
           text = WebappStr.getMessage( this.request, "JDBC_DRIVER_COMP_TYPE");
         }
         else if (newTypeStr.startsWith("JDBC_CONNECTION") &&
                  !newTypeStr.startsWith("JDBC_CONNECTIONSOURCE"))
         {
           text = WebappStr.getMessage( this.request, "JDBC_CONN_COMP_TYPE");
         }
         else if (newTypeStr.startsWith("JDBC_CONNECTIONSOURCE") ||
                  newTypeStr.startsWith("JDBC_DATASOURCE"))
         {
           text = WebappStr.getMessage( this.request, "JDBC_DATASOURCE_COMP_TYPE");
         }
         else
         {
           text = typeStr;
         }
       }
    }
    
    treeNode.setText( text );
    treeNode.setExpandable(expand);

    // populate content related stuff ...
    setCompStackTableData(treeNode, j2eeComp);

    return treeNode;
  }

  /**
   * This method is called to add parent nodes and all other children nodes to be shown only in replicated fashion for each 
   * parent
   * 
   * 
   * @param j2eeCompNode tree node whose parent nodes have to be added 
   * @param j2eeComp the j2ee component represented by the tree node
   */
  private SimpleTreeData addParentNodes(SimpleTreeData j2eeCompNode, J2EEComponent j2eeComp)
  {
    if( j2eeCompNode == null || j2eeComp == null)
       return null;  
    
    // the request begin node has no parent nodes
    if (j2eeComp.getTypeString().equals( "RequestBegin"))
    {
      return j2eeCompNode;
    }
    
    if (m_log.isDebugEnabled())
       m_log.debug("Adding parent Node for " + j2eeComp.getName());
   
    // Each ancestor becomes an expanded node that holds the previous node plus a summary of its
    // other children. The walk stops at the first null parent. If there is no parent, the selected
    // node itself is returned as the root.
    J2EEComponent parentComp = (J2EEComponent)j2eeComp.getParent();
    
    SimpleTreeData childNode = j2eeCompNode;     // for top most add only the component
    boolean addSiblings      = false;
    
    J2EEComponent tempComp = j2eeComp;
    while (parentComp != null)
    {
      SimpleTreeData newNode = createTreeNode(parentComp, "expanded");
      newNode.addChild(childNode);
       
      // add other children rep nodes ...
      this.addChildrenRepNode (newNode, parentComp, tempComp, true /* addSiblings */); 
      // tempComp is always the child on the path under parentComp, so its time is the one excluded
      // from the sibling summary.
      tempComp   = parentComp;
      parentComp = (J2EEComponent)parentComp.getParent();
      childNode  = newNode;
    }
    
    return childNode; // top most node
  }

  /**
   * This method is called to add children replicated nodes for any parent (including the top most node) ; resuable
   * 
   * 
   * @param parentTreeNode tree node to which the replicated node is added
   * @param parentComp the j2ee component represented by parentTreeNode
   * @param j2eeComp the child component already shown under the parent
   * @param isSiblingNode whether to aggregate only the other children of the parent
   */
  private void  addChildrenRepNode (SimpleTreeData parentTreeNode, J2EEComponent parentComp, J2EEComponent j2eeComp, boolean isSiblingNode)
  {
    if( parentTreeNode == null || parentComp == null)
       return;
    
    ArrayList childList = parentComp.getChildNodeList();
    // The time of all children is the parent's total minus its own pure time. In sibling mode the
    // child on the path is also subtracted. For example, a total of 100, pure time 20 and a path
    // child of 50 leave 30 for the other children.
    long totalTime      = parentComp.getTotalTime();
    long totalChildNodesTime = totalTime - parentComp.getPureNodeTime();
    int  childCount = 0;
    
    if (m_log.isDebugEnabled())
      m_log.debug("Inside addChildrenRepNode");
    
    if (childList != null && childList.size() > 0)
      childCount = childList.size();
    
    if (m_log.isDebugEnabled())
      m_log.debug("Total Children count " + childCount);
    
    String nodeText = null;
    boolean isAllOtherChildNode = false;
    if( isSiblingNode )
    {
      if (m_log.isDebugEnabled())
         m_log.debug("Add only Siblings");
      if( j2eeComp == null)    // method param
         return;

      totalChildNodesTime -= j2eeComp.getTotalTime();          // reduce from total child time .. for this method call
      nodeText  = WebappStr.getMessage( this.request, "OTHER_CHILD_NODES_STR");
      isAllOtherChildNode = true;
      // the shown child is not counted among the other children
      if (childCount > 0)
        childCount--;
      if (m_log.isDebugEnabled())
          m_log.debug("Updated Child Count " + childCount);        
    }
    else
    {
      nodeText  = WebappStr.getMessage( this.request, "CHILD_NODES_STR");
    }
    
      if (m_log.isDebugEnabled())
         m_log.debug("Node Text " + nodeText);
      
    if(  childCount > 0 )    // only then display it
    {
      SimpleTreeData childTreeNode = null;
      if( isAllOtherChildNode )
      {
        childTreeNode = createTreeNode(nodeText, "no");
        // these two values don't apply for sibling nodes -- called with param isAllOtherChildNode
        this.putData(childTreeNode, "pureNodeTime", WebappStr.getMessage( this.request, "NOT_APPLICABLE_STR"));
        this.putData(childTreeNode, "count", WebappStr.getMessage( this.request, "NOT_APPLICABLE_STR"));
      }
      else
      {
        childTreeNode = createTreeNode(nodeText, "no");
        this.putData(childTreeNode, "pureNodeTime", " ");
        this.putData(childTreeNode, "count", Integer.toString(childCount));
      }
      
      if (m_log.isDebugEnabled())
         m_log.debug("Total Time " + totalChildNodesTime);
     
      this.putData(childTreeNode, "j2eeCompName", " ");
      this.putData(childTreeNode, "totalTime", Long.toString(totalChildNodesTime));
      parentTreeNode.addChild(childTreeNode);
    }
  }

  /**
   * This method is called only to create a new tree node given a node name
   *
   * @param nodeText the text of the node to create
   * @param expand   the expand property of the tree node
   */
  private SimpleTreeData createTreeNode(String nodeText, String expand)
  {
    if( nodeText == null || expand == null )
       return null;
    
    if (m_log.isDebugEnabled())
       m_log.debug("Creating Node " + nodeText );

    SimpleTreeData treeNode = new SimpleTreeData();

    treeNode.setText(nodeText);
    treeNode.setExpandable(expand);

    return treeNode;
  }

  /**
   * This method is used to populate content (like count, total time, component sql, icons, links, etc.)
   * associated with the HGrid data element
   */
  private void  setCompStackTableData(SimpleTreeData j2eeCompNode, J2EEComponent j2eeComp)
  {
    if( j2eeCompNode == null || j2eeComp == null )
       return;

    if (m_log.isDebugEnabled())
      m_log.debug("Inside Table data ");
    
    // The component name must be non-null here. It is trimmed before display.
    String compName = j2eeComp.getName().trim();
    
    // JDBC statements show their sql text and, if supported, a details link
    if ( J2EEComponent.getType(j2eeComp.getTypeString()) == J2EEComponent.JDBC_STATEMENT_TYPE )
    {
      String sqlText = this.traceResults.getSQLStmt( j2eeComp.getName() );
      if( sqlText != null )
        compName = sqlText;

      // determine if the type of sql stmt is something we support for analysis.
      // we only support 'select', 'insert', 'update', 'delete' statements:
      if( isSupportedType( compName ) )
      {
        if ( pageInfo != null )
        {
          // add the details link icon
          
          this.putData(j2eeCompNode, "detailsDesc", this.detailsIcon);

          // The jdbcStmt parameter is the position this component is about to take in
          // jdbcStatements. The first supported statement added gets "0", the next "1", and
          // getJDBCStatement(i) resolves that index back. Calling init() again would append the
          // same components a second time.
          HashMap params = getParamsForSqlLink();
          params.put("url", this.url);
          String schema = null;
          int numStatements = this.jdbcStatements.size();
          
          Integer componentPos = new Integer(numStatements);
          
          params.put( "jdbcStmt" , componentPos.toString() );          
          this.jdbcStatements.add(j2eeComp);          
          
          params.put("event", "sqlDrilldown");
          String detailsLink = HomeUtil.getPageLink("webapp/e2e/trace/traceNodeStack", pageInfo, params);
          
          this.putData(j2eeCompNode, "detailsDest", detailsLink );
        }
      }
    }
    
    this.putData(j2eeCompNode, "j2eeCompName", compName);
    this.putData(j2eeCompNode, "count", Integer.toString(j2eeComp.getCount()) );
    this.putData(j2eeCompNode, "pureNodeTime", Long.toString(j2eeComp.getPureNodeTime()));
    this.putData(j2eeCompNode, "totalTime", Long.toString(j2eeComp.getTotalTime()));

    // the selected component is shown bold
    if (j2eeComp == this.getJ2EEComponent())
      this.putData(j2eeCompNode, "styleClass", "OraInstructionTextStrong");
  }

  /**
   * The index must be within jdbcStatements, or get() throws. A non-JDBCStatement entry gives
   * null.
   */
  public JDBCStatement getJDBCStatement(int i)
  {
  	if( this.jdbcStatements.get( i ) instanceof JDBCStatement )
      return (JDBCStatement) jdbcStatements.get(i);
    else
      return null;
  } 

  /**
   * This method is used to iterate over the grid structure to get the current "position" of a given
   * node in the structure. This position helps for quick lookups.
   */
  private ArrayList getHGridPosition(TraceTreeNode node)
  {
    // Positions are collected from the node upward, so the innermost index comes first. A node
    // that is child 2 of child 0 of the root gives [2, 0]. A node with no parent gives an empty
    // list.
    ArrayList list = new ArrayList();

    if (node == null)
      return list;

    // get the Parent Node
    TraceTreeNode parent = node.getParent();

    // go thru parent nodes starting from _node_ till we meet a null parent
    while (parent != null)
    {
      // get child nodes list
      ArrayList childList = parent.getChildNodeList();

      for (int i=0; i<childList.size(); i++)
      {
        TraceTreeNode n = (J2EEComponent)childList.get(i);
        if (n == node)
        {
          // we found the node so save it here
          list.add(new Integer(i));
          // reset parent and node
          node   = parent;
          parent = parent.getParent();
          break;
        }
      }
    }

    // at this point, list will have the value of node position starting from the last index in the
    // position
    return list;
  }


  private String getHGridPosString(ArrayList list)
  {
    if (list.size() == 0)
      return "";

    // Read thru the list from the top level down
    StringBuffer buffer = new StringBuffer();
    // The list is read from the last entry down to build a top-down path, so [2, 0] becomes "0,2".
    // That is the format getComponentFromGridPos walks.
    for (int i=list.size()-1; i > 0 ; i--)
    {
      buffer.append(list.get(i).toString());
      buffer.append(",");
    }

    buffer.append(list.get(0).toString());
    
    return buffer.toString();
  }


  /**
   * This climbs from the selected component to the topmost ancestor, then descends one child index
   * per token. An empty string returns that ancestor itself.
   */
  public J2EEComponent getComponentFromGridPos(String gridPos)
  {
    // get the top parent node
    J2EEComponent j2eeComp = getJ2EEComponent();

    while (j2eeComp.getParent() != null)
    {
      j2eeComp = (J2EEComponent) j2eeComp.getParent();
    }

    StringTokenizer strtok = new StringTokenizer(gridPos, ",");

    while (strtok.hasMoreTokens())
    {
      String childNumStr = strtok.nextToken();

      try
      {
        int childNum        = Integer.parseInt(childNumStr);
        ArrayList childList = j2eeComp.getChildNodeList();
        // Only a token that is not a number returns null. An index outside the child list throws
        // from get().
        j2eeComp            = (J2EEComponent) childList.get(childNum);
      }
      catch (NumberFormatException e)
      {
        return null;
      }
    }

    return j2eeComp;
  }

  private void putData(SimpleTreeData data, String key, Object value)
  {
    if( data == null || key == null )
       return;

    // A null value is stored as a single space, so every key written through here has a non-null
    // value.
    if (value == null)
    {
      data.put(key, " ");
    }
    else
    {
      data.put(key, value);
    }
    
    if (m_log.isDebugEnabled())
       m_log.debug(key + " = " +  value);
  }
  
  /**
   * @return DataObjectList - the data object list definig the column formats for j2ee entries stack
   */
    public DataObjectList getCompStackColumnFormats()
    {
     	 // These five formats are in the same order as the five headers in
     	 // getCompStackColumnHeaderData: name, count, total time, component time, details. The two
     	 // lists must change together.
     	 GenDataObjectList list =  new GenDataObjectList(false);
     	 // [comp name, count, tot time, comp time, details]
     	 DictionaryData column = new DictionaryData();
	     column.put("columnDataFormat","textFormat");
       column.put("cellNoWrapFormat", "false");
	     list.addItem(column);
	     
       column = new DictionaryData();
	     column.put("columnDataFormat","numberFormat");
	     list.addItem(column);
	     
	     column = new DictionaryData();
	     column.put("columnDataFormat","numberFormat");
	     list.addItem(column);
	     
       column = new DictionaryData();
	     column.put("columnDataFormat","numberFormat");
	     list.addItem(column);
	     
	     column = new DictionaryData();
	     column.put("columnDataFormat","textFormat");
	     list.addItem(column);
	     
    	 return list;
    }
    
    /**
     * @return DataObjectList - the data object list for the column headers row
     * that will get displayed on the transaction playback results row
     */
  public DataObjectList getCompStackColumnHeaderData()
  {
    GenDataObjectList list =  new GenDataObjectList(false);

    DictionaryData column =  new DictionaryData();

    String hdr = WebappStr.getMessage( this.request, "COMP_NAME_HDR");
    
    column.put("cellNoWrapFormat", "false");    
    column.put("text", hdr);
    list.addItem(column);

    column = new DictionaryData();

    hdr = WebappStr.getMessage( this.request, "COUNT_HDR");
    column.put("text", hdr);
    list.addItem(column);

    column = new DictionaryData();

    hdr = WebappStr.getMessage( this.request, "TOTAL_TIME_HDR");
    column.put("text", hdr);
    list.addItem(column);

    column= new DictionaryData();
    hdr = WebappStr.getMessage( this.request, "COMPONENT_TIME_HDR");
    column.put("text", hdr);
    list.addItem(column);

    column= new DictionaryData();
    hdr = WebappStr.getMessage( this.request, "DETAILS_HDR");
    column.put("text", hdr);
    list.addItem(column);
    
    return list;
  }
 
  
  /**
   * @return String - the text description of the transaction playback results header
   */
  public String getTxnPlayBackResultsHeader()
  {    
    // header starts as "", but setPageHeader may store null. This turns null back into "".
    if ( header == null)
    	return "";
    else
    	return header;
  }
    
  
  //******************************************
  //********* Regions of data for various displays ****************
  //******************************************
  
    
  /**
   * @return DataObject - data for the j2ee component stack summary 'tree' table
   */
  public DataObject getJ2EECompStackData()
  {
    return j2eeCompStackData;
  }

  //******************************************
  //********* end Regions of data for various displays ****************
  //******************************************
 
 
  /**
   * Appends the given name to the transaction name.
   */
  public void setTxnName(String name)
  {
    // The name is appended to the current transaction name, not used to replace it. A null or
    // empty name leaves the transaction name unchanged.
    if (name != null)
    {
      if (name.length() > 0)
        txnName = txnName + name;         
    }
  }
    
  public String getTxnName()
  {
    return txnName;
  }

  public String getDestination()
  {
    return detailPageUrl;
  }
  
  public String getECID()
  {
    if (this.traceResults != null)
      return traceResults.getECID();
    else
      return "";
  }  
  
  /**
   * Only target and type are passed here, even for a non-target transaction.
   */
  public String getFormDest()
  {
    HashMap params = new HashMap();
    params.put("target", getTargetName());
    params.put("type", getTargetType());
    String mainPage = basePath + "webapp/e2e/trace/traceNodeStack";
    return URLUtil.getDestination(mainPage, params);
  }  
  
  public String getAnchor()
  {
    return anchor;
  }
  
  
  public String getDrillDownSrc()
  {
    return getDrillDownSrcStr(this.drillDownSrc);
  }
  
  public String getRowIndex()
  {
    return Integer.toString(this.rowIdx);
  }
  
  public String getJ2eeCompIdx()
  {
    return Integer.toString(j2eeCompIdx);
  }
  
  public String getDetailType()
  {
    return getTxnPlayBackDetailType(this.detailType);
  }
  
  public String getJ2eeCompDetailHeader()
  {
    String [] args = new String[1];
    // The call number is shown 1-based, like the call choices list.
    args[0] = Integer.toString(this.j2eeCompIdx+1);
    return WebappStr.getMessage( this.request, "J2EECOMP_CALL_DETAIL_HEADER", args);
  }  
  
  public J2EEComponent getJ2EEComponent()
  {
    J2EEComponent j2eeComp = (J2EEComponent)j2eeParentCompList.get(j2eeCompIdx);
    
    return j2eeComp;
  }
  
    
  public String getJ2EEComponentName()
  {
    J2EEComponent j2eeComp = getJ2EEComponent();
    
    String compName = j2eeComp.getName();
    
    // for JDBC the name is looked up as sql text in the trace results
    if (detailType == JDBC_DETAIL)
    {
      String sqlText = this.traceResults.getSQLStmt(compName);
      if (sqlText != null && sqlText.length() > 0)
        return sqlText;    
    }
    return compName; 
  }  
  
   public String getJ2EETruncComponentName()
   {
     if ( this.longCompName )
     {
       // The truncated name is LEN_THRESHOLD characters plus "...", 73 in all. It relies on
       // longCompName, which guarantees the name is longer than that.
       StringBuffer strbuf = new StringBuffer(this.getJ2EEComponentName());
       strbuf.delete(LEN_THRESHOLD, strbuf.length());
       strbuf.append( "..." );
       return strbuf.toString();
     }
     else
      return getJ2EEComponentName();       
  }  
   
   public HGridDataProxy getProxy()
   {
     return this.proxy;
   }
    
   public void setProxy(HGridDataProxy newProxy)
   {
     this.proxy = newProxy;
   }
   
   public int getLenThreshold()
   {
     return LEN_THRESHOLD;
   }
   
   public boolean getLongCompName()
   {
     return this.longCompName;
   }
   
   public void setAnchor(String anchor)
   {
     this.anchor = anchor;
   }
  
  
   public void setHideShow(Boolean hideShow)
   {
     this.hideShow = hideShow;
   }
   
   public Boolean getHideShow()
   {
     return this.hideShow ;
   }
   
   public String getHideShowString()
   {
     // hideShow starts as FALSE. After setHideShow(null) this line and getHideShowHeaderName
     // throw.
     return this.hideShow.toString() ;
   }

   public String getDetailComponentName()
   {
     switch(this.detailType)
     {
       case JDBC_DETAIL:        
          return WebappStr.getMessage( this.request, "DETAIL_COMP_NAME_JDBC");

       case EJB_DETAIL:
          return WebappStr.getMessage( this.request, "DETAIL_COMP_NAME_EJB");

       case SVLTJSP_DETAIL:   
          return WebappStr.getMessage( this.request, "DETAIL_COMP_NAME_SVLTJSP");
     }
     // Any detail type other than EJB_DETAIL or SVLTJSP_DETAIL falls back to the JDBC message.
     // getHideShowHeaderName and getInvocPathBoldExpl do the same.
     return WebappStr.getMessage( this.request, "DETAIL_COMP_NAME_JDBC");
   }
   
   public String getHideShowHeaderName()
   {
     if (this.hideShow.equals(Boolean.TRUE))
     {
       switch(this.detailType)
       {
         case JDBC_DETAIL:        
            return WebappStr.getMessage( this.request, "HIDE_COMP_NAME_JDBC");

         case EJB_DETAIL:
            return WebappStr.getMessage( this.request, "HIDE_COMP_NAME_EJB");

         case SVLTJSP_DETAIL:   
            return WebappStr.getMessage( this.request, "HIDE_COMP_NAME_SVLTJSP");
       }
       return WebappStr.getMessage( this.request, "HIDE_COMP_NAME_JDBC");
     }
     // else
     
     switch(this.detailType)
     {
       case JDBC_DETAIL:        
          return WebappStr.getMessage( this.request, "SHOW_COMP_NAME_JDBC");

       case EJB_DETAIL:
          return WebappStr.getMessage( this.request, "SHOW_COMP_NAME_EJB");

       case SVLTJSP_DETAIL:   
          return WebappStr.getMessage( this.request, "SHOW_COMP_NAME_SVLTJSP");
     }

     return WebappStr.getMessage( this.request, "SHOW_COMP_NAME_JDBC");     
   }
   
   public String getInvocPathBoldExpl()
   {
     switch(this.detailType)
     {
       case JDBC_DETAIL:        
          return WebappStr.getMessage( this.request, "INVOC_PATH_BOLD_JDBC");

       case EJB_DETAIL:
          return WebappStr.getMessage( this.request, "INVOC_PATH_BOLD_EJB");

       case SVLTJSP_DETAIL:   
          return WebappStr.getMessage( this.request, "INVOC_PATH_BOLD_SVLTJSP");
     }
     return WebappStr.getMessage( this.request, "INVOC_PATH_BOLD_JDBC");
   }  
   
}

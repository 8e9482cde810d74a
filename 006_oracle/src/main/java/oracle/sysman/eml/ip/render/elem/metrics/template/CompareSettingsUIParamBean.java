package oracle.sysman.eml.ip.render.elem.metrics.template;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.ip.render.elem.ElemRenderContext;
import oracle.sysman.eml.metrics.template.TemplateMsg;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * @brief This is the Bean class for the compare to template settings page segment.
 */
public class CompareSettingsUIParamBean
{

  //---Constants for the HashMap entries
  protected static final String COMPARE_TEMPLATE_SELECTED_TARGETTYPE = "oracle.sysman.eml.ip.render.elem.metrics.template.SelectedTargetType";
  /**
   * Keys into the parameter map read by setParameters.
   */
  protected static final String COMPARE_TEMPLATE_SELECTED_TEMPALTE   = "oracle.sysman.eml.ip.render.elem.metrics.template.SelectedTemplate";
  protected static final String COMPARE_TEMPLATE_DESTINATION_TARGETS = "oracle.sysman.eml.ip.render.elem.metrics.template.DestinationTargets";
  protected static final String COMPARE_TEMPLATE_OWNER               = "oracle.sysman.eml.ip.render.elem.metrics.template.SelectedTemplateOwner";
  protected static final String COMPARE_TEMPLATE_LOCALIZED_TARGETTYPE = "oracle.sysman.eml.ip.render.elem.metrics.template.LocalizedTargetType";
  protected static final String COMPARE_TEMPLATE_SELECTED_OPTION     = "oracle.sysman.eml.ip.render.elem.metrics.template.SelectedOption";


  //--- Static variable declarations
  private static Category s_log = Category.getInstance(CompareSettingsUIParamBean.class);

  //Private attributes representing field data
  private String m_selectedTemplate = "";
  private String m_templateOwner = "";
  private String m_localizedTargetType = "";
  private String m_selectedTargetType = "";
  private GenDataObjectList m_tableData = null;
  private GenDataObjectList m_templateList = null;
  private String m_convertedTable = "";
  private ArrayList m_selectedTargets = null;
  private String m_sortState = "";
  private String m_sortValue = "";
  private String m_NoTemplatesMsg = "";
  private String m_showTemplates = "true";
  private ResourceBundle m_templBundle = null;
  private int m_applyOption = 1;
  /**
   * Defaults match apply option 1: common thresholds only.
   */
  private Boolean m_applyAllThresholds = false;
  private Boolean m_applyCommonThresholds = true;

  /** 
   * Constructor
   * @param pageSegmentContext The PageSegmentContext
   */
  public CompareSettingsUIParamBean (PageSegmentContext pageSegmentContext)
  {
    ElemRenderContext elemRenderContext = ElemRenderContext.getElemRenderContext(pageSegmentContext);

    HttpServletRequest request = pageSegmentContext.getHttpServletRequest();
    m_templBundle = NLSUtil.getBundle(TemplateMsg.class.getName(), request);
  }

  /** 
   * Constructor
   * @param request HttpServletRequest
   */
  public CompareSettingsUIParamBean (HttpServletRequest request)
  {
    m_templBundle = NLSUtil.getBundle(TemplateMsg.class.getName(), request);
  }

  /**
   * Method that returns selected Template.
   * @return String selected template.
   */
  public String getTemplate ()
  {
    return m_selectedTemplate;
  }

  /**
   * Method that returns the owner of the selected Template.
   * @return String owner of selected template.
   */
  public String getTemplateOwner ()
  {
    return m_templateOwner;
  }

  /**
   * Method that returns localized target type.
   * @return String localized target type
   */
  public String getLocalizedTargetType ()
  {
    return m_localizedTargetType;
  }

  /**
   * Method that returns data of the targets table.
   * @return GenDataObjectList table data.
   */
  public GenDataObjectList getTargetsTable ()
  {
    return m_tableData;
  }

  /**
   * Method that returns max size of the table block.
   * @return int block size.
   */
  public int getBlockSize ()
  {
    // Page size used for the targets table, applied in convertTextToTable.
    return 25;
  }

  /**
   * Method that returns max value of the selected targets table.
   * @return int maximum value.
   */
  public int getMaxValue ()
  {
    // Requires the targets table to be set first through setTargetsTable or setParameters.
    return m_tableData.getMax ();
  }

  /**
   * Method that returns min value of the selected targets table. 
   * @return int minimum value.
   */
  public int getMinValue ()
  {
    // Row numbering in the pager is 1-based.
    return 1;
  }

  /**
   * Method to set the targetType of the selected template
   * @param selectedTargetType
   */
  public void setSelectedTargetType (String selectedTargetType)
  {
    m_selectedTargetType = selectedTargetType;
  }

  /**
   * Method to store all the selected targets
   * @param selectedTargets
   */
  public void setArrayList (ArrayList selectedTargets)
  {
    m_selectedTargets = selectedTargets;
  }

  /**
   * Method that returns value of the selected targets table.
   * @return int selected value.
   */
  public int getTableValue1 ()
  {
    // Start is 0-based while the pager shows 1-based rows, e.g. start 25 gives 26.
    int start = m_tableData.getStart ();
    return start + 1;
  }

  /**
   * Method to set the selected Template.
   * @param selectedTemplate - String value representing the selected Template
   */
  public void setTemplate (String selectedTemplate)
  {
    m_selectedTemplate = selectedTemplate;
  }

  /**
   * Method to set the owner of selected Template.
   * @param templateOwner - String value representing the owner of the selected Template.
   */
  public void setTemplateOwner (String templateOwner)
  {
    m_templateOwner = templateOwner;
  }

  /**
   * Method to set the localized target type.
   * @param localizedTargetType - String value representing the localized target type.
   */
  public void setLocalizedTargetType (String localizedTargetType)
  {
    m_localizedTargetType = localizedTargetType;
  }

  /**
   * Method that stores the data of the targets table.
   */
  public void setTargetsTable (GenDataObjectList targetsTable)
  {
    m_tableData = targetsTable;
  }


  /**
   * Method that returns the template list.
   * @return GenDataObjectList template list.
   */
  public GenDataObjectList getTemplateList()
  {
    return m_templateList;
  }

  /**
   * Method that set the template list.
   * @param templateList template list
   */
  public void setTemplateList(GenDataObjectList templateList)
  {
    this.m_templateList = templateList;
  }

  /**
   * Method to get show templates
   * @return String showTemplates
   */
  public String getShowTemplates()
  {
    return m_showTemplates;
  }

  /**
   * Method to get getNoTemplatesMsg
   * @return String getNoTemplatesMsg
   */
  public String getNoTemplatesMsg()
  {
    return m_NoTemplatesMsg;
  }

  /**
   * Method to set the apply threshold option.
   * @param applyOption - apply threshold option
   */
  public void setApplyOption(int applyOption)
  {
    m_applyOption = applyOption;
  }
 
  /**
   * Method that returns the apply option.
   * @return apply option
   */
  public int getApplyOption()
  {
    return m_applyOption;
  }

  /**
   * Method that returns the apply common thresholds option
   * @return applyCommonThresholds
   */
  public Boolean getApplyCommonThresholds()
  {
    return m_applyCommonThresholds;
  }

  /**
   * Method that returns the apply all thresholds option
   * @return applyAllThresholds
   */
  public Boolean getApplyAllThresholds()
  {
    return m_applyAllThresholds;
  }
  
  /**
   * Method to set the boolean values for apply options.
   */
  public void setApplyOptions()
  {
     // Only 1 and 0 are recognized; any other option leaves both flags as they were.
     if (m_applyOption == 1)
     {
        m_applyCommonThresholds = true;
        m_applyAllThresholds = false;
     } else if (m_applyOption == 0)
     {
        m_applyCommonThresholds = false;
        m_applyAllThresholds = true;
     }
  }

  /**
   * Method to set the NoTemplates Message if templates are not available in MGMT_TEMPLATES
   */
  public void setNoTemplatesMsg(ServletContext context, HttpServletRequest request)
  {
     // Hides the template selector and shows the no-templates message in its place.
     m_showTemplates = "false";
     m_NoTemplatesMsg = m_templBundle.getString("NO_TEMPLATE_MSG_3");
  }

  /**
   * Method to populate the template list from the table MGMT_TEMPLATES.
   * @return list with templates, or null on error.
   */
  public GenDataObjectList populateTemplateList (ServletContext context, HttpServletRequest request)
  {
     DictionaryData row = null;

     ServletContext svltCtx = request.getSession().getServletContext();
     ConnectionService connSrv = (ConnectionService) ServiceUtil.getService( svltCtx, ConnectionService.class.getName() );

     OracleCallableStatement stmt = null;
     OracleConnection conn = null;
     ResultSet resultSet = null;

     try
     {
       // Results are ordered by template name, so the dropdown list comes out alphabetical.
       final String PROPERTY_QUERY = "SELECT owner, template_name, target_type FROM mgmt_templates ORDER BY template_name";

       conn = (OracleConnection) connSrv.getConnection (request);

       stmt = (OracleCallableStatement)conn.prepareCall(PROPERTY_QUERY);
       stmt.clearParameters();
       resultSet = stmt.executeQuery();

       // A null result set leaves the list null rather than empty.
       if (resultSet == null)
        m_templateList = null;
       else
        m_templateList = new GenDataObjectList(false);

       while (resultSet != null && resultSet.next())
       {
           row = new DictionaryData();
           String targetType = resultSet.getString(3);
           // Falls back to the raw target type when no localized label is found.
           String localizedTargetLabel = TargetMetricUtil.getLocalizedTargetTypeLabel(request, targetType);

           if(localizedTargetLabel == null )
             localizedTargetLabel = targetType;

           // Display text is "name - type label"; the value is the bare template name, and owner
           // and type are carried alongside for later lookup.
           row.put("text", resultSet.getString(2) + " - " + localizedTargetLabel);
           row.put("value", resultSet.getString(2));
           row.put("owner", resultSet.getString(1));
           row.put("localizedTargetLabel", localizedTargetLabel);
           row.put("targetType", targetType);
           m_templateList.addItem(row);
         }
       }catch (SQLException e)
       {
         // Any SQL error discards the partial list, so callers get null rather than a partial
         // list.
         m_templateList = null;
       }
       finally
       {
         // The result set is closed first, then the statement and connection, on both success and
         // failure.
         JDBCUtil.close (resultSet);
         JDBCUtil.close(conn, stmt);
       }
    return m_templateList;
  }
   
  /**
   * Method that returns Table column headers array.
   */
  public DataObjectList getTableColumnHeaders()
  {
     return m_tableData.getColumnData();
  }

  /**
   * Method that returns Table column formats array.
   */
  public DataObjectList getTableColumnFormats()
  {
    GenDataObjectList columnFormatsData = new GenDataObjectList( false );

    // Two equal-width columns, matching the two headers built in getColumnHeaderData.
    DictionaryData column = new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "50%" );
    columnFormatsData.addItem( column );

    column = new DictionaryData();
    column.put( "columnDataFormat", "textFormat" );
    column.put( "width", "50%" );
    columnFormatsData.addItem( column );

    return columnFormatsData;
  }

  /**
   * Method which sets the values received in the parameter map
   */
  public void setParameters(ServletContext context, HttpServletRequest request, HashMap params)
  {
    // convertTextToTable runs before the localized type is set, and it already triggers goto and
    // sort handling on the new table.
    setTemplate((String)params.get(COMPARE_TEMPLATE_SELECTED_TEMPALTE));
    setTemplateOwner((String)params.get(COMPARE_TEMPLATE_OWNER));
    convertTextToTable(context, request, (String)params.get(COMPARE_TEMPLATE_DESTINATION_TARGETS));
    setLocalizedTargetType((String)params.get(COMPARE_TEMPLATE_LOCALIZED_TARGETTYPE));
    
    String value = (String)params.get(COMPARE_TEMPLATE_SELECTED_OPTION);
    // A missing or non-numeric option falls back to 1, which applies common thresholds only.
    int applyOption = 1;
    try
    {
       applyOption = Integer.parseInt(value);
    }catch(Exception e) {
       applyOption = 1;
    }

    setApplyOption(applyOption);
    setApplyOptions();
    request.setAttribute("templateOwner", m_templateOwner);
    request.setAttribute("localizedTargetType", m_localizedTargetType);

  }

  /**
   * Method to apply the cached sort and goto state to the targets table and help the paging component to work.
   */
  public PageForward handleSortGotoEvent (ServletContext context, HttpServletRequest request)
  {
    int selectedCol = -1;
    HashMap map = getCachedObject(context, request);
    if(map == null)
    {
      map = new HashMap();
      setCachedObject(context, request, map);
    }

    String eventName = request.getParameter ("event");
    if ("goto".equals (eventName))
    {
      if(m_tableData == null)
        return null;

      // Clearing the cached goto value makes handleGoto read the page from this request instead
      // of reusing an older one.
      map.put("strValue", null);
      setCachedObject(context, request, map);
      handleGoto( context, request );
    }
    else if ("sort".equals (eventName))
    {
      if(m_tableData == null)
        return null;

      handleSort(context, request);
    }

    // Sort column and state always come from the cache, so a sort chosen earlier is reapplied
    // after every goto.
    // update the value and state with the latest variables
    m_sortValue = (String)map.get("value");
    m_sortState = (String)map.get("state");

    if(m_tableData != null)
    {
      if (m_sortValue != null)
      {
        try 
        {
          selectedCol = Integer.parseInt (m_sortValue);
        }
        catch (NumberFormatException e)
        {
          e.printStackTrace();
        }

        if (m_sortState == null || m_sortState.trim().equals (""))
        {
          m_tableData.sort (selectedCol);
        }
        else
        {
          // The sort call receives the negation of the ascending flag, so "ascending" passes false
          // and any other non-blank state passes true.
          boolean ascending = "ascending".equals(m_sortState) ? true : false;
          m_tableData.sort (selectedCol, !ascending);
        }
      }
      else
      {
        // With no sort column cached, the table is sorted by column 0.
        m_tableData.sort (0, true);
      }
    }

    return null;
  }


  private void handleSort(ServletContext context, HttpServletRequest request)
  {
    /* Grab the event parameters from the request */
    String eventName = request.getParameter ("event");
    String value = request.getParameter ("value");
    String state = request.getParameter ("state");

    HashMap map = getCachedObject(context, request);

    if(map != null)
    {
      /* Set the new sort values that were selected */
      if (value != null && value.trim ().length () > 0)
        map.put("value", value);
      else
        map.put("value", null);

      if (state != null && state.trim ().length () > 0)
        map.put("state", state);
      else
        map.put("state", null);

      // update the new sort value and state
      setCachedObject(context, request, map);
    }
  }

  private void handleGoto(ServletContext context, HttpServletRequest request)
  {
    HashMap map = getCachedObject(context, request);
		
    String strValue = "";
    if(map != null)
    {
      /* retrieve the stored goto value */
      strValue = (String)map.get("strValue");

      /* if gotovalue is not there retrieve it from request and save it */
      if(strValue == null)
      {
        strValue = request.getParameter ("value");
        map.put("strValue", strValue);
        setCachedObject(context, request, map);
      }

      int value = 0;
      boolean all = false;
      // "all" shows every row; otherwise the value is a 1-based row number, and blank or
      // non-numeric input becomes 0, which leaves the start unchanged.
      if (strValue != null && "all".equals(strValue))
      {
        all = true;
      }
      else
      {
        try 
        {
          if(strValue == null || strValue.length() == 0)
            value = 0;
          else
            value = Integer.parseInt (strValue);
        }
        catch (NumberFormatException e)
        {
          e.printStackTrace();
          value = 0;
        }
      }

      if( m_tableData != null)
      {
        /* Set the starting point of the data */
        if (value > 0)
        {
          // the value returned from goto is base 1 so you must subtract 1 for base 0
          m_tableData.setStart (value - 1);
          m_tableData.setPieceMeal (true);
        }
        else if (all)
        {
          m_tableData.setShowAll (true);
        }
      }
    }
  }

  /**
   * Method that sets the column headers of the targets table.
   * @param request HttpServletRequest
   */
  private void getColumnHeaderData(HttpServletRequest request)
  {
    ResourceBundle commonBundle = NLSUtil.getBundle(CommonResourceBundle.class.getName(), request);

    ColumnInfo[] columns = new ColumnInfo[2];

    // Comparator keys must match the row keys written in convertTextToTable, or sorting by these
    // columns has nothing to compare.
    columns[0] = new ColumnInfo(commonBundle.getString("NAME"), new NamedStringComparator("text"), true);
    columns[1] = new ColumnInfo(commonBundle.getString("TYPE"), new NamedStringComparator("typeLabel"), true);

    m_tableData.setColumnInfo(columns);
  }

  /**
   * Builds the targets table from a ':' separated list of "name|type" entries.
   * @param convertedTable the list of targets
   */
  private void convertTextToTable(ServletContext context, HttpServletRequest request, String convertedTable)
  {
    // The table is rebuilt on every call; a null or empty list leaves an empty table with no
    // column info or block size.
    m_tableData = new GenDataObjectList (false);
    
    if(convertedTable != null && !convertedTable.equals(""))
    {
      DictionaryData rowData = null;
      String targetNameType = "";
  
      // Each ':' separated token must contain '|'; the name is the text before the first '|' and
      // the type is the rest, e.g. "db1|oracle_database" gives name "db1" and type
      // "oracle_database".
      for (StringTokenizer st2 = new StringTokenizer(convertedTable, ":"); st2.hasMoreTokens();)
      {
        rowData = new DictionaryData();
        targetNameType = st2.nextToken();
  
        int sep = targetNameType.indexOf("|");
        String targetName = targetNameType.substring(0,sep);
        String targetType = targetNameType.substring(sep + 1);
        // Falls back to the raw type when no localized label exists, so the Type column is never
        // null.
        String displayLabel = TargetMetricUtil.getLocalizedTargetTypeLabel(request, targetType);

        if(displayLabel == null )
          displayLabel = targetType;  

        // Keys "text" and "typeLabel" are the ones the column comparators in getColumnHeaderData
        // sort on.
        rowData.put("text", targetName);
        rowData.put("value", targetNameType);
        rowData.put("targetName", targetName);
        rowData.put("targetType", targetType);
        rowData.put("typeLabel", displayLabel);
        m_tableData.addItem(rowData);
      }
      // Column info and block size are set only after all rows are added, and paging and sorting
      // are then applied to the fresh table.
      getColumnHeaderData(request);
      m_tableData.setBlockSize(getBlockSize());
      request.setAttribute ("targetsTable", m_tableData);
      handleGoto(context, request);
      handleSortGotoEvent(context, request);
    }
  }

  /**
   * Stores the goto and sort state in the user's session under one fixed key that getCachedObject
   * must match, with the longest possible timeout.
   */
  private void setCachedObject(ServletContext context, HttpServletRequest request, HashMap map)
  {
    CacheManager cacheMgr = ( CacheManager ) ServiceUtil.getService( context, CacheManager.class.getName() );
    String cacheid = "TEMPLATE_COMPARE_SETTINGS_UI_BEAN_RPTS_PAGE_CACHE";
    // Set the cached object with a long timeout
    cacheMgr.setCachedObject( request.getSession(), cacheid, map, Long.MAX_VALUE );
  }

  /**
   * Returns null when nothing has been cached for this session: handleSortGotoEvent then caches
   * an empty state, and handleGoto and handleSort skip their cache updates until it has.
   */
  private HashMap getCachedObject(ServletContext context, HttpServletRequest request)
  {
    CacheManager cacheMgr = ( CacheManager ) ServiceUtil.getService( context, CacheManager.class.getName() );
    String cacheid = "TEMPLATE_COMPARE_SETTINGS_UI_BEAN_RPTS_PAGE_CACHE";
    return (HashMap)(cacheMgr.getCachedObject(request.getSession(), cacheid));
  }
}

/*
 * Supplies a searchable, single-column list of schema names for choosing the left or right schema
 * of a schema comparison. The constructor builds the header and format lists, copies the chosen
 * side's source from the Compare object, and runs the first query. doSearch reruns that query with
 * the text set through setSearchFieldValue. Baseline sources are read from the repository as the
 * schemas in the resolved baseline version; live sources are read through the compare object's
 * target connection from the database's users plus PUBLIC. Schemas excluded by the comparison are
 * dropped, and table navigation stores the selected row index in m_value.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.compare.Compare;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CMListOfValuesBean
{
  
  public CMListOfValuesBean(HttpServletRequest request, ServletContext context, 
                           String source, int rowIndex, Compare compObj)
  {
    m_request = request;
    m_context = context;
    
    m_source = source;
    m_rowIndex = rowIndex;
    
    m_locale = request.getLocale();
    m_cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    m_emUser = LoginUtil.getUserName(m_request);
    
    m_compareObj = compObj;
    
    
    // Headers must exist before initListOfValuesTable runs, because setColumnInfo builds one
    // sortable column per header.
    initColumnHeaders();
    initColumnFormats();
    
    initFromCompare();
    
    // generate the listOfValuesTable for display
    initListOfValuesTable();
  }

  private void initColumnHeaders()
  {
    m_columnHeaders = new GenDataObjectList(false);
     
    // set the header data for the structure list
    DictionaryData header = new DictionaryData();
    header.put("text", CMUIUtils.getDisplayString(m_cmrb, "SCHEMA"));
    header.put("sort", "yes");
    m_columnHeaders.addItem(header);
  }

  private void initColumnFormats()
  {
    m_columnFormats = new GenDataObjectList(false);

    // set the format for all the columns
    DictionaryData format = new DictionaryData();
    
    // get textFormat for all columns
    format.put("columnDataFormat", "textFormat");
    format.put("width", "100%");
    m_columnFormats.addItem(format);
  }


  /**
   * The side is chosen by m_source being "lschema" or "rschema". Any other value copies no source
   * and leaves the title strings at their initial field values.
   */
  private void initFromCompare()
  {
    if (m_compareObj == null)
      return;

    m_specGuid = m_compareObj.getSpecGuid();
      
    if ("lschema".equals(m_source))
    {
      m_isBaseline = m_compareObj.isLeftSourceBaseline();
      
      // The relative version is resolved only here, once, and every later search reuses the stored
      // number.
      if (m_isBaseline)
      {
        m_guid = m_compareObj.getLeftId();
        m_version = m_compareObj.getLeftVersion();
        
        // resolve the relative version
        
        m_resolvedVersion = CMCommandHandler.resolveDynVersion(m_request, m_context, m_guid, 0);
      }
      else
      {
        m_tgtConn = m_compareObj.getLeftTgtConnection();
        
        m_target = m_compareObj.getLeftDBName();
        m_targetType = m_compareObj.getLeftSourceTargetType();
      }
      
      // get left source name
      m_compSourceName = m_compareObj.getLeftSummaryDisplay();
      
      m_titleStr = MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "SEARCH_AND_SELECT_SCHEMA_FMT"), CMUIUtils.getDisplayString(m_cmrb, "LEFT"));
      m_shortTitle = CMUIUtils.getDisplayString(m_cmrb, "LEFT_SCHEMA");
      m_headerInstruction = MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "SELECT_FROM_LEFT_SOURCE_FMT"), CMUIUtils.getDisplayString(m_cmrb, "LEFT_LOWER"));


    }
    else if ("rschema".equals(m_source))
    {
      m_isBaseline = m_compareObj.isRightSourceBaseline();
      
      if (m_isBaseline)
      {
        m_guid = m_compareObj.getRightId();
        m_version = m_compareObj.getRightVersion();
        
        // resolve the relative version
        
        m_resolvedVersion = CMCommandHandler.resolveDynVersion(m_request, m_context, m_guid, 0);
      }
      else
      {
        m_tgtConn = m_compareObj.getRightTgtConnection();

        m_target = m_compareObj.getRightDBName();
        m_targetType = m_compareObj.getRightSourceTargetType();
      }

      // get right source name
      m_compSourceName = m_compareObj.getRightSummaryDisplay();
      
      m_titleStr = MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "SEARCH_AND_SELECT_SCHEMA_FMT"), CMUIUtils.getDisplayString(m_cmrb, "RIGHT"));
      m_shortTitle = CMUIUtils.getDisplayString(m_cmrb, "RIGHT_SCHEMA");
      m_headerInstruction = MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "SELECT_FROM_LEFT_SOURCE_FMT"), CMUIUtils.getDisplayString(m_cmrb, "RIGHT_LOWER"));

    }

    // get the excluded filter
    m_excludedSchemas = null;
    
    // In exclude mode an empty set is handed to setFromSchemaList, and whatever it holds
    // afterwards is filtered out by isExcluded. Otherwise the set stays null and nothing is
    // filtered.
    if (m_compareObj.getExcludeMode())
    {
      m_excludedSchemas = new HashSet();
  
      m_compareObj.setFromSchemaList(m_excludedSchemas);
    }
  }
  
  private boolean isExcluded(String oneSchema)
  {
    return (m_excludedSchemas != null && m_excludedSchemas.contains(oneSchema));
  }
  
  private void initListOfValuesTable()
  {
    // generate the data for listOfValuesTable
    m_listOfValuesTable = new GenDataObjectList(true, 10);
    
    // sorting will be done through database instead of in-memory.
    //
    // initialize the column information for this schema table.
    setColumnInfo();
    
    DictionaryData oneRow = null;
    String oneSchema = null;
    
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    String searchName = "";

    // The baseline query needs the repository connection; the live query runs on the compare
    // object's target connection.
    String sql = (m_isBaseline)?s_getBLVersionSchemas:s_getSchemas;
    
    if (m_searchFieldValue != null)
    {
      searchName = m_searchFieldValue.trim();
    }
    
    // Matching is by upper-cased prefix. A search of " scott " becomes "SCOTT%", and the initial
    // empty value becomes "%", which matches every schema.
    searchName = searchName + "%";
    searchName = searchName.toUpperCase();
    
    try
    {
      if (m_isBaseline)
      {
        conn = CMDBUtils.getRepConnection(m_request, m_context);
      }
      else
      {
        conn = m_tgtConn;
      }

      stmt = conn.prepareStatement(sql);
      
      if (m_isBaseline)
      {
        // Parameters follow s_getBLVersionSchemas: the baseline guid as hex, the version twice for
        // the version-range test, then the pattern.
        stmt.setString(1, m_guid);

        if (CMUIUtils.isRelativeVersion(m_version))
        {
          // use the resolved version
          stmt.setInt(2, m_resolvedVersion);
          stmt.setInt(3, m_resolvedVersion);
        }
        else
        {       
          stmt.setInt(2, m_version);
          stmt.setInt(3, m_version);
        }
        stmt.setString(4, searchName);
      }
      else
      {
        stmt.setString(1, searchName);
      }
      
      rs = stmt.executeQuery();
      
      while (rs.next())
      {
        oneSchema = rs.getString("SCHEMA");
        
        // Excluded schemas are skipped row by row, so the table can hold fewer rows than the query
        // returned.
        if (isExcluded(oneSchema))
          continue;
        
        oneRow = new DictionaryData();
        oneRow.put("sname", oneSchema);
      
        m_listOfValuesTable.addItem(oneRow);
      }    
    }
    catch (SQLException e)
    {
        // On a SQL error the table keeps the rows added before the failure, possibly none.
        e.printStackTrace();
    }
    finally
    {
      // the target connection is owned by the compare object, so only the repository connection is closed here
      if (m_isBaseline)
      {
        JDBCUtil.close(conn, stmt, rs);
      }
      else
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }
  
  public String getSpecGuid()
  {
    return m_specGuid;
  }
  
  public String getComparisonSourceName()
  {
    return m_compSourceName;
  }

  public String getTitleStr()
  {
    return m_titleStr;
  }

  public String getShortTitle()
  {
    return m_shortTitle;
  }

  public String getHeaderInstruction()
  {
    return m_headerInstruction;
  }

  public String getSource()
  {
    return m_source;
  }

  public int getRowIndex()
  {
    return m_rowIndex;
  }

  public void setSearchFieldValue(String value)
  {
    m_searchFieldValue = value;
  }

  public String getSearchFieldValue()
  {
    return m_searchFieldValue ;
  }
  
  public DataObjectList getListOfValuesTable()
  {
    return m_listOfValuesTable;
  }
  
  public DataObjectList getColumnHeaders()
  {
    return m_columnHeaders;
  }

  public DataObjectList getColumnFormats()
  {
    return m_columnFormats;
  }
  
  public int getValue()
  {
    return m_value;
  }
  
  public void setValue(int val)
  {
    m_value = val;
  }

  public int getMaxValue()
  {
    // Zero when the table was never built.
    return (m_listOfValuesTable == null) ? 0 : m_listOfValuesTable.getMax();
  }
 
  public void doSearch()
  {
    initListOfValuesTable();
  }

  public void handleListOfValuesTableNavigate(PageInfo pageInfo)
  {
    int ret = CMUIUtils.navigate(m_listOfValuesTable, pageInfo.getServletRequest());
    
    // A negative result from navigate leaves the current selection unchanged.
    if (ret >= 0)
    {
      setValue(ret);
    }
  }
  
  /**
   * Each search opens the repository connection from m_request and m_context, so a bean used
   * across requests needs the current pair set here first.
   */
  public void updateRequestNContext(HttpServletRequest request, ServletContext context)
  {
    m_request = request;
    m_context = context;
  }
  
  private void setColumnInfo()
  {
    ColumnInfo[] columnInfo = null;
    int length = 0;

    // Runs only when both lists exist and there is at least one header.
    if (m_columnHeaders != null && m_listOfValuesTable != null && (length=m_columnHeaders.getLength()) > 0)
    {
      columnInfo = new ColumnInfo[length];
      DictionaryData oneCol = null;

      String label = null;

      for (int i=0; i<length; i++) 
      {
        oneCol = (DictionaryData) m_columnHeaders.getItem(i);
        // A null header entry reuses the previous label.
        if (oneCol != null)
          label = (String) oneCol.selectValue(null, "text");
        columnInfo[i] = new ColumnInfo(label, getNewComparator(i), true);
      }
      // set up the column information for this unsorted list table.
      m_listOfValuesTable.setColumnInfo(columnInfo);
    }
  }
  
  /**
   * Column i is compared as a string under the key from getColumnDataKey. For column 0 that key is
   * "sname", the key each row stores its schema under; other indexes get a null key.
   */
  private static ColumnComparator getNewComparator(int i)
  {
    StringComparator c = new StringComparator(i);
    c.setKey(getColumnDataKey(i));
    return c;
  }
  
  private static String getColumnDataKey(int i)
  {
    switch (i)
    {
      case 0: return "sname";
      default: return null;
    }
  }


  // private member variables.
  private String m_source;
  private int m_rowIndex = -1;

  private boolean m_isBaseline = false;
  private String m_guid;
  private int m_version;
  private int m_resolvedVersion;
  private Connection m_tgtConn;
  private String m_target;

  private String m_targetType;
  
  private HttpServletRequest m_request;
  private ServletContext m_context;
  private Locale m_locale;
  private ResourceBundle m_cmrb;
  private String m_emUser;
  
  private Compare m_compareObj;
  
  private String m_compSourceName;

  private HashSet m_excludedSchemas;
  
  /**
   * These initial values are the message keys themselves, shown only when initFromCompare sets no
   * localized text.
   */
  private String m_titleStr = "SEARCH_AND_SELECT_SCHEMA_FMT";
  private String m_headerInstruction = "SELECT_FROM_LEFT_SOURCE_FMT";
  private String m_shortTitle = "SCHEMA";

  private String m_specGuid;

  private String m_searchFieldValue = "";

  private GenDataObjectList m_listOfValuesTable; // hold the list of values

  private GenDataObjectList m_columnHeaders;
  private GenDataObjectList m_columnFormats;
  
  private int m_value;

  /**
   * Returns the distinct schemas of objects whose first_version..last_version range contains the
   * requested version; for example, version 3 matches an object spanning 2..5.
   */
  private static final String s_getBLVersionSchemas = "select distinct(object_schema) as SCHEMA from mgmt_cm_baseline_objects where baseline_guid  = hextoraw(?) and first_version <= (?) and last_version  >= (?) and upper(object_schema) like ? order by object_schema";
  /**
   * Returns PUBLIC plus every database user name that matches the upper-cased prefix pattern,
   * ordered by name.
   */
  private static final String s_getSchemas = "select SCHEMA from (select 'PUBLIC' as SCHEMA from dual union select distinct username as SCHEMA from dba_users ) where upper(SCHEMA) like ? order by SCHEMA";
}

/*
 * Builds a sortable table of baseline or comparison specifications for a web page, with localized
 * headers, display values and per-cell links. The constructor copies the request, context and
 * search settings from a SpecListInterface, builds headers from SpecListDescriptors and the
 * locale's message bundle, then fills the rows from a stored procedure's cursor. The SQL type of
 * each cursor column picks the comparator used by sort. The getters read the shared row list, and
 * getDataAt and getUrlAt add display text and links on top of getRealDataAt. updateRequest and
 * updateContext swap the request and context used by later calls.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SpecListTwoDS extends AbstractTwoDDataSource
{

  /**
   * Column ids come from SpecListDescriptors for the spec type; getColumnIdx looks ids up here,
   * and getDataAt and getUrlAt choose their behaviour by the id.
   */
  private String[]             m_columnIds;

  private String[]             m_columnNames;

  private int[]                m_columnTypes;

  /**
   * One value per column id, filled by initializeColumnAlignment.
   */
  private int[]                m_columnAligns;
  
  /**
   * One entry per column, using the codes noted in setSortState: 1 sortable, 2 ascending, 3
   * descending.
   */
  private int[]                m_sortingStatus;

  /**
   * -1 means no sort has run yet, so the first sort call for any real column always goes to the
   * comparator branch.
   */
  private int                  m_sortedColumnIndex    = -1;

  private boolean              m_sortedColumnAscending;

  /**
   * Built in populate(ResultSet) from the cursor's column types; it stays null if the spec type
   * matched neither procedure.
   */
  private ColumnComparator[]   m_columnComparator;

  /**
   * Each element is an Object[] holding one cursor row; the list stays null until a cursor is
   * read, and getRowCount then reports 0.
   */
  private List                 m_rows;

  private HttpServletRequest m_request;

  private ServletContext m_context;

  private String m_specType;

  private String m_ctx;

  private String m_searchType;

  private String m_searchValue;

  /**
   * Headers must exist before the rows are read, because initializeComparator sizes its array from
   * m_columnNames.
   */
  public SpecListTwoDS(SpecListInterface specList)throws SQLException
  {

    m_request = specList.getRequestObject();
    m_context = specList.getContextObject();
    m_specType = specList.getSpecType();
    m_ctx = specList.getContextType();
    m_searchType = specList.getSearchType();
    m_searchValue = specList.getSearchValue();
    initializeEmptyTable(specList.getLocale());
    initializeRows();   
  }

  private void initializeEmptyTable(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      ChangeMgrCommonMsg.class.getName(), locale);

    m_columnIds = SpecListDescriptors.getColIdsFor(m_specType);
    m_columnTypes = SpecListDescriptors.getColTypesFor(m_specType);
    m_columnNames = new String[m_columnIds.length];
    // Each header is the bundle text for its column id, so headers follow the locale passed in and
    // not the request's locale.
    for (int i = 0, n = m_columnIds.length; i < n; i++)
    {
      m_columnNames[i] = CMUIUtils.getDisplayString(rb, m_columnIds[i]);
    }
    initializeSortingStatus();
    initializeColumnAlignment();
    
  }

  /**
   * Chooses a comparator by the cursor's SQL type, where NUMERIC compares as a number, DATE or
   * TIMESTAMP as a date, and anything else as text.
   */
  private void initializeComparator(int[] mdTypes)
  {
    m_columnComparator = new ColumnComparator[m_columnNames.length];
    for (int i = 0, n = m_columnNames.length; i < n; i++)
    {
      if (mdTypes[i] == java.sql.Types.NUMERIC)
      {
        m_columnComparator[i] = new NumericComparator(i);
      }
      else if (mdTypes[i] == java.sql.Types.DATE || mdTypes[i] == java.sql.Types.TIMESTAMP)
      {
        m_columnComparator[i] = new DateComparator(i);
      }
      else
      {
        m_columnComparator[i] = new StringComparator(i);
      }
    }
  }

  private void initializeColumnAlignment()
  {
    m_columnAligns = new int[m_columnIds.length];
    
     for (int i = 0, n = m_columnIds.length; i < n; i++)
     {
       // The VERSIONS column gets alignment code 202 and every other column gets 200.
       m_columnAligns[i] = ("VERSIONS".equals(m_columnIds[i]) ? 202 : 200);
     }
  }

  private void initializeSortingStatus()
  {
    m_sortingStatus = new int[m_columnNames.length];
    for (int i = 0, n = m_columnNames.length; i < n; i++)
    {
      m_sortingStatus[i] = 1;
    }
  }

 

  private void initializeRows() throws SQLException
  {
    // A spec type that is neither BASELINES nor a comparison type runs no query, which leaves
    // m_rows null and the table empty.
    if ("BASELINES".equals(m_specType))
    {
      populate("begin mgmt_cm.get_baselines_rollup(?,?,?,?,?,?); end;", getBindings());
    }
    else if (CMUIUtils.isComparisonType(m_specType))
    {
      populate("begin mgmt_cm.get_comparisons_rollup(?,?,?,?,?,?); end;", getBindings());    
    }
  } 

  /**
   * Returns four values for the first four procedure parameters, or null when there is no search.
   * For example, with search type NAME and value abc the result is {null, null, null, secure form
   * of abc}.
   */
  private String[] getBindings()
  {
    // The literal text "null" counts as no search value, the same as a real null.
    if (m_searchValue != null && !m_searchValue.equals("null"))
    {
      String secureString = CMUIUtils.getSecureString(m_searchValue, true);
      if ("DATABASE".equals(m_searchType))
      {
        if (CMUIUtils.isBaselineType(m_specType))
        {
          return new String[]{secureString, null, null, null};
        }
        else if (CMUIUtils.isComparisonType(m_specType))
        {
          // For comparisons a database search also sends "D" as the second value, which baseline
          // searches leave null.
          return new String[]{secureString, "D", null, null};
        }
      }
      else if ("OWNER".equals(m_searchType))
      {
        return new String[]{null, null, secureString , null};
      }
      else if ("NAME".equals(m_searchType))
      {
        return new String[]{null, null, null , secureString};
      }
    }
    // A DATABASE search on a spec type that is neither a baseline nor a comparison type also ends
    // here.
    return null;
  }

  private void populate(String call, String[] bindings) throws SQLException
  {
    Connection repConn    = null;
    OracleCallableStatement stmt = null;
    ResultSet result      = null;
    boolean exactMatch = false;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      stmt = (OracleCallableStatement) repConn.prepareCall(call);
      if (bindings != null)
      {
        String b=null;
        for (int i = 0; i < bindings.length; i++)
        {
          // If any value has an exact-match form, that form is bound in place of the raw value and
          // the whole call is flagged as exact in parameter 5.
          if ((b = CMUIUtils.getExactMatchBinding(bindings[i])) != null)
          {
            stmt.setString(i + 1, b);
            exactMatch = true;
          }
          else
          {
            stmt.setString(i + 1, bindings[i]);
          }
        }
      }
      else
      {
        // With no search, the four filter parameters are still bound as nulls, because the call
        // text always has six placeholders.
        for (int i=0; i<4; i++)
        {
          stmt.setString(i+1, null);
        }
     }
      // 1 = exact match, 0 = expanded match
      stmt.setInt(5, (exactMatch ? 1 : 0));
      // Parameter 6 is an out ref cursor, which is read only after execute.
      stmt.registerOutParameter(6, OracleTypes.CURSOR);
      stmt.execute();
      result = stmt.getCursor(6);
      
      if (result != null)
      {
        populate(result);
      }
    }
    catch(SQLException e)
    {
      throw e;
    }
    finally
    {
      // The connection, statement and cursor are closed on every path, including when execute
      // throws.
      JDBCUtil.close(repConn, stmt, result);
    }
  } 
  /**
   * Reads every cursor row into Object[] arrays whose width is the cursor's column count, not the
   * descriptor column count.
   */
  private void populate(ResultSet result) throws SQLException
  {
    ResultSetMetaData md = result.getMetaData();
    int c = md.getColumnCount();
    int[] t = new int[c];
    for (int i =0; i < c ; i++)
    {
      t[i] = md.getColumnType(i+1);
    }
    // Comparators are rebuilt from this cursor's metadata each time, so they match the row layout
    // just read.
    initializeComparator(t);
    m_rows = new ArrayList();
    while (result.next())
    {
      Object[] oneRow = new Object[c];
      for (int i =0; i < c ; i++)
      {
        if (t[i] == java.sql.Types.DATE || t[i] == java.sql.Types.TIMESTAMP)
        {
          // Date and timestamp columns are read with getTimestamp so they keep the time of day.
          // getRealDataAt later spots them as Date and formats them.
          oneRow[i] = result.getTimestamp(i+1);
        }
        else
        {
          oneRow[i] = result.getString(i+1);
        }
      }
      m_rows.add(oneRow);
    }
  }

  public int getColumnAlignment(int columnIndex)
  {
    return m_columnAligns[columnIndex];
  }

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getRowCount()
  {
       return m_rows == null ? 0 : m_rows.size();
  }

  /**
   * Adds display text on top of getRealDataAt. Type columns become localized Baseline or Database
   * labels, and a left or right name gets its version added when that side is a baseline.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = getRealDataAt(rowIndex, columnIndex);
    String id = m_columnIds[columnIndex];
    if (data != null && ("LEFT_TYPE".equals(id) || "RIGHT_TYPE".equals(id)))
    {
      ResourceBundle rb = ResourceBundle.getBundle(
      ChangeMgrCommonMsg.class.getName(), m_request.getLocale());
      if (CMUIUtils.isSourceTypeBaseline((String)data))
      {
        data = CMUIUtils.getDisplayString(rb, "BASELINE_NFMT");
      }
      else if (CMUIUtils.isSourceTypeDatabase((String)data))
      {
        data = CMUIUtils.getDisplayString(rb, "DATABASE_TYPE");
      }
    }
    else if (data != null && "LEFT_NAME".equals(id))
    {
      // The type check uses the raw trimmed value from getRealDataAt, because getDataAt would
      // already have replaced it with a localized label.
      if (CMUIUtils.isSourceTypeBaseline((String)getRealDataAt(rowIndex, getColumnIdx("LEFT_TYPE"))))
      {
        String verStr = (String)getRealDataAt(rowIndex, getColumnIdx("LEFT_VERSION"));
        if (CMUIUtils.isRelativeVersion(verStr))
        {
          // A relative version is passed as an int together with the request. For example, the
          // string -1 is parsed to -1 before formatting, and other versions go through as text.
          data = CMUIUtils.getNameWithVersion((String)data, Integer.parseInt(verStr), m_request);
        }
        else
        {
          data = CMUIUtils.getNameWithVersion((String)data, verStr);
        }
      }
    }
    else if (data != null && "RIGHT_NAME".equals(id))
    {
      if (CMUIUtils.isSourceTypeBaseline((String)getRealDataAt(rowIndex, getColumnIdx("RIGHT_TYPE"))))
      {
        String verStr = (String)getRealDataAt(rowIndex, getColumnIdx("RIGHT_VERSION"));
        if (CMUIUtils.isRelativeVersion(verStr))
        {
          data = CMUIUtils.getNameWithVersion((String)data, Integer.parseInt(verStr), m_request);
        }
        else
        {
          data = CMUIUtils.getNameWithVersion((String)data, verStr);
        }
      } 
    }
    return data;
  }

  public Object getRealDataAt(int rowIndex, int columnIndex)
  {
    Object data;
    // Values come back trimmed, and null means the cell or its row could not be read.
    if ((data = CMUIUtils.getSafeDataAt(m_rows, rowIndex, columnIndex)) == null)
    {
      return null;
    }

    if (data instanceof Date)
    {
      // Dates are shown in the row's own TIMEZONE_REGION value. That column holds text, so this
      // inner call does not recurse again.
      String tzRegion = (String)getRealDataAt(rowIndex, getColumnIdx("TIMEZONE_REGION"));
      return CMUIUtils.getFormattedReposUTCWithTZ((Date)data, tzRegion , m_request.getLocale());
    } 
    else if (data instanceof Link)
    {
      return ((Link)data).getText().trim();
    }
    else 
    {
      return data.toString().trim();
    }
    
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // A negative index or a column past the end gives no link.
    if (rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
    {
      return null;
    }
    boolean isBaselines = CMUIUtils.isBaselineType(m_specType);
    String name = (String)getDataAt(rowIndex, getColumnIdx("NAME"));
    String specGuid = (String)getDataAt(rowIndex, getColumnIdx("SS_GUID"));
    // Spec type decides which guid column identifies the row, BASELINE_GUID for baselines and
    // COMPARISON_GUID otherwise.
    String guidId = (isBaselines ? "BASELINE_GUID" : "COMPARISON_GUID"); 
    String guid = (String)getDataAt(rowIndex, getColumnIdx(guidId)); 
    String id = m_columnIds[columnIndex];
    boolean isLeftDatabase = false, isRightDatabase = false;

    // Only comparisons have left and right sources. For baselines both flags stay false and are
    // not used.
    if (!isBaselines)
    { 
      String leftT = (String)getRealDataAt(rowIndex, getColumnIdx("LEFT_TYPE"));
      String rightT = (String)getRealDataAt(rowIndex, getColumnIdx("RIGHT_TYPE"));
      isLeftDatabase = CMUIUtils.isSourceTypeDatabase(leftT);
      isRightDatabase = CMUIUtils.isSourceTypeDatabase(rightT);
    }

    if ("NAME".equals(id))
    {
      return ParamUtil.appendParams(CMLinkUtils.getSpecDefURL(m_context, specGuid, guid, name),
        "target,type,specType", m_request);
    }
    else if ("DATABASE".equals(id))
    {
      String target =(String) getDataAt(rowIndex,columnIndex);
      return CMLinkUtils.getDatabaseHomeURL(m_request , m_context ,target , "oracle_database");
    }
    else if ("MOST_RECENT_VERSION".equals(id))
    {
      String latestvnum = (String)getDataAt(rowIndex, getColumnIdx("LATESTVNUM"));
      String baseUrl=(isBaselines ? 
        CMLinkUtils.getCMObjectListURL(m_context, guid, latestvnum, m_specType, m_ctx, null, name, specGuid) :
        CMLinkUtils.getCMObjectListURL(m_context, guid, latestvnum, m_specType, m_ctx, null, name, specGuid, null, null, String.valueOf(4), "filterResults"));
      return ParamUtil.appendParams(baseUrl, "target,type,specType", m_request);
    } 
    
    else if ("LEFT_NAME".equals(id))
    {
      // A database source links to that database's home page, and a baseline source links to its
      // object list, using the raw left name together with LEFT_ID and LEFT_VERSION.
      return (isLeftDatabase ? 
        CMLinkUtils.getDatabaseHomeURL(m_request
                  ,m_context ,(String)getDataAt(rowIndex, columnIndex) , "oracle_database") : 
        ParamUtil.appendParams(CMLinkUtils.getCMObjectListURL(m_context, 
                (String)getDataAt(rowIndex, getColumnIdx("LEFT_ID")),
                (String)getDataAt(rowIndex, getColumnIdx("LEFT_VERSION")),
                "BASELINES", m_ctx, null, (String)getRealDataAt(rowIndex,getColumnIdx("LEFT_NAME")), null) , "target,type", m_request)
        );
    }
    else if ("RIGHT_NAME".equals(id))
    { 
      return (isRightDatabase ?
        CMLinkUtils.getDatabaseHomeURL(m_request , m_context
            ,(String)getDataAt(rowIndex, columnIndex) , "oracle_database") : 
        ParamUtil.appendParams(CMLinkUtils.getCMObjectListURL(m_context, 
              (String)getDataAt(rowIndex, getColumnIdx("RIGHT_ID")), 
              (String)getDataAt(rowIndex, getColumnIdx("RIGHT_VERSION")), 
              "BASELINES", m_ctx, null, (String)getRealDataAt(rowIndex,getColumnIdx("RIGHT_NAME")), null) , "target,type", m_request)
        );
    }
    // Columns with no link, such as type or guid columns, return null.
    return null;
  }

  public String[] getColumnIds()
  {
    return m_columnIds;
  }

  /**
   * Linear search over the column ids that returns -1 for a null, empty or unknown id.
   */
  public int getColumnIdx(String id)
  {
    if (id == null || id.equals(""))
    {
      return -1;
    }
    for (int i = 0; i < m_columnIds.length; i++)
    {
      if (m_columnIds[i].equals(id))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the guid of the given row, chosen by spec type in the same way as getUrlAt.
   */
  public String getGuidAtTable(int rowIndex)
  {
    if (CMUIUtils.isBaselineType(m_specType))
    {
      return (String)getDataAt(rowIndex, getColumnIdx("BASELINE_GUID"));
    }
    else if (CMUIUtils.isComparisonType(m_specType))
    {
      return (String)getDataAt(rowIndex, getColumnIdx("COMPARISON_GUID"));
    }
    return null;
  }

  /**
   * When only the direction changes, reversing the already-sorted list gives the same result as
   * sorting it again. The same column and direction is a no-op.
   */
  public void sort(int columnIndex, boolean ascending)
  {
      if ( m_rows == null )
      {
         // With no rows loaded only the sort indicators are updated.
         setSortState( columnIndex, ascending );
         return ;
      }
      if ( columnIndex == m_sortedColumnIndex )
      {
         if ( m_sortedColumnAscending == ascending )
         {
            return ;
         }
         else 
         {
            Collections.reverse( m_rows );
         }
      }
      else 
      {   
        // The direction is stored on the shared comparator before the sort, so it has to be set on
        // each new-column sort.
        m_columnComparator[columnIndex].setAscending(ascending);
        Collections.sort(m_rows, m_columnComparator[columnIndex] );
     }
   setSortState( columnIndex, ascending );
  }

  public void setSortState( int columnIndex, boolean ascending )
  {
    m_sortedColumnIndex=columnIndex;
    m_sortedColumnAscending=ascending;

    // 1 = sortable, 2 = sorted ascending, 3 = sorted descending
    for ( int i  = 0, n = m_sortingStatus.length ; i < n; ++ i )
    {
      // Only one column can show as sorted, so every other column is reset to sortable first.
      m_sortingStatus[ i ] = 1 ;
    }
    m_sortingStatus[ columnIndex ] = (ascending ? 2 : 3);

  }

  /**
   * Replaces the request used later for locale, links and parameters. Rows already loaded are
   * kept.
   */
  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

}

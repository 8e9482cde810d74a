package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Class which contains all information 
 * about how to display the table of results.
 */
public class DBObjectsMCWInfo
{
  //--------------------------------------------------------------
  // Private variables
  //--------------------------------------------------------------
	private String m_id = null;
  private String m_sql = null;

  // Set of names for columns mapping to column ids
  private String [] m_mcwColumnNames = null;

  // Set of types for columns mapping to column ids
  private int [] m_mcwColumnTypes = null;

  /** The locale to use for format re-fetched data */
  private Locale m_locale = null;

  /**
   * Indexes of columns which contain number values that need to be formatted by the SQL
   * query. Typically, results returned from queries must be post-processed to be formatted
   * according to the user's preferences. In cases where the formatting can be done at the
   * SQL level, (for example, the case of rounding values to 2 decimal places), this field
   * can be used to specify the indices of those Number columns in the result set. That way,
   * at the time the results are displayed, the UI code will know which parts of it to ignore.
   * <P>The value <code>null</code> signifies that no columns need to be ignored.
   */
  protected int [] m_mcwSqlNumberIndexes = null;

  // URL for viewing/creating objects of this type
  private String m_url = null;

  // SQL binding metadata
  private int [] m_sqlBindingMetadata = null;

  // EMConnection
  private EMConnection m_emConnection = null;
  /**
   * Set by getIndexesRows when rows beyond the limit were dropped.
   */
  private boolean m_bExceedMaxRowCount = false;

  public static final int BIND_OBJECT_NAME = 0;
  public static final int BIND_SCHEMA_NAME = 1;
  public static final int BIND_STATUS      = 2;

   // Index for the column names column in the table.
  public static final int COLUMN_NAMES_COL =  2;

  //--------------------------------------------------------------
  // Public methods
  //--------------------------------------------------------------

  /**
   * Constructor 
   */
  public DBObjectsMCWInfo (String id, String sql,
                           String [] columnNames, int [] columnTypes,
                           String url)
  {
    this (id, sql, columnNames, columnTypes, url, null);
  }

  /**
   * Constructor 
   */
  public DBObjectsMCWInfo (String id, String sql,
                           String [] columnNames, int [] columnTypes,
                           String url, int [] sqlNumIndexes)
  {
    m_id             = id;
    m_sql            = sql;
    m_mcwColumnNames = columnNames;
    m_mcwColumnTypes = columnTypes;
    m_url            = url;

    m_mcwSqlNumberIndexes = sqlNumIndexes;
  }

  /**
   * Sets the Locale to use in fetching data (such as for sorting and
   * redisplay).
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Gets the Locale to use in fetching data (such as for sorting and
   * redisplay).
   */
  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Gets ID of this DB object.
   */
  public String getId ()
  {
    return m_id;
  }

  /**
   * Gets the display name of this DB object.
   */
  public String getDisplayName ()
  {
	return m_id;
  }

  /**
   * Gets the SQL row producing expression.
   */
  public String getSQL ()
  {
    return m_sql;
  }

  /**
   * Sets the SQL row producing expression.
   */
  public void setSQL (String sql)
  {
    m_sql = sql;
  }

  /**
   * Gets column names of objects on the table.
   */
  public String [] getColumnNames ()
  {
    return m_mcwColumnNames;
  }

  /**
   * Sets column names.
   */
  public void setColumnNames (String [] colNames)
  {
    m_mcwColumnNames = colNames;
  }

  /**
   * Gets column types of objects.
   */
  public int [] getColumnTypes ()
  {
    return m_mcwColumnTypes;
  }

  /**
   * Sets column types.
   */
  public void setColumnTypes (int [] colTypes)
  {
    m_mcwColumnTypes = colTypes;
  }

  /**
   * Returns the indexes of columns (if any) which contain number values that
   * need to be formatted by the SQL query. @see m_mcwSqlNumberIndexes
   */
  public int [] getSqlNumberIndexes()
  {
    return m_mcwSqlNumberIndexes;
  }

  /**
   * Sets the indexes of columns (if any) which contain number values that
   * need to be formatted by the SQL query. @see m_mcwSqlNumberIndexes
   */
  public void setSqlNumberIndexes (int [] numIndexes)
  {
    m_mcwSqlNumberIndexes = numIndexes;
  }

  /**
   * Gets the SqlTimestampIndexes.
   */
  public int [] getSqlTimestampIndexes ()
  {
    if (m_mcwColumnTypes == null)
      return null;

    ArrayList<Integer> indexes = new ArrayList<Integer>();

    for (byte i = 0; i < m_mcwColumnTypes.length; i++)
    {
      if (m_mcwColumnTypes[i] == 2)
        indexes.add(new Integer(i));
    }

    int [] result = new int[indexes.size()];

    for (int j = 0; j < indexes.size(); j++)
      result[j] = indexes.get(j);

    return result;
  }

  /**
   * Get URL string for viewing/creation of objects of this type.
   */
  public String getURL ()
  {
    return m_url;
  }

  /**
   * Set URL string for viewing/creation of objects of this type.
   */
  public void setURL (String url)
  {
    m_url = url;
  }

  /**
   * Gets the sqlBinding metaData.
   */
  public int [] getSQLBindingMetadata ()
  {
    return m_sqlBindingMetadata;
  }

  /**
   * Sets the SQL binding metaData.
   */
  public void setSQLBindingMetadata (int [] sqlBindingMetaData)
  {
    m_sqlBindingMetadata = sqlBindingMetaData;
  }

  /**
   * Function for fetching and formatting results.
   */
  public List getRows (EMConnection emConnection, String sql, String [] bindings, int length) throws SQLException
  {
  	List rows = null;
  	// This is stored on every call, so getEMConnection returns null until getRows has run once.
  	m_emConnection = emConnection;

    // DATAFILES ignores the sql argument. It runs a version-specific first query, then df_2_sql,
    // and appends the second result to the first, so one list holds both sets of rows.
    if (getId ().equals ("DATAFILES"))
    {
      String firstsql = "";

      if (emConnection.isVersionEqualOrHigher ("10.2"))
        firstsql = DBObjectsSQLList.df_1_sql_10gR2;
      else if (emConnection.isVersionEqualOrHigher ("10.1"))
        firstsql = DBObjectsSQLList.df_1_sql_10g;
      else if (emConnection.isVersionEqualOrHigher ("9.0"))
        firstsql = DBObjectsSQLList.df_1_sql_9i;
      else
        firstsql = DBObjectsSQLList.df_1_sql;

      String secondsql = DBObjectsSQLList.df_2_sql;

      // A null bindings array selects the executeQuery overload without bind values.
      if (bindings == null)
      {
        rows = emConnection.executeQuery (firstsql, length, 100);
        rows.addAll (emConnection.executeQuery (secondsql, length, 100));
      }
      else
      {
        rows = emConnection.executeQuery (firstsql, bindings, length, 100);
        rows.addAll (emConnection.executeQuery (secondsql, bindings, length, 100));
      }
    }
    else
    {
	    if (bindings == null)
	      rows = emConnection.executeQuery (sql, length, 100);
	    else
	      rows = emConnection.executeQuery (sql, bindings, length, 100);

	    // INDEXES results are collapsed to one row per index, with no row limit.
	    if (getId ().equals ("INDEXES"))
	    {
	      rows = getIndexesRows(rows);
	    }
    }

    return rows;
  }

  public List getIndexesRows(List rows)
  {
    return getIndexesRows(rows, -1);
  }

  /**
   * Concatenate the index column names into a list and return one row per index
   */
  public List getIndexesRows(List rows, int iMaxRowCount)
  {
    m_bExceedMaxRowCount = false;

    if (rows == null)
      return null;

    String colnames = "";

    Vector newRows = new Vector();
    Hashtable map = new Hashtable();

    for (int i = 0; i < rows.size(); i++)
    {
      String key = "";
      String[] values = (String[]) rows.get(i);

      for (int n = 0; n < values.length; n++)
      {
        if (n != COLUMN_NAMES_COL)
          key = key + values[n] + " ";
      }

      // Reaching an earlier key again after another key keeps appending to the current list
      // instead of restarting.
      if (!map.containsKey(key))
        colnames = "";

      colnames += values[COLUMN_NAMES_COL] + ", ";
      Vector new_values = new Vector();

      for (int cnt = 0; cnt < values.length; cnt++)
        new_values.add(cnt, values[cnt]);

      new_values.set(COLUMN_NAMES_COL, colnames.substring(0, colnames.length() -
                                                             2));

      // The latest row for a key replaces the earlier one, so only the row with the full list
      // remains.
      if (map.containsKey(key))
        map.remove(key);

      map.put(key, new_values);
    }

    int count = 0;
    // Hashtable enumeration order is unspecified, so the output order need not follow the input
    // order.
    Enumeration e = map.keys();

    while (e.hasMoreElements())
    {
      String theKey = (String)e.nextElement();
      Object[] o_array = ((Vector)map.get(theKey)).toArray();
      String[] str_array = new String[o_array.length];

      for (int i = 0; i < o_array.length; i++)
        str_array[i] = (String)o_array[i];

      // A limit of zero or less means no limit. With limit 2 and three indexes, two rows are
      // returned and the flag is set only because a third exists.
      if (iMaxRowCount > 0)
      {
        if (count >= iMaxRowCount)
        {
          m_bExceedMaxRowCount = true;

          return newRows;
        }
        else
          newRows.add(str_array);
      }
      else
        newRows.add(str_array);

      count++;
    }

    return newRows;
  }

  public boolean isExceedMaxRowCount()
  {
    return m_bExceedMaxRowCount;
  }

  public EMConnection getEMConnection()
  {
    return m_emConnection;
  }

  // Default implementation
  public Object getDataAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo)
  {
    return null;
  }

  // Default implementation
  public String getImageAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo)
  {
    return null;
  }

  /**
   * Get the object as a String with all commas removed.
   */
  protected String getStringWithoutCommas (Object obj)
  {
    StringBuffer buf;

    if (obj == null || obj.toString().indexOf(",") == -1)
    {
      if (obj != null)
        return obj.toString();
      else
        return null;
    }

    buf = new StringBuffer();

    StringBuffer remaining;

    remaining = new StringBuffer(obj.toString());

    while (remaining.indexOf(",") != -1)
    {
      buf.append(remaining.toString().substring(0, remaining.indexOf(",")));
      remaining =
          new StringBuffer(remaining.toString().substring(remaining.indexOf(",") +
                                                          1));
    }

    buf.append(remaining);

    return buf.toString();
  }

  // Default implementation
  public String getImageWidthAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo)
  {
    return null;
  }

  // Default implementation
  public String getImageHeightAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo)
  {
    return null;
  }

  // Default implementation
  public int getItemCount (int columnIndex)
  {
    return -1;
  }

  // Default implementation
  public int getItemSpacing (int columnIndex)
  {
    return 0;
  }

  // Default implementation
  public int getItemType (int columnIndex, int itemIndex)
  {
    return 0;
  }

  /**
   * Derives the primary sorting column from the ORDER BY clause of the SQL.
   */
  public int getPrimarySortingColumn ()
  {
    String sql = getSQL();

    if (sql == null || sql.trim().length() == 0)
      return -1;

    int ord = sql.length();
    ord = sql.lastIndexOf("ORDER BY");

    if (ord == -1)
      ord = sql.lastIndexOf("order by");

    if (ord == -1)
      return -1;

    String orderClause = sql.substring(ord);

    for (int i = 0; i < orderClause.length(); i++)
    {
      if (Character.isDigit(orderClause.charAt(i)))
      {
        int end = i;

        while (end < orderClause.length() && Character.isDigit(orderClause.charAt(end)))
          end++;

        return Integer.parseInt(orderClause.substring(i, end)) - 1;
      }
    }

    return -1;
  }

  /**
   * Returns a Number object for the given string. This function uses the current
   * user's Locale for formatting the number with minimum decimal
   * digits set to 1 and maximum decimal digits set to 1. This function should
   * generally be used over the constructor for Double/Long in order to guarantee
   * proper numeric formatting.
   *
   * @param  value  the String to convert to a Number
   *
   * @return  the formatted number
   */
  protected final Number parseNumber(String value)
  {
    return parseNumber(value, 1, 1);
  }

  /**
   * Returns a Number object for the given string. This function uses the current
   * user's Locale for formatting the number with the given minimum/maximum decimal
   * digits. This function should generally be used over the constructor for
   * Double/Long in order to guarantee proper numeric formatting.
   *
   * @param  value   the String to convert to a Number
   * @param  minDec  minimum decimal digits to format the number to
   * @param  maxDec  maximum decimal digits to format the number to
   *
   * @return  the formatted number
   */
  protected final Number parseNumber(String value, int minDec, int maxDec)
  {
    Number num = null;
    // getLocale must already be set, since the parse follows that locale's grouping and decimal
    // symbols.
    NumberFormat fmt = DecimalFormat.getInstance(getLocale());

    fmt.setMaximumFractionDigits(maxDec);
    fmt.setMinimumFractionDigits(minDec);

    try
    {
      num = fmt.parse(value);
    }
    catch (ParseException e)
    {
      num = new Double("0");
    }

    return num;
  }
  
  

}

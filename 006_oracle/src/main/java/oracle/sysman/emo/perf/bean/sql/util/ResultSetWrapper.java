package oracle.sysman.emo.perf.bean.sql.util;

import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.util.Locale;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A wrapper for JDBC ResultSet and ResultSetMetaData objects. <br><br>
 * The caller of the <code>ResultSetWrapper</code> constructor must provide
 * <code>ResultSet</code> information, including
 * the <code>ResultSet</code> and <code>ResultSetMetaData</code> objects.
 * The caller must provide this information since only the caller has
 * access to the <code>ResultSet</code> object. <br>
 * <br>
 */
public class ResultSetWrapper
{
    private ResultSet rs;
    private ResultSetMetaData md; // Metadata for ResultSet
    private DateFormat m_nlsDateFormat = null; /* A nls date format used throughout */
    private int numColumns;
    /**
     * columnTypes[i] holds the JDBC type of column i+1. It is filled once in the constructor and
     * never refreshed.
     */
    private int columnTypes[];
    private Locale m_locale = Locale.getDefault();
    // We'll return at most 1K for CLOB types.
    private static final int DEFAULT_MAX_STRING_SIZE = 1024;
    private Object m_lockInstance = new Object();
    /**
     * This starts true so the result set is not reported as exhausted before the first next().
     */
    private boolean m_more = true; /* This flag indicates if the ResultSet has more to give */

    /**
     * Constructor
     * @param r ResultSet to wrap
     */
    public ResultSetWrapper(ResultSet r) throws SQLException
    {
        rs = r;

        // If the metadata cannot be read, the exception is passed on to the caller.
        md = rs.getMetaData();
        numColumns = md.getColumnCount();
        columnTypes = new int[numColumns];

        for (int i = 0; i < numColumns; i++)
        {
            columnTypes[i] = md.getColumnType(i+1);
        }
    }

    /**
     * Closes the resultSet
     */
    public void close()
    {
        JDBCUtil.close(rs);
    }

    /**
     * Get a value of type <code>String</code> for the specified column. <br><br>
     * NOTE: the current implementation specially handles <code>DATE</code>, <code>TIMESTAMP</code>,
     * <code>CLOB</code>. <code>CLOB</code> types will be truncated.
     * @return a <code>String</code> representation of the value at the specified column in the
     * current row.
     * @param columnIndex The index of the column containing the value to return.
     * @param columnType The type of the column containing the value to return.
     */
    public String getString(int columnIndex, int columnType)
        throws SQLException
    {
        String result = null;

        // DATE columns are also read as a Timestamp, so the time part is kept and both types share
        // one format.
        if ((columnType == Types.TIMESTAMP) || (columnType == Types.DATE))
        {
            Timestamp timestamp = rs.getTimestamp(columnIndex);
            if (timestamp != null)
            {
                try
                {
                    result = getDateFormat().format(timestamp);
                }
                catch(Exception ex)
                {
                    // formatting failed; fall back to a blank value
                    result = "";
                }
            }
            else
            {
                // A null DATE, TIMESTAMP or CLOB becomes an empty string. Only the default branch
                // can return null.
                result="";
            }
        }
        else if (columnType == Types.CLOB)
        {
            Clob c = rs.getClob(columnIndex);

            if (c != null)
            {
                // A CLOB of up to 1024 characters is returned whole; longer values are cut.
                // Example: a 1500-character value gives its first 1024 characters plus "...", 1027
                // characters in all. getSubString positions start at 1.
                if (c.length() <= (long)DEFAULT_MAX_STRING_SIZE)
                {
                    // The length fits in an int here because it is at most 1024.
                    result = c.getSubString(1L, (new Long(c.length())).intValue());
                }
                else
                {
                    result = c.getSubString(1L, DEFAULT_MAX_STRING_SIZE) + "...";
                }
            }
            else
            {
                result = "";
            }
        }
        else
        {
            result = rs.getString(columnIndex);
        }
        return result;
    }

    /**
     * Get the <code>ResultSetMetaData</code> for this <code>ResultSet</code>.
     * @return the <code>ResultSetMetaData</code> for <code>rs</code>.
     */
    private ResultSetMetaData getMetaData()
        throws SQLException
    {
        ResultSetMetaData result = null;

        result = rs.getMetaData();

        return result;
    }

    /**
     * Wrapper for ResultSet.next(). See <code> ResultSet.next() </code> for full details.
     */
    public boolean next()
        throws SQLException
    {
        // m_more is cleared before the call, so if rs.next() throws, isResultSetExhausted reports
        // true.
        m_more = false;

        m_more = rs.next();
        return m_more;
    }

    /**
     * Wrapper for ResultSet.first(). See <code> ResultSet.first() </code> for full details.
     */
    public boolean first()
    throws SQLException
    {
        // first, beforeFirst and absolute need a scrollable ResultSet. They do not update m_more,
        // so isResultSetExhausted keeps the value from the last next().
        return rs.first();
    }

    /**
     * Wrapper for ResultSet.beforeFirst(). See <code> ResultSet.beforeFirst() </code> for full details.
     */
    public void beforeFirst()
    throws SQLException
    {
        rs.beforeFirst();
    }

    /**
     * Wrapper for ResultSet.absolute(). See <code> ResultSet.absolute() </code> for full details.
     */
    public boolean absolute(int row)
    throws SQLException
    {
        return rs.absolute(row);
    }

    /**
     * Wrapper for ResultSet.getRow(). See <code> ResultSet.getRow() </code> for full details.
     */
    public int getRow()
    throws SQLException
    {
        return rs.getRow();
    }

    /**
     * Returns <code>true</code> IFF the returned result set is exhausted. Allows the bean
     * to determine whether or not to keep iterating through the result set.
     **/
    public boolean isResultSetExhausted()
    {
        return (!m_more);
    }

    /**
     * Return the number of columns in rs
     * @return return the number of columns in rs
     */
    public int getNumColumns()
    throws SQLException
    {
        // This value was cached at construction, so no database call is made.
        return numColumns;
    }

    /**
     * Get the label to display for the specified column.
     * @return a <code>String</code> containing the label for the specified column.
     * @param column The index of the column for which we want the label.
     */
    public String getColumnLabel(int column)
        throws SQLException
    {
        String result = null;

        result = md.getColumnLabel(column);

        return result;
    }

    /**
     * Get the type of the specified column.
     * @return an <code>int</code> representing the type of the specified column
     * (such as <code>Types.VARCHAR</code>), or -1 if the index is out of range.
     * @param column The index of the column for which we want the type.
     */
    public int getColumnType(int column)
        throws SQLException
    {
        int result = -1;

        try
        {
            // column is 1-based. A column of 0, or anything past the column count, yields -1
            // instead of an exception.
            result = columnTypes[column-1];
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
        }

        return result;
    }

    /**
     * Get the type name of the specified column.
     * @return a <code>String</code> representation of the type name of the specified column.
     * @param column The index of the column for which we want the column type name (such as
     * "VARCHAR").
     */
    public String getColumnTypeName(int column)
        throws SQLException
    {
        // These metadata getters ask rs for its metadata on each call, unlike getColumnLabel,
        // which uses the copy taken in the constructor.
        return getMetaData().getColumnTypeName(column);
    }

    /**
     * The display size is the optimal max column width expressed in number of characters.
     * @return an <code>int</code> representation of the optiminal column width.
     * @param column The index of the column for which we want the column display size.
     */
    public int getColumnDisplaySize(int column)
        throws SQLException
    {
        return getMetaData().getColumnDisplaySize(column);
    }

    /**
     * If it's a numeric column, return the scale.
     * @return the scale of the specifid column.
     * @param column The index of the column for which we want the scale.
     */
    public int getScale(int column)
        throws SQLException
    {
        return getMetaData().getScale(column);
    }

    /**
     * Determine if the column is nullable or not.
     * @return The nullability of the specified column (such as
     * <code>In ResultSetMetaData.columnNullable</code>).
     * @param column The index of the column for which we want to know if it's nullable or not.
     */
    public int isNullable(int column)
        throws SQLException
    {
        return getMetaData().isNullable(column);
    }

    /**
     * Get a nls date format
     * @return a nls date format
     */
    public DateFormat getDateFormat()
    {
        // The format is built once per wrapper, from the locale at the first call. A later
        // setLocale does not change it.
        if (m_nlsDateFormat == null)
        {
            synchronized (m_lockInstance)
            {
                if (m_nlsDateFormat == null)
                {
                    m_nlsDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.MEDIUM,getLocale());
                }
            }
        }

        return m_nlsDateFormat;
    }

    /**
     * Get the <code>Locale</code>.
     * @return the <code>Locale</code> for this <code>ResultSetWrapper</code> object.
     */
    public Locale getLocale()
    {
        return m_locale;
    }

    /**
     * Set the <code>Locale</code> used for date formatting.
     * @param locale is the <code>Locale</code> to set for this object.
     */
    public void setLocale(Locale locale)
    {
        // This affects date formatting only if called before the first date is formatted.
        m_locale = locale;
    }

}

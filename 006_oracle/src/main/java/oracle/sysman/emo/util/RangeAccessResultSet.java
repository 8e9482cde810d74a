package oracle.sysman.emo.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A paged view over the rows of a query, for a table that shows a block of them at a time: rows
 * are counted from 1 when they are first asked for, and the block that holds a row asked for
 * (getDataAt) is read when it is needed, its first numCols columns as text. The view counts at most MAX_ROW_COUNT rows; a query
 * with more shows only those (isExceedMaxRowCount). setOrderBy orders the rows by a column: its
 * ORDER BY takes the place of the query's own (its last clause). The query runs as it is given
 * (not wrapped in another), so that the database reads it as the caller wrote it.
 */
public class RangeAccessResultSet
{
  /** The most rows a view counts and shows. */
  public static final int MAX_ROW_COUNT = 10000;

  private final Connection m_conn;
  private final String m_query;
  private final String[] m_bindings;
  private final int m_numCols;
  private final int m_blockSize;
  private int m_fetchSize;
  private String m_orderBy;
  private int m_startIndex = 1;
  private int m_totalRowCount = -1;
  private boolean m_exceeded;
  private int m_blockStart = -1;
  private List m_block = new ArrayList();

  public RangeAccessResultSet(Connection conn, String query, String[] bindings, int numCols, int blockSize)
    throws SQLException
  {
    m_conn = conn;
    m_query = query;
    m_bindings = bindings;
    m_numCols = numCols;
    m_blockSize = blockSize > 0 ? blockSize : 1;
  }

  public void setFetchSize(int fetchSize)
  {
    m_fetchSize = fetchSize;
  }

  /** Orders the rows by the column (from 0, among the columns read) and reads them again. */
  public void setOrderBy(int column, boolean ascending)
  {
    m_orderBy = "ORDER BY " + (column + 1) + (ascending ? " ASC" : " DESC");
    m_blockStart = -1;
  }

  /** The query with the ORDER BY that setOrderBy chose in place of its own. */
  private String orderedQuery()
  {
    if (m_orderBy == null)
      return m_query;
    int at = m_query.toUpperCase().lastIndexOf("ORDER BY");
    if (at >= 0 && depth(m_query.substring(0, at)) != 0)
      at = -1;
    return (at >= 0 ? m_query.substring(0, at) : m_query + " ") + m_orderBy;
  }

  /** The count of open parentheses left unclosed in the text. */
  private static int depth(String s)
  {
    int d = 0;
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '(')
        d++;
      else if (c == ')')
        d--;
    }
    return d;
  }

  /** The first row (from 1) the table shows: its block is read next. */
  public void setStartIndex(int startIndex)
  {
    m_startIndex = Math.max(1, startIndex);
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  /** Runs the query again: the count and the rows are read anew. */
  public void refresh()
  {
    m_blockStart = -1;
    m_totalRowCount = -1;
  }

  /** The number of rows (the query runs when it is first asked for). */
  public int getTotalRowCount()
  {
    counted();
    return m_totalRowCount;
  }

  /** Whether the query has more rows than the view counts. */
  public boolean isExceedMaxRowCount()
  {
    counted();
    return m_exceeded;
  }

  private void counted()
  {
    if (m_totalRowCount >= 0)
      return;
    try
    {
      count();
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot count rows of the query: " + e.getMessage(), e);
    }
  }

  /** The row (from 1) as text; null outside the rows. */
  public String[] getDataAt(int row)
  {
    if (row < 1 || row > getTotalRowCount())
      return null;
    if (m_blockStart < 0 || row < m_blockStart || row >= m_blockStart + m_block.size())
    {
      try
      {
        readBlock(row);
      }
      catch (SQLException e)
      {
        throw new IllegalStateException("cannot read rows of the query: " + e.getMessage(), e);
      }
    }
    int i = row - m_blockStart;
    return i < m_block.size() ? (String[])m_block.get(i) : null;
  }

  private PreparedStatement prepare(String sql) throws SQLException
  {
    PreparedStatement stmt = m_conn.prepareStatement(sql);
    for (int i = 0; m_bindings != null && i < m_bindings.length; i++)
      stmt.setString(i + 1, m_bindings[i]);
    if (m_fetchSize > 0)
      stmt.setFetchSize(m_fetchSize);
    return stmt;
  }

  private void count() throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepare(m_query);
      stmt.setMaxRows(MAX_ROW_COUNT + 1);
      rs = stmt.executeQuery();
      int n = 0;
      while (rs.next())
        n++;
      m_exceeded = n > MAX_ROW_COUNT;
      m_totalRowCount = Math.min(n, MAX_ROW_COUNT);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads the block of rows that holds the row: from the start index's block boundary. */
  private void readBlock(int row) throws SQLException
  {
    int first = m_startIndex <= row && row < m_startIndex + m_blockSize ? m_startIndex
                                                                        : ((row - 1) / m_blockSize) * m_blockSize + 1;
    List block = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepare(orderedQuery());
      stmt.setMaxRows(first + m_blockSize - 1);
      rs = stmt.executeQuery();
      int n = 0;
      while (rs.next())
      {
        if (++n < first)
          continue;
        String[] values = new String[m_numCols];
        for (int c = 0; c < m_numCols; c++)
          values[c] = rs.getString(c + 1);
        block.add(values);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_block = block;
    m_blockStart = first;
  }
}

package oracle.aurora.rdbms.security;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// The rows that a policy table query returns, read one ahead; the statement closes at the end
class PolicyTableRows implements Iterator
{
  private final PolicyTableQuery query;
  private final PreparedStatement stmt;
  private final String text;
  private ResultSet rs;
  private PolicyTableRow next;
  private boolean done;

  PolicyTableRows(PolicyTableQuery query, PreparedStatement stmt, String text)
  {
    this.query = query;
    this.stmt = stmt;
    this.text = text;
  }

  public boolean hasNext()
  {
    if (next == null && !done)
    {
      try
      {
        if (rs == null)
          rs = stmt.executeQuery();
        if (rs.next())
          next = new PolicyTableRow(query.table, rs);
        else
          close();
      }
      catch (SQLException ex)
      {
        query.table.noteError(ex);
        close();
      }
    }
    return next != null;
  }

  public Object next()
  {
    if (!hasNext())
      throw new NoSuchElementException(text);
    PolicyTableRow result = next;
    next = null;
    return result;
  }

  void close()
  {
    done = true;
    try
    { stmt.close(); }
    catch (SQLException ex)
    { query.table.noteError(ex); }
  }
}

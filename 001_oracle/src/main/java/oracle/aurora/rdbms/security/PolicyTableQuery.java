package oracle.aurora.rdbms.security;

import java.sql.PreparedStatement;
import java.sql.SQLException;

// Wraps a PreparedStatement over the policy table into rows readable by PolicyTableRows
class PolicyTableQuery
{

  /** Creates a new Query.
   * If 'row' is null, then the where string is used as is.
   * Otherwise the where String must contain question marks; such
   * question marks receive their values from the columns of 'row'
   * selected by 'flags', in order.
   * @param table the table to query
   * @param where the string to use to create a where clause
   * @param row the PolicyTableRow supplying parameter values, or null
   * @param flags bit mask of the columns of 'row' to use as parameters
   **/
  PolicyTableQuery(PolicyTable table, String where, PolicyTableRow row, int flags)
  {
    this.table = table;
    this.where = where;
    this.row = row;
    this.flags = flags;
  }

  /** Returns true iff one or more row is found.
   **/
  boolean exists()
  {
    // The row source is closed before returning, whether or not a row was found.
    PolicyTableRows it = rows();
    boolean hasOne = it.hasNext();
    it.close();
    return hasOne;
  }

  /** Funnel for creating a PreparedStatement and creating
   * an enumeration over it.
   **/
  PolicyTableRows rows()
  {
    PreparedStatement s = statement();
    // Without a row nothing is bound, so the where text must hold no "?".
    if (row != null)
    {
      try
      { setQuery(s); }
      catch (Error e)
      {
        try
        { s.close(); }
        catch (SQLException ex)
        { table.noteError(ex); }
        throw e;
      }
    }
    return new PolicyTableRows (this, s, statementString());
  }

  // What is the most robust way to correct for transient errors here?
  PreparedStatement statement()
  {
    String s = statementString();
    PreparedStatement stmt = null;
    try
    { stmt = table.connection().prepareStatement(s); }
    catch (SQLException ex)
    {
      // The error is recorded on the table. An always-empty query then stands in, so callers see
      // no rows instead of an exception.
      table.noteError(ex);
      // fall back to a statement that returns no rows
      try
      { stmt = table.connection().prepareStatement("select * from dual where 1 = 0 "); }
      catch (SQLException ex2)
      { throw new Error ("could not create any PreparedStatement"); }
    }
    return stmt;
  }

  // optimization: client could keep and use a learned stmtString
  String statementString()
  {
    // The string is built once. Later changes to where or table are not reflected.
    if (stmtString == null)
    {
      // The column order fixes the column numbers 1 to 8 used by setQuery and RowData: kind#=1,
      // grantee#=2 and so on up to key=8.
      stmtString = "select kind#, grantee#, type_schema#, type_name, " +
                       "name, action, status#, key" +
                       " from " + table.getTableName() + " where " + where;
    }
    return stmtString;
  }

  String stmtString; // cached by statementString()
  PolicyTable table;
  String where;
  PolicyTableRow row;
  int flags;

  // Binds the columns of 'row' selected by 'flags' to the statement's '?' parameters, in column order.
  void setQuery(PreparedStatement stmt)
  {
    // Bit x of flags selects column x, and bit 0 is never read. For flags = (1<<2)|(1<<5), schema
    // binds to ?1 and name to ?2.
    int y = 1;
    for (int x = 1; x <= 8; x++)
    {
      if ((flags & (1 << x)) != 0)
      {
        try
        {
          // A null string column is skipped without using up a parameter index, so the following
          // columns bind one "?" earlier.
          if (PolicyTable.isInt[x])
          {
            long data = row.getLong(x);
            stmt.setLong(y++, data);
          }
          else if (row.getString(x) != null)
          { stmt.setString(y++, row.getString(x)); }
        }
        catch (SQLException ex)
        {
          System.out.println("columnName[" + x + "] = " + PolicyTable.columnNames[x]);
          System.out.println("paramIdx = " + y);
          table.noteError(ex);
          throw new Error ("columnName[" + x + "] = " + PolicyTable.columnNames[x] +
                           " paramIdx = " + y, ex);
        }
      }
    }
  }

}

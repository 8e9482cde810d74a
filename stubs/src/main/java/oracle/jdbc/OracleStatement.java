// Stand-in for the database maker's statement interface: a JDBC statement of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.SQLException;
import java.sql.Statement;

public interface OracleStatement extends Statement
{
  /** The number of rows the driver fetches from the database at a time: the fetch size. */
  default void setRowPrefetch(int rows) throws SQLException
  {
    setFetchSize(rows);
  }

  default int getRowPrefetch() throws SQLException
  {
    return getFetchSize();
  }
}

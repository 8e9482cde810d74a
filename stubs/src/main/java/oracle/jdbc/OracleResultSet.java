// Stand-in for the database maker's result set interface: a JDBC result set of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.ResultSet;

public interface OracleResultSet extends ResultSet
{
}

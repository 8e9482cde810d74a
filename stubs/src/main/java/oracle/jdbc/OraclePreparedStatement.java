// Stand-in for the database maker's prepared statement interface: a JDBC prepared statement of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.PreparedStatement;

public interface OraclePreparedStatement extends PreparedStatement, OracleStatement
{
}

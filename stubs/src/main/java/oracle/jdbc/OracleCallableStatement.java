// Stand-in for the database maker's callable statement interface: a JDBC callable statement of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.CallableStatement;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement
{
}

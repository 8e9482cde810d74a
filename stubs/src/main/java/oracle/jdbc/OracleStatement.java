// Stand-in for the database maker's statement interface: a JDBC statement of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.Statement;

public interface OracleStatement extends Statement
{
}

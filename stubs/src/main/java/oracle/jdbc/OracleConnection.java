// Stand-in for the database maker's connection interface: a JDBC connection to the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection extends Connection
{
}

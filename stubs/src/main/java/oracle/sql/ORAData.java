// Stand-in for the database maker's SQL data types: a Java object that the driver turns into a database value (published types implement it).
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public interface ORAData
{
  Datum toDatum(Connection connection) throws SQLException;
}

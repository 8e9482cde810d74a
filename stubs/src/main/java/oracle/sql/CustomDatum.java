// Stand-in for the database maker's SQL data types: the older form of ORAData, turned into a database value on the driver's own connection.
package oracle.sql;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;

public interface CustomDatum
{
  Datum toDatum(OracleConnection connection) throws SQLException;
}

// Stand-in for the database maker's SQL data types: makes the Java object of a database value (the factory of an ORAData class).
package oracle.sql;

import java.sql.SQLException;

public interface ORADataFactory
{
  ORAData create(Datum datum, int sqlType) throws SQLException;
}

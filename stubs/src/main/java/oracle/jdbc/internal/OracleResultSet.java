// Stand-in for the database maker's internal result set interface: the same result set of the stand-in database (see oracle.jdbc.OracleDriver).
package oracle.jdbc.internal;

public interface OracleResultSet extends oracle.jdbc.OracleResultSet
{
}

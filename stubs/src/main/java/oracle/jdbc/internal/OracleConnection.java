// Stand-in for the database maker's internal connection interface: the same connection to the stand-in database (see oracle.jdbc.OracleDriver).
package oracle.jdbc.internal;

public interface OracleConnection extends oracle.jdbc.OracleConnection
{
}

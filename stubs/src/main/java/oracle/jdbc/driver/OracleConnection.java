// Stand-in for the database maker's driver-level connection interface: the same connection to the stand-in database (see oracle.jdbc.OracleDriver), which every connection of the stand-in driver is.
package oracle.jdbc.driver;

public interface OracleConnection extends oracle.jdbc.OracleConnection
{
}

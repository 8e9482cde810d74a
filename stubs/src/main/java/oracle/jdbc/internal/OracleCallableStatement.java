// Stand-in for the database maker's internal callable statement interface: the same statement of the stand-in database (see oracle.jdbc.OracleDriver).
package oracle.jdbc.internal;

public interface OracleCallableStatement extends oracle.jdbc.OracleCallableStatement
{
}

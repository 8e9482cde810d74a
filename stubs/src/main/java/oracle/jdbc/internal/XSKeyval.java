// Stand-in for the database maker's JDBC driver: key/value pairs that may go with a request on an application session; no request of the stand-in carries any.
package oracle.jdbc.internal;

public class XSKeyval
{
}

package oracle.xml.xquery.xdbc;

import java.util.Properties;

import oracle.xml.xquery.xdbcimpl.XDBCConnection;

/**
 * The XQuery driver's connections: each one made with the properties given (the data source's
 * copy).
 */
public final class DriverManager
{
  private DriverManager()
  {
  }

  public static XDBCConnection getConnection(Properties properties)
  {
    return new XDBCConnection(new ConnectionContext(properties));
  }
}

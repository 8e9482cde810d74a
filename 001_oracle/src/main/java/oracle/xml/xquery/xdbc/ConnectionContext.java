package oracle.xml.xquery.xdbc;

import java.util.Properties;

import javax.xml.xquery.XQConnection;

import oracle.xml.xquery.util.DefaultLogger;

/**
 * What a connection of the XQuery driver holds: the properties it was made with, its log and
 * the XQJ connection that stands for it.
 */
public class ConnectionContext
{
  private final Properties properties;
  private DefaultLogger logger;
  private XQConnection xqConnection;

  public ConnectionContext(Properties properties)
  {
    this.properties = properties;
  }

  public void setLogger(DefaultLogger logger)
  {
    this.logger = logger;
  }

  public void setXQConnection(XQConnection xqConnection)
  {
    this.xqConnection = xqConnection;
  }
}

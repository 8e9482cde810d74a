package oracle.xml.xquery.xdbcimpl;

import oracle.xml.xquery.xdbc.ConnectionContext;

/**
 * A connection of the XQuery driver: its context (properties, log, the XQJ connection over it).
 */
public class XDBCConnection
{
  private final ConnectionContext context;

  public XDBCConnection(ConnectionContext context)
  {
    this.context = context;
  }

  public ConnectionContext getContext()
  {
    return context;
  }
}

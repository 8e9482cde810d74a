package oracle.xml.xquery.xqjimpl;

import javax.xml.xquery.XQConnection;

import oracle.xml.xquery.xdbcimpl.XDBCConnection;

/**
 * The XQJ connection over a connection of the XQuery driver, and whether it tracks the
 * expressions it runs; the messages of the XQJ layer (OXQCMessages).
 */
public class OXQCConnection implements XQConnection
{
  private static final OXQCMessages MESSAGES = new OXQCMessages();

  private final XDBCConnection connection;
  private final boolean disableExpressionTracking;

  public OXQCConnection(XDBCConnection connection, boolean disableExpressionTracking)
  {
    this.connection = connection;
    this.disableExpressionTracking = disableExpressionTracking;
  }

  public static OXQCMessages getMesg()
  {
    return MESSAGES;
  }
}

// Stand-in for the XQuery API for Java (XQJ, JSR 225), which no served package holds: the source of connections to an XQuery engine, with its properties, login timeout and log writer.
package javax.xml.xquery;

import java.io.PrintWriter;
import java.sql.Connection;

public interface XQDataSource
{
  XQConnection getConnection() throws XQException;

  XQConnection getConnection(Connection con) throws XQException;

  XQConnection getConnection(String userName, String password) throws XQException;

  void setLoginTimeout(int seconds) throws XQException;

  int getLoginTimeout() throws XQException;

  void setLogWriter(PrintWriter out) throws XQException;

  PrintWriter getLogWriter() throws XQException;

  String[] getSupportedPropertyNames();

  void setProperty(String name, String value) throws XQException;

  String getProperty(String name) throws XQException;

  void setProperties(java.util.Properties props) throws XQException;
}

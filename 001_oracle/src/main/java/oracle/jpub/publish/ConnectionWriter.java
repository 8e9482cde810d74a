/*
 * Builds Java source text for the connection handling of a generated class, as strings that
 * callers paste into the class body or its interface. The name helpers choose field and accessor
 * names from the options: the is8iCompatible mode reads the connection straight from a field, and
 * getGenerateBean puts an underscore before the accessor names. getConnectionManagement strings
 * together the field declarations, the data source setters and the lifecycle methods, and calls
 * the three abstract hooks to take the getter, release and close code from subclasses.
 * getConnectionManagementSig writes only the matching method declarations.
 */
package oracle.jpub.publish;

import oracle.jpub.Options;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.PlsqlMethod;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlStmtMethod;

public abstract class ConnectionWriter
{

  /**
   * These strings match the names of the transaction methods that getConnectionManagement writes
   * into the service lifecycle block.
   */
  public static final String COMMIT = "commit";
  public static final String ROLLBACK = "rollback";
  public static final String SETAUTOCOMMIT = "setAutoCommit";
  protected Options m_options;

  protected ConnectionWriter(Options m_options)
  {
    this.m_options = m_options;
  }

  /**
   * Gives the field that holds the instance connection; scope-method code uses its own name
   * instead, via the boolean overload.
   */
  public String CONNECTION_FIELD()
  {
    return (m_options.is8iCompatible()?"_conn":"__onn");
  }

  String generateBean()
  {
     return (m_options.getGenerateBean()?"_":"");
  }

  /**
   * Gives the expression generated code uses to reach the connection: the field itself when
   * is8iCompatible is set, otherwise a getter call; for example, with bean generation on and the
   * mode off this gives "_getConnection()".
   */
  public String CONNECTION()
  {
    return (m_options.is8iCompatible()?"_conn":generateBean()+"getConnection()");
  }

  public String CONNECTION_FIELD(boolean scopeMethod)
  {
    return (scopeMethod ? "__onnScopeMethod" : CONNECTION_FIELD());
  }

  public String DATA_SOURCE()
  {
    return "__dataSource";
  }

  public String SET_CONNECTION()
  {
    return generateBean()+"setConnection";
  }

  public String SET_DATA_SOURCE()
  {
    return generateBean()+"setDataSource";
  }

  public String SET_DATA_SOURCE_LOCATION()
  {
    return generateBean()+"setDataSourceLocation";
  }

  public String SET_DATA_SOURCE_URL()
  {
    return generateBean()+"setDataSourceURL";
  }
  public String SET_DATA_SOURCE_USER()
  {
    return "setDataSourceUser" ;
  }
  public String SET_DATA_SOURCE_PASSWORD()
  {
    return "setDataSourcePassword" ;
  }

  String CLOSE_CONNECTION()
  {
    return generateBean()+"closeConnection()";
  }

  public String CONNECTION(boolean scopeMethod)
  {
    return (scopeMethod ? "__onnScopeMethod" : CONNECTION());
  }

  /**
   * Gives a close statement only when close is requested and is8iCompatible is off; for example,
   * prefix "    " and name "__onnScopeMethod" give "    __onnScopeMethod.close();\n", and in every
   * other case an empty string.
   */
  String CLOSE_CONNECTION(boolean close, String prefix,  String connectionName)
  {
      return (close && !m_options.is8iCompatible()? prefix+connectionName+".close();\n" : "");
  }

  /**
   * Subclasses give the source for the connection getter, the release method and the close method,
   * which getConnectionManagement inserts in that order.
   */
  protected abstract String getConnection();
  protected abstract String release();
  protected abstract String closeConnection();

  public String getConnectionManagement(boolean needConnection,
                                        boolean connScope,
                                        boolean serviceLifecycle)
  {
    String s = "  /* connection management */\n";

    // With a connection scope the connection lives in each method's own variable, so no instance
    // field is declared.
    if (needConnection && !connScope)
    {
      s += "  protected Connection "+CONNECTION_FIELD()+" = null;\n";
    }

    if (needConnection && !m_options.is8iCompatible() && m_options.getDataSource())
    {
      s += "  protected javax.sql.DataSource "+DATA_SOURCE()+" = null;\n";

      s += "  "+m_options.getJavaAccess()+"void "+SET_DATA_SOURCE()+"(javax.sql.DataSource dataSource) throws SQLException\n";
      // Outside a connection scope, the generated setter first calls release() so that a
      // connection held from the old data source is given up before the new one is stored.
      if (connScope)
        s += "  { "+DATA_SOURCE()+" = dataSource; }\n";
      else
        s += "  { release(); "+DATA_SOURCE()+" = dataSource; }\n";

      // The generated lookup reaches javax.naming.InitialContext by reflection, so the generated
      // class needs no compile-time link to the naming API; the configured JNDI prefix goes before
      // the given location, and any failure comes back as an SQLException.
      s += "  "+m_options.getJavaAccess()+"void "+SET_DATA_SOURCE_LOCATION()+"(String dataSourceLocation) throws SQLException {\n"+
           "    javax.sql.DataSource dataSource;\n"+
           "    try {\n"+
           "      Class cls = Class.forName(\"javax.naming.InitialContext\");\n"+
           "      Object ctx = cls.newInstance();\n"+
           "      java.lang.reflect.Method meth = cls.getMethod(\"lookup\", new Class[]{String.class});\n"+
           "      dataSource = (javax.sql.DataSource) meth.invoke(ctx, new Object[]{\""+m_options.getJndiPrefix()+"\" + dataSourceLocation});\n"+
           "      "+SET_DATA_SOURCE()+"(dataSource);\n"+
           "    } catch (Exception e) {\n"+
           "      throw new java.sql.SQLException(\"Error initializing DataSource at \" + dataSourceLocation + \": \" + e.getMessage());\n"+
           "    }\n"+
           "  }\n";

      // Each of these three setters creates the data source of the configured class the first time
      // one is called, so they can be called in any order before a connection is needed.
      if (m_options.getDataSourceWsif())
      {
          s += "  "+m_options.getJavaAccess()+"void "+SET_DATA_SOURCE_URL()+"(String url) throws java.rmi.RemoteException {\n"+
               "    try {\n"+
               "    if ("+DATA_SOURCE()+"==null) {\n"+
               "        "+DATA_SOURCE()+" = new "+m_options.getDataSourceClass()+"();\n"+
               "    }\n" +
               "    (("+m_options.getDataSourceClass()+") "+DATA_SOURCE()+").setURL(url);\n"+
               "    } catch (SQLException se) { throw new java.rmi.RemoteException(\"Error setting datasource URL\" + se.getMessage()); }\n"+
               "  }\n";
          s += "  "+m_options.getJavaAccess()+"void "+SET_DATA_SOURCE_USER()+"(String user) throws java.rmi.RemoteException{\n"+
               "    try {\n"+
               "    if ("+DATA_SOURCE()+"==null) {\n"+
               "        "+DATA_SOURCE()+" = new "+m_options.getDataSourceClass()+"();\n"+
               "    }\n" +
               "    (("+m_options.getDataSourceClass()+") "+DATA_SOURCE()+").setUser(user);\n"+
               "    } catch(SQLException se) { throw new java.rmi.RemoteException(\"Error setting data source user name:\" + se.getMessage()); }\n" +
               "  }\n";
          s += "  "+m_options.getJavaAccess()+"void "+SET_DATA_SOURCE_PASSWORD()+"(String passwd) throws java.rmi.RemoteException {\n"+
               "    try{\n"+
               "    if ("+DATA_SOURCE()+"==null) {\n"+
               "        "+DATA_SOURCE()+" = new "+m_options.getDataSourceClass()+"();\n"+
               "    }\n" +
               "    (("+m_options.getDataSourceClass()+")"+DATA_SOURCE()+").setPassword(passwd);\n"+
               "    } catch(SQLException se) { throw new java.rmi.RemoteException(\"Error setting data source user name:\" + se.getMessage()); }\n" +
               "  }\n";

      }



    }
    // The getter, release and close code, and the lifecycle methods, are only written when there
    // is an instance connection field for them to act on.
    if (needConnection && !m_options.is8iCompatible() && !connScope)
    {
      s += getConnection();
      s += release();

      // closeConnection is only added when a data source is in use.
      if (m_options.getDataSource())
      {
        s += closeConnection();
      }

      if (serviceLifecycle)
      {
        // destroy() swallows SQLExceptions from both the close and the release, so shutdown goes
        // on even if the connection is already broken.
        s += "  // javax.xml.rpc.server.ServiceLifecycle interface\n" +
             "  public void init(Object initObj) throws javax.xml.rpc.ServiceException { }\n" +
             "  public void destroy() { \n" +
             "   try { if (" + CONNECTION_FIELD() + " != null) " + CONNECTION_FIELD() + ".close(); } catch(java.sql.SQLException se) {}\n" +
             "   try { release(); } catch(java.sql.SQLException se) {}\n" +
             "  }\n";

        // These act on the connection the generated getter gives, which in data source mode is
        // obtained from the data source when no method has obtained it yet.
        s += "  public void setAutoCommit(boolean autoCommit) throws java.rmi.RemoteException { \n" +
             "    try {\n" +
             "      " + CONNECTION() + ".setAutoCommit(autoCommit);\n" +
             "    } catch (java.sql.SQLException e) {\n" +
             "      throw new java.rmi.RemoteException(\"setAutoCommit failed\", e);\n" +
             "    }\n" +
             "  }\n" +
             "  public void commit() throws java.rmi.RemoteException { \n" +
             "    try {\n" +
             "      " + CONNECTION() + ".commit();\n" +
             "    } catch (java.sql.SQLException e) {\n" +
             "      throw new java.rmi.RemoteException(\"commit failed\", e);\n" +
             "    }\n" +
             "  }\n" +
             "  public void rollback() throws java.rmi.RemoteException { \n" +
             "    try {\n" +
             "      " + CONNECTION() + ".rollback();\n" +
             "    } catch (java.sql.SQLException e) {\n" +
             "      throw new java.rmi.RemoteException(\"rollback failed\", e);\n" +
             "    }\n" +
             "  }\n";
      }
    }

    return s;
  }

  public String getConnectionManagementSig(boolean needConnection,
                                           boolean connScope,
                                           boolean serviceLifecycle)
  {
    String s = "";

    // Only the user and password setters are declared here, and only under the same conditions as
    // in the WSIF block of getConnectionManagement.
    if (needConnection && !m_options.is8iCompatible() && m_options.getDataSource() && m_options.getDataSourceWsif())
    {
      s += "  "+m_options.getJavaAccess()+"void "+SET_DATA_SOURCE_USER()+"(String user) throws java.rmi.RemoteException;\n";
      s += "  "+m_options.getJavaAccess()+"void "+SET_DATA_SOURCE_PASSWORD()+"(String passwd) throws java.rmi.RemoteException;\n";

    }

    // The transaction declarations depend only on serviceLifecycle, whatever needConnection or the
    // compatibility mode are.
    if (serviceLifecycle)
    {
      s += "  public void setAutoCommit(boolean autoCommit) throws java.rmi.RemoteException; \n" +
           "  public void commit() throws java.rmi.RemoteException;\n" +
           "  public void rollback() throws java.rmi.RemoteException;\n";
    }

    return s;
  }




  /**
   * True only when the name has a use class, scoping is asked for, and the method is a PlsqlMethod
   * or SqlStmtMethod; any other method kind keeps the instance connection.
   */
  static boolean isConnScopeMethod(SqlName name, Method method, boolean scoped)
  {
    return name.hasUseClass() && scoped &&
           (method instanceof PlsqlMethod || method instanceof SqlStmtMethod);
  }

  /**
   * Same test without the check on the method kind, for callers that have no method at hand.
   */
  public static boolean isConnScopeMethod(SqlName name, boolean scoped)
  {
    return name.hasUseClass() && scoped;
  }


}

/*
 * Builds Java source text for the connection and SQLJ context handling of generated classes,
 * adding to the connection-management text inherited from ConnectionWriter.
 * getConnectionManagement appends a context field, a setter that calls release() before storing
 * the new context, optional statement-cache setup, a getter that creates the context on first use,
 * and optional ServiceLifecycle methods. getConnection, release and closeConnection emit methods
 * that work on the same connection, context and data-source field names. The 8i-compatible option
 * changes the context field name and leaves out the setter and getter.
 */
package oracle.jpub.publish;

import oracle.jpub.Options;

public class SqljConnectionWriter extends ConnectionWriter
{
  public SqljConnectionWriter(Options aOptions)
  {
    super(aOptions);
  }

  String CONTEXT_FIELD()
  {
    // In 8i-compatible mode the field is named "_ctx"; otherwise it is named "__tx".
    return m_options.is8iCompatible() ? "_ctx" : "__tx";
  }

  private String CONTEXT()
  {
    // Outside 8i mode, generated code reaches the context through a getter call expression instead
    // of reading the field directly.
    return m_options.is8iCompatible() ? "_ctx" : generateBean()+"getConnectionContext()";
  }

  public String CONTEXT_FIELD(boolean scopeMethod)
  {
    // Scope-method code uses the local name "__txScopeMethod" in place of the field name and the
    // access expression.
    return scopeMethod ? "__txScopeMethod" : CONTEXT_FIELD();
  }

  public String CONTEXT(boolean scopeMethod)
  {
    return scopeMethod ? "__txScopeMethod" : CONTEXT();
  }

  public String SET_CONTEXT()
  {
    return generateBean()+"setConnectionContext";
  }


  public String getConnectionManagement(boolean generateContext,
                                        boolean inBean,
                                        boolean serviceLifecycle)
  {
    String ret = super.getConnectionManagement(generateContext, inBean, serviceLifecycle);
    // When no context is generated, or the code sits inside a bean, only the inherited text is
    // returned.
    if (!generateContext || inBean) return ret;

    ret += (JavaPublisher.getContext() ? "  #sql static context _Ctx;\n" : "") +
           "  protected " + JavaPublisher.getContextClass() + " " + CONTEXT_FIELD() + " = null;\n"; 

    if (!m_options.is8iCompatible())
    {
      // The emitted setter calls release() first, so the old connection and context fields are
      // cleared before ctx is stored.
      ret += "  " + m_options.getJavaAccess() + "void " + generateBean() + "setConnectionContext(" + JavaPublisher.getContextClass() + " ctx) throws SQLException\n" +
        "  { release(); " + CONTEXT_FIELD() + " = ctx;" + " ";

      if (m_options.resetStmtCache())
      {
        // Reflection first tries setStatementCacheSize and then falls back to setStmtCacheSize.
        // All failures are swallowed, so the generated code does not need either method at compile
        // time.
        ret += "\n    try {\n\n" +
               "      java.lang.reflect.Method m = ctx.getConnection().getClass().getMethod(\"setStatementCacheSize\", new Class[]{Integer.TYPE});\n" +
               "      m.invoke(ctx.getConnection(), new Object[]{new Integer(" +m_options.getStmtCacheSize() + ")});\n"+
               "    } catch (Throwable twb) {\n\n" +
               "      try {\n\n" +
               "        java.lang.reflect.Method m = ctx.getConnection().getClass().getMethod(\"setStmtCacheSize\", new Class[]{Integer.TYPE});\n" +
               "        m.invoke(ctx.getConnection(), new Object[]{new Integer(" +m_options.getStmtCacheSize() + ")});\n"+
               "      } catch (Throwable twb2){} \n    }\n";
         
        // With a cache size of zero, the generated code also turns off explicit caching through
        // reflection, but only when the connection is an OracleConnection.
        if (m_options.getStmtCacheSize() == 0)  
        ret += "\n"+
               "       if (ctx.getConnection() instanceof oracle.jdbc.OracleConnection)\n"+
               "       {\n"+
               "          try \n          {\n"+
               "             java.lang.reflect.Method m = ctx.getConnection().getClass().getMethod(\"setExplicitCachingEnabled\", new Class[]{Boolean.TYPE});\n"+
               "             m.invoke(ctx.getConnection(), new Object[]{Boolean.FALSE});\n"+
               "          } catch(Exception e) { /* do nothing for pre-9.2 JDBC drivers*/ }\n       }";
            
      }

      // Closes the setter body and starts the getter. The getter creates the context only while
      // the field is null, then keeps returning the same instance.
      ret +=  "}\n" +
        "  " + m_options.getJavaAccess() + JavaPublisher.getContextClass() + " " + CONTEXT() + " throws SQLException\n" +
        "  { if ("+CONTEXT_FIELD()+"==null)\n    { "+CONTEXT_FIELD()+" = ";
      // In this branch the new context wraps the connection, falling back to DefaultContext's
      // connection when CONNECTION() yields null. The other branch uses the context class's
      // default context instead.
      if (JavaPublisher.getContext())
        ret += "new " + JavaPublisher.getContextClass() + "((" + CONNECTION() + "==null) ? DefaultContext.getDefaultContext().getConnection() : " + CONNECTION() + ");";
      else
        ret += "(" + CONNECTION() + "==null) ? " + JavaPublisher.getContextClass() + ".getDefaultContext() : new " + JavaPublisher.getContextClass() + "(" + CONNECTION() + ");";
      ret +=  " }\n    return "+CONTEXT_FIELD()+";\n  };\n";

      // The emitted init rethrows any failure from closing the connection as a ServiceException.
      // The emitted destroy ignores SQLException from release().
      if (serviceLifecycle)
        ret += "  // javax.xml.rpc.server.ServiceLifecycle interface\n" +
               "  public void init(Object initObj) throws javax.xml.rpc.ServiceException { try {" + CLOSE_CONNECTION() + "; } catch (Throwable t)" +
               " { throw new javax.xml.rpc.ServiceException(t.getMessage()); }}\n" +
               "  public void destroy() { try { release(); } catch(java.sql.SQLException se) {}}\n";
    }

    return ret;

  }

  protected String getConnection()
  {
    // The generated getter checks three sources in order: the cached connection field, then the
    // context's connection, then, with the data-source option on, a connection fetched from the
    // data source and cached in the field.
    String ret = "  "+m_options.getJavaAccess()+"Connection " + CONNECTION() + " throws SQLException\n  { \n" +
      "    if ("+CONNECTION_FIELD()+"!=null) return "+CONNECTION_FIELD()+";\n" +
      "     else if (" + CONTEXT_FIELD( )  + "!=null) return "+CONTEXT_FIELD()+".getConnection(); \n ";

    if (m_options.getDataSource())
      ret += "    else if (" + DATA_SOURCE() + "!=null) " + CONNECTION_FIELD() + "= "+DATA_SOURCE()+".getConnection(); \n ";

    ret += "    return "+CONNECTION_FIELD()+"; \n   } \n";

    return ret;
  }

  protected String release()
  {
    // The context is closed with KEEP_CONNECTION only when both fields are set, so the underlying
    // connection stays open. The fields are nulled in every case.
    String ret = "  "+m_options.getJavaAccess()+"void release() throws SQLException\n" +
       "  { if ("+CONTEXT_FIELD()+"!=null && "+CONNECTION_FIELD()+"!=null) "+CONTEXT_FIELD()+".close(ConnectionContext.KEEP_CONNECTION);\n" +
       "    "+CONNECTION_FIELD()+" = null; "+CONTEXT_FIELD()+" = null;\n";
    if (m_options.getDataSource()) ret += "    "+DATA_SOURCE()+" = null;\n";
    ret += "  }\n\n";
    return ret;
  }

    protected String closeConnection() {
        // The generated method acts only when the data source is non-null. Each close has its own
        // try block, so a failure in one close does not skip the other.
        return
                "  " + m_options.getJavaAccess() + "void " + CLOSE_CONNECTION() + "{\n"
                        + "    if (" + DATA_SOURCE() + "!=null) {\n"
                        + "      try { if (" + CONNECTION_FIELD() + "!=null) { " + CONNECTION_FIELD() + ".close(); } } catch (java.sql.SQLException e) {}\n"
                        + "      try { if (" + CONTEXT_FIELD() + "!=null) {" + CONTEXT_FIELD() + ".close(); } } catch (java.sql.SQLException e) {}\n"
                        + "      " + CONNECTION_FIELD() + "=null;\n"
                        + "      " + CONTEXT_FIELD() + "=null;\n"
                        + "    }\n"
                        + "  }\n";
    }
}

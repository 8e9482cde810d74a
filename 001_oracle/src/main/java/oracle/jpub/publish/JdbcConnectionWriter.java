package oracle.jpub.publish;

import oracle.jpub.Options;

/**
 * <code>JdbcConnectionWriter</code> generates the connection management
 * code of a published class using a java.sql.Connection and, optionally,
 * a javax.sql.DataSource.
 */
public class JdbcConnectionWriter extends ConnectionWriter {
    

  /**
   * Constructor.
   * @param options The command line options.
   */
  public JdbcConnectionWriter(Options options)
  {
    super(options);
  }

  /**
   * Generates the method that returns the connection to be used
   * when running a method.
   * @return Java source code of the method.
   */
  protected String getConnection()
  {
    // The generated method returns the stored connection. With the DataSource option it obtains
    // one once and caches it; otherwise it may return null.
    String s = "  " + m_options.getJavaAccess() + "Connection " + CONNECTION() + " throws SQLException\n  { \n" +
      "    if (" + CONNECTION_FIELD() + "!=null) return " + CONNECTION_FIELD() + ";\n ";
    if (m_options.getDataSource()) s += "    else if (" + DATA_SOURCE() + "!=null) "
       +  CONNECTION_FIELD() + "= "+DATA_SOURCE()+".getConnection(); \n ";
    s += "    return " + CONNECTION_FIELD() + "; \n   } \n";
    return s;
  }

  protected String release()
  {
    // release only drops references and never closes the connection.
    String s =  "  " + m_options.getJavaAccess() + "void release() throws SQLException { \n" 
      + "    " + CONNECTION_FIELD() + " = null;\n";
    if (m_options.getDataSource()) 
      s+= "    "+ DATA_SOURCE() + " = null;\n"; 
    s += "  }\n\n";
    return s;
  }

  protected String closeConnection()
  {
      // Only a connection obtained through a data source is closed; a caller-supplied one is not.
      // Close failures are ignored, and the field is cleared in either case.
      return "  " + m_options.getJavaAccess() + "void " + CLOSE_CONNECTION()
         + "{\n"
         + "    if (" + DATA_SOURCE() + "!=null) {\n"
         + "      try { if (" + CONNECTION_FIELD() + "!=null) { " + CONNECTION_FIELD() + ".close(); } } catch (java.sql.SQLException e) {}\n"
         + "      " + CONNECTION_FIELD() + "=null;\n"
	 + "    }\n"
	 + "  }\n";
  }

  /**
   * Generates the connection management code, adding a
   * <code>setConnection</code> method when <code>createResultSet</code>
   * is true and <code>isSubclass</code> is false.
   * @param createResultSet passed on to the superclass.
   * @param isSubclass passed on to the superclass.
   * @param isUserStyle passed on to the superclass.
   */
  public String getConnectionManagement(
		boolean createResultSet, boolean isSubclass, boolean isUserStyle) {
    String s = super.getConnectionManagement(createResultSet, isSubclass, isUserStyle);
    // setConnection is added only for non-subclass output with createResultSet set.
    if (createResultSet && !isSubclass) 
	s+="  " + m_options.getJavaAccess() + "void " + generateBean() + "setConnection(java.sql.Connection conn) throws SQLException\n  { "
      + CONNECTION_FIELD() + " = conn; }\n";
    return s;
  }
}

package oracle.aurora.server.tools.loadjava;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.aurora.util.msg.Msg;
import oracle.jdbc.OracleDriver;

/** This class provides miscellaneous high-level methods for accessing
 *  the Java-in-the-database server RDBMS. */
class JdbcOperations 
{ private Msg                 mkMsg = MkMsg.mkMsg;
  private PreparedStatement   stmtSysObj = null;
  private int                 ebcdicShortening = 0;
  private LoadJavaState       state = null;
  static final String         lobTableName = "CREATE$JAVA$LOB$TABLE";
  static final String         md5TableName = "JAVA$CLASS$MD5$TABLE";

  /**
   * state may be null here; getState then creates a default LoadJavaState on first use.
   */
  JdbcOperations(LoadJavaState state)
  { this.state = state;}

  /* Prepend user to the supplied unqualified name of table */
  static String lobTable(String schema)
  { return schemaAsPrefix(schema) + lobTableName; }

  /**
   * Example: schema SCOTT gives "SCOTT".JAVA$CLASS$MD5$TABLE; a null or empty schema gives the
   * bare table name.
   */
  static String md5Table(String schema)
  { return schemaAsPrefix(schema) + md5TableName; }

  /** Enquote the string (add leading and trailing char). Noop if already enquoted.
   *  The embedded quotes must be doubled.
   *  The result is a string like "'she''s cool'", suitable for use in SQL statements.
   *  @param   w    the name or string literal to enquote
   *  @param   q    the leading Unicode character to enquote by
   *  @param   msg  additional information for a potential Error.
   *  @return  The enquoted name or string literal
   */
  private static String enquote( String w, char q, String msg )
  {
    // Scans the content between any enclosing quotes. Each q must come as a doubled pair, so
    // she''s passes and she's throws. This is an Error, not an SQLException, so the SQLException
    // handlers around DDL calls do not catch it.
    int idx=0;                             // the index into string
    int w_len = w.length();          // the length of string 'w' (string to enquote)
    // A string counts as enquoted only if it has at least two chars and q at both ends. A lone q
    // is therefore content, and since it is not doubled it throws.
    boolean alreadyEnquoted = (w_len >= 2 && w.charAt(0) == q && w.charAt(w_len-1) == q) ? true : false;

    /* adjust w_len and idx to account for enclosing char */
    if( alreadyEnquoted )
    { idx++; w_len--; }

    /* validate that all other spots are properly doubled up */
    while( idx < w_len )
    { if( w.charAt(idx) == q )
      { if( (idx+1 == w_len ) || ( w.charAt(idx+1) != q))
          throw new Error( msg + ": " + w );
        idx++;                          // skip over both q's
      }
      idx++;                            // skip ahead
    }

    /* if approriate, just return the string as is */
    if( alreadyEnquoted )
      return w;

    /* add the enclosure! */
    return ""+q+w+q;
  }

  /** Enquote the given name with double quotes. Noop if already enquoted.
   */
  static String doubleQuote( String w )
  { String res = enquote( w, '\"', "Unsafe double quote in a value to enquote as name" );
    return res;
  }

  /** Enquote the given literal with single quotes. Noop if already enquoted.
   */
  static String singleQuote( String w )
  { return enquote( w, '\'', "Unsafe single quote in a value to enquote as literal" ); }

  /** Returns the enquoted schema name followed by a dot, or "" if no schema is given.
   */
  static String schemaAsPrefix( String sName )
  { String prefix = "";
    // Null and empty schema both mean no prefix, so the name is left unqualified.
    if (sName != null && sName.length() > 0)
      prefix = doubleQuote(sName) + ".";
    return prefix;
  }
  
  /** Delete the MD5 of the given object from the database.
   *  @param  schemaObject  Object whose MD5 to delete.
   *  @return  true if no problem occurred.
   */
  boolean deleteMD5( SchemaObject schemaObject )
  { getState().createMD5Table( schemaObject.getSchema() );
    // The MD5 table is ensured before the DELETE runs.
    Connection conn = getState().getConnection();
    String classname  = schemaObject.getNameForMD5Table();
    int type = schemaObject.getType();

    PreparedStatement stmt = null;
    boolean           ok = true;
    String            tableName = md5Table( schemaObject.getSchema() );
    
    try
    { try
      { stmt = conn.prepareStatement(
                 "DELETE FROM " + tableName + " WHERE NAME = ?");
        // The class name is bound as a parameter. Only the table name, built from the
        // double-quoted schema, is concatenated.
        stmt.setString(1, classname);
        stmt.execute();
      }
      finally
      { if( stmt != null ) stmt.close(); }

    }
    catch( SQLException e )
    { getState().err(e, mkMsg.m("deleting MD5 of {0}", classname));
      // Failure is reported and returned as false; the statement was already closed by the inner
      // finally.
      ok = false;
    }
    
    return ok;
  }

  /** Store the given MD5 of the given object in the MD5 table in the database.
   *  @param  schemaObject  Object whose MD5 to update in db.
   *  @param  newMD5        MD5 to store in db.
   *  @return  true if no problem occurred.
   */
  boolean updateMD5( SchemaObject schemaObject, byte[] newMD5 )
  { getState().createMD5Table( schemaObject.getSchema() );
    String   when      = mkMsg.m("updating MD5 of {0}", schemaObject.toString());
    String   tableName = md5Table( schemaObject.getSchema() );
    Connection conn    = getState().getConnection();
    String classname  = schemaObject.getNameForMD5Table();
    int type = schemaObject.getType();

    PreparedStatement pstmt = null;
    // Stays false when newMD5 is null: nothing is written and nothing is reported.
    boolean done = false;

    try
    { try
      { if( newMD5 != null )
        { pstmt = conn.prepareStatement(
            "INSERT INTO " + tableName +
            " (NAME, MD5) VALUES(?, ?)");
          pstmt.setString(1, classname);
          pstmt.setBytes(2, newMD5 );
          pstmt.executeUpdate();
          done = true;
        }
      }
      finally
      { schemaObject.closeStatement( pstmt, when ); }
    }

    catch(SQLException e)
    { getState().err(e, when); }

    return done;
  }

  /** Find all grantees of an object
   */
  Enumeration allGrantees( SchemaObject schemaObject )
  {  String schema = schemaObject.getSchema();
     Vector g = new Vector();
     try
     {  PreparedStatement pstmt;
        // With an explicit schema, the statement from getAllTabGranteeStmt takes the owner as a
        // second bind. The other statement takes only the short name.
        if (schema != null)
        {
          // These prepared statements are obtained from the state and reused, so they are not
          // closed here. Re-executing a statement closes its previous ResultSet.
          pstmt = getState().getAllTabGranteeStmt();
          pstmt.setString(1,schemaObject.getShortname());
          pstmt.setString(2,schema);
        }
        else
        {
          pstmt = getState().getUserTabGranteeStmt();
          pstmt.setString(1,schemaObject.getShortname());
        }
        ResultSet rs = pstmt.executeQuery();
        while (rs.next()) g.addElement(rs.getObject(1));
        return g.elements();
     }
     catch (SQLException sqlex)
     {  err(sqlex,"allGrantees"); }
    // On SQL failure the error is reported and an empty enumeration returned, so callers see the
    // same result as for no grantees.
    return new Vector().elements();
  }

  /** Drop a database synonym, tolerates "failure" to drop (synoym not there).
   */
  public boolean dropSynonym( SchemaObject schemaObject )
  { String     classname = schemaObject.getName();
    // ok stays true when the synonym did not exist, so callers can drop unconditionally.
    boolean    ok        = true;

    try
    { executeDDL("drop public synonym " + doubleQuote(classname));
    }
    catch( SQLException e )
    {
      /* ORA-01432: public synonym to be dropped does not exist -- ignore this error */
      if (1432 != e.getErrorCode())
      {
        getState().err(e, mkMsg.m("dropping synonym {0}", classname));
        ok = false;
      }
    }
    return ok;
  }

  /* "out of the box", we always REPLACE the public synonym... */
  private boolean replaceAllowedInCreatePublicSynonymIniitialized = false;
  /**
   * Only meaningful once the flag above is true; synonym() probes it once per instance.
   */
  private boolean replaceAllowedInCreatePublicSynonym;

  /**
   * Create a database synonym for the schema object
   **/
  public boolean synonym( SchemaObject schemaObject )
  { 
    String     classname = schemaObject.getName();
    String     shortEnoughName = classname;

    /* The decision whether to use the shortened name is made once and kept
       (ebcdicShortening: 0 = undecided, 1 = shorten, 2 = don't shorten). */
    if( ebcdicShortening != 2 )
    { if( ebcdicShortening == 0 )
        ebcdicShortening = schemaObject.useEbcdicShortening() ? 1 : 2;

      if( ebcdicShortening == 1 )
      { shortEnoughName = schemaObject.getShortname(); }
    }

    // The target defaults to the possibly jar-qualified name. With shortening on, both the synonym
    // and its target use the short name.
    String     shortEnoughNameForTarget = schemaObject.getPerhapsJarQualifiedName();

    if( ebcdicShortening == 1)
      shortEnoughNameForTarget = shortEnoughName;

    LoadJavaOptions
               opts  = (LoadJavaOptions)getState().getOpts();
    boolean     sharing = opts.getBoolean("-sharing");

    String     loadSchema = opts.getLoadSchema(); // should be null if the default
    String     targetName = schemaAsPrefix(loadSchema)
                            + doubleQuote(shortEnoughNameForTarget);  // use long name (unless conversion is on)

    // The message uses the unquoted long name even when shortening applies.
    String targetNameForMsg
      = loadSchema == null ? classname :
                             loadSchema + "." + classname ;

    msg(mkMsg.m("synonym  : {0}", targetNameForMsg));

    /* Test whether 'create or replace public synonym' is supported. */
    if(!replaceAllowedInCreatePublicSynonymIniitialized)
    { replaceAllowedInCreatePublicSynonym = true;

      // Probe: the statement is incomplete and is expected to fail. Only ORA-00922 shows that OR
      // REPLACE is rejected. Any other error means the clause parsed, so it is taken as supported.
      try
      { executeDDL("create or replace public synonym");
      }
      catch( SQLException e )
      { if (e.getErrorCode() == 922) // ORA-00922: missing or invalid option
          replaceAllowedInCreatePublicSynonym = false;
      }

      replaceAllowedInCreatePublicSynonymIniitialized = true;
    }

    // Without OR REPLACE an existing synonym must be dropped first or CREATE fails; dropSynonym
    // tolerates its absence.
    if(!replaceAllowedInCreatePublicSynonym) dropSynonym( schemaObject );

    /* create synonym for this object */
    boolean ok = executeDDL("create " + (replaceAllowedInCreatePublicSynonym ? "or replace " : "") +
                            "public synonym " + doubleQuote(shortEnoughName) + (sharing ? " sharing=metadata " : "") + " for " + targetName,
                            mkMsg.m("creating public synonym for {0}", targetNameForMsg));

    // cr_syn counts only successful creations.
    if( ok ) getState().cr_syn++;
    return ok;
  }

  /** Set the definer or invoker of the object to the supplied value.
   */
  boolean alterDefiner( SchemaObject sObj, boolean flag )
  { String authid  = flag ? " DEFINER " : " CURRENT_USER ";
    // flag true selects AUTHID DEFINER; false selects CURRENT_USER.
    msg(mkMsg.m("alter   : setting rights of {0} to {1}", sObj.toString(), authid ));
    String	name = DDLName( sObj );
    return executeDDL("ALTER JAVA CLASS " +name+ " AUTHID " +authid,
                      "setting definer vs. invoker of " + sObj);
  }

  /**
   * Set the resolver of the object to the supplied value
   **/
  boolean alterResolver( SchemaObject sObj, String resolverSpec )
  { String 	what = mkMsg.m("setting resolver of {0} to {1}", sObj.toString(), resolverSpec );

    msg(mkMsg.m("alter   : {0}", what ));

    // resolverSpec is inserted as raw SQL text, unquoted, so callers must pass it already in
    // resolver syntax.
    return executeDDL("ALTER JAVA CLASS " + DDLName( sObj ) +
                      " RESOLVER " + resolverSpec + " CHECK ",
                      what
                      );
  }

  /** Does this user exist in the database?
   *  @param user  The username to test.
   *  @return  true if the user exists; false if not.
   */
  boolean userExists(String user)
  { 
    Connection conn = getState().getConnection();
    boolean exists = false;
    Statement stmt = null;
    String when = mkMsg.m("checking for existence of user {0}", user);

    try
    { stmt = conn.createStatement();
      // user is embedded as a quoted literal; an undoubled single quote in it throws Error from
      // enquote.
      ResultSet rset = stmt.executeQuery("SELECT COUNT(*) FROM ALL_USERS WHERE USERNAME = " + singleQuote(user));
      // COUNT(*) always returns exactly one row, so the result of next() needs no check.
      rset.next();
      exists = rset.getInt(1) > 0;
      closeStatement(stmt, when);
    }
    catch(SQLException sqlex)
    { err(sqlex, when);
      // The statement is closed on both paths; exists stays false on error.
      closeStatement(stmt,when);
    }

    return exists;
  }

  /** Does this table exist in the database?
   *  @param secureTableName   The table whose existence we want to test.
   *  @return  true if exists; false if not.
   */
  boolean tableExists(String secureTableName)
  { 
    // secureTableName is concatenated unquoted, so it must already be a valid SQL table reference.
    boolean exists = false;
    Connection conn = getState().getConnection();
    Statement stmt  = null;
    String	when = mkMsg.m("testing for existence of {0}", secureTableName );

    try
    { try
      { stmt = conn.createStatement();
        // Any successful query means the table exists; no rows are read.
        stmt.execute("SELECT * FROM " + secureTableName);
       	exists = true;
      }
      finally
      { if( stmt != null ) stmt.close(); }

    }
    catch(SQLException sqlex)
    { /* ORA-00942 (table does not exist) is expected here */
      // ORA-00942 anywhere in the exception chain yields false silently. Other errors are logged
      // and also yield false.
      if( getLog().checkCode( sqlex, 942 ) )
      { }
      else
        getLog().err(sqlex, when);
    }

    return exists;
  }

  /** Turn bytecode verification in the server on or off.
   */
  void turnVerifier( boolean on )
  { int flag = (on ? 1 : 0);

    Connection conn = getState().getConnection();
    Statement stmt = null;

    try
    { try
      { stmt = conn.createStatement();
        // flag is 1 to turn the verifier on and 0 to turn it off.
        stmt.execute("CALL DBMS_JAVA.SET_VERIFIER(" + flag + ")");
      }
      finally
      { if( stmt != null ) stmt.close(); }

    }
    catch(SQLException e)
    { err(e, mkMsg.m("turning off verifier"));
    }
  }
  
  /** Start the BTL, with the given pool prefix. */
  public void startBTL(String prefix)
  {
    Connection conn       = getState().getConnection();
    CallableStatement call   = null;

    try
    {
      try
      {
        // The NUMERIC out parameter is read with getBoolean, so zero counts as failure and nonzero
        // as success.
        call = conn.prepareCall("begin :1 := dbms_java.init_btl(:2, :3, :4, :5); end;");
        call.registerOutParameter(1, java.sql.Types.NUMERIC);
        call.setString(2, prefix);
        call.setInt(3, 0);
        call.setInt(4, 0);        	
        call.setInt(5, 0);
        call.execute();
        if (!call.getBoolean(1))
          err("Initializing BTL " + prefix);
        // The first call is closed here because the variable is reused; the finally only closes
        // the second call.
        call.close();

        call = conn.prepareCall("begin dbms_java.start_btl(); end;");
        call.execute();
      }
      finally
      {
        if (call != null)
          call.close();
      }

    }
    catch(SQLException e)
    {
      err(e, "initializing and starting btl " + prefix);
    }
  }

  void startJDBCLogging()
  {
    // Without ORACLE_HOME no file is read, but handler levels and driver logging below are still
    // changed.
    String ohome = System.getenv("ORACLE_HOME");
    String fs = File.separator;

    if ((ohome == null) || ohome.equals(""))
      System.out.println("logging.properties not found!");
    else
    {
      String logpath = ohome + fs + "javavm" + fs + "conf" + fs + "logging.properties";
      Properties prop = System.getProperties();
      // The property must be set before readConfiguration, which then loads
      // ORACLE_HOME/javavm/conf/logging.properties.
      prop.setProperty("java.util.logging.config.file", logpath);
      try
      {
        LogManager lm = LogManager.getLogManager();
        lm.readConfiguration();
      }
      catch (IOException ioe)
      {
        System.out.println("Error reading " + logpath);
        System.out.println("logging configuration reset to default");
      }
    }

    // Every handler of every known logger is opened to Level.ALL, so only logger levels decide
    // what is printed.
    LogManager lm = LogManager.getLogManager();
    Enumeration e = lm.getLoggerNames();
    while (e.hasMoreElements())
    {
      String lname = (String) e.nextElement();
      Handler[] ha = lm.getLogger(lname).getHandlers();
      for (int i = 0; i < ha.length; i++)
       ha[i].setLevel(Level.ALL);
    }

    try
    {
      MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
      ClassLoader loader = OracleDriver.class.getClassLoader();
      // The MBean name is built as loader class name, "@", then the hex identity hash. invoke
      // finds the bean only if this matches the registered name exactly.
      String loaderName = loader.getClass().getName() + "@" +
                          Integer.toHexString(loader.hashCode());
      ObjectName mbeanName = new ObjectName("com.oracle.jdbc:type=diagnosability,name=" + loaderName);
      mbs.invoke(mbeanName, "enableLogging", null, null);
    }
    catch (Exception exp)
    {
      // Any failure, including no such MBean, is only printed; this method does not throw.
      System.out.println("Debug logging can not be set: " + exp.getMessage());
    }
  }

  /** Terminate the BTL. */
  void terminateBTL(String prefix)
  {
    Connection conn = getState().getConnection();
    CallableStatement call = null;

    try
    {
      try
      {
        // prefix is used only in the error message.
        call = conn.prepareCall("begin dbms_java.terminate_btl(); end;");
        call.execute();
      }
      finally
      {
        if (call != null)
          call.close();
      }
    }
    catch(SQLException e)
    { err(e, "terminating btl " + prefix); }
  }

  /* Schema-qualified, enquoted name of the object for use in DDL. */
  private String DDLName( SchemaObject schemaObject )
  { String	name = schemaAsPrefix(schemaObject.getSchema())
      + doubleQuote(schemaObject.getName());
    return name;
  }

  /** Runs a DDL statement and prints the specified diagnostic if it throws an exception.
   *  @param ddl Text of ddl statement to be executed.
   *  @param what Diagnostic string describing the action.
  */
  boolean executeDDL(String ddl, String what)
  {
    // Returns false instead of throwing; the error is reported under the given description.
    boolean ok;
    try
    { executeDDL( ddl );
      ok = true;
    }
    catch( SQLException sqlex )
    { ok = false;
      err(sqlex, what);
    }
    return ok;
  }

  /** Runs a DDL statement
   *  @param ddl Text of ddl statement to be executed.
   *  @throws java.sql.SQLException thrown by the jdbc driver.
   */
  void executeDDL(String ddl) throws SQLException
  { Statement stmt = null;
    Connection conn = getState().getConnection();
    try
    { stmt = conn.createStatement();
      // The statement is closed in finally on both paths while the SQLException still propagates.
      stmt.execute(ddl);
    }
    finally
    { closeStatement( stmt ); }
  }
    
  /**
   *  @return An enumeration of the results of the select on
   *          the specified columns.
   */
  Enumeration executeSelect(String columns, String table, String condition, String what)
  {
    try
    { return executeSelect(columns, table, condition);
    }
    catch( SQLException sqlex )
    { err(sqlex, what);
    }
    // Failure yields an empty enumeration after reporting.
    return new java.util.Vector().elements();
  }

  /**
   * Only the first column of each row is collected, whatever columns lists. table is
   * double-quoted, so it is a single case-sensitive name; condition is raw SQL.
   */
  Enumeration executeSelect(String columns, String table, String condition) throws SQLException
  {
    Vector results = new Vector();
    if (columns == null)
      columns = "*";
    if (condition == null)
      condition = "1 = 1";
    Statement stmt = null;
    Connection conn = getState().getConnection();

    try
    {
      stmt = conn.createStatement();
      ResultSet rs = stmt.executeQuery("SELECT " + columns + " FROM " + doubleQuote(table) + " WHERE " + condition);

      while (rs.next())
        results.addElement(rs.getObject(1));
      // Closing again in finally has no effect, since close on a closed Statement is a no-op in
      // JDBC.
      stmt.close();
    }
    finally
    {
      closeStatement(stmt);
    }

    return results.elements();
  }

  void closeStatement( Statement stmt )
    throws SQLException
  {
    if( stmt != null ) stmt.close();
  }

  /**
   * Reports rather than throws a close failure, for use on cleanup paths.
   */
  void closeStatement( Statement stmt, String what )
  {
    try
    { closeStatement( stmt );
    }
    catch( SQLException sqlex )
    { err(sqlex, what);
    }
  }

  boolean isSysObj(String objname, int type) {
    ResultSet rset = null;
    try {
      // Prepared on the first call and kept for reuse across calls.
      if (stmtSysObj == null)
        stmtSysObj=getState().getConnection().prepareStatement(
          "SELECT /*+ USE_NL(o,t) */ T.JOXFTFLAGS FROM OBJ$ O, X$JOXFT T WHERE O.NAME=? AND TYPE#=? AND O.OBJ# = T.JOXFTOBN");
      stmtSysObj.setString(1, objname);
      stmtSysObj.setInt(2, type);
      rset = stmtSysObj.executeQuery();
      if (!rset.next())
        return false;
      int flags = rset.getInt(1);
      // True if bit 0x20 or 0x40 is set in JOXFTFLAGS.
      return ( (flags & (0x20 | 0x40)) != 0 );
    }
    catch (SQLException sqlex)
    { if ((sqlex.getErrorCode() != 17024) && (sqlex.getErrorCode() != 1403)) {
        err(sqlex, "could not read obj$");}
      return false;
    }
  }

  /**
   * Close failures are ignored.
   */
  void closeSysObjStmt() {
	if (stmtSysObj != null)
		try {
		stmtSysObj.close();
		} catch (SQLException sqlex) { }
  }

  /**
   * Creates a default state lazily when constructed with null.
   */
  LoadJavaState getState()
  { if( state == null ) state = new LoadJavaState();
    return state;
  }

  // shortCuts
  void      err( String msg ) { getState().err( msg ); }
  void      err( Exception ex, String when ) { getState().err( ex, when ); }
  void      msg( String msg ) { getState().msg( msg ); }
  LoadJavaLog   getLog() { return getState().getLog(); }
  boolean   getVerbose() { return getLog().getOpts().getVerbose(); }
}

/*
 * Checks SQLJ statements against an Oracle database: it decides whether a database version is
 * supported, describes query results, routes parsing to offline, online, reflective or user-named
 * parsers, and looks up stored procedure and function signatures. A signature lookup splits a
 * dotted call name into owner, package and procedure. getTheColumns then runs one of several
 * prepared ALL_ARGUMENTS queries, getProcedureColumns groups the rows by overload into argument
 * lists and adds shorter variants for trailing default arguments, and the result comes back as
 * VectorRTResultSet objects. Results are cached per name, user and URL in m_sigs, including
 * markers for failed or empty lookups. Prepared statements are tied to the last connection seen
 * and are all closed when it changes or when the registered disposer runs.
 */
package oracle.sqlj.checker;

import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.TIMESTAMP;
import oracle.sql.TIMESTAMPLTZ;
import oracle.sql.TIMESTAMPTZ;
import oracle.sqlj.mesg.OracleErrors;

import sqlj.framework.JSClass;
import sqlj.framework.checker.SQLOperation;
import sqlj.framework.checker.SQLToken;
import sqlj.framework.checker.SimpleChecker;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.Warning;
import sqlj.framework.options.InvalidOptionException;
import sqlj.framework.options.PropertyList;
import sqlj.mesg.SemanticOptions;
import sqlj.runtime.AsciiStream;
import sqlj.runtime.BinaryStream;
import sqlj.runtime.CharacterStream;
import sqlj.runtime.UnicodeStream;
import sqlj.runtime.profile.RTResultSet;
import sqlj.semantics.TypeProperties;
import sqlj.semantics.sql.CheckerOptions;
import sqlj.semantics.sql.SQLMisc;
import sqlj.semantics.sql.SimpleCheckerImpl;
import sqlj.util.Disposable;

/**
 * Instance fields carry parsers, prepared statements and caches across calls, while the static
 * nextdone and m_userName are shared by every instance.
 */
class OracleSimpleCheckerImpl extends SimpleCheckerImpl
{
  private static final boolean DEBUG = false;

  /**
   * Set by setOracleTypeProperties; supplies supported versions, host type declarations, the
   * numeric type codes embedded in the ALL_ARGUMENTS query, and whether the type_name and
   * type_owner columns exist.
   */
  Oracle7TypeProperties otp = null;
  
  /**
   * Offline parser, created lazily from the class named by the parse@offline-only option default;
   * it stays null if loading fails, so creation is tried again on the next call.
   */
  private SimpleChecker ofp = null;
  /**
   * Online parser, created on first need and shared by parse and the reparse path of
   * describeResultSet.
   */
  private OracleSQLParse osp = null;
  /**
   * Holds null before any reflective load, a Boolean placeholder once a load has been attempted,
   * the reflectively built parser after success, or an instance of a user-named parser class.
   */
  private Object  parser = null;
  /**
   * The parseSqlj(InputStream) method of the reflectively loaded parser class, set only when that
   * load gets that far.
   */
  private Method parseSqlj = null;
  
  // Set when next() has already been called on the returned result set
  private static boolean nextdone = false;

  // Hashtable of sigs of stored procedures
  private Hashtable m_sigs = new Hashtable();

  // Empty signature stores
  private static final Boolean m_invalid_entry = new Boolean(false);
  /**
   * The two markers are separate Boolean objects matched with ==, so they cannot be confused with
   * each other or with a cached Vector of signatures.
   */
  private static final Boolean m_null_entry = new Boolean(true);

  /**
   * Private True and False instances compared by reference: the default flag at index 16 of each
   * argument row and every value stored in recognize_defaultargs are these exact objects.
   */
  private static final Boolean False = new Boolean(false);
  private static final Boolean True = new Boolean(true);
    
  // Remembers whether sys.sqljutl.has_default exists
  private Hashtable recognize_defaultargs = new Hashtable(); 

  /**
   * Statements cached against lastConn, each prepared once per connection and rebound on reuse;
   * pstmt1, 2, 3, 6 and 8 run the argument query with different WHERE clauses, pstmt7 picks an
   * owner, and pstmt4 and pstmt5 count procedures.
   */
  private PreparedStatement pstmt1;
  private PreparedStatement pstmt2;
  private PreparedStatement pstmt3;
  private PreparedStatement pstmt4;
  private PreparedStatement pstmt5;
  private PreparedStatement pstmt6;
  private PreparedStatement pstmt7;
  private PreparedStatement pstmt8;
  /**
   * Call of sys.sqljutl.has_default, reused for every argument row.
   */
  private CallableStatement cstmt;
  /**
   * Connection the cached statements belong to, compared by reference in checkStatement.
   */
  private Connection lastConn;
  // the rows getTheColumns last gave, closed when it runs again
  private ResultSet rset;

  /**
   * Guards register_disposal so the cleanup is registered once per instance.
   */
  private boolean m_registered_disposal = false;
  /**
   * Consulted first by getUserName; while it is null, the name is fetched from the connection on
   * every call.
   */
  private static String m_userName;

  public OracleSimpleCheckerImpl() 
  {
  }

  /**
   * Must be called before supportsDatabase, describeResultSet or any signature lookup, since they
   * dereference otp; the cast throws ClassCastException for any other TypeProperties.
   */
  void setOracleTypeProperties( TypeProperties tprops ) 
  {
    otp = (Oracle7TypeProperties)tprops; 
  }
  
  /**
   * Reports support only when both URL and version are known; the connection and log are not
   * consulted, and the answer comes from otp's version check.
   */
  public boolean supportsDatabase( ErrorLog errorLog,
                                   Connection conn, 
                                   String m_dburl, 
                                   String m_dbversion)
  {
    if( m_dburl == null || m_dbversion == null )
      return false;

    return otp.isSupportedDBVersion(m_dbversion);
  }

  /**
   * Describes the query through the superclass, or, when some host item cannot be given a SQL
   * type, runs an internal online parse instead and returns null, so the caller gets no metadata
   * in that case.
   */
  public ResultSetMetaData describeResultSet( ErrorLog errorLog, 
                                              Connection conn, 
                                              SQLOperation op) 
  {
    // Certain host item types require an internal reparse instead of a describe
    boolean reparse = false;
    // Host items are numbered from 1. An IllegalArgumentException from getSQLTypeDeclaration
    // leaves the <UNTYPABLE> default, which counts as needing a reparse, and one such item is
    // enough to stop the scan.
    for (int i = 1; i <= op.hostItemCount(); i++) {
      String declared_host_type = "<UNTYPABLE>";
      try {
        declared_host_type = otp.getSQLTypeDeclaration( op.hostItem(i).getHostItemType() );
      } 
      catch (IllegalArgumentException e) {
      }
      if (declared_host_type.equals( "<UNTYPABLE>" ) || 
          declared_host_type.equals( "WKRFCRS" ))
      {
        reparse = true;
        break;
      }
    }
    if (reparse) {
      if (osp == null)
        osp = new OracleSQLParse( otp );
      osp.parseInternal( errorLog,
                         conn,
                         op,
                         null,
                         true );
      return null;
    }

    ResultSetMetaData rsmd = super.describeResultSet(errorLog,conn,op);
    // Column defines are attached only when the column optimization is on and the result is not a
    // named iterator; if getColumnDefines yields null, the operation gets no vendor descriptor.
    if (OracleOptimizations.isOptCols() && 
	!JSClass.NamedIterator_TYPE.isAssignableFrom(op.getResultType())) {
      int[] col_defines = OracleOptimizations.getColumnDefines(rsmd,errorLog);
      if (col_defines != null) {
        String[] type_names = OracleOptimizations.getColumnDefineNames(rsmd,errorLog);
        OracleColumnDescriptor ocd = new OracleColumnDescriptor(col_defines,type_names);
        op.setVendorDescriptor(ocd);
      }
    }
    return rsmd;
  }
      
  /**
   * Dispatches on the parse option. The values both, offline-only, online-only and none run the
   * matching built-in parsers and then go on to the reflective parser below; any other value is
   * taken as a class name that is loaded, instantiated and run on its own before returning.
   */
  public void parse( ErrorLog errors, 
                     Connection conn, 
                     SQLOperation op,
                     short[] paramModes) 
  {
    // Register the cleanup
    register_disposal();

    // A missing otp or missing checker options shows up as NullPointerException, and a fresh
    // CheckerOptions then supplies the default parse setting.
    String pstr = null;
    try {
        pstr = otp.getCheckerOptions().getParse();
    }
    catch (NullPointerException npe) {
        pstr = (new CheckerOptions()).getParse();
    }
    
    if (pstr.equalsIgnoreCase("both") || 
        pstr.equalsIgnoreCase("offline-only") || 
        pstr.equalsIgnoreCase("online-only") || 
        pstr.equalsIgnoreCase("none")) {

      // For both, the offline parser runs before the online one; for none, neither runs.
      if (pstr.equalsIgnoreCase("offline-only") || 
          pstr.equalsIgnoreCase("both")) {        
	// Loading failures are only printed to standard output, not added to errors, so checking
	// continues without offline parsing.
	if (ofp == null) {
          String offlinechecker = SemanticOptions.getOptionDefault("parse@offline-only");
	  try {
            // Create the SQLParse object
            ofp = (SimpleChecker) Class.forName(offlinechecker).newInstance();
	  }
          catch (ClassNotFoundException cne) {
              System.out.println(OracleErrors.parserNotAvailable(offlinechecker,""+cne));
          }
          catch (Exception e) {
              System.out.println(OracleErrors.cannotInstantiate(offlinechecker));
          }
        }
          
        if (ofp != null) {
	  ofp.parse( errors, 
                     conn, 
                     op,
                     (paramModes != null) ? paramModes : null );
	}
      }
      if( pstr.equalsIgnoreCase("online-only") || 
          pstr.equalsIgnoreCase("both") ) {
        if (osp == null)
          osp = new OracleSQLParse( otp );
        osp.parse( errors, 
                   conn,
                   op,
                   (paramModes != null) ? paramModes : null );
      }
    }
    else {
        // A fresh instance is made on every call. Loading problems become IllegalArgumentException
        // naming the class, and a class that is not a SimpleChecker fails with ClassCastException
        // at the parse call.
        try {
            Class parsermodule = Class.forName(pstr);
            parser = parsermodule.newInstance();
        }
        catch (ClassNotFoundException cne) {
            throw new IllegalArgumentException("Class "+pstr+" not found");
        }
        catch (InstantiationException cne) {
            throw new IllegalArgumentException("Class "+pstr+" instantiation error");
        }
        catch (IllegalAccessException cne) {
            throw new IllegalArgumentException("Class "+pstr+" access error");
        }
        ((SimpleChecker)parser).parse( errors, conn, op, 
                                   (paramModes != null) ? paramModes : null );
        return;
    }
  
    // The external parser is looked up by reflection once: the Boolean placeholder is stored
    // before the attempt, so if loading throws, later calls skip both the load and the parse.
    if (parser == null) {
      parser = new Boolean(false);
      try {
        Class parsermodule = Class.forName("oracle.rosetta.parser.Parser");
        Class factorymodule = Class.forName("oracle.rosetta.parser.DefaultFactory");
        Class ifactory = Class.forName("oracle.rosetta.parser.SqlFactory");
        // The parser is built by passing a DefaultFactory instance to the Parser constructor that
        // takes a SqlFactory.
        Object factory = factorymodule.getConstructor().newInstance();
        parser = parsermodule.getConstructor( ifactory ).newInstance(factory);
        parseSqlj = parsermodule.getMethod("parseSqlj", InputStream.class);
      }
      catch (Exception e) {
      }
    }
    if (parser != null && ! (parser instanceof Boolean)) {
      try {
	// The SQL text is fed through a StringBufferInputStream, which keeps only the low eight bits
	// of each char; exceptions from the parser are printed rather than logged, so they do not stop
	// checking.
	InputStream is = new StringBufferInputStream(op.getSQLString());
	parseSqlj.invoke(parser,new Object[] {is});
	is.close();
      }
      catch (InvocationTargetException e) {
        System.out.println("Exception during parse: "+e.getTargetException());
      } catch (Exception e) {
        System.out.println("ERROR: OTHER EXCEPTION DURING PARSE: "+e);
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns the signatures of the procedure or function named by callTokens, one VectorRTResultSet
   * per signature, each row an Object[] describing one argument. Returns null for lookups that
   * failed or found nothing, and throws IllegalArgumentException for names with no parts or more
   * than three.
   */
  public Enumeration getProcedureColumns( ErrorLog log, 
                                          Connection conn, 
                                          Vector callTokens ) 
  {
    // Register the cleanup
    register_disposal();

    // Drop '.' tokens from the call tokens
    Vector tokens = new Vector(3); 
    // Only the name parts remain: a.b.c gives three tokens read as owner, package and procedure,
    // a.b gives package and procedure, and a lone token is the procedure.
    for (int i = 0; i < callTokens.size(); i++) {      
      SQLToken st = (SQLToken) callTokens.elementAt(i);
      if (!st.tokenText().equals(".")) {
        tokens.addElement(st);
      }
    } 
    
    // Seek the cached signature info, if previously looked up.
    // Signature info is indexed by <procname>:<username>:<dburl>
    String procname = SQLMisc.sqlCasing(callTokens);
    // The key is the cased name followed by ':' + user + ':' + URL. If metadata access throws, the
    // key may stay just the cased name and dburl may stay UNKNOWN, which then also keys
    // recognize_defaultargs.
    String signame = procname;
    String dburl = "UNKNOWN";
    try {
        dburl = conn.getMetaData().getURL();
        signame += (":" + getUserName(conn) + ":" + dburl);
    } catch (SQLException e) {
        // Signature remains the cased procedure name.
    }
    
    // Failed and empty lookups are cached too, so repeating a name with the same key does not
    // query the database again.
    Object value = m_sigs.get(signame);
    if (value == m_invalid_entry || value == m_null_entry) {
        // Not a valid function or proc call
        // or a function/procedure with no formal parameters
      return null;
    }
    
    // A cache hit builds fresh VectorRTResultSet wrappers over the stored Vectors, so each caller
    // gets its own cursor.
    if (value != null) 
    {
        return vectorToRTResultSet((Vector) value);
    }

    // Checked after the cache lookup, so an invalid name throws the first time and afterwards
    // returns null from the cached invalid marker.
    if (tokens.size() == 0 || tokens.size() > 3) {
        m_sigs.put(signame, m_invalid_entry);
        throw new IllegalArgumentException ("Not a valid Oracle SQL function or procedure name: " + procname);
    }
    
    String package_name = null;
    // Parts are read from the end: the last token is the procedure and the one before it the
    // package.
    String procedure_name = SQLMisc.sqlCasing(((SQLToken)tokens.elementAt(tokens.size()-1)).tokenText());
    String procedure_owner = null;

    if (tokens.size() > 1)
      package_name = 
        SQLMisc.sqlCasing(((SQLToken)tokens.elementAt(tokens.size()-2)).tokenText());
    if (tokens.size() == 3)
      procedure_owner = 
        SQLMisc.sqlCasing(((SQLToken)tokens.elementAt(0)).tokenText());

    // sigs collects one Vector per overload; args is the argument list being filled for the
    // current overload.
    Vector sigs = new Vector();
    Vector args = new Vector();
    int numcols = 0;
    try {
      ResultSet rset = null;
      rset = getTheColumns( conn, procedure_owner, package_name, procedure_name );
      String previous_overload=null;
      // nextdone means getTheColumns already moved onto the first row to test for emptiness, so
      // that row is used without calling next again.
      while(nextdone || rset.next())
      {
        nextdone=false;
        // Every row counts toward numcols, including rows that add no argument below, so any row
        // makes the name count as found.
        numcols++;
        // Packaging may arrange procedures in groupings, separated
        // by overload number and sequence number.
        String type_schema = rset.getString(2);
        String type_name = rset.getString(3);
        String type_column = rset.getString(4);
        int    type_sqlcode = rset.getInt(5);
        // Column 7 holds the query's type_name, column 13 is CHARACTER_SET_NAME and column 18 is
        // type_owner.
        String type_precision = rset.getString(7);
        String type_package = rset.getString(14);
        int    type_sequence = rset.getInt(15);
        String type_overload = rset.getString(16);
        int    type_object_id = rset.getInt(17);

        // An owned type is prefixed with its owner, so owner A and type B give A.B.
        if (rset.getString(18) != null)
          type_precision = rset.getString(18) + "." + type_precision;

        // Rows arrive ordered by overload and then sequence, so a change of overload closes the
        // previous list, which is stored with its default-argument variants before a new one
        // starts. A null overload never splits, so non-overloaded rows all form one list.
        if (type_overload !=null && !type_overload.equals(previous_overload)) {
          if (previous_overload != null) {
            sigs.addElement(args);
            addDefaultArgSigs(sigs,args);
            args = new Vector();
          }
          previous_overload = type_overload;
        }
        
        boolean hasDefaultParam = false;
        // Rows with sequence 0 add no argument entry.
        if( type_sequence != 0 )
        {
          // Only a stored False skips the call; null (untested) and True both let it run.
          if(recognize_defaultargs.get(dburl) != False)
          {
            try {
              // checkStatement also resets every cached statement when conn differs from the last
              // one, so it has to be asked before cstmt is used.
              if (checkStatement(cstmt, conn)) {
                cstmt =
                  conn.prepareCall("{ ? = call sys.sqljutl.has_default(?,?,?,?,?)}");
              }
              cstmt.registerOutParameter(1, Types.INTEGER);
              cstmt.setString(2, type_schema); 
              // A null or empty package is bound as SQL NULL.
              if (type_package == null || type_package.equals(""))
                cstmt.setNull(6, Types.CHAR);
              else
                cstmt.setString(6, type_package); 
              // The procedure name from column 3 is bound as fixed CHAR through Oracle's statement
              // types; if neither cast works, the Throwable is caught and setString is used.
              if (cstmt instanceof OracleCallableStatement)
                ((OracleCallableStatement)cstmt).setFixedCHAR(3, type_name);
              else {
                try {
                  ((OraclePreparedStatement)cstmt).setFixedCHAR(3, type_name);
                }
                catch (Throwable t) {
                  cstmt.setString(3, type_name);
                }
              }
              cstmt.setInt(4, type_sequence); 
              cstmt.setString(5, type_overload);
              cstmt.execute();
              // A result of 1 marks the argument as having a default; any other value means it has
              // none.
              hasDefaultParam = (cstmt.getInt(1) == 1);
              if (recognize_defaultargs.get(dburl) != null)
                recognize_defaultargs.put(dburl, True);
            } 
            catch (SQLException sqle) {
              // Call to sys.sqljutl.has_default failed, probably
              // because the package is not installed
              if (recognize_defaultargs.get(dburl) != False)
              {
                // The warning is logged only for the first failure per URL in this instance; the
                // stored False then silences both the call and the warning.
                log.addEntry(new Warning(OracleErrors.cannotDetermineDefaultArguments()));
                // Record that no defaults are recognized 
                recognize_defaultargs.put(dburl, False);
              }
            }
          } // if

          // A CLOB whose character set is NCHAR_CS gets its type code negated, matching the
          // negated CLOB code the query gives NCLOB, so national-character LOBs stay
          // distinguishable.
          int sqlType = rset.getInt(6);
          if (sqlType == Types.CLOB && rset.getString(13) != null && 
              rset.getString(13).equals("NCHAR_CS"))
            sqlType = -sqlType;
          
          // The layout follows the query's column order, with index 16 added as the default flag
          // that addDefaultArgSigs reads; unused metadata slots stay null.
          Object[] vect = new Object[]{   
            null, // catalog
            type_schema, 
            type_name,
            type_column,
            new Integer ( type_sqlcode ),
            new Integer ( sqlType ),
            type_precision,
            null, // length
            null, // scale
            null, // radix
            null, // nullable
            null, // remarks
            null, // char_oct_length
            type_package,
            new Integer ( type_sequence ),
            type_overload,
            hasDefaultParam ? True : False
          };
          
          args.addElement(vect);
        } 
      } 
      
      // With no rows, a name without an explicit owner is checked in ALL_OBJECTS, with the package
      // part, if any, passed as the owner argument. Only a count of exactly 1 marks the procedure
      // as existing with no arguments.
      if (numcols == 0) {
        if (procedure_owner == null)
        {
          int res = getProcExistence(conn, package_name, procedure_name);
          if (res == 1)
            numcols++; // No arguments, but procedure exists
        }
      }
      // The last list is stored even when empty, so a procedure without arguments yields one empty
      // signature.
      sigs.addElement(args);
      addDefaultArgSigs(sigs,args);
    }
    catch (java.sql.SQLException e) {
        // Any SQL error, including one from the existence check, caches the invalid marker and is
        // reported as a warning instead of an exception.
        m_sigs.put(signame, m_invalid_entry);
        log.addEntry(new Warning(OracleErrors.signatureLookupError(procname,e.getMessage())));
        return null;
    }
    // Still zero means nothing was found, which is cached as the null marker.
    if (numcols == 0) {
        m_sigs.put(signame, m_null_entry);
        return null;
    }
    
    m_sigs.put (signame, sigs);
    return vectorToRTResultSet(sigs);
  } 


/**
 * When the last argument has a default, adds a copy without it and recurses, so trailing defaulted
 * arguments can be left out. Example: x, y(default), z(default) adds x, y and then x, and stops
 * because x has no default; an empty list or a last argument without a default adds nothing.
 */
private void addDefaultArgSigs(Vector sigs, Vector args)
{
  if (args == null || args.size() <= 0 || ((Object[])args.elementAt(args.size()-1))[16] != True)
    return;
  int nargs = args.size()-1;
  Vector newargs = new Vector(nargs);
  for (int i =0; i < nargs; i++)
    newargs.addElement(args.elementAt(i));
  sigs.addElement(newargs);
  if (nargs > 0)
    addDefaultArgSigs(sigs,newargs);
}

/**
 * Wraps the elements of each signature Vector in a VectorRTResultSet, keeping the signature order.
 */
private Enumeration vectorToRTResultSet(Vector sigs)
{
  // Convert to a Vector of Enumerations (rather than Vectors)
  Vector inVect = new Vector(sigs.size());
  for (int i = 0; i < sigs.size(); i++) 
    inVect.addElement(new VectorRTResultSet(((Vector)sigs.elementAt(i)).elements()));
  return inVect.elements();
}

  /**
   * Chooses among five argument queries by which name parts are present and returns the open
   * result set, which is also kept in rset. In the two-part branch it may leave the cursor on the
   * first row with nextdone set.
   */
  private ResultSet getTheColumns( Connection conn,
                                   String procedure_owner,
                                   String package_name,
                                   String procedure_name
                                   ) throws java.sql.SQLException
  {
    try {
      if (rset != null)
        rset.close();
    } catch (SQLException e) {
    }
    
    // Column_type and data_type are turned into numeric codes by DECODE, with some codes taken
    // from otp and any unlisted data type mapped to 1111. type_name and type_owner become NULL
    // when otp reports no support for them.
    String pstr = 
      "SELECT NULL AS procedure_cat,\n" +
      "       owner AS procedure_schem,\n" +
      "       object_name AS procedure_name,\n" +
      "       argument_name AS column_name,\n" +
      "DECODE (position, 0, 5,\n" +
      "DECODE (in_out,'IN', 1, 'OUT', 4, 'IN/OUT', 2, null))\n" +
      "              AS column_type,\n" +
      "       DECODE (data_type, 'BFILE', -13,'BINARY_INTEGER', 4,'BLOB',"
      + otp.getBLOBCode() + ",'CLOB'," + otp.getCLOBCode() + ",'NCLOB',"
      + "-" + otp.getCLOBCode() + ",'CHAR',1,'NCHAR',1,'DATE',91," +
      "'FLOAT',6,'DOUBLE',8,'BINARY_FLOAT',100,'BINARY_DOUBLE',101," +
      "'LONG',-1,'LONG RAW',-4,'NUMBER',3,'OBJECT',"
      + otp.getOBJECTCode()
      + ",'PL/SQL TABLE'," + otp.getPLSQLTABLECode() + ",'RAW',-3,'REF',"
      + otp.getREFCode() + ",'REF CURSOR',-10,'ROWID',-8,'UROWID',-8," +
      "'TABLE'," + otp.getTABLECode() + ",'VARCHAR2',12,'NVARCHAR2',12," +
      "'VARRAY'," + otp.getVARRAYCode() + 
      ",'TIMESTAMP'," + otp.getTIMESTAMPCode() + 
      ",'TIMESTAMP'," + otp.getTIMESTAMPCode() + 
      ",'TIMESTAMPTZ'," + otp.getTIMESTAMPTZCode() + 
      ",'TIMESTAMP WITH TIME ZONE'," + otp.getTIMESTAMPTZCode() + 
      ",'TIMESTAMPLTZ'," + otp.getTIMESTAMPLTZCode() + 
      ",'TIMESTAMP WITH LOCAL TIME ZONE'," + otp.getTIMESTAMPLTZCode() + 
      ",1111)\n              AS data_type,\n" +
    (otp.supportsTypeNames() ? "           type_name,\n" : " NULL AS type_name,\n") +
      "NULL AS precision,\n" +
      "NULL AS length,\n" +
      "NULL AS scale,\n" +
      "NULL AS radix,\n" +
      "NULL AS nullable,\n" +
      "       CHARACTER_SET_NAME AS " +
      "remarks,\n"+
      "       package_name,\n" +
      "       sequence,\n" +
      "       overload,\n" + 
      "       object_id,\n" +
      (otp.supportsTypeNames() ? "       type_owner\n" : " NULL AS type_owner\n") +
      " FROM all_arguments\n";

    // data_level = 0 restricts the rows to top-level arguments; getProcedureColumns relies on the
    // ordering by overload and sequence to group overloads.
    String pfinish =
      "AND data_level = 0\n" +
      "ORDER BY procedure_schem, procedure_name, overload, sequence\n";

    // Reset here so that only the two-part branch below can leave it set.
    nextdone = false;
    // Three parts: exact match on owner, package and name.
    if (procedure_owner != null) {
      if (checkStatement(pstmt1,conn)) 
        pstmt1 = conn.prepareStatement(pstr +
                                       "WHERE owner = ? AND package_name = ? AND object_name = ?\n" +
                                       pfinish);
      pstmt1.setString( 1, procedure_owner );
      pstmt1.setString( 2, package_name );
      pstmt1.setString( 3, procedure_name );
      rset = pstmt1.executeQuery();
    }
    else {
      if (package_name != null) { 
        if (checkStatement(pstmt7,conn)) 
          pstmt7 = conn.prepareStatement("SELECT owner FROM all_arguments WHERE object_name = ? AND ((package_name IS NULL) OR (package_name = ?))\n");
        pstmt7.setString( 1, procedure_name );
        pstmt7.setString( 2, package_name );
        rset = pstmt7.executeQuery();
        String stmtowner = null;
        // Keeps the connected user's schema if any row has it, otherwise the first non-null owner;
        // rows owned by P, the current user and Q give the current user, while rows owned by P and
        // Q give P.
        while (rset.next()) {
          if (rset.getString(1) != null && rset.getString(1).equalsIgnoreCase(getUserName(conn)))
            stmtowner = rset.getString(1);
          if (stmtowner == null)
            stmtowner = rset.getString(1);
        }
        // The qualifier is tried both as a package in the chosen schema and as the owner of a
        // standalone procedure.
        if (checkStatement(pstmt2,conn)) 
          pstmt2 = conn.prepareStatement(pstr +
                                         "WHERE (owner = ? AND package_name = ? AND object_name = ? ) OR (owner = ? AND package_name IS NULL AND object_name = ?)\n" +
                                         pfinish);
        pstmt2.setString( 1, stmtowner );
        pstmt2.setString( 2, package_name );
        pstmt2.setString( 3, procedure_name );
        pstmt2.setString( 4, package_name );
        pstmt2.setString( 5, procedure_name );

        rset = pstmt2.executeQuery();
        // next is called to test for rows; when one exists, nextdone tells getProcedureColumns to
        // read it before moving on.
        nextdone = true;
        if (!rset.next())
        {
          nextdone = false;
          rset.close();
          // Nothing matched, so the qualifier is tried as an owner or as a package in any schema.
          if (checkStatement(pstmt6,conn)) 
            pstmt6 = conn.prepareStatement(pstr +
                                           "WHERE ( owner = ? OR package_name = ? ) AND object_name = ?\n" +
                                           pfinish);
          pstmt6.setString( 1, package_name );
          pstmt6.setString( 2, package_name );
          pstmt6.setString( 3, procedure_name );
          rset = pstmt6.executeQuery();
        }      
      }
      else {
        // look for most suitable schema to retrieve the arguments info
        if (checkStatement(pstmt7,conn)) 
          pstmt7 = conn.prepareStatement("SELECT owner FROM all_arguments WHERE object_name = ? AND ((package_name IS NULL) OR (package_name = ?))\n");
        // With one part, the name is bound for both object and package, so a packaged procedure
        // named like its package matches as well.
        pstmt7.setString( 1, procedure_name );
        pstmt7.setString( 2, procedure_name );
        rset = pstmt7.executeQuery();
        String stmtowner = null;
        while (rset.next()){
          if (rset.getString(1) != null && rset.getString(1).equalsIgnoreCase(getUserName(conn)))
            stmtowner = rset.getString(1);
          if (stmtowner == null)
            stmtowner = rset.getString(1);
        }
        // With no owner found, the search runs without a schema filter; otherwise it is limited to
        // the chosen schema.
        if (stmtowner == null) {
          if (checkStatement(pstmt3,conn)) 
            pstmt3 = conn.prepareStatement(pstr +
                                           "WHERE object_name = ? AND ((package_name IS NULL) OR (package_name = ?))\n" +
                                           pfinish);
          pstmt3.setString( 1, procedure_name );
          pstmt3.setString( 2, procedure_name );
          rset = pstmt3.executeQuery();
        }
        else {
          if (checkStatement(pstmt8,conn)) 
            pstmt8 = 
            conn.prepareStatement(pstr +
                                  "WHERE object_name = ? AND ((package_name IS NULL) OR (package_name = ?)) AND owner = ? \n" +
                                  pfinish);
          pstmt8.setString( 1, procedure_name );
          pstmt8.setString( 2, procedure_name );
          pstmt8.setString( 3, stmtowner );
          rset = pstmt8.executeQuery();
        }      
      }
    }
    return rset;
  }

  /**
   * Counts PROCEDURE objects with the given name, limited to one owner when procedure_owner is
   * set. It closes the previous rset first and closes its own result before returning.
   */
  private int getProcExistence( Connection conn,
                     String procedure_owner,
                     String procedure_name
                     ) throws java.sql.SQLException
  {
    try {
      if (rset != null)
        rset.close();
    } catch (SQLException e) {
    }

    String query = " AND object_type='PROCEDURE' ";
    if (procedure_owner == null) {
      if (checkStatement(pstmt4,conn)) 
        pstmt4 = conn.prepareStatement("SELECT count(*) FROM ALL_OBJECTS WHERE object_name = ? " + query);
      
      pstmt4.setString( 1, procedure_name );
      rset = pstmt4.executeQuery();
    } else {
      if (checkStatement(pstmt5,conn)) 
        pstmt5 = conn.prepareStatement("SELECT count(*) FROM ALL_OBJECTS WHERE owner = ? AND object_name = ? " + query);
      
      pstmt5.setString( 1, procedure_owner );
      pstmt5.setString( 2, procedure_name );
      
      rset = pstmt5.executeQuery();
    }
    int count = 0;
    if (rset.next()) {
      count = rset.getInt(1);
    }
    if (rset != null)
      rset.close();
    return count;
  }

  /**
   * Both option methods defer to the superclass unchanged.
   */
  public void setOptions(PropertyList properties, ErrorLog log)
    throws InvalidOptionException {
    super.setOptions (properties, log);
  }

  public String[][] getOptionInfo() {
    return super.getOptionInfo ();
  }

  /**
   * Tells whether pstmt must be prepared. A conn other than the last one closes and clears all
   * nine cached statements and returns true regardless of pstmt; otherwise the answer is true only
   * while pstmt is null. For example, checkStatement(pstmt3, conn) on a new connection resets
   * everything and pstmt3 is then prepared on conn.
   */
  private boolean checkStatement(Statement pstmt, Connection conn)
  {
    if (lastConn != conn) {
      closeStatement (pstmt1);
      closeStatement (pstmt2);
      closeStatement (pstmt3);
      closeStatement (pstmt4);
      closeStatement (pstmt5);
      closeStatement (pstmt6);
      closeStatement (pstmt7);
      closeStatement (pstmt8);
      closeStatement (cstmt);
      // Closed statements must be prepared again
      pstmt1 = pstmt2 = pstmt3 = pstmt4 = pstmt5 = pstmt6 = pstmt7 = pstmt8 = null;
      cstmt = null;
      lastConn = conn;
      return true;
    }
    return pstmt == null;
  }

  // Class to dispose of the cached statements
  private class OraCleanup implements Disposable {
    /**
     * A null connection differs from any live lastConn, so every statement is closed and lastConn
     * becomes null; the next call with a real connection prepares afresh.
     */
    public void dispose() {
      // Closes all cached statements
      checkStatement(null, null);
    }
  }

  // Register the statement disposal
  private void register_disposal ()
  {
    // Registration happens on the first parse or signature lookup of this instance.
    if (!m_registered_disposal) {
      OraCleanup cln = new OraCleanup();
      Disposable.disposer.register(cln);
      m_registered_disposal = true;
    }
  }

  /**
   * Close errors are ignored so that one failing statement does not stop the others from closing.
   */
  private static void closeStatement(Statement st)
  {
    if (st != null) {
      try { st.close(); } catch (SQLException e) {}
    }
  }

  /**
   * Returns m_userName when set, otherwise the metadata user name; when that is the literal KPRB,
   * the database is asked with SELECT USER FROM DUAL instead. SQLException propagates to the
   * caller.
   */
  private static String getUserName (Connection conn)
       throws SQLException
  {
    if (m_userName != null)
      return m_userName;

    // Try calling DatabaseMetaData's method
    String user = conn.getMetaData().getUserName();

    // Interim check for KPRB
    if (user.equals("KPRB"))
    {
      PreparedStatement pstmt = 
          conn.prepareStatement("SELECT USER FROM DUAL");
      ResultSet rset = pstmt.executeQuery();
      rset.next();
      user = rset.getString(1);
      rset.close();
      pstmt.close();
    }

    return user;
  }

  // VectorRTResultSet ////////////////////////////
  // Class for access to information on stored procedures and
  // functions through Java Vector structures.
  class VectorRTResultSet implements RTResultSet
  {

    // Either m_rowvec or m_rowarr is valid for processing
    // get requests on a column-by-column basis.
    private Enumeration m_table;
    /**
     * While positioned on a row, exactly one of m_rowvec and m_rowarr is non-null; both are null
     * before the first next and after close.
     */
    private Vector    m_rowvec;
    private Object[]  m_rowarr;
   
    /**
     * Updated by every column fetch to whether the value read was null.
     */
    private boolean m_was_null;

    // Constructor
    // Parameters: an enumeration of rows
    //   * Vector - row is a Java Vector
    //   * Object[] - row is an array (for speed)
   
    VectorRTResultSet(Enumeration e)
    {
      // A null enumeration is rejected at construction rather than at the first next.
      if (e == null)
        throw new IllegalArgumentException ("VectorResultSet(e): e is null");

      m_table = e; // table is an Enumeration of rows
      m_rowvec = null;
      m_rowarr = null;
      m_was_null = false;
    }
    

    // fetchObject - internal method, fetches object from row of Vector
    //   input: Column number (1-based)
    //   output: The returned Object
    
    private Object fetchObject (int columnIndex)
      throws SQLException
    {
      // Column numbers are 1-based; out-of-range indexes and reads before the first row throw
      // SQLException, for example column 18 on a 17-element signature row.
      Object o = null;

      if (m_rowvec != null) // it's a Vector row
        {
        if (columnIndex > 0 && columnIndex <= m_rowvec.size())
          o = m_rowvec.elementAt (columnIndex - 1);
        else
          throw new SQLException ("VectorResultSet: column " + columnIndex + " - out of range");
        }
      else
        {
        if (m_rowarr != null) // it's an array row
          {
            if (columnIndex > 0 && columnIndex <= m_rowarr.length)
              o = m_rowarr[columnIndex - 1];
            else
              throw new SQLException ("VectorResultSet: column " + columnIndex + " - out of range");
          }
        else
          throw new SQLException ("VectorResultSet: no row available");
        }

      if (o == null)
        m_was_null = true;
      else
        m_was_null = false;

      return o;
    }


    // next - get next row, starting before first row.
    //   input: none
    //   output: boolean - false = no more rows, true = ok
    
    public boolean next()
      throws SQLException
    {
      // Rows may be a Vector or an Object[]; anything else throws. A closed set throws instead of
      // returning false.
      if (m_table == null)
        throw new SQLException ("VectorResultSet: result set has been closed");

      if (m_table.hasMoreElements())
        {
        Object o = m_table.nextElement();
        if (o instanceof Vector)
          {
            m_rowvec = (Vector) o;
            m_rowarr = null;
          }
        else
          {
            if (o instanceof Object[])
              {
                m_rowarr = (Object[]) o;
                m_rowvec = null;
              }
            else
              {
                throw new SQLException ("VectorResultSet: row must be Vector or Object[]");
              }
          }
         return true;
        }
      return false;
    }


    // close - close the row enumeration of the result set
    //   input: none
    //   output: none
    
    public void close()
      throws SQLException
    {
      // Dropping the enumeration makes later next calls throw.
      m_rowvec = null;
      m_rowarr = null;
      m_table = null;
    }
    
    public String getString(int columnIndex)
      throws SQLException
    {
      Object o = fetchObject (columnIndex);
      if (o == null)
        return null;
      return o.toString();
    }
    
    /**
     * The NoNull getters return false or 0 for a null column and turn a wrong type into
     * SQLException; for example, getIntNoNull on column 5 of a signature row returns the Integer
     * from the query's column_type.
     */
    public boolean getBooleanNoNull(int columnIndex)
      throws SQLException
    {
      Object o = fetchObject (columnIndex);
      if (o == null)
        return false;
      try {
        return ((Boolean)o).booleanValue();
      } catch (Exception e) {
        throw new SQLException ("VectorResultSet: column " + columnIndex + " not Boolean");
      }
    }

    public byte getByteNoNull(int columnIndex)
      throws SQLException
    {
      Object o = fetchObject (columnIndex);
      if (o == null)
        return 0;
      try {
        return ((Byte)o).byteValue();
      } catch (Exception e) {
        throw new SQLException ("VectorResultSet: column " + columnIndex + " not Byte");
      }
    }

    public short getShortNoNull(int columnIndex)
      throws SQLException
    {
      Object o = fetchObject (columnIndex);
      if (o == null)
        return 0;
      try {
        return ((Short)o).shortValue();
      } catch (Exception e) {
        throw new SQLException ("VectorResultSet: column " + columnIndex + " not Short");
      }
    }

    public int getIntNoNull(int columnIndex)
      throws SQLException
    {
      Object o = fetchObject (columnIndex);
      if (o == null)
        return 0;
      try {
        return ((Integer)o).intValue();
      } catch (Exception e) {
        throw new SQLException ("VectorResultSet: column " + columnIndex + " not Integer");
      }
    }


    /**
     * Long, float and double reads always throw, even for a null column.
     */
    public long getLongNoNull(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getLong(): unimplemented");
    }

    public float getFloatNoNull(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getFloat(): unimplemented");
    }

    public double getDoubleNoNull(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getDouble(): unimplemented");
    }

    public Object getObject(int columnIndex)
      throws SQLException
    {
      return fetchObject (columnIndex);
    }

    public Object getObject(int columnIndex, Class c)
      throws SQLException
    {
      return getObject(columnIndex);
    }

    /**
     * The wrapper getters cast directly, so a mismatched type raises ClassCastException instead of
     * SQLException, and a null column comes back as null.
     */
    public Byte getByteWrapper(int columnIndex)
      throws SQLException
    {
      Object o = getObject(columnIndex);
      return (Byte) o;
    }

    public Boolean getBooleanWrapper(int columnIndex)
      throws SQLException
    {
      Object o = getObject(columnIndex);
      return (Boolean) o;
    }

    public Short getShortWrapper(int columnIndex)
      throws SQLException
    {
      Object o = getObject(columnIndex);
      return (Short) o;
    }

    public Integer getIntWrapper(int columnIndex)
      throws SQLException
    {
      Object o = getObject(columnIndex);
      return (Integer) o;
    }

    public Float getFloatWrapper(int columnIndex)
      throws SQLException
    {
      Object o = getObject(columnIndex);
      return (Float) o;
    }

    public Double getDoubleWrapper(int columnIndex)
      throws SQLException
    {
      Object o = getObject(columnIndex);
      return (Double) o;
    }

    public Long getLongWrapper(int columnIndex)
      throws SQLException
    {
      Object o = getObject(columnIndex);
      return (Long) o;
    }

    /**
     * From here to the end of the class, each method throws SQLException without looking at its
     * arguments, including navigation, metadata and warning methods; only forward next and the
     * column reads above work.
     */
    public BigDecimal getBigDecimal(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getBigDecimal(): unimplemented");
    }
    
    public byte[] getBytes(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getBytes(): unimplemented");
    }
    
    public Date getDate(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getDate(): unimplemented");
    }
    
    public Time getTime(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getTime(): unimplemented");
    }
    
    public Timestamp getTimestamp(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getTimestamp(): unimplemented");
    }

    public TIMESTAMP getTIMESTAMP(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getTIMESTAMP(): unimplemented");
    }

    public TIMESTAMPTZ getTIMESTAMPTZ(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getTIMESTAMPTZ(): unimplemented");
    }

    public TIMESTAMPLTZ getTIMESTAMPLTZ(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getTIMESTAMPLTZ(): unimplemented");
    }

    public AsciiStream getAsciiStreamWrapper(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getAsciiStream(): unimplemented");
    }
    
    public BinaryStream getBinaryStreamWrapper(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getBinaryStream(): unimplemented");
    }

      public CharacterStream getCharacterStreamWrapper(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getCharacterStream(): unimplemented");
    }

      public UnicodeStream getUnicodeStreamWrapper(int columnIndex)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getUnicodeStream(): unimplemented");
    }
    
    
    public int findColumn (String columnName)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.findColumn(): unimplemented");
    }

    public ResultSet getJDBCResultSet()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getJDBCResultSet(): unimplemented");
    }

    public String getCursorName()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getCursorName(): unimplemented");
    }

    public boolean isValidRow()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getCursorName(): unimplemented");
    }

    public boolean isClosed()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getCursorName(): unimplemented");
    }

    public int getColumnCount()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getCursorName(): unimplemented");
    }
    
    public SQLWarning getWarnings()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getWarnings(): unimplemented");
    }

    public void clearWarnings()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.clearWarnings(): unimplemented");
    }

    public Blob getBlob(int i)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getBlob(): unimplemented");
    }

    public Clob getClob(int i)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getClob(): unimplemented");
    }

    public Ref getRef(int i)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getRef(): unimplemented");
    }

    public int getFetchSize()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getFetchSize(): unimplemented");
    }

    public void setFetchSize(int rows)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.setFetchSize(): unimplemented");
    }

    public int getFetchDirection()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getFetchDirection(): unimplemented");
    }

    public void setFetchDirection(int direction)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.setFetchDirection(): unimplemented");
    }

    public int getSensitivity()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.getSensitivity(): unimplemented");
    }

    public boolean previous()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.previous(): unimplemented");
    }

    public boolean absolute(int row)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.absolute(): unimplemented");
    }

    public boolean relative(int offset)
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.relative(): unimplemented");
    }

    public boolean first()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.first(): unimplemented");
    }

    public boolean last()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.last(): unimplemented");
    }

    public void afterLast()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.afterLast(): unimplemented");
    }

    public void beforeFirst()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.beforeFirst(): unimplemented");
    }

    public boolean isBeforeFirst()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.isBeforeFirst(): unimplemented");
    }

    public boolean isFirst()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.isFirst(): unimplemented");
    }

    public boolean isLast()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.isLast(): unimplemented");
    }

    public boolean isAfterLast()
      throws SQLException
    {
      throw new SQLException ("VectorResultSet.isAfterLast(): unimplemented");
    }

  } // End of class
}

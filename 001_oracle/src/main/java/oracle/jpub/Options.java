/*
 * Holds the settings of a command-line generator that maps SQL types and PL/SQL to Java, and
 * derives generation details from them on request. The public constructor first runs the protected
 * one, which picks the message sink and fills the default SQL type-length table. It then passes
 * the arguments through the subclass's printHeading, and either shows usage and flags a bad option
 * or hands the arguments to the subclass's processOptions. Several getters (getTypes, getSql,
 * getSqlStatements, getTypeMap, getCompatibility) compute their value on first call, cache it in a
 * field and return the cached value afterwards, so any option they depend on must be set before
 * the first call. The message sink and the output, SQL and -d directories are static, so every
 * instance shares them and the last constructed instance decides which message sink is used.
 */
package oracle.jpub;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.Util;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * Base class for the command-line options.
 */

public abstract class Options {

  // constants
  public static final int CASE_SAME      = 1;  // e.g. MY_ACCOUNT stays MY_ACCOUNT
  public static final int CASE_UPPER     = 2;  // e.g. MY_ACCOUNT becomes MY_ACCOUNT
  public static final int CASE_LOWER     = 3;  // e.g. MY_ACCOUNT becomes my_account
  public static final int CASE_MIXED     = 4;  // e.g. MY_ACCOUNT becomes MyAccount
  public static final int CASE_OPPOSITE  = 5;

  /**
   * Values for m_schemaNames, returned unchanged by getSchemaNames; the default is SCHEMA_ALWAYS.
   */
  public static final int SCHEMA_ALWAYS       = 1;
  public static final int SCHEMA_IF_NEEDED    = 2;
  public static final int SCHEMA_FROM_INTYPE  = 3;
  public static final int SCHEMA_OMIT         = 4;  // never generate schema names

  public static final int ACCESS_PRIVATE       = 1;
  public static final int ACCESS_PROTECTED     = 2;


  /**
   * Access modifier strings kept in m_access; each non-empty one ends in a space so it can be
   * placed directly in front of the next token of generated code.
   */
  public static final String JAVA_ACCESS_PUBLIC  = "public ";
  public static final String JAVA_ACCESS_PROTECTED = "protected ";
  /**
   * Differs from JAVA_ACCESS_PROTECTED only by a second trailing space, so equals tells the two
   * apart; getJavaUserAccess turns this one into JAVA_ACCESS_PUBLIC and keeps the single-space
   * one.
   */
  public static final String JAVA_ACCESS_BASE_PROTECTED  = "protected  ";
  public static final String JAVA_ACCESS_PACKAGE = ""; // package protected

  /**
   * Values for m_typemapMode, returned as they are by getTypeMapMode; the default is PLSQL_MAP_ON.
   */
  public static final int PLSQL_MAP_ON = 1;
  public static final int PLSQL_MAP_OFF = 2;
  public static final int PLSQL_MAP_ALWAYS = 3;

  /**
   * Values for m_generateSubclass, returned by getGenerateSubclass; the default is
   * GENERATE_SUBCLASS_ON.
   */
  public static final int GENERATE_SUBCLASS_ON = 1;
  public static final int GENERATE_SUBCLASS_OFF = 2;
  public static final int GENERATE_SUBCLASS_FORCE = 3;
  public static final int GENERATE_SUBCLASS_CALL_SUPER = 4;

  /**
   * Values for m_outArgs, each matched by exactly one of isOutArgsArray, isOutArgsHolder and
   * isOutArgsReturn; the default is OUT_ARGS_ARRAY.
   */
  public static final int OUT_ARGS_ARRAY = 1;
  public static final int OUT_ARGS_HOLDER = 2;
  public static final int OUT_ARGS_RETURN = 3;

  public static final String ORACLE_DATA_SOURCE ="oracle.jdbc.pool.OracleDataSource";

  /**
   * Package name used by getPlsqlWrapperPackage() when none was set, and file names used by
   * getPlsqlPath when the matching file option is null; relative names are placed under getSqlDir.
   */
  protected static final String DEFAULT_PLSQL_WRAPPER_PACKAGE = "JPUB_PLSQL_WRAPPER";
  protected static final String DEFAULT_PLSQL_WRAPPER = "plsql_wrapper.sql";
  protected static final String DEFAULT_PLSQL_DROPPER = "plsql_dropper.sql";
  protected static final String DEFAULT_PLSQL_GRANT = "plsql_grant.sql";
  protected static final String DEFAULT_PLSQL_REVOKE = "plsql_revoke.sql";
  protected static final String DEFAULT_PLSQL_LOAD_LOG = "plsql_load.log";

  // error messages
  protected static AbstractMessages m_amessages;

  /**
   * Cache for getTypeMap: null until its first call, then the parsed map is reused and later
   * reflector arguments are ignored.
   */
  private Hashtable m_parsedTypeMap = null;
  protected int m_typemapMode = PLSQL_MAP_ON;

  /**
   * False until getCompatibility has run its one-time check; the public constructor resets it
   * before processOptions.
   */
  protected boolean m_compatChecked;

  // variables
  protected int     m_case;

  // these are user/oracle specific:
  protected String  driver = "oracle.jdbc.OracleDriver";
  protected String  errfname = null;
  protected int     m_methods = 20;
  protected int     m_mapping;

  // these are only in jpub:
  protected boolean omitSchemaNames = false;
  protected String  pakkage = null;
  protected String  outfname = null;
  // these are user/oracle specific:
  protected String  user = "";
  protected String  password = "";
  protected String  database = "";
  protected String  sysuser = "";
  protected String  syspassword = "";
  protected String  sysdatabase = "";
  protected String  m_inputfile = null;

  /**
   * getCompatibility rewrites m_compatibility on its first call (for example "9i" becomes
   * "ORAData"), while m_originalCompatibility keeps the spelling that pre102Compatible,
   * is8iCompatible, is9iCompatible and isSqljCompatible test.
   */
  protected String  m_compatibility = "ORAData";  // "ORAData", "CustomDatum", "both", "both8i", "8i", "9i", "10.1" or "sqlj"
  protected String  m_originalCompatibility = "ORAData"; // used by pre102Compatible()
  /**
   * Bit set built by OR-ing COMPATIBLE_8i, COMPATIBLE_9i and COMPATIBLE_SQLJ inside
   * getCompatibility; the three flags are distinct bits, so they can be combined.
   */
  protected int     m_compatVersion = 0;
  public static int COMPATIBLE_8i = 0x01;
  public static int COMPATIBLE_9i = 0x02;
  public static int COMPATIBLE_SQLJ = 0x04;

  protected String  m_access = JAVA_ACCESS_PUBLIC;
  protected boolean m_context = false;
  protected String  m_context_class = "DefaultContext";

  /**
   * Plain int constants used as the values of m_genConn; the default is ENABLED.
   */
  public static int DISABLED = 0, ENABLED = 1, ALWAYS = 2;
  protected int m_genConn = ENABLED;

  protected boolean m_forceSqljExtensionForTesting = false;

  /**
   * Cache for getSql, null until first computed from m_sqlString.
   */
  protected String  m_sql  = null;
  protected String  m_sqlString  = null;
  /**
   * Cache for getTypes, filled from m_typesString by typeifyTypes on first call.
   */
  private   String  m_types = null;
  protected String  m_typesString = null;
  protected String  m_filtertypes = null;
  protected String  m_filtermodes = null;
  protected String  url = "jdbc:oracle:oci8:@";
  /**
   * Set by the constructor when no usable arguments were given, after usage has been printed.
   */
  protected boolean m_badOption = false;
  /**
   * Uses the JVM's file.encoding system property and falls back to 8859_1 when that property is
   * missing.
   */
  protected String  m_encoding = System.getProperty("file.encoding","8859_1");
  protected boolean m_transitive = true;
  protected boolean m_dmlBatch = true;
  protected String[] m_dmlBatchOff;
  protected ArrayList m_sqlDeclSchema;
  protected ArrayList m_sqlDeclTypeNames;
  /**
   * getTypeMap joins the default map in front of the user map, comma-separated, before parsing, so
   * for the same SQL key the later user entry replaces the default in the resulting Hashtable.
   */
  protected String m_typemap = "";
  protected String m_defaulttypemap = "";

  protected String m_plsqlWrapperFile;
  protected String m_plsqlWrapperPackage;
  protected String m_plsqlDropperFile;
  protected boolean m_plsqlLoad = false;
  protected boolean m_plsqlLoadDropFirst = false;
  protected boolean m_plsqlOnly = false;
  protected int m_schemaNames = SCHEMA_ALWAYS;
  protected int m_generateSubclass = GENERATE_SUBCLASS_ON;
  protected boolean m_serializable = false;
  protected boolean m_toString = false;
  protected String m_genPattern;
  protected boolean m_arrayPlsqlIndexTable=false;
  protected int m_lenPlsqlIndexTable = 32767;
  protected boolean m_usePlsqlId = false;
  /**
   * Static, so setDir and option parsing in one instance change what getDir, getSqlDir, getD and
   * getViewCacheDir return for all instances.
   */
  protected static String m_dir;
  protected static String m_dashd;
  protected static String m_sqlDir = null;
  protected String m_compilerExecutable = "javac";

  protected String m_sqlStatementsType = null;
  protected String m_sqlStatementsTypeDefault = "SQLStatements";
  /**
   * Raw statement strings; getSqlStatements turns them into m_sqlStatements once and caches the
   * result.
   */
  protected Vector m_sqlStatementStrings = null;
  protected String m_sqlStatements = null;
  protected int m_queryTimeout = 0;

  /**
   * Default lengths keyed by upper-case type name with spaces replaced by underscores, as
   * getDefaultTypeLen(String) looks them up.
   */
  protected Hashtable m_defaultTypeLen;

  protected String m_typemaplog = null;
  protected boolean m_typemaplogAppend = false;

  protected String m_j2j = null;
  protected boolean m_j2jTransitive = true;
  protected String m_javaClasses = null;

  protected String m_dbJava = null;
  protected String m_proxyClasses = null;
  protected String m_proxyClassesAtServer = null;
  protected String m_proxyOptions = null;

  protected String m_mappingFile = null;

  protected String m_proxyWsdl = null;
  protected String m_httpproxy = null;

  protected boolean m_loadFiles = false;
  protected String m_proxyLoadLog;
  protected String m_endpoint = null;
  protected String m_endpointHost = null;
  protected String m_endpointPort = null;
  protected boolean m_processProxywsdlStyle = false;
  protected String m_wsdl = null;
  protected String m_plsqlGrantFile;
  protected String m_plsqlRevokeFile;
  protected boolean m_plsqlGrantSpecified = false;

  protected int m_outArgs = OUT_ARGS_ARRAY;
  protected boolean m_noMain = false;
  /**
   * -1 means no statement cache size was given; resetStmtCache is true only for values of 0 or
   * more.
   */
  protected int m_stmtCacheSize = -1;

  protected boolean m_overwritedbtypes = false;
  protected String m_returnCursor = "both"; //"beans", "resultset"
  protected boolean m_dataSource = true;
  protected boolean m_dataSourceWsif = false;
  protected String m_dataSourceLocation;
  protected String m_dataSourceClass = ORACLE_DATA_SOURCE;
  /**
   * isConnScopeClass accepts "class", "perclass" and "stateful"; isConnScopeMethod accepts
   * "method" and "permethod", compared without regard to case.
   */
  protected String m_connScope = "class"; // "class", "method", "stateful"
  protected String m_aqConnectionLocation;
  protected String m_aqConnectionFactoryLocation;
  /**
   * Prefixed to the data source and AQ locations by their getters, but only when the location is
   * non-null.
   */
  protected String m_jndiPrefix = "java:comp/env/";
  protected boolean m_generateBean = false;
  protected String m_codegen = "sqlj"; // "sqlj", "jdbc"
  protected ArrayList m_styleNames;
  protected boolean m_reportProgress = false;

  /**
   * Bit flags kept in m_compile; with the default COMPILE_NOT_SPECIFIED both doCompile and
   * noCompile are false.
   */
  protected static int COMPILE_NOT_SPECIFIED = 0x01;
  protected static int COMPILE_FALSE = 0x02;
  protected static int COMPILE_TRUE = 0x04;
  protected static int NOTRANSLATE = 0x08;
  protected int m_compile = COMPILE_NOT_SPECIFIED;
  protected Vector m_sqljArgs = null;

  //defaults for derived types
  public static final String DEFAULT_VARCHAR_LEN = "4000";
  public static final String DEFAULT_RAW_LEN = "1000";
  public static final String DEFAULT_LONG_LEN = "32767";
  protected static final String PROXYWSDL = "proxywsdl";
  protected boolean m_unwrapArray;

  protected boolean m_checkDbwsclient = false;
  protected String m_checkDbwsclientSucceed;
  protected String m_checkDbwsclientFail;
  protected String m_checkDbwsclientSucceedMsg = "dbwsclient loaded in database";
  protected String m_checkDbwsclientFailMsg = "dbwsclient not loaded in the database";
  protected String m_plsqlView = "USER_ARGUMENTS";
  protected int m_plsqlViewPrefetch = 200;
  protected String m_dbwsclient;

  protected boolean m_isViewCacheInMemory = true;
  protected boolean m_isViewCacheInFile = false;
  /**
   * Holds one of the COMMAND_* values below, tested by isViewCacheCommand; the default is
   * COMMAND_ON_DEMAND.
   */
  protected int m_viewCacheCommand = COMMAND_ON_DEMAND;
  protected ArrayList m_viewCacheParameters;
  protected long m_viewCacheExpire = 0;
  public static final int COMMAND_ON_DEMAND_NO = 0;
  public static final int COMMAND_ON_DEMAND = 1;
  public static final int COMMAND_CREATE = 2;
  public static final int COMMAND_REFRESH = 3;
  public static final int COMMAND_PRINT = 4;
  public static final String PARAMETER_USER = "USER";
  public static final String PARAMETER_ALL = "ALL";
  protected String m_viewCacheDir;

  /**
   * Holds one of the DEFAULT_ARGS_* values, each tested by its isDefaultArgs* method; the default
   * is single.
   */
  protected int m_defaultArgs = DEFAULT_ARGS_SINGLE;
  protected String m_defaultArgsHolderPrefix = DEFAULT_ARGS_PREFIX;
  public static final int DEFAULT_ARGS_MULTIPLE = 0;
  public static final int DEFAULT_ARGS_SINGLE = 1;
  public static final int DEFAULT_ARGS_NULL = 2;
  public static final int DEFAULT_ARGS_HOLDER = 3;
  public static final String DEFAULT_ARGS_PREFIX = "DFLT_";
  /**
   * A five-field map entry in the format parseMap takes: SQL name BOOLEAN, Java type
   * java.lang.Boolean, then INTEGER, SYS.SQLJUTL.INT2BOOL and SYS.SQLJUTL.BOOL2INT as the tyeq,
   * ref and to fields passed to addPredefType.
   */
  public static final String BOOLEAN_JL_BOOLEAN="BOOLEAN:java.lang.Boolean:INTEGER:SYS.SQLJUTL.INT2BOOL:SYS.SQLJUTL.BOOL2INT";

  protected boolean m_requestWrapperName = false;
  protected String m_useWrapperName;

  public Options(String[] argv, int   Case,
                                int   Mapping, AbstractMessages amessages)
    throws JPubException
  {
    // Runs the protected constructor first so the message sink and length defaults exist before
    // printHeading, explain or processOptions can use them.
    this(Case, Mapping, amessages);
    m_styleNames = new ArrayList();
    // The arguments left after printHeading decide the path taken below, not the raw argv.
    argv = printHeading(argv);
    // With no arguments, or with a lone -C-classpath argument, only usage is shown; m_case and
    // m_mapping then keep their field default of 0.
    if (argv == null || argv.length == 0)
    {
      explain();
      m_badOption = true;
    }
    else if ((argv.length == 1) && argv[0].startsWith("-C-classpath"))
    {
      explain();
      m_badOption = true;
    }
    else
    {
      // Case and mapping are recorded before processOptions so option parsing can override them.
      m_case      = Case;
      m_mapping   = Mapping;
      m_compatChecked = false;

      processOptions(argv);
    }
  }

  protected Options(int Case, int Mapping, AbstractMessages amessages)
  {
    // A null message sink is replaced by the default one from JpubErrorLog; the field is static,
    // so this also replaces the sink seen by every other instance.
    m_amessages = (amessages == null)?
                  JpubErrorLog.getDefaultAbstractMessages():amessages;
    // set up derived types
    m_defaultTypeLen = new Hashtable();
    // Seeds the character, raw and long type defaults; CHAR and NUMBER have no entry until
    // setDefaultTypeLen adds one.
    m_defaultTypeLen.put("VARCHAR", DEFAULT_VARCHAR_LEN);
    m_defaultTypeLen.put("VARCHAR2", DEFAULT_VARCHAR_LEN);
    m_defaultTypeLen.put("NVARCHAR2", DEFAULT_VARCHAR_LEN);
    m_defaultTypeLen.put("RAW", DEFAULT_RAW_LEN);
    m_defaultTypeLen.put("LONG", DEFAULT_LONG_LEN);
    m_defaultTypeLen.put("LONG_CHAR", DEFAULT_LONG_LEN);
    m_defaultTypeLen.put("LONG_RAW", DEFAULT_LONG_LEN);
  }

  public int getCase()          { return(m_case); }
  public int getMethods()       { return(m_methods); }

  /**
   * Bit 0x80 of m_methods picks an interface over a class; the default 20 (0x14) has that bit
   * clear, so useParamClass is true by default.
   */
  public boolean useParamInterface() { return((m_methods & 0x80) != 0); }
  public boolean useParamClass() { return((m_methods & 0x80) == 0); }

  public String getDriver()     { return(driver); }
  public String getErrFname()   { return(errfname); }

  public int getMapping()
       { return(m_mapping); }
  /**
   * Returns 0x10 or 0, so isJdbcUsertypes is true exactly when that bit of m_mapping is set.
   */
  public int getMappingUserTypes()
       { return(m_mapping&0x10); }
  public boolean isJdbcUsertypes()
       { return(getMappingUserTypes()==0x10); }
  public boolean isJdbcBuiltintypes()
       { return(0!=(m_mapping&0x08)); }
  public boolean getOmitSchemaNames()
       { return(omitSchemaNames); }
  public int getSchemaNames()
       { return(m_schemaNames); }

  public String getPackage()    { return(pakkage); }
  public void setPackage(String s) { pakkage = s; }
  public String getPassword()   { return(password); }
  public String getDatabase()   { return(database); }

  public String getInputfile()      { return(m_inputfile); }
  /**
   * Computed once; since m_types is cached, a later change to m_typesString has no effect after
   * the first call.
   */
  public String getTypes()
  {
    if (m_types==null)
      m_types = typeifyTypes(m_typesString, "TYPE");
    return(m_types);
  }
  public String getGenPattern() {return(m_genPattern); }

  /**
   * Applies the -genpattern rewriting with two-term output first, then the subclass typeify step,
   * and caches the result.
   */
  public String getSql()
  {
    if (m_sql==null)
    {
      m_sql = genPattern(m_sqlString, true, false);
      m_sql = typeifyTypes(m_sql, "SQL");
    }
    return(m_sql);
  }

  /**
   * Builds the type header from m_sqlStatementsType or its default, then appends each statement
   * after a space; with no statements the cached result is the empty string.
   */
  public String getSqlStatements()
  {
    if (m_sqlStatements==null)
    {
      // Set to the empty string before building so that the null check above does not recompute on
      // later calls, even when there are no statements.
      m_sqlStatements = "";
      if (m_sqlStatementStrings!=null)
      {
        String currentPattern = null;
        if ( m_sqlStatementsType != null)
          currentPattern = genPattern(m_sqlStatementsType, false, false);
        else
          currentPattern = genPattern(m_sqlStatementsTypeDefault, false, false);
        m_sqlStatements = typeifyTypes(currentPattern, "SQLSTATEMENTS_TYPE");
        for (int i=0; i<m_sqlStatementStrings.size(); ++i)
          m_sqlStatements += " "+typeifySqlStatement((String)m_sqlStatementStrings.elementAt(i));
      }
    }
    return(m_sqlStatements);
  }

  /**
   * Both lists are created together and appended in step, so index i of the schema list pairs with
   * index i of the name list.
   */
  public void addSqlDeclType(String schema, String name)
  {
    if (m_sqlDeclSchema == null)
    {
      m_sqlDeclSchema = new ArrayList();
      m_sqlDeclTypeNames = new ArrayList();
    }
    m_sqlDeclSchema.add(schema);
    m_sqlDeclTypeNames.add(name);
  }

  public ArrayList getSqlDeclSchema() {return m_sqlDeclSchema;}

  public int getQueryTimeout()   { return m_queryTimeout; }

  /**
   * Normalizes the key, e.g. "long raw" becomes LONG_RAW and yields 32767; an unknown type yields
   * null.
   */
  public String getDefaultTypeLen(String type)
  {
    return((String)m_defaultTypeLen.get(type.toUpperCase().replace(' ','_')));
  }

  /**
   * For character types CHAR is tried first, then VARCHAR, then VARCHAR2; since VARCHAR is seeded,
   * the result is 4000 unless CHAR was set. NUMBER has no seeded entry, so the number case yields
   * 0 until one is set.
   */
  public int getDefaultTypeLen(boolean varchar)
  {
    int length = 0;
    String len = null;

    try
    {
      if (varchar)
      {
        if ((len = getDefaultTypeLen("CHAR")) != null)
          length = Integer.parseInt(len);
        else
          if ((len = getDefaultTypeLen("VARCHAR")) != null)
            length = Integer.parseInt(len);
          else
            if ((len = getDefaultTypeLen("VARCHAR2")) != null)
              length = Integer.parseInt(len);
      }
      else
      {
        if ((len = getDefaultTypeLen("NUMBER")) != null)
          length = Integer.parseInt(len);
      }
    }
    catch (NumberFormatException e)
    {
      // On a value that is not a number an error is printed and 0 is returned, since length is
      // only assigned after a successful parse.
      m_amessages.printError("ERROR: number format error. "+len);
    }

    return(length);
  }

  /**
   * Takes "type:len" pairs separated by commas, e.g. "char:200,NUMBER:38" stores char and CHAR as
   * 200 and NUMBER as 38; a token without a colon is skipped.
   */
  public void setDefaultTypeLen(String defaults)
  {
     StringTokenizer st = new StringTokenizer(defaults, ",");
     while (st.hasMoreTokens())
     {
       String lenstr = st.nextToken();
       int i = -1;
       if ((i = lenstr.indexOf(":")) > -1)
       {
         // Also stores the upper-cased key, because getDefaultTypeLen(String) looks types up in
         // upper case.
         m_defaultTypeLen.put(lenstr.substring(0, i), lenstr.substring(i+1));
         m_defaultTypeLen.put(lenstr.substring(0, i).toUpperCase(), lenstr.substring(i+1));
       }
     }
  }

  public String printTypeWithLength(String type)
  {
    // Passes zero length, precision and scale, so the result always comes from the default-length
    // table.
    return(printTypeWithLength(type, 0, 0, 0));
  }

  public String printTypeWithLength(String typeName, int charLength, int precision, int scale)
  {
    if (typeName == null)
      return "<unsupported type>";

    // Databases before Oracle 9 have no N* types; use the non-N ones instead.
    if(!Konnection.geqOracle9())
    {
      if (typeName.equalsIgnoreCase("NCHAR"))
        typeName = "CHAR";
      if (typeName.equalsIgnoreCase("NVARCHAR2"))
        typeName = "VARCHAR2";
      if (typeName.equalsIgnoreCase("NCLOB"))
        typeName = "CLOB";
    }

    // A non-zero charLength means the column has explicit size data; NUMBER and FLOAT use
    // precision instead, and with zero precision they fall through to the default-length lookup
    // below.
    if (charLength != 0)
    {
      if (typeName.equals("NUMBER"))
      {
        // e.g. precision 10 and scale 2 give "NUMBER(10, 2)"; precision 10 with scale 0 gives
        // "NUMBER(10)".
        if (precision != 0 && scale != 0)
          return(typeName+"("+precision+", "+scale+")");
        else if (precision != 0)
          return(typeName+"("+precision+")");
      }
      else if (typeName.equals("FLOAT"))
      {
        if (precision != 0)
          return(typeName+"("+precision+")");
      }
      else
      {
        // The length is given in bytes; for NCHAR and NVARCHAR2 it is
        // shown in characters, i.e. half of it.
        if (Konnection.geqOracle9() && (typeName.equals("NCHAR") || typeName.equals("NVARCHAR2")))
          return(typeName+"("+charLength/2+")");
        else
          return(typeName+"("+charLength+")");
      }
    }
    // length unspecified: use the default length, if any

    if ((getDefaultTypeLen(typeName)) == null)
      return(typeName);
    else
      return(typeName+"("+getDefaultTypeLen(typeName)+")");

  }

  /**
   * Rewrites each comma-separated term of pattern through the user's -genpattern template, where
   * %n stands for the n-th colon- or #-separated element of the term. Example: template
   * "%2Base:%2" and term "EMP:Emp" give "EMP:EmpBase:Emp" in two-term mode. Returns pattern
   * unchanged when no template is set.
   */
  private String genPattern(String pattern, boolean twoTerms, boolean fullTypeSpec)
  {
     if (m_genPattern == null || pattern == null)
        return pattern;

     // In two-term mode, a term list that already has more than one colon is left unchanged when
     // the template has a colon but uses neither %3 nor %4.
     if ((m_genPattern.indexOf(":") > -1) && twoTerms &&
         ((pattern.indexOf(":") != pattern.lastIndexOf(":")) &&
          (m_genPattern.indexOf("%3") == -1) && (m_genPattern.indexOf("%4") == -1)) && (m_genPattern.indexOf(":") > -1))
     return pattern;

     String currentPattern = m_genPattern;

     // For single-term input with a two-part template, every %n with n of 2 or more drops by one,
     // so "%2Base:%2" becomes "%1Base:%1" and the lone element fills both places; %1 stays %1.
     if (!twoTerms && (currentPattern.indexOf(":") >= 0))
     {
       for (int i=currentPattern.length()-1; i>=0; i--)
         if (currentPattern.charAt(i) == '%' && i != currentPattern.length()-1)
         {
           // Only the digit right after % is read, so templates can address at most nine elements.
           int termNum = currentPattern.charAt(i+1) - '1';
           if (termNum >= 1)
             currentPattern = currentPattern.substring(0, i) + "%" + termNum + currentPattern.substring(i+2);
         }
     }

     String patternAfterReplacement = "";
     // Splits at commas outside parentheses, so a term such as "A(1,2)" stays whole.
     String[] terms = separateTerms(pattern);

     for (int i=0; i<terms.length; i++)
     {
       String term = terms[i];
       boolean replaced = false;
       // Treats # the same as : when splitting a term into elements.
       StringTokenizer st = new StringTokenizer(term.replace('#', ':'), ":");
       String []termElements = new String[st.countTokens()];
       int j = 0;
       while (st.countTokens()>0)
       {
         termElements[j] = st.nextToken();
         j++;
       }

       // replace %<n>
       String termAfterReplacement = currentPattern;
       // Scans right to left so that replacing a later %n, which may change the string's length,
       // leaves earlier indices still valid in termAfterReplacement.
       for (int k=currentPattern.length()-1; k>=0; k--)
         if (currentPattern.charAt(k) == '%' && k != currentPattern.length()-1)
         {
           int termElementNum = currentPattern.charAt(k+1) - '0';
           if (termElementNum >= 1 && termElementNum <= termElements.length)
           {
             termAfterReplacement = termAfterReplacement.substring(0, k) + termElements[termElementNum-1] + termAfterReplacement.substring(k+2);
             replaced = true;
           }
         }

       if (!patternAfterReplacement.equals(""))
         patternAfterReplacement += ",";
       // A term that matched no %n is copied as it was. In single-term mode with fullTypeSpec, the
       // part before the first colon of the result is replaced by the original first element, e.g.
       // "EmpBase:Emp" for term "Emp" becomes "Emp:Emp".
       if (replaced)
         if (twoTerms)
           patternAfterReplacement += termElements[0] + ":" + termAfterReplacement;
         else
         {
           if (fullTypeSpec && (termAfterReplacement.indexOf(":") > -1))
              patternAfterReplacement += termElements[0] + termAfterReplacement.substring(termAfterReplacement.indexOf(":"));
           else
              patternAfterReplacement += termAfterReplacement;
         }
       else
         patternAfterReplacement += term;

     }

     return patternAfterReplacement;

  }

  /**
   * Example: "A(1,2),B" gives ["A(1,2)", "B"]; an empty string gives an empty array, a trailing
   * comma adds no empty term, and two adjacent commas give an empty term.
   */
  private static String[] separateTerms(String pattern)
  {
    // parsing should respect parenthesis
    Vector jpubTerms = null;
    int numOpenParen=0;
    int lastBegin = 0;

    for (int charPt=0; charPt<pattern.length(); charPt++)
    {
      if (pattern.charAt(charPt) == '(')
        numOpenParen++;
      if (pattern.charAt(charPt) == ')')
        numOpenParen--;
      if (numOpenParen == 0 && pattern.charAt(charPt) == ',')
      {
        if (jpubTerms == null)
          jpubTerms = new Vector();
        jpubTerms.addElement(pattern.substring(lastBegin, charPt));
        lastBegin = charPt + 1;
      }
      else if (charPt == pattern.length()-1)
      {
        if (jpubTerms == null)
          jpubTerms = new Vector();
        jpubTerms.addElement(pattern.substring(lastBegin));
      }
    }

    if (jpubTerms != null)
    {
      String []jpubTermArray = new String[jpubTerms.size()];
      for (int termPt=0; termPt<jpubTerms.size(); termPt++)
        jpubTermArray[termPt] = (String)jpubTerms.elementAt(termPt);
      return jpubTermArray;
    }

    return new String[0];
  }


  // overridden by subclasses
  protected String  typeifyTypes(String types, String name)
  {
    // This base version returns empty strings, which getTypes and getSql then cache; a subclass
    // must override it for those getters to carry content.
    return("");
  }

  protected String typeifySqlStatement(String sql)
  {
    return("");
  }

  public String getFilterTypes()  { return(m_filtertypes); }
  public String getFilterModes()  { return(m_filtermodes); }
  public String getUrl()        { return(url); }
  public String getUser()       { return(user); }
  public void setUser(String s) { user = s; }
  /**
   * Drops everything from the first slash, e.g. "scott/tiger" gives "scott"; without a slash the
   * whole user string is returned.
   */
  public String getUserOnly()
  { String userOnly = user;

    if (user != null && user.indexOf("/") > -1)
    {
      userOnly = user.substring(0, user.indexOf("/"));
    }
    return userOnly;
  }

  public String getSysUser()    { return(sysuser); }
  public String getSysPassword() { return(syspassword); }

  public String getEncoding()  { return(m_encoding); }
  public boolean getTransitive()   { return(m_transitive); }
  public String getJavaAccess()  { return(m_access); }
  /**
   * Maps only the two-space protected variant to public; every other access string is returned as
   * is.
   */
  public String getJavaUserAccess()  { if (m_access.equals(JAVA_ACCESS_BASE_PROTECTED )) return JAVA_ACCESS_PUBLIC;
                                       else return(m_access); }
  public boolean getContext()  { return(m_context); }
  public String  getContextClass()  { return(m_context_class); }
  public int  getGenConn()  { return(m_genConn); }
  /**
   * Rewrites the class list through genPattern in single-term, full-type mode, then splits it into
   * terms; null when no classes were given.
   */
  public String[] getJ2JClasses()
  {
    if (m_j2j == null)
      return null;
    else
      return(separateTerms(genPattern(m_j2j, false, true)));
  }

  /**
   * Accepts only the exact strings "true" and "false"; for anything else the flag is unchanged and
   * false is returned so the caller can report the option.
   */
  protected boolean setJ2JTransitive(String choice)
  {
    if (choice.equals("true"))
      m_j2jTransitive = true;
    else if (choice.equals("false"))
      m_j2jTransitive = false;
    else
      return false;

    return true;
  }
  public boolean getJ2JTransitive()   { return(m_j2jTransitive); }
  public String getDBJava() { return(m_javaClasses); }
  public String getJavaClasses() { return(m_javaClasses); }
  public String getProxyClasses() { return(m_proxyClasses); }
  public String getProxyClassesAtServer() { return(m_proxyClassesAtServer); }
  public String getProxyOptions() { return(m_proxyOptions); }
  public String getMappingFile() { return(m_mappingFile); }
  public String getProxyWsdl() { return(m_proxyWsdl); }
  public void setProxyWsdl(String proxyWsdl) { m_proxyWsdl = proxyWsdl; }
  public String getHttpProxy() { return(m_httpproxy); }
  /**
   * Splits at the last colon, e.g. "host:8080" gives host "host"; without a colon both this and
   * getHttpProxyPort return null.
   */
  public String getHttpProxyHost() {
      String httpProxyHost = null;
      if (m_httpproxy != null) {
          int proxyPortIndex = m_httpproxy.lastIndexOf(":");
          if (proxyPortIndex > -1)
              httpProxyHost = m_httpproxy.substring(0, proxyPortIndex);
      }
      return(httpProxyHost);
  }
  public String getHttpProxyPort() {
      String httpProxyPort = null;
      if (m_httpproxy != null) {
          int proxyPortIndex = m_httpproxy.lastIndexOf(":");
          if (proxyPortIndex > -1)
              httpProxyPort = m_httpproxy.substring(proxyPortIndex + 1);
      }
      return(httpProxyPort);
  }
  public boolean getLoadFiles() { return(m_loadFiles); }
  public String getEndpoint()
  {
    if ((m_endpoint != null) && (!m_endpoint.equals("")))
    {
      m_endpointHost = m_endpoint;
      if (m_endpoint.startsWith("http://"))
        m_endpointHost = m_endpointHost.substring("http://".length());
      else
        m_endpoint = "http://" + m_endpoint;

      if (m_endpointHost.indexOf("/") > -1)
        m_endpointHost = m_endpointHost.substring(0, m_endpointHost.indexOf("/"));
      if (m_endpointHost.indexOf(":") > -1)
      {
        m_endpointPort = m_endpointHost.substring(m_endpointHost.indexOf(":")+1);
        m_endpointHost = m_endpointHost.substring(0, m_endpointHost.indexOf(":"));
      }
    }
    return(m_endpoint);
  }
  public String getEndpointHost()
  {
    // Calls getEndpoint for its side effect of filling the host field from the current endpoint.
    getEndpoint();
    return(m_endpointHost);
  }
  public String getEndpointPort()
  {
    // Port stays null when the endpoint has no colon after the host part.
    getEndpoint();
    return(m_endpointPort);
  }
  public String getWsdl() { return(m_wsdl); }
  public void setWsdl(String wsdl) { m_wsdl = wsdl; }
  public String getPlsqlWrapperPackage()
  {
    if (m_plsqlWrapperPackage == null)
      return DEFAULT_PLSQL_WRAPPER_PACKAGE;
    else
      return(m_plsqlWrapperPackage);
  }
  /**
   * Unlike the no-argument form, falls back to the caller's package instead of the default wrapper
   * package.
   */
  public String getPlsqlWrapperPackage(String opackage)
  {
    if (m_plsqlWrapperPackage == null)
      return opackage;
    else
      return(m_plsqlWrapperPackage);
  }
  /**
   * A name that already contains a dot is taken as qualified and returned unchanged; otherwise
   * e.g. "foo" becomes JPUB_PLSQL_WRAPPER.foo when no wrapper package was set.
   */
  public String getPlsqlWrapperProcedure(String name)
  {
    if (name.indexOf(".") > -1)
      return(name);
    else
      return(getPlsqlWrapperPackage()+"."+name);
  }
  public void setPlsqlWrapperPackage(String pack)
  {
    m_plsqlWrapperPackage = pack;
  }
  public String getPlsqlWrapperFile() { return(getPlsqlPath(m_plsqlWrapperFile, DEFAULT_PLSQL_WRAPPER)); }
  public String getPlsqlDropperFile() { return(getPlsqlPath(m_plsqlDropperFile, DEFAULT_PLSQL_DROPPER)); }
  public String getPlsqlGrantFile() { return(getPlsqlPath(m_plsqlGrantFile, DEFAULT_PLSQL_GRANT)); }
  public String getPlsqlRevokeFile() { return(getPlsqlPath(m_plsqlRevokeFile, DEFAULT_PLSQL_REVOKE)); }
  public boolean plsqlGrantSpecified() { return m_plsqlGrantSpecified; }
  public String getProxyLoadLog() { return(getPlsqlPath(m_proxyLoadLog, DEFAULT_PLSQL_LOAD_LOG)); }

  /**
   * Falls back to the default name, then prefixes getSqlDir to relative names. A name starting
   * with a separator, slash or backslash, or containing a colon such as a drive letter, is kept;
   * with no SQL or output directory the name is returned as is.
   */
  private String getPlsqlPath(String file, String defaultName)
  {
    if (file == null)
      file = defaultName;
    if (getSqlDir() != null && !file.startsWith(File.separator) && !file.startsWith("/") && !file.startsWith("\\") && file.indexOf(":") <= -1)
    {
      file = getSqlDir()+File.separator+file;
    }
    return file;
  }

  public boolean getPlsqlLoad()
  {
    return m_plsqlLoad;
  }

  public boolean getPlsqlLoadDropFirst()
  {
    return m_plsqlLoadDropFirst;
  }

  public boolean isPlsqlOnly()
  {
    return m_plsqlOnly;
  }

  public Hashtable getTypeMap(SqlReflector reflector)
  {
    // Parsed only once; the reflector passed on that first call is the one that receives the
    // predefined types.
    if (m_parsedTypeMap == null)
    {
      String allTypeMap = m_defaulttypemap;
      // The comma is added only when both parts are non-empty, so neither an empty default nor an
      // empty user map leaves a stray leading or trailing comma.
      if (!allTypeMap.equals("") && !m_typemap.equals(""))
        allTypeMap = allTypeMap + ",";
      allTypeMap = allTypeMap + m_typemap;
      m_parsedTypeMap = parseMap(allTypeMap, reflector);
    }
    return(m_parsedTypeMap);
  }

  public int getTypeMapMode()
  {
    return(m_typemapMode);
  }

  public int getGenerateSubclass() { return(m_generateSubclass); }
  public boolean getSerializable() { return(m_serializable); }
  public boolean getToString() { return(m_toString); }

  /**
   * On the first call, normalizes m_compatibility and may set m_context, m_context_class and
   * m_compatVersion; every call returns the normalized value. Values not tested below, such as
   * CustomDatum, pass through unchanged.
   */
  public String getCompatibility()
  {
    // Only check for ORAData and CustomDatum compatibility
    // the first time this method is called.
    if (!m_compatChecked)
    {
      if (m_compatibility.equalsIgnoreCase("both"))
      {
        // The ORAData modes need both ORADataFactory and a MutableStruct constructor taking
        // STRUCT, int[] and ORADataFactory[]; if either lookup throws, an error is printed and the
        // mode falls back to CustomDatum.
        try
        {
          // ORAData and the expected MutableStruct constructor must be
          // available; otherwise fall back to CustomDatum.
          Class.forName("oracle.sql.ORADataFactory");
          Class mutableStruct = Class.forName("oracle.jpub.runtime.MutableStruct");
          mutableStruct.getConstructor(new Class [] {STRUCT.class, int[].class, ORADataFactory[].class});
          // both is okay
          m_compatibility = "both";
        }
        catch (Exception e)
        {
          m_amessages.printError(JPubMessages.notORADataCompatible());
          // do backoff
          m_compatibility = "CustomDatum";
        }
      }
      else if (m_compatibility.equalsIgnoreCase("both8i"))
      {
        try
        {
          // ORAData and the expected MutableStruct constructor must be
          // available; otherwise fall back to CustomDatum.
          Class.forName("oracle.sql.ORADataFactory");
          Class mutableStruct = Class.forName("oracle.jpub.runtime.MutableStruct");
          mutableStruct.getConstructor(new Class [] {STRUCT.class, int[].class, ORADataFactory[].class});
          // both is okay
          m_compatibility = "both8i";

          // do 8i stuff too
          m_context = true;
          m_context_class = "_Ctx";
          m_compatVersion |= Options.COMPATIBLE_8i;
        }
        catch (Exception e)
        {
          m_amessages.printError(JPubMessages.notORADataCompatible());
          // do backoff
          m_compatibility = "CustomDatum";
        }
      }
      else if (m_compatibility.equalsIgnoreCase("ORAData") ||
               m_compatibility.equalsIgnoreCase("9i") ||
               m_compatibility.equalsIgnoreCase("10.1") ||
               m_compatibility.equalsIgnoreCase("sqlj"))
      {
        try
        {
          // ORAData and the expected MutableStruct constructor must be
          // available; otherwise fall back to CustomDatum.
          Class.forName("oracle.sql.ORADataFactory");
          Class mutableStruct = Class.forName("oracle.jpub.runtime.MutableStruct");
          mutableStruct.getConstructor(new Class [] {STRUCT.class, int[].class, ORADataFactory[].class});
          // 9i and sqlj record their bit before the name is collapsed to ORAData, since the name
          // alone no longer tells them apart.
          if (m_compatibility.equalsIgnoreCase("9i"))
          {
            m_compatVersion |= Options.COMPATIBLE_9i;
          }
          else if (m_compatibility.equalsIgnoreCase("sqlj"))
          {
            m_compatVersion |= Options.COMPATIBLE_SQLJ;
          }

          m_compatibility = "ORAData";
        }
        catch (Exception e)
        {
          m_amessages.printError(JPubMessages.notORADataCompatible());
          m_compatibility = "CustomDatum";
        }
      }
      else if (m_compatibility.equalsIgnoreCase("8i"))
      {
        // coerce this case to use CustomDatum
        m_compatibility = "CustomDatum";
        // and force other 8i stuff
        m_context = true;
        m_context_class = "_Ctx";
        m_compatVersion |= Options.COMPATIBLE_8i;
      }
      // Set even when a fallback happened, so the class lookup and any error message occur only
      // once per instance.
      m_compatChecked = true;
    }
    return(m_compatibility);
  }

  /**
   * Tests only the original option value, so it is unaffected by the fallback to CustomDatum that
   * getCompatibility may make.
   */
  public boolean pre102Compatible()
  {
    return (m_originalCompatibility.equalsIgnoreCase("8i") ||
            m_originalCompatibility.equalsIgnoreCase("both8i") ||
            m_originalCompatibility.equalsIgnoreCase("9i") ||
            m_originalCompatibility.equalsIgnoreCase("CustomDatum") ||
            m_originalCompatibility.equalsIgnoreCase("10.1"));
  }

  public boolean usePlsqlId() { return m_usePlsqlId; }

  public boolean is8iCompatible()
       { return m_originalCompatibility.equalsIgnoreCase("8i") ||
                m_originalCompatibility.equalsIgnoreCase("both8i"); }
  public boolean is9iCompatible()
       { return m_originalCompatibility.equalsIgnoreCase("9i"); }
  public boolean isSqljCompatible()
       { return m_originalCompatibility.equalsIgnoreCase("sqlj"); }
  /**
   * Forces the one-time compatibility check first, so a failed ORAData lookup is already turned
   * into CustomDatum when the test runs.
   */
  public boolean isCustomDatumCompatible()
       {
         getCompatibility();
         return "CustomDatum".equals(m_compatibility) ||
                "both8i".equals(m_compatibility);
       }

  protected boolean setTransitive(String choice)
  {
    if (choice.equals("true"))
      m_transitive = true;
    else if (choice.equals("false"))
      m_transitive = false;
    else
      return false;

    return true;
  }

  public boolean getDMLBatch()   { return(m_dmlBatch); }
  public String[] getDMLBatchOff()   { return(m_dmlBatchOff); }

  protected void processUser(String user1, boolean sys)
                throws JPubException
  {
    // Quoted form: each part sits in its own double quotes, e.g. "u"/"p"@"d" gives user u,
    // password p and database d; whatever lies between the quoted parts is skipped.
    if (user1.charAt(0) == '"')
    {
      int begin = 0;
      int index = user1.indexOf('"', begin+1);
      String userUsed = user1.substring(begin+1, index);

      // A closing quote at the very end means only a user was given; password and database keep
      // their current values.
      if (index == user1.length()-1)
      {
        if (sys)
          this.sysuser = userUsed;
        else
          user = userUsed;
      }
      else if (index < user1.length()-1)
      {
        if (sys)
          this.sysuser = userUsed;
        else
          user = userUsed;

        // Moves past the user's closing quote to the opening and then the closing quote of the
        // password.
        begin = index;
        index = user1.indexOf('"', begin+1);
        begin = index;
        index = user1.indexOf('"', begin+1);
        String passwordUsed = user1.substring(begin+1, index);
        if (sys)
          syspassword = passwordUsed;
        else
          password = passwordUsed;

        // More text after the password's closing quote is read as a quoted database name.
        if (index < user1.length()-1)
        {
          begin = index;
          index = user1.indexOf('"', begin+1);
          String databaseUsed = user1.substring(index+1, user1.indexOf('"', index+1));
          if (sys)
            sysdatabase = databaseUsed;
          else
            database = databaseUsed;
        }
      }
    }
    else
    {
      // Unquoted form user/password@database; the sys flag sends each part to the sys fields
      // instead of the normal ones.
      int slashInd = user1.indexOf("/");
      int atInd = user1.indexOf("@");
      // Without a slash the whole string is the user name and the password comes from
      // Util.getPassword.
      if (slashInd < 0)
      {
        if (sys)
        {
          this.sysuser = user1; syspassword = Util.getPassword(this.sysuser); }
        else { user = user1; password = Util.getPassword(user); }
      }
      else
      {
        if (sys)
          this.sysuser =
            user1.substring(0, slashInd);
        else
          user =
            user1.substring(0, slashInd);
        // A trailing slash, as in "u/", sets only the user and leaves the password as it was;
        // likewise "u/p@" leaves the database as it was.
        if (slashInd + 1 < user1.length())
        {
          if (atInd < 0)
          {
            if (sys)
              syspassword = user1.substring(slashInd + 1);
            else password =
              user1.substring(slashInd + 1);
          }
          else
          {
            if (sys)
              syspassword = user1.substring(slashInd + 1, atInd);
            else
              password = user1.substring(slashInd + 1, atInd);
            if (atInd + 1 < user1.length())
              if (sys)
                sysdatabase = user1.substring(atInd + 1);
              else
                database = user1.substring(atInd + 1);
          }
        }
      }
    }
  }

  /*
   * Given string representing a series of comma-delimited
   * mappings from SQL type name to a Java class name,
   * return a hashtable which maps a SQL type name to
   * an entry in the database's type table. The SQL type
   * name may be represented in upper/lower/mixed case,
   * quotes, etc.
   */
  private Hashtable parseMap(String map, SqlReflector reflector)
  {
    // Each comma-separated entry is "SQLNAME:JavaType" or "SQLNAME:JavaType:tyeq:ref:to"; an entry
    // without a colon names only a Java class, whose SQL name is read from the class.
    Hashtable result = new Hashtable();
    StringTokenizer tokenizer = new StringTokenizer(map, ",");

    while (tokenizer.hasMoreElements())
    {
      String elem = tokenizer.nextToken();
      int index = elem.indexOf(":");

      // When the entry has no colon, index is -1 and this takes the whole entry as the Java name.
      String s = elem.substring(index + 1).trim(); // java name -- trim whitespace
      String tmpSchema = null;
      String tmpName = null;
      String tmpQualifiedName = null;
      int typecode = -72057;
      String refX = null; String toX = null; String tyeqX = null;
      boolean unknown = false; // invalid entry, skipped
      // A second colon means the five-field form; the tyeq and ref fields must both be non-empty,
      // or the entry is reported as invalid and skipped.
      int index2 = s.indexOf(":");
      if (index2>=0)
      {
         String sl = s.substring(index2+1); // tyeq:ref:to
         String s0 = s;
         s = s.substring(0,index2); // java type
         index2 = sl.indexOf(":"); // cut tyeq
         if (index2>0)
         {
            String sl1 = sl.substring(index2+1); // ref:to
            int index3 = sl1.indexOf(":");
            if (index3>0)
            {
               tyeqX = sl.substring(0,index2);
               refX = sl1.substring(0,index3);
               toX = sl1.substring(index3+1);
            }
         }
         if (tyeqX==null) // not found
         {
            String qn = elem.substring(0,index);
            m_amessages.printError(JPubMessages.invalidTypeMapEntry(qn, s0));
            unknown = true;
         }
      }
      else if (s.indexOf("[")==-1) // a mapping with an array designator is taken as is
      {
        // Only for the plain two-field form without an array designator: the Java class is loaded
        // to read its SQL name and type code.
        try
        {
          Class clazz = null;
          try {
            clazz = Class.forName(s);
          }
          catch (Exception e) {
            // Falls back to Util.loadClass; if that also fails, a qualified name rethrows, while
            // an unqualified one is retried inside the package set by getPackage.
            clazz = Util.loadClass(s);
            if (clazz == null) {
              if (s.indexOf(".") != -1) // qualified name
                throw e;
              clazz = Class.forName(getPackage()+"."+s);
            }
          }
          try
          {
            Field field = null;
            try
            {
              // The SQL name comes from a public static _SQL_NAME field, or _SQL_TYPENAME if the
              // first is missing; "SCOTT.EMP" is split at the first dot into schema SCOTT and name
              // EMP.
              field = clazz.getField("_SQL_NAME");
            }
            catch (NoSuchFieldException e)
            {
              try
              {
                field = clazz.getField("_SQL_TYPENAME");
              }
              catch (Exception eX)
              {
                throw e;
              }
            }
            tmpQualifiedName = (String)field.get(null);
            int index1 = -1;
            if ((index1 = tmpQualifiedName.indexOf(".")) < 0)
              tmpName = tmpQualifiedName;
            else
            {
              tmpSchema = tmpQualifiedName.substring(0, index1);
              tmpName = tmpQualifiedName.substring(index1+1);
            }
          } catch (Throwable t) {
            // oracle.sql.ANYDATA has no such field but is still mapped, to SYS.ANYDATA; any other
            // class without it makes the entry skipped.
            if ("oracle.sql.ANYDATA".equals(s))
              tmpQualifiedName = "SYS.ANYDATA";
            else
             { m_amessages.printError("ERROR: Unable to determine _SQL_NAME property of Java class "+
                                         s+" used in SQL-Java type mapping. Received the exception: "+t);
               unknown=true;
             }
          }
          // read _SQL_TYPECODE as well
          try { typecode = ((Integer)clazz.getField("_SQL_TYPECODE").get(null)).intValue(); } catch (Throwable any) { }
        } catch (Exception e) {
          // A class that cannot be loaded does not skip the entry; XMLType gets its fixed SQL name
          // and a warning is printed unless the name is a primitive type.
          unknown=false;
          // hard coded NON-GENERATED types need to be supported
          if ("oracle.xdb.XMLType".equals(s))
            tmpQualifiedName = "SYS.XMLTYPE";
          else if (!Util.isPrimitive(s))
          {
            m_amessages.printError("WARNING: could not load Java class "+s+
                                        " used in SQL-Java type mapping "+elem+".");
          }
        }
      }

      // When the entry starts with an SQL name, that name replaces whatever the class supplied,
      // after normalizeSql on each dot-separated part.
      if (index > -1 && !unknown)
      {
        String k = elem.substring(0, index);
        int index1 = -1;

        if ( (index1 = k.indexOf(".")) < 0)
        {
          tmpName = k;
          tmpQualifiedName = normalizeSql(tmpName);
        }
        else
        {
          tmpSchema = k.substring(0, index1).trim();
          tmpName = k.substring(index1+1).trim();
          tmpQualifiedName = normalizeSql(tmpSchema)+"."+normalizeSql(tmpName);
        }
      }
      // Entries that are skipped, or that end with no SQL name, are left out of the map; otherwise
      // the reflector's entry is stored under the qualified name.
      if (!unknown && tmpQualifiedName!= null)
      {
        result.put(tmpQualifiedName, reflector.addPredefType(tmpSchema, tmpName, typecode, s,refX,toX,tyeqX));
      }
    }
    return(result);
  }

  /**
   * Quoted identifiers keep their case without the quotes; unquoted ones are upper-cased, e.g. "
   * emp " becomes EMP while "\"Emp\"" becomes Emp.
   */
  private static String normalizeSql(String sql)
  {
    sql = sql.trim();
    if (sql.startsWith("\"") && sql.endsWith("\""))
    {
      sql = sql.substring(1,sql.length()-1);
    }
    else
    {
      sql = sql.toUpperCase();
    }

    return(sql);
  }

   public int getOutArgs()
  {
    return m_outArgs;
  }

   public boolean isOutArgsHolder()
  {
    return (m_outArgs == OUT_ARGS_HOLDER);
  }

  public boolean isOutArgsArray()
  {
    return (m_outArgs == OUT_ARGS_ARRAY);
  }

    public boolean isOutArgsReturn()
  {
    return (m_outArgs == OUT_ARGS_RETURN);
  }

   public int lenPlsqlIndexTable()
  {
    return (m_lenPlsqlIndexTable);
  }

   public boolean arrayPlsqlIndexTable()
  {
    return (m_arrayPlsqlIndexTable);
  }

  public abstract boolean isFatal();

  public abstract boolean isIntypeFatal();

  public abstract void explain();

  public abstract void processOptions(String argv[])
                       throws JPubException;
  public abstract void processStyle(Map logical)
                       throws JPubException;
  public abstract String[] printHeading(String[] argv)
                       throws JPubException;

  /**
   * These read the static fields, so every instance shares the same directories.
   */
  public static String getDir() { return m_dir; }
  /**
   * The SQL output directory defaults to the general output directory when not set on its own.
   */
  public static String getSqlDir() { return (m_sqlDir== null)? m_dir:m_sqlDir; }
  public static void setDir(String dir) { m_dir = dir; }
  /**
   * Returns the -d directory when set, else the output directory.
   */
  public static String getD() { return (m_dashd==null)? getDir():m_dashd; }
  public String getTypeMapLog() { return(m_typemaplog); }
  public boolean appendTypeMapLog() { return(m_typemaplogAppend); }
  public boolean noMain() { return(m_noMain); }
  public int getStmtCacheSize() { return(m_stmtCacheSize); }
  public boolean resetStmtCache() { return(m_stmtCacheSize>-1); }
  /**
   * The default "both" makes this and returnResultSet true together.
   */
  public boolean returnBeans()
  { return (m_returnCursor.equalsIgnoreCase("both") ||
            m_returnCursor.equalsIgnoreCase("beans")); }
  public boolean returnResultSet()
  { return (m_returnCursor.equalsIgnoreCase("both") ||
            m_returnCursor.equalsIgnoreCase("resultset")); }
  public boolean getDataSource()      { return(m_dataSource); }
  public boolean getDataSourceWsif()  { return(m_dataSourceWsif); }
  /**
   * A null location stays null; otherwise the JNDI prefix is prepended, e.g. "jdbc/ds" becomes
   * java:comp/env/jdbc/ds with the default prefix.
   */
  public String getDataSourceLocation() { return((m_dataSourceLocation!=null)?m_jndiPrefix+m_dataSourceLocation:m_dataSourceLocation); }
  public String getDataSourceClass() { return(m_dataSourceClass); }
  /**
   * Stateful scope counts as class scope too, so both this and isConnScopeStateful are true for
   * "stateful".
   */
  public boolean isConnScopeClass() { return(isConnScopeStateful() || m_connScope.equalsIgnoreCase("class") || m_connScope.equalsIgnoreCase("perclass")); }
  public boolean isConnScopeMethod() { return(m_connScope.equalsIgnoreCase("method") || m_connScope.equalsIgnoreCase("permethod")); }
  public boolean isConnScopeStateful() { return(m_connScope.equalsIgnoreCase("stateful")); }

  public String getAQConnectionLocation() { return((m_aqConnectionLocation!=null)?m_jndiPrefix+m_aqConnectionLocation:m_aqConnectionLocation); }
  public String getAQConnectionFactoryLocation() { return((m_aqConnectionFactoryLocation!=null)?m_jndiPrefix+m_aqConnectionFactoryLocation:m_aqConnectionFactoryLocation); }
  public String getJndiPrefix() { return(m_jndiPrefix); }
  /**
   * JDBC code is produced only when codegen is "jdbc" and the original compatibility is neither 8i
   * nor 9i; every other case yields SQLJ.
   */
  public boolean jdbcCodegen() { return(!is8iCompatible() && !is9iCompatible() && "jdbc".equalsIgnoreCase(m_codegen)); }
  public boolean sqljCodegen() { return(!jdbcCodegen()); }

  /**
   * Each test checks one bit of m_compile, so NOTRANSLATE can be set alongside a compile flag.
   */
  public boolean doCompile() { return(0<(m_compile&(COMPILE_TRUE))); }
  public boolean noCompile() { return(0<(m_compile&COMPILE_FALSE)); }
  public String getCompilerExecutable() { return(m_compilerExecutable); }
  public boolean noTranslate() {return(0<(m_compile&NOTRANSLATE)); }
  public Vector sqljArgs() {return (m_sqljArgs);}

  public boolean getGenerateBean() { return m_generateBean; }
  public boolean unwrapArray() { return m_unwrapArray; }

  public boolean checkDbwsclient() { return m_checkDbwsclient; }
  public String checkDbwsclientSucceed() { return m_checkDbwsclientSucceed; }
  public String checkDbwsclientFail() { return m_checkDbwsclientFail; }
  public String checkDbwsclientSucceedMsg() { return m_checkDbwsclientSucceedMsg; }
  public String checkDbwsclientFailMsg() { return m_checkDbwsclientFailMsg; }

  // checks whether two option sets agree on user, type maps, generation
  // pattern, mapping, transitivity and PL/SQL index table handling
  private boolean isCompatible(Options toCompare)
  {
    boolean compatible = true;
    // Because && binds tighter than ||, a null user skips the user comparison; the generation
    // patterns count as equal when both are null or equal strings, while the type maps and user
    // name compare without regard to case.
    if ( user!= null && !user.equalsIgnoreCase(toCompare.user) ||
         !m_typemap.equalsIgnoreCase(toCompare.m_typemap) ||
         !m_defaulttypemap.equalsIgnoreCase(toCompare.m_defaulttypemap) ||
         (m_genPattern != null && !m_genPattern.equals(toCompare.m_genPattern)) ||
         (m_genPattern == null && m_genPattern != toCompare.m_genPattern) ||
         m_mapping != toCompare.m_mapping ||
         m_transitive != toCompare.m_transitive ||
         m_arrayPlsqlIndexTable != toCompare.m_arrayPlsqlIndexTable
        )
        compatible = false;
    return compatible;
  }

  public boolean isViewCacheInMemory()
  {
    return m_isViewCacheInMemory;
  }

  public boolean isViewCacheInFile()
  {
    return m_isViewCacheInFile;
  }

  public void setViewCacheInMemory(boolean inMemory)
  {
    m_isViewCacheInMemory = inMemory;
  }

  public void setViewCacheInFile(boolean inFile)
  {
    m_isViewCacheInFile = inFile;
  }

  public boolean isViewCacheCommand(int command)
  {
    return m_viewCacheCommand == command;
  }

  public ArrayList getViewCacheParameters()
  {
    return m_viewCacheParameters;
  }

  /**
   * Tries the view cache option first, then the shared output directory, then the current
   * directory.
   */
  public String getViewCacheDir()
  {
    String viewCacheDir = m_viewCacheDir;
    if (viewCacheDir == null)
      viewCacheDir = m_dir;
    if (viewCacheDir == null)
      viewCacheDir = ".";
    return viewCacheDir;
  }

  public long getViewCacheExpire()
  {
    return m_viewCacheExpire;
  }

  public boolean isDefaultArgsMultiple() { return (m_defaultArgs == DEFAULT_ARGS_MULTIPLE); }
  public boolean isDefaultArgsSingle() { return (m_defaultArgs == DEFAULT_ARGS_SINGLE); }
  public boolean isDefaultArgsNull() { return (m_defaultArgs == DEFAULT_ARGS_NULL); }
  public boolean isDefaultArgsHolder() { return (m_defaultArgs == DEFAULT_ARGS_HOLDER); }
  public String getDefaultArgsHolderPrefix() { return m_defaultArgsHolderPrefix;}

  public void setPlsqlView(String view)
  {
    m_plsqlView = view;
  }

  public String getPlsqlView()
  {
    return m_plsqlView;
  }

  public int getPlsqlViewPrefetch()
  {
    return m_plsqlViewPrefetch;
  }

  public String getDbwsclient() { return(m_dbwsclient); }
  public boolean reportProgress() { return(m_reportProgress); }

  public String useWrapperName() { return(m_useWrapperName); }
  public boolean requestWrapperName() { return(m_requestWrapperName); }
  public boolean overwritedbtypes() { return(m_overwritedbtypes); }
}

package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.Reader;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sql.RAW;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;

public abstract class CMProcessor
{

    // Common TypeCode Labels && their associations

    public static final int SCHEMA_MATCH = -2;

    public static final int NAME_PATTERN_MATCH = -3;

    public static final int TABLE_MATCH = 0;

    /**
     * Type codes run contiguously from FIRST_TYPECODE to LAST_TYPECODE, and generateTypeList walks
     * that range bit by bit.
     */
    protected static final int FIRST_TYPECODE = 0;

    public static final int INDEX_MATCH = 1;

    public static final int VIEW_MATCH = 2;

    public static final int TRIGGER_MATCH = 3;

    public static final int SYNONYM_MATCH = 4;

    public static final int PACKAGE_MATCH = 5;

    public static final int PACKAGE_BODY_MATCH = 6;

    public static final int PROCEDURE_MATCH = 7;

    public static final int FUNCTION_MATCH = 8;

    public static final int SEQUENCE_MATCH = 9;

    public static final int DBLINK_MATCH = 10;

    public static final int MVIEW_MATCH = 11;

    public static final int MVIEW_LOG_MATCH = 12;

    public static final int CLUSTER_MATCH = 13;
    
    public static final int TABLESPACE_MATCH = 14;

    public static final int ROLLBACK_SEG_MATCH = 15;

    public static final int USER_MATCH = 16;

    public static final int ROLE_MATCH = 17;

    public static final int PROFILE_MATCH = 18; 
    
    public static final int UDT_MATCH = 19;
    
    /**
     * A new type code needs this bound, the static name map and both MDAPI mappings updated
     * together.
     */
    protected static final int LAST_TYPECODE = 19;

    public static final int DEP_COMMENT = 1;

    public static final String DEP_COMMENT_MDAPI_NAME = "COMMENT";

    // Map from integer type codes to object type names

    private static HashMap m_intToObjTypeMap = new HashMap(19, 1.0f);

    // Masks for specific subsets of Objects
    protected final static int NS_TYPES_MASK = (1 << TABLESPACE_MATCH)
	    | (1 << ROLLBACK_SEG_MATCH) | (1 << USER_MATCH) | (1 << ROLE_MATCH)
	    | (1 << PROFILE_MATCH);

    /**
     * NS_TYPES_MASK above covers bits 14 to 18 (0x7C000), and this mask covers bits 10, 11, 12 and
     * 19 (0x81C00). A type's bit is 1 << typecode, so the negative match codes never appear in a
     * mask.
     */
    protected final static int NON_MTIME_TYPES_MASK = (1 << DBLINK_MATCH)
	    | (1 << MVIEW_MATCH) | (1 << MVIEW_LOG_MATCH)
	    | (1 << UDT_MATCH);

    // Flag values (bit values; not Enumeration)
    public static final int SCHEMA_MODE = 0;

    /**
     * SCHEMA_MODE and OBJECT_MODE are getMode results, not flag bits; OBJECT_MODE shares the value
     * 1 with INCLUDE_GRANTS.
     */
    public static final int OBJECT_MODE = 1;

    public static final int INCLUDE_GRANTS = 1;

    public static final int INCLUDE_ALL_SCHEMAS = 2;

    public static final int IGNORE_PHYSICAL_ATTS = 4;

    public static final int IGNORE_TABLESPACE = 8;

    public static final int MATCH_CONSTRAINTS = 16;

    public static final int MATCH_CONSTS_BY_DEF = 0x00000000;

    public static final int MATCH_CONSTS_BY_NAME = 0x00000001;

    public static final int CONSTRAINT_NAME_DIFFS = 32;

    public static final int IGNORE_NAME_DIFFS = 0x00000000;

    public static final int REPORT_NAME_DIFFS = 0x00000001;

    public static final int LOGICAL_SQL_COMPARE = 64;

    public static final int COMPARE_STATS = 128;

    public static final int CAPTURE_LEFT_FIRST = 256;

    public static final int CAPTURE_RIGHT_FIRST = 512;

    public static final int INCLUDE_INIT_PARAMS = 0x400;

    public static final int IGNORE_TABLECOLUMN_POSITION = 0x800;

    public static final int IGNORE_PARTITION = 0x1000;

    public static final int INCLUDE_PUBLIC_SYNONYMS = 0x2000;

    // mode values (code enumeration)

    public static final int DEPENDENT_MODE = 2;
    
    public static final int DELTA_NONSCHEMA_MODE = 3;
    
    public static final int DELTA_DEPENDENT_MODE = 4;
    
    public static final int SCHEMA_MODE_RIGHT_SIDE = 5;
    
    /**
     * Opens the ROWSET; tail closes the last ROW together with the ROWSET.
     */
    public static String header = "<?xml version='1.0' encoding='UTF-8'?>"
	    + System.getProperty("line.separator") + "<ROWSET>";

    public static String tail = "</ROW>" + System.getProperty("line.separator")
	    + "</ROWSET>";

    protected static final int SIDE_1 = 1;

    protected static final int SIDE_2 = 2;

    // Finding values used by compareObjSequences

    protected static final int SIDE_1_ONLY = 1;

    protected static final int SIDE_2_ONLY = 2;

    protected static final int BOTH_SIDES = 3;

    protected static final int BOTH_EMPTY = 4;

    // Query types (for initObjID)

    protected static final int SCHEMA_OBJ_QUERY = 1;

    protected static final int NONSCHEMA_OBJ_QUERY = 2;

    protected static final int OBJ_GRANT_QUERY = 3;

    protected static final int SYS_GRANT_QUERY = 4;

    protected static final int ROLE_GRANT_QUERY = 5;

    protected static final int QUOTA_GRANT_QUERY = 7;

    protected static final int PROXY_GRANT_QUERY = 8;

    protected static final int CONS_GROUP_QUERY = 9;

    protected static final int COMBO_GRANT_QUERY = 10;

    protected static final int NS_LEFT_BL_TO_COMP = 11;

    protected static final int NS_RIGHT_BL_TO_COMP = 12;
    
    protected static final int INIT_PARAMS_QUERY = 13;

    // (boolean) constants

    protected static final int REMOVE_PREV_VERSION = 1;

    protected static final int NO_REMOVE_PREV_VERSION = 2;
    
    public static final String VERSION_STATUS_OK = "OK";
    
    public static final String VERSION_STATUS_BAD = "BAD";

  /**
   * The intTypeToObjType method translates the internal integer
   * type to the object type name used in the dictionary views.
   * @param type integer type to translate
   */

    protected String intTypeToObjType(int type)
    {
        // A code missing from the map prints a stack trace and returns null; nothing is thrown.
        String ot = (String) m_intToObjTypeMap.get(new Integer(type));

        if (ot == null)
        {
            System.out.println("Unknown integer type: " + type);
            new Throwable().printStackTrace();
        }
        return ot;
    }

  /**
   * The getTokens method returns a collection that holds the token groupings in a response string.
   * 
   * @param tStr string to be parsed
   * 
   * @param tDelimiter the delimiter used in the parse
   */
  public static ArrayList getTokens(String tStr, String tDelimiter)
  {
    ArrayList tokens = new ArrayList(80);

    String token = null;
    int foundIdx = 0, startIdx = 0, delLen = 0, count = 0;
    if ((tStr == null) || (tStr.length() == 0))
    {
      return tokens;
    }

    if (tDelimiter == null)
    {
      tDelimiter = " ";
    }

    try
    {
      delLen = tDelimiter.length();

      for (foundIdx = tStr.indexOf(tDelimiter); foundIdx != -1; foundIdx = tStr
              .indexOf(tDelimiter))
      {
        if (foundIdx == 0)
        {
          token = "";
        }
        else
        {
          token = tStr.substring(0, foundIdx);
        }

        if (count == 0)
        // the first token starts with the XML header; trim everything before <ROW>
        {
          token = token.substring(token.indexOf("<ROW>"));
        }

        tokens.add(token);
        count++;

        startIdx = foundIdx + delLen;
        if (startIdx < tStr.length())
        {
          tStr = tStr.substring(startIdx, tStr.length());
        }
        else
        {
          tStr = "";
        }
      } // for

      if (tStr.length() > 0)
      {
        tokens.add(tStr);
      }
    }
    catch (NullPointerException e)
    {
    }

    return tokens;
  }
  
  /**
   * Maps integer codes for object types to MDAPI types
   * 
   * @param oType integer code for object type
   * @return string representation of object type as accepted by extract api
   */
  public static String intTypeToMDAPIType(int oType)
  {
    String tName = null;

    switch (oType)
    {
      case TABLE_MATCH:
        tName = "TABLE";
        break;
      case INDEX_MATCH:
        tName = "INDEX";
        break;
      case VIEW_MATCH:
        tName = "VIEW";
        break;
      case TRIGGER_MATCH:
        tName = "TRIGGER";
        break;
      case SYNONYM_MATCH:
        tName = "SYNONYM";
        break;
      case PACKAGE_MATCH:
        tName = "PACKAGE_SPEC";
        break;
      case PACKAGE_BODY_MATCH:
        tName = "PACKAGE_BODY";
        break;
      case PROCEDURE_MATCH:
        tName = "PROCEDURE";
        break;
      case FUNCTION_MATCH:
        tName = "FUNCTION";
        break;
      case SEQUENCE_MATCH:
        tName = "SEQUENCE";
        break;
      case DBLINK_MATCH:
        tName = "DB_LINK";
        break;
      case MVIEW_MATCH:
        tName = "MATERIALIZED_VIEW";
        break;
      case MVIEW_LOG_MATCH:
        tName = "MATERIALIZED_VIEW_LOG";
        break;
      case CLUSTER_MATCH:
        tName = "CLUSTER";
        break;
      case TABLESPACE_MATCH:
        tName = "TABLESPACE";
        break;
      case ROLLBACK_SEG_MATCH:
        tName = "ROLLBACK_SEGMENT";
        break;
      case USER_MATCH:
        tName = "USER";
        break;
      case ROLE_MATCH:
        tName = "ROLE";
        break;
      case PROFILE_MATCH:
        tName = "PROFILE";
        break;
      case UDT_MATCH:
        tName = "TYPE";
        break;
      default:
        tName = "***UNKNOWN TYPE***";
        break;
    }
    return tName;
  }

  /**
   * Returns true if comments can be attached to objects of the given type
   * 
   * @param type int code for object type
   * @return boolean result
   */
  public static final boolean isCommentableType(int type)
  {
    boolean result = false;
    switch (type)
    {
      case TABLE_MATCH:
      case VIEW_MATCH:
      case MVIEW_MATCH:
        result = true;
    }
    return result;
  }
  
  /**
   * Determines whether a given typemask has a commentable type
   * 
   * @param typemask object type bitmask
   * @return boolean result
   */
  protected final boolean hasCommentableTypes(int typemask)
  {
    // Must cover the same three types as isCommentableType.
    if (((typemask & (1 << TABLE_MATCH)) == 0)
        && ((typemask & (1 << VIEW_MATCH)) == 0)
        && ((typemask & (1 << MVIEW_MATCH)) == 0))
      return false;
    return true;
  }

  /**
   * Builds a TYPE:SCHEMA:NAME lookup key for an object
   * 
   * @param type object type
   * @param schema schema of the object
   * @param name name of object
   */
  protected String getTypeNameKey(int type, String schema, String name)
  {
    // For example, (TABLE_MATCH, "APP", "EMP") gives TABLE:APP:EMP, and a null schema gives
    // TABLE::EMP.
    StringBuffer sb = new StringBuffer(intTypeToMDAPIType(type)).append(':');
    if (schema != null)
      sb.append(schema);
    sb.append(':').append(name);
    return sb.toString();
  }

  /**
   * Converts MDAPI type to integer code
   * 
   * @param tName string representation of object type (reverse mapping of previous function)
   * @return int code for object type
   */
  public static int MDAPITypeToIntType(String tName)
  {

    // Reverse of intTypeToMDAPIType: unknown names, including ***UNKNOWN TYPE***, give -1, and
    // tName must not be null.
    int oType = -1;

    if (tName.equals("TABLE"))
    {
      oType = TABLE_MATCH;
    }
    else if (tName.equals("INDEX"))
    {
      oType = INDEX_MATCH;
    }
    else if (tName.equals("VIEW"))
    {
      oType = VIEW_MATCH;
    }
    else if (tName.equals("TRIGGER"))
    {
      oType = TRIGGER_MATCH;
    }
    else if (tName.equals("SYNONYM"))
    {
      oType = SYNONYM_MATCH;
    }
    else if (tName.equals("PACKAGE_SPEC"))
    {
      oType = PACKAGE_MATCH;
    }
    else if (tName.equals("PACKAGE_BODY"))
    {
      oType = PACKAGE_BODY_MATCH;
    }
    else if (tName.equals("PROCEDURE"))
    {
      oType = PROCEDURE_MATCH;
    }
    else if (tName.equals("FUNCTION"))
    {
      oType = FUNCTION_MATCH;
    }
    else if (tName.equals("SEQUENCE"))
    {
      oType = SEQUENCE_MATCH;
    }
    else if (tName.equals("DB_LINK"))
    {
      oType = DBLINK_MATCH;
    }
    else if (tName.equals("MATERIALIZED_VIEW"))
    {
      oType = MVIEW_MATCH;
    }
    else if (tName.equals("MATERIALIZED_VIEW_LOG"))
    {
      oType = MVIEW_LOG_MATCH;
    }
    else if (tName.equals("CLUSTER"))
    {
      oType = CLUSTER_MATCH;
    }
    else if (tName.equals("TABLESPACE"))
    {
      oType = TABLESPACE_MATCH;
    }
    else if (tName.equals("ROLLBACK_SEGMENT"))
    {
      oType = ROLLBACK_SEG_MATCH;
    }
    else if (tName.equals("USER"))
    {
      oType = USER_MATCH;
    }
    else if (tName.equals("ROLE"))
    {
      oType = ROLE_MATCH;
    }
    else if (tName.equals("PROFILE"))
    {
      oType = PROFILE_MATCH;
    }
    else if (tName.equals("TYPE"))
    {
      oType = UDT_MATCH;
    }

    return oType;
  }
  
  //instance information begins here

  private String m_objectID; // CM object id (string form of a RAW guid)

  private RAW m_scopeSpecID;

  private Connection m_reposConn;

  private String m_execID;

  private int m_thisVersion;
  
  private int m_typemask;

  private int m_NStypemask;

  // typemasks as comma-separated lists usable in SQL
  private String m_typeList = null;
  
  private String m_nonSchemaTypeList = null;

  private HashSet m_schemaHashSet = null; 

  // schemas as comma-separated list usable in SQL
  private String m_schemaList;

  // name patterns, for name pattern comparisons; apply to schema mode only
  // Object mode don't support patterns so ignore them
  
  private Vector m_patterns = new Vector();

  // objectMode boolean
  
  private boolean m_objectMode = false;

  // scope spec flags
  
  private int m_ssFlags = 0;

  // whether scope spec includes public schema
  
  private boolean m_ssIncludesPublic = false;

  // cached OracleCallableStatement for retrieving CLOBS

  private OracleCallableStatement m_fetchClobStmt = null;

  private OracleCallableStatement m_closeStmt = null;

  // cached servlet context (if available)
  private ServletContext m_servletContext;
  
  /**
   * Returns servlet context (if it exists)
   */
  protected ServletContext getServletContext()
  {
    return m_servletContext;
  }

  // Resource bundle
  private ResourceBundle m_msgs = null;

  // locale
  private Locale m_locale; 
  
  /**
   * returns resource bundle
   */
  protected ResourceBundle getMsgs()
  {
    Locale loc = getLocale();
    // The bundle is loaded once, for the locale current at the first call, so the locale must be
    // set by then.
    if (m_msgs == null)    
    {      
      m_msgs = ResourceBundle.getBundle(
              ChangeMgrCommonMsg.class.getName(),
              loc);
    }
    return m_msgs;
  }

  /**
   * returns locale
   */
  protected Locale getLocale()
  {
    return m_locale;
  }

  // current stylesheet instance
  private XSLStylesheet m_sst = null; // current stylesheet

  private XSLStylesheet m_savedSst = null; // saved stylesheet copy

  protected XSLStylesheet getXSLStylesheet()
  {
    return m_sst;
  }

  // current processor instance
  private XSLProcessor m_processor = null;

  protected XSLProcessor getXSLProcessor()
  {
    return m_processor;
  }

  protected void saveStylesheet()
  {
    m_savedSst = m_sst;
  }

  protected void restoreStylesheet()
  {
    m_sst = m_savedSst;
  }

  // cached stylesheet objects

  private HashMap m_objStylesheetCache = null;

  private HashMap m_grantStylesheetCache = null;

  private HashMap m_depStylesheetCache = null;

  // CM Job related 

  private ChangeMgrJob m_CMJob = null;

  protected static final int IO_ERROR = 6;

  protected static final int SQL_ERROR=  7;// SQL exception occurred

  protected static final int PARAMS_INCOMPLETE = 1; // Params to processor

  // init call were not
  // set

  // ************************************************************************************
  // Failure codes
  // ************************************************************************************

  protected static final int AUTHORIZATION_EXCEPTION = 17; // authorization failure

  protected static final int INTERNAL_ERROR = 18; // Internal error

  protected static final int XML_RESULT_ERROR = 19; // Unexpected parse error from

  // XML query XSLT output

  protected static final int ALREADY_RUNNING_ERROR = 20; // CM Job is already running
  
  /**
   * Associates CM job with this process instance
   * 
   * @param cmj job instance
   */
  public void setJob(ChangeMgrJob cmj)
  {
      m_CMJob = cmj;
  }

  private boolean m_hasFailed = false;
  
  protected void fail(int failureCode,String failureMsg)
  {
	if (m_CMJob != null)
      {
      m_CMJob.setFailure(failureCode);
      m_CMJob.setFailureMessage(failureMsg);
      }
    
    m_hasFailed = true;
  }
  
  /**
   * Unlike the other overload, this one leaves hasFailed() unchanged.
   */
  protected void fail(Exception e)
  {
    if (m_CMJob != null)
    {
      m_CMJob.setFailure(e);
    }
  }
  
  protected boolean hasFailed()
  {
    return m_hasFailed;
  }
	  
  protected void addProgressMessage(String progressMsg)
  {
	if (m_CMJob != null)
          m_CMJob.addProgressMessage(progressMsg);
  }
  protected String m_XSLRoot = null;

  /**
   * Sets the root prefix used to locate the XSL stylesheets
   * 
   * @param root
   *          root directory
   */
  public void setXSLRoot(String root)
  {
    m_XSLRoot = root;
  }

  private static final String s_getSSTypemask = "begin ? := mgmt_cm.get_scope_spec_typemask(?); end;";

  /**
   * Bit 1 of the flags is INCLUDE_GRANTS and bit 2 is INCLUDE_ALL_SCHEMAS, matching the bitand
   * tests in the next queries.
   */
  private static final String s_checkObjectMode = "select 1 from mgmt_cm_scopespec_names where ss_guid=? and match_types>-1";

  private static final String s_checkGrantMode = "select 1 from mgmt_cm_scopespecs where ss_guid=? and bitand(flags,1)>0";

  // for callers that are only interested in the flags
  
  static final String s_getScopeSpecFlags = "select flags from mgmt_cm_scopespecs where ss_guid=?";
  
  private static final String s_checkIncludeAllMode = "select 1 from mgmt_cm_scopespecs where ss_guid=? and bitand(flags,2)>0";

  /**
   * The unique constraint on (OBJECT_TYPE, SCHEMA, NAME) makes a repeated triplet an insert error.
   */
  private static final String s_createObjsGTTSql =
          "CREATE GLOBAL TEMPORARY TABLE MGMT$CM_SSNAMES_GTT "
                  + "(OBJECT_TYPE VARCHAR2(25) NOT NULL, SCHEMA VARCHAR2(30), NAME VARCHAR2(128) NOT NULL,"
                  + "CONSTRAINT MGMT$CM_SSNAMES_GTT_UC UNIQUE (OBJECT_TYPE, SCHEMA, NAME)) ON COMMIT PRESERVE ROWS";

  /**
   * The ordering matches the typecode, schema and name columns inserted into the table.
   */
  protected final static String s_getSSObjectTriplets = "SELECT match_types, schema, name FROM mgmt_cm_scopespec_names WHERE ss_guid =?"
          + " ORDER BY 1 ASC, 2 ASC, 3 ASC";

  protected final static String s_getScopeSpecSchemasSQL = "SELECT name FROM mgmt_cm_scopespec_names "
                  + "WHERE ss_guid = ? AND match_types = " + SCHEMA_MATCH;

  protected final static String s_getScopeSpecPatternsSQL = "SELECT name FROM mgmt_cm_scopespec_names "
          + "WHERE ss_guid = ? AND match_types = " + NAME_PATTERN_MATCH;

  private static final String s_insertGTTSql = "INSERT INTO MGMT$CM_SSNAMES_GTT (OBJECT_TYPE,SCHEMA,NAME) VALUES (:1,:2,:3)";

  private static final String s_truncateGTTSql = "TRUNCATE TABLE MGMT$CM_SSNAMES_GTT";

  private static final String s_dropGTTSql = "DROP TABLE MGMT$CM_SSNAMES_GTT";

  /**
   * Each row is (typecode, owner, name, last_ddl_time, extra), sorted on the first three columns,
   * which is the column layout initObjID reads for SCHEMA_OBJ_QUERY and the order
   * compareObjSequences needs. Types missing from the decode come out as -1. Materialized view log
   * rows have a null time and the master table as extra, and synonym rows carry the owner of the
   * referenced object.
   */
  private static final String s_objectsModeSQL = new StringBuilder()
          // schema objects (other than SYNONYM, including MVIEW LOG)
          .append("SELECT * FROM ( SELECT decode (d.object_type , 'TABLE', ")
          .append(TABLE_MATCH)
          .append(", 'INDEX', ")
          .append(INDEX_MATCH)
          .append(", 'VIEW', ")
          .append(VIEW_MATCH)
          .append(", 'TRIGGER', ")
          .append(TRIGGER_MATCH)
          .append(", 'PACKAGE', ")
          .append(PACKAGE_MATCH)
          .append(", 'PACKAGE BODY', ")
          .append(PACKAGE_BODY_MATCH)
          .append(", 'PROCEDURE', ")
          .append(PROCEDURE_MATCH)
          .append(", 'FUNCTION', ")
          .append(FUNCTION_MATCH)
          .append(", 'SEQUENCE', ")
          .append(SEQUENCE_MATCH)
          .append(", 'DATABASE LINK', ")
          .append(DBLINK_MATCH)
          .append(", 'MATERIALIZED VIEW', ")
          .append(MVIEW_MATCH)
          .append(", 'CLUSTER', ")
          .append(CLUSTER_MATCH)
          .append(", 'TYPE', ")
          .append(UDT_MATCH)
          .append(", -1), d.owner, d.object_name, d.last_ddl_time, null  ")
          .append("FROM dba_objects d, mgmt$cm_ssnames_gtt t1  WHERE d.object_name = t1.name  AND d.owner = t1.schema  AND d.object_type = t1.object_type  ")
          .append("AND d.object_type != 'SYNONYM' ")
          // MATERIALIZED VIEW LOGS are tricky
          .append("UNION ")
          .append("SELECT ")
          .append(MVIEW_LOG_MATCH)
          .append(", t1.schema, l.log_table, null, l.master  ")
          .append(" FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1  ")
          .append(" WHERE l.log_owner = t1.schema ")
          .append("    AND l.log_table = t1.name ")
          .append("    AND t1.object_type = '").append(
                  intTypeToMDAPIType(MVIEW_LOG_MATCH)).append("' ")
          // SYNONYM-specific handling 
          .append("UNION ALL ")
          // synonyms also carry the owner of the referenced table
          .append("SELECT ").append(SYNONYM_MATCH).append(
                  ", o.owner, o.object_name, o.last_ddl_time, s.table_owner ")
          .append("FROM dba_objects o, dba_synonyms s, mgmt$cm_ssnames_gtt t1 ")
          .append(" WHERE o.object_name = t1.name ").append(
                  " AND o.owner = t1.schema ")
          .append(" AND o.object_type = 'SYNONYM' ")
          .append(" AND o.owner = s.owner AND o.object_name = s.synonym_name ")
          .append(" ) ORDER BY 1 ASC, 2 ASC, 3 ASC").toString();
  
  public CMProcessor(RAW id, Connection reposConn)
  {
    m_objectID = id.stringValue();
    m_reposConn = reposConn;
  }

  public CMProcessor(String id, String execID, Connection reposConn)
  {
    m_objectID = id;
    m_execID = execID;
    m_reposConn = reposConn;
  }

  public CMProcessor(String id, String execID, Connection reposConn, 
                        ServletContext sc, Locale locale)
  {
    this(id,execID,reposConn);
    m_servletContext = sc;
    m_locale = locale;
  }
  
  /**
   * The getter method for the connection to the CM repository
   * 
   * @return Connection object
   */
  protected Connection getReposConnection()
  {
    return m_reposConn;
  }

  protected String getCMObjectID()
  {
    return m_objectID;
  }

  /*
   * Returns the scope spec guid
   */
  protected RAW getScopeSpecID()
  {
    return m_scopeSpecID;
  }


  /**
   * Returns the execution id
   */
  protected String getExecutionID()
  {
    return m_execID;
  }
  protected void setVersion(int v)
  {
    m_thisVersion = v;
  }

  public int getVersion()
  {
    return m_thisVersion;
  }

  protected int getTypemask()
  {
    return m_typemask;
  }

  protected int getNonSchemaTypemask()
  {
    return m_NStypemask;
  }

  /**
   * Computed once, so getScopeSpecInfo must have filled the schema set before the first call, and
   * later changes to the set are not reflected.
   */
  protected String getSchemaList()
  {
    // Compute schemas when first invoked, so that no collection if
    // not needed
    if (m_schemaList == null)
      m_schemaList = getSchemasList(getSchemaHashSet());
    return m_schemaList;
  }

  // Used to determine if a schema is in the SS
  protected HashSet getSchemaHashSet()
  {
    return m_schemaHashSet;
  }
  
  /**
   * Computes comma-separated list of quoted schemas from a collection
   * 
   * @param schemas the schemas collection
   */
  protected String getSchemasList(Collection schemas)
  {
    // For example, the set {A, O'B} gives ('A', 'O''B') in the set's iteration order. An empty
    // collection gives null, not ().
    if (schemas.isEmpty()) 
      return null;
    boolean first = true;
    Iterator itr = schemas.iterator();
    StringBuffer sb = new StringBuffer("(");
    while (itr.hasNext()) {
      if (!first) sb.append(", ");
      String schema = (String)itr.next();
      // double single quotes so the name stays inside the SQL literal
      sb.append("'").append(schema != null ? schema.replace("'", "''") : schema).append("'");
      first = false;
    } 
    sb.append(")");
    return new String(sb);
  }


  protected String getTypeList()
  {
//  generate typelist
    if (m_typeList == null)
      m_typeList = generateTypeList(getTypemask());
    return m_typeList;
  }

  // pure non-schema object types
  protected String getNonSchemaTypeList()
  {
//   generate non-schema typelist
    if (m_nonSchemaTypeList == null)
      m_nonSchemaTypeList = generateTypeList(getNonSchemaTypemask());
    return m_nonSchemaTypeList;
  }

  /**
   * Computes quoted, comma-delimited types from a typemask
   * 
   * @param typemask the typemask
   * @return the string
   */
  private String generateTypeList(int typemask) 
  {
    // For example, mask 5 (bits 0 and 2) gives ('TABLE','VIEW'), and mask 0 gives null.
    String tl = null;
    if (typemask != 0) {
      StringBuffer sb = new StringBuffer();
      sb.append("(");
      boolean first = true;
      for (int i = 0; i <= LAST_TYPECODE; i++) {
        if ((typemask & (1 << i)) != 0) {
          if (!first) sb.append(",");
          sb.append("'").append(intTypeToObjType(i)).append("'");
          first = false;
        }
      }
      sb.append(")");
      tl = new String(sb);
    }
    return tl;
  } 
  /**
   * Returns whether or not scope spec is in object mode
   * 
   * @return the mode flag
   */

  protected boolean getObjectMode()
  {
    return m_objectMode;
  }

  protected int getMode()
  {
    return m_objectMode ? OBJECT_MODE : SCHEMA_MODE;
  }
  
  protected boolean getGrantMode() 
  {
    return (m_ssFlags & INCLUDE_GRANTS) > 0; // Just the one bit 
  }

  protected boolean getIncludeAllMode()
  {
    return (m_ssFlags & INCLUDE_ALL_SCHEMAS) > 0;
  }
  
  // PUBLIC is in scope when exactly one of include-all mode and an explicit PUBLIC schema holds
  protected boolean includesPublic() {
    // For example, include-all mode with PUBLIC listed explicitly gives false, and PUBLIC listed
    // without include-all gives true.
    return getIncludeAllMode() ^ m_ssIncludesPublic; 
  }

  protected boolean getIgnorePhysicalAttributes()
  {
    return (m_ssFlags & IGNORE_PHYSICAL_ATTS) > 0;
  }

  protected boolean getIgnoreTablespace()
  {
    return (m_ssFlags & IGNORE_TABLESPACE) > 0; 
  }

  protected boolean getMatchConstraintsByName()
  {
    return (m_ssFlags & MATCH_CONSTRAINTS) > 0;
  }

  protected boolean getReportConstraintNameDiffs()
  {
    return (m_ssFlags & CONSTRAINT_NAME_DIFFS) > 0;
  }
  
  protected boolean getLogicalSQLCompare()
  {
    return (m_ssFlags & LOGICAL_SQL_COMPARE) > 0;
  }
  protected boolean getCompareStats() {
    return (m_ssFlags & COMPARE_STATS) > 0;
  }
  
  protected boolean getCaptureLeftFirst() {
    return (m_ssFlags & CAPTURE_LEFT_FIRST) > 0;
  }

  protected boolean getCaptureRightFirst() {
    return (m_ssFlags & CAPTURE_RIGHT_FIRST) > 0;   
  }
  
  protected boolean getIncludeInitParams() {
    return (m_ssFlags & INCLUDE_INIT_PARAMS) > 0;   
  }
  
  protected boolean getIgnoreTableColumnPosition() {
    return (m_ssFlags & IGNORE_TABLECOLUMN_POSITION) > 0;   
  }
  
  protected boolean getIgnorePartition() {
    return (m_ssFlags & IGNORE_PARTITION) > 0;   
  }
  
  protected boolean getIncludePublicSynonyms() {
    return (m_ssFlags & INCLUDE_PUBLIC_SYNONYMS) > 0;  
  }
  
  //  Method for getting repository information about the scope spec
  
  protected void getScopeSpecInfo() throws SQLException
  {
//  scopespec is RAW type as a result of the findID call
    OracleCallableStatement call = null;
    PreparedStatement objStmt = null;
    ResultSet result = null;
    String s;

    // The scope spec guid must be fetched first, because every later query is keyed on it.
    // Callable statements bind it as RAW and the plain checks bind its string form.
    try
    {
      // scope spec id
      call = (OracleCallableStatement) m_reposConn
              .prepareCall(getSSIDCall());
      call.registerOutParameter(1, OracleTypes.RAW);
      call.setString(2,getCMObjectID());
      call.execute();

      m_scopeSpecID = call.getRAW(1);

      JDBCUtil.close(call);
    //  scopespec integer type mask 

      call = (OracleCallableStatement) m_reposConn.prepareCall(
              s_getSSTypemask);
      call.clearParameters();
      call.registerOutParameter(1, OracleTypes.NUMBER);
      call.setRAW(2, m_scopeSpecID);
      call.execute();
      m_typemask = call.getInt(1);
      JDBCUtil.close(call);
      // The non-schema mask keeps only bits 14 to 18 of the full typemask. For example, a mask
      // with bits 0 and 16 set keeps only bit 16.
      m_NStypemask = m_typemask & NS_TYPES_MASK;
    // schemas in the scope spec
      call = (OracleCallableStatement) getReposConnection().prepareCall(s_getScopeSpecSchemasSQL);
      call.setRAW(1, getScopeSpecID());
//    execute SQL for getting rows
      result = call.executeQuery();
      m_schemaHashSet = new HashSet();
      while (result != null && result.next())
      {
        s = result.getString(1);
        m_schemaHashSet.add(s);
        if ("PUBLIC".equals(s)) m_ssIncludesPublic = true;
      }

      JDBCUtil.close(call, result); 

      // Object mode holds when any name entry has a real typecode (0 or more), so schema (-2) and
      // pattern (-3) entries alone leave schema mode.
      objStmt = m_reposConn.prepareStatement(s_checkObjectMode);
      objStmt.setString(1, m_scopeSpecID.stringValue());
      result = objStmt.executeQuery();
      if (result != null && result.next())
      {
        m_objectMode = true;
      }
      else
      {
        m_objectMode = false;
      }
      JDBCUtil.close(objStmt);
      JDBCUtil.close(result);

      // patterns (only for schema mode)
      
      if (!m_objectMode) {
      // Patterns are loaded only in schema mode, so the object mode check above must stay before
      // this step.
      call = (OracleCallableStatement) getReposConnection().prepareCall(s_getScopeSpecPatternsSQL);
      call.setRAW(1, getScopeSpecID());
//    execute SQL for getting rows
      result = call.executeQuery();
      String p,le;
      while (result != null && result.next())
      {
        p = result.getString(1);
        if (!CMPatternUtils.isSecureNamePattern(p)){
          fail(AUTHORIZATION_EXCEPTION, "Pattern " + p + " is an invalid name pattern.");
        }
        le = getLikeExpression(p);
        m_patterns.addElement(le);
      }
      }
      JDBCUtil.close(call, result); 
      
      objStmt = m_reposConn.prepareStatement(s_getScopeSpecFlags);
      objStmt.clearParameters();
      objStmt.setString(1, m_scopeSpecID.stringValue());
      result = objStmt.executeQuery();
      // If no flags row is found, m_ssFlags stays 0 and every flag getter returns false.
      if (result != null && result.next())
      {
        m_ssFlags = result.getInt(1);
      }

    }
    finally
    {
      JDBCUtil.close(result);
      JDBCUtil.close(call);
      JDBCUtil.close(objStmt);
    }
  }
  
  // converts a scopespec pattern into a 'like' expression in the form 
  // 1. uppercases it
  // 2. escapes %, _ and \ with \, doubles single quotes and appends % at end
  // 3. wraps it all in LIKE ... ESCAPE ... syntax
  private String getLikeExpression(String prefix)
  {
    // For example, the pattern a_b'c becomes LIKE 'A\_B''C%' ESCAPE '\', a case-folded prefix
    // match with the wildcard characters taken literally.
    StringBuffer sb = new StringBuffer("LIKE '");
    int prefixLength = prefix.length();
    char c;
    for (int i = 0; i < prefixLength; i++) {
      c = Character.toUpperCase(prefix.charAt(i));
      if ( c == '_' || c == '%' || c == '\\' ) sb.append('\\');
      else if ( c == '\'' ) sb.append('\'');
      sb.append(c);
    }
    sb.append("%' ESCAPE '\\'");
    return new String(sb);
  }
  
  /* Determines if there are patterns in the schema
   * note they're only available in schema mode
   */

  protected boolean patternsUsed() {
    return !m_objectMode && m_patterns != null && m_patterns.size() > 0; 
  }
  /* generates a clause that returns true if name expr matches any pattern */
  protected String getPatternClause(String colExpr) {
    return getPatternClause(colExpr, false);
  }
  
  /**
   * Returns an empty string when no patterns apply, so callers must add the surrounding AND
   * themselves. With mvLogs and one pattern P the result is ((col P AND object_type != 12) OR
   * addnl_info P): materialized view log rows are matched on addnl_info and not on the name.
   */
  protected String getPatternClause(String colExpr, boolean mvLogs) {
    StringBuffer sb = new StringBuffer("");
    if (patternsUsed()) {
      sb.append('(');
      boolean first = true;
      for (int i = 0; i < m_patterns.size(); i++) {
        if (!first) sb.append(" OR ");
        first = false;
        sb.append('(').append(colExpr).append(' ').append((String)m_patterns.elementAt(i));
        if (mvLogs) sb.append(" AND object_type != " + MVIEW_LOG_MATCH );
        sb.append(')');
        if (mvLogs) { // do similar for addnl_info
          String le = (String)m_patterns.elementAt(i);
          sb.append(" OR addnl_info ").append(le);
        }
      }
      sb.append(')');
    }
    return new String(sb);
  }

  protected void initObjsGTT(EMConnection conn) throws SQLException
  {
    // objects GTT populated from
    // scopespecnames table
    initObjsGTT(conn, false, s_getSSObjectTriplets);
  }
  
  // loads the object triplets returned by getTripletsSQL into the objects GTT
  protected void initObjsGTT(EMConnection conn, boolean isFallback, String getTripletsSQL) throws SQLException
  {
    // ORA-00955 is tolerated so an existing table is reused. Its rows are private to the session
    // and, with ON COMMIT PRESERVE ROWS, survive commits until truncated.
    try
    {
      conn.executeDDL(s_createObjsGTTSql);
    }
    catch (SQLException e)
    {
      // ORA-00955: the table already exists
      if (e.getErrorCode() != 955)
      {
        if ( CMProcessor.s_log.isDebugEnabled() )
        {
          CMProcessor.s_log.info("init (MGMT$CM_SSNAMES_GTT): " + e.getMessage());
        }
        throw e;
      }
    }
    
    // Only the fallback path truncates first. Without that, rows from an earlier load in this
    // session would stay and repeated triplets would violate the unique constraint.
    if (isFallback) {
      try
      {
        conn.executeDDL(s_truncateGTTSql);
      }
      catch (SQLException e)
      {
        // errors are ignored; ORA-14452 is not even logged
        if (e.getErrorCode() != 14452 && CMProcessor.s_log.isDebugEnabled()) {
          CMProcessor.s_log.info("truncate ObjsGTT: " + e.getMessage());
        }
      }
    }
    Connection repConn = getReposConnection();
    PreparedStatement objStmt = null;
    ResultSet objResult = null;
    PreparedStatement insertStmt = null;

    try
    {  
      // The fallback query runs on the target connection and takes no bind parameter. The default
      // query runs on the repository and is bound to the scope spec guid, so getScopeSpecInfo must
      // have run first.
      if (isFallback) {
	objStmt = conn.prepareStatement(getTripletsSQL);
      }
      else 
      {
	objStmt = repConn.prepareStatement(getTripletsSQL);
	objStmt.setString(1, getScopeSpecID().stringValue());
      }
      objResult = objStmt.executeQuery();
      insertStmt = conn.prepareStatement(s_insertGTTSql);
      
      while (objResult != null && objResult.next())
      {
        int objType = objResult.getInt(1);
        String objOwner = objResult.getString(2);
        String objName = objResult.getString(3);
        String tName = null;

        // These four types are stored under their dictionary spellings so the join with
        // dba_objects.object_type matches. All others use the MDAPI name: a materialized view log
        // is stored as MATERIALIZED_VIEW_LOG, which is what the log branch of s_objectsModeSQL
        // compares against.
        if (objType == DBLINK_MATCH)
        {
          tName = "DATABASE LINK";
        }
        else if (objType == MVIEW_MATCH)
        {
          tName = "MATERIALIZED VIEW";
        }
        else if (objType == PACKAGE_MATCH)
        {
          tName = "PACKAGE";
        }
        else if (objType == PACKAGE_BODY_MATCH)
        {
          tName = "PACKAGE BODY";
        }
        else
        {
          tName = intTypeToMDAPIType(objType);
        }

        // add this obj to the objsGTT
        insertStmt.clearParameters();
        insertStmt.setString(1, tName);
        insertStmt.setString(2, objOwner);
        insertStmt.setString(3, objName);
        // Inserting a (type, schema, name) triplet that is already present fails on the unique
        // constraint and ends the load with a SQLException.
        insertStmt.execute();
      }

    }
    finally
    {
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
      JDBCUtil.close(insertStmt);
    }
  }


  protected void cleanupObjsGTT(EMConnection conn) throws SQLException
  {
    try
    {
      // The table is truncated before it is dropped because a session still holding rows cannot
      // drop it. A failed truncate skips the drop, since both are in one try block.
      conn.executeDDL(s_truncateGTTSql);
      conn.executeDDL(s_dropGTTSql);
    }
    catch (SQLException e)
    {
      // errors are ignored; ORA-14452 is not even logged
      if ((e.getErrorCode() != 14452) && (CMProcessor.s_log.isDebugEnabled()))
        CMProcessor.s_log.info("cleanupObjsGTT: " + e.getMessage());
    }
  }  
  
  // Function for getting a properly formatted Xslt doc for the parms
  protected void obtainXslDoc(int typecode, boolean isGrant, boolean isDependent) throws Throwable
  {
    // Grant, dependency and object stylesheets are cached separately because the same typecode
    // names a different file in each.
    HashMap cache = null;
    if (isGrant) 
    { // grant: hashed on typecode
      if (m_grantStylesheetCache == null)
        m_grantStylesheetCache = new HashMap();
      cache = m_grantStylesheetCache;
    } 
    else if (isDependent) 
    { // dependency: hashed on typecode
      if (m_depStylesheetCache == null) 
        m_depStylesheetCache = new HashMap();
      cache = m_depStylesheetCache;
    }
    else 
    { // hashed on typecode
      if (m_objStylesheetCache == null) 
        m_objStylesheetCache = new HashMap();
      cache = m_objStylesheetCache;
    }
    Integer key = new Integer(typecode);
    // The lookup assigns m_sst itself, so a failed load leaves m_sst null. On a cache hit only
    // m_sst changes, and m_processor stays the one created by the last miss.
    if ( (m_sst = (XSLStylesheet)cache.get(key)) == null) {
    // not in cache. generate it using root
      String xslfile = null;
    
    // resolve the stylesheet path through the servlet context if available
    if (m_servletContext != null)
      xslfile = m_servletContext.getRealPath(GenMdDDLBean.WEBAPPS_XSL_PATH) 
                   + GenMdDDLBean.FILE_SEPARATER 
                   + GenMdDDLBean.getStyleSheetName(typecode, isGrant, isDependent);
      
    else 
      xslfile = m_XSLRoot + GenMdDDLBean.WEBAPPS_XSL_PATH
          + GenMdDDLBean.FILE_SEPARATER
          + GenMdDDLBean.getStyleSheetName(typecode, isGrant, isDependent);
    
      URL xslURL = null;
      DOMParser parser = null;
      ByteArrayOutputStream bos = null;

      try
      {
        parser = new DOMParser();
        // set parser to maintain CR-LFs exactly as they are
        parser.setPreserveWhitespace(true);

        xslURL = CMXMLUtils.createURL(xslfile);
        parser.parse(xslURL);
        XMLDocument stylesheetDoc = parser.getDocument();
    
        // use the parsed stylesheet doc to create a new XSLStylesheet for processing
        m_processor = new XSLProcessor();
        // set the base URL for resolving includes
        m_processor.setBaseURL(xslURL);
        m_processor.showWarnings(true);
        // The stylesheet is cached only after it was built successfully, so a failing file is read
        // again on each call.
        m_sst = m_processor.newXSLStylesheet(stylesheetDoc);
        // add to cache!
        cache.put(key, m_sst);
      }
      catch (Throwable t)
      {
        throw t;
      }
    }

  }

  /**
   * Processes xml doc, with stylesheet that object constructor has prepared, returns ddl blob as a
   * String
   * 
   * @param blob Reader over the XML metadata document
   * @return ddl string extracted from blob
   */
  public String generateDDL(Reader blob) throws Throwable
  {
    return generateDDL(blob, null);
  }

  /**
   * Processes xml doc, with stylesheet that object constructor has prepared, returns ddl blob as a
   * String, optionally saves the parsed document and the DDL in the holder
   * 
   * @param blob Reader over the XML metadata document
   * @param dh holder for the parsed document and the generated DDL (may be null)
   * @return ddl string extracted from blob
   */
  public String generateDDL(Reader blob, DocumentHolder dh) throws Throwable
  {
    // Requires obtainXslDoc to have set the stylesheet and processor. Returns null when the
    // document parses to nothing, fails to parse or is empty; dh is filled only when DDL was
    // produced.
    XMLDocument xml = null;
    String ddl = null;
    ByteArrayOutputStream bos = null;

    try
    {
      xml = (XMLDocument) CMXMLUtils.parseXMLDocument(blob);
      if (xml != null)
      {
        bos = new ByteArrayOutputStream();
        getXSLProcessor().processXSL(getXSLStylesheet(), xml, bos);
        // The transform output is decoded as UTF-8, so the stylesheet output must be in that
        // encoding.
        ddl = bos.toString("UTF-8");
        // if dh exists, put document information into it
        if (dh != null)
        {
          dh.theDocument = xml;
          dh.theDDL = ddl;
        }
      }
    }
    catch (XMLParseException xe)
    {
      if (CMProcessor.s_log.isDebugEnabled())
      {
        CMProcessor.s_log.debug("Caught XMLParseException\n");
      }
    }
    catch (EOFException eof)
    {
      // empty document: no DDL is returned
    }
    return ddl;
  }

  /**
   * Closes the temporary CLOB
   * 
   * @param tempClob the CLOB to be free'd
   */
  protected void freeTempClob(CLOB tempClob) throws SQLException
  {
    try
    {
      // A null CLOB is ignored, and a failure to free it is logged and thrown again.
      if (tempClob != null) tempClob.freeTemporary();
    }
    catch (SQLException sqlEx)
    {
      if (CMProcessor.s_log.isDebugEnabled())
      {
        CMProcessor.s_log.debug(" >>> CaptureBaseline: Failed to free temporary CLOB: "
                + sqlEx.getMessage());
      }
      sqlEx.printStackTrace();
      throw sqlEx;
    }
  }

  /**
   * Each subclass must return a SQL
   * string literal specifying how to
   * obtain the repository-resident scope spec id corresponding to the passed-in object id.
   */
  protected abstract String getSSIDCall();


  /**
   * Subclasses override this method to implement the processing associated with the
   * object; the default does nothing.
   */
  public void process() throws SQLException, Exception {}

  /**
   * Streams the definitions for an open metadata handle and hands each CLOB to a parser worker
   * thread. The work queue is a one-element array, so at most one CLOB is pending at a time, and
   * fetching the next CLOB overlaps with parsing the previous one. The worker reaches this object
   * through the Work items it is given.
   */
  protected void fetchAndParseDefs(Connection srcConn, int handle,
          boolean isSchemaType, String typeName, int flag) throws SQLException
  {
    OracleCallableStatement clobStmt = getFetchClobStmt(srcConn);
    clobStmt.setInt(1, handle);
    clobStmt.registerOutParameter(2, java.sql.Types.CLOB);
    clobStmt.registerOutParameter(3, java.sql.Types.NUMERIC);
    clobStmt.execute();

    Work[] workqueue = new Work[1];
    int workcount = 0;
    // create parser worker thread
    ParserWorkerThread pwt = new ParserWorkerThread(workqueue);
    // As a daemon the worker does not keep the JVM alive, but the finally block still joins it so
    // that every handed-over CLOB is dealt with before this method returns.
    pwt.setDaemon(true);
    pwt.start();

    CLOB clob = null;
    try
    {
      // A null CLOB ends the loop; each execute of the cached statement fills parameter 2 with the
      // next document from the same handle.
      while ((clob = clobStmt.getCLOB(2)) != null)
      {
        synchronized (workqueue)
        {
          // wait for parser worker to free up
          if (workqueue[0] != null)
          {
            try
            {
              workqueue.wait();
            }
            catch (InterruptedException ie)
            {
            }
          }
          // The running count numbers the documents in fetch order, and out parameter 3 carries
          // the CLOB length.
          workqueue[0] = new Work(srcConn, workcount++, clob, this,
                  clobStmt.getInt(3), isSchemaType, typeName, flag);
          workqueue.notifyAll();
        }
        clobStmt.execute();
      }
    }
    finally
    {
      synchronized (workqueue)
      {
        // wait for parser worker to free up
        if (workqueue[0] != null)
        {
          try
          {
            workqueue.wait();
          }
          catch (InterruptedException ie)
          {
          }
        }
        // The argument-less Work is the stop marker. It is sent in the finally block so the worker
        // also stops when fetching throws.
        workqueue[0] = new Work(); // signal parser worker to stop
        workqueue.notifyAll();
      }
      try
      {
        pwt.join();
      }
      catch (InterruptedException ie)
      {
      }
    }
  }

  protected void fetchPublic(Connection srcConn, int mode) throws SQLException
  {
    String roleType = intTypeToMDAPIType(ROLE_MATCH); 
    try {
      // A stylesheet load failure is only logged, and the fetch still goes ahead.
      obtainXslDoc(ROLE_MATCH, false, false);
    } catch (Throwable t) {
      if ( s_log.isDebugEnabled() )
      {
        s_log.debug(" >>> unable to obtainXsldoc ");
      }
    }
    CMMDCommandHandler mdHandler = new CMMDCommandHandler(srcConn);
    mdHandler.setNLSDateFormat(); // set the cross-platform NLS_DATE_FORMAT
    // (to minimize
    // platform-dependent reporting of
    // DATE built-ins for MDAPI)
    mdHandler.openNewHandleForType(roleType);
    int handle = mdHandler.getHandle();
    // Limits the role handle to the single role PUBLIC.
    mdHandler.setFilter("NAME_EXPR", "='PUBLIC'");

    fetchAndParseDefs(srcConn, handle, false, roleType,  mode);
  }
  
  /**
   * Clearing both fields makes the next getFetchClobStmt or getCloseStmt prepare again, on
   * whichever connection is passed then.
   */
  protected void closeClobStmts() throws SQLException
  {
      JDBCUtil.close(m_fetchClobStmt);
      m_fetchClobStmt = null;
      JDBCUtil.close(m_closeStmt);
      m_closeStmt = null;
  }

  // Reports one parsed definition; implemented by subclasses

  abstract void reportParseResult(int type, int flag, String owner,
          String name, Timestamp lastDdlTime, String text1, String text2,
          String text3) throws SQLException;

  /**
   * Merges two result sets that must both be sorted in the order CMDBObjID.compareTo uses, or the
   * side-only findings are wrong. Each object is reported once as SIDE_1_ONLY, SIDE_2_ONLY or
   * BOTH_SIDES. A single BOTH_EMPTY finding always follows, even when both sequences are empty
   * from the start. For example, side 1 (A, C) and side 2 (B, C) give A side 1 only, B side 2
   * only, C on both sides, then BOTH_EMPTY.
   */
  protected void compareObjSequences(ResultSet seq1, ResultSet seq2,
          Object context) throws SQLException
  {

    // create CMObjIDs to load recordset fields to facilitate comparison

    CMDBObjID cmo1 = new CMDBObjID();

    CMDBObjID cmo2 = new CMDBObjID();

    // read the first entry of both sequences in parallel

    initObjIDThread(SIDE_1, seq1, cmo1, context);

    initObjIDThread(SIDE_2, seq2, cmo2, context);

    // Both reads run on their own threads, so neither cmo may be looked at until this join
    // returns.
    initObjIDThreadJoin();

    // merge the two sorted sequences, reporting each finding

    while (cmo1.getValid() || cmo2.getValid())
    {

      // if sequence 2 is exhausted OR cmo1 sorts before cmo2,
      // report cmo1 as side 1 only

      while (cmo1.getValid() && (!cmo2.getValid() || cmo1.compareTo(cmo2) < 0))
      {

        // After this loop cmo1 is either invalid or not less than cmo2, so the equality test below
        // compares aligned entries.
        this.compareLoopFinding(SIDE_1_ONLY, cmo1, null, context);

        // advance cmo1, and loop again

        initObjID(SIDE_1, seq1, cmo1, context);
      }

      // while both entries are equal, report them as found on both sides

      while (cmo1.getValid() && cmo2.getValid() && cmo1.equals(cmo2))
      {

        // Equal entries advance both sides together, again in parallel, and are joined before the
        // next comparison.
        this.compareLoopFinding(BOTH_SIDES, cmo1, cmo2, context);

        initObjIDThread(SIDE_1, seq1, cmo1, context); // cmo1 advances...
        initObjIDThread(SIDE_2, seq2, cmo2, context); // cmo2 advances...
        initObjIDThreadJoin();
      }

      // if sequence 1 is exhausted OR cmo2 sorts before cmo1,
      // report cmo2 as side 2 only

      while (cmo2.getValid()
              && (!cmo1.getValid() || cmo2.compareTo(cmo1) < 0))
      {

        // Only one side advances here, so the plain call is used and no join is needed.
        this.compareLoopFinding(SIDE_2_ONLY, null, cmo2, context);

        // advance cmo2, and loop again

        initObjID(SIDE_2, seq2, cmo2, context);
      }
    } // end big while

    // both sequences are exhausted

    this.compareLoopFinding(BOTH_EMPTY, null, null, context);

  } // end compareObjSequences method

  /**
   * The initObjID method advances the ResultSet and fills the given CMDBObjID from the
   * next row according to the query type passed as context, or marks it invalid when
   * no rows are left.
   * 
   * @param rs the ResultSet which contains the metadata
   * @param cmo the object that takes metadata from the ResultSet
   */

  protected void initObjID(int side, ResultSet rs, CMDBObjID cmo,
          Object context) throws SQLException
  {

    // The context must be an Integer query type. Fields a query type does not set keep the values
    // from the previous row, because cmo is reused.
    if (rs.next())
    {

      // fill cmo according to the query type

      int queryType = ((Integer) context).intValue();

      switch (queryType)
      {
      case SCHEMA_OBJ_QUERY:
    	cmo.setRType(0);
        cmo.setType(rs.getInt(1));
        cmo.setSchema(rs.getString(2));
        cmo.setName(rs.getString(3));
        cmo.setTimestamp(rs.getTimestamp(4));
        cmo.setHashKey(rs.getString(5));
        break;
      case NONSCHEMA_OBJ_QUERY:
        // Non-schema rows skip column 4 and the timestamp.
        cmo.setType(rs.getInt(1));
        cmo.setSchema(rs.getString(2));
        cmo.setName(rs.getString(3));
        cmo.setHashKey(rs.getString(5));
        break;
      case OBJ_GRANT_QUERY:
    	cmo.setRType(1);
        cmo.setGrantee(rs.getString(1));
        cmo.setSchema(rs.getString(2));
        cmo.setName(rs.getString(3));
        cmo.setColName(rs.getString(4));
        cmo.setGrantor(rs.getString(5));
        cmo.setPrivilege(rs.getString(6));
        cmo.setFlag(rs.getInt(7));
        break;
      case SYS_GRANT_QUERY:
    	cmo.setRType(2);
        cmo.setGrantee(rs.getString(1));
        cmo.setPrivilege(rs.getString(2));
        cmo.setFlag(rs.getInt(3));
        break;
      case ROLE_GRANT_QUERY:
    	cmo.setRType(3);
        cmo.setGrantee(rs.getString(1));
        cmo.setPrivilege(rs.getString(2));
        cmo.setFlag(rs.getInt(3));
        break;
      case QUOTA_GRANT_QUERY:
        cmo.setRType(4);
        cmo.setGrantee(rs.getString(1));
        cmo.setPrivilege(rs.getString(2));
        cmo.setMaxbytes(rs.getLong(3));
        break;
      case PROXY_GRANT_QUERY:
        cmo.setRType(5);
        cmo.setGrantee(rs.getString(1));
        cmo.setPrivilege(rs.getString(2));
        cmo.setFlag(rs.getInt(3));
        break;
      case CONS_GROUP_QUERY:
        cmo.setRType(6);
        cmo.setGrantee(rs.getString(1));
        cmo.setPrivilege(rs.getString(2));
        cmo.setFlag(rs.getInt(3));
        break;
      case INIT_PARAMS_QUERY:
    	cmo.setRType(7);
        cmo.setName(rs.getString(1));  
        cmo.setParamValue(rs.getString(2));   
        break;
      case NS_LEFT_BL_TO_COMP:
        break;
      case NS_RIGHT_BL_TO_COMP:
        break;
      default:
        break;
      }

      // The entry is marked valid for every query type, including those that copy no columns.
      cmo.setValid(true);

    } // if rs not empty

    else
    // no more rows: mark cmo invalid so the comparison loops stop on this side
    {
      cmo.setValid(false);
    }
  }

  protected void compareLoopFinding(int finding, CMDBObjID cmo1,
          CMDBObjID cmo2, Object context) throws SQLException
  {
    // Default does nothing; subclasses override it to handle findings
  }

  protected String getObjectModeSQL(boolean excludeNonMtimeTypes) 
  {
    String sql;
    if (excludeNonMtimeTypes)
    {
      // This variant leaves out the types in NON_MTIME_TYPES_MASK (database links, materialized
      // views, types) and the materialized view log branch, so every row it returns has a
      // last_ddl_time.
      sql = "SELECT * FROM ( SELECT decode (d.object_type , 'TABLE', "
              + TABLE_MATCH
              + ", 'INDEX', "
              + INDEX_MATCH
              + ", 'VIEW', "
              + VIEW_MATCH
              + ", 'TRIGGER', "
              + TRIGGER_MATCH
              + ", 'PACKAGE', "
              + PACKAGE_MATCH
              + ", 'PACKAGE BODY', "
              + PACKAGE_BODY_MATCH
              + ", 'PROCEDURE', "
              + PROCEDURE_MATCH
              + ", 'FUNCTION', "
              + FUNCTION_MATCH
              + ", 'SEQUENCE', "
              + SEQUENCE_MATCH
              + ", 'CLUSTER', "
              + CLUSTER_MATCH
              + ", -1), d.owner, d.object_name, d.last_ddl_time, null "
              + " FROM dba_objects d, mgmt$cm_ssnames_gtt t1 "
              + " WHERE d.object_name = t1.name "
              + " AND d.owner = t1.schema "
              + " AND d.object_type = t1.object_type "
              // non-mtime types
              + " AND d.object_type != 'DATABASE LINK' "
              + " AND d.object_type != '"
              + intTypeToMDAPIType(UDT_MATCH)
              + "' "
              + " AND d.object_type != 'MATERIALIZED VIEW' "
              +
              // with handling in second half of union
              " AND d.object_type != '"
              + intTypeToMDAPIType(SYNONYM_MATCH)
              + "' "
              +
              // SYNONYM-specific handling
              " UNION ALL "
              +
              // synonyms also carry the owner of the referenced table
              "SELECT "
              + SYNONYM_MATCH
              + ", o.owner, o.object_name, o.last_ddl_time, s.table_owner "
              + "FROM dba_objects o, dba_synonyms s, mgmt$cm_ssnames_gtt t1 "
              + " WHERE o.object_name = t1.name "
              + " AND o.owner = t1.schema "
              + " AND o.object_type = 'SYNONYM' "
              + " AND o.owner = s.owner AND o.object_name = s.synonym_name "
              + " ) ORDER BY 1 ASC, 2 ASC, 3 ASC";
    }
    else
    { // including non-mod time objects in object mode union
      sql = s_objectsModeSQL;
    }
    return sql;
    
  } // getObjectModeSQL

  /**
   * The IN list comes from the non-schema typemask, so call this only when that mask is non-zero.
   */
  protected String getNonSchemaObjsSQL() {
    return 
    "SELECT decode (object_type , "
    + "'TABLESPACE', "   
    + TABLESPACE_MATCH
    + ", 'ROLLBACK_SEGMENT', "
    + ROLLBACK_SEG_MATCH
    + ", 'USER', "
    + USER_MATCH
    + ", 'ROLE', "
    + ROLE_MATCH
    + ", 'PROFILE', "
    + PROFILE_MATCH
    + ", -1),  object_name "
    + "FROM ( SELECT 'TABLESPACE' object_type, TABLESPACE_NAME object_name FROM dba_tablespaces "
    + "UNION ALL "
    + " SELECT 'ROLLBACK_SEGMENT' object_type, SEGMENT_NAME object_name FROM dba_rollback_segs "
    + "UNION ALL "
    + " SELECT 'USER' object_type, USERNAME object_name FROM dba_users "
    + "UNION ALL "
    + " SELECT 'ROLE' object_type, ROLE object_name FROM dba_roles "
    + "UNION ALL "
    + " SELECT 'PROFILE' object_type, PROFILE object_name FROM dba_profiles "
    + " ) WHERE object_type IN " + getNonSchemaTypeList()
    + " ORDER BY 1 ASC, 2 ASC";

  } // getNonSchemaObjsSQL

  protected String getUserRoleObjsSQL() {
    return "SELECT decode (object_type , "
    + "'USER', "
    + USER_MATCH
    + ", 'ROLE', "
    + ROLE_MATCH
    + ", -1),  object_name "
    + "FROM ( SELECT 'USER' object_type, USERNAME object_name FROM dba_users "
    + "UNION ALL "
    + " SELECT 'ROLE' object_type, ROLE object_name FROM dba_roles"
    + " ) WHERE object_type IN " + getNonSchemaTypeList();

  } // getUserRoleObjsSQL

  /**
   * The statement is prepared once, on the connection passed to the first call; later calls return
   * it whatever connection they pass, until closeClobStmts clears it. The temporary CLOB has CALL
   * duration, and the length is only assigned when fetch_clob produced a CLOB.
   */
  protected OracleCallableStatement getFetchClobStmt(Connection conn)
          throws SQLException
  {
    if (m_fetchClobStmt == null)
    {
      m_fetchClobStmt = (OracleCallableStatement) conn
              .prepareCall("declare l_clob clob:=null; "
                      + "begin "
                      + "      dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "
                      + "      dbms_metadata.fetch_clob(?, l_clob); "
                      + "      ?:= l_clob; if ( l_clob is not null ) then ? := dbms_lob.getlength(l_clob); end if; end; ");
    }
    return m_fetchClobStmt;
  }

  protected OracleCallableStatement getCloseStmt(Connection conn)
          throws SQLException
  {
    if (m_closeStmt == null)
    {
      m_closeStmt = (OracleCallableStatement) conn
              .prepareCall("begin dbms_metadata.close(?); end; ");
    }
    return m_closeStmt;
  }

  /**
   * These dictionary names differ from the MDAPI names in intTypeToMDAPIType: spaces replace
   * underscores, PACKAGE stands for PACKAGE_SPEC, and 19 maps to UDT, not TYPE.
   */
  static
  {

    // map integer types to type names

    // TABLE MATCH
    m_intToObjTypeMap.put(new Integer(0), "TABLE");
    // INDEX MATCH
    m_intToObjTypeMap.put(new Integer(1), "INDEX");
    // VIEW MATCH
    m_intToObjTypeMap.put(new Integer(2), "VIEW");
    // TRIGGER MATCH
    m_intToObjTypeMap.put(new Integer(3), "TRIGGER");
    // SYNONYM MATCH
    m_intToObjTypeMap.put(new Integer(4), "SYNONYM");
    // PACKAGE SPEC MATCH
    m_intToObjTypeMap.put(new Integer(5), "PACKAGE");
    // PACKAGE BODY MATCH
    m_intToObjTypeMap.put(new Integer(6), "PACKAGE BODY");
    // PROCEDURE MATCH 
    m_intToObjTypeMap.put(new Integer(7), "PROCEDURE");
    // FUNCTION MATCH 
    m_intToObjTypeMap.put(new Integer(8), "FUNCTION");
    // SEQUENCE MATCH
    m_intToObjTypeMap.put(new Integer(9), "SEQUENCE");
    // DBLINK MATCH
    m_intToObjTypeMap.put(new Integer(10), "DATABASE LINK");
    // MVIEW MATCH
    m_intToObjTypeMap.put(new Integer(11), "MATERIALIZED VIEW");
    // MVIEW LOG MATCH
    m_intToObjTypeMap.put(new Integer(12), "MATERIALIZED VIEW LOG");
    // CLUSTER MATCH
    m_intToObjTypeMap.put(new Integer(13), "CLUSTER");
    // TABLESPACE MATCH
    m_intToObjTypeMap.put(new Integer(14), "TABLESPACE");
    // ROLLBACK SEGMENT MATCH
    m_intToObjTypeMap.put(new Integer(15), "ROLLBACK SEGMENT");
    // USER MATCH
    m_intToObjTypeMap.put(new Integer(16), "USER");
    // ROLE MATCH
    m_intToObjTypeMap.put(new Integer(17), "ROLE");
    // PROFILE MATCH
    m_intToObjTypeMap.put(new Integer(18), "PROFILE");
    // UDT_MATCH
    m_intToObjTypeMap.put(new Integer(19), "UDT");
  }

  private static final Category s_log = Category
          .getInstance(CMProcessor.class);

  // Retrieving initialization parameters
  
  private static final String s_getInitParamsSQL = "select name, value from v$system_parameter order by 1";
  
  protected String getInitParamsSQL()
  {
    return s_getInitParamsSQL;
  }

  // Threads that advance each side of a comparison in parallel
  
  private Thread m_side1InitThread = null;
  private Thread m_side2InitThread = null;
  
  // starts a thread that reads the next entry of one side into cmo
  final void initObjIDThread(int side, ResultSet seq, CMDBObjID cmo, Object context) {
    InitObjRun initObjRun = new InitObjRun(this, side, seq, cmo, context);
    Thread theThread = new Thread(initObjRun);
    // Only the latest thread per side is kept, so initObjIDThreadJoin must run before another read
    // is started on the same side.
    if (side == SIDE_1) {
      m_side1InitThread = theThread;
    } else {
      m_side2InitThread = theThread;
    }
    theThread.start();
  }
    
  /**
   * Interrupts are ignored, so this always waits for both reads to finish.
   */
  final void initObjIDThreadJoin() {
    if ( m_side1InitThread != null ) {
      try {
        m_side1InitThread.join();
        } catch (InterruptedException ie) { }
      m_side1InitThread = null;
    }
    if ( m_side2InitThread != null ) {
      try {
        m_side2InitThread.join();
      } catch (InterruptedException ie) { }
      m_side2InitThread = null;
    }
  } 

}

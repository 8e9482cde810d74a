/*
 * Compares two sources of database object definitions, each a captured baseline version or a live
 * database reached through an EMConnection, and writes one row per object into the repository for
 * a new comparison version. process() settles the versions and source kinds of both sides, then
 * doComparison() runs a schema-object pass, a hash-based pass for non-schema objects and an
 * initialization-parameter pass. Each pass hands two sorted result sets and a context number to
 * the inherited compareObjSequences, and the overridden initObjID and compareLoopFinding branch on
 * that number. On the first version every finding is recorded; on later versions findings are
 * merged in sort order with the previous version's stored rows, so only new, changed or vanished
 * objects are written or removed. Statements, cursors, the differ and m_blHashMap are instance
 * fields shared by these callbacks, so each pass opens them before comparing and closes them in
 * finally blocks.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.XmlInitHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.job.CaptureBaselineJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMStylesheetCache;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMXSLParameter;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;
import org.w3c.dom.Node;

/**
 * Runs a comparison: records the comparison version, resolves the left and
 * right sources (baselines or database), prepares relative baselines, runs the
 * comparison and writes its final status.
 */
public class CMCompareProcessor extends CMProcessor
{
  // results returned from the compare queries
  private int             m_sameddl_count             = 0;
  /**
   * Counts pairs found equal only on the second look in addNewComparisonObject, after the DDL was
   * fetched and hashed again or the two DDL strings matched; m_sameddl_count above counts pairs
   * whose hash keys matched at once and whose comments did not differ.
   */
  private int             m_2nd_sameddl_count         = 0;
  /**
   * Counts same-database pairs that addNewComparisonObject judged equal from matching timestamp
   * deltas alone, which it does only when the schema maps to itself.
   */
  private int             m_sametimestamp_count       = 0;
  /**
   * Counts pairs whose DDL text differed but whose structural diff in diffObjects reported no
   * difference (state 3).
   */
  private int             m_difddl_sameobj_count      = 0;

  // class variables for tracking the time taken to run compare
  private long            blS                         = 0;
  /**
   * blS is taken when doComparison starts preparing the schema-object sources and blE just before
   * compareObjSequences runs, so their difference covers source setup and the joins of any capture
   * threads.
   */
  private long            blE                         = 0;

  /** An integer holding the total number of rows to compare. */
  private int             m_total                     = 0;

  /**
  * An integer holding the total number of comparisons that were found to contain
  * differences.
  */
  private int             m_diff                      = 0;

  /**
  * A long value holding the total amount of time spent fetching the source DDL
  * in all comparisons.
  */
  long                    m_totalFetchTime;

  /**
  * A long value holding the total amount of time spent preprocessing source DDL
  * from all comparisons.
  */
  long                    m_totalPreprocessTime;

  /**
  * A long value holding the total amount of time spent diffing source DDL from all
  * comparisons.
  */
  long                    m_totalDiffTime;

    // --------------------------------------
    // Instance variables
  /**
  * The XSL Transformation object used in the comparisons.
  */
  private XSLProcessor    m_cmxslProcessor;

  /** The XSL Stylesheet object used in the comparisons. */
  private XSLStylesheet   m_cmsst;

  /**
  * A cache containing a stylesheet for each of the object types with differ
  * stylesheets.
  */
  private CMStylesheetCache m_cmsstCache;

  /**
  * The differ object used in the comparisons.
  */
  private CMDiff          m_differ;

  // Compare specific member variables 
	// left and right side connections
  /** The EMConnection to the left source database. */
  private Connection      m_leftConn;
  /** The EMConnection to the right source database. */
  private Connection      m_rightConn;
  /**
  * The comparison source type on the left side.
  */
  private String          m_leftType;
	// left and right baseline ids (if necessary)
  /** The ID of the left comparison source. */
  private RAW             m_leftID;
  /** The version of the left comparison source. */
  private int             m_leftVersion;
  /**
  * The comparison source type on the right side.
  */
  private String          m_rightType;
  /** The ID of the right comparison source. */
  private RAW             m_rightID;
  /** The version of the right comparison source. */
  private int             m_rightVersion;
  // data for schema map processing
	// true if a schema map was loaded
  /**
  * A boolean flag indicating whether this comparison has a schema map.
  */
  private boolean         m_hasSchemaMap              = false;

  /**
  * A boolean flag indicating whether this comparison has any mapped entries.
  */
  private boolean         m_hasMappedEntries          = false;

	// if so, the left-to-right mapping
  /** A map of all the schema map in this comparison. */
  private HashMap         m_schemaMapHashMap          = null;
  // Schema re-mapping, keyed by the revised schema
  /** A reverse map of all the schema map in this comparison. */
  private HashMap         m_schemaMapRevHashMap       = null;

  // boolean used to indicate that we should be using the same
  // connected database on both sides for object source comparison
  /**
  * A boolean flag indicating whether the source database is both the left and
  * right source.
  */
  private boolean         m_sameSourceDB              = false;

  /** A String holding the list of schemas coming from the left source database. */
  private String          m_leftSchemas;

  /** A String holding the list of schemas coming from the right source database. */
  private String          m_rightSchemas;

  // Statement for adding a summary compare record
  private OracleCallableStatement m_addToCompStmt             = null;

  /**
   * Prepared in doComparison only on non-first versions; removeObjFromComparison binds and runs
   * it, so removals can only happen while a repeat-run pass is in progress.
   */
  private OracleCallableStatement m_removeFromCompStmt        = null;
  /**
   * Prepared and closed inside compareInitParams; updateOrAddInitParam clears, binds and executes
   * it for each parameter finding.
   */
  private OracleCallableStatement m_addInitParamStmt          = null;
  /**
   * Prepared only when this is not the first version, because only then can stored parameters have
   * vanished; removeParamFromComparison depends on it.
   */
  private OracleCallableStatement m_removeInitParamStmt       = null;
  /**
  * A PreparedStatement for getting a cursor holding the DDL of an object in the
  * left source database.
  */
  private PreparedStatement m_leftStmt                        = null;
  /**
  * A PreparedStatement for getting a cursor holding the DDL of an object in the
  * right source database.
  */
  private PreparedStatement m_rightStmt                       = null;
  /**
  * A PreparedStatement for getting a cursor holding the COMMENTS of an object in
  * the left source database.
  */
  private PreparedStatement m_leftCommentsStmt                = null;
  /**
  * A PreparedStatement for getting a cursor holding the COMMENTS of an object in
  * the right source database.
  */
  private PreparedStatement m_rightCommentsStmt               = null;

  /**
  * A CallableStatement for getting a cursor holding the COMMENTS of an object in
  * the left source baseline.
  */
  private OracleCallableStatement m_leftOneBlObjCommentsStmt         = null;

  /**
  * A CallableStatement for getting a cursor holding the COMMENTS of an object in
  * the right source baseline.
  */
  private OracleCallableStatement m_rightOneBlObjCommentsStmt        = null;

  /**
  * A PreparedStatement for getting a cursor holding the COMMENTS of an object in
  * the left source.
  */
  private PreparedStatement m_leftOneObjCommentsStmt          = null;

  /**
  * A PreparedStatement for getting a cursor holding the COMMENTS of an object in
  * the right source.
  */
  private PreparedStatement m_rightOneObjCommentsStmt         = null;

  /** A CallableStatement for getting information about a comparison. */
  private OracleCallableStatement m_compStmt                  = null;

  /** The ResultSet of a specific comparison. */
  ResultSet               m_compRS                    = null;

  /** The ResultSet of a specific comparison param. */
  private ResultSet         m_compParams                = null;

  /** A CMDBObjID representing a given comparison. */
  CMDBObjID               m_compCMO                   = new CMDBObjID();

  /**
  * The ResultSet the ddl of an object in the database for a specific object (left
  * source).
  */
  private ResultSet         m_leftDBRS                  = null;

  /**
  * The ResultSet the ddl of an object in the database for a specific object (right
  * source).
  */
  private ResultSet         m_rightDBRS                 = null;

  /**
  * The ResultSet for a specific Object's Comments from the left source.
  */
  private ResultSet         m_leftCommentsRS            = null;

  /**
  * The identifier of a specific Object's Comments from the left source.
  */
  private CMDBObjID         m_leftCommentsDBObj         = null;

  /**
  * The ResultSet for a specific Object's Comments from the right source.
  */
  private ResultSet         m_rightCommentsRS           = null;

  /**
  * The identifier of a specific Object's Comments from the right source.
  */
  private CMDBObjID         m_rightCommentsDBObj        = null;

  /** The result of diffing the source grants. */
  private StringBuffer      m_grantsDiffXML             = null;

  // When true, m_blHashMap holds hash key strings; otherwise it holds
  // CompareRecord objects
    // flag to indicate if this is the first call to the comparison loop
  private boolean           m_first                     = false;
  /**
   * Cache for getPreviousVersion: -1 means not yet queried. Afterwards it holds the highest
   * lower-numbered OK version, or 0 when there is none, because SQL max over no rows is NULL and
   * getInt reads NULL as 0.
   */
  private int               m_previousVersion           = -1;

  // Hash map for backup server objects, keyed by getTypeNameKey()
    // HashMap used when processing the leftovers
    // key = type:schema:name (String)
    // value = hash key (String) on the first pass, CompareRecord otherwise
  private HashMap           m_blHashMap                 = null;

  // Thread information for creating temporary baselines
  private Thread            m_leftBLThread              = null;
  /**
   * Threads running the capture of temporary baselines that createTempBL starts; doComparison
   * joins each one and sets it back to null before opening that baseline's result set.
   */
  private Thread            m_rightBLThread             = null;

  /**
   * IDs of temporary baselines captured from database sides. Once set, diffGrants and getOneObjDDL
   * read grants and definitions for that side from the temporary baseline (version 1) instead of
   * the live database.
   */
  private RAW               m_leftTempBLID              = null;
  private RAW               m_rightTempBLID             = null;

  /**
   * Separate repository connections that each temporary baseline is created on; doComparison's
   * finally removes the baseline through the same connection and then closes it.
   */
  private EMConnection      m_leftTempBLConn            = null;
  private EMConnection      m_rightTempBLConn           = null;

  /**
   * Threads capturing a new version of an existing baseline before comparing; process joins them,
   * and a failed capture job aborts the comparison with INTERNAL_ERROR.
   */
  private Thread            m_leftRelativeBLThread      = null;
  private Thread            m_rightRelativeBLThread     = null;

  /**
   * Repository connections owned by the relative captures; closed right after a successful join,
   * or in process's finally when they are still open after an early return or exception.
   */
  private EMConnection      m_leftRelativeBLConn        = null;
  private EMConnection      m_rightRelativeBLConn       = null;

  /**
   * Connections to a baseline's source database opened by getSrcConnection for the relative
   * capture; they are closed together with the matching repository connections above.
   */
  private Connection        m_leftRelativeSrcConn       = null;
  private Connection        m_rightRelativeSrcConn      = null;

  /**
   * A stored side version of 0 or below marks a relative baseline reference. process also compares
   * getPreviousVersion against this value: 0 there means no earlier OK comparison version, so the
   * run is the first.
   */
  private static final int  LATEST_VERSION              = 0;

  /**
   * Values of m_staticSide, chosen in process from leftStatic and rightStatic once both sides are
   * resolved.
   */
  private static final int  NEITHER_STATIC              = 0;
  private static final int  LEFT_STATIC                 = 1;
  private static final int  RIGHT_STATIC                = 2;
  private static final int  BOTH_STATIC                 = 3;
  /**
  * A flag specifying which sides of the comparison are static. Possible values
  * are: NEITHER_STATIC - neither side is a static source. BOTH_STATIC - a static
  * left and right source. LEFT_STATIC - static left source and a dynamic right
  * source. RIGHT_STATIC - dynamic left source and a static right source.
  */
  private int               m_staticSide                = NEITHER_STATIC;

  /** A flag specifying a static baseline source. */
  private static final int  STATIC_BL                   = 1;
  /** A flag specifying a dynamic baseline source. */
  private static final int  DYNAMIC_BL                  = 2;
  /** A flag specifying a database source. */
  private static final int  DATABASE                    = 3;
  /**
  * A flag specifying whether the left source is a baseline with a static or
  * dynamic version or as a database.
  */
  private int               m_leftSourceType            = NEITHER_STATIC;
  /**
  * A flag specifying whether the right source is a baseline with a static or
  * dynamic version or as a database.
  */
  private int               m_rightSourceType           = NEITHER_STATIC;

  /** Private member variable to hold the left source DB version. */
  private String            m_leftDBVersion             = null;
  /** Private member variable to hold the right source DB version. */
  private String            m_rightDBVersion            = null;

  /** Represents a difference was found between the objects on the left side only. */
  public static final int   LEFT_ONLY                   = 1;
  /**
  * Represents a difference was found between the objects on the right side only.
  */
  public static final int   RIGHT_ONLY                  = 2;
  /**
  * Represents no difference was found between the objects of both sides of the
  * comparison.
  */
  public static final int   BOTH_SAME                   = 3;
  /**
  * Represents a difference was found between the objects of both sides of the
  * comparison.
  */
  public static final int   BOTH_DIFFERENT              = 4;
  /**
  * Represents a difference between the objects of each side of the comparison
  * could not be determined.
  */
  public static final int   BOTH_UNKNOWN                = 5;
  /**
   * Same value resolveRelativeVersion tests for as a literal; a stored version equal to it
   * resolves to the earliest OK baseline version rather than an offset from the latest.
   */
  public static final int   FIRST_VERSION               = -99999;

  /**
   * Capture modes. createTempBL and compareDBToHashMap take these as literals: mode 3 narrows the
   * type mask and, in the object-name branch, drops non-schema types; mode 4 narrows the type mask
   * to the same bits isNonMTimeNonSchemaType tests; mode 1 keeps the full scope.
   */
  private static final int  ALL_OBJECTS                 = 1;
  private static final int  MTIME_ONLY                  = 2;
  private static final int  NONSCHEMA_OBJECTS           = 3;
  private static final int  NONSCHEMA_NONMTIME_OBJECTS = 4;

  /** ScopeSpec mode = include. */
  private static final int  INCLUDE_MODE                = 1;
  /** ScopeSpec mode = exclude. */
  private static final int  EXCLUDE_MODE                = 2;

  /** Code returned when the required version of a baseline exists. */
  protected static final int BL_VERSION_OK              = 0;
  /** Code returned when the required version of a baseline is not usable. */
  protected static final int BL_VERSION_BAD             = 2;
  /**
  * Code returned when the required version of a baseline is missing.
  */
  protected static final int BL_VERSION_MISSING         = 3;

  /**
   * Returns the new comparison version number; process binds the comparison GUID as hex text and
   * stores the result through setVersion.
   */
  private static final String s_addComparisonVersion    = "begin ? := mgmt_cm.add_comparison_version(hextoraw(?)); end;";

  /**
   * Writes the baseline versions this comparison version resolved to, before comparing, so a later
   * run's getPrevComparisonBLVersion can read them even if this run fails.
   */
  private static final String s_writeCompVersions       = "update mgmt_cm_comparison_versions set left_version = ?, "
                                                          + "right_version = ? "
                                                          + "where comparison_guid = hextoraw(?) and "
                                                          + "comparison_version = ?";

  /**
   * Run from process's finally with status OK or BAD, together with the resolved left and right
   * versions.
   */
  private static final String s_writeCompStatus         = "update mgmt_cm_comparison_versions set version_status = ?, "
                                                          + "left_version = ?, right_version = ? "
                                                          + "where comparison_guid = hextoraw(?) and "
                                                          + "comparison_version = ?";

  /**
   * Text of the query that getComparisonInfo prepares inline to load both sides' types, IDs and
   * versions.
   */
  private static final String s_getCompInfoSQL          = "SELECT left_type, left_id, left_version, right_type, "
                                                          + "right_id, right_version "
                                                          + "FROM mgmt_cm_comparisons "
                                                          + "WHERE comparison_guid = hextoraw(?)";

  /**
   * Same text getPrevComparisonBLVersion prepares inline: the left and right baseline versions a
   * given comparison version used.
   */
  private static final String s_getPrevCompBLVersions   = "select left_version, right_version from "
                                                          + "mgmt_cm_comparison_versions where "
                                                          + "comparison_guid = hextoraw(?) and "
                                                          + "comparison_version = ?";

  /**
   * Schema-map temporary table DDL; initSchemaMapGTT creates the table with the same statement
   * written out inline, and cleanupSchemaMapGTT truncates and drops it.
   */
  private static final String s_createSMGTTSql          = "CREATE GLOBAL TEMPORARY TABLE MGMT$CM_SCHEMAMAP_GTT (LEFT_SCHEMA VARCHAR2(30) NOT NULL, RIGHT_SCHEMA VARCHAR2(30) NOT NULL, CONSTRAINT MGMT$CM_SCHEMAMAP_GTT_UC UNIQUE (LEFT_SCHEMA, RIGHT_SCHEMA)) ON COMMIT PRESERVE ROWS";

  private static final String s_truncateSchemaMapGTTSql = "TRUNCATE TABLE MGMT$CM_SCHEMAMAP_GTT";

  private static final String s_dropSchemaMapGTTSql     = "DROP TABLE MGMT$CM_SCHEMAMAP_GTT";

  /**
   * Loads the explicit left-to-right schema pairs of a comparison; initSchemaMapHashMap runs the
   * same query inline.
   */
  private static final String s_getSchemaMapEntriesSQL  = "SELECT left_schema, right_schema "
                                                          + "FROM mgmt_cm_schema_maps WHERE "
                                                          + "owner_id = hextoraw(?)";

  /**
   * Distinct schemas named by a scope spec; initSchemaMapHashMap uses the same query in object
   * mode.
   */
  private static final String s_getObjModeSSSchemasSQL  = "SELECT DISTINCT schema "
                                                          + "FROM mgmt_cm_scopespec_names "
                                                          + "WHERE ss_guid = ? AND schema IS NOT NULL";

  /**
   * Stores the run's compare date against the comparison GUID, version and execution ID;
   * setCompareDate prepares the same text.
   */
  private static final String s_setCompareDate          = "begin mgmt_cm.set_compare_date(hextoraw(?), ?, ?); " + "end;";

  /**
   * Feeds one schema pair into the temporary table; initSchemaMapGTT prepares the same text.
   */
  private static final String s_insertSMEntryToGTTSQL   = "INSERT INTO mgmt$cm_schemamap_gtt "
                                                          + "(left_schema, right_schema) VALUES (?, ?)";

  /**
   * Opens a cursor of the stored per-object rows of one comparison version. Callers read it by
   * position: 1 type, 2 schema, 3 name, 4 state, 5 and 6 left and right timestamps, 7 and 8 left
   * and right hashes, 9 grants hash, 10 comments hash.
   */
  private static final String s_getCompVersionObjsSQL   = "BEGIN "
                                                          + "MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( "
                                                          + "hextoraw(?), "
                                                          + "?, "
                                                          + "?, "
                                                          + "?); end;";

  /**
   * A side is static when it names a fixed baseline version, or a relative one that resolved to
   * the version the previous run used; process assigns m_leftSourceType before these tests are
   * used.
   */
  private boolean leftStatic()
  {
    return m_leftSourceType == STATIC_BL;
  }

  private boolean rightStatic()
  {
    return m_rightSourceType == STATIC_BL;
  }

  /**
   * Dynamic means anything that is not a static baseline, a live database included.
   */
  private boolean leftDynamic()
  {
    return !leftStatic();
  }

  private boolean rightDynamic()
  {
    return !rightStatic();
  }

  /**
   * Baseline means STATIC_BL or DYNAMIC_BL; the field starts at NEITHER_STATIC (0), which also
   * counts as a baseline here until process assigns the real kind.
   */
  private boolean leftBL()
  {
    return m_leftSourceType != DATABASE;
  }

  private boolean rightBL()
  {
    return m_rightSourceType != DATABASE;
  }

  private boolean leftDB()
  {
    return !leftBL();
  }

  private boolean rightDB()
  {
    return !rightBL();
  }

  /**
   * Keeps the two source connections. For a database side process casts the connection to
   * EMConnection to read its version, so such a side needs an EMConnection here.
   */
  public CMCompareProcessor( String comparisonID, String execID, Connection reposConn, Connection leftConn,
                             Connection rightConn, ServletContext servletContext, Locale locale )
  {
    super( comparisonID, execID, reposConn, servletContext, locale );
    m_leftConn = leftConn;
    m_rightConn = rightConn;
  }

  /**
   * Variant without execution ID, servlet context or locale; the base class receives only the
   * comparison ID and repository connection.
   */
  public CMCompareProcessor( RAW comparisonID, Connection reposConn, Connection leftConn, Connection rightConn )
  {
    super( comparisonID, reposConn );
    m_leftConn = leftConn;
    m_rightConn = rightConn;
  }

  @Override
  public void process() throws SQLException, Exception
  {
    // Base-class processing runs before any comparison work in this method.
    super.process();
    OracleCallableStatement call = null;
    // Set only after doComparison succeeds and the repository commit is done; otherwise the
    // finally block rolls back and records status BAD.
    boolean committed = false;
    int version = -1;
    Connection repConn = getReposConnection();

    boolean exceptionThrown = false;
    try
    {
      // mgmt_cm.add_comparison_version hands back the new version number, which every later
      // repository write binds as getVersion().
      call = (OracleCallableStatement) repConn.prepareCall( s_addComparisonVersion );
      call.registerOutParameter( 1, Types.NUMERIC );
      call.setString( 2, getCMObjectID() );
      call.execute();
      version = call.getInt( 1 );
      setVersion( version );

      // getPreviousVersion returns 0 when no earlier OK version exists, so m_first marks the very
      // first run; first runs record every object found, later runs merge against the previous
      // run's stored rows.
      if ( this.getPreviousVersion() == LATEST_VERSION )
      {
        this.m_first = true;
      }
      else
      {
        this.m_first = false;
      }

      // Execution ID and compare date are written and committed before the concurrency check, so
      // the new version row stays visible even when the run stops right after.
      setComparisonJobExecutionID();
      setCompareDate();
      repConn.commit();

      // check if there is already another job running on this comparison ...
      String prevExecID = getPrevExecID();
      // getPrevExecID reads the job execution of the highest lower-numbered version regardless of
      // its status; if that job is still running, this run fails with ALREADY_RUNNING_ERROR.
      if ( ( prevExecID != null ) && JobUtil.getIsJobRunning( repConn, prevExecID ) )
      {
        String msg = getMsgs().getString( "ALREADY_COMPARING" );
        addProgressMessage( msg );
        fail( ALREADY_RUNNING_ERROR, msg );
        return;
      }

      // Loads the side types, IDs and versions and sets m_sameSourceDB; hasFailed is checked after
      // the scope spec load so a failure in either stops the run here.
      getComparisonInfo();
      getScopeSpecInfo();
      if ( hasFailed() )
      {
        return;
      }

      // Capture the relative baselines first where requested; the capture
      // threads are joined below.
      ChangeMgrJob leftRelativeBLJob = null;
      ChangeMgrJob rightRelativeBLJob = null;

      // Capture-first applies only to a baseline side ('B') whose stored version equals
      // LATEST_VERSION; createRelativeBL starts the capture on its own thread and repository
      // connection, and a setup failure inside it marks the run failed.
      if ( m_leftType.equals( "B" ) && m_leftVersion == LATEST_VERSION && getCaptureLeftFirst() )
      {
        leftRelativeBLJob = new CaptureBaselineJob();
        createRelativeBL( m_leftID, false, true, leftRelativeBLJob );
        if ( hasFailed() )
          return;
      }

      if ( m_rightType.equals( "B" ) && m_rightVersion == LATEST_VERSION
           && getCaptureRightFirst() )
      {
        rightRelativeBLJob = new CaptureBaselineJob();
        createRelativeBL( m_rightID, true, true, rightRelativeBLJob );
        if ( hasFailed() )
          return;
      }

      // The left thread is joined first. If its job failed, the right thread is still joined
      // before failing, so no capture is left running, and the job's own exception, when present,
      // is rethrown.
      if ( m_leftRelativeBLThread != null )
      {
        try
        {
          // InterruptedException is ignored; the job's own failure flag decides what happens next.
          m_leftRelativeBLThread.join();
        }
        catch ( InterruptedException ie )
        {
        } // ignore ...
        if ( leftRelativeBLJob != null && leftRelativeBLJob.hasFailed() )
        {
          if ( m_rightRelativeBLThread != null )
          {
            try
            {
              m_rightRelativeBLThread.join();
            }
            catch ( InterruptedException ie )
            {
            } // ignore ...
          }
          String fm = leftRelativeBLJob.getFailureMessage();
          fail( INTERNAL_ERROR, "Left relative baseline creation failed: "
                    + ( ( fm == null ) ? "No message" : fm ) );
          Exception blEx = leftRelativeBLJob.getFailureException();
          if ( blEx != null )
            throw blEx;
          return;
        }
        // On success the thread field is cleared and both capture connections are closed;
        // process's finally checks isClosed before closing them again.
        m_leftRelativeBLThread = null;
        JDBCUtil.close( m_leftRelativeBLConn );
        JDBCUtil.close( m_leftRelativeSrcConn );
      }
      if ( m_rightRelativeBLThread != null )
      {
        try
        {
          m_rightRelativeBLThread.join();
        }
        catch ( InterruptedException ie )
        {
        } // ignore ...
        if ( rightRelativeBLJob != null && rightRelativeBLJob.hasFailed() )
        {
          String fm = rightRelativeBLJob.getFailureMessage();
          fail( INTERNAL_ERROR, "Right relative baseline creation failed: "
                    + ( ( fm == null ) ? "No message" : "\n  " + fm ) );
          Exception blEx = rightRelativeBLJob.getFailureException();
          if ( blEx != null )
            throw blEx;
          return;
        }
        m_rightRelativeBLThread = null;
        JDBCUtil.close( m_rightRelativeBLConn );
        JDBCUtil.close( m_rightRelativeSrcConn );
      }
      // BLsExist turns false when either baseline version is missing or not OK; BLsStatusMsg
      // gathers one localized message per bad side.
      boolean BLsExist = true;
      String BLsStatusMsg = "";
      if ( m_leftType.equals( "B" ) )
      {
        // A baseline side starts as STATIC_BL; a stored version of 0 or below makes it DYNAMIC_BL
        // and resolves it to a real number. Example: stored -1 with latest OK version 7 resolves
        // to 6; stored -99999 resolves to the earliest OK version.
        m_leftSourceType = STATIC_BL;
        // Depending on the baseline type, if it is a relative baseline
        // then work out the relative baseline's versions
        if ( m_leftVersion <= LATEST_VERSION )
        {
          m_leftSourceType = DYNAMIC_BL;
          m_leftVersion = resolveRelativeVersion( m_leftID, m_leftVersion );
        }
        // getBLVersionStatus returns BL_VERSION_MISSING when no version row exists and
        // BL_VERSION_BAD when the stored status is null or not 'OK'.
        int blStatus = getBLVersionStatus( m_leftID, m_leftVersion );
        if ( blStatus == BL_VERSION_MISSING || blStatus == BL_VERSION_BAD )
        {
          BLsExist = false;
          String blName = getBaselineName( m_leftID );
          if ( blName != null )
          { // If the baseline name was found, then build it's full identity so it
            // can be reported.
            String blV = blName + "[" + m_leftVersion + "]";
            if ( blStatus == BL_VERSION_MISSING )
            {
              String s = getMsgs().getString( "LEFT_BL_V_DELETED" );
              s = MessageFormat.format( s, new String[]
                { blV } );
              BLsStatusMsg += s;
            }
            else
            {
              String s = getMsgs().getString( "LEFT_BL_V_NOT_CAPTURED" );
              s = MessageFormat.format( s, new String[]
                { blV } );
              BLsStatusMsg += s;
            }
          }
          else
          {
            // Baseline not found, so report that it was not captured
            String s = getMsgs().getString( "LEFT_BL_V_NOT_CAPTURED" );
            BLsStatusMsg += s;
          }
        }
        else
        {
          // A dynamic side that resolved to the same version the previous run used is treated as
          // static, so later passes read its values from the stored rows instead of re-reading the
          // baseline.
          if ( leftDynamic() )
          {
            if ( getPrevComparisonBLVersion( false ) == m_leftVersion )
            {
              m_leftSourceType = STATIC_BL;
            }
          }
          // The baseline's database version feeds the L_VERSION or R_VERSION stylesheet parameter
          // built in buildDiffXSLTParameters.
          m_leftDBVersion = getBaselineDBVersion( m_leftID, m_leftVersion );
        }
      }
      else
      {
        // Database side: the live connection is cast to EMConnection and its version read for the
        // same stylesheet parameters.
        m_leftSourceType = DATABASE;
        EMConnection emConn = ( EMConnection ) m_leftConn;
        m_leftDBVersion = emConn.getDBVersion();
      }

      // Right side is resolved exactly like the left, with RIGHT_ message keys.
      if ( m_rightType.equals( "B" ) )
      {
        m_rightSourceType = STATIC_BL;
        if ( m_rightVersion <= LATEST_VERSION )
        { // If the right baseline is a relative baseline, then resolve it's
          // version
          m_rightSourceType = DYNAMIC_BL;
          m_rightVersion = resolveRelativeVersion( m_rightID, m_rightVersion );
        }
        int blStatus = getBLVersionStatus( m_rightID, m_rightVersion );
        if ( blStatus == BL_VERSION_MISSING || blStatus == BL_VERSION_BAD )
        {
          BLsExist = false;
          String blName = getBaselineName( m_rightID );
          if ( blName != null )
          { // If the baseline name was found, then build it's full identity so it
            // can be reported.
            String blV = blName + "[" + m_rightVersion + "]";
            if ( blStatus == BL_VERSION_MISSING )
            {
              String s = getMsgs().getString( "RIGHT_BL_V_DELETED" );
              s = MessageFormat.format( s, new String[]
                { blV } );
              BLsStatusMsg += s;
            }
            else
            {
              String s = getMsgs().getString( "RIGHT_BL_V_NOT_CAPTURED" );
              s = MessageFormat.format( s, new String[]
                { blV } );
              BLsStatusMsg += s;
            }
          }
          else
          {
            // Baseline not found, so report that it was not captured
            String s = getMsgs().getString( "RIGHT_BL_V_NOT_CAPTURED" );
            BLsStatusMsg += s;
          }
        }
        else
        {
          if ( rightDynamic() )
          {
            if ( getPrevComparisonBLVersion( true ) == m_rightVersion )
            {
              m_rightSourceType = STATIC_BL;
            }
          }
          m_rightDBVersion = getBaselineDBVersion( m_rightID, m_rightVersion );
        }

      }
      else
      {
        m_rightSourceType = DATABASE;
        EMConnection emConn = ( EMConnection ) m_rightConn;
        m_rightDBVersion = emConn.getDBVersion();
      }

      // A repeated comparison of two static baselines.
      boolean twoBaselinesRecompare = !this.m_first && leftStatic() && rightStatic();

      // On a repeat of two static baselines, a missing version only adds a progress message and
      // returns without fail(); the finally block still records BAD because nothing was committed.
      // Other cases fail with code 1 and the gathered messages.
      if ( !BLsExist )
      {
        if ( twoBaselinesRecompare )
        { // It's a 2 BL comparison and at least one of the BLs does not exist!
          String msg = getMsgs().getString( "BL_TO_BL_COMP_BV_CORRUPT" );
          addProgressMessage( msg );
          return;
        }
        else
        {
          // The comparison cannot go on without the baseline. Stop.
          String s = getMsgs().getString( "CANNOT_COMPARE" );
          BLsStatusMsg += s;
          addProgressMessage( BLsStatusMsg );
          fail( 1, BLsStatusMsg );
          return;
        }
      }

      // Write the comparison version's left_version and right_version to the
      // repository before comparing.

      PreparedStatement cvStmt = null;
      try
      {
        // Resolved versions are written and committed before comparing, so a later run's
        // getPrevComparisonBLVersion sees them even if this run fails.
        cvStmt = repConn.prepareStatement( s_writeCompVersions );
        cvStmt.setInt( 1, m_leftVersion );
        cvStmt.setInt( 2, m_rightVersion );
        cvStmt.setString( 3, getCMObjectID() );
        cvStmt.setInt( 4, getVersion() );
        cvStmt.execute();
        repConn.commit();
      }
      finally
      {
        JDBCUtil.close( cvStmt );
      }

      // Determine static side
      if ( leftDynamic() )
      {
        if ( rightStatic() )
        {
          m_staticSide = RIGHT_STATIC;
        }
        else
        {
          m_staticSide = NEITHER_STATIC;
        }

      }
      else
      {
        if ( rightStatic() )
        {
          m_staticSide = BOTH_STATIC;
        }
        else
        {
          m_staticSide = LEFT_STATIC;
        }
      }

      if ( twoBaselinesRecompare )
      {
        // Notify that two static baselines are being compared again.
        String msg = getMsgs().getString( "BL_TO_BL_COMP" );
        addProgressMessage( msg );
      }

      // The schema map must exist before doComparison, whose queries, DDL renaming and temporary
      // tables read m_schemaMapHashMap and m_hasSchemaMap; setDiffXSLProcessor creates the differ
      // and stylesheet cache that diffObjects needs.
      initSchemaMapHashMap();
      setDiffXSLProcessor();
      doComparison();
      // Only a run that did not mark itself failed commits; committed then selects status OK in
      // the finally block.
      if ( !hasFailed() )
      {
        repConn.commit();
        committed = true;
      }
    }
    catch ( SQLException e )
    {
      // Exceptions are rethrown after flagging, so the finally block writes status BAD before they
      // propagate.
      exceptionThrown = true;
      throw e;
    }
    catch ( Exception e1 )
    {
      exceptionThrown = true;
      throw e1;
    }
    finally
    {
      // The rollback discards any uncommitted object rows this version wrote; the status row below
      // is then written and committed on its own.
      if ( !committed )
      {
        JDBCUtil.forceTransactionRollback( repConn );
      }
      JDBCUtil.close( call );

      // Status is BAD when nothing was committed, a failure was recorded or an exception escaped.
      String compStatus = "OK";
      if ( !committed || hasFailed() || exceptionThrown )
      {
        compStatus = "BAD";
      }

      PreparedStatement csStmt = null;
      try
      {
        csStmt = repConn.prepareStatement( s_writeCompStatus );

        csStmt.setString( 1, compStatus );
        csStmt.setInt( 2, m_leftVersion );
        csStmt.setInt( 3, m_rightVersion );
        csStmt.setString( 4, getCMObjectID() );
        csStmt.setInt( 5, getVersion() );
        csStmt.execute();
        repConn.commit();
      }
      finally
      {
        JDBCUtil.close( csStmt );
      }

      // In object mode the temporary tables created on each non-null source connection are
      // dropped; the schema-map table is only dropped when a map was loaded.
      if ( getObjectMode() )
      {
        if ( this.m_leftConn != null )
        {
          cleanupObjsGTT( ( EMConnection ) m_leftConn );

          if ( this.m_hasSchemaMap )
          {
            cleanupSchemaMapGTT( ( EMConnection ) m_leftConn );
          }
        }
        if ( this.m_rightConn != null )
        {
          cleanupObjsGTT( ( EMConnection ) m_rightConn );
          if ( this.m_hasSchemaMap )
          {
            cleanupSchemaMapGTT( ( EMConnection ) m_rightConn );
          }
        }
      }

      // If the connection has not been cleaned up before, then clean it up now.
      if ( this.m_leftRelativeBLConn != null && !m_leftRelativeBLConn.isClosed() )
      {
        JDBCUtil.close( this.m_leftRelativeBLConn );
      }

      if ( this.m_rightRelativeBLConn != null && !m_rightRelativeBLConn.isClosed() )
      {
        JDBCUtil.close( this.m_rightRelativeBLConn );
      }

      if ( this.m_leftRelativeSrcConn != null && !this.m_leftRelativeSrcConn.isClosed() )
      {
        JDBCUtil.close( this.m_leftRelativeSrcConn );
      }

      if ( this.m_rightRelativeSrcConn != null && !this.m_rightRelativeSrcConn.isClosed() )
      {
        JDBCUtil.close( this.m_rightRelativeSrcConn );
      }

    }
  }


    // ---------------
    // logging
  private final static Category s_log = Category
      .getInstance(CMCompareProcessor.class);

  /**
   * Report the results of parsing one object and record its comparison
   * state.
   *
   * @param flag     processing flag
   * @param type     object type
   * @param schema   object's schema
   * @param name     object's name
   * @param mtime    last DDL time
   * @param hashKey  hash key of the object's DDL
   * @param xml      object's XML
   * @param details  additional information
   */
  @Override
  void reportParseResult(int flag, int type, String schema, String name,
      Timestamp mtime, String hashKey, String xml, String details)
      throws SQLException
  {

    // A user named PUBLIC is handled as the public user type
    if (type == 17 && name.equals("PUBLIC")) {
      type = 16;
    }

    // For a re-mapped schema, recompute the hash key from the DDL generated
    // under the mapped schema
    if (flag == 5 && m_schemaMapRevHashMap != null) {
      // Flag 5 with a reverse map: the object's schema is a right-side name, so it is reported
      // under the mapped left name, and the hash is recomputed from DDL regenerated with the left
      // name so it can equal a left baseline hash. If regeneration throws, the original hash
      // stays.
      String mappedSchema = (String) m_schemaMapRevHashMap.get(schema);
      if (mappedSchema != null) {
        String origSchema = schema;
        schema = mappedSchema;
        CMDBObjID cmo = new CMDBObjID(type, mappedSchema, name);
        try {
          Reader r = new StringReader(xml);
          String ddl = getDDLFromXMLReader(cmo, origSchema, r, true, null);
          hashKey = CMIOUtils.getEncodedKey(ddl);
        } catch (Throwable t) {
          System.out.println("Caught Throwable while trying to get hash key: ");
          t.printStackTrace();
        }
      }
    }

    // Same type:schema:name key that fills m_blHashMap; processLeftovers later splits such keys at
    // the colons.
    String objNameKey = getTypeNameKey(type, schema, name);
    // Initialize first, then set later.
    String leftHashKey = null;
    String rightHashKey = null;
    String grantsKey = null;

    // States depend on which side holds the database
    int blOnlyState;
    int dbOnlyState;
    boolean dbOnLeft;
    // Only a left database against a right baseline puts the database on the left; every other
    // pairing treats the database as the right side. blOnlyState and dbOnlyState are the stored
    // one-sided states (1 left only, 2 right only) for the baseline and the database side.
    if (leftDB() && rightBL()) {
      leftHashKey = hashKey;
      blOnlyState = 2;
      dbOnlyState = 1;
      dbOnLeft = true;
    } else {
      rightHashKey = hashKey;
      blOnlyState = 1;
      dbOnlyState = 2;
      dbOnLeft = false;
    }
    int state = -1;
    // First run: m_blHashMap maps keys to baseline hash strings. Equal hashes give state 3,
    // different ones are diffed structurally, and a key missing from the map means the object
    // exists only in the database.
    if (m_first) {
      String blHashKey = (String) m_blHashMap.get(objNameKey);
      if (rightDB())
        leftHashKey = blHashKey;
      else
        rightHashKey = blHashKey;

      if (blHashKey != null) {
        if (blHashKey.equals(hashKey))
          state = 3;
        else
          state = doNonMtimeObjCompare(type, schema, name, xml, dbOnLeft);
        // In grant mode the two user-like types get a grants diff; any grant difference forces
        // state 4 and grantsKey becomes the hash of the diff XML.
        if (getGrantMode()) {
          if (type == 17 ||
              type == 16) {
            String diffString = diffGrants(name);
            if (diffString != null) {
              try {
                grantsKey = CMIOUtils.getEncodedKey(diffString);
                m_differ.setGrantDiffsXML(diffString);
                state = 4;
              } catch (NoSuchAlgorithmException e) {
                if (s_log.isDebugEnabled()) {
                  s_log.debug("Caught NoSuchAlgorithmException\n");
                }
              }
            }
          }
        }
      } else {
        state = dbOnlyState;
      }
      // Matched keys are removed from the map after recording, so processLeftovers later sees only
      // baseline-only objects.
      addNonMtimeObj(type, schema, name, state, leftHashKey, rightHashKey,
          grantsKey, 2);
      m_blHashMap.remove(objNameKey);
      // The differ is re-initialized after each object so its diff XML does not carry into the
      // next record.
      m_differ.init();
    } else {
      // Later runs: m_blHashMap holds CompareRecords built from the previous version's rows or
      // from the baseline-versus-stored merge. No record means the object was not stored before
      // and now exists only in the database.
      CompareRecord compRec = (CompareRecord) m_blHashMap.get(objNameKey);
      if (compRec == null) {
        state = dbOnlyState;
        addNonMtimeObj(type, schema, name, state, leftHashKey, rightHashKey,
            grantsKey, 2);
      } else {
        int compState = compRec.getState();
        String blHashKey = null;
        // If the stored row had a database side, a missing or different database hash marks the
        // record modified.
        if (compState != blOnlyState) {
          String dbKeyFromComp = (dbOnLeft ? compRec.getLeftHash() : compRec
              .getRightHash());
          // Look out for null case here
          if (dbKeyFromComp == null || !dbKeyFromComp.equals(hashKey))
            compRec.setModified(true);
        }
        // If the stored row had a baseline side, its stored baseline hash is compared with the new
        // database hash. Example, database on the right: stored state 1 (baseline only) and now an
        // equal hash gives state 3, which differs from 1, so the record is modified.
        if (compState != dbOnlyState) {
          blHashKey = (rightBL() ? compRec.getRightHash() : compRec
              .getLeftHash());
          if (blHashKey.equals(hashKey))
            state = 3;
          else
            state = 4;
          if (state != compState && compState == blOnlyState)
            compRec.setModified(true);
        } else {
          state = dbOnlyState;
        }
        // Grants of users may differ even when the objects themselves match
        boolean grantsDiffChanged = false;
        // Grants are diffed only for objects on both sides (states 3 to 5). grantsDiffChanged is
        // set when the new grants hash differs from the stored one, or when a stored grant
        // difference has disappeared.
        if (getGrantMode() && (state == 3
            || state == 4
            || state == 5) &&
            (type == 17 ||
                type == 16)) {
          String diffString = diffGrants(name);
          if (diffString != null) {
            m_differ.setGrantDiffsXML(diffString);
            try {
              grantsKey = CMIOUtils.getEncodedKey(diffString);
              if (!grantsKey.equals(compRec.getGrantsHash())) {
                grantsDiffChanged = true;
              }
              state = 4;
            } catch (NoSuchAlgorithmException e) {
              if (s_log.isDebugEnabled()) {
                s_log.debug("Caught NoSuchAlgorithmException\n");
              }
            }
          } else {
            if (compRec.getGrantsHash() != null) {
              grantsDiffChanged = true;
            }
          }
        }
        // Catch differences caused by changed grants as well
        if ((compRec.getModified() || grantsDiffChanged) &&
            (state == 4 || grantsDiffChanged)) {
          // A full definition diff runs for a modified record in state 4, or whenever the grants
          // changed; a grant difference keeps state 4 instead of the diff result.
          int objState = doNonMtimeObjCompare(type, schema, name, xml, dbOnLeft);
          if (grantsKey == null)
            state = objState;
        }
        // The stored baseline hash goes to the baseline's side; the database hash was placed on
        // its side earlier.
        if (rightBL())
          rightHashKey = blHashKey;
        else
          leftHashKey = blHashKey;
        // Records neither modified nor with changed grants are not written for this version;
        // removePrev 1 is passed for these updates.
        if (compRec.getModified() || grantsDiffChanged) {
          addNonMtimeObj(type, schema, name, state, leftHashKey, rightHashKey,
              grantsKey, 1);
        }
        m_blHashMap.remove(objNameKey);
        m_differ.init();
      }
    }
  }

 /** Compare an object given as database XML with its backup counterpart
   *
   * @param type      object type
   * @param schema    object's schema
   * @param name      object's name
   * @param dbXML     XML of the database object
   * @param blOnRight true if the backup side is on the right*/

  private int doNonMtimeObjCompare(int type, String schema, String name,
      String dbXML, boolean blOnRight) throws SQLException
  {
    // Returns 5 (not compared) for types XmlInitHandler does not mark comparable. Otherwise the
    // database XML becomes DDL plus a parsed document, and the overload below fetches the baseline
    // definition and diffs the two.
    int compValue = 5;
    if (XmlInitHandler.isCMComparable(type)) {
      String dbDDL = null;
      DocumentHolder dh = new DocumentHolder();
      Reader r = new StringReader(dbXML);
      try {
        // A stylesheet failure is only logged; generateDDL may then fail as well, leaving dbDDL
        // null, and diffObjects returns 5 when either DDL is null.
        obtainXslDoc(type, false, false);
      } catch (Throwable t) {
        if (s_log.isDebugEnabled())
          s_log.debug(" >>> unable to obtainXsldoc ");
      }
      try {
        dbDDL = generateDDL(r, dh);
      } catch (Throwable t) {
      }
      XMLDocument dbDoc = dh.theDocument;
      compValue = doNonMtimeObjCompare(type, schema, name, blOnRight,
          dbDoc, dbDDL, dh.getUnmappedDDL());
    }
    return compValue;
  }

 /** Compare a parsed database object with its backup counterpart
   *
   * @param type   object type
   * @param schema object's schema
   * @param name   object's name*/

  private int doNonMtimeObjCompare(int type, String schema, String name,
      boolean blOnRight, XMLDocument dbDoc, String dbDDL, String unmappedDbDDL)
      throws SQLException
  {
    // Reads the baseline definition from the side blOnRight names. With the baseline on the right
    // its unmapped DDL goes right and the database DDL left; otherwise the database's unmapped
    // DDL, when schema mapping produced one, goes right. diffObjects yields 3, 4 or 5.
    int compValue = 5;
    if (XmlInitHandler.isCMComparable(type)) {
      CMDBObjID cmo = new CMDBObjID(type, schema, name);
      DocumentHolder dh = new DocumentHolder();
      String blDDL = getOneObjDDL(cmo, blOnRight, dh);
      XMLDocument blDoc = dh.theDocument;
      XMLDocument leftDoc, rightDoc;
      String leftDDL;
      String rightDDL;
      if (blOnRight) {
        leftDoc = dbDoc;
        rightDoc = blDoc;
        leftDDL = dbDDL;
        rightDDL = dh.getUnmappedDDL();
      } else {
        leftDoc = blDoc;
        rightDoc = dbDoc;
        leftDDL = blDDL;
        rightDDL = (unmappedDbDDL == null ? dbDDL : unmappedDbDDL);
      }
      compValue = diffObjects(cmo, leftDoc, rightDoc, leftDDL, rightDDL);
    }
    return compValue;
  }

 /** Add a non-modification-time metadata-compare-only object to the summary
   *  comparison results table
   *
   * @param type  object type
   * @param name  and schema*/

  private void addNonMtimeObj(int type, String schema, String name, int state,
      String leftHashKey, String rightHashKey, String grantsKey, int removePrev)
      throws SQLException
  {
    // Binds the fourteen parameters of mgmt_cm.add_obj_to_comparison; parameter 1 is an out BLOB
    // that receives the diff XML afterwards. Both timestamps are null because these objects are
    // compared by hash only.
    m_addToCompStmt.clearParameters();
    m_addToCompStmt.registerOutParameter(1, OracleTypes.BLOB);
    m_addToCompStmt.setString(2, getCMObjectID());
    m_addToCompStmt.setInt(3, type);
    if (schema == null)
      m_addToCompStmt.setNull(4, java.sql.Types.VARCHAR);
    else
      m_addToCompStmt.setString(4, schema);
    m_addToCompStmt.setString(5, name);
    m_addToCompStmt.setInt(6, state);
    m_addToCompStmt.setNull(7, java.sql.Types.VARCHAR); // MTIME not applicable
    if (leftHashKey != null)
      m_addToCompStmt.setString(8, leftHashKey);
    else
      m_addToCompStmt.setNull(8, java.sql.Types.VARCHAR);
    m_addToCompStmt.setNull(9, java.sql.Types.VARCHAR); // MTIME not applicable
    if (rightHashKey != null)
      m_addToCompStmt.setString(10, rightHashKey);
    else
      m_addToCompStmt.setNull(10, java.sql.Types.VARCHAR);
    m_addToCompStmt.setInt(11, getVersion());
    m_addToCompStmt.setInt(12, removePrev);
    if (grantsKey != null)
      m_addToCompStmt.setString(13, grantsKey);
    else
      m_addToCompStmt.setNull(13, java.sql.Types.VARCHAR);
    // Parameter 14 is the comments hash, which this path never supplies.
    m_addToCompStmt.setNull(14, java.sql.Types.VARCHAR);

    m_addToCompStmt.execute();

    // Write the compressed diff XML into the returned BLOB
    if (state == 4
        && XmlInitHandler.isCMComparable(type)) {
      try {
        BufferedOutputStream os = new BufferedOutputStream(
            new DeflaterOutputStream(((BLOB) m_addToCompStmt.getBlob(1))
                .setBinaryStream(0L)));
        m_differ.writeDiffXML(1, os);
        os.flush();
        os.close();
      } catch (Throwable t) {
        t.printStackTrace();
      }
      m_differ.init();
    }
  }


  /**
   * Parameters: 1 out BLOB, 2 comparison GUID, 3 type, 4 schema, 5 name, 6 state, 7 left
   * timestamp, 8 left hash, 9 right timestamp, 10 right hash, 11 version, 12 removePrev, 13 grants
   * hash, 14 comments hash.
   */
  private static String             s_addObjToComparisonSQL = 
                                              "begin ? := mgmt_cm.add_obj_to_comparison( hextoraw(?), " +
                                              "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); end;";

  /**
   * Bound in removeObjFromComparison as comparison GUID, type, schema, name and version.
   */
  private static String             s_removeObjFromComparisonSQL = 
                                              "begin " +
                                              "mgmt_cm.remove_obj_from_comparison( hextoraw(?), ?, ?, ?, ?); end;";

  private void doComparison()
    throws SQLException, Exception
  {
    // Drives the object passes in order: schema objects, then hash-compared non-schema objects,
    // then init parameters. The early return below skips everything on a repeat run with two
    // static sides, since neither side can have changed.
    ResultSet leftRS = null;
    ResultSet rightRS = null;

    // optimization for objectless comparison where neither
    // side will vary on dynamic state generation
    if (m_first == false &&
         (leftStatic() && rightStatic()))
        return;

    // temporary baseline objects
    RAW        leftTempBL = null;
    RAW        rightTempBL = null;

    // Jobs of temporary-baseline captures started on threads; their failure flags are checked
    // after the joins.
    ChangeMgrJob leftTempBLJob = null;
    ChangeMgrJob rightTempBLJob = null;

    try
    {
      // statements used as a part of comparison process
      m_addToCompStmt = (OracleCallableStatement)
                 (getReposConnection()).prepareCall(s_addObjToComparisonSQL);

      if (m_first == false)
        m_removeFromCompStmt = (OracleCallableStatement)
                 (getReposConnection()).prepareCall(s_removeObjFromComparisonSQL);


      // Schema objects are compared when a schema list or schema map exists outside object mode,
      // or when an object-mode scope names schema objects.
      if ( ((getObjectMode() == false && getSchemaList() != null) || 
            m_hasSchemaMap)
           ||
            (getObjectMode()  && scopeSpecHasSchemaObjs())
         )
      {
        blS = System.currentTimeMillis();

        // The left source is a live query, a temporary baseline, a baseline cursor, or nothing at
        // all for a static baseline on a repeat run, whose values then come from the stored
        // comparison rows.
        if (leftDB())
        {
          // this can either be the first compare ever, or the newest compare.
          // if the former is true and leftDB is true we need to conditionally
          // instantiate a TEMPORARY baseline to solve the schema map issue 
          // for comparisons against databases with different schemas or the same DB
          // spawn a background thread to ddl the database to a temporary baseline
          // as fast as we can.
          if (m_first)
          {
            // A baseline on the other side of the same source database lets the database be read
            // live; otherwise the database is captured on a background thread and its result set
            // is opened only after the join below.
            if (m_sameSourceDB && (rightDB() == false))
            { 
              leftRS = getDBSourceRS(m_leftConn, false);
              m_leftDBRS = leftRS;
            }
            else
            {
              // spawn a thread
              leftTempBLJob = new CaptureBaselineJob();
              leftTempBL = createTempBL( m_leftID, 
                                         m_leftConn,  /* srcConn */
                                         1,           /* baseline object mode */
                                         false,       /* right side */
                                         true,        /* start new thread */
                                         leftTempBLJob /* ChangeMgrJob generating */
                                       );
              m_leftTempBLID = leftTempBL;
            }
          }
          else
          {
            leftRS = getDBSourceRS(m_leftConn, false);
            m_leftDBRS = leftRS;
          }
        }
        else if (m_first || leftDynamic())
        {
          // On later runs this cursor doubles as m_leftDBRS so compare callbacks can read column 5
          // (hash). On a first run the baseline's comment cursor is opened alongside when
          // commentable types or object-mode schema objects are in scope.
          leftRS = getBLSourceRS(m_leftID, m_leftVersion, false);

          if (m_first == false)
            m_leftDBRS = leftRS;
          else if (hasCommentableTypes(getTypemask()) || 
                   (getObjectMode() && scopeSpecHasSchemaObjs()) ) 
            getCommentsRSFromBL(m_leftID, m_leftVersion, false);
        }
        else 
        {
          // Static baseline on a repeat run: no live stream; initObjID falls back to the stored
          // rows when given a null result set.
          leftRS = null;
        }

        if (rightDB())
        {
          // this can either be the first compare ever, or the newest compare.
          // if the former is true and rightDB is true we need to conditionally
          // instantiate a TEMPORARY baseline to solve the schema map issue for
          // comparisons against databases with different schemas or the same DB 
          // spawn a background thread to ddl the database to a temporary baseline as fast as we can.
          if (m_first)
          {
            if (m_sameSourceDB && (leftDB() == false))
            { 
              rightRS = getDBSourceRS(m_rightConn, true);
              m_rightDBRS = rightRS;
            }
            else
            {
              // spawn a thread
              rightTempBLJob = new CaptureBaselineJob();
              rightTempBL = createTempBL( m_rightID, 
                                          m_rightConn, /* srcConn */
                                          1,           /* baseline object mode */
                                          true,        /* right side */
                                          true,        /* start new thread */
                                          rightTempBLJob /* generating ChangeMgrJob */
                                        );
              m_rightTempBLID = rightTempBL;
            }
          }
          else
          {
            rightRS = getDBSourceRS(m_rightConn, true);
            m_rightDBRS = rightRS;
          }
        } 
        else if (m_first || rightDynamic())
        {
          rightRS = getBLSourceRS(m_rightID, m_rightVersion, true);

          if (m_first == false)
            m_rightDBRS = rightRS;
          else if (hasCommentableTypes(getTypemask()) || 
                   (getObjectMode() && scopeSpecHasSchemaObjs()) ) 
            getCommentsRSFromBL(m_rightID, m_rightVersion, true);
        }
        else 
        {
          // right side is a static baseline version of a non-initial comparison,
          // so slide leftRS over to the right side.
          rightRS = leftRS;
          // With the right side static, the only live stream moves to the right argument, so the
          // stored rows feed side 1 and the live objects side 2; m_staticSide becomes RIGHT_STATIC
          // if still NEITHER_STATIC.
          leftRS = null;
          if (m_staticSide == NEITHER_STATIC)
            m_staticSide = RIGHT_STATIC;
          else if (s_log.isDebugEnabled())
            s_log.info("Both sides of non-initial comparison are static baseline versions");
        }

        if (m_first == false)
        {
          // Repeat runs load the previous version's stored rows (mode 1 in object mode, 2
          // otherwise) into m_compRS; with both sides dynamic, m_compCMO is primed with the first
          // stored row so compareLoopFindingNeitherStatic can merge in sort order.
          m_compStmt = (OracleCallableStatement)
                       (getReposConnection()).prepareCall("BEGIN " +
                            "MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( " +
                            "hextoraw(?), ?, ?, ?); end;");

          m_compStmt.setString(1, getCMObjectID());
          m_compStmt.setInt   (2, getPreviousVersion());
          m_compStmt.setInt   (4, getObjectMode()? 1 : 2);
          m_compStmt.registerOutParameter(3, OracleTypes.CURSOR);
          m_compStmt.execute();

          m_compRS = m_compStmt.getCursor(3);

          if (leftDynamic() && rightDynamic())
            initCompCMO();
        }

        // the temporary baseline threads need to be joined before their
        // baselines are read.
        if (m_leftBLThread != null)
        {
          //clean up the background thread that was generating the temporary objects BL (generateTemp BL)
          try
          {
            // Waits for the left temporary capture; InterruptedException is ignored and the job's
            // failure flag decides.
            m_leftBLThread.join();
          }
          catch (InterruptedException ie){}

          //CHECK TO SEE IF THE OBJECT GENERATION FAILED.
          if (leftTempBLJob != null &&
              leftTempBLJob.hasFailed())
          {
            if (m_rightBLThread != null)
            {
              try
              {
                m_rightBLThread.join();
              }
              catch (InterruptedException ie){}
            }
            String fm = leftTempBLJob.getFailureMessage();
            fail(INTERNAL_ERROR, "Left temporary baseline creation failed: " +
                                            (fm == null ? "No message":
                                             fm));
            Exception blEx = leftTempBLJob.getFailureException();
            if (blEx != null)
              throw blEx;
            return;
          }

          // The temporary baseline is read as version 1; its comment cursor is opened only when
          // commentable types are in the type mask.
          leftRS = getBLSourceRS(leftTempBL, 1, /* not used, compat with BL data model */ false);
          m_leftBLThread = null;
          if ((hasCommentableTypes(getTypemask()))) 
            getCommentsRSFromBL(leftTempBL, 1, false);
        }
        if (m_rightBLThread != null)
        {
          //clean up the background thread that was generating the temporary objects BL (generateTemp BL)
          try
          {
            m_rightBLThread.join();
          }
          catch (InterruptedException ie){}

          //CHECK TO SEE IF THE OBJECT GENERATION FAILED.
          if (rightTempBLJob != null &&
              rightTempBLJob.hasFailed())
          {
            String fm = rightTempBLJob.getFailureMessage();
            fail(INTERNAL_ERROR, "Right temporary baseline creation failed: " +
                                            (fm == null ? "No message":
                                             "\n  " + fm));
            Exception blEx = rightTempBLJob.getFailureException();
            if (blEx != null)
              throw blEx;
            return;
          }

          rightRS = getBLSourceRS(rightTempBL, 1, /* not used, compat with BL data model */ true);
          m_rightBLThread = null;
          if ((hasCommentableTypes(getTypemask()))) 
            getCommentsRSFromBL(rightTempBL, 1, true);
        }


        blE = System.currentTimeMillis();
        // Context 1 marks the schema-object pass. Afterwards every cursor and statement of this
        // pass is closed and the DB result-set fields nulled so the non-schema pass can reuse
        // them.
        compareObjSequences(leftRS, rightRS, new Integer(1));

        JDBCUtil.close(leftRS);
        leftRS = null;
        m_leftDBRS = null;
        JDBCUtil.close(m_leftStmt);
        JDBCUtil.close(m_leftCommentsStmt, m_leftCommentsRS);
        JDBCUtil.close(m_leftOneObjCommentsStmt);
        JDBCUtil.close(m_leftOneBlObjCommentsStmt);

        JDBCUtil.close(rightRS);
        rightRS = null;
        m_rightDBRS = null;
        JDBCUtil.close(m_rightStmt);
        JDBCUtil.close(m_rightCommentsStmt, m_rightCommentsRS);
        JDBCUtil.close(m_rightOneObjCommentsStmt);
        JDBCUtil.close(m_rightOneBlObjCommentsStmt);

        JDBCUtil.close(m_compRS);
        JDBCUtil.close(m_compStmt);

      }

      // Outside object mode, non-schema objects and hash-only types are compared when a non-schema
      // type list exists or the type mask holds hash-only types.
      if (getObjectMode() == false &&
          (
            (getNonSchemaTypeList() != null || 
             typemaskHasNonMtimeTypes())
          )
      )
      {
        RAW         leftNSBL = null;
        RAW         rightNSBL = null;
        int         leftVersion = m_leftVersion;
        int         rightVersion = m_rightVersion;

        // First run: two database sides with no temporary baseline get a synchronous left-database
        // capture limited to mode 4, read as version 1.
        if (m_first)
        {
          if (leftDB())
          {
            if ((leftTempBL == null) &&
                (rightDB()) && 
                (rightTempBL == null))
            {
              leftTempBL = createTempBL( m_leftID, 
                                         m_leftConn,  /* srcConn */
                                         4,           // NON-SCHEMA ONLY
                                         false,       /* right side */
                                         false,       /* don't start new thread */
                                         null );      /* ChangeMgrJob generating */
              m_leftTempBLID = leftTempBL;
            }

            if (leftTempBL != null)
            {
              leftNSBL = leftTempBL;
              leftVersion = 1;
              leftRS = getBLNonSchemaNonMtimeSourceRS(leftNSBL, leftVersion, false);
            }
          }
          else
          {
            leftNSBL = m_leftID;
            leftRS = getScopedBLNSNonMTimeSourceRS(leftNSBL, leftVersion, false);
          }
          // A baseline right side is read through the scoped, schema-mapped query; a database
          // right side uses its temporary baseline when one was captured.
          if (rightBL())
          {
            rightNSBL = m_rightID;
            rightRS = getScopedBLNSNonMTimeSourceRS(rightNSBL, rightVersion, true);
          }
          else if (rightTempBL != null)
          {
            rightNSBL = rightTempBL;
            rightVersion = 1;
            rightRS = getBLNonSchemaNonMtimeSourceRS(rightNSBL, rightVersion, true);
          }

          // If one side is still a database without a stream, the baseline stream fills
          // m_blHashMap and the database is fetched type by type through compareDBToHashMap in
          // mode 4; otherwise both streams are compared directly with context 2.
          if ( (leftRS == null) ||
               (rightRS == null) )
          {
            Connection dbConn = null;
            m_blHashMap = new HashMap();
            boolean       dbOnRight = (rightRS == null);
            if (dbOnRight)
            {
              populateHashMap(leftRS);
              dbConn = m_rightConn;
            }
            else
            {
              populateHashMap(rightRS);
              dbConn = m_leftConn;
            }

            compareDBToHashMap(dbConn, 
                               4,    /* non-schema, non-mtime */
                               dbOnRight);
          }
          else
            compareObjSequences(leftRS, rightRS, new Integer(2));
        }
        else if (leftDynamic() || rightDynamic())
        {
          // Repeat run with a dynamic side. Two database sides capture a non-schema temporary
          // baseline of the left database and compare the right database against it; one database
          // side is compared against the other side's baseline; two baseline sides run in lockstep
          // against the stored rows.
          Connection dbConn = null;
          boolean    dbOnRight = false;
          ResultSet  baselineRS = null;
          boolean    lockstep = false; 
   
          if (leftDB() && rightDB())
          {
            // two db sides. create a non-schema temp BL on left, then get rs.
            leftTempBL = createTempBL( m_leftID, 
                                       m_leftConn,  /* srcConn */
                                       4,           // NON-SCHEMA ONLY
                                       false,       /* right side */
                                       false,       /* don't start new thread */
                                       null );      /* ChangeMgrJob generating */
            m_leftTempBLID = leftTempBL;

            leftNSBL = leftTempBL;
            leftVersion = 1;
            leftRS = getBLNonSchemaNonMtimeSourceRS(leftNSBL, leftVersion, false);

            dbConn = m_rightConn;
            dbOnRight = true;
            baselineRS = leftRS;
          } 
          else
          {
            if ((rightBL()) && rightDynamic())
            {
              rightNSBL = m_rightID;
              rightVersion = m_rightVersion;
              rightRS = getScopedBLNSNonMTimeSourceRS(rightNSBL, rightVersion, true);
            }
            if ((leftBL()) && leftDynamic())
            {
              leftNSBL = m_leftID;
              leftVersion = m_leftVersion;
              leftRS = getScopedBLNSNonMTimeSourceRS( leftNSBL, leftVersion, false);
            }
            // When the other side is a static baseline its stream stays null, so
            // populateHashMapFromComp fills the map from the previous version's rows alone.
            if (leftDB())
            {
              baselineRS = rightRS;
              dbConn = m_leftConn;
              dbOnRight = false;
            }
            else if (rightDB())
            {
              baselineRS = leftRS;
              dbConn = m_rightConn;
              dbOnRight = true;
            } 
            else
            {
              // neither side is DB
              lockstep = true;
            }
          }

          if (lockstep == false)
          {
            populateHashMapFromComp(baselineRS, dbOnRight);
            compareDBToHashMap(dbConn, 4, dbOnRight);
          }
          else
          {
            // neither side of comparison is DB: construct m_compRS and
            // compare the sequences directly.
            m_compStmt = (OracleCallableStatement)
                         (getReposConnection()).prepareCall("BEGIN " +
                              "MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( " +
                              "hextoraw(?), ?, ?, ?); end;");
  
            // Stored rows of the previous version in mode 4; a single live stream is moved to the
            // right argument, as in the schema pass, so side 1 reads stored rows.
            m_compStmt.setString(1, getCMObjectID());
            m_compStmt.setInt   (2, getPreviousVersion());
            m_compStmt.setInt   (4, 4);
            m_compStmt.registerOutParameter(3, OracleTypes.CURSOR);
            m_compStmt.execute();

            m_compRS = m_compStmt.getCursor(3);
            if (leftDynamic() && rightDynamic())
              initCompCMO();

            m_leftDBRS = leftRS;
            m_rightDBRS = rightRS;
            if ((leftRS != null) &&
                (rightRS == null))
            {
              rightRS = leftRS;
              leftRS = null;
            }
            compareObjSequences(leftRS, rightRS, new Integer(2));
          }
        }
      }
      // Init parameters are compared last, in their own pass with context 13.
      if (getIncludeInitParams())
        compareInitParams();
    }
    finally
    {

      // Temporary baselines are removed on their own connections even after a failure;
      // removeTempBL ignores a null ID and swallows errors so the closes below still run.
      removeTempBL(leftTempBL, m_leftTempBLConn);
      JDBCUtil.close(m_leftTempBLConn);
      removeTempBL(rightTempBL, m_rightTempBLConn);
      JDBCUtil.close(m_rightTempBLConn);

      JDBCUtil.close(leftRS);
      JDBCUtil.close(rightRS);
      JDBCUtil.close(m_leftStmt);
      JDBCUtil.close(m_rightStmt);
      JDBCUtil.close(m_addToCompStmt);
      JDBCUtil.close(m_compRS);
      JDBCUtil.close(m_compStmt);
      JDBCUtil.close(m_removeFromCompStmt);

      JDBCUtil.close(m_leftCommentsStmt, m_leftCommentsRS);
      JDBCUtil.close(m_leftOneObjCommentsStmt);
      JDBCUtil.close(m_leftOneBlObjCommentsStmt);
      JDBCUtil.close(m_rightCommentsStmt, m_rightCommentsRS);
      JDBCUtil.close(m_rightOneObjCommentsStmt);
      JDBCUtil.close(m_rightOneBlObjCommentsStmt);
    }
  }

  // for now do this as a simple hashmap.
  private void populateHashMap(ResultSet rs)
    throws SQLException
  {
    // First-run map: type:schema:name key to the baseline hash in column 5; a duplicate key keeps
    // the last row read.
    m_blHashMap = new HashMap();

    while (rs.next())
    {
      String   mapKey = getTypeNameKey(rs.getInt(1), rs.getString(2), rs.getString(3));
      String   mapValue = rs.getString(5);

      m_blHashMap.put(mapKey, mapValue);
    }
  }

  private void populateHashMapFromComp(ResultSet blRS, boolean dbOnRight)
    throws SQLException
  {
    // Builds CompareRecords for later runs. With no baseline stream the map comes straight from
    // the previous version's rows (mode 4); with one, the baseline and stored rows are merged
    // through compareObjSequences and compareLoopFindingNSBLtoComp writes the records.
    m_blHashMap = new HashMap();
    int prevV = getPreviousVersion();
    Connection repConn = getReposConnection();

    OracleCallableStatement call = null;
    ResultSet rs = null;

    try
    {
      call = (OracleCallableStatement)
                 repConn.prepareCall("BEGIN " +
                      "MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( " +
                      "hextoraw(?), ?, ?, ?); end;");

      call.setString(1, getCMObjectID());
      call.setInt   (2, prevV);
      call.setInt   (4, 4);
      call.registerOutParameter(3, OracleTypes.CURSOR);
      call.execute();

      rs = call.getCursor(3);

      if (blRS == null)
      {
        // comparison to comparison, lockstep
        while (rs.next())
        {
          String   mapKey = getTypeNameKey(rs.getInt(1), rs.getString(2), rs.getString(3));
          int      state     = rs.getInt   (4);
          String   leftHash  = rs.getString(7);
          String   rightHash = rs.getString(8);
          String   grantsHash = rs.getString(9);
          String   commentsHash = rs.getString(10);

          CompareRecord compRec = new CompareRecord(state, leftHash, rightHash, grantsHash, commentsHash);
          m_blHashMap.put(mapKey, compRec);
        }
      }
      else
      {
        // comparison to BL or CMF
        m_compRS = rs;
        // Context 12 means the baseline is on the right (database on the left);
        // compareLoopFindingNSBLtoComp then swaps the hash columns and one-sided states it uses.
        int  blSide = dbOnRight? 11 : 12;
        // m_compRS is pointed at this cursor first because initObjID reads side 2 of a context 11
        // or 12 merge from m_compRS.
        compareObjSequences(blRS, rs, new Integer(blSide));
      }
    }
    finally
    {
      JDBCUtil.close (rs);
      JDBCUtil.close (call);
    }
  }

  private void compareDBToHashMap(Connection dbConn, int mode, boolean dbOnRight)
    throws SQLException
  {
    // Modes 3 and 4 narrow the scope's type mask with fixed masks; 1039360 equals 0xfdc00, the
    // mask isNonMTimeNonSchemaType uses. Type t is then fetched when (1 << t) & typemask is
    // non-zero, e.g. type 12 needs bit value 4096.
    int typemask = getTypemask();
    if (mode == 3)
      typemask &= 0x7c000;
    else if (mode == 4)
    {
      int modNSmask = 1039360;
      typemask &= modNSmask;
    }

    try
    {

      // iterate through each type in the COMPARE SCOPE that is one of these types.
      for (int t = 0; t <= 19; t++)
      {
        if ( (( 1 << t ) & typemask) != 0)
        {
          // obtain xsl once for each type.
          try
          {
            // The stylesheet is obtained once per type; a failure is printed and the fetch goes
            // on.
            obtainXslDoc (t, false, false);
          } catch (java.lang.Throwable tr) { tr.printStackTrace(); if (s_log.isDebugEnabled()) s_log.debug(" >>> unable to obtainXsldoc ");}

          // materialized view logs
          if (t == 12)
            compareDBMVLogsToHashMap(dbConn, dbOnRight);
          else
          {
            // build up the md api
            CMMDCommandHandler  mdHandler =
                new CMMDCommandHandler(dbConn);
  
            // Get handle, set various things, associate handle with dbObj.
            String tName = intTypeToMDAPIType(t);
            // Other types get a metadata handle opened for the type name with count and
            // date-format settings before any filters are added.
            mdHandler.openNewHandleForType(tName);
            mdHandler.setCount(); 
            mdHandler.setNLSDateFormat();
  
            boolean                schemaType = false;
            int                    sMode = 3;
  
            // Schema types filter by schema: the mapped right or left list unless include-all
            // mode, which excludes the scope's schema list or matches every schema. sMode is 5
            // with the database on the right, 0 on the left and 3 for non-schema types.
            if (SpecListDescriptors.isSchemaType(t))
            {
              schemaType = true;
              sMode = dbOnRight? 5 : 0;
  
              String schemaExpr = null;
              if (getIncludeAllMode() == false)
              {
                String schemaList = dbOnRight?getRightSchemasList():
                                    getLeftSchemasList();

                schemaExpr = "IN " + schemaList;

              }
              else if (getSchemaList() != null)
                schemaExpr = "NOT IN " + getSchemaList();
              else
                schemaExpr = "LIKE '%'";

              mdHandler.setSchemaFilter(schemaExpr);

              // Name patterns apply through a custom filter on a type-specific column for types 11
              // and 10.
              if( t == 11 &&
                       patternsUsed())
              {
                String patternFilter = getPatternClause("ku$.mview.vname");
                mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
              }
              else if (t == 10 &&
                       patternsUsed())
              {
                String patternFilter = getPatternClause("ku$.name");
                mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
              }
            }

            // Exclude PUBLIC schema
            if (t == 17) 
              mdHandler.setFilter("NAME_EXPR", "NOT IN ('PUBLIC', '_NEXT_USER')");

            // get handle
            // fetch definitions, parse, jam.
            int handle = mdHandler.getHandle();
            // The inherited fetchAndParseDefs fetches and parses the definitions of this handle;
            // sMode is passed through with them.
            fetchAndParseDefs(dbConn,
                              handle,
                              schemaType,
                              tName,
                              sMode);
  
            // Type 16 additionally fetches objects from the PUBLIC schema.
            if (t == 16)
            {
              // fetch public objects from the 'PUBLIC' schema.
              fetchPublic(dbConn, 
                          3);
            }
          }
        }
      }
    }
    catch (SQLException e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      closeClobStmts();
    }
    
    // Runs only when every type fetched without an exception; what remains in m_blHashMap was not
    // matched by any database object.
    processLeftovers();
  }

  private void compareDBMVLogsToHashMap(Connection dbConn, boolean dbOnRight)
    throws SQLException
  {
    // compare materialized view logs of each mapped schema

    int sMode = dbOnRight? 5 : 0;
    // metadata handler
    CMMDCommandHandler  mdHandler = new CMMDCommandHandler(dbConn);
    // Materialized view logs are fetched per schema of the map: right-side names with the database
    // on the right, left names otherwise. A fresh handle is opened per schema; with no schema map
    // nothing is fetched.
    mdHandler.setNLSDateFormat();

    // Get handle set various things, associate handle with dbObj
    String tName = intTypeToMDAPIType(MVIEW_LOG_MATCH); 

    String patternFilter = null;
    if (patternsUsed())
      patternFilter = getPatternClause("ku$.mviewlog.master");

    if ( m_schemaMapHashMap != null )
    {
      Collection schemas = (dbOnRight)?m_schemaMapHashMap.values():
                           m_schemaMapHashMap.keySet();
      for (Iterator schemaIter = schemas.iterator(); 
           schemaIter.hasNext(); 
          )
      {
        String schema = (String)schemaIter.next();
        mdHandler.openNewHandleForType(tName);
  
        if (schema != null)
          mdHandler.setFilter("BASE_OBJECT_SCHEMA", schema);
        if (patternFilter != null)
          mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
        mdHandler.setCount(); 
  
        int handle = mdHandler.getHandle();
  
        // Set schema flag to 'true' as we only process remap stuff for schemas
        fetchAndParseDefs(dbConn, 
                          handle,
                          true,   /* because we are in the SCHEMA case */
                          tName, 
                          sMode);
      } 
    }
 
  }


    private void processLeftovers() throws SQLException
    {
        // Defaults assume the database is on the right; a left database against a right baseline
        // swaps them, matching reportParseResult.
        int dbOnlySide = 2;
        int blOnlySide = 1;
        if (leftDB() && rightBL())
        {
            dbOnlySide = 1;
            blOnlySide = 2;
        }
        Set compEntries = m_blHashMap.entrySet();
        Iterator compIter = compEntries.iterator();
        while (compIter.hasNext())
        {
            Map.Entry entry = (Map.Entry) compIter.next();
            // First run: each leftover holds a baseline hash and is recorded as baseline-only. The
            // key is split at its first and last colon, so a key like TABLE::T (empty middle part)
            // gives a null schema.
            if (m_first)
            {
                String typeNameKey = (String) entry.getKey();
                int colonPos1 = typeNameKey.indexOf(':');
                int colonPos2 = typeNameKey.lastIndexOf(':');
                String typeName = typeNameKey.substring(0, colonPos1);
                int type = MDAPITypeToIntType(typeName);
                String objSchema = null;
                if (colonPos2 > colonPos1 + 1)
                    objSchema = typeNameKey.substring(colonPos1 + 1, colonPos2);
                String objName = typeNameKey.substring(colonPos2 + 1);
                String hashKey = (String) entry.getValue();
                String leftHash = blOnlySide == 1 ? hashKey : null;
                String rightHash = blOnlySide == 2 ? hashKey : null;
                addNonMtimeObj(type, objSchema, objName, blOnlySide, leftHash, rightHash, null, 2);
            }
            else
            {
                // Later runs: a stored database-only row whose object is gone is removed; a stored
                // row with a database side becomes baseline-only with the database hash cleared
                // and is rewritten; an already baseline-only row is rewritten only when marked
                // modified.
                CompareRecord compRec = (CompareRecord) entry.getValue();
                boolean remove = false;
                boolean add = false;
                if (compRec.getState() == dbOnlySide)
                {
                    remove = true;
                }
                else if (compRec.getState() != blOnlySide)
                {
                    compRec.setState(blOnlySide);
                    if (blOnlySide == 1)
                        compRec.setRightHash(null);
                    else
                        compRec.setLeftHash(null);
                    add = true;
                }
                else if (compRec.getModified())
                    add = true;
                if (remove || add)
                {
                    String typeNameKey = (String) entry.getKey();
                    int colonPos1 = typeNameKey.indexOf(':');
                    int colonPos2 = typeNameKey.lastIndexOf(':');
                    String objSchema = null;
                    if (colonPos2 > colonPos1 + 1)
                        objSchema = typeNameKey.substring(colonPos1 + 1, colonPos2);
                    String typeName = typeNameKey.substring(0, colonPos1);
                    int type = MDAPITypeToIntType(typeName);
                    String objName = typeNameKey.substring(colonPos2 + 1);
                    if (remove)
                    {
                        removeObjFromComparison(type, objSchema, objName);
                    }
                    else
                    {
                        addNonMtimeObj(type, objSchema, objName, compRec.getState(), compRec.getLeftHash(),
                                compRec.getRightHash(), null, 1);
                    }
                }
            }
        }
    }

    @Override
    protected void initObjID(int side, ResultSet rs, CMDBObjID cmo, Object context) throws SQLException
    {
        // Context 10 reads one combined grant row per call: type, grantee, privilege or target,
        // then flag or max bytes. The row kind set through setRType depends on the grant type, and
        // type 7 reads a long max-bytes value instead of a flag.
        int cInt = (Integer) context;
        if (cInt == 10)
        {
            boolean valid = rs.next();
            if (valid)
            {
                cmo.setRType(2);
                // Order of ResultSet: type + grantee + right + flag or maxbytes
                cmo.setType(rs.getInt(1));
                cmo.setGrantee(rs.getString(2));
                cmo.setPrivilege(rs.getString(3));
                if (cmo.getType() == 5)
                {
                    cmo.setRType(3);
                }
                else if (cmo.getType() == 8)
                {
                    cmo.setRType(5);
                }
                else if (cmo.getType() == 9)
                {
                    cmo.setRType(6);
                }
                if (cmo.getType() == 7)
                {
                    cmo.setMaxbytes(rs.getLong(4));
                    cmo.setRType(4);
                }
                else
                {
                    cmo.setFlag(rs.getInt(4));
                }
                cmo.setValid(true);
            }
            else
            {
                cmo.setValid(false);
            }
        }
        else if (cInt == 3)
        {
            // Context 3 (object grants) uses the inherited reader and then sets type 3, which
            // getGrantName and addGrantDiffRecord format as a privilege on an owner's object with
            // an optional column.
            super.initObjID(side, rs, cmo, context);
            cmo.setType(3);
        }
        else if (cInt == 11 || cInt == 12)
        {
            // Contexts 11 and 12 merge a baseline stream (side 1, read as context 2) with the
            // stored comparison rows (side 2, read from m_compRS).
            if (side == 1)
            {
                super.initObjID(side, rs, cmo, Integer.valueOf(2));
            }
            else
            {
                initCompCMO(cmo);
            }
        }
        else if (rs != null)
        {
            // Any other context with a result set uses the inherited reader.
            super.initObjID(side, rs, cmo, context);
        }
        else
        {
            // No ResultSet: take the object from the comparison state
            initCompCMO(cmo);
        }
    }

    @Override
    protected void compareLoopFinding(int finding, CMDBObjID cmo1, CMDBObjID cmo2, Object context) throws SQLException
    {
        // Grant rows go to compareGrant for findings 1 to 3; finding 4 ends grant passes at once;
        // init parameters (context 13) go to compareOneInitParam. Then first runs record every
        // object, contexts 11 and 12 build CompareRecords, and repeat runs merge by which sides
        // are static.
        int cInt = (Integer) context;
        if (finding != 4)
        {
            CMDBObjID cmo = cmo1 != null ? cmo1 : cmo2;
            if (cmo.isGrant())
            {
                compareGrant(finding, cmo1, cmo2, context);
                return;
            }
        }
        else if (cInt == 10 || cInt == 3)
        {
            return;
        }
        if (cInt == 13)
        {
            compareOneInitParam(finding, cmo1, cmo2, context);
            return;
        }

        if (m_first)
        {
            // No need for any comparing, just record the comparison object
            if (finding != 4)
            {
                // On a first run, column 5 of a live database stream is passed as master table for
                // each side where the object was found; getOneObjDDL uses it as base object name
                // for type 12.
                String leftMasterTable = null;
                String rightMasterTable = null;
                if (leftDB() && (m_leftDBRS != null) && (finding == 3 || finding == 1))
                    leftMasterTable = m_leftDBRS.getString(5);
                if (rightDB() && (m_rightDBRS != null) && (finding == 3 || finding == 2))
                    rightMasterTable = m_rightDBRS.getString(5);
                addNewComparisonObject(finding, cmo1, cmo2, 2, leftMasterTable, rightMasterTable);
            }
        }
        else if (cInt == 11 || cInt == 12)
        {
            // Baseline-versus-stored merge for the non-schema pass; no row is written here.
            compareLoopFindingNSBLtoComp(finding, cmo1, cmo2, cInt);
        }
        else if (leftDynamic() && rightDynamic())
        {
            // Both sides live: the stored rows are merged in sort order alongside the findings.
            compareLoopFindingNeitherStatic(finding, cmo1, cmo2, context);
        }
        else if (finding != 4) // no leftovers processing here
        {
            // One static side: finding 4 needs no work because vanished rows are handled through
            // finding 1 there.
            compareLoopFindingOneSideStatic(finding, cmo1, cmo2, context);
        }
    }

    private void compareLoopFindingNeitherStatic(int finding, CMDBObjID cmo1, CMDBObjID cmo2, Object context) throws SQLException
    {
        // Both live streams and m_compRS are sorted, so stored rows that sort before the current
        // finding were not found this time and are removed; finding 4 drains every remaining
        // stored row.
        CMDBObjID findingCMO = null;
        if (finding == 2)
        {
            findingCMO = cmo2;
        }
        else
        {
            findingCMO = cmo1;
        }

        while (m_compCMO.getValid() && (finding == 4 || m_compCMO.compareTo(findingCMO) < 0))
        {
            removeObjFromComparison(m_compCMO);
            initCompCMO();
        }
        if (finding != 4)
        {
            // The finding matches the current stored row; changed starts true and is cleared when
            // nothing differs from what was stored.
            if (m_compCMO.getValid() && m_compCMO.equals(findingCMO))
            {
                boolean changed = true;
                boolean commentsCompared = false;
                // Non-metatable types are compared by hash key, the others by timestamp.
                int compState = m_compRS.getInt(4 /*STATE*/);
                // Still one-sided on the same side as stored. Mtime types compare the stored
                // timestamp; hash-only types compare the stored hash with one from the baseline
                // stream or from live DDL. Example: stored state 1 with left hash H and new left
                // hash H means unchanged.
                if ((compState == 1 && finding == 1) || (compState == 2 && finding == 2))
                {
                    if (!isNonMTimeNonSchemaType(findingCMO.getType()))
                    {
                        Timestamp compTS = (compState == 1 ? m_compRS.getTimestamp(5) : m_compRS.getTimestamp(6));
                        if (findingCMO.sameDelta(compTS))
                            changed = false; // Unchanged object
                    }
                    else
                    {
                        String masterTable = null;
                        String dbHashKey = null;
                        if (finding == 1)
                        {
                            if (leftDB())
                                masterTable = m_leftDBRS.getString(5);
                            else
                                dbHashKey = m_leftDBRS.getString(5);
                        }
                        else
                        {
                            if (rightDB())
                                masterTable = m_rightDBRS.getString(5);
                            else
                                dbHashKey = m_rightDBRS.getString(5);
                        }
                        if (dbHashKey == null)
                            dbHashKey = getHashKey(findingCMO, compState == 2, null, masterTable);
                        String compHashKey;
                        if (compState == 1)
                            compHashKey = m_compRS.getString(7 /*LEFT_HASH_VALUE*/);
                        else
                            compHashKey = m_compRS.getString(8 /*RIGHT_HASH_VALUE*/);
                        if (dbHashKey.equals(compHashKey))
                        {
                            changed = false; // Unchanged object
                        }
                        else
                        {
                            // Store the new hash code and set the timestamp null
                            //  so we will be able to tell that this object carries a hash code
                            findingCMO.setHashKey(dbHashKey);
                            findingCMO.setTimestamp(null);
                        }
                    }
                }
                else if ((compState == 3 || compState == 4 || compState == 5) && finding == 3)
                {
                    // Both sides now and both stored: for mtime types, unchanged timestamps on
                    // both sides make the object unchanged.
                    if (!isNonMTimeNonSchemaType(cmo1.getType()))
                    {
                        Timestamp leftCompTS = m_compRS.getTimestamp(5);
                        Timestamp rightCompTS = m_compRS.getTimestamp(6);
                        if (cmo1.sameDelta(leftCompTS) && cmo2.sameDelta(rightCompTS))
                            changed = false; // Unchanged object
                    }
                    // Otherwise both sides are hashed, from live DDL for a database side or column
                    // 5 for a baseline side. Both hashes equal to the stored ones means the
                    // definitions are unchanged, and only comments can mark a change.
                    if (changed)
                    {
                        // Get both definitions, compute their hash codes and decide
                        // whether they were changed
                        String leftDDL = null;
                        String rightDDL = null;
                        XMLDocument leftDoc = null;
                        XMLDocument rightDoc = null;
                        String leftCompHV = m_compRS.getString(7 /*LEFT_HASH_VALUE*/);
                        String rightCompHV = m_compRS.getString(8 /*RIGHT_HASH_VALUE*/);
                        String leftHash = null;
                        DocumentHolder dh = new DocumentHolder();
                        if (leftDB())
                        {
                            String leftMT = m_leftDBRS.getString(5);
                            leftHash = getHashKey(cmo1, false, dh, leftMT);
                            leftDDL = dh.theDDL;
                            leftDoc = dh.theDocument;
                            dh.clear();
                        }
                        else
                        {
                            leftHash = m_leftDBRS.getString(5);
                        }
                        String rightHash = null;
                        if (rightDB())
                        {
                            String rightMT = m_rightDBRS.getString(5);
                            rightHash = getHashKey(cmo1, true, dh, rightMT);
                            rightDDL = dh.theDDL;
                            rightDoc = dh.theDocument;
                            dh.clear();
                        }
                        else
                        {
                            rightHash = m_rightDBRS.getString(5);
                        }
                        cmo1.setHashKey(leftHash);
                        cmo2.setHashKey(rightHash);

                        if ((leftCompHV != null && leftCompHV.equals(leftHash)) && (rightCompHV != null && rightCompHV.equals(rightHash)))
                        {
                            // both stored values are the same as the current hash values.
                            changed = false;
                            // Compare comments
                            String commentsDiff = compareCommentsForObject(cmo1);
                            String commentsHash = null;
                            if (commentsDiff != null)
                            {
                                try
                                {
                                    commentsHash = CMIOUtils.getEncodedKey(commentsDiff);
                                }
                                catch (NoSuchAlgorithmException e)
                                {
                                    // Go on with no comments hash code
                                    if (s_log.isDebugEnabled())
                                        s_log.debug("Caught NoSuchAlgorithmException\n");
                                }
                            }
                            commentsCompared = true;
                            m_differ.setCommentDiffsXML(commentsDiff);

                            // If stored comment hash differs from new comment hash we've found a diff
                            String compCommentsHash = m_compRS.getString(10);
                            // Comments changed when exactly one hash is null or both exist and
                            // differ.
                            if ((commentsHash != null && !commentsHash.equals(compCommentsHash))
                                    || (compCommentsHash != null && !compCommentsHash.equals(commentsHash)))
                            {
                                changed = true;
                            }
                        }
                        else if (isNonMTimeNonSchemaType(cmo1.getType()))
                        {
                            // Hash-only types with changed hashes are diffed here and written
                            // directly with removePrev 1; changed is then cleared so the generic
                            // add below does not record them again.
                            if (leftDoc == null)
                            {
                                getHashKey(cmo1, false, dh, null);
                                leftDDL = dh.theDDL;
                                leftDoc = dh.theDocument;
                                dh.clear();
                            }
                            if (rightDoc == null)
                            {
                                getHashKey(cmo1, true, dh, null);
                                rightDDL = dh.getUnmappedDDL();
                                rightDoc = dh.theDocument;
                            }
                            int state = diffObjects(cmo1, leftDoc, rightDoc, leftDDL, rightDDL);
                            addNonMtimeObj(cmo1.getType(), cmo1.getSchema(), cmo1.getName(), state, cmo1.getHashKey(), cmo2.getHashKey(), null,
                                    1);
                            changed = false; // this object was already dealt with
                        }
                    }
                }
                // Stored on both sides but now found on one side only: a hash-only object gets its
                // current hash and a null timestamp, so addNewComparisonObject stores the hash.
                if (isNonMTimeNonSchemaType(findingCMO.getType()) && (compState == 3 || compState == 4
                        || compState == 5) && (finding == 1 || finding == 2))
                {
                    // Stored state has both sides, but only one side is found now
                    String hashKey = null;
                    String masterTable = null;
                    if (finding == 1)
                    {
                        if (leftDB())
                            masterTable = m_leftDBRS.getString(5);
                        else
                            hashKey = m_leftDBRS.getString(5);
                    }
                    else
                    {
                        if (rightDB())
                            masterTable = m_rightDBRS.getString(5);
                        else
                            hashKey = m_rightDBRS.getString(5);
                    }

                    if (hashKey == null)
                        hashKey = getHashKey(findingCMO, finding == 2, null, masterTable);
                    findingCMO.setHashKey(hashKey);
                    // Set the timestamp null so we will be able to tell
                    //  that this object carries a hash code
                    findingCMO.setTimestamp(null);
                }

                if (changed)
                {
                    addNewComparisonObject(finding, cmo1, cmo2, 1, commentsCompared);
                }
                // Advance the stored cursor past the matched row.
                initCompCMO();
            }
            else // also reached when m_compCMO is no longer valid
            {
                // Not among the stored rows: a new object. Mtime types are added as found;
                // hash-only types are hashed per side and, when on both sides, diffed for state 3,
                // 4 or 5.
                if (!isNonMTimeNonSchemaType(findingCMO.getType()))
                {
                    addNewComparisonObject(finding, cmo1, cmo2, 2);
                }
                else
                {
                    // Non-metatable type not in the comparison state
                    DocumentHolder dh = new DocumentHolder();
                    String leftHash = null;
                    String rightHash = null;
                    String leftDDL = null;
                    String rightDDL = null;
                    XMLDocument leftDoc = null;
                    XMLDocument rightDoc = null;
                    int state = 3;
                    if (finding == 1 || finding == 3)
                    {
                        // For finding 3 the DDL is generated even for a baseline side, because
                        // diffObjects needs both documents.
                        if (leftDB() || finding == 3)
                        {
                            String leftMT = (leftDB() ? m_leftDBRS.getString(5) : null);
                            leftHash = getHashKey(cmo1, false, dh, leftMT);
                            leftDDL = dh.theDDL;
                            leftDoc = dh.theDocument;
                            dh.clear();
                        }
                        else
                        {
                            leftHash = m_leftDBRS.getString(5);
                        }
                        cmo1.setHashKey(leftHash);
                        state = 1;
                    }
                    if (finding == 2 || finding == 3)
                    {
                        if (rightDB() || finding == 3)
                        {
                            String rightMT = (rightDB() ? m_rightDBRS.getString(5) : null);
                            rightHash = getHashKey(cmo2, true, dh, rightMT);
                            rightDDL = dh.getUnmappedDDL();
                            rightDoc = dh.theDocument;
                        }
                        else
                        {
                            rightHash = m_rightDBRS.getString(5);
                        }
                        cmo2.setHashKey(rightHash);
                        state = 2;
                    }
                    if (finding == 3)
                    {
                        state = diffObjects(cmo1, leftDoc, rightDoc, leftDDL, rightDDL);
                    }
                    addNonMtimeObj(findingCMO.getType(), findingCMO.getSchema(), findingCMO.getName(), state, leftHash, rightHash, null,
                            2);
                }
            }
        }
        m_differ.init();
    }


  
  /**
   * Bound in updateOrAddInitParam as comparison GUID, name, state, left value, right value and
   * version.
   */
  private static String s_addInitParamToComp = "begin mgmt_cm.add_init_prm_to_comp( hextoraw(?), "+
                                                   "?, ?, ?, ?, ?);"+
                                               " end;";
  /**
   * Bound in removeParamFromComparison as comparison GUID, name and version.
   */
  private static String s_removeInitParamFromComp = "begin mgmt_cm.remove_init_prm_from_comp( hextoraw(?), "+
                                                             "?, ?);"+
                                                           " end;";
  private void compareLoopFindingOneSideStatic( int finding, CMDBObjID cmo1, CMDBObjID cmo2
                                             , Object context )
                throws SQLException
  {
    // The stored rows feed side 1 and the live stream side 2 (see doComparison), so finding 1
    // means only the stored row exists, finding 2 only the live object, finding 3 both;
    // static-side values come from the stored row.
    if ( finding == 1)
    {
      // db value
      int compState = m_compRS.getInt(4);
      // Stored one-sided: a row that was only on the dynamic side has vanished and is removed; one
      // only on the static side is unchanged.
      if ( compState != 3 &&
           compState != 4 &&
           compState != 5 )
      {
        if  ( (leftStatic() && compState == 2) ||
              (rightStatic() && compState == 1 )  )
        {
          // nothing to do - they chose to compare both sides or this static only 
          // just remove object from comp
          removeObjFromComparison( cmo1 );
        }
        
      }
      else
      {
          
        // existed and it no longer does
        if (!isNonMTimeNonSchemaType( cmo1.getType() ) )
        {
          // Stored on both sides but gone from the dynamic side: recorded as static-side-only with
          // the stored timestamp, or with the stored hash and a null timestamp for hash-only
          // types.
          Timestamp blObjTimestamp = ( (leftStatic()) ? m_compRS.getTimestamp(5) 
                                                               : m_compRS.getTimestamp(6) ); 
          cmo1.setTimestamp( blObjTimestamp);
        }
        else
        {
          String blObjHashKey = ((leftStatic()) ? m_compRS.getString(7) 
                                                : m_compRS.getString(8) ); 
          cmo1.setHashKey( blObjHashKey );
          cmo1.setTimestamp( null );//needs to be set to null for nonmtimenonschematype objects
        }
        // found an object one this side only
        int adjustedFinding = 2;
        // The stored object is placed on the static side: finding 1 with it on the left when the
        // left is static, finding 2 with it on the right otherwise.
        CMDBObjID leftCMO = null;
        CMDBObjID rightCMO = cmo1;
                
        if ( leftStatic() ) //left is static
        {
          adjustedFinding = 1;
          leftCMO = cmo1;
          rightCMO = null;
        }
        CMCompareProcessor.this.addNewComparisonObject( adjustedFinding, leftCMO, rightCMO, 
                                                        1 );
      }
    }
    else
    if (finding ==  2)
    {
      // now one - just stick it out there
      if (isNonMTimeNonSchemaType(cmo2.getType()))
      {
        // Only the live object exists: it is new on the dynamic side. Hash-only types are hashed
        // from live DDL, passing the database stream's column 5 as master table when the dynamic
        // side is a database; the finding is then mapped onto the dynamic side.
        String masterTable = null;
        if ((leftStatic() && this.rightDB()) || (rightStatic() && this.leftDB()))
        {
          masterTable = (leftStatic()) ? 
                     m_rightDBRS.getString(5): m_leftDBRS.getString(5); 
        }
        String hashV = getHashKey(cmo2,leftStatic(),null,masterTable);
        cmo2.setHashKey( hashV );
        cmo2.setTimestamp( null );//needs to be set to null for nonmtimenonschematype objects
      }
      int adjustedFinding = 1;
      CMDBObjID leftCMO = cmo2;
      CMDBObjID rightCMO = null;
      
      if ( leftStatic() ) //left is static
      {
        adjustedFinding = 2;
        leftCMO = null;
        rightCMO =  cmo2;
      }
      CMCompareProcessor.this.addNewComparisonObject( adjustedFinding, leftCMO, rightCMO, 
                                                      2 );
    }
    else
    {
      // need to compare the MTIME for both object and comp
      int compState = m_compRS.getInt(4);
      // Both present: cmo1 (the stored row) takes the static side's stored timestamp and hash.
      if (!isNonMTimeNonSchemaType(cmo1.getType()))
      {
        Timestamp blObjTimestamp = ( (leftStatic()) ? m_compRS.getTimestamp(5)
                                                               : m_compRS.getTimestamp(6) );   
        cmo1.setTimestamp( blObjTimestamp);
      }
      
      String blObjHashKey = ((leftStatic()) ? m_compRS.getString(7)
                                            : m_compRS.getString(8) );
      cmo1.setHashKey( blObjHashKey);

      // Stored as static-only but now also on the dynamic side: mtime types are added as found on
      // both sides; hash-only types are diffed against the static baseline and written unless
      // cmo1.sameDelta reports the live hash unchanged.
      if (  (leftStatic() && compState == 1) ||
            (rightStatic() && compState == 2) )
      {
        if (!isNonMTimeNonSchemaType(cmo1.getType()))
        {
          CMDBObjID leftCMO = cmo2;
          CMDBObjID rightCMO = cmo1;
          
          if ( leftStatic() ) //left is static
          {
            leftCMO = cmo1;
            rightCMO = cmo2;
          }
          addNewComparisonObject( finding, leftCMO, rightCMO, 1 );
        }
        else
        {
          DocumentHolder dh = new DocumentHolder();
          String   masterTable = null;
          if ((leftStatic() && this.rightDB()) || (rightStatic()&& this.leftDB()))
          {
            masterTable = (leftStatic()) ? 
                           m_rightDBRS.getString(5): m_leftDBRS.getString(5); 
          }
          String dbHashKey = getHashKey(cmo2,leftStatic(),dh,masterTable);
          cmo2.setHashKey( dbHashKey );
          XMLDocument dbXml = dh.theDocument;
          String dbDDL=dh.theDDL;
          if ( !cmo1.sameDelta(dbHashKey) )
          {
            int state = doNonMtimeObjCompare( cmo2.getType(), cmo2.getSchema(), cmo2.getName(),
                                            !leftStatic(), dbXml, dbDDL, dh.getUnmappedDDL());
            String leftHash =  (leftStatic()) ? cmo1.getHashKey() : cmo2.getHashKey();
            String rightHash =  (leftStatic()) ? cmo2.getHashKey() : cmo1.getHashKey();
            addNonMtimeObj( cmo2.getType(), cmo2.getSchema(), cmo2.getName(),
                            state, leftHash , rightHash , null,
                            1 );
          }
        }
      }
      else
      if ( compState == 3 || compState == 4 
                                            || compState == 5)
      {
        // Stored on both sides: mtime types check the dynamic side's stored timestamp; when it
        // moved, the live hash is compared with the stored dynamic hash and, if equal, comments
        // decide.
        boolean changed = false;
        boolean commentsCompared = false;
        if (!isNonMTimeNonSchemaType( cmo2.getType()))
        {
          Timestamp dbObjTimestamp = ((leftStatic()) ? m_compRS.getTimestamp(6)
                                                                : m_compRS.getTimestamp(5) );
          if ( !cmo2.sameDelta(dbObjTimestamp) )
          {
            String prevDbHashKey = ((leftStatic()) ? m_compRS.getString(8) 
                                                  : m_compRS.getString(7) );
            String dbHashKey = null;
            
            // A database dynamic side is hashed from live DDL; a baseline dynamic side takes the
            // hash from column 5 of its stream.
            if ((leftStatic() && this.rightDB()) || (rightStatic() && this.leftDB()))
            {
              dbHashKey = getHashKey( cmo2,leftStatic(),null, null);
            }
            else
            {
              dbHashKey = ((leftStatic()) ? m_rightDBRS.getString(5)
                                          : m_leftDBRS.getString(5));
            }
            cmo2.setHashKey( dbHashKey );
            
            if ( !cmo2.sameDelta( prevDbHashKey )) 
            {
              // database change
              changed = true;
            }
            else
            {
              // see if comments changed for the col/tab/view
              String commentsDiff = compareCommentsForObject( cmo1);
              String commentsHash = null;
              if (commentsDiff != null)
              {
                try
                {
                  commentsHash = CMIOUtils.getEncodedKey(commentsDiff);
                }
                catch (NoSuchAlgorithmException e)
                {
                  if (s_log.isDebugEnabled() )
                    s_log.debug("Caught NoSuchAlgorithmException\n");
                }
              }
              commentsCompared = true;
              m_differ.setCommentDiffsXML(commentsDiff);
              String compCommentsHash =  m_compRS.getString(10);              

              if ( (commentsHash != null && !commentsHash.equals(compCommentsHash)) ||
                   (compCommentsHash != null && !compCommentsHash.equals(commentsHash)) )
              {
                changed = true;
              }
            }
            if ( changed ) 
            {
              CMDBObjID leftCMO = cmo2;
              CMDBObjID rightCMO = cmo1;
              
              if (leftStatic())
              {
                leftCMO = cmo1;
                rightCMO = cmo2;
              }
              
              addNewComparisonObject( finding, leftCMO, rightCMO, 1,
                                      commentsCompared );
            }
          }
        }
        else
        {
          //nonmtimenonschematype
          //add type to the record only if either grant/DDLphysical has changed
          int state = 5 ;
          // Hash-only types on both sides: grants (types 17 and 16 in grant mode) and the
          // definition hash can each force a rewrite. A grant difference fixes state 4; otherwise
          // the state comes from re-diffing the definitions.
          boolean updateNeeded = false;
          String  grantsKey = null;
          if (getGrantMode() && (cmo2.getType() == 17 ||
                                 cmo2.getType() == 16) )
          {
            //get grants Diff
            String diffString = diffGrants(cmo2.getName());
            String compGrantsKey =  m_compRS.getString(9);
            if (diffString != null)
            {
              m_differ.setGrantDiffsXML(diffString);
              try
              {
                grantsKey = CMIOUtils.getEncodedKey(diffString);
                if (!grantsKey.equals(compGrantsKey))
                  updateNeeded = true;
                state = 4;
              }
              catch (NoSuchAlgorithmException e)
              {
                if (s_log.isDebugEnabled() )
                  s_log.debug("Caught NoSuchAlgorithmException\n");
              }
            }
            else
            {
              // Stored grant differences that no longer exist also force a rewrite, with the grant
              // XML cleared.
              if (compGrantsKey != null)// the diff is over now
              {
                m_differ.setGrantDiffsXML(null);
                updateNeeded = true;
              }
            }
            
          }     
          String prevDbHashKey = ((leftStatic()) ? m_compRS.getString(8) 
                                                 : m_compRS.getString(7) );
          String dbHashKey = null;
          DocumentHolder dh = null;
          if ((leftStatic() && this.rightDB()) || (rightStatic() && this.leftDB()))
          {        
            // get the db value
            String masterTable =  (leftStatic()) ? 
                           m_rightDBRS.getString(5): m_leftDBRS.getString(5);                
            dh = new DocumentHolder();
            dbHashKey = getHashKey( cmo2,leftStatic(),dh, masterTable);
          }
          else
          {
            dbHashKey = ((leftStatic()) ? m_rightDBRS.getString(5)
                                        : m_leftDBRS.getString(5));
          }
          cmo2.setHashKey( dbHashKey );

          // A changed hash or grants triggers a diff; the holder is filled now when the hash came
          // from the baseline stream rather than from live DDL.
          if ( !cmo2.sameDelta( prevDbHashKey )||updateNeeded) 
          {
            // database change
            updateNeeded=true;
            if (dh==null)
            {
              dh= new DocumentHolder();
              // fills the document holder for the object
              getHashKey(cmo2,leftStatic(),dh,null);
            }
            int objState = doNonMtimeObjCompare( cmo2.getType(), cmo2.getSchema(), cmo2.getName(),
                                            !leftStatic(), dh.theDocument, 
                                            dh.theDDL,dh.getUnmappedDDL() );
            if (state != 4)
              state= objState;
          }
          if (updateNeeded)
          {
          String leftHash =  (leftStatic()) ? cmo1.getHashKey() : cmo2.getHashKey();
          String rightHash =  (leftStatic()) ? cmo2.getHashKey() : cmo1.getHashKey();
          addNonMtimeObj( cmo2.getType(), cmo2.getSchema(), cmo2.getName(),
                            state, leftHash , rightHash , grantsKey,
                            1 );
          }
        }
      }
    }
    m_differ.init();
  }
  private void compareLoopFindingNSBLtoComp(int finding, CMDBObjID blCmo, CMDBObjID compCmo,
                                            int blSide ) throws SQLException
  {
    // Builds one CompareRecord per key. Context 11 keeps the baseline on the left (only-state 1,
    // hash column 7); 12 puts it on the right (only-state 2, column 8). The modified flag later
    // tells reportParseResult and processLeftovers whether to rewrite the row.
    String nameKey = null;
    if (finding==4)
      return;
    else
    {
      CMDBObjID cmo = (finding == 2) ? compCmo : blCmo;
      nameKey = getTypeNameKey( cmo.getType(), cmo.getSchema(), cmo.getName());
    }
    int state      = -1;
    String grantsHash = null;
    String commentsHash = null;
    String blHash = null;
    String dbHash = null;
    boolean modified = false;
    int blOnly  = 1;
    int dbOnly  = 2;
    
    int blHashIndex = 7;
    int dbHashIndex =8;
    if (blSide == 12)
    {
      blOnly  = 2;
      dbOnly  = 1;
      blHashIndex = 8;
      dbHashIndex =7;
    }
    int oldState;
    switch (finding)
    {
    // Baseline only, absent from the stored rows: new, so modified.
    case 1: //BL only -if modified tell the user
      state = blOnly; 
      blHash = blCmo.getHashKey();
      modified = true;
      break;
    case 2: // DB only - if this is different from oldstate
      //(ADDED) then the modification is ok
      
      state = dbOnly;
      // Stored only: the state becomes database-only, and the record is modified unless it already
      // had that state.
      oldState  =m_compRS.getInt(4);
      modified = !(state == oldState);
      dbHash = m_compRS.getString(dbHashIndex);
      break;
    case 3: //  if old diff and new one are diff mark modified
      //this bl and db are the same now.
      //  a. old diff = deleted, 
      oldState = m_compRS.getInt(4);
      //the hashes for this object
      blHash = blCmo.getHashKey();
    
      if (oldState == blOnly)
      {
        //was deleted and is still deleted - not modified...
        state = blOnly;
        //if the hash differs we are still deleted but user should know
        //about the modification
        String oldBlHash = m_compRS.getString(blHashIndex);
        // Still baseline-only; modified only when the baseline hash changed.
        modified = !oldBlHash.equals(blHash);
      } 
      else if (oldState == dbOnly)
      {
        //was added and now not even changed - change state
        state = 4;
        // Was database-only and the baseline now has it: state 4 and modified; reportParseResult
        // later settles it against the database hash.
        modified  = true;
        dbHash    = m_compRS.getString(dbHashIndex);
      }
      else //was modified or diff comp
      {
        // Was on both sides: the stored state is kept while the baseline hash is unchanged,
        // otherwise state 4 and modified.
        String oldBlHash = m_compRS.getString(blHashIndex);
        if (oldBlHash.equals(blHash))
          state = oldState;
        else
        {
          state    = 4;
          modified =true;
        }
        dbHash = m_compRS.getString(dbHashIndex);
      }
      break;
    }
    // Grants and comments hashes of the stored row are carried into the record.
    grantsHash = m_compRS.getString( 9);
    commentsHash = m_compRS.getString(10);

    String leftHash = blHash;
    String rightHash = dbHash;
    if (blSide==12)
    {
      leftHash  =dbHash;
      rightHash=blHash;
    }
    CompareRecord compRec = new CompareRecord(state, leftHash , rightHash ,
                                              grantsHash,commentsHash);
    compRec.setModified(modified);
    // Stored under the key reportParseResult looks up for each database object.
    m_blHashMap.put(nameKey,compRec); 

   }
  private void compareGrant( int finding, CMDBObjID g1, CMDBObjID g2, Object context )
  {
    
    // One-sided grant findings always produce a diff entry; two-sided ones only when sameDelta
    // reports a difference.
    switch (finding)
    {
      case 1 :
      case 2 :
        addGrantDiffRecord( finding, g1, g2 );
        break;
        
      case 3 :
        if ( !g1.sameDelta(g2) )
          addGrantDiffRecord( finding, g1, g2 );
        break;
    }
  }
  
  private void addGrantDiffRecord( int finding, CMDBObjID g1, CMDBObjID g2 )
  {
    // Appends one element to the GRANTS buffer that diffGrants resets and closes. DIFF 1 marks
    // left only, DIFF 2 right only; both-sided entries list differing attributes with an UPDATE
    // processing instruction carrying the right value.
    if ( m_grantsDiffXML == null )
    {
      m_grantsDiffXML = new StringBuffer("<GRANTS>");
    }
    
    int grantType = ( g1 != null ) ? g1.getType() : g2.getType();
    String tag = getGrantTag(grantType);
    
    m_grantsDiffXML.append("<").append(tag);
    
    switch ( finding )
    {
      
      case 2 :
        {
          m_grantsDiffXML.append(" ").append("DIFF").append("=\"2\">").
                          append(getGrantName(g2));
          break;
        }
      case 1 :
        {
          m_grantsDiffXML.append(" ").append("DIFF").append("=\"1\">").
                          append(getGrantName(g1));
          break;
        }
      case 3:
        {
          m_grantsDiffXML.append(" ").append("NAME").append("=\"")
                                     .append(getGrantName(g1))
                                     .append("\">");
          // Flag bit 1 and bit 2 are the two options the grant queries encode, e.g. admin option
          // as 1 plus default role as 2 for role grants; flag 3 sets both.
          boolean leftAdmin = ((g1.getFlag()&1 )==1);
          boolean rightAdmin= ((g2.getFlag()&1 )==1);
          boolean leftOther = ((g1.getFlag()&2 )==2);
          boolean rightOther= ((g2.getFlag()&2 )==2);
          
          switch ( grantType )
          {
            case 3: 
                genYesNoDiff( leftAdmin, rightAdmin, "GRANT_OPTION");
                genYesNoDiff( leftOther, rightOther, "HIERARCHY");
                break;
              
            // Quota grants show the left and right size through getQuota.
            case 7:
                {
                String leftQ =getQuota(g1.getMaxbytes());
                String rightQ=getQuota(g2.getMaxbytes());
                m_grantsDiffXML.append("<").append("MAX_SIZE").
                  append(">").append(leftQ).
                  append("<?").append("UPDATE").append(" ").append(rightQ).
                  append("?></").append("MAX_SIZE").
                  append(">");
                }
                break;
                
            case 4:
                genYesNoDiff( leftAdmin, rightAdmin, "ADMIN_OPTION");
                break;
                
            case 5:
                genYesNoDiff( leftAdmin, rightAdmin, "ADMIN_OPTION");
                genYesNoDiff( leftOther, rightOther, "DEFAULT");
                    
                break;
                
            case 9:
                genYesNoDiff( leftAdmin, rightAdmin, "ADMIN_OPTION");
                genYesNoDiff( leftOther, rightOther, "INITIAL");
            

          }
          
          break;
        }
    }
    m_grantsDiffXML.append("</").append(tag).append(">");
  }

  private static String getGrantName( CMDBObjID g )
  {
    // Object privileges (type 3) read as PRIVILEGE ON SCHEMA.NAME with an optional (COLUMN); other
    // grants use the privilege field alone. Example: SELECT on S.T column C gives SELECT ON
    // S.T(C).
    String name = null;
    if ( g.getType() == 3 )
    {
      StringBuffer sb = new StringBuffer(g.getPrivilege())
                            .append(" ON ").append(g.getSchema())
                            .append(".").append(g.getName());
      
      if (g.getColName() != null)
        sb.append("(").append(g.getColName()).append(")");
      
      name = new String(sb);
    }
    else
    {
      name = g.getPrivilege();
    }
    return name;
  }
  private static String getGrantTag(int grantType)
  {
    // Types without a case here yield null, which StringBuffer.append writes as the text null.
    String tag = null;
    switch ( grantType )
    {
      case 9 :
        tag = "CONSUMER_GROUP";
        break;

      case 3:
        tag = "OBJPRIV";
        break;
        
      case 8:
        tag = "PROXY_USER";
        break;
        
      case 7:
        tag = "USERQUOTA";
        break;
        
      case 5:
        tag = "ROLE";
        break;
        
      case 4:
        tag = "SYSPRIV";
        break;
    }
    return tag;
  }
  private void genYesNoDiff( boolean left, boolean right, String attribute)
  {
    // Writes an element only when exactly one side has the option. Example: left true, right false
    // gives ATTR YES with an UPDATE NO instruction.
    if ( left ^ right )
    {
      m_grantsDiffXML.append("<").append(attribute).append(">").append(left?"YES":"NO")
                     .append("<?").append("UPDATE").append(" ")
                     .append(right?"YES":"NO").append("?></").append(attribute).append(">");
    }
  }
  
  private static String getMajorVersion( String v)
  {
    int i=-1;
    if (v != null && (i=v.indexOf("."))>=0)
      return v.substring(0, i);
    else
      return null;
    
  }
  private static String  getQuota(long maxSize)
  {
    // -1 means unlimited; other sizes are whole kilobytes by integer division, e.g. 1536 bytes
    // gives 1 K and 1023 gives 0 K.
    String quota = null;
    if ( maxSize == -1 )
      quota = "UNLIMITED";
    else
    if (maxSize==0)
      quota = "0 K";
    else
      quota = ( maxSize/ 1024 ) + " K";
    return quota;
  }
  
  private void compareInitParams()
    throws SQLException
  {
    // Each side's parameters come from the repository baseline cursor or a query on the live
    // database with fetch size 300. On repeat runs the previous version's parameters go into
    // m_compParams and the first is primed in m_compCMO before the merge with context 13.
    OracleCallableStatement leftStmt = null;
    ResultSet leftParams = null;
    OracleCallableStatement rightStmt = null;
    ResultSet rightParams = null;
    OracleCallableStatement compStmt = null;
    
    try
    {
      if ( leftBL() )
      {
        leftStmt = (OracleCallableStatement) getReposConnection()
                                                .prepareCall( "begin MGMT_CM.GET_BASELINE_VERSION_INIT_PRMS(?, ?, ?); end;");
        leftStmt.setRAW(1,m_leftID);
        leftStmt.setInt(2,m_leftVersion);
        leftStmt.registerOutParameter(3, OracleTypes.CURSOR);
        leftStmt.execute();
        leftParams = leftStmt.getCursor(3);

      }
      else
      {
        leftStmt = (OracleCallableStatement) m_leftConn.prepareCall(getInitParamsSQL());
        leftStmt.setFetchSize(300);
        leftParams = leftStmt.executeQuery();
      }
      
      if ( rightBL() )
      {
        rightStmt = (OracleCallableStatement) getReposConnection()
                                                .prepareCall( "begin MGMT_CM.GET_BASELINE_VERSION_INIT_PRMS(?, ?, ?); end;");
        rightStmt.setRAW(1,m_rightID);
        rightStmt.setInt(2,m_rightVersion);
        rightStmt.registerOutParameter(3, OracleTypes.CURSOR);
        rightStmt.execute();
        rightParams = rightStmt.getCursor(3);

      }
      else
      {
        rightStmt = (OracleCallableStatement) m_rightConn.prepareCall(getInitParamsSQL());
        rightStmt.setFetchSize(300);
        rightParams = rightStmt.executeQuery();
      }
      
      m_addInitParamStmt = (OracleCallableStatement) getReposConnection()
                                                            .prepareCall(s_addInitParamToComp);
        
      // Removal and stored-row loading exist only for repeat runs.
      if (!m_first)
      {
        m_removeInitParamStmt = (OracleCallableStatement) getReposConnection()
                                                               .prepareCall(s_removeInitParamFromComp);
        compStmt = (OracleCallableStatement) getReposConnection()
                                                        .prepareCall( "begin MGMT_CM.GET_COMP_VERSION_INIT_PARAMS(hextoraw(?), ?, ?); end;");
        compStmt.setString(1, getCMObjectID());
        compStmt.setInt(2, getPreviousVersion() );
        compStmt.registerOutParameter(3, OracleTypes.CURSOR);
        compStmt.execute();
        m_compParams = compStmt.getCursor(3);
        this.initParamsCompCMO();
      }
      compareObjSequences( leftParams, rightParams, new Integer(13) );
    }
    finally
    {
      JDBCUtil.close(leftStmt, leftParams);
      JDBCUtil.close(rightStmt, rightParams);
      JDBCUtil.close( compStmt, m_compParams );
      JDBCUtil.close( m_addInitParamStmt );
      JDBCUtil.close( m_removeInitParamStmt );
    }
  }


	/**
	 * Functions returning a positive integer when the scope spec holds schema or non-schema types.
	 */
	private static String s_ssHasSObjs = "begin ? := mgmt_cm.scope_spec_has_schema_types( ? ); end;";
	private static String s_ssHasNSObjs = "begin ? := mgmt_cm.scope_spec_has_nonschema_types( ? ); end;";
	private static String s_createScopeSpec = "begin ? := mgmt_cm.create_scope_spec( ?, ?, ? ); end;";
	private static String s_addScopeSpecFlags = "update mgmt_cm_scopespecs set flags = flags + ? where ss_guid = ?";
	private static String s_insScopeObj = "begin mgmt_cm.add_scope_name( ?, ?, ?, ? ); end;";
	private static String s_insScopeSchema = "begin mgmt_cm.add_scope_schema( ?, ? ); end;";
	private static String s_insScopePattern = "begin mgmt_cm.add_scope_name_pattern( ?, ? ); end;";
	/**
	 * Returns the comparison's owner, used as owner of temporary baselines.
	 */
	private static String s_getCompOwner = "begin ? := mgmt_cm.get_comparison_owner( hextoraw(?) ); end;";
	/**
	 * Creates a baseline named TEMP owned by the comparison owner over a temporary scope spec for
	 * a given database.
	 */
	private static String s_createTempBaseline = "begin ? :=mgmt_cm.create_baseline(?, ?, ?, ?, 'Temporary baseline', 1); end;";
	private static String s_removeTempBaseline = "begin mgmt_cm.remove_baseline(?); end;";
	private void compareOneInitParam(int finding, CMDBObjID cmo1,
			CMDBObjID cmo2, Object context) throws SQLException {
		String lValue = cmo1 == null ? null : cmo1.getParamValue();
		String rValue = cmo2 == null ? null : cmo2.getParamValue();
		// Pick whichever side is present to get the parameter name
		CMDBObjID cmo = cmo1 == null ? cmo2 : cmo1;
		// On the first run, every non-missing finding is simply added
		if (m_first && finding != 4) {
			String pName = cmo.getName();
			updateOrAddInitParam(pName, finding, lValue, rValue);
		} else {
			// Remove stored entries ordered before the current one; they are gone now
			while (m_compCMO.getValid()
					&& (finding == 4 || m_compCMO
							.compareTo(cmo) < 0)) {
				removeParamFromComparison(m_compCMO.getName());
				initParamsCompCMO();
			}
			if (finding != 4) {
				if (m_compCMO.getValid() && m_compCMO.equals(cmo)) {
					// now check for changes
					String pName = m_compCMO.getName();
					// Stored row columns: 2 state, 3 left value, 4 right value. A one-sided row on
					// the same side with the same value, or a two-sided row with both values
					// unchanged, is left alone.
					int state = m_compParams.getInt(2);
					String lCompValue = m_compParams.getString(3);
					String rCompValue = m_compParams.getString(4);
					boolean changed = true;
					if (state == 1
							&& finding == 1) {
						// Is this the same delta?
						if (cmo1.sameDelta(lCompValue)) {
							changed = false;
						}
					} else if (state == 2
							&& finding == 2) {
						// Is this the same delta?
						if (cmo2.sameDelta(rCompValue)) {
							changed = false;
						}
					} else if (state == 3
							|| state == 4) {
						if (finding == 3) {
							if (cmo1.sameDelta(lCompValue)
									&& cmo2.sameDelta(rCompValue)) {
								changed = false;
							}
						}
					}
					if (changed) {
						updateOrAddInitParam(pName, finding, lValue, rValue);
					}
					// Advance the stored parameter cursor past the matched row.
					initParamsCompCMO();
				} else {
					String pName = (cmo1 == null) ? cmo2.getName() : cmo1
							.getName();
					// Not among the stored rows: a new parameter.
					updateOrAddInitParam(pName, finding, lValue, rValue);
				}
			}
		}
	}

	private void updateOrAddInitParam(String pName, int finding,
			String lValue, String rValue) throws SQLException {
		// Findings 1 and 2 map to states 1 and 2; finding 3 gives 3 unless the values differ, one
		// null and one not included. Example: A against null gives 4; null against null gives 3.
		int state = 3;
		switch (finding) {
		case 1:
			state = 1;
			break;
		case 2:
			state = 2;
			break;
		case 3:
			// Present on both sides: a differing value makes it state 4
			if (lValue == null || rValue == null) {
				if (lValue != null || rValue != null) {
					state = 4;
				}
			} else {
				if (lValue.compareTo(rValue) != 0) {
					state = 4;
				}
			}
			break;
		}
		m_addInitParamStmt.clearParameters();
		m_addInitParamStmt.setString(1, getCMObjectID());
		m_addInitParamStmt.setString(2, pName);
		m_addInitParamStmt.setInt(3, state);
		m_addInitParamStmt.setString(4, lValue);
		m_addInitParamStmt.setString(5, rValue);
		m_addInitParamStmt.setInt(6, getVersion());
		m_addInitParamStmt.execute();
	}

	private void removeParamFromComparison(String pName) throws SQLException {
		m_removeInitParamStmt.clearParameters();
		m_removeInitParamStmt.setString(1, getCMObjectID());
		m_removeInitParamStmt.setString(2, pName);
		m_removeInitParamStmt.setInt(3, getVersion());
		m_removeInitParamStmt.execute();
	}

	private void initParamsCompCMO() throws SQLException {
		initParamsCompCMO(m_compCMO);
	}

	private void initParamsCompCMO(CMDBObjID theCMO) throws SQLException {
		// Only the name (column 1) is loaded; valid false marks the end of the stored rows and
		// stops the removal loop.
		if (m_compParams.next()) {
			theCMO.setRType(7);
			theCMO.setName(m_compParams.getString(1));
			theCMO.setValid(true);
		} else {
			theCMO.setValid(false);
		}
	}

	private void initCompCMO() throws SQLException {
		initCompCMO(m_compCMO);
	}

	private void initCompCMO(CMDBObjID theCMO) throws SQLException {
		// Loads type, schema and name of the next stored row; callers read its other columns
		// straight from m_compRS while it stays on that row.
		if (m_compRS.next()) {
			theCMO.setType(m_compRS.getInt(1));
			theCMO.setSchema(m_compRS.getString(2));
			theCMO.setName(m_compRS.getString(3));
			theCMO.setValid(true);
		} else {
			theCMO.setValid(false);
		}
	}

	private boolean scopeSpecHasSchemaObjs() throws SQLException {
		// Runs the repository function on every call; nothing is cached.
		boolean hso = false;
		Connection repConn = getReposConnection();
		OracleCallableStatement call = null;
		try {
			call = (OracleCallableStatement) repConn
					.prepareCall(s_ssHasSObjs);
			call.registerOutParameter(1, OracleTypes.INTEGER);
			call.setRAW(2, getScopeSpecID());
			call.execute();
			int i = call.getInt(1);
			hso = (i > 0);
		} finally {
			JDBCUtil.close(call);
		}
		return hso;
	}

	private boolean scopeSpecHasNonschemaObjs() throws SQLException {
		boolean hnso = false;
		Connection repConn = getReposConnection();
		OracleCallableStatement call = null;
		try {
			call = (OracleCallableStatement) repConn
					.prepareCall(s_ssHasNSObjs);
			call.registerOutParameter(1, OracleTypes.INTEGER);
			call.setRAW(2, getScopeSpecID());
			call.execute();
			int i = call.getInt(1);
			hnso = (i > 0);
		} finally {
			JDBCUtil.close(call);
		}
		return hnso;
	}

	private boolean typemaskHasNonMtimeTypes() {
		int typemask = getTypemask();
		// The mask constant is positive, so the AND result is never negative and greater than 0
		// means any bit is shared.
		return ((typemask & 0x81c00) > 0);
	}

	private boolean isNonMTimeType(int type) {
		// Bit test on 1 << type; the mask used by isNonMTimeNonSchemaType below contains every bit
		// of this one.
		return ((0x81c00 & (1 << type)) > 0);
	}

	private boolean isNonMTimeNonSchemaType(int type) {
		return ((0xfdc00 & (1 << type)) > 0);
	}

	private RAW createTempBL(RAW dbID, Connection srcConn,
			int mode, boolean rightSide, boolean useThread,
			ChangeMgrJob cmJob) throws SQLException, Exception {
		// Captures a temporary baseline of a live database: a new repository connection is kept
		// per side, a scope spec is created with a mode-narrowed type mask, schemas or object
		// names are copied from the comparison's scope spec, a TEMP baseline is created and a
		// capture runs on a thread or inline.
		RAW tempBLID = null;
		OracleCallableStatement call = null;
		EMConnection newRepConn = getNewConnection((EMConnection) getReposConnection());
		if (rightSide) {
			m_rightTempBLConn = newRepConn;
		} else {
			m_leftTempBLConn = newRepConn;
		}
		int typemask = 0;
		// Create a scope spec with the appropriate stuff
		PreparedStatement objStmt = null;
		ResultSet objResult = null;
		OracleCallableStatement objInsStmt = null;
		try {
			// If not selecting by object, restrict the typemask depending on the mode
			if (!getObjectMode()) {
				typemask = getTypemask();
				if (mode == 3) {
					typemask = typemask & 0x7c000;
				} else if (mode == 4) {
					int modNSMask = 1039360;
					typemask = typemask & modNSMask;
				}
			}
			call = (OracleCallableStatement) newRepConn
					.prepareCall(s_createScopeSpec);
			call.registerOutParameter(1, OracleTypes.RAW);
			call.setInt(2, typemask);
			call.setInt(3, getGrantMode() ? 1 : 0);
			call.setInt(4, getIncludeAllMode() ? 1 : 0);
			call.execute();
			RAW tempScopeSpecID = call.getRAW(1);
			JDBCUtil.close(call);
			// Public synonyms are only included for modes 1 and 2
			int addnlFlags = 0;
			if (getIncludePublicSynonyms()
					&& (mode == 1 || mode == 2)) {
				addnlFlags += 8192;
			}
			if (addnlFlags != 0) {
				call = (OracleCallableStatement) newRepConn
						.prepareCall(s_addScopeSpecFlags);
				call.setInt(1, addnlFlags);
				call.setRAW(2, tempScopeSpecID);
				call.execute();
				JDBCUtil.close(call);
			}
			// Copy the schema names of the scope spec
			if (!getObjectMode() && mode != 3)
			{
				objInsStmt = (OracleCallableStatement) newRepConn
						.prepareCall(s_insScopeSchema);

				// Quick scope takes schemas from the map, right-side names for the right capture;
				// include-all copies the original scope's rows with match_types -2, read through
				// the main repository connection.
				if (!getIncludeAllMode()) {
					// Schema names come from the schema map, mapped names on the right side
					if (m_schemaMapHashMap != null) {
						Collection schemas = rightSide ? m_schemaMapHashMap
								.values() : m_schemaMapHashMap.keySet();
						Iterator schemaIter = schemas.iterator();
						while (schemaIter.hasNext()) {
							String schema = (String) schemaIter.next();
							objInsStmt.clearParameters();
							objInsStmt.setRAW(1, tempScopeSpecID);
							objInsStmt.setString(2, schema);
							objInsStmt.execute();
						}
					}
				} else {
					// Take the schema names from the original scope spec
					call = (OracleCallableStatement) getReposConnection()
							.prepareCall(
									"SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -2");
					call.setRAW(1, getScopeSpecID());
					objResult = call.executeQuery();
					while (objResult != null && objResult.next()) {
						String schema = objResult.getString(1);
						objInsStmt.clearParameters();
						objInsStmt.setRAW(1, tempScopeSpecID);
						objInsStmt.setString(2, schema);
						objInsStmt.execute();
					}
					JDBCUtil.close(call, objResult);
					JDBCUtil.close(objInsStmt);
				}
				// Copy any name patterns from the original scope spec
				if (patternsUsed()) {
					JDBCUtil.close(objInsStmt);
					objInsStmt = (OracleCallableStatement) newRepConn
							.prepareCall(s_insScopePattern);
					call = (OracleCallableStatement) getReposConnection()
							.prepareCall(
									"SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -3");
					call.setRAW(1, getScopeSpecID());
					objResult = call.executeQuery();
					while (objResult != null && objResult.next()) {
						String pattern = objResult.getString(1);
						objInsStmt.clearParameters();
						objInsStmt.setRAW(1, tempScopeSpecID);
						objInsStmt.setString(2, pattern);
						objInsStmt.execute();
					}
					JDBCUtil.close(call, objResult);
					JDBCUtil.close(objInsStmt);
				}
			} else {
				// Object mode or mode 3: each scope row is copied by name and type, mode 3
				// dropping non-schema types, and right-side owners are translated through the
				// schema map when an entry exists.
				objStmt = newRepConn
						.prepareStatement("SELECT match_types, schema, name "
								+ "FROM mgmt_cm_scopespec_names "
								+ "WHERE ss_guid =? ORDER BY 1 ASC, 2 ASC, 3 ASC");
				objStmt.setString(1, getScopeSpecID().stringValue());
				objResult = objStmt.executeQuery();
				objInsStmt = (OracleCallableStatement) newRepConn
						.prepareCall(s_insScopeObj);
				while (objResult != null && objResult.next()) {
					int objType = objResult.getInt(1);
					String objOwner = objResult.getString(2);
					String objName = objResult.getString(3);
					// In mode 3 only schema object types are kept
					if (mode == 3 && !SpecListDescriptors.isSchemaType(objType))
						continue;
					objInsStmt.clearParameters();
					objInsStmt.setRAW(1, tempScopeSpecID);
					objInsStmt.setString(2, objName);
					objInsStmt.setInt(3, objType);
					// Determine if object owner needs to be changed to the right side owner
					String mappedOwner = objOwner;
					if (rightSide && m_schemaMapHashMap != null) {
						mappedOwner = (String) m_schemaMapHashMap.get(objOwner);
					}
					objInsStmt.setString(4, mappedOwner == null ? objOwner
							: mappedOwner);
					objInsStmt.execute();
				}
			}
			JDBCUtil.close(objResult);
			JDBCUtil.close(objStmt);
			JDBCUtil.close(objInsStmt);
			// Get the comparison's owner
			call = (OracleCallableStatement) newRepConn
					.prepareCall(s_getCompOwner);
			// The owner lookup runs on the new connection before the baseline is created.
			call.registerOutParameter(1, OracleTypes.VARCHAR);
			call.setString(2, getCMObjectID());
			call.execute();
			String compOwner = call.getString(1);
			// Close stmt before reusing it
			JDBCUtil.close(call);
			// Now create the temporary baseline
			call = (OracleCallableStatement) newRepConn
					.prepareCall(s_createTempBaseline);
			call.registerOutParameter(1, OracleTypes.RAW);
			call.setString(2, "TEMP");
			call.setString(3, compOwner);
			call.setRAW(4, tempScopeSpecID);
			call.setRAW(5, dbID);
			call.execute();
			tempBLID = call.getRAW(1);
			// And now the capture processor
			CMCaptureProcessor cp = new CMCaptureProcessor(tempBLID
					.stringValue(), null, newRepConn, srcConn,
					getServletContext(), getLocale());
			// The capture gets the caller's job so its failure can be checked after the join; the
			// stylesheet root is passed on when set.
			cp.setJob(cmJob);
			if (m_XSLRoot != null) {
				cp.setXSLRoot(m_XSLRoot);
			}
			// With a thread the returned ID names a baseline still being captured; callers must
			// join before reading it.
			if (useThread) {
				Thread theThread = new Thread(cp);
				if (rightSide) {
					m_rightBLThread = theThread;
				} else {
					m_leftBLThread = theThread;
				}
				theThread.start();
			} else {
				cp.process();
			}
		} finally {
			JDBCUtil.close(call);
			JDBCUtil.close(objResult);
			JDBCUtil.close(objStmt);
			JDBCUtil.close(objInsStmt);
		}
		return tempBLID;
	}

	private void createRelativeBL(RAW relativeBLID, boolean rightSide,
			boolean useThread, ChangeMgrJob cmJob) throws SQLException, Exception {
		// Captures a new version of an existing baseline. Fails the comparison when the baseline
		// owner differs from the job owner or no source connection can be opened; then no thread
		// starts and process returns on hasFailed.
		EMConnection newRepConn = getNewConnection((EMConnection) getReposConnection());
		if (rightSide) {
			m_rightRelativeBLConn = newRepConn;
		} else {
			m_leftRelativeBLConn = newRepConn;
		}
		if (!validatedBaselineOwner(newRepConn, relativeBLID)) {
			fail(INTERNAL_ERROR, "Baseline owner is not the same as the job runner for the comparison");
			return;
		}
		// The source connection is stored only when obtained, so process closes it later.
		Connection srcConn = getSrcConnection(cmJob, newRepConn, relativeBLID);
		if (srcConn == null) {
			fail(INTERNAL_ERROR, "Cannot get connection for baseline source db ");
			return;
		}
		if (rightSide) {
			m_rightRelativeSrcConn = srcConn;
		} else {
			m_leftRelativeSrcConn = srcConn;
		}
		// And now the capture processor
		CMCaptureProcessor cp = new CMCaptureProcessor(relativeBLID
				.stringValue(), getExecutionID(), newRepConn, srcConn, getServletContext(),
				getLocale());
		// The job lets process check the capture's failure after joining.
		cp.setJob(cmJob);
		if (m_XSLRoot != null) {
			cp.setXSLRoot(m_XSLRoot);
		}
		if (useThread) {
			Thread theThread = new Thread(cp);
			if (rightSide) {
				m_rightRelativeBLThread = theThread;
			} else {
				m_leftRelativeBLThread = theThread;
			}
			theThread.start();
		} else {
			cp.process();
		}
	}

	private boolean validatedBaselineOwner(Connection repConn, RAW relativeBLID) throws SQLException {
		// True only when the baseline row exists and its owner equals the job owner found through
		// this execution ID; a missing job row leaves jobOwner null and gives false.
		String baselineOwner = null;
		String jobOwner = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			stmt = repConn.prepareStatement("select baseline_owner from mgmt_cm_baselines where baseline_guid = hextoraw(?)");
			stmt.setString(1, relativeBLID.stringValue());
			result = stmt.executeQuery();
			if (result.next()) {
				baselineOwner = result.getString("baseline_owner");
			}
			JDBCUtil.close(stmt, result);
			stmt = repConn.prepareStatement("select job_owner from mgmt_job, mgmt_job_exec_summary " +
					"where mgmt_job.job_id = mgmt_job_exec_summary.job_id " +
					"and mgmt_job_exec_summary.execution_id = hextoraw(?)");
			stmt.setString(1, getExecutionID());
			result = stmt.executeQuery();
			if (result.next()) {
				jobOwner = result.getString("job_owner");
			}
		} catch (SQLException e) {
			throw e;
		} finally {
			JDBCUtil.close(stmt, result);
		}
		if (baselineOwner == null) {
			return false;
		}
		return baselineOwner.equals(jobOwner);
	}

	private Connection getSrcConnection(ChangeMgrJob cmJob, Connection repConn, RAW relativeBLID) throws SQLException {
		// Look up the credentials stored for the baseline and connect to its source database
		CMCreds cmCreds = new CMCreds();
		cmCreds.initialize(repConn, relativeBLID.stringValue());
		return cmCreds.getSrcConnection(cmJob, getServletContext(), repConn);
	}

	private EMConnection getNewConnection(EMConnection conn)
			throws SQLException {
		// Create a separate repository connection, either from the servlet context
		// or from the descriptor and credentials of the given connection
		Connection connection = null;
		// With a servlet context the connection comes from CMDBUtils; otherwise a thin-driver URL
		// is built from the given connection's descriptor and credentials, and a driver loading
		// failure returns null.
		if (getServletContext() != null) {
			connection = CMDBUtils.getPrivateRepConnection(getServletContext());
		} else {
			String cString = conn.getConnectionDescriptor();
			cString = "jdbc:oracle:thin:@" + cString;
			try {
				Class.forName("oracle.jdbc.OracleDriver");
			} catch (ClassNotFoundException e) {
				System.out.println("CMCompareProcessor.getNewConnection(): " +
						"Caught exception while loading oracle jdbc driver: '" + e + "'\n");
				return null;
			}
			try {
				connection = ConnectionHelper.getConnection(cString, conn.getUserName(), conn.getPassword());
			} catch (SQLException e) {
				System.out.println("Caught SQLException while getting database connection: " + e + "\n");
				throw e;
			}
		}
		// The cast requires an EMConnection; any other connection type throws ClassCastException
		// here.
		return (EMConnection) connection;
	}

	private void removeTempBL(RAW blID, EMConnection conn) throws SQLException {
		// Nothing doing if the BLID is null
		if (blID == null)
			return;
		// Any exception is swallowed so cleanup in doComparison's finally continues; the removal
		// is committed on the temporary connection.
		OracleCallableStatement call = null;
		try {
			call = (OracleCallableStatement)conn.prepareCall(s_removeTempBaseline);
			call.setRAW(1, blID);
			call.execute();
			conn.commit();
		}
		catch (Exception e) 		{
			return;
		} 
		finally {
			JDBCUtil.close(call);
		}
	}
	/**
	 * Overloads fill in null master tables and commentsCompared false as needed.
	 */
	private void addNewComparisonObject(int finding, CMDBObjID cmo1,
			CMDBObjID cmo2, int removePrev) throws SQLException {
		addNewComparisonObject(finding, cmo1, cmo2, removePrev, null, null,
				false);
	}

	private void addNewComparisonObject(int finding, CMDBObjID cmo1,
			CMDBObjID cmo2, int removePrev, boolean commentsCompared)
			throws SQLException {
		addNewComparisonObject(finding, cmo1, cmo2, removePrev, null, null,
				commentsCompared);
	}

	private void addNewComparisonObject(int finding, CMDBObjID cmo1,
			CMDBObjID cmo2, int removePrev, String leftMasterTable,
			String rightMasterTable) throws SQLException {
		addNewComparisonObject(finding, cmo1, cmo2, removePrev, leftMasterTable, rightMasterTable, false);
	}


  
  private void addNewComparisonObject (int finding, CMDBObjID cmo1, CMDBObjID cmo2, int removePrev,
                                       String leftMasterTable, String rightMasterTable,
                                       boolean commentsCompared) 
                                       throws java.sql.SQLException
  {
    //--------------------------------------------------------------------
    // finding 1: object in left side only.
    // finding 2: object in right side only.
    // finding 3: object on both sides; compare them.
    // Stored states: 1 left only, 2 right only, 3 same, 4 different,
    // 5 not compared.
    //--------------------------------------------------------------------

    m_addToCompStmt.clearParameters();
    m_addToCompStmt.registerOutParameter (1, java.sql.Types.BLOB);
    m_addToCompStmt.setString (2, getCMObjectID());
    // Default is a right-only record of cmo2; case 1 switches to cmo1 and state 1 before falling
    // through.
    CMDBObjID cm = cmo2;
    int state = 2;
    boolean hasDiff = false;
    String commentsDiff = null;
    String leftDDL = null;
    String rightDDL = null;

    switch (finding)
    {
      case 1:
        cm = cmo1;
        state = 1;
        // falls through
      case 2:
        m_addToCompStmt.setInt (3, cm.getType());
        if (cm.getSchema()==null)
          m_addToCompStmt.setNull (4, java.sql.Types.VARCHAR);
        else
          m_addToCompStmt.setString (4, cm.getSchema());
        m_addToCompStmt.setString (5, cm.getName());
        m_addToCompStmt.setInt (6, state);
        // One-sided rows carry timestamp (null for non-mtime types) and hash on their own side and
        // nulls on the other. On a first run that side's comment rows for the object are skipped
        // so the comment cursor stays aligned.
        if (finding == 1)
        {
          if (!isNonMTimeType(cm.getType()))
            m_addToCompStmt.setTimestamp (7, cm.getTimestamp());
          else
            m_addToCompStmt.setNull (7, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setString (8, cm.getHashKey());
          m_addToCompStmt.setNull (9, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setNull (10, java.sql.Types.VARCHAR);
          if (m_first)
            consumeCommentsForObject (cm, 1);
        }
        else
        {
          if (!isNonMTimeType(cm.getType()))
            m_addToCompStmt.setTimestamp (9, cm.getTimestamp());
          else
            m_addToCompStmt.setNull (9, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setString (10, cm.getHashKey());
          m_addToCompStmt.setNull (7, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setNull (8, java.sql.Types.VARCHAR);
          if (m_first)
            consumeCommentsForObject (cm, 2);
        }
        m_addToCompStmt.setInt (11, getVersion());
      break;

      case 3:
        m_addToCompStmt.setInt (3, cmo1.getType());
        if (cmo1.getSchema()==null)
          m_addToCompStmt.setNull (4, java.sql.Types.VARCHAR);
        else
          m_addToCompStmt.setString (4, cmo1.getSchema());
        m_addToCompStmt.setString (5, cmo1.getName());
        
        // Both sides: start as different; equal hash keys make it the same unless comments differ.
        int bothState = 4;
        if (cmo1.getHashKey()!=null && cmo1.getHashKey().equals(cmo2.getHashKey()))
        {
          if (!commentsCompared)
            commentsDiff = compareCommentsForObject (cmo1);
          else
            commentsDiff = m_differ.getCommentDiffsXML();
          if (commentsDiff==null)
          {
            bothState = 3;
            m_sameddl_count ++;
          }
          else
          {
            bothState = 4;
          }
        }
        else
        {
          // Same source database: equal timestamp deltas mean the same object, but only when its
          // schema maps to itself; initSchemaMapHashMap creates m_schemaMapHashMap before
          // doComparison runs.
          if (m_sameSourceDB && !isNonMTimeType(cmo1.getType()) 
              &&  cmo1.getTimestamp() != null && cmo1.sameDelta(cmo2))
          {
            boolean sameSchema = true;
            String rightSchema = (String) m_schemaMapHashMap.get(cmo1.getSchema());
            if (rightSchema!=null && !rightSchema.equals(cmo1.getSchema()))
              sameSchema = false;

            if (sameSchema)
            {
              bothState = 3;
              if (m_first)
                consumeCommentsForObject (cmo1, 3);
              m_sametimestamp_count ++;
              
              // Whichever side lacks a hash borrows the other's, since they were judged equal.
              if (cmo1.getHashKey()!=null && cmo2.getHashKey()==null)
                 cmo2.setHashKey (cmo1.getHashKey());
              else if (cmo1.getHashKey()==null && cmo2.getHashKey()!=null)
                 cmo1.setHashKey (cmo2.getHashKey());
            }
          }
          if (bothState == 4)
          {
            // The left DDL is fetched and hashed when no hash exists; the right DDL comes back
            // renamed to the left schema.
            long s = System.currentTimeMillis();
            DocumentHolder dh = new DocumentHolder(); 
            leftDDL = getOneObjDDL (cmo1, false, dh, leftMasterTable);
            XMLDocument leftDoc = dh.theDocument;
            if (cmo1.getHashKey()==null)
            {
              try
              {
                String leftHash = CMIOUtils.getEncodedKey(leftDDL);
                cmo1.setHashKey (leftHash);
              }
              catch( Throwable t )
              {
                System.out.println("Caught exception while getting hash key:");
                t.printStackTrace();
              }
            }
            rightDDL = getOneObjDDL (cmo2, true, dh, rightMasterTable);
            String unmappedRightDDL = dh.getUnmappedDDL();

            // First run with a database right side whose schema is renamed by the map, or that
            // lacks a hash: the right hash is recomputed from the left-named DDL so equal objects
            // in mapped schemas hash the same.
            if (m_first && rightDB() &&
                ((cmo2.getSchema()!=null && 
                  !cmo2.getSchema().equals((String) m_schemaMapHashMap.get(cmo2.getSchema())))
                  || cmo2.getHashKey()==null))
            {
              String newRightHash = null;
              try
              {
                newRightHash = CMIOUtils.getEncodedKey(rightDDL);
              }
              catch( Throwable t )
              {
                System.out.println("Caught exception while getting hash key:");
                t.printStackTrace();
              }
              cmo2.setHashKey (newRightHash);
            }

            if (cmo1.getHashKey()!=null && cmo1.getHashKey().equals(cmo2.getHashKey()))
            {
              bothState = 3;
              m_2nd_sameddl_count ++;
            }
            if (bothState == 4)
            {
              XMLDocument rightDoc = dh.theDocument;
              // Fetch time covers both DDL fetches. Equal DDL text means the same; otherwise
              // comparable types are diffed structurally using the right side's unmapped DDL.
              long e = System.currentTimeMillis();
              m_totalFetchTime += (e-s);
              boolean canCompare = XmlInitHandler.isCMComparable (cmo1.getType());
              if (leftDDL!=null && leftDDL.equals (rightDDL))
              {
                bothState = 3;
                m_2nd_sameddl_count ++;
              }
              else if (canCompare)
              {
                bothState = diffObjects (cmo1, leftDoc, rightDoc, leftDDL, unmappedRightDDL);
                if (bothState == 4)
                  hasDiff = true;
                else if (bothState == 3)
                  m_difddl_sameobj_count ++; 
              }
            }
            // Comment differences can still turn an equal definition into state 4.
            if (!commentsCompared)
              commentsDiff = compareCommentsForObject (cmo1);
            else
              commentsDiff = m_differ.getCommentDiffsXML();
            if (commentsDiff != null)
              bothState = 4;
          }
        }

        // Hash-only types store null timestamps on both sides.
        if (!isNonMTimeNonSchemaType(cmo2.getType()))
        {
          m_addToCompStmt.setTimestamp (7, cmo1.getTimestamp());
          m_addToCompStmt.setTimestamp (9, cmo2.getTimestamp());
        }
        else
        {
          m_addToCompStmt.setNull (7, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setNull (9, java.sql.Types.TIMESTAMP);
        }
        m_addToCompStmt.setString (8, cmo1.getHashKey());
        m_addToCompStmt.setString (10, cmo2.getHashKey());
        m_addToCompStmt.setInt (11, getVersion());

        // A grant difference forces state 4 and diff XML output.
        if (getGrantMode() &&
            (cmo1.getType() == 17 ||
             cmo1.getType() == 16))
        {
          String diffString = diffGrants (cmo1.getName());
          if (diffString!=null)
          {
            m_differ.setGrantDiffsXML (diffString);
            bothState = 4;
            hasDiff = true;
          }
        }
        m_addToCompStmt.setInt (6, bothState);
      break;
      default:
    }

    // Parameter 13 (grants hash) is null on this path; parameter 14 gets the comments hash when
    // comments differ.
    m_addToCompStmt.setInt (12, removePrev);
    m_addToCompStmt.setNull (13, java.sql.Types.VARCHAR);

    if (commentsDiff != null)
    {
      m_differ.setCommentDiffsXML (commentsDiff);
      String commentsHash = null;
      try
      {
        commentsHash = CMIOUtils.getEncodedKey (commentsDiff);
      }
      catch (java.security.NoSuchAlgorithmException nsa)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Caught NoSuchAlgorithmException\n");
      }
      m_addToCompStmt.setString (14, commentsHash);
      hasDiff = true;
    }
    else
      m_addToCompStmt.setNull (14, java.sql.Types.VARCHAR);

    m_addToCompStmt.execute();

    // The diff XML needs both DDLs in the differ; a missing one is fetched now without a holder,
    // then the compressed XML is written into the returned BLOB.
    if (hasDiff)
    {
      boolean setDDLs = false;
      if (m_differ.getDDL1() == null && leftDDL == null)
      {
        leftDDL = getOneObjDDL (cmo1, false, null, leftMasterTable);
        setDDLs = true;
      }
      if (m_differ.getDDL2() == null && rightDDL == null)
      {
        rightDDL = getOneObjDDL (cmo2, true, null, rightMasterTable);
        setDDLs = true;
      }
      if (setDDLs)
        m_differ.setDDLs (leftDDL, rightDDL);

      try
      {
        BufferedOutputStream os = new BufferedOutputStream (
              new DeflaterOutputStream(((BLOB)m_addToCompStmt.getBlob(1)).setBinaryStream(0L))); 
        m_differ.writeDiffXML (1, os);
        os.flush();
        os.close ();
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }

      m_differ.init();
    }
  }

  private int diffObjects (CMDBObjID cmo, XMLDocument leftDoc, XMLDocument rightDoc,
                           String leftDDL, String rightDDL)
  {
    // Returns 5 when either DDL is null. Otherwise both documents are transformed by the per-type
    // stylesheet built for this object's parameters and handed to the differ: 4 when it finds a
    // difference, 3 otherwise; a caught exception leaves diff false.
    if (leftDDL != null && rightDDL!=null)
    {
      boolean diff = false;
      try 
      {
        CMXSLParameter[] xslParams = buildDiffXSLTParameters (cmo);
        m_cmsst = m_cmsstCache.getCMXSLStylesheet (m_cmxslProcessor, xslParams, cmo.getType());
        long start = System.currentTimeMillis();
            
        Node cmxml1 = m_cmxslProcessor.processXSL (m_cmsst, leftDoc);
        Node cmxml2 = m_cmxslProcessor.processXSL (m_cmsst, rightDoc);

        long end = System.currentTimeMillis();
        m_totalPreprocessTime += (end-start);

        start = System.currentTimeMillis();
        m_differ.setDocuments (cmxml1, cmxml2);
        if (leftDDL != null && rightDDL != null)
          m_differ.setDDLs (leftDDL, rightDDL);

        diff = m_differ.diff();

        end = System.currentTimeMillis();

        // m_diff and m_total count differing and compared objects.
        if (diff)
          m_diff ++;
        m_total ++;
        m_totalDiffTime += (end-start);
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }
      return diff ? 4 : 3;
    }

    return 5;
  }

  private String diffGrants (String grantee) throws java.sql.SQLException
  {
    java.sql.PreparedStatement leftStmt = null;
    java.sql.PreparedStatement rightStmt = null;
    java.sql.ResultSet leftGrants = null;
    java.sql.ResultSet rightGrants = null;
    // Resets the buffer addGrantDiffRecord fills. Each side reads from its baseline version, from
    // its temporary baseline (version 1) when it is a database that has one, or from the live
    // database. Combined grants run first with context 10, then object grants with context 3.
    m_grantsDiffXML = null;
    int leftV = -1, rightV = -1;

    try
    {
      RAW leftBlID = null;

      if (m_leftType.equals ("B"))
      {
        leftBlID = m_leftID;
        leftV = m_leftVersion;
      }
      else
      {
        if (m_leftTempBLID != null)
        {
          leftBlID = m_leftTempBLID;
          leftV = 1;
        }
      }

      if (leftBlID != null)
        leftStmt = getBaselineComboGrantsStmt (grantee, leftBlID, leftV);
      else
        leftStmt = getDatabaseComboGrantsStmt (grantee, m_leftConn);

      leftGrants = leftStmt.executeQuery();

      RAW rightBlID = null;
      if (m_rightType.equals ("B"))
      {
        rightBlID = m_rightID;
        rightV = m_rightVersion;
      }
      else
      {
        if (m_rightTempBLID != null)
        {
          rightBlID = m_rightTempBLID;
          rightV = 1;
        }
      }

      if (rightBlID != null)
        rightStmt = getBaselineComboGrantsStmt (grantee, rightBlID, rightV);
      else
        rightStmt = getDatabaseComboGrantsStmt (grantee, m_rightConn);

      rightGrants = rightStmt.executeQuery();

      compareObjSequences (leftGrants, rightGrants, new Integer(10));

      // Closed before the variables are reused for the object-grant queries.
      JDBCUtil.close (leftStmt, leftGrants);
      JDBCUtil.close (rightStmt, rightGrants);

      if (leftBlID != null)
        leftStmt = getBaselineObjGrantsStmt (grantee, leftBlID, leftV);
      else
        leftStmt = getDatabaseObjGrantsStmt (grantee, m_leftConn);

      if (rightBlID != null)
        rightStmt = getBaselineObjGrantsStmt (grantee, rightBlID, rightV);
      else
        rightStmt = getDatabaseObjGrantsStmt (grantee, m_rightConn);

      leftGrants = leftStmt.executeQuery();
      rightGrants = rightStmt.executeQuery();
      
      compareObjSequences (leftGrants, rightGrants, new Integer(3));
    }
    catch (java.sql.SQLException se)
    {
      throw se;
    }
    finally
    {
      JDBCUtil.close (leftStmt, leftGrants);
      JDBCUtil.close (rightStmt, rightGrants);
    }

    if (m_grantsDiffXML != null)
    {
      m_grantsDiffXML.append ("</GRANTS>");
      return new String (m_grantsDiffXML);
    }
    else
      return null; 
  }

  private OracleCallableStatement getBaselineComboGrantsStmt (String grantee, RAW blID, int v)
       throws java.sql.SQLException
  {
    // One query over five grant tables, each branch tagged with its grant type and limited to rows
    // whose version range contains v. Old snapshot privilege names are rewritten to
    // materialized-view names as the database query does, and the result is ordered by type,
    // grantee, privilege.
    StringBuffer sql = new StringBuffer ("select * from ( ")
        .append("select ").append(4).append(", grantee_name,")
        .append("decode(privilege, 'ALTER ANY SNAPSHOT', 'ALTER ANY MATERIALIZED VIEW', ")
        .append("'CREATE ANY SNAPSHOT', 'CREATE ANY MATERIALIZED VIEW', ")
        .append("'CREATE SNAPSHOT', 'CREATE MATERIALIZED VIEW', ")
        .append("'DROP ANY SNAPSHOT', 'DROP ANY MATERIALIZED VIEW', privilege), ")
        .append("flag ")
        .append("from mgmt_cm_baseline_sysgrants ")
        .append("where baseline_guid=? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("union all select ").append(5)
        .append(", grantee_name, rolepriv, flag ")
        .append("from mgmt_cm_baseline_rolegrants ")
        .append("where baseline_guid=? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("union all select ").append (7)
        .append(", grantee_name, tablespace, maxbytes ")
        .append("from mgmt_cm_baseline_quotagrants ")
        .append("where baseline_guid =? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("union all select ").append (8)
        .append(", grantee_name, proxy_user, 1 ")
        .append("from mgmt_cm_baseline_proxygrants ")
        .append("where baseline_guid=? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("and direction=").append(1).append(" ")
        .append("union all select ").append (9)
        .append(", grantee_name, cons_group, flag ")
        .append("from mgmt_cm_baseline_cons_groups ")
        .append("where baseline_guid=? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append(") order by 1, 2, 3");

    OracleCallableStatement blComboStmt =
        (OracleCallableStatement) this.getReposConnection().prepareCall (sql.toString());
    // Ten placeholders: baseline ID and grantee for each of the five branches in order.
    blComboStmt.setRAW (1, blID);
    blComboStmt.setString (2, grantee);
    blComboStmt.setRAW (3, blID);
    blComboStmt.setString (4, grantee);
    blComboStmt.setRAW (5, blID);
    blComboStmt.setString (6, grantee);
    blComboStmt.setRAW (7, blID);
    blComboStmt.setString (8, grantee);
    blComboStmt.setRAW (9, blID);
    blComboStmt.setString (10, grantee);
    return blComboStmt;
  }

  private PreparedStatement getDatabaseComboGrantsStmt (String grantee, Connection srcConn)
       throws java.sql.SQLException
  {
    // Same shape from the data dictionary views: flags are grant or admin option 1 plus default or
    // initial 2, quotas carry max_bytes, proxies flag 1.
    StringBuffer sql = new StringBuffer ("select * from ( ")
        .append("select ").append(4).append(", grantee, ")
        .append("decode(privilege, 'ALTER ANY SNAPSHOT', 'ALTER ANY MATERIALIZED VIEW', ")
        .append("'CREATE ANY SNAPSHOT', 'CREATE ANY MATERIALIZED VIEW', ")
        .append("'CREATE SNAPSHOT', 'CREATE MATERIALIZED VIEW', ")
        .append("'DROP ANY SNAPSHOT', 'DROP ANY MATERIALIZED VIEW', privilege), ")
        .append("decode(admin_option, 'YES', 1, 0) ")
        .append("from dba_sys_privs where grantee=? ")
        .append("union all select ").append(5)
        .append(", grantee, granted_role, ")
        .append("decode(admin_option, 'YES', 1, 0) + decode(default_role, 'YES', 2, 0) ")
        .append("from dba_role_privs where grantee=? ")
        .append("union all select ").append (7)
        .append(", username, tablespace_name, max_bytes ")
        .append("from dba_ts_quotas where username=? ")
        .append("union all select ").append (8)
        .append(", client, proxy, 1 ")
        .append("from dba_proxies where client=? ")
        .append("union all select ").append (9)
        .append(", grantee, granted_group, ")
        .append("decode(grant_option, 'YES', 1, 0) + decode(initial_group, 'YES', 2, 0) ")
        .append("from dba_rsrc_consumer_group_privs where grantee=?")
        .append(") order by 1, 2, 3");

    java.sql.PreparedStatement dbComboStmt = srcConn.prepareStatement (sql.toString());
    dbComboStmt.setString (1, grantee);
    dbComboStmt.setString (2, grantee);
    dbComboStmt.setString (3, grantee);
    dbComboStmt.setString (4, grantee);
    dbComboStmt.setString (5, grantee);

    return dbComboStmt;
  }

  private OracleCallableStatement getBaselineObjGrantsStmt (String grantee, RAW blID, int v)
       throws java.sql.SQLException
  {
    // Columns and order match getDatabaseObjGrantsStmt: grantee, owner, object, column with nulls
    // first, grantor, privilege, flag.
    StringBuffer sql = new StringBuffer ("select grantee_name, obj_owner, obj_name, col_name, ")
        .append("grantor_name, privilege, flag ")
        .append("from mgmt_cm_baseline_objgrants ")
        .append("where baseline_guid = ? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("order by 1, 2, 3, 4 nulls first, 5, 6");

    OracleCallableStatement blObjGrantStmt =
        (OracleCallableStatement) this.getReposConnection().prepareCall (sql.toString());
    blObjGrantStmt.clearParameters();
    blObjGrantStmt.setRAW (1, blID);
    blObjGrantStmt.setString (2, grantee);
    return blObjGrantStmt;
  }



	/**
	 * Bound in getBLSourceRS: baseline, version, out cursor, scope spec, mode, comparison GUID
	 * when a map exists, side, include mode, pattern clause, public synonym flag.
	 */
	private static String s_getBLSchemaObjectsSQL =
		"BEGIN "+
			"MGMT_CM.GET_BASELINE_VERSION_SCHEMAOBJ( "+
				"?, ?, ?, ?, ?, hextoraw(?), ?, ?, ?, ? "+
			"); "+
		"END;";

	/**
	 * Same first nine parameters as the schema object call, bound in getCommentsRSFromBL.
	 */
	private static String s_getBLCommentsSQL =
		"BEGIN "+
			"MGMT_CM.GET_BASELINE_VERSION_COMMENTS( "+
				"?, ?, ?, ?, ?, hextoraw(?), ?, ?, ? "+
			"); "+
		"END;";

	private PreparedStatement getDatabaseObjGrantsStmt(String grantee, Connection srcConn)
		throws SQLException
	{
		// Table privileges flag grantable 1 plus hierarchy 2; column privileges only grantable.
		// UNION drops duplicate rows across the two views.
		StringBuffer  sql = new StringBuffer(
				"SELECT * FROM ( select grantee, owner, table_name, null, grantor, privilege, ")
				.append("decode (grantable, 'YES', 1, 0) + decode (hierarchy, 'YES', 2, 0) ")
				.append("from dba_tab_privs WHERE grantee=? ")
				.append("union select grantee, owner, table_name, column_name, grantor, privilege, ")
				.append("decode (grantable, 'YES', 1, 0) ")
				.append("from dba_col_privs WHERE grantee=? ")
				.append(" ) ORDER BY 1, 2, 3, 4 nulls first, 5, 6")
			;
		PreparedStatement  dbObjGrantStmt = srcConn.prepareCall(sql.toString());
		// grantee is bound rather than concatenated into the query text
		dbObjGrantStmt.setString(1, grantee);
		dbObjGrantStmt.setString(2, grantee);
		return dbObjGrantStmt;
	}

	private void removeObjFromComparison(CMDBObjID theCMO)
		throws SQLException
	{
		removeObjFromComparison(theCMO.getType(), theCMO.getSchema(), theCMO.getName());
	}

	private void removeObjFromComparison(int type, String schema, String name)
		throws SQLException
	{
		// Schema may be null for non-schema objects and is then bound as a typed NULL.
		m_removeFromCompStmt.clearParameters();
		m_removeFromCompStmt.setString(1, getCMObjectID());
		m_removeFromCompStmt.setInt(2, type);
		if (schema == null)
			m_removeFromCompStmt.setNull(3, Types.VARCHAR);
		else
			m_removeFromCompStmt.setString(3, schema);
		m_removeFromCompStmt.setString(4, name);
		m_removeFromCompStmt.setInt(5, getVersion());
		m_removeFromCompStmt.execute();
	}

	private ResultSet getDBSourceRS(Connection  conn, boolean rightSide)
		throws SQLException
	{
		PreparedStatement stmt = null;
		ResultSet         rs   = null;
		
		// The schema-map table is filled on this source connection first because every query below
		// joins mgmt$cm_schemamap_gtt. A right side with a map reports right-schema objects under
		// their left names; otherwise owners are matched and reported through left_schema.
		if (m_hasSchemaMap)
			initSchemaMapGTT((EMConnection) conn);
	
		try
		{
			if (getObjectMode())
			{
				// Object-mode queries also join mgmt$cm_ssnames_gtt, which the inherited
				// initObjsGTT fills.
				initObjsGTT((EMConnection)conn);
				if  (rightSide && m_hasSchemaMap)
					stmt = conn.prepareStatement(s_mappedObjectModeSQL);
				else
					stmt = conn.prepareStatement(s_mappedLeftObjModeSQL);
			}
			else
			{
				if (rightSide && m_hasSchemaMap)
				{
					stmt = conn.prepareStatement(getMappedObjsSQL(conn));
				}
				else
				{
					stmt = conn.prepareStatement(getLeftMappedObjsSQL(conn));
				}
			}

			rs = stmt.executeQuery();
		}
		finally { }

		// The statement is kept in a side field so doComparison can close it after the pass.
		if (rightSide)
			m_rightStmt = stmt;
		else
			m_leftStmt = stmt;

		return(rs);
	}

	private ResultSet getBLSourceRS(RAW blID, int blVersion, boolean rightSide)
		throws SQLException
	{
		OracleCallableStatement stmt = null;
		ResultSet               rs   = null;
		
		try
		{
			stmt = (OracleCallableStatement) getReposConnection().prepareCall(s_getBLSchemaObjectsSQL);
			stmt.setRAW(1, blID);
			stmt.setInt(2, blVersion);
			stmt.registerOutParameter(3, OracleTypes.CURSOR);
			stmt.setRAW(4, getScopeSpecID());
			stmt.setInt(5, getMode());
			if (m_hasSchemaMap)
				stmt.setString(6, getCMObjectID());
			else  stmt.setNull(6, Types.VARCHAR);
			stmt.setInt(7, rightSide ? 2 : 1);                    // driver_type
			stmt.setInt(8, getIncludeAllMode() ? 2 : 1);          // include_mode
			String patternClause = " ";
			if(patternsUsed())
				patternClause = " AND "+getPatternClause("object_name")+" ";
			stmt.setString(9, patternClause);    // queryPattern

			int incPublicSynonyms = 0;
			// Public synonyms are requested when enabled and either PUBLIC is not in scope or bit
			// value 16 is not in the type mask.
			if (getIncludePublicSynonyms() &&
				(!includesPublic() || (getTypemask() & 0x10) == 0))
			{
				incPublicSynonyms = 1;
			}
			stmt.setInt(10, incPublicSynonyms);
			stmt.execute();
			rs = stmt.getCursor(3);
			// it returns us a single rs with all the info we want
		}
		finally { }
		
		if (rightSide)
			m_rightStmt = stmt;
		else
			m_leftStmt = stmt;
		return rs;
	}

	private void getCommentsRSFromBL(RAW blID, int blVersion, boolean rightSide)
		throws SQLException
	{
		OracleCallableStatement	stmt = null;
		ResultSet               rs   = null;
		
			// Opens a whole-baseline comment cursor for one side and primes that side's current
			// comment row, which compareCommentsForObject and consumeCommentsForObject advance in
			// step with the object stream.
			stmt = (OracleCallableStatement)getReposConnection().prepareCall(s_getBLCommentsSQL);
			stmt.setRAW(1, blID);
			stmt.setInt(2, blVersion);
			stmt.registerOutParameter(3, OracleTypes.CURSOR);
			stmt.setRAW(4, getScopeSpecID());
			stmt.setInt(5, getMode());
			if (m_hasSchemaMap)
				stmt.setString(6, getCMObjectID());
			else
				stmt.setNull(6, Types.VARCHAR);
			stmt.setInt(7, rightSide ? 2 : 1);                    // driver_type
			stmt.setInt(8, getIncludeAllMode() ? 2 : 1);          // include_mode
			String patternClause = " ";
			if(patternsUsed())
				patternClause = " AND "+getPatternClause("base_object_name")+" ";
			stmt.setString(9, patternClause);    // queryPattern

			stmt.execute();
			rs = stmt.getCursor(3);
			// it returns us a single rs with all the info we want
		
		if (rightSide)
		{
			 m_rightCommentsStmt = stmt;
			m_rightCommentsRS = rs;
			m_rightCommentsDBObj = new CMDBObjID();
		}
		else
		{
			 m_leftCommentsStmt = stmt;
			m_leftCommentsRS = rs;
			m_leftCommentsDBObj = new CMDBObjID();
		}
		getNextComment(rightSide ? 2 : 1);
	}

	private ResultSet getCommentsForOneDbObject(CMDBObjID compCmo,
												CMDBObjID commentCmo, boolean rightSide)
		throws SQLException
	{
		PreparedStatement stmt = getOneObjCommentsStmt(rightSide);

		// Per-object comment query on a live database; the right side looks up the mapped schema
		// while the rows still report the left one. Parameters are type, reported schema, object
		// type name, lookup schema and name, then type, reported schema, lookup schema and name
		// again.
		String  schema = compCmo.getSchema();
		if (rightSide)
		{
			String rightSchema = (String) m_schemaMapHashMap.get(schema);
			schema = rightSchema == null ? schema : rightSchema;
		}

		stmt.setInt(1, compCmo.getType());
		stmt.setString(2, compCmo.getSchema());
		stmt.setString(3, intTypeToObjType(compCmo.getType()));
		stmt.setString(4, schema);
		stmt.setString(5, compCmo.getName());
		stmt.setInt(6, compCmo.getType());
		stmt.setString(7, compCmo.getSchema());
		stmt.setString(8, schema);
		stmt.setString(9, compCmo.getName());
		ResultSet rs = stmt.executeQuery();
		// Primes commentCmo with the first row or marks it invalid.
		getNextComment(rs, commentCmo);

		return(rs);
	}

	private PreparedStatement getOneObjCommentsStmt(boolean rightSide)
		throws SQLException
	{
		// Prepared lazily once per side on the source connection and reused for every object;
		// doComparison closes the fields after each pass.
		PreparedStatement stmt = rightSide ? m_rightOneObjCommentsStmt : m_leftOneObjCommentsStmt;
		if (stmt == null)
		{
			EMConnection srcConn = (EMConnection)(rightSide ? m_rightConn : m_leftConn);
			stmt = srcConn.prepareCall(s_getOneObjCommentsSQL);
			if (rightSide)
				 m_rightOneObjCommentsStmt = stmt;
			else
				 m_leftOneObjCommentsStmt = stmt;
		}
		stmt.clearParameters();
		return stmt;
	}

	private OracleResultSet getCommentsForOneBlObject(CMDBObjID compCmo,
										   CMDBObjID commentCmo, boolean rightSide)
		throws SQLException
	{
		OracleCallableStatement stmt = getOneBlObjCommentsStmt(rightSide);

		String  schema = compCmo.getSchema();
		if (rightSide)
		{
			String rightSchema = (String) m_schemaMapHashMap.get(schema);
			schema = rightSchema == null ? schema : rightSchema;
		}

		// Binds reported schema, baseline ID, type, lookup schema (mapped on the right), name, and
		// the version twice for the version range.
		stmt.setString(1, compCmo.getSchema());
		stmt.setRAW(2, rightSide ? m_rightID : m_leftID);

		stmt.setInt(3, compCmo.getType());
		stmt.setString(4, schema);
		stmt.setString(5, compCmo.getName());
		int blVersion = rightSide ? m_rightVersion : m_leftVersion;
		stmt.setInt(6, blVersion);
		stmt.setInt(7, blVersion);
		OracleResultSet rs = (OracleResultSet)stmt.executeQuery();
		getNextComment(rs, commentCmo);

		return(rs);
	}

	private OracleCallableStatement getOneBlObjCommentsStmt(boolean rightSide)
		throws SQLException
	{
		OracleCallableStatement stmt = rightSide ? m_rightOneBlObjCommentsStmt : m_leftOneBlObjCommentsStmt;
		if (stmt == null)
		{
			stmt = (OracleCallableStatement)getReposConnection().prepareCall(s_getOneBlObjCommentsSQL);
			if (rightSide)
				 m_rightOneBlObjCommentsStmt = stmt;
			else
				 m_leftOneBlObjCommentsStmt = stmt;
		}
		stmt.clearParameters();
		return stmt;
	}

	private void getNextComment(int whichSides)
		throws SQLException
	{
		getNextComment(whichSides, null, null, null, null);
	}

	private void getNextComment(int whichSides, CMDBObjID leftResultCmo,  CMDBObjID rightResultCmo,
								ResultSet leftRS, ResultSet rightRS)
		throws SQLException
	{
		// whichSides 1 is left, 2 right, 3 both; null arguments fall back to the whole-baseline
		// cursors and their current rows.
		CMDBObjID lcmo = leftResultCmo == null ? m_leftCommentsDBObj : leftResultCmo;
		CMDBObjID rcmo = rightResultCmo == null ? m_rightCommentsDBObj : rightResultCmo;
		ResultSet lrs = leftRS == null ? m_leftCommentsRS : leftRS;
		ResultSet rrs = rightRS == null ? m_rightCommentsRS : rightRS;
		if (whichSides == 1 || whichSides == 3)
			getNextComment(lrs, lcmo);
		if (whichSides == 2 || whichSides == 3)
			getNextComment(rrs, rcmo);
	}

	private void getNextComment(ResultSet rs, CMDBObjID objID)
		throws SQLException
	{
		// Columns 1 to 5: type, schema, name, column name, hash key; valid false marks the
		// cursor's end.
		if (rs != null && rs.next())
		{
			objID.setType(rs.getInt(1));
			objID.setSchema(rs.getString(2));
			objID.setName(rs.getString(3));
			objID.setColName(rs.getString(4));
			objID.setHashKey(rs.getString(5));
			objID.setValid(true);
		}
		else if (objID != null)
			objID.setValid(false);
	}

	private void consumeCommentsForObject(CMDBObjID compCmo, int whichSide)
		throws SQLException
	{
		// Skips the comment rows of an object without comparing them, so a one-sided object does
		// not leave its comments in front of the next object's.
		if (!isCommentableType(compCmo.getType()))
			return;
		if (whichSide == 1 || whichSide == 3)
		{
			CMDBObjID commentCmo = m_leftCommentsDBObj;
			if (commentCmo != null)
			{
				while (commentCmo.getValid() && commentCmo.equals(compCmo))
					getNextComment(1);
			}
		}
		if (whichSide == 2 || whichSide == 3)
		{
			CMDBObjID commentCmo = m_rightCommentsDBObj;
			if (commentCmo != null)
			{
				while (commentCmo.getValid() && commentCmo.equals(compCmo))
					getNextComment(2);
			}
		}
	}

	private String compareCommentsForObject(CMDBObjID compCmo)
		throws SQLException
	{
		// Returns null or a COMMENTS XML fragment. Each side uses its open baseline comment cursor
		// when present, else a per-object query. Rows of the object are merged by column:
		// left-only, matching, then right-only.
		if (!isCommentableType(compCmo.getType()))
			return (null);
		
		CMDBObjID leftCmo = null;
		CMDBObjID rightCmo = null;
		
		ResultSet leftDBRS = null, rightDBRS = null;
		ResultSet leftBLRS = null, rightBLRS = null;
		ResultSet leftRS = null, rightRS = null;
		
		String  commentDiffs = null;
		StringBuffer cdBuff = new StringBuffer();
		
		DocumentHolder dh = new DocumentHolder();
		try 
		{
			if (m_leftCommentsRS == null)
			{
				leftCmo = new CMDBObjID();
				if (leftDB())
				{
					leftDBRS = getCommentsForOneDbObject(compCmo, leftCmo, false);
					leftRS = leftDBRS;
				}
				else
				{
					leftBLRS = getCommentsForOneBlObject(compCmo, leftCmo, false);
					leftRS = leftBLRS;
				}
			}
			else
			{
				leftCmo = m_leftCommentsDBObj;
				leftBLRS = m_leftCommentsRS;
				leftRS = leftBLRS;
			}
			
			if (m_rightCommentsRS == null)
			{
				rightCmo = new CMDBObjID();
				if (rightDB())
				{
					rightDBRS = getCommentsForOneDbObject(compCmo, rightCmo, true);
					rightRS = rightDBRS;
				}
				else
				{
					rightBLRS = getCommentsForOneBlObject(compCmo, rightCmo, true);
					rightRS = rightBLRS;
				}
			}
			else
			{
				rightCmo = m_rightCommentsDBObj;
				rightBLRS = m_rightCommentsRS;
				rightRS = rightBLRS;
			}

			// The outer loop repeats while either side still has rows for this object, since one
			// round of the three inner loops may leave some.
			while ((leftCmo.getValid() && leftCmo.equals(compCmo)) ||
				   (rightCmo.getValid() && rightCmo.equals(compCmo)))
			{
				// check for column comments left with no corresponding right. might be more than one!
				while ((leftCmo.getValid() && leftCmo.equals(compCmo) &&
						(!rightCmo.getValid() || !rightCmo.equals(compCmo) ||
						 ((leftCmo.compareColumns(rightCmo) < 0)))))
				{
					dh.clear();
					String leftComment = getCommentText(leftBLRS, leftDBRS, dh, false, leftCmo);
					addCommentDiff(cdBuff, 1, leftCmo.getColName(), leftComment, null);
					m_differ.addLeftCommentDdl(dh.theDDL);
					getNextComment(1, leftCmo, rightCmo, leftRS, rightRS);
				}

				// check for both sides column comments for same column
				while (leftCmo.getValid() && leftCmo.equals(compCmo) &&
					   rightCmo.getValid() && rightCmo.equals(compCmo) &&
					   (leftCmo.compareColumns(rightCmo) == 0))
				{
					// check these two. if mismatch, capture diff
					dh.clear();
					String leftComment = getCommentText(leftBLRS, leftDBRS, dh, false, leftCmo);
					m_differ.addLeftCommentDdl(dh.theDDL);
					dh.clear();
					String rightComment = getCommentText(rightBLRS, rightDBRS, dh, true, rightCmo);
					m_differ.addRightCommentDdl(dh.theDDL);
					// A null left comment is recorded as a difference even when the right one is
					// null.
					if (leftComment == null || !leftComment.equals(rightComment))
						addCommentDiff(cdBuff, 3, leftCmo.getColName(), leftComment, rightComment);
					getNextComment(3, leftCmo, rightCmo, leftRS, rightRS);
				}

				// check for column comments right with no corresponding left. might be more than one!
				while (rightCmo.getValid() && rightCmo.equals(compCmo) &&
						(!leftCmo.getValid() || !leftCmo.equals(compCmo) ||
						 ((rightCmo.compareColumns(leftCmo) < 0))))
				{
					dh.clear();
					String rightComment = getCommentText(rightBLRS, rightDBRS, dh, true, rightCmo);
					addCommentDiff(cdBuff, 2, rightCmo.getColName(), null, rightComment);
					m_differ.addRightCommentDdl(dh.theDDL);
					getNextComment(2, leftCmo, rightCmo, leftRS, rightRS);
				}
			}
		}
		finally 
		{
			// Per-object result sets are closed; the shared baseline cursors stay open for the
			// next object.
			JDBCUtil.close(leftDBRS);
			JDBCUtil.close(rightDBRS);
			if (m_leftCommentsRS == null)
			   JDBCUtil.close(leftBLRS);
			if (m_rightCommentsRS == null)
				JDBCUtil.close(rightBLRS);
		}

		if (cdBuff.length() > 0)
		{
			StringBuffer sb = new StringBuffer("<")
										 .append("COMMENTS")
										 .append(">")
										 .append(cdBuff)
										 .append("</").append("COMMENTS").append(">");
			commentDiffs = sb.toString();
		}
		return commentDiffs;
	}

	private String getCommentText(ResultSet blqRs, ResultSet dbqRs, DocumentHolder dh, boolean rightSide, CMDBObjID commentCMO)
		throws SQLException
	{
		// Baseline rows carry compressed XML in column 6; it becomes DDL through the comment
		// stylesheet and the text between the first IS quote and the last quote is kept with
		// doubled quotes undone, e.g. IS 'it''s' gives it's. Live rows give the text directly and
		// DDL is built from it.
		String commentStr = null;
		if (dbqRs == null && blqRs != null)
		{
			OracleResultSet  rs = (OracleResultSet) blqRs;
			BLOB blob = rs.getBLOB(6);
			InputStream     is = new InflaterInputStream(blob.getBinaryStream());
			// need to uncompress the text.
			Reader r;
			try
			{
				r = new InputStreamReader(is, "UTF-8");
			} catch (UnsupportedEncodingException e)
			{
				r = new InputStreamReader(is);
			}
			String ddl = null;
			try
			{
				// The current stylesheet is saved and restored around the switch to the type-1
				// stylesheet.
				saveStylesheet();
				// make sure the xsl doc to use is captured before we start
				obtainXslDoc(1, false, true);
				ddl = generateDDL(r, dh);
			}
			catch (Throwable tr)
			{
				tr.printStackTrace();
				if (s_log.isDebugEnabled())
					s_log.debug(" >>> unable to obtainXsldoc ");
			}
			finally
			{
				restoreStylesheet();
			}
			if (ddl != null)
			{
				// comment is between quotes.
				int start = ddl.indexOf("IS '")+4;
				int end = ddl.lastIndexOf("'");
				// Without IS quote, start is 3 (-1 plus 4); text is taken only when the last quote
				// lies after start.
				if (end > start)
					commentStr = ddl.substring(start, end).replaceAll("''", "'");
			}
		}
		else if (dbqRs != null && blqRs == null)
		{
			// get comment out of rs, and you can make ddl for it here.
			commentStr = dbqRs.getString(6);

			String  schema = commentCMO.getSchema();
			if (rightSide)
			{
				String rightSchema = (String) m_schemaMapHashMap.get(schema);
				schema = rightSchema == null ? schema : rightSchema;
			}

			String col = commentCMO.getColName();
			String onObject = "TABLE";
			if (col != null)
				onObject = "COLUMN";
			// Builds COMMENT ON TABLE or COLUMN DDL with the lookup schema, quoted names and the
			// raw comment text.
			StringBuffer sb = new StringBuffer("COMMENT ON ").append(onObject).append(" \"")
					.append(schema).append("\".\"")
					.append(commentCMO.getName());
			if (col != null)
				sb.append("\".\"").append(col);
			sb.append("\" IS '").append(commentStr).append("';");
			dh.theDDL = new String(sb);
		}
		else
		{
			// Exactly one of the two result sets must be supplied; otherwise null is returned.
			System.out.println("getCommentText: result sets both set or both null");
			new Throwable().printStackTrace();
		}
		return commentStr;
	}


  /**
   * Returns the compressed XML definition BLOB of one baseline object by baseline, version, type,
   * schema and name.
   */
  private static String s_getBLObjDef = "begin ? := mgmt_cm.get_baseline_obj_definition( ?, ?, ?, ?, ? ); end;";

  private void addCommentDiff (StringBuffer sb, int whichSides, String column, String leftComment, String rightComment)
  {
    // Object comments are one OBJECT_COMMENT element; column comments wrap a COL_LIST_ITEM naming
    // the column before the COMMENT. DIFF 1, 2 or 4 with INSERT, DELETE or UPDATE instructions
    // mark left-only, right-only and changed; text goes in CDATA.
    sb.append("<").append(column == null ? "OBJECT_COMMENT" : "COLUMN_COMMENT");
    if (column != null)
    {     
      switch (whichSides)
      {
        case 1:
          sb.append(" ").append("DIFF").append("=\"").append("1").append("\"><").append("COL_LIST_ITEM").append(" ").append("DIFF").append("=\"").append("1").append("\">").append(column).append("<?").append("INSERT").append(" ").append("?>");
          break;
        case 2:
          sb.append(" ").append("DIFF").append("=\"").append("2").append("\"><").append("COL_LIST_ITEM").append(" ").append("DIFF").append("=\"").append("2").append("\">").append(column).append("<?").append("DELETE").append(" ").append("?>");
          break;
        case 3: 
          sb.append(" ").append("DIFF").append("=\"").append("4").append("\"><").append("COL_LIST_ITEM").append(">").append(column);
          break;
        default:
          break;
      }
      sb.append("</").append("COL_LIST_ITEM").append("><").append("COMMENT");            
    }
    switch (whichSides)
    {
      case 1:
        sb.append(" ").append("DIFF").append("=\"").append("1").append("\">").append("<![CDATA[").append(leftComment).append("]]>").append("<?").append("INSERT").append(" ").append("?>");
        break;
      case 2:
        sb.append(" ").append("DIFF").append("=\"").append("2").append("\">").append("<![CDATA[").append(rightComment).append("]]>").append("<?").append("DELETE").append(" ").append("?>");
        break;
      case 3: 
        sb.append(" ").append("DIFF").append("=\"").append("4").append("\">").append("<![CDATA[").append(leftComment).append("]]>").append("<?").append("UPDATE").append(" ").append(rightComment).append("?>");
        break;
      default:
        break;
    }
    if (column != null)
    {
      sb.append("</").append("COMMENT").append(">").append("</").append("COLUMN_COMMENT").append(">");            
    }
    else
    {
      sb.append("</").append("OBJECT_COMMENT").append(">");
    }            
  }

  private ResultSet getBLNonSchemaNonMtimeSourceRS(RAW blID, int blVersion, boolean rightSide)
  throws SQLException
  {
    // Reads every schema-less or hash-only object of a baseline version without scope filtering,
    // as used for temporary baselines captured in mode 4.
    String sql =  s_getBLNonSchemaNonMtimeObjectsSQL;
    OracleCallableStatement stmt = (OracleCallableStatement) getReposConnection().prepareCall(sql);
    int arg = 1;
    stmt.setRAW(arg++, blID);
    stmt.setInt(arg++, blVersion);
    stmt.setInt(arg++, blVersion);
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery();
    }
    catch(SQLException e)
    {
      System.out.println(sql);
      throw(e);
    }
    if (rightSide)
      m_rightStmt = stmt;
    else
      m_leftStmt = stmt;
    return rs;
  }

  private ResultSet getScopedBLNSNonMTimeSourceRS (RAW blID, int blVersion, boolean rightSide)
  throws SQLException
  {
    // MVLogs is true when patterns are used and bit value 0x1000 is in the type mask, and is
    // passed to the pattern builder. Seventeen parameters bind in the order of the placeholders of
    // either SQL variant.
    boolean MVLogs = patternsUsed() && ( (getTypemask() & 0x1000) != 0 );
    String sql = rightSide
      ?  getScopedMappedBLNonSchemaNonMtimeObjectsSQL(MVLogs)
      : getScopedBLNonSchemaNonMtimeObjectsSQL(MVLogs);
    OracleCallableStatement stmt = (OracleCallableStatement) getReposConnection().prepareCall(sql);
    int arg = 1;
    stmt.setRAW(arg++, blID);
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setInt(arg++, blVersion);
    stmt.setInt(arg++, blVersion);
    stmt.setString(arg++, getCMObjectID());
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setRAW(arg++, blID);
    stmt.setString(arg++, getCMObjectID());
    stmt.setString(arg++, getCMObjectID());
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setString(arg++, getCMObjectID());
    stmt.setString(arg++, getCMObjectID());
    stmt.setRAW(arg++, blID);
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setInt(arg++, blVersion);
    stmt.setInt(arg++, blVersion);
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery();
    }
    catch(SQLException e)
    {
      System.out.println(sql);
      throw(e);
    }
    if (rightSide)
      m_rightStmt = stmt;
    else
      m_leftStmt = stmt;
    return rs;
  }

  private ResultSet getDBNonSchemaSourceRS(java.sql.Connection conn)
  throws SQLException
  {
    PreparedStatement stmt = null;     
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(getNonSchemaObjsSQL());    
      rs = stmt.executeQuery();
    }
    finally
    { 
      JDBCUtil.close(stmt);
    } 
    return rs; 
  }

  private String getMappedSchema (final String leftSchema)
  {
    // Left name to right name through the map; unmapped names, or any name when the map is null,
    // come back unchanged.
    String rightSchema = leftSchema;
    if (m_schemaMapHashMap != null)
    {
      String rs = (String) m_schemaMapHashMap.get(leftSchema);
      if (rs != null)
        rightSchema = rs;
    }
    return rightSchema;
  }

  private String getLeftSchemasList()
  {
    // Built once from the map's keys and cached in m_leftSchemas.
    if (m_leftSchemas == null)
    {
      Collection leftSchemaColl = m_schemaMapHashMap.keySet();
      m_leftSchemas = getSchemasList(leftSchemaColl);
    }
    return m_leftSchemas;
  }

  private String getRightSchemasList()
  { 
    if (m_rightSchemas == null)
    {
      Collection rightSchemaColl = m_schemaMapHashMap.values();
      m_rightSchemas = getSchemasList(rightSchemaColl);
    }
    return m_rightSchemas;
  }

  private CMXSLParameter[] buildDiffXSLTParameters(CMDBObjID cmo)
  {
    // Counts the parameters first so the array is exactly sized, then fills it in the same order;
    // both passes must test the same conditions. Example: ignore tablespace, a mapped schema and
    // both DB versions give 1 + 3 + 2 = 6.
    int numParams = 0;
    if (getCompareStats())
      numParams++;
    
    if (getIgnorePhysicalAttributes())
      numParams++;

    if (getIgnoreTablespace())
      numParams++;

    if (getIgnoreTableColumnPosition())
      numParams++;

    if (getMatchConstraintsByName())
      numParams++;
    else if (getReportConstraintNameDiffs())
      numParams++;

     boolean tbspType = false;
     if (cmo.getType() == 14)
     {
       tbspType = true;
       numParams++;
     }
     String lschema = null, rschema = null;
     boolean mapSchema = false;
     if (cmo != null)
     {
       lschema = cmo.getSchema();
       rschema = (lschema == null) ? null : getMappedSchema(lschema);
     }
     // Schema mapping parameters are added only when the mapped name differs ignoring case.
     if ((lschema != null) && (rschema != null) &&
         (!lschema.equalsIgnoreCase(rschema)))
     {
       mapSchema = true;
       numParams += 3;
     }
     boolean setVersions = (m_leftDBVersion != null) && (m_rightDBVersion != null);
     if (setVersions)
       numParams+=2;
     if (getIgnorePartition())
     {
       numParams += 1;
     }

    if (numParams > 0)
    {
      CMXSLParameter[] xslParams = new CMXSLParameter[numParams];
      int i=0;

      if (getCompareStats())
         { xslParams[i++] = new CMXSLParameter("INCLUDE_STATISTICS", "1");}
      if (getIgnorePhysicalAttributes())
         { xslParams[i++] = new CMXSLParameter("IGNORE_PHYSICAL_ATTS", "1");}
      if (getIgnoreTablespace())
         { xslParams[i++] = new CMXSLParameter("IGNORE_TABLESPACE", "1");}
      if (getIgnoreTableColumnPosition())
         { xslParams[i++] = new CMXSLParameter("IGNORE_TBLCOL_NUM", "1");}
      if (getMatchConstraintsByName())
         { xslParams[i++] = new CMXSLParameter("MATCH_CONSTR_BY_DEFINITION", "0");}
      else if (getReportConstraintNameDiffs())
         { xslParams[i++] = new CMXSLParameter("IGNORE_NAME_DIFFERENCES", "0");}
      if (mapSchema)
      {
         xslParams[i++] = new CMXSLParameter("SCHEMA_MAP", "1");
         xslParams[i++] = new CMXSLParameter("L_SCHEMA", "\"" + lschema + "\"");
         xslParams[i++] = new CMXSLParameter("R_SCHEMA", "\"" + rschema + "\"");
      }             
      if (tbspType)
         { xslParams[i++] = new CMXSLParameter("NAME", "FNAME");}
      if (setVersions)
      {
        xslParams[i++] = new CMXSLParameter("L_VERSION",  getMajorVersion(m_leftDBVersion));
        xslParams[i++] = new CMXSLParameter("R_VERSION", getMajorVersion(m_rightDBVersion));
      }
      if (getIgnorePartition())
      {
        xslParams[i++] = new CMXSLParameter("IGNORE_HIGH_VALUES", "1");
      }

      return xslParams;                                                   
    }
    // Null means no stylesheet parameters.
    return null;
  }

  private String getOneObjDDL(CMDBObjID cmo, boolean rightSide, DocumentHolder dh)
  throws SQLException
  {
    return getOneObjDDL(cmo, rightSide, dh, null);
  }

  private String getOneObjDDL(CMDBObjID cmo, boolean rightSide, DocumentHolder dh, final String masterTbl)
  throws SQLException
  {
    Reader r = null;
    CLOB xmlClob = null;
    String theDDL = null;
    // Reads from the live database when the side is not a baseline and has no temporary baseline,
    // otherwise from the baseline (or temporary baseline at version 1). The right side looks up
    // the mapped schema, and getDDLFromXMLReader renames it back.
    String srcType = rightSide ? m_rightType : m_leftType;
    String schema = rightSide ? getMappedSchema(cmo.getSchema()) : cmo.getSchema();

    if ((!srcType.equals("B"))
         &&
        (!rightSide || (m_rightTempBLID == null))
         &&
        (rightSide || (m_leftTempBLID == null)))
    {    
      Connection srcConn = rightSide ? m_rightConn : m_leftConn;
      OracleCallableStatement call = null;

      try
      {
        int objType = cmo.getType();
        // on 9.0 databases types 5 and 6 are fetched as PACKAGE with a BODY or SPECIFICATION filter
        if ((objType != 5)
              &&
            (objType != 6)
              ||
            (!(((EMConnection) srcConn)
            .getDBVersion().startsWith("9.0"))))
        {
          // Type 12 objects are looked up by base object name and schema, with masterTbl as the
          // base object name.
          if (objType != 12) {
	      call = (OracleCallableStatement) srcConn.prepareCall
			   ("declare "+
			    "l_clob clob:=null; "+
			    "l_handle NUMBER; "+
			    "begin "+
			    "dbms_lob.createtemporary(l_clob, "+
			    "TRUE, dbms_lob.CALL); "+
			    "l_handle := dbms_metadata.open(?); "+
			    "dbms_metadata.set_filter( l_handle, 'NAME', ?); "+
			    "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "+
			    "dbms_metadata.fetch_clob(l_handle, l_clob); "+
			    "? := l_clob; "+
			    "dbms_metadata.close( l_handle ); "+
			    "end; ");
	      call.setString(1, intTypeToMDAPIType(objType));
	      call.setString(2, cmo.getName());
          } else {

	      call = (OracleCallableStatement) srcConn.prepareCall
			   ("declare "+
			    "l_clob clob:=null; "+
			    "l_handle NUMBER; "+
			    "begin "+
			    "dbms_lob.createtemporary(l_clob, "+
			    "TRUE, dbms_lob.CALL); "+
			    "l_handle := dbms_metadata.open(?); "+
			    "dbms_metadata.set_filter( l_handle, 'BASE_OBJECT_NAME', ?); "+
			    "dbms_metadata.set_filter( l_handle, 'BASE_OBJECT_SCHEMA', ?); "+
			    "dbms_metadata.fetch_clob(l_handle, l_clob); "+
			    "? := l_clob; "+
			    "dbms_metadata.close( l_handle ); "+
			    "end; ");
	      call.setString(1, intTypeToMDAPIType(objType));
	      call.setString(2, masterTbl);
	  }
        }
        else
        {
          String adjustedTName = "PACKAGE";
          if (objType == 5)
          {
            call = (OracleCallableStatement) srcConn.prepareCall
                       ("declare "+
                         "l_clob clob:=null; "+
                         "l_handle NUMBER; "+
                         "begin "+
                            "dbms_lob.createtemporary(l_clob, "+
                                       "TRUE, dbms_lob.CALL); "+
                            "l_handle := dbms_metadata.open(?); "+
                            "dbms_metadata.set_filter( l_handle, 'NAME', ?); "+
                            "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "+
                            "dbms_metadata.set_filter( l_handle, 'BODY', FALSE ); "+
                            "dbms_metadata.fetch_clob(l_handle, l_clob); "+
                            "? := l_clob; "+
                            "dbms_metadata.close( l_handle ); "+
                         "end; ");
          }
          else
          {
            
            call = (OracleCallableStatement) srcConn.prepareCall
                       ("declare "+
                         "l_clob clob:=null; "+
                         "l_handle NUMBER; "+
                         "begin "+
                            "dbms_lob.createtemporary(l_clob, "+
                                       "TRUE, dbms_lob.CALL); "+
                            "l_handle := dbms_metadata.open(?); "+
                            "dbms_metadata.set_filter( l_handle, 'NAME', ?); " +
                            "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "+
                            "dbms_metadata.set_filter( l_handle, 'SPECIFICATION', FALSE ); "+
                            "dbms_metadata.fetch_clob(l_handle, l_clob); "+
                            "? := l_clob; "+
                            "dbms_metadata.close( l_handle ); "+
                         "end; ");
             
          }
          call.setString(1, adjustedTName);
          call.setString(2, cmo.getName()); 
        }
        // Parameter 3 is the lookup schema for every variant; parameter 4 receives the CLOB.
        call.setString(3, schema);
        call.registerOutParameter(4, OracleTypes.CLOB);

        call.execute();
         
        xmlClob = call.getCLOB(4);                               
        // A fetch failure is only logged and leaves the reader null for the conversion below.
        r = xmlClob.getCharacterStream();
      }
      catch(Throwable t)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(" >>> unable to fetchXML");
      }
      finally
      {
        JDBCUtil.close(call);
      }    
    }
    else
    {
      RAW blID = null;
      int blVersion = -1;
      if (srcType.equals("B"))
      {
        blID = rightSide ? m_rightID : m_leftID ;
        blVersion = rightSide ? m_rightVersion : m_leftVersion;
      }
      else
      {
        blID = rightSide ? m_rightTempBLID : m_leftTempBLID ;
        blVersion = 1;
      }
      
      OracleCallableStatement call = null;
      try
      {
        BLOB xmlBlob = null;
        Connection repConn = getReposConnection();
        call = (OracleCallableStatement) repConn.prepareCall(s_getBLObjDef);
        call.registerOutParameter(1, OracleTypes.BLOB);
        call.setRAW(2, blID);
        call.setInt(3, blVersion);
        call.setInt(4, cmo.getType());
        call.setString(5, schema);
        call.setString(6, cmo.getName());
        call.execute();
        xmlBlob = call.getBLOB(1);                          
        // Baseline definitions are stored deflate-compressed and read as UTF-8, falling back to
        // the platform charset.
        InputStream is = new InflaterInputStream(xmlBlob.getBinaryStream());
        try
        {
          r = new InputStreamReader(is, "UTF-8");
        }
        catch(UnsupportedEncodingException e)
        {
          r = new InputStreamReader(is);
        }            
      }
      finally
      {
        JDBCUtil.close(call);
      }    
    }
    try
    {
      theDDL = getDDLFromXMLReader(cmo, schema, r, rightSide, dh);
    }
    catch(Throwable t)
    {
      System.out.println("Caught Throwable while trying to get DDL:");
      t.printStackTrace(); 
      if (s_log.isDebugEnabled())
        s_log.debug(" Caught Throwable while generating DDL: " + t);
    }
    freeTempClob (xmlClob);

    return theDDL;
  }

  private String getDDLFromXMLReader(CMDBObjID cmo, String schema, Reader r,
                                     boolean rightSide, DocumentHolder dh)
  throws Throwable
  {
    // Loads the type's stylesheet and generates DDL. For the right side under a different schema
    // the unmapped DDL is saved in the holder, and the first occurrence of the right name is
    // replaced by the left one only when a double quote precedes it, e.g. "R"."T" becomes "L"."T".
    String theDDL = null;
    try
    {
      obtainXslDoc(cmo.getType(), false, false);
    }
    catch(Throwable t)
    {
      if (s_log.isDebugEnabled())     
        s_log.debug(" >>> unable to obtainXsldoc ");
      throw t;
    }
    theDDL = generateDDL(r, dh);
    // Schema mapping
    if (rightSide && (schema != null) && !schema.equals(cmo.getSchema()))
    {
      if (dh != null)
        dh.theUnmappedDDL = theDDL;
      int snPos = theDDL.indexOf(schema);
      if ((snPos > 0) && (theDDL.charAt(snPos-1) == '"'))
      { // replace right schema name with left one
        StringBuffer sb = new StringBuffer(theDDL.substring(0,snPos))
          .append(cmo.getSchema()) .append(theDDL.substring(snPos+schema.length()));
        theDDL = new String(sb);
      }
    }
    return theDDL;
  }

  private String getHashKey(CMDBObjID cmo, boolean rightSide, DocumentHolder dh, String masterTbl)
  throws SQLException
  {
    // Reuses DDL already in the holder, otherwise fetches it and stores it there; the hash is null
    // when CMIOUtils.getEncodedKey throws.
    String ddl = null;

    // check if ddl has already been generated
    if ((dh != null) && (dh.theDDL != null))
    {
      ddl = dh.theDDL;
    }
    else
    {
      ddl = getOneObjDDL(cmo, rightSide, dh, masterTbl);
      if (dh != null)
        dh.theDDL = ddl;
    }

    String hashV = null;
    try { hashV = CMIOUtils.getEncodedKey(ddl); }
    catch(Throwable t)
    { System.out.println("Caught exception getting hash value: ");
      t.printStackTrace(); }
    return hashV;
  } 

  private void getComparisonInfo()
  throws SQLException
  {
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    try
    {
      // m_sameSourceDB is set when both sides resolve to the same source database ID, baseline
      // sides through mgmt_cm.get_baseline_source_id.
      stmt = getReposConnection().prepareStatement
                ("SELECT left_type, left_id, left_version, " +
                 "right_type, right_id, right_version " +
                 "FROM mgmt_cm_comparisons " +
                 "WHERE comparison_guid = hextoraw(?)");
      stmt.setString(1,getCMObjectID());
      rs = (OracleResultSet) stmt.executeQuery();
      if (rs.next())
      {
         m_leftType = rs.getString(1);
         m_leftID = rs.getRAW(2);
         m_leftVersion = rs.getInt(3);
         m_rightType = rs.getString(4);
         m_rightID = rs.getRAW(5);
         m_rightVersion = rs.getInt(6);
      }
      else if (s_log.isDebugEnabled())
        s_log.info("getComparisonInfo: No info found");
      RAW leftSrcID = m_leftID;
      if (m_leftType.equals("B"))
        leftSrcID = getBLSourceDatabaseID(m_leftID);
      RAW rightSrcID = m_rightID;
      if (m_rightType.equals("B"))
        rightSrcID = getBLSourceDatabaseID(m_rightID);
      if (leftSrcID.equals(rightSrcID))
        m_sameSourceDB = true;
    }

    finally
    {      
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
  }

  private static String s_getBLVersionStatus = "select version_status from mgmt_cm_baseline_versions where baseline_guid = ? and baseline_version = ?";

  private int getBLVersionStatus (RAW blID, int blVersion)
  throws SQLException
  {
    // 0 is BL_VERSION_OK, 2 BL_VERSION_BAD (status null or not OK), 3 BL_VERSION_MISSING (no row).
    int vStatus = 0;
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      stmt = (OracleCallableStatement) repConn.prepareCall(s_getBLVersionStatus);
      stmt.setRAW(1, blID);
      stmt.setInt(2, blVersion);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        String statusStr = rs.getString(1);
        if (statusStr == null || !statusStr.equals("OK"))
          vStatus = 2;
        else
          vStatus = 0;
      }
      else
        vStatus = 3;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return vStatus;
  }

/*
 * Comparison processor. Reads baseline versions, schema maps and comparison
 * history from the repository, builds the temporary schema-mapping table and
 * sets up the diff and XSL processing objects.
 */


    // --------------------------------------
    // Queries
    private static String           s_getBaselineVersionSchemas =
        "SELECT DISTINCT object_schema "
            + "FROM mgmt_cm_baseline_objects "
            + "WHERE baseline_guid = ? and first_version <= ? and last_version >= ? " + "AND object_schema IS NOT NULL";
    /**
     * Every database user plus PUBLIC.
     */
    private static String           s_getDatabaseSchemas =
            "SELECT * FROM ( SELECT username FROM dba_users UNION ALL SELECT 'PUBLIC' FROM DUAL)";
    private static String           s_getLatestBLVersion =
        "select max(baseline_version) from mgmt_cm_baseline_versions "
            + "where baseline_guid = ? and version_status = 'OK'";
    private static String           s_getEarliestBLVersion =
        "select min(baseline_version) from mgmt_cm_baseline_versions "
            + "where baseline_guid = ? and version_status = 'OK'";
    private static String           s_getBaselineName =
        "select baseline_name from mgmt_cm_baselines " + "where baseline_guid = ?";
    private static String           s_getBaselineDBVersion =
        "select db_version from mgmt_cm_baseline_versions "
            + "where baseline_guid = ? and baseline_version = ?";
    private static String           s_getBLSrcID =
        "begin ? := mgmt_cm.get_baseline_source_id(?); end;";
    /**
     * Highest lower-numbered OK version of this comparison.
     */
    private static String           s_getPrevVersion =
        "select max(comparison_version) from mgmt_cm_comparison_versions "
            + "where comparison_guid = hextoraw(?) "
            + "and comparison_version < ? and version_status = 'OK'";

    // -------------------------------
    // implementations of methods
    // -------------------------------
    private int getEarliestBaselineVersion(RAW blID) throws SQLException
    {
        // Minimum over OK versions; with none, max and min return NULL, which getInt reads as 0.
        int v = 0;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt = (OracleCallableStatement) repConn.prepareCall(s_getEarliestBLVersion);
            stmt.setRAW(1, blID);
            rs = stmt.executeQuery();
            if (rs.next()) v = rs.getInt(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return v;
    }

    private int getLatestBaselineVersion(RAW blID) throws SQLException
    {
        int v = 0;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt = (OracleCallableStatement) repConn.prepareCall(s_getLatestBLVersion);
            stmt.setRAW(1, blID);
            rs = stmt.executeQuery();
            if (rs.next()) v = rs.getInt(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return v;
    }

    private String getBaselineName(RAW blID) throws SQLException
    {
        String blName = null;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt = (OracleCallableStatement) repConn.prepareCall(s_getBaselineName);
            stmt.setRAW(1, blID);
            rs = stmt.executeQuery();
            if (rs.next()) blName = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return blName;
    }

    private String getBaselineDBVersion(RAW blID, int blVersion) throws SQLException
    {
        String dbV = null;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt = (OracleCallableStatement) repConn.prepareCall(s_getBaselineDBVersion);
            stmt.setRAW(1, blID);
            stmt.setInt(2, blVersion);
            rs = stmt.executeQuery();
            if (rs.next()) dbV = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return dbV;
    }

    private RAW getBLSourceDatabaseID(RAW blID) throws SQLException
    {
        Connection repConn = getReposConnection();
        OracleCallableStatement call = null;
        RAW dbID = null;
        try
        {
            call = (OracleCallableStatement) repConn.prepareCall(s_getBLSrcID);
            call.registerOutParameter(1, OracleTypes.RAW);
            call.setRAW(2, blID);
            call.execute();
            dbID = call.getRAW(1);
        }
        finally
        {
            JDBCUtil.close(call);
        }
        return dbID;
    }

    private int resolveRelativeVersion(RAW blID, int blVersion) throws SQLException
    {
        // Example: with OK versions 2 to 5, -99999 resolves to 2, 0 to 5 and -2 to 3.
        int actualVersion = 0;
        // -99999 stands for the original (earliest) baseline version
        if (blVersion == -99999)
        {
            actualVersion = getEarliestBaselineVersion(blID);
        }
        else
        {
            // Relative version, so blVersion should be <= 0
            actualVersion = getLatestBaselineVersion(blID) + (blVersion);
        }
        return actualVersion;
    }

    private int getPrevComparisonBLVersion(boolean rightSide) throws SQLException
    {
        // Reads the left (column 1) or right (column 2) version stored for the previous comparison
        // version; 0 when no row exists.
        int prevVersion = 0;
        PreparedStatement stmt = null;
        OracleResultSet rs = null;
        try
        {
            stmt =
                getReposConnection()
                    .prepareStatement(
                        "select left_version, right_version " + "from mgmt_cm_comparison_versions "
                            + "where comparison_guid = hextoraw(?) " + "and comparison_version = ?");
            stmt.setString(1, getCMObjectID());
            stmt.setInt(2, getPreviousVersion());
            rs = (OracleResultSet) stmt.executeQuery();
            if (rs.next())
            {
                prevVersion = rs.getInt(rightSide ? 2 : 1);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return prevVersion;
    }

    /**
     * Loads schema-map entries from the schema map table in the repository
     * and fills the schema map hashmaps with these values.
     * This occurs regardless of quick or thorough scope.
     * For a thorough scope, the full list of schemas is added to
     * this hash map.
     * 
     * @throws SQLException
     */
    private void initSchemaMapHashMap() throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        OracleCallableStatement call = null;
        // Both maps are recreated on every call.
        m_schemaMapHashMap = new HashMap();
        m_schemaMapRevHashMap = new HashMap();
        try
        {
            stmt =
                getReposConnection().prepareStatement(
                    "SELECT left_schema, right_schema " + "FROM mgmt_cm_schema_maps "
                        + "WHERE owner_id = hextoraw(?)");
            stmt.setString(1, getCMObjectID());
            rs = stmt.executeQuery();
            HashSet mappedRightEntries = new HashSet();
            while (rs.next())
            {
                // Any explicit entry, even one mapping a schema to itself, marks a schema map.
                m_hasSchemaMap = true;
                String left = rs.getString(1);
                String right = rs.getString(2);
                // mapped schema is maintained in a hashset
                // and used for quickly ignoring the same schema from
                // being mapped again for thorough scope
                if (!left.equals(right))
                {
                    m_hasMappedEntries = true;
                    mappedRightEntries.add(right);
                }
                // The reverse map is keyed by right name; when two left schemas map to one right
                // name, the later row wins.
                m_schemaMapHashMap.put(left, right);
                m_schemaMapRevHashMap.put(right, left);
            }
            JDBCUtil.close(stmt, rs);
            // add "same" entries from both sides
            if (getIncludeAllMode())
            {
                // a full compare => include all possible
                // schema from both sides
                HashSet excludeSchemas = getSchemaHashSet();
                // first the left-side
                if (m_leftType.equals("B"))
                {
                    // left side is baseline
                    rs = getBaselineVersionSchemas(m_leftID, m_leftVersion, call);
                }
                else
                {
                    // left side is database
                    rs = getDatabaseSchemas(m_leftConn, call);
                }
                // The helpers assign the statement only to their own parameter, so it is recovered
                // from the result set in order to be closed.
                call = (OracleCallableStatement) rs.getStatement();
                String schema;
                while (rs.next())
                {
                    schema = rs.getString(1);
                    // if the schema needs to be excluded/ is already mapped ignore it
                    if (excludeSchemas.contains(schema) || mappedRightEntries.contains(schema)
                        || m_schemaMapHashMap.containsKey(schema))
                    {
                        continue;
                    }
                    // Unmapped schemas found on a side are added as identity entries.
                    m_hasSchemaMap = true;
                    m_schemaMapHashMap.put(schema, schema);
                }
                JDBCUtil.close(call, rs);
                // then the right side
                if (m_rightType.equals("B"))
                {
                    // right side is baseline
                    rs = getBaselineVersionSchemas(m_rightID, m_rightVersion, call);
                }
                else
                {
                    // right side is database
                    rs = getDatabaseSchemas(m_rightConn, call);
                }
                call = (OracleCallableStatement) rs.getStatement();
                while (rs.next())
                {
                    schema = rs.getString(1);
                    // if the schema needs to be excluded/ is already mapped ignore it
                    if (excludeSchemas.contains(schema) || mappedRightEntries.contains(schema)
                        || m_schemaMapHashMap.containsKey(schema))
                    {
                        continue;
                    }
                    m_hasSchemaMap = true;
                    m_schemaMapHashMap.put(schema, schema);
                }
            }
            else
            {
                // a quick compare => include only those from the scope
                // the list of schemas could either come from
                // the scope specification or the original thorough
                // scope specification (in case of comparison ran in object mode)
                HashSet includeSchemas = null;
                // hence a check to see if it was thorough compare in object mode
                if (getObjectMode())
                {
                    // true => means comparison was originally run in object mode
                    // hence get the scope from thorough scope specification
                    String ssStmt =
                        "SELECT DISTINCT schema " + "FROM mgmt_cm_scopespec_names "
                            + "WHERE ss_guid = ? " + "AND schema IS NOT NULL";
                    // The scope's distinct schemas are read through the main repository
                    // connection.
                    call = (OracleCallableStatement) getReposConnection().prepareCall(ssStmt);
                    call.setRAW(1, getScopeSpecID());
                    rs = call.executeQuery();
                    includeSchemas = new HashSet();
                    while (rs != null && rs.next())
                    {
                        String schema = rs.getString(1);
                        includeSchemas.add(schema);
                    }
                    JDBCUtil.close(call, rs);
                }
                else
                {
                    // simply get the included schemas
					includeSchemas = getSchemaHashSet();
                }
                // Identity entries are added for scope schemas not already a left or right name of
                // the map.
                if (includeSchemas != null)
                {
                    // now for every schema in the include list,
                    // add it to the MAP if it is not is the RHS of
                    // any already existing entry
                    Iterator si = includeSchemas.iterator();
                    while (si.hasNext())
                    {
                        String schema = (String) si.next();
                        if (mappedRightEntries.contains(schema) || m_schemaMapHashMap.containsKey(schema))
                        {
                            continue;
                        }
                        m_hasSchemaMap = true;
                        m_schemaMapHashMap.put(schema, schema);
                    }
                }
            }
        }
        finally
        {
            JDBCUtil.close(rs);
            JDBCUtil.close(stmt);
            JDBCUtil.close(call);
        }
    }

    private ResultSet getBaselineVersionSchemas(RAW blID, int blVersion, OracleCallableStatement call)
            throws SQLException
    {
        // The version is bound twice to test first_version and last_version.
        call = (OracleCallableStatement) getReposConnection().prepareCall(s_getBaselineVersionSchemas);
        call.setRAW(1, blID);
        call.setInt(2, blVersion);
        call.setInt(3, blVersion);
        return call.executeQuery();
    }

    private ResultSet getDatabaseSchemas(Connection dbConn, OracleCallableStatement call) throws SQLException
    {
        call = (OracleCallableStatement) dbConn.prepareCall(s_getDatabaseSchemas);
        return call.executeQuery();
    }

    private String getPrevExecID() throws SQLException
    {
        // Execution ID of the highest lower-numbered version regardless of status; null when there
        // is none.
        String execID = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt =
                repConn.prepareStatement("select rawtohex(job_execution_id) "
                    + "from mgmt_cm_comparison_versions "
                    + "where comparison_guid = hextoraw(?) "
                    + "and comparison_version = "
                    + "(select max(comparison_version) "
                    + "from mgmt_cm_comparison_versions "
                    + "where comparison_guid = hextoraw(?) "
                    + "and comparison_version < ?)");
            stmt.setString(1, getCMObjectID());
            stmt.setString(2, getCMObjectID());
            stmt.setInt(3, getVersion());
            rs = stmt.executeQuery();
            if (rs.next()) execID = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return execID;
    }

    private int getPreviousVersion() throws SQLException
    {
        // Queried once per instance and then served from m_previousVersion.
        if (m_previousVersion == -1)
        {
            PreparedStatement stmt = null;
            ResultSet rs = null;
            Connection repConn = getReposConnection();
            try
            {
                stmt = repConn.prepareStatement(s_getPrevVersion);
                stmt.setString(1, getCMObjectID());
                stmt.setInt(2, getVersion());
                rs = stmt.executeQuery();
                if (rs.next())
                    m_previousVersion = rs.getInt(1);
                else
                    m_previousVersion = 0;
            }
            finally
            {
                JDBCUtil.close(stmt, rs);
            }
        }
        return m_previousVersion;
    }

    private void setCompareDate() throws SQLException
    {
        OracleCallableStatement call = null;
        try
        {
            // Stores the compare date for this version and execution.
            call =
                (OracleCallableStatement) getReposConnection().prepareCall(
                    "begin mgmt_cm.set_compare_date(hextoraw(?), ?, ?); end;");
            call.clearParameters();
            call.setString(1, getCMObjectID());
            call.setInt(2, getVersion());
            call.setString(3, getExecutionID());
            call.execute();
            if (s_log.isDebugEnabled()) s_log.debug("setCompareDate.");
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            JDBCUtil.close(call);
        }
    }

    private void initSchemaMapGTT(EMConnection conn) throws SQLException
    {
        // create global tmp table (ORA-00955: table already exists is ignored)
        try
        {
            // Created on the source connection when missing; with ON COMMIT PRESERVE ROWS its rows
            // persist across commits for the session.
            conn.executeDDL("CREATE GLOBAL TEMPORARY TABLE MGMT$CM_SCHEMAMAP_GTT (" + 

            "LEFT_SCHEMA VARCHAR2(30) NOT NULL, " + "RIGHT_SCHEMA VARCHAR2(30) NOT NULL, "
                + "CONSTRAINT MGMT$CM_SCHEMAMAP_GTT_UC "
                + "UNIQUE (LEFT_SCHEMA, RIGHT_SCHEMA)) ON COMMIT PRESERVE ROWS");
        }
        catch (SQLException e)
        {
            if (e.getErrorCode() != 0x3bb)
            {
                if (s_log.isDebugEnabled()) s_log.info("init (MGMT$CM_SCHEMAMAP_GTT): " + e.getMessage());
                throw e;
            }
        }
        getReposConnection();
        PreparedStatement insertStmt = null;
        try
        {
            insertStmt =
                conn.prepareStatement("INSERT INTO mgmt$cm_schemamap_gtt (left_schema, right_schema) "
                    + "VALUES (?, ?)");
            // Every map entry, identity ones included, is inserted into the table.
            Set smEntries = m_schemaMapHashMap.entrySet();
            Iterator smIter = smEntries.iterator();
            Map.Entry smEntry;
            while (smIter.hasNext())
            {
                smEntry = (Map.Entry) smIter.next();
                String leftSchema = (String) smEntry.getKey();
                String rightSchema = (String) smEntry.getValue();
                // feed each entry into the tmp table
                insertStmt.clearParameters();
                insertStmt.setString(1, leftSchema);
                insertStmt.setString(2, rightSchema);
                try
                {
                    insertStmt.execute();
                }
                catch (SQLException e)
                {
                    // unique constraint violated: stop inserting
                    if (e.getErrorCode() == 0x1)
                    {
                        return;
                    }
                    throw e;
                }
            }
        }
        finally
        {
            JDBCUtil.close(insertStmt);
        }
    }

    private void cleanupSchemaMapGTT(EMConnection conn) throws SQLException
    {
        // drop global tmp table
        try
        {
            // Truncate then drop; errors are logged only when debug logging is on and are never
            // thrown.
            conn.executeDDL("TRUNCATE TABLE MGMT$CM_SCHEMAMAP_GTT");
            conn.executeDDL("DROP TABLE MGMT$CM_SCHEMAMAP_GTT");
        }
        catch (SQLException e)
        {
            if (e.getErrorCode() != 14452)
            {
                if (s_log.isDebugEnabled()) s_log.info("cleanupObjsGTT: " + e.getMessage());
            }
        }
    }

    @Override
    protected String getSSIDCall()
    {
        // Scope spec ID lookup used by the base class for comparisons.
        return "begin ? := mgmt_cm.get_comparison_scope_spec(hextoraw(?)); end;";
    }

    private void setDiffXSLProcessor()
    {
        // Creates the differ, XSL processor and stylesheet cache used by diffObjects; without a
        // servlet context the stylesheet path is built under m_XSLRoot.
        m_differ = new CMDiff(getLogicalSQLCompare(),getIgnorePartition());
        m_cmxslProcessor = new XSLProcessor();
        m_cmsstCache = new CMStylesheetCache(getServletContext());
        if (getServletContext() == null)
        {
            m_cmsstCache.setXslPath(m_XSLRoot + GenMdDDLBean.WEBAPPS_XSL_PATH + GenMdDDLBean.FILE_SEPARATER + "cmxsl"
                + GenMdDDLBean.FILE_SEPARATER);
        }
    }

    private String getMappedObjsSQL(Connection conn)
    {
        // Right-side schema object query: objects owned by a mapped right schema are reported
        // under the left name, so both sides sort and match on the same names. Tables and, from
        // 10.0, indexes come from separate branches; public synonyms pointing into mapped right
        // schemas are added when requested.
        String decodeIndex = ", 'INDEX', " + 1;
        String omitIndex = " ";
        String getIndexes = " ";
        String excludeRecycle = " ";
        String patternClause = " ";
        String pubSynSelect = " ";

        if (patternsUsed())
        {
            patternClause = " AND " + getPatternClause("object_name") + " ";
        }

        // From 10.0 indexes move to their own branch and recycle-bin objects are excluded.
        if (((EMConnection) conn).isVersionEqualOrHigher("10.0"))
        {
            decodeIndex = " ";
            omitIndex = "AND d.object_type != 'INDEX' ";
            excludeRecycle = "AND d.object_id NOT IN (SELECT obj# FROM sys.recyclebin$) ";
            // get indexes only from mapped schemas
            getIndexes =
                "UNION "
                // object type
                    + "SELECT 1, "
                    // schema name
                    + "sm.left_schema, "
                    // object name
                    + "d.object_name, "
                    // last ddl time
                    + "d.last_ddl_time, "
                    // timestamp
                    + "null "
                    // from clause
                    + "FROM dba_objects d, "
                    + "mgmt$cm_schemamap_gtt sm, "
                    + "sys.ind$ i "
                    // where clause
                    + "WHERE d.owner = sm.right_schema "
                    + "AND d.object_type = 'INDEX' AND d.object_type IN "
                    + getTypeList()
                    // ignore generated indexes
                    + " AND d.generated='N' "
                    + " AND d.object_id = i.obj# AND bitand(i.property, 8208) != 8208 "
                    // ignore objects in recyclebin
                    + excludeRecycle + patternClause;
        }

        if (getIncludePublicSynonyms() && (!includesPublic() || (getTypemask() & 16) == 0))
        {
            // Add only PUBLIC synonyms pointing to schemas in our candidate set
            pubSynSelect =
                " UNION ALL "
                    + "SELECT 4, o.owner, o.object_name, o.last_ddl_time, null "
                    + "FROM dba_objects o, dba_synonyms s, mgmt$cm_schemamap_gtt sm "
                    + "WHERE o.owner = 'PUBLIC' "
                    + "AND o.owner = s.owner "
                    + "AND s.table_owner = sm.right_schema "
                    + "AND o.object_name = s.synonym_name " + patternClause;
        }

        return
        // types - 1 index, 2 view, 3 trigger, 4 synonym, 5 package, 6 package body,
        // 7 procedure, 8 function, 9 sequence, 0 table, 13 cluster
            "SELECT * FROM "
                + "("
                // types
                + "SELECT decode ("
                + "d.object_type "
                + decodeIndex
                + ", 'VIEW', "
                + 2
                + ""
                + ", 'TRIGGER', "
                + 3
                + ""
                + ", 'SYNONYM', "
                + 4
                + ""
                + ", 'PACKAGE', "
                + 5
                + ""
                + ", 'PACKAGE BODY', "
                + 6
                + ""
                + ", 'PROCEDURE', "
                + 7
                + ""
                + ", 'FUNCTION', "
                + 8
                + ""
                + ", 'SEQUENCE', "
                + 9
                + ""
                + ", 'CLUSTER', "
                + 13
                + ""
                + ", -1), "
                // schema name
                + "sm.left_schema, "
                // object name
                + "d.object_name, "
                // last ddl time
                + "d.last_ddl_time, "
                // timestamp
                + "null "
                // from clause
                + "FROM dba_objects d, "
                // mapped schemas
                + "mgmt$cm_schemamap_gtt sm "
                // where clause
                + "WHERE d.owner = sm.right_schema "
                // limit to types
                + "AND d.object_type IN "
                + getTypeList()
                // types handled elsewhere or not supported
                + " AND d.object_type != 'DATABASE LINK' "
                + "AND d.object_type != 'MATERIALIZED VIEW' "
                + "AND d.object_type != 'TYPE' "
                + "AND d.object_type != 'TYPE BODY' "
                + "AND d.object_type != 'TABLE' "
                // ignore generated objects
                + " AND d.generated='N' "
                + omitIndex
                // ignore objects in recyclebin
                + excludeRecycle
                // kind of objects (based on name pattern)
                + patternClause
                // get tables (separate to exclude nested/partition tables)
                + "UNION "
                // object type
                + "SELECT "
                + 0
                + ", "
                // schema name
                + "sm.left_schema, "
                // object name
                + "d.object_name, "
                // last ddl time
                + "d.last_ddl_time, "
                // timestamp
                + "null "
                // from clause
                + "FROM dba_objects d, "
                // mapped schemas
                + "mgmt$cm_schemamap_gtt sm, "
                + "sys.tab$ t "
                // where clause
                + "WHERE d.owner = sm.right_schema "
                + "AND d.object_type = 'TABLE' AND d.object_type IN "
                + getTypeList()
                // ignore partitions
                + " AND d.object_id = t.obj# AND bitand(t.property, 512+8192) = 0 "
                // and nested tables
                + " AND bitand(t.flags, 536870912) = 0 "
                // ignore objects in recyclebin
                + excludeRecycle
                // kind of objects (based on name pattern)
                + patternClause + getIndexes + pubSynSelect +
                // just sort
                ") ORDER BY 1 ASC, 2 ASC, 3 ASC";
    }

// Builds the query for the objects of the mapped left schemas, ordered by
// object type, owner and name.
private String getLeftMappedObjsSQL(Connection conn) throws SQLException
	{
	// Mirrors getMappedObjsSQL but matches and reports owners through sm.left_schema, so live
	// names are used as they are.
	StringBuffer leftSB = new StringBuffer(900);
	String leftPatternSelectPredicate = " ";
	String indexDDLTimeCol = ", 'INDEX', 1";
	String indexPredicate = " ";
	String noIndexPredicate = " ";
	String leftRecycleBinPredicate = " ";

	if (patternsUsed())
		{
		leftPatternSelectPredicate = " AND " + getPatternClause("object_name") + " ";
		}

	if (((EMConnection) conn).isVersionEqualOrHigher("10.0"))
		{
		// From 10.0 on, indexes are selected in a separate branch and
		// recycle bin objects are left out.
		indexDDLTimeCol = " ";
		noIndexPredicate = "AND d.object_type != 'INDEX' ";

		leftRecycleBinPredicate = "AND object_id NOT IN " +
			"(SELECT obj# FROM sys.recyclebin$) ";

		indexPredicate = "UNION " +
			"SELECT 1, d.owner, d.object_name, d.last_ddl_time, null FROM " +
			"dba_objects d, mgmt$cm_schemamap_gtt sm, sys.ind$ i " +
			"WHERE d.owner = sm.left_schema AND d.object_type = 'INDEX' AND " +
			"d.object_type IN " + getTypeList() + " AND d.generated='N' " +
			" AND d.object_id = i.obj# AND bitand(i.property, 8208) != 8208 " +
				leftRecycleBinPredicate + leftPatternSelectPredicate;
		}

	// Public synonyms that point into a mapped left schema.
	String leftPublicSynonymsPredicate = " ";
	if (getIncludePublicSynonyms() &&
		(!includesPublic() || ((getTypemask() & 16) == 0) ))
		{
		leftPublicSynonymsPredicate = " UNION ALL " +
			"SELECT " + 4 + ", o.owner, " +
			"o.object_name, o.last_ddl_time, null " +
			"FROM dba_objects o, dba_synonyms s, mgmt$cm_schemamap_gtt sm "+
			"WHERE o.owner = 'PUBLIC' AND " +
			"o.owner = s.owner AND " +
			"s.table_owner = sm.left_schema AND " +
			"o.object_name = s.synonym_name ";
		leftPublicSynonymsPredicate = leftPublicSynonymsPredicate +
			leftPatternSelectPredicate;
		}

	leftSB.append("SELECT * FROM (SELECT ").
		append("decode (d.object_type ").append(indexDDLTimeCol).
		append(", 'VIEW', ").append(2).
		append(", 'TRIGGER', ").append(3).
		append(", 'SYNONYM', ").append(4).
		append(", 'PACKAGE', ").append(5).
		append(", 'PACKAGE BODY', ").append(6).
		append(", 'PROCEDURE', ").append(7).
		append(", 'FUNCTION', ").append(8).
		append(", 'SEQUENCE', ").append(9).
		append(", 'CLUSTER', ").append(13).
		append(", -1), d.owner, d.object_name, d.last_ddl_time, null ").
		append("FROM dba_objects d, mgmt$cm_schemamap_gtt sm  ").
		append("WHERE d.owner = sm.left_schema ").
		append(" AND d.object_type IN ").append(getTypeList()).
		append(" AND d.object_type != 'DATABASE LINK' ").
		append("AND d.object_type != 'MATERIALIZED VIEW' ").
		append("AND d.object_type != 'TYPE' ").
		append("AND d.object_type != 'TYPE BODY' ").
		append("AND d.object_type != 'TABLE' ").
		append(" AND d.generated='N' ").
		append(noIndexPredicate).
		append(leftRecycleBinPredicate).
		append(leftPatternSelectPredicate).
		append("UNION ").
		append("SELECT ").append(0).
		append(", d.owner, d.object_name, d.last_ddl_time, null ").
		append("FROM dba_objects d, mgmt$cm_schemamap_gtt sm, sys.tab$ t  ").
		append("WHERE d.owner = sm.left_schema ").
		append("AND d.object_type = 'TABLE' ").
		append("AND d.object_type IN ").append(getTypeList()).
		append(" AND d.object_id = t.obj# AND bitand(t.property, 512+8192) = 0 ").
		append(" AND bitand(t.flags, 536870912) = 0 ").
		append(leftRecycleBinPredicate).
		append(leftPatternSelectPredicate).
		append(indexPredicate).
		append(leftPublicSynonymsPredicate).
		append(") ").
		append("ORDER BY 1 ASC, 2 ASC, 3 ASC");

	return(leftSB.toString());

	}


private void setComparisonJobExecutionID() throws SQLException
	{
	OracleCallableStatement call = null;

	try {
		// Stores the job execution ID against this comparison version.
		call = (OracleCallableStatement) getReposConnection().prepareCall(s_setComparisonExecutionID);
		call.clearParameters();
		call.setString(1, getCMObjectID());
		call.setInt(2, getVersion());
		call.setString(3, getExecutionID());
		call.execute();
		if (s_log.isDebugEnabled()) s_log.debug("setComparisonExecutionID.");
	} catch (SQLException e) {
		e.printStackTrace();
		throw e;
	} finally {
		JDBCUtil.close(call);
	}
	}


	// Objects named in the scope, looked up in the right schema and reported
	// under the left schema. MV logs are read from dba_mview_logs.
	private static final String s_mappedObjectModeSQL =
	"SELECT * FROM " +
	"( SELECT decode (d.object_type " +
	", 'TABLE', 0" +
	", 'INDEX', 1" +
	", 'VIEW', 2" +
	", 'TRIGGER', 3" +
	", 'SYNONYM', 4" +
	", 'PACKAGE', 5" +
	", 'PACKAGE BODY', 6" +
	", 'PROCEDURE', 7" +
	", 'FUNCTION', 8" +
	", 'SEQUENCE', 9" +
	", 'DATABASE LINK', 10" +
	", 'MATERIALIZED VIEW', 11" +
	", 'CLUSTER', 13" +
	", 'TYPE', 19" +
	", -1), sm.left_schema, d.object_name, d.last_ddl_time, null " +
	" FROM dba_objects d, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm " +
	" WHERE d.object_name = t1.name " +
	" AND d.owner = sm.right_schema " +
	" AND t1.schema = sm.left_schema " +
	" AND d.object_type = t1.object_type " +
	"UNION SELECT " + 12 + ", sm.left_schema, l.log_table, " +
	"null, l.master " +
	"  FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm " +
	"  WHERE l.log_owner = sm.right_schema " +
		" AND t1.schema = sm.left_schema " +
		"    AND l.log_table = t1.name " +
		"    AND t1.object_type = '" +
		intTypeToMDAPIType(MVIEW_LOG_MATCH) + "') " +
	" ORDER BY 1 ASC, 2 ASC, 3 ASC";


	// Objects named in the scope, looked up in the left schema.
	private static String s_mappedLeftObjModeSQL =
	"SELECT * FROM ( " +
	" SELECT decode (d.object_type " +
	", 'TABLE', 0" +
	", 'INDEX', 1" +
	", 'VIEW', 2" +
	", 'TRIGGER', 3" +
	", 'SYNONYM', 4" +
	", 'PACKAGE', 5" +
	", 'PACKAGE BODY', 6" +
	", 'PROCEDURE', 7" +
	", 'FUNCTION', 8" +
	", 'SEQUENCE', 9" +
	", 'DATABASE LINK', 10" +
	", 'MATERIALIZED VIEW', 11" +
	", 'CLUSTER', 13" +
	", 'TYPE', 19" +
	", -1), d.owner, d.object_name, d.last_ddl_time, null " +
	" FROM dba_objects d, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm " +
	" WHERE d.object_name = t1.name " +
	" AND d.owner = sm.left_schema " +
	" AND t1.schema = sm.left_schema " +
	" AND d.object_type = t1.object_type " +
	"UNION SELECT " + 12 + ", l.log_owner, l.log_table, " +
	"null, l.master " +
	"  FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm " +
	"  WHERE l.log_owner = sm.left_schema " +
		" AND t1.schema = sm.left_schema " +
		"    AND l.log_table = t1.name " +
		"    AND t1.object_type = '" +
		intTypeToMDAPIType(MVIEW_LOG_MATCH) + "') " +
	" ORDER BY 1 ASC, 2 ASC, 3 ASC";

        /**
         * Columns match the baseline comment query: type, owner, table, column, null hash and
         * comment text in column 6, with the table comment (null column) first.
         */
        private static String s_getOneObjCommentsSQL = "select * from " +
		"(" +
                "select ? \"TYPE\", ? \"OWNER\", " +
		"table_name, null \"COLUMN_NAME\", "+
		"null \"HASH_KEY\", comments from dba_tab_comments where " +
		"table_type = ? and owner = ? and table_name = ? and comments is not null " +
		"union all select ?, ?, table_name, column_name, null, comments " +
		"from dba_col_comments where owner = ? and table_name = ? and comments is not null" +
		") order by 1, 2, 3, 4 nulls first";

        /**
         * Comment definitions of one baseline object within the version range; column 6 holds the
         * compressed XML getCommentText expands.
         */
        private static String s_getOneBlObjCommentsSQL = "select base_object_type, ? \"BASE_OBJECT_SCHEMA\", " +
		"base_object_name, base_object_column, null, definition from mgmt_cm_baseline_dependents where " +
		"baseline_guid = ? and base_object_type = ? and base_object_schema = ? and base_object_name = ? and " +
		"first_version <= ? and last_version >= ? order by 1, 2, 3, 4 nulls first";

	/**
	 * Unscoped: objects with no schema plus types 10, 11, 12 and 19, null schemas first.
	 */
	private static String s_getBLNonSchemaNonMtimeObjectsSQL = "select object_type, object_schema, object_name, null, hash_value from "+
	"mgmt_cm_baseline_objects where baseline_guid = ? and (object_schema is null or object_type = 10 or " +
	"object_type = 11 or object_type = 12 or object_type = 19) and first_version <= ? and last_version >= ? order by " +
	"object_type asc, object_schema asc nulls first, object_name asc";


	/**
	 * Scoped variant: schema-less objects of in-scope types, plus types 10, 11, 12 and 19 in
	 * mapped left schemas, and, depending on bit 2 of the scope flags, either unmapped baseline
	 * schemas or the scope's listed schemas.
	 */
	private String getScopedBLNonSchemaNonMtimeObjectsSQL(boolean MVLogs)
		{
		String patternClause = " ";
		if (patternsUsed())
			patternClause = " AND " + getPatternClause("object_name", MVLogs);

		String theSQL = "select * from ( " +
		"select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value from "+
		"mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss " +
		"where bo.baseline_guid = ? " +
		"and ss.ss_guid = ? " +
		"and bo.object_schema is null " +
		"and bitand(ss.object_types, power(2,bo.object_type)) != 0 "+
		"and bo.first_version <= ? and bo.last_version >= ? " +
		"UNION ALL " +
		"select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value from " +
		"mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss, " +
		"(SELECT left_schema \"LEFT_SCHEMA\" FROM mgmt_cm_schema_maps WHERE " +
		"owner_id = hextoraw(?) UNION ALL SELECT DISTINCT bo.object_schema \"LEFT_SCHEMA\" " +
		"FROM mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss " +
		"WHERE ss.ss_guid = ? " +
		"AND bitand(ss.flags, 2) != 0 " +
		"AND bo.baseline_guid = ? " +
		"AND bo.object_schema IS NOT NULL " +
		"AND bo.object_schema NOT IN " +
		"( SELECT left_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -2) " +
		"UNION SELECT name \"LEFT_SCHEMA\" FROM mgmt_cm_scopespec_names ssn, mgmt_cm_scopespecs ss " +
		"WHERE ssn.ss_guid = ? and ss.ss_guid = ssn.ss_guid " +
		"AND bitand(ss.flags, 2) = 0 " +
		"AND ssn.match_types = -2 " +
		"AND ssn.name NOT IN ( SELECT left_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) ) ) vsm " +

		"where bo.baseline_guid = ? " +
		"  and ss.ss_guid = ? " +
		"  and bo.object_schema = vsm.left_schema " +
		"  and bitand(ss.object_types, power(2,bo.object_type)) != 0 " +
			"  and (bo.object_type = 10 " +
                        "    or bo.object_type = 19 " +
                        "    or bo.object_type = 11 " +
                        "    or bo.object_type = 12) " +
			"and bo.first_version <= ? and bo.last_version >= ? " +
			patternClause + ") " +
		"order by object_type asc, object_schema asc nulls first, object_name asc";

		return theSQL;
		}

	// Same as getScopedBLNonSchemaNonMtimeObjectsSQL, but the baseline objects are
	// matched on the right schema and reported under the left schema.
	private String getScopedMappedBLNonSchemaNonMtimeObjectsSQL(boolean MVLogs)
		{
		String patternClause = " ";
		if (patternsUsed())
			patternClause = " AND " + getPatternClause("object_name", MVLogs);

		// Identity rows (name mapped to itself) let unmapped schemas join on right_schema too,
		// while rows are reported under left_schema.
		String theSQL = "select * from ( " +
		"select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value from "+
		"mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss " +
		"where bo.baseline_guid = ? " +
		"and ss.ss_guid = ? " +
		"and bo.object_schema is null " +
		"and bitand(ss.object_types, power(2,bo.object_type)) != 0 "+
		"and bo.first_version <= ? and bo.last_version >= ? " +
		"UNION ALL " +
		"select bo.object_type, vsm.left_schema, bo.object_name, null, bo.hash_value from " +
		"mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss, " +
		"(SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" " +
		"FROM mgmt_cm_schema_maps WHERE " +
		"owner_id = hextoraw(?) UNION ALL SELECT DISTINCT bo.object_schema \"LEFT_SCHEMA\", " +
		"bo.object_schema \"RIGHT_SCHEMA\" " +
		"FROM mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss " +
		"WHERE ss.ss_guid = ? " +
		"AND bitand(ss.flags, 2) != 0 " +
		"AND bo.baseline_guid = ? " +
		"AND bo.object_schema IS NOT NULL " +
		"AND bo.object_schema NOT IN " +
		"( SELECT left_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -2) " +
			"UNION SELECT DISTINCT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" FROM mgmt_cm_scopespec_names ssn, " +
			"mgmt_cm_scopespecs ss WHERE ssn.ss_guid = ? and ss.ss_guid = ssn.ss_guid " +
			"AND bitand(ss.flags, 2) = 0 " +
			"AND ssn.match_types = -2 " +
			"AND ssn.name NOT IN ( SELECT left_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
			"UNION ALL SELECT right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) ) ) vsm " +
		"where bo.baseline_guid = ? " +
		"  and ss.ss_guid = ? " +
		"  and bo.object_schema = vsm.right_schema " +
		"  and bitand(ss.object_types, power(2,bo.object_type)) != 0 " +
			"  and (bo.object_type = 10 " +
                        "    or bo.object_type = 19 " +
                        "    or bo.object_type = 11 " +
                        "    or bo.object_type = 12) " +
			"and bo.first_version <= ? and bo.last_version >= ? " +
			patternClause + ") " +
		"order by 1 asc, 2 asc nulls first, 3 asc";

		return theSQL;
		}

	/**
	 * Same call compareInitParams writes out inline for baseline parameters.
	 */
	private static final String s_getBLInitParams =
	"begin " +
		"MGMT_CM.GET_BASELINE_VERSION_INIT_PRMS(?, ?, ?); " +
	"end;";

	/**
	 * Same call compareInitParams writes out inline for stored parameters.
	 */
	private static final String s_getCompInitParams =
	"begin " +
		"MGMT_CM.GET_COMP_VERSION_INIT_PARAMS(hextoraw(?), ?, ?); " +
	"end;";

	private static String s_getLeftSchemasSQL =
	"select left_schema from mgmt_cm_schema_maps where owner_id = hextoraw(?)";

	private static final String s_getPrevExecIdSQL = "select rawtohex(job_execution_id) " +
	"from mgmt_cm_comparison_versions " +
	"where comparison_guid = hextoraw(?) and comparison_version = " +
		"(select max(comparison_version) from mgmt_cm_comparison_versions " +
		"where comparison_guid = hextoraw(?) and comparison_version < ?)";

	private static final String s_setComparisonExecutionID =
	"begin mgmt_cm.set_comparison_execution_id(hextoraw(?), ?, ?); end;";

	private static String s_getBaselineObj = "begin mgmt_cm.get_baseline_version_objects( ?, ?, ? ); end;";

	private static final String s_getBaselineOwner =
	"select baseline_owner from mgmt_cm_baselines where baseline_guid = hextoraw(?)";

	private static final String s_getComparisonJobOwner =
	"select job_owner from mgmt_job, mgmt_job_exec_summary where " +
	"mgmt_job.job_id = mgmt_job_exec_summary.job_id and " +
	"mgmt_job_exec_summary.execution_id = hextoraw(?)";



	// Comparison state and hash values of one object.
	class CompareRecord
	{
	/**
	 * State uses the stored-state numbers 1 to 5; reportParseResult and processLeftovers read and
	 * adjust it.
	 */
	private int m_state;
	private String m_leftHash = null;
	private String m_rightHash = null;
	private String m_grantsHash = null;
	private String m_commentsHash = null;
	/**
	 * Set when the object's row must be rewritten; only modified records, or ones with changed
	 * grants, are written.
	 */
	private boolean m_modified = false;

	CompareRecord(int state, String leftHash, String rightHash, String grantsHash, String commentsHash)
		{
		m_state = state;
		m_leftHash = leftHash;
		m_rightHash = rightHash;
		m_grantsHash = grantsHash;
		m_commentsHash = commentsHash;
		}

	void setState(int newState)
		{
		m_state = newState;
		}

	int getState()
		{
		return m_state;
		}


	void setLeftHash(String newHash)
		{
		m_leftHash = newHash;
		}

	String getLeftHash()
		{
		return m_leftHash;
		}

	void setRightHash(String newHash)
		{
		m_rightHash = newHash;
		}

	String getRightHash()
		{
		return m_rightHash;
		}


	String getGrantsHash()
		{
		return m_grantsHash;
		}


	String getCommentsHash()
		{
		return m_commentsHash;
		}

	void setModified(boolean m)
		{
		m_modified = m;
		}

	boolean getModified()
		{
		return m_modified;
		}
	}

}

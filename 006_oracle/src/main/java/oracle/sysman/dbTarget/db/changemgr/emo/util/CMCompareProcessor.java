package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.job.CaptureBaselineJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMStylesheetCache;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

/**
 * Runs a comparison: records the comparison version, resolves the left and
 * right sources (baselines or database), prepares relative baselines, runs the
 * comparison and writes its final status.
 */
public class CMCompareProcessor extends CMProcessor
{
  // results returned from the compare queries
  private int             m_sameddl_count             = 0;
  private int             m_2nd_sameddl_count         = 0;
  private int             m_sametimestamp_count       = 0;
  private int             m_difddl_sameobj_count      = 0;

  // class variables for tracking the time taken to run compare
  private long            blS                         = 0;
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

  /** The EMConnection to the left source database. */
  private Connection      m_leftConn;
  /** The EMConnection to the right source database. */
  private Connection      m_rightConn;
  /**
  * The comparison source type on the left side.
  */
  private String          m_leftType;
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
  /**
  * A boolean flag indicating whether this comparison has a schema map.
  */
  private boolean         m_hasSchemaMap              = false;

  /**
  * A boolean flag indicating whether this comparison has any mapped entries.
  */
  private boolean         m_hasMappedEntries          = false;

  /** A map of all the schema map in this comparison. */
  private HashMap         m_schemaMapHashMap          = null;
  /** A reverse map of all the schema map in this comparison. */
  private HashMap         m_schemaMapRevHashMap       = null;

  /**
  * A boolean flag indicating whether the source database is both the left and
  * right source.
  */
  private boolean         m_sameSourceDB              = false;

  /** A String holding the list of schemas coming from the left source database. */
  private String          m_leftSchemas;

  /** A String holding the list of schemas coming from the right source database. */
  private String          m_rightSchemas;

  private OracleCallableStatement m_addToCompStmt             = null;

  private OracleCallableStatement m_removeFromCompStmt        = null;
  private OracleCallableStatement m_addInitParamStmt          = null;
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

  /**
   * m_first is set in process() from the previous version, and m_previousVersion starts at -1.
   */
  private boolean           m_first                     = false;
  private int               m_previousVersion           = -1;

  private HashMap           m_blHashMap                 = null;

  private Thread            m_leftBLThread              = null;
  private Thread            m_rightBLThread             = null;

  private RAW               m_leftTempBLID              = null;
  private RAW               m_rightTempBLID             = null;

  private EMConnection      m_leftTempBLConn            = null;
  private EMConnection      m_rightTempBLConn           = null;

  private Thread            m_leftRelativeBLThread      = null;
  private Thread            m_rightRelativeBLThread     = null;

  private EMConnection      m_leftRelativeBLConn        = null;
  private EMConnection      m_rightRelativeBLConn       = null;

  private Connection        m_leftRelativeSrcConn       = null;
  private Connection        m_rightRelativeSrcConn      = null;

  /**
   * Versions at or below LATEST_VERSION (0) denote a relative baseline version that is resolved at
   * run time.
   */
  private static final int  LATEST_VERSION              = 0;

  /**
   * Values for m_staticSide, set in process() from the two source types.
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
  public static final int   FIRST_VERSION               = -99999;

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

  private static final String s_addComparisonVersion    = "begin ? := mgmt_cm.add_comparison_version(hextoraw(?)); end;";

  /**
   * Written and committed before the comparison runs, so the row holds the resolved versions even
   * if the run later fails.
   */
  private static final String s_writeCompVersions       = "update mgmt_cm_comparison_versions set left_version = ?, "
                                                          + "right_version = ? "
                                                          + "where comparison_guid = hextoraw(?) and "
                                                          + "comparison_version = ?";

  /**
   * The final write sets the status together with the versions. It runs in the finally block
   * whatever the outcome.
   */
  private static final String s_writeCompStatus         = "update mgmt_cm_comparison_versions set version_status = ?, "
                                                          + "left_version = ?, right_version = ? "
                                                          + "where comparison_guid = hextoraw(?) and "
                                                          + "comparison_version = ?";

  private static final String s_getCompInfoSQL          = "SELECT left_type, left_id, left_version, right_type, "
                                                          + "right_id, right_version "
                                                          + "FROM mgmt_cm_comparisons "
                                                          + "WHERE comparison_guid = hextoraw(?)";

  private static final String s_getPrevCompBLVersions   = "select left_version, right_version from "
                                                          + "mgmt_cm_comparison_versions where "
                                                          + "comparison_guid = hextoraw(?) and "
                                                          + "comparison_version = ?";

  /**
   * ON COMMIT PRESERVE ROWS keeps the mapping rows across the commits made during a run. The
   * unique constraint rejects a duplicate left/right schema pair.
   */
  private static final String s_createSMGTTSql          = "CREATE GLOBAL TEMPORARY TABLE MGMT$CM_SCHEMAMAP_GTT (LEFT_SCHEMA VARCHAR2(30) NOT NULL, RIGHT_SCHEMA VARCHAR2(30) NOT NULL, CONSTRAINT MGMT$CM_SCHEMAMAP_GTT_UC UNIQUE (LEFT_SCHEMA, RIGHT_SCHEMA)) ON COMMIT PRESERVE ROWS";

  private static final String s_truncateSchemaMapGTTSql = "TRUNCATE TABLE MGMT$CM_SCHEMAMAP_GTT";

  private static final String s_dropSchemaMapGTTSql     = "DROP TABLE MGMT$CM_SCHEMAMAP_GTT";

  private static final String s_getSchemaMapEntriesSQL  = "SELECT left_schema, right_schema "
                                                          + "FROM mgmt_cm_schema_maps WHERE "
                                                          + "owner_id = hextoraw(?)";

  private static final String s_getObjModeSSSchemasSQL  = "SELECT DISTINCT schema "
                                                          + "FROM mgmt_cm_scopespec_names "
                                                          + "WHERE ss_guid = ? AND schema IS NOT NULL";

  private static final String s_setCompareDate          = "begin mgmt_cm.set_compare_date(hextoraw(?), ?, ?); " + "end;";

  private static final String s_insertSMEntryToGTTSQL   = "INSERT INTO mgmt$cm_schemamap_gtt "
                                                          + "(left_schema, right_schema) VALUES (?, ?)";

  private static final String s_getCompVersionObjsSQL   = "BEGIN "
                                                          + "MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( "
                                                          + "hextoraw(?), "
                                                          + "?, "
                                                          + "?, "
                                                          + "?); end;";

  /**
   * leftStatic() and rightStatic() hold only for STATIC_BL. Anything not DATABASE counts as a
   * baseline, including a side whose type has not been set yet.
   */
  private boolean leftStatic()
  {
    return m_leftSourceType == STATIC_BL;
  }

  private boolean rightStatic()
  {
    return m_rightSourceType == STATIC_BL;
  }

  private boolean leftDynamic()
  {
    return !leftStatic();
  }

  private boolean rightDynamic()
  {
    return !rightStatic();
  }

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
   * A left or right connection may be null. The cleanup in process() skips a null side.
   */
  public CMCompareProcessor( String comparisonID, String execID, Connection reposConn, Connection leftConn,
                             Connection rightConn, ServletContext servletContext, Locale locale )
  {
    super( comparisonID, execID, reposConn, servletContext, locale );
    m_leftConn = leftConn;
    m_rightConn = rightConn;
  }

  public CMCompareProcessor( RAW comparisonID, Connection reposConn, Connection leftConn, Connection rightConn )
  {
    super( comparisonID, reposConn );
    m_leftConn = leftConn;
    m_rightConn = rightConn;
  }

  @Override
  public void process() throws SQLException, Exception
  {
    // The superclass processing runs before a comparison version is added.
    super.process();
    OracleCallableStatement call = null;
    boolean committed = false;
    int version = -1;
    Connection repConn = getReposConnection();

    boolean exceptionThrown = false;
    try
    {
      // Output parameter 1 receives the new comparison version number, and the ID goes in as a hex
      // string converted by hextoraw.
      call = (OracleCallableStatement) repConn.prepareCall( s_addComparisonVersion );
      call.registerOutParameter( 1, Types.NUMERIC );
      call.setString( 2, getCMObjectID() );
      call.execute();
      version = call.getInt( 1 );
      setVersion( version );

      // The run counts as the first comparison only when the previous version equals
      // LATEST_VERSION (0); later this decides whether two static baselines are being compared
      // again.
      if ( this.getPreviousVersion() == LATEST_VERSION )
      {
        this.m_first = true;
      }
      else
      {
        this.m_first = false;
      }

      setComparisonJobExecutionID();
      setCompareDate();
      // Committed at once so the new version, execution ID and compare date survive the rollback
      // in the finally block if a later step fails or returns early.
      repConn.commit();

      // check if there is already another job running on this comparison ...
      String prevExecID = getPrevExecID();
      // This runs after the commit above, so a refused run still leaves its own version row, which
      // the finally block then marks "BAD".
      if ( ( prevExecID != null ) && JobUtil.getIsJobRunning( repConn, prevExecID ) )
      {
        String msg = getMsgs().getString( "ALREADY_COMPARING" );
        addProgressMessage( msg );
        fail( 20, msg );
        return;
      }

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

      // A relative baseline is captured first only for a baseline source ("B") at LATEST_VERSION
      // whose capture-first flag is set; the threads started by createRelativeBL are joined below,
      // before any version is resolved.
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

      if ( m_leftRelativeBLThread != null )
      {
        try
        {
          m_leftRelativeBLThread.join();
        }
        catch ( InterruptedException ie )
        {
        } // ignore ...
        // On failure the job's own exception, when present, is rethrown after fail(18, ...). The
        // relative-baseline connections are then left open here and are closed in the finally
        // block instead.
        if ( leftRelativeBLJob != null && leftRelativeBLJob.hasFailed() )
        {
          String fm = leftRelativeBLJob.getFailureMessage();
          fail( 18, "Left relative baseline creation failed: "
                    + ( ( fm == null ) ? "No message" : fm ) );
          Exception blEx = leftRelativeBLJob.getFailureException();
          if ( blEx != null )
            throw blEx;
          return;
        }
        // Clearing the thread and closing both connections here means the isClosed() checks in the
        // finally block skip them.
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
          fail( 18, "Right relative baseline creation failed: "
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
      boolean BLsExist = true;
      String BLsStatusMsg = "";
      if ( m_leftType.equals( "B" ) )
      {
        // Baseline sources start as STATIC_BL. A version of LATEST_VERSION (0) or below is
        // relative: it is resolved to a concrete version and the side becomes DYNAMIC_BL.
        m_leftSourceType = STATIC_BL;
        // Depending on the baseline type, if it is a relative baseline
        // then work out the relative baseline's versions
        if ( m_leftVersion <= LATEST_VERSION )
        {
          m_leftSourceType = DYNAMIC_BL;
          m_leftVersion = resolveRelativeVersion( m_leftID, m_leftVersion );
        }
        // BL_VERSION_MISSING gives the "deleted" message and BL_VERSION_BAD the "not captured"
        // one. When the baseline name cannot be found, the unformatted "not captured" text is
        // used.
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
          // A dynamic baseline that resolves to the same version the previous comparison version
          // used is treated as static from here on.
          if ( leftDynamic() )
          {
            if ( getPrevComparisonBLVersion( false ) == m_leftVersion )
            {
              m_leftSourceType = STATIC_BL;
            }
          }
          m_leftDBVersion = getBaselineDBVersion( m_leftID, m_leftVersion );
        }
      }
      else
      {
        // A database source takes its version from the live connection, so m_leftConn must be a
        // non-null EMConnection here.
        m_leftSourceType = DATABASE;
        EMConnection emConn = ( EMConnection ) m_leftConn;
        m_leftDBVersion = emConn.getDBVersion();
      }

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

      if ( !BLsExist )
      {
        // This path only posts a progress message and does not call fail(). The finally block
        // still records "BAD" because nothing was committed.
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
      // The resolved versions are committed before comparing so they stay recorded if the
      // comparison fails and its work is rolled back. The status update in the finally block
      // writes them again.
      try
      {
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

      // The schema map and the XSL processor must be set up before doComparison() uses them.
      initSchemaMapHashMap();
      setDiffXSLProcessor();
      doComparison();
      // The commit and the committed flag happen only when the comparison did not fail. The flag
      // drives both the rollback and the status written below.
      if ( !hasFailed() )
      {
        repConn.commit();
        committed = true;
      }
    }
    catch ( SQLException e )
    {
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
      // Uncommitted comparison work is rolled back first, so the status commit below cannot also
      // commit partial results.
      if ( !committed )
      {
        JDBCUtil.forceTransactionRollback( repConn );
      }
      JDBCUtil.close( call );

      // The status is "OK" only when the work was committed, nothing called fail() and no
      // exception was thrown.
      String compStatus = "OK";
      if ( !committed || hasFailed() || exceptionThrown )
      {
        compStatus = "BAD";
      }

      PreparedStatement csStmt = null;
      try
      {
        // If this update throws, its exception replaces any exception already leaving the try
        // block.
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

      // The temporary tables are cleaned only in object mode, and the schema-map table only when a
      // schema map was used. Each non-null connection must be an EMConnection.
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

}

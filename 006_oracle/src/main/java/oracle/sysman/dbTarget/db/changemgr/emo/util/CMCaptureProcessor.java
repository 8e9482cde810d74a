/*
 * Captures versioned snapshots of a source database's schema objects, grants, dependents and init
 * parameters into a repository baseline. process() creates a new baseline version, stamps it, and
 * checks that the preceding capture job is not still running. It then either does a full first
 * capture or an incremental capture against the previous good version. The full capture
 * bulk-fetches definitions through a metadata handler, and rows come back through the
 * reportParseResult callback. The incremental capture merges sorted baseline and database
 * sequences, or matches hash keys in m_blHashMap, to decide what to add, update or remove.
 * Repository statements are prepared lazily, reused for the whole run, and closed in process()'s
 * finally block.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.zip.DeflaterOutputStream;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Runnable so a capture can run on its own thread; run() delegates to process(), which has already
 * recorded any failure through fail() before the exception reaches run().
 */
public class CMCaptureProcessor extends CMProcessor implements Runnable {
  // direction flags of a proxy grant: the user acts as a proxy for the
  // other user, or is proxied for by the other user
  public static final int PROXY_USER = 1;
  /**
   * getProxyGrantsSQL appends this value as the direction column of its second branch; its first
   * branch writes the literal 1, the same value as PROXY_USER.
   */
  public static final int PROXIED_FOR_USER = 2;

  private static final Category s_log = Category.getInstance(CMCaptureProcessor.class);
  /**
   * Source database connection, separate from the repository connection; all metadata reads use
   * it, and many methods cast it to EMConnection for version checks, so it must be one.
   */
  private Connection m_srcConn;
  /**
   * -1 means not yet looked up; getPreviousVersion caches the result here, and 0 then means no
   * earlier good version exists.
   */
  private int m_previousVersion = -1;
  /**
   * Set of repository hash keys (values unused) for the previous version of one type, schema or
   * object; reportParseResult modes 3 and 4 remove keys that are found again, so whatever remains
   * afterwards is gone from the database. Each caller replaces the map before filling it.
   */
  private HashMap m_blHashMap = null;
  /**
   * Null until initCaptureList runs; holds type/schema/name keys stored by the current bulk handle
   * so the fallback path can skip objects already saved before a failure.
   */
  private HashMap m_captureHashMap = null;
  /**
   * Copy of getSchemaList() made by initSchemas; it is appended directly after IN or NOT IN, so it
   * is a parenthesised SQL list.
   */
  private String m_mdSchemaList = null;
  /**
   * Individual schema names for per-schema capture, filled by initSchemas; null or empty makes
   * captureDependent do nothing.
   */
  private ArrayList m_schemaArrayList = null;
  /**
   * True once the dependents decision is fixed, either by setIncDependent or by the first call of
   * getIncDependent.
   */
  private boolean m_setIncDependent = false;
  private boolean m_incDependent = false;

  /**
   * Only the incremental path updates these counters, so process() calls this only after
   * captureAddnlBaselineVersion.
   */
  private void showSummary() {
    s_log.info("Objects matched on MTIME: " + m_mtimeMatch);
    s_log.info("Objects not matched on MTIME: " + m_mtimeFail);
    s_log.info("Objects matched by hash key: " + m_hashKeyMatch);
    s_log.info("Objects not matched by hash key: " + m_hashKeyFail);
    s_log.info("Dependents matched by hash key: " + m_hashKeyDepMatch);
    s_log.info("Dependents not matched by hash key: " + m_hashKeyDepFail);
    s_log.info("Grants matched: " + m_grantMatch);
    s_log.info("Grants not matched: " + m_grantFail);
  }

  private void removeHashKey(String dbHashKey) {
    m_blHashMap.remove(dbHashKey);
  }

  /**
   * bulkCapture calls this once per schema handle, so the captured set only ever covers the type
   * and schema currently being fetched.
   */
  private void initCaptureList() {
    m_captureHashMap = new HashMap();
  }

  /**
   * Does nothing until initCaptureList has created the map; the stored "0" is a placeholder
   * because the map is used as a set.
   */
  private void setIsCaptured(int type, String schema, String name) {
    if (m_captureHashMap != null) {
      String key = getTypeNameKey(type, schema, name);
      m_captureHashMap.put(key, "0");
    }
  }

  /**
   * Returns false whenever the map was never created, so non-fallback callers see nothing as
   * captured.
   */
  private boolean getIsCaptured(int type, String schema, String name) {
    boolean isCaptured = false;
    if (m_captureHashMap != null) {
      isCaptured = m_captureHashMap.containsKey(getTypeNameKey(type, schema, name));
    }

    return isCaptured;
  }

  /**
   * Fixes the decision explicitly; getIncDependent will not recompute it afterwards.
   */
  private void setIncDependent(boolean incDependent) {
    m_incDependent = incDependent;
    m_setIncDependent = true;
  }

  /**
   * Decides once whether comment dependents are captured: true only for include-all or schema-list
   * scope on a 9.2 or later source whose type list holds TABLE, VIEW or MATERIALIZED VIEW. For
   * example "('TABLE', 'INDEX')" loses its parens, splits into "'TABLE'" and "'INDEX'", the quotes
   * are stripped, and TABLE is found in the literal list, so the result is true.
   */
  private boolean getIncDependent()
  {
    if (!m_setIncDependent) {
      // The flag is set before the checks so a false outcome is also final and the type list is
      // parsed at most once.
      m_setIncDependent = true;
      if (getIncludeAllMode()
    || (getSchemaList() != null)) {
        // dependents are only captured from 9.2 on
        if (((EMConnection)m_srcConn).isVersionEqualOrHigher("9.2")) {
    String typeList = getTypeList();
    if (typeList != null) {
      // strip off the surrounding parens.
      typeList = typeList.substring(1, typeList.length() - 1);
      StringTokenizer tokenizer = new StringTokenizer(typeList, ",");
      String oneType = null;
      int tpCount = tokenizer.countTokens();

      for (int i=0; i<tpCount; i++) {
        oneType = tokenizer.nextToken().trim();
        // each type is quoted; strip the quotes
        oneType = oneType.substring(1, oneType.length()-1 );
        // A plain substring test, so any token text found inside the quoted literal counts, for
        // example VIEW also matches within 'MATERIALIZED VIEW'.
        if ( "'TABLE', 'VIEW', 'MATERIALIZED VIEW'".indexOf(oneType) != -1 )
        {
    m_incDependent = true;
    break;
        }
      }
    }
  }
      }
    }
    return m_incDependent;
  }

  /**
   * Cached source-side metadata statements; each getter prepares its statement once, later calls
   * reuse it, and process()'s finally closes them.
   */
  OracleCallableStatement m_clobStmt = null;
  OracleCallableStatement m_depClobStmt = null;
  OracleCallableStatement m_nonSchemaClobStmt = null;
  OracleCallableStatement m_901PkgSpecClobStmt = null;
  OracleCallableStatement m_901PkgBodyClobStmt = null;

  /**
   * Binds the metadata type (1), object name (2) and schema (3), and returns a temporary CLOB in
   * parameter 4; getOneSchemaObjXML registers that out parameter and callers free the CLOB with
   * freeTempClob.
   */
  private OracleCallableStatement getClobStmt() throws SQLException {
    if (m_clobStmt == null) {
      m_clobStmt = (OracleCallableStatement)m_srcConn.prepareCall(
          "declare l_clob clob:=null; "
        + "l_handle NUMBER; "
            + "begin "
            + "dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "
        + "l_handle := dbms_metadata.open(?); "
        + "dbms_metadata.set_filter( l_handle, 'NAME', ?); "
        + "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "
        + "dbms_metadata.fetch_clob(l_handle, l_clob); "
        + "? := l_clob; "
        + "dbms_metadata.close( l_handle ); "
          + "end; "
         );
    }
    return m_clobStmt;
  }

  /**
   * Same block as getClobStmt but it filters on the base object's name and schema, so
   * getOneSchemaObjXML uses it for type 12 and passes the master table name rather than the log's
   * own name.
   */
  private OracleCallableStatement getDepClobStmt() throws SQLException {
    if (m_depClobStmt == null) {
      m_depClobStmt = (OracleCallableStatement)m_srcConn.prepareCall(
          "declare l_clob clob:=null; "
        + "l_handle NUMBER; "
            + "begin "
            + "dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "
        + "l_handle := dbms_metadata.open(?); "
        + "dbms_metadata.set_filter( l_handle, 'BASE_OBJECT_NAME', ?); "
        + "dbms_metadata.set_filter( l_handle, 'BASE_OBJECT_SCHEMA', ?); "
        + "dbms_metadata.fetch_clob(l_handle, l_clob); "
        + "? := l_clob; "
        + "dbms_metadata.close( l_handle ); "
          + "end; "
         );
    }
    return m_depClobStmt;
  }

  /**
   * Filters on name only, with the CLOB returned in parameter 3, for object types that have no
   * schema.
   */
  private OracleCallableStatement getNonSchemaClobStmt() throws SQLException {
    if (m_nonSchemaClobStmt == null) {
      m_nonSchemaClobStmt = (OracleCallableStatement)m_srcConn.prepareCall(
          "declare l_clob clob:=null; "
        + "l_handle NUMBER; "
            + "begin "
            + "dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "
        + "l_handle := dbms_metadata.open(?); "
        + "dbms_metadata.set_filter( l_handle, 'NAME', ?); "
        + "dbms_metadata.fetch_clob(l_handle, l_clob); "
        + "? := l_clob; "
        + "dbms_metadata.close( l_handle ); "
          + "end; "
         );
    }
    return m_nonSchemaClobStmt;
  }

  /**
   * For 9.0 sources, where package spec and body are fetched as type PACKAGE; BODY FALSE leaves
   * only the specification.
   */
  private OracleCallableStatement get901PkgSpecClobStmt() throws SQLException {
    if (m_901PkgSpecClobStmt == null) {
      m_901PkgSpecClobStmt = (OracleCallableStatement)m_srcConn.prepareCall(
          "declare l_clob clob:=null; "
        + "l_handle NUMBER; "
            + "begin "
            + "dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "
        + "l_handle := dbms_metadata.open(?); "
        + "dbms_metadata.set_filter( l_handle, 'NAME', ?); "
        + "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "
        + "dbms_metadata.set_filter( l_handle, 'BODY', FALSE ); "
        + "dbms_metadata.fetch_clob(l_handle, l_clob); "
        + "? := l_clob; "
        + "dbms_metadata.close( l_handle ); "
          + "end; "
         );
    }
    return m_901PkgSpecClobStmt;
  }

  /**
   * Counterpart of get901PkgSpecClobStmt: SPECIFICATION FALSE leaves only the package body.
   */
  private OracleCallableStatement get901PkgBodyClobStmt() throws SQLException {
    if (m_901PkgBodyClobStmt == null) {
      m_901PkgBodyClobStmt = (OracleCallableStatement)m_srcConn.prepareCall(
          "declare l_clob clob:=null; "
        + "l_handle NUMBER; "
            + "begin "
            + "dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "
        + "l_handle := dbms_metadata.open(?); "
        + "dbms_metadata.set_filter( l_handle, 'NAME', ?); "
        + "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "
        + "dbms_metadata.set_filter( l_handle, 'SPECIFICATION', FALSE ); "
        + "dbms_metadata.fetch_clob(l_handle, l_clob); "
        + "? := l_clob; "
        + "dbms_metadata.close( l_handle ); "
          + "end; "
         );
    }
    return m_901PkgBodyClobStmt;
  }

  /**
   * Returned by getSSIDCall; takes the baseline id as a hex string and returns its scope spec.
   */
  static final String s_SSIDCall = "begin ? := mgmt_cm.get_baseline_scope_spec(hextoraw(?)); end;";

  OracleCallableStatement m_insBlobStmt = null;
  OracleCallableStatement m_insObjGrantStmt = null;
  OracleCallableStatement m_insSysGrantStmt = null;
  OracleCallableStatement m_insRoleGrantStmt = null;
  OracleCallableStatement m_insQuotaGrantStmt = null;
  OracleCallableStatement m_insProxyGrantStmt = null;
  OracleCallableStatement m_insConsGroupStmt = null;
  OracleCallableStatement m_remObjStmt = null;
  OracleCallableStatement m_remNSObjStmt = null;
  OracleCallableStatement m_remMVLogStmt = null;
  OracleCallableStatement m_insDefDependentStmt = null;
  OracleCallableStatement m_remObjGrantStmt = null;
  OracleCallableStatement m_remSysGrantStmt = null;
  OracleCallableStatement m_remRoleGrantStmt = null;
  OracleCallableStatement m_remQuotaGrantStmt = null;
  OracleCallableStatement m_remProxyGrantStmt = null;
  OracleCallableStatement m_remConsGroupStmt = null;
  OracleCallableStatement m_insInitParamStmt = null;
  OracleCallableStatement m_remInitParamStmt = null;
  OracleCallableStatement m_remDependentStmt = null;
  /**
   * Returns in parameter 1 the number of the newly created version for the baseline whose hex id
   * is parameter 2.
   */
  private static final String s_addBaselineVersion =
  "begin ? := mgmt_cm.add_baseline_version(hextoraw(?)); end;";

  /**
   * Written in process()'s finally as "OK" or "BAD"; s_getPrevVersion only considers OK versions,
   * so a failed capture is never used as a comparison base.
   */
  private static final String s_writeCompStatus =
  "update mgmt_cm_baseline_versions set version_status = ? where baseline_guid = hextoraw(?) and baseline_version = ?";

  private static final String s_getNonSchemaXMLWithSize =
    "declare l_clob clob; begin l_clob := dbms_metadata.get_xml(?,?); "
        + "? := l_clob; "
        + "if ( l_clob is not null ) then "
        + "? := dbms_lob.getlength(l_clob); "
     + "end if; "
      + "end; " ;

  /**
   * Parameter 1 returns the BLOB of the inserted object row, which updateOrAddOneClob then fills
   * with the compressed definition.
   */
  private static final String s_addBlobToBaseline =
  "begin ? := MGMT_CM.ADD_OBJ_TO_BASELINE (hextoraw(?),?,?,?,?,?,?,?); end; ";

  private static final String s_addObjGrantToBaseline =
   "begin MGMT_CM.ADD_OBJGRANT_TO_BASELINE (hextoraw(?),?,?,?,?,?,?,?,?); end; ";

  private static final String s_addSysGrantToBaseline =
   "begin MGMT_CM.ADD_SYSGRANT_TO_BASELINE (hextoraw(?),?,?,?,?); end; ";

  private static final String s_addRoleGrantToBaseline =
  "begin MGMT_CM.ADD_ROLEGRANT_TO_BASELINE (hextoraw(?),?,?,?,?); end; ";

  private static final String s_addQuotaGrantToBaseline =
  "begin MGMT_CM.ADD_QUOTAGRANT_TO_BASELINE (hextoraw(?),?,?,?,?); end; ";

  private static final String s_addProxyGrantToBaseline =
  "begin MGMT_CM.ADD_PROXYGRANT_TO_BASELINE (hextoraw(?),?,?,?,?); end; ";

  private static final String s_addConsGroupToBaseline =
  "begin MGMT_CM.ADD_CONS_GRP_TO_BASELINE (hextoraw(?),?,?,?,?); end; ";

  /**
   * Like s_addBlobToBaseline, parameter 1 returns the dependent row's BLOB for
   * updateOrAddOneDependentClob to fill.
   */
  private static final String s_addDependentToBaseline =
  "begin ? := MGMT_CM.ADD_DEPENDENT_TO_BASELINE (hextoraw(?),?,?,?,?,?,?,?); end; ";

  private static final String s_addInitParamToBaseline =
  "begin MGMT_CM.ADD_INIT_PARAM_TO_BASELINE (hextoraw(?),?,?,?); end; ";

  /**
   * Returns in parameter 3 a cursor over the schema objects of the given version;
   * captureAddnlVersion reads type, schema, name and a timestamp in column 4 from it.
   */
  private static final String s_getBLObjs =
  "begin MGMT_CM.GET_BASELINE_VERSION_SCHEMAOBJ(hextoraw(?), ?, ?); end;";

  private static final String s_getBLNonSchmObjs =
  "begin MGMT_CM.GET_BASELINE_VERSION_NSOBJ(hextoraw(?), ?, ?); end;";

  /**
   * Baseline rows of the types compared by hash rather than by mtime (10, 11, 12 and 19) whose
   * version range covers the given version; the sort order is the one s_getNonMtimeDBObjsSQL uses,
   * so the two can be merged.
   */
  private static final String s_getNonMtimeBLObjs =
  "select object_type, object_schema, object_name, hash_value, addnl_info "
  + " from mgmt_cm_baseline_objects "
  + " where baseline_guid = hextoraw(?) "
  + " and first_version <= ? and last_version >= ? "
  + "  and (object_type = 10 "
  + "   or object_type = 19 "
  + "   or object_type = 11 "
  + "   or object_type = 12) order by 1 asc, 2 asc, 3 asc";

  /**
   * Match and mismatch counters filled during incremental capture and logged by showSummary.
   */
  private int m_mtimeMatch = 0;
  private int m_mtimeFail = 0;
  private int m_hashKeyMatch = 0;
  private int m_hashKeyFail = 0;
  private int m_hashKeyDepMatch = 0;
  private int m_hashKeyDepFail = 0;
  private int m_grantMatch = 0;
  private int m_grantFail = 0;

  /**
   * The repository connection goes to the superclass; the source connection is kept here for all
   * metadata reads.
   */
  public CMCaptureProcessor(RAW baselineID, Connection reposConn,
         Connection sourceConn) {
    super(baselineID, reposConn);

    m_srcConn = sourceConn;
  }

  public CMCaptureProcessor(String baselineID, String execID,
         Connection reposConn,
         Connection sourceConn) {
    super(baselineID, execID, reposConn);

    m_srcConn = sourceConn;
  }

  public CMCaptureProcessor(String baselineID, String execID,
         Connection reposConn,
         Connection sourceConn,
         ServletContext servletContext,
         Locale locale
       ) {
    super(baselineID, execID, reposConn, servletContext, locale);

    m_srcConn = sourceConn;
  }

  /**
   * Exceptions are caught here because process() has already called fail() for them before
   * rethrowing.
   */
  public void run() {
  try {
      process();
  }
  catch (SQLException se) {
  }
  catch (Exception e) {
  }
  }

  /**
   * Runs one capture end to end and always writes a completion status for the new version, even
   * when it fails or throws.
   */
  @Override
  public void process() throws SQLException, Exception {
   OracleCallableStatement call = null;
   boolean committed = false;
   int version = -1;

   // Superclass setup runs first; getCMObjectID and the scope getters used below depend on it.
   super.process();
   Connection repConn = getReposConnection();

boolean exceptionThrown = false;
   try {
    // Creates the version row in the repository and learns its number, which every later write
    // uses via getVersion().
    call = (OracleCallableStatement) repConn.prepareCall(s_addBaselineVersion);
    call.registerOutParameter(1, OracleTypes.NUMBER);
    call.setString(2, getCMObjectID());
    call.execute();
    version = call.getInt(1);
    // Must run before the stamping calls below, since they and all add/remove helpers bind
    // getVersion().
    setVersion(version);

    setJobExecutionID();
    setCaptureDate();
    setDBVersion();

    if (hasFailed()) {
      return;
    }
    // Committing here keeps the new version row and its stamps, so the status update in the
    // finally block has a row to mark even if the capture later rolls back.
    repConn.commit();

    // Looks up the job execution id of the latest earlier version, whatever its status, to test
    // whether that job is still running.
    String prevExecID = getPrevExecID();
    // If the job of the preceding version is still running, this capture fails with
    // ALREADY_RUNNING_ERROR instead of running alongside it.
    if (JobUtil.getIsJobRunning(repConn, prevExecID)) {
        String msg = getMsgs().getString("ALREADY_CAPTURING");
        addProgressMessage(msg);
        fail(ALREADY_RUNNING_ERROR, msg);
        return;
    }
    // Loads the scope spec; a failure is recorded through hasFailed rather than thrown.
    getScopeSpecInfo();
    if (hasFailed()) {
      return;
    }

    String schemaList = getSchemaList();
    // Schema names are only needed for include-all or schema-list scope; object mode works from
    // the temporary names table instead.
    if (getIncludeAllMode() || (schemaList != null)) {
        initSchemas((EMConnection)m_srcConn);
    }
    if (hasFailed()) {
      return;
    }

    // 0 means no earlier version has status OK, so everything is captured from scratch; otherwise
    // only differences from that version are written.
    int prevV = getPreviousVersion();
    if (prevV == 0) {
      captureFirstBaselineVersion();
    } else {
      captureAddnlBaselineVersion();
      showSummary();
    }

    // Only a run with no recorded failure commits its data and counts as committed.
    if (!hasFailed()) {
      repConn.commit();
      committed = true;
    }
  }
  catch (SQLException e) {
    exceptionThrown = true;
    fail(e);
    throw e;
  }
  catch (Exception e1) {
    exceptionThrown = true;
    fail(e1);
    throw e1;
  }
  finally {
    // Any uncommitted capture rows are discarded, so a failed run leaves only work that was
    // already committed along the way.
    if ( !committed) {
        JDBCUtil.forceTransactionRollback(repConn);
    }

    String compStatus = "OK";
    // For example, a run that returns early after fail() never sets committed, so it is marked BAD
    // even though no exception was thrown.
    if (!committed || hasFailed() || exceptionThrown) {
      compStatus = "BAD";
    }

    PreparedStatement csStmt = null;
    try {
      // Uses its own commit, so the status is stored even after the rollback above.
      csStmt = repConn.prepareStatement(s_writeCompStatus);
      csStmt.setString(1, compStatus);
      csStmt.setString(2, getCMObjectID());
      csStmt.setInt(3, getVersion());
      csStmt.execute();
      repConn.commit();
    }
    finally {
      JDBCUtil.close(csStmt);
    }

    cleanup();

    // close all cached statements
    JDBCUtil.close(call);
    // Closes the CLOB-related statements held by the superclass, then every statement cached by
    // this class.
    closeClobStmts();
    JDBCUtil.close(m_clobStmt);
    JDBCUtil.close(m_depClobStmt);
    JDBCUtil.close(m_nonSchemaClobStmt);
    JDBCUtil.close(m_901PkgSpecClobStmt);
    JDBCUtil.close(m_901PkgBodyClobStmt);
    JDBCUtil.close(m_insObjGrantStmt);
    JDBCUtil.close(m_insSysGrantStmt);
    JDBCUtil.close(m_insRoleGrantStmt);
    JDBCUtil.close(m_insQuotaGrantStmt);
    JDBCUtil.close(m_insProxyGrantStmt);
    JDBCUtil.close(m_insConsGroupStmt);
    JDBCUtil.close(m_insInitParamStmt);
    JDBCUtil.close(m_insDefDependentStmt);
    JDBCUtil.close(m_remObjStmt);
    JDBCUtil.close(m_remObjGrantStmt);
    JDBCUtil.close(m_remSysGrantStmt);
    JDBCUtil.close(m_remRoleGrantStmt);
    JDBCUtil.close(m_remQuotaGrantStmt);
    JDBCUtil.close(m_remProxyGrantStmt);
    JDBCUtil.close(m_remConsGroupStmt);
    JDBCUtil.close(m_remDependentStmt);
    JDBCUtil.close(m_remInitParamStmt);
    JDBCUtil.close(m_remMVLogStmt);
    JDBCUtil.close(m_insBlobStmt);
  }
  }

  /**
   * Builds the schema predicate for bulk capture. With m_mdSchemaList "('A','B')" a schema-list
   * scope gives "IN ('A','B')" and include-all gives "NOT IN ('A','B')"; include-all without a
   * list gives " like '%' "; otherwise it stays null and bulkCapture treats every type as
   * non-schema.
   */
  private void captureFirstBaselineVersion() throws SQLException {
    String schemaList = null;

    if (m_mdSchemaList != null) {
       if (getIncludeAllMode() == false) {
         schemaList = "IN " + m_mdSchemaList;
       } else {
         schemaList = "NOT IN " + m_mdSchemaList;
       }
    } else if (getIncludeAllMode()) {
      schemaList = " like '%' ";
    }

    // Bit i of the typemask selects object type i; for example bit 12 (value 4096) selects
    // materialized view logs.
    int typemask = getTypemask();

    bulkCapture(schemaList, typemask);

    // Capture materialized view logs in full schemas
    if ((typemask & (1<<12)) > 0) {
      captureMVLog();
    }

    // Public synonyms are fetched separately only when they would not already come in through a
    // captured PUBLIC schema with synonyms (bit 4) selected.
    if (getIncludePublicSynonyms() &&
    (!includesPublic() || (typemask & (1<<4)) == 0)) {
      capturePublicSynonyms();
    }

    if ( getGrantMode() ) {
      captureFirstVersionObjectGrants();
      captureFirstVersionSystemGrants();
      captureFirstVersionRoleGrants();
    }

    // Quota, proxy and consumer-group grants are tied to users and roles, so they follow the
    // non-schema typemask rather than the grant mode.
    if (getNonSchemaTypemask() != 0) {
      captureFirstVersionQuotaGrants();
      captureFirstVersionProxyGrants();
      captureFirstVersionConsGroups();
    }

    // Runs after bulkCapture, which may have fixed the dependents decision while capturing tables,
    // views or materialized views.
    if (getIncDependent()) {
      captureDependent(typemask);
    }

    if (getObjectMode()) {
      captureFirstVersionObjectMode();
    }

    if ( getIncludeInitParams() ) {
      captureFirstInitParams();
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: Capture First Baseline Version Finished. ");
    }
  }



  /**
   * Incremental capture: types without a usable mtime are compared by hash key, schema objects by
   * last DDL time, and grants and init params by sorted merge against the previous good version.
   */
  private void captureAddnlBaselineVersion() throws SQLException {

    int typemask = getTypemask();

    int nsTypemask = getNonSchemaTypemask();
    // Database links, materialized views and object types join the hash-compared set, for example
    // a typemask with bits 10 and 19 adds 1024 and 524288 to the non-schema mask.
    nsTypemask += typemask & (1<<10);       // DB links
    nsTypemask += typemask & (1<<11);       // MV's
    nsTypemask += typemask & (1<<19);       // object types

    // In object mode these types are compared instead in the non-mtime pass of
    // captureAddnlVersion.
    if ( !getObjectMode() && (nsTypemask != 0) ) {
      captureAddnlNonSchemaVersion(nsTypemask);
    }

    if ( (typemask & (1<<12)) != 0 ) {
      captureAddnlMVLog();
    }

    if ( getGrantMode() ) {
      captureAddnlObjGrantVersion();
      captureAddnlSysGrantVersion();
      captureAddnlRoleGrantVersion();
    }

    if (nsTypemask != 0) {
      captureAddnlQuotaGrantVersion();
      captureAddnlProxyGrantVersion();
      captureAddnlConsGroupVersion();
    }

    // Always called; it checks the scope itself and does nothing outside include-all, schema-list
    // or object mode.
    captureAddnlVersion();

    if ( getIncludeInitParams() ) {
      captureAddnlInitParams();
    }
  }

  /**
   * First-capture fetch: for every selected type except 12, opens a metadata handle, either once
   * per schema or once for the whole type, sets filters, and lets fetchAndParseDefs report each
   * definition to reportParseResult in mode 0, which adds it. A failed schema handle falls back to
   * per-object capture; a failed non-schema handle is rolled back.
   */
  private void bulkCapture(String schemaList, int typemask) throws SQLException {
    boolean isSchemaType = (schemaList != null);
    String oneType = null;
    String oneSchema = null;
    String adjustedType;
    // One handler serves the whole loop; each handle is opened, filtered, fetched and closed
    // before the next one is opened.
    CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
    mdHandler.setNLSDateFormat();

    if (typemask != 0) {
      String patternFilter = null;
      boolean package901;

      if (patternsUsed()) {
        patternFilter = getPatternClause("ku$.schema_obj.name");
      }

      for (int i=0; i<=19; i++) {
  if ((typemask & (1<<i)) != 0) {
    long starttime = System.currentTimeMillis();
          oneType = intTypeToMDAPIType(i);
    adjustedType = oneType;

    // Without a schema list isSchemaType stays false from its initial value, so every type takes
    // the single-handle branch.
    if (schemaList != null) {
      isSchemaType = SpecListDescriptors.isSchemaType(i);
    }

    if (i == 12) { // materialized view logs are captured separately
      continue;
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: bulkCapture obj type: " + oneType);
    }

    try {
      // A missing XSL document is only logged at debug level and the fetch still proceeds.
      obtainXslDoc(i, false, false);
    }
          catch ( Throwable t ) {
            if ( s_log.isDebugEnabled() ) {
              s_log.debug(" >>> unable to obtainXsldoc ");
            }
    }

       package901 = false;
    // 9.0 sources fetch package specs (5) and bodies (6) as type PACKAGE, with the boolean filter
    // set below selecting the half.
    if ( (i==5 || i==6) && ((EMConnection) m_srcConn).getDBVersion().startsWith("9.0") )
       {
        adjustedType = "PACKAGE";
        package901 = true;
    }

    if ( isSchemaType && (schemaList != null)) {
      // capture one schema at a time, with its own handle
      String savePatternFilter = patternFilter;
      if ( (i == 11) && patternsUsed() ) {
         patternFilter = getPatternClause("ku$.mview.vname");
      }
      else if ( i==10 ) {
         patternFilter = getPatternClause("ku$.name");
      }

      for (int j=0; j<m_schemaArrayList.size(); j++) {
        oneSchema = (String)m_schemaArrayList.get(j);
        mdHandler.openNewHandleForType(adjustedType);
        int handle = mdHandler.getHandle();
              mdHandler.setOneSchemaFilter(oneSchema);
        boolean    pFilterCombined = false;

        // A handle takes one CUSTOM_FILTER, so for types 1 and 0 and older-source packages the
        // pattern clause is ANDed into the type's own filter, and pFilterCombined records that it
        // is already included.
        if ( i==1 )
        {
            String    f = "ku$.type_num in (1, 2, 3, 4, 6, 7, 9) AND NOT BITAND(KU$.SCHEMA_OBJ.FLAGS,4)=4 ";
            if ( patternFilter != null )
            {
              f = f + " AND " + patternFilter;
              pFilterCombined = true;
            }

                mdHandler.setFilter("CUSTOM_FILTER", f );
        }
        if ( i==0 )
        {
            mdHandler.setFilter("NAME_EXPR", "!='_default_auditing_options_'");
            String    f = "bitand(ku$.flags, 536870912) != 536870912";
            if ( patternFilter != null )
            {
              f = f + " AND " + patternFilter;
              pFilterCombined = true;
            }

                mdHandler.setFilter("CUSTOM_FILTER", f );
        }

        // Before 10.2 package specs are limited to objects whose LINKNAME is null.
        if ( i==5 && !((EMConnection) m_srcConn).isVersionEqualOrHigher("10.2"))
        {
            String f = "KU$.SCHEMA_OBJ.LINKNAME is NULL";
            if ( patternFilter != null )
            {
              f = f + " AND " + patternFilter;
              pFilterCombined = true;
            }
            mdHandler.setFilter("CUSTOM_FILTER", f);
        }

              // Only when no type filter absorbed it does the pattern clause become the custom
              // filter by itself.
              if ( (pFilterCombined==false) && patternsUsed() ) {
           mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
        }
        // Package type 6 turns off SPECIFICATION to keep only the body, and type 5 turns off BODY
        // to keep only the specification.
        if ( package901 ) {
          if ( i == 6 ) {
           mdHandler.setBooleanFilter("SPECIFICATION", false);
          }
          else {
           mdHandler.setBooleanFilter("BODY", false);
          }
        }

        if ( i!=6 ) {
       mdHandler.setCount();
     }
     // Resets the captured set so the fallback below only skips objects stored by this very
     // handle.
     initCaptureList();
     try {
              fetchAndParseDefs(m_srcConn, handle, isSchemaType, oneType, 0);
           }
           // on failure, fall back to capturing the objects one by one
           catch (SQLException sqlEx1) {
        if (s_log.isDebugEnabled()) {
           s_log.info("Exception during bulk capture of type " + oneType + " for schema " + oneSchema + ": " + sqlEx1.getMessage());
          }
        // Re-queries this type and schema object by object; getIsCaptured skips what the failed
        // bulk fetch had already stored.
        captureIndividualObject(true, oneType, oneSchema);
           }
      // Committing per schema keeps each repository transaction short and keeps finished schemas
      // if a later one fails.
      getReposConnection().commit();
      if (s_log.isDebugEnabled()) {
        s_log.debug(">>> CaptureBaseline: bulkCapture obj type: " + oneType + " for schema " + oneSchema + " Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
      }

      mdHandler.closeHandle();
    }       // end for each schema

    patternFilter = savePatternFilter;
  }
  else {
    // Non-schema path: a single handle covers every object of the type.
    mdHandler.openNewHandleForType(adjustedType);
    int handle = mdHandler.getHandle();
          mdHandler.setCount();
    if ( i == 17 ) {
      // exclude PUBLIC and _NEXT_USER from capture
      mdHandler.setFilter("NAME_EXPR", "NOT IN ('PUBLIC', '_NEXT_USER')");
    }
          try {
          fetchAndParseDefs(m_srcConn, handle, isSchemaType, oneType, 0);
        }
           catch (SQLException sqlEx1) {
        if (s_log.isDebugEnabled()) {
          s_log.info("Exception during bulk capture of type " + oneType + ": " + sqlEx1.getMessage());
        }
            JDBCUtil.forceTransactionRollback(getReposConnection());
      }

          if ( i == 16 ) {
      // Grab the public synonyms
      fetchPublic(m_srcConn, 0);
    }

    getReposConnection().commit();
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: bulkCapture obj type: " + oneType + "Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }

    mdHandler.closeHandle();
  }

  // Once a table, view or materialized view type has been captured on a 9.2 or later source,
  // dependents are turned on for the rest of the run and this check stops.
  if ( !m_setIncDependent ) {
    // capture dependents once a table, view or
    // materialized view is captured
              if (("'TABLE', 'VIEW', 'MATERIALIZED VIEW'".indexOf(oneType) != -1)
        && ((EMConnection) m_srcConn).isVersionEqualOrHigher("9.2")) {
        setIncDependent(true);
      }
    }
  }
      }
  }
  }

  /**
   * Object mode works from the names the superclass loads into the temporary names table, so no
   * schema loop is needed.
   */
  private void captureFirstVersionObjectMode() throws SQLException {
    // Capture each object of the object-mode scope individually
    captureIndividualObject(false, null, null);
  }

  /**
   * Captures objects row by row: in fallback mode the rows of one type and schema, otherwise the
   * whole object-mode scope. Each object's XML is fetched, hashed and stored, then its comment
   * dependents are added; in fallback mode objects already stored by the failed bulk fetch are
   * skipped.
   */
  private void captureIndividualObject(boolean isFallback, String oneType, String oneSchema) throws SQLException {
    PreparedStatement objStmt = null;
    ResultSet objResult = null;

    int alreadyCaptured = 0;
    int individuallyCaptured = 0;
    Timestamp objLastDDL;

    try {
        int objType;
        String objOwner, objName, addnlInfo, master;

        String objsSQL = null;
        if (isFallback) {
          objsSQL = getObjectsSQL(oneType, oneSchema);
        } else {
          objsSQL = getObjectsSQL(false);
        }
        objStmt = m_srcConn.prepareStatement(objsSQL);
        objStmt.setFetchSize(500);
        objResult = objStmt.executeQuery();

        while (objResult != null && objResult.next()) {
          objType = objResult.getInt(1);
          objOwner = objResult.getString(2);
          objName = objResult.getString(3);
          objLastDDL = objResult.getTimestamp(4);
          // master depends on obj type.
          master = (objType == 12) ? objResult.getString(5) : null;
          // Synonyms (type 4) carry column 5 as extra info; for type 12 the master name is used,
          // and other types get null.
          addnlInfo = (objType == 4) ? objResult.getString(5) : master;

          // Non-mtime has no mtime, by definition.
          if ((objType == 10) || (objType == 11) || (objType == 12)) {
            objLastDDL = null;
          }

          if ( isFallback && getIsCaptured(objType, objOwner, objName) ) {
            alreadyCaptured++;
            continue;
          }
          // Passing no CLOB and no hash makes updateOrAddObjDefinition fetch the XML and compute
          // the hash itself.
          updateOrAddObjDefinition(objType, objOwner, objName, objLastDDL,
             addnlInfo, null, null, master);
          individuallyCaptured++;

          // false means a plain add: every comment found is stored, with no comparison against
          // earlier dependents.
          updateOrAddObjDependents(objType, objOwner, objName, false);
        }
      }
    finally {
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
    }
  }

  /**
   * Subquery of grantee names whose kind ('USER' or 'ROLE') is in getNonSchemaTypeList(); PUBLIC
   * is added as a USER row from dual, so grants to PUBLIC are kept whenever users are in scope.
   */
  private String getGranteeList() {
    return "(SELECT object_name "
      + " FROM ("
      + "  SELECT 'USER' object_type, USERNAME object_name FROM dba_users UNION ALL"
      + "  SELECT 'USER' object_type, 'PUBLIC' object_name FROM dual UNION ALL"
      + "  SELECT 'ROLE' object_type, ROLE object_name FROM dba_roles"
      + " ) WHERE object_type IN "
      + getNonSchemaTypeList()
      + ")";
  }

  /**
   * Table and column privileges in one result; the flag adds 1 for grantable and 2 for hierarchy,
   * for example grantable YES and hierarchy NO gives 1 and both YES gives 3. Column rows carry
   * only the grantable bit, and table rows have a null column name.
   */
  private String getObjectGrantsSQL() {
    return "SELECT * FROM ( "
      + "select grantee, owner, table_name, null, grantor, privilege, "
      + "decode (grantable, 'YES', 1, 0) + "
      + "decode (hierarchy, 'YES', 2, 0) "
      + "from dba_tab_privs "
      + "union "
      + "select grantee, owner, table_name, column_name, grantor, privilege, "
      + "decode (grantable, 'YES', 1, 0) "
      + "from dba_col_privs "
      + " ) "
      + "WHERE grantee IN " + getGranteeList();
  }

  /**
   * Sorts by grantee, privilege, grantor, owner, table and column with nulls first; the
   * incremental path appends it so the database rows reach compareObjSequences in a fixed order.
   */
  private String getObjGrantOrderByList() {
    return " ORDER BY 1, 6, 5, 2, 3, 4 NULLS FIRST";
  }

  /**
   * The flag is 1 when the grant has the admin option, else 0.
   */
  private String getSystemGrantsSQL() {
    return "SELECT grantee, privilege, "
      + "decode (admin_option, 'YES', 1, 0)"
      + "FROM dba_sys_privs "
      + "WHERE grantee IN " + getGranteeList();
  }

  /**
   * The flag adds 1 for admin option and 2 for default role, for example an admin, non-default
   * role grant gives 1.
   */
  private String getRoleGrantsSQL() {
    return "SELECT grantee, granted_role, "
      + "decode (admin_option, 'YES', 1, 0) + "
      + "decode (default_role, 'YES', 2, 0) "
      + "FROM dba_role_privs "
      + "WHERE grantee IN " + getGranteeList();
  }

  /**
   * max_bytes is read as a long and stored as the quota value.
   */
  private String getQuotaGrantsSQL() {
    return "SELECT username, tablespace_name, max_bytes "
      + "FROM dba_ts_quotas "
      + "WHERE username IN " + getGranteeList();
  }

  /**
   * Lists each proxy pair from both sides: a proxy_users row with client A and proxy B, both in
   * scope, yields (A, B, 1) and (B, A, 2).
   */
  private String getProxyGrantsSQL() {
    return new StringBuilder()
      .append("SELECT client, proxy, 1 ")
      .append("FROM proxy_users ")
      .append("WHERE client IN ")
      .append(getGranteeList())
      .append(" UNION ALL ")
      .append("SELECT proxy, client, ")
      .append(PROXIED_FOR_USER).append(" ")
      .append("FROM proxy_users ")
      .append("WHERE proxy IN ")
      .append(getGranteeList())
      .toString();
  }

  /**
   * The flag adds 1 for grant option and 2 for initial group, for example both YES gives 3.
   */
  private String getConsGroupsSQL() {
    return "SELECT grantee, granted_group, "
      + "decode (grant_option, 'YES', 1, 0) + "
      + "decode (initial_group, 'YES', 2, 0) "
      + "FROM dba_rsrc_consumer_group_privs "
      + "WHERE grantee IN " + getGranteeList();
  }

  /**
   * Grantee then second column; shared by the system, role, quota, proxy and consumer-group
   * comparisons.
   */
  private String getSysRoleGrantOrderByList() {
    return " ORDER BY 1, 2 ";
  }

  /**
   * Streams every in-scope object grant into the new version and commits once at the end.
   */
  private void captureFirstVersionObjectGrants() throws SQLException {
    long starttime = System.currentTimeMillis();
    String objGrantsSQL = getObjectGrantsSQL();

    String grantee, owner, tableName, columnName, grantor, privilege;
    int flag;
    PreparedStatement objStmt = null;
    ResultSet objResult = null;

    try {
      objStmt = m_srcConn.prepareStatement(objGrantsSQL);
      objStmt.setFetchSize(500);
      objResult = objStmt.executeQuery();

            while (objResult != null && objResult.next()) {
              grantee = objResult.getString(1);
              owner = objResult.getString(2);
              tableName = objResult.getString(3);
              columnName = objResult.getString(4);
              grantor = objResult.getString(5);
              privilege = objResult.getString(6);
              flag = objResult.getInt(7);
              updateOrAddObjGrantDefinition(grantee, owner, tableName,
               columnName, grantor,
               privilege, flag);
      }
    }
    finally {
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
    }
    getReposConnection().commit();
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: first capture: added obj grant Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }
  }

  /**
   * Adds every init parameter from getInitParamsSQL(); it does not commit, so the rows are
   * committed with the rest of the version by process().
   */
  private void captureFirstInitParams() throws SQLException {
    String paramName, paramValue;
    PreparedStatement paramsStmt = null;
    ResultSet paramsResult = null;
    try {
      paramsStmt = m_srcConn.prepareStatement(getInitParamsSQL());
      paramsStmt.setFetchSize(300);
      paramsResult = paramsStmt.executeQuery();

      while (paramsResult != null && paramsResult.next()) {
        paramName = paramsResult.getString(1);
        paramValue = paramsResult.getString(2);
        updateOrAddInitParam(paramName, paramValue);
      }
    }
    finally {
      JDBCUtil.close(paramsResult);
      JDBCUtil.close(paramsStmt);
    }
  }

  /**
   * Merges the previous version's init parameters with the current ones; compareObjSequences calls
   * compareLoopFinding with context 13 for each finding.
   */
  private void captureAddnlInitParams() throws SQLException {
    OracleCallableStatement blStmt = null;
    PreparedStatement dbStmt = null;
    ResultSet dbParams = null;
    ResultSet blParams = null;
    int prevV;

    prevV = getPreviousVersion();

    try {
      blStmt = (OracleCallableStatement) getReposConnection()
        .prepareCall(s_getBLInitParams);
      blStmt.setString(1, getCMObjectID());
      blStmt.setInt(2, prevV);
      blStmt.registerOutParameter(3, OracleTypes.CURSOR);
      blStmt.execute();
      blParams = blStmt.getCursor(3);

      dbStmt = m_srcConn.prepareStatement(getInitParamsSQL());
      dbStmt.setFetchSize(300);
      dbParams = dbStmt.executeQuery();

      // Context 13 makes compareLoopFinding use the init-parameter add and remove calls.
      compareObjSequences(blParams, dbParams, new Integer(13));
      System.out.println( "Captured additional init params" );
    }
    finally {
      JDBCUtil.close(blStmt);
      JDBCUtil.close(blParams);
      JDBCUtil.close(dbParams);
      JDBCUtil.close(dbStmt);
    }
  }

  /**
   * Callback for each definition parsed by fetchAndParseDefs. Mode 0 adds the object and marks it
   * captured; mode 2 adds a comment dependent; modes 3 and 4 keep an object or dependent whose
   * hash key is in m_blHashMap, removing the key, and add it otherwise.
   */
  @Override
  void reportParseResult(int flag, int type, String schema, String name,
         Timestamp lastDDL, String hashKey, String rowXML,
                         String addnlInfo)
     throws SQLException {

    // the PUBLIC user is recorded under type 16
    if ((type == 17) && name.equals("PUBLIC")) {
        // For example a user named PUBLIC found under type 17 is stored and matched as type 16.
        type = 16;
    }

    byte [] rowXMLData = null;

    try {
      // UTF-8 is supported on every Java platform, so the default-charset branch is only a
      // formality.
      rowXMLData = rowXML.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      rowXMLData = rowXML.getBytes();
    }

       switch (flag) {
  case 0:
    updateOrAddOneClob(rowXMLData, type, schema, name, lastDDL, hashKey, addnlInfo);
    setIsCaptured(type, schema, name);
    break;
  case 2:
    // Dependent kind 1 is the comment kind; addnlInfo is passed as the column name.
    updateOrAddOneDependentClob(rowXMLData, 1, type, schema, name,
            addnlInfo, hashKey);
    break;
  case 3:
          // A found key means the object is unchanged; removing it keeps the map down to baseline
          // objects not seen again, which the caller later removes from the version.
          if ( m_blHashMap.containsKey(hashKey) ) {
            removeHashKey(hashKey);
            m_hashKeyMatch++;
          }
          else {
            // add it
            updateOrAddOneClob(rowXMLData, type, schema, name, lastDDL,
                               hashKey, addnlInfo);
            m_hashKeyFail++;
          }
          break;
  case 4:
          // Same as above, for dependents
          if ( m_blHashMap.containsKey(hashKey) ) {
            removeHashKey(hashKey);
            m_hashKeyDepMatch++;
          }
          else {
            updateOrAddOneDependentClob(rowXMLData, 1, type, schema, name,
            addnlInfo, hashKey);
            m_hashKeyDepFail++;
          }
          break;
        default:
      System.out.println("Unrecognized code passed to CMCaptureProcessor.reportParseResult():" + flag);
      break;
  }
  }

  /**
   * Adds one object or column grant to the new version; Oracle error 1 (unique constraint
   * violated) is swallowed so a grant already stored for this version is not an error, and any
   * other error is rethrown.
   */
  private void updateOrAddObjGrantDefinition(String grantee,
               String owner, String tableName,
               String columnName,
               String grantor,
               String privilege,
               int flag)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsObjGrantStmt();
    try {
      insDefStmt.clearParameters();
      insDefStmt.setString(1, getCMObjectID());
      insDefStmt.setString(2, grantee);
      insDefStmt.setString(3, owner);
      insDefStmt.setString(4, tableName);
      insDefStmt.setString(5, columnName);
      insDefStmt.setString(6, grantor);
      insDefStmt.setString(7, privilege);
      insDefStmt.setInt(8, flag);
      insDefStmt.setInt(9, getVersion());
      insDefStmt.execute();
    }
    catch (SQLException sqlEx1) {
      if (s_log.isDebugEnabled()) {
        s_log.info("update or add one obj grant: " + sqlEx1.getMessage());
      }
      if (sqlEx1.getErrorCode() != 1) {
         sqlEx1.printStackTrace();
         throw sqlEx1;
        }
       }
  }

  /**
   * Streams every in-scope system grant into the new version and commits once at the end.
   */
  private void captureFirstVersionSystemGrants() throws SQLException {
    long starttime = System.currentTimeMillis();
    String sysGrantsSQL = getSystemGrantsSQL();

    String grantee, privilege;
    int flag;
    PreparedStatement objStmt = null;
    ResultSet objResult = null;
    try {
      objStmt = m_srcConn.prepareStatement(sysGrantsSQL);
      objStmt.setFetchSize(500);
      objResult = objStmt.executeQuery();

            while (objResult != null && objResult.next()) {
              grantee = objResult.getString(1);
              privilege = objResult.getString(2);
              flag = objResult.getInt(3);
              updateOrAddSysGrantDefinition(grantee, privilege, flag);
            }
        }
    finally {
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
    }
    getReposConnection().commit();
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: first capture: added sys grant Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }
    }

  /**
   * Adds one system grant; error 1, a duplicate row, is ignored and other errors are rethrown.
   */
  public void updateOrAddSysGrantDefinition(String grantee,
              String privilege,
              int flag)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsSysGrantStmt();
    try {
      insDefStmt.clearParameters();
      insDefStmt.setString(1, getCMObjectID());
      insDefStmt.setString(2, grantee);
      insDefStmt.setString(3, privilege);
      insDefStmt.setInt(4, flag);
      insDefStmt.setInt(5, getVersion());
      insDefStmt.execute();
    }
    catch (SQLException sqlEx1) {
      if (s_log.isDebugEnabled()) {
        s_log.info("update or add one sys grant: " + sqlEx1.getMessage());
      }
      if (sqlEx1.getErrorCode() != 1) {
         sqlEx1.printStackTrace();
         throw sqlEx1;
       }
      }
  }

  /**
   * Streams every in-scope role grant into the new version and commits once at the end.
   */
  private void captureFirstVersionRoleGrants() throws SQLException {
    long starttime = System.currentTimeMillis();
    String roleGrantsSQL = getRoleGrantsSQL();

    String grantee, rolePriv;
    int flag;
    PreparedStatement objStmt = null;
    ResultSet objResult = null;

    try {
      objStmt = m_srcConn.prepareStatement(roleGrantsSQL);
      objResult = objStmt.executeQuery();
      objStmt.setFetchSize(500);

            while (objResult != null && objResult.next()) {
              grantee = objResult.getString(1);
              rolePriv = objResult.getString(2);
              flag = objResult.getInt(3);
              updateOrAddRoleGrantDefinition(grantee, rolePriv, flag);
      }
    }
    finally {
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
    }
    getReposConnection().commit();
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: first capture: added role grant Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }
    }

  /**
   * Adds one role grant; error 1, a duplicate row, is ignored and other errors are rethrown.
   */
  public void updateOrAddRoleGrantDefinition(String grantee,
               String rolePriv,
               int flag) throws SQLException {
    OracleCallableStatement insDefStmt = getInsRoleGrantStmt();
    try {
      insDefStmt.clearParameters();
      insDefStmt.setString(1, getCMObjectID());
      insDefStmt.setString(2, grantee);
      insDefStmt.setString(3, rolePriv);
      insDefStmt.setInt(4, flag);
      insDefStmt.setInt(5, getVersion());
      insDefStmt.execute();
    }
    catch (SQLException sqlEx1) {
      if (s_log.isDebugEnabled()) {
        s_log.info("update or add one role grant: " + sqlEx1.getMessage());
      }
      if (sqlEx1.getErrorCode() != 1) {
                sqlEx1.printStackTrace();
        throw sqlEx1;
             }
           }
  }

  /**
   * Streams every in-scope tablespace quota into the new version and commits.
   */
  private void captureFirstVersionQuotaGrants() throws SQLException {
    String quotaGrantsSQL = getQuotaGrantsSQL();

    String grantee, tablespace;
    long maxbytes;
    PreparedStatement objStmt = null;
    ResultSet objResult = null;

    try {
      objStmt = m_srcConn.prepareStatement(quotaGrantsSQL);
      objResult = objStmt.executeQuery();
      objStmt.setFetchSize(500);

            while (objResult != null && objResult.next()) {
              grantee = objResult.getString(1);
              tablespace = objResult.getString(2);
              maxbytes = objResult.getLong(3);
              updateOrAddQuotaGrantDefinition(grantee, tablespace, maxbytes);
            }
        }
    finally {
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
          }
    getReposConnection().commit();
    }

  /**
   * Adds one quota; error 1, a duplicate row, is ignored and other errors are rethrown.
   */
  public void updateOrAddQuotaGrantDefinition(String grantee,
                String tablespace,
                long maxbytes)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsQuotaGrantStmt();
    try {
      insDefStmt.clearParameters();
      insDefStmt.setString(1, getCMObjectID());
      insDefStmt.setString(2, grantee);
      insDefStmt.setString(3, tablespace);
      insDefStmt.setLong(4, maxbytes);
      insDefStmt.setInt(5, getVersion());
      insDefStmt.execute();
    }
    catch (SQLException sqlEx1) {
      if (s_log.isDebugEnabled()) {
        s_log.info("update or add one quota grant: " + sqlEx1.getMessage());
      }
      if (sqlEx1.getErrorCode() != 1) {
                sqlEx1.printStackTrace();
        throw sqlEx1;
            }
          }
  }

  /**
   * Streams both directions of every in-scope proxy grant into the new version and commits.
   */
  private void captureFirstVersionProxyGrants() throws SQLException {
    String proxyGrantsSQL = getProxyGrantsSQL();

    String grantee, proxyUser;
    int direction;
    PreparedStatement objStmt = null;
    ResultSet objResult = null;

    try {
      objStmt = m_srcConn.prepareStatement(proxyGrantsSQL);
      objResult = objStmt.executeQuery();
      objStmt.setFetchSize(500);

    while (objResult != null && objResult.next()) {
      grantee = objResult.getString(1);
      proxyUser = objResult.getString(2);
      direction = objResult.getInt(3);
      updateOrAddProxyGrantDefinition(grantee, proxyUser, direction);
    }
    }
    finally {
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
    }
    getReposConnection().commit();
  }

  /**
   * Adds one proxy grant with its direction, PROXY_USER or PROXIED_FOR_USER; error 1 is ignored
   * and other errors are rethrown.
   */
  public void updateOrAddProxyGrantDefinition(String grantee,
         String proxyUser, int direction)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsProxyGrantStmt();
    try {
      insDefStmt.clearParameters();
      insDefStmt.setString(1, getCMObjectID());
      insDefStmt.setString(2, grantee);
      insDefStmt.setString(3, proxyUser);
      insDefStmt.setInt(4, direction);
      insDefStmt.setInt(5, getVersion());
      insDefStmt.execute();
    }
    catch (SQLException sqlEx1) {
      if (s_log.isDebugEnabled()) {
        s_log.info("update or add one proxy grant: " + sqlEx1.getMessage());
      }
      if (sqlEx1.getErrorCode() != 1) {
                sqlEx1.printStackTrace();
        throw sqlEx1;
            }
         }
  }

  /**
   * Streams every in-scope consumer-group grant into the new version and commits.
   */
  private void captureFirstVersionConsGroups() throws SQLException {
    String consGroupsSQL = getConsGroupsSQL();

    String grantee, consGroup;
    int flag;
    PreparedStatement objStmt = null;
    ResultSet objResult = null;

    try {
      objStmt = m_srcConn.prepareStatement(consGroupsSQL);
      objResult = objStmt.executeQuery();
      objStmt.setFetchSize(500);

      while (objResult != null && objResult.next()) {
        grantee = objResult.getString(1);
        consGroup = objResult.getString(2);
        flag = objResult.getInt(3);
        updateOrAddConsGroupDefinition(grantee, consGroup, flag);
      }
    }
    finally {
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
    }
    getReposConnection().commit();
  }

  /**
   * Adds one consumer-group grant; error 1, a duplicate row, is ignored and other errors are
   * rethrown.
   */
  public void updateOrAddConsGroupDefinition(String grantee,
                String consGroup, int flag)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsConsGroupStmt();
    try {
      insDefStmt.clearParameters();
      insDefStmt.setString(1, getCMObjectID());
      insDefStmt.setString(2, grantee);
      insDefStmt.setString(3, consGroup);
      insDefStmt.setInt(4, flag);
      insDefStmt.setInt(5, getVersion());
      insDefStmt.execute();
    }
    catch (SQLException sqlEx1) {
      if (s_log.isDebugEnabled()) {
        s_log.info("update or add one cons group: " + sqlEx1.getMessage());
      }
      if (sqlEx1.getErrorCode() != 1) {
                sqlEx1.printStackTrace();
        throw sqlEx1;
            }
         }
  }

  /**
   * Unlike the grant helpers this one has no duplicate handling, so every SQLException reaches the
   * caller.
   */
  private void updateOrAddInitParam(String paramName, String paramValue)
    throws SQLException {
    OracleCallableStatement insParamStmt = getInsInitParamStmt();
    insParamStmt.clearParameters();
    insParamStmt.setString(1, getCMObjectID());
    insParamStmt.setString(2, paramName);
    insParamStmt.setString(3, paramValue);
    insParamStmt.setInt(4, getVersion());
    insParamStmt.execute();
  }

  /**
   * Loads the previous version's object grants as a cursor from the repository, runs the ordered
   * source query, and lets compareObjSequences walk both with context 3.
   */
  private void captureAddnlObjGrantVersion() throws SQLException {
    long starttime = System.currentTimeMillis();
    OracleCallableStatement blStmt = null;
    PreparedStatement dbStmt = null;
    ResultSet dbObjs = null;
    ResultSet blObjs = null;
    int prevV = getPreviousVersion();

    try {
      blStmt = (OracleCallableStatement) getReposConnection()
        .prepareCall(s_getBLObjGrants);
      blStmt.setString(1, getCMObjectID());
      blStmt.setInt(2, prevV);
      blStmt.registerOutParameter(3, OracleTypes.CURSOR);
      blStmt.execute();
      blObjs = blStmt.getCursor(3);

      String objsSQL = getObjectGrantsSQL() + getObjGrantOrderByList();
      dbStmt = m_srcConn.prepareStatement(objsSQL);
      dbStmt.setFetchSize(500);
      dbObjs = dbStmt.executeQuery();

      compareObjSequences(blObjs, dbObjs, new Integer(3));
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
    finally {
      JDBCUtil.close(blStmt);
      JDBCUtil.close(blObjs);
      JDBCUtil.close(dbObjs);
      JDBCUtil.close(dbStmt);
    }
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: Capture Additional Baseline Version ObjGrants Finished. Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }
  }

  /**
   * Same merge as the object-grant version for system grants, with context 4.
   */
  private void captureAddnlSysGrantVersion() throws SQLException {
    long starttime = System.currentTimeMillis();
    OracleCallableStatement blStmt = null;
    PreparedStatement dbStmt = null;
    ResultSet dbObjs = null;
    ResultSet blObjs = null;
    int prevV = getPreviousVersion();

    try {
      blStmt = (OracleCallableStatement) getReposConnection()
        .prepareCall(s_getBLSysGrants);
      blStmt.setString(1, getCMObjectID());
      blStmt.setInt(2, prevV);
      blStmt.registerOutParameter(3, OracleTypes.CURSOR);
      blStmt.execute();
      blObjs = blStmt.getCursor(3);

      String objsSQL = getSystemGrantsSQL() + getSysRoleGrantOrderByList();
      dbStmt = m_srcConn.prepareStatement(objsSQL);
      dbStmt.setFetchSize(500);
      dbObjs = dbStmt.executeQuery();

      compareObjSequences(blObjs, dbObjs, new Integer(4));
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
    finally {
      JDBCUtil.close(blStmt);
      JDBCUtil.close(blObjs);
      JDBCUtil.close(dbObjs);
      JDBCUtil.close(dbStmt);
    }
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: Capture Additional Baseline Version SysGrants Finished. Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }
  }

  /**
   * Same merge for role grants, with context 5.
   */
  private void captureAddnlRoleGrantVersion() throws SQLException {
    long starttime = System.currentTimeMillis();
    OracleCallableStatement blStmt = null;
    PreparedStatement dbStmt = null;
    ResultSet dbObjs = null;
    ResultSet blObjs = null;
    int prevV = getPreviousVersion();

    try {
      blStmt = (OracleCallableStatement) getReposConnection()
        .prepareCall(s_getBLRoleGrants);
      blStmt.setString(1, getCMObjectID());
      blStmt.setInt(2, prevV);
      blStmt.registerOutParameter(3, OracleTypes.CURSOR);
      blStmt.execute();
      blObjs = blStmt.getCursor(3);

      String objsSQL = getRoleGrantsSQL() + getSysRoleGrantOrderByList();
      dbStmt = m_srcConn.prepareStatement(objsSQL);
      dbStmt.setFetchSize(500);
      dbObjs = dbStmt.executeQuery();

      compareObjSequences(blObjs, dbObjs, new Integer(5));
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
    finally {
      JDBCUtil.close(blStmt);
      JDBCUtil.close(blObjs);
      JDBCUtil.close(dbObjs);
      JDBCUtil.close(dbStmt);
    }
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: Capture Additional Baseline Version RoleGrants Finished. Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }
  }

  /**
   * Same merge for quotas, with context 7.
   */
  private void captureAddnlQuotaGrantVersion() throws SQLException {
    OracleCallableStatement blStmt = null;
    PreparedStatement dbStmt = null;
    ResultSet dbObjs = null;
    ResultSet blObjs = null;
    int prevV = getPreviousVersion();

    try {
      blStmt = (OracleCallableStatement) getReposConnection()
        .prepareCall(s_getBLQuotaGrants);
      blStmt.setString(1, getCMObjectID());
      blStmt.setInt(2, prevV);
      blStmt.registerOutParameter(3, OracleTypes.CURSOR);
      blStmt.execute();
      blObjs = blStmt.getCursor(3);

      String objsSQL = getQuotaGrantsSQL() + getSysRoleGrantOrderByList();
      dbStmt = m_srcConn.prepareStatement(objsSQL);
      dbStmt.setFetchSize(500);
      dbObjs = dbStmt.executeQuery();

      compareObjSequences(blObjs, dbObjs, new Integer(7));
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
    finally {
      JDBCUtil.close(blStmt);
      JDBCUtil.close(blObjs);
      JDBCUtil.close(dbObjs);
      JDBCUtil.close(dbStmt);
    }
  }

  /**
   * Same merge for proxy grants, with context 8.
   */
  private void captureAddnlProxyGrantVersion() throws SQLException {
    OracleCallableStatement blStmt = null;
    PreparedStatement dbStmt = null;
    ResultSet dbObjs = null;
    ResultSet blObjs = null;
    int prevV = getPreviousVersion();

    try {
      blStmt = (OracleCallableStatement) getReposConnection()
        .prepareCall(s_getBLProxyGrants);
      blStmt.setString(1, getCMObjectID());
      blStmt.setInt(2, prevV);
      blStmt.registerOutParameter(3, OracleTypes.CURSOR);
      blStmt.execute();
      blObjs = blStmt.getCursor(3);

      String objsSQL = getProxyGrantsSQL() + getSysRoleGrantOrderByList();
      dbStmt = m_srcConn.prepareStatement(objsSQL);
      dbStmt.setFetchSize(500);
      dbObjs = dbStmt.executeQuery();

      compareObjSequences(blObjs, dbObjs, new Integer(8));
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
    finally {
      JDBCUtil.close(blStmt);
      JDBCUtil.close(blObjs);
      JDBCUtil.close(dbObjs);
      JDBCUtil.close(dbStmt);
    }
  }

  /**
   * Same merge for consumer-group grants, with context 9.
   */
  private void captureAddnlConsGroupVersion() throws SQLException {
    OracleCallableStatement blStmt = null;
    PreparedStatement dbStmt = null;
    ResultSet dbObjs = null;
    ResultSet blObjs = null;
    int prevV = getPreviousVersion();

    try {
      blStmt = (OracleCallableStatement) getReposConnection()
        .prepareCall(s_getBLConsGroups);
      blStmt.setString(1, getCMObjectID());
      blStmt.setInt(2, prevV);
      blStmt.registerOutParameter(3, OracleTypes.CURSOR);
      blStmt.execute();
      blObjs = blStmt.getCursor(3);

      String objsSQL = getConsGroupsSQL() + getSysRoleGrantOrderByList();
      dbStmt = m_srcConn.prepareStatement(objsSQL);
      dbStmt.setFetchSize(500);
      dbObjs = dbStmt.executeQuery();

      compareObjSequences(blObjs, dbObjs, new Integer(9));
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
    finally {
      JDBCUtil.close(blStmt);
      JDBCUtil.close(blObjs);
      JDBCUtil.close(dbObjs);
      JDBCUtil.close(dbStmt);
    }
  }

  // finding: 1 = only in baseline, 2 = only in database, 3 = in both;
  // context: 3 obj grants, 4 sys grants, 5 role grants, 7 quota grants,
  // 8 proxy grants, 9 consumer groups, 13 init params
  @Override
  protected void compareLoopFinding(int finding, CMDBObjID blObj,
      CMDBObjID dbObj, Object context) throws SQLException {
    // The kind-specific value travels in the privilege field: role name for 5, tablespace for 7,
    // proxy user for 8 and consumer group for 9.
    int ctx = ((Integer)context).intValue();
    switch (finding) {
    case 1:
      // Only in the baseline: the grant or parameter no longer exists, so it is removed from the
      // new version.
      if (ctx == 3) {
        removeObjGrantFromVersion(blObj.getGrantee(), blObj.getSchema(),
            blObj.getName(), blObj.getColName(), blObj.getGrantor(),
            blObj.getPrivilege());
        if (s_log.isDebugEnabled()) {
          s_log.debug(" >>> CaptureBaseline: CaptureAddnlObjGrantsVersion: "
              + "Removing: ");
        }
      } else if (ctx == 4) {
        removeSysGrantFromVersion(blObj.getGrantee(), blObj.getPrivilege());
        if (s_log.isDebugEnabled()) {
          s_log.debug(" >>> CaptureBaseline: CaptureAddnlSysGrantsVersion: "
              + "Removing: ");
        }
      } else if (ctx == 5) {
        removeRoleGrantFromVersion(blObj.getGrantee(), blObj.getPrivilege());
        if (s_log.isDebugEnabled()) {
          s_log.debug(" >>> CaptureBaseline: CaptureAddnlSysGrantsVersion: "
              + "Removing: ");
        }
      } else if (ctx == 7) {
        removeQuotaGrantFromVersion(blObj.getGrantee(), blObj.getPrivilege());
      } else if (ctx == 8) {
        removeProxyGrantFromVersion(blObj.getGrantee(), blObj.getPrivilege());
      } else if (ctx == 9) {
        removeConsGroupFromVersion(blObj.getGrantee(), blObj.getPrivilege());
      } else if (ctx == 13) {
        removeInitParamFromVersion(blObj.getName());
      }
      break;
    case 2:
      // Only in the database: added as new to this version.
      if (ctx == 3) {
        updateOrAddObjGrantDefinition(dbObj.getGrantee(), dbObj.getSchema(),
            dbObj.getName(), dbObj.getColName(), dbObj.getGrantor(),
            dbObj.getPrivilege(), dbObj.getFlag());
      } else if (ctx == 4) {
        updateOrAddSysGrantDefinition(
            dbObj.getGrantee(),
            dbObj.getPrivilege(),
            dbObj.getFlag());
      } else if (ctx == 5) {
        updateOrAddRoleGrantDefinition(dbObj.getGrantee(), dbObj.getPrivilege(),
            dbObj.getFlag());
      } else if (ctx == 7) {
        updateOrAddQuotaGrantDefinition(dbObj.getGrantee(), dbObj.getPrivilege(),
            dbObj.getMaxbytes());
      } else if (ctx == 8) {
        updateOrAddProxyGrantDefinition(dbObj.getGrantee(), dbObj.getPrivilege(),
            dbObj.getFlag());
      } else if (ctx == 9) {
        updateOrAddConsGroupDefinition(dbObj.getGrantee(), dbObj.getPrivilege(),
            dbObj.getFlag());
      } else if (ctx == 13) {
        updateOrAddInitParam(dbObj.getName(), dbObj.getParamValue());
      }
      break;
    case 3:
      // In both: rewritten only when sameDelta reports a difference, for example an object grant
      // whose flag went from 1 to 3.
      if (!dbObj.sameDelta(blObj)) {
        m_grantFail++;
        if (ctx == 3) {
          updateOrAddObjGrantDefinition(dbObj.getGrantee(), dbObj.getSchema(),
              dbObj.getName(), dbObj.getColName(), dbObj.getGrantor(),
              dbObj.getPrivilege(), dbObj.getFlag());
        } else if (ctx == 4) {
          updateOrAddSysGrantDefinition(dbObj.getGrantee(),
              dbObj.getPrivilege(), dbObj.getFlag());
        } else if (ctx == 5) {
          updateOrAddRoleGrantDefinition(dbObj.getGrantee(),
              dbObj.getPrivilege(), dbObj.getFlag());
        } else if (ctx == 7) {
          updateOrAddQuotaGrantDefinition(dbObj.getGrantee(),
              dbObj.getPrivilege(), dbObj.getMaxbytes());
        } else if (ctx == 8) {
          updateOrAddProxyGrantDefinition(dbObj.getGrantee(),
              dbObj.getPrivilege(), dbObj.getFlag());
        } else if (ctx == 9) {
          updateOrAddConsGroupDefinition(dbObj.getGrantee(),
              dbObj.getPrivilege(), dbObj.getFlag());
        } else if (ctx == 13) {
          updateOrAddInitParam(dbObj.getName(), dbObj.getParamValue());
        }
        if (s_log.isDebugEnabled()) {
          s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: Updating: "
              + blObj.toString());
        }
      } else {
        m_grantMatch++;
        if (s_log.isDebugEnabled()) {
          s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: No change: "
              + blObj.toString());
        }
      }
      break;
      default:
        break;
    } // switch
  }

  /**
   * Merges two sequences sorted by type, schema and name, the previous version's objects and the
   * current ones. For example baseline (2,A,V1),(5,A,P1) against source (5,A,P1),(7,A,X) removes
   * V1, compares P1's DDL time, and adds X. In object mode a second pass then compares the
   * non-mtime types by hash key.
   */
  private void captureAddnlVersion() throws SQLException {
    OracleCallableStatement call = null;
    PreparedStatement objStmt = null;
    ResultSet dbObjs = null;
    ResultSet blObjs = null;
    CMDBObjID dbObj = null;
    CMDBObjID blObj = null;

    try {

    // Outside these scopes no schema objects are in the baseline, so nothing is compared.
    if (getIncludeAllMode() || (getSchemaList() != null) || getObjectMode()) {
      int prevV = getPreviousVersion();
      Timestamp blDate;
      Timestamp dbDate;
      String addnlInfo;

      call = (OracleCallableStatement)getReposConnection().prepareCall(s_getBLObjs);
      call.setString(1, getCMObjectID());
      call.setInt(2, prevV);
      call.registerOutParameter(3, OracleTypes.CURSOR);
      call.execute();
      blObjs = call.getCursor(3);

      String objsSQL;
      if (getObjectMode()) {
        // true leaves the non-mtime types out of this first pass, since the pass below handles
        // them.
        objsSQL = getObjectsSQL(true);
      } else {
        objsSQL = getObjsSQL();    // full schema
      }

      objStmt = m_srcConn.prepareStatement(objsSQL);
      objStmt.setFetchSize(500);
      dbObjs = objStmt.executeQuery();


      // Each side is primed with its first row; a null holder means that side is exhausted.
      if (blObjs.next()) {
  blObj = new CMDBObjID( blObjs.getInt(1),
             blObjs.getString(2),
             blObjs.getString(3));
      }

      if (dbObjs.next()) {
  dbObj = new CMDBObjID(dbObjs.getInt(1),
            dbObjs.getString(2),
            dbObjs.getString(3));
      }

      while (blObj != null || dbObj != null) {
  // Baseline entries that sort before the current source row have no source counterpart and are
  // removed.
  while (blObj != null && (dbObj == null || blObj.compareTo(dbObj) < 0)) {

    removeFromVersion(blObj.getType(), blObj.getSchema(), blObj.getName());
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: Removing: "
                  + blObj.toString());
    }

           // The holder object is reused and refilled for the next row rather than recreated.
           if (blObjs.next()) {
             blObj.setType(blObjs.getInt(1));
             blObj.setSchema(blObjs.getString(2));
             blObj.setName(blObjs.getString(3));
           } else {
             blObj = null;
           }
  }

  while ( blObj != null && dbObj != null && blObj.equals(dbObj)) {
    blDate = blObjs.getTimestamp(4);
    dbDate = dbObjs.getTimestamp(4);
    // Same object in both: a differing last DDL time marks a change, and the definition and its
    // dependents are stored again.
    if (!dbDate.equals(blDate)) {
      addnlInfo = dbObjs.getString(5);
      updateOrAddObjDefinition(dbObj.getType(), dbObj.getSchema(),
             dbObj.getName(), dbDate, addnlInfo, null);

      // true makes the dependents compare by hash against the previous version instead of being
      // added blindly.
      updateOrAddObjDependents(dbObj.getType(), dbObj.getSchema(),
             dbObj.getName(), true);
      if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: Updating: "
                  + blObj.toString());
      }
      m_mtimeFail++;
    } else {
      if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: No change: "
                  + blObj.toString());
      }
      m_mtimeMatch++;
    }

           if (blObjs.next()) {
             blObj.setType(blObjs.getInt(1));
             blObj.setSchema(blObjs.getString(2));
             blObj.setName(blObjs.getString(3));
           } else {
             blObj = null;
           }
           if (dbObjs.next()) {
             dbObj.setType(dbObjs.getInt(1));
             dbObj.setSchema(dbObjs.getString(2));
             dbObj.setName(dbObjs.getString(3));
           } else {
             dbObj = null;
           }
  }

  // Source rows that sort before the next baseline entry are new objects and are added.
  while (dbObj != null && (blObj == null || dbObj.compareTo(blObj) < 0)) {
    dbDate = dbObjs.getTimestamp(4);
    addnlInfo = dbObjs.getString(5);

    updateOrAddObjDefinition(dbObj.getType(), dbObj.getSchema(),
           dbObj.getName(), dbDate, addnlInfo, null);
    updateOrAddObjDependents(dbObj.getType(), dbObj.getSchema(),
           dbObj.getName(), false);
    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: Adding: "
            + dbObj.toString());
    }
           if (dbObjs.next()) {
             dbObj.setType(dbObjs.getInt(1));
             dbObj.setSchema(dbObjs.getString(2));
             dbObj.setName(dbObjs.getString(3));
           } else {
             dbObj = null;
           }
          }
   }    // end while

     if ( getObjectMode() ) {
       // Now do the Non-mTime handling
       JDBCUtil.close(call);
       // The first pass's statements and cursors are closed before the variables are reused for
       // the non-mtime pass.
       JDBCUtil.close(blObjs);
       JDBCUtil.close(dbObjs);
       JDBCUtil.close(objStmt);

       call = (OracleCallableStatement) getReposConnection()
         .prepareCall(s_getNonMtimeBLObjs);
       call.setString(1, getCMObjectID());
       // The same version is bound as both bounds, so only rows whose version range covers it are
       // returned.
       call.setInt(2, prevV);
       call.setInt(3, prevV);

       blObjs = call.executeQuery();

       // Joins the source catalog to the temporary names table, so only object-mode names are
       // read.
       objStmt = m_srcConn.prepareStatement(s_getNonMtimeDBObjsSQL);
       dbObjs = objStmt.executeQuery();

       dbObj = null;
       blObj = null;

       CLOB xmlClob = null;
       if (blObjs.next()) {
            blObj = new CMDBObjID(blObjs.getInt(1),
              blObjs.getString(2),
              blObjs.getString(3));
            blObj.setHashKey(blObjs.getString(4));
       }

       // initObjFromNonMtimeRS fetches the object's XML and computes its hash; the returned CLOB
       // stays live until the next row replaces it.
       if (dbObjs.next()) {
         dbObj = new CMDBObjID();
         xmlClob = initObjFromNonMtimeRS(dbObj, dbObjs);
         dbObj.setValid(true);
       }

       while (blObj != null || dbObj != null) {
         while (blObj != null && (dbObj == null || blObj.compareTo(dbObj) < 0)) {
     removeFromVersion(blObj.getType(), blObj.getSchema(), blObj.getName());
     if (s_log.isDebugEnabled()) {
       s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: Removing: "
                   + blObj.toString());
     }

     if (blObjs.next()) {
       blObj.setType(blObjs.getInt(1));
       blObj.setSchema(blObjs.getString(2));
       blObj.setName(blObjs.getString(3));
       blObj.setHashKey(blObjs.getString(4));
             } else {
       blObj = null;
     }
         }

         String master;
         while ( blObj != null && dbObj != null && blObj.equals(dbObj)) {
     if ( !blObj.sameDelta(dbObj) ) {
           // For materialized view logs column 5 is the master table, used both as extra info and
           // to fetch the XML.
           master = (dbObj.getType() == 12) ? dbObjs.getString(5) : null;

           // Passing the already-fetched CLOB means updateOrAddObjDefinition neither fetches nor
           // frees it.
           updateOrAddObjDefinition(dbObj.getType(), dbObj.getSchema(),
                dbObj.getName(), null, master,
                dbObj.getHashKey(), xmlClob, master);

           if (s_log.isDebugEnabled()) {
       s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: Updating: "
            + blObj.toString());
           }
     } else {
       if (s_log.isDebugEnabled()) {
       s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: No change: "
            + blObj.toString());
       }
     }
     if (blObjs.next()) {
       blObj.setType(blObjs.getInt(1));
       blObj.setSchema(blObjs.getString(2));
       blObj.setName(blObjs.getString(3));
       blObj.setHashKey(blObjs.getString(4));
     } else {
       blObj = null;
     }
     if (dbObjs.next()) {
       // The current row's CLOB is freed only now, after it has been stored, just before the next
       // row allocates another.
       freeTempClob(xmlClob);
       xmlClob = initObjFromNonMtimeRS(dbObj, dbObjs);
     } else {
       dbObj = null;
     }
         }    // end while

         while (dbObj != null && (blObj == null || dbObj.compareTo(blObj) < 0)) {
           master = (dbObj.getType() == 12) ? dbObjs.getString(5) : null;
     updateOrAddObjDefinition(dbObj.getType(), dbObj.getSchema(),
            dbObj.getName(), null, master,
            dbObj.getHashKey(), xmlClob, master);

    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: CaptureAddnlVersion: Adding: "
            + dbObj.toString());
    }
     if (dbObjs.next()) {
       freeTempClob(xmlClob);
       xmlClob = initObjFromNonMtimeRS(dbObj, dbObjs);
     } else {
       dbObj = null;
     }
         }    // end while
       }    // end while (have another from either)
       // Each earlier CLOB was freed when the next source row was read; the last one is freed here.
       freeTempClob(xmlClob);
     }    // end if object mode
    }    // end if is all full-schemas.
       }
       catch (SQLException e) {
    e.printStackTrace();
    throw e;
       }
       finally {
         JDBCUtil.close(call);
         JDBCUtil.close(blObjs);
         JDBCUtil.close(dbObjs);
         JDBCUtil.close(objStmt);
       }

       if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: Capture Additional Baseline Version Schema Objs Finished. ");
       }
  }

  /**
   * Fills dbObj from a non-mtime source row, fetches its XML (by master name for type 12),
   * generates DDL and encodes it as the hash key. On any failure it calls fail() with
   * INTERNAL_ERROR and leaves the hash null. The returned temporary CLOB belongs to the caller.
   */
  private CLOB initObjFromNonMtimeRS(CMDBObjID dbObj, ResultSet dbObjs)
    throws SQLException {
    dbObj.setType(dbObjs.getInt(1));
    dbObj.setSchema(dbObjs.getString(2));
    dbObj.setName(dbObjs.getString(3));
    String objNameForXML = (dbObj.getType() == 12) ?
      dbObjs.getString(5) : dbObj.getName();
    String hashValue = null;

    CLOB objClob =
      getOneSchemaObjXML(dbObj.getType(), dbObj.getSchema(),
             objNameForXML);

    try {
      obtainXslDoc(dbObj.getType(), false, false);
      String DDL = generateDDL( objClob.characterStreamValue() );
      hashValue = CMIOUtils.getEncodedKey( DDL );
    }
    catch ( Throwable t ) {
      fail(INTERNAL_ERROR,
     "Caught Throwable in initObjFromNonMtimeRS() while obtaining " +
     "hash key for " + dbObj.toString() + ": " + t.toString());
    }
    dbObj.setHashKey(hashValue);
    return objClob;
  }

  /**
   * For each selected type, loads the previous version's hash keys into m_blHashMap, fetches
   * current definitions in mode 3, then removes what is left over. For example baseline {h1, h2}
   * against source h2 and h3 removes h2 from the map as unchanged, adds h3, and removes h1 from
   * the version.
   */
  private void captureAddnlNonSchemaVersion(int typemask) throws SQLException {
    long starttime = System.currentTimeMillis();
    String    oneType, patternFilter;
    boolean   isSchemaType = false;
    Connection repConn = getReposConnection();
    OracleCallableStatement call = null;
    PreparedStatement objStmt = null;
    ResultSet objResult = null;
    String blHashKey = null;
    String dbHashKey = null;
    int    prevV;

    try {
    if (typemask != 0) {
      prevV = getPreviousVersion();

      for (int i=0; i<=19; i++) {
        if ((typemask & (1<<i)) != 0) {
          oneType = intTypeToMDAPIType(i);

          try {
            obtainXslDoc(i, false, false);
          }
          catch ( Throwable t ) {
            if ( s_log.isDebugEnabled() ) {
              s_log.debug(" >>> unable to obtainXsldoc ");
            }
                }

          // A fresh set per type, so leftovers are always removed under the type that produced
          // them.
          m_blHashMap = new HashMap();
          objStmt = repConn.prepareStatement(
        "SELECT hash_value FROM mgmt_cm_baseline_objects "
        + "WHERE baseline_guid = ? "
        + " AND first_version <= ? "
        + " AND last_version >= ? "
        + " AND object_type = ? ");

          objStmt.setFetchSize(500);
          objStmt.setString(1, getCMObjectID());
          objStmt.setInt(2, prevV);
          objStmt.setInt(3, prevV);
          objStmt.setInt(4, i);
          objResult = objStmt.executeQuery();

          while (objResult != null && objResult.next()) {
            blHashKey = objResult.getString(1);
      m_blHashMap.put(blHashKey, "0");
          }
          // Closed inside the loop because the statement is prepared again for every type.
          JDBCUtil.close(objStmt, objResult);

              CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
              mdHandler.setNLSDateFormat();
          mdHandler.openNewHandleForType(oneType);

          mdHandler.setCount();
          int handle = mdHandler.getHandle();

          // Database links, materialized views and object types are schema-owned, so they get the
          // same schema predicate that the first capture uses.
          if (i == 10 || i == 11 || i == 19) {
            isSchemaType = true;

            String schemaList = null;
            if (m_mdSchemaList != null) {
              if (getIncludeAllMode() == false) {
                schemaList = "IN " + m_mdSchemaList;
              } else {
                schemaList = "NOT IN " + m_mdSchemaList;
              }
            } else if (getIncludeAllMode()) {
              schemaList = " like '%' ";
            }

            if (schemaList != null) {
              mdHandler.setSchemaFilter(schemaList);
            }

            if (i == 11 && patternsUsed() ) {
               patternFilter = getPatternClause("ku$.mview.vname");
                   mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
            }
            else if (i == 10 && patternsUsed()) {
               patternFilter = getPatternClause("ku$.name");
                   mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
            }

          }
          else {
            isSchemaType = false;
            // Like the first capture, PUBLIC and _NEXT_USER are left out of type 17.
            if ( i == 17 ) {
          mdHandler.setFilter("NAME_EXPR", "NOT IN ('PUBLIC', '_NEXT_USER')");
        }
      }

      // Mode 3 matches each definition's hash against m_blHashMap through reportParseResult.
      fetchAndParseDefs(m_srcConn, handle, isSchemaType, oneType, 3);
        if ( i == 16 ) {
            // Grab the public synonyms
            fetchPublic(m_srcConn, 3);
          }

      getReposConnection().commit();
      mdHandler.closeHandle();

      // Keys still present were not produced by the source fetch, so those objects are gone and
      // are removed from the version.
      Set s_keys = m_blHashMap.keySet();
      Iterator s_iter = s_keys.iterator();
      while (s_iter.hasNext()) {
        blHashKey = (String) s_iter.next();
        removeNSObjectFromVersion(i, blHashKey);
      }
        }
      }
    }
    }
    catch (SQLException e) {
    e.printStackTrace();
    throw e;
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: Capture Additional Baseline Version non schema Finished. Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }
  }

  /**
   * Incremental capture of materialized view logs, one schema at a time: the previous version's
   * log hashes for the schema fill m_blHashMap, a mode-3 fetch removes matches and adds new logs,
   * and leftovers are removed for that schema.
   */
  private void captureAddnlMVLog() throws SQLException {
  long starttime = System.currentTimeMillis();
    Connection repConn = getReposConnection();
    String    oneType;
    String    patternFilter;
    PreparedStatement objStmt = null;
    ResultSet objResult = null;
    String blHashKey = null;
    String dbHashKey = null;
    String schema = null;
    int    objType;

    CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
    mdHandler.setNLSDateFormat();

    oneType = "MATERIALIZED_VIEW_LOG";
    objType = MDAPITypeToIntType(oneType);

       try {
      obtainXslDoc(objType, false, false);
    }
       catch ( Throwable t ) {
           if ( s_log.isDebugEnabled() ) {
              s_log.debug(" >>> unable to obtainXsldoc ");
            }
    }

    patternFilter = null;
    if (patternsUsed()) {
      patternFilter = getPatternClause("ku$.mviewlog.master");
    }

    // Schemas come from getDepSchemaListSQL, which lists every user when there is no schema list.
    PreparedStatement objStmt1 = m_srcConn.prepareStatement(getDepSchemaListSQL());
    objStmt1.setFetchSize(500);
    ResultSet objResult1 = objStmt1.executeQuery();
    try {
    while (objResult1 != null && objResult1.next()) {

      schema = objResult1.getString(1);

      int prevV = getPreviousVersion();
      // Replaced per schema because removeMVLogFromVersion is keyed by both hash and schema.
      m_blHashMap = new HashMap();
      objStmt = repConn.prepareStatement(
          "SELECT hash_value  "
            +  "FROM mgmt_cm_baseline_objects "
            +  "WHERE baseline_guid =? "
            +  " and object_type = 12 "
            +  " and object_schema = ? "
            +  " and first_version <= ? "
            +  " and last_version >= ? ");
    objStmt.setFetchSize(500);
    objStmt.clearParameters();
    objStmt.setString(1,getCMObjectID());
    objStmt.setString(2, schema );
    objStmt.setInt(3,prevV);
    objStmt.setInt(4,prevV);

    objResult = objStmt.executeQuery();

      while (objResult != null && objResult.next()) {
        blHashKey = objResult.getString(1);
        m_blHashMap.put(blHashKey, "0");
      }
    JDBCUtil.close(objStmt, objResult);
    mdHandler.openNewHandleForType(oneType);

    if ( schema != null ) {
    mdHandler.setFilter("BASE_OBJECT_SCHEMA", schema );
    }
    if ( patternFilter != null ) {
      mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
    }

    mdHandler.setCount();
    int handle = mdHandler.getHandle();
      // Mode 3 so reportParseResult compares each log's hash against this schema's set.
      fetchAndParseDefs(m_srcConn, handle, true, oneType, 3);

      getReposConnection().commit();
      Set s_keys = m_blHashMap.keySet();
      Iterator s_iter = s_keys.iterator();
      while (s_iter.hasNext()) {
        blHashKey = (String) s_iter.next();
        removeMVLogFromVersion(blHashKey, schema);
      }
    }
    }
    catch (SQLException e) {
    e.printStackTrace();
    throw e;
    }
    finally {
    JDBCUtil.close(objStmt, objResult);
    JDBCUtil.close(objStmt1, objResult1);
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: Capture Additional Baseline Version MVLog Finished. Total time taken using wait model in ms is " + String.valueOf(System.currentTimeMillis() - starttime));
    }
  }

  /**
   * Looks the value up once and caches it. max() always returns one row; with no earlier OK
   * version it is SQL NULL, which getInt reads as 0, so the first capture also gets 0 through that
   * path.
   */
  private int getPreviousVersion() throws SQLException {
    if (m_previousVersion == -1) {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Connection repConn = getReposConnection();

      try {
        stmt = repConn.prepareStatement(s_getPrevVersion);
        stmt.setString(1, getCMObjectID());
        stmt.setInt(2, getVersion());

        rs = stmt.executeQuery();

        if (rs.next()) {
          m_previousVersion = rs.getInt(1);
        } else {
          // Reached only if the query returns no row at all; 0 again means there is no previous
          // version.
          m_previousVersion = 0;   // first version
        }
      }
      finally {
        JDBCUtil.close(stmt, rs);
      }
    }
    return m_previousVersion;
  }

    /**
     * Stamps the new version's capture date through the repository package, with the execution id
     * passed along.
     */
    private void setCaptureDate() throws SQLException {
    OracleCallableStatement call = null;

    try {
      call = (OracleCallableStatement)getReposConnection().prepareCall(s_setCaptureDate);
      call.clearParameters();
      call.setString(1, getCMObjectID());
      call.setInt(2, getVersion());
      call.setString(3, getExecutionID());
      call.execute();
      if (s_log.isDebugEnabled()) {
        s_log.debug("setCaptureDate.");
      }
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
    finally {
      JDBCUtil.close(call);
    }
  }

  /**
   * Records the job execution id on the new version, which getPrevExecID reads in the next run.
   */
  private void setJobExecutionID() throws SQLException {
    OracleCallableStatement call = null;

    try {
      call = (OracleCallableStatement)getReposConnection().prepareCall(s_setExecutionID);
      call.clearParameters();
      call.setString(1, getCMObjectID());
      call.setInt(2, getVersion());
      call.setString(3, getExecutionID());
      call.execute();
      if (s_log.isDebugEnabled()) {
        s_log.debug("setExecutionID.");
      }
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
    finally {
      JDBCUtil.close(call);
    }
  }

  private static String s_setDBVersion =
  "begin mgmt_cm.set_baseline_db_version(hextoraw(?), ?, ?); end;";

  /**
   * Stores the source database's version string on the new baseline version.
   */
  private void setDBVersion() throws SQLException {
    OracleCallableStatement call = null;

    try {
      String dbVersion = ((EMConnection)m_srcConn).getDBVersion();
      call = (OracleCallableStatement)getReposConnection()
      .prepareCall(s_setDBVersion);
      call.clearParameters();
      call.setString(1, getCMObjectID());
      call.setInt(2, getVersion());

      call.setString(3, dbVersion);
      call.execute();
    }
    finally {
      JDBCUtil.close(call);
    }
  }

  /**
   * Only versions marked OK count, so after a BAD run the next capture compares against the last
   * good one.
   */
  private static String s_getPrevVersion = "select max(baseline_version) from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and baseline_version < ? and version_status = 'OK'";

  /**
   * Unlike s_getPrevVersion this ignores status, so the job of a failed or still-running latest
   * version is found too.
   */
  private static final String s_getPrevExecIdSQL =
  "select rawtohex(job_execution_id) from mgmt_cm_baseline_versions "
  + "where baseline_guid = ? and baseline_version = "
  + "(select max(baseline_version) from mgmt_cm_baseline_versions "
  + "where baseline_guid = ? and baseline_version < ?)";

  /**
   * Returns null when there is no earlier version.
   */
  private String getPrevExecID() throws SQLException {
    String execID = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();

    try {
      stmt = repConn.prepareStatement(s_getPrevExecIdSQL);
      stmt.setString(1, getCMObjectID());
      stmt.setString(2, getCMObjectID());
      stmt.setInt(3, getVersion());

      rs = stmt.executeQuery();
      if (rs.next()) {
        execID = rs.getString(1);
      }
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
    return execID;
  }

  private static final String s_getBLDependents =
  "SELECT hash_value "
    +  " FROM mgmt_cm_baseline_dependents "
    +  "WHERE baseline_guid =? "
    +  " and base_object_schema = ? "
    +  " and first_version <= ? "
    +  " and last_version >= ? ";

    /**
     * Hash keys of one base object's dependents whose version range covers the given version, used
     * when updating dependents.
     */
    private static final String s_getOneBLObjDependents =
     "SELECT hash_value "
         +  " FROM mgmt_cm_baseline_dependents "
         +  "WHERE baseline_guid =? "
         +  " AND base_object_type = ? "
         +  " AND base_object_schema = ? "
         +  " AND base_object_name = ? "
         +  " AND first_version <= ? "
         +  " AND last_version >= ? ";

  private static final String s_getBLMVLogs =
  "SELECT hash_value "
    +  " FROM mgmt_cm_baseline_objects "
    +  "WHERE baseline_guid =? "
    +  " and object_type = 12 "
    +  " and object_schema = ? "
    +  " and first_version <= ? "
    +  " and last_version >= ? ";

  private static final String s_getBLObjectsPerType =
  "SELECT hash_value "
    +  "FROM mgmt_cm_baseline_objects "
    +  "WHERE baseline_guid = ? "
    +  " AND first_version <= ? "
    +  " AND last_version >= ? "
    +  " AND object_type = ? ";

  /**
   * Every user plus PUBLIC; initSchemas appends a NOT IN clause when a schema list exists.
   */
  private static final String s_selExclSchemasSql =
  "SELECT username FROM (select username username FROM dba_users "
  + " UNION select 'PUBLIC' username from dual) ";

  /**
   * Object mode fills a temporary names table on the source, which is cleared here.
   */
  public void cleanup() throws SQLException {
    if ( getObjectMode() ) {
      cleanupObjsGTT((EMConnection)m_srcConn);
    }
  }

  /**
   * Builds the source query for full-schema incremental capture: a union of branches that each
   * return a type code, owner, name, last DDL time and extra column, sorted by type, owner and
   * name to match the baseline cursor.
   */
  protected String getObjsSQL() {
    String excludeRecycle = " ";

    String  patternFilter;

    String schemaClause = "";
    String schemaList = getSchemaList();
    // Schema-list mode keeps listed owners, include-all with a list excludes them, and include-all
    // without a list leaves the owner unfiltered.
    if (getIncludeAllMode() == false) {
      schemaClause = "o.owner IN " + schemaList + " AND ";
    } else if (schemaList != null) {
      schemaClause = "o.owner NOT IN " + schemaList + " AND ";
    }

    // Before 10.0 indexes come from the generic decode branch as type 1; from 10.0 they come from
    // a separate branch joined to ind$, and recycle-bin objects are excluded.
    String decodeIndex = ", 'INDEX', 1";
    String omitIndex = " ";
    String getIndexes = " ";

    if (patternsUsed()) {
      patternFilter = getPatternClause("object_name");
      patternFilter = " AND " + patternFilter + " ";
    } else {
      patternFilter = " ";
    }

    if ( ((EMConnection)m_srcConn).isVersionEqualOrHigher("10.0")) {
      // indexes are selected separately, without recycle bin objects
      decodeIndex = " ";
      omitIndex = "AND object_type != 'INDEX' ";

      excludeRecycle = "AND object_id NOT IN (SELECT obj# FROM sys.recyclebin$) ";

      // Indexes whose property has all the bits of the 8208 mask set are left out.
      getIndexes =
  "UNION ALL "
        + "SELECT 1, o.owner, o.object_name, o.last_ddl_time, null "
        + "FROM dba_objects o, sys.ind$ i "
        + "WHERE " + schemaClause
        + "o.object_type = 'INDEX' "
        + " AND o.object_type IN " + getTypeList()
        + " AND o.object_id = i.obj# "
        + " AND o.generated='N' "
        + " AND bitand(i.property, 8208) != 8208 "
        + excludeRecycle
        + patternFilter;
    }

    String   getSynonyms = " ";
    // SYNONYM is not in the main decode, so synonyms come only from this branch, with the target
    // owner as the extra column.
    if ( (getTypemask() & (1<<4)) != 0 ) {
      // Add synonyms too
      getSynonyms =
       " UNION ALL "
        + "SELECT 4, o.owner, o.object_name, o.last_ddl_time, s.table_owner "
        + "FROM dba_objects o, dba_synonyms s "
        + "WHERE " +  schemaClause
        + "o.owner = s.owner "
        + "AND o.object_name = s.synonym_name "
        + patternFilter;
    }

    String pubSynSelect = " ";

    // The same condition captureFirstBaselineVersion uses for fetching public synonyms separately.
    if (getIncludePublicSynonyms()
     && (!includesPublic() || (getTypemask() & (1<<4)) == 0) ) {

      // Public synonyms are scoped by the owner of their target rather than by their own owner,
      // which is always PUBLIC.
      String tabOwnerClause =
        (getIncludeAllMode() == false) ?  " s.table_owner IN " + schemaList
         : (schemaList == null) ? " 1 = 1 "
         : " s.table_owner NOT IN " + schemaList;

      pubSynSelect = " UNION ALL "
        + "SELECT 4"
        + ", o.owner, o.object_name, o.last_ddl_time, s.table_owner "
        + "FROM dba_objects o, dba_synonyms s "
        + "WHERE o.owner = 'PUBLIC' "
        + "AND o.owner = s.owner "
        + "AND o.object_name = s.synonym_name "
        + "AND " + tabOwnerClause
        + patternFilter;
    }

    // Types absent from the decode would get -1; types captured elsewhere are excluded outright,
    // and tables come from their own branch joined to tab$ with property and flag bits filtered.
    return
      "SELECT * FROM ( SELECT decode (object_type "
      + decodeIndex
      + ", 'VIEW', " + 2
      + ", 'TRIGGER', " + 3
      + ", 'PACKAGE', " + 5
      + ", 'PACKAGE BODY', " + 6
      + ", 'PROCEDURE', " + 7
      + ", 'FUNCTION', " + 8
      + ", 'SEQUENCE', " + 9
      + ", 'CLUSTER', " + 13
      + ", -1), owner, object_name, last_ddl_time, null "
      + "FROM dba_objects o "
            + "WHERE " +  schemaClause
      + "object_type IN "
      + getTypeList()
      + " AND object_type != 'MATERIALIZED VIEW'"
      + " AND object_type != 'DATABASE LINK'"
      + " AND object_type != 'TABLE'"
      + " AND object_type != 'SYNONYM'"
      + " AND object_type != 'TYPE'"
      + " AND object_type != 'TYPE BODY'"
      + " AND generated='N' "
      + omitIndex
      + excludeRecycle
      + patternFilter

      + "UNION ALL "
            + "SELECT " + 0 + ", o.owner, o.object_name, o.last_ddl_time, null "
      + "FROM dba_objects o, sys.tab$ t "
      + "WHERE " +  schemaClause
      + "o.object_type = 'TABLE' "
      + " AND o.object_type IN " + getTypeList()
      + " AND o.object_id = t.obj# "
      + " AND bitand(t.property, 512+8192) = 0 "
      + " AND bitand(t.flags, 536870912) = 0 "  // no MJVs
      + excludeRecycle
      + patternFilter

      + getIndexes
      + getSynonyms
      + pubSynSelect
      + " ) "
      + "ORDER BY 1 ASC, 2 ASC, 3 ASC";
  }

  /**
   * Per-object query for the bulk fallback, limited to one schema and type. The schema is quoted
   * by doubling single quotes, so O'BRIEN becomes 'O''BRIEN'. Returns null when no schema is
   * given.
   */
  protected String getObjsSQL(String oneType, String oneSchema) {
    if ( oneSchema != null ) {
      String quotedSchema = oneSchema.replace("'", "''");
      // The recycle-bin exclusion only applies to 10.0 and later sources; older ones get a blank
      // clause.
      String oracle90X =(((EMConnection)m_srcConn).isVersionEqualOrHigher("10.0")
       ? "AND object_id NOT IN (SELECT obj# FROM sys.recyclebin$) "
       : " ");

      String  patternFilter;

      if ( patternsUsed() ) {
         patternFilter = getPatternClause("object_name");
         patternFilter = " AND " + patternFilter + " ";
      }
      else {
        patternFilter = " ";
      }

      if (oneType.equals("TABLE")) {
        return "SELECT 0, owner, object_name FROM dba_objects o, sys.tab$ t "
              + "WHERE owner = '" + quotedSchema + "' "
              + "AND o.object_type = 'TABLE' "
              + " AND o.object_id = t.obj# "
              + " AND bitand(t.property, 512+8192) = 0 "
              + " AND bitand(t.flags, 536870912) = 0 "  // no MJVs
              + oracle90X
              + patternFilter
              + "ORDER BY 1 ASC, 2 ASC, 3 ASC";
      }
      else if ( oneType.equals("INDEX")
          && ((EMConnection)m_srcConn).isVersionEqualOrHigher("10.0") )
      {
         return "SELECT 1, owner, object_name FROM dba_objects o, sys.ind$ i "
                    + "WHERE owner = '" + quotedSchema + "' "
                    + "AND o.object_type = 'INDEX' "
                    + " AND o.object_id = i.obj# "
                    + " AND o.generated='N' "
                    + " AND bitand(i.property, 8208) != 8208 "
                    + oracle90X
                    + patternFilter;
      }

      return "SELECT decode (object_type "
                  + ", 'INDEX', 1"
                  + ", 'VIEW', " + 2
                  + ", 'TRIGGER', " + 3
                  + ", 'SYNONYM', " + 4
                  + ", 'PACKAGE', " + 5
                  + ", 'PACKAGE BODY', " + 6
                  + ", 'PROCEDURE', " + 7
                  + ", 'FUNCTION', " + 8
                  + ", 'SEQUENCE', " + 9
                  + ", 'CLUSTER', " + 13
                  + ", -1), owner, object_name "
                  + "FROM dba_objects "
                  + "WHERE owner = '" + quotedSchema + "' "
                  + "AND object_type = '" + oneType + "' "
                  + "AND object_type != 'MATERIALIZED VIEW'"
                  + " AND object_type != 'DATABASE LINK' "
                  + oracle90X
                  + patternFilter
                  + " AND generated = 'N' "
                  + " ORDER BY 1 ASC, 2 ASC, 3 ASC";
    }
    return null;
  }

  /**
   * Loads the object-mode names into the temporary table before returning the query that reads
   * from it.
   */
  private String getObjectsSQL(boolean excludeNonMtimeTypes)
     throws SQLException
  {
    initObjsGTT((EMConnection)m_srcConn);
    return getObjectModeSQL(excludeNonMtimeTypes);
  }

  /**
   * Loads the temporary table from the per-schema query, so the fallback reads the same columns as
   * object mode.
   */
  private String getObjectsSQL(String oneType, String oneSchema)
     throws SQLException
  {
    String objsSQL = getObjsSQL(oneType, oneSchema);
    initObjsGTT((EMConnection)m_srcConn, true, objsSQL);

    return getObjectModeSQL(false);
  }

  private void updateOrAddObjDefinition(int objType,
              String objOwner, String objName,
              Timestamp lastDDL,
              String addnlInfo, String hashValue)
     throws SQLException
    {
    updateOrAddObjDefinition(objType, objOwner, objName, lastDDL, addnlInfo,
                             hashValue, null, null);
  }

  /**
   * Stores one object in the new version. If no CLOB is given, it fetches the XML (by master name
   * for MV logs) and frees it afterwards. If no hash is given, it generates DDL from the XML and
   * encodes it as the hash. A failed fetch still stores the row, without XML or hash.
   */
  private void updateOrAddObjDefinition(int objType,
              String objOwner, String objName,
              Timestamp lastDDL,
              String addnlInfo, String hashValue,
              CLOB objClob,
              String master)
    throws SQLException {
    boolean isTemp = false;

    try {
      String tName = intTypeToMDAPIType(objType);
      boolean mdapiFailed = false;
      if (objClob == null) {
        isTemp = true;
        try {
          objClob =
            getOneSchemaObjXML(objType, objOwner,
                               (master == null) ? objName : master);
        }
        catch (SQLException e) {
          String  fullName = intTypeToMDAPIType(objType) + " " +
        ((objOwner == null) ? "" : objOwner + ".") + objName;
          mdapiFailed = true;
        }
      }

      // For example an object whose XML fetch failed keeps hashValue null and is still stored.
      if ((hashValue == null) && !mdapiFailed && (objClob != null)) {
        try {
          obtainXslDoc(objType, false, false);
          String DDL = generateDDL(objClob.characterStreamValue());
          if (DDL != null) {
           hashValue = CMIOUtils.getEncodedKey(DDL);
          }
        }
        catch ( Throwable t ) {
           String  fullName = tName + " " + ((objOwner == null) ? "" : objOwner + ".")
                             + objName;
           fail(INTERNAL_ERROR,
         "Caught Throwable in updateOrAddObjDefinition() while " +
         "obtaining hash key for " + fullName + ": " + t.toString());
        }
      }

      updateOrAddOneClob(objClob, objType, objOwner, objName, lastDDL,
             hashValue, addnlInfo);
    }
    catch (SQLException e) {
      String  fullName = intTypeToMDAPIType(objType) + " " +
     ((objOwner == null) ? "" : objOwner + ".") + objName;
      if (s_log.isDebugEnabled()) {
        s_log.info("update or add one clob: " + e.getMessage());
      }
      throw e;
    }
    finally {
      // Only a CLOB fetched here is freed; a caller-supplied one stays with the caller.
      if (isTemp) {
        freeTempClob(objClob);
      }
    }
  }


  /**
   * Captures the comment dependents of one object. When updating, the previous version's dependent
   * hashes fill m_blHashMap and a mode-4 fetch keeps matches and adds the rest, after which
   * leftovers are removed. Otherwise mode 2 adds every comment. Types that isCommentableType
   * rejects are skipped.
   */
  private void updateOrAddObjDependents(int objType, String objOwner,
                   String objName, boolean updating)
   throws SQLException {

    int dType = 1; // comment

    if ( !isCommentableType(objType) ) {
      return;
    }

    if (updating) {
      m_blHashMap = new HashMap();
      PreparedStatement depStmt = null;
      ResultSet depResult = null;
      Connection repConn = getReposConnection();
      int prevV = getPreviousVersion();

      try {
    depStmt = repConn.prepareStatement(s_getOneBLObjDependents);
    depStmt.setString(1,getCMObjectID());
    depStmt.setInt(2, objType);
    depStmt.setString(3, objOwner);
    depStmt.setString(4, objName);
    depStmt.setInt(5,prevV);
    depStmt.setInt(6,prevV);
    depResult = depStmt.executeQuery();
    while ( depResult != null && depResult.next() ) {
      String blHashKey = depResult.getString(1);
      m_blHashMap.put(blHashKey,"0");
    }
      }
      catch (SQLException e) {
    System.out.println("SQLException getting dependents for one object:");
    e.printStackTrace();
    throw e;
      }
      finally {
    JDBCUtil.close(depStmt, depResult);
      }
    }

    CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
    mdHandler.setNLSDateFormat();
     try {
       obtainXslDoc(dType, false, true);
    }
    catch ( Throwable t ) {
      if ( s_log.isDebugEnabled() ) {
        s_log.debug(" >>> unable to obtainXsldoc ");
      }
    }

    mdHandler.openNewHandleForType("COMMENT");

    String  baseType = intTypeToMDAPIType(objType);
    // From 10.0 the base object type has its own filter; older sources use a custom filter on the
    // base object's type name.
    if (((EMConnection)m_srcConn).isVersionEqualOrHigher("10.0")) {
       mdHandler.setFilter("BASE_OBJECT_TYPE",  baseType );
    }
    else {
       mdHandler.setFilter("CUSTOM_FILTER",
                               "ku$.base_obj.type_name = '" + baseType + "'");

    }
    if ( objOwner != null )
    {
      mdHandler.setFilter("BASE_OBJECT_SCHEMA", objOwner );
    }
    mdHandler.setFilter("BASE_OBJECT_NAME", objName );
    mdHandler.setCount();

    int mode = updating ? 4 : 2;

    int handle = mdHandler.getHandle();
    fetchAndParseDefs(m_srcConn, handle, true, baseType, mode);
    mdHandler.closeHandle();

    if ( updating ) {
      Set s_keys = m_blHashMap.keySet();
      Iterator s_iter = s_keys.iterator();
      while (s_iter.hasNext()) {
        String blHashKey = (String) s_iter.next();
        removeDependentFromVersion(dType, blHashKey);
      }
    }
  }

  /**
   * Picks the fetch statement: type 12 filters by base object, so objName must be the master
   * table, and 9.0 packages use the spec-only or body-only variants with the type changed to
   * PACKAGE. The returned temporary CLOB is freed by the caller.
   */
  private CLOB getOneSchemaObjXML(int objType, String objOwner, String objName)
   throws SQLException {
    String tName = intTypeToMDAPIType(objType);
    String adjustedTName = tName;
    OracleCallableStatement clobStmt = null;

    if (((objType != 5) && (objType != 6))
     || !((EMConnection)m_srcConn).getDBVersion().startsWith("9.0")) {
       clobStmt = (objType == 12)
         ? getDepClobStmt()
         : getClobStmt();
    }
    else {
       adjustedTName = "PACKAGE";
       clobStmt = (objType == 5)
         ? get901PkgSpecClobStmt()
         : get901PkgBodyClobStmt();
    }

    clobStmt.clearParameters();
    clobStmt.setString(1, adjustedTName);
    clobStmt.setString(2, objName);
    clobStmt.setString(3,objOwner);
    clobStmt.registerOutParameter(4, OracleTypes.CLOB);
    clobStmt.execute();
    return clobStmt.getCLOB(4);
  }

  private String getNonSchemaXMLClob(int objType, String objName)
    throws SQLException {
    String tName = intTypeToMDAPIType(objType);
    OracleCallableStatement clobStmt = getNonSchemaClobStmt();
    String xmlClob = null;
    int clobLength;

    clobStmt.clearParameters();
    clobStmt.setString(1, tName);
    clobStmt.setString(2, objName);
    clobStmt.registerOutParameter(3, OracleTypes.CLOB);
    clobStmt.execute();
    CLOB objClob = clobStmt.getCLOB(3);
    clobLength = clobStmt.getInt(4);
    if (objClob != null) {
      xmlClob = objClob.getSubString(1, clobLength);
    }
    return xmlClob;
  }

  /**
   * Lists users in or not in the schema list, or every user when there is none.
   */
  private String getDepSchemaListSQL() {
    String schemaSQL = "select username from dba_users ";

    if (m_mdSchemaList != null) {
      if (getIncludeAllMode() == false) {
       schemaSQL = schemaSQL + "where username IN " + m_mdSchemaList;
      } else {
       schemaSQL = schemaSQL + "where username NOT IN " + m_mdSchemaList;
      }
    }
    return schemaSQL;
  }

  /**
   * First capture of materialized view logs: one handle per schema, filtered on the master's
   * schema and the pattern on the master name, fetched in mode 0 and committed per schema.
   */
  private void captureMVLog() throws SQLException {
    String    oneType;
    int    objType;
    String schema = null;
    long starttime = System.currentTimeMillis();
    CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
    mdHandler.setNLSDateFormat();

    oneType = "MATERIALIZED_VIEW_LOG";
    objType = MDAPITypeToIntType(oneType);

           try {
      obtainXslDoc(objType, false, false);
    }
           catch ( Throwable t ) {
      if ( s_log.isDebugEnabled() ) {
        s_log.debug(" >>> unable to obtainXsldoc ");
      }
    }

    String patternFilter = null;
    if (patternsUsed()) {
      patternFilter = getPatternClause("ku$.mviewlog.master");
    }

    PreparedStatement objStmt = m_srcConn.prepareStatement(getDepSchemaListSQL());
    ResultSet objResult = null;
    try {
    objStmt.setFetchSize(500);
    objResult = objStmt.executeQuery();
    while (objResult != null && objResult.next()) {

      schema = objResult.getString(1);

      mdHandler.openNewHandleForType(oneType);

      if ( schema != null ) {
        mdHandler.setFilter("BASE_OBJECT_SCHEMA", schema );
      }
      if ( patternFilter != null ) {
        mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
      }

      mdHandler.setCount();

      int handle = mdHandler.getHandle();
      fetchAndParseDefs(m_srcConn, handle, true, oneType, 0);
      getReposConnection().commit();
      mdHandler.closeHandle();
    }

    }
    finally {
      JDBCUtil.close(objStmt, objResult);
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: bulkCapture obj type: " + oneType +
      "Total time taken using wait model in ms is " +
      String.valueOf(System.currentTimeMillis() - starttime));
    }
  }

  /**
   * For each schema in scope, fetches PUBLIC synonyms whose ku$.owner_name is that schema, quoting
   * single quotes by doubling them, and ANDs in the name pattern; each schema is fetched in mode 0
   * and committed.
   */
  private void capturePublicSynonyms() throws SQLException {
    String    oneType, custFilter;
    int    objType;
    String schema = null;
    CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
    mdHandler.setNLSDateFormat();

    oneType = "SYNONYM";
    objType = MDAPITypeToIntType(oneType);

           try {
      obtainXslDoc(objType, false, false);
    }
           catch ( Throwable t ) {
      if ( s_log.isDebugEnabled() ) {
        s_log.debug(" >>> unable to obtainXsldoc ");
      }
    }

    String patternFilter = null;
    if (patternsUsed()) {
      patternFilter = getPatternClause("ku$.schema_obj.name");
    }

    PreparedStatement objStmt = m_srcConn.prepareStatement(getDepSchemaListSQL());
    ResultSet objResult = null;
    try {
    objStmt.setFetchSize(500);
    objResult = objStmt.executeQuery();
    while (objResult != null && objResult.next()) {

      schema = objResult.getString(1);

      mdHandler.openNewHandleForType(oneType);
      mdHandler.setOneSchemaFilter("PUBLIC");
      if ( schema != null ) {
        custFilter = "ku$.owner_name = '" + schema.replace("'", "''") + "'";
        if ( patternFilter != null ) {
          custFilter = custFilter + " AND " + patternFilter;
        }
        mdHandler.setFilter("CUSTOM_FILTER", custFilter);
      }

      mdHandler.setCount();

      int handle = mdHandler.getHandle();
      fetchAndParseDefs(m_srcConn, handle, true, oneType, 0);
      getReposConnection().commit();
      mdHandler.closeHandle();
    }

    }
    finally {
      JDBCUtil.close(objStmt, objResult);
    }
  }

  /**
   * First capture of comment dependents: for each selected commentable type and each schema, a
   * handle filtered on base type and schema is fetched in mode 2 and committed.
   */
  private void captureDependent(int typemask) throws SQLException {
    if ((m_schemaArrayList == null) || (m_schemaArrayList.size() == 0)) {
      return;
    }

    long starttime = System.currentTimeMillis();
    int dType = 1; // comment
    String dTypeName = "COMMENT";
    String    baseType;

    CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
    mdHandler.setNLSDateFormat();
    try {
      obtainXslDoc(dType, false, true);
    }
           catch ( Throwable t ) {
              if ( s_log.isDebugEnabled() ) {
                 s_log.debug(" >>> unable to obtainXsldoc ");
              }
    }
    for (int i=0; i<=19; i++) {
      if (((typemask & (1<<i)) != 0) && isCommentableType(i)) {
        baseType = intTypeToMDAPIType(i);

        for (int j=0; j<m_schemaArrayList.size(); j++) {
          mdHandler.openNewHandleForType(dTypeName);
          int handle = mdHandler.getHandle();

          if (((EMConnection)m_srcConn).isVersionEqualOrHigher("10.0")) {
             mdHandler.setFilter("BASE_OBJECT_TYPE",  baseType );
          }
          else {
             mdHandler.setFilter("CUSTOM_FILTER",
                    "ku$.base_obj.type_name = '" + baseType + "'");
          }
          String schema = (String)m_schemaArrayList.get(j);
          if ( schema != null ) {
             mdHandler.setFilter("BASE_OBJECT_SCHEMA", schema );
          }
          mdHandler.setCount();
          fetchAndParseDefs(m_srcConn, handle, true, baseType, 2);
          getReposConnection().commit();
          mdHandler.closeHandle();
        }
      }
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug(" >>> CaptureBaseline: first capture: capture dependent Total time taken using wait model in ms is " +  String.valueOf(System.currentTimeMillis() - starttime));
    }
  }

  public static void writeClob(char[]  data, CLOB theClob)
     throws SQLException {
    Writer writer;
    try {
    writer = theClob.setCharacterStream(0);
    writer.write(data);
    writer.flush();
    writer.close();
    }
    catch (IOException e) {
        if (s_log.isDebugEnabled()) {
           e.printStackTrace();
        }
    }
    return;
  }

  /**
   * The stored bytes are deflate-compressed, so readers must inflate them; an IOException is
   * rethrown as an SQLException.
   */
  public static void writeBlob(byte[] data, BLOB theBlob) throws SQLException {
    DeflaterOutputStream z;

    try {
      z = new DeflaterOutputStream(theBlob.setBinaryStream(0));
      z.write(data);
      z.close();
    }
    catch (IOException e) {
    if (s_log.isDebugEnabled()) {
      e.printStackTrace();
    }
    throw new SQLException(e.toString(), e);
    }
    return;
  }

  /**
   * Reads the CLOB in chunks of its buffer size, encodes each chunk as UTF-8, and deflates it into
   * the BLOB. An IOException is printed at debug level and rethrown as an SQLException; both
   * streams are closed either way.
   */
  public static void writeBlob(CLOB clob, BLOB theBlob) throws SQLException {
    DeflaterOutputStream z = null;
    Reader in = null;

    try {
      int cnt;
      char[] buffer;
      String strBuf;
      in = clob.getCharacterStream();
      // The read buffer matches the CLOB's own buffer size, so each read fills at most one chunk.
      buffer = new char[clob.getBufferSize()];
      z = new DeflaterOutputStream(theBlob.setBinaryStream(0));

      while ( (cnt = in.read(buffer)) != -1 ) {
        strBuf = new String(buffer, 0, cnt );
        z.write(strBuf.getBytes("UTF-8"));
      }
      in.close();
      // Closing the deflater writes its last compressed bytes; the finally block closes both
      // streams again, which is harmless.
      z.close();
    }
    catch (IOException e) {
    if (s_log.isDebugEnabled()) {
      e.printStackTrace();
    }
    throw new SQLException(e.toString(), e);
    }
    finally {
      closeQuietly(in);
      closeQuietly(z);
    }
    return;
  }

  /**
   * Close errors are only printed at debug level and never thrown.
   */
  private static void closeQuietly(Closeable c) {
    if (c != null) {
      try {
        c.close();
      }
      catch (IOException e) {
        if (s_log.isDebugEnabled()) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Inserts the object row, takes its BLOB from parameter 1 and writes the compressed XML into it.
   * A name over 128 characters is cut to its first 128, for example a 130-character name keeps
   * 128. Error 1, a duplicate row, is ignored.
   */
  private void updateOrAddOneClob(byte[] clob, int objType, String objOwner,
                  String objName, Timestamp lastDDL,
                  String hashValue, String addnlInfo)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsBlobStmt();
    try {
      insDefStmt.clearParameters();
      insDefStmt.setString(2, getCMObjectID());
      insDefStmt.setInt(3, objType);
      insDefStmt.setString(4, objOwner);
      if ( objName.length() > 128 ) {
         objName = objName.substring(0,128);
      }
      insDefStmt.setString(5, objName);
      insDefStmt.setInt(6, getVersion());
      insDefStmt.setTimestamp(7, lastDDL);
      insDefStmt.setString(8, hashValue);
      insDefStmt.setString(9, addnlInfo);
      insDefStmt.registerOutParameter(1, OracleTypes.BLOB);
      insDefStmt.execute();
      BLOB theXMLBlob = insDefStmt.getBLOB(1);

      writeBlob(clob, theXMLBlob);
    }
    catch (SQLException sqlEx1) {
      if (s_log.isDebugEnabled()) {
         s_log.info("update or add one clob: " + sqlEx1.getMessage());
      }
      if (sqlEx1.getErrorCode() != 1) {
                sqlEx1.printStackTrace();
         throw sqlEx1;
      }
    }
  }

  /**
   * CLOB variant: a null CLOB still inserts the row, but no content is written to its BLOB.
   */
  private void updateOrAddOneClob(CLOB clob, int objType, String objOwner,
                  String objName, Timestamp lastDDL,
                  String hashValue, String addnlInfo)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsBlobStmt();
    try {
      insDefStmt.clearParameters();
      insDefStmt.setString(2, getCMObjectID());
      insDefStmt.setInt(3, objType);
      insDefStmt.setString(4, objOwner);
      if ( objName.length() > 128 ) {
         objName = objName.substring(0,128);
      }
      insDefStmt.setString(5, objName);
      insDefStmt.setInt(6, getVersion());
      insDefStmt.setTimestamp(7, lastDDL);
      insDefStmt.setString(8, hashValue);
      insDefStmt.setString(9, addnlInfo);
      insDefStmt.registerOutParameter(1, OracleTypes.BLOB);
      insDefStmt.execute();

      if (clob != null) {
        BLOB theXMLBlob = insDefStmt.getBLOB(1);
        writeBlob(clob, theXMLBlob);
      }
    }
    catch (SQLException sqlEx1) {
      if (s_log.isDebugEnabled()) {
         s_log.info("update or add one clob: " + sqlEx1.getMessage());
      }
      if (sqlEx1.getErrorCode() != 1) {
                sqlEx1.printStackTrace();
         throw sqlEx1;
      }
    }
  }

  /**
   * Inserts one dependent row and fills its BLOB; unlike the object helpers there is no duplicate
   * handling, so every SQLException propagates.
   */
  private void updateOrAddOneDependentClob(byte[] xmlClob, int dType, int objType,
             String objOwner, String objName,
             String objColumn, String hashValue)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsDefDependentStmt();

    insDefStmt.clearParameters();
    insDefStmt.setString(2, getCMObjectID());
    insDefStmt.setInt(3, objType);
    insDefStmt.setString(4, objOwner);
    insDefStmt.setString(5, objName);
    insDefStmt.setString(6, objColumn);
    insDefStmt.setInt(7, dType);
    insDefStmt.setString(8, hashValue);
    insDefStmt.setInt(9, getVersion());
    insDefStmt.registerOutParameter(1, OracleTypes.BLOB);
    insDefStmt.execute();
    BLOB theXMLBlob = insDefStmt.getBLOB(1);

    writeBlob(xmlClob, theXMLBlob);
  }

  /**
   * CLOB variant of the dependent insert; the CLOB is streamed into the BLOB chunk by chunk.
   */
  private void updateOrAddOneDependentClob(CLOB xmlClob, int dType, int objType,
             String objOwner, String objName,
             String objColumn, String hashValue)
    throws SQLException {
    OracleCallableStatement insDefStmt = getInsDefDependentStmt();

    insDefStmt.clearParameters();
    insDefStmt.setString(2, getCMObjectID());
    insDefStmt.setInt(3, objType);
    insDefStmt.setString(4, objOwner);
    insDefStmt.setString(5, objName);
    insDefStmt.setString(6, objColumn);
    insDefStmt.setInt(7, dType);
    insDefStmt.setString(8, hashValue);
    insDefStmt.setInt(9, getVersion());
    insDefStmt.registerOutParameter(1, OracleTypes.BLOB);
    insDefStmt.execute();
    BLOB theXMLBlob = insDefStmt.getBLOB(1);

    writeBlob(xmlClob, theXMLBlob);
  }

  /**
   * The lazy getters below prepare each repository statement on first use; process()'s finally
   * closes them all.
   */
  private OracleCallableStatement getInsBlobStmt() throws SQLException {
    if (m_insBlobStmt == null) {
      m_insBlobStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addBlobToBaseline);
    }
    return m_insBlobStmt;
  }

  private OracleCallableStatement getInsObjGrantStmt() throws SQLException {
    if (m_insObjGrantStmt == null) {
      m_insObjGrantStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addObjGrantToBaseline);
    }
    return m_insObjGrantStmt;
  }

  private OracleCallableStatement getInsSysGrantStmt() throws SQLException {
    if (m_insSysGrantStmt == null) {
      m_insSysGrantStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addSysGrantToBaseline);
    }
    return m_insSysGrantStmt;
  }

  private OracleCallableStatement getInsRoleGrantStmt() throws SQLException {
    if (m_insRoleGrantStmt == null) {
      m_insRoleGrantStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addRoleGrantToBaseline);
    }
    return m_insRoleGrantStmt;
  }

  private OracleCallableStatement getInsQuotaGrantStmt() throws SQLException {
    if (m_insQuotaGrantStmt == null) {
      m_insQuotaGrantStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addQuotaGrantToBaseline);
    }
    return m_insQuotaGrantStmt;
  }

  private OracleCallableStatement getInsProxyGrantStmt() throws SQLException {
    if (m_insProxyGrantStmt == null) {
      m_insProxyGrantStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addProxyGrantToBaseline);
    }
    return m_insProxyGrantStmt;
  }

  private OracleCallableStatement getInsConsGroupStmt() throws SQLException {
    if (m_insConsGroupStmt == null) {
      m_insConsGroupStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addConsGroupToBaseline);
    }
    return m_insConsGroupStmt;
  }

  private OracleCallableStatement getInsDefDependentStmt() throws SQLException {
    if (m_insDefDependentStmt == null) {
      m_insDefDependentStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addDependentToBaseline);
    }
    return m_insDefDependentStmt;
  }

  private OracleCallableStatement getInsInitParamStmt() throws SQLException {
    if (m_insInitParamStmt == null) {
      m_insInitParamStmt = (OracleCallableStatement)
      getReposConnection()
      .prepareCall(s_addInitParamToBaseline);
    }
    return m_insInitParamStmt;
  }

  private static final String s_remObjFromBL =
    "begin MGMT_CM.REMOVE_OBJ_FROM_BASELINE(hextoraw(?), ?, ?, ?, ?); end;";

  private static final String s_remNSObjFromBL =
  "begin MGMT_CM.REMOVE_NSOBJ_FROM_BASELINE(hextoraw(?), ?, ?, ?); end;";

  private static final String s_remObjGrantFromBL =
    "begin MGMT_CM.REMOVE_OBJGRANT_FROM_BASELINE(hextoraw(?), ?, ?, ?, ?, ?, ?, ?); end;";

  private static final String s_remSysGrantFromBL =
  "begin MGMT_CM.REMOVE_SYSGRANT_FROM_BASELINE(hextoraw(?), ?, ?, ?); end;";

  private static final String s_remRoleGrantFromBL =
    "begin MGMT_CM.REMOVE_ROLEGRANT_FROM_BASELINE(hextoraw(?), ?, ?, ?); end;";

  private static final String s_remQuotaGrantFromBL =
    "begin MGMT_CM.REMOVE_QTAGRNT_FROM_BASELINE(hextoraw(?), ?, ?, ?); end;";

  private static final String s_remProxyGrantFromBL =
    "begin MGMT_CM.REMOVE_PRXYGRNT_FROM_BASELINE(hextoraw(?), ?, ?, ?); end;";

  private static final String s_remConsGroupFromBL =
    "begin MGMT_CM.REMOVE_CONS_GRP_FROM_BASELINE(hextoraw(?), ?, ?, ?); end;";

  private static final String s_remInitParamFromBL =
    "begin MGMT_CM.REMOVE_INIT_PRM_FROM_BASELINE(hextoraw(?), ?, ?); end;";

  private static final String s_remDependentFromBL =
    "begin MGMT_CM.REMOVE_DEPENDENT_FROM_BASELINE(hextoraw(?), ?, ?, ?); end;";

  private static final String s_remMVLogFromBL =
    "begin MGMT_CM.REMOVE_MVLOG_FROM_BASELINE(hextoraw(?), ?, ?, ?); end;";

  private static final String s_setCaptureDate =
    "begin mgmt_cm.set_capture_date(?, ?, ?); end;";

  private static final String s_setExecutionID =
    "begin mgmt_cm.set_execution_id(?, ?, ?); end;";

  /**
   * Lazy getters for the remove statements, each prepared once on the repository connection.
   */
  private OracleCallableStatement getRemoveStmt() throws SQLException {
    if (m_remObjStmt == null) {
      m_remObjStmt = (OracleCallableStatement)
         getReposConnection().prepareCall(s_remObjFromBL);
    }
    return m_remObjStmt;
  }

  private OracleCallableStatement getRemoveNSObjStmt() throws SQLException {
    if (m_remNSObjStmt == null) {
      m_remNSObjStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remNSObjFromBL);
    }
    return m_remNSObjStmt;
  }

  private OracleCallableStatement getRemObjGrantStmt() throws SQLException {
    if (m_remObjGrantStmt == null) {
      m_remObjGrantStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remObjGrantFromBL);
    }
    return m_remObjGrantStmt;
  }

  private OracleCallableStatement getRemSysGrantStmt() throws SQLException {
    if (m_remSysGrantStmt == null) {
      m_remSysGrantStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remSysGrantFromBL);
    }
    return m_remSysGrantStmt;
  }

  private OracleCallableStatement getRemRoleGrantStmt() throws SQLException {
    if (m_remRoleGrantStmt == null) {
      m_remRoleGrantStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remRoleGrantFromBL);
    }
    return m_remRoleGrantStmt;
  }

  private OracleCallableStatement getRemQuotaGrantStmt() throws SQLException {
    if (m_remQuotaGrantStmt == null) {
      m_remQuotaGrantStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remQuotaGrantFromBL);
    }
    return m_remQuotaGrantStmt;
  }

  private OracleCallableStatement getRemProxyGrantStmt() throws SQLException {
    if (m_remProxyGrantStmt == null) {
      m_remProxyGrantStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remProxyGrantFromBL);
    }
    return m_remProxyGrantStmt;
  }

  private OracleCallableStatement getRemConsGroupStmt() throws SQLException {
    if (m_remConsGroupStmt == null) {
      m_remConsGroupStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remConsGroupFromBL);
    }
    return m_remConsGroupStmt;
  }

  private OracleCallableStatement getRemInitParamStmt() throws SQLException {
    if (m_remInitParamStmt == null) {
      m_remInitParamStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remInitParamFromBL);
    }
    return m_remInitParamStmt;
  }

  private OracleCallableStatement getRemoveDependentStmt() throws SQLException {
    if (m_remDependentStmt == null) {
      m_remDependentStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remDependentFromBL);
    }
    return m_remDependentStmt;
  }

  private OracleCallableStatement getRemoveMVLogStmt() throws SQLException {
    if (m_remMVLogStmt == null) {
      m_remMVLogStmt = (OracleCallableStatement)
      getReposConnection().prepareCall(s_remMVLogFromBL);
    }
    return m_remMVLogStmt;
  }

  /**
   * Calls the repository remove procedure for one schema object with the new version number, so it
   * is dropped from that version onward.
   */
  private void removeFromVersion(int objType, String objSchema, String objName)
      throws SQLException {
    OracleCallableStatement remStmt = getRemoveStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setInt(2, objType);
    remStmt.setString(3, objSchema);
    remStmt.setString(4, objName);
    remStmt.setInt(5, getVersion());
    remStmt.execute();
  }

  private void removeObjGrantFromVersion(String grantee, String schema,
             String name, String colName,
             String grantor, String privilege)
      throws SQLException {
    OracleCallableStatement remStmt = getRemObjGrantStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setString(2, grantee);
    remStmt.setString(3, schema);
    remStmt.setString(4, name);
    remStmt.setString(5, colName);
    remStmt.setString(6, grantor);
    remStmt.setString(7, privilege);
    remStmt.setInt(8, getVersion());
    remStmt.execute();
  }

  private void removeSysGrantFromVersion(String grantee, String privilege)
      throws SQLException {
    OracleCallableStatement remStmt = getRemSysGrantStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setString(2, grantee);
    remStmt.setString(3, privilege);
    remStmt.setInt(4, getVersion());
    remStmt.execute();
  }

  private void removeRoleGrantFromVersion(String grantee, String privilege)
      throws SQLException {
    OracleCallableStatement remStmt = getRemRoleGrantStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setString(2, grantee);
    remStmt.setString(3, privilege);
    remStmt.setInt(4, getVersion());
    remStmt.execute();
  }

  private void removeQuotaGrantFromVersion(String grantee, String tablespace)
      throws SQLException {
    OracleCallableStatement remStmt = getRemQuotaGrantStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setString(2, grantee);
    remStmt.setString(3, tablespace);
    remStmt.setInt(4, getVersion());
    remStmt.execute();
  }

  private void removeProxyGrantFromVersion(String grantee, String proxyUser)
      throws SQLException {
    OracleCallableStatement remStmt = getRemProxyGrantStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setString(2, grantee);
    remStmt.setString(3, proxyUser);
    remStmt.setInt(4, getVersion());
    remStmt.execute();
  }

  private void removeConsGroupFromVersion(String grantee, String consGroup)
      throws SQLException {
    OracleCallableStatement remStmt = getRemConsGroupStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setString(2, grantee);
    remStmt.setString(3, consGroup);
    remStmt.setInt(4, getVersion());
    remStmt.execute();
  }

  private void removeInitParamFromVersion(String param)
      throws SQLException {
    OracleCallableStatement remStmt =
      getRemInitParamStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setString(2, param);
    remStmt.setInt(3, getVersion());
    remStmt.execute();
  }

  private void removeDependentFromVersion(int depType, String hashKey)
      throws SQLException {
    OracleCallableStatement remStmt =
      getRemoveDependentStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setInt(2, depType);
    remStmt.setString(3, hashKey);
    remStmt.setInt(4, getVersion());
    remStmt.execute();
  }

  /**
   * Parameter order differs from the other remove helpers: hash key, then version, then schema.
   */
  private void removeMVLogFromVersion(String hashKey, String schema)
      throws SQLException {
    OracleCallableStatement remStmt =
      getRemoveMVLogStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
  remStmt.setString(2, hashKey);
    remStmt.setInt(3, getVersion());
    remStmt.setString(4, schema);
    remStmt.execute();
  }

  private void removeNSObjectFromVersion(int objType, String hashKey)
      throws SQLException {
    OracleCallableStatement remStmt = getRemoveNSObjStmt();
    remStmt.clearParameters();
    remStmt.setString(1, getCMObjectID());
    remStmt.setInt(2, objType);
    remStmt.setString(3, hashKey);
    remStmt.setInt(4, getVersion());
    remStmt.execute();
  }


  @Override
  protected String getSSIDCall() {
    return s_SSIDCall;
  }

  /**
   * In schema-list mode the names come from getSchemaHashSet(); in include-all mode every user
   * plus PUBLIC is read from the source, minus the listed schemas when a list exists.
   */
  protected void initSchemas(EMConnection conn) throws SQLException {
    m_schemaArrayList = new ArrayList();

    m_mdSchemaList = getSchemaList();

    getSchemaList();

    Collection schemas = getSchemaHashSet();

    if (getIncludeAllMode() == false) {
      if (!schemas.isEmpty()) {
        Iterator itr = schemas.iterator();
        while(itr.hasNext()) {
          m_schemaArrayList.add((String)itr.next());
        }
      }
    } else {
      PreparedStatement schemaStmt = null;
      ResultSet schemaResult = null;

      try {
        String schemaSQL = null;
        if (m_mdSchemaList != null) {
          schemaSQL = s_selExclSchemasSql + "WHERE username NOT IN " + m_mdSchemaList;
        }
        else {
          schemaSQL = s_selExclSchemasSql;
        }
        schemaStmt = m_srcConn.prepareStatement(schemaSQL);
        schemaResult = schemaStmt.executeQuery();

        while (schemaResult != null && schemaResult.next()) {
          String schema = schemaResult.getString(1);
          m_schemaArrayList.add(schema);
        }
      }
      catch (SQLException e) {
        e.printStackTrace();
        throw e;
      }
      finally {
        JDBCUtil.close(schemaStmt, schemaResult);
      }
    }
  }


  /**
   * Source-side rows of the non-mtime types for object mode: links, materialized views and types
   * matched by name against the temporary table, plus MV logs as type 12 with the master table in
   * column 5, all sorted like s_getNonMtimeBLObjs.
   */
  private static final String s_getNonMtimeDBObjsSQL =
  "SELECT * FROM ( "
  + "SELECT decode (d.object_type "
  + ", 'DATABASE LINK', 10, 'MATERIALIZED VIEW', 11, 'TYPE', 19"
  + ", -1), d.owner, d.object_name, null as \"hash_key\", null as \"master\" "
  + " FROM dba_objects d, mgmt$cm_ssnames_gtt t1 "
  + " WHERE d.object_name = t1.name "
  + " AND d.owner = t1.schema "
  + " AND d.object_type = t1.object_type "
  + " AND (d.object_type = 'DATABASE LINK'"
  + " OR d.object_type = 'MATERIALIZED VIEW'"
  + " OR d.object_type = 'TYPE') "
  + "UNION "
  + "SELECT " + 12
  + ", t1.schema, l.log_table, null, l.master "
  + "  FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1 "
  + "  WHERE l.log_owner = t1.schema "
  + "    AND l.log_table = t1.name "
  + "    AND t1.object_type = '"
  + intTypeToMDAPIType(MVIEW_LOG_MATCH) + "') "
  + " ORDER BY 1 ASC, 2 ASC, 3 ASC";

  /**
   * Each returns in parameter 3 a cursor over the given version's rows of one grant kind or its
   * init parameters, which the incremental merges read.
   */
  private static final String s_getBLObjGrants =
    "begin MGMT_CM.GET_BASELINE_VERSION_OBJGRANT(hextoraw(?), ?, ?); end;";
  private static final String s_getBLSysGrants =
    "begin MGMT_CM.GET_BASELINE_VERSION_SYSGRANT(hextoraw(?), ?, ?); end;";
  private static final String s_getBLRoleGrants =
    "begin MGMT_CM.GET_BASELINE_VERSION_ROLEGRANT(hextoraw(?), ?, ?); end;";
  private static final String s_getBLQuotaGrants =
    "begin MGMT_CM.GET_BASELINE_VERSION_QTAGRNT(hextoraw(?), ?, ?); end;";
  private static final String s_getBLProxyGrants =
    "begin MGMT_CM.GET_BASELINE_VERSION_PRXYGRNT(hextoraw(?), ?, ?); end;";
  private static final String s_getBLConsGroups =
    "begin MGMT_CM.GET_BASELINE_VERSION_CONS_GRPS(hextoraw(?), ?, ?); end;";
  private static final String s_getBLInitParams =
    "begin MGMT_CM.GET_BASELINE_VERSION_INIT_PRMS(hextoraw(?), ?, ?); end;";
}

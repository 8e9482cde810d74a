/*
 * Drives a six-step wizard that compares two sources, each either a live database target or a
 * stored baseline, and then creates a scope spec, a comparison row and a scheduled compare job.
 * The bean lives across requests and holds left and right source state, compare options,
 * capture-first choices and two schema-map tables, one per scope mode, chosen through
 * getObjectMode. Pages move through setStepValue and check input with validated, which tests only
 * the current step. initCreateLike can preload sources, options and schema maps from the
 * repository. doSubmitCompareJob packs the options into a flag word, resolves both source ids and
 * passes everything to the command and job handlers.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.compare;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecifyScope;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

// Bean backing the comparison wizard
public class Compare extends CMWizBean {
  /**
   * Current step, 1-based; setStepValue keeps it within LHS_STEP..REVIEW_STEP and it selects both
   * the page title and which checks validated runs.
   */
  private int m_stepValue = 1;

  // The main step numbers (displayed in breadcrumbs)
  public static final int LHS_STEP = 1;
  /**
   * Each step is the previous plus one, so LHS=1, RHS=2, OBJECTS=3, OPTIONS=4, JOB_OPTIONS=5 and
   * REVIEW=6; getMaxStepValue returns REVIEW_STEP and getSelectedIndex subtracts one for the
   * zero-based breadcrumb.
   */
  public static final int RHS_STEP = LHS_STEP + 1;
  public static final int OBJECTS_STEP = RHS_STEP + 1;
  public static final int OPTIONS_STEP = OBJECTS_STEP + 1;
  public static final int JOB_OPTIONS_STEP = OPTIONS_STEP + 1;
  public static final int REVIEW_STEP = JOB_OPTIONS_STEP + 1;

  /**
   * Set in initialize to the console servlet path followed by s_compareRoot; used as the return
   * target for LOVs and as the base of the schema LOV URLs.
   */
  private String m_compareDest; //destination of the compare wizard

  private String m_leftSource = "";
  private String m_leftSourceType = "D";
  private String m_leftSourceTargetType = "oracle_database";
  /**
   * Baseline version parsed from the chosen display name; for a database source submitJob sends 0
   * instead.
   */
  private int m_leftVersion = 1;
  /**
   * Baseline guid, filled by setLeftBLName or initCreateLike; passed to the scope and used to pick
   * the baseline's schemas.
   */
  private String m_leftId = null;

  // Same stuff for RHS

  private String m_rightSource = "";
  private String m_rightSourceType = "D";
  private String m_rightSourceTargetType = "oracle_database";
  private int m_rightVersion = 1;
  private String m_rightId = null;
  /**
   * Owner used when a baseline is looked up by name; starts as the logged-in user and the LOV may
   * replace it through setLeftBLOwner.
   */
  private String m_leftBLOwner = null;
  private String m_rightBLOwner = null;

  private String m_leftDBName = ""; // the same as leftSource for database source type
  private String m_leftBLDisplayName = ""; // the full object name for baseline type m_leftSource holds only baseline name in this case, for internal use
  private String m_rightDBName = ""; //the same as rightSource for database source type
  private String m_rightBLDisplayName = ""; // the full object name for baseline type, m_rightSource holds only baseline name in this case, for internal use

  /**
   * Both change flags are cleared together only in setStepValue when the objects step is entered.
   */
  private boolean m_leftSourceChanged = false; // set to true when leftSource is changed from previous attached value
  private boolean m_rightSourceChanged = false; // set to true when rightSource is changed from previous attached value

  /**
   * Borrowed target connections set through the setters; the bean reads from them but
   * setAvailableSchemaSet never closes them.
   */
  private EMConnection m_leftTgtConn;
  private EMConnection m_rightTgtConn;

  private String m_leftTgtUser;
  private String m_rightTgtUser;

  // The following are used to keep track of step map state:
  private boolean m_isBranchedStepMap = false; // true == showing a branched step map

  // The following variables support the options
  // in the step for setting compare options:
  private boolean m_ignorePhysical = false; // ignore physical attributes
  private boolean m_ignoreTbsp = false; // ignore tablespaces
  /**
   * Holds BY_DEFINITION or BY_NAME; getComparisonFlags adds 16 for BY_NAME and only otherwise
   * considers m_reportNameDiff.
   */
  private String m_matchCons = "BY_DEFINITION"; // match constraints by definition or by name
  private boolean m_reportNameDiff = false; // report constraint name differences
  private boolean m_logicalSQL = true; // use logical SQL
  private boolean m_compareStats = false; // compare statistics
  private boolean m_ignoreTblColNum = false; // ignore position numbers of table columns
  private boolean m_ignorePartition = false; //ignore partitions

  // The following variables are for
  // supporting the schema map:

  private boolean m_schemaMapDisclosed = false;

  /**
   * Three header entries built by initEmptySchemaMapTable: left schema, right schema and remove.
   */
  private GenDataObjectList m_schemaMapColumnHeaders;

  /**
   * Column formats matched to the headers by position.
   */
  private GenDataObjectList m_schemaMapColumnFormats;

  /**
   * Separate maps for schema mode and object mode; getSchemaMap returns the one for the current
   * mode and each is created lazily as RenderingItemList(true, 10).
   */
  private RenderingItemList m_schemaMap;
  private RenderingItemList m_objModeSchemaMap;
  /**
   * Table range values kept per mode so switching mode does not lose the other table's position.
   */
  private int m_schemaMapValue = 1;
  private int m_objModeSchemaMapValue = 1;

  /**
   * Allowed schema names per side, rebuilt by schemaMapValidated before every check.
   */
  private HashSet m_lschemaSet;
  private HashSet m_rschemaSet;

  /**
   * Start of a client script call; getRemoveRowDest appends the row index and the closing
   * characters.
   */
  private String m_removeRowDest;

  //Capture before compare
  private boolean m_leftCaptureFirst = false;
  private boolean m_rightCaptureFirst = false;

  public Compare(HttpServletRequest request, ServletContext context)
      throws SQLException {
    super();
    // All request-based state comes from initialize; the constructor itself sets nothing else.
    initialize(request, context);
  }

  private void initialize(HttpServletRequest request, ServletContext context)
      throws SQLException {
    m_request = request;
    m_context = context;
    // m_console must be set before the next line builds the compare destination from it.
    m_console = EMServletUtil.getConsoleServletPath(context);
    m_compareDest = m_console + s_compareRoot;
    // The locale must be set before initEmptySchemaMapTable, which loads localized header text
    // with it.
    m_locale = request.getLocale();
    m_emUser = LoginUtil.getUserName(request);
    // Both baseline owners default to the logged-in user until an LOV or initCreateLike replaces
    // them.
    m_leftBLOwner = m_emUser;
    m_rightBLOwner = m_emUser;

    initEmptySchemaMapTable();

    // Example: getRemoveRowDest for row 3 yields
    // submitForm('compareForm',true,{event:'removeSchmMapRow',rowIndex:'3'}).
    m_removeRowDest = "submitForm('compareForm',true," +
                      "{event:'removeSchmMapRow',rowIndex:'";
  }

  /**
   * Builds the header and format lists for the schema-map table; the remove column has display
   * text but no value key, and the widths 45%, 45% and 10% add up to the full table.
   */
  private void initEmptySchemaMapTable() {
    ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

    m_schemaMapColumnHeaders = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("text", CMUIUtils.getDisplayString(rb, "LEFT_SCHEMA"));
    column.put("value", "LEFT_SCHEMA");
    column.put("sort", "no");
    m_schemaMapColumnHeaders.addItem(column);

    column = new DictionaryData();
    column.put("text", CMUIUtils.getDisplayString(rb, "RIGHT_SCHEMA"));
    column.put("value", "RIGHT_SCHEMA");
    column.put("sort", "no");
    m_schemaMapColumnHeaders.addItem(column);

    column = new DictionaryData();
    column.put("text", CMUIUtils.getDisplayString(rb, "REMOVE"));
    column.put("sort", "no");
    m_schemaMapColumnHeaders.addItem(column);

    // Formats must stay in the same order as the headers because the table pairs them by position.
    m_schemaMapColumnFormats = new GenDataObjectList(false);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "45%");
    m_schemaMapColumnFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "45%");
    m_schemaMapColumnFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "10%");
    m_schemaMapColumnFormats.addItem(column);
  }

  /**
   * Initializes the wizard from an existing comparison
   * (create like): sources, options and schema maps.
   *
   */
  public void initCreateLike(HttpServletRequest request,
                             ServletContext context, String guid,
                             String specGuid) throws SQLException {
    //create like, initialize its member from mgmt_cm_comparisons
    m_guid = guid;
    // Recording the guids and the create-like flag here matters later: setSpecifyScope passes them
    // to SpecifyScope, and copyGrantsInitOptionsFromSourceBL returns at once when m_isCreateLike
    // is set.
    m_specGuid = specGuid;
    m_isCreateLike = true;

    m_request = request;
    m_context = context;
    m_emUser = LoginUtil.getUserName(request);
    m_leftBLOwner = m_emUser;
    m_rightBLOwner = m_emUser;

    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {
      // One repository connection serves all three queries and is closed in finally with the last
      // statement and result set.
      repConn = CMDBUtils.getRepConnection(request, context);
      // Joins the comparison to its scope spec through comparison_ss so the spec's flags come back
      // in the same row; the guid is bound as a hex string.
      stmt =
        repConn.prepareStatement("select c.comparison_owner as owner, " +
                                 "c.comparison_name as name, c.comparison_ss as ss_guid, " +
                                 "c.description as description, c.left_name as left_source, " +
                                 "c.left_type as left_source_type, " +
                                 "c.left_version as left_version, " +
                                 "c.left_id as left_id, c.right_name as right_source, " +
                                 "c.right_type as right_source_type, " +
                                 "c.right_version as right_version, " +
                                 "c.right_id as right_id, " +
                                 "ss.flags as flags from mgmt_cm_comparisons c, " +
                                 "mgmt_cm_scopespecs ss " +
                                 "where comparison_guid = hextoraw(?) " +
                                 "and c.comparison_ss = ss.ss_guid ");
      stmt.setString(1, m_guid);
      result = stmt.executeQuery();
      // Only the first row is read; with no row every field keeps its default and the method still
      // goes on to load schema maps.
      if (result.next()) {
        m_newDescription = result.getString("description");
        m_leftSource = result.getString("left_source");
        m_leftSourceType = result.getString("left_source_type");
        m_leftId = result.getString("left_id");
        m_rightSource = result.getString("right_source");
        m_rightSourceType = result.getString("right_source_type");
        m_rightId = result.getString("right_id");
        // Bit 1 of the spec flags sets m_grant and bit 0x400 (1024) sets m_initOra; for example
        // flags 1025 sets both and flags 1 sets only the grant flag.
        m_grant =
          (result.getInt("flags") & 1) ==
          1;
        m_initOra =
          (result.getInt("flags") & 0x400) ==
          1024;
        // The same flag word also feeds the compare options and the capture-first choices.
        setComparisonOptions(result.getInt("flags"));
        setCaptureFirstBeforeCompare(result.getInt("flags"));

        // For a baseline the version, the name-with-version display string and the real owner are
        // restored; for a database the stored name becomes the database name.
        if (isLeftSourceBaseline()) {
          m_leftVersion = result.getInt("left_version");
          m_leftBLDisplayName =
              CMUIUtils.getNameWithVersion(m_leftSource, m_leftVersion,
                                           m_request);
          m_leftBLOwner = getBaselineOwner(repConn, m_leftId);
        } else {
          m_leftDBName = m_leftSource;
        }
        if (isRightSourceBaseline()) {
          m_rightVersion = result.getInt("right_version");
          m_rightBLDisplayName =
              CMUIUtils.getNameWithVersion(m_rightSource, m_rightVersion,
                                           m_request);
          m_rightBLOwner = getBaselineOwner(repConn, m_rightId);
        } else {
          m_rightDBName = m_rightSource;
        }
      }

      // Closes the first statement before the variables are reused; the connection stays open.
      JDBCUtil.close(stmt, result);

      boolean objectMode = false;

      // The spec counts as object mode when any of its name rows has match_types >= 0; this
      // decides which map receives the loaded rows.
      stmt =
          repConn.prepareStatement("select 1 from mgmt_cm_scopespec_names " +
                          "where ss_guid = hextoraw(?) and match_types >=0");
      stmt.setString(1, m_specGuid);
      result = stmt.executeQuery();
      objectMode = result.next();
      JDBCUtil.close(stmt, result);

      // The first map row creates the map for that mode and opens the map section; when there are
      // no rows neither map is created here and the section stays closed.
      boolean first = true;

      stmt =
          repConn.prepareStatement("select left_schema, " +
                          "right_schema from mgmt_cm_schema_maps " +
                          "where owner_id = hextoraw(?)");
      stmt.setString(1, m_guid);
      result = stmt.executeQuery();
      while (result.next()) {
        if (first) {
          if (objectMode) {
            m_objModeSchemaMap = new RenderingItemList(true, 10);
          } else {
            m_schemaMap = new RenderingItemList(true, 10);
          }
          m_schemaMapDisclosed = true;
          first = false;
        }
        // Entries go through createNewMapEntry, so nulls become empty strings and values are
        // trimmed.
        DictionaryData d =
          createNewMapEntry(result.getString("left_schema"),
                            result.getString("right_schema"));
        if (objectMode) {
          m_objModeSchemaMap.addItem(d);
        } else {
          m_schemaMap.addItem(d);
        }
      }
    } catch (SQLException e) {
      // Errors are passed on unchanged; finally still closes the connection.
      throw e;
    } finally {
      JDBCUtil.close(repConn, stmt, result);
    }
    return;
  }

  /**
   * Example: (" HR ", null) becomes an entry with lschema "HR" and rschema "". The keys are the
   * same s_lschema and s_rschema names used in request parameters.
   */
  private DictionaryData createNewMapEntry(String l, String s) {
    l = (l == null) ? "" : l;
    s = (s == null) ? "" : s;
    DictionaryData d = new DictionaryData();
    d.put(s_lschema, l.trim());
    d.put(s_rschema, s.trim());
    return d;
  }

  /**
   * Bit 0x100 (256) is left capture-first and 0x200 (512) is right, the same values
   * getComparisonFlags adds back.
   */
  private void setCaptureFirstBeforeCompare(int flags) {
    m_leftCaptureFirst =
        (flags & 0x100) > 0;
    m_rightCaptureFirst =
        (flags & 0x200) > 0;
  }

  /**
   * Decoding is done by SpecListDescriptors. When the by-name bit is clear m_matchCons keeps its
   * current value and only then is the name-difference bit read, matching how getComparisonFlags
   * writes 16 and 32 as alternatives.
   */
  private void setComparisonOptions(int flags) {
    m_ignorePhysical =
        SpecListDescriptors.getIgnorePhysicalAttributes(flags);
    m_ignoreTbsp = SpecListDescriptors.getIgnoreTablespace(flags);
    if (SpecListDescriptors.getMatchConstraintsByName(flags)) {
      m_matchCons = "BY_NAME";
    } else {
      m_reportNameDiff =
          SpecListDescriptors.getReportConstraintNameDiffs(flags);
    }
    m_logicalSQL = SpecListDescriptors.getLogicalSQLCompare(flags);
    m_compareStats = SpecListDescriptors.getCompareStats(flags);
    m_ignoreTblColNum = SpecListDescriptors.getIgnoreTblColNum(flags);
    m_ignorePartition = SpecListDescriptors.getIgnorePartition(flags);
  }

  /**
   * For use by the LOV classes: sets the database name
   * of the source being selected in the current step.
   *
   * @param t
   */
  public void setTarget(String t) {
    // LOV results are routed by the current step; on any step other than the two source steps the
    // value is dropped.
    if (m_stepValue == LHS_STEP) {
      setLeftDBName(t);
    } else if (m_stepValue == RHS_STEP) {
      setRightDBName(t);
    }
  }

  /**
   * Get boolean to indicate whether or not to show database time zone.
   *
   * @return True - to show dbTimeZOne to users
   */
  @Override
  protected boolean getShowTargetTZ() {
    // The time-zone display applies when at least one side is a live database.
    return getLeftSourceDatabase() || getRightSourceDatabase();
  }

  public String getLschemaLovOnClick() {
    // The row being rendered becomes part of the URL so the LOV result can be written back to that
    // row; -1 is used when no map exists for the current mode.
    int rowIndex = getSchemaMapRenderingIndex();
    // Example: for rendering row 2 the URL is the compare destination plus ?lschema:rowIndex=2,
    // with &specGuid=... added when a spec guid is known.
    String queryString = "?" + s_lschema + ":" + s_rowindex + "=" + rowIndex;
    if (m_specGuid != null) {
      queryString = queryString + "&specGuid=" + m_specGuid;
    }
    return (m_compareDest + queryString);
  }

  public String getRschemaLovOnClick() {
    int rowIndex = getSchemaMapRenderingIndex();
    String queryString = "?" + s_rschema + ":" + s_rowindex + "=" + rowIndex;
    if (m_specGuid != null) {
      queryString = queryString + "&specGuid=" + m_specGuid;
    }
    return (m_compareDest + queryString);
  }

  /**
   * Picks the rendering row of the map for the current mode, or -1 when that map has not been
   * created.
   */
  private int getSchemaMapRenderingIndex() {
    int rowIndex = -1;
    if (!getObjectMode() && m_schemaMap != null) {
      rowIndex = m_schemaMap.getRenderingRowIndex();
    } else if (getObjectMode() && m_objModeSchemaMap != null) {
      rowIndex = m_objModeSchemaMap.getRenderingRowIndex();
    }
    return rowIndex;
  }

  public String getRemoveRowDest() {
    int rowIndex = getSchemaMapRenderingIndex();
    return m_removeRowDest + rowIndex + "'})";
  }

  public String getLeftDBName() {
    return m_leftDBName;
  }

  public void setLeftDBName(String n) {
    // Marks the left side changed only when the left type is database and the name differs;
    // because the field starts as "", the first real name also counts as a change.
    if (getLeftSourceDatabase() && m_leftDBName != null &&
        !(m_leftDBName.equals(n))) {
      m_leftSourceChanged = true;
    }
    m_leftDBName = n;
  }

  public String getLeftBLName() {
    return m_leftBLDisplayName;
  }

  public void setLeftBLOwner(String owner) {
    //sent back from Lov
    m_leftBLOwner = owner;
  }

  /**
   * The argument is the full baseline name with version: the version is parsed from it, and its
   * name part, trimmed, is used to look up the guid with the current left owner, so setLeftBLOwner
   * must run first for a different owner to apply.
   */
  public void setLeftBLName(String n) {
    //sent back from Lov
    if (isLeftSourceBaseline() && m_leftBLDisplayName != null &&
        !(m_leftBLDisplayName.equals(n))) {
      // The change test runs before the field is overwritten, so it compares against the previous
      // display name.
      m_leftSourceChanged = true;
    }
    m_leftBLDisplayName = n;
    m_leftVersion =
        CMUIUtils.getVersionFromFullName(n, m_request);
    String currentName =
      CMUIUtils.getNameFromFullName(n);
    // The assignment inside the test also trims currentName, so the guid lookup uses the trimmed
    // name.
    if ((currentName == null) || ((currentName = currentName.trim()).equals(""))
        || ("null".equalsIgnoreCase(currentName)))
    // no usable baseline name: leave source blank
    {
      // A blank or literal "null" name clears the display text and skips the lookup; m_leftId
      // keeps its old value while the version parsed above stays.
      m_leftBLDisplayName = "";
      return;
    }
    if (isLeftSourceBaseline()) {
      //Get baseline Guid
      Connection repConn = null;
      try {
        repConn = CMDBUtils.getRepConnection(m_request, m_context);
        m_leftId = getBaselineGuid(repConn, currentName, m_leftBLOwner);
      } catch (Throwable e) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("Exception obtaining left baseline guid:");
          e.printStackTrace();
        }
      } finally {
        JDBCUtil.close(repConn);
      }
    }
  }

  public String getRightDBName() {
    return m_rightDBName;
  }

  public void setRightDBName(String n) {
    // Same change rule as the left side, applied to the right database name.
    if (getRightSourceDatabase() && m_rightDBName != null &&
        !(m_rightDBName.equals(n))) {
      m_rightSourceChanged = true;
    }
    m_rightDBName = n;
  }

  public String getRightBLName() {
    return m_rightBLDisplayName;
  }

  public void setRightBLOwner(String owner) {
    //sent back from Lov
    m_rightBLOwner = owner;
  }

  /**
   * Mirrors setLeftBLName for the right side, using m_rightBLOwner for the guid lookup.
   */
  public void setRightBLName(String n) {
    //sent back from Lov
    if (isRightSourceBaseline() && m_rightBLDisplayName != null &&
        !(m_rightBLDisplayName.equals(n))) {
      m_rightSourceChanged = true;
    }
    m_rightBLDisplayName = n;
    m_rightVersion =
        CMUIUtils.getVersionFromFullName(n, m_request);
    String currentName = CMUIUtils.getNameFromFullName(n);
    if ((currentName == null) || ((currentName = currentName.trim()).equals(""))
        || ("null".equalsIgnoreCase(currentName)))
    // no usable baseline name: leave source blank
    {
      m_rightBLDisplayName = "";
      return;
    }
    if (isRightSourceBaseline()) {
      //Get baseline Guid
      Connection repConn = null;
      try {
        repConn = CMDBUtils.getRepConnection(m_request, m_context);
        m_rightId = getBaselineGuid(repConn, currentName, m_rightBLOwner);
      } catch (Throwable e) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("Exception obtaining right baseline guid:");
          e.printStackTrace();
        }
      } finally {
        JDBCUtil.close(repConn);
      }
    }
  }

  public String getLeftTgtUser() {
    return m_leftTgtUser;
  }

  @Override
  public Connection getSSConnection() {
    // The scope page gets the left target connection only when the left side is a database; for a
    // left baseline it gets null.
    return getLeftSourceDatabase() ? getLeftTgtConnection() : null;
  }

  public String getSpecGuid() {
    return m_specGuid;
  }

  @Override
  public String getGuid() {
    // Looks up the left baseline's guid by m_leftSource and the left owner; returns null for a
    // database left side, when no baseline matches, or when the lookup fails.
    if (isLeftSourceBaseline()) {
      Connection repConn = null;
      try {
        repConn = CMDBUtils.getRepConnection(m_request, m_context);
        return getBaselineGuid(repConn, m_leftSource, m_leftBLOwner);
      } catch (Throwable e) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("Exception obtaining baseline ss:");
          e.printStackTrace();
        }
      } finally {
        JDBCUtil.close(repConn);
      }
    }
    return null;
  }

  @Override
  public int getVersion() {
    // The bean reports the left source's version as its own.
    return getLeftVersion();
  }

  public Connection getLeftTgtConnection() {
    return m_leftTgtConn;
  }

  public void setLeftTgtConnection(EMConnection conn) {
    m_leftTgtConn = conn;
    // The username is cached when the connection is set; a null connection clears both.
    m_leftTgtUser = (conn == null) ? null : conn.getUsername();
  }

  public String getLeftSource() {
    // Recomputes and stores m_leftSource from the current type: the name part of the baseline
    // display name, or the database name. Code that reads the field directly (submitJob,
    // setCMCreds, getJobTarget, validated) sees the value from the last call.
    m_leftSource =
        (isLeftSourceBaseline()) ? CMUIUtils.getNameFromFullName(m_leftBLDisplayName) :
        m_leftDBName;
    return m_leftSource;
  }

  public String getLeftSummaryDisplay() {
    // The summary shows the full name with version for a baseline and the plain name for a
    // database.
    return (isLeftSourceBaseline()) ? m_leftBLDisplayName : m_leftDBName;
  }

  public String getLeftSourceType() {
    return m_leftSourceType;
  }

  /**
   * Convenience method, to set the source
   * type based on a LOV result. Also, set
   * the source.
   *
   * @param st
   */
  public void setLeftSourceType(String st) {
    // A differing type counts as a source change; the source is then refreshed so m_leftSource
    // matches the new type.
    if (m_leftSourceType != null && !m_leftSourceType.equals(st)) {
      m_leftSourceChanged = true;
    }
    m_leftSourceType = st;
    //Obtain m_leftSource value based on type:
    getLeftSource();
  }

  public String getLeftSourceTargetType() {
    return m_leftSourceTargetType;
  }

  public int getLeftVersion() {
    return m_leftVersion;
  }

  public void setLeftVersion(int v) {
    m_leftVersion = v;
  }

  public String getLeftId() {
    return m_leftId;
  }

  public void setLeftId(String id) {
    m_leftId = id;
  }

  public boolean isLeftSourceBaseline() {
    return CMUIUtils.isSourceTypeBaseline(m_leftSourceType);
  }

  public boolean getLeftSourceDatabase() {
    return CMUIUtils.isSourceTypeDatabase(m_leftSourceType);
  }

  // Same stuff for RHS:

  public String getRightTgtUser() {
    return m_rightTgtUser;
  }

  public Connection getRightTgtConnection() {
    return m_rightTgtConn;
  }

  public void setRightTgtConnection(EMConnection conn) {
    m_rightTgtConn = conn;
    m_rightTgtUser = (conn == null) ? null : conn.getUsername();
  }

  public String getRightSource() {
    m_rightSource =
        (isRightSourceBaseline()) ? CMUIUtils.getNameFromFullName(m_rightBLDisplayName) :
         m_rightDBName;
    return m_rightSource;
  }

  public String getRightSummaryDisplay() {
    return (isRightSourceBaseline()) ? m_rightBLDisplayName : m_rightDBName;
  }

  public String getRightSourceType() {
    return m_rightSourceType;
  }

  /**
   * Convenience method, to set the source
   * type based on a LOV result. Also, set
   * the source.
   *
   * @param st
   */
  public void setRightSourceType(String st) {
    // Same as setLeftSourceType for the right side.
    if (m_rightSourceType != null && !m_rightSourceType.equals(st)) {
      m_rightSourceChanged = true;
    }
    m_rightSourceType = st;
    //Obtain m_rightSource value based on type:
    getRightSource();
  }

  public String getRightSourceTargetType() {
    return m_rightSourceTargetType;
  }

  public int getRightVersion() {
    return m_rightVersion;
  }

  public void setRightVersion(int v) {
    m_rightVersion = v;
  }

  public String getRightId() {
    return m_rightId;
  }

  public void setRightId(String id) {
    m_rightId = id;
  }

  public boolean isRightSourceBaseline() {
    return CMUIUtils.isSourceTypeBaseline(m_rightSourceType);
  }

  public boolean getRightSourceDatabase() {
    return CMUIUtils.isSourceTypeDatabase(m_rightSourceType);
  }

  /**
   * This method actually creates the comparison and schedules
   * the job.
   *
   * @throws Throwable
   */
  public void doSubmitCompareJob() throws Throwable {
    // Exceptions from submitJob reach the caller after submitJob's own debug trace.
    submitJob();
  }

  public void setSpecifyScope() {
    // The scope uses the left database's version string, or "" when the left side is a baseline or
    // has no connection yet.
    String version = "";
    if ((m_leftTgtConn != null) && (getLeftSourceDatabase())) {
      // use the version of the left source database
      version = m_leftTgtConn.getDBVersion();
    }
    // The scope object is built once; later calls only update its version, then every call pushes
    // both sides' source info, refreshes page info and re-initializes.
    if (m_specifyScope == null) {
      m_specifyScope =
          new SpecifyScope(m_request, m_context, version, "compareForm",
                           m_isCreateLike, m_guid, m_specGuid);
      m_specifyScope.setComparison(true);
    } else {
      m_specifyScope.updateVersion(version);
    }
    //Pass the left/right source information to the scope
    m_specifyScope.setComparisonLeftSourceInfo(m_leftId, m_leftVersion, 
                                               getLeftSourceDatabase(), 
                                               getLeftTgtConnection());
    m_specifyScope.setComparisonRightSourceInfo(m_rightId, m_rightVersion, 
                                                getRightSourceDatabase(), 
                                                getRightTgtConnection());
    m_specifyScope.updatePageInfo(m_request, m_context);
    m_specifyScope.initAll();
  }

  public void setCMCreds() {
    // The credentials object is created once and re-initialized on each call with the current
    // sources, which are read from the m_leftSource and m_rightSource fields.
    if (m_cmCreds == null) {
      m_cmCreds = new CMCreds(false);
    }
    m_cmCreds.initialize(m_request, m_context, m_leftTgtConn,
                         getLeftSourceDatabase(), m_leftSource,
                         m_leftSourceTargetType, m_rightTgtConn,
                         getRightSourceDatabase(), m_rightSource,
                         m_rightSourceTargetType);
  }

  public void setIsBranchedStepMap(boolean isBranched) {
    m_isBranchedStepMap = isBranched;
  }

  public boolean getIsBranchedStepMap() {
    return m_isBranchedStepMap;
  }

  /**
   * Zero-based index of the current step.
   */
  public int getSelectedIndex() {
    // Example: on the objects step (3) this returns 2.
    return getStepValue() - 1;
  }

  @Override
  public int getStepValue() {
    return m_stepValue;
  }

  public void setStepValue(int value) {
    // Out-of-range values are ignored, leaving the current step unchanged.
    if (value > REVIEW_STEP || value < 1) {
      return;
    }
    //reset selections and schema map when the left source has changed
    if (value == OBJECTS_STEP && m_leftSourceChanged) {
        // Entering the objects step after the left source changed clears the scope selections and
        // both schema maps, since they were made for the old source.
        resetSelectedItems();
        resetSchemaMap();
        // Grant and init options are copied only when moving forward, for example from step 2 to
        // 3, not when going back from 4 to 3.
        if(m_stepValue < value){
            copyGrantsInitOptionsFromSourceBL();
        }
        m_leftSourceChanged = false;
        m_rightSourceChanged = false;
    }
    m_stepValue = value;
    return;
  }

  /**
   * Only Copy grants and init options from source baseline
   */
  private void copyGrantsInitOptionsFromSourceBL() {
    //comparison from create like
    if(m_isCreateLike) return;
    //no source baseline
    if(getLeftSourceDatabase() && getRightSourceDatabase()) return;
    // The method has returned already for a create-like wizard or when both sides are databases;
    // otherwise the left guid is used when the left side is a baseline, else the right guid, and
    // the spec guid comes from SpecifyScope.baselineExists.
    String specguid = null;
    if(isLeftSourceBaseline()){
      specguid = SpecifyScope.baselineExists(m_request, m_context, m_leftId);
    }else{
      specguid = SpecifyScope.baselineExists(m_request, m_context, m_rightId);
    }
    if (s_log.isDebugEnabled()){
       s_log.debug(" Copy Grants and Init options from baseline spec guid="+specguid);
    }

    Connection repconn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try{
      repconn = CMDBUtils.getRepConnection(m_request, m_context);
      // Reads the baseline spec's flags and applies the same bits as initCreateLike: 1 for grants
      // and 0x400 for init parameters; with no row both fields keep their values.
      stmt = repconn.prepareStatement("select object_types, flags from mgmt_cm_scopespecs "+
                                      "where ss_guid = hextoraw(?) ");
      stmt.setString(1, specguid);
      rs = stmt.executeQuery();
      if(rs.next()){
        m_grant =( (rs.getInt("flags")& 1) == 1);
        m_initOra =( (rs.getInt("flags")& 0x400) == 1024);
      }
    }catch(SQLException e){
        // SQL errors are printed and swallowed, so a failed copy leaves the current grant and init
        // settings.
        e.printStackTrace();
        if (s_log.isDebugEnabled()){
          s_log.debug(" Failed to copy grant and init param options from baseline");
        }
    } finally{
      JDBCUtil.close(repconn, stmt, rs);
    }
  }

  /**
   * Clears the selected schemas and objects when the source changes
   */
  private void resetSelectedItems() {
      // Nothing to reset before the scope page has been built.
      if (m_specifyScope == null) return;
      m_specifyScope.resetSelectedSchemas();
      m_specifyScope.resetSelectedObjects();
      m_specifyScope.updatePageInfo(m_request, m_context);
      m_specifyScope.initAll();
  }

  /**
   * Drops the schema maps when the source changes
   */
  private void resetSchemaMap() {
      // Dropping both maps leaves the table empty; addRows recreates the map for the current mode
      // on demand.
      m_schemaMap = null;
      m_objModeSchemaMap = null;
  }

  public int getMaxStepValue() {
    return REVIEW_STEP;
  }

  public String getCompareDestination() {
    return m_compareDest;
  }

  public String getBrowserTitle() {
    return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  }

  /**
   * The title key is chosen by step; on the objects step the branched-step flag is checked first,
   * then the branched map flag, and otherwise the plain objects title is used.
   */
  public String getTitleString() {
    ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    switch (m_stepValue) {
      case LHS_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_SELECT_LEFT");
      case RHS_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_SELECT_RIGHT");
      case OBJECTS_STEP:
        if (m_isBranchedStep) {
          return CMUIUtils.getDisplayString(rb, (getObjectMode()) ? "OBJECTS_ADD" :
                                     "OBJECTS_ADD_SCHEMA");
        } else if (m_isBranchedStepMap) {
          return CMUIUtils.getDisplayString(rb, "OBJECTS_MAP_SCHEMAS");
        } else {
          return CMUIUtils.getDisplayString(rb, "COMPARE_OBJECTS");
        }
      case OPTIONS_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_OPTIONS");
      case JOB_OPTIONS_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_JOB_OPTIONS");
      case REVIEW_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_REVIEW");
      default:
        return null;
    }
  }

  /**
   * Get boolean to indicate whether to show left capture before compare
   * in review page
   * @return
   */
  public boolean getShowReviewLeftCaptureFirst() {
    // The review page shows capture-first only for a baseline side that has it set.
    return (isLeftSourceBaseline() &&
            (getLeftCaptureFirst()));
  }

  /**
   * Get yes/no string based on showing left capture in review
   */
  public String getReviewLeftCaptureFirst() {
    return CMUIUtils.getYesNoString(m_locale,
                                    getShowReviewLeftCaptureFirst());
  }

  /**
   * Get boolean to indicate whether to show right capture before compare
   * in review page
   * @return
   */
  public boolean getShowReviewRightCaptureFirst() {
    return (isRightSourceBaseline() &&
                      (getRightCaptureFirst()));
  }

  /**
   * Get yes/no string based on showing right capture in review
   */
  public String getReviewRightCaptureFirst() {
    return CMUIUtils.getYesNoString(m_locale,
                                    getShowReviewRightCaptureFirst());
  }

  /**
   * For option page, get boolean to indicate whether or not
   * to show the "report constraint name differences" option.
   *
   * @return True if showing checkbox
   */
  public boolean getShowReportNameDiff() {
    // The name-difference option only appears when constraints are matched by definition, matching
    // getComparisonFlags, which ignores it for BY_NAME.
    return "BY_DEFINITION".equals(m_matchCons);
  }

  public boolean getShowSchemaMapString() {
    // True as soon as one row has two non-blank sides that differ after trimming and ignoring
    // case; for example (HR, hr) is skipped and (HR, HR2) returns true. Uses the same rules as
    // getSchemaMapString, so it is true exactly when that method returns non-null.
    GenDataObjectList l = (GenDataObjectList)getSchemaMap();
    int s = -1;
    if (l != null && (s = l.getMax()) > 0) {
      DictionaryData d = null;
      String left = null;
      String right = null;
      for (int i = 0; i < s; i++) {
        d = (DictionaryData)l.getActualItem(i);
        if (d != null) {
          left = (String)d.selectValue(null, s_lschema);
          right = (String)d.selectValue(null, s_rschema);
          if (isDummySchemaString(left) || isDummySchemaString(right)) {
            continue;
          }
          if (compareToSame(left, right)) {
            continue;
          } else {
            return true;
          }
        }
      }
      return false; //no valid map
    }
    return false;
  }


  /**
   * Null, empty or all-space values count as blank map sides.
   */
  private static boolean isDummySchemaString(String s) {
    return (s == null) || s.trim().equals("") || s.trim().equalsIgnoreCase("");
  }

  /**
   * Two nulls, or a null and a value, never count as the same.
   */
  private static boolean compareToSame(String s1, String s2) {
    return ((s1 != null) && (s2 != null) &&
            (s1.trim().equalsIgnoreCase(s2.trim())));
  }

  /**
   * Adds a blank row to the map of the current mode, creating that map first if needed.
   */
  public void addRows() {
    DictionaryData d = createNewMapEntry("", "");

    if (!getObjectMode()) {
      if (m_schemaMap == null) {
        m_schemaMap = new RenderingItemList(true, 10);
      }
      m_schemaMap.addItem(d);
    } else {
      if (m_objModeSchemaMap == null) {
        m_objModeSchemaMap = new RenderingItemList(true, 10);
      }
      m_objModeSchemaMap.addItem(d);
    }
  }

  public void discloseSchemaMap(boolean disclose) {
    m_schemaMapDisclosed = disclose;
  }

  public boolean getSchemaMapDisclosed() {
    return m_schemaMapDisclosed;
  }

  public String getSchemaMapString() {
    // Joins the meaningful rows as left<==>right with ", "; for example rows (HR, HR2), (SCOTT,
    // scott) and (A, "") give "HR<==>HR2". Null is returned when no row qualifies or there is no
    // map.
    GenDataObjectList l = (GenDataObjectList)getSchemaMap();
    int s = -1;
    if (l != null && (s = l.getMax()) > 0) {
      StringBuffer b = null;
      DictionaryData d = null;
      boolean first = true;
      String left = null;
      String right = null;
      for (int i = 0; i < s; i++) {
        d = (DictionaryData)l.getActualItem(i);
        if (d != null) {
          left = (String)d.selectValue(null, s_lschema);
          right = (String)d.selectValue(null, s_rschema);
          if (isDummySchemaString(left) || isDummySchemaString(right)) {
            continue;
          }
          if (compareToSame(left, right)) {
            continue;
          } else {
            if (b == null) {
              b = new StringBuffer();
            } else {
              b.append(", ");
            }
            b.append(left).append("<==>").append(right);
          }
        }
      }
      return (b == null) ? null : b.toString();
    }
    return null;
  }

  public DataObjectList getColumnHeaders() {
    return m_schemaMapColumnHeaders;
  }

  public DataObjectList getColumnFormats() {
    return m_schemaMapColumnFormats;
  }

  public int getMapSchemasTableValue() {
    // Returns the stored table value of whichever map the current mode uses.
    return (getObjectMode()) ? m_objModeSchemaMapValue : m_schemaMapValue;
  }

  public void setValue(int v) {
    // Stores the table value for the current mode only.
    if (getObjectMode()) {
      m_objModeSchemaMapValue = v;
    } else {
      m_schemaMapValue = v;
    }
  }

  public int getMapSchemasTableMaxValue() {
    // Row count of the current mode's map, or 0 when that map does not exist yet.
    if (getObjectMode()) {
      return (m_objModeSchemaMap == null) ? 0 : m_objModeSchemaMap.getMax();
    } else {
      return (m_schemaMap == null) ? 0 : m_schemaMap.getMax();
    }
  }

  public DataObjectList getSchemaMap() {
    return (getObjectMode()) ? m_objModeSchemaMap : m_schemaMap;
  }

  private boolean lschemaExists(String lschema) {
    // A set that was never built makes every lookup false.
    return (m_lschemaSet != null && m_lschemaSet.contains(lschema));
  }

  private boolean rschemaExists(String rschema) {
    return (m_rschemaSet != null && m_rschemaSet.contains(rschema));
  }

  private void resetLschemaSet() {
    m_lschemaSet = new HashSet();
  }

  private void resetRschemaSet() {
    m_rschemaSet = new HashSet();
  }

  private void setLschemaSet() {
    // Left allowed names: in exclude mode, every available schema minus the selected ones;
    // otherwise exactly the schemas selected on the scope page.
    if (getExcludeMode()) {
      setAvailableSchemaSet(m_lschemaSet, true);
    } else {
      setFromSchemaList(m_lschemaSet);
    }
  }

  private void setRschemaSet() {
    // The right side is always checked against every schema available on the right source.
    setAvailableSchemaSet(m_rschemaSet, false);
  }

  public void setFromSchemaList(HashSet sset) {
    // Copies the "sname" value of each selected scope item into the set; does nothing when the
    // set, the scope or its selection is missing.
    if (sset == null || m_specifyScope == null ||
        m_specifyScope.getSelectedItems() == null)
      return;
    GenDataObjectList slist =
      (GenDataObjectList)m_specifyScope.getSelectedItems();
    int length = 0;
    if ((length = slist.getMax()) > 0) {
      for (int i = 0; i < length; i++) {
        DictionaryData d = (DictionaryData)slist.getActualItem(i);
        if (d != null) {
          String s = (String)d.selectValue(null, "sname");
          if (s != null && !sset.contains(s)) {
            sset.add(s);
          }
        }
      }
    }
  }


  private void setAvailableSchemaSet(HashSet sset, boolean left) {
    if (sset == null) {
      return;
    }
    // For a baseline, lists distinct schemas of objects whose version range covers the chosen
    // version; for a database, lists the users of the target plus PUBLIC. The like pattern is
    // always bound as "%", so every name matches.
    boolean isBaseline =
        (left) ? isLeftSourceBaseline() : isRightSourceBaseline();
    String sql =
        (isBaseline) ? "select distinct(object_schema) " +
                       "as SCHEMA from mgmt_cm_baseline_objects " +
                       "where baseline_guid  = hextoraw(?) " +
                       "and first_version <= (?) " +
                       "and last_version  >= (?) " +
                       "and object_schema like ? " +
                       "order by object_schema" :
        "select SCHEMA from " +
        "(select 'PUBLIC' as SCHEMA from dual " +
        "union select distinct username as SCHEMA from dba_users ) " +
        "where SCHEMA like ? " +
        "order by SCHEMA";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    HashSet excludedSchemas = null;

    // In exclude mode the selected schemas are gathered first so they can be skipped below.
    if (getExcludeMode()) {
      excludedSchemas = new HashSet();
      setFromSchemaList(excludedSchemas);
    }
    try {
      // A baseline query uses a repository connection opened here and closed in finally; a
      // database query borrows the target connection, which the finally block leaves open.
      if (isBaseline) {
        conn = CMDBUtils.getRepConnection(m_request, m_context);
      } else {
        conn =
            (left) ? getLeftTgtConnection() : getRightTgtConnection();
      }
      stmt = conn.prepareStatement(sql);
      if (isBaseline) {
        int leftResolvedVersion = m_leftVersion;
        int rightResolvedVersion = m_rightVersion;
        // A relative version is turned into a concrete one with resolveDynVersion before binding;
        // the same value fills both bounds, so first_version <= v <= last_version.
        if (left && CMUIUtils.isRelativeVersion(m_leftVersion)) {
          leftResolvedVersion =
              CMCommandHandler.resolveDynVersion(conn, m_leftId, 0);
        } else if (!left && CMUIUtils.isRelativeVersion(m_rightVersion)) {
          rightResolvedVersion =
              CMCommandHandler.resolveDynVersion(conn, m_rightId, 0);
        }
        stmt.setString(1, (left) ? m_leftId : m_rightId);
        stmt.setInt(2, (left) ? leftResolvedVersion : rightResolvedVersion);
        stmt.setInt(3, (left) ? leftResolvedVersion : rightResolvedVersion);
        stmt.setString(4, "%");
      } else {
        stmt.setString(1, "%");
      }
      rs = stmt.executeQuery();
      String schema = null;
      while (rs.next()) {
        schema = rs.getString("SCHEMA");
        if (getExcludeMode() && excludedSchemas != null &&
            excludedSchemas.contains(schema)) {
          continue;
        }
        sset.add(schema);
      }
    } catch (SQLException e) {
      // SQL errors are swallowed, leaving in the set whatever rows were read before the failure.
      if (s_log.isDebugEnabled()) {
        e.printStackTrace();
      }
    } finally {
      if (isBaseline) {
        JDBCUtil.close(conn, stmt, rs);
      } else {
        JDBCUtil.close(stmt, rs); //rs may be null
      }
    }
  }

  /**
   * update the lschema/rschema with new value according to UI
   * @param source
   * @param rowIndex
   * @param schema
   */
  public void updateSchemaMapAt(String source, int rowIndex, String schema) {
      // source is the entry key, s_lschema or s_rschema; nothing changes without a map, for an
      // out-of-range row, or for a null schema. Unlike the request-based update, the value is
      // stored as given, without upper-casing.
      if(getSchemaMap() == null || source == null) {
          return;
      }
      GenDataObjectList list = (GenDataObjectList) getSchemaMap();
      int length = list.getLength();
      if (length == 0 || rowIndex<0 || rowIndex >=length ){
          return;
      }
      DictionaryData d = (DictionaryData)list.getItem(rowIndex);
      if (d != null && schema != null){
          d.put(source, schema);
      }
  }

  public void updateSchemaMap(HttpServletRequest request) {
    try {
      // The encoding must be set before any parameter is read; if it is refused, the map is left
      // untouched.
      request.setCharacterEncoding("UTF-8");
    } catch (UnsupportedEncodingException e) {
      s_log.error(e.getMessage());
      e.printStackTrace();
      return;
    }
    if (getObjectMode()) {
      if (m_objModeSchemaMap == null) {
        return;
      }
      updateSchemaMap(request, m_objModeSchemaMap);
    } else {
      if (m_schemaMap == null) {
        return;
      }
      updateSchemaMap(request, m_schemaMap);
    }
  }

  public void handleMapSchemasTableNav(PageInfo pageInfo, String source) {
    GenDataObjectList l = (GenDataObjectList)getSchemaMap();
    if (l == null) {
      return;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    // Typed values are saved before navigating so edits on the current page survive the page
    // change.
    updateSchemaMap(request);
    int ret = CMUIUtils.navigate(l, request);
    // Only a non-negative result is kept as the table value for the current mode.
    if (ret >= 0) {
      setValue(ret); // set in bean to preserve after rendering..
    }
  }

  // Copies "lschema:<row>" / "rschema:<row>" request parameters into the map
  private static void updateSchemaMap(HttpServletRequest r,
                                      GenDataObjectList l) {
    // Each parameter whose name holds lschema or rschema and a colon is taken as a map cell, with
    // the text after the last colon as the row; for example lschema:4=hr stores "HR" as the left
    // schema of row 4.
    Enumeration theEnum = r.getParameterNames();
    String name = null;
    String value = null;
    int rowIndex = -1;
    DictionaryData d = null;
    while (theEnum != null && theEnum.hasMoreElements()) {
      name = (String)theEnum.nextElement();
      int idx = -1;
      if (name != null && (idx = name.lastIndexOf(":")) != -1 &&
          (name.indexOf(s_lschema) != -1 ||
           name.indexOf(s_rschema) != -1)) {
        value = r.getParameter(name);
        try {
          rowIndex = Integer.parseInt(name.substring(idx + 1));
          d = (DictionaryData)l.getItem(rowIndex);
          if (d != null && value != null) {
            // Names are tested for lschema first, so a name containing both keys updates the left
            // side.
            if (name.indexOf(s_lschema) != -1) {
              d.put(s_lschema, value.toUpperCase());
            } else {
              d.put(s_rschema, value.toUpperCase());
            }
          }
        } catch (Throwable e) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("fail update schema map: name=" + name + ", value=" +
                            value);
            }
        }
      }
    }

  }

  /**
   * The destination for returning to the compare
   * wizard from my LOV.
   *
   * @return
   */
  public String getSelectBLVersionDest() {
    return m_compareDest;
  }

  // Getters and setters for compare options:

  public boolean getIgnorePhysical() {
    return m_ignorePhysical;
  }

  /**
   * Get ignoring table column order
   * @return
   */
  public boolean getIgnoreTblColNum() {
    return m_ignoreTblColNum;
  }

  /**
   * Set ignoring table column order
   * @param i
   */
  public void setIgnoreTblColNum(boolean i) {
    m_ignoreTblColNum = i;
  }

  /**
   * Get whether partitions are ignored
   * @return
   */
  public boolean getIgnorePartition(){
      return m_ignorePartition;
  }

  /**
   * Set whether partitions are ignored
   * @param i
   */
  public void setIgnorePartition(boolean i){
      m_ignorePartition = i;
  }
  public void setIgnorePhysical(boolean i) {
    m_ignorePhysical = i;
  }

  /**
   * Get string YES or NO based on showing its check
   * @return
   */
  public String getIgnoreTblColNumString(){
      return CMUIUtils.getYesNoString(m_locale, m_ignoreTblColNum);
  }
  /**
   * Get string YES or NO based on ignoring partitions
   * @return
   */
  public String getIgnorePartitionString(){
      return CMUIUtils.getYesNoString(m_locale, m_ignorePartition);
  }
  public String getIgnorePhysicalString() {
      return CMUIUtils.getYesNoString(m_locale, m_ignorePhysical);
  }

  public boolean getIgnoreTbsp() {
    return m_ignoreTbsp;
  }

  public void setIgnoreTbsp(boolean i) {
    m_ignoreTbsp = i;
  }

  public String getIgnoreTbspString() {
      return CMUIUtils.getYesNoString(m_locale, m_ignoreTbsp);

  }

  public String getMatchCons() {
    return m_matchCons;
  }

  public void setMatchCons(String m) {
    m_matchCons = m;
  }

  public String getMatchConsString() {
    ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    return CMUIUtils.getDisplayString(rb, m_matchCons);
  }

  public boolean getReportNameDiff() {
    return m_reportNameDiff;
  }

  public void setReportNameDiff(boolean i) {
    m_reportNameDiff = i;
  }

  public String getReportNameDiffString() {
        return CMUIUtils.getYesNoString(m_locale, m_reportNameDiff);
  }

  public boolean getLogicalSQL() {
    return m_logicalSQL;
  }

  public void setLogicalSQL(boolean l) {
    m_logicalSQL = l;
  }

  public String getLogicalSQLString() {
      return CMUIUtils.getYesNoString(m_locale, m_logicalSQL);
  }

  public boolean getCompareStats() {
    return m_compareStats;
  }

  public void setCompareStats(boolean c) {
    m_compareStats = c;
  }

  public String getCompareStatsString() {
      return CMUIUtils.getYesNoString(m_locale, m_compareStats);
  }

  public String getJobTarget() {
    // The job runs against the left database when there is one, else the right; with two baselines
    // the target is "".
    if (getLeftSourceDatabase()) {
      return m_leftSource;
    } else if (getRightSourceDatabase()) {
      return m_rightSource;
    }
    return "";
  }

  public String getJobTargetType() {
    // Same preference as getJobTarget; "0" is returned when neither side is a database.
    if (getLeftSourceDatabase()) {
      return m_leftSourceTargetType;
    } else if (getRightSourceDatabase()) {
      return m_rightSourceTargetType;
    }
    return String.valueOf(0);
  }

  /**
   * Get boolean to indicate whether to disable left capture before compare checkbox
   * @return
   */
  public boolean getLeftCaptureFirstDisabled() {
      // never disabled; the choice is checked in validation
      return false;
  }

  public boolean getRightCaptureFirstDisabled() {
    // never disabled; the choice is checked in validation
    return false;
  }

  public boolean getLeftCaptureFirst() {
    return m_leftCaptureFirst;
  }

  public boolean getRightCaptureFirst() {
    return m_rightCaptureFirst;
  }

  public void setLeftCaptureFirst(boolean b) {
    m_leftCaptureFirst = b;
  }

  public void setRightCaptureFirst(boolean b) {
    m_rightCaptureFirst = b;
  }

  public String getLovBLGuid() {
    // The version LOV receives the right baseline's guid and version, or null when the right side
    // is a database.
    return (isRightSourceBaseline()) ? m_rightId : null;
  }

  public String getLovBLVersion() {
    return (isRightSourceBaseline()) ? String.valueOf(m_rightVersion) : null;
  }

  // Builds the scope spec flags from the compare options
  private int getComparisonFlags() {
    // Sums distinct bit values, so adding equals OR-ing. Example: ignore tablespaces, match by
    // definition with name differences, logical SQL and left capture-first give 8+32+64+256=360.
    // Bits 1 and 1024 are not set here; createScopeSpec receives m_grant and m_initOra as separate
    // arguments.
    int flags = 0;
    if (m_ignorePhysical) {
      flags += 4;
    }
    if (m_ignoreTbsp) {
      flags += 8;
    }
    if ("BY_NAME".equals(m_matchCons)) {
      flags += 16;
    } else if (m_reportNameDiff) {
      flags += 32;
    }
    if (m_logicalSQL) {
      flags += 64;
    }
    if (m_compareStats) {
      flags += 128;
    }

    if (m_ignoreTblColNum) {
      flags += 2048;
    }

    if(m_ignorePartition){
        flags += 4096;
    }

    // The public-synonym bit comes from the scope page rather than from this bean's options.
    if (m_specifyScope != null && m_specifyScope.getIncludePublicSynonym()) {
      flags += 8192;
    }

    // Set capture first flags
    if (isLeftSourceBaseline() && getLeftCaptureFirst()) {
      flags += 256;
    }

    if (isRightSourceBaseline() && getRightCaptureFirst()) {
      flags += 512;
    }
    return flags;
  }

  /**
   * Creates the scope spec and the comparison from the
   * wizard settings, schedules the compare job and
   * records the job id on the comparison.
   *
   * @throws Throwable
   */
  private void submitJob() throws Throwable {

    Connection repConn = null;

    CMCommandHandler cmdHandler = null;

    JobHandler jobHandler = null;

    String setName = null;

    String rightSetName = null;

    String guid = null;

    String specGuid = null;

    String leftSourceId = null;

    String rightSourceId = null;

    // Start from the wizard's versions; a database side is later sent as version 0.
    int leftVersion = m_leftVersion;

    int rightVersion = m_rightVersion;

    try {
      cmdHandler = CMCommandHandler.instance();

      // Without a command handler or scope page no spec is created, and with a null spec guid the
      // id lookups and comparison creation below are skipped.
      if (cmdHandler != null && m_specifyScope != null) {
        repConn = CMDBUtils.getRepConnection(m_request, m_context);
        // Schema mode passes schema names and object mode passes objects, the other being null;
        // prefixes are passed only when the prefix pattern input is shown.
        specGuid =
            cmdHandler.createScopeSpec(repConn, getObjectMode(), m_specifyScope.getTypeCode(),
                                       m_grant,
                                       m_specifyScope.getIncludeAllFlag(),
                                       getComparisonFlags(), m_initOra,
                                       (getObjectMode()) ? null : m_specifyScope.getSchemaNames(),
                                       (getObjectMode()) ?
                                       m_specifyScope.getObjects() : null,
                                       ((m_specifyScope.getShowPrefixPattern()) ?
                                        CMUIUtils.getPrefixArray(m_specifyScope.getPrefixInput()) :
                                        null));
      }
      if (specGuid != null) {
        if (getLeftSourceDatabase()) {
          // A database side is resolved to its target guid; a baseline side to its guid by name
          // and owner.
          leftSourceId =
              getTargetGuid(repConn, m_leftSource, m_leftSourceTargetType);
          leftVersion = 0;
        } else {
          leftSourceId = getBaselineGuid(repConn, m_leftSource, m_leftBLOwner);
        }
        if (getRightSourceDatabase()) {
          rightSourceId =
              getTargetGuid(repConn, m_rightSource, m_rightSourceTargetType);
          rightVersion = 0;
        } else {
          rightSourceId = getBaselineGuid(repConn, m_rightSource, m_rightBLOwner);
        }
      }
      // The comparison is created only when the spec and both source ids were found; the schema
      // map of the current mode goes with it.
      if (specGuid != null && leftSourceId != null && rightSourceId != null) {
        guid =
            cmdHandler.createComparison(repConn, m_newName, m_emUser,
                                        m_newDescription, specGuid,
                                        m_leftSourceType, leftSourceId,
                                        leftVersion, m_rightSourceType,
                                        rightSourceId, rightVersion,
                                        (GenDataObjectList)getSchemaMap());
      }
      jobHandler = JobHandler.instance();
      //Now pull up the schedule and
      //credentials from our bean info:
      Schedule sch = null;
      JobCredRecord[] creds = null;
      String retvals[] = null;
      // Schedule and credentials are optional and stay null when their beans were never set up.
      if (m_scheduleBean != null) {
        sch = new ScheduleData(m_scheduleBean).getSchedule();
      }
      if (m_cmCreds != null) {
        setName = m_cmCreds.getCredSetName();
        rightSetName = m_cmCreds.getRightCredSetName();
        creds = m_cmCreds.getCompareJobCreds();
      }
      // A baseline side is scheduled against the repository target type; this overwrites the
      // bean's field for that side.
      if (isLeftSourceBaseline()) {
        m_leftSourceTargetType = "oracle_emrep";
      }
      if (isRightSourceBaseline()) {
        m_rightSourceTargetType = "oracle_emrep";
      }
      if (jobHandler != null) {
        retvals =
            jobHandler.scheduleCompareJob(repConn, m_locale, m_leftSource,
                                          m_leftSourceTargetType,
                                          m_rightSource,
                                          m_rightSourceTargetType, guid,
                                          setName, rightSetName, sch, creds);
      }
      // The handler's results are read as job id, execution id and job name; fewer than three
      // values leave the previous ones.
      if (retvals != null && retvals.length >= 3) {
        m_jobId = retvals[0];
        m_execId = retvals[1];
        m_jobName = retvals[2];
      }
      // The job id is stored on the comparison only when both the comparison and the job were
      // created.
      if (cmdHandler != null && guid != null && m_jobId != null) {
        cmdHandler.setComparisonJobID(repConn, guid, m_jobId);
      }
    } catch (Throwable e) {
      if (s_log.isDebugEnabled() && e != null) {
        s_log.debug("  Exception submitting comparison job.  >>>  ");
        e.printStackTrace();
      }
      // The error goes to the caller after the trace; the finally block still closes the
      // repository connection.
      throw e;
    } finally {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Checks only the current step, collecting messages keyed by field label; any messages are shown
   * through setupMessaging and make the result false. An exception becomes a single
   * ERROR_OPERATION entry.
   */
  public boolean validated(HttpServletRequest request, ServletContext context) {
    Connection repConn = null;
    Hashtable msgs = new Hashtable(); // accrue errors here
    ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    try {
      repConn = CMDBUtils.getRepConnection(request, context);
      if (m_stepValue == LHS_STEP) {
        // The comparison name is checked for uniqueness on the left step only.
        if (!nameValidated(repConn, "COMPARISONS")) {
          msgs.put(CMUIUtils.getDisplayString(rb, "COMPARISON_NAME"),
                   CMUIUtils.getDisplayString(rb, "ERR_UNIQUE_NAME"));
        }
        // The else-if chain reports at most one source error, and capture-first is tested only
        // after the source itself passed.
        if (getLeftSourceDatabase() &&
            !sourceDatabaseValidated(repConn, m_leftSource,
                                     m_leftSourceTargetType)) {
          msgs.put(CMUIUtils.getDisplayString(rb, "DATABASE"),
                   CMUIUtils.getDisplayString(rb, "ERR_SOURCE_DB"));
        }
       else if(isLeftSourceBaseline() && !sourceBaselineValidated(repConn, m_leftSource, m_leftVersion,
                                            m_leftBLDisplayName)){
              msgs.put(CMUIUtils.getDisplayString(rb, "BASELINE_NAME"),
              CMUIUtils.getDisplayString(rb, "ERR_SOURCE_BL"));
        }
        else if(isLeftSourceBaseline() && getLeftCaptureFirst() && !leftCaptureFirstValidated(request)){
            // Check this only when source:baseline is valid
            // capture first is enabled and its owner is current user
            msgs.put(CMUIUtils.getDisplayString(rb, "CAPTURE_FIRST_BEFORE_COMPARE"),
                     CMUIUtils.getDisplayString(rb, "ERR_LEFT_CAPTURE_FIRST"));
          }
      } else if (m_stepValue == RHS_STEP) {
        // The right step follows the same chain as the left, without the name check.
        if (getRightSourceDatabase() &&
            !sourceDatabaseValidated(repConn, m_rightSource,
                                     m_rightSourceTargetType)) {
          msgs.put(CMUIUtils.getDisplayString(rb, "DATABASE"),
                   CMUIUtils.getDisplayString(rb, "ERR_SOURCE_DB"));
        }
        else if(isRightSourceBaseline() && !sourceBaselineValidated(repConn, m_rightSource, m_rightVersion,
                                            m_rightBLDisplayName)){
              msgs.put(CMUIUtils.getDisplayString(rb, "BASELINE_NAME"),
              CMUIUtils.getDisplayString(rb, "ERR_SOURCE_BL"));
        }
        else if(isRightSourceBaseline() && getRightCaptureFirst() && !rightCaptureFirstValidated(request)){
          msgs.put(CMUIUtils.getDisplayString(rb, "CAPTURE_FIRST_BEFORE_COMPARE"),
                   CMUIUtils.getDisplayString(rb, "ERR_RIGHT_CAPTURE_FIRST"));
        }
      } else if (m_stepValue == OBJECTS_STEP && !m_isBranchedStep &&
                 !m_isBranchedStepMap) {
        // The schema map is checked only after the scope is valid; schemaMapValidated posts its
        // own message, so the method returns false at once instead of using msgs.
        if (scopeSpecValidated(msgs, rb)) {
            if (!schemaMapValidated(request)) {
                return false;
            }
        }
      } else if (m_stepValue == JOB_OPTIONS_STEP) {
        // Credential problems are added to msgs by the call itself.
        credentialsValidated(repConn, msgs, rb);
      }
    } catch (Throwable e) {
      if (s_log.isDebugEnabled()) {
        e.printStackTrace();
      }
      msgs.put(CMUIUtils.getDisplayString(rb, "ERROR_OPERATION"),
               String.valueOf(e.getMessage()));
    } finally {
      JDBCUtil.close(repConn);
    }
    boolean validated = (msgs == null || msgs.isEmpty());
    if (!validated) {
      CMUIUtils.setupMessaging(request, rb, msgs, "error", null,
                               "EXAMINE_ERRORS_MAIN");
    }
    return validated;
  }

    /** If leftCaptureFirst is enabled:
      * the left baseline must be owned by the current user
      * and its version must be 0.
      */
  private boolean leftCaptureFirstValidated(HttpServletRequest request){
      // Capture-first on the left requires the baseline owner to equal the logged-in user after
      // trimming, and the chosen version to be 0.
      if(m_emUser == null || m_leftBLOwner == null ||
             !m_emUser.trim().equals(m_leftBLOwner.trim())) return false;
      // then version should be still 0
      return m_leftVersion == 0;
  }

     /** If rightCaptureFirst is enabled:
      * the right baseline must be owned by the current user
      * and its version must be 0.
      */
  private boolean rightCaptureFirstValidated(HttpServletRequest request){
      // The right side has the same owner and version rules; in addition, when the left side also
      // captures first, both sources must have different names.
      if(m_emUser == null || m_rightBLOwner == null ||
             !m_emUser.trim().equals(m_rightBLOwner.trim())) return false;
      if(m_rightVersion != 0) return false;
       // Sources cannot be the same if both capture first
      return !getLeftCaptureFirst() ||
              (m_leftSource != null && m_rightSource != null &&
               !m_leftSource.trim().equals(m_rightSource.trim()));
  }

  /**
   * Passes when the current mode's map is missing or empty. Otherwise each row's left schema must
   * be in the left allowed set and its right schema in the right set, and no schema may appear
   * twice on the same side; for example rows (HR, A) and (HR, B) fail on the repeated HR. A null
   * row also fails, and the first failure posts a MAPPED_SCHEMAS error.
   */
  public boolean schemaMapValidated(HttpServletRequest request) {
      boolean validated = true;
      GenDataObjectList l =
          (GenDataObjectList) ((getObjectMode())? m_objModeSchemaMap: m_schemaMap);
      int size = 0;
      if (l == null || (size = l.getMax()) <= 0) {
          return validated; //valid - no schema mapping if no map list
      }
      // The allowed sets are rebuilt on every call so they reflect the current sources and
      // selection.
      resetLschemaSet();
      resetRschemaSet();
      setLschemaSet();
      setRschemaSet();

      Hashtable msgs = new Hashtable();
      HashSet lhs = new HashSet(size);
      HashSet rhs = new HashSet(size);
      DictionaryData oneEntry = null;
      String lschema = null;
      String rschema = null;
      for (int i = 0; i < size; i++) {
          oneEntry = (DictionaryData) l.getActualItem(i);
          if (oneEntry == null) {
              validated = false;
              break;
          }
          lschema = (String) oneEntry.selectValue(null, s_lschema);
          rschema = (String) oneEntry.selectValue(null, s_rschema);
          if (!lschemaExists(lschema) || !rschemaExists(rschema) ||
              lhs.contains(lschema) || rhs.contains(rschema)) {
              validated = false;
              break;
          }
          lhs.add(lschema);
          rhs.add(rschema);
      }
      if (!validated) {
          ResourceBundle rb =
              ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                       m_locale);
          msgs.put(CMUIUtils.getDisplayString(rb, "MAPPED_SCHEMAS"),
                   CMUIUtils.getDisplayString(rb, "ERR_SCHEMAMAP"));
          CMUIUtils.setupMessaging(request, rb, msgs, "error", null,
                                   "EXAMINE_ERRORS_MAIN");
          return false;
      }
      return validated;
  }

  /**
   * Calls mgmt_target.get_target_guid in an anonymous block, registering the result as binary and
   * reading it back as a string; returns null without a connection. Only the statement is closed,
   * never the connection.
   */
  private static String getTargetGuid(Connection conn, String targetName,
                                       String targetType) throws SQLException {
    if (conn == null) {
      return null;
    }

    OracleCallableStatement stmt = null;

    try {
      stmt =
          (OracleCallableStatement)conn.prepareCall("begin ? := mgmt_target.get_target_guid" +
                                                    "(?,?); end;");
      stmt.registerOutParameter(1, Types.BINARY);
      stmt.setString(2, targetName);
      stmt.setString(3, targetType);
      stmt.execute();
      return stmt.getString(1);
    } catch (SQLException e) {
      throw e;
    } finally {
      JDBCUtil.close(stmt);
    }
  }

  // Fetches the owner of the baseline with the given guid
  private String getBaselineOwner(Connection conn, String guid) throws SQLException {
    // Returns null without a connection or when no baseline has that guid; the statement and
    // result set are closed, the connection is not.
    if (conn == null) {
      return null;
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = conn.prepareStatement(s_getBaselineOwner);
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      if (!rs.next()) {
        return null;
      }
      return rs.getString("baseline_owner");
    } catch (SQLException e) {
      throw e;
    } finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  // Fetches the guid of the baseline with the given name and owner
  // (defaults to the logged-in user when no owner is given)
  private String getBaselineGuid(Connection conn, String name, String owner)
      throws SQLException {
    // Returns null without a connection or when no baseline matches both name and owner.
    if (conn == null) {
      return null;
    }
    // A null owner falls back to the logged-in user.
    if (owner == null && m_request != null) {
      owner = LoginUtil.getUserName(m_request);
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = conn.prepareStatement(s_getBaselineId);
      stmt.setString(1, name);
      stmt.setString(2, owner);
      rs = stmt.executeQuery();
      if (!rs.next()) {
        return null;
      }
      return rs.getString("baseline_guid");
    } catch (SQLException e) {
      throw e;
    } finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static final Category s_log = Category.getInstance(Compare.class);

  /**
   * Appended to the console servlet path to form the wizard's destination.
   */
  private static final String s_compareRoot = "/database/changemgr/compare/compare";

  /**
   * These keys name both map entry fields and request parameters such as lschema:rowIndex=2 or
   * lschema:4.
   */
  public static final String s_lschema = "lschema";

  public static final String s_rschema = "rschema";

  public static final String s_rowindex = "rowIndex";

  private static final String s_getBaselineId =
      "select baseline_guid from mgmt_cm_baselines " +
      "where baseline_name = ? and baseline_owner = ? ";
  private static final String s_getBaselineOwner =
      "select baseline_owner from mgmt_cm_baselines " +
      "where baseline_guid = hextoraw(?) ";

  /**
   * Names of the option checkboxes, matching the bean's option properties.
   */
  public static final String[] S_COMPARE_OPTION_CKBOXNAMES =
  { "ignorePhysical", "ignoreTbsp", "reportNameDiff",
    "logicalSQL", "compareStats", "ignoreTblColNum", "ignorePartition"
  };

  public static final String S_LEFT_CAPTURE_FIRST =
      "leftCaptureFirst";

  public static final String S_RIGHT_CAPTURE_FIRST =
      "rightCaptureFirst";
}

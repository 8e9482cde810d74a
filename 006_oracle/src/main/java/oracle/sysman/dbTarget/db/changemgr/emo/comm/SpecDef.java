/*
 * Builds the data behind a change-management specification page for either a baseline or a
 * comparison. It reads the specification's general attributes, scope flags, schema lists and, for
 * comparisons, schema mappings from repository tables, and turns them into localized strings and
 * yes/no values. The request-path constructor reads identifiers from request parameters and also
 * builds the versions table. The job-path constructor takes a GUID, version and job status and
 * skips the table. The inner VersionsTwoDS loads one row per version with object counts and job
 * status, and VersionsTableUI wraps it to supply alignment, hidden columns and per-cell links.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.job.dtd.SchedulableEntity;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * All state lives in instance fields filled during construction. Afterwards the getters only read
 * or format those fields, except for the versions table, which refreshVersionsTable rebuilds from
 * the repository.
 */
public class SpecDef implements SpecDefInterface
{
  // row selection in the versions table
  private int m_selectedIndex = 0;
  /**
   * m_unblockedIndex is m_selectedIndex shifted by the table's first visible row index and is
   * recomputed in setSelectedIndex. Both start at 0 and are reset to 0 each time initVersions
   * rebuilds the table.
   */
  private int m_unblockedIndex = 0;

  // Major attributes in top section of the page
  private String m_specType; // cache the specificaiton type here for ease
  /**
   * Console servlet path followed by s_specDefRoot, built in both initialize methods. For a
   * console path of /console it is /console/database/changemgr/specDef.
   */
  private String m_specDefDest;
  /**
   * Context type taken from the cmCtxType request parameter, defaulting to central. It is passed
   * into the object-list links that the versions table builds.
   */
  private String m_container;
  /**
   * Localized page title. It stays null when the spec type is neither a baseline nor a comparison,
   * and getBrowserTitle then passes null along.
   */
  private String m_titleStr;

  // version table
  private VersionsTableUI m_versionsTable;

  /**
   * This default is overwritten with the real console servlet path in either initialize method,
   * before m_specDefDest is derived from it.
   */
  private String m_console = "/console";
  private Locale m_locale = Locale.getDefault();
  private String m_emUser;
  /**
   * In the request path these come from the request's target info. In the job path they are set
   * only once a finished job with a positive version is known.
   */
  private String m_target;
  private String m_targetType;

  // general
  private String m_name;
  private String m_owner;
  private String m_description;
  private String m_source;
  /**
   * Formatted creation time with its time zone. getCreationDate substitutes the localized
   * UNAVAILABLE text while this is null or empty.
   */
  private String m_creationDate;

  // Scope Specific
  private String m_schemaDisplay;
  private String m_typeDisplay;
  private String m_grantsDisplay;
  private String m_initOraDisplay;
  private int m_schemaObjectCount = 0;
  /**
   * Stays null unless at least one name pattern row is found. getShowPrefixPattern also requires a
   * non-blank schema display string.
   */
  private String m_prefixPatternString; // for name patterns at schema level, display as schema.PATTERN1, schema2.PATTERN1 ..
  /**
   * m_allSchmsInt, m_grantInt and m_initOraInt are decoded from the scope spec flag word in
   * populateScopeSpec. m_allSchmsInt and m_grantInt hold 0 or 1, while m_initOraInt holds 0 or
   * 0x400 because it keeps the masked bit unshifted.
   */
  private int m_allSchmsInt = 0;
  private int m_grantInt = 0;
  private int m_initOraInt = 0;
  /**
   * Raw object-type code from the scope spec row. setObjectTypes also decodes it into m_typeIds
   * and the CSV text in m_typeDisplay.
   */
  private int m_typeInt = 0;

  /**
   * Names from scopespec name rows whose match_types is -2, in query order. The field stays null
   * when there are none.
   */
  private String[] m_schemas;
  private String[] m_typeIds;

  private HttpServletRequest m_request;
  private ServletContext m_context;

  // repository
  static final String s_specDefRoot = "/database/changemgr/specDef";
  /**
   * GUID of the scope specification row in mgmt_cm_scopespecs. The request path reads it from the
   * specGuid parameter and the job path from the baseline or comparison row; every scope query
   * binds it.
   */
  private String m_specGuid;
  /**
   * GUID of the baseline or comparison itself. It is bound as hex text in the general, version,
   * versions-table and schema-map queries.
   */
  private String m_guid;

  // for job included specification, i.e. running capture/compare job
  private boolean m_isJobInclude = false;
  /**
   * Version produced by the job, or -1 when none was passed or it failed to parse. A value of 0 or
   * less skips the creation-time and link lookups and is shown as UNAVAILABLE.
   */
  private int m_curJobVersion = -1;
  /**
   * Object-list link for a finished job version. While it is null or empty, getVersionStyle
   * returns OraDataText and getRenderVersionLink returns false.
   */
  private String m_curJobVersionDest;
  /**
   * True only when the passed status parses to -2.
   */
  private boolean m_isJobRunning = false;

  // Comparison specific
  // Left and right sources
  private String m_leftSource;
  private String m_leftSourceType;
  private String m_leftVersion;
  private String m_leftId;
  private String m_rightSource;
  private String m_rightSourceType;
  private String m_rightVersion;
  private String m_rightId;
  /**
   * Maps each left schema to its right schema as read from mgmt_cm_schema_maps. It is filled only
   * for comparisons.
   */
  private HashMap m_schemaMap;
  /**
   * Comma-separated left<==>right text, listing only pairs whose names differ after trimming and
   * ignoring case. It stays null when every pair matches.
   */
  private String m_schemaMapDisplayString;

  // options to compare

  private boolean m_ignorePhysical = false;
  private boolean m_ignoreTbsp = false;
  /**
   * Stays BY_DEFINITION unless the flags say constraints match by name. setComparisonOptions only
   * ever writes BY_NAME, so the other case relies on this initial value.
   */
  private String m_matchCons = "BY_DEFINITION";
  private boolean m_reportNameDiff = false;
  private boolean m_logicalSQL = false;
  private boolean m_compareStats=false;
  private boolean m_ignoreTblColNum=false;
  private boolean m_ignorePartition=false;
  /**
   * Set from two independent scope flag bits. The getShow...CaptureFirst getters also require a
   * comparison spec type before reporting them.
   */
  private boolean m_leftCaptureFirst=false;
  private boolean m_rightCaptureFirst=false;
  // Support of disclosure / collapsing of scope specification
  private boolean m_scopeSpecDisclosed = false;

  // Show/Hide impact on results only, versions, or both
  private String m_showIgnoredOption = "RESULTS";
  
  /**
   * The job summary page needs a version to display (as default). <br>
   * This constructor creates the specification object whose
   * first version is used for display.
   */
  public SpecDef(HttpServletRequest request, ServletContext context)
      throws IllegalArgumentException, SQLException
  {
    super();

    // Rejects a null request or context before any step reads from them.
    assertInitParams(request, context);

    // Reads the identifiers from the request and loads general and scope attributes. This must
    // come before initVersions, because both versions-table constructors call getInitOraOption,
    // which reads a flag decoded here, and the table query binds m_guid.
    initialize(request, context);

    // Builds the versions table with the first row selected. Only this constructor does so. In the
    // job path m_versionsTable stays null, so getColumnIdx and getVersionAtTableRow return -1 and
    // getViewVersionChangesDisabled returns true.
    initVersions();

  }

  /**
   * In the job summary page, there is a job included specification whose
   * selected version is used for display for a running job. <br>
   * So the following constructor takes the selected version as parameter and
   * creates this specification object for this version.
   */

  public SpecDef(HttpServletRequest request, ServletContext context,
      String guid, String version, String status, String specType)
      throws IllegalArgumentException, SQLException
  {
    super();
    assertInitParams(request, context);
    // Both the GUID and the spec type are required, because every job-path query binds the GUID
    // and the spec type chooses the SQL and the title. Version and status may be null, and their
    // fields then keep their defaults.
    if (guid != null && specType != null)
    {
      initialize(request, context, guid, version, status, specType);
    }
    else
      throw new IllegalArgumentException(
          "Null guid");
  }

  /**
   * Request path: copies the specType, specGuid, guid and name parameters into fields, then runs
   * the init steps in order. initFromSpecType needs m_name and m_locale, and initScopeSpec needs
   * m_guid, m_specGuid and m_specType, all set just above.
   */
  private void initialize(HttpServletRequest request,
      ServletContext context) throws SQLException
  {
    m_request = request;
    m_context = context;
    m_console = EMServletUtil.getConsoleServletPath(context);

    m_specDefDest = m_console + s_specDefRoot;
    m_locale = request.getLocale();
    m_emUser = LoginUtil.getUserName(request);

    m_specType = CMUIUtils.getParameterValue(request,
        "specType");
    m_specGuid = CMUIUtils.getParameterValue(request,
        "specGuid");
    m_guid = CMUIUtils
        .getParameterValue(request, "guid");
    m_name = CMUIUtils.getParameterValue(request,
        "name");

    // Each newly built object starts with the scope specification collapsed until
    // discloseScopeSpec is called.
    m_scopeSpecDisclosed = false;

    initContextType();
    initTargetInfo();
    initFromSpecType();

    // Put general / scope spec. code in here for easy tracking

    initScopeSpec();

  }

  /**
   * Job path: takes the GUID and spec type from the caller, parses version and status leniently,
   * then loads the specification from the repository. initFromSpecType runs last because the title
   * is formatted with m_name, which only initScopeSpecForJob sets in this path.
   */
  private void initialize(HttpServletRequest request,
      ServletContext context, String guid, String version, String status,
      String specType) throws SQLException
  {
    m_request = request;
    m_context = context;
    m_console = EMServletUtil.getConsoleServletPath(context);

    m_specDefDest = m_console + s_specDefRoot;
    m_locale = request.getLocale();
    m_emUser = LoginUtil.getUserName(request);
    m_specType = specType;
    m_guid = guid;

    // validate if the version, status are good

    if (version != null && !version.equals(""))
    {
      try
      {
        // A non-numeric version is ignored and leaves m_curJobVersion at -1, so no version time or
        // object-list link is looked up.
        m_curJobVersion = Integer.parseInt(version);
      }
      catch (NumberFormatException e)
      {
        // do nothing
      }
    }

    if (status != null && !status.equals(""))
    {
      try
      {
        // -2 is the running status bucket
        m_isJobRunning = Integer.parseInt(status) == -2;
      }
      catch (NumberFormatException e)
      {
        // do nothing
      }
    }

    // Marks this object as job-included, which getRenderVersionLink requires before it renders the
    // version link.
    m_isJobInclude = true;

    // throws SQLException;
    initScopeSpecForJob();

    // put general / scope spec. code in here for easy tracking
    initFromSpecType();

  }

  /**
   * A missing or empty cmCtxType yields central; any other value is kept exactly as given.
   */
  private void initContextType()
  {
    // defaults to central
    m_container = CMUIUtils.getParameterValue(m_request,
        "cmCtxType");
    if (m_container == null || m_container.equals(""))
    {
      m_container = "central";
    }
  }

  /**
   * Only an array of exactly two entries, target name then target type, is used. Any other result
   * leaves both fields at their current values.
   */
  private void initTargetInfo()
  {
    String[] info = CMUIUtils.getTargetInfo(m_request);
    if (info != null && info.length == 2)
    {
      m_target = info[0];
      m_targetType = info[1];
    }
  }

  /**
   * m_specType is assumed to be valid.
   */
  private void initFromSpecType()
  {
    // Loads the common message bundle for the request locale and looks up the BASELINE or
    // COMPARISON pattern. That pattern is formatted with m_name as its only argument.
    ResourceBundle rb = ResourceBundle.getBundle(
        ChangeMgrCommonMsg.class.getName(), m_locale);
    if (rb != null)
    {
      String fmt = null;
      if (CMUIUtils.isBaselineType(m_specType))
        fmt = "BASELINE";
      else if (CMUIUtils.isComparisonType(m_specType))
        fmt = "COMPARISON";
      if (fmt != null && !fmt.equals(""))
      {
        m_titleStr = MessageFormat.format(CMUIUtils
            .getDisplayString(rb, fmt), m_name);
      }
    }
  }

  /**
   * This method sets up the scope specification for a job included
   * specification, i.e. a running job.
   */
  private void initScopeSpecForJob() throws SQLException
  {
    // One connection serves both queries here. Statements and result sets are closed between
    // queries, and the finally block closes the connection together with the last statement and
    // result.
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    // The spec type picks the general query and, later, the version-time table and its column
    // name. Every bb branch below must stay in step with the others.
    boolean bb = CMUIUtils.isBaselineType(m_specType);
    String sql = bb ?
    // pick the scope specification GUID ( baseline_ss) from baseline
        "select baseline_name as name, baseline_owner as owner, source_name as source, "
            + "description as description, "
            + "baseline_ss from mgmt_cm_baselines where baseline_guid "
            + "= hextoraw(?)"
        :
        // For the comparison, the scope specification guid is to be fetched
        // from the comparisons
        "select c.comparison_owner as owner, "
            + "c.comparison_name as name, c.comparison_ss as ss_guid, "
            + "c.description as description, "
            + "c.left_name as left_source, c.left_type as left_source_type, "
            + "c.left_version as left_version, c.left_id as left_id, "
            + "c.right_name as right_source, c.right_type as right_source_type, "
            + "c.right_version as right_version, c.right_id as right_id, ss.flags as flags "
            + "from mgmt_cm_comparisons c, mgmt_cm_scopespecs ss "
            + "where comparison_guid = hextoraw(?) and c.comparison_ss = ss.ss_guid ";

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      stmt = repConn.prepareStatement(sql);
      // baseline Guid
      stmt.setString(1, m_guid);

      result = stmt.executeQuery();
      // When no row matches, the name, owner, description, source and GUID fields keep their
      // current values.
      if (result != null && result.next())
      {
        // these are persistent attributes for the selected specification
        // pick its scope specification guid for usage in object display
        m_name = result.getString("name");
        m_owner = result.getString("owner");
        if (bb)
        {
          m_source = result.getString("source");
          m_specGuid = result
              .getString("baseline_ss");
        }
        else
        {
          m_specGuid = result
              .getString("ss_guid");
          m_leftSource = result
              .getString("left_source");
          m_leftSourceType = result
              .getString("left_source_type");
          m_leftVersion = result
              .getString("left_version");
          m_leftId = result.getString("left_id");

          m_rightSource = result
              .getString("right_source");
          m_rightSourceType = result
              .getString("right_source_type");
          m_rightVersion = result
              .getString("right_version");
          m_rightId = result.getString("right_id");
        }

        m_description = result
            .getString("description");
      }
      // Closed here because stmt and result are reassigned for the version query, while the
      // connection stays open.
      JDBCUtil.close(stmt, result);

      // Only a positive parsed version is looked up. The table and time column differ between
      // baselines and comparisons but are chosen from the same bb flag.
      if (m_curJobVersion > 0)
      {
        // query for creation date time of this version
        stmt = repConn
            .prepareStatement(bb ?
                "select capture_time, timezone_region from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?)"
                    + " and baseline_version = ?"
                :
                "select comparison_time, timezone_region from mgmt_cm_comparison_versions where"
                    + " comparison_guid = hextoraw(?) and comparison_version = ?");
        stmt.setString(1, m_guid);
        stmt.setInt(2, m_curJobVersion);
        result = stmt.executeQuery();
        if (result.next())
        {
          m_creationDate = CMUIUtils.getFormattedReposUTCWithTZ(
              result
                  .getTimestamp(bb ? "capture_time"
                      : "comparison_time"),
              result.getString("timezone_region"), m_locale);
        }
      }

      JDBCUtil.close(stmt, result);

      // if the job is done, then we have all the information for
      // object display and version view
      if (!m_isJobRunning && m_curJobVersion > 0)
      {
        // Once the job has finished and produced a positive version, the source name becomes the
        // link target with a fixed database target type. The object-list URL for that version is
        // built with the instance context.
        m_target = m_source;
        m_targetType = "oracle_database";
        m_curJobVersionDest = CMLinkUtils.getCMObjectListURL(
            m_context, m_guid, String.valueOf(m_curJobVersion),
            m_specType, "instance", null,
            m_name, m_specGuid, m_target, m_targetType);
      }
      // Scope flags, object types, schemas and, for comparisons, the schema map are loaded last
      // because they need m_specGuid from the first query. populateScopeSpec opens its own
      // connection for this.
      populateScopeSpec();
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, result);
    }

  }
  
  /**
   * Returns true when there is no versions table, as in the job path, or when it holds at most one
   * row. With versions 3 and 2 listed it returns false.
   */
  public boolean getViewVersionChangesDisabled()
  {
	  VersionsTableUI table = (VersionsTableUI)getVersionsTable();
	  if(null == table)
		  return true;
	  
	  return (((VersionsTwoDS)table.getTwoDDataSource()).getRowCount() <= 1);
  }
  
  public String getShowIgnoredOption()
  {
	  return m_showIgnoredOption;
  }

  /**
   * Only the INCLUDING_IGNORED option widens the comparison counts: populate then binds 1 instead
   * of 0 as the upper bound on the objects' ignored column.
   */
  private boolean getShowIgnored()
  {
	  return "INCLUDING_IGNORED".equals(m_showIgnoredOption);
  }

  /**
   * The value is not checked. Any value other than INCLUDING_IGNORED acts like the default
   * RESULTS, and the change takes effect only when refreshVersionsTable rebuilds the table.
   */
  public void setShowIgnoredOption(String showIgnored)
  {
	  m_showIgnoredOption = showIgnored;
  }
  
  /**
   * A baseline spec returns false here even when the capture-first flag bit was set.
   */
  public boolean getShowLeftCaptureFirst()
  {
	  return getComparisonType() && m_leftCaptureFirst;
  }

  public boolean getShowRightCaptureFirst()
  {
	  return getComparisonType() && m_rightCaptureFirst;
  }

  public String getLeftCaptureFirstString()
  {
	  return CMUIUtils.getYesNoString(m_locale, getShowLeftCaptureFirst());
  }

  public String getRightCaptureFirstString()
  {
	  return CMUIUtils.getYesNoString(m_locale, getShowRightCaptureFirst());
  }
  
  public boolean getBaselineType()
  {
	  return CMUIUtils.isBaselineType(m_specType);
  }
  
  public boolean getComparisonType()
  {
	  return CMUIUtils.isComparisonType(m_specType);
  }
  
  /**
   * Request-path loading: general attributes first, then scope flags and names. Each step opens
   * and closes its own repository connection.
   */
  private void initScopeSpec() throws SQLException
  {
    // Preload various attributes and pick up the first version
    populateGeneral();
    populateScopeSpec();

  }

  /**
   * First version is selected by default and shown.
   */
  private void initVersions() throws SQLException
  {
    // Constructing VersionsTwoDS runs its query at once. Rebuilding here therefore reloads all
    // versions with the current show-ignored option, and the selection is reset to the first row.
    m_versionsTable = new VersionsTableUI(new VersionsTwoDS());
    // the initial selected index is set to 0
    m_selectedIndex = 0;
    m_unblockedIndex = 0;

  }

  // populate general information only
  private void populateGeneral() throws SQLException
  {
    // Reads owner, description and either the baseline source with its first-version time or the
    // comparison's left and right sides. Name and scope GUID are not read here, so they keep the
    // values taken from the request.
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    boolean bb = CMUIUtils.isBaselineType(m_specType);
    // For baselines the outer join on version 1 still returns a row for a baseline with no version
    // 1; capture_time and timezone_region are then null.
    String sql = bb ?
    // general attributes of the baseline and the capture time of its first version
        "select baseline_owner as owner, source_name as source, capture_time as creation_date, "
            + "timezone_region, b.description as description from mgmt_cm_baselines b, mgmt_cm_baseline_versions v where "
            + "b.baseline_guid = v.baseline_guid(+) and b.baseline_guid = hextoraw(?) "
            + "and v.baseline_version(+) = 1 "
        :
        // For the comparison, the scope specification guid is to be fetched
        // from the comparisons
        "select c.comparison_owner as owner, "
            + "c.comparison_name as name, c.comparison_ss as ss_guid, "
            + "c.description as description, "
            + "c.left_name as left_source, c.left_type as left_source_type, "
            + "c.left_version as left_version, c.left_id as left_id, "
            + "c.right_name as right_source, c.right_type as right_source_type, "
            + "c.right_version as right_version, c.right_id as right_id, ss.flags as flags from mgmt_cm_comparisons c, mgmt_cm_scopespecs ss "
            + "where comparison_guid = hextoraw(?) and c.comparison_ss = ss.ss_guid ";

    try
    {
      // Prepare repository connection
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      stmt = repConn.prepareStatement(sql);
      // baseline Guid
      stmt.setString(1, m_guid);

      result = stmt.executeQuery();
      // The comparison query also returns name and ss_guid, but this method does not store them.
      if (result != null && result.next())
      {

        // these are persistent attributes for the selected specification

        m_owner = result.getString("owner");
        if (bb)
        {
          m_source = result.getString("source");
          m_creationDate = CMUIUtils.getFormattedReposUTCWithTZ(
              result.getTimestamp("creation_date"),
              result
              .getString("timezone_region"),
              m_locale);
        }
        else
        {
          m_leftSource = result
              .getString("left_source");

          m_leftSourceType = result
              .getString("left_source_type");
          m_leftVersion = result
              .getString("left_version");
          m_leftId = result.getString("left_id");

          m_rightSource = result
              .getString("right_source");
          m_rightSourceType = result
              .getString("right_source_type");
          m_rightVersion = result
              .getString("right_version");
          m_rightId = result.getString("right_id");
        }

        m_description = result
            .getString("description");
      }

    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, result);
    }
  }

  /**
   * The flag word from the scope spec row feeds every decoder below, while the object-type code
   * goes only to setObjectTypes. For example, flags 0x403 set grants (bit 0), all-schemas-but (bit
   * 1) and the 0x400 bit, while 0x100 and 0x200 stay clear, so neither capture-first option shows.
   */
  private void populateScopeSpec() throws SQLException
  {
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      // Get the specification scope in mgmt_cm_scopespecs
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      stmt = repConn
          .prepareStatement("select object_types, flags from mgmt_cm_scopespecs where ss_guid = hextoraw(?) ");
      stmt.setString(1, m_specGuid);
      result = stmt.executeQuery();
      if (result.next())
      {
        int otypes = result
            .getInt("object_types");
        int flags = result.getInt("flags");

        // setInitOra must run before the versions table is built, since its columns and alignments
        // depend on getInitOraOption.
        setGrants(flags);
        setInitOra(flags);

        setIncludeAllSchms(flags);

        setComparisonOptions(flags);
        setCaptureFirstBeforeCompare(flags);
        setObjectTypes(otypes, flags);
        // Passes this method's connection so the schema queries reuse it. Those queries close only
        // their own statements, and the finally block here closes the connection.
        setSchemasOrSchemaObjs(flags, repConn);
      }

      // The schema map is read whenever the spec is a comparison, even when no scope spec row was
      // found.
      if(CMUIUtils.isComparisonType(m_specType))
      {
        setSchemaMap(repConn);
      }
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, result);
    }
  }

  /**
   * For example, rows (HR, HR), (SCOTT, TEST) and ("app ", APP) put all three pairs into
   * m_schemaMap. Only SCOTT<==>TEST goes into the display string, because the other two match
   * after trimming and ignoring case.
   */
  private void setSchemaMap(Connection repConn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = repConn.prepareStatement("select left_schema, right_schema "
          + "from mgmt_cm_schema_maps where owner_id = hextoraw(?)");
      stmt.setString(1, m_guid);
      result = stmt.executeQuery();
      // An existing map is reused, so a second call keeps earlier pairs. A repeated left schema
      // keeps the right schema of the last such row.
      if (m_schemaMap == null)
        m_schemaMap = new HashMap();

      StringBuffer buf = null;
      String left = null;
      String right = null;
      while (result.next())
      {
        left = result
            .getString("left_schema");
        right = result
            .getString("right_schema");
        m_schemaMap.put(left, right);
        if (left != null
            && right != null
            && !left.trim().equalsIgnoreCase(right.trim()))
        {
          // The first differing pair gets no separator; each later pair is preceded by a comma and
          // a space.
          if (buf == null)
            buf = new StringBuffer();
          else
            buf.append(", ");
          buf
              .append(
                  result.getString("left_schema"))
              .append("<==>")
              .append(
                  result
                      .getString("right_schema"));
        }
      }
      // Without any differing pair the display string keeps its previous value, which is null on a
      // new object, and getShowSchemaMap then returns false.
      if (buf != null)
        m_schemaMapDisplayString = buf.toString();

    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  private void setGrants(int flags)
  {
    // Bit 0 of the flags. Flags 5 give (5 >> 0) & 1 = 1, which is shown as yes.
    m_grantInt = (flags >> 0) & 1;
    m_grantsDisplay = CMUIUtils.getYesNoString(m_locale,
        (m_grantInt == 1));
  }

  private void setInitOra(int flags)
  {
    // Keeps the bit in place, so the field is 0 or 0x400, and getInitOraOption compares against
    // 0x400 rather than 1.
    m_initOraInt = (flags & 0x400);
    m_initOraDisplay = CMUIUtils.getYesNoString(m_locale,
        getInitOraOption());
  }

  private boolean getInitOraOption()
  {
    return (m_initOraInt == 0x400);
  }

  private void setIncludeAllSchms(int flags)
  {
    // Bit 1 of the flags: flags 2 or 3 give 1. This selects the exclude prompt in getSchemaPrompt
    // when schemas are listed, and the ALL label when none are.
    m_allSchmsInt = (flags >> 1) & 1;
  }

  /**
   * @param flags
   */
  private void setCaptureFirstBeforeCompare(int flags)
  {
	// Any masked value above 0 counts, so 0x100 or 0x200 reads as true. The two bits are tested
	// independently.
	m_leftCaptureFirst = (flags & 0x100) > 0;
	m_rightCaptureFirst = (flags & 0x200) > 0;
	
  }

  /**
   * @param flags
   */
  private void setComparisonOptions(int flags)
  {
    m_ignorePhysical = SpecListDescriptors.getIgnorePhysicalAttributes(flags);
    m_ignoreTbsp = SpecListDescriptors.getIgnoreTablespace(flags);

    // name diffs is only avaiable when match constraint is not by name
    if (SpecListDescriptors.getMatchConstraintsByName(flags))
    {
      m_matchCons = "BY_NAME";
    }
    else
    {
      m_reportNameDiff = SpecListDescriptors.getReportConstraintNameDiffs(flags);
    }

    m_logicalSQL = SpecListDescriptors.getLogicalSQLCompare(flags);
    m_compareStats = SpecListDescriptors.getCompareStats(flags);
    m_ignoreTblColNum = SpecListDescriptors.getIgnoreTblColNum(flags);
    m_ignorePartition = SpecListDescriptors.getIgnorePartition(flags);
  }

  private boolean isIncludeAllSchemasBut()
  {
    return (m_allSchmsInt == 1);
  }

  /**
   * The display text is built only when the code decodes to at least one type id. It uses the
   * object message bundle and the common bundle and also passes the flags. Otherwise m_typeDisplay
   * stays null and getShowType returns false.
   */
  private void setObjectTypes(int typeCode, int flags)
  {
    m_typeInt = typeCode;
    m_typeIds = SpecListDescriptors.getTypeIdsFromCode(typeCode);
    if (m_typeIds != null && m_typeIds.length > 0)
    {
      ResourceBundle rb = ResourceBundle.getBundle(
          DBObjectMsg.class.getName(), m_locale);
      ResourceBundle cmrb = ResourceBundle.getBundle(
          ChangeMgrCommonMsg.class.getName(), m_locale);
      m_typeDisplay = CMUIUtils.getCSVString(m_typeIds, rb, cmrb,
          flags);
    }
  }

  private void setSchemasOrSchemaObjs(int flags, Connection repConn)
      throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      // Get display string for scope schemas; use CSV format
      stmt = repConn
          .prepareStatement("select name from mgmt_cm_scopespec_names "
              + "where ss_guid = hextoraw(?) and match_types = -2 ");
      stmt.setString(1, m_specGuid);
      result = stmt.executeQuery();
      String schema = null;
      // Names are collected in query order and then copied into m_schemas, so the CSV display
      // follows that order.
      Vector temp = new Vector();
      while (result.next())
      {
        schema = result
            .getString("name");
        temp.add(schema);
      }
      JDBCUtil.close(stmt, result);

      if (temp.size() > 0)
      {
        m_schemas = new String[temp.size()];
        temp.copyInto(m_schemas);
        m_schemaDisplay = CMUIUtils.getCSVString(m_schemas, false,
            null);
      }

      // Falls back to the ALL label only when no schema rows exist and the all-schemas-but bit is
      // set. With neither, m_schemaDisplay stays null and getShowSchema returns false.
      if (m_schemaDisplay == null && this.isIncludeAllSchemasBut())
      {
        ResourceBundle rb = ResourceBundle.getBundle(
            ChangeMgrCommonMsg.class.getName(), m_locale);
        m_schemaDisplay = CMUIUtils.getDisplayString(rb, "ALL");
      }
      // For name patterns at the schema level, display as
      // schema.PATTERN1, schema.PATTERN2..
      result = CMCommandHandler
          .getScopeNamePatterns(repConn, m_specGuid);
      // Each row's first column is taken as one name pattern. A null result skips this step, and
      // otherwise the statement behind the result is closed right after.
      if (result != null)
      {
        Vector vect = new Vector();
        while (result.next())
        {
          vect.addElement(result.getString(1));
        }
        if (vect.size() > 0)
        {
          String[] prefixes = new String[vect.size()];
          vect.copyInto(prefixes);
          m_prefixPatternString = CMUIUtils
              .getDelimitedPrefixes(prefixes);
        }
      }
      if (result != null) JDBCUtil.close(result.getStatement(), result);

      // Count the scope schema objects
      stmt = repConn
          .prepareStatement("select count(*) from mgmt_cm_scopespec_names "
              + "where ss_guid = hextoraw(?) and match_types >= 0");

      // Counts rows with match_types 0 or higher, kept separate from the -2 schema rows read
      // above. A count of 0 makes getShowSchemaObjCount false.
      stmt.setString(1, m_specGuid);
      result = stmt.executeQuery();
      if (result.next())
      {
        m_schemaObjectCount = result.getInt(1);
      }

    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  private void assertInitParams(HttpServletRequest request,
      ServletContext context) throws IllegalArgumentException
  {
    if (request == null || context == null)
      throw new IllegalArgumentException(
          "~~ Invaild input parameters.");

  }

  //
  // Various public getters
  //

  public String getGuid()
  {
    return m_guid;
  }

  public String getSpecGuid()
  {
    return m_specGuid;
  }

  /**
   * Swaps in the current request. Link building, locale lookup and refreshVersionsTable's
   * connection all read from m_request afterwards.
   */
  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

  /**
   * Returns -1 for a null or empty id, when no versions table exists, or when the id matches no
   * column.
   */
  public int getColumnIdx(String id)
  {
    if (id == null || id.equals(""))
      return -1;
    else
    {
      // if this method is called by its containing JSP
      // m_versionsTable should not be null
      return m_versionsTable == null ? -1 : m_versionsTable
          .getColumnIdx(id);
    }
  }

  public int getVersionAtTableRow(int rowIndex)
  {
    // if this method is called by its containing JSP
    // m_versionsTable should not be null
    return (m_versionsTable == null ? -1 : m_versionsTable
        .getVersionAtTableRow(rowIndex));
  }

  /**
   * Re-runs the versions query, for example after setShowIgnoredOption, and resets both selection
   * indexes to 0.
   */
  public void refreshVersionsTable() throws SQLException
  {
    initVersions();
  }

  /**
   * @return Whether constraints are matched by definition.
   */
  public boolean getReportNameDiff()
  {
    return "BY_DEFINITION".equals(m_matchCons);
  }

  /**
   * @return if this has a type
   */
  public boolean getShowType()
  {
    // Text made only of spaces counts as no type.
    return (m_typeDisplay != null && !m_typeDisplay.trim().equals(""));
  }

  /**
   * @return if this has a schema
   */
  public boolean getShowSchema()
  {
    // Text made only of spaces counts as no schema, the same test getShowPrefixPattern builds on.
    return (m_schemaDisplay != null && !m_schemaDisplay.trim().equals(""));
  }

  public boolean getShowPrefixPattern()
  {
    return (getShowSchema() && m_prefixPatternString != null);
  }

  public String getPrefixPatternString()
  {
    return m_prefixPatternString;
  }

  /**
   * With the all-schemas-but bit set and schemas X and Y listed, the display is not the ALL label,
   * so the prompt is SCHEMAS_TO_EXCLUDE. With the bit set and no schemas, the display equals ALL
   * and the prompt is SCHEMAS_TO_INCLUDE.
   */
  public String getSchemaPrompt()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
        ChangeMgrCommonMsg.class.getName(), m_locale);
    return CMUIUtils.getDisplayString(rb, this
        .isIncludeAllSchemasBut()
        && !(CMUIUtils.getDisplayString(rb, "ALL")
            .equals(m_schemaDisplay)) ? "SCHEMAS_TO_EXCLUDE"
        : "SCHEMAS_TO_INCLUDE");
  }

  /**
   * @return if schema objects is not empty
   */
  public boolean getShowSchemaObjCount()
  {
    return m_schemaObjectCount > 0;
  }

  /** @return schema objects counts */
  public String getSchemaObjCount()
  {
    return String.valueOf(m_schemaObjectCount);
  }

  /**
   * @return Scope specification type
   */
  public String getSpecType()
  {
    return m_specType;
  }

  /**
   * @return Context type.
   */
  public String getContextType()
  {
    return m_container;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public HttpServletRequest getRequestObject()
  {
    return m_request;
  }

  public ServletContext getContextObject()
  {
    return m_context;
  }

  /**
   * @return The owner of this specification.
   */
  public String getOwner()
  {
    return m_owner;
  }

  /**
   * @return The name of this specification.
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * @return The source of this specification.
   */
  public String getSource()
  {
    return m_source;
  }

  /**
   * @return The creation date of this specification.
   */
  public String getCreationDate()
  {
    if (m_creationDate != null && !m_creationDate.equals(""))
      return m_creationDate;
    else
      return CMUIUtils.getDisplayString(ResourceBundle.getBundle(
          ChangeMgrCommonMsg.class.getName(), m_locale),
          "UNAVAILABLE");
  }

  public void discloseScopeSpec(boolean disclose)
  {
    m_scopeSpecDisclosed = disclose;
  }

  public boolean getScopeSpecDisclosed()
  {
    return m_scopeSpecDisclosed;
  }

  // direct getters:

  public String getDescription()
  {
    return m_description;
  }

  public String getSchema()
  {
    return m_schemaDisplay;
  }

  public String getType()
  {
    return m_typeDisplay;
  }

  public String getGrants()
  {
    return m_grantsDisplay;
  }

  public String getInitOra()
  {
    return m_initOraDisplay;
  }
  public TableUIDataSource getVersionsTable()
  {
    return m_versionsTable;
  }

  public int getUnblockedIndex()
  {
    return m_unblockedIndex;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  /**
   * Negative indexes are clamped to 0. Selecting row 3 with the first visible row at 0 gives an
   * unblocked index of 3. This reads m_versionsTable, so the table must already exist, as after
   * the request-path constructor.
   */
  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index >= 0 ? index : 0;
    // unblocked index needs to add the index of the blocked row at first.
    m_unblockedIndex = m_selectedIndex
        + m_versionsTable.getIndexOfFirstVisibleRow();
  }

  public String getSpecDefDestination()
  {
    return m_specDefDest;
  }

  public String getBrowserTitle()
  {
    return CMUIUtils.getBrowserTitle(m_request, this.getTitleString());

  }

  public String getTitleString()
  {
    return m_titleStr;
  }

  public String getSchemaMapDisplayString()
  {
    return m_schemaMapDisplayString;
  }
  public boolean getShowSchemaMap()
  {
    // Shown only for comparisons that have at least one differing schema pair.
    return CMUIUtils.isComparisonType(m_specType) && m_schemaMapDisplayString != null
        && !m_schemaMapDisplayString.equals("");
  }

  public String getLeftSource()
  {
    return m_leftSource;
  }
  /**
   * A database source shows its bare name, and any other source shows its name with a version. A
   * relative version is parsed as an integer and rendered using the request. If the check or the
   * parse throws anything, the catch falls through to appending the stored version text unchanged.
   */
  public String getLeftSourceDisplay()
  {
    if (getLeftSourceDatabase())
    {
      return m_leftSource;
    }
    else
    {
      try
      {
        if (CMUIUtils.isRelativeVersion(m_leftVersion))
        {
          // append version offset only
          return CMUIUtils.getNameWithVersion(m_leftSource, Integer
              .parseInt(m_leftVersion), m_request);
        }
      }
      catch (Throwable e)
      {
      }
      // append version name
      return CMUIUtils.getNameWithVersion(m_leftSource, m_leftVersion);
    }
  }

  public String getLeftSourceTypeDisplay()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
        ChangeMgrCommonMsg.class.getName(), m_locale);
    // Any source type that is not a database, including null, is labeled with the baseline text.
    return this.getLeftSourceDatabase() ? CMUIUtils.getDisplayString(rb,
        "DATABASE_TYPE") : CMUIUtils.getDisplayString(rb,
        "BASELINE_NFMT");
  }

  public String getRightSourceTypeDisplay()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
        ChangeMgrCommonMsg.class.getName(), m_locale);
    return this.getRightSourceDatabase() ? CMUIUtils.getDisplayString(rb,
        "DATABASE_TYPE") : CMUIUtils.getDisplayString(rb,
        "BASELINE_NFMT");
  }

  public boolean getLeftSourceBaseline()
  {
    return CMUIUtils.isSourceTypeBaseline(m_leftSourceType);
  }

  public boolean getLeftSourceDatabase()
  {
    return CMUIUtils.isSourceTypeDatabase(m_leftSourceType);
  }

  public String getLeftVersion()
  {
    return m_leftVersion;
  }

  public String getLeftId()
  {
    return m_leftId;
  }

  public String getRightSource()
  {
    return m_rightSource;
  }
  /**
   * Same as getLeftSourceDisplay, applied to the right source and version.
   */
  public String getRightSourceDisplay()
  {
    if (getRightSourceDatabase())
    {
      return m_rightSource;
    }
    else
    {
      try
      {
        if (CMUIUtils.isRelativeVersion(m_rightVersion))
        {
          // append version offset only
          return CMUIUtils.getNameWithVersion(m_rightSource, Integer
              .parseInt(m_rightVersion), m_request);
        }
      }
      catch (Throwable e)
      {
      }
      // append version name
      return CMUIUtils.getNameWithVersion(m_rightSource,
          m_rightVersion);
    }
  }
  public boolean getRightSourceBaseline()
  {
    return CMUIUtils.isSourceTypeBaseline(m_rightSourceType);
  }

  public boolean getRightSourceDatabase()
  {
    return CMUIUtils.isSourceTypeDatabase(m_rightSourceType);
  }

  public String getRightVersion()
  {
    return m_rightVersion;
  }

  public String getRightId()
  {
    return m_rightId;
  }

  public String getIgnorePhysicalString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_ignorePhysical);
  }

  public String getIgnoreTblColNumString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_ignoreTblColNum);
  }

  public String getIgnorePartitionString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_ignorePartition);
  }

  public String getIgnoreTbspString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_ignoreTbsp);
  }

  /**
   * @return How constraints are matched.
   */
  public String getMatchConsString()
  {
    // m_matchCons itself serves as the message key, either BY_NAME or BY_DEFINITION.
    ResourceBundle rb = ResourceBundle.getBundle(
        ChangeMgrCommonMsg.class.getName(), m_locale);
    return CMUIUtils.getDisplayString(rb, m_matchCons);
  }

  /**
   * @return Whether to report constraint name differences.
   */
  public String getReportNameDiffString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_reportNameDiff);
  }

  /**
   * @return Whether to perform logical SQL compare.
   */
  public String getLogicalSQLString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_logicalSQL);
  }

  /**
   * @return Whether to compare database optimizer statistics.
   */
  public String getCompareStatsString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_compareStats);
  }

  public boolean getJobInclude()
  {
    return m_isJobInclude;
  }

  public void setJobInclude(boolean jobInclude)
  {
    m_isJobInclude = jobInclude;
  }

  /**
   * Both -1, from a missing or unparsable version, and 0 are shown as UNAVAILABLE.
   */
  public String getCurJobVersion()
  {
    if (m_curJobVersion <= 0)
    {
      return CMUIUtils.getDisplayString(ResourceBundle.getBundle(
          ChangeMgrCommonMsg.class.getName(), m_locale),
          "UNAVAILABLE");
    }
    else
    {
      return String.valueOf(m_curJobVersion);
    }
  }

  public String getCurJobVersionDest()
  {
    return m_curJobVersionDest;
  }

  /**
   * Plain data text style when no version link exists, and field text style when it does.
   */
  public String getVersionStyle()
  {
    return (m_curJobVersionDest == null || m_curJobVersionDest
        .equals("")) ? "OraDataText" : "OraFieldText";
  }

  /**
   * A link needs the job-included mode and a built URL. The URL exists only after a finished job
   * with a positive version.
   */
  public boolean getRenderVersionLink()
  {
    return m_isJobInclude && m_curJobVersionDest != null
        && !m_curJobVersionDest.equals("");
  }

  // inner class maintaining version data
  class VersionsTableUI extends SimpleTableUIDataSource
  {
    /**
     * Computed when the table is constructed from the outer spec type and init-parameter option,
     * so both must already be loaded. getColumnAlignment indexes it directly by column number.
     */
    private int[] m_columnAligns = SpecListDescriptors.getVersionColAlgnsFor(m_specType, getInitOraOption());

    public VersionsTableUI(TwoDDataSource dataSrc)
    {
      super(dataSrc);
      // Starts with no leading rows hidden, so setSelectedIndex first gives an unblocked index
      // equal to the selected index.
      setIndexOfFirstVisibleRow(0);
    }

    public int getColumnAlignment(int columnIndex)
    {
      return m_columnAligns[columnIndex];
    }

    /**
     * Dispatches on spec type; any spec type that is not a baseline takes the comparison rules.
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
      if (CMUIUtils.isBaselineType(m_specType))
        return this.getUrlAtForBaseline(rowIndex, columnIndex);
      else
        return this.getUrlAtForComparison(rowIndex, columnIndex);
    }

    /**
     * The VERSION column links to the object list with show option 4 and the filterResults flag.
     * JOB_STATUS links to the job execution status page even while the job runs. Every other
     * column gets the plain object-list link. Object-list links are null while the row's job is
     * running, and each copies the name, specGuid, target and type parameters from the current
     * request.
     */
    public String getUrlAtForComparison(int r, int c)
    {
      VersionsTwoDS data = (VersionsTwoDS)twoDDataSource;
      // if this links is called by its containing JSP
      // m_versionsTable should not be null
      // continuously deactivate object /Jobs link if jobs are still running
      String[] columnIds = null;
      String execId = null;
      if (data != null)
      {
        columnIds = data.getColumnIds();
        // The execution id comes from a hidden column so the status link can name this row's run.
        execId = (String) data.getDataAt(r, this.getColumnIdx("EXECUTION_ID"));
      }

      if (columnIds != null
          && columnIds.length > c)
      {
        int code = -1;
        String showOption = null;

        if ("VERSION".equals(columnIds[c]))
          code = 4;

        if (code != -1)
        {
          showOption = String.valueOf(code);
        }
        if (showOption != null)
        {
          return isVersionJobRunning(r) ? null : ParamUtil
        		    .appendParams(
              CMLinkUtils
                  .getCMObjectListURL(m_context, m_guid,
                      String
                          .valueOf(getVersionAtTableRow(r)),
                      m_specType,
                      m_container, null,
                      null, null, null,
                      null, showOption,
                      "filterResults"),
            		  		 "name,specGuid,target,type",
         	      m_request);
        }
        if ("JOB_STATUS".equals(columnIds[c]))
        {
          return CMLinkUtils
              .getCMJobExecStatusURL(m_context, execId);
        }
      }

      // If a row is running, no clickable column after the id column
      return isVersionJobRunning(r) ? null : ParamUtil.appendParams(
          CMLinkUtils.getCMObjectListURL(m_context, m_guid,
              String.valueOf(getVersionAtTableRow(r)), m_specType,
              m_container, null),
                 "name,specGuid,target,type",
                    m_request);

    }

    /**
     * JOB_STATUS links to the job execution page and DDL links only when the row's DDL status is
     * -5. Other columns get the object-list link, which is null while the row's job runs. A DDL
     * cell in any other state returns null.
     */
    public String getUrlAtForBaseline(int rowIndex, int columnIndex)
    {
      VersionsTwoDS data = (VersionsTwoDS)twoDDataSource;

      // if this links is called by its containing JSP
      // m_versionsTable should not be null

      // continuously deactivate object /Jobs link if jobs are still running
      String[] columnIds = null;
      String execId = null;
      String ddlstatus = null;
      if (data != null)
      {
        columnIds = data.getColumnIds();
        execId = (String) data.getDataAt(rowIndex, this.getColumnIdx("EXECUTION_ID"));
        ddlstatus = (String) data.getDataAt(rowIndex, this.getColumnIdx("DDL_STATUS"));
      }

      if (columnIds != null
          && columnIds.length > columnIndex)
      {
        if ("JOB_STATUS".equals(columnIds[columnIndex]))
        {
          return CMLinkUtils
              .getCMJobExecStatusURL(m_context, execId);
        }
        else if ("DDL".equals(columnIds[columnIndex]))
        {
          // -5: DDL has been generated
          if (String
              .valueOf(-5)
              .equals(ddlstatus))
          {
            // The DDL link copies the target, type, specType and cmCtxType parameters from the
            // current request.
            return ParamUtil.appendParams(CMLinkUtils
                .getShowVersionDDLURL(m_context,
                    m_specGuid, m_guid, m_name,
                    String
                        .valueOf(getVersionAtTableRow(rowIndex))), 
                        "target,type,specType,cmCtxType",
                    m_request);

          }
          else
            return null;
        }

      }
      // If a row is running, no clickable column after the id column
      return isVersionJobRunning(rowIndex) ? null : ParamUtil.appendParams(
          CMLinkUtils.getCMObjectListURL(m_context, m_guid,
              String.valueOf(getVersionAtTableRow(rowIndex)), m_specType,
              m_container, null),
                  "name,specGuid,target,type",
                   m_request);

    }

    /**
     * A missing data source, or any failure reading or parsing STATUS_CODE, counts as running,
     * which suppresses object-list links. A status of -2 gives true, and a status of 5 gives
     * false.
     */
    private boolean isVersionJobRunning(int rowIndex)
    {
      VersionsTwoDS data = (VersionsTwoDS)twoDDataSource;
      if (data != null)
      {
        try
        {
          String statusCode = (String) data.getDataAt(rowIndex, this.getColumnIdx("STATUS_CODE"));
          return (Integer.parseInt(statusCode) == -2);
        }
        catch (Exception e)
        {
          return true;
        }
      }
      return true; // data is null;
    }

    public int getColumnIdx(String id)
    {
      return ((VersionsTwoDS) this.getTwoDDataSource()).getColumnIdx(id);
    }

    public int getVersionAtTableRow(int rowIndex)
    {
      return (((VersionsTwoDS) this
        .getTwoDDataSource()).getVersionAtTableRow(rowIndex));
    }

    /**
     * The form value name of a column is its column id.
     */
    public String getFormValueName(int columnIndex)
    {
      String[] columnIds = ((VersionsTwoDS) this.twoDDataSource).getColumnIds();
      if (columnIds != null && columnIndex >= 0
          && columnIndex < columnIds.length)
      {
        return columnIds[columnIndex];
      }
      else
        return null;
    }

    /**
     * These hidden ids are carried in each row only to drive links, time zone formatting and
     * version state, and never appear as visible columns.
     */
    public boolean isColumnHidden(int columnIndex)
    {
      String[] columnIds = ((VersionsTwoDS) this.twoDDataSource).getColumnIds();
      return ((columnIds != null && (
          "STATUS_CODE"
          .equals(columnIds[columnIndex]) || 
          "DDL_STATUS"
          .equals(columnIds[columnIndex]) || 
          "TIMEZONE_REGION"
          .equals(columnIds[columnIndex]) ||
          "TOTAL"
          .equals(columnIds[columnIndex]) ||
          "VERSION_STATUS"
          .equals(columnIds[columnIndex]))));
    }
  }

  /**
   * Holds the version rows as Object arrays whose positions must match m_columnIds, because
   * getDataAt and getColumnIdx index them by column position. Sorting reorders m_rows in place.
   */
  class VersionsTwoDS extends AbstractTwoDDataSource
  {

    // The number of rows should be reset each time
    //
    private List m_rows;

    // These arrays hold information about the columns so that
    // getColumnXXX() methods in this class can be implemented extremely easy. ;-) !
    private String[] m_columnIds;
    private int[] m_columnTypes;
    private String[] m_columnNames;

    // maintain the sorting state of each column and which column
    // is being sorted currently (if any)
    private int[] m_sortingStatus;
    /**
     * -1 means no column is sorted yet. initializeEmptyTable marks column 0 descending before any
     * data loads.
     */
    private int m_sortedColumnIndex = -1;
    private boolean m_sortedColumnAscending;

    // Every column has its own comparator (not the most space efficient
    // way but very useful when sorting)
    private ColumnComparator[] m_columnComparator;

    // constructor
    public VersionsTwoDS() throws SQLException
    {
      // Column ids and types depend on the spec type and the init-parameter option, so the outer
      // scope must already be loaded. The comparison rows gain an extra count column when that
      // option is on.
      this.m_columnIds = SpecListDescriptors.getVersionColIdsFor(m_specType, getInitOraOption());
      this.m_columnTypes = SpecListDescriptors.getVersionColTypesFor(m_specType, getInitOraOption());
      initializeEmptyTable();
      // Runs the query in the constructor, so creating a VersionsTwoDS needs the request, context,
      // locale and GUID fields already set.
      populate();
    }

    // This method prepares an initial empty table (no rows)
    private void initializeEmptyTable()
    {
      ResourceBundle rb = ResourceBundle.getBundle(
          ChangeMgrCommonMsg.class.getName(), m_locale);

      // Prepare string arrays
      m_columnNames = new String[m_columnIds.length];

      // Each column header is the localized text whose message key equals the column id.
      for (int i = 0; i < m_columnIds.length; i++)
        m_columnNames[i] = CMUIUtils.getDisplayString(rb,
            m_columnIds[i]);

      // Each column has its own specialized comparator
      initColumnComparators();

      // Mark all columns are being not sorted by default
      m_sortingStatus = new int[m_columnIds.length];
      // 1 marks a column as not sorted; setSortState uses 2 for ascending and 3 for descending.
      // Column 0 is then marked descending without sorting, because both queries already order by
      // version descending and each row stores the version first.
      for (int i = 0; i < m_columnIds.length; i++)
        m_sortingStatus[i] = 1;

      // 1st column is ordered descending by default in the UI
      setSortState(0, false);
    }

    /**
     * All columns have their own specialized comparator, useful when sorting
     * table.
     */
    private void initColumnComparators()
    {
      m_columnComparator = new ColumnComparator[m_columnIds.length];

      // In baseline tables OBJECTS and VERSION sort as numbers, CREATION_DATE as a date, and the
      // rest as strings. Each comparator receives its column index so it can pick that cell from
      // the row arrays.
      if (CMUIUtils.isBaselineType(m_specType))
      {
        for (int i = 0; i < m_columnIds.length; i++)
        {
          if ("OBJECTS".equals(m_columnIds[i])
              || "VERSION"
                  .equals(m_columnIds[i]))
            m_columnComparator[i] = new NumericComparator(i);
          else if ("CREATION_DATE"
              .equals(m_columnIds[i]))
            m_columnComparator[i] = new DateComparator(i);
          else
            m_columnComparator[i] = new StringComparator(i);
        }
      }
      else
      // comparison
      {
        // Job status and creation date sort as strings here, unlike the baseline table's date
        // comparator. All other columns, including the counts, sort as numbers.
        for (int i = 0; i < m_columnIds.length; i++)
        {
          if ("JOB_STATUS"
              .equals(m_columnIds[i])
              || "CREATION_DATE"
                  .equals(m_columnIds[i]))
            m_columnComparator[i] = new StringComparator(i);
          else
            // all other columns hold numbers
            m_columnComparator[i] = new NumericComparator(i);
        }
      }
    }

    /**
     * Loads the table content, including job status of each version.
     */
    private void populate() throws SQLException
    {
      boolean bb = CMUIUtils.isBaselineType(m_specType);
      String sql = bb ?
      // DDL support
          "select v.baseline_version as version, v.capture_time as creation_time, v.timezone_region as timezone_region, count(o.object_name) as version_object_count, job.job_name as job_name, "
              + "job.status as status, job.execution_id as execution_id, v.ddl_status, v.version_status from mgmt_cm_baseline_objects o, "
              + "(select  baseline_version, capture_time, timezone_region, job_execution_id, ddl_status, version_status from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) ) v, "
              + "(select j.job_name as job_name, s.status_bucket as status, s.execution_id as execution_id, cm.baseline_version as baseline_version from mgmt_job j, mgmt_job_exec_summary s, mgmt_cm_baseline_versions cm "
              + "where cm.baseline_guid = hextoraw(?) and cm.job_execution_id = s.execution_id (+) and j.job_id (+) = s.job_id ) job "
              + "where o.baseline_guid (+) = hextoraw(?) and o.first_version (+) <= (v.baseline_version) and o.last_version  (+) >= (v.baseline_version) "
              + "and job.baseline_version = (v.baseline_version) group by v.baseline_version, v.capture_time, v.timezone_region, v.version_status, job.job_name, job.status, job.execution_id, v.ddl_status "
              + "order by v.baseline_version desc "
          :
          "select v.comparison_version as version, v.comparison_time as creation_time, v.timezone_region as timezone_region, "
              + "o.state as state, count(o.object_name) as cnt, job.job_name as job_name, "
              + "job.status as status, job.execution_id as execution_id, v.version_status, init_param.init_cnt as init_cnt "
              + "from mgmt_cm_comparison_objects o, "
              + "(select v.comparison_guid, v.comparison_version, count(i.param_name) as init_cnt from mgmt_cm_comparison_init_prms i, mgmt_cm_comparison_versions v "
              + "where i.comparison_guid (+) = v.comparison_guid and v.comparison_guid = hextoraw(?) and i.first_version (+) <= v.comparison_version "
              + "and i.last_version (+)  >= v.comparison_version and i.state (+) = 4 group by v.comparison_guid, v.comparison_version) init_param, "
              + "(select  comparison_guid, comparison_version, comparison_time, timezone_region, job_execution_id, version_status from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) ) v, "
              + "(select j.job_name as job_name, s.status_bucket as status, s.execution_id as execution_id, cm.comparison_version as comparison_version from mgmt_job j, mgmt_job_exec_summary s, mgmt_cm_comparison_versions cm "
              + "where cm.comparison_guid = hextoraw(?) and cm.job_execution_id = s.execution_id (+) and j.job_id (+) = s.job_id ) job "
              + "where o.comparison_guid (+) = hextoraw(?) and o.first_version (+)  <= (v.comparison_version) and o.last_version  (+) >= (v.comparison_version) "
              + "and o.ignored       (+) <= (?) and job.comparison_version = v.comparison_version and init_param.comparison_guid (+) = v.comparison_guid and init_param.comparison_version (+) = v.comparison_version "
              + "group by v.comparison_version, v.comparison_time, v.timezone_region, v.version_status, o.state, job.job_name, job.status, job.execution_id, init_cnt order by v.comparison_version desc ";

      Connection repConn = null;
      PreparedStatement stmt = null;
      ResultSet result = null;
      m_rows = new ArrayList();
      ResourceBundle cmBundle = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
      try
      {
        // Prepare repository connection
        repConn = CMDBUtils.getRepConnection(m_request, m_context);
        stmt = repConn.prepareStatement(sql);
        // The baseline query has three placeholders, all the GUID. The comparison query has four
        // GUID placeholders followed by the ignored bound, in the order they appear in the SQL
        // text.
        int i = 1;
        stmt.setString(i++, m_guid);
        stmt.setString(i++, m_guid);
        stmt.setString(i++, m_guid);
        if (!bb)
        {
          stmt.setString(i++, m_guid);
          stmt.setInt(i++, getShowIgnored() ? 1 : 0);
        }

        result = stmt.executeQuery();
        String jobStatus = "";
        if (bb)
        {
          String ddlAvailable = "";
          while (result.next())
          {
            // The job status bucket becomes localized text for display and is also kept as a
            // string in a hidden column.
            int statusCode = result.getInt("status");
            jobStatus = SchedulableEntity.getNLSStatus(m_request,
                statusCode);

            // -5: DDL generated, -2: DDL being generated
            int ddlstatus = result.getInt("ddl_status");
            // The DDL status -5 yields GENERATED, -2 yields BEING_GENERATED, and any other value
            // yields NOT_GENERATED. The chosen key is then localized.
            boolean ddlok = -5 == ddlstatus;
            boolean ddlrunning = -2 == ddlstatus;
            ddlAvailable = "NOT_GENERATED";
            if (ddlok)
            {
              ddlAvailable = "GENERATED";
            }
            else if (ddlrunning)
            {
              ddlAvailable = "BEING_GENERATED";
            }
            ddlAvailable = CMUIUtils.getDisplayString(cmBundle,
                ddlAvailable);
            
            // Object counts are shown only for versions whose status is OK; other versions show an
            // empty count.
            boolean versionOK = "OK".equals(result.getString("version_status"));

            // The element order must line up with the column ids from SpecListDescriptors, because
            // cells are looked up by column index. The creation time stays a Timestamp so
            // getDataAt can format it with the row's time zone.
            m_rows.add(new Object[] {
                result.getString("version"),
                versionOK ? String.valueOf(result.getInt("version_object_count")) : "",
                result.getTimestamp("creation_time"),
                jobStatus,
                ddlAvailable,
                result.getString("timezone_region"),
                result.getString("execution_id"), // not shown on web ui but needed for the job status link
                String.valueOf(statusCode),                            // not shown on web ui but  needed for the disabling job /object link if the job is still running
                String.valueOf(ddlstatus)                            // Hidden; used to enable the DDL link
                });
          }
        }
        else
        {
          // The query returns one row per version and object state. It is ordered by version
          // descending, so the rows for one version arrive together and fold into one table row
          // when the version number changes.
          int prevVersion = -1;
          int currentVersion = -1;
          int state = -1;
          int left = 0;
          int right = 0;
          int same = 0;
          int diff = 0;
          int initdiff = 0;

          Timestamp creationTime = null;
          String timezoneInfo = null;
          String executionId = null;
          int statusCode = -999;
          boolean versionOK  = false;

          // one result row per version and object state; collapse them into one table row per version
          while (result.next())
          {
            currentVersion = result.getInt("version");
            // For rows (v3, state 3, 10), (v3, state 4, 2), (v2, state 1, 5), reaching v2 flushes
            // v3 as same 10, diff 2, left 0, right 0, total 12. v2 then becomes left 5, total 5.
            // The first row does not flush because prevVersion starts at -1.
            if (currentVersion != prevVersion && prevVersion > 0)
            {
              
              // With the init-parameter option on, the row carries an extra init-parameter count
              // after right-only; otherwise it is left out, matching the two column layouts.
              if(getInitOraOption()){
                m_rows.add(new Object[] {
                    String.valueOf(prevVersion),
                    versionOK ? String.valueOf(same) : "",
                    versionOK ? String.valueOf(diff) : "",
                    versionOK ? String.valueOf(left) : "",
                    versionOK ? String.valueOf(right) : "",
                    versionOK ? String.valueOf(initdiff) : "",
                    creationTime,
                    jobStatus,
                    versionOK ? String.valueOf(left + right + same + diff) : "",
                    timezoneInfo,
                    executionId,
                    String.valueOf(statusCode),
                });
              }else{
                m_rows.add(new Object[] {
                    String.valueOf(prevVersion),
                    versionOK ? String.valueOf(same) : "", 
                    versionOK ? String.valueOf(diff) : "",
                    versionOK ? String.valueOf(left) : "",
                    versionOK ? String.valueOf(right) : "",
                    creationTime,
                    jobStatus,
                    versionOK ? String.valueOf(left + right + same + diff) : "",
                    timezoneInfo,
                    executionId,
                    String.valueOf(statusCode),
                });
              }

              // Counters are reset so that a state missing from the next version shows 0 instead
              // of a carried-over count.
              left = 0;
              right = 0;
              same = 0;
              diff = 0;
              initdiff = 0;

            }

            state = result.getInt("state");

            // These per-version values are overwritten by each row, so the values from the
            // version's last row are the ones stored.
            creationTime = result.getTimestamp("creation_time");
            timezoneInfo = result.getString("timezone_region");
            executionId = result.getString("execution_id");
            statusCode = result.getInt("status");
            jobStatus = SchedulableEntity.getNLSStatus(m_request, statusCode);
            versionOK  = ("OK".equals(result.getString("version_status")));
            
            // init_cnt is one count per version from the init_param subquery, so it is read from
            // each row regardless of state.
            if(getInitOraOption()) {
              initdiff = result.getInt("init_cnt");
            }

            // 1: left only, 2: right only, 3: same, 4: different
            if (state == 1)
            {
              // Each state's count replaces the previous value instead of adding to it, since the
              // grouping yields one row per state per version.
              left = result.getInt("cnt");
            }
            else if (state == 2)
            {
              right = result.getInt("cnt");
            }
            else if (state == 3)
            {
              same = result.getInt("cnt");
            }
            else if (state == 4)
            {
              diff = result.getInt("cnt");
            }

            prevVersion = currentVersion;
          }

          // Don't forget to add the last row of that (or those) versions(s)
          if (prevVersion > 0)
          {
            
            // The loop only flushes on a version change, so the last version is written here. With
            // no rows at all, prevVersion stays -1 and nothing is added.
            if(getInitOraOption()){
              m_rows.add(new Object[] {
                  String.valueOf(prevVersion),
                  versionOK  ? String.valueOf(same) : "",
                  versionOK  ? String.valueOf(diff) : "",
                  versionOK  ? String.valueOf(left) : "",
                  versionOK  ? String.valueOf(right) : "",
                  versionOK  ? String.valueOf(initdiff) : "",
                  creationTime,
                  jobStatus,
                  versionOK  ? String.valueOf(left + right + same + diff) : "",
                  timezoneInfo,
                  executionId,
                  String.valueOf(statusCode),
              });
            }else{
              m_rows.add(new Object[] {
                  String.valueOf(prevVersion),
                  versionOK  ? String.valueOf(same) : "",
                  versionOK  ? String.valueOf(diff) : "",
                  versionOK  ? String.valueOf(left) : "",
                  versionOK  ? String.valueOf(right) : "",
                  creationTime,
                  jobStatus,
                  versionOK  ? String.valueOf(left + right + same + diff) : "",
                  timezoneInfo,
                  executionId,
                  String.valueOf(statusCode),
              });
            }
          }
        }
      }
      catch (SQLException e)
      {
        throw e;
      }
      finally
      {
        JDBCUtil.close(repConn, stmt, result);
      }

    }

    public int getColumnType(int colIdx)
    {
      return m_columnTypes[colIdx];
    }

    public String[] getColumnNames()
    {
      return m_columnNames;
    }

    public String[] getColumnIds()
    {
      return m_columnIds;
    }

    /**
     * Linear search by exact, case-sensitive id, returning -1 when the id is absent.
     */
    public int getColumnIdx(String id)
    {
      if (id == null || id.equals("") || m_columnIds == null)
      {
        return -1;
      }
      else
      {
        for (int i = 0; i < m_columnIds.length; i++)
        {
          if ((m_columnIds[i]).equals(id))
            return i;
        }
        return -1;
      }
    }

    /**
     * Returns -1 when the VERSION cell is missing or not numeric. A null cell also ends here,
     * since parsing null throws NumberFormatException.
     */
    public int getVersionAtTableRow(int rowIndex)
    {
      int result = -1;
      try
      {
        result = Integer.parseInt((String) getDataAt(rowIndex,
            getColumnIdx("VERSION")));
      }
      catch (NumberFormatException e)
      {
        // do nothing
      }
      return result;
    }

    public int getColumnCount()
    {
      return m_columnNames.length;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
      return m_sortingStatus[columnIndex];
    }

    /**
     * If the column is already sorted in the requested direction, nothing happens. If it is sorted
     * the other way, the rows are only reversed. Any other column is fully sorted with its
     * comparator. For example, asking for column 0 ascending on the initial table reverses the
     * descending version order.
     */
    public void sort(int columnIndex, boolean ascending)
    {
      if (columnIndex == m_sortedColumnIndex)
      {
        if (m_sortedColumnAscending == ascending)
          return;
        else
          Collections.reverse(m_rows);
      }
      else
      {
        m_columnComparator[columnIndex].setAscending(ascending);
        Collections.sort(m_rows, m_columnComparator[columnIndex]);
      }

      setSortState(columnIndex, ascending);
    }

    /**
     * Resets every column to 1, then marks the chosen one 2 for ascending or 3 for descending.
     * getColumnSortingStatus reports these values.
     */
    public void setSortState(int columnIndex, boolean ascending)
    {
      m_sortedColumnIndex = columnIndex;
      m_sortedColumnAscending = ascending;

      // Other columns should be "not sorted"
      int n = m_sortingStatus.length;
      for (int i = 0; i < n; i++)
        m_sortingStatus[i] = 1;

      // Now mark the sorted column as "sorted" (either ascending or
      // descending)
      m_sortingStatus[columnIndex] = ascending ? 2
          : 3;
    }

    public int getRowCount()
    {
      return m_rows == null ? 0 : m_rows.size();
    }

    /**
     * Dates are formatted with the row's time zone and the request locale, Link cells show their
     * trimmed text, and all other values show their trimmed string form.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
      Object data;

      // A null from getSafeDataAt is returned as is.
      if ((data = CMUIUtils.getSafeDataAt(m_rows, rowIndex, columnIndex)) == null)
        return null;

      // If data is a Date, we must display it using the timezone information
      // of the same row (this is not done at data collection time, which is
      // quicker)
      if (data instanceof Date)
      {
        // The recursive call returns the row's TIMEZONE_REGION as trimmed text, which is used to
        // format the stored timestamp with the request locale.
        String tzRegion = (String) getDataAt(rowIndex,
            getColumnIdx("TIMEZONE_REGION"));

        return CMUIUtils.getFormattedReposUTCWithTZ((Date) data,
            tzRegion, m_request.getLocale());
      }
      else if (data instanceof Link)
      {
        // Only the link's visible text is returned, trimmed.
        return ((Link) data).getText()
            .trim();
      }
      else
        return data.toString().trim();
    }
  }
}

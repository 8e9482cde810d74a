package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Wizard bean holding database credentials for a baseline (left side only) or a comparison (left
 * and right). Choice is "OVERRIDE" or "PREFERRED", level is "NORMAL" or "PRIVILEGED", and roles
 * are kept upper-case once loaded.
 */
public class CMCreds
{
  // request scope key for the wizrd bean:
  public static final String s_beanKey = "cmCredsBean";

  // creds fields
  private String m_leftCredChoice = "OVERRIDE";    // PreferredCreds or OverrideCreds
  private String m_leftCredLevel = "NORMAL";       // PrivilegedCreds or NormalCreds
  private String m_leftDbUsername = null;
  private String m_leftDbPassword = null;
  private String m_leftDbRole = null;
  private String m_leftTargetName = null;
  private String m_leftTargetType = "oracle_database";
  private Connection m_leftSrcConnection = null;

  private String m_rightCredChoice = "OVERRIDE";    // PreferredCreds or OverrideCreds
  private String m_rightCredLevel = "NORMAL";       // PrivilegedCreds or NormalCreds
  private String m_rightDbUsername = null;
  private String m_rightDbPassword = null;
  private String m_rightDbRole = null;
  private String m_rightTargetName = null;
  private String m_rightTargetType = "oracle_database";
  
  /**
   * Flags for whether each side is a database. Right-side credentials are loaded and validated
   * only when the right flag is true.
   */
  private boolean m_isLeftDatabase = true;
  private boolean m_isRightDatabase = true;

  private String m_emUser = null;

  private String m_jobId = null;    // for recapture/report drilldown

  private boolean m_isBaseline = true;

  private HttpServletRequest m_request;
  private ServletContext m_context;
  
  // param names
  static final String PARAM_CREDENTIAL_SET_NAME = "credential_set_name";
  private static final String CRED_CHOICE_KEY = "credChoice";
  private static final String CRED_LEVEL_KEY = "credLevel";

  private static final String DB_CREDS_PRIV_USER = "sysDBAUserName";
  private static final String DB_CREDS_PRIV_PASS = "sysDBAPassword";
  private static final String DB_CREDS_PRIV_ROLE = "sysDBARole";

  // sql queries.
  private static final String s_getReCaptureCredsJobId =
    "select job_id, source_id, source_name, baseline_owner from mgmt_cm_baselines " +
    "where baseline_guid = hextoraw(?)";

  private static final String s_getRepeatCompCredsJobId =
    "select job_id, left_id, right_id from mgmt_cm_comparisons where comparison_guid = hextoraw(?)";

  private static final String s_getReCaptureOverrideCreds =
    "SELECT j.credential_set_name as credential_set_name, c.credential_set_column as credential_set_column, DECRYPT(c.credential_value) as credential_value " +
    "FROM MGMT_JOB_CREDENTIALS j, MGMT_CREDENTIALS2 c " +
    "WHERE j.credential_guid = c.credential_guid AND j.target_guid = HEXTORAW(?) " +
    "AND c.credential_value IS NOT NULL AND j.job_id = HEXTORAW( ? ) AND j.user_name = ? ";

  /**
   * Placeholders are job, user, target, in that order. This differs from
   * s_getReCaptureOverrideCreds, so the bind calls must follow each query.
   */
  private static final String s_getRepeatCompOverrideCreds =
    "SELECT j.credential_set_name as credential_set_name, c.credential_set_column as credential_set_column, DECRYPT(c.credential_value) as credential_value " +
    "FROM MGMT_JOB_CREDENTIALS j, MGMT_CREDENTIALS2 c " +
    "WHERE j.credential_guid = c.credential_guid " +
    "AND c.credential_value IS NOT NULL AND j.job_id = HEXTORAW( ? ) AND j.user_name = ? " +
    "AND j.target_guid = HEXTORAW(?) ";

// allow to proceed if target preferred credentials are set.
  private static final String s_getTargetPrefCreds =
    "SELECT t.target_name, t.target_type FROM MGMT_TARGETS t, MGMT_TARGET_CREDENTIALS c " +
    "WHERE c.target_guid = t.target_guid AND t.target_name = ? AND t.target_type = ? AND c.credential_set_name = ? AND c.user_name = ?";

// allow to proceed if enterprise preferred credentials are set.
  private static final String s_getEnterprisePrefCreds =
    "SELECT credential_guid FROM MGMT_ENTERPRISE_CREDENTIALS WHERE target_type = ? AND credential_set_name = ? AND user_name = ?";


  // default constructor.  sets isBaseline true.
  public CMCreds()
  {
  }


  public CMCreds(boolean isBaseline)
  {
    m_isBaseline = isBaseline;
  }


  /******************************************** Initialization ****************************************/

  /**
   * Given a baseline guid, determines what the existing job credentials were for a RECAPTURE.
   * @ param request   The HTTP request.
   * @ param context   ServletContext should always be passed to this method.
   * @ param guid      The baseline guid for which you want to retrieve existing default JobCreds.
   */
  public void initialize(HttpServletRequest request, ServletContext context, String guid) throws SQLException
  {
    // A null request or guid returns silently, and the bean keeps its defaults.
    if (request == null || guid == null)
    {
      if (s_log.isDebugEnabled()) s_log.debug("Invalid request or guid.");
      return;
    }

    m_request = request;
    m_context = context;
    m_emUser = LoginUtil.getUserName(m_request);

    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      initialize(repConn, guid);
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      // The repository connection is closed here whether or not the lookup throws.
      JDBCUtil.close(repConn);
    }
  }

  // this one takes a database connection that has already been created. 
  public void initialize(Connection repConn, String guid) throws SQLException
  {
    // A null connection or guid returns without loading anything, leaving the constructor
    // defaults.
    if (repConn == null || guid == null)
    {
      if (s_log.isDebugEnabled()) s_log.debug("Invalid repConn or guid.");
      return;
    }

    String targetGuid = null, baselineOwner = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      // Retrieve the original job to obtain the creds set name and the override vs preferred choice.
      stmt = repConn.prepareStatement(s_getReCaptureCredsJobId);
      stmt.setString(1, guid);  // gaurantees to have != null.
      result = stmt.executeQuery();
      if (result.next()) {
        m_jobId = result.getString("job_id");
        m_leftTargetName = result.getString("source_name");
        targetGuid = result.getString("source_id");
        baselineOwner = result.getString("baseline_owner");
        // With no request the EM user is unknown, so the baseline owner stands in. The override
        // credentials below are then those the owner saved with the job.
        if (m_emUser == null) {
          m_emUser = baselineOwner;
        }
      }
      JDBCUtil.close(stmt, result);

      // No job row means the baseline was not found, and the bean keeps its defaults.
      if (m_jobId != null)
      {
        stmt = repConn.prepareStatement(s_getReCaptureOverrideCreds);
        // Bind order here is target, job, user, following the placeholder order of
        // s_getReCaptureOverrideCreds. This differs from the comparison query.
        stmt.setString(1, targetGuid); // guid is the target to be recaptured.
        stmt.setString(2, m_jobId);
        stmt.setString(3, m_emUser);
        result = stmt.executeQuery();
        String setColumn = null, value = null;
        // Normal and SYSDBA columns fill the same fields, so when both sets are present, the row
        // read last wins. Roles are upper-cased so later comparisons with "NORMAL" and "SYSDBA"
        // match.
        while (result.next())
        {
          setColumn = result.getString("credential_set_column");
          value = result.getString("credential_value");
          if ("username".equals(setColumn)) m_leftDbUsername = value;
          else if ("password".equals(setColumn)) m_leftDbPassword = value;
          else if ("role".equals(setColumn))
          {
            m_leftDbRole = value;
            if (m_leftDbRole != null) m_leftDbRole = m_leftDbRole.toUpperCase();
          }
          // if there're threads, should synchronize on this.
          else if (DB_CREDS_PRIV_USER.equals(setColumn)) m_leftDbUsername = value;
          else if (DB_CREDS_PRIV_PASS.equals(setColumn)) m_leftDbPassword = value;
          else if (DB_CREDS_PRIV_ROLE.equals(setColumn))
          {
            m_leftDbRole = value;
            if (m_leftDbRole != null) m_leftDbRole = m_leftDbRole.toUpperCase();
          }
        }

        // if override creds are not available, then try to initialize preferred creds.
        if (m_leftDbUsername == null || m_leftDbPassword == null || m_leftDbRole == null) initPrefCreds(repConn, true);
      }
    }
    catch (SQLException e) {throw e;}
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }


  /**
   * Given a comparison guid, determines what the existing job credentials were for a REPEAT_COMPARISON.
   * It is assumed it is from the same EM server (not validating this in this method).
   * @ param request   The HTTP request.
   * @ param context   ServletContext should always be passed to this method.
   * @ param guid      The comparison guid for which you want to retrieve existing default JobCreds.
   */
  public void initialize(HttpServletRequest request, ServletContext context, String guid,
                         boolean isLeftDatabase, String leftTargetName, String leftTargetType, 
                         boolean isRightDatabase, String rightTargetName, String rightTargetType)
      throws SQLException
  {
    if (request == null || guid == null)
    {
      if (s_log.isDebugEnabled()) s_log.debug("Invalid request or guid.");
      return;
    }

    m_request = request;
    m_context = context;
    m_isLeftDatabase = isLeftDatabase;
    m_isRightDatabase = isRightDatabase;
    m_leftTargetName = leftTargetName;
    m_rightTargetName = rightTargetName;
    // Target types are replaced only for database sides. A non-database side keeps the
    // "oracle_database" default, unlike the ten-argument initialize.
    if (m_isLeftDatabase && leftTargetType != null) m_leftTargetType = leftTargetType;
    if (m_isRightDatabase && rightTargetType != null) m_rightTargetType = rightTargetType;
    m_emUser = LoginUtil.getUserName(m_request);

    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    String leftTargetId = null, rightTargetId = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);

      // Retrieve the original job to obtain the creds set name and the override vs preferred choice.
      stmt = repConn.prepareStatement(s_getRepeatCompCredsJobId);
      stmt.setString(1, guid);  // gaurantees to have != null.
      result = stmt.executeQuery();
      if (result.next()) {
        m_jobId = result.getString("job_id");
        if (m_isLeftDatabase) leftTargetId = result.getString("left_id");
        if (m_isRightDatabase) rightTargetId = result.getString("right_id");
      }
      JDBCUtil.close(stmt, result);

      // If neither side is a database, there are no credentials to load, and the finally block
      // still closes everything.
      if (!m_isLeftDatabase && !m_isRightDatabase) return;
      
      if (m_jobId != null) 
      {
        stmt = repConn.prepareStatement(s_getRepeatCompOverrideCreds);
        // Job and user are bound once. Parameter 3 (the target guid) is rebound for each side so
        // the same statement serves both queries.
        stmt.setString(1, m_jobId);
        stmt.setString(2, m_emUser);
        
        String setColumn = null, value = null;
        if (m_isLeftDatabase) 
        {
          stmt.setString(3, leftTargetId);
          result = stmt.executeQuery();
          while (result.next())
          {
            setColumn = result.getString("credential_set_column");
            value = result.getString("credential_value");
            if ("username".equals(setColumn)) m_leftDbUsername = value;
            else if ("password".equals(setColumn)) m_leftDbPassword = value;
            else if ("role".equals(setColumn))
            {
              m_leftDbRole = value;
              if (m_leftDbRole != null) m_leftDbRole = m_leftDbRole.toUpperCase();
            }
            // if there're threads, should synchronize on this.
            else if (DB_CREDS_PRIV_USER.equals(setColumn)) m_leftDbUsername = value;
            else if (DB_CREDS_PRIV_PASS.equals(setColumn)) m_leftDbPassword = value;
            else if (DB_CREDS_PRIV_ROLE.equals(setColumn))
            {
              m_leftDbRole = value;
              if (m_leftDbRole != null) m_leftDbRole = m_leftDbRole.toUpperCase();
            }
          }
          
          // if override creds are not available, then try to initialize preferred creds.
          if (m_leftDbUsername == null || m_leftDbPassword == null || m_leftDbRole == null) initPrefCreds(repConn, true);
        }
        // The left result set is closed before the statement is re-executed for the right side.
        JDBCUtil.close(result);
        if (m_isRightDatabase) 
        {
          stmt.setString(3, rightTargetId);
          result = stmt.executeQuery();
          while (result.next())
          {
            setColumn = result.getString("credential_set_column");
            value = result.getString("credential_value");
            if ("username".equals(setColumn)) m_rightDbUsername = value;
            else if ("password".equals(setColumn)) m_rightDbPassword = value;
            else if ("role".equals(setColumn)) 
            {
              m_rightDbRole = value;
              if (m_rightDbRole != null) m_rightDbRole = m_rightDbRole.toUpperCase();
            }
            // if there're threads, should synchronize on this.
            else if (DB_CREDS_PRIV_USER.equals(setColumn)) m_rightDbUsername = value;
            else if (DB_CREDS_PRIV_PASS.equals(setColumn)) m_rightDbPassword = value;
            else if (DB_CREDS_PRIV_ROLE.equals(setColumn))
            {
              m_rightDbRole = value;
              if (m_rightDbRole != null) m_rightDbRole = m_rightDbRole.toUpperCase();
            }
          }
          
          // if override creds are not available, then try to initialize preferred creds.
          if (m_rightDbUsername == null || m_rightDbPassword == null || m_rightDbRole == null) initPrefCreds(repConn, false);
        }
      }
    }
    catch (SQLException e) {throw e;}
    finally
    {
      // A single finally block closes the connection, the statement and the last result set.
      JDBCUtil.close(repConn, stmt, result);
    }
  }


/**
 * Initializes the credentials bean based on the user entered credentials or current login
 * information.
 * @param request      the HTTP servlet request.
 * @param context the servlet context.
 * @param tgtConn the DB connection to the left target.  It is expected to be an EMConnection instance.
 */
  public void initialize (HttpServletRequest request, ServletContext context, Connection tgtConn)
  {
    m_request = request;
    m_context = context;
    // The connection must be an EMConnection for its login, password and role to be read.
    // Otherwise the left fields keep their current values.
    if (tgtConn != null && tgtConn instanceof EMConnection) initLeft(tgtConn);
    m_emUser = LoginUtil.getUserName(m_request);
    m_isLeftDatabase = true;
  }

/**
 * Initializes the credentials bean based on the user entered credentials or current login
 * information.
 * @param request      the HTTP servlet request.
 * @param context the servlet context.
 * @param connLeft the DB connection to the left target.
 * @param leftTargetType the left target type.
 * @param connRight the DB connection to the right target.
 * @param rightTargetType the right target type.
 */
public void initialize (HttpServletRequest request,
		ServletContext context,
		Connection connLeft,
		boolean isLeftDatabase,
	    String leftTargetName,
		String leftTargetType,
		Connection connRight,
		boolean isRightDatabase,
		String rightTargetName,
		String rightTargetType)
  {
    m_request = request;
    m_context = context;
    m_isLeftDatabase = isLeftDatabase;
    m_isRightDatabase = isRightDatabase;
    m_leftTargetName = leftTargetName;
    m_rightTargetName = rightTargetName;
    if (leftTargetType != null) m_leftTargetType = leftTargetType;
    if (rightTargetType != null) m_rightTargetType = rightTargetType;
    // m_isLeftDatabase is set above before this call, so setCredChoice and setCredLevel inside
    // initLeft write the left fields.
    if (m_isLeftDatabase) initLeft(connLeft);
    m_emUser = LoginUtil.getUserName(m_request);
    // The right side is read only from an EMConnection. Otherwise its fields keep their current
    // values.
    if (m_isRightDatabase && connRight != null && connRight instanceof EMConnection) initRight(connRight); 
  }

  private void initRight(Connection connRight)
  {
    m_rightDbUsername = ((EMConnection)connRight).getUsername();
    m_rightDbPassword = ((EMConnection)connRight).getPassword();
    m_rightDbRole = ((EMConnection)connRight).getConnectingRole();
    if (m_rightDbRole != null) m_rightDbRole = m_rightDbRole.toUpperCase();
    if (loggedInWithPref(m_request, m_context, m_rightTargetName, m_rightTargetType, m_rightDbUsername, m_rightDbRole))
    {
      setRightCredChoice("PREFERRED");
      setRightCredLevel("SYSDBA".equalsIgnoreCase(m_rightDbRole) ? "PRIVILEGED" : "NORMAL");
      // clear out any (bad) creds if we set to use preferred creds.
      m_rightDbUsername = "";
      m_rightDbPassword = "";
      m_rightDbRole = "NORMAL";
    }
    else
    {
      setRightCredChoice("OVERRIDE");
      setRightCredLevel("NORMAL");
    }  
  }
  
  private void initLeft(Connection connLeft)
  {
    m_leftDbUsername = ((EMConnection)connLeft).getUsername();
    m_leftDbPassword = ((EMConnection)connLeft).getPassword();
    m_leftDbRole = ((EMConnection)connLeft).getConnectingRole();
    if (m_leftDbRole != null) m_leftDbRole = m_leftDbRole.toUpperCase();
    // When the login matches the user's preferred credentials, the choice becomes PREFERRED and
    // the entered values are replaced by blanks and role "NORMAL". Otherwise the choice is
    // OVERRIDE at NORMAL level.
    if (loggedInWithPref(m_request, m_context, m_leftTargetName, m_leftTargetType, m_leftDbUsername, m_leftDbRole))
    {
      setCredChoice("PREFERRED");
      // The level must be taken from the connecting role before the role is overwritten below. For
      // example, role "SYSDBA" gives "PRIVILEGED", and any other role gives "NORMAL".
      setCredLevel("SYSDBA".equalsIgnoreCase(m_leftDbRole) ? "PRIVILEGED" : "NORMAL");
      // clear out any (bad) creds if we set to use preferred creds.
      m_leftDbUsername = "";
      m_leftDbPassword = "";
      m_leftDbRole = "NORMAL";
    }
    else
    {
      setCredChoice("OVERRIDE");
      setCredLevel("NORMAL");
    }  
  }

  private static boolean loggedInWithPref (HttpServletRequest request, ServletContext context,
  		                            String targetName, String targetType, String user, String role)
  {
    if (request == null || context == null || targetName == null || targetType == null || user == null || role == null) return false;

    // The preferred set looked up follows the connecting role: "SYSDBA" (any case) selects
    // DBCredsSYSDBA, and anything else selects DBCredsNormal.
    String set = "SYSDBA".equalsIgnoreCase(role) ? "DBCredsSYSDBA" : "DBCredsNormal";
    Connection repConn = null;
    String[] creds = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      creds = CredsUtil.getCreds(repConn, targetName, targetType, set, request);
      // Counts as preferred only when the stored set has exactly three values and its username
      // equals the login, ignoring case. Any failure while looking up, including a Throwable,
      // yields false.
      if (!validCreds(creds) || !user.equalsIgnoreCase(creds[0])) return false;

      return true;    // fell through, so it is using preferred creds
    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled()) e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    return false;
  }


  /******************************************** General ****************************************/

  public void setIsBaseline(boolean isBaseline) {m_isBaseline = isBaseline;}
  public boolean getBaselineType() {return m_isBaseline;}  // boolean used to differentiate baseline creds and comparison creds.
  /**
   * A comparison is "both" only when each side is a database. A baseline is always "single", and a
   * comparison with no database side is neither.
   */
  public boolean getBoth() {return !m_isBaseline && m_isLeftDatabase && m_isRightDatabase;}
  public boolean getSingle() {return m_isBaseline || (m_isLeftDatabase && !m_isRightDatabase) || (!m_isLeftDatabase && m_isRightDatabase);}
  public boolean isLeftDatabase() {return m_isLeftDatabase;}
  public boolean isRightDatabase() {return m_isRightDatabase;}
  /**
   * Routing rule behind every unprefixed accessor: a baseline always uses the left fields, and a
   * comparison uses them only when the left side is a database. In a comparison whose only
   * database is on the right, getJobDbLogin(), setCredChoice() and the rest read and write the
   * right fields.
   */
  private boolean useLeft() {return m_isBaseline || m_isLeftDatabase;}     // use left cred fields in bean.
  public String getJobId() {return m_jobId;}
  private boolean isNormal() {return "NORMAL".equals(getCredLevel());}            // NormalCreds
  private boolean isRightNormal() {return "NORMAL".equals(getRightCredLevel());}            // NormalCreds
  private boolean isPrivileged() {return "PRIVILEGED".equals(getCredLevel());}    // PrivilegedCreds
  private boolean isRightPrivileged() {return "PRIVILEGED".equals(getRightCredLevel());}    // PrivilegedCreds
  public boolean isPreferred() {return "PREFERRED".equals(getCredChoice());}      // PreferredCreds
  private boolean isRightPreferred() {return "PREFERRED".equals(getRightCredChoice());}      // PreferredCreds
  private boolean isOverride() {return m_isLeftDatabase && "OVERRIDE".equals(getCredChoice());}      // OverrideCreds
  private boolean isRightOverride() {return m_isRightDatabase && "OVERRIDE".equals(getRightCredChoice());}      // OverrideCreds

  private static boolean isRealPass(String pass) {return !"******".equals(pass);}

  public String getEmUser() {return m_emUser;}

  public void setLeftTargetName(String n) {m_leftTargetName = n;}
  public void setLeftTargetType(String t) {m_leftTargetType = t;}
  public String getTargetName() {return useLeft() ? m_leftTargetName : m_rightTargetName;}
  public String getTargetType() {return useLeft() ? m_leftTargetType : m_rightTargetType;}

  /* if preferred && normal or override && NORMAL, normal, otherwise privileged
  */
  public String getCredSetName()
  {
    // The set is normal either for PREFERRED at NORMAL level or for OVERRIDE with role exactly
    // "NORMAL". Everything else maps to DBCredsSYSDBA: for example, OVERRIDE with role "SYSDBA",
    // or PREFERRED at PRIVILEGED level.
    boolean normal = (isPreferred() && isNormal()) || (isOverride() && "NORMAL".equals(getJobDbRole()));
    return getSetName(normal);
  }
  public String getRightCredSetName()
  {
    boolean normal = (isRightPreferred() && isRightNormal()) || (isRightOverride() && "NORMAL".equals(getRightJobDbRole()));
    return getSetName(normal);
  }
  private static String getSetName(boolean normal) {return normal ? "DBCredsNormal" : "DBCredsSYSDBA";}


  public String[] getCredColumns() {return getColumns("DBCredsNormal".equals(getCredSetName()));}
  public String[] getRightCredColumns() {return getColumns("DBCredsNormal".equals(getRightCredSetName()));}
  /**
   * Column names must line up with the set name: DBCredsNormal uses username/password/role, and
   * DBCredsSYSDBA uses the sysDBA* names that initialize also parses.
   */
  private static String[] getColumns(boolean normal)
  {
    if (normal) return new String[] {"username", "password", "role"};
    else return new String[] {"sysDBAUserName", "sysDBAPassword", "sysDBARole"};
  }


  /******************************************** HTTP request ****************************************/

  public String getCredChoice() {return useLeft() ? m_leftCredChoice : m_rightCredChoice;}
  public String getRightCredChoice() {return m_rightCredChoice;}
  public void setCredChoice(String choice) {if (useLeft()) m_leftCredChoice = choice; else m_rightCredChoice = choice;}
  public void setRightCredChoice(String choice) {m_rightCredChoice = choice;}

  public String getCredLevel() {return useLeft() ? m_leftCredLevel : m_rightCredLevel;}
  public String getRightCredLevel() {return m_rightCredLevel;}
  public void setCredLevel(String level) {if (useLeft()) m_leftCredLevel = level; else m_rightCredLevel = level;}
  public void setRightCredLevel(String level) {m_rightCredLevel = level;}

  public String getJobDbLogin() {return useLeft() ? m_leftDbUsername: m_rightDbUsername;}
  public String getRightJobDbLogin() {return m_rightDbUsername;}
  public void setJobDbLogin(String user) {if (useLeft()) m_leftDbUsername = user; else m_rightDbUsername = user;}
  public void setRightJobDbLogin(String user) {m_rightDbUsername = user;}

  /**
   * Never returns the real password, only a six-star mask or "". The mask appears when the login
   * is non-blank, so a form echoing it back through setJobDbPassword leaves the stored password
   * unchanged.
   */
  public String getJobDbPassword() {return getJobDbLogin() != null && !"".equals(getJobDbLogin().trim()) ? "******" : "";}
  private String getRealPassword() {return useLeft() ? m_leftDbPassword : m_rightDbPassword;}
  private String getRightRealPassword() {return m_rightDbPassword;}      
  /**
   * Unlike the left getter, the right mask depends on the right password being non-blank, not on
   * the login.
   */
  public String getRightJobDbPassword() {return (m_rightDbPassword != null && !"".equals(m_rightDbPassword.trim())) ? "******" : "";}
  // for password, only overwrite with real password (i.e. not ******).
  public void setJobDbPassword(String password) {if (!"******".equals(password)) {if (useLeft()) m_leftDbPassword = password; else m_rightDbPassword = password;}}
  public void setRightJobDbPassword(String password) {if (!"******".equals(password)) {m_rightDbPassword = password;}}         

  public String getJobDbRole() {return useLeft() ? m_leftDbRole : m_rightDbRole;}
  public String getRightJobDbRole() {return m_rightDbRole;}
  public void setJobDbRole(String role) {if (useLeft()) m_leftDbRole = role; else m_rightDbRole = role;}
  public void setRightJobDbRole(String role) {m_rightDbRole = role;}
  
  /******************************************** Job creations ****************************************/

  /*
   * This is for database target only
   */
  public JobCredRecord[] getCMJobCreds()
  {
    if (s_log.isDebugEnabled()) s_log.debug(" *** CredSetName=" + getCredSetName());

    // Preferred credentials produce no job record (null). The job is then expected to resolve them
    // from the stored preferred set.
    return isOverride() ? new JobCredRecord[] {getCredRecord() } : null;
  }

  private JobCredRecord getCredRecord()
  {
    String[] names = getCredColumns();
    // Value order must match the column order from getCredColumns: login, password, role. Index 1
    // is the password, which the loop masks in the log. The role is sent lower-case even though it
    // is held upper-case.
    String[] values =
      new String[] {getJobDbLogin(), getRealPassword(), getJobDbRole().toLowerCase()};

    CredRowRecord[] row = new CredRowRecord[3];
    boolean debug = s_log.isDebugEnabled();
    for (int i = 0; i < row.length; i ++)
    {
      // the password (index 1) is masked in the log
      if (debug) s_log.debug(" *** Override Creds:  Col Name=" + names[i] + ", Value=" + (i == 1 ? "******" : values[i]));
      row[i] = new CredRowRecord(names[i], values[i]);
    }

    if (debug) s_log.debug(" *** Override Creds:  target name=" + getTargetName() + ", target type=" + getTargetType());

    return new JobCredRecord(
        getTargetName(), getTargetType(), m_emUser, getCredSetName(), row);
  }

  public JobCredRecord getRightCredRecord()
  {
    String[] names = getRightCredColumns();
    String[] values =
      new String[] {getRightJobDbLogin(), getRightRealPassword(), getRightJobDbRole().toLowerCase()};

    CredRowRecord[] row = new CredRowRecord[3];
    boolean debug = s_log.isDebugEnabled();
    for (int i = 0; i < row.length; i ++)
    {
      // the password (index 1) is masked in the log
      if (debug) s_log.debug(" *** Right Override Creds:  Col Name=" + names[i] + ", Value=" + (i == 1 ? "******" : values[i]));
      row[i] = new CredRowRecord(names[i], values[i]);
    }

    if (debug) s_log.debug(" *** Right Override Creds:  target name=" + m_rightTargetName + ", target type=" + m_rightTargetType);

    return new JobCredRecord(
        m_rightTargetName, m_rightTargetType, m_emUser, getRightCredSetName(), row);
  }
  
  public JobCredRecord[] getCompareJobCreds()
  {
    if (s_log.isDebugEnabled()) s_log.debug(" *** CredSetName=" + getCredSetName());
    
    // Each side that uses override credentials contributes one record, left before right. When
    // neither side does, the result is null rather than an empty array.
    if (isOverride() && isRightOverride()) return new JobCredRecord[] {getCredRecord(), getRightCredRecord()};
    if (isOverride() && !isRightOverride()) return new JobCredRecord[] {getCredRecord()};
    if (!isOverride() && isRightOverride()) return new JobCredRecord[] {getRightCredRecord()};
    
    return null;
  }
  /******************************************** Cred validation ****************************************/

  // creds have been gathered, now checks if validated:
  /**
   * Validates the credentials for the target of interest.  Assumes the necessary member vars have
   * been set already:  leftTarget, rightTarget, credName, credType, etc.  Only checks and displays
   * error for database targets.
   * @param repConn the repository connection.
   * @param msgs Table of error messages, which this fcn will populate if failed.
   * @param rb Resource Bundle for converting validation codes to user friendly messages.
   * @return True if validated successfully, false otherwise.  Any error messages will be inserted into
   *         msgs.
   */
  public boolean validated(Connection repConn, Hashtable msgs, ResourceBundle rb)
  {
    String username = "", password = "", role = "";
    boolean validated = true;
    // The message key differs for a baseline and a comparison, so errors land under the field
    // shown on that page.
    String id = m_isBaseline ? "DATABASE_CREDENTIALS" : "LEFT_DB_CREDS";
    if (useLeft() && isOverride())
    {
      username = getJobDbLogin();
      password = getRealPassword();
      role = getJobDbRole();
      if (!overrideValidated(repConn, getTargetName(), getTargetType(), username, password, role))
      {
        validated = false;
        msgs.put(CMUIUtils.getDisplayString(rb, id),
                 CMUIUtils.getDisplayString(rb, "ERR_INVALIDCRED"));
      }
    }
    else if (useLeft() && isPreferred() && !preferredValidated(repConn, getTargetName(), getTargetType(), getCredSetName(), m_emUser))
    {
      validated = false;
      msgs.put(CMUIUtils.getDisplayString(rb, id), CMUIUtils.getDisplayString(rb, "ERR_INVALIDPREFCRED"));
    }
    
    // Both sides are always checked without stopping early, so msgs can hold one error per side.
    // The right side is checked only for a comparison whose right target is a database.
    if (!m_isBaseline && m_isRightDatabase)
    {
      if (isRightOverride())
      {
        username = getRightJobDbLogin();
        password = getRightRealPassword();
        role = getRightJobDbRole();
        if (!overrideValidated(repConn, m_rightTargetName, m_rightTargetType, username, password, role))
        {
          validated = false;
          msgs.put(CMUIUtils.getDisplayString(rb,"RIGHT_DB_CREDS"), CMUIUtils.getDisplayString(rb, "ERR_INVALIDCRED"));
        }
      }
      else if (isRightPreferred() && !preferredValidated(repConn, m_rightTargetName, m_rightTargetType, getRightCredSetName(), m_emUser))
      {
        validated = false;
        msgs.put(CMUIUtils.getDisplayString(rb, "RIGHT_DB_CREDS"), CMUIUtils.getDisplayString(rb, "ERR_INVALIDPREFCRED"));
      }
    }
    
    return validated;
  }


  // check if current user has preferred credentials.
  private static boolean preferredValidated(Connection repConn, String targetName, String targetType, String credSetName, String emUser)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" preferredValidated: targetName=" + targetName + ", targetType=" + targetType + ", credSetName=" + credSetName + ", emUser=" + emUser);
    }
    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean validated = false;
    try
    {
      // check if target credentials exist:
      stmt = repConn.prepareStatement(s_getTargetPrefCreds);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, credSetName);
      stmt.setString(4, emUser);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        if (s_log.isDebugEnabled()) s_log.debug(" Target credentials found.");
        validated = true;
      }

      // Closed here because stmt and rs are reassigned for the enterprise query. The finally block
      // closes only the last pair.
      JDBCUtil.close(stmt, rs);

      // check if enterprise credentials exist:
      if (!validated)
      {
        stmt = repConn.prepareStatement(s_getEnterprisePrefCreds);
        stmt.setString(1, targetType);
        stmt.setString(2, credSetName);
        stmt.setString(3, emUser);
        rs = stmt.executeQuery();
        if (rs.next()) {
          if (s_log.isDebugEnabled()) s_log.debug(" Enterprise credentials found.");
          validated = true;
        }
      }
    }
    catch (SQLException e) {if (s_log.isDebugEnabled()) e.printStackTrace();}
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return validated;
  }

  // this just a quick sanity check if the credentials can successfully connect to the target database.
  // it does NOT check for permissions.
  private static boolean overrideValidated(Connection repConn, String targetName, String targetType,
                                    String username, String password, String role)
  {
    // All three values are trimmed and must be non-empty. The trimmed values, including the
    // password, are what the connection attempt uses.
    if (username !=null && !(username = username.trim()).equals("") &&
        password !=null && !(password = password.trim()).equals("") &&
        role !=null && !(role = role.trim()).equals(""))
      return canConnect(repConn, targetName, targetType, username, password, role);

    return false;
  }

  private static boolean canConnect(Connection repConn, String n, String t, String u, String p, String r)
  {
    boolean result = false;
    try
    {
      // Any Throwable from the connection attempt leaves the result false.
      result = CMDBUtils.canConnect(repConn, n, t, u, p, r);
    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled()) ;
    }

    return result;
  }

  // for drilldown from recaptures and/or comparisons, check if the normal and/or priv creds are preferred creds.
  // the 2nd arg can be referring to either left or right creds, so we're passing in all the args we
  // want (instead of using the useLeft() method).
  private void initPrefCreds(Connection repConn, boolean leftSide)
  {
    if (repConn == null) return;

    String [] creds = null;
    // Normal credentials are tried first and SYSDBA second. The level records which one was found,
    // and the choice becomes PREFERRED only if either lookup returned a three-value set.
    String normalSetName = getSetName(true), sysSetName = getSetName(false);
    String targetName = leftSide ? getTargetName() : m_rightTargetName, targetType = leftSide ? getTargetType() : m_rightTargetType;

    // first time, try normal set name.
    try
    {
      // Without a request (initialized from a bare connection), the lookup goes by the EM user
      // name instead.
      if (m_request != null) creds = CredsUtil.getCreds(repConn, targetName, targetType, normalSetName, m_request);
      else creds = CredsUtil.getCreds(repConn, targetName, targetType, normalSetName, m_emUser);
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled()) s_log.debug(" Exception getting creds: target=" + targetName + ", type=" + targetType + ", trying set=" + normalSetName);
    }

    if (validCreds(creds))
    {
      if (leftSide) m_leftCredLevel = "NORMAL";
      else m_rightCredLevel = "NORMAL";
    }
    else  // try sys set name
    {
      // If this lookup throws, creds keeps the invalid result of the normal attempt, so the choice
      // falls back to OVERRIDE.
      try
      {
        if (m_request != null) creds = CredsUtil.getCreds(repConn, targetName, targetType, sysSetName, m_request);
        else creds = CredsUtil.getCreds(repConn, targetName, targetType, sysSetName, m_emUser);
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled()) s_log.debug(" Exception getting sys creds: target=" + targetName + ", type=" + targetType + ", trying set=" + sysSetName);
      }

      if (validCreds(creds))
      {
        if (leftSide) m_leftCredLevel = "PRIVILEGED";
        else m_rightCredLevel = "PRIVILEGED";
      }
    }

    // successfully retrieved a set of preferred creds for this target if valid.
    if (validCreds(creds))
    {
      if (leftSide) m_leftCredChoice = "PREFERRED";
      else m_rightCredChoice = "PREFERRED";
    }
    else
    {
      if (leftSide) m_leftCredChoice = "OVERRIDE";
      else m_rightCredChoice = "OVERRIDE";
    }
  }
  
  public Connection getSrcConnection(ChangeMgrJob cmJob, ServletContext servletContext, Connection repConn) throws SQLException
  {
    // The connection is created once and reused on later calls. This class never closes it.
    if (m_leftSrcConnection == null)
    {
      // For preferred credentials, the stored set is copied into the bean fields, replacing the
      // blanks left by initLeft, so the connection below uses real values. Null is returned
      // whenever any of the three values is missing.
      if (isPreferred())
      {
        String[] prefCreds = CredsUtil.getCreds(repConn,
                                                getTargetName(), getTargetType(),
                                                getCredSetName(), getEmUser());
        
        if (prefCreds == null) return null;
        if (prefCreds.length == 0) return null;
        if (prefCreds[0] == null || prefCreds[0].length() == 0) return null;
        setJobDbLogin(prefCreds[0]);
        if (prefCreds[1] == null || prefCreds[1].length() == 0) return null;
        setJobDbPassword(prefCreds[1]);
        // Login and password have already been copied into the bean when this or the next check
        // returns null.
        if (prefCreds.length != 3) return null;
        if (prefCreds[2] == null || prefCreds[2].length() == 0) return null;
        setJobDbRole(prefCreds[2]);
      }
      
      m_leftSrcConnection = cmJob.getTargetConnection(repConn, servletContext, getTargetType(), getTargetName(),
                                                      getJobDbLogin(), getRealPassword(), getJobDbRole());
    }
    
    return m_leftSrcConnection;
  }

  /**
   * A usable set has exactly three entries (user, password, role). Their contents are not checked
   * here.
   */
  private static boolean validCreds(String[] creds) {
    return (creds != null && creds.length == 3);
  }

  private static final Category s_log =
    Category.getInstance(CMCreds.class);
}

package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The bean of a change-management wizard (a baseline's capture, a comparison): what its steps
 * gather (the new baseline's or comparison's name and description, the scope of objects, the
 * job's credentials and schedule), the checks of a step's input against the repository, and the
 * job it submitted at the end. The subclass knows its steps and its sources.
 */
public abstract class CMWizBean
{
  private static final Category s_log = Category.getInstance(CMWizBean.class.getName());

  protected HttpServletRequest m_request;
  protected ServletContext m_context;
  /** The console servlet's path. */
  protected String m_console;
  protected Locale m_locale;
  /** The console user who runs the wizard. */
  protected String m_emUser;

  /** The new baseline's or comparison's name and description. */
  protected String m_newName;
  protected String m_newDescription;

  /** The scope of objects (its step), created when the wizard reaches it. */
  protected SpecifyScope m_specifyScope;
  protected CMCreds m_cmCreds;
  protected ScheduleBean m_scheduleBean;

  /** The baseline or comparison the wizard was started like (create like), and its scope. */
  protected String m_guid;
  protected String m_specGuid;
  protected boolean m_isCreateLike = false;

  /** Whether a step branched off (e.g. to add objects) and has not come back yet. */
  protected boolean m_isBranchedStep = false;

  /** Whether grants and the initialization parameters are captured or compared. */
  protected boolean m_grant = false;
  protected boolean m_initOra = false;

  /** The job submitted at the end: its id, execution and name. */
  protected String m_jobId;
  protected String m_execId;
  protected String m_jobName;

  /** Whether the console manages many databases (enterprise) rather than one. */
  protected boolean m_enterpriseMode = false;
  /** Where the wizard's Cancel leads back to. */
  protected String m_launchCancelURL;

  /** The current step, from 1. */
  public abstract int getStepValue();

  /** The connection to the database whose objects the scope lists; null when the scope lists none. */
  public abstract Connection getSSConnection();

  /** The baseline whose objects the scope lists (or null), and its version. */
  public abstract String getGuid();

  public abstract int getVersion();

  /** Whether the schedule shows the target database's time zone. */
  protected abstract boolean getShowTargetTZ();

  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
    m_locale = request.getLocale();
  }

  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

  public String getNewName()
  {
    return m_newName;
  }

  public void setNewName(String name)
  {
    m_newName = name == null ? null : name.trim();
  }

  public String getNewDescription()
  {
    return m_newDescription;
  }

  public void setNewDescription(String description)
  {
    m_newDescription = description;
  }

  public SpecifyScope getSpecifyScope()
  {
    return m_specifyScope;
  }

  /** Whether the scope names objects (rather than schemas). */
  public boolean getObjectMode()
  {
    return m_specifyScope != null && m_specifyScope.getObjectMode();
  }

  /** Whether the scope's schemas are the ones left out (all schemas but those). */
  public boolean getExcludeMode()
  {
    return m_specifyScope != null && m_specifyScope.isIncludeAllSchemasBut();
  }

  public CMCreds getCMCreds()
  {
    return m_cmCreds;
  }

  public ScheduleBean getScheduleBean()
  {
    return m_scheduleBean;
  }

  /** Makes the job's schedule (at once, until the user chooses a time), in the user's language. */
  public void setScheduleBean()
  {
    if (m_scheduleBean == null)
    {
      m_scheduleBean = new ScheduleBean();
      if (m_locale != null)
        m_scheduleBean.setLocale(m_locale);
    }
  }

  public boolean getIsBranchedStep()
  {
    return m_isBranchedStep;
  }

  public void setIsBranchedStep(boolean branched)
  {
    m_isBranchedStep = branched;
  }

  public boolean getGrant()
  {
    return m_grant;
  }

  public void setGrant(boolean grant)
  {
    m_grant = grant;
  }

  public boolean getInitOra()
  {
    return m_initOra;
  }

  public void setInitOra(boolean initOra)
  {
    m_initOra = initOra;
  }

  public String getJobId()
  {
    return m_jobId;
  }

  public String getExecId()
  {
    return m_execId;
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public boolean getEnterpriseMode()
  {
    return m_enterpriseMode;
  }

  public void setEnterpriseMode(boolean enterprise)
  {
    m_enterpriseMode = enterprise;
  }

  public String getLaunchCancelURL()
  {
    return m_launchCancelURL;
  }

  public void setLaunchCancelURL(String url)
  {
    m_launchCancelURL = url;
  }

  /**
   * Whether the new name is given and no baseline (specType "BASELINES") or comparison of the
   * user already has it.
   */
  protected boolean nameValidated(Connection repConn, String specType) throws SQLException
  {
    if (m_newName == null || m_newName.length() == 0)
      return false;
    String sql = CMUIUtils.isBaselineType(specType)
      ? "select count(*) from mgmt_cm_baselines where baseline_name = ? and baseline_owner = ?"
      : "select count(*) from mgmt_cm_comparisons where comparison_name = ? and comparison_owner = ?";
    return count(repConn, sql, new Object[] {m_newName, m_emUser}) == 0;
  }

  /** Whether the repository knows the database target. */
  protected boolean sourceDatabaseValidated(Connection repConn, String targetName, String targetType)
    throws SQLException
  {
    if (targetName == null || targetName.trim().length() == 0)
      return false;
    return count(repConn, "select count(*) from mgmt_targets where target_name = ? and target_type = ?",
                 new Object[] {targetName.trim(), targetType}) > 0;
  }

  /**
   * Whether the baseline (by its name, as the user picked it: displayName) has the version: a
   * version captured completely, or for a relative version (0 the latest, -1 the one before ...)
   * that many complete versions.
   */
  protected boolean sourceBaselineValidated(Connection repConn, String baselineName, int version, String displayName)
    throws SQLException
  {
    if (baselineName == null || baselineName.trim().length() == 0)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("no baseline named by " + displayName);
      return false;
    }
    String name = baselineName.trim();
    if (CMUIUtils.isRelativeVersion(version))
      return count(repConn, "select count(*) from mgmt_cm_baseline_versions v, mgmt_cm_baselines b "
                            + "where v.baseline_guid = b.baseline_guid and b.baseline_name = ? and v.version_status = 'OK'",
                   new Object[] {name}) > -version;
    return count(repConn, "select count(*) from mgmt_cm_baseline_versions v, mgmt_cm_baselines b "
                          + "where v.baseline_guid = b.baseline_guid and b.baseline_name = ? "
                          + "and v.baseline_version = ? and v.version_status = 'OK'",
                 new Object[] {name, Integer.valueOf(version)}) > 0;
  }

  /**
   * Whether the scope names something: in object mode at least one object; else at least one
   * object type, and schemas together with schema object types (unless all schemas are taken).
   * Each fault goes into msgs under its field's label.
   */
  protected boolean scopeSpecValidated(Hashtable msgs, ResourceBundle rb)
  {
    if (m_specifyScope == null)
      return true;
    boolean validated = true;
    if (getObjectMode())
    {
      SpecObject[] objects = m_specifyScope.getObjects();
      if (objects == null || objects.length == 0)
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "OBJECTS"), CMUIUtils.getDisplayString(rb, "ERR_ONE_OBJECT"));
        validated = false;
      }
      return validated;
    }
    int typeCode = m_specifyScope.getTypeCode();
    if (typeCode == 0)
    {
      msgs.put(CMUIUtils.getDisplayString(rb, "SCHEMA_OBJECTS"), CMUIUtils.getDisplayString(rb, "ERR_ONE_TYPE"));
      return false;
    }
    boolean schemaTypes = false;
    for (int bit = 0; bit < 32; bit++)
      if ((typeCode & (1 << bit)) != 0 && SpecListDescriptors.isSchemaType(bit))
        schemaTypes = true;
    String[] schemas = m_specifyScope.getSchemaNames();
    boolean anySchema = schemas != null && schemas.length > 0;
    if (anySchema && !schemaTypes)
    {
      msgs.put(CMUIUtils.getDisplayString(rb, "SCHEMA_OBJECTS"), CMUIUtils.getDisplayString(rb, "ERR_ONE_SCHMTYPE"));
      validated = false;
    }
    else if (schemaTypes && !anySchema && !m_specifyScope.isIncludeAllSchemasBut())
    {
      msgs.put(CMUIUtils.getDisplayString(rb, "SCHEMA_OBJECTS"), CMUIUtils.getDisplayString(rb, "ERR_ONE_SCHM"));
      validated = false;
    }
    return validated;
  }

  /** Whether the job's credentials (the credentials step) work; faults go into msgs. */
  protected boolean credentialsValidated(Connection repConn, Hashtable msgs, ResourceBundle rb)
  {
    return m_cmCreds == null || m_cmCreds.validated(repConn, msgs, rb);
  }

  private static int count(Connection repConn, String sql, Object[] binds) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}

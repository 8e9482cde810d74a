package oracle.sysman.eml.metrics.target;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.metrics.MetricSql;
import oracle.sysman.eml.metrics.template.Template;
import oracle.sysman.eml.metrics.template.TemplatesWizardController;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * What the monitoring settings pages of targets and templates share: the settings being edited,
 * kept in the session, the user's privilege to change them, and how the objects' keys, comparison
 * operators and corrective actions are written.
 */
public class MonitoringSettingsUtil
{
  /** The comparison operators by code: 0 &gt;, 1 =, 2 &lt;, 3 &lt;=, 4 &gt;=, 5 contains, 6 !=, 7 matches. */
  private static final String[] OPERATORS = {">", "=", "<", "<=", ">=", null, "!=", null};

  private static Connection getConnection(ServletContext context, HttpServletRequest request) throws SQLException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    return connSrv.getConnection(request);
  }

  private static CacheManager getCacheManager(ServletContext context)
  {
    return (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());
  }

  /**
   * The monitoring settings of the target being edited, as its monitoring settings page keeps them
   * in the session; read from the repository when the session has none.
   */
  public static TargetSettings getCachedTargetModelBean(ServletContext context, HttpServletRequest request,
                                                        String targetName, String targetType)
  {
    Map prop = new HashMap();
    prop.put("target", targetName);
    prop.put("type", targetType);
    String cacheName = MonitoringSettingsController.getCacheName(prop);
    CacheManager cacheMgr = getCacheManager(context);
    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(request.getSession(), cacheName);
    if (cacheMap == null)
      cacheMap = new HashMap();
    TargetSettings model = (TargetSettings)cacheMap.get("modelBean");
    if (model == null)
    {
      try
      {
        model = new TargetSettings(targetName, targetType,
                                   MonitoringSettings.load(getConnection(context, request), targetName, null, targetType, 1));
      }
      catch (SQLException e)
      {
        throw new IllegalStateException("cannot read the monitoring settings of " + targetName + ": " + e.getMessage(), e);
      }
      cacheMap.put("modelBean", model);
      cacheMgr.setCachedObject(request.getSession(), cacheName, cacheMap);
    }
    return model;
  }

  /**
   * The template being edited in the templates wizard, as the wizard keeps it in the session; a
   * named template of the repository (MGMT_TEMPLATES) is read when the session has none. Null when
   * there is none (a template being created that the session no longer holds).
   */
  public static Template getCachedTemplateModelBean(ServletContext context, HttpServletRequest request,
                                                    String templateName, String templateTargetType, String mode)
  {
    Map prop = new HashMap();
    if (templateName != null)
      prop.put("templateName", templateName);
    prop.put("templateTargetType", templateTargetType);
    prop.put("mode", mode);
    String cacheName = TemplatesWizardController.getCacheName(prop);
    CacheManager cacheMgr = getCacheManager(context);
    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(request.getSession(), cacheName);
    if (cacheMap == null)
      cacheMap = new HashMap();
    Template model = (Template)cacheMap.get("modelBean");
    if (model != null || templateName == null || "create".equals(mode))
      return model;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      Connection conn = getConnection(context, request);
      ps = conn.prepareStatement("SELECT OWNER FROM MGMT_TEMPLATES WHERE TEMPLATE_NAME = ? AND TARGET_TYPE = ?");
      ps.setString(1, templateName);
      ps.setString(2, templateTargetType);
      rs = ps.executeQuery();
      if (!rs.next())
        return null;
      model = new Template(templateName, templateTargetType, rs.getString(1),
                           MonitoringSettings.load(conn, null, templateName, templateTargetType, 0));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot read the template " + templateName + ": " + e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    cacheMap.put("modelBean", model);
    cacheMgr.setCachedObject(request.getSession(), cacheName, cacheMap);
    return model;
  }

  /**
   * Whether the request's user may change the settings: of a target (theContext 0, properties target
   * and type) when the user holds OPERATOR_TARGET on it; of a template (1) being created, or when the
   * user owns it.
   */
  public static boolean getHasPriv(ServletContext context, HttpServletRequest request, Map prop, int theContext)
  {
    String user = LoginUtil.getUserName(request);
    CallableStatement cs = null;
    try
    {
      Connection conn = getConnection(context, request);
      if (theContext == 1)
      {
        String mode = (String)prop.get("mode");
        Template template = getCachedTemplateModelBean(context, request, (String)prop.get("templateName"),
                                                       (String)prop.get("templateTargetType"), mode);
        return "create".equals(mode) || "createLike".equals(mode)
               || template != null && user != null && user.equals(template.getOwner());
      }
      // the repository resolves the session's console user
      cs = conn.prepareCall("begin mgmt_user.set_em_user(?); end;");
      cs.setString(1, user);
      cs.execute();
      cs.close();
      cs = conn.prepareCall(MetricSql.getTargetPriv);
      cs.registerOutParameter(1, Types.INTEGER);
      cs.setString(2, (String)prop.get("target"));
      cs.setString(3, (String)prop.get("type"));
      cs.execute();
      return cs.getInt(1) == 1;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot read the privileges of " + user + ": " + e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /**
   * The key parts of the object that the user named (encodedKeyValuePart, its wildcards "*" or
   * "%"), as the agent matches them: a wildcard is "%"; the parts after the key columns are " ".
   */
  public static String[] getKeyValuePart(String[] encodedKeyValuePart, int numKeyColumns)
  {
    String[] keyValuePart = new String[5];
    for (int i = 0; i < 5; i++)
      keyValuePart[i] = i < numKeyColumns ? encodedKeyValuePart[i].replace('*', '%') : " ";
    return keyValuePart;
  }

  /** The key operator of the named object: a bit (1 for the first) for each key part that holds a wildcard. */
  public static int getKeyOperator(String[] encodedKeyValuePart, int numKeyColumns)
  {
    int keyOperator = 0;
    for (int i = 0; i < numKeyColumns; i++)
    {
      if (encodedKeyValuePart[i].indexOf('%') >= 0 || encodedKeyValuePart[i].indexOf('*') >= 0)
        keyOperator |= 1 << i;
    }
    return keyOperator;
  }

  /** The object as the user named it: the key parts that the user names, separated by commas. */
  public static String getEncodedKeyValueString(String[] encodedKeyValuePart, int[] keyColumnRenderPart,
                                                int numKeyColumns)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < numKeyColumns; i++)
    {
      if (keyColumnRenderPart[i] == 0)
        continue;
      if (sb.length() > 0)
        sb.append(", ");
      sb.append(encodedKeyValuePart[i]);
    }
    return sb.toString();
  }

  /** The comparison operator of the code, in the user's language. */
  public static String getConditionOperatorString(HttpServletRequest request, int conditionOperator)
  {
    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    if (conditionOperator == 5)
      return mntrRB.getString("METRIC_CONTAINS_COMPARISION_OP");
    if (conditionOperator == 7)
      return mntrRB.getString("METRIC_MATCHES_COMPARISION_OP");
    if (conditionOperator < 0 || conditionOperator >= OPERATORS.length)
      throw new IllegalArgumentException("not a comparison operator: " + conditionOperator);
    return OPERATORS[conditionOperator];
  }

  /**
   * The corrective actions of an object as its row shows them: the job and the actions at warning
   * and critical, or none.
   */
  public static String getCorrectiveActionString(HttpServletRequest request, String fixitJob, CorrectiveAction warnCA,
                                                 CorrectiveAction critCA)
  {
    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    StringBuffer sb = new StringBuffer();
    if (fixitJob != null && fixitJob.trim().length() > 0)
      sb.append(fixitJob);
    if (warnCA != null)
      sb.append(sb.length() > 0 ? ", " : "").append(mntrRB.getString("WARNING")).append(": ").append(warnCA.getName());
    if (critCA != null)
      sb.append(sb.length() > 0 ? ", " : "").append(mntrRB.getString("CRITICAL")).append(": ").append(critCA.getName());
    return sb.length() > 0 ? sb.toString() : mntrRB.getString("THR_NONE");
  }
}

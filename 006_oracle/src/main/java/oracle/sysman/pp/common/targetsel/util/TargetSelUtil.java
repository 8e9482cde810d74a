package oracle.sysman.pp.common.targetsel.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.pp.common.targetsel.TargetUIWrapper;
import oracle.sysman.pp.common.targetsel.bean.TargetData;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The provisioning pages' way to their target selection (the pop-up page that searches the
 * repository's targets): the URL that opens it with the page's settings (TargetUIWrapper, kept in
 * the session for it), and the hosts that it returns to the calling page (its return URL with the
 * request's "selectedTargets", a value a host), read from the repository: the host's platform
 * (ARU id), operating system and version (mgmt$os_summary), the version of its agent (property
 * Version of its oracle_emd target) and its time zone.
 */
public class TargetSelUtil
{
  private static final Category LOGGER = Category.getInstance(TargetSelUtil.class);

  /** The target selection's page. */
  public static final String TARGET_SELECTION_PAGE = "provcommon/targetSelection";
  /** The session attribute of the settings of the target selection that a page opens. */
  public static final String WRAPPER_ATTR = TargetSelUtil.class.getName() + ".wrapper";
  /** The request parameter of the hosts that the target selection returns. */
  public static final String SELECTED_TARGETS_PARAM = "selectedTargets";

  private static final String HOST_QUERY =
    "SELECT os.platform_id, os.name, os.base_version, p.property_value, h.timezone_region FROM mgmt_targets h "
    + "LEFT OUTER JOIN mgmt$os_summary os ON os.host = h.target_name "
    + "LEFT OUTER JOIN mgmt_targets a ON a.target_type = 'oracle_emd' AND a.emd_url = h.emd_url "
    + "LEFT OUTER JOIN mgmt_target_properties p ON p.target_guid = a.target_guid AND p.property_name = 'Version' "
    + "WHERE h.target_type = 'host' AND h.target_name = ?";

  private TargetSelUtil()
  {
  }

  /** Keeps the settings for the target selection and gives the URL that opens it. */
  public static String getTargetSelectionGoURL(PageInfo pageInfo, TargetUIWrapper wrap)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession().setAttribute(WRAPPER_ATTR, wrap);
    Map params = new HashMap();
    params.put("returnURL", wrap.getSrchPageReturnURL());
    return request.getContextPath() + request.getServletPath() + "/" + URLUtil.getURL(TARGET_SELECTION_PAGE, params);
  }

  /**
   * The hosts that the target selection returned, as the repository knows them; a host that is
   * no host target of the repository is left out. Null when the request names none.
   */
  public static List getSelectedTargets(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String[] hosts = request.getParameterValues(SELECTED_TARGETS_PARAM);
    if (hosts == null)
      return null;
    List targets = new ArrayList();
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(request.getSession().getServletContext(),
                                                                      ConnectionService.class.getName());
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      Connection conn = svc.getConnection(request);
      ps = conn.prepareStatement(HOST_QUERY);
      for (int i = 0; i < hosts.length; i++)
      {
        ps.setString(1, hosts[i]);
        rs = ps.executeQuery();
        if (rs.next())
          targets.add(new TargetData(hosts[i], rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
                                     rs.getString(5)));
        else
          LOGGER.warn("TargetSelUtil.getSelectedTargets : no host target " + hosts[i]);
        JDBCUtil.close(rs);
        rs = null;
      }
    }
    catch (SQLException e)
    {
      LOGGER.error("TargetSelUtil.getSelectedTargets : the selected hosts cannot be read", e);
      throw new RuntimeException("TargetSelUtil.getSelectedTargets : the selected hosts cannot be read", e);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return targets;
  }
}

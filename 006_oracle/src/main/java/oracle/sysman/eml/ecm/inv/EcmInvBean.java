package oracle.sysman.eml.ecm.inv;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.patch.critical.uidata.PatchAdvisoriesBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The configuration inventory's section of a home page (registered under a name, in the page's
 * form): the critical patch advisories of a group's targets, as the repository keeps them
 * (PatchAdvisoriesBean), linked to the page of their violations; limited to a home and a
 * host when set.
 */
public class EcmInvBean
{
  /** The members of a group. */
  static final String GROUP_MEMBERS =
    "SELECT member_target_name, member_target_type FROM mgmt_target_memberships WHERE composite_target_name = ? "
    + "AND composite_target_type = ? ORDER BY member_target_name";

  private String m_name;
  private String m_formName;
  private String m_oracleHomeLocation;
  private String m_hostName;
  private String m_target;

  /** The section's name on its page. */
  public void register(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setFormName(String formName)
  {
    m_formName = formName;
  }

  public String getFormName()
  {
    return m_formName;
  }

  public void setOracleHomeLocation(String oracleHomeLocation)
  {
    m_oracleHomeLocation = oracleHomeLocation;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  /** The inventory of the page's target (request parameter target). */
  public void createInventoryTable(PageInfo pageInfo)
  {
    m_target = pageInfo.getServletRequest().getParameter("target");
  }

  public String getTarget()
  {
    return m_target;
  }

  /**
   * The group's critical patch advisories: how many its target and its members have, as a link
   * to the page of the violations (dest).
   */
  public UINode getGroupCPFData(ServletContext context, HttpServletRequest request, String targetName,
                                String targetType, String dest) throws SQLException
  {
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    Connection conn = cs.getConnection(request);
    ArrayList targets = new ArrayList();
    targets.add(new String[] {targetName, targetType});
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(GROUP_MEMBERS);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
        targets.add(new String[] {rs.getString(1), rs.getString(2)});
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    int count = 0;
    for (int i = 0; i < targets.size(); i++)
    {
      String[] t = (String[])targets.get(i);
      count += new PatchAdvisoriesBean(conn, t[0], t[1]).getAdvisoryCount();
    }
    return new LinkBean(String.valueOf(count), dest);
  }
}

package oracle.sysman.db.adm.txt;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * What the Text index pages share: the session's connection to the management repository.
 */
public class TextUtil
{
  /** The session's connection to the management repository. */
  public static Connection getRepositoryConnection(PageInfo pageInfo) throws SQLException
  {
    return ((ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName()))
      .getConnection(pageInfo.getServletRequest());
  }
}

package oracle.security.xs.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.xs.entity.Ace;
import oracle.security.xs.entity.Acl;

public class AclDao
{
  static Logger logger = Logger.getLogger("oracle.security.xs.dao.AclDao");

  private static String aclQuery = "select acl.sc#, acl.parent_acl#\n" +
                                   "from sys.xs$acl acl\n" +
                                   "where acl.acl# = ?";

  private static String aceQuery = "select ace.prin#,\n" +
                                   "       (select count(*) from sys.xs$prin prin where prin.prin# = ace.prin#)\n" +
                                   "from sys.xs$ace ace\n" +
                                   "where ace.acl# = ?\n" +
                                   "order by ace.order#";

  /**
   * Reads the ACL of the id into acl: its security class, the ACL it extends and its entries in
   * their order, each with whether its principal exists. False when the database has no such ACL.
   */
  public static boolean queryAcl(Connection conn, long id, Acl acl) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = conn.prepareStatement(aclQuery);
      stmt.setLong(1, id);
      rset = stmt.executeQuery();
      if (!rset.next())
        return false;
      acl.setSecurityClassId(rset.getLong(1)); // NULL: 0, no class
      acl.setParentId(rset.getLong(2));        // NULL: 0, no parent
      Util.releaseDBResource(rset, stmt);

      stmt = conn.prepareStatement(aceQuery);
      stmt.setLong(1, id);
      rset = stmt.executeQuery();
      while (rset.next())
        acl.addAce(new Ace(rset.getLong(1), rset.getInt(2) > 0));
      return true;
    }
    catch (SQLException se)
    {
      logger.log(Level.SEVERE, "SQLException in ACL query", se);
      throw se;
    }
    finally
    {
      Util.releaseDBResource(rset, stmt);
    }
  }
}

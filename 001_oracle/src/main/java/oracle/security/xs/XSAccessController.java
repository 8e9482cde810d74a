package oracle.security.xs;

import java.sql.SQLException;

import oracle.security.xs.internal.SessionImpl;

/**
 * Access checks of a session against ACLs: the ACLs are given as their ids, eight bytes each
 * (unsigned, big-endian), as the database stores an object's ACL list.
 */
public final class XSAccessController
{
  private XSAccessController()
  {
  }

  /** Whether one of the ACLs grants the privilege to the attached session. */
  public static boolean checkAcl(Session session, byte[] acls, String privilege) throws SQLException, XSException
  {
    return ((SessionImpl)session).getPrivileges(acls).contains(privilege);
  }
}

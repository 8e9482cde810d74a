package oracle.security.xs.internal;

import oracle.jdbc.internal.OracleConnection;
import oracle.security.xs.Session;
import oracle.security.xs.User;

/**
 * A session of the application security model as the session manager hands it out:
 * what the cache keeps of it (its SessionInfo), the connection it is attached to,
 * whether it is attached, and whether one of its namespaces changed since it was
 * attached.
 */
public class SessionImpl implements Session
{
  private SessionInfo sessionInfo;
  private OracleConnection connection;
  private boolean attached;
  private boolean namespaceChange;

  /**
   * A new session of the user, with the application's cookie (may be null).
   */
  SessionImpl(User user, String cookie)
  {
    sessionInfo = new SessionInfo();
    sessionInfo.setSessionUser(user);
    sessionInfo.setSessionCookie(cookie);
    sessionInfo.setParentSession(this);
  }

  SessionInfo getSessionInfo()
  {
    return sessionInfo;
  }

  void setAttached(boolean attached)
  {
    this.attached = attached;
  }

  void setConnection(OracleConnection connection)
  {
    this.connection = connection;
  }

  OracleConnection getConnection()
  {
    return connection;
  }

  public boolean isAttached()
  {
    return attached;
  }

  void setNamespaceChange()
  {
    namespaceChange = true;
  }

  boolean didNamespaceChange()
  {
    return namespaceChange;
  }
}

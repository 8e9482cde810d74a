package oracle.security.xs;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * A session of the application security model, as the session manager hands it to the
 * application.
 */
public interface Session
{
  /** Whether the session is attached to a database connection now. */
  public boolean isAttached();

  /** The session's id (32 hex digits), null before it was created. */
  public String getId();

  /** The application's cookie for the session, if any. */
  public String getCookie();

  /** The connection the session is attached to; null when detached. */
  public Connection getConnection();

  /** The roles enabled in the session. */
  public Collection<Role> getEnabledRoles();

  /** Whether the session was created as trusted. */
  public boolean isTrusted();

  /** A namespace of the attached session; null when it has none of that name. */
  public SessionNamespace getNamespace(String name)
    throws SQLException, AccessDeniedException, XSException, NotAttachedException;
}

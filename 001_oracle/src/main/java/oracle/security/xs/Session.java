package oracle.security.xs;

/**
 * A session of the application security model, as the session manager hands it to the
 * application.
 */
public interface Session
{
  /** Whether the session is attached to a database connection now. */
  public boolean isAttached();
}

package oracle.security.xs;

/**
 * The session manager of the application security model: a middle tier creates,
 * attaches and destroys its light-weight sessions through it. The implementation
 * (oracle.security.xs.internal.XSSessionManagerImpl) is kept per dispatcher session.
 */
public abstract class XSSessionManager
{
  protected XSSessionManager()
  {
  }
}

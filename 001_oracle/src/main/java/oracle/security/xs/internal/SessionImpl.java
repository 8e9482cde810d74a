package oracle.security.xs.internal;

/**
 * A session of the application security model as the session manager hands it out; knows
 * whether one of its namespaces changed since the session was attached.
 */
public class SessionImpl
{
  private boolean namespaceChange;

  void setNamespaceChange()
  {
    namespaceChange = true;
  }

  boolean didNamespaceChange()
  {
    return namespaceChange;
  }
}

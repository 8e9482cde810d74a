package oracle.security.xs;

/**
 * An attribute of a session namespace.
 */
public interface SessionNamespaceAttribute
{
  public String getName();

  public String getValue();
}

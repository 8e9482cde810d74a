package oracle.security.xs;

import java.sql.SQLException;
import java.util.Collection;

/**
 * A namespace of a light-weight session: named attributes that the application
 * reads and sets, some registered for events.
 */
public interface SessionNamespace
{
  /** The events an attribute can be registered for. */
  public static enum ATTR_EVENT_TYPE {FIRST_READ, MODIFY};

  public String getName();

  /** The namespace's attributes. */
  public Collection<SessionNamespaceAttribute> getAttributes();

  /** Sets the value of an attribute of the namespace. */
  public SessionNamespaceAttribute setAttribute(String name, String value) throws SQLException, XSException;

  /** Adds an attribute to the namespace; InvalidXSAttributeException when it has one of that name. */
  public SessionNamespaceAttribute createAttribute(String name, String value) throws SQLException, XSException;
}

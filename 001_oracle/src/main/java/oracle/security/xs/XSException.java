package oracle.security.xs;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.security.xs.internal.MsgUtils;

/**
 * Checked exception of the application security model: a failed call of the session manager,
 * its namespaces, principals or cache. Made from a message, a cause, or a message key of the
 * XSMsg bundle with its parameters.
 */
public class XSException extends Exception
{
  public XSException(String message)
  {
    super(message);
  }

  public XSException(Throwable cause)
  {
    super(cause);
  }

  public XSException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * The message of key in the XSMsg bundle, its {0}, {1}, ... filled from params.
   */
  public XSException(String key, Object[] params)
  {
    this(key, params, null);
  }

  public XSException(String key, Object[] params, Throwable cause)
  {
    super(MessageFormat.format(MsgUtils.getString(key, Locale.getDefault()),
                               params == null ? new Object[0] : params), cause);
  }
}

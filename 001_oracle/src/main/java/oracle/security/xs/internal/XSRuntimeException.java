/*
 * Unchecked exception whose three constructors pass a message, a cause, or both straight to
 * RuntimeException.
 */
package oracle.security.xs.internal;

/**
 * Unchecked exception for XS internal errors.
 */
public class XSRuntimeException extends RuntimeException
{
  public XSRuntimeException(String message)
  {
	  super(message);
  }

  public XSRuntimeException(Throwable cause)
  {
	  super(cause);
  }

  public XSRuntimeException(String message, Throwable cause)
  {
	  super(message, cause);
  }
}

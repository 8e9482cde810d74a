package oracle.install.commons.bean;

/**
 * A bean could not be stored or restored: a property could not be read, set or written.
 */
public class BeanStoreException extends Exception
{
  private static final long serialVersionUID = 1L;

  public BeanStoreException(String message)
  {
    super(message);
  }

  public BeanStoreException(String message, Throwable cause)
  {
    super(message, cause);
  }
}

/*
 * Store exception whose message comes either from a string or from another throwable's message.
 */
package oracle.gridhome.repository12201;

public class PersistenceException extends StoreException
{
  public PersistenceException (String msg)
  {
    super(msg);
  }

  public PersistenceException (Throwable e)
  {
    super(e.getMessage());
  }
}

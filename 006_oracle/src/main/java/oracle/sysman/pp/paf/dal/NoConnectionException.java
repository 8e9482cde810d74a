package oracle.sysman.pp.paf.dal;

/**
 * The current thread has no repository connection (no framework context, or it gave none).
 */
public class NoConnectionException extends DALException
{
  public NoConnectionException()
  {
    super("No repository connection");
  }
}

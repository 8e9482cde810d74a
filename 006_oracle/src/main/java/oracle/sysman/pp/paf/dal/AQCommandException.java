package oracle.sysman.pp.paf.dal;

/**
 * A command sent to another management server through the repository's queue failed: the
 * server is down or unknown, did not answer in time, or answered with an error.
 */
public class AQCommandException extends DALException
{
  public AQCommandException(String message)
  {
    super(message);
  }
}

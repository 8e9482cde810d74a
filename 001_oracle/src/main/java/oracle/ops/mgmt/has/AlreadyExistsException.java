package oracle.ops.mgmt.has;

/**
 * A cluster alias of that name exists already.
 */
public class AlreadyExistsException extends HASException
{
  public AlreadyExistsException(String msg)
  {
    super(msg);
  }
}

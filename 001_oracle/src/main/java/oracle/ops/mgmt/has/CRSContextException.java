/*
 * CRSContext throws this when getting the CLSCRS context fails, with that error as cause.
 */
package oracle.ops.mgmt.has;

public class CRSContextException extends Exception
{
  public CRSContextException(String msg)
  {
    super(msg);
  }

  public CRSContextException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public CRSContextException(Throwable cause)
  {
    super(cause);
  }
}

/*
 * Base checked exception of the verification API, thrown by StorageSize.parseStorageSize and
 * declared by VerificationTask.verify; PreReqNotSupportedException extends it.
 */
package oracle.cluster.verification;

public class VerificationException extends Exception
{
  public VerificationException(String msg)
  {
    super(msg);
  }

  public VerificationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public VerificationException(Throwable cause)
  {
    super(cause);
  }
}

package oracle.cluster.verification;

/**
 * An error (or warning, or piece of information) reported by a verification: its message with
 * the cause and the action the user can take.
 */
public interface VerificationError
{
  public String getErrorMessage();

  public String getCause();

  public String getAction();

  public boolean isWarning();

  public boolean isInformation();
}

package oracle.cluster.verification;

/**
 * Names the verification API shares with its callers (the installer's variables).
 */
public interface VerificationAPIConstants
{
  /** the installer variable that holds the SCAN listener's port */
  public static final String VAR_SCAN_PORT = "SCAN_PORT";
}

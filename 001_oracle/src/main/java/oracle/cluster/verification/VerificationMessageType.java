package oracle.cluster.verification;

/**
 * The kind of a message that a verification reports besides its errors.
 */
public enum VerificationMessageType
{
  VERBOSE;
}

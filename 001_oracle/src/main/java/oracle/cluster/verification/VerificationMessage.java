package oracle.cluster.verification;

/**
 * A message that a verification reports besides its errors, with its kind.
 */
public class VerificationMessage
{
  private VerificationMessageType m_type;
  private String m_message;

  public VerificationMessage(VerificationMessageType type, String message)
  {
    m_type = type;
    m_message = message;
  }

  public VerificationMessageType getType()
  {
    return m_type;
  }

  public String getMessage()
  {
    return m_message;
  }

  public String toString()
  {
    return m_message;
  }
}

package oracle.cluster.verification;

/**
 * The status of a verification on one node, with the result status code the verification
 * framework gives it (1 succeeded, 2 operation failed, 3 verification failed, 5 undefined).
 */
public enum NodeResultStatus
{
  SUCCESSFUL(1), VERIFICATION_FAILED(3), OPERATION_FAILED(2), UNDEFINED(5);

  private final int m_resultStatus;

  NodeResultStatus(int resultStatus)
  {
    m_resultStatus = resultStatus;
  }

  public int getResultStatus()
  {
    return m_resultStatus;
  }

  /**
   * @return the node status of a result status code; a warning (4) or information (6) counts
   *         as success
   */
  public static NodeResultStatus getNodeResultStatus(int resultStatus)
  {
    switch (resultStatus)
    {
      case 1:
      case 4:
      case 6:
        return SUCCESSFUL;
      case 2:
        return OPERATION_FAILED;
      case 3:
        return VERIFICATION_FAILED;
      default:
        return UNDEFINED;
    }
  }
}

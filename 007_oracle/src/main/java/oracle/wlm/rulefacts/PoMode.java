package oracle.wlm.rulefacts;

/**
 * What a performance objective measures (the policy set's mode values): the
 * average response time of the class's requests.
 */
public enum PoMode
{
  AvgResp;

  /**
   * @return the mode as the policy set writes it
   */
  public String getPoMode()
  {
    return name();
  }
}

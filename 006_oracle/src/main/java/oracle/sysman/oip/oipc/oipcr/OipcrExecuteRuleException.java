package oracle.sysman.oip.oipc.oipcr;

/**
 * A rule that could not be run; its identifier is the message's (such as OUI-15042).
 */
public class OipcrExecuteRuleException extends Exception
{
  private final String m_id;

  public OipcrExecuteRuleException(String id, String message)
  {
    super(message);
    m_id = id;
  }

  public String getID()
  {
    return m_id;
  }
}

package oracle.sysman.oip.oipc.oipcr;

/**
 * One finding of a rule: the value found (or a message), the value expected, and the state
 * they give.
 */
public class OipcrResultDetails
{
  private final Object m_actualValue;
  private final Object m_expectedValue;
  private final OipcrIResult m_result;

  public OipcrResultDetails(Object actualValue, Object expectedValue, OipcrIResult result)
  {
    m_actualValue = actualValue;
    m_expectedValue = expectedValue;
    m_result = result;
  }

  public Object getActualValue()
  {
    return m_actualValue;
  }

  public Object getExpectedValue()
  {
    return m_expectedValue;
  }

  public OipcrIResult getResult()
  {
    return m_result;
  }
}

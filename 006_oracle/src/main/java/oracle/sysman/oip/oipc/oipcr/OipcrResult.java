package oracle.sysman.oip.oipc.oipcr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A rule's result. One made of details takes the worst state among them: FAILED before
 * NOT_EXECUTED before PASSED; without details it is NOT_EXECUTED.
 */
public class OipcrResult implements OipcrIResult
{
  public static final OipcrIResult PASSED_RESULT = new OipcrResult(PASSED);
  public static final OipcrIResult FAILED_RESULT = new OipcrResult(FAILED);
  public static final OipcrIResult NOT_EXECUTED_RESULT = new OipcrResult(NOT_EXECUTED);

  private final int m_result;
  private final List m_details;

  private OipcrResult(int result)
  {
    m_result = result;
    m_details = Collections.EMPTY_LIST;
  }

  public OipcrResult(List details)
  {
    m_details = Collections.unmodifiableList(new ArrayList(details));
    int result = details.isEmpty() ? NOT_EXECUTED : PASSED;
    for (int i = 0; i < details.size(); i++)
    {
      OipcrIResult r = ((OipcrResultDetails)details.get(i)).getResult();
      int state = r == null ? NOT_EXECUTED : r.getResult();
      if (state == FAILED)
        result = FAILED;
      else if (state == NOT_EXECUTED && result != FAILED)
        result = NOT_EXECUTED;
    }
    m_result = result;
  }

  /** A rule that could not run: NOT_EXECUTED, with the reason as its detail. */
  public static OipcrIResult getNotExecutedResult(Exception e)
  {
    List details = new ArrayList(1);
    details.add(new OipcrResultDetails(e.getMessage() != null ? e.getMessage() : e.toString(), null, NOT_EXECUTED_RESULT));
    return new OipcrResult(details);
  }

  public int getResult()
  {
    return m_result;
  }

  public List getDetails()
  {
    return m_details;
  }

  public String toString()
  {
    return m_result == PASSED ? "PASSED" : m_result == FAILED ? "FAILED" : "NOT_EXECUTED";
  }
}

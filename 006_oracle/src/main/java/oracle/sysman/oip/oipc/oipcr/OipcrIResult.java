package oracle.sysman.oip.oipc.oipcr;

import java.util.List;

/**
 * The outcome of a prerequisite rule: its state (PASSED, FAILED or NOT_EXECUTED) and the
 * details that tell what was found.
 */
public interface OipcrIResult
{
  public static final int PASSED = 1;
  public static final int FAILED = 2;
  public static final int NOT_EXECUTED = 3;

  /** PASSED, FAILED or NOT_EXECUTED. */
  public int getResult();

  /** The details (OipcrResultDetails) of the result; none for a plain state. */
  public List getDetails();
}

package oracle.ops.verification.framework.engine.factory.data;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * Judges what the executable of a pluggable task collected: a result whose collected value is the
 * expected one passes, any other fails the verification.
 */
public class DataComparator
{
  /**
   * @return the results of the nodes with the status the comparison gives them
   * @throws ResultAnalyzerException when a node's result has no collected and expected value
   */
  public ResultSet analyzeResult(ResultSet collected) throws ResultAnalyzerException
  {
    ResultSet analyzed = new ResultSet();
    Hashtable table = collected.getResultTable();
    Enumeration keys = table.keys();
    while (keys.hasMoreElements())
    {
      String key = (String) keys.nextElement();
      Result result = (Result) table.get(key);
      if (result.getStatus() == Result.SUCCESSFUL)
      {
        if (!result.hasResultValues())
        {
          throw new ResultAnalyzerException("The executable gave no collected and expected value on " + key);
        }
        try
        {
          String actual = result.getActualValue();
          String expected = result.getExpectedValue();
          if (actual == null || !actual.trim().equals(expected == null ? null : expected.trim()))
          {
            result.setStatus(Result.VERIFICATION_FAILED);
            result.addErrorDescription(new ErrorDescription("collected \"" + actual + "\", expected \""
                                                            + expected + "\" on " + key));
          }
        }
        catch (ResultValuesUnavailableException e)
        {
          throw new ResultAnalyzerException(e.getMessage(), e);
        }
      }
      analyzed.addResult(key, result);
    }
    return analyzed;
  }
}

package oracle.ops.verification.framework.util;

import java.util.Hashtable;

import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.constraints.CDMConstraintTypes;
import oracle.ops.verification.framework.engine.CollectionResultImpl;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;

/**
 * The system-specific reading of the collections of the node's helper: the resource limits of a
 * process (-getallrlimitsbypid PID), one line "NAME = SOFT,HARD" per limit in the value of its
 * answer.
 */
public class sOSCollectionsCommandHandler
{
  /**
   * @param output the whole answer of the node's helper that ran the command (-rungeneric): its
   *        value is the answer of the -getallrlimitsbypid run
   * @return the soft and hard limit of each resource of the process; the result fails when the
   *         helper could not read them
   */
  public static CollectionResult<Hashtable<String, Hashtable<String, String>>> parseAllRLimitsByPid(String node,
                                                                                                      String output)
  {
    CollectionResultImpl<Hashtable<String, Hashtable<String, String>>> colResult =
        new CollectionResultImpl<Hashtable<String, Hashtable<String, String>>>(node);
    String answer = valueOf(output);
    if (!"0".equals(VerificationUtil.fetchVerificationResult(output)) || answer == null
        || !"0".equals(VerificationUtil.fetchVerificationResult(answer)))
    {
      colResult.setStatus(Result.OPERATION_FAILED);
      colResult.addErrorDescription(new ErrorDescription("The resource limits could not be read on node " + node
                                                         + ": " + ((answer == null) ? VerificationUtil.fetchError(output)
                                                                   : answer.replaceAll("<[^>]*>", " ").trim())));
      return colResult;
    }
    Hashtable<String, Hashtable<String, String>> rlimits = new Hashtable<String, Hashtable<String, String>>();
    String value = VerificationUtil.fetchVerificationValue(answer);
    for (String line : (value == null) ? new String[0] : value.split("\\r?\\n"))
    {
      int eq = line.indexOf('=');
      String[] limits = (eq < 0) ? new String[0] : line.substring(eq + 1).split(",");
      if (limits.length < 2)
      {
        continue;
      }
      Hashtable<String, String> softHard = new Hashtable<String, String>();
      softHard.put(CDMConstraintTypes.SOFTLIMIT, limits[0].trim());
      softHard.put(CDMConstraintTypes.HARDLIMIT, limits[1].trim());
      rlimits.put(line.substring(0, eq).trim(), softHard);
    }
    colResult.setCollectedData(rlimits);
    colResult.setStatus(Result.SUCCESSFUL);
    return colResult;
  }

  /**
   * @return the value of a helper's answer, which may hold another answer, or null
   */
  private static String valueOf(String output)
  {
    int b = (output == null) ? -1 : output.indexOf("<CV_VAL>");
    int e = (b < 0) ? -1 : output.lastIndexOf("</CV_VAL>");
    return (b < 0 || e < b) ? null : output.substring(b + "<CV_VAL>".length(), e);
  }
}

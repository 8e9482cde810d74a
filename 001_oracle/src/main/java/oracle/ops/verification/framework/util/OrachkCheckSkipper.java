package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The health checks (orachk, exachk) the session leaves out: the check IDs that the configuration
 * (CV_SKIP_ORACHK_CHECKS in cvu_config or the environment, comma-separated) names.
 */
public class OrachkCheckSkipper
{
  private static OrachkCheckSkipper s_instance = null;

  private List<String> m_excludedChecks = new ArrayList<String>();

  private OrachkCheckSkipper()
  {
    String value = VerificationUtil.getConfiguredValue("CV_SKIP_ORACHK_CHECKS", true);
    if (VerificationUtil.isStringGood(value))
    {
      for (String id : value.split(","))
      {
        if (id.trim().length() > 0)
        {
          m_excludedChecks.add(id.trim());
        }
      }
    }
  }

  public static synchronized OrachkCheckSkipper getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new OrachkCheckSkipper();
    }
    return s_instance;
  }

  /**
   * @return true when the check of that ID is left out
   */
  public boolean isSkipTask(String checkId)
  {
    return m_excludedChecks.contains(checkId);
  }

  /**
   * @return the IDs of the checks left out
   */
  public List<String> getExcludedCheckList()
  {
    return m_excludedChecks;
  }
}

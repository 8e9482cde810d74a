package oracle.install.commons.pilot.bean;

import java.util.Map;

/**
 * A user's execution profile: the execution information (nodes, run-as user, root method, ...)
 * that the jobs its keys select (by job id, job type or tag) run with.
 */
public class ExecutionProfile
{
  /**
   * The keys that select the jobs of a profile, as the profile definitions name them
   * ("jobId=..." "jobType=..." "tag=...").
   */
  public enum ProfileKeyType
  {
    JOB_ID("jobId"),
    JOB_TYPE("jobType"),
    TAG("tag");

    private final String key;

    ProfileKeyType(String key)
    {
      this.key = key;
    }

    /**
     * The key type of the name (whatever its case), null for a name that is no key.
     */
    public static ProfileKeyType getProfileKeyType(String name)
    {
      for (ProfileKeyType type : values())
        if (type.key.equalsIgnoreCase(name))
          return type;
      return null;
    }
  }

  private Map<ProfileKeyType, String> profileKeys;
  private ExecutionInfo executionInfo;

  public Map<ProfileKeyType, String> getProfileKeys()
  {
    return profileKeys;
  }

  public void setProfileKeys(Map<ProfileKeyType, String> profileKeys)
  {
    this.profileKeys = profileKeys;
  }

  public ExecutionInfo getExecutionInfo()
  {
    return executionInfo;
  }

  public void setExecutionInfo(ExecutionInfo executionInfo)
  {
    this.executionInfo = executionInfo;
  }
}

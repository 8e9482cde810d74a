package oracle.ops.verification.framework.util;

/**
 * The state of a clusterware resource, as the STATE line of its status gives it (for example
 * "STATE=ONLINE on node1"); UNDEFINED when the output has no state the clusterware knows.
 */
public enum ResourceState
{
  ONLINE, INTERMEDIATE, OFFLINE, UNKNOWN, UNDEFINED;

  /**
   * @return the state of the status output of a resource
   */
  public static ResourceState checkState(String output)
  {
    if (output == null)
    {
      return UNDEFINED;
    }
    for (String line : output.split("\\r?\\n"))
    {
      String l = line.trim();
      if (l.startsWith("STATE="))
      {
        String state = l.substring("STATE=".length()).trim().split("\\s+")[0];
        for (ResourceState s : values())
        {
          if (s != UNDEFINED && s.name().equalsIgnoreCase(state))
          {
            return s;
          }
        }
      }
    }
    return UNDEFINED;
  }
}

package oracle.cluster.crs;

import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import java.util.Map;

/**
 * A resource registered with the clusterware.
 */
public interface CRSResource
{
  /**
   * Values of a resource's AUTO_START attribute: whether the clusterware starts it when it
   * starts (always), never does, or restores the state it had (restore).
   */
  public enum AutoStart
  {
    ALWAYS, NEVER, RESTORE;

    /**
     * @param value an attribute value, in lower case
     * @throws EnumConstantNotPresentException if no member has that value
     */
    public static AutoStart getMember(String value)
    {
      for (AutoStart a : values())
      {
        if (a.toString().equals(value))
        {
          return a;
        }
      }
      throw new EnumConstantNotPresentException(AutoStart.class, value);
    }

    @Override
    public String toString()
    {
      return name().toLowerCase();
    }
  }

  /**
   * Values of a resource's ALLOW_RESTART attribute: restarted by the clusterware as usual, or
   * only by its user.
   */
  public enum AllowRestart
  {
    DEFAULT, USERONLY;

    @Override
    public String toString()
    {
      return name().toLowerCase();
    }
  }

  /**
   * Values of the CSS_CRITICAL attribute: whether the resource is critical to the node's
   * membership.
   */
  public enum CSSCritical
  {
    YES, NO;

    /**
     * @param value "yes" or "no", in any case
     * @throws EnumConstantNotPresentException for any other value
     */
    public static CSSCritical getEnumMember(String value) throws oracle.cluster.util.EnumConstNotFoundException
    {
      for (CSSCritical c : values())
      {
        if (c.toString().equalsIgnoreCase(value))
        {
          return c;
        }
      }
      throw new oracle.cluster.util.EnumConstNotFoundException(oracle.cluster.resources.PrCrMsgID.INVALID_PARAM_VALUE, value, "CSS_CRITICAL");
    }

    @Override
    public String toString()
    {
      return name().toLowerCase();
    }
  }

  /**
   * The status of a resource from the state and target of its instances; of several instances
   * the one that comes first in this order is the resource's status.
   */
  public enum ResourceStatus
  {
    /** running */
    ONLINE,
    /** running, partly */
    INTERMEDIATE,
    /** not running though it should (starting, or failed to start) */
    OFFLINE_TARGET_ONLINE,
    /** its state is not known */
    UNKNOWN,
    /** not running */
    OFFLINE;

    /**
     * @param state the STATE of an instance
     * @param target its TARGET
     * @throws IllegalArgumentException for a state this enum does not know
     */
    public static ResourceStatus valueOf(String state, String target)
    {
      if (OFFLINE.name().equals(state) && ONLINE.name().equals(target))
      {
        return OFFLINE_TARGET_ONLINE;
      }
      return valueOf(state);
    }
  }

  /**
   * The status of a resource on one node.
   */
  public enum ResourceStatusOnNode
  {
    RUNNING_ON_NODE, NOT_RUNNING_ON_NODE, STARTING_ON_NODE, STOPPING_ON_NODE, CLEANING_ON_NODE,
    UNKNOWN_ON_NODE;
  }

  /**
   * @return the name of the resource
   */
  public String getName() throws CRSException;

  /**
   * @return true if the resource is registered with the clusterware
   */
  public boolean isRegistered() throws CRSException;

  /**
   * @return the number of instances the resource may run on one server (its DEGREE)
   */
  public int getDegree() throws CRSException;

  public ResourcePermissions getPermissions() throws CRSException;

  public void setPermissions(ResourcePermissions permissions) throws CRSException;

  /**
   * @return the nodes where an instance of the resource runs
   */
  public List<Node> fetchRunningNodes() throws CRSException;

  /**
   * Removes the resource from the clusterware (stopping it first when forced).
   */
  public void remove(boolean force) throws CRSException;

  public Map<Node, ResourceStatusOnNode> fetchStatusByNodes() throws CRSException;

  public List<Node> fetchDisabledNodes() throws CRSException;

  public List<Node> fetchEnabledNodes() throws CRSException;

  public Map<String, List<String>> getDetailedState() throws CRSException;

  /**
   * @return for each server an instance of the resource last ran on, the state details of that
   *         instance
   */
  public Map<String, String> getStateDetails() throws CRSException;

  /**
   * Starts the resource.
   */
  public void start() throws AlreadyRunningException, CRSException;

  /**
   * Stops the resource (with force, the running resources that depend on it too).
   */
  public void stop(boolean force) throws AlreadyStoppedException, CRSException;

  /**
   * Enables the resource.
   */
  public void enable() throws AlreadyEnabledException, CRSException;

  /**
   * Disables the resource.
   */
  public void disable() throws AlreadyDisabledException, CRSException;
}

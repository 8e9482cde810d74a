package oracle.cluster.common;

/**
 * The upgrade state of a cluster, as the clusterware reports it ("crsctl query crs activeversion
 * -f": "The cluster upgrade state is [NORMAL]"): normal, in a rolling upgrade or patch, the
 * upgrade's final phase, or one of these forced (the upgrade went on without some nodes).
 */
public enum ClusterUpgradeState
{
  NORMAL("NORMAL"),
  ROLLING_UPGRADE("ROLLING UPGRADE"),
  ROLLING_PATCH("ROLLING PATCH"),
  UPGRADE_FINAL("UPGRADE FINAL"),
  FORCED("FORCED"),
  FORCED_UPGRADE_FINAL("FORCED UPGRADE FINAL");

  private final String m_displayName;

  private ClusterUpgradeState(String displayName)
  {
    m_displayName = displayName;
  }

  /**
   * @param displayName the state as the clusterware reports it (or the constant's name), in any case
   * @return the state of that name
   * @throws EnumConstantNotPresentException if no state has that name
   */
  public static ClusterUpgradeState getEnumMember(String displayName)
  {
    for (ClusterUpgradeState s : values())
    {
      if (s.m_displayName.equalsIgnoreCase(displayName.trim()) || s.name().equalsIgnoreCase(displayName.trim()))
      {
        return s;
      }
    }
    throw new EnumConstantNotPresentException(ClusterUpgradeState.class, displayName);
  }
}

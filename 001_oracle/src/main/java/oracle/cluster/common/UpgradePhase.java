package oracle.cluster.common;

/**
 * The phase of a rolling upgrade of the clusterware: none, the first node, or the last node.
 */
public enum UpgradePhase
{
  NONE, FIRST, LAST;

  /**
   * @param phase the name of a phase, in any case
   * @throws EnumConstantNotPresentException if no phase has that name
   */
  public static UpgradePhase getEnumMember(String phase)
  {
    for (UpgradePhase p : values())
    {
      if (p.name().equalsIgnoreCase(phase))
      {
        return p;
      }
    }
    throw new EnumConstantNotPresentException(UpgradePhase.class, String.valueOf(phase));
  }
}

package oracle.cluster.impl.crs;

import oracle.cluster.common.UpgradePhase;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * The factory of the clusterware's entities (resources, resource types, server pools, server
 * categories, ...): creates, finds, searches, starts and stops them through the clusterware's
 * native layer (cops).
 */
public class CRSFactoryImpl
{
  private static CRSFactoryImpl s_instance;

  /** the phase of a rolling upgrade that this process runs, and its versions */
  private static UpgradePhase s_upgradePhase = UpgradePhase.NONE;
  private static Version s_upgradeSourceVersion = null;
  private static Version s_upgradeDestVersion = null;

  private CRSFactoryImpl()
  {
  }

  public static synchronized CRSFactoryImpl getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CRSFactoryImpl();
    }
    return s_instance;
  }

  /**
   * Records the phase of the rolling upgrade that this process takes part in, with the versions
   * upgraded from and to; the entities created afterwards follow them.
   */
  public static synchronized void setUpgradeInfo(UpgradePhase phase, Version sourceVersion,
                                                 Version destVersion)
  {
    Trace.out("upgrade phase " + phase + ", from " + sourceVersion + " to " + destVersion);
    s_upgradePhase = phase;
    s_upgradeSourceVersion = sourceVersion;
    s_upgradeDestVersion = destVersion;
  }

  /**
   * @return the phase of the rolling upgrade (NONE when no upgrade runs)
   */
  public static synchronized UpgradePhase getUpgradePhase()
  {
    return s_upgradePhase;
  }

  /**
   * @return the version upgraded from (the current version when no upgrade runs)
   */
  public static synchronized Version getUpgradeSourceVersion()
  {
    return s_upgradeSourceVersion == null ? new Version() : s_upgradeSourceVersion;
  }

  /**
   * @return the version upgraded to (the current version when no upgrade runs)
   */
  public static synchronized Version getUpgradeDestVersion()
  {
    return s_upgradeDestVersion == null ? new Version() : s_upgradeDestVersion;
  }
}

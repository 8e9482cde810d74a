package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The settings of an ASM instance as its parameters hold them (v$parameter): the disk discovery
 * string, the disk groups mounted at startup, the disk repair time, the rebalance power and the
 * preferred read failure groups. A parameter without a value is null.
 */
public class OsmConfigAttributes extends Attributes
{
  public String m_diskString = null;
  public String m_autoMountDGs = null;
  public String m_repairTime = null;
  public String m_rebalancePower = null;
  public String m_preferredReadFGs = null;
}

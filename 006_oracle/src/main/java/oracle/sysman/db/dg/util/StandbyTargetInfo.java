package oracle.sysman.db.dg.util;

import java.io.Serializable;

/**
 * A target of the management repository that a member of a standby configuration is: its name,
 * type and GUID, and the database's connect descriptor, host, home and operating system.
 */
public class StandbyTargetInfo implements Serializable
{
  /** The database's connect descriptor (TNS address). */
  public String TNSAddress;
  /** The host of the database (or of a home a standby may be made in), its home and release. */
  public String hostName;
  public String oHome;
  public String Version;
  /** The host's operating system and its version (patch level). */
  public String OS_version;
  public String OS_patchlevel;

  /** The target's name and type. */
  public String targetName;
  public String targetType;
  /** The cluster of a RAC database. */
  public String ClusterName;

  private final String m_targetGuid;

  public StandbyTargetInfo(String targetName, String targetType, String targetGuid)
  {
    this.targetName = targetName;
    this.targetType = targetType;
    m_targetGuid = targetGuid;
  }

  public String getTargetName() { return targetName; }
  public String getTargetType() { return targetType; }
  public String getTargetGuid() { return m_targetGuid; }

  /** The listener port of the database, the address with its service (11g broker), its SID and host platform. */
  public String port;
  public String TNSAddressWithService;
  public String SID;
  public String Platform;

  /** An address not of a console target: its machine, port, the database's unique name and domain (an address with its service). */
  public StandbyTargetInfo()
  {
    m_targetGuid = null;
  }

  public String machineName;
  public String DBUniqueName;
  public String DBDomain;
  /** The host's operating system (the host target's property OS). */
  public String OS;
}

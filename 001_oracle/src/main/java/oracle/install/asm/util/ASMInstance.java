package oracle.install.asm.util;

import java.io.File;

import oracle.install.commons.util.Version;

/**
 * An ASM instance: its SID, its home, the host it runs on and its version (UNKNOWN until
 * the details are read). Two instances are the same when SID and home are.
 */
public class ASMInstance
{
  private String sid;
  private File oracleHome;
  private String hostName;
  private Version version = Version.UNKNOWN;

  public ASMInstance(String sid, File oracleHome)
  {
    this.sid = sid;
    this.oracleHome = oracleHome;
  }

  public String getSid()
  {
    return sid;
  }

  public File getOracleHome()
  {
    return oracleHome;
  }

  public String getHostName()
  {
    return hostName;
  }

  public void setHostName(String hostName)
  {
    this.hostName = hostName;
  }

  public Version getVersion()
  {
    return version;
  }

  public void setVersion(Version version)
  {
    this.version = version;
  }

  public boolean equals(Object other)
  {
    if (!(other instanceof ASMInstance))
      return false;
    ASMInstance instance = (ASMInstance)other;
    return sid != null && sid.equalsIgnoreCase(instance.sid)
        && (oracleHome == null ? instance.oracleHome == null : oracleHome.equals(instance.oracleHome));
  }

  public int hashCode()
  {
    return sid == null ? 0 : sid.toUpperCase().hashCode();
  }

  public String toString()
  {
    return sid + " (" + oracleHome + (hostName != null ? ", " + hostName : "") + ")";
  }
}

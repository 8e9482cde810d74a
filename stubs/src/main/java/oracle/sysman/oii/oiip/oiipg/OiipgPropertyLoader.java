// Stand-in for the universal installer's property loader (the maker's installer library): the location of the inventory pointer file.
package oracle.sysman.oii.oiip.oiipg;

/**
 * The installer's properties of this machine.
 */
public class OiipgPropertyLoader
{
  /**
   * The inventory pointer file on UNIX: oracle.installer.invPtrLoc if set, else oraInst.loc in
   * /var/opt/oracle (Solaris, HP-UX) or /etc.
   */
  public static String getUnixPtrFileLoc()
  {
    String loc = System.getProperty("oracle.installer.invPtrLoc");
    if (loc != null && loc.length() > 0)
      return loc;
    String os = System.getProperty("os.name", "").toLowerCase();
    if (os.indexOf("sunos") >= 0 || os.indexOf("hp-ux") >= 0)
      return "/var/opt/oracle/oraInst.loc";
    return "/etc/oraInst.loc";
  }
}

// Stand-in for the universal installer's bootstrap settings (the maker's installer library): where the inventory pointer file is.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

/**
 * The settings the installer starts from.
 */
public class OiipgBootstrap
{
  /**
   * The inventory pointer file (oraInst.loc) that names the central inventory: the file given by
   * oracle.installer.invPtrLoc, else the platform's (/var/opt/oracle on Solaris and HP-UX, /etc
   * elsewhere).
   */
  public String getDefaultLocationFileLoc()
  {
    return OiipgPropertyLoader.getUnixPtrFileLoc();
  }

  /**
   * Whether the installer must ask for the group of a new central inventory: on UNIX, while no
   * inventory pointer file names one.
   */
  public boolean isUnixGroupNeeded()
  {
    return File.separatorChar == '/' && !new File(getDefaultLocationFileLoc()).isFile();
  }
}

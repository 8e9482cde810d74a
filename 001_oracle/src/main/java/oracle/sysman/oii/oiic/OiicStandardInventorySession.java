package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * A session of a tool (its name and version) on the central inventory of this host. Starting it
 * reads the inventory; with a lock mode above 0 it also holds a shared lock of the inventory file
 * until the session ends, which fails while another session (an installer writing the inventory)
 * holds it.
 */
public class OiicStandardInventorySession
{
  private final String m_name;
  private final String m_version;
  private OiiiInstallAreaControl m_areaControl;
  private RandomAccessFile m_lockFile;
  private FileLock m_lock;

  public OiicStandardInventorySession(String name, String version)
  {
    m_name = name;
    m_version = version;
  }

  public void initSession(int lockMode)
    throws OiiiInventoryDoesNotExistException, OiitTargetLockNotAvailableException, IOException
  {
    OiiiInstallInventory inventory = OiiiInstallInventory.getCentralInventory();
    if (inventory == null)
      throw new OiiiInventoryDoesNotExistException("No central inventory through "
                                                   + OiiiInstallInventory.getInventoryPointer());
    if (lockMode > 0)
    {
      File xml = new File(new File(inventory.getLocation(), "ContentsXML"), "inventory.xml");
      m_lockFile = new RandomAccessFile(xml, "r");
      m_lock = m_lockFile.getChannel().tryLock(0, Long.MAX_VALUE, true);
      if (m_lock == null)
      {
        m_lockFile.close();
        m_lockFile = null;
        throw new OiitTargetLockNotAvailableException("The inventory " + inventory.getLocation()
                                                      + " is locked; " + m_name + " " + m_version
                                                      + " cannot use it");
      }
    }
    m_areaControl = new OiiiInstallAreaControl(inventory);
  }

  public OiiiInstallAreaControl getInstallAreaControl()
  {
    return m_areaControl;
  }

  public void endSession()
  {
    m_areaControl = null;
    try
    {
      if (m_lockFile != null)
        m_lockFile.close();
    }
    catch (IOException e)
    {
      // the lock goes with the file; nothing is left to release
    }
    m_lockFile = null;
    m_lock = null;
  }
}

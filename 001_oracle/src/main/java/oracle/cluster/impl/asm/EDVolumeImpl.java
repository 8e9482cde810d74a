package oracle.cluster.impl.asm;

import oracle.cluster.asm.EDVolume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.ESCLIUtil;
import oracle.cluster.util.AlreadyAttachedException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotAttachedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A volume of a vault of the vault storage, managed through its command line (ESCLIUtil); the
 * volume device is known once the volume is attached.
 */
public class EDVolumeImpl implements EDVolume
{
  private final String m_name;
  private final String m_vault;
  private String m_device;

  public EDVolumeImpl(String name, String vault)
  {
    this(name, vault, null);
  }

  /**
   * @param device the volume device of an attached volume, null when it is not attached
   */
  public EDVolumeImpl(String name, String vault, String device)
  {
    m_name = name;
    m_vault = vault;
    m_device = (device == null || device.trim().isEmpty()) ? null : device.trim();
  }

  public String getName()
  {
    return m_name;
  }

  public String getVault()
  {
    return m_vault;
  }

  public void create(int sizeMB) throws AlreadyExistsException, VolumeException
  {
    try
    {
      new ESCLIUtil().createVolume(m_name, m_vault, sizeMB);
      Trace.out("created volume " + m_vault + "/" + m_name + " of " + sizeMB + " MB");
    }
    catch (CmdToolUtilException e)
    {
      throw new VolumeException(e);
    }
  }

  public void attach() throws AlreadyAttachedException, NotExistsException, VolumeException
  {
    try
    {
      m_device = new ESCLIUtil().attachVolume(m_name, m_vault);
    }
    catch (CmdToolUtilException e)
    {
      throw new VolumeException(e);
    }
  }

  public String getVolumeDevice() throws NotAttachedException, VolumeException
  {
    if (m_device == null)
    {
      throw new NotAttachedException(m_vault + "/" + m_name);
    }
    return m_device;
  }

  /** the volume device, null while the volume is not attached */
  public String attachedDevice()
  {
    return m_device;
  }

  public void remove() throws AlreadyAttachedException, NotExistsException, VolumeException
  {
    try
    {
      new ESCLIUtil().removeVolume(m_name, m_vault);
    }
    catch (CmdToolUtilException e)
    {
      throw new VolumeException(e);
    }
  }

  @Override
  public String toString()
  {
    return m_vault + "/" + m_name + (m_device == null ? "" : " (" + m_device + ")");
  }
}

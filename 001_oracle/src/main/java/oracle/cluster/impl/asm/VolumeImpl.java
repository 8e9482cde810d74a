/*
 * Wraps a clusterware resource named in the form ora.DG.VOLUME.advm as an ASM volume. The
 * constructor splits the resource name into upper-cased disk group and volume names. The accessors
 * read VOLUME_DEVICE and GH_CREATED from the resource on every call. Clusterware and ASM failures
 * are rethrown as VolumeException, except NotExistsException, which passes through unchanged.
 */
package oracle.cluster.impl.asm;

import java.util.regex.Pattern;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.NotExistsException;

/**
 * An ASM volume, the resource "ora.DG.VOLUME.advm" (VOLUME_DEVICE, GH_CREATED).
 */
public class VolumeImpl extends SoftwareModuleImpl implements Volume
{
  private final String m_diskGroup;
  private final String m_volume;

  /**
   * Throws before any name field is set if the resource name is not a volume name. For example,
   * ora.data.vol1.advm gives disk group DATA, volume VOL1 and display name DATA.VOL1.
   */
  VolumeImpl(CRSResourceImpl res) throws VolumeException
  {
    m_crsResource = res;
    m_name = res.getName();
    String[] dgVol = getUserAssignedNames(m_name);
    m_diskGroup = dgVol[0];
    m_volume = dgVol[1];
    m_displayName = m_diskGroup + "." + m_volume;
  }

  /** "ora." + DG + "." + VOLUME + ".advm" */
  public static String getResourceName(String dgName, String volName)
  {
    // Upper-cases both names, so the result has the same form that getUserAssignedNames returns.
    return "ora." + dgName.toUpperCase() + "." + volName.toUpperCase() + "." + ResourceLiterals.ADVM.toString();
  }

  /**
   * @return the disk group and the volume of a volume's resource name
   * @throws VolumeException if it is no volume's name
   */
  public static String[] getUserAssignedNames(String resName) throws VolumeException
  {
    // Pattern.quote makes the dot literal, since a bare "." regex would match every character. A
    // disk group or volume name that contains a dot gives more than four parts and is rejected.
    String[] v = resName.split(Pattern.quote("."));
    if (v.length != 4 || !"ora".equalsIgnoreCase(v[0]) || !ResourceLiterals.ADVM.toString().equalsIgnoreCase(v[3]))
    {
      throw new VolumeException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.Volume.NAME.name(), resName);
    }
    return new String[] {v[1].toUpperCase(), v[2].toUpperCase()};
  }

  /**
   * NotExistsException is rethrown as it is, so callers can still tell a missing resource apart.
   * Other SoftwareModuleException failures are narrowed to VolumeException.
   */
  @Override
  public CRSResource crsResource() throws NotExistsException, VolumeException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new VolumeException(e);
    }
  }

  /**
   * A null attribute value becomes the empty string and other values are trimmed. So
   * getVolumeDevice never returns null, and isGHCreated can compare against an exact "1".
   */
  private String attr(String name) throws VolumeException
  {
    try
    {
      String v = m_crsResource.getAttribute(name).getValue();
      return v == null ? "" : v.trim();
    }
    catch (CRSException e)
    {
      throw new VolumeException(e);
    }
  }

  public String getDiskGroup()
  {
    return m_diskGroup;
  }

  public String getVolumeName()
  {
    return m_volume;
  }

  public String getVolumeDevice() throws VolumeException
  {
    return attr(ResourceType.Volume.VOLUME_DEVICE.name());
  }

  /** GH_CREATED is 1 for a volume the provisioning server made */
  public boolean isGHCreated() throws VolumeException
  {
    return "1".equals(attr(ResourceType.Volume.GH_CREATED.name()));
  }

  public void ntGrantAclsForTransparentHA() throws VolumeException
  {
    try
    {
      // Delegates to the static ASMImpl helper with this volume's own resource and wraps its
      // ASMException.
      ASMImpl.ntGrantAclsForTransparentHA(m_crsResource);
    }
    catch (ASMException e)
    {
      throw new VolumeException(e);
    }
  }
}

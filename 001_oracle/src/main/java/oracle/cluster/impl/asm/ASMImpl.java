package oracle.cluster.impl.asm;

import java.util.regex.Pattern;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;

/**
 * The ASM instances, the clusterware resource "ora.asm": CARDINALITY says how many run
 * ("%CRS_HUB_SIZE%": one on each hub node).
 */
public class ASMImpl extends SoftwareModuleImpl implements ASM
{
  protected final ResourceAttribute m_nameAttr;

  public ASMImpl(ResourceAttribute nameAttr) throws ASMException
  {
    String[] value = nameAttr.getValue().split(Pattern.quote("."));
    if (value.length != 2 || !"ora".equalsIgnoreCase(value[0]))
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.LocalASM.NAME.name(), nameAttr.getValue());
    }
    m_nameAttr = nameAttr;
    m_name = nameAttr.getValue();
    m_displayName = value[1];
    try
    {
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(nameAttr);
    }
    catch (NotExistsException nee)
    {
      // not registered: crsResource() says so
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /** "ora.asm" */
  public static String getResourceName()
  {
    return ResourceLiterals.ASM_RES_NAME.toString();
  }

  @Override
  public CRSResource crsResource() throws NotExistsException, ASMException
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
      throw new ASMException(e);
    }
  }

  protected String attr(String name) throws ASMException
  {
    try
    {
      ResourceAttribute a = ((CRSResourceImpl) crsResource()).getAttribute(name);
      return a.getValue() == null ? "" : a.getValue().trim();
    }
    catch (NotExistsException | CRSException e)
    {
      throw new ASMException(e);
    }
  }

  public int getCount() throws ASMException
  {
    String card = attr(ResourceType.ClusterASM.CARDINALITY.name());
    if (card.isEmpty() || card.startsWith("%"))
    {
      return -1;
    }
    try
    {
      return Integer.parseInt(card);
    }
    catch (NumberFormatException e)
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterASM.CARDINALITY.name(), card);
    }
  }

  /** ASM is on Exascale volumes when its SPFILE is kept on one (an "@" vault path) */
  public boolean isOnEDV() throws ASMException
  {
    return attr(ResourceType.ClusterASM.SPFILE.name()).startsWith("@");
  }

  /** where ASM runs for this cluster (PRESENCE: legacy, local, remote ...); legacy when unset */
  public ASMPresence getPresence() throws ASMException
  {
    String presence = attr(ResourceType.ClusterASM.PRESENCE.name());
    if (presence.isEmpty())
    {
      return ASMPresence.LEGACY;
    }
    try
    {
      return ASMPresence.getEnumMember(presence);
    }
    catch (EnumConstNotFoundException e)
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterASM.PRESENCE.name(), presence);
    }
  }

  /** ASM's SPFILE */
  public String getSPFile() throws ASMException
  {
    return attr(ResourceType.ClusterASM.SPFILE.name());
  }

  /** ASM's password file (PWFILE) */
  public String getPWFile() throws ASMException
  {
    return attr(ResourceType.ClusterASM.PWFILE.name());
  }

  /** the backup of ASM's password file (PWFILE_BACKUP) */
  public String getPWFileBackup() throws ASMException
  {
    return attr(ResourceType.ClusterASM.PWFILE_BACKUP.name());
  }
}

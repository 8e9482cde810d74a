/*
 * Wraps the clusterware network storage service resource, whose name is always "ora." plus a fixed
 * literal. Its only lookup takes the device stored in STABLE_STORAGE and asks the ASM factory for
 * the ACFS file system on it.
 */
package oracle.cluster.impl.hanfs;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.hanfs.NFSService;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.NotExistsException;

/**
 * The network storage service "ora.netstorageservice" of the type ora.netstorageservice.type;
 * STABLE_STORAGE holds the volume device of the ACFS file system it keeps its state on.
 */
public class NFSServiceImpl extends SoftwareModuleImpl implements NFSService
{
  public NFSServiceImpl(CRSResourceImpl res)
  {
    m_crsResource = res;
    m_name = res.getName();
    // The display name is the fixed literal, since only one such service is named here.
    m_displayName = ResourceLiterals.NETSTORAGESRV.toString();
  }

  public static String getResourceName()
  {
    return "ora." + ResourceLiterals.NETSTORAGESRV;
  }

  public AsmClusterFileSystem getAsmClusterFileSystem() throws SoftwareModuleException
  {
    try
    {
      // A missing attribute and an unknown file system both surface as SoftwareModuleException.
      return ASMFactory.getInstance().getAsmClusterFileSystem(
          m_crsResource.getAttribute(ResourceType.NetStorageService.STABLE_STORAGE.name()).getValue());
    }
    catch (CRSException | NotExistsException e)
    {
      throw new SoftwareModuleException(e);
    }
  }
}

package oracle.cluster.impl.asm;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceNames;
import oracle.cluster.impl.crs.ResourceType;

/**
 * An ASM cluster file system, the resource "ora.DG.VOLUME.acfs" (MOUNTPOINT_PATH,
 * VOLUME_DEVICE).
 */
public class AsmClusterFileSystemImpl extends AsmBaseFileSystemImpl implements AsmClusterFileSystem
{
  AsmClusterFileSystemImpl(CRSResourceImpl res) throws AsmClusterFileSystemException
  {
    super(res);
  }

  /** "ora." + DG + "." + VOLUME + ".acfs" */
  public static String getResourceName(String dgName, String volName) throws CRSException
  {
    return ResourceNames.getACFSResourceName(dgName, volName);
  }

  /** GH_CREATED is 1 for a file system the provisioning server made */
  public boolean isGHCreated() throws AsmClusterFileSystemException
  {
    return "1".equals(attr(ResourceType.AsmClusterFileSystem.GH_CREATED.name()));
  }

  public void ntGrantAclsForTransparentHA() throws AsmClusterFileSystemException
  {
    try
    {
      ASMImpl.ntGrantAclsForTransparentHA(m_crsResource);
    }
    catch (ASMException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
  }

  /** modifies a file system mounted on every node (a local resource) */
  public void modifyLocalResource(FileSystemOptionalArgs args) throws AsmClusterFileSystemException
  {
    modify(args, false);
  }
}

package oracle.cluster.impl.asm;

import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.FileSystem;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceType;

/**
 * A file system of another type than ACFS, the cluster resource "ora.DG.VOLUME.fs" of the type
 * ora.fs.type (FS_TYPE: ext4, xfs ...).
 */
public class FileSystemImpl extends AsmBaseFileSystemImpl implements FileSystem
{
  FileSystemImpl(CRSResourceImpl res) throws AsmClusterFileSystemException
  {
    super(res);
  }

  public String getFSType() throws AsmClusterFileSystemException
  {
    return attr(ResourceType.FS.FS_TYPE.name());
  }
}

package oracle.cluster.hanfs;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;

/**
 * The network storage service of NFS exports, with an ACFS file system as its stable storage.
 */
public interface NFSService extends NetStorageService
{
  public AsmClusterFileSystem getAsmClusterFileSystem() throws SoftwareModuleException;
}

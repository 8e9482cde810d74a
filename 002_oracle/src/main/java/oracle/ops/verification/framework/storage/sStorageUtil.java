package oracle.ops.verification.framework.storage;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Helpers of the storage classes: the name of a kind of storage and the local host.
 */
public class sStorageUtil implements StorageConstants
{
  public static String getTypeStr(int type)
  {
    switch (type)
    {
      case DISK:
        return "DISK";
      case FILESYSTEM:
        return "FILESYSTEM";
      case NFS:
        return "NFS";
      case ASM:
        return "ASM";
      case ACFS:
        return "ACFS";
      case OCFS2:
        return "OCFS2";
      default:
        return "UNKNOWN";
    }
  }

  public static String getLocalHost()
  {
    return VerificationUtil.getLocalNode();
  }
}

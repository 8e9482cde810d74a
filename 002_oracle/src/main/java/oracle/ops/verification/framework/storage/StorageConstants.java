package oracle.ops.verification.framework.storage;

/**
 * The kinds of storage a location can be on (StorageInfo.getType).
 */
public interface StorageConstants
{
  public static final int UNKNOWN = 0;
  public static final int DISK = 1;
  public static final int NFS = 2;
  public static final int FILESYSTEM = 3;
  public static final int ASM = 4;
  public static final int ACFS = 5;
  public static final int OCFS2 = 6;
}

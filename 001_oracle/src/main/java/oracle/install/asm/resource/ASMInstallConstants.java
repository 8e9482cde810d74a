package oracle.install.asm.resource;

/**
 * Constants includes all error constants for ASM.
 */
public interface ASMInstallConstants {
  /**
   * The resource bundle containing the string resources
   */
  public static final String STRING_RESOURCE_BUNDLE = "oracle.install.asm.resource.StringResourceBundle";
  
  /**
   * The resource bundle containing the ASM Error string resources
   */
  public static final String ASM_ERROR_RES_ID = "oracle.install.asm.resource.ASMErrorResID";

  /**
   * This will limit the size of disk string to be supplied for KFOD command.
   */
  public static final int ANALYZE_DISKS_LIMIT = 500;

  /**
   * This defines diskgroup type (Type of Diskgroup)
   */
  public enum DiskgroupType {PRIMARY_DG, GIMR_DG};

  /**
   * This will control minimum disk storage needed for Diskgroup
   */
  public static final int CRS_ASM_OCR_STORAGE_MIN_SIZE_REQUIRED = 500;
  /**
   * A separate minimum from the OCR limit above; both are whole numbers, and the same sizing code
   * has to read them in the same unit.
   */
  public static final int CRS_ASM_VDSK_STORAGE_MIN_SIZE_REQUIRED = 300;

  /**
   * These constants are algorithmic constants used to compute storage requirements.
   */
  public static final int ASM_OCR_STORAGE_METADATA_AUSIZE_MULTIPLIER = 15;
  /**
   * This multiplier is applied per disk, alongside the allocation-unit and node-count multipliers
   * in this group.
   */
  public static final int ASM_OCR_STORAGE_METADATA_DISK_COUNT_MULTIPLIER = 2;
  /**
   * This multiplier is applied per node; changing it changes the computed requirement for every
   * cluster size.
   */
  public static final int ASM_OCR_STORAGE_METADATA_NODE_COUNT_MULTIPLIER = 132;
}

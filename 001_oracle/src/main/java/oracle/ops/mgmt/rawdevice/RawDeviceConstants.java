package oracle.ops.mgmt.rawdevice;

/**
 * The access levels at which the cluster registry is opened (OCR.init) and the kinds of security
 * of the keys that the configuration tree writes.
 */
public interface RawDeviceConstants
{
  /** opens the registry, making it when it is not there yet */
  static final int INSTALL_LEVEL = 0;
  /** opens an existing registry, as the nodes do when they boot */
  static final int REBOOT_LEVEL = 2;
  /** empties the registry and opens it */
  static final int FORMAT_LEVEL = 4;
  /** opens an existing registry for a multi-threaded client */
  static final int DEFAULT_MT_LEVEL = 7;

  /** security of the keys of the databases, the node applications and the VIP ranges */
  static final int SEC_DATABASE = 2;
  static final int SEC_NODEAPPS = 3;
  static final int SEC_VIPRANGE = 4;
}

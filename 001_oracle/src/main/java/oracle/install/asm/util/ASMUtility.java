package oracle.install.asm.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.cluster.asm.ASMType;
import oracle.install.asm.util.impl.DefaultASMUtility;
import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.util.ProxyFactory;

/**
 * Base class for ASM operations such as disk discovery and ASM instance queries.
 * The shared instance is obtained through ProxyFactory, falling back to
 * DefaultASMUtility when no proxy is available.
 */
public abstract class ASMUtility {
  /**
   * The logger is named after DefaultASMUtility, not this class, so messages from these base
   * methods appear under the default implementation's logger name.
   */
  private static final Logger logger = Logger.getLogger(DefaultASMUtility.class.getName());

  /**
   * Each divisor converts a size given in MB into the named unit. For example, 2048 with GB gives
   * 2.0.
   */
  public enum DiskSizeUnit {
    MB(1),
    GB(1024),
    TB(1024 * 1024),
    /**
     * 1024 * 1024 * 1024 is 1073741824, which is computed as an int and still fits. One more
     * factor of 1024 would overflow before it is widened to double.
     */
    PB(1024 * 1024 * 1024);

    private final double divisor;

    DiskSizeUnit(double divisor) {
      this.divisor = divisor;
    }

    public double getDivisor() {
      return divisor;
    }
  }

  private static ASMUtility instance = null;

  public static ASMUtility getInstance() throws ASMUtilityException {
    if (instance == null) {
      ProxyFactory proxyFactory = ProxyFactory.getInstance();
      // A null proxy falls through to DefaultASMUtility, so getInstance never returns null.
      instance = (ASMUtility) proxyFactory.createProxy(ASMUtility.class);
      if (instance == null)
        instance = new DefaultASMUtility();
      // This runs only once, when the shared instance is first created, for either the proxy or
      // the default.
      instance.init();
    }
    return instance;
  }

  protected ASMUtility() {};

  public void init() throws ASMUtilityException {}

  // Return the default DiscoverString
  public abstract String getDefaultDiscoveryString() throws ASMUtilityException;

  // Discover the disks
  public abstract int shallowFindDisks(String... discoveryStrings) throws ASMUtilityException;

  // Discover the disks
  public abstract List<Disk> findDisks(String... discoveryStrings) throws ASMUtilityException;

  // Discover the disk group name from the disk header
  public abstract List<String> findDiskgroupsFromHeader(String diskPath) throws ASMUtilityException;

  // Details of the ASM instance on the local node
  public abstract ASMInstance getASMInstance() throws ASMUtilityException;

  // Retrieve available diskgroups for an ASM instance
  public abstract List<DiskGroup> getDiskGroups(ASMInstance instance) throws ASMUtilityException;

  // Retrieve available diskgroups for an ASM instance
  public abstract List<DiskGroup> getDiskGroups(String discoveryString) throws ASMUtilityException;

  // Get the disks that are currently assigned to the Diskgroup
  public abstract List<Disk> getDisks(ASMInstance instance, DiskGroup diskGroup)
          throws ASMUtilityException;

  // Is the ASM Instance Alive and up?
  public abstract boolean isAlive(ASMInstance instance) throws ASMUtilityException;

  // Is the ASM instance accessible to the diskgroup operation.
  public abstract boolean isAccessible(ASMInstance instance) throws ASMUtilityException;

  // Get the active ASM clients info
  public abstract List<OracleService> getClientServices(ASMInstance instance)
          throws ASMUtilityException;

  // Gets the Active ASM Clients 
  public abstract List<String> getActiveASMClients(ASMInstance instance)
          throws ASMUtilityException;

  // Stamp (re-label) disks that require re-labelling
  public void stampDisk(Disk... disks) throws ASMUtilityException {
    // Unless a subclass overrides this method, every call fails with DRIVER_NOT_FOUND, even when
    // no disks are passed.
    throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
  }

  /* THIS IS NO-OP by default. 
   */
  public ASMInstance getDetails(ASMInstance instance) throws ASMUtilityException {
    // Returns the argument unchanged, including null.
    return instance;
  }

  public abstract List<ASMInstance> getASMInstances(String... clusterNodes) throws ASMUtilityException;

  /* THIS IS NO-OP by default.
   */
  public List<String> detectASM(boolean isUpgrade, String... clusterNode) throws ASMUtilityException {
    logger.info("ASMUtility.detectASM(): default method called...");
    // Returns null, not an empty list, so callers of this default must check for null.
    return null;
  }

  /* Returns the host names of the ASM instances found on the given nodes.
   */
  public List<String> detectASM(String... clusterNode) throws ASMUtilityException {
    List<String> instances = new ArrayList<String>();
    // getASMInstances must not return null, because iterating over it would then throw. Host names
    // keep the order of the result, and duplicates are kept.
    List<ASMInstance> result = this.getASMInstances(clusterNode);
    for (ASMInstance instance : result) {
      String name = instance.getHostName();
      instances.add(name);
    }
    return instances;
  }

  /* Get disk size with specified Unit
   */
  public static String getFormattedDiskSize (long diskSize, DiskSizeUnit unit) {
    String fmt = "%.1f";
    // String.format uses the default locale, so the decimal separator may be a comma. For example,
    // 1536 with GB gives 1.5.
    return String.format(fmt, (double)diskSize / unit.getDivisor());
  }

  // Return the allowed asm versions for rolling upgrade
  public abstract List<String> getAllowedASMVersionsForRollingUpgrade() throws ASMUtilityException;

  // return ASMInstanceType
  public abstract ASMInstanceType getASMInstanceType(ASMInstance instance) throws ASMUtilityException;

  // Detect the type of ASM that is running in local ASM instance
  public ASMType detectASMType() throws ASMUtilityException {
    // Unless this method is overridden, the ASM type is always reported as LOCAL.
    return ASMType.LOCAL;
  }

  // Discover the disks
  public abstract List<Disk> findDisks(boolean fullScan, String... discoveryStrings) throws ASMUtilityException;

  // Perform disk dicovery on exadata storage grid
  public abstract List<ExadataDisk> findExadataDisks(String[] discoveryStrings)
                               throws ASMUtilityException;

  // This should export all the ASM credentials to input xml file
  public abstract void exportASMCredsToXML(File ASMCredsXMLFile) throws ASMUtilityException;
}

package oracle.install.ivw.db.action;

import java.lang.management.ManagementFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.library.util.DBConstants;

/**
 * The starter database's configuration options page: its memory defaults.
 */
public class ConfigurationOptionsAction {

  private static Logger logger = Logger.getLogger(ConfigurationOptionsAction.class.getName());

  /**
   * Sets the database's allocated memory to its default: DBConstants.DEFAULT_MEMORY_PERCENT of the
   * total physical memory of this host, in MB, but no less than DBConstants.MIN_REQUIRED_MEMORY.
   */
  public static void setDefaultMemoryOptionsInBean(DBInstallSettings dbBean) {
    long physicalMemoryMB =
      ((com.sun.management.OperatingSystemMXBean)ManagementFactory.getOperatingSystemMXBean()).getTotalMemorySize() / (1024 * 1024);
    int defaultMemory =
      (int)Math.max(DBConstants.MIN_REQUIRED_MEMORY, physicalMemoryMB * DBConstants.DEFAULT_MEMORY_PERCENT / 100);
    logger.log(Level.INFO, "Total physical memory " + physicalMemoryMB + " MB, default allocated memory " + defaultMemory + " MB");
    dbBean.setAllocatedMemory(defaultMemory);
  }
}

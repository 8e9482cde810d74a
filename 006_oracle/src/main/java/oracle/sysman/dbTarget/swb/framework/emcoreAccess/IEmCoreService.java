package oracle.sysman.dbTarget.swb.framework.emcoreAccess;

/**
 * All EM core operation interfaces.
 * 
 */
public interface IEmCoreService {
  
  /**
   * database status - instance up.
   */
  public static final int DB_STATUS_INSTANCE_UP = 1;
  
  /**
   * database status - instance down.
   */
  public static final int DB_STATUS_INSTANCE_DOWN = 2;
  
    /**
     * Get database availability status.
     * 
     * @param targetType database target type
     * @param targetName database target name
     * 
     * @return availability status.
     */
  public int getDatabaseStatus(String targetType, String targetName);
  
  /**
   * Get EMDClient for the target.
   * 
   * @param targetType database target type
   * @param targetName database target name
   * @return IEMDClient EMD client access object, or null if no EMD URL is known.
   */
  public IEMDClient getEMDClient(String targetType, String targetName);
}

/*
 * Static checks on an ACFS location, each returning a boolean. Every method first asks
 * FileSystemInfo for an existing directory for the given location, then hands that directory to a
 * clusterware or CVU library call. The permission check and the srvctl check rethrow the library's
 * checked exception wrapped in AssistantException. The ADVM check throws no checked exception and
 * runs only for homes at version 12.2 or higher.
 */
package oracle.assistants.common.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.sysman.assistants.util.OracleHome;

public class ACFSValidationHelper
{
  private static Logger logger = Logger.getLogger(ACFSValidationHelper.class.getName());

  /**
   * Check if the current user has ACFS permission
   * 
   * @param location
   * @param label
   * @return 
   * @throws AssistantException
   */
  public static boolean isUserHavingACFSPermission(String location, String label)
    throws AssistantException
  {
    // Starts true and is set false only when CRSInfo reports that the current user lacks
    // permission.
    boolean havingACFSPermission = true;
    try
    {
      // A UtilException from this helper is caught below and rethrown wrapped in
      // AssistantException.
      Util util = new Util();
      String currentUser = util.getCurrentUser();
      // The permission check uses this directory, not the raw location string.
      final String existingDir = FileSystemInfo.getInstance().getExistingDir(location);
      if(!CRSInfo.getInstance().isUserHavingACFSPermission(existingDir, currentUser))
      {
        havingACFSPermission = false;
      }
      
      return havingACFSPermission;
    }
    catch(UtilException e)
    {
      throw new AssistantException(e);
    }
    
  }
  
  /**
   * Check if ADVM volume is compatible
   * 
   * @param location
   * @param oracleHome
   * @return 
   */
  public static boolean isADVMCompatible(String location, String oracleHome)
  {
    logger.log(Level.INFO, "ACFSValidationHelper::isADVMCompatible method begin..");
    // For homes older than 12.2 no check is made, so the method returns true.
    boolean isCompatible = true;
    OracleHome oracleHomeObj = new OracleHome(oracleHome);
    
    if(oracleHomeObj.isVersion122OrHigher())
    {
      logger.log(Level.INFO, "version is higher or equal of 12201, invoke checkADVMCompatibility method");
      if(!CVUHelper.getInstance().checkADVMCompatibility(FileSystemInfo.getInstance().getExistingDir(location)))
      {
        isCompatible = false;
      }
    }
    else
    {
      logger.log(Level.INFO, "version lower than 12201, skip checkADVMCompatibility method");
    }
    
    return isCompatible;
  }
  
  /**
   * Check if the location is registered with srvctl command
   * 
   * @param crsHome
   * @param location
   * @return 
   * @throws AssistantException
   */
  public static boolean isACFSPathRegisteredWithSRVCTL(String crsHome, String location)
    throws AssistantException
  {
    boolean isRegistered = true;
    // A new ClusterwareInfo is created on each call, and crsHome is passed to it unchanged.
    ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
    try
    {
      // An InstallException from this lookup is rethrown as an AssistantException, so a failed
      // lookup is never reported as false.
      if(!clusterwareInfo.isACFSPathRegistered(crsHome, FileSystemInfo.getInstance().getExistingDir(location)))
      {
        isRegistered = false;
      }
      return isRegistered;
    }
    catch(InstallException e)
    {
      throw new AssistantException(e);
    }
  }
}

/*
 * Wraps Windows registry operations on the local node. Each call uses a new ClusterWindows object,
 * and any ClusterException from the constructor or the call is turned into an InstallException
 * with it as the cause. The delete and read helpers log their arguments at INFO before calling
 * through.
 */
package oracle.install.library.crs;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.util.InstallException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;

public class WinCRSInfo {

    private static final Logger logger =
        Logger.getLogger(WinCRSInfo.class.getName());

    /**
     * Returns the ClusterWindows answer for the key; a failure comes back as an InstallException,
     * not as false.
     */
    public static boolean regKeyExistsOnLocalNode(String key) throws InstallException {
            try {
                ClusterWindows clusterWindows = new ClusterWindows();
                return clusterWindows.regKeyExistsOnNode(key);
            } catch (ClusterException e) {
                throw new InstallException(e);
            }
    }
    
    
    /**
     * Removes subKey under key. A constructor failure is logged and rethrown before any registry
     * change; a failed delete is logged and rethrown as an InstallException.
     */
    public static void deleteRegKeyOnLocalNode(String key, String subKey) throws InstallException {
        ClusterWindows clusterWindows = null;
        
        try {
            clusterWindows = new ClusterWindows();
        } catch (ClusterException e) {
            logger.log(Level.INFO, "Exception from ClusterWindows constructor.",
                       e);
            throw new InstallException(e);
        }
        
        if (clusterWindows != null) {
            logger.log(Level.INFO, "key: " + key);
            logger.log(Level.INFO, "subKey: " + subKey);
            
            try {
                clusterWindows.deleteRegKeyOnNode(key, subKey);
                logger.log(Level.INFO, 
                           "Called WinCRSInfo.deleteRegKeyOnNode");
                } catch (ClusterException e) {
                    logger.log(Level.INFO, "Exception from ClusterWindows.deleteRegKeyOnNode.", 
                               e);
                throw new InstallException(e);
            }
        }
    }
    
    /**
     * Follows the same steps as deleteRegKeyOnLocalNode but removes the named value under key
     * instead of a subkey.
     */
    public static void deleteRegValueOnLocalNode(String key, String value) throws InstallException {
        ClusterWindows clusterWindows = null;
        
        try {
            clusterWindows = new ClusterWindows();
        } catch (ClusterException e) {
            logger.log(Level.INFO, "Exception from ClusterWindows constructor.",
                       e);
            throw new InstallException(e);
        }
        
        if (clusterWindows != null) {
            logger.log(Level.INFO, "key: " + key);
            logger.log(Level.INFO, "value: " + value);
            
            try {
                clusterWindows.deleteRegValueOnNode(key, value);
                logger.log(Level.INFO, 
                           "Called WinCRSInfo.deleteRegValueOnNode");
                } catch (ClusterException e) {
                    logger.log(Level.INFO, "Exception from ClusterWindows.deleteRegValueOnNode.", 
                               e);
                throw new InstallException(e);
            }
        }
    }
    
    /**
     * Reads the string data of the named value under key, passing the literal node name
     * "localnode". A constructor failure goes through the same catch, so it is logged under the
     * getRegStringDataOnNode message.
     */
    public static String getRegStringData(String key, String value) throws InstallException {
        
        try {
            ClusterWindows clusterWindows = new ClusterWindows();
 
            logger.log(Level.INFO, "key: " + key);
            logger.log(Level.INFO, "value: " + value);
            
            return clusterWindows.getRegStringDataOnNode(key, value, 
                                                         "localnode");
        } catch (ClusterException e) {
            logger.log(Level.INFO, "Exception from ClusterWindows.getRegStringDataOnNode.",
                       e);
            throw new InstallException(e);
        }
    }
}

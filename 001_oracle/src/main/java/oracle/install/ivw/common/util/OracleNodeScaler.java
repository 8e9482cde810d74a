/*
 * Reads an ORACLE_HOME value from the command-line arguments and checks that home against the
 * inventory. It then starts a node-scaling driver for each component installed there. The CRS and
 * DB drivers are loaded by class name through Application.getInstance. Each one's startup gets its
 * matching application and flow config resources plus the unchanged argument array. If the home
 * holds both oracle.crs and oracle.server, both drivers are started in turn, CRS first. Missing or
 * unknown homes are logged at SEVERE, and exceptions from the inventory checks or startup go to
 * ExceptionManager.
 */
package oracle.install.ivw.common.util;

import java.io.File;
import java.util.logging.Logger;

import oracle.install.commons.driver.common.NodeScaler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.lcm.api.Inventory;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.library.util.InstallException;

public class    OracleNodeScaler extends NodeScaler {

    private static Logger logger = Logger.getLogger(OracleNodeScaler.class.getName());
    /**
     * Holds the driver from the latest startup; when both components are installed, the DB driver
     * overwrites the CRS one.
     */
    private static NodeScaler scaler;

    
    /**
     * Classpath resource paths handed to startup as the application config and flow config pair
     * for the DB or CRS driver.
     */
    public static final String DB_FLOW_CONFIG = "/oracle/install/ivw/db/resource/db-nodescaler-flow-config.xml";
    public static final String CRS_APPLICATION_CONFIG = "/oracle/install/ivw/crs/resource/crs-nodescaler-application-config.xml";
    public static final String CRS_FLOW_CONFIG = "/oracle/install/ivw/crs/resource/crs-nodescaler-flow-config.xml";
    public static final String DB_APPLICATION_CONFIG = "/oracle/install/ivw/db/resource/db-nodescaler-application-config.xml";
    
    public static void main(String[] args) {

        String oracleHome = "";

        // The first argument containing ORACLE_HOME anywhere in its text wins, and later ones are
        // ignored.
        for (String arg : args) {
            if (arg.contains("ORACLE_HOME")) {
                String[] parts = arg.split("=");
                // Only the piece after the first '=' is kept: "ORACLE_HOME=/u01/db" gives
                // "/u01/db", "ORACLE_HOME=/a=b" gives "/a", and a bare "ORACLE_HOME" gives an
                // empty value that fails the check below.
                oracleHome = parts.length > 1 ? parts[1] : "";
                break;
            }

        }
        if (!StringUtils.isNullOrBlank(oracleHome)) {
            File homeDir = new File(oracleHome);
            if (homeDir.exists()) {
                try {
                    // Check if home is part of inventory
                    Inventory inv = InstallManager.getInventory();
                    // A clean machine has no inventory to check the home against, so no driver is
                    // started.
                    if (!inv.isCleanMachine()) {
                        if (!inv.isHomeExists(oracleHome)) {
                            String invLoc = inv.getDefaultInventory(); 
                            // A home the inventory does not know aborts before any driver starts;
                            // the error carries the default inventory location and is handled in
                            // the catch below.
                            throw new InstallException(CommonErrorCode.ADD_NODE_LOCAL_HOME_NOT_IN_INVENTORY, invLoc);
                        }
                        
                        if(inv.isComponentInstalled(oracleHome, "oracle.crs")){
                            Class clazz = Class.forName("oracle.install.ivw.crs.driver.CRSNodeScaler");
                            // startup is skipped when no instance comes back from getInstance.
                            scaler = (NodeScaler) Application.getInstance(clazz);
                            if (scaler != null)
                                scaler.startup(CRS_APPLICATION_CONFIG, CRS_FLOW_CONFIG, args);     
                        }
                        
                        if(inv.isComponentInstalled(oracleHome, "oracle.server")){
                            Class clazz = Class.forName("oracle.install.ivw.db.driver.DBNodeScaler");
                            scaler = (NodeScaler) Application.getInstance(clazz);
                            if (scaler != null)
                                scaler.startup(DB_APPLICATION_CONFIG, DB_FLOW_CONFIG, args);     
                        }
                            
                    } else {
                        logger.severe("Inventory does not exist.");
                    }
                } catch (Exception e) {
                    // Inventory lookups, class loading and driver startup failures all end here
                    // instead of escaping main.
                    ExceptionManager.handle(e);
                }
            } else {
                logger.severe("Oracle home is null or does not exist.");
            }
        } else {
            logger.severe("Oracle home is null or empty.");
        }
    }
}

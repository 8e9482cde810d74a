/*
 * Builds the root scripts to run after a gold-image database setup. On non-Windows platforms it
 * first builds an orainstRoot.sh entry, taking the script and its nodes from the clone setup job
 * or deriving the path from the default inventory. It adds remote nodes without an inventory, and
 * the local host when no local inventory exists. It then adds ORACLE_HOME/root.sh for every node
 * in the complete list. The two constructors differ only in which setup job the parent receives:
 * the clone job, or the add-node job with the clone job kept for the orainstRoot.sh lookup.
 */
package oracle.install.ivw.db.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.StringUtils;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.job.DBRootScriptJob;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

class DBImageRootScriptJob extends DBRootScriptJob 
{

  /**
   * Consulted only to find orainstRoot.sh and its nodes. It may be null, in which case the script
   * path is derived from the inventory.
   */
  private SetupJob cloneSetupJob;
  private SetupJob addNodeSetupJob;
  /**
   * When null or empty, no remote nodes are checked and no root.sh entry is produced.
   */
  private List<String> completeNodelist;

  private static Logger logger = Logger.getLogger(DBImageRootScriptJob.class.getName());
  

  /**
   * Constructor
   * 
   * @param cloneSetupJob
   * @param description
   * @param executeScripts
   * @param setupBean
   * @param message
   * @param completeNodelist The complete crs node list
   */
  public DBImageRootScriptJob(SetupJob cloneSetupJob, String description, 
                              boolean executeScripts, DBSetupBean setupBean,
                              String message, List<String> completeNodelist) 
  {
    // The parent receives the clone job here, and addNodeSetupJob stays null.
    super(cloneSetupJob, description, executeScripts, setupBean, message);
    this.cloneSetupJob     = cloneSetupJob;
    this.completeNodelist  = completeNodelist;
  }

  /**
   * Constructor
   * 
   * @param cloneSetupJob
   * @param addNodeSetupJob
   * @param description
   * @param executeScripts
   * @param setupBean
   * @param message
   * @param completeNodelist The complete crs node list
   */
  public DBImageRootScriptJob(SetupJob cloneSetupJob, SetupJob addNodeSetupJob, 
                              String description, boolean executeScripts, 
                              DBSetupBean setupBean, String message, 
                              List<String> completeNodelist) 
  {
    super(addNodeSetupJob, description, executeScripts, setupBean, message);
    this.cloneSetupJob     = cloneSetupJob;
    this.addNodeSetupJob   = addNodeSetupJob;
    this.completeNodelist  = completeNodelist;
  }

  /**
   * This method is responsible to provide the oiifmIRootShInfo of root script in
   * form of oiifmRootShInfo
   * @return OiifmIRootShInfo[]
   */
  @Override
  public OiifmIRootShInfo[] getRootScripts() 
  {
    // The orainstRoot.sh entry is always added before root.sh, so callers see it first.
    List<OiifmIRootShInfo> finalRootScriptList = new ArrayList<OiifmIRootShInfo>();
    // orainstRoot.sh script is required only for unix
    if (!PlatformInfo.getInstance().isWindows()) 
    {
      List<String> nodeList = new ArrayList<String>();
      String oraInstScript  = null;

      // getting oraInst script and node list from clone setup job
      if (cloneSetupJob != null) 
      {
        OiifmIRootShInfo[] cloneRootScripts = cloneSetupJob.getRootScripts();
        
        if (cloneRootScripts != null) 
        {
          // only the first orainstRoot.sh is taken
          for (OiifmIRootShInfo cloneRootScript : cloneRootScripts) 
          {
            if (cloneRootScript != null) 
            {
              String rootScriptName = cloneRootScript.getRootShLocation();
              String[] nodes        = cloneRootScript.getNodeList();

              // A substring match, so any path containing the name, such as
              // /u01/app/oraInventory/orainstRoot.sh, qualifies.
              if (rootScriptName.contains("orainstRoot.sh")) 
              {
                oraInstScript = rootScriptName;
                // The clone job's nodes seed the list, and the later steps only append to it or
                // insert at its front.
                nodeList.addAll(Arrays.asList(nodes));
                break;
              }
            }
          }
        }
      }

      // if the clone setup job did not provide orainstRoot.sh,
      // derive its location from the default inventory location
      if (oraInstScript == null) 
      {
        logger.log(Level.INFO, "Script orainstRoot.sh is null, will be determined " + "with the inventory location.");
        String invLoc = InventoryInfo.getInstance().getDefaultInventoryLoc();
        String oraInstScriptName = "orainstRoot.sh";

        logger.log(Level.INFO, "Inventory location: " + invLoc);
        logger.log(Level.INFO, "orainst root script name: " + oraInstScriptName);
        // With a default inventory of /u01/app/oraInventory, this gives
        // /u01/app/oraInventory/orainstRoot.sh.
        oraInstScript = invLoc + File.separator + oraInstScriptName;
      }

      logger.log(Level.INFO, "Script orainstRoot.sh location: " + oraInstScript);
      // adding the remote nodes for which inventory does not exist yet
      if (completeNodelist != null && !completeNodelist.isEmpty()) 
      {
        for (String node : completeNodelist) 
        {
          // The local host is skipped here; the local inventory check below decides whether it is
          // added.
          if (!MachineInfo.getInstance().isLocalHost(node)) 
          {
            boolean isInventoryExists = false;
            RemoteInventoryInfo rii = null;
            rii = RemoteInventoryInfo.getInstance(node);
            // When no inventory information is returned, isInventoryExists stays false, so the
            // node is added as if it had no inventory.
            if (rii != null) 
            {
              isInventoryExists = rii.isInventoryExists();
            }
            else 
            {
              logger.log(Level.WARNING, "Could not get the inventory information " +
                                        "from node: " + node);
            }
            if (!isInventoryExists) 
            {
              nodeList.add(node);    
            }
          }
        }
      }
      if (!InventoryInfo.getInstance().isInventoryExist())
      {
        String localhostname = MachineInfo.getInstance().getLocalMachineName();
        // The check ignores case. The local host goes to index 0, so for nodeList [node2] and
        // local host node1 the result is [node1, node2].
        if (!StringUtils.containsIgnoreCase(nodeList, localhostname)) 
        {
          nodeList.add(0, localhostname);
        }
      }   
      // No orainstRoot.sh entry is produced when no node needs it.
      if (nodeList.size() > 0) 
      {
        finalRootScriptList.add(new OiifmRootShInfo(oraInstScript, nodeList.
                                                toArray(new String[0])));
      }
    }

      // Runs on every platform, Windows included. With ORACLE_HOME /u01/home and nodes [n1, n2],
      // this gives one entry, /u01/home/root.sh, on n1 and n2.
      if (completeNodelist != null && !completeNodelist.isEmpty()) 
      {
        String oracleHome = System.getProperty("ORACLE_HOME");
            finalRootScriptList.add(new OiifmRootShInfo(oracleHome + File.separator + "root.sh", completeNodelist
          .toArray(new String[0])));
      }
    // Returns an empty array, never null, when nothing applies.
    return finalRootScriptList.toArray(new OiifmRootShInfo[0]);
  }
}

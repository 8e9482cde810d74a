/*
 * Builds the prerequisite checks for the database install page and configures the cluster
 * verification helper (CVU) before they run. getProductVerificationTasks may mark the install as
 * RAC when stand-alone mode finds target nodes. It copies install settings into CVU variables
 * through setCVUVariables, points CVU at a prereq XML chosen from the auto-update settings, and
 * returns either multi-node tasks built from short host names or single-instance tasks.
 * isFixupScritpExecSupported decides whether fixup scripts may run as root; when they may,
 * setCVURootExecInfo passes the root execution details to CVU.
 */
package oracle.install.ivw.db.action;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.Application;
import oracle.install.ivw.common.action.CommonPrereqAction;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.library.util.cvu.CVUHelper;

@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class PrereqAction extends CommonPrereqAction {
  private static final Logger logger =
    Logger.getLogger(PrereqAction.class.getName());

  public PrereqAction() {
    super();
  }

  public List<VerificationTask> getProductVerificationTasks(FlowContext flowContext) throws VerificationException {
    List<VerificationTask> tasks = null;
    AutoUpdatesInstallSettings autoBean =
      flowContext.getBean(AutoUpdatesInstallSettings.class);

    CVUHelper cvu = CVUHelper.getInstance();
    DBInstallSettings bean = flowContext.getBean(DBInstallSettings.class);

    // In stand-alone mode a non-empty node list marks the install as RAC and stores the nodes,
    // which sends control into the RAC branch below. A null or empty list leaves the bean
    // unchanged.
    if(isStandalone()) {    
      String[] nodes = getTargetNodes();
      if(nodes != null && nodes.length>0) {
        bean.setRACinstall(true);
        bean.setListOfSelectedNodes(nodes);
      }
    }

    // Variables and the prereq XML location are set before any task list is requested from CVU.
    setCVUVariables(flowContext, cvu);

    // The XML location depends on whether updates are applied and where patches were downloaded.
    // If CVU rejects the path, only a warning is logged and the method continues.
    String defaultFile =
      CVUHelper.getPrereqXML(autoBean.isApplyUpdates(),
                             autoBean.getPatchDownloadLocation());
    try {
      cvu.setPreReqXmlFile(defaultFile);
      logger.log(Level.INFO, "CVU PREREQ LOCATION SET TO: " + defaultFile);
    } catch (InvalidPathException e) {
      logger.log(Level.WARNING,
                 "Exception occurred while setting the custom prereq xml file");
    }

    if (bean.isRACinstall()) {
      String[] nodes = bean.getListOfSelectedNodes();     
      // The trimming works on a copy, so the array held in the bean keeps the full names. A null
      // node list becomes an empty array that is still passed to CVU.
      String[] nodeList = (nodes != null) ? new String[nodes.length] : new String[0];
      if ((nodes != null) && (nodes.length > 0)) {
        for (int i = 0; i < nodes.length; i++) {
          nodeList[i] = nodes[i];
          // CVU expects short host names
          if(nodeList[i].indexOf(".") != -1) {
              logger.log(Level.INFO, "Trimming the domain name in the node : "+nodeList[i]);
              nodeList[i] = nodeList[i].substring(0,nodeList[i].indexOf("."));
          }
          
        }
      }
      logger.log(Level.INFO, "Nodelist passed to CVU : " + Arrays.toString(nodeList));
      PrereqChecker.getInstance().setNodes(nodeList);
      tasks = cvu.getPreReqTasksForDBInst(nodeList);
    }
    else {
      // Clearing the nodes means no node list from an earlier RAC pass is left in PrereqChecker
      // for a single-instance check.
      PrereqChecker.getInstance().setNodes(null);
      tasks = cvu.getPreReqTasksForSIDBInst();
    }

    return tasks;
  }
  
  /**
   * Runs the common variable setup first with the client-install flag false, then adds
   * database-specific values on top. When the context holds no DBSetupBean, only the
   * -executePrereqs flag below is applied.
   */
  public void setCVUVariables(FlowContext flowContext, CVUHelper cvu) 
    throws VerificationException {
    
    DBSetupBean dbSetupBean = flowContext.getBean(DBSetupBean.class);

    if (dbSetupBean != null) {
      DBInstallSettings dbBean = dbSetupBean.getDBInstallSettings();
      boolean bSet_CLIENT_INSTALL = false;
      
      super.setCVUVariables(flowContext, dbBean, bSet_CLIENT_INSTALL, cvu);

      if(dbBean != null) {
          // Each group variable is set only when its name is non-blank. OPER_GROUP is the only one
          // cleared when blank; every other group keeps whatever value CVU already held.
          if(!(dbBean.getDbaGroupNameUsed() == null) && dbBean.getDbaGroupNameUsed().trim().length() > 0)
          {
              cvu.setVariableValue("DBA_GROUP", dbBean.getDbaGroupNameUsed());
          }
          if(!(dbBean.getOperGroupNameUsed() == null) && dbBean.getOperGroupNameUsed().trim().length() > 0)
          {
            cvu.setVariableValue("OPER_GROUP", dbBean.getOperGroupNameUsed());
          } else {
            cvu.clearVariableValue("OPER_GROUP");
          }
          
          if(!(dbBean.getBackupGroupNameUsed() == null) && dbBean.getBackupGroupNameUsed().trim().length() > 0)
          {
            cvu.setVariableValue("BACKUPDBA_GROUP", dbBean.getBackupGroupNameUsed());
          }
          if(!(dbBean.getDGGroupNameUsed() == null) && dbBean.getDGGroupNameUsed().trim().length() > 0)
          {
              cvu.setVariableValue("DGDBA_GROUP", dbBean.getDGGroupNameUsed());
          }
          if(!(dbBean.getKMGroupNameUsed() == null) && dbBean.getKMGroupNameUsed().trim().length() > 0)
          {
              cvu.setVariableValue("KMDBA_GROUP", dbBean.getKMGroupNameUsed());
          }
          if(!(dbBean.getSYSRACGroupNameUsed() == null) && dbBean.getSYSRACGroupNameUsed().trim().length() > 0)
          {
              cvu.setVariableValue("RACDBA_GROUP", dbBean.getSYSRACGroupNameUsed());
          }
      }
      // Database name, SID and storage variables are set only when the chosen option also creates
      // a database.
      if(dbBean.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG)
    	  {
    	  if(dbBean.getGlobalDBName() != null && dbBean.getGlobalDBName().trim().length() > 0)
    	  {
    		  cvu.setVariableValue("GLOBAL_DATABASE_NAME",dbBean.getGlobalDBName());
    	  }
    	  if(dbBean.getDb_SID() != null && dbBean.getDb_SID().trim().length() > 0)
    	  {
    		  cvu.setVariableValue("SID",dbBean.getDb_SID());
    	  }
          
          int storageType = dbBean.getDatabase_StorageType_Chosen();
          // Type 1 sets DATA_ON_ASM to false and passes the data location when it is non-empty.
          // Type 2 sets DATA_ON_ASM to true and clears DB_FILE_LOCATION, so a location left from a
          // type-1 pass does not remain. Any other value changes neither variable.
          switch (storageType)
          {
            case 1:
                cvu.setConditionValue("DATA_ON_ASM" , false);
                String databaseFileLocation = dbBean.getOraDataLocation();
                   if(databaseFileLocation != null && databaseFileLocation.length() > 0)
                   {
                	   cvu.setVariableValue("DB_FILE_LOCATION",databaseFileLocation);
                   }
                break;
            case 2:
                cvu.setConditionValue("DATA_ON_ASM" , true);
                cvu.clearVariableValue("DB_FILE_LOCATION");
                break;
            default:
                break;
          }
    	  
    	  }
      
    }
    // Independent of the bean: a run with -executePrereqs sets IGNORE_DBA_CHECK to "true".
    if(Application.isCommandLineSwitchEnabled("-executePrereqs")) {
            cvu.setVariableValue("IGNORE_DBA_CHECK", "true");
    }

  }
  
  
  /**
   * If the preference exists and is anything other than "true" (case-insensitive), fixup execution
   * is off. If the preference is absent, the root configuration's executeRootScript setting
   * decides. Root execution details go to CVU only when the result is true.
   */
  public boolean isFixupScritpExecSupported(FlowContext flowContext) {
    RootConfigurationSettings rootConfigSettings =
      flowContext.getBean(RootConfigurationSettings.class);
      
    String value = PreferenceHelper.getProperty("oracle.install.rootAutomation.PrereqFixup");
    if(value != null) {
      if(!Boolean.parseBoolean(value)) {
        return false;
      }
    }
    
    boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
    if(executeRootScript) {
      setCVURootExecInfo(rootConfigSettings);
    }
    return executeRootScript;
  }
  
  public void setCVURootExecInfo(RootConfigurationSettings rootConfigSettings) {
    
    // The executor is built from the root settings and from the installer scratch path in a system
    // property. CVU receives the executor's configuration method, user info and program path.
    String home = System.getProperty("oracle.installer.scratchPath");
    RootScriptExecutor executor =
      RootScriptExecutor.getInstance(rootConfigSettings, home);
    CVUHelper.getInstance().setRootExecutionInfo(executor.getConfigMethod(), executor.getUserInfo(),
                                                 executor.getProgramPath());
  }
  
}

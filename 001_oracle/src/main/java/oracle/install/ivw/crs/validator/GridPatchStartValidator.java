/*
 * Checks whether a running clusterware or standalone HA stack can be switched to a new home,
 * before the switch starts. validate picks one of two branches on whether CRS is configured, then
 * runs checks common to both: node registration, inventory, Oracle base, OS groups, an optional
 * srvmhelper precheck, version, platform and user. A failed hard check throws ValidationException
 * at once. Softer findings collect in the shared messages field, which is cleared at the start of
 * each run and, if not empty, is passed to ExceptionManager at the end. validateCleanNodes is a
 * separate helper that builds and returns its own list.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.common.validator.InventoryValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

public class GridPatchStartValidator implements CompositeValidator {
   /**
    * Holds the non-fatal findings of the latest validate call and is also returned by
    * getValidationStatusMessages.
    */
   StatusMessages<ValidationStatusMessage> messages  = null;

   private static final Resource resource =
      Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

   private static Logger logger = Logger.getLogger(GridPatchStartValidator.class.getName());

   public GridPatchStartValidator() {
      messages = new StatusMessages<ValidationStatusMessage>();
   }

   /**
    * Validates that the running Grid Infrastructure or Oracle Restart
    * configuration can be switched to the new Grid home.
    */
   @Override
   public void validate(FlowContext flowContext) throws ValidationException {
      // Cleared first so that findings from an earlier run do not reach the advice step at the
      // end.
      messages.clear();

      CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
      CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
      String crsHome = crsInstallSettings.getOracleHome();
     
      CRSInfo crsinfo = CRSInfo.getInstance();

      InventoryInfo invInfo = InventoryInfo.getInstance();

      Boolean.getBoolean("oracle.installer.gridConfig");
      
      String NORMAL = "NORMAL";

      //determine if destination CRS home is for Grid Infrastructure or Oracle Restart 
      boolean isCRSHomeSwitch = false;
      // If isCRSConfigured throws, the error is logged and handled, isCRSHomeSwitch stays false,
      // and the HA branch below runs.
      try
      {
        isCRSHomeSwitch = crsinfo.isCRSConfigured();
      }
      catch(InstallException e)
      {
        logger.log(Level.WARNING,"Failed to retrieve Version of detected CRS/HA. Reason: ",e);
          ExceptionManager.handle(e); 
      }
      
      
      if(isCRSHomeSwitch) //destination CRS home is for Grid Infra
      {                            
        boolean crsHomeUpgradeStatus = false;
        // Any exception here leaves crsHomeUpgradeStatus false, so a failed state query is
        // reported as the cluster not being in the NORMAL state.
        try {
           crsHomeUpgradeStatus = crsinfo.isUpgradeNormal();
        }catch(Exception e){
           logger.log(Level.SEVERE, "Exception occurred while checking for the cluster state: "+e.getMessage());
        }

        if(!crsHomeUpgradeStatus)
        {
           {
             // NORMAL is passed as the message argument naming the state the cluster must be in.
             throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_CLUSTER_IN_BAD_STATE,new Object[]{NORMAL});
           }
        }

        // The cluster branch also requires CRS to be running on this node, not just configured.
        if(!crsinfo.isCRSRunningOnLocalNode())
        {
           throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_CRS_NOT_RUNNING,new Object[]{});
        }

        //check that the crsHome to be switched to is not already configured
        if(crsinfo.isCRSConfiguredInHome(crsHome))
        {
           throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_NOT_NEW_HOME,new Object[]{crsHome});           
        }
      }
      else // destination CRS home is for Oracle Restart
      {
        // In the HA branch the stack must be running locally before its home can be switched.
        if(!crsinfo.isHARunning())
        {
           throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_SIHA_NOT_RUNNING,new Object[]{});
        }
        
        //check that the crsHome to be switched to is not already configured
        if(crsinfo.isHAConfiguredInHome(crsHome))
        {
           throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_NOT_NEW_HOME,new Object[]{crsHome});           
        }
        
        // Drain timeout is not supported for SIHA
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        // The handler is null-checked before use, and the mere presence of drainTimeoutInSeconds
        // on the command line is fatal in this branch.
        if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("drainTimeoutInSeconds"))
        {
           throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_SIHA_DRAIN_TIMEOUT_NOT_SUPPORTED,new Object[]{});
        }
        
      }

      // Every public node must have the target home registered; for example, nodes [n1, n2, n3]
      // with [n1, n3] registered gives sizes 3 and 2, removeAll leaves [n2], and the error names
      // n2.
      List<String> nodes = crsInstallSettings.getClusterConfig().getPublicNodeNames(false);
      List<String> nodesRegistered =
         WizardHelper.getInstance().getNodesWithRegisteredHome(crsHome, nodes);

      if (nodes.size() != nodesRegistered.size()) {
         // find the unregistered nodes
         nodes.removeAll(nodesRegistered);
         throw new ValidationException(CRSErrorCode.CRSCONFIG_REMOTEHOME_NOT_REGISTERED,
                                       new Object[] {crsHome, nodes.toString()});
      }
      // Each registered node's inventory entry for the home is compared with the local one, and
      // any differences are added as non-fatal messages.
      for (String node : nodesRegistered) {
         this.messages.addAll(InventoryValidationHelper.getInstance().findAndCompareToLocalHome(crsHome,
                                                                                                node));
      }
      

      // The source base comes from the inventory entry for the currently configured CRS home. A
      // mismatch is fatal, and the message arguments give the target base first, then the source
      // base.
      String sourceOracleBase = InventoryInfo.getInstance().getBaseForLocation(crsinfo.getCRSHome());
      String targetOracleBase = crsSetupBean.getCrsInstallSettings().getOracleBase();
      
      if(!FileInfo.getInstance().areLocsSame(sourceOracleBase, targetOracleBase)){
    	  throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_ORACLE_BASE_IS_DIFFERENT_ERR,new Object[]{targetOracleBase, sourceOracleBase});    	  
      }

      // OS group problems are collected as messages rather than thrown.
      messages.addAll(CRSValidationHelper.getInstance().validateOSGroupsForOperation(flowContext));


      // For zero-downtime patching, srvmhelper runs from the source home as: srvmhelper
      // zdogipPrecheck -noDriverUpdate=true -destCRSHome=<target home>.
      if(crsSetupBean.isZeroDowntimeGIPatching()){
          String sourceHome = crsinfo.getCRSHome();
          List<String> args = new ArrayList<String>();
          args.add(sourceHome + "/srvm/admin/srvmhelper");
          args.add("zdogipPrecheck");
          args.add("-noDriverUpdate=true");
          args.add("-destCRSHome=" + crsHome);

          ProcessBuilder pb = new ProcessBuilder(args);
          // Both processors only collect lines so they can be logged once the process has
          // finished.
          AbstractLineProcessor stdoutProcessor = new AbstractLineProcessor()
          {
            public void processLine(String line, int lineNumber) 
            {
              getLines().add(line);
            }
          };
          
          AbstractLineProcessor stderrProcessor = new AbstractLineProcessor()
          {
            public void processLine(String line, int lineNumber) 
            {
              getLines().add(line);
            }
          };

          ProcessLaunchInfo pli = new ProcessLaunchInfo(pb, stdoutProcessor, stderrProcessor);
          int exitCode = 0;
          ProcessLauncher pl = ProcessLauncher.getInstance();
          try {
              // If launching throws, the exit code is set to the common failure value, so the
              // check below treats it like a failed precheck.
              exitCode = pl.launchProcess(pli);
          } catch (Exception e) {
              exitCode = Application.CommonExitStatus.FAILURE.getIntValue();
              logger.log(Level.WARNING, "Error while executing srvmhelper command " + e.getMessage());
          }

          // The captured output is only logged. Whether the validation passes depends on the exit
          // code alone.
          if(stdoutProcessor.getLines() != null && !stdoutProcessor.getLines().isEmpty()){
              logger.log(Level.INFO, args.toString() + " returns " + stdoutProcessor.getLines().toString());
          }

          if (stderrProcessor.getLines() != null && !stderrProcessor.getLines().isEmpty()) {
              logger.log(Level.WARNING, "Error running " + args.toString() + ": " +
                      stderrProcessor.getLines().toString());
          }

          // Any nonzero exit code makes zero-downtime patching unavailable and stops validation.
          if(exitCode != 0){
              //throw validation exception
              throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_ZDOGIP_NOT_SUPPORTED, new Object[]{});
          }
      }
      
      // Setting the system property oracle.install.crs.skipSwitchGridHomeVersionCheck to true
      // skips this check. If the inventory has no version for the current home, no message is
      // added either.
      if(!(Boolean.getBoolean("oracle.install.crs.skipSwitchGridHomeVersionCheck"))) 
      {
	      String strCrsLoc = crsinfo.getCRSHome();
	      Version topLevelCompVersion = invInfo.getTopLevelCompVersion(strCrsLoc, "oracle.crs");
	      if (topLevelCompVersion != null) {
		      // Only an exact version match passes. Any difference, older or newer, adds a
		      // non-fatal message.
		      if (topLevelCompVersion.compareTo(InstallConstants.VERSION) != 0) {
		             this.messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_GRIDPATCH_HOME_NOT_COMPATIBLE, new Object[]{}));
		      }
	      }

      }
      
      // On Windows the source home is taken from the bean's active CRS location, and homes at the
      // same patch level add a message.
      boolean isWindows = PlatformInfo.getInstance().isWindows();
      if(isWindows)
      {
           String targetOH = crsSetupBean.getCrsInstallSettings().getOracleHome();
           String sourceOH = crsSetupBean.getActiveCRSLocation(); 
           boolean isSamePatch = CRSValidationHelper.areSamePatchLevelHomes(sourceOH, targetOH);
           if(isSamePatch)
           {
                this.messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_GRIDPATCH_MOVE_HOME_NOT_SUPPORTED_PLATFORM_ERR, new Object[]{}));
           }
      }
      
      ConfigWizardValidationHelper helper = ConfigWizardValidationHelper.getInstance();
      // isCRSHomeSwitch tells the user check which of the two branches applied.
      this.messages.addAll(helper.validateGridSameUserUnix(isCRSHomeSwitch));
      
      //if any error detected, take appropriate action.
      if (this.messages.size() > 0) {
          Advice advice = ExceptionManager.advise(this.messages);
          if (advice == Advice.ABORT || advice == Advice.WITHDRAW) {
              Application application = Application.getInstance();
              application.shutdown(Application.CommonExitStatus.FAILURE);
          }
      }
   }

   /**
    * Returns the live field, so callers see whatever the latest validate call left in it.
    */
   public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
      return messages;
   }
   
   /**
    * Builds and returns a fresh list and does not touch the messages field. If cfgtoollogs under
    * the home is on a cluster file system across the nodes, it returns an empty list at once. If
    * the sharedness check throws, the home is treated as not shared.
    */
   public StatusMessages<ValidationStatusMessage> validateCleanNodes(List<String> nodes, String oracleHome) {
       StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
       
       boolean isShared = false;
       try {
           isShared = FileSystemInfo.getInstance().isLocationOnCFS(new File(oracleHome,"cfgtoollogs").getAbsolutePath(), nodes);
       } catch (oracle.install.library.util.InstallException e) {
           logger.log(Level.INFO, "Error while checking for sharedness", e);
       }
 
       if (isShared) {
           return messages;
       }
 
       List<String> nodesWithNonWritableHome = new ArrayList<String>();
       List<String> nodesWithNonEmptyHome = new ArrayList<String>();
 
       FileInfo fileInfo = FileInfo.getInstance();
       for (String node : nodes) {
           // Writability is tested on the nearest existing parent of the home on each node, while
           // emptiness is tested on the home path itself.
           String oracleHomeRoot = FileInfo.getInstance().getLastExistingRemoteParent(node, oracleHome);
           if (!isShared && !fileInfo.isRemoteDirWriatble(node, oracleHomeRoot)) {
               nodesWithNonWritableHome.add(node);
           }
           if (!isShared && !fileInfo.isRemoteDirEmpty(node, oracleHome)) {
               nodesWithNonEmptyHome.add(node);
           }
       }
 
       // Nodes are grouped so that each kind of problem yields at most one message listing all
       // affected nodes.
       if (!nodesWithNonWritableHome.isEmpty()) {
           messages.add(new ValidationStatusMessage(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE,
                                     new Object[] {oracleHome, nodesWithNonWritableHome}));
       }
 
       if (!nodesWithNonEmptyHome.isEmpty()) {
           messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
                                     new Object[] {nodesWithNonEmptyHome}));
       }
       return messages;
   }
 }

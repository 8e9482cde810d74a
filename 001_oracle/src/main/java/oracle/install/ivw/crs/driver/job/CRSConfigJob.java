/*
 * Runs the cluster configuration steps as one configuration job. call sets the job in progress and
 * runs check, which verifies the clusterware stack and records problems as status messages. If
 * initialize is set, init then asks each needed helper to build its parameters into this job. If
 * any messages exist, the ExceptionManager's advice decides whether to fail or go on to the base
 * job. retry clears old messages and rechecks the same way, without init. All steps read the
 * shared setup bean and launch flags.
 */
package oracle.install.ivw.crs.driver.job;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.progress.Status;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.CHAModelUpgradeHelper;
import oracle.install.config.crs.CLUVFYHelper;
import oracle.install.config.crs.DropDBHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.config.crs.IPMICAHelper;
import oracle.install.config.crs.InvUpdateHelper;
import oracle.install.config.crs.MGMTCAHelper;
import oracle.install.config.crs.MGMTUAHelper;
import oracle.install.config.crs.MgmtDBCACDBHelper;
import oracle.install.config.crs.PostGIMRUpgradeHelper;
import oracle.install.config.crs.RHPSHelper;
import oracle.install.config.crs.RHPUpgradeHelper;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;

public class CRSConfigJob extends ConfigJob {
  /**
   * Must be set before call or retry unless skipStackCheck is true, because check and init
   * dereference it; the five-argument constructor leaves it null until setSetupBean is called.
   */
  public CRSSetupBean setupBean;
  /**
   * The three launch flags decide in init whether the network, management database and management
   * configuration helpers are asked for parameters; the five-argument constructor leaves them
   * false.
   */
  private boolean launchNetCA;
  private boolean launchMgmtDB_CDB;
  private boolean launchMgmtCA;
  /**
   * Both sharing flags are used only when more than one node is configured.
   */
  private boolean isHomeShared = false;
  private boolean isOldHomeShared = false;
  /**
   * When false, call skips init, so no helper parameters are built by this job.
   */
  private boolean initialize = true;

  private static Logger logger = Logger.getLogger(CRSConfigJob.class.getName());

  public CRSConfigJob(String oracleHome, String aggCfgID, CRSSetupBean setupBean,
                      boolean launchNetCA, boolean launchMgmtDB_CDB, boolean launchMgmtCA,
                      boolean isHomeShared) {
    // Delegates with the old home marked as not shared.
    this(oracleHome, aggCfgID, setupBean, launchNetCA, launchMgmtDB_CDB, launchMgmtCA, isHomeShared, false);
  }

  public CRSConfigJob(String oracleHome, String aggCfgID, CRSSetupBean setupBean,
                      boolean launchNetCA, boolean launchMgmtDB_CDB, boolean launchMgmtCA, boolean isHomeShared, boolean isOldHomeShared) {
    // Registered with id "CRSConfig" and weight 0.2.
    super("CRSConfig", 0.2f, oracleHome, aggCfgID);
    this.setupBean = setupBean;
    // The description comes from the label resource, with the given text as fallback when the key
    // is absent.
    this.setDescription(Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                               "crsConfigJob.description"),
                                                            "Oracle 11gTB Clusterware Configuration"));
    this.launchNetCA = launchNetCA;
    this.launchMgmtDB_CDB = launchMgmtDB_CDB;
    this.launchMgmtCA = launchMgmtCA;
    this.isHomeShared = isHomeShared;
    this.isOldHomeShared = isOldHomeShared;
    
  }

  /**
   * Leaves setupBean null and all launch flags false.
   */
  public CRSConfigJob(Object id, float weightage, String oracleHome, String aggCfgID, boolean init) {
    super(id, weightage, oracleHome, aggCfgID);
    this.initialize = init;
  }

  public Void call() throws Exception {
    setStatus(Status.INPROGRESS);
    // check runs before init, so stack problems are already recorded as status messages when the
    // advice is asked for.
    this.check();
    if (initialize) {
      this.init();
    }

    // For example, a stack not running on the local node adds one message; unless the advice is
    // CONTINUE the job is marked FAILED and the base call never runs.
    if (!this.getStatusMessages().isEmpty()) {
      Advice advise = ExceptionManager.advise(this.getErrorMessages());
      if (advise != Advice.CONTINUE) {
        setStatus(Status.FAILED);
        return null;
      }
    }

    return super.call();
  }

  /**
   * Unlike call, init is not run again here.
   */
  public void retry() throws Exception {
    setStatus(Status.INPROGRESS);
    if (!this.getStatusMessages().isEmpty()) {
      // Messages from the earlier attempt are cleared so the advice reflects only this check.
      this.getStatusMessages().clear();
    }
    this.check();
    if (!this.getStatusMessages().isEmpty()) {
      Advice advise = ExceptionManager.advise(this.getErrorMessages());
      if (advise != Advice.CONTINUE) {
        setStatus(Status.FAILED);
        return;
      }
    }

    super.retry();
  }

  private void init() {
    String localNodeFQDN = MachineInfo.getInstance().getFullHostName();
    CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
    String localNode = MachineInfo.getInstance().getLocalMachineName();
    String sOracleHome = crsBean.getOracleHome();
    String sOldOracleHome = null;
    List<String> nodes = null;
    boolean isShared = false;
    boolean isOldHomeShared = false;
    ClusterConfig clusterConfig = crsBean.getClusterConfig();
    // CRS_CONFIG takes all public node names and UPGRADE takes the selected nodes and uses the
    // active CRS location as the old home; other options leave both nodes and the old home null.
    switch (setupBean.getInstallOption()) {
      case CRS_CONFIG:
        nodes = clusterConfig.getPublicNodeNames(false);
        break;
      case UPGRADE:
        nodes = crsBean.getNodesSelected();
        sOldOracleHome = setupBean.getActiveCRSLocation();
        break;
    }
    // With one node, or none, both sharing values stay false even when the job was built with
    // true; e.g. nodes [n1] gives isShared false.
    if (null != nodes && nodes.size() > 1) {
      isShared = isHomeShared;
      isOldHomeShared = this.isOldHomeShared;
    }
    
    // The inventory update parameters are built only for an upgrade, using the old home read
    // above.
    if(setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE){
     InvUpdateHelper.constructConfigParams(this, sOracleHome, localNode, nodes, isShared, sOldOracleHome, isOldHomeShared);
    }
    ASMSettings asmBean = setupBean.getAsmSettings();
    if (asmBean.isLaunchASMCA()) {
      ASMCAHelper.constructCrsConfigParams(this, asmBean);
    }

    CRSInstallSettings crsInstallSettings = setupBean.getCrsInstallSettings();
    // IPMI parameters are added only when settings exist and IPMI use is chosen.
    if( crsInstallSettings != null){
      if(crsInstallSettings.getUseIPMI()){
        IPMICAHelper.constructConfigParams(this, setupBean.getCrsInstallSettings());
      }
    }

    // The network helper is told whether this is an upgrade so its parameters can differ for that
    // case.
    if (launchNetCA) {
      boolean isUpgrade = (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE);
      NETCAHelperV2.constructCRSConfigParams(this,
                                           crsInstallSettings.getOracleHome(),
                                           setupBean.getWindowsSecureOptionSettings(),
                                           isUpgrade);
    }

    // The management database helpers need both the selection in the settings and their launch
    // flag.
    if (crsInstallSettings.isConfigureMgmtDBSelected()) {
      if (launchMgmtDB_CDB) {
        MgmtDBCACDBHelper.constructConfigParams(this, setupBean);
      }

      if (launchMgmtCA) {
        MGMTCAHelper.constructConfigParams(this, setupBean);
      }
    }

    if(setupBean.getCloudControlSettings().getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL){
      // The old home passed to the cloud control helper is an empty string for any option but an
      // upgrade, where it is the active CRS location.
      sOldOracleHome ="";
      if(setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
        sOldOracleHome = setupBean.getActiveCRSLocation();
      CloudControlSettings omsSettings = setupBean.getCloudControlSettings();
      if (omsSettings.getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
        EMCAHelper.constructCrsConfigParams(this, setupBean, localNodeFQDN, sOldOracleHome);
      }
    }
    
    // The cast throws ClassCastException if the registered driver is not a CRSSetupDriver. Each
    // remaining helper is asked for parameters only when its driver or bean flag is set, in the
    // order written.
    CRSSetupDriver setupDriver = (CRSSetupDriver) SetupDriver.getInstance();
    if (setupDriver.isLaunchRHPUpgrade()) {
      RHPUpgradeHelper.constructConfigParams(this, setupBean);
    }
    
    if(setupDriver.isLaunchDropDB()) {
      DropDBHelper.constructConfigParams(this, setupBean);
    }
    
    if(setupBean.isLaunchCluvfy())
      CLUVFYHelper.constructConfigParams(this, setupBean);
    
    if (setupDriver.isLaunchRHPS()) {
      RHPSHelper.constructConfigParams(this, setupBean);
    }
    
    if (setupDriver.isLaunchMgmtDBUpgrade()) {
      MGMTUAHelper.constructConfigParams(this, setupBean);
    }
    
    if(setupDriver.isLaunchPostGIMRUpgrade())
        PostGIMRUpgradeHelper.constructConfigParams(this, this.setupBean);
    
    if(setupDriver.isLaunchCHAModelUpgrade())
        CHAModelUpgradeHelper.constructConfigParams(this, this.setupBean);
  }

  /**
   * Boolean.parseBoolean returns false for a missing (null) argument, so the stack check runs
   * unless skipStackCheck is given as true.
   */
  public void check() {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    boolean skipStackCheck =
      Boolean.parseBoolean(cmdLineArgumentHandler.getArgumentValue("skipStackCheck"));

    if (!skipStackCheck) {
      // verify the clusterware stack state on the local node
      CRSSetupBean setupBean = this.setupBean;
      CRSInstallSettings installSettings = setupBean.getCrsInstallSettings();

      // A CRS upgrade needs the active version to equal the installed version; any other option
      // only needs the stack running on the local node.
      if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE  &&
          setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
        String oracleHome = installSettings.getOracleHome();
        ClusterInfo cInfo = null;
        // Each exception is logged and turned into an unexpected-error message; cInfo then stays
        // null and the version comparison is skipped.
        try {
          cInfo = new ClusterInfo(oracleHome);
        } catch (NoSuchCRSHomeException e) {
          logger.log(Level.SEVERE, "Exception occurred while checking for active crs version: " +
                     e.getMessage());
          addStatusMessage(createUnexpectedErrorMessage(e));
        } catch (NoSuchExecutableException e) {
          logger.log(Level.SEVERE, "Exception occurred while checking for active crs version: " +
                     e.getMessage());
          addStatusMessage(createUnexpectedErrorMessage(e));
        } catch (ClusterInfoException e) {
          logger.log(Level.SEVERE, "Exception occurred while checking for active crs version: " +
                     e.getMessage());
          addStatusMessage(createUnexpectedErrorMessage(e));
        }
        if (cInfo != null) {
          String version = null;
          try {
            // If reading the version fails, version stays null and no mismatch message is added.
            version = cInfo.getCRSActiveVersionString();
          } catch (ClusterInfoException e) {
            logger.log(Level.SEVERE, "Exception occurred while checking for active crs version: " +
                       e.getMessage());
            addStatusMessage(createUnexpectedErrorMessage(e));
          }
          try {
            // Any difference, lower or higher, counts as a mismatch; parseVersion throws
            // IllegalArgumentException for an unparsable string, which is caught below.
            if (version != null && Version.parseVersion(version).compareTo(InstallConstants.VERSION) != 0) {
              DefaultErrorMessage errMsg =
                new DefaultErrorMessage(CRSErrorCode.CRS_STACK_UPGRADE_FAILED_LOCAL_NODE,
                                        new Object[] { InstallConstants.VERSION });
              addStatusMessage(errMsg);
            }
          } catch (IllegalArgumentException e) {
            logger.log(Level.SEVERE,
                       "Exception occurred while checking for active crs version: " + e.getMessage());
            addStatusMessage(createUnexpectedErrorMessage(e));
          }
        }
      }else{
        CRSInfo crsInfo = CRSInfo.getInstance();
        boolean crsActiveOnLocalNode = crsInfo.isCRSRunningOnLocalNode();
        // The message names the local machine so the user sees which node lacks a running stack.
        if (!crsActiveOnLocalNode) {
          String localhost = MachineInfo.getInstance().getLocalMachineName();
          DefaultErrorMessage errMsgs =new DefaultErrorMessage(CRSErrorCode.CRS_STACK_NOT_ACTIVE_LOCAL_NODE,
                                                               new Object[] { localhost });
          addStatusMessage(errMsgs);
                //CRS stack is not active on the local node
        }
      }
    }

  }

  /**
   * Builds the message for failures during the stack check: the exception text followed by two
   * blank lines becomes titled extra details, and the parameters are the expected version and the
   * absolute path of the default log file.
   */
  private DefaultErrorMessage createUnexpectedErrorMessage(Exception e) {
    StringBuffer exceptionDetails = new StringBuffer();
    // String concatenation turns a null exception message into the text "null".
    exceptionDetails.append(e.getMessage() + "\n\n");

    Content details = new PlainContent(exceptionDetails.toString());
    Resource resource =
      Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
    details.setTitle(resource.getString("EXCEPTION_DETAILS", "Exception Details:"));
    Object [] params =
    { InstallConstants.VERSION.toString(),
      LogManager.getInstance().getDefaultLogFile().getAbsolutePath() };
    DefaultErrorMessage errMsg =new DefaultErrorMessage(CRSErrorCode.CRS_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR, params);
    errMsg.getErrorInfo().setExtraDetails(details);
    return errMsg;
  }

  public void setSetupBean(CRSSetupBean setupBean) {
    // Needed after the five-argument constructor, which does not set the bean.
    this.setupBean = setupBean;
  }

}

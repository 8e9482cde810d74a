/*
 * Prepare-phase job for HA configuration. Its constructor registers the same kinds of tool
 * parameters as the config job, plus inventory-update parameters on upgrade. call() then hands the
 * job, its Oracle home, the stored session details, the transient parameter map and the driver's
 * passwords to ConfigToolsManager.prepare. The session details are fetched once at construction;
 * if that fails they stay null and are passed on as null.
 */
package oracle.install.ivw.crs.driver.job;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.CLUVFYHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.config.crs.InvUpdateHelper;
import oracle.install.driver.oui.PrepareConfigJobEx;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.library.util.MachineInfo;

/**
 * prepare Job that sets up HA configuration parameters.
 */
public class HAPrepareConfigJob extends PrepareConfigJobEx
{
  private CRSSetupBean setupBean;
  
  private static Logger logger = Logger.getLogger(HAPrepareConfigJob.class.getName());

  private SessionDetails sessionDetails = null;

  public HAPrepareConfigJob(Object id, float weightage, String oracleHome, String aggCfgID,
                            CRSSetupBean setupBean, boolean launchNetCA)
  {
    super(id, weightage, oracleHome, aggCfgID);
    
    // The cast requires the SetupDriver singleton to be a CRSSetupDriver; any other driver type
    // throws ClassCastException while the job is being built.
    CRSSetupDriver setupDriver = (CRSSetupDriver) SetupDriver.getInstance();
    //get the session details from setup driver
    try {
      sessionDetails = setupDriver.getSessionDetails(null);
    } catch(SetupDriverException e) {
        // A failure is logged as a warning only, and construction continues with sessionDetails
        // still null.
        logger.log(Level.WARNING, "Could not get the session details.", e);  
    }
    
    this.setupBean = setupBean;
    String sOracleHome =
      setupBean.getHaInstallSettings().getOracleHome();
    String localNode = MachineInfo.getInstance().getLocalMachineName();
    String localNodeFQDN = MachineInfo.getInstance().getFullHostName();
    // Inventory-update parameters are registered only for UPGRADE, using the local machine name
    // and the active CRS location from the bean.
    if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
    InvUpdateHelper.constructConfigParams(this, sOracleHome, localNode,
      setupBean.getActiveCRSLocation());
      
      // Whether NETCA parameters are added depends only on launchNetCA; the install option just
      // sets the upgrade flag.
      if(launchNetCA)
      {
        boolean isUpgrade=(this.setupBean.getInstallOption()==CRSSetupBean.InstallOption.UPGRADE);
        NETCAHelperV2.constructCRSConfigParams(this,this.setupBean.getHaInstallSettings().getOracleHome(),this.setupBean.getWindowsSecureOptionSettings(),isUpgrade);
      }
    
   //-------ASM
    ASMSettings asmBean = this.setupBean.getAsmSettings();
    if (asmBean.isLaunchASMCA())  ASMCAHelper.constructHaConfigParams(this,asmBean);

    if (this.setupBean.getCloudControlSettings().getManagementOption() != 
        CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
      //not to use
    } else {
      // This stays empty unless this is an upgrade and the ASM instance lookup succeeds;
      // EMCAHelper receives it either way.
      String sOldOracleHome = "";
      if (this.setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
        //Get upgraded ASM OracleHome for parameter
       try {
         ASMInstance asmInst = 
           ASMUtility.getInstance().getASMInstance();
         sOldOracleHome = asmInst.getOracleHome().getAbsolutePath();
         
       } catch (ASMUtilityException aue) {
         logger.log(Level.INFO, "Exception occurred while getting ASM home" +
                    ":" + aue.getMessage());
       }
      }
      CloudControlSettings omsSettings = this.setupBean.getCloudControlSettings();
      //agent installation section
      if (omsSettings.getManagementOption() != 
          CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
        //not to use
      } else {
        EMCAHelper.constructHaConfigParams(this, this.setupBean, localNodeFQDN, 
                                           sOldOracleHome);
      }
    }
   //--------END
    
    if (this.setupBean.isLaunchCluvfy()) CLUVFYHelper.constructConfigParams(this,this.setupBean);

  }


  /**
   * Prepares the configuration tools for this job.
   * @return -- null
   *
   * @throws Exception -- on any failure while preparing the configuration tools
   */
  @Override
  public Void call() throws Exception
  {
    ConfigToolsManager configToolsManager = 
      ConfigToolsManager.getInstance();
      
    // When no ConfigToolsManager instance is available, nothing is prepared and the call still
    // returns normally.
    if (configToolsManager != null)
    {
      CRSSetupDriver setupDriver =
        (CRSSetupDriver) SetupDriver.getInstance();
        
      // This is always false when passed to getPasswords.
      boolean beanValue = false;
      
      configToolsManager.prepare(this, getOracleHome(), sessionDetails, 
                                 getTransientParametersMap(), 
                                 setupDriver.getPasswords(beanValue));
    }

    return null;
  }
}

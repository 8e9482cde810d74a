/*
 * Builds and runs the configuration step for a standalone high-availability setup. The main
 * constructor reads the shared CRSSetupBean. Depending on its settings, it registers tool
 * parameters on the job through the ASMCA, NETCA, EMCA and CLUVFY helpers, which ConfigJob later
 * runs. Both call() and retry() first invoke check(). That method adds status messages when the
 * local HA stack is not running, or, on an HA upgrade, when the SIHA software version differs from
 * InstallConstants.VERSION. When any message exists, ExceptionManager.advise decides whether
 * configuration continues or the job is marked FAILED.
 */
package oracle.install.ivw.crs.driver.job;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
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
import oracle.install.commons.util.progress.Conditional;
import oracle.install.commons.util.progress.Status;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.CLUVFYHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;

/**
 * Backend job for HA configuration tools
 *
 */
public class HAConfigJob extends ConfigJob implements Conditional
{
  private static Logger logger = Logger.getLogger(HAConfigJob.class.getName());

  /**
   * check() reads this field on every run, so replacing it through setSetupBean changes what later
   * checks and retries inspect. The tool parameters already registered in the constructor are not
   * rebuilt.
   */
  public CRSSetupBean setupBean;

  public HAConfigJob(String oracleHome, String aggCfgID,
                     CRSSetupBean setupBean, boolean launchNetCA)
  {
    // The job id and weightage are fixed here; the second constructor lets callers choose both.
    super("HAConfig", 0.2f, oracleHome, aggCfgID);

    this.setupBean = setupBean;
    // The description text is looked up under the haConfigJob.description key of the
    // CRSDialogLabelResID bundle, with the literal passed as the default text.
    setDescription(Application.getInstance()
                              .getString(ResourceURL.resURL(
                                CRSDialogLabelResID.class.getName(),
                                "haConfigJob.description"),
                                "Oracle 11gTB High Availability Services (HAS) "
                                + "Configuration",
                                new Object[0]));
    // The full host name is used only by the EMCA branch below.
    String localNodeFQDN = MachineInfo.getInstance().getFullHostName();
    ASMSettings asmBean = setupBean.getAsmSettings();
    // ASMCA parameters are registered only when the ASM settings ask for ASMCA to be launched.
    if (asmBean.isLaunchASMCA())   ASMCAHelper.constructHaConfigParams(this, 
                                                                       asmBean);

    if (launchNetCA) {
      // Only InstallOption.UPGRADE sets this flag; every other install option configures NETCA as
      // a fresh setup.
      boolean isUpgrade = (this.setupBean.getInstallOption() == 
                           CRSSetupBean.InstallOption.UPGRADE);
      NETCAHelperV2.constructCRSConfigParams(this, 
                                             this.setupBean.getHaInstallSettings().getOracleHome(), 
                                             this.setupBean.getWindowsSecureOptionSettings(), 
                                             isUpgrade);
    }
    
    //get the management option
    if (setupBean.getCloudControlSettings().getManagementOption() != 
        CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
      //not to use
    } else {
      // This value stays empty for non-upgrade installs, and also when the ASM instance lookup
      // below throws; EMCAHelper receives it either way.
      String sOldOracleHome = "";
      if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
        //Get upgraded ASM asmHome
        try {
          ASMInstance asmInst = 
            ASMUtility.getInstance().getASMInstance();
          sOldOracleHome = asmInst.getOracleHome().getAbsolutePath();
        } catch (ASMUtilityException aue) {
          // A failed lookup is only logged at INFO and does not stop the job from being built.
          logger.log(Level.INFO, "Exception occurred while getting ASM home" +
                     ":" + aue.getMessage());
        }
      }
      CloudControlSettings omsSettings = setupBean.getCloudControlSettings();
      //agent installation section
      if (omsSettings.getManagementOption() != 
          CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
        //not to use
      } else {
        // Agent parameters are registered with the local node's full host name and the ASM home
        // found above, if one was found.
        EMCAHelper.constructHaConfigParams(this, setupBean, localNodeFQDN, 
                                           sOldOracleHome);
      }
    }

    // Cluster verification parameters are added last and only when the bean asks for CLUVFY.
    if (this.setupBean.isLaunchCluvfy()) CLUVFYHelper.constructConfigParams(this, 
                                                                            this.setupBean);
  }
  
  /**
   * Constructor with explicit job id and weightage
   * @param id
   * @param weightage
   * @param oracleHome
   * @param aggCfgID
   */
  public HAConfigJob(Object id, float weightage, String oracleHome,
                     String aggCfgID)
  {
    // This constructor leaves setupBean null, while check() dereferences it unless skipStackCheck
    // is true, so setSetupBean must be called before call() or retry().
    super(id, weightage, oracleHome, aggCfgID);
  }
    
  /**
   * Either continue with config if warnings else abort.
   *
   * @return
   * @throws Exception
   */
  @Override
  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);

    // Validate for any pending warnings to proceed with post configuration
    check();

    if (!getStatusMessages().isEmpty())
    {
      // Only Advice.CONTINUE lets configuration run despite the messages; any other advice marks
      // the job FAILED and returns without running the tools.
      Advice advise = ExceptionManager.advise(getErrorMessages());

      // Proceed with post configuration
      if (advise != Advice.CONTINUE)
      {

        setStatus(Status.FAILED);

        return null;

      }
    } // Else proceeding with configuration
    // This is reached either when check() produced no messages or when the advice was to continue.
    return super.call();
  }

  /**
   * Either continue with config if warnings else abort.
   *
   * @return
   * @throws Exception
   */
  @Override
  public void retry() throws Exception
  {
    // Messages left from the previous attempt are cleared first, so only problems that are still
    // present after this check decide the outcome.
    setStatus(Status.INPROGRESS);

      if (!getStatusMessages().isEmpty())
      {
        //Clear the old set of warnings   
        getStatusMessages().clear();
      }

    // Check again for new warnings if any
    check();

    if (!getStatusMessages().isEmpty())
    {
      Advice advise = ExceptionManager.advise(getErrorMessages());

      // Proceed with post configuration
      if (advise != Advice.CONTINUE)
      {

        setStatus(Status.FAILED);

        return;

      }
    } // Else proceeding with configuration
    // The base retry runs only if the fresh check found nothing or the advice was CONTINUE.
    super.retry();
  }

  /**
   * Records problems as status messages instead of throwing. Boolean.parseBoolean returns false
   * for a missing argument and for any value other than "true" (case ignored), so the check runs
   * unless skipStackCheck=true is given.
   */
  public void check()
  {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();

    boolean skipStackCheck =
      Boolean.parseBoolean(cmdLineArgumentHandler.getArgumentValue("skipStackCheck"));

    if (!skipStackCheck)
    {
      CRSSetupBean setupBean = this.setupBean;
      HAInstallSettings installSettings = setupBean.getHaInstallSettings();

      // Check that the stack is active on the local node while installation
      if ((setupBean.getInstallOption() != CRSSetupBean.InstallOption.UPGRADE) ||
          (setupBean.getUpgradeOption() != 
           CRSSetupBean.UpgradeOption.HA_UPGRADE))
      {
        // The running-stack test covers every case except an upgrade whose upgrade option is
        // HA_UPGRADE. For example, a fresh install, or an UPGRADE with any other upgrade option,
        // both come here.
        CRSInfo crsInfo = CRSInfo.getInstance();

        boolean crsActiveOnLocalNode = crsInfo.isHARunning();

        if (!crsActiveOnLocalNode)
        {
          //raise warning and add to warnings
          DefaultErrorMessage errMsgs =
            new DefaultErrorMessage(CRSErrorCode.SIHA_STACK_NOT_ACTIVE_LOCAL_NODE,
                                    new Object[] { });
          addStatusMessage(errMsgs);
        }

      }
      else
      {
        // On HA upgrade, the SIHA software version must match the installed version
        String oracleHome = installSettings.getOracleHome();
        // On an HA upgrade, each of the three ClusterInfo constructor failures is logged and
        // recorded as an unexpected-error message. cInfo then stays null, so the version
        // comparison is skipped.
        ClusterInfo cInfo = null;
        try
        {
          cInfo = new ClusterInfo(oracleHome);
        }
        catch (NoSuchCRSHomeException e)
        {
          logger.log(Level.SEVERE,
                     "Exception occurred while checking for active crs version: " + e.getMessage());
          addStatusMessage(createUnexpectedErrorMessage(e));
        }
        catch (NoSuchExecutableException e)
        {
          logger.log(Level.SEVERE,
                     "Exception occurred while checking for active crs version: " + e.getMessage());
          addStatusMessage(createUnexpectedErrorMessage(e));
        }
        catch (ClusterInfoException e)
        {
          logger.log(Level.SEVERE,
                     "Exception occurred while checking for active crs version: " + e.getMessage());
          addStatusMessage(createUnexpectedErrorMessage(e));
        }

        if (cInfo != null)
        {
          String version = null;
          try
          {
            // If this read throws, version stays null, and the comparison below adds nothing
            // beyond the unexpected-error message.
            version = cInfo.getSIHASoftwareVersionString();
          }
          catch (ClusterInfoException e)
          {
            logger.log(Level.SEVERE,
                       "Exception occurred while checking for active crs version: " + e.getMessage());
            addStatusMessage(createUnexpectedErrorMessage(e));
          }

          try
          {
            // Any difference counts, whether the reported version is older or newer than
            // InstallConstants.VERSION. An unparsable string raises IllegalArgumentException,
            // which is caught below.
            if (version != null &&
                Version.parseVersion(version).compareTo(InstallConstants.VERSION) != 0)
            {
              DefaultErrorMessage errMsg =
                new DefaultErrorMessage(CRSErrorCode.SIHA_STACK_UPGRADE_FAILED_LOCAL_NODE,
                                        new Object[] { InstallConstants.VERSION });
              addStatusMessage(errMsg);
            }
          }
          catch (IllegalArgumentException e)
          {
            logger.log(Level.SEVERE,
                       "Exception occurred while checking for active crs version: " + e.getMessage());
            addStatusMessage(createUnexpectedErrorMessage(e));
          }
        }
      }
    }
  }
  
 /**
  * Builds the SIHA_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR message for any failure during the upgrade
  * version check. The exception's message, followed by two line breaks, is attached as extra
  * details, with a title taken from the EXCEPTION_DETAILS resource.
  */
 private DefaultErrorMessage createUnexpectedErrorMessage(Exception e)
   {

    StringBuffer exceptionDetails = new StringBuffer();
    
    Content details;

      // append message:
      exceptionDetails.append(e.getMessage() + "\n\n");
     
      details = new PlainContent(exceptionDetails.toString());

      Resource resource =
        Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

      details.setTitle(resource.getString("EXCEPTION_DETAILS",
                                            "Exception Details:",
                                            new Object[0]));

    // The arguments are, in this order, the install version as a string and the absolute path of
    // the default log file.
    Object[] params = { InstallConstants.VERSION.toString(), 
                        LogManager.getInstance().getDefaultLogFile()
                                                    .getAbsolutePath() };

    DefaultErrorMessage errMsg =
        new DefaultErrorMessage(CRSErrorCode.SIHA_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,
                                params);

    // Set extra details
    errMsg.getErrorInfo().setExtraDetails(details);
    
    return errMsg;
       
  }
  /**
   * Replaces the bean that check() inspects; this is required after using the constructor that
   * takes an explicit job id.
   */
  public void setSetupBean(CRSSetupBean setupBean)
  {
    this.setupBean = setupBean;
  }
}

/*
 * A setup job for a grid home switch that obtains the CRS setup bean, registers it with the job
 * and, in silent mode on non-Windows hosts, asks at the console for a missing sudo or root
 * password. A normal run takes the bean from the CRSImageSetupDriver and throws InstallException
 * for any other driver. retry sets the resume flag and reruns through call(), so the bean is then
 * restored from the last checkpoint and also pushed back into the setup driver. Both paths finish
 * by setting SUCCEEDED and return null.
 */
package oracle.install.ivw.crs.driver.job.plugin.switchgridhome;

import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSImageSetupDriver;
import oracle.install.library.util.InstallDataDrivenJob;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.PluginHelper;

public class InitializeJob extends InstallDataDrivenJob<CRSSetupBean, Boolean>
{
    public static final Logger logger = 
      Logger.getLogger(InitializeJob.class.getName());
    
    /**
     * False until retry is called, and stays true for any later run of the same instance.
     */
    private boolean isResume = false;
    
    public InitializeJob(JobContext jobContext, JobStatus jobStatus, String description) 
    {
        super(jobContext, jobStatus, description);
    }

    /**
     * Sets the setup bean, taken from the last checkpoint on resume
     * or from the setup driver otherwise.
     * On silent installation, prompts for the missing sudo or root password.
     */
    @Override
    public Boolean execImpl() throws Exception 
    {
        setStatus(Status.INPROGRESS);
        boolean isSilent = Application.isCommandLineSwitchEnabled("-silent");
        boolean isWinPlatform = PlatformInfo.getInstance().isWindows();        
        CRSSetupBean setupBean = null;
        if (isResume) {
            JobContext jobContext = getJobContext();
            setupBean =
                PluginHelper.getLastCheckpointSetupBeanObject(jobContext,
                                                                             CRSSetupBean.class);
            // In an interactive resume, the root configuration from the current driver bean
            // replaces the checkpointed one, so credentials entered in this session are used; in
            // silent mode the checkpointed settings are kept and may be prompted for below.
            if (!isSilent && SetupDriver.getInstance() instanceof CRSImageSetupDriver) {
                CRSImageSetupDriver crsDriver = (CRSImageSetupDriver) SetupDriver.getInstance();
                CRSSetupBean driverSetupBean = crsDriver.getSetupBean();
                if (driverSetupBean != null) {
                    setupBean.setRootConfigurationSettings(driverSetupBean.getRootConfigurationSettings());
                }
            }
            setSetupBean(setupBean);
            // Later code that reads the bean from the setup driver then sees the checkpoint state
            // rather than the driver's own bean.
            SetupDriver.getInstance().setSetupBean(setupBean);
        } else {
            if (SetupDriver.getInstance() instanceof CRSImageSetupDriver) {
                CRSImageSetupDriver crsDriver = 
                  (CRSImageSetupDriver) SetupDriver.getInstance();
                setupBean = crsDriver.getSetupBean();
                setSetupBean(setupBean);
            } else {
                throw new InstallException("Failed to set setup bean.");
            }
        }
        // No password is requested when the helper says the root script cannot run.
        boolean canRunRootScript = SwitchGridHomeHelper.canRunRootScriptJob(setupBean);
        if (isSilent && !isWinPlatform && canRunRootScript) {
            RootConfigurationSettings rootConfigSettings = setupBean.getRootConfigurationSettings();
            Resource resource = Application.getInstance().getResource(CommonDialogLabelResID.class.getName());
            // SUDO prompts with the sudo user name filled into {0}; ROOT prompts for the root
            // password; any other method gets no prompt.
            if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO) {
                String sudoPassword = rootConfigSettings.getSudoPassword();
                if (sudoPassword == null || sudoPassword.isEmpty()) {
                    String sudoUserName = rootConfigSettings.getSudoUserName();
                    char[] password = 
                        PasswordHelper.getPassword(resource
                                                        .getString("Password.sudo.prompt.text", 
                                                                   "\n Enter password for user {0}:", 
                                                                   sudoUserName));
                    // A null result from the prompt leaves the stored password unset.
                    if (password != null) {
                        rootConfigSettings.setSudoPassword(String.valueOf(password));
                    }
                }
            } else if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.ROOT) {
                String rootPassword = rootConfigSettings.getRootPassword();
                if (rootPassword == null || rootPassword.isEmpty()) {
                    char[] password = 
                        PasswordHelper.getPassword(resource
                                                        .getString("Password.root.prompt.text", 
                                                                   "\n Enter password for root user:"));
                    if (password != null) {
                        rootConfigSettings.setRootPassword(String.valueOf(password));
                    }
                }
            }
        }
        setStatus(Status.SUCCEEDED);
        
        return null;
    }
    
    /**
     * Reruns the job as a resume; see isResume.
     */
    public void retry() throws Exception 
    {
        isResume = true;
    
        call();
    }
}

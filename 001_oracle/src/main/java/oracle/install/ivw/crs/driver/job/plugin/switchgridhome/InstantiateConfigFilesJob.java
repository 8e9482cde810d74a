/*
 * Prepares the OUI session for configuring the cluster in the new grid home and hands it to
 * CRSConfigDriver.performWizardSetup. This only happens when the setup driver is an
 * OUISetupDriver; otherwise the job does nothing and still reports SUCCEEDED. Session variables
 * get CRS_ADDNODE set to "false" and are mapped through a properties file, and the node list falls
 * back to the local machine just as the event listener does.
 */
package oracle.install.ivw.crs.driver.job.plugin.switchgridhome;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUISetupDriver;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSConfigDriver;
import oracle.install.ivw.crs.driver.HASetupDriver;
import oracle.install.library.util.InstallDataDrivenJob;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.Cluster;

public class InstantiateConfigFilesJob extends InstallDataDrivenJob<CRSSetupBean, Boolean>
{
    public static final Logger logger = 
      Logger.getLogger(InstantiateConfigFilesJob.class.getName());
    
    public InstantiateConfigFilesJob(JobContext jobContext, JobStatus jobStatus, String description)
    {
        super(jobContext, jobStatus, description);
    }
    
    /**
     * instanciate configuration files. 
    */
    @Override
    public Boolean execImpl() throws Exception
    {
        setStatus(Status.INPROGRESS);

        instantiateConfigFiles();
        
        setStatus(Status.SUCCEEDED);
        
        return null;
    }
    

    public void retry() throws Exception 
    {
        call();
    }

    private void instantiateConfigFiles() throws Exception
    {
        //instantiate config files
        SessionDetails sessionDetails = null;
        OUISetupDriver ouiSetupDriver = null;
        SetupDriver setupDriver = SetupDriver.getInstance();
        if (setupDriver instanceof OUISetupDriver) {
          ouiSetupDriver = (OUISetupDriver)setupDriver;
          sessionDetails = ouiSetupDriver.getSessionDetails(null);
          HashMap<String, Object> varMap = sessionDetails.getVariableMap();
          // Set before the transform so that the mapping step sees the value.
          varMap.put("CRS_ADDNODE", "false");
          try {
              sessionDetails.setVariableMap(
                  DriverHelper.transform(varMap, 
                                         "/oracle/install/ivw/crs/resource/crsconfigwizard_map.properties"));
          } catch (IOException e) {
              // A failed transform is only logged at INFO, and the session keeps its untransformed
              // variable map.
              logger.log(Level.INFO, e.getMessage());
          }
        }
        if (ouiSetupDriver != null && sessionDetails != null) {
            CRSSetupBean setupBean = getSetupBean();
            String localNode = MachineInfo.getInstance().getLocalMachineName();
            List<String> nodes = 
                setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(Boolean.FALSE);
            // A null or empty node list becomes a single-node list holding the local machine name.
            if (nodes == null || (nodes != null && nodes.isEmpty())) {
                nodes = new ArrayList<String>();
                nodes.add(localNode);    
            }
            // Read from a JVM system property, not from the process environment.
            String oracleHome = System.getProperty("ORACLE_HOME");
            boolean isSharedHome = false;
            // A single-node list is always treated as not shared; with more nodes,
            // Cluster.isSharedPath checks the path across them, with the local node passed
            // separately.
            if (nodes != null && nodes.size()>1) {
                isSharedHome = Cluster.isSharedPath(oracleHome, nodes.toArray(new String[] {}), localNode); 
            }
            HASetupDriver haSetupDriver = new HASetupDriver(setupBean);
            CRSConfigDriver.performWizardSetup(ouiSetupDriver, setupBean, sessionDetails, 
                                               nodes, isSharedHome, haSetupDriver);
        }
    }
}

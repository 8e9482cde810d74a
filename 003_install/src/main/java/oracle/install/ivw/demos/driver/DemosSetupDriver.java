/*
 * Drives the actual examples install through the OUI setup layer, using the one DemosSetupBean it
 * creates. load fills that bean from the inventory, the source location property and the host
 * name. prepareJob builds a composite job holding one setup job, followed by an inventory root
 * script job when no inventory exists and the platform is not Windows. The setup job's constructor
 * calls getDemosDetails. That method flattens the install settings and inventory beans into a map,
 * maps its keys through the OUI mapping file and adds component and language entries. It also sets
 * global system properties, then wraps the map in session details.
 */
package oracle.install.ivw.demos.driver;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.driver.oui.ConfigHelper;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUISetupDriver;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.demos.bean.DemosInstallSettings;
import oracle.install.ivw.demos.bean.DemosSetupBean;
import oracle.install.ivw.demos.resource.DemosDialogLabelResID;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

public class DemosSetupDriver extends OUISetupDriver<DemosSetupBean>
{
    /**
     * Classpath properties file that DriverHelper.transform uses to map the flattened bean keys to
     * OUI variables.
     */
    private static final String OUI_VAR_MAPPING_FILE = "/oracle/install/ivw/demos/resource/demosoui_map.properties";

    private static Logger logger = Logger.getLogger(DemosSetupDriver.class.getName());
    
    /**
     * Assigned in load from the setup bean.
     */
    DemosInstallSettings installSettings;
    
    public DemosSetupDriver()
    {
        // The single bean instance that getSetupBean returns and the start action adds to the
        // flow.
        setupBean = new DemosSetupBean();
    }
    
    @Override
    public DemosSetupBean getSetupBean()
    {
        return setupBean;
    }
    
    @Override
    public void load() throws SetupDriverException
    {
        // The base load runs before this class fills in the bean.
        super.load();
        boolean invFound = false;
        InventoryInfo invInfo = InventoryInfo.getInstance();
        invFound = invInfo.isInventoryExist();
        installSettings = setupBean.getDemosInstallSettings();
        CentralInventorySettings cenInv =  setupBean.getCentralInventory();
        logger.log(Level.INFO, "Inventory exists: " + invFound);
        // With an inventory present, its Unix group is copied into the inventory settings;
        // otherwise the bean keeps what it already holds.
        if (invFound)
        {
          cenInv.setGroupOwnership(invInfo.getUnixGroupName());
        }
        // This is the value the summary shows as the source location.
        installSettings.setProductDescriptorLocation(System.getProperty("oracle.installer.sourceLoc"));
        // Setting value of hostname in the bean
        String hostName = PlatformInfo.getInstance().getFullHostName();
        setupBean.setOracleHostName(hostName);
    
        try
        {
        	File installerZip =
            new File(System.getProperty("oracle.installer.sourceLoc"));
          String absPath = installerZip.getAbsolutePath();
          new File(absPath).getParent();
          System.getProperty("oracle.installer.scratchPath");
        }
        catch (Exception e)
        {
           throw new SetupDriverException(e);
        }
    
    }
    
    /**
     * The executor of the root scripts, by the root configuration settings, in the examples' home.
     */
    public ScriptExecutor<?> getRootScriptExecutor()
    {
        // Both the root configuration and the Oracle home are read from the bean at call time, so
        // values set during the interview are used.
        return RootScriptExecutor.getInstance(getSetupBean().getRootConfigurationSettings(),
                                              getSetupBean().getDemosInstallSettings().getOracleHome());
    }

    protected CompositeJob prepareJob() throws SetupDriverException
    {
        CompositeJob installJob = new CompositeJob();
        DemosSetupJob demosSetupJob = null;
        // Always false, so the one setup job runs for a single node.
        boolean multinodeSetup = false;
        logger.log(Level.INFO, "Is multi node install {0}", multinodeSetup);
        // Building the job already computes the session details, so the settings beans must be
        // complete before prepareJob is called.
        demosSetupJob = new DemosSetupJob(multinodeSetup);
        installJob.add(demosSetupJob);
        
        InventoryInfo inventoryInfo = InventoryInfo.getInstance();
        // Inventory root scripts are planned only for a new inventory, with the filter built from
        // the chosen inventory location.
        if (!inventoryInfo.isInventoryExist())
        {
            String inventoryLocation =
                setupBean.getCentralInventory().getInventoryLocation();
                RootScriptJob.Filter filter = new RootScriptJob.InventoryFilter(inventoryLocation);
                
                // The root script job is created against the setup job that precedes it.
                RootScriptJob rootScriptJob = new RootScriptJob(demosSetupJob, filter);
                Application application = Application.getInstance();
        
                // Falls back to the default text, with the setup job's description in place of
                // {0}.
                rootScriptJob.setDescription(application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                              "inventoryRootScriptJob.text"),
                                                              "Execute Inventory Root Scripts for {0}",
                new Object[] { demosSetupJob.getDescription() }));

          // On Windows the root script job is built but not added, so only the setup job runs.
          if(!PlatformInfo.getInstance().isWindows())
        	{
        		installJob.add(rootScriptJob);
        	}
        }
        return installJob;
    }

    /**
     * The install session's variables of this host (the examples install on one node).
     */
    public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException
    {
        // The setup mode is not used; the details are always built for a single node.
        return getDemosDetails(false);
    }

    private SessionDetails getDemosDetails(boolean multinodeSetup) throws SetupDriverException
    {
        SessionDetails sessionDetails =
                  null; // session info for setup job

        try
        {
            // Both beans are flattened into one string map, which feeds the OUI variable mapping
            // below.
            HashMap<String, Object> source = new HashMap<String, Object>();
            BeanStoreUtils.storeAsStringMap(source, 
            				setupBean.getDemosInstallSettings(),
            				setupBean.getCentralInventory()
            				);
            try
            {
                // The same settings are also written as XML to a temp file whose path is logged. A
                // failure here is only logged as a warning, and the session details are still
                // built.
                File demosXml = File.createTempFile("demos", ".xml");
                // Each pair first clears the permission for everyone, then grants it to the owner
                // only.
                demosXml.setReadable(false, false);
                demosXml.setReadable(true, true);
                demosXml.setWritable(false, false);
                demosXml.setWritable(true, true);
                BeanStoreUtils.storeAsXML(demosXml,
				setupBean.getDemosInstallSettings(),  
				setupBean.getCentralInventory()
			);
                logger.log(Level.INFO, "Settings stored in " + demosXml.getAbsolutePath());
            }
            catch (Exception e)
            {
                logger.log(Level.WARNING, "Could not store the settings file", e);
            }

            // The flat map's keys are mapped to OUI variable names by the mapping file, and
            // ConfigHelper then adds its entries to the result.
            HashMap<String, Object> submitDemosMap = DriverHelper.transform(source, OUI_VAR_MAPPING_FILE);

            ConfigHelper.populateConfigMap(submitDemosMap);
            
            String version = InstallConstants.VERSION.toString();
            // The top-level component is given as a name and version pair, with the version taken
            // from InstallConstants.
            submitDemosMap.put("TOPLEVEL_COMPONENT",
                           new String[]{"oracle.companionCD.db", version});
            // The same language list is sent as both the component and the selected languages.
            submitDemosMap.put("COMPONENT_LANGUAGES", setupBean.getLanguages());
            submitDemosMap.put("SELECTED_LANGUAGES", setupBean.getLanguages());
            
            // With an existing inventory, the location and group keys are removed, so the install
            // is not given new values for them.
            if(InventoryInfo.getInstance().isInventoryExist())
            {
              logger.info("Removing Inventory location and unix group name oui property from "+
                          "the submitHashmap as inventory is already available on the system");
              // Inventory is already present on the system
              submitDemosMap.remove("INVENTORY_LOCATION");
              submitDemosMap.remove("UNIX_GROUP_NAME");
            }
            
            String globalPropLocation = System.getProperty("oracle.installer.startup_location");
            logger.log( Level.INFO, "globalPropLocation CURRENT= " + globalPropLocation );
            // The global variables path is relative to the startup location; for example, /a/b
            // gives /a/b/../stage/globalvariables/globalvar.xml.
            globalPropLocation = globalPropLocation + "/../stage/globalvariables/globalvar.xml";
            System.setProperty("oracle.install.tb.globalvarpath", globalPropLocation);
            logger.log( Level.INFO, "globalpropLocation= " + globalPropLocation );
            logger.log( Level.INFO, "oracle.install.tb.globalvarpath= " + System.getProperty("oracle.install.tb.globalvarpath") );
            logger.log( Level.INFO, "Setting value of oracle.installer.force to true to prevent OUI to perform valilddations on the Summary page" );
            // Both system properties are process-wide and stay set after this method returns; the
            // force flag keeps OUI from validating on the summary page.
            System.setProperty( "oracle.installer.force", "true" );
            logger.log( Level.INFO, "VALUE of oracle.installer.force=" + System.getProperty("oracle.installer.force") );

            // Any exception in the steps above is rethrown wrapped in a SetupDriverException.
            sessionDetails =
                new SessionDetails("demos", submitDemosMap);
            return(sessionDetails);
        }
        catch (Exception e)
        {
            throw new SetupDriverException(e);
        }
    }
    
    /**
     * Inner setup job named InstallDemos. Being an inner class, it can call the enclosing driver's
     * getDemosDetails while its superclass constructor arguments are evaluated.
     */
    class DemosSetupJob extends SetupJob
    {
        
        public DemosSetupJob() throws SetupDriverException
        {
            this(false);
        }
    
        public DemosSetupJob(boolean multinodeSetup) throws SetupDriverException
        {
            // Session details are computed at this point, so each new job gets details built from
            // the bean values as they stand when the job is constructed.
            super("InstallDemos",
                  Application.getInstance().getString(
                  ResourceURL.resURL(DemosDialogLabelResID.class.getName(),
                  "setup.description"), "Oracle Examples Installation"),
                  0.8F, 
                  getDemosDetails(multinodeSetup), multinodeSetup);
        }
        
    }
}

/*
 * Hands initialize, execute and check to one RootConfigActionHelper and picks the next route in
 * transition from the install option. A CRS upgrade that runs the root script goes to node batch
 * selection, or, when batching is turned off by preference, puts every selected node in batch 1
 * and goes to prereq. A patch that is not resumed stores cluster-managed database details and an
 * optional drain timeout, then succeeds; a resumed patch gets its own route. Last, the
 * executeConfigTools argument replaces any route except batchSelection.
 */
package oracle.install.ivw.crs.action;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.common.action.RootConfigActionHelper;
import oracle.install.ivw.common.bean.DBSettings;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.RootConfigurationMethodValidator;
import oracle.install.library.db.DatabaseInfo;

/**
 * {@link DefaultAction} for RootConfigurationMethodAction
 */
@UIRef("RootConfigurationMethodUI")
@ValidatorRef(RootConfigurationMethodValidator.class)
public class RootConfigurationMethodAction extends DefaultAction implements ConditionRoutine {

	/**
	 * Logger
	 */
	private final static Logger logger = Logger.getLogger(RootConfigurationMethodAction.class.getName());
	
	private final static Route batchSelection = new Route("batchSelection");
	private final static Route prereq = new Route("prereq");
	private final static Route configTools = new Route("configTools");	
	private final static Route resumePatch = new Route("resumePatch");
	
	/**
	 * One helper per action instance, so the state set up in initialize is still there for execute
	 * and check.
	 */
	RootConfigActionHelper helper = new RootConfigActionHelper();

	/**
	 * {@inheritDoc}
	 */
    public void initialize(FlowContext flowContext) {					
		helper.initialize(flowContext);
	}

	/**
	 * {@inheritDoc}
	 */    
	@Override
    public void execute(FlowContext flowContext) {		
		helper.execute(flowContext);
	}

	/**
	 * {@inheritDoc}
	 */    
	@Override
    	public Route transition(FlowContext flowContext) {
        	Route route = null;
        	CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        	RootConfigurationSettings configSettings = flowContext.getBean(RootConfigurationSettings.class);

        	switch (crsSetupBean.getInstallOption()) {
        		case UPGRADE:
           			// Batching applies only to a CRS upgrade whose root script runs; other
           			// upgrades succeed directly.
           			if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE && configSettings.isExecuteRootScript()) {
					String value = PreferenceHelper.getProperty("oracle.install.rootAutomation.CRSNodesBatching");
					// An unset preference keeps batch selection. Boolean.parseBoolean is true only
					// for "true" in any case, so a value such as "false" or "no" turns batching
					// off.
					if (value != null && !Boolean.parseBoolean(value)) {
						// LinkedHashMap keeps the nodes in selection order, each in batch 1, so
						// they run as a single batch.
						Map<String, Integer> selectedNodeAndBatchMap = new LinkedHashMap<String, Integer>();
						List<String> selectedNodes = crsSetupBean.getCrsInstallSettings().getNodesSelected();
						for (String node : selectedNodes) {
							selectedNodeAndBatchMap.put(node, 1);
						}          			
						crsSetupBean.getCrsInstallSettings().setSelectedNodeAndBatchMap(selectedNodeAndBatchMap);

						route = prereq;
					} else {
						route = batchSelection;
					}
            		} else {
            			route = Route.SUCCESS;
            		}
           			break;
           			
           		case PATCH:
           			/*
         			 * For the "resume" option the DB details are not fetched again.
         			 */
        			CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
           			// A resumed patch skips the database lookup below.
           			boolean isResume = (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("resume"));

           			if (!isResume) {
					// Database details are fetched only when the root script runs and
					// zero-downtime patching is off.
					if (configSettings.isExecuteRootScript() && !crsSetupBean.isZeroDowntimeGIPatching()) {
						DatabaseInfo dbInfo = DatabaseInfo.getInstance();
						Map<String, DBSettings> allDBs = null;
							try {
								allDBs = dbInfo.getAllClusterManagedDatabases(false);
							} catch (Exception e) {
								// On failure allDBs stays null, and null is what gets stored in
								// the patch settings.
								logger.log(Level.WARNING, "Exception occurred while fetching all DBs details", e);
							}
						logger.log(Level.INFO, "List of Cluster Managed Databases : ");
						if (allDBs != null && !allDBs.isEmpty()) {
							for (String dbname : allDBs.keySet()) {
								DBSettings db = allDBs.get(dbname);
								logger.log(Level.INFO, "DB Unique name : " + db.getDbUniqueName() + " ; Oracle Home: " + db.getOracleHome() + " ; RAC Database : " + db.isRACDb() + " ; DB type : " + db.getDbType().toString() + " ; DB version : " + db.getVersion() + " ; is DB Enabled : " + db.isEnabled() + " ; DB nodes : " + db.getRacDBSettings().getNodes());
							}
						}
						crsSetupBean.getGridPatchSettings().setDbDetails(allDBs);
						if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("drainTimeoutInSeconds")) {
							String drainOutTime = cmdLineArgumentHandler.getArgumentValue("drainTimeoutInSeconds");
							// Long.parseLong throws on a non-numeric timeout value.
							crsSetupBean.getGridPatchSettings().setDrainTimeoutInSeconds(Long.parseLong(drainOutTime));
						}

					}
					route = Route.SUCCESS;
           			} else {
           				route = resumePatch;
           			}
           			break;
               	
               	default:
               		route = Route.SUCCESS;
           }
       	 
       		CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
       		// The check compares object identity, which works because the route comes from the
       		// same static constant.
       		if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("executeConfigTools") && route != batchSelection) {
       			return configTools;
       		} 

    	return route;
    }
	
	/**
	 * {@inheritDoc}
	 */        
	@Override
	public ConditionResult check(ConditionContext context) {
		return helper.check(context);
	}
}

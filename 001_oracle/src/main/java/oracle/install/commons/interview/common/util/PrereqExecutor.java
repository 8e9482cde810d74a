/*
 * Drives a prerequisite action on its own, outside a normal interview. It chooses interactive or
 * silent mode from the UI type and marks the action standalone. Target nodes come from the
 * application's flow defaults, and a checker window opens when the UI is graphical. The action
 * then runs, the worker is awaited, and the result is validated. The order matters: nodes must be
 * set before execute, and waiting must finish before validation, because the validator reads the
 * job the worker produced.
 */
package oracle.install.commons.interview.common.util;

import java.util.Properties;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.driver.common.Installer;
import oracle.install.commons.driver.common.NodeScaler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.flow.FlowExecutor;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.prereq.ui.PrereqCheckerFrame;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;

public class PrereqExecutor implements FlowExecutor {
    private AbstractPrereqAction prereqAction;
    private Validator prereqValidator;

    public PrereqExecutor(AbstractPrereqAction prereqAction, Validator prereqValidator) {
        // Chains to the one-argument constructor; a null validator here is later replaced by a
        // default PrereqValidator.
        this(prereqAction);
        this.prereqValidator = prereqValidator;
    }

    public PrereqExecutor(AbstractPrereqAction prereqAction) {
        this.prereqAction = prereqAction;
    }

    @Override
    public void execute(FlowContext flowContext, FlowExecutionMode flowExecutionMode) {        
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        Application application = Application.getInstance();
        UIType uiType = application.getUIType();
        // GRAPHICAL maps to INTERACTIVE, and every other UI type, NONE included, maps to SILENT.
        flowContext.setFlowExecutionType((uiType == UIType.GRAPHICAL ? FlowExecutorType.INTERACTIVE : FlowExecutorType.SILENT));

        // With no action nothing else happens: no window, no validation and no shutdown.
        if (prereqAction != null) {
            prereqAction.setStandalone(true);        

            if (application instanceof Installer) {     
                Installer installer = (Installer)application;
                Properties properties = installer.getFlowDataDefaults();
                if(properties != null){                 
                    String clusterNodes = properties.getProperty("CLUSTER_NODES");                
                    if(clusterNodes != null) {
                        // Splits on commas without trimming, so "n1, n2" gives "n1" and " n2".
                        String[] nodes = clusterNodes.split(",");                   
                        prereqAction.setTargetNodes(nodes);                     
                    }
                }               
            } 
            
            // Checked separately from Installer; if both matched, this block runs second and its
            // nodes replace the earlier ones.
            if (application instanceof NodeScaler) {
                NodeScaler nodeScaler = (NodeScaler) application;
                Properties properties = nodeScaler.getFlowDataDefaults();

                if (properties != null) {
                    String clusterNodes = properties.getProperty("CLUSTER_NEW_NODES");
                    // For example, with -setupDBHome and -clusterNodes both passed, nodes come
                    // from CLUSTER_NODES, not CLUSTER_NEW_NODES.
                    if (cmdLineArgumentHandler.isArgumentPassed("setupDBHome") &&
                        cmdLineArgumentHandler.isArgumentPassed("clusterNodes")) {
                        // when add Existing Node (setupDBHome) using -clusterNodes scenario
                        // we need to use 'CLUSTER_NODES' parameter key 
                        clusterNodes = properties.getProperty("CLUSTER_NODES");
                    }
                    if (clusterNodes != null) {
                        String[] nodes = clusterNodes.split(",");                   
                        prereqAction.setTargetNodes(nodes);                     
                    }                    
                }                
            }
    
            // Only the graphical UI gets a window; all other types fall through the empty default.
            switch (uiType) {
                case GRAPHICAL:
                    PrereqCheckerFrame frame = new PrereqCheckerFrame();
                    frame.setVisible(true);
                    break;
                default:
            }

            // Execute prereq action
            prereqAction.execute(flowContext);

            // Wait for the flow to complete
            FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
            try {
                // If interrupted, execution still goes on to validation.
                flowWorker.waitForCompletion();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Validate the prereq results
            if (prereqValidator == null) {
                // Created lazily and kept in the field, so later calls reuse the same validator.
                prereqValidator = new PrereqValidator();
            }

            try {
                // Catching Throwable means ValidationException and runtime errors are both
                // reported, not rethrown, so execute returns normally.
                prereqValidator.validate(flowContext);
            } catch (Throwable t) {
                ExceptionManager.report(t);
            }

            // Only the NONE UI type shuts the application down; graphical and other runs keep
            // running.
            if (uiType == UIType.NONE) {
                // Shutdown the application
                Application.getInstance().shutdown();
            }
        }
    }
}

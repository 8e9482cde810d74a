package oracle.oplan.db.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;
import model.db_crs.DBService;
import model.db_crs.DBServiceNode;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cmdtranslator.CommandUtils;
import oracle.oplan.sdk.cmdtranslator.commands.GenericShellCommand;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;

/**
 * A <code>Command</code> representation of action to relocate (BEFORE patching) and shift back (AFTER patching)
 * database services (if any) running on the current RAC instance.
 *
 */
public class RelocateDatabaseServices extends GenericShellCommand {

    Logger logger = Logger.getLogger(RelocateDatabaseServices.class.getName());

    /**
     * Shared by all instances: the relocate action stores the target node per database and service
     * name and the stop action reads it, so the stop needs an earlier relocate for the same service
     * of the same database in this process.
     */
    private static Map<String, DBServiceNode> switchedNodes = new HashMap<String, DBServiceNode>();//Switched Services

    public RelocateDatabaseServices(CommandAction automationAction) {
        super(automationAction);
    }

    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph g, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<>();
        new CRSContextPopulator();
        // Steps are produced only in phases where the RAC instance is shut down; otherwise the
        // list is empty.
        if (CommandUtils.shouldShutdownRACInstance(getPatchingPhase())) {
            steps = super.generateExecutionSteps(g, actsOnlyOnTargets);
        }
        return steps;
    }

    @Override
    public List<String> getShellCommands(CommandContext context) {
        String cmd = "";
        // Stays null when no service qualifies, so callers get null rather than an empty list.
        ArrayList<String> cmds = null;
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        //Target on which patching is being done
        AbstractBaseTarget primaryTarget = context.getPrimaryTarget();
        //Get the current DB-instance being patched / from which the services need to be relocated.
        if(primaryTarget instanceof RACDBInstance){
            RACDBInstance racDBInstance = (RACDBInstance) primaryTarget;
            //Get the database to which the instance is being patched
            RACDatabase racDatabase = racDBInstance.getDbRAC();
            if(null != racDatabase.getServices() && racDatabase.getServices().size() > 0){
                for(DBService dbService : racDatabase.getServices()){
                    List<DBServiceNode> activeNodes = getActiveNodes(dbService.getConfiguredNodes());
                    //First precondition to switch a service is that it must be running.
                    //Second precondition is the it must be running only on one node.
                    //Third precondition to switch a service is that the service must be configred to run on more than 1 node.
                    if(dbService.getIsRunning() && activeNodes.size() == 1 && dbService.getConfiguredNodes().size() > 1){
                        DBServiceNode activeNode = activeNodes.get(0);
                        // Only services whose single active node is this exact instance on this
                        // host are handled.
                        if(racDBInstance.getName().equals(activeNode.getDatabaseInstance()) && racDBInstance.getHost().getName().equals(activeNode.getHostName())){
                            if(null == cmds){
                                cmds =  new ArrayList<>();
                            }
                            // One class serves both action types; the action type alone picks stop
                            // or relocate.
                            if(this.automationAction.getType().equals(CRSCommandActionType.StopRelocatedDatabaseServices.toString())){
                                //Stop the service on the node it was switched to
                                cmd = "ORACLE_HOME="+oh.getPath()+" "+oh.getPath()+"/bin/srvctl stop service -d "+racDatabase.getDatabaseName()+" -s "+dbService.getName();
                                DBServiceNode switchedNode = switchedNodes.get(racDatabase.getName() + "/" + dbService.getName());
                                // Admin-managed services are addressed by instance (-i), others by
                                // node (-n).
                                if(dbService.getAdministrationType().equalsIgnoreCase("adminManagedDB")){
                                    cmd = cmd + " -i " + switchedNode.getDatabaseInstance();
                                }else{
                                    cmd = cmd + " -n " + switchedNode.getHostName();
                                }
                                cmds.add(cmd);
                            }else{
                                //Relocate to another configured instance
                                cmd = "ORACLE_HOME="+oh.getPath()+" "+oh.getPath()+"/bin/srvctl relocate service -d "+racDatabase.getDatabaseName()+" -s "+dbService.getName();
                                // When no other configured instance exists, no command is emitted
                                // and nothing is recorded.
                                DBServiceNode configuredNodeForRelocation = getConfiguredNodeToRelocate(dbService, activeNode);
                                if(null != configuredNodeForRelocation){
                                    if(dbService.getAdministrationType().equalsIgnoreCase("adminManagedDB")){
                                        cmd = cmd + " -i " + activeNode.getDatabaseInstance() + " -t " + configuredNodeForRelocation.getDatabaseInstance();
                                    }else{
                                        cmd = cmd + " -currentnode " + activeNode.getHostName() + " -n " + configuredNodeForRelocation.getHostName();
                                    }
                                    cmds.add(cmd);
                                    // Recorded only when a relocate command is emitted, so a later
                                    // stop can find the node.
                                    switchedNodes.put(racDatabase.getName() + "/" + dbService.getName(), configuredNodeForRelocation);
                                }
                            }

                        }
                    }else{
                        //Will not shift the service.
                        StringBuffer message = new StringBuffer("Will not switch service ");
                        message.append(dbService.getName());
                        message.append(" configured on ");
                        message.append(racDatabase.getName());
                        if(!dbService.getIsRunning()){
                            message.append(" as it is not running.");
                        }else if(activeNodes.size() > 1){
                            message.append(" as it is already running on other node(s).");

                        }else if(dbService.getConfiguredNodes().size() <= 1){
                            message.append(" as it is not configured to run on any other node(s).");
                        }
                        logger.log(Level.WARNING, message.toString());
                    }
                }
            }
        }
        return cmds;
    }

    private List<DBServiceNode> getActiveNodes(List<DBServiceNode> configuredNodes) {
        List<DBServiceNode> activeNodes = new ArrayList<DBServiceNode>();
        for(DBServiceNode node : configuredNodes){
            if(node.getIsRunning()){
                activeNodes.add(node);
            }
        }
        return activeNodes;
    }

    private DBServiceNode getConfiguredNodeToRelocate(DBService service, DBServiceNode activeNode) {
        for(DBServiceNode node : service.getConfiguredNodes()){
            // First configured node with a different instance name, in list order; its running
            // state is not checked.
            if(!node.getDatabaseInstance().equals(activeNode.getDatabaseInstance())){
                return node;
            }
        }
        return null;
    }


    public static class Builder implements CommandBuilder<RelocateDatabaseServices>{
        @Override
        public RelocateDatabaseServices getCommand(ActionType action, Strategy strategy) {
            // Both relocate and stop action types build this class.
            if(action instanceof CommandAction && (action.getType().equals(CRSCommandActionType.RelocateDatabaseServices.toString()) ||
                    action.getType().equals(CRSCommandActionType.StopRelocatedDatabaseServices.toString()))){
                return new RelocateDatabaseServices((CommandAction)action);
            }
            return null;
        }

    }

}

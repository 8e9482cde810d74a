package oracle.oplan.sdk.oplan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import model.SystemInstance;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.oplan.sdk.cmdtranslator.Command;
import oracle.oplan.sdk.cmdtranslator.CommandBuilder;
import oracle.oplan.sdk.cookies.MakeCloneHome;
import oracle.oplan.sdk.engine.ContextPopulator;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.graphlib.ConfigGraph;

/**
 * The planner: from a system instance (as a graph), the patches and a patch's automation it
 * makes the steps that patch the system. Each action of the automation is turned into a command
 * by the first builder that recognizes it; the command makes the action's steps.
 */
public class OPlan {
    private static final Logger logger = Logger.getLogger(OPlan.class.getName());
    private static OPlan instance = new OPlan();

    private OPlanEnv env;
    private ConfigGraph configGraph;
    private MakeCloneHome makeCloneHome;
    private ContextPopulator contextPopulator = new ContextPopulator();
    private final Map<SystemInstance, ConfigGraph> graphs = new HashMap<SystemInstance, ConfigGraph>();
    private final List<CommandBuilder<?>> builders = new ArrayList<CommandBuilder<?>>();

    public static OPlan getInstance() {
        return instance;
    }

    /**
     * Sets the planner up for a system: its graph, the environment (patches, mode, properties)
     * and the clones of its homes.
     */
    public void init(ConfigGraph configGraph, OPlanEnv env, MakeCloneHome makeCloneHome) {
        this.configGraph = configGraph;
        this.env = env;
        this.makeCloneHome = makeCloneHome;
        graphs.put(configGraph.getSystemInstance(), configGraph);
    }

    /**
     * Adds a builder; builders are asked in the order they were added.
     */
    public void addBuilder(CommandBuilder<?> builder) {
        builders.add(builder);
    }

    public OPlanEnv getOPlanEnv() {
        return env;
    }

    public ConfigGraph getConfigGraph() {
        return configGraph;
    }

    /**
     * @throws OPlanInternalException when the planner was not set up for the system instance
     */
    public ConfigGraph getConfigGraph(SystemInstance sinst) {
        ConfigGraph g = graphs.get(sinst);
        if (g == null)
            throw new OPlanInternalException("The planner has no graph for this system instance");
        return g;
    }

    public SystemInstance getSystemInstance() {
        return configGraph.getSystemInstance();
    }

    /**
     * @return the populator of the commands' contexts, the product's where it set one
     */
    public ContextPopulator getContextPopulator() {
        return contextPopulator;
    }

    public void setContextPopulator(ContextPopulator contextPopulator) {
        this.contextPopulator = contextPopulator;
    }

    public MakeCloneHome getMakeCloneHome() {
        return makeCloneHome;
    }

    /**
     * @return the command for the action
     * @throws OPlanInternalException when no builder recognizes the action
     */
    public Command getCommand(ActionType action, Automation automation) {
        for (CommandBuilder<?> b : builders) {
            Command c = b.getCommand(action, automation.getStrategy());
            if (c != null)
                return c;
        }
        throw new OPlanInternalException("No command for the automation action " + action);
    }

    /**
     * @return the steps of all the automation's actions, in order
     */
    public List<ExecutionStep> generatePlan(Automation automation) {
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        for (ActionType action : automation.getActions()) {
            Command c = getCommand(action, automation);
            List<ExecutionStep> s = c.getExecutionSteps(configGraph, env.getExecutionMode());
            logger.fine(action + ": " + c.getClass().getSimpleName() + " made " + s.size() + " steps");
            steps.addAll(s);
        }
        return steps;
    }
}

package oracle.oplan.sdk.engine;

import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;

import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlan;

/**
 * Builds the context of a command for a target: the target and the targets joined to it in the
 * graph.
 */
public class ContextPopulator {

    public CommandContext populateContext(ConfigGraph g, AbstractBaseTarget target) {
        CommandContext context = new CommandContext(target);
        for (AbstractBaseTarget t : g.getConnectedTargets(target, AbstractBaseTarget.class))
            context.addTarget(t);
        return context;
    }

    /**
     * For an action on the clone of a home: puts the clones of the context's homes in their place,
     * ahead of the other targets.
     */
    public void fixCloneContext(CommandContext context) {
        List<AbstractBaseTarget> targets = context.getAllTargets();
        for (int i = 0; i < targets.size(); i++) {
            if (targets.get(i) instanceof OracleHome) {
                OracleHome oh = (OracleHome)targets.get(i);
                if (oh.getOriginalOracleHome() != null)
                    continue;
                List<OracleHome> clones = OPlan.getInstance().getMakeCloneHome().getHomeClone(oh);
                if (!clones.isEmpty())
                    targets.set(i, clones.get(0));
            }
        }
    }
}

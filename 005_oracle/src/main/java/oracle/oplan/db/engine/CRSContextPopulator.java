package oracle.oplan.db.engine;

import java.util.List;

import model.common.AbstractBaseTarget;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.engine.ContextPopulator;
import oracle.oplan.sdk.graphlib.ConfigGraph;

/**
 * The context of a clusterware or database command. A RAC database's context also holds the homes
 * and hosts of its instances, the local host's instance first.
 */
public class CRSContextPopulator extends ContextPopulator {

    public CommandContext populateContext(ConfigGraph g, AbstractBaseTarget target) {
        CommandContext context = super.populateContext(g, target);
        if (target instanceof RACDatabase) {
            List<RACDBInstance> insts = g.getConnectedTargets(target, RACDBInstance.class);
            for (RACDBInstance inst : insts) {
                if (inst.getHost() == g.getLocalHost()) {
                    insts.remove(inst);
                    insts.add(0, inst);
                    break;
                }
            }
            for (RACDBInstance inst : insts) {
                for (AbstractBaseTarget t : g.getConnectedTargets(inst, AbstractBaseTarget.class)) {
                    if (t != target)
                        context.addTarget(t);
                }
            }
        }
        return context;
    }
}

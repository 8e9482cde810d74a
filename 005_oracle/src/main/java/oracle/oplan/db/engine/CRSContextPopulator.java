package oracle.oplan.db.engine;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.engine.ContextPopulator;
import oracle.oplan.sdk.graphlib.ConfigGraph;

/**
 * The context of a clusterware or database command. A RAC database's context also holds the homes
 * and hosts of its instances: running ones first, the local host's first among them.
 */
public class CRSContextPopulator extends ContextPopulator {

    public CommandContext populateContext(ConfigGraph g, AbstractBaseTarget target) {
        CommandContext context = super.populateContext(g, target);
        if (target instanceof RACDatabase) {
            List<RACDBInstance> insts = g.getConnectedTargets(target, RACDBInstance.class);
            // a running instance first, the local host's among them; the local one when none runs
            final Host local = g.getLocalHost();
            Collections.sort(insts, new Comparator<RACDBInstance>() {
                public int compare(RACDBInstance a, RACDBInstance b) {
                    return rank(a) - rank(b);
                }

                private int rank(RACDBInstance i) {
                    return ("no".equals(i.getIsRunning()) ? 2 : 0) + (i.getHost() == local ? 0 : 1);
                }
            });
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

package oracle.oplan.db.sdk;

import java.util.logging.Logger;

import model.SystemInstance;
import model.common.Host;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.oplan.sdk.cookies.SkipTargetCookie;
import oracle.oplan.sdk.graphlib.ConfigGraph;

/**
 * Decides which databases of a system a plan leaves untouched. With localNodeOnly, only what
 * runs on the graph's local host is concerned.
 */
public class SIPatchingContext {
    private static final Logger logger = Logger.getLogger(SIPatchingContext.class.getName());
    private final SystemInstance sinst;
    private final ConfigGraph graph;
    private final boolean localNodeOnly;

    public SIPatchingContext(SystemInstance sinst, ConfigGraph graph, boolean localNodeOnly) {
        this.sinst = sinst;
        this.graph = graph;
        this.localNodeOnly = localNodeOnly;
    }

    /**
     * Marks the RAC database and its instances (with localNodeOnly: its instance on the local
     * host) to be left untouched by the plan.
     */
    public void dontTouchRacDatabase(RACDatabase racDB) {
        Host local = graph.getLocalHost();
        if (!localNodeOnly)
            SkipTargetCookie.set(racDB, "not patched in this system instance");
        for (RACDBInstance inst : racDB.getDbInstances()) {
            if (!localNodeOnly || inst.getHost() == local) {
                SkipTargetCookie.set(inst, "not patched in this system instance");
                logger.fine("Not going to touch " + inst);
            }
        }
    }
}

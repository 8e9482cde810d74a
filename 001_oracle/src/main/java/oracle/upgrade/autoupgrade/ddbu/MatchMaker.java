package oracle.upgrade.autoupgrade.ddbu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Shares the PDBs to upgrade among the nodes of the cluster: the node of this process first,
 * then the others in their order, at most maxActiveNodes of them, one PDB after the other in
 * turn.
 */
final class MatchMaker {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final int maxActiveNodes;

    private MatchMaker(UpgradeConfig uc, UpgLogger logger, int maxActiveNodes) {
        this.uc = uc;
        this.logger = logger;
        this.maxActiveNodes = maxActiveNodes;
    }

    static MatchMaker newInstance(UpgradeConfig uc, UpgLogger logger, int maxActiveNodes) {
        return new MatchMaker(uc, logger, maxActiveNodes);
    }

    /**
     * @return the PDBs of each node, by host name, in the order the nodes take them
     */
    Map<String, List<String>> matchPDBs() {
        final List<String> hosts = new ArrayList<>();
        final Instance local = uc.getRACInfo().getLocalNode(uc);
        hosts.add(local.getHostName());
        for (Instance node : uc.getRACInfo().getNodes()) {
            if (hosts.size() < maxActiveNodes && !hosts.contains(node.getHostName())) {
                hosts.add(node.getHostName());
            }
        }
        final Map<String, List<String>> batches = new LinkedHashMap<>();
        hosts.forEach(h -> batches.put(h, new ArrayList<>()));
        int i = 0;
        for (String pdb : uc.getPdbNamesList(Stage.PDBSUPG)) {
            batches.get(hosts.get(i++ % hosts.size())).add(pdb);
        }
        logger.info(lang.entxt("LOG_ONE_VALUE", batches));
        return batches;
    }
}

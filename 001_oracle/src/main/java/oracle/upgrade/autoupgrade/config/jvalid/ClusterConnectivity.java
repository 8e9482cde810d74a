package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import java.io.IOException;

import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;

/**
 * The tool must reach every other node of a cluster database (through the remote shell).
 */
public final class ClusterConnectivity extends AbstractValidable<UpgradeConfig> {

    private ClusterConnectivity(UpgLogger logger) {
        super(logger, "CC_SUMMARY", false);
    }

    public static Validable<UpgradeConfig> newInstance(UpgLogger logger) {
        return new ClusterConnectivity(logger);
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return uc.getRACInfo().isClusterwareResource() && uc.getRACInfo().getNodes().size() > 1;
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        for (Instance node : uc.getRACInfo().getNodes()) {
            if (node.isLocalNode(uc.getSID())) {
                continue;
            }
            try {
                if (!ClusterwareUtils.remoteExecute("echo ok", node.getHostName(), logger).trim().endsWith("ok")) {
                    return broken("CC_UNREACHABLE", node.getHostName());
                }
            } catch (IOException e) {
                return broken("CC_UNREACHABLE", node.getHostName());
            }
        }
        return true;
    }
}

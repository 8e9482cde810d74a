package oracle.cluster.impl.nodeapps;

import java.util.Map;

import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class builds objects corresponding to the supplied crsconfig_params file.
 */
class KubernetesBuilder extends ModelBuilder {
    /**
     * Instantiates a new model builder.
     *
     * @param crsconfig_params the crsconfig params
     */
    KubernetesBuilder(String crsconfig_params, Map<String, String>configMap) {
        super(crsconfig_params, configMap);
        m_type = ModelType.KUBERNETES;
    }

    @Override
    protected ModelBuilder addScanVips() throws InvalidFileException {
        // SCAN VIPs are added through addScanVipsWNodes. Returning this keeps the chain going.
        Trace.out("Adding SCAN for Kubernetes");
        addScanVipsWNodes();
        return this;
    }

    @Override
    public ModelBuilder start() throws CompositeOperationException, InvalidFileException {
        // Start brings up the local node only.
        return startLocalNode();
    }
}

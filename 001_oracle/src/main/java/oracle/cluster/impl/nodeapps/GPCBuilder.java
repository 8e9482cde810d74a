/*
 * Builds the cluster model for the GPC case. The constructor passes the config path and map to
 * ModelBuilder and sets the model type. build() chains the fixed sequence of add steps from
 * network to CVU, then throws the shared composite exception if any operation was recorded.
 * start() brings up only the local node.
 */
package oracle.cluster.impl.nodeapps;

import java.util.Map;

import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class binds the nodeapps with correct attributes to nodes.
 */
class GPCBuilder extends ModelBuilder {
    /**
     * Instantiates a new model builder.
     *
     * @param crsconfig_params the crsconfig params
     */
    GPCBuilder(String crsconfig_params, Map<String, String>configMap) {
        super(crsconfig_params, configMap);
        m_type = ModelType.GPC;
    }

    @Override
    public ModelBuilder build() throws NetworkException,
                                       InvalidFileException,
                                       CompositeOperationException {
        Trace.out("GPC environment. Creating model...");
        addNetwork()
            .addNodeVips()
            .addONS()
            .addNodeLsnr()
            .addAsmNetNLsnr()
            .addASM()
            .addDiskgroup()
            .addCVU();
        // The check comes after the whole chain has run, so one thrown exception can report
        // failures from several steps.
        if (!m_compEx.getOperationIdentifier().isEmpty()) {
            throw m_compEx;
        }

        return this;
    }

    @Override
    public ModelBuilder start() throws CompositeOperationException,
                                       InvalidFileException {
        return startLocalNode();
    }
}

/*
 * Singleton front for building and starting the model, forwarding each call to the implementation
 * factory obtained when the instance is created.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.nodeapps.ModelFactoryImpl;
import oracle.cluster.util.CompositeOperationException;

/**
 * Singleton entry point for creating and starting the model.
 */
public class ModelFactory {

    private static ModelFactory s_instance;
    private ModelFactoryImpl s_factoryImpl;

    private ModelFactory() throws SoftwareModuleException {
        s_factoryImpl = ModelFactoryImpl.getInstance();
    }

    /**
     * If the constructor throws, s_instance stays null and the next call tries again.
     */
    public static synchronized ModelFactory getInstance() throws SoftwareModuleException {
        if (null == s_instance) {
            s_instance = new ModelFactory();
        }

        return s_instance;
    }

    public void createModel(String crsconfig_params) throws CompositeOperationException, InvalidFileException, NetworkException {
        s_factoryImpl.createModel(crsconfig_params);
    }

    public void startModel() throws CompositeOperationException {
        // Passes null as the parameter source and discards any InvalidFileException, so callers
        // see only CompositeOperationException.
        try {
            s_factoryImpl.startModel(null);
        } catch (InvalidFileException e) {
        }
    }

    public void startModel(String crsconfig_params) throws CompositeOperationException, InvalidFileException {
        s_factoryImpl.startModel(crsconfig_params);
    }
}

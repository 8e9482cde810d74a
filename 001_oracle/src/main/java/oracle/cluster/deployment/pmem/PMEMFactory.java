package oracle.cluster.deployment.pmem;

import java.util.List;

import oracle.cluster.impl.deployment.pmem.PMEMFactoryImpl;

public class PMEMFactory {
    private static PMEMFactory s_instance = null;
    /**
     * All queries delegate to this implementation, obtained once when the singleton is built.
     */
    private PMEMFactoryImpl s_factoryImpl = null;

    private PMEMFactory() throws PMEMException {
        s_factoryImpl = PMEMFactoryImpl.getInstance();
    }

    /**
     * Synchronized so concurrent first calls create only one instance; if construction throws,
     * s_instance stays null and the next call retries.
     */
    public static synchronized PMEMFactory getInstance() throws PMEMException {
        if (s_instance == null) {
            s_instance = new PMEMFactory();
        }
        return s_instance;
    }

    /*
     * Check if there are any PMEM file systems configured on the node.
     */
    public boolean isPMEMConfigured() throws PMEMException {
        return s_factoryImpl.isPMEMConfigured();
    }
    /*
     * Check if the given directory path is a PMEM file system.
     */
    public boolean isFilePathPMEMFileSystem(String filePath) throws PMEMException {
        return s_factoryImpl.isFilePathPMEMFileSystem(filePath);
    }
    /**
     * Get a list of PMEM file system(s) currently configured on the node.
     */
    public List<PMEMFileSystem> getPMEMFileSystems() throws PMEMException {
        return s_factoryImpl.getPMEMFileSystems();
    }
}

package oracle.cluster.policy;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.policy.ConfigPolicyFactoryImpl;
import oracle.cluster.resources.PrCpMsgID;

/**
 * This is a factory for  <code>ConfigPolicy</code> class.
 * It allows to
 *  - create a local instance of configuration policy.
 *
 *
 */

@Deprecated
public class ConfigPolicyFactory {
    /**
     * Created lazily by getInstance and guarded by the class lock, because getInstance is static
     * synchronized.
     */
    private static ConfigPolicyFactory m_instance;
    private ConfigPolicyFactoryImpl m_factoryImpl;

    /**
     *
     * @throws ConfigPolicyException
     * @throws SoftwareModuleException
     */
    private ConfigPolicyFactory() throws ConfigPolicyException, SoftwareModuleException {
        // If the impl factory throws, construction fails and no singleton is stored, so the next
        // getInstance call tries again.
        m_factoryImpl = ConfigPolicyFactoryImpl.getInstance();
    }

    /**
     * Returns the singleton instance.
     *
     * @throws ConfigPolicyException
     * @throws SoftwareModuleException
     */
    public static synchronized ConfigPolicyFactory getInstance()
            throws SoftwareModuleException, ConfigPolicyException {
            // Assigned only after the constructor returns, so a failed construction never leaves a
            // half-built instance behind.
            if(null == m_instance) {
                m_instance = new ConfigPolicyFactory();
        }
        return m_instance;
    }

    /**
     * Creates a local policy instance (without associations with the clusterware).
     * If name is null then a ConfigPolicyException is thrown.
     * @param name a name of the policy
     * @return ConfigPolicy instance
     * @throws ConfigPolicyException
     */
    public ConfigPolicy createLocalConfigPolicy(String name) throws ConfigPolicyException {
        // Only null is rejected here; any other name goes to the implementation unchecked.
        if(null==name ){
            throw new ConfigPolicyException(PrCpMsgID.INVALID_PARAMETER, name);
        }
        return m_factoryImpl.createLocalConfigPolicy(name);
    }

    /**
     * Creates a local DatabaseRank instance.(used for local ConfigPolicy defs)
     *
     * If dbUniqueName is null then an exception is thrown.
     *
     * @param dbUniqueName
     * @param rank
     * @return DatabaseRank instance
     */
    public DatabaseRank createDatabaseRank(String dbUniqueName, int rank) throws ConfigPolicyException{
        // Only the name is checked. The rank is passed through as given, so zero or negative
        // values reach the implementation.
        if(null==dbUniqueName ){
            throw new ConfigPolicyException(PrCpMsgID.INVALID_PARAMETER, dbUniqueName);
        }
        return m_factoryImpl.createDatabaseRank(dbUniqueName, rank);
    }

}

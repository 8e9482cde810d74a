package oracle.cluster.policy;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.policy.ConfigPolicySetFactoryImpl;
import oracle.cluster.resources.PrCpMsgID;
import oracle.cluster.server.ServerException;

/**
 * This is a factory for <code>ConfigPolicySet</code> class.
 * It allows to
 *  - get, create and activate configuration policies.
 *
 *
 */


@Deprecated
public class ConfigPolicySetFactory {

    /**
     * Obtained once in the private constructor and used by every instance method.
     */
    private  ConfigPolicySetFactoryImpl s_configPolicySetFactoryImpl;
    /**
     * Lazily created singleton, guarded by the class lock held in getInstance.
     */
    private static ConfigPolicySetFactory s_instance;

    /**
     * @throws ServerException
     * @throws ConfigPolicySetException
     */
    private ConfigPolicySetFactory() throws ServerException, ConfigPolicySetException {
        // If this throws, s_instance stays null and a later getInstance retries construction.
        s_configPolicySetFactoryImpl = ConfigPolicySetFactoryImpl.getInstance();
    }

    /**
     * Returns the singleton instance.
     *
     * @throws ServerException
     * @throws ConfigPolicySetException
     */
    public static synchronized ConfigPolicySetFactory getInstance()
            throws ServerException, ConfigPolicySetException {
        if (s_instance == null) {
            s_instance = new ConfigPolicySetFactory();
        }
        return s_instance;
    }

    /**
     * Gets the ConfigPolicySet instance
     *
     * @return ConfigPolicySet instance
     * @throws ServerException 
     */
    public ConfigPolicySet getConfigPolicySet() throws ConfigPolicySetException,
            SoftwareModuleException, ConfigPolicyException, ServerException {
        return s_configPolicySetFactoryImpl.getConfigPolicySet();
    }

    /**
     * Shorthand that always activates with force set to true.
     */
    public void activatePolicy(String policyname) throws ConfigPolicySetException, CRSException {
        activatePolicy(policyname, true);
    }


    /**
     * Activates the named policy.
     *
     * @param policyname
     * @param force
     * @throws ConfigPolicySetException
     * @throws CRSException
     */
    public void activatePolicy(String policyname, boolean force)
    throws ConfigPolicySetException, CRSException {

        // Null is rejected before delegating. The message parameters name the argument "policy"
        // and carry the null value.
        if(null==policyname) {
            throw new ConfigPolicySetException(PrCpMsgID.INVALID_PARAMETER, "policy", policyname);
        }
        // The force flag is passed through unchanged; the shown code attaches no meaning to it.
        s_configPolicySetFactoryImpl.activatePolicy(policyname, force);

    }

    /**
     * Gets the last activated policy
     *
     * @return last activated policy
     * @throws ConfigPolicyException
     * @throws ConfigPolicySetException
     * @throws SoftwareModuleException
     * @throws ServerException 
     */
    public ConfigPolicy getLastActivatedPolicy() throws ConfigPolicyException,
            ConfigPolicySetException, SoftwareModuleException, ServerException {
        return s_configPolicySetFactoryImpl.getLastActivatedPolicy();
    }

    /**
     * Gets the current policy
     *
     * @return current policy
     * @throws ConfigPolicyException
     * @throws ConfigPolicySetException
     * @throws SoftwareModuleException
     * @throws ServerException 
     */
    public ConfigPolicy getCurrentPolicy() throws ConfigPolicyException,
            ConfigPolicySetException, SoftwareModuleException, ServerException {
        return s_configPolicySetFactoryImpl.getCurrentPolicy();
    }


    public ConfigPolicySet createConfigPolicySet()  throws ConfigPolicySetException,
                SoftwareModuleException, ConfigPolicyException, ServerException {
        return s_configPolicySetFactoryImpl.createConfigPolicySet();
    }
    
    /**
     * Static, so it needs neither getInstance nor the impl setup done in the constructor.
     */
    public static void removeDatabases() throws ConfigPolicySetException {
      ConfigPolicySetFactoryImpl.removeDatabases();
    }
}

package oracle.cluster.impl.policy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.PolicyGetter;
import oracle.cluster.policy.ConfigPolicy;
import oracle.cluster.policy.ConfigPolicyException;
import oracle.cluster.policy.ConfigPolicySet;
import oracle.cluster.policy.ConfigPolicySetException;
import oracle.cluster.policy.DatabaseRank;
import oracle.cluster.resources.PrCpMsgID;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.CryptoUtil;
import oracle.cluster.util.CryptoUtilException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.trace.Trace;

/**
 * Factory for creating ConfigPolicySet instances and activating
 * configuration policies.
 */
@Deprecated
public class ConfigPolicySetFactoryImpl {
    /**
     * A single instance, created lazily inside the synchronized getInstance.
     */
    private static ConfigPolicySetFactoryImpl s_instance;
    /**
     * The map key under which getCurrentPolicy looks up the current policy.
     */
    private static final String CURRENT_POLICY = "Current";
    private static final String FREE_POLICY = "Free";

    /**
     * Private constructor for the factory.
     */
    private ConfigPolicySetFactoryImpl() {
        Trace.out("Private constructor for ConfigPolicySetFactoryImpl");
    }

    /**
     * Returns the singleton instance of this factory.
     * 
     * @return singleton instance of ConfigPolicySetFactoryImpl
     **/
    public static synchronized ConfigPolicySetFactoryImpl getInstance() {
    	// Checked before the instance is created or returned. Once the policy DB is desupported,
    	// every caller gets an unchecked RuntimeException.
    	if(Cluster.desupportPolicyDB()){
    		throw new RuntimeException("unsupported api");
    	}
        if (null == s_instance) {
            s_instance = new ConfigPolicySetFactoryImpl();
        }
        return s_instance;
    }

    /**
     * Activates the ConfigPolicy in CRS. The policy is passed to native
     * under the hex form of its name's hash.
     * 
     * @param pName
     *            Name of the policy to activate
     * @param force
     *            Whether to force the activation.
     * @throws ConfigPolicyException
     *             if the policy name cannot be hashed.
     * @throws CRSException
     *             if native returns any error.
     **/
    public void activatePolicy(String pName, boolean force) throws ConfigPolicyException, CRSException {
        try {
            // Native code receives the hex string of the hash of the name, never the name itself.
            CryptoUtil crypto = new CryptoUtil();
            byte[] mangledHash = crypto.getHash(pName);
            String polHash = crypto.byte2Hex(mangledHash);
            CRSNative.activatePolicy(polHash, force);
        } catch (CryptoUtilException cue) {
            // Only hashing failures are wrapped here. A CRSException from native passes through
            // unchanged.
            throw new ConfigPolicyException(cue);
        }
    }

    /**
     * Returns the last activated configuration policy in CRS.
     * 
     * @return ConfigPolicy instance
     * @throws ConfigPolicyException
     *             if native returns any error.
     * @throws ConfigPolicySetException
     * @throws SoftwareModuleException
     * @throws ServerException
     */
    @SuppressWarnings("rawtypes")
    public ConfigPolicy getLastActivatedPolicy() throws ConfigPolicyException, ConfigPolicySetException,
            SoftwareModuleException, ServerException {
        // Uses the default getter. getCurrentPolicy builds its getter with true instead.
        PolicyGetter pg = new PolicyGetter();
        try {
            CRSNative.getPolicySet(pg);
        } catch (CRSException e) {
            throw new ConfigPolicyException(e);
        }
        Map polMap = pg.getPolicyMap();
        String lastActivatedPolicy = pg.getLastActPol();
        // This is null when the map has no entry under the last activated name.
        return (ConfigPolicy) polMap.get(lastActivatedPolicy);
    }

    /**
     * Returns the currently active configuration policy in CRS.
     * 
     * @return ConfigPolicy instance
     * @throws ConfigPolicyException
     *             if native returns any error.
     * @throws ConfigPolicySetException
     * @throws SoftwareModuleException
     * @throws ServerException
     */
    @SuppressWarnings("rawtypes")
    public ConfigPolicy getCurrentPolicy() throws ConfigPolicyException, ConfigPolicySetException,
            SoftwareModuleException, ServerException {
        // The getter is built with true, and the policy is then read under the "Current" key.
        PolicyGetter pg = new PolicyGetter(true);
        try {
            CRSNative.getPolicySet(pg);
        } catch (CRSException e) {
            throw new ConfigPolicyException(e);
        }
        Map polMap = pg.getPolicyMap();
        return (ConfigPolicy) polMap.get(CURRENT_POLICY);
    }

    /**
     * Returns the ConfigPolicySet instance for this cluster.
     * 
     * @return a ConfigPolicySet instance
     * @throws ConfigPolicySetException
     *             if the policy set could not be retrieved.
     * @throws SoftwareModuleException
     * @throws ConfigPolicyException
     * @throws ServerException
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public ConfigPolicySet getConfigPolicySet() throws ConfigPolicySetException, SoftwareModuleException,
            ConfigPolicyException, ServerException {
        ConfigPolicySet cps = new ConfigPolicySetImpl();
        PolicyGetter pg = new PolicyGetter();
        try {
            CRSNative.getPolicySet(pg);
        } catch (CRSException e) {
            // Only native status 184 turns into ConfigPolicySetException. Any other CRSException
            // is dropped, and the set is filled from whatever the getter holds.
            Throwable thr = e.getCause();
            if (thr != null && CRSNativeException.class.isInstance(thr)){
                CRSNativeException ne = (CRSNativeException) thr;
                if (ne.getStatus() == 184) {
                    throw new ConfigPolicySetException(PrCpMsgID.POLICYSET_RETRIEVAL_FAILED);
                }
            }
        }
        cps.setLastActivatedPolicy(pg.getLastActPol());
        // Server pool names arrive as one space-separated string, and a null or blank string
        // leaves the names unset. For example, "sp1 sp2 sp1" gives {sp1, sp2}, while two spaces in
        // a row add an empty name.
        if (pg.getSpoolsForPset() != null && !pg.getSpoolsForPset().trim().isEmpty()) {
            cps.setServerPoolNames(new HashSet<String>(new ArrayList<String>(Arrays.asList(pg.getSpoolsForPset()
                    .split(" ")))));
        }
        cps.setPolicyList(pg.getCpList());
        return cps;
    }

    /**
     * Creates a new ConfigPolicySet object
     * 
     * @return a ConfigPolicySet instance
     * @throws ConfigPolicySetException
     * @throws SoftwareModuleException
     * @throws ConfigPolicyException
     * @throws ServerException
     */
    public ConfigPolicySet createConfigPolicySet() throws ConfigPolicySetException, SoftwareModuleException,
            ConfigPolicyException, ServerException {
        return new ConfigPolicySetImpl();
    }

    /**
     * Keeps only the policies whose DB list is non-null as the set's policy list and registers
     * that set. When none qualify, nothing is registered.
     */
    public static void removeDatabases() throws ConfigPolicySetException {
        // When the policy DB is desupported, this throws a RuntimeException that is not wrapped in
        // ConfigPolicySetException.
        ConfigPolicySetFactoryImpl configPolSetFactory = ConfigPolicySetFactoryImpl.getInstance();
        try {
            // The cast holds because getConfigPolicySet always builds a ConfigPolicySetImpl.
            ConfigPolicySetImpl configPolicySet = (ConfigPolicySetImpl) configPolSetFactory.getConfigPolicySet();

            List<ConfigPolicy> configPolicies = configPolicySet.getConfigPolicies();
            List<ConfigPolicy> configPoliciesToChange = new ArrayList<ConfigPolicy>();
            for (ConfigPolicy configPolicy : configPolicies) {
                String policyName = configPolicy.getName();

                List<DatabaseRank> dbList = configPolicy.getDBList();
                if (dbList != null) {
                    Trace.out("Removing databases from policy '" + policyName + "'");
                    dbList.clear();
                    configPoliciesToChange.add(configPolicy);
                }
            }

            if (!configPoliciesToChange.isEmpty()) {
                configPolicySet.setPolicyList(configPoliciesToChange);
                configPolicySet.register(true, true, true);
            }
        } catch (ConfigPolicyException e) {
            // Each checked failure is wrapped in ConfigPolicySetException. A
            // ConfigPolicySetException thrown inside the try passes through unchanged.
            throw new ConfigPolicySetException(e);
        } catch (SoftwareModuleException e) {
            throw new ConfigPolicySetException(e);
        } catch (ServerException e) {
            throw new ConfigPolicySetException(e);
        }
    }
}

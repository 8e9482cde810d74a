package oracle.commonx.config.rac;

import java.util.List;
import java.util.Optional;

import oracle.commons.utils.errors.CommonException;

/**
 * What the cluster details read about a database from the cluster's registry (srvctl) and its
 * RAC configuration.
 */
public interface SrvctlScannable {

    /** @return the output of srvctl config database, null when srvctl gives none */
    String getSrvctlConfigOutput() throws CommonException;

    /** @return the output of srvctl getenv database, null when srvctl gives none */
    String getEnvVarsInSrvctl() throws CommonException;

    /** @return the value of the variable in srvctl getenv database */
    Optional<String> getEnvVarsInSrvctl(String envKey) throws CommonException;

    /** @return the output of srvctl status database, null when srvctl gives none */
    String getInstancesStatus() throws CommonException;

    List<String> getSpfileLocation();

    String getSpfileLocationFromQuery();

    List<String> getNodeInstanceInfo();

    boolean isClusterDatabase();
}

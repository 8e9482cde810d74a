/*
 * Extends the release adapter chain with four overrides: building and registering a configuration
 * policy set from plain attribute maps, removing unmanaged databases from the policy set, reading
 * the cluster GUID, and composing a connect-string address list from the SCAN VIPs.
 * registerConfigPolicySet first reads the cluster's server pools, then turns each policy entry
 * into a policy object holding server pools and database ranks before one register call.
 * Cluster-library failures are re-thrown as the adapter's own exception types, with the inherited
 * classifiers choosing the type.
 */
package oracle.wlm.dbwlm.srvm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.policy.ConfigPolicy;
import oracle.cluster.policy.ConfigPolicyException;
import oracle.cluster.policy.ConfigPolicySet;
import oracle.cluster.policy.ConfigPolicySetException;
import oracle.cluster.policy.ConfigPolicySetFactory;
import oracle.cluster.policy.DatabaseRank;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Revised SVRM adapter implementation for Oracle 12.1.0.2 and subsequent major releases
 */
public class SRVMAdapterV12102Impl extends SRVMAdapterV12Impl {

    SRVMAdapterV12102Impl() throws InfrastructureException {
    }

    @Override
    public void registerConfigPolicySet (
            String policyToActivate,
            Map <String, List<Map <SRVMAdapter.ServerPoolAttribute,String>>> policysetConfiguration,
            Map<String, Map<String, Integer>> dbRankInfo)
        throws IllegalArgumentException, CommunicationException, InfrastructureException {
        // Union of server pool names kept across all policies; the policy set receives this whole
        // set, so a pool used by several policies is named once.
        Set<String> spsNames = new HashSet<String>();
        List<ConfigPolicy> cpList = new ArrayList<ConfigPolicy>();
        try {
            // Pools the cluster knows right now; configuration entries naming any other pool are
            // silently dropped rather than failing the registration.
            Set<String> crsSps = getAllServerPools();
            for (Map.Entry <String, List<Map <SRVMAdapter.ServerPoolAttribute, String>>>
                    policyEntry : policysetConfiguration.entrySet()) {
                // One local policy per configuration key; the same key selects that policy's
                // database ranks from dbRankInfo below.
                ConfigPolicy tmpCp = m_cpFactory.createLocalConfigPolicy (policyEntry.getKey());
                List<ServerPool> cpSpList = new ArrayList<ServerPool>();
                for (Map<SRVMAdapter.ServerPoolAttribute,String> spProperties : policyEntry.getValue() ) {
                    String spName = spProperties.get(SRVMAdapter.ServerPoolAttribute.NAME);
                    if (!crsSps.contains(spName)) {
                        continue;
                    }
                    ServerPool tmpSp = m_ServerFactory.createLocalServerPool(spName);
                    // Attribute values arrive as strings; a missing or non-numeric value throws an
                    // unchecked NumberFormatException that none of the catches below converts.
                    tmpSp.setImportance(Integer.parseInt(spProperties.get(SRVMAdapter.ServerPoolAttribute.IMPORTANCE)));
                    // The free pool receives only an importance and keeps its sizes unset, while
                    // every other pool gets importance, minimum and maximum.
                    if (!getFreeSPName().equals(spName)) {
                        tmpSp.setMinSize(Integer.parseInt(spProperties.get(SRVMAdapter.ServerPoolAttribute.MIN_SIZE)));
                        tmpSp.setMaxSize(Integer.parseInt(spProperties.get(SRVMAdapter.ServerPoolAttribute.MAX_SIZE)));
                    }
                    cpSpList.add(tmpSp);
                    spsNames.add(tmpSp.getName());
                }
                tmpCp.setSPList(cpSpList);

                List<DatabaseRank> cpDbList = new ArrayList<DatabaseRank>();
                // dbRankInfo needs an entry for every policy key, since the returned map is
                // iterated directly. Example: key day with {db1=1, db2=2} yields two ranks.
                Map<String, Integer> dbRankMap = dbRankInfo.get(policyEntry.getKey());
                for (String dbName : dbRankMap.keySet()) {
                    cpDbList.add(m_cpFactory.createDatabaseRank(dbName, dbRankMap.get(dbName).intValue()));
                }
                tmpCp.setDBList(cpDbList);

                cpList.add(tmpCp);
            }
            ConfigPolicySet cps = m_cpsFactory.createConfigPolicySet();
            cps.setServerPoolNames(spsNames);
            cps.setPolicyList(cpList);
            cps.setPolicyToActivate(policyToActivate);
            cps.register(true); //false to not activate the policy set

        //Handle exceptions
        } catch (ServerGroupException sge) {
            // Each library exception is classified in the same order: parameter validation first,
            // then communication, then infrastructure as fallback, so one matching both
            // classifiers surfaces as IllegalArgumentException.
            if (isParameterValidationIssue(sge)) {
                throw new IllegalArgumentException(sge);
            }
            if (isCommunicationIssue(sge)) {
                throw new CommunicationException(sge);
            }
            throw new InfrastructureException(sge);
        } catch (ServerException se) {
            if (isParameterValidationIssue(se)) {
                throw new IllegalArgumentException(se);
            }
            if (isCommunicationIssue(se)) {
                throw new CommunicationException(se);
            }
            throw new InfrastructureException(se);
     } catch (ConfigPolicyException cpe) {
            if (isParameterValidationIssue(cpe)) {
                throw new IllegalArgumentException(cpe);
            }
            if (isCommunicationIssue(cpe)) {
                throw new CommunicationException(cpe);
            }
            throw new InfrastructureException(cpe);
        } catch (ConfigPolicySetException cpse) {
            if (isParameterValidationIssue(cpse)) {
                throw new IllegalArgumentException(cpse);
            }
            if (isCommunicationIssue(cpse)) {
                throw new CommunicationException(cpse);
            }
            throw new InfrastructureException(cpse);
         } catch (SoftwareModuleException sme) {
            if (isParameterValidationIssue(sme)) {
                throw new IllegalArgumentException(sme);
            }
            if (isCommunicationIssue(sme)) {
                throw new CommunicationException(sme);
            }
            throw new InfrastructureException(sme);
        } catch (StateChangeException sce) {
            // The cause, not the StateChangeException itself, becomes the
            // InfrastructureException's cause.
            throw new InfrastructureException((Exception)sce.getCause());
        }
    }

    @Override
    public void removeUnmanagedDatabases()
            throws InfrastructureException {
        try {
            // Any ConfigPolicySetException becomes an InfrastructureException with no
            // communication check, matching the single declared exception.
            ConfigPolicySetFactory.removeDatabases();
        }
        catch (ConfigPolicySetException cpse) {
            throw new InfrastructureException(cpse);
        }
    }

    /**
     * Returns the cluster GUID
     * @throws InstallException If requested information cannot be fetched
     */
    @Override
    public String getClusterGUID() throws InstallException {
        // The library's install exception shares its simple name with this package's
        // InstallException, hence the qualified catch; wrapping it means callers see only the
        // package type.
        ClusterwareInfo cwi = new ClusterwareInfo();
        try {
            return cwi.getClusterGUID();
        } catch (oracle.cluster.install.InstallException ie) {
            throw new InstallException(ie);
        }
    }

    @Override
    public String getConnectionStringPrefix()
            throws CommunicationException, StateChangeException {
        try {
            StringBuilder addrListBuf = new StringBuilder();
            // First pass collects TCP addresses. With s_useScanIP set, every VIP with a TCP port
            // contributes its address string minus the first character; otherwise the host comes
            // from getScanName and the loop stops after the first appended address.
            for (ScanVIP sv : m_ScanFactory.getScanVIPs()) {
                String host = s_useScanIP ? sv.address().toString().substring(1) : getScanName(sv);
                Endpoints ep = sv.listener().getEndpoints();
                Trace.out("Endpoint info is " + ep.toString());
                int[] tcpPortArray = ep.getTCPPortArr();
                // A VIP with no TCP port is skipped before the break check, so in scan-name mode
                // the next VIP is still tried.
                if (tcpPortArray.length == 0) {
                    continue;
                }
                // Only the first port is used. Example: hosts h1 and h2 on 1521 give
                // (ADDRESS=(PROTOCOL=tcp)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=tcp)(HOST=h2)(PORT=1521)).
                int port = tcpPortArray[0];
                Trace.out("Protocol is TCP for host " + host);
                addrListBuf.append("(ADDRESS=(PROTOCOL=tcp)(HOST=")
                        .append(host).append(")(PORT=").append(port).append("))");
                if (!s_useScanIP) break; // Only one SCAN listener if using scan name
            }
            // Runs only when no TCP address was found, repeating the host and break rules with the
            // TCPS port list, so TCP and TCPS addresses are never mixed.
            if (addrListBuf.length() == 0) {
                Trace.out("No tcp port found, trying tcps");
                for (ScanVIP sv : m_ScanFactory.getScanVIPs()) {
                    String host = s_useScanIP ? sv.address().toString().substring(1) : getScanName(sv);
                    Endpoints ep = sv.listener().getEndpoints();
                    Trace.out("Endpoint info is " + ep.toString());
                    int[] tcpsPortArray = ep.getTcpTcpsPortArr();
                    if (tcpsPortArray.length == 0) {
                        Trace.out("No ports available for TCP or TCPS for node " + host);
                        continue;
                    }
                    else {
                        Trace.out("Protocol is TCPS for host " + host);
                    }
                    int port = tcpsPortArray[0];
                    addrListBuf.append("(ADDRESS=(PROTOCOL=tcps)(HOST=")
                            .append(host).append(")(PORT=").append(port).append("))");
                    if (!s_useScanIP) break; // Only one SCAN listener if using scan name
                }
            }

            // Callers get null, not an empty string, when no listener exposes either protocol.
            if (addrListBuf.length() == 0) {
                return null;
            }
            return addrListBuf.toString();

        } catch (ScanVIPException|ScanListenerException|NotExistsException e) {
            if (isCommunicationIssue(e))
                throw new CommunicationException(e);
            throw new StateChangeException(e);
        }
    }
}

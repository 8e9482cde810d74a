/*
 * Adds the dispersion and placement operations: choosing databases with QoS data enabled, fetching
 * candidate servers per database and translating their keys back to the caller's names, and
 * passing initial and per-server failure resource placement to the server factory. Library
 * failures go through the inherited communication classifier into the adapter's exception types,
 * and NodeException from node lookups becomes StateChangeException.
 */
package oracle.wlm.dbwlm.srvm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Revised SVRM adapter implementation for Oracle 18 and subsequent major releases
 */
public class SRVMAdapterV18Impl extends SRVMAdapterV122Impl {


    SRVMAdapterV18Impl() throws InfrastructureException {
    }

    @Override
    public Set<String> getDatabasesForDispersion()
            throws InfrastructureException, CommunicationException, StateChangeException {
        // Holds user-assigned names, not internal names; it stays empty when no database has QoS
        // data enabled.
        Set<String> dbsForDispersion = new HashSet<String>();
        try {
            // iterate through all databases, and keep the ones with QoS data enabled
            for (Database db : getDbs()) {
                if(db.isQoSDataEnabled()){
                    dbsForDispersion.add(db.getUserAssignedName());
                }
            }
            return dbsForDispersion;
        } catch (SoftwareModuleException sme) {
            if (isCommunicationIssue(sme)) {
                throw new CommunicationException(sme);
            }
            throw new InfrastructureException(sme);
        }
    }

    @Override
    public Map<String, Set<String>> getCandidateServers(Set<String> dbNames)
            throws InfrastructureException, CommunicationException, StateChangeException {
        Map<String, Set<String>> candidatesServersPerDb = new HashMap<String, Set<String>>();
        // Maps each database's internal name, from getDatabase, to the name the caller passed,
        // because the factory keys its result by internal name; getDatabase runs outside the try,
        // so the catches below do not convert its failures.
        Map<String, String> dbNamesMapping = new HashMap<String, String>();

        for (String dbName : dbNames) {
            dbNamesMapping.put(getDatabase(dbName).getName(), dbName);

        }
        try {
            Map<String, Node[]> rv = new HashMap<String, Node[]>();
            rv = m_DatabaseFactory.getCandidateServers(dbNamesMapping.keySet().toArray(new String[0]));
            for (String dbName : rv.keySet()) {
                Set<String> set = new HashSet<String>();
                for (Node node : rv.get(dbName)) {
                    set.add(node.getName());
                }
                // Example: caller passes sales with internal name SALES_X; the factory answers
                // SALES_X with nodes n1 and n2, and the result maps sales to {n1, n2}. Databases
                // the factory omits are absent.
                candidatesServersPerDb.put(dbNamesMapping.get(dbName), set);
            }
            return candidatesServersPerDb;
        } catch(NodeException ne) {
            throw new StateChangeException(ne);
        } catch (SoftwareModuleException sme) {
            if (isCommunicationIssue(sme)) {
                throw new CommunicationException(sme);
            }
            throw new InfrastructureException(sme);
        }
    }

    @Override
    public void setInitialResourcePlacement(List<String> serverNames)
            throws InfrastructureException, CommunicationException, StateChangeException {
        try {
            // The array keeps the list order, which sets the order of resource placement after
            // each server restart.
            this.m_ServerFactory.setInitialResourcePlacement(serverNames.toArray(new String[0]));
        } catch (ServerException se) {
            if (isCommunicationIssue(se)) {
                throw new CommunicationException(se);
            }
            throw new InfrastructureException(se);
        }
    }

    @Override
    public void setFailureResourcePlacement(Map<String, Map<String, String>> perServerFailurePlacement)
            throws InfrastructureException, CommunicationException, StateChangeException {
        try {
            // Servers are updated one at a time; a failure on one leaves earlier servers already
            // changed and later ones untouched.
            for (String serverName : perServerFailurePlacement.keySet()) {
                Node node = getNode(serverName);
                this.m_ServerFactory.getServer(node).setFailureResourcePlacement(perServerFailurePlacement.get(serverName));
            }
        } catch (NodeException ne) {
            throw new StateChangeException(ne);
        } catch (ServerException se) {
            if (isCommunicationIssue(se)) {
                throw new CommunicationException(se);
            }
            throw new InfrastructureException(se);
        }

    }

}

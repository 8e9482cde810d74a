package oracle.cluster.policy;

import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.server.ServerPool;

/**
 * An instance of the <code>ConfigPolicy</code> class represents a policy definition.
 * A policy definition contains a server pool list and database rank list (optional).
 *
 *
 */
@Deprecated
public interface ConfigPolicy extends ManageableEntity {

    /**
     * Returns all server pool instances that are defined in the policy.
     *
     * @return a List<ServerPool> object
     */
    public List<ServerPool> getSPList();

    /**
     * Sets one or more ordered server pool instances for the policy.
     *
     * @param sp_list list of server pools
     */
    public void setSPList(List<ServerPool> sp_list) throws ConfigPolicyException;

    /**
     * Adds a new server pool for the policy.
     *
     * @param sp_list a server pool instance
     */
    public void addSP(ServerPool sp_list) throws ConfigPolicyException;

    /**
     * Returns a list of DatabaseRank instances that are defined in the policy.
     *
     * @return list of databaseRank instances
     */
    public List<DatabaseRank> getDBList() throws ConfigPolicyException;

    /**
     * Sets an ordered list of DatabaseRank instances for the policy.
     *
     * @param db_list list of databaseRank instances
     */
    public void setDBList(List<DatabaseRank> db_list) throws ConfigPolicyException;

    /**
     * Adds a new DatabaseRank instance for the policy.
     *
     * @param db_list a databaseRank instance
     */
    public void addDB(DatabaseRank db_list) throws ConfigPolicyException;
    
    /**
     * Counterpart of addDB. The database rank list is optional in a policy, so removing its last
     * entry leaves a valid policy with no ranks.
     */
    public void removeDB(DatabaseRank db) throws ConfigPolicyException;
}

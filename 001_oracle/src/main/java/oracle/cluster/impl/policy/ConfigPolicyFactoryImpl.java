package oracle.cluster.impl.policy;

import oracle.cluster.policy.ConfigPolicy;
import oracle.cluster.policy.ConfigPolicyException;
import oracle.cluster.policy.DatabaseRank;
import oracle.ops.mgmt.cluster.Cluster;

/**
 *  Factory for creating ConfigPolicy and DatabaseRank instances.
 *  */
@Deprecated
public class ConfigPolicyFactoryImpl 
{
    /**
     * Created lazily. It is only read or written inside the synchronized getInstance.
     */
    private  static ConfigPolicyFactoryImpl s_instance;

    /**
     *  Private constructor for the factory.
     */
    private ConfigPolicyFactoryImpl()
    {

    }

    /**
     *  Returns the singleton instance of this factory.
     *@return singleton instance of ConfigPolicyFactoryImpl
     */
    public synchronized static ConfigPolicyFactoryImpl getInstance()
    {
      // This is checked on every call, before the instance is created or returned, so once the
      // policy DB is desupported even an existing instance is no longer handed out. The
      // RuntimeException is unchecked.
      if(Cluster.desupportPolicyDB()){
        throw new RuntimeException("unsupported api");
      }
        if (s_instance == null)
          s_instance = new ConfigPolicyFactoryImpl();
        return s_instance;
    }

    /**
     *  Creates a new local instance of ConfigPolicy with the supplied name.
     *@param policyName The name of the policy object to create.
     *@return an instance of ConfigPolicy
     *@throws ConfigPolicyException if the policy cannot be created.
     */
     public ConfigPolicy createLocalConfigPolicy(String policyName) 
       throws ConfigPolicyException 
     {
       // Builds a local object only. Nothing is registered with CRS here.
       return new ConfigPolicyImpl(policyName);      
     }


     /**
      * Creates a DatabaseRank instance given database name and its rank
      * @param dbUniqueName Database name
      * @param rank rank
      * @return  instance of DatabaseRank
      * @throws ConfigPolicyException
      */
     public DatabaseRank createDatabaseRank(String dbUniqueName, int rank) 
     throws ConfigPolicyException
   {
     return new DatabaseRankImpl(dbUniqueName, rank);      
   }

     

}

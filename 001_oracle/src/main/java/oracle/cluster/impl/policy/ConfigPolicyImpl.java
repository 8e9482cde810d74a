package oracle.cluster.impl.policy;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.impl.common.ManageableEntityImpl;
import oracle.cluster.policy.ConfigPolicy;
import oracle.cluster.policy.ConfigPolicyException;
import oracle.cluster.policy.DatabaseRank;
import oracle.cluster.resources.PrCpMsgID;
import oracle.cluster.server.ServerPool;
import oracle.ops.mgmt.trace.Trace;

/**
 *  Represents ConfigPolicy component in CRS. This interface represents the set of
 *  server pools that govern a particular service/application.
 * */
@Deprecated
public class ConfigPolicyImpl extends ManageableEntityImpl implements ConfigPolicy
{
  
  /** Description for the configuration. */
  protected String m_desc;
  
  /** Server pools associated with this configuration  */
  protected List<ServerPool> m_poolList;
  
  /** List of databases associated with this configuration */
  protected List<DatabaseRank> m_dbList;
  
  /**
   *  Constructor for creating the ConfigPolicy instance with the given
   *  name
   *@param polName Name of the policy to construct.
   *@throws ConfigPolicyException if the policy cannot be created.
   */
    ConfigPolicyImpl(String polName) throws ConfigPolicyException
    {
      // The policy name also serves as the display name.
      m_name = polName;
      m_displayName = polName;
      
      // Both lists start empty, never null, so addSP and addDB work right after construction.
      m_poolList = new ArrayList<ServerPool>();
      m_dbList = new ArrayList<DatabaseRank>();
    }


    /**
     *  Returns the server pools linked to this object.
     *@return list of server pools
     */
    @Override
    public  List<ServerPool> getSPList()
    {
      // The stored list itself is returned, so changes made by the caller change this policy.
      return m_poolList;
    }
    

    /**
     *  Sets the given list of server pools to this policy. If the ConfigPolicy
     *  instance has been already registered with CRS, the underlying change
     *  will not be reflected in CRS untill the ConfigPolicy itself is
     *  re-registered.
     *@param spList list of server pools to set
     *@throws ConfigPolicyException if the given list is null.
     */
    @Override
    public void setSPList(List<ServerPool> spList)
      throws ConfigPolicyException 
    {

      // A null list is rejected so m_poolList never becomes null, while an empty list is accepted.
      // The list is stored as given, so later changes by the caller show here.
      if(null==spList)
        throw new ConfigPolicyException(PrCpMsgID.INVALID_PARAMETER,  spList);
      m_poolList = spList;      
    }


    /**
     *  Adds the given server pool to the policy. If the ConfigPolicy
     *  instance has been already registered with CRS, the underlying change
     *  will not be reflected in CRS untill the ConfigPolicy itself is
     *  re-registered.
     *@param sp ServerPool object to add
     *@throws ConfigPolicyException
     */
    @Override
    public void addSP(ServerPool sp)
      throws ConfigPolicyException 
    {
      // There is no duplicate or null check, so the same pool can be added twice.
      m_poolList.add(sp);      
    }

    

    /**
 * Returns list of DatabaseRank objects
 * @return list of DatabaseRank objects
 * @throws ConfigPolicyException
 */
    @Override
    public List<DatabaseRank> getDBList() throws ConfigPolicyException 
    {
      return m_dbList;      
    }

    
    /**
     *  Sets the given list of databases to this policy. If the ConfigPolicy
     *  instance has been already registered with CRS, the underlying change
     *  will not be reflected in CRS untill the ConfigPolicy itself is
     *  re-registered.
     *@param dbList list of DatabaseRank objects to set.
     *@throws ConfigPolicyException if the given list is null.
     */
    @Override
    public  void setDBList(List<DatabaseRank> dbList)
      throws ConfigPolicyException 
    {

      // Same rule as setSPList: null is rejected, an empty list is accepted, and the caller's list
      // is kept as is.
      if(null==dbList)
        throw new ConfigPolicyException(PrCpMsgID.INVALID_PARAMETER, dbList);

      m_dbList = dbList;      
    }


    
    /**
     * Adds a database to this policy along with its rank, replacing an
     * equal entry if one is already present
     * @param  database DatabaseRank objects to add
     * @throws ConfigPolicyException
     */
    @Override
    public void addDB(DatabaseRank database) 
      throws ConfigPolicyException 
    {
      // database must not be null, since its name is read before anything else.
      Trace.out("Adding DatabaseRank: " + database.getName());
      // contains and indexOf use DatabaseRank.equals. An equal entry is replaced in place and
      // keeps its position; otherwise the entry is appended. For example, adding B2 equal to B to
      // [A, B] gives [A, B2].
      if (m_dbList.contains(database))
        m_dbList.set(m_dbList.indexOf(database), database);
      else
        m_dbList.add(database);
    }


    /**
     * Removes a database from this policy
     * @param database DatabaseRank object to remove
     * @throws ConfigPolicyException
     */
    @Override
    public void removeDB(DatabaseRank database)
      throws ConfigPolicyException 
    {
      // Only the first equal entry is removed. An entry that is not present is ignored without an
      // error.
      m_dbList.remove(database);
    }

}

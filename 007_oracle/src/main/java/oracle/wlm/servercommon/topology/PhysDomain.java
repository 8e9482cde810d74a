package oracle.wlm.servercommon.topology;

import java.util.Set;

import oracle.wlm.rulefacts.ServerPoolFound;

/**
 * Describes a physical infrastructure
 */
public interface PhysDomain {

    /**
     * Separates the levels of an id. PhysDomainImpl builds domain ids as "/type/name" and parses
     * pool ids by this separator.
     */
    public static final String LEVEL_SEP = "/";

    /**
     * @return a unique name for this physical domain
     */
    public String getId();

    /**
     * Text for display. PhysDomainImpl defaults it to the name.
     */
    public String getDisplayName();

    /**
     * @return The type of domain
     */
    public String getType();
    
    /**
     * @return a name for the domain
     */
    public String getName();
    
    /**
     * @return a connection info
     */
    public String getConnectionInfo();

    /**
     * @return a time stamped copy of this physical domain
     */
    public PhysDomain getTimeStampedCopy(int time);

    /**
     * @return the Jts time stamp
     */
    public int getTime();

    /**
     * Check to see for this impl equals passed in impl.
     *  
     * @return false if there are no differences,
     *    true if the passed in domain has different
     *        changeable fields than this physical domain
     */
    public boolean hasChanged(PhysDomain other);

    // Methods to interact with Server Pool
    
    public String getSpPolicyId(ServerPoolFound sp);
    
    /**
     * @param spName
     * @return physical domain specific server pool id
     */
    public String getSpId(String spName);

    /**
     * @param spId
     * @return physical domain specific server pool name
     */
    public String getSpName(String spId);
    
    public String getSpDisplayName(String spId);
    
    public String getPdbDisplayName(String pdbId);

    // Methods to interact with Slices 

    public String getSliceId(String spId, String sliceName);
    /**
     * Takes apart an id built by getSliceId of the same implementation.
     */
    public String getSliceName(String sliceId);
    public String getSliceDisplayName(String sliceId);
    public String getSpIdForSlice(String sliceId);
    public Set<ServerPoolFound> getDisplayPools(Set<ServerPoolFound> lookUpPools, boolean includeRootPool);
    
    // Methods to interact with Resources
    public String getResId(String sliceId, String resourceName);
    /**
     * These take apart resource ids built by getResId.
     */
    public String getResName(String resourceId);
    public String getResDisplayName(String resourceId);
    public String getResSliceId(String resourceId);

}

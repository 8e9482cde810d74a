/*
 * Provides the shared naming scheme for a physical domain and the ids of its server pools, slices
 * and resources, as a time-stamped JtsImpl fact. The domain id is built from the concrete class
 * name and the domain name. Slice ids join a pool id and a slice name with ":", and resource ids
 * join a slice id and a resource name with ".". The getter methods split these strings apart
 * again, so the separators must not appear inside the parts for a round trip to work. Subclasses
 * supply getTimeStampedCopy through the copy constructor.
 */
package oracle.wlm.servercommon.topology;

import oracle.wlm.rulefacts.JtsImpl;
import oracle.wlm.rulefacts.ServerPoolFound;

public abstract class PhysDomainImpl extends JtsImpl implements PhysDomain {
    
    static final long serialVersionUID = 0L;
    
    private final String m_Id;
    private final String m_type;
    private final String m_name;
    private final String m_connectionInfo;
    private final String m_displayName;

    protected PhysDomainImpl(String name, String connectionInfo) {
        // The display name defaults to the name.
        this(name, connectionInfo, name);
    }

    protected PhysDomainImpl(String name, String connectionInfo, String displayName) {
        // The name must be non-empty; the display name and connection info may be empty but not
        // null.
        if (name == null || name.length() == 0 || displayName == null || connectionInfo == null) {
            throw new IllegalArgumentException();
        }
        m_type = this.getClass().getSimpleName();
        // For a subclass named "Lab" and name "dc1" this gives "/Lab/dc1".
        m_Id = PhysDomain.LEVEL_SEP+m_type+PhysDomain.LEVEL_SEP+name;
        m_name = name;
        m_connectionInfo = connectionInfo;
        this.m_displayName = displayName;
    }

    // copy constructor
    protected PhysDomainImpl(int time, PhysDomainImpl other) {
        // The id is copied as is rather than rebuilt, and the new time goes to JtsImpl.
        super(time);
        this.m_Id = other.getId();
        this.m_name = other.getName();
        this.m_connectionInfo = other.getConnectionInfo();
        this.m_displayName = other.getDisplayName();
        this.m_type = other.getType();
    }

    @Override
	public final String getId() {
        return m_Id;
    }

    @Override
	public final String getType() {
		return m_type;
	}

    @Override
	public final String getName() {
        return m_name;
    }

    @Override
	public final String getDisplayName() {
        return m_displayName;
    }

    @Override
	public String getConnectionInfo() {
        return m_connectionInfo;
    }

    @Override
	public boolean hasChanged(PhysDomain passedInDomain) {
        // Name and type are both part of the id, so only the connection info and display name can
        // differ between two versions of one domain.
        if (!getId().equals(passedInDomain.getId())) {
            throw new IllegalArgumentException();
        }
        if (getConnectionInfo().equals(passedInDomain.getConnectionInfo())
                && getDisplayName().equals(passedInDomain.getDisplayName())) {
            return false;
        }
        return true;
    }

    @Override
	public String toString() {
        return this.getClass().getSimpleName() + " [physDomainId=" + getId() + ", physDomainType=" + getType()
                + ", physDomainName=" + getName() + ", physDomainConnectionInfo=" + getConnectionInfo()
                + ", physDomainDisplayName=" + getDisplayName() + ", Jts time=" + getTime() + "]";
    }

    // Methods to interact with Server Pool
    @Override
	abstract public PhysDomain getTimeStampedCopy(int time);
    
    @Override
	public String getSpPolicyId(ServerPoolFound sp) {
        return sp.getId();
    }

    @Override
	public String getSpName(String spId) {
        String spName = "";
        // With a limit of 4, "/Lab/dc1/pool1" splits into "", "Lab", "dc1", "pool1" and yields
        // "pool1"; any later "/" stays in the pool name. An id with a "/" but fewer than three of
        // them throws ArrayIndexOutOfBoundsException.
        if (spId.contains(LEVEL_SEP) ) {
            spName = spId.split(LEVEL_SEP, 4)[3];
        }
        return spName;        
    }
    @Override
	public String getSpDisplayName(String spId) {
        return getSpName(spId);
    }
    @Override
	public String getPdbDisplayName(String pdbId) {
        // The fifth "/"-part must hold "db:pdb". For example, "/Lab/dc1/x/db1:p1" becomes
        // "db1.p1"; a part without ":" throws ArrayIndexOutOfBoundsException.
        String dbPdb = pdbId.split(PhysDomain.LEVEL_SEP,5)[4];
        return dbPdb.split(":",2)[0] + "." + dbPdb.split(":",2)[1];
    }


    // Methods to interact with Slices

    @Override
	public String getSliceId(String spId, String sliceName) {
        // Round-trips through getSliceName and getSpIdForSlice, because both split at the first
        // ":"; this holds only while the pool id contains no ":".
        return spId+":"+sliceName;
    }

    @Override
	public String getSliceName(String sliceId) {
        String rv = "";
        // A slice id without ":" gives "".
        if (sliceId.contains(":")) {
            rv = sliceId.split(":",2)[1];
        }
        return rv;
    }

    @Override
	public String getSliceDisplayName(String sliceId) {
        return getSliceName(sliceId);
    }

    @Override
	public String getSpIdForSlice(String sliceId) {
        // A slice id without ":" returns the whole string.
        return sliceId.split(":",2)[0];
    }

    // methods to interact with resources

    @Override
	public String getResId(String sliceId, String resourceName) {
        // For example, "/Lab/dc1/p1:s1" and "cpu" become "/Lab/dc1/p1:s1.cpu".
        return sliceId+"."+resourceName;
    }

    @Override
	public String getResName(String resourceId) {
        // Cuts at the last "." like getResSliceId, so both invert getResId when the resource name
        // has no ".". With no "." this returns the whole id and getResSliceId throws.
        return resourceId.substring(resourceId.lastIndexOf(".") + 1);
    }

    @Override
	public String getResDisplayName(String resourceId) {
        return getResName(resourceId);
    }

    @Override
	public String getResSliceId(String resourceId) {
        // For "/Lab/dc1/p1:s1.cpu" this gives "/Lab/dc1/p1:s1"; a "." inside the slice id is kept,
        // because only the last one is cut.
        return resourceId.substring(0, resourceId.lastIndexOf("."));
    }
}

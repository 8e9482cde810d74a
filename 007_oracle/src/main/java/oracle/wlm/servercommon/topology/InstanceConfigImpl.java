/*
 * Holds where one server instance sits in a physical domain: its type, name, machine, slice,
 * server pool and connection info, as a time-stamped fact built on JtsImpl. The first constructor
 * checks its inputs and gets the slice id from the domain. The copy constructor copies every field
 * under a new time, and concrete subclasses use it to implement getTimeStampedCopy. hasChanged
 * compares two configs that describe the same instance.
 */
package oracle.wlm.servercommon.topology;

import oracle.wlm.rulefacts.JtsImpl;

abstract public class InstanceConfigImpl extends JtsImpl implements InstanceConfig {

    static final long serialVersionUID = 0L;

    private final String m_type;
    private final String m_name;
    private final String m_machineId;
    private final String m_sliceName;
    private final String m_sliceId;
    private final String m_serverPoolId;
    private final String m_connectionInfo;

    protected final PhysDomain m_physDomain;
    /**
     * Not final and not set by the first constructor, so a subclass has to assign it; the copy
     * constructor carries it over unchanged.
     */
    protected String m_instanceId;


    // Constructor
    protected InstanceConfigImpl(PhysDomain physd, String name,
                          String machine, String slice, String spId, 
                          String connectionInfo) {
        // Null connectionInfo is rejected but an empty one is accepted; every other string must be
        // non-null and non-empty.
        if (physd == null || 
            name == null || name.length() == 0 ||
            machine == null || machine.length() == 0 ||
            slice == null || slice.length() == 0 ||
            spId == null || spId.length() == 0 ||
            connectionInfo == null) {
            throw new IllegalArgumentException("physd="+physd+"\nname="+name+"\nmachine="+machine+"\nslice="+slice+"\nspid="+spId+"\nconnectionInfo="+connectionInfo);
        }
        m_physDomain = physd;
        // The runtime subclass name, so configs of different concrete classes never share a type.
        m_type = this.getClass().getSimpleName();
        m_name = name;
        m_machineId = machine;
        m_sliceName = slice;
        // Relies on m_physDomain being assigned above. With PhysDomainImpl's default scheme, spId
        // "/X/d1/p1" and slice "s1" give "/X/d1/p1:s1".
        m_sliceId = m_physDomain.getSliceId(spId, slice);
        m_serverPoolId = spId;
        m_connectionInfo = connectionInfo;
    }

    // copy constructor
    protected InstanceConfigImpl(int time, InstanceConfigImpl other) {
        // Passes the new time stamp to JtsImpl, while the first constructor keeps JtsImpl's
        // no-argument default.
        super(time);
        this.m_physDomain = other.getPhysDomain();
        this.m_instanceId = other.getId();
        this.m_name = other.getName();
        this.m_type = other.getType();
        this.m_machineId = other.getMachineId();
        this.m_sliceName = other.getSliceName();
        this.m_sliceId = other.getSliceId();
        this.m_serverPoolId = other.getSpId();
        this.m_connectionInfo = other.getConnectionInfo();
    }

    @Override
    public PhysDomain getPhysDomain() {
        return m_physDomain;
    }

    @Override
	public String getId() {
        return m_instanceId;
    }


    @Override
	public String getType() {
		return m_type;
	}

    @Override
	public String getName() {
		return m_name;
	}
	
    @Override
	public String getConnectionInfo() {
	    return m_connectionInfo;
	}

    @Override
	public String getMachineId() {
        return m_machineId;
    }

    @Override
	public String getSliceName() {
        return m_sliceName;
    }
 
    @Override
	public String getSliceId() {
        return m_sliceId;
    }

    @Override
	public String getSpId() {
        return m_serverPoolId;
    }

    @Override
	public boolean hasChanged(InstanceConfig other) {
        // The same object is never reported as changed.
        if (this == other) {
            return false;
        }
        // Id, type and name identify the instance, so comparing configs of two different instances
        // throws IllegalArgumentException instead of returning a result.
        if (getId().equals(other.getId()) && 
            getType().equals(other.getType()) &&
            getName().equals(other.getName()) ) {
            // Slice id and physical domain are not compared; the slice id is derived from pool id
            // and slice name, which are compared.
            if (m_machineId.equals(other.getMachineId()) && 
                m_sliceName.equals(other.getSliceName()) &&
                m_serverPoolId.equals(other.getSpId()) &&
                m_connectionInfo.equals(other.getConnectionInfo())) {
                return false;
            } else {
                return true;
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
	public String toString() {
        return "InstanceConfigImpl [m_type=" + m_type + ", m_name=" + m_name + ", m_machineId=" + m_machineId + ", m_sliceName="
               + m_sliceName + ", m_sliceId=" + m_sliceId + ",m_serverPoolId=" + m_serverPoolId
               + ", m_connectionInfo=" + m_connectionInfo + ", m_physDomain=" + m_physDomain + ", m_instanceId="
               + m_instanceId + ", m_time=" + m_time + "]";
    }

    @Override
	abstract public InstanceConfig getTimeStampedCopy(int time);
}

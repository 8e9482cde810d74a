package oracle.wlm.servercommon.topology;

import oracle.wlm.rulefacts.Jts;

/**
 * The configuration of one instance (e.g. a database instance) of a physical
 * domain as seen at a time: where it runs (machine, slice, server pool) and
 * how to connect to it.
 */
public interface InstanceConfig extends Jts {

    public PhysDomain getPhysDomain();

    /**
     * @return the instance's id, unique within its domain
     */
    public String getId();

    public String getType();

    public String getName();

    public String getConnectionInfo();

    public String getMachineId();

    public String getSliceName();

    public String getSliceId();

    /**
     * @return the id of the server pool the instance runs in
     */
    public String getSpId();

    /**
     * @return whether the other configuration of the same instance differs from this one
     */
    public boolean hasChanged(InstanceConfig other);

    /**
     * @return a copy of this configuration stamped with the time given
     */
    public InstanceConfig getTimeStampedCopy(int time);
}

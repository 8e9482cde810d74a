package oracle.install.asm.util;

import java.util.ArrayList;
import java.util.List;

import oracle.install.asm.util.impl.DefaultASMUtility;
import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.util.ProxyFactory;

/**
 * Utility with tools for ASM management and diagnostics.
 */
public abstract class ASMUtility
{
    /**
     * Holds the one object that getInstance hands out. It is created on the first call and shared
     * by every later caller.
     */
    private static ASMUtility instance = null;

    /**
     * Returns an instance of a particular implementation of ASMUtility.
     *
     * @return an instance of ASMUtility
     * @throws ASMUtilityException when there was problem creating an instance
     *         of ASMUtility
     */
    public static ASMUtility getInstance() throws ASMUtilityException
    {
        // Only the first successful call builds and initializes an implementation. Later calls
        // return the same object and do not call init again.
        if (instance == null)
        {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            // An implementation supplied by ProxyFactory takes precedence. DefaultASMUtility is
            // used only when the factory returns null for this class.
            ASMUtility utility = (ASMUtility) proxyFactory.createProxy(ASMUtility.class);

            if (utility == null)
                utility = new DefaultASMUtility();

            // init runs on whichever implementation was chosen, before this first call returns it.
            // If init throws, the exception reaches the caller of getInstance.
            utility.init();
            instance = utility;
        }
        return instance;
    }

    /**
     * Instantiate an implementation of ASMUtility.
     */
    protected ASMUtility() {
    }

    /**
     * Initialize the ASMUtility implementation.  This method is called by
     * getInstance().  Implementations override this method to
     * initialize themselves.
     *
     * @throws ASMUtilityException
     *             when an implementation fails to initialize
     */
    public void init() throws ASMUtilityException {

    }

    /**
     * Find all ASM disks accessible by the current host. Discovery strings can
     * be specified to constrain discovery.
     *
     * @param discoveryStrings
     *            a list of discovery strings to constrain search
     * @return a list of disks which can be used to diagnose ASM
     * @throws ASMUtilityException
     *             when there was an error finding disks
     */
    public abstract List<Disk> findDisks(String... discoveryStrings)
            throws ASMUtilityException;

    /**
     * Find available ASM disk groups.
     *
     * @param discoveryString
     *            the discovery string with which to find disk groups
     * @return a list of discovered disk groups
     * @throws ASMUtilityException
     *             when there was an error while discovering disk groups
     */
    public abstract List<String> findDiskgroupsFromHeader(String discoveryString)
            throws ASMUtilityException;

    /**
     * Get a single ASM instance local to the current host. If there are
     * multiple ASM instances, at most one instance will be returned if
     * supported under the current configuration. This method does not contact
     * any other hosts to retrieve ASM instance information.
     *
     * @return the ASM instance accessible by the current host
     * @throws ASMUtilityException
     *             when there was an error querying ASM instances
     */
    public abstract ASMInstance getASMInstance() throws ASMUtilityException;

    /**
     * Get all of the disk groups accessible via an ASM instance.
     *
     * @param asmInstance
     *            the ASM instance from which to obtain disk group information
     * @return the disk groups available through the ASM instance
     * @throws ASMUtilityException
     *             when there was an error querying disk groups
     */
    public abstract List<DiskGroup> getDiskGroups(ASMInstance asmInstance)
            throws ASMUtilityException;

    /**
     * Get a list of disks in a disk group.
     *
     * @param asmInstance
     *            an ASM instance which should be used to query disks
     * @param diskGroup
     *            the disk group used to constrain query
     * @return a list of disks in the disk group
     * @throws ASMUtilityException
     *             when there was an error querying disks
     */
    public abstract List<Disk> getDisks(ASMInstance asmInstance,
            DiskGroup diskGroup) throws ASMUtilityException;

    /**
     * Stamp the specified ASM disks.
     *
     * @param disks
     *            the disks to be stamped
     * @throws ASMUtilityException
     *             when the disks could not be stamped
     */
    public void stampDisk(Disk... disks) throws ASMUtilityException{
        // The base class cannot stamp disks. Every call fails with DRIVER_NOT_FOUND unless a
        // subclass overrides this method, even when no disks are passed.
        throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
    }

    /**
     * Update {@link ASMInstance} with more details.
     *
     * @param asmInstance
     *            the ASM instance to be updated
     * @return an ASMInstance object with more information
     * @throws ASMUtilityException
     *             when there was error updating the passed in ASMInstance
     */
    public ASMInstance getDetails(ASMInstance asmInstance)
            throws ASMUtilityException {
        // By default nothing is added. The argument itself comes back unchanged, including a null
        // argument.
        return asmInstance;
    }

    /**
     * Get all available ASM instances on the pre-specified hosts.
     *
     * @param hosts
     *            the hosts for which to retrieve ASM instance information
     * @return a list of ASM instances on the specified hosts
     * @throws ASMUtilityException
     *             when there was an error obtaining ASM instance information
     */
    public abstract List<ASMInstance> getASMInstances(String... hosts)
            throws ASMUtilityException;

    /**
     * Checks whether the ASM instance accessible by the current host is
     * available for a request against ASM.
     *
     * @param asmInstance
     *            the ASM instance to be checked
     * @return true if the ASM instance is available; false otherwise
     * @throws ASMUtilityException
     *             when there was an error while checking availability
     */
    public abstract boolean isAlive(ASMInstance asmInstance)
            throws ASMUtilityException;

    /**
     * Checks whether the ASM instance accessible by the current host is
     * accessible.
     *
     * @param asmInstance
     *            the ASM instance to be checked
     * @return true if the ASM instance is accessible; false otherwise
     * @throws ASMUtilityException
     *             when there was an error while checking availability
     */
    public abstract boolean isAccessible(ASMInstance asmInstance)
            throws ASMUtilityException;

    /**
     * Obtain the list of services supported by an ASM instance.
     *
     * @param asmInstance
     *            the ASM instance object from which to fetch services
     * @return a list of services supported by the specified ASM instance
     * @throws ASMUtilityException
     *             when there was an error while fetching services
     */
    public abstract List<OracleService> getClientServices(
            ASMInstance asmInstance) throws ASMUtilityException;

    /*
     * Detect the ASM instances on the nodes specified as arguments.
     *
     * @param nodes
     *            optional list of hostnames
     * @return the list of hosts where ASM instances are found
     * @throws ASMUtilityException
     *             when there was an error searching for ASM instances
     */
    public List<String> detectASM(String... nodes) throws ASMUtilityException {
        // Reports hosts, not instances. The list has one entry per instance from getASMInstances,
        // in the same order, so a host running several instances appears once for each.
        List<String> list = new ArrayList<String>();
        // The node names are passed through exactly as given. How null or an empty array is
        // handled depends on the implementation of getASMInstances.
        List<ASMInstance> asmInstances = getASMInstances(nodes);
        for (ASMInstance ins : asmInstances) {
            String node = ins.getHostName();
            list.add(node);
        }
        return list;
    }
}

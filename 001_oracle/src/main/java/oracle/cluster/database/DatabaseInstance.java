package oracle.cluster.database;

import java.util.List;

import oracle.cluster.asm.ASMInstance;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;

/**
 * One instance of a Database. database() returns the owning object, and replace(DatabaseInstance)
 * keeps that link while copying another instance's properties.
 */
public interface DatabaseInstance extends Instance {
    /**
     * Returns the database object to which this instance belongs.
     *
     * @return the database object to which this instance belongs
     * @throws DatabaseException
     */
    Database database() throws DatabaseException;

    /**
     * Replaces the instance from given instance while retaining the database reference from this instance
     * This is to make sure that DatabaseInstance is still bound to the same Database instance properly while
     * copying the properties of other DatabaseInstace into self.
     *
     * @param instance
     *
     */
    void replace(DatabaseInstance instance);

    /**
     * Declares no checked exception, as getInstanceName does.
     */
    String getUserAssignedNameWithType();

    /**
     * Gets the name for the instance.
     *
     * @return the name for the instance
     */
    String getInstanceName();

    /**
     * Returns the services in which this instance participates as either
     * preferred  or a available instance.
     *
     * @return the list of services that are part of this instance
     * @throws InstanceException
     */
    List<Service> services() throws InstanceException;

    /**
     * Finds the ASM instance that is depended by this database instance.
     *
     * @return the ASM instance that is depended by this database instance, null otherwise
     * @throws InstanceException
     */
    ASMInstance asmInstance() throws NotExistsException, InstanceException;

    /**
     * Adds ASM instance into dependency. You need to set hard and weak start
     * dependencies by doing this.
     *
     * @param instance
     * @throws InstanceException
     */
    void addDependency(ASMInstance instance) throws NotExistsException, InstanceException;

    /**
     * Removes ASM instance dependency from this database instance. Some of
     * these operations can fail, so for proper cleanup
     * throw away the object once used.
     *
     * @throws InstanceException
     */
    void removeDependency() throws NotExistsException, InstanceException;

    /**
     * Stops this database instance and if specified cleans it up also.
     *
     * @param cleanUp
     * @param force
     * @throws AlreadyStoppedException
     * @throws SoftwareModuleException
     */
    void stop(boolean cleanUp, boolean force) throws AlreadyStoppedException, SoftwareModuleException;

    /**
     * Returns the services for which this database instance is the last preferred instance,
     * so stopping it would require manually relocating those services.
     *
     * @throws InstanceException
     */
    List<Service> isLastPreferredInstance() throws InstanceException;

    /**
     * Detects whether the instance is a PQ instance or not.
     *
     * @throws InstanceException
     */
    boolean isPQInstance() throws InstanceException;

    /**
     * The state accessors from here down declare no checked exception, unlike services(),
     * isPQInstance() and isRFInstance().
     */
    String getInstState();

    String getStateDetails();

    String getInternalState();

    int getDegreeID();

    String getRiID();

    String getLastServer();

    /**
     * Tells the configured instances from the generated ones. Database.instances() returns both
     * groups together, and getGeneratedInstances() returns only the new ones.
     */
    boolean isConfiguredInstance();

    /**
     * Whether the database of this instance is still registered with the clusterware.
     */
    boolean isConfigured() throws SoftwareModuleException;

    /**
     * Declares InstanceException, as isPQInstance does. It is the instance-side query next to
     * Database.getRFPools.
     */
    boolean isRFInstance() throws InstanceException;

    boolean isOldInstance();

    /**
     * Takes no home. The method below asks about one given oracle home and can throw
     * SoftwareModuleException.
     */
    boolean isOnlineState();
    boolean isOnlineFromHome(String oracleHome) throws SoftwareModuleException;
    String getHome();
}

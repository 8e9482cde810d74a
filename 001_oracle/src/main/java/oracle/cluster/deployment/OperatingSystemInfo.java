package oracle.cluster.deployment;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.ClusterEnvironmentCache;

/**
 * The OperatingSystemInfo class is a Singleton class.
 *
 */
public class OperatingSystemInfo
{
    /**
     * Lazy loaded quantity representing the Singleton instance of this class
     */
    private static OperatingSystemInfo m_instance = null;

    /**
     * A boolean representing if this class has checked what type of container this is
     */
    private volatile boolean m_containerTypeChecked = false;
    /**
     * A {@link ContainerType} object representing what type of container this is.
     */
    private ContainerType m_containerType = null;

    /**
     * Boolean whether the container environment has already been checked
     */
    private static boolean m_isContainerEnvChecked = false;

    /**
     * Static boolean whether the system is running in a container
     */
    private static boolean m_isContainerEnv = false;

    /**
     * Static getter for the Singleton instance of this object
     *
     * @return Singleton instance representing the current operating system
     */
    public static synchronized OperatingSystemInfo getInstance()
    {
        // Creation runs under the class lock, so concurrent first calls share one instance.
        if (m_instance == null)
        {
            m_instance = new OperatingSystemInfo();
        }
        return m_instance;
    }

    private OperatingSystemInfo()
    {

    }

    /**
     * @brief Public method to access the container type
     *
     * @return A {@link ContainerType} object representing what type of container this is
     */
    public ContainerType getContainerType()
    {
        // Not synchronized, so concurrent first calls may each run detection. After the first
        // completes the cached result is returned.
        if (!m_containerTypeChecked)
        {
            NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
            // Only Linux is probed. Every other OS falls through to UNKNOWN.
            if (DeterminePlatform.getOSName().equals("Linux"))
            {
                try
                {
                    if (nativeSys.isLinuxContainer())
                    {
                        m_containerType = ContainerType.LXC;
                    }
                }
                catch (NativeException e)
                {
                    Trace.out(
                            "Caught NativeException - Ignoring error " + e.getMessage());
                }

                // Probes run in the order LXC, K8, DOCKER, PODMAN, each overwriting the previous
                // hit, so the last positive probe wins. A host seen as both LXC and Docker reports
                // DOCKER. A failing probe is traced and leaves any earlier result in place.
                try
                {
                    if (nativeSys.isKubernetesContainer())
                    {
                        m_containerType = ContainerType.K8;
                    }
                }
                catch (NativeException e)
                {
                    Trace.out(
                            "Caught NativeException - Ignoring error " + e.getMessage());
                }

                try
                {
                    if (nativeSys.isDockerContainer())
                    {
                        m_containerType = ContainerType.DOCKER;
                    }
                }
                catch (NativeException e)
                {
                    Trace.out(
                            "Caught NativeException - Ignoring error " + e.getMessage());
                }

                try
                {
                    if (nativeSys.isPodmanContainer())
                    {
                        m_containerType = ContainerType.PODMAN;
                    }
                }
                catch (NativeException e)
                {
                    Trace.out(
                            "Caught NativeException - Ignoring error " + e.getMessage());
                }
            }

            // The fallback below means this method never returns null.
            if (m_containerType != null)
            {
                Trace.out("Detected environment as " + m_containerType.toString() + " container.");
            }
            else
            {
                Trace.out("Environment is not detected as container");
                m_containerType = ContainerType.UNKNOWN;
            }
            m_containerTypeChecked = true;
        }
        return m_containerType;
    }

    /** Check whether we are running in container environment.
     *  The cached value is read first; if there is none, the container
     *  type is detected. The result is then stored in the cache.
     *
     * @return True if the system is in a container environment
     */
    public boolean isContainerEnvironment()
    {
        // On non-Linux hosts nothing is read, detected or cached, and false is returned on every
        // call.
        if (!m_isContainerEnvChecked && DeterminePlatform.getOSName().equals("Linux"))
        {
            String containerEnvVal = null;
            try
            {
                containerEnvVal = ClusterEnvironmentCache.getValue(EnvironmentInformationKeys.CONTAINER_ENVIRONMENT);

                if (containerEnvVal != null)
                {
                    containerEnvVal = containerEnvVal.trim().toLowerCase();

                    // Only "true" or "false", after trimming and lowercasing, are honoured. Any
                    // other non-empty value, e.g. "yes", skips detection, leaves false and is then
                    // written back as "false".
                    if (containerEnvVal.equals("true"))
                    {
                        m_isContainerEnv = true;
                    }
                    else if (containerEnvVal.equals("false"))
                    {
                        m_isContainerEnv = false;
                    }
                }
            }
            catch (ClusterException ce)
            {
                Trace.out("Failed to read the key " + EnvironmentInformationKeys.CONTAINER_ENVIRONMENT
                                        + " from the environment information cache file. "
                                        + "Error is " + ce.getMessage());
            }

            // No cached value, so detect the container type.
            if (containerEnvVal == null || containerEnvVal.isEmpty())
            {
                // A failed cache read also leaves containerEnvVal null, so that case falls back to
                // detection as well.
                ContainerType conType = getContainerType();

                if (conType != ContainerType.UNKNOWN)
                {
                    Trace.out("Environment is determinted to be container type " + conType);
                    m_isContainerEnv = true;
                }
            }

            // The result is written back on every first check, even when it was just read from the
            // cache. A write failure is only traced, and the in-memory value is still returned.
            try
            {
                ClusterEnvironmentCache.create(EnvironmentInformationKeys.CONTAINER_ENVIRONMENT,
                                               Boolean.toString(m_isContainerEnv));
            }
            catch (ClusterException ce)
            {
                Trace.out("Failed to create the key " + EnvironmentInformationKeys.CONTAINER_ENVIRONMENT
                                        + " in the environment information cache file. "
                                        + "Error is " + ce.getMessage());
            }
            // Set even when the cache read or write failed, so later calls in this JVM reuse the
            // in-memory result.
            m_isContainerEnvChecked = true;
        }

        Trace.out("OS Container env = " + m_isContainerEnv);
        return m_isContainerEnv;
    }
}

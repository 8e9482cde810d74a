package oracle.cluster.home;

import java.util.List;

import oracle.cluster.impl.home.HomeFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

/**
 * Public entry point for looking up and registering Oracle homes. All work is passed to
 * HomeFactoryImpl.
 */
public class HomeFactory {
    private static HomeFactory s_instance;

    private HomeFactoryImpl s_homeFactoryImpl = null;

    private HomeFactory() throws HomeException {
        s_homeFactoryImpl = HomeFactoryImpl.getInstance();
    }

    /**
     * Returns the home factory instance
     * 
     * @return the factory instance
     * @throws HomeException
     */
    public static synchronized HomeFactory getInstance() throws HomeException {
        // Created lazily under the class lock. If the constructor throws, s_instance stays null
        // and the next call tries again.
        if (s_instance == null) {
            s_instance = new HomeFactory();
        }
        return s_instance;
    }

    /**
     * Retrieves the Oracle Home with the given name
     * 
     * @param oraHome
     *            Name of the Oracle Home.
     * @return the oracle Home with the given name
     * @throws HomeException
     */
    public Home getHome(String oraHome) throws HomeException {
        // Only null is rejected here; an empty name is passed on as it is.
        if (null == oraHome) {
            throw new HomeException(PrCcMsgID.INVALID_PARAM_VALUE, "oraHome", oraHome);
        }

        return s_homeFactoryImpl.getHome(oraHome);
    }

    /**
     * @param oraHome
     * @param clusterNode
     * @return
     * @throws HomeException
     */
    public Home getHome(String oraHome, Node clusterNode) throws HomeException {
        if (null == oraHome) {
            throw new HomeException(PrCcMsgID.INVALID_PARAM_VALUE, "oraHome", oraHome);
        }

        // Both arguments must be non-null before the lookup by node.
        if (null == clusterNode) {
            throw new HomeException(PrCcMsgID.INVALID_PARAM_VALUE, "clusterNode", clusterNode);
        }

        return s_homeFactoryImpl.getHome(oraHome, clusterNode);
    }

    /**
     * Registers the Oracle Home
     * 
     * @param values
     *            Contains batch of values for the Home, nodes, and type
     * @return where Oracle Home is created successfully
     * @throws AlreadyExistsException , HomeException
     */
    public OracleHome createOracleHome(HomeArgs values) throws AlreadyExistsException, HomeException {
        // No checks here. The values are whatever the HomeArgs setters accepted, and any field
        // never set is still null.
        return s_homeFactoryImpl.createOracleHome(values);
    }

    /**
     * Registers the Oracle Home
     * 
     * @param name
     *            Name of the Oracle Home.
     * @param path
     *            Path of the Oracle Home.
     * @param nodeList
     *            Array of node names
     * @return where Oracle Home is created successfully
     * @throws AlreadyExistsException , HomeException
     */
    public OracleHome createADMINOracleHome(String name, String path, String[] nodeList) throws AlreadyExistsException,
            HomeException {
        // Name, path and node names are passed on without checks at this level.
        return s_homeFactoryImpl.createOracleHome(name, path, nodeList);
    }

    /**
     * Registers the Oracle Home
     * 
     * @param name
     *            Name of the Oracle Home.
     * @param path
     *            Path of the Oracle Home.
     * @return where Oracle Home is created successfully
     * @throws AlreadyExistsException , HomeException
     */
    public OracleHome createSIOracleHome(String name, String path) throws AlreadyExistsException, HomeException {
        return s_homeFactoryImpl.createSIOracleHome(name, path);
    }

    /**
     * Registers the Oracle Home
     * 
     * @param name
     *            Name of the Oracle Home.
     * @param path
     *            Path of the Oracle Home.
     * @param type
     * @param nodeList
     * @return where Oracle Home is created successfully
     * @throws AlreadyExistsException
     * @throws HomeException
     */
    public OracleHome createOracleHome(String name, String path, HomeType type, String[] nodeList)
            throws AlreadyExistsException, HomeException {
        return s_homeFactoryImpl.createOracleHome(name, path, type, nodeList);
    }

    /**
     * Return list of oracle homes
     * 
     * @return the oracle homes
     * @throws NotExistsException
     */
    public List<OracleHome> getOracleHomes() throws NotExistsException, HomeException {
        // Each lookup below passes its argument on unchecked, null included.
        return s_homeFactoryImpl.getOracleHomes();
    }

    /**
     * Gets the oracle home.
     * 
     * @param name
     *            the name
     * @return the oracle home
     * @throws NotExistsException
     */
    public OracleHome getOracleHome(String name) throws NotExistsException, HomeException {
        return s_homeFactoryImpl.getOracleHome(name);
    }

    /**
     * Gets the oracle home by its path.
     * 
     * @param path
     * @return the oracle home
     * @throws NotExistsException
     */
    public OracleHome getOracleHomeByPath(String path) throws NotExistsException, HomeException {
        return s_homeFactoryImpl.getOracleHomeByPath(path);
    }
}

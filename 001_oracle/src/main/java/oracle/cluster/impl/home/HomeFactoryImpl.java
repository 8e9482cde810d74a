package oracle.cluster.impl.home;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeArgs;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeType;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrChMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/*
 * The HomeFactoryImpl class includes Factory methods for getting the OracleHomeImpl and HomeImpl objects
 * It is a singleton Object using the getInstance() method for instantiating 
 */

public class HomeFactoryImpl {

	/**
	 * Lazily created single instance; getInstance is synchronized so concurrent first calls create
	 * only one.
	 */
	private static HomeFactoryImpl s_instance = null;

	private HomeFactoryImpl() throws HomeException {
	}

	/**
	 * Instantiates and returns a single instance of HomeFactoryImpl, if one has not
	 * already been instantiated
	 * @return HomeFactoryImpl object
	 * @throws HomeException
	 */
	public synchronized static HomeFactoryImpl getInstance() throws HomeException {
		if (s_instance == null)
			s_instance = new HomeFactoryImpl();

		return s_instance;
	}

	/**
	 * Factory method for getting a HomeImpl object
	 * @param oraHome The name of the Oracle Home referenced by the HomeImpl object
	 * @return HomeImpl object
	 * @throws HomeException
	 */
	public Home getHome(String oraHome) throws HomeException {
		return new HomeImpl(oraHome);
	}

	/**
	 * Factory method for getting a HomeImpl object
	 * @param oraHome The name of the Oracle Home
	 * @param clusterNode the Node to add for this Oracle Home.
	 * @return HomeImpl object
	 * @throws HomeException
	 */
	public Home getHome(String oraHome, Node clusterNode) throws HomeException {
		return new HomeImpl(oraHome, clusterNode);
	}

	/**
	 * Factory method for getting an OracleHome object of type ADMIN.
	 */
	public OracleHome createOracleHome(String name, String path)
			throws AlreadyExistsException, HomeException {

		HomeArgs args = new HomeArgs();
		args.setName(name);
		args.setPath(path);
		args.setType(HomeType.ADMIN);
		return createOracleHome(args);
	}

	/**
	 * Factory method for getting an OracleHome object used for SIHA
	 */
	public OracleHome createSIOracleHome(String name, String path)
			throws AlreadyExistsException, HomeException {
		HomeArgs args = new HomeArgs(true);
		args.setName(name);
		args.setPath(path);
		return createOracleHome(args);
	}

	/**
	 * Factory method for getting an OracleHome object
	 */
	public OracleHome createOracleHome(String name, String path, String[] nodeList)
			throws AlreadyExistsException, HomeException {
		HomeArgs args = new HomeArgs();
		args.setName(name);
		args.setPath(path);
		args.setType(HomeType.ADMIN);
		args.setNodes(nodeList);
		return createOracleHome(args);
	}

	/**
	 * Factory method for getting an OracleHome object
	 */
	public OracleHome createOracleHome(String name, String path, HomeType type, String[] nodeList)
			throws AlreadyExistsException, HomeException {
		HomeArgs args = new HomeArgs();
		args.setName(name);
		args.setPath(path);
		args.setType(type);
		args.setNodes(nodeList);
		return createOracleHome(args);
	}
	/**
	 * Factory method for getting an OracleHome object includes logic
	 * for generating the CRS resource for the OracleHome.
	 * @param values HomeArgs that hold the various attributes of the OracleHome
	 * @return OracleHome object for use by caller of this method
	 * @throws AlreadyExistsException if there is already an OracleHome with the same name
	 * @throws HomeException if there is already an OracleHome with the same path
	 */
	public OracleHome createOracleHome(HomeArgs values)
			throws AlreadyExistsException, HomeException {

		// With no existing home, the node-list rules are checked against the new arguments alone.
		assertHomeArgs(values, null);

		try {
			// Name check comes first. A normal return means the name is taken; NotExistsException
			// is the path that continues.
			getOracleHome(values.getName());
			Trace.out("Oracle home name '" + values.getName() + "' already registered");
			throw new AlreadyExistsException(PrChMsgID.OHOME_NAME_ALREADY_IN_USE, values.getName());
		} catch (NotExistsException nee) {
			Trace.out("Home name " + values.getName() + " is free.");
			try {
				// Path uniqueness is checked only after the name is known to be free, so a taken
				// name is reported before a taken path.
				getOracleHomeByPath(values.getPath());
				Trace.out("Oracle home path '" + values.getPath() + "' already registered");
				throw new HomeException(PrChMsgID.NOT_UNIQUE_OHOME, values.getPath());
			} catch (NotExistsException nee1) {
				Trace.out("Home path " + values.getPath() + " is free.");
				try {
					// register the Oracle Home with CRS

					String homeName = "ora." + values.getName().toLowerCase() + String.valueOf('.') + ResourceLiterals.HOME.toString();
					ResourceAttribute nameAttr = CRSFactoryImpl.getInstance().create(
							ResourceType.Home.NAME.name(), homeName);

					OracleHomeImpl oh = new OracleHomeImpl(nameAttr);

					// Store a relative path as an absolute, normalized one
					Path path = Paths.get(values.getPath());
					if (!path.isAbsolute()) {
						values.setPath(path.toAbsolutePath().normalize().toString());
					}

					// The path is made absolute only after both uniqueness checks, which already
					// ran on the absolute form through getOracleHomeByPath.
					oh.create(values.getName(), values.getPath(), values.getType(), values.getNodeList(), values.isSiha());
					return oh;
				} catch (CRSException ce) {
					throw new HomeException(ce);
				}
			}
		}
	}

	/**
	 * Retrieves and returns the Oracle Homes in the cluster
	 * @return List of Oracle Homes
	 * @throws NotExistsException
	 * @throws HomeException
	 */
	public List<OracleHome> getOracleHomes() throws NotExistsException, HomeException {
		try {
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
			List<ResourceAttribute> resList = crsFactory.searchResources(crsFactory.create(
					ResourceLiterals.TYPE.name(), ResourceLiterals.HOME_TYPE.toString()));

			List<OracleHome> oHomeList = new ArrayList<OracleHome>(resList.size());
			// An empty search is an error here rather than an empty list. Callers never receive an
			// empty result.
			if (resList.isEmpty()) {
				//No oracle home exists. Fail the getOracleHomes.
				throw new NotExistsException(PrChMsgID.OHOME_RES_NOT_FOUND);
			} else {
				for (ResourceAttribute attr : resList) {
					oHomeList.add(new OracleHomeImpl(attr));
				}
			}

			// The returned list is read-only; callers cannot add or remove homes through it.
			return Collections.unmodifiableList(oHomeList);

		} catch (CRSException e) {
			throw new HomeException(
					PrCrMsgID.RES_LOOKUP_FAILED_TYPE,
					e,
					new Object[] { ResourceLiterals.HOME_TYPE.toString() });
		}

	}

	/**
	 * Does a lookup to see if an Oracle Homes exists on this cluster by name. If yes,
	 * returns the corresponding OracleHomeImpl handle to the caller.
	 * @param name to check and lookup in CRS
	 * @return OracleHomeImpl object
	 * @throws NotExistsException if no OracleHome exists in this cluster with the name
	 * specified in this method
	 * @throws HomeException
	 */
	public OracleHome getOracleHome(String name) throws NotExistsException, HomeException {

		try {
			// The name is lowercased before lookup, so "DB1" and "db1" resolve to the same
			// resource name.
			String homeName = "ora." + name.toLowerCase() + '.' + ResourceLiterals.HOME.toString();

			ResourceAttribute nameAttr = CRSFactoryImpl.getInstance().create(
					ResourceType.Home.NAME.name(), homeName);

			// The result is discarded; the call only confirms that the resource exists before a
			// handle is built.
			CRSFactoryImpl.getInstance().get(nameAttr);
			return new OracleHomeImpl(nameAttr);
		} catch (CRSException ce) {
			throw new HomeException(ce);
		}
	}

	/**
	 * Retrieves an Oracle Home by its path
	 * @param path Path of Oracle Home to be retrieved
	 * @return OracleHome object
	 * @throws NotExistsException if no OracleHome exists in this cluster with the path
	 * specified in this method
	 * @throws HomeException
	 */
	public OracleHome getOracleHomeByPath(String path) throws NotExistsException, HomeException {

		CRSFactoryImpl crsFactory = null;
		List<ResourceAttribute> resList;
		OracleHomeImpl oHomeRes = null;

		// Same relative-to-absolute rewrite as createOracleHome, so a relative argument matches
		// the stored path.
		Path absPath = Paths.get(path);
		if (!absPath.isAbsolute()) {
			path = absPath.toAbsolutePath().normalize().toString();
		}

		try {

			crsFactory = CRSFactoryImpl.getInstance();

			Filter ohType_filter = crsFactory.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceLiterals.HOME_TYPE.toString());
			// Case Insensitive search:
			Filter ohPath_filter = crsFactory.getFilter(Filter.Comparator.EQI, ResourceType.Home.ORACLE_HOME.name(), path);
			Filter ohFilter = crsFactory.getFilter(Filter.Operator.AND, ohType_filter,
					ohPath_filter);
			// Finds Home-type resources whose ORACLE_HOME equals the path ignoring case.
			resList = crsFactory.searchResources(CRSEntity.Type.Resource, ohFilter);

		} catch (CRSException crse) {
			throw new HomeException(crse);
		}

		// No match means the path is free; createOracleHome relies on this NotExistsException.
		if (resList == null || resList.size() <= 0) {
			throw new NotExistsException(PrChMsgID.NO_OHOME_FOUND_FOR_PATH, path);
		}

		// More than one match is reported with the same message as a path already in use.
		if (resList.size() > 1) {
			throw new HomeException(PrChMsgID.NOT_UNIQUE_OHOME, path);
		}

		String currNameAttrValue = resList.get(0).getValue();
		// Returns null when the matched resource has a null value.
		if (currNameAttrValue != null) {
			currNameAttrValue = currNameAttrValue.trim();
			Trace.out("Found an Oracle home resource -- Resource name: " + currNameAttrValue);
			oHomeRes = new OracleHomeImpl(resList.get(0));
		}

		return oHomeRes;
	}

	/**
	 * Checks node-list rules before creating or changing a home. When values has no type, the
	 * existing home's type is used. For an ADMIN, non-SIHA home, at least one of nodes, add node,
	 * delete node or the modify flag must be given. An added node must not already be listed. A
	 * deleted node must be in a non-empty list. Both of those checks read oh's nodes, so they need
	 * a non-null oh.
	 */
	public static void assertHomeArgs(HomeArgs values, OracleHome oh)
			throws HomeException {

		try {
			HomeType targetType = ((values.getType() == null) && (oh != null) ? oh.getHomeType() : values.getType());
			if (targetType == HomeType.ADMIN && !values.isSiha()) {
				ServerFactory srvFact = ServerFactory.getInstance();
				if (values.getNodes() == null && values.getAddNode() == null
						&& values.getDeleteNode() == null && !values.isModify()) {
					throw new HomeException(
							PrChMsgID.OHOME_EMPTY_NODELIST_ADMIN);
				}
				if (values.getAddNode() != null) {
					List<Node> nodeList = oh.getNodes();
					Node addNode = srvFact.getNode(values.getAddNode());
					if (nodeList.contains(addNode)) {
						throw new HomeException(PrChMsgID.OHOME_NODE_ALREADY_IN_LIST,
								addNode.getHostName());
					}
				}
				if (values.getDeleteNode() != null) {
					List<Node> nodeList = oh.getNodes();
					Node delNode = srvFact.getNode(values.getDeleteNode());
					if (nodeList == null || nodeList.isEmpty()) {
						throw new HomeException(PrChMsgID.OHOME_EMPTY_NODELIST);
					}
					if (!nodeList.contains(delNode)) {
						throw new HomeException(PrChMsgID.OHOME_NODE_NOT_IN_LIST,
								delNode.getHostName());
					}
				}
			} else {
				// Non-ADMIN or SIHA homes must not carry an explicit node list.
				if (values.getNodes() != null) {
					throw new HomeException(
							PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
							"homefactory-001");

				}
			}

		} catch (ServerException | NodeException se) {
			throw new HomeException(se);
		}
	}

	/**
	 * Rejects bad input through Utils.assertInput, then canonicalizes. I/O and argument errors are
	 * both wrapped as HomeException.
	 */
	private String canonicalizePath(String path) throws HomeException {

		String canonicalizedPath = null;

		try {
			Utils.assertInput(path, "home path");

			Trace.out("Canonicalize path " + path);
			canonicalizedPath = Utils.canonicalizePath(path);

		} catch (IOException io) {
			Trace.out("Canonicalize path failure");
			throw new HomeException(io);

		} catch (InvalidArgsException ia) {
			throw new HomeException(ia);
		}

		return canonicalizedPath;

	}
}

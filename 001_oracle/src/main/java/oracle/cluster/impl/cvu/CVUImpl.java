/*
 * Manages the one clusterware resource for the cluster verification utility. A lazily built
 * singleton looks that resource up by a fixed name, and internalCreate can instead build it from
 * the resource type's template attributes. Most public methods read or update one attribute on the
 * cached m_crsResource, checking ranges and converting intervals between minutes and seconds
 * before writing. The destination location check runs commands on the active cluster nodes to
 * create the directory and test it. Relocate, enable, disable and remove pass the work to the CRS
 * factory or the superclass and wrap failures in CVUException or RelocateException.
 */
package oracle.cluster.impl.cvu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUConstants;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NetworkImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.opsctl.OptEnum;
import oracle.ops.util.Utils;

/**
 * Attribute methods need m_crsResource set, either by the lookup in the constructor or by
 * internalCreate; the static getResourceName fixes the name both paths use.
 */
public class CVUImpl extends SoftwareModuleImpl implements CVU, CVUConstants {

	/**
	 * Name attribute built in getCRSResource; later used to look up relocatables and to fill error
	 * messages.
	 */
	private ResourceAttribute m_nameAttr;
	/**
	 * Set only by getInstance, so callers that go through it share one instance.
	 */
	private static CVUImpl s_instance = null;
	/**
	 * Static flag shared by all instances; set by initializeCVU and cleared again by finalize.
	 */
	private static boolean s_cvuInitialized = false;

	/**
	 * Builds the instance, tolerating a resource that is not registered yet.
	 */
	private CVUImpl() throws CVUException {

		Trace.out("Getting CRS resource.");

		try {
			// A NotExistsException is swallowed so the instance still exists, with m_crsResource
			// unset until internalCreate assigns it.
			getCRSResource();
		} catch (NotExistsException e) {

		} catch (CRSException e) {
			Trace.out("Caught CRS exception \"%s\": %s", m_nameAttr.getValue(),
					e.getMessage());
			throw new CVUException(e);
		}
		Trace.out("Initializing CVUimpl");
		Trace.out("CVU impl initialized: " + s_cvuInitialized);
		// Because the flag is static, a later construction after the first skips initializeCVU.
		if (s_cvuInitialized) {
			Trace.out("CVU impl already initialized.");
			return;
		}
		initializeCVU();
		Trace.out("CVU implementation is initialized.");
	}

	private static void initializeCVU() {

		s_cvuInitialized = true;
	}

	/**
	 * Does nothing when a resource is already cached; otherwise fills the name fields and then
	 * fetches the resource.
	 */
	private void getCRSResource() throws NotExistsException, CRSException,
			CVUException {
		if (null != m_crsResource) {
			return;
		}

		CRSFactoryImpl crsFactoryImpl = CRSFactoryImpl.getInstance();

		String resourceName = getResourceName();
		Trace.out("Creating CVU resource type: " + resourceName);
		m_nameAttr = crsFactoryImpl.create(
				ResourceType.CVU.NAME.name(), resourceName);
		Trace.out("Created CVU resource type: " + resourceName);

		// m_name and m_displayName are assigned before the lookup, so they stay set even when the
		// lookup below throws NotExistsException.
		m_name = m_nameAttr.getValue();

		// String.split takes a regex, so the dot is quoted; a bare "." would match every
		// character. For a name like "ora.abc" the pieces are "ora" and "abc", and m_displayName
		// becomes the text between the first and second dots.
		String values[] = m_name.split(Pattern.quote(new Character('.')
				.toString()));
		m_displayName = values[1];

		Trace.out("Getting CRS resource : " + m_nameAttr.getValue());

		// A missing resource surfaces here as NotExistsException, which the constructor ignores.
		m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(
				m_nameAttr);
		Trace.out("Got CRS resource \"%s\"", m_nameAttr.getValue());
	}

	// create a resource of type cvu using the given cluster version
	void create(Version version, int checkInterval, String destLoc)
			throws AlreadyExistsException, CVUException {
		// Passing false keeps the CRS owner check in place on Unix systems.
		internalCreate(version, checkInterval, destLoc, false);
	}

	/**
	 * Runs in this order: owner check, interval range check, destination check, cluster type and
	 * network lookup, profile built from the type template, then creation of the resource, which
	 * becomes the cached m_crsResource.
	 */
	protected void internalCreate(Version version, int checkInterval,
			String destLoc, boolean doSetGridOwner) throws AlreadyExistsException,
			CVUException {
		// Check if the current user is the CRS owner
		if ((new SystemFactory().CreateSystem().isUnixSystem())
				&& (doSetGridOwner == false)) {
			// Only on Unix and only when not creating as the grid owner: the current user must
			// equal the CRS user, compared case-insensitively.
			try {
				Util utl = new Util();
				String crsUser = utl.getCRSUser();
				if (!crsUser.equalsIgnoreCase(utl.getCurrentUser())) {

					throw new CVUException(PrCzMsgID.CVU_CREATE_NOT_PRIV_USER,
							crsUser);

				}
			} catch (UtilException e) {
				throw new CVUException(e);
			}
		}

		// checkInterval is in minutes. The upper bound keeps checkInterval * 60 within int:
		// 35791394 * 60 = 2147483640, while 35791395 * 60 would pass Integer.MAX_VALUE.
		if (checkInterval < 60) {
			throw new CVUException(PrCnMsgID.BELOW_MIN_CVU_CHECK_INTERVAL,
					checkInterval, 60);
		} else if (checkInterval > 35791394) {
			throw new CVUException(PrCnMsgID.ABOVE_MAX_CVU_CHECK_INTERVAL,
					checkInterval, 35791394);
		}

		// A null or empty destLoc skips validation and leaves the template's CV_DESTLOC value in
		// the profile.
		boolean isSetDestLoc = false;
		if (destLoc != null && !destLoc.equals("")) {
			isSetDestLoc = true;
			validateDestLoc(destLoc);
		}

		// RUN_INTERVAL is stored in seconds; for example 360 minutes becomes 21600.
		int intervalSeconds = checkInterval * 60;

		ClusterwareInfo clustInfo = new ClusterwareInfo();
		// Decides below whether a network resource must exist and whether network dependencies are
		// added.
		boolean isApplicationCluster = false;
		try {
			isApplicationCluster = clustInfo.isApplicationCluster();
		} catch (InstallException e) {
			throw new CVUException(e);
		}
		try {
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
			// Name attribute of the network resource for the default network number; used for the
			// existence check and for the dependencies.
			ResourceAttribute netAttr = crsFactory.create(
					ResourceType.Network.NAME.name(), NetworkImpl
							.getResourceName(String.valueOf(NodeAppsFactory
									.getInstance().getDefaultNetworkNumber())));
			// if network doesn't exist, we'll run into troubles while adding
			// the resource.
			if (!crsFactory.isRegistered(netAttr.getValue(), CRSEntity.Type.Resource)
					&& !isApplicationCluster) {
				// Application clusters skip this check, since they get no network dependency.
				throw new CVUException(PrCrMsgID.CVU_NETWORK_RES_NOT_EXISTS);
			}

			// This is a same thing as retrieving a template from a list of
			// templates
			ResourceAttribute cvuTypeAttr = crsFactory.create(
					ResourceType.CVU.NAME.name(), ResourceType.CVU.NAME
							.toString());
			// Attributes of the registered CVU resource type act as the template for the new
			// resource's profile.
			List<ResourceAttribute> attrList = crsFactory
					.getResourceTypeEntity(cvuTypeAttr).getAttributes();

			attrList = ResourceType.getProfile(attrList);

			// Each attribute is matched by name, case-insensitively, against at most one branch;
			// attributes that match none keep their template values.
			for (ResourceAttribute attr : attrList) {
				if (attr.getName().equalsIgnoreCase(
						ResourceType.CVU.NAME.name())) {
					attr.setValue(getResourceName());
				} else if (attr.getName().equalsIgnoreCase(
						ResourceType.CVU.DESCRIPTION.name())) {
					attr.setValue(ResourceLiterals.CVU_RES_DESC.toString());
				} else if (attr.getName().equalsIgnoreCase(
						ResourceType.CVU.RUN_INTERVAL.name())) {
					attr.setValue(String.valueOf(intervalSeconds));
				} else if (attr.getName().equalsIgnoreCase(
						ResourceType.CVU.SCRIPT_TIMEOUT.name())) {
					attr
							.setValue(ResourceLiterals.CVU_SCRIPT_TIMEOUT
									.toString());
				} else if (isSetDestLoc
						&& attr.getName().equalsIgnoreCase(
								ResourceType.CVU.CV_DESTLOC.name())) {
					attr.setValue(destLoc);
				} else if (attr.getName().equalsIgnoreCase(
						ResourceType.CVU.ACTIONS.name())) {
					Trace
							.out("Creating ACTIONS attribute for CVU using template: "
									+ attr.getValue());
					CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
					// The ACTIONS template is expanded with m_name, which getCRSResource set while
					// the instance was being built.
					String actionAttrValue = cf.createActionsAttr(m_name, null,
							attr.getValue());
					attr.setValue(actionAttrValue);
				}
			}
			// CVU so created will have version => version
			attrList.add(crsFactory.create(
					ResourceType.ClusterResource.VERSION.name(), version
							.toString()));

			// Start needs the network through hard and pullup dependencies; stop uses a hard
			// dependency with the intermediate modifier.
			if (!isApplicationCluster) {
				// CVU should be dependent on the network in case the cluster
				// is not application.
				ResourceDependency hardDep = crsFactory
						.createResourceDependency(netAttr,
								ResourceDependency.DepType.HARD_DEP);

				ResourceDependency pullupDep = crsFactory
						.createResourceDependency(netAttr,
								ResourceDependency.DepType.PULLUP_DEP);

				// START/STOP DEPENDENCIES
				String startDependencyString = ResourceDependency.toString(
						hardDep, pullupDep);
				attrList.add(crsFactory.create(
						ResourceType.LocalResource.START_DEPENDENCIES.name(),
						startDependencyString));

				attrList
						.add(crsFactory
								.create(
										ResourceType.LocalResource.STOP_DEPENDENCIES
												.name(),
										crsFactory
												.createResourceDependency(
														netAttr,
														ResourceDependency.DepType.HARD_DEP,
														ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP)
												.toString()));
			}
			// With doSetGridOwner the resource is created with the CRS user as ACL creator; the
			// owner check above was skipped for this case.
			if (doSetGridOwner) {
				m_crsResource = (CRSResourceImpl) crsFactory.create(
						CRSEntity.Type.Resource, attrList,
						ResourceType.ACL_CREATOR.CRS_USER);
			} else {
				m_crsResource = (CRSResourceImpl) crsFactory.create(
						CRSEntity.Type.Resource, attrList);
			}

		} catch (CRSException e) {
			// Both failure kinds map to the same add-failed message, naming the resource and its
			// user-assigned name.
			throw new CVUException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {
					m_nameAttr.getValue(), getUserAssignedName() });
		} catch (SoftwareModuleException e) {
			throw new CVUException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {
					m_nameAttr.getValue(), getUserAssignedName() });
		}

	}

	/**
	 * Synchronized so concurrent first calls build one instance; if the constructor throws,
	 * s_instance stays null and the next call tries again.
	 */
	static synchronized CVUImpl getInstance() throws CVUException {
		if (null == s_instance) {
			s_instance = new CVUImpl();
		}
		return s_instance;
	}

	/*
	 * getCheckTime() Returns the interval between clusterware verification checks in minutes
	 */
	public int getCheckTime() throws CVUException {
		try {
			ResourceAttribute attr = m_crsResource
					.getAttribute(ResourceType.CVU.RUN_INTERVAL.name());
			// Integer division back to minutes: 21600 seconds gives 360, and 21630 also gives 360,
			// because the remainder is dropped.
			return Integer.parseInt(attr.getValue().trim()) / 60;
		} catch (CRSException e) {
			throw new CVUException(PrCnMsgID.GET_CVU_CHECK_INTERVAL_FAILED, e,
					new Object[] { getUserAssignedName() });
		} catch (NumberFormatException ne) {
			throw new CVUException(PrCnMsgID.GET_CVU_CHECK_INTERVAL_FAILED, ne,
					new Object[] { getUserAssignedName() });
		}
	}
		
		
	/*
	 * getWriteAlertInterval() Returns the alert interval for writes in the 
	 * clusterware home verification checks in days
	 * (default is 7 days)
	 */	
	public int getWriteAlertInterval() throws CVUException {
		// Returned as is when the stored value is blank after trimming.
		int writeAlertInterval = 7;
		
		try {
			ResourceAttribute attr = m_crsResource
					.getAttribute(ResourceType.CVU.CVU_ALERT_INTERVAL.name());
			if(attr.getValue().trim().length() > 0){
				writeAlertInterval = Integer.parseInt(attr.getValue().trim());
			}
			return writeAlertInterval;
		} catch (CRSException | NumberFormatException e) {
			throw new CVUException(PrCnMsgID.GET_CVU_WRITE_ALERT_INTERVAL_FAILED, e,
					new Object[] { getUserAssignedName() });
		} 
	}

	/*
	 * setCheckTime() Sets the time interval in minutes between two clusterware
	 * verification checks
	 */
	public void setCheckTime(int checkInterval) throws CVUException {

		int minCVUCheckInterval = 60; // minimum CVU check interval is one hour, this is the default value.
		
		if(Utils.isDevelopmentEnv() || Utils.isHasInstallLRGEnv()) {
			minCVUCheckInterval = 10; // development and install LRG environments allow a minimum of 10 minutes
		}
		if (checkInterval < minCVUCheckInterval) {
			throw new CVUException(PrCnMsgID.BELOW_MIN_CVU_CHECK_INTERVAL,
					checkInterval, minCVUCheckInterval );
		} else if (checkInterval > 35791394) {
			throw new CVUException(PrCnMsgID.ABOVE_MAX_CVU_CHECK_INTERVAL,
					checkInterval, 35791394);
		}
		// For example, the development minimum of 10 minutes is stored as 600 seconds.
		int intervalSeconds = checkInterval * 60;

		try {
			// Only the RUN_INTERVAL attribute is sent in this update.
			m_crsResource.update(CRSFactoryImpl.getInstance().create(
					ResourceType.CVU.RUN_INTERVAL.name(),
					String.valueOf(intervalSeconds)));
		} catch (CRSException e) {
			throw new CVUException(PrCnMsgID.SET_CVU_CHECK_INTERVAL_FAILED, e,
					new Object[] { checkInterval });
		}
	}
	
	/*
	 * setWriteAlertInterval() Sets the alert time interval in days to check 
	 * for writes in clusterware home
	 */
	public void setWriteAlertInterval(int writeAlertInterval) throws CVUException {
		// Days, inclusive range 1 to 15; 0 or 16 is rejected before the resource is touched.
		if ( writeAlertInterval < 1  || writeAlertInterval > 15 ) {
			throw new CVUException(PrCnMsgID.INVALID_RANGE_CVU_WRITE_ALERT_INTERVAL, writeAlertInterval, 1, 15);
		}else{
			try {
				m_crsResource.update(CRSFactoryImpl.getInstance().create(
						ResourceType.CVU.CVU_ALERT_INTERVAL.name(),
						String.valueOf(writeAlertInterval)));
			} catch (CRSException e) {
				throw new CVUException(PrCnMsgID.SET_CVU_WRITE_ALERT_INTERVAL_FAILED, e,
						new Object[] { writeAlertInterval });
			}
		}
	}

	/**
	 * Validates the destination location on the active cluster nodes.
	 * @param destLoc
	 * @throws CVUException
	 */
	private void validateDestLoc(String destLoc) throws CVUException {
			/*
			 * Validate the output location first check for an empty string
			 * (reset flows through). Else check for absolute path, if so only
			 * then proceed. Else, throw exception.
			 */

		// flows through and assumes reset flag instead.
		if (destLoc.equals("")) {
			return;
		}

		File destDirFile = new File(destLoc);

		// Relative paths are rejected, since the same path is used on every node.
		if (!destDirFile.isAbsolute()) {

			throw new CVUException(PrCnMsgID.DEST_LOC_NOT_ABSOLUTE_PATH,
					destLoc, OptEnum.CV_DESTLOC.getKeyword());

		}

		// This test looks only at the local host's file system.
		if (destDirFile.isFile()) {
			throw new CVUException(PrCnMsgID.DEST_LOC_IS_FILE, destLoc,
					OptEnum.CV_DESTLOC.getKeyword());
		}

		String nodeStr = null;
		try {
			ClusterwareInfo clusterInfo = new ClusterwareInfo();
			// Active nodes are found from the CRS home for a default Version; each later command
			// targets all of them.
			String crsHome = clusterInfo.getCRSHome(new Version());
			List<String> nodeList = clusterInfo.getActiveClusterNodes(crsHome);
			String[] nodeArr = nodeList.toArray(new String[0]);
			// Assigned before any node command so failure messages can list the nodes; it stays
			// null if the lookups above fail.
			nodeStr = oracle.cluster.impl.util.Utils.strListToList(nodeList);
			ClusterCmd cmd = new ClusterCmd();

			// Existence is tested locally, but when the directory is missing it is created on
			// every active node.
			if (!destDirFile.exists()) {
				/*
				 * The CV destination location does not exist, try to create it
				 * on those nodes along with permissions.
				 */
				cmd.createDirWithModeOnNodes(nodeArr, destLoc);
			}

			// The shared-path test runs only with more than one node; a path shared between nodes
			// is rejected.
			if (nodeArr.length > 1
					&& Cluster.isSharedPath(destLoc, nodeArr)) {
				throw new CVUException(PrCnMsgID.DEST_LOC_IS_SHARED, destLoc,
						OptEnum.CV_DESTLOC.getKeyword());
			}

			/*
			 * Confirm that the location is writable on all the said nodes.
			 */
			if (!cmd.isDirWritable(nodeArr, destLoc)) {
				throw new CVUException(PrCnMsgID.DEST_LOC_NO_PERMISSION,
						destLoc, OptEnum.CV_DESTLOC.getKeyword());
			}

		} catch (ClusterException e) {
			Trace
					.out("ce occurred when trying to create CV_DESTLOC:"
							+ e.getMessage());
			throw new CVUException(PrCnMsgID.DEST_LOC_NOT_CREATED, e,
					new Object[] { destLoc, nodeStr });
		} catch (InstallException e) {
			Trace
					.out("ie occurred when trying to create CV_DESTLOC:"
							+ e.getMessage());
			throw new CVUException(PrCnMsgID.DEST_LOC_NOT_CREATED, e,
					new Object[] { destLoc, nodeStr });
		} catch (SharedDeviceException e) {
			Trace.out("sde occurred when trying to create CV_DESTLOC:"
					+ e.getMessage());
			throw new CVUException(PrCnMsgID.DEST_LOC_NOT_CREATED, e,
					new Object[] { destLoc, nodeStr });
		} catch (ClusterOperationException e) {
			Trace.out("coe occurred when trying to create CV_DESTLOC:"
					+ e.getMessage());
			throw new CVUException(PrCnMsgID.DEST_LOC_NOT_CREATED, e,
					new Object[] { destLoc, nodeStr });
		} catch (InvalidNodeListException e) {
			Trace.out("ine occurred when trying to create CV_DESTLOC:"
					+ e.getMessage());
			throw new CVUException(PrCnMsgID.DEST_LOC_NOT_CREATED, e,
					new Object[] { destLoc, nodeStr });
		}

	}

	public void setDestLoc(String destLoc) throws CVUException {

		// An empty string passes validation unchanged and is then written to the attribute as is.
		validateDestLoc(destLoc);

		try {
			m_crsResource.update(CRSFactoryImpl.getInstance().create(
					ResourceType.CVU.CV_DESTLOC.name(), destLoc));
		} catch (CRSException e) {
			throw new CVUException(PrCnMsgID.SET_CV_DESTLOC_FAILED, e,
					new Object[] { destLoc });
		}
	}

	public String getDestLoc() throws CVUException {
		try {
			ResourceAttribute attr = m_crsResource
					.getAttribute(ResourceType.CVU.CV_DESTLOC.name());
			String attrValue = attr.getValue().trim();
			Trace.out("got " + attrValue + " from resource");
			return attrValue;
		} catch (CRSException e) {
			throw new CVUException(PrCnMsgID.GET_CV_DESTLOC_FAILED, e,
					new Object[0]);
		}
	}

	/*
	 * setSkipChecks() Sets configured checks to be skipped during
	 * higher-level verification
	 */
	public void setSkipChecks(String skipChecks) throws CVUException {
		// The value is written as given, with no format check here.
		try {
			m_crsResource.update(CRSFactoryImpl.getInstance().create(
					ResourceType.CVU.CVU_SKIP_CHECKS.name(), skipChecks));
		} catch (CRSException e) {
			throw new CVUException(PrCnMsgID.SET_CVU_SKIP_CHECKS_FAILED, e,
					new Object[] { skipChecks });
		}
	}

	public String getCheckResults() throws CVUException {
		try {
			ResourceAttribute attr = m_crsResource
					.getAttribute(ResourceType.CVU.CHECK_RESULTS.name());
			return attr.getValue().trim();
		} catch (CRSException e) {
			throw new CVUException(PrCnMsgID.GET_CVU_CHECK_RESULTS_FAILED, e,
					new Object[] { getUserAssignedName() });
		}
	}

	public void setCheckResults(String errorString) throws CVUException {
		try {
			// Null is stored as an empty string, so the attribute is always written.
			if (errorString == null) {
				errorString = "";
			}
			m_crsResource.update(CRSFactoryImpl.getInstance().create(
					ResourceType.CVU.CHECK_RESULTS.name(), errorString));
		} catch (CRSException e) {
			throw new CVUException(PrCnMsgID.SET_CVU_CHECK_RESULTS_FAILED, e,
					new Object[] { errorString });
		}
	}

	public SpaceAlertState getSpaceAlertState() throws CVUException {
		try {
			ResourceAttribute attr = m_crsResource
					.getAttribute(ResourceType.CVU.CRSHOME_SPACE_ALERT_STATE
							.name());
			String attrValue = attr.getValue().trim();
			Trace.out("got " + attrValue + " from resource");
			// Enum valueOf throws an unchecked IllegalArgumentException for text that names no
			// constant; it is not caught here.
			return SpaceAlertState.valueOf(attrValue);
		} catch (CRSException e) {
			throw new CVUException(PrCnMsgID.GET_CRSHOME_SPACE_ALERT_STATE_FAILED, e,
					new Object[0]);
		}
	}
	
	public void setSpaceAlertState(SpaceAlertState mode) throws CVUException {
		try {
			// This CVUException is not a CRSException, so it passes the catch below unchanged;
			// mode is therefore non-null in that catch.
			if (mode == null)
				throw new CVUException(PrCrMsgID.INVALID_PARAM_VALUE, "mode");
			m_crsResource
					.update(CRSFactoryImpl.getInstance().create(
							ResourceType.CVU.CRSHOME_SPACE_ALERT_STATE.name(),
							mode.toString()));
		} catch (CRSException e) {
			throw new CVUException(
					PrCnMsgID.SET_CRSHOME_SPACE_ALERT_STATE_FAILED, e, new Object[] { mode.toString() } );
		}

	}

	public void relocate() throws NotRunningException, RelocateException {
		try {
			// Each relocate variant fetches the relocatable by m_nameAttr on every call; a missing
			// resource and other CRS errors both become RelocateException.
			RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl
					.getInstance().getRelocatable(m_nameAttr);
			rImpl.relocate();
		} catch (NotExistsException e) {
			throw new RelocateException(e);
		} catch (CRSException e) {
			throw new RelocateException(e);
		}
	}

	public void relocate(Node srcNode, Node tgtNode)
			throws NotRunningException, RelocateException {
		try {
			CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(
					srcNode, tgtNode);
		} catch (NotExistsException e) {
			throw new RelocateException(e);
		} catch (CRSException e) {
			throw new RelocateException(e);
		}

	}

	public void relocate(Node srcNode) throws NotRunningException,
			RelocateException {
		try {
			CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(
					srcNode);
		} catch (NotExistsException e) {
			throw new RelocateException(e);
		} catch (CRSException e) {
			throw new RelocateException(e);
		}

	}

	public void relocateTo(Node tgtNode) throws NotRunningException,
			RelocateException {
		try {
			RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl
					.getInstance().getRelocatable(m_nameAttr);
			rImpl.relocateTo(tgtNode);
		} catch (NotExistsException e) {
			throw new RelocateException(e);
		} catch (CRSException e) {
			throw new RelocateException(e);
		}
	}

	public static String getResourceName() {
		// The same name is used for lookup in getCRSResource and for the NAME attribute in
		// internalCreate.
		return "ora." + ResourceLiterals.CVU.toString();
	}

	@Override
	public CRSResource crsResource() throws NotExistsException, CVUException {
		try {
			// Only SoftwareModuleException is converted to a lookup failure; NotExistsException
			// passes through to the caller.
			return super.crsResource();
		} catch (SoftwareModuleException e) {
			throw new CVUException(PrCrMsgID.RES_LOOKUP_FAILED, e, new Object[] {
					m_nameAttr.getValue(), getUserAssignedName() });
		}
	}

	@Override
	public void enable(Node node) throws CVUException, AlreadyEnabledException {
		// The superclass works on node lists, so the single node is wrapped in a list of one.
		List<Node> nodeList = new ArrayList<Node>(1);
		nodeList.add(node);
		try {
			super.enable(nodeList);
		} catch (CompositeOperationException e) {
			throw new CVUException(e);
		} catch (SoftwareModuleException e) {
			throw new CVUException(e);
		}
	}

	@Override
	public void disable(Node node) throws CVUException,
			AlreadyDisabledException {

		// Same single-node wrapping as enable; both exception kinds become CVUException.
		List<Node> nodeList = new ArrayList<Node>(1);
		nodeList.add(node);
		try {
			super.disable(nodeList);
		} catch (CompositeOperationException e) {
			throw new CVUException(e);
		} catch (SoftwareModuleException e) {
			throw new CVUException(e);
		}
	}

	@Override
	public void remove(boolean force)
			throws AlreadyRunningException, CVUException {
		try {
			// force is passed through unchanged; AlreadyRunningException reaches the caller as is.
			super.remove(force);
		} catch (SoftwareModuleException e) {
			throw new CVUException(e);
		}
	}

	@Override
	protected void finalize() {
		// Clearing the static flag means the next construction runs initializeCVU again.
		if (s_cvuInitialized == true) {
			Trace.out("terminating CVU impl");
		}
		s_cvuInitialized = false;
	}
}

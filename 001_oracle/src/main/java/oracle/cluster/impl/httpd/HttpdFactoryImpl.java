/*
 * Manages the cluster HTTPD resources held in CRS through one shared factory instance, which is
 * built once with the CRS home. createHttpd makes one HTTPD resource per SCAN VIP. Each resource
 * carries a port, the SCAN name, dependencies on its matching SCAN VIP and owner, group and other
 * permissions. Modify, stop, start and remove find the resources by CRS search, either by name
 * prefix and suffix or by a resource-type filter, and turn every CRS, SCAN or node-apps failure
 * into an HttpdException. createHttpd and modifyHttpd both pass the port through getAvailablePort
 * before changing anything. modifyHttpd refuses to run while any HTTPD resource is running, and
 * removeHttpd refuses too unless it is forced.
 */
package oracle.cluster.impl.httpd;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.httpd.Httpd;
import oracle.cluster.httpd.HttpdException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

public class HttpdFactoryImpl 
{
	private static final String      NEW_LINE             = System.getProperty("line.separator");
	/**
	 * Lowest port examined when the caller gives no port.
	 */
	private static final int HTTPD_PORT_START     = 1024;
	/**
	 * Cap on the end of the examined range when a port is given, e.g. port 65500 would give 65600,
	 * which is clamped to 65535.
	 */
	private static final int HTTPD_PORT_END       = 65535;
	/**
	 * Width of the range handed to getFreePort; with no port the range is 1024 to 1124, reported
	 * in traces as 1024-1123.
	 */
	private static final int PORTS_IN_RANGE       = 100;
	/**
	 * Created lazily by the synchronized getInstance and shared by all callers.
	 */
	private static HttpdFactoryImpl s_instance;
	/**
	 * CRS home resolved once for the current version; getCRSUser and getCRSGroup look up the
	 * resource owner and group under it.
	 */
	private final String m_crsHome;

	/**
	 * An InstallException while resolving the CRS home is rethrown as SoftwareModuleException, so
	 * no instance exists without a CRS home.
	 */
	private HttpdFactoryImpl()
		throws SoftwareModuleException

	{
		try
		{
			this.m_crsHome = new ClusterwareInfo().getCRSHome(new Version());
		}
		catch(InstallException ie)
		{
			throw new SoftwareModuleException(ie);
		}
	}

	/**
	 * Synchronized so that concurrent first calls cannot build two instances; if the constructor
	 * throws, s_instance stays null and the next call tries again.
	 */
	public static synchronized HttpdFactoryImpl getInstance()
		throws SoftwareModuleException

	{
		if(s_instance == null) {
			s_instance = new HttpdFactoryImpl();
		}
		return s_instance;
	}

	/**
	 * Creates the full HTTPD set: it rejects the call if the first one exists, reads the SCAN
	 * VIPs, picks the port, then builds and registers resource i for each VIP i. A null port lets
	 * getAvailablePort choose the first free one from 1024, while a given port is accepted only if
	 * it is free itself.
	 */
	public void createHttpd(Integer port) throws HttpdException, AlreadyExistsException
	{
	String scanFQDN = "";
	CRSFactoryImpl crsFactory;
	int numOfScanVIPs;
		try
		{
			crsFactory = CRSFactoryImpl.getInstance();
		}
		catch(CRSException crse)
		{
			Trace.out("CRSEXCEPTION: " + crse.getMessage());
			throw new HttpdException(crse);
		}

		// Only the name with ordinal 1 is probed; if it is registered, the whole set counts as
		// existing.
		ResourceAttribute nameAttr = new ResourceAttribute(ResourceLiterals.NAME.toString(),
			"ora." + ResourceLiterals.HTTPD + "1." + ResourceLiterals.HTTPD);
			try
			{
				// A non-empty search result means the name is already registered in CRS.
				if(crsFactory.searchResources(nameAttr).isEmpty() == false) {
					throw new AlreadyExistsException(PrCsMsgID.HTTPD_ALREADY_EXISTS);
				}
			}
			catch(CRSException crse)
			{
				Trace.out("CRSEXCEPTION: " + crse.getMessage());
				throw new HttpdException(crse);
			}

		//
		// Determine the SCAN FQDN and the number of expected HTTPD resources
		// which is based on the number of SCAN VIPs
		//
		try
		{
			ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
			// The number of SCAN VIPs fixes how many HTTPD resources are created.
			List<ScanVIP> scanVIPs = scanFactoryImpl.getScanVIPs();
			numOfScanVIPs = scanVIPs.size();
			// The FQDN is read from the first VIP and then written into the SCAN attribute of
			// every HTTPD resource.
			scanFQDN =scanVIPs.get(0).getFQDNScanName();
		}
		catch(SoftwareModuleException sme)
		{
			Trace.out("Error determining the SCAN FQDN. Details:\n" + sme.getMessage());
			throw new HttpdException(sme);
		}
		catch(NotExistsException nee)
		{
			//
			// This is a fatal error as we need HTTPD resources related to SCAN VIP resources
			//
			Trace.out("Failed to create HTTPD resource, there are no SCAN VIPs");
			throw new HttpdException(PrCsMsgID.HTTPD_CREATE_FAILED, nee);
		}

		//
		// Generate a base port that is still free. The method getAvailablePort() throws
		// an  HttpdException if there are no free ports, so no need to test here for -1
		//
		port = getAvailablePort(port);

		//
		// Create one HTTPD resource per SCAN VIP
		//
		int i = 1;
		Trace.out("Found " + numOfScanVIPs + " SCAN VIPs. About to create that many HTTPD resources");
		// Ordinals run from 1 to numOfScanVIPs, so HTTPD resource i is paired with SCAN VIP i
		// through the names built from i below.
		for(i=1; i<= numOfScanVIPs; i++) {
			List<ResourceAttribute> attrList;
			ResourceAttribute httpdTypeAttr = null;
			try
			{
				// The attribute is named after the HTTPD NAME constant and holds the type's NAME
				// string; it is used to fetch the type entity and is later reused as the new
				// resource's NAME attribute.
				httpdTypeAttr = new ResourceAttribute(ResourceType.HTTPD.NAME.name(), ResourceType.HTTPD.NAME.toString());
				//
				// Check if all we are ready to retrieve and create the resource
				//
				Trace.out("httpdTypeAttr name: '" + httpdTypeAttr.getName() + "' " +
						  "httpdTypeAttr value: '" + httpdTypeAttr.getValue() + "'");
				// The type attributes are fetched again on each pass so that every resource starts
				// from a fresh list; getProfile then turns them into the list used for creation.
				attrList = crsFactory.getResourceTypeEntity(httpdTypeAttr).getAttributes();
				//
				//Profile for HTTPD.
				//
				attrList = ResourceType.getProfile(attrList);
			}
			catch(CRSException crse)
			{
				Trace.out("CRSEXCEPTION: " + crse.getMessage());
				throw new HttpdException(crse);
			}

			//
			//QUESTION: ARE WE READY TO CHANGING VALUE OF THE ATTRIBUTE HERE? WHAT IF IT HAS DEFAULT VALUE?
			//
			String httpdResourceName = ResourceType.HTTPD.NAME.toString();
			Trace.out("httpdResName before: '" + httpdResourceName + "'");
			int lastDotIndex  = httpdResourceName.lastIndexOf('.');
			// The text before the last dot of the type name is kept, then the ordinal, a dot and
			// the HTTPD literal are appended; for a type name "a.b" and i = 2 this gives "a2."
			// followed by the HTTPD literal.
			httpdResourceName = httpdResourceName.substring(0,lastDotIndex) + String.valueOf(i) + "." + ResourceLiterals.HTTPD; //NAME ATTR

			Trace.out("httpdResName after: '" + httpdResourceName + "'");
			httpdTypeAttr.setValue(httpdResourceName);
			// The NAME attribute goes first in the list; the loop below also rewrites any profile
			// attribute named NAME to the same value, so both agree.
			attrList.add(0, httpdTypeAttr);

			// Profile attributes are matched by name, ignoring case, and each matching branch ends
			// with continue, so each attribute is changed by at most one branch; unmatched
			// attributes keep their profile values.
			for(ResourceAttribute attr : attrList) {
				String attributeName = attr.getName();
				Trace.out("attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
				if (attributeName.equalsIgnoreCase(ResourceType.HTTPD.NAME.name())) {
					//NAME ATTR
					attr.setValue(httpdResourceName);
					Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
					continue;
				}
				if (attributeName.equalsIgnoreCase(ResourceLiterals.TYPE.name())) {
					//TYPE ATTR
					attr.setValue(ResourceLiterals.HTTPD_TYPE.toString());
					Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
					continue;
				}

				// By this point port holds the int returned by getAvailablePort, so the PORT
				// attribute always receives the chosen port.
				if (port != null && attributeName.equalsIgnoreCase(ResourceType.HTTPD.PORT.name())) {
					//PORT ATTR
					attr.setValue(String.valueOf(port));
					Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
					continue;
				}

				if (attributeName.equalsIgnoreCase(ResourceType.HTTPD.SCAN.name())) {
					//SCAN
					attr.setValue(scanFQDN);
					Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
					continue;
				}

				if (attributeName.equalsIgnoreCase(ResourceType.HTTPD.START_DEPENDENCIES.name())) {
					//START_DEPENDENCIES
					String startDepValue = attr.getValue();

					// The profile's default dependencies are kept; a comma is added only when
					// there is existing text, so an empty default gets no leading separator.
					if(startDepValue.isEmpty() == false) {
						startDepValue += ",";
					}

					//
					// Add dependencies to the default dependencies of the resource
					// Create hard, pullup and dispersion dependencies
					//
					List<ResourceDependency> startList = new LinkedList<ResourceDependency>();
					ResourceDependency dep;
					// Resource i depends on the SCAN VIP with the same ordinal i.
					String scanVIPName = "ora." + ResourceLiterals.SCAN + (i) +
							"." + ResourceLiterals.VIP;

					try
					{
						// The hard and pullup dependencies both point to the same VIP; the third
						// is a dispersion dependency on the HTTPD type itself, with the type
						// modifier.
						dep = crsFactory.createResourceDependency(
										crsFactory.create(ResourceType.ScanVIP.NAME.name(), scanVIPName),
										ResourceDependency.DepType.HARD_DEP);
						startList.add(dep);
						dep = crsFactory.createResourceDependency(
										crsFactory.create(ResourceType.ScanVIP.NAME.name(), scanVIPName),
										ResourceDependency.DepType.PULLUP_DEP);
						startList.add(dep);
						dep = crsFactory.createResourceDependency(
										crsFactory.create(ResourceType.HTTPD.NAME.name(), ResourceType.HTTPD.NAME.toString()),
										ResourceDependency.DepType.DISPERSION_DEP,
										ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
						startList.add(dep);
					}
					catch(CRSException crse)
					{
						Trace.out("CRSEXCEPTION: " + crse.getMessage());
						throw new HttpdException(crse);
					}

					// The new dependencies are serialized and appended after any defaults kept
					// above.
					startDepValue += ResourceDependency.toString(startList.toArray(new ResourceDependency[startList.size()]));
					attr.setValue(startDepValue);
					Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
					continue;
				} //END START_DEPENDENCIES



				if (attributeName.equalsIgnoreCase(ResourceType.HTTPD.STOP_DEPENDENCIES.name())) {
					//STOP_DEPENDENCIES
					String stopDepValue = attr.getValue();

					// Same separator rule as for the start dependencies: a comma only after
					// existing text.
					if(stopDepValue.isEmpty() == false)
						{
						stopDepValue += ",";
						}

					//
					// Add dependencies to the default dependencies of the resource
					// Create intermediate hard dependencies
					//
					List<ResourceDependency> stopList = new LinkedList<ResourceDependency>();
					ResourceDependency dep;

					String scanVIPName = "ora." + ResourceLiterals.SCAN + (i) +
							"." + ResourceLiterals.VIP;

					try
					{
						// For stopping, a single hard dependency on the same VIP is used, with the
						// intermediate modifier.
						dep = crsFactory.createResourceDependency(
								crsFactory.create(ResourceType.ScanVIP.NAME.name(), scanVIPName),
								ResourceDependency.DepType.HARD_DEP,
								ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
						stopList.add(dep);
					}
					catch(CRSException crse)
					{
						Trace.out("CRSEXCEPTION: " + crse.getMessage());
						throw new HttpdException(crse);
					}

					stopDepValue += ResourceDependency.toString(stopList.toArray(new ResourceDependency[stopList.size()]));
					attr.setValue(stopDepValue);
					Trace.out("Changed attr name: '" + attr.getName() + "' attr value: '" + attr.getValue() + "'");
					continue;

				} //END STOP_DEPENDENCIES
			}// for(ResourceAttribute attr : attrList) END

			try
			{
				CRSResourceImpl crsResource;
				Trace.out("Calling crsFactory.create() with the following:");
				for(ResourceAttribute attr : attrList)
				{
					Trace.out("  " + "Name:" + attr.getName() + "  " + "Value:" + attr.getValue() + "  ");
				}

				//
				// finally create the new HTTPD resource
				//
				crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource,attrList);

				// The owner gets read, write and execute, the primary group read and execute, and
				// others read; the result is written back with setPermissions.
				ResourcePermissionsImpl permissions = (ResourcePermissionsImpl) crsResource.getPermissions();

				String crsUser = getCRSUser();
				Trace.out("Setting '" + crsUser + "' as owner of the resource");
				permissions.setPerm(ResourceType.ACL.OWNER,
				crsUser, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);

				String crsGroup = getCRSGroup();
				permissions.setPerm(ResourceType.ACL.PGROUP,
				crsGroup, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);

				// OTHER names no user or group, so an empty principal is passed.
				permissions.setPerm(ResourceType.ACL.OTHER, "", ResourceType.ACL_PERM.READ);
				crsResource.setPermissions(permissions);
			}
			catch(CRSException crse)
			{
				Trace.out("CRSEXCEPTION: " + crse.getMessage());
				throw new HttpdException(crse);
			}
			catch(AlreadyExistsException aee)
			{
				Trace.out("Internal error");
				throw new HttpdException(aee);
			}
		} // for(i=1; i<= numOfScanVIPs; i++)
	} //public void createHttpd(Integer port) throws HttpdException, AlreadyExistsException END

	/**
	 * Same as the two-argument form with forceFlag false.
	 */
	public void modifyHttpd(Integer port)
	throws HttpdException, NotExistsException
	{
		modifyHttpd(port, false);
	}


	/**
	 * Looks up the resources first, so NotExistsException is raised when there are none. It then
	 * refuses while any of them runs, and with a given port it writes that same port into every
	 * resource; a null port changes nothing.
	 */
	public void modifyHttpd(Integer port, boolean forceFlag)
	throws HttpdException, NotExistsException
	{
		//
		// Retrieve all HTTPD resources
		//
		List<Httpd> httpdResources = getHttpdResources();

		//
		// Check if any HTTPD resource is running and if so return a message to the user
		//
		String httpdResRunning = null;

		try
		{
			// checkIfResourcesRunning returns null when nothing runs, otherwise the running names
			// joined by commas, which go into the error message.
			if((httpdResRunning = checkIfResourcesRunning(ResourceType.HTTPD.NAME.toString())) != null)
			{
				throw new HttpdException(PrCsMsgID.HTTPD_MODIFY_FAILED, httpdResRunning);
			}
		}
		catch(SoftwareModuleException sme)
		{
			throw new HttpdException(sme);
		}


		//
		// Validate that the port is not used (if provided)
		//
		if(port != null) {
			// A given port must itself be free, or getAvailablePort throws before any resource is
			// touched.
			port = getAvailablePort(port);
		}

		if ((port != null)) {
			//
			// Update all SCAN HTTPD resources with the new provided PORT value
			// (we assume this is used by all of them).
			//
			ResourceAttribute portAttr = new ResourceAttribute(ResourceType.HTTPD.PORT.name(), String.valueOf(port));
			CRSResourceImpl crsResourceImpl;

			for(Httpd httpd : httpdResources) {
				crsResourceImpl = (CRSResourceImpl) (httpd.crsResource());
				Trace.out("About to update the attribute '" + portAttr.getName()  +
							"' to '" + portAttr.getValue() + "' for resource '" + httpd.getName() + "'");
				try
				{
					// forceFlag is passed through to the update; a failure stops the loop, and the
					// resources already handled keep the new port.
					crsResourceImpl.update(portAttr, forceFlag);
				}
				catch(CRSException crse)
				{
					Trace.out("Failed to update the PORT attribute for resource '" + httpd.getName() + "'. Details:\n" +
					crse.getMessage());
					throw new HttpdException(crse);
				}
			}
		}
	}

	/**
	 * With an ordinal only the matching resource is stopped; with null every resource of the HTTPD
	 * type is stopped through a type filter.
	 */
	public void stopHttpd(Integer ordinalNumber, boolean forceFlag)
	throws AlreadyStoppedException, NotExistsException, HttpdException
	{
		List<Httpd> httpdResources = getHttpdResources();

		if (ordinalNumber != null) {
			for(Httpd httpd : httpdResources) {
				if (httpd.getOrdinalNum() == ordinalNumber) {
					try
					{
						httpd.stop(forceFlag);
					}
					catch(SoftwareModuleException sme)
					{
						Trace.out("Error stopping HTTPD resource '" + httpd.getName() + "'. Details:\n" +
						sme.getMessage());
						throw new HttpdException(sme);
					}
					// Stops at the first match; if the loop ends without one, NotExistsException
					// is thrown.
					return;
				}
			}
			Trace.out("There is no HTTPD resource with ordinal number = " + ordinalNumber);
			throw new NotExistsException(PrCsMsgID.HTTPD_NOT_EXISTS);
		}
		// A null ordinal stops all resources of the type at once.
		stopRunningResources(ResourceType.HTTPD.NAME.toString(),forceFlag);
	}



	public void removeHttpd(boolean forceFlag)
	throws AlreadyRunningException, HttpdException, NotExistsException
	{
		Trace.out("Removing HTTPD daemon with forceFlag: '" + forceFlag + "'");
		//
		// Check if any HTTPD resource is running and if so return a message to the user
		//
		String httpdResRunning = null;

		try
		{
			if((httpdResRunning = checkIfResourcesRunning(ResourceType.HTTPD.NAME.toString())) != null)
			{
				// A running resource blocks removal only when not forced; with force, removal goes
				// ahead and the flag is passed on to each remove.
				if(forceFlag == false)
				{
					throw new HttpdException(PrCsMsgID.HTTPD_REMOVE_FAILED, httpdResRunning);
				}
			}
		}
		catch(SoftwareModuleException sme)
		{
			throw new HttpdException(sme);
		}
		removeResources(ResourceType.HTTPD.NAME.toString(), forceFlag);
	}

	public void startHttpd(boolean forceFlag)
	throws AlreadyRunningException, HttpdException
	{
		// All resources of the HTTPD type are started through a type filter.
		startResources(ResourceType.HTTPD.NAME.toString(), forceFlag);
	}

	/**
	 * Collects every HTTPD resource as an Httpd. An empty result is reported as
	 * NotExistsException, while a resource that fails to load is reported as HttpdException.
	 */
	public List<Httpd> getHttpdResources()
	throws NotExistsException, HttpdException
	{
	List<Httpd> httpdResources = new ArrayList<Httpd>();
		try
		{
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

			//
			// Search HTTPD resources whose names start with the part of the type
			// name before its last period and end with the HTTPD suffix
			//
			String httpdResourceName =  ResourceType.HTTPD.NAME.toString();
			int lastDotIndex = httpdResourceName.lastIndexOf('.');
			// Prefix and suffix follow the same rule used to build names in createHttpd, so every
			// ordinal created there matches this search.
			String startsWith = httpdResourceName.substring(0,lastDotIndex);
			String endsWith = "." + ResourceLiterals.HTTPD.toString();

			List<ResourceAttribute> httpdList = crsFactory.searchResources(
					CRSEntity.Type.Resource,ResourceType.HTTPD.NAME.name(),startsWith, endsWith);

			for(ResourceAttribute attr : httpdList) {
				try
				{
					Trace.out("Processing attr: "  + "NAME:'" + attr.getName() + "' VALUE:'" + attr.getValue() + "'");
					httpdResources.add(getHttpd(attr));
				}
				catch(NotExistsException nee)
				{
					Trace.out("Resource '" + attr.getValue() + "' is not registered any mode");
					throw new HttpdException(nee);
				}
			}
		}
		catch(CRSException crse)
		{
			throw new HttpdException(crse);
		}
		// Tested after the search, so an empty match is reported as NotExistsException and not as
		// an empty list.
		if(httpdResources.isEmpty())
		{
			throw new NotExistsException(PrCsMsgID.HTTPD_NOT_EXISTS);
		}
		return httpdResources;
	}

	/**
	 * Stops all resources of the given type through a type filter; AlreadyStoppedException is
	 * wrapped too, so callers see it as an HttpdException.
	 */
	private void stopRunningResources(String resourceType, boolean force)
	throws HttpdException
	{
		try
		{
			Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);

			Trace.out("Before trying to stop the resources of type '" + resourceType + "'");
			CRSFactoryImpl.stopResources(resourceTypeFilter, force, true, null);
			Trace.out("The resources of type '" + resourceType + "' were stopped successfully");
		}
		catch(CRSException crse)
		{
			throw new HttpdException(crse);
		}
		catch(CRSCompositeOperationException coe)
		{
			throw new HttpdException(coe);
		}
		catch(AlreadyStoppedException ase)
		{
			throw new HttpdException(ase);
		}
	}

	private void stopResourcesIfRunning(String resourceType) throws HttpdException
	{
		stopResourcesIfRunning(resourceType, false);
	}

	/**
	 * Unlike stopRunningResources, this asks each resource whether it is running and calls stop
	 * only on those, one at a time.
	 */
	private void stopResourcesIfRunning(String resourceType, boolean force) throws HttpdException
	{
		try
		{
			Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
			List<ResourceAttribute> resourceNameAttributes = crsFactory.searchResources(CRSEntity.Type.Resource,resourceTypeFilter);

			Trace.out("Before trying to stop the resources of type '" + resourceType +
					"' (only those which are running)");
			for(ResourceAttribute resourceNameAttr : resourceNameAttributes)
			{
				Httpd httpd = new HttpdImpl(resourceNameAttr);
				if(httpd.isRunning())
				{
					try
					{
						Trace.out("Before trying to stop resource '" + httpd.getName() +
								"' which is running)");
						httpd.stop(force);
					}
					catch(AlreadyStoppedException ase)
					{
						throw new HttpdException(ase);
					}
				}
			}
			Trace.out("The resources of type '" + resourceType + "' were stopped successfully");
		}
		catch(CRSException crse)
		{
			throw new HttpdException(crse);
		}
		catch(SoftwareModuleException sme)
		{
			throw new HttpdException(sme);
		}
	}

	/**
	 * Returns the list of running HTTPD resources as a String
	 * @param resourceType
	 * @return Returns the list of running HTTPD resources as a String.
	 * @throws HttpdException
	 */
	private String checkIfResourcesRunning(String resourceType) throws HttpdException
	{
	// Running names are joined with ", "; the method returns null, not an empty string, when none
	// is running, and callers test for null.
	StringBuffer resourceRunning = new StringBuffer();
	String httpdRunningRes = null;

		Trace.out("Checking if any resource of type '" + resourceType + "' is running");
		try
		{
			Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
			List<ResourceAttribute> resourceNameAttributes = crsFactory.searchResources(CRSEntity.Type.Resource,resourceTypeFilter);
			for(ResourceAttribute resourceNameAttr : resourceNameAttributes)
			{
				Httpd httpd = new HttpdImpl(resourceNameAttr);
				Trace.out("Checking if '" + httpd.getName() + "' is running");
				if(httpd.isRunning())
				{
					Trace.out("Found HTTPD '" + httpd.getName() + "' running.");
					if(resourceRunning.length() > 0)
					{
						resourceRunning.append(", ");
					}
					resourceRunning.append(httpd.getName());
				}
			}
		}
		catch(SoftwareModuleException sme)
		{
			Trace.out("SOFTWAREMODULEEXCEPTION: " + sme.getMessage());
			throw new HttpdException(sme);
		}
		catch(CRSException crse)
		{
			Trace.out("CRSEXCEPTION: " + crse.getMessage());
			throw new HttpdException(crse);
		}

		if(resourceRunning.length() >  0)
		{
			httpdRunningRes = resourceRunning.toString();
		}
		Trace.out("Returning the following resources '" + httpdRunningRes + "' running.");
		return httpdRunningRes;
	}

	/**
	 * Removes the HTTPD resources
	 *
	 * This method is used by the removeHttpd() methods only
	 *
	 * @param resourceType
	 * @throws AlreadyRunningException
	 * @throws HttpdException
	 * @throws NotExistsException
	 */
	private void removeResources(String resourceType, boolean forceFlag)
	throws AlreadyRunningException, HttpdException, NotExistsException
	{
		try
		{
			Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);
			Trace.out("Before trying to remove the resources of type '" + resourceType + "' + forceFlag '" + forceFlag +"'");
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
			List<ResourceAttribute> resourceNameAttributes = crsFactory.searchResources(CRSEntity.Type.Resource,resourceTypeFilter);
			// NotExistsException is raised only when the HTTPD type itself is searched and nothing
			// is found; for any other type an empty result does nothing.
			if(resourceType.equals(ResourceType.HTTPD.NAME.toString()))
			{
				if(resourceNameAttributes.isEmpty())
				{
					throw new NotExistsException(PrCsMsgID.HTTPD_NOT_EXISTS);
				}
			}

			for(ResourceAttribute resourceNameAttr : resourceNameAttributes)
			{
				// Resources are removed in search order; a failure ends the loop, and the
				// resources removed before it stay removed.
				new HttpdImpl(resourceNameAttr).remove(forceFlag);
			}
		}
		catch(CRSException crse)
		{
			throw new HttpdException(crse);
		}
	}

	private void startResources(String resourceType, boolean force)
	throws AlreadyRunningException, HttpdException
	{
		try
		{
			// Starts all resources of the given type; the composite failure from a multi-resource
			// start is rethrown as HttpdException.
			Filter resourceTypeFilter = FilterFactoryImpl.getFilter4ResourceType(resourceType);
			CRSFactoryImpl.startResources(resourceTypeFilter, force, null, null);
		}
		catch(CRSException crse)
		{
			throw new HttpdException(crse);
		}
		catch(CompositeOperationException coe)
		{
			throw new HttpdException(coe);
		}
	}

	private HttpdImpl  getHttpd(ResourceAttribute resAttr) throws  NotExistsException, HttpdException
	{
		try
		{
			HttpdImpl httpd = new HttpdImpl(resAttr);
			// The result is discarded; the call only makes a resource that cannot be loaded fail
			// here, inside getHttpdResources, rather than later.
			httpd.crsResource();
			return httpd;
		}
		catch(SoftwareModuleException sme)
		{
			throw new HttpdException(sme);
		}
	}

	private String getCRSUser() throws HttpdException
	{
		try
		{
			Util util = new Util();
			// The owner is looked up from the CRS home resolved at construction.
			return util.getOracleUser(m_crsHome, null);
		}
		catch(UtilException ue)
		{
			throw new HttpdException(ue);
		}
	}

	private String getCRSGroup() throws HttpdException
	{
		try
		{
			Util util = new Util();
			// The group is looked up from the same CRS home as the owner.
			return util.getOracleGroup(m_crsHome);
		}
		catch(UtilException ue)
		{
			throw new HttpdException(ue);
		}
	}

	/**
	 * Returns a port that is free on all cluster nodes
	 *
	 * If no port is provided, it starts from 1024
	 * If a port is provided, then only this one is examined
	 *
	 * @param port
	 * @return
	 * @throws HttpdException
	 */
	private int getAvailablePort(Integer port)
	throws HttpdException
	{
	// With no port the range is 1024 to 1124; with port p it is p to min(p + 100, 65535), but only
	// p itself is accepted, e.g. 8080 passes only if both checks below return 8080.
	int startPort = HTTPD_PORT_START;
	int endPort;
	String examinedPorts;
		if(port == null) {
			endPort = HTTPD_PORT_START + PORTS_IN_RANGE;
			examinedPorts = String.valueOf(startPort) + "-" +String.valueOf(endPort-1);
		}
		else {
			startPort = (int)port;
			endPort = startPort + PORTS_IN_RANGE;
			if (endPort > HTTPD_PORT_END) {
				endPort = HTTPD_PORT_END;
			}
			examinedPorts =  String.valueOf(port);
		}
		Trace.out("Examining ports: " + examinedPorts);
		try
		{

			// The first pass sets liveCheck and selectPort and the second sets portListen; a port
			// is accepted only if neither pass returns -1 and, when a port was given, both return
			// that port.
			int freePort = NodeAppsFactoryImpl.getInstance().getFreePort(
				startPort,  //startPortRange
				endPort,  //endPortRange
				true,    //liveCheck
				false,    //portListen
				true);    //selectPort

			Trace.out("freePort: '" +  String.valueOf(freePort) + "'");

			if((freePort == -1) || ((port != null) && (freePort != port)))
			{
				throw new HttpdException(PrCnMsgID.PORTS_NOT_AVAILABLE, examinedPorts);
			}

			freePort = NodeAppsFactoryImpl.getInstance().getFreePort(
				startPort,  //startPortRange
				endPort,  //endPortRange
				false,    //liveCheck
				true,    //portListen
				false);    //selectPort

			Trace.out("freePort: '" +  String.valueOf(freePort) + "'");

			if((freePort == -1) || ((port != null) && (freePort != port)))
			{
				throw new HttpdException(PrCnMsgID.PORTS_NOT_AVAILABLE, examinedPorts);
			}
			// With no port given, the port returned is the second pass's answer, which may differ
			// from the first pass's.
			return freePort;
		}
		catch(ListenerException le)
		{
			throw new HttpdException(le);
		}
		catch(SoftwareModuleException sme)
		{
			throw new HttpdException(sme);
		}
	}
} // class HttpdFactoryImpl

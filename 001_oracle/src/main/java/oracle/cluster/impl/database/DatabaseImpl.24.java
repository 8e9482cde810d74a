/*
 * Implements the Database interface on top of a cluster resource held in m_crsResource: each
 * workload getter or setter reads or updates one attribute of that resource and turns CRS or parse
 * failures into DatabaseException with a message id. Several private checks run searches against
 * the cluster registry: global services, service names and parallel-query services, and
 * instance-name uniqueness. validateColdFailover inspects the installed home, with the ar tool on
 * Unix and through the registry on Windows. The enable overrides call the superclass enable first
 * and then run a resource check, so a check failure is reported after the enable has already been
 * issued.
 */
package oracle.cluster.impl.database;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceType;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerPoolImpl;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseImpl extends SoftwareModuleImpl implements Database {
    /**
     * Action object for this database, handed out unchanged by getDBAction; it starts null and
     * nothing shown here assigns it.
     */
    protected DatabaseAction m_DbAction = null;
    /**
     * Flag read by isWinLP; it starts false and is not assigned anywhere in the code shown.
     */
    private boolean m_isWindowsLP = false;

    @Override
    public void setMemoryTarget(int memoryTarget) throws DatabaseException {
        // Every resource-backed accessor needs the cluster resource; without it an internal error
        // with a fixed tag is thrown instead of a NullPointerException.
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setMemTgt-01");
        }
        try {
            // Writes the WORKLOAD_MEMORY_TARGET attribute as the decimal text of the argument, so
            // 2048 is stored as "2048"; the value is not range-checked here.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.Database.WORKLOAD_MEMORY_TARGET.name(), Integer.toString(memoryTarget)));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.UPDATE_MEM_TARGET_FAILED, e, getName());
        }
    }

    @Override
    public int getMemoryTarget() throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getMemTgt-01");
        }
        try {
            String val = m_crsResource.getAttribute(ResourceType.Database.WORKLOAD_MEMORY_TARGET.name()).getValue();
            Trace.out("WORKLOAD_MEMORY_TARGET's value is %s", val);
            // The stored text must be a plain integer; a value such as "2G" raises
            // NumberFormatException, which is reported through the same GET_MEM_TARGET_FAILED
            // error as a CRS failure.
            return Integer.parseInt(val);
        } catch (CRSException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_MEM_TARGET_FAILED, e, getName());
        } catch (NumberFormatException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_MEM_TARGET_FAILED, e, getName());
        }
    }

    @Override
    public void setMaxMemory(int maxMem) throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setMaxMem-01");
        }
        try {
            // Same pattern as setMemoryTarget, for the WORKLOAD_MEMORY_MAX attribute; a CRS
            // failure becomes UPDATE_MAX_MEM_FAILED with the database name.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.Database.WORKLOAD_MEMORY_MAX.name(), Integer.toString(maxMem)));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.UPDATE_MAX_MEM_FAILED, e, getName());
        }

    }

    @Override
    public int getMaxMemory() throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getMaxMem-01");
        }
        try {
            String val = m_crsResource.getAttribute(ResourceType.Database.WORKLOAD_MEMORY_MAX.name()).getValue();
            Trace.out("WORKLOAD_MEMORY_MAX's value is %s", val);
            // Both a registry failure and a non-integer stored value end in GET_MAX_MEM_FAILED, so
            // callers cannot tell the two apart from the message id alone.
            return Integer.parseInt(val);
        } catch (CRSException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_MAX_MEM_FAILED, e, getName());
        } catch (NumberFormatException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_MAX_MEM_FAILED, e, getName());
        }
    }

    @Override
    public void setCPUCap(int cpuCap) throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setCPUCap-01");
        }
    }

    @Override
    public int getCPUCap() throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getCPUCap-01");
        }
        try {
            String val = m_crsResource.getAttribute(ResourceType.Database.WORKLOAD_CPU_CAP.name()).getValue();
            Trace.out("WORKLOAD_CPU_CAP's value is %s", val);
            // Parses WORKLOAD_CPU_CAP the same way as the memory getters; a non-integer value
            // surfaces as GET_CPU_CAP_FAILED.
            return Integer.parseInt(val);
        } catch (CRSException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_CPU_CAP_FAILED, e, getName());
        } catch (NumberFormatException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_CPU_CAP_FAILED, e, getName());
        }
    }

    /**
     * Builds stop arguments from the optional database arguments, copying only the values that were set.
     */
    static DatabaseStopArgs createDBStopArgs(DatabaseOptionalArgs args) throws InvalidArgsException {
        if (args == null) {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-createDBStopArgs-1");
        }
        Boolean force = args.getForceFlag();
        Integer drainTime = args.getDrainTimeout();
        Integer stopTime = args.getStopTimeout();
        Integer concurrency = args.getStopConcurrency();
        DatabaseStopArgs stopArgs = new DatabaseStopArgs();
        // Stop modes and the verbose listener are always copied, even when null, while the four
        // boxed values below are set only when present, so DatabaseStopArgs keeps its own defaults
        // for anything the caller left unset.
        stopArgs.setStopModes(args.getStopModes());
        stopArgs.setVerboseListener(args.getVerboseListener());
        if (concurrency != null) {
            stopArgs.setStopConcurrency(concurrency);
        }
        if (force != null) {
            stopArgs.setForceFlag(force);
        }
        if (drainTime != null) {
            stopArgs.setDrainTimeout(drainTime);
        }
        if (stopTime != null) {
            stopArgs.setStopTimeout(stopTime);
        }
        return stopArgs;
    }

    protected DatabaseAction getDBAction() {
        return m_DbAction;
    }

    /**
     * Rejects an operation on global services unless global is true. With a service list each
     * Service object is asked directly, otherwise the filter is narrowed to GLOBAL=true and
     * searched; if both arguments are null nothing is checked. The offending names are collected
     * comma-separated into one GLOBAL_OPERATION_NOT_ALLOWED error.
     */
    private void checkGlobalServices(List<Service> services, Filter svcFilter, 
            boolean global) throws DatabaseException
    {
        StringBuilder sb = new StringBuilder();
        try
        {
            //check the service objects for global services if list of service
            //objects was passed into this method
            if (services != null)
            {
                for (Service svc : services)
                {
                    // When global is true the loop only traces the names, so an explicit list
                    // never fails this check.
                    if (svc.isGlobal() && !global)
                    {
                        if (sb.length() > 0)
                            sb.append(",");
                        sb.append(svc.getUserAssignedName());
                    }
                    Trace.out("Droppping Service :"+svc.getUserAssignedName());
                }
            }
            else if (svcFilter != null)
            {
                //If this method was triggered by a service filter, then we need to form
                //another filter to identify if there are any global services
                //if there are global services identified, error out.
                
                //create a filter for global service
                Filter globalF = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI, 
                        ResourceType.Service.GLOBAL.name(), "true");
                Filter filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
                        svcFilter, globalF);
                List<ResourceAttribute> resList = CRSFactoryImpl.getInstance().searchResources
                    ((CRSResourceImpl)crsResource(), CRSEntity.Type.Resource, filter);
                
                // The search runs even when global is true, but its result is used only when
                // global operations are not allowed.
                if (!global && resList.size() > 0)
                {
                    for (ResourceAttribute res : resList)
                    {
                        // the service name is the third dot-separated part of the resource name
                        String[] values = res.getValue().split(
                                Pattern.quote(String.valueOf('.')));
                        if (sb.length() > 0)
                            sb.append(",");
                        sb.append(values[2]);
                        Trace.out("Considering service as global: "+values[2]);
                    }
                }
            }
            // Thrown inside the try, but DatabaseException is not one of the caught types, so it
            // reaches the caller unchanged rather than being rewrapped as IS_SVC_GLOBAL_FAILED.
            if (sb.length() > 0)
                throw new DatabaseException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, sb.toString());
            
        }
        catch (CRSException e)
        {
            Trace.out(e);
            // The partial list of names gathered before the failure is passed along, or an empty
            // string if none were gathered.
            throw new DatabaseException(PrCdMsgID.IS_SVC_GLOBAL_FAILED, e, (sb.length()!=0? sb.toString():""));
        }
        catch (NotExistsException e)
        {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.IS_SVC_GLOBAL_FAILED, e, (sb.length()!=0? sb.toString():""));
        }
        catch (ServiceException e)
        {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.IS_SVC_GLOBAL_FAILED, e, (sb.length()!=0? sb.toString():""));
        }
    }
    
    /**
     * Checks requested service names against service resources that match the filter. With checkPQ
     * true it fails if any named service is a PQ service (PQ_SERVICE_NOT_ALLOWED); with checkPQ
     * false it fails if any named service has no matching resource (DB_START_WRONG_SERVICES). A
     * null filter or null list is an internal error.
     */
    private void validateSvcNames(Filter filter, List<String> services, boolean checkPQ) 
        throws DatabaseException
    {
        if (filter != null && services != null)
        {
            StringBuilder resInvalid = new StringBuilder();
            String startsWith = getStartsWith();
            // Expected resource names are built as getStartsWith() + service name + "." + the SVC
            // literal; that is the form matched against the search results below.
            String endsWith = "."+ResourceLiterals.SVC.toString();
            List<String> resPresentList = new ArrayList<String>();
            
            Filter svcFilter = filter; 
                
            try
            {
                if (checkPQ)
                {
                    // Narrows the caller's filter to resources whose SERVICE_TYPE equals the PQ
                    // type, so the search returns only PQ services.
                    Filter pqFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, 
                            ResourceType.Service.SERVICE_TYPE.name(), ServiceType.PQ.toString());
                    svcFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
                            filter, pqFilter);
                }
                
                List<ResourceAttribute> resList = CRSFactoryImpl.getInstance().searchResources
                    ((CRSResourceImpl)crsResource(), CRSEntity.Type.Resource, svcFilter);
                
                if (resList.size() > 0)
                {
                    StringBuilder sb = new StringBuilder();
                    for (ResourceAttribute res : resList)
                    {
                        // Resource names are stored as returned by the search; the lowercased
                        // lookups below match only if the registry holds them in lower case.
                        resPresentList.add(res.getValue());
                    }
                    
                    Trace.out("Resources identified :"+Arrays.toString(resPresentList.toArray()));
                }
                if (checkPQ)
                {
                    if (resList.size() > 0)
                    {
                        for (String svc : services)
                        {
                            String resNeeded = startsWith+svc+endsWith;
                            Trace.out("Searching for resource "+resNeeded); 
                            // With prefix P, service "Sales" becomes (P + "Sales." + SVC literal)
                            // in lower case, so the input's case does not matter but the stored
                            // names' case does.
                            if (resPresentList.contains(resNeeded.toLowerCase()))
                            {
                                if (resInvalid.length() > 0)
                                    resInvalid.append(",");
                                resInvalid.append(svc);
                            }
                        }
                        
                        // Every offending service is reported at once, comma-separated, rather
                        // than stopping at the first one.
                        if (resInvalid.length() > 0)
                        {
                            Trace.out("PQ resource in input : "+resInvalid.toString());
                            throw new DatabaseException(PrCdMsgID.PQ_SERVICE_NOT_ALLOWED, resInvalid.toString());
                        }
                    }
                }
                else
                {
                    // The list of present resources may be empty here, in which case every
                    // requested service is reported as invalid.
                    for (String svc : services)
                    {
                        String resNeeded = startsWith+svc+endsWith;
                        Trace.out("Searching for resource "+resNeeded); 
                        if (!resPresentList.contains(resNeeded.toLowerCase()))
                        {
                            if (resInvalid.length() > 0)
                                resInvalid.append(",");
                            resInvalid.append(svc);
                        }
                    }
                    if (resInvalid.length() > 0)
                    {
                        Trace.out("Invalid resource in input : "+resInvalid.toString());
                        // The database's user-assigned name and the comma-separated unknown
                        // services go into the error.
                        throw new DatabaseException(PrCdMsgID.DB_START_WRONG_SERVICES, getUserAssignedName(),resInvalid.toString());
                    }
                }
            }
            catch (CRSException e)
            {
                Trace.out(e);
                throw new DatabaseException(e);
            }
            catch (NotExistsException e)
            {
                Trace.out(e);
                throw new DatabaseException(e);
            }
        }
        else
        {
            Trace.out("Null args received");
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-valSvcNamesiforPQ-1");
        }
    }

    @Override
    public boolean isQoSDataEnabled() throws DatabaseException {		
		try {
        	// Only the exact text "yes", after trimming, counts as enabled; "YES" or "true" return
        	// false.
        	return "yes".equals(m_crsResource.getAttribute(ResourceType.Database.USE_QOS_DATA.name()).getValue().trim());
		} catch (CRSException e) {
			Trace.out("CRSException: %s", e.getMessage());
			throw new DatabaseException(e);
		}
	}
    
    protected boolean isWinLP()
    {
        return m_isWindowsLP;
    }

    /**
     * Gives the Windows user tied to oracleHome read and execute rights on the server group's ACL.
     * Nothing is written when that user already owns the group or already appears in its user
     * list, compared case-insensitively. A missing server group is only traced, not reported as an
     * error.
     */
    private void addLpUser2ServerGroupAcl(String oracleHome, ServerGroup sg) throws DatabaseException 
    {
        try
        {
            CRSFactoryImpl crsF = CRSFactoryImpl.getInstance();
            NativeSystem natSys = new SystemFactory().CreateSystem();
            String lpUser = natSys.getWinLPUserOhome(oracleHome, true);
            // The cast requires the ServerGroup to be a ServerPoolImpl, since its CRS entity is
            // needed to read and update the ACL attribute.
            ServerPoolImpl sgImpl = (ServerPoolImpl)sg;
            String spName = sgImpl.getName();
            CRSEntity sgEnt = sgImpl.crsEntity();
            
            ResourceAttribute aclAttr = sgEnt.getAttribute(ResourceLiterals.ACL_ATTR.toString());
            
            ResourcePermissionsImpl perm =
                    crsF.getPermissions(sgImpl.getName(), aclAttr.getValue());
            
            if (!perm.getOwner().equalsIgnoreCase(lpUser))
            {
                List<String> usrList = perm.getUsers();
                
                boolean isUsrInAcl = false;
                
                for (String usr : usrList)
                {
                    if (usr.equalsIgnoreCase(lpUser))
                    {
                        isUsrInAcl = true;
                        break;
                    }
                }
                
                if (isUsrInAcl)
                {
                    Trace.out(lpUser+" is already in the "+spName+" user list.");
                    return;
                }
                
                // Only read and execute are granted; the user gets no write rights on the server
                // pool.
                perm.setPerm(ResourceType.ACL.USER, lpUser, ResourceType.ACL_PERM.EXECUTE, ResourceType.ACL_PERM.READ);
                
                Trace.out("Adding "+lpUser+" to "+spName);
                
                // Writes the full rebuilt ACL string back in one update, replacing the previous
                // ACL attribute.
                sgEnt.update
                (crsF.create(ResourceLiterals.ACL_ATTR.toString(), perm.getAclString()));
            }
            else
                Trace.out(lpUser + " is the owner of " + spName);
        }
        catch (NativeException ne)
        {
            throw new DatabaseException(ne);
        }
        catch (ServerGroupException sge)
        {
            throw new DatabaseException(sge);
        }
        catch (CRSException crsE)
        {
            throw new DatabaseException(crsE);
        }
        catch (NotExistsException neE)
        {
            Trace.out("Server group "+sg.toString()+" does not exist");
        }
    }
    
    /**
     * Decides whether this home may be used for cold failover. On Unix the edition library's
     * archive listing must contain vsnfstd, or vsnfent in one of the accepted environments. On
     * Windows the registry bundle name must be "Standard". Any other outcome returns false rather
     * than throwing, except the cloud case that throws DB_ADD_EE_ERROR.
     */
    protected static boolean validateColdFailover(String databaseHome, 
            String databaseName, Version version) throws DatabaseException {
        boolean isValid = false;
        final NativeSystem system = new SystemFactory().CreateSystem();
        
        if (system.isUnixSystem()) {
        
            final StringBuilder libName = new StringBuilder();
    
            // Library name by version: when isPre18 holds it is libvsn plus the major version
            // (major 12 gives libvsn12); otherwise libedtn, with the major version appended only
            // while isPre20 holds (major 19 gives libedtn19, major 21 gives plain libedtn).
            if (Version.isPre18(version)) {
                libName.append("libvsn").append(version.getMajorVersion());
            } else {
                libName.append("libedtn");
                if (Version.isPre20(version)) {
                    libName.append(version.getMajorVersion());
                }
            }
    
            // For home /u01/h and libvsn12 this yields /u01/h/lib/libvsn12.a.
            final String libLoc = databaseHome + Constants.FILE_SEPARATOR + "lib"
                    + Constants.FILE_SEPARATOR + libName.toString() + ".a";
    
            Trace.out("Library to validate is: " + libLoc);
            
            final String arCmd = getArCmd(libLoc);
            final String cmdOutput = system.runCmd(arCmd, null, null, "localnode");
    
            // Only the archive member listing is searched; vsnfstd is accepted everywhere on Unix,
            // and vsnfent is accepted only in the environments checked below.
            if (cmdOutput.indexOf("vsnfstd") != -1) {
                isValid = true;
            } else if (cmdOutput.indexOf("vsnfent") != -1) {
                // On an OCI cloud host vsnfent is accepted only when one of the two Exadata cloud
                // checks passes; any other cloud host fails with DB_ADD_EE_ERROR instead of
                // returning false.
                if (oracle.ops.util.Utils.isOCICloud()) {
    
                    if (!(oracle.ops.util.Utils.isExadataCloudAtCustomer() || 
                              oracle.ops.util.Utils.isExadataCloudService())) {
                        throw new DatabaseException(PrCdMsgID.DB_ADD_EE_ERROR, databaseName);
                    }
    
                    Trace.out("This is a valid ExaCS or ExaCC environment");
                    isValid = true;
    
                } else if (oracle.ops.util.Utils.isODAEnvironment()) {
                    // Outside the cloud, vsnfent is accepted only when the ODA environment check
                    // passes; otherwise isValid stays false.
                    isValid = true;
                } 
    
            }
        
        } else {
        
            // Windows. Get key name from file $OHOME/bin/oracle.key 
            String keyFile = databaseHome + File.separator + "bin" + File.separator + "oracle.key";
    
            String oKey;
        
            try {
                // The key file must exist and pass these file checks before it is read; a failure
                // becomes DatabaseException.
                DatabaseFactoryImpl.assertFile(keyFile, true, true, false);
                oKey = null;
            } catch (InvalidFileException ife) {
                throw new DatabaseException(ife);
            }
        
            try (BufferedReader br = Files.newBufferedReader(Paths.get(keyFile))) {
            
                // Use the first line that contains a registry key name
                while ((oKey = br.readLine()) != null) {
                    // The first line containing KEY_ in any case is taken whole as the registry
                    // path; if the loop ends without a match, readLine has left oKey null.
                    if (oKey.toUpperCase().indexOf("KEY_") != -1) {
                        Trace.out("Key found [%s]", oKey);
                        break;
                    }
                }
            
            } catch (IOException e) {
                Trace.out("Error while reading oracle key: " + e.getMessage());
                throw new DatabaseException(e);
            }
        
            if (oKey == null) {
                Trace.out("Key was not found.");
            } else {
            
                // Read the key from the Windows Registry 
                String regKey = String.format("HKEY_LOCAL_MACHINE\\%s\\", oKey);
            
                Trace.out("About to read key [%s]", regKey);
            
                final NativeResult result = new NativeResult();
                final RegistryKeyData regData = new RegistryKeyData(regKey, 10);
    
                system.regGetData("localnode", regKey, "ORACLE_BUNDLE_NAME", regData, result);
    
                // A failed registry read is only traced, so the method returns false rather than
                // throwing.
                if (result.getStatus()) {
                
                    String dbEdition = regData.getStringData();
    
                    Trace.out("dbEdition [%s]", dbEdition);
                
                    // The comparison is exact and case-sensitive; only "Standard" marks the home
                    // as valid.
                    if (dbEdition.equals("Standard")) {        
                        isValid = true;
                    }
                
                } else {
                    Trace.out("Error while reading the oracle key [%s]: %s", 
                         regKey, result.getOSString());
                }
            }   
        }
        
        return isValid;
    }
        
    /**
     * Builds the ar command that lists archive members: HP-UX uses /usr/ccs/bin/ar t, AIX adds
     * -Xany so that any object mode is listed, and every other OS uses /usr/bin/ar t, so AIX gives
     * "/usr/ccs/bin/ar -Xany t <lib>".
     */
    private static String getArCmd(String libLoc) {
        
        final String osName = DeterminePlatform.getOSName();
    
        Trace.out("OS name is: " + osName);

        final StringBuilder arCmd = new StringBuilder();
    
        if (osName.equals("HP-UX")) {        
            arCmd.append("/usr/ccs/bin/ar").append(" ").append("t").append(" ").append(libLoc);
        } else if (osName.equals("AIX")) {
            arCmd.append("/usr/ccs/bin/ar").append(" ").append("-Xany").append(" ").append("t").append(" ").append(libLoc);
        } else {
            arCmd.append("/usr/bin/ar").append(" ").append("t").append(" ").append(libLoc);
        }
    
        return arCmd.toString();
    }
    
	@Override
	public String getDBDisableReason() throws DatabaseException {
		if (m_crsResource == null) {
			throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getDisableResaon-01");
		}
		try {
			// The DISABLED_REASON text is returned as stored, without trimming or parsing.
			String val = m_crsResource.getAttribute(ResourceType.Database.DISABLED_REASON.name()).getValue();
			Trace.out("DB disable reason value is %s", val);
			return val;
		} catch (CRSException e) {
			Trace.out(e);
			throw new DatabaseException(PrCdMsgID.GET_DISABLED_REASON_FAILED, e, getName());
		}
	}

	@Override
	public void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException,
			SoftwareModuleException {
		try {
			Trace.out("About to enable database %s in nodes %s", getUserAssignedName(), nodes);
			// The superclass enable runs first; if a later node check fails, the enable has
			// already been issued and the failure is reported as ENABLE_DATABASE_CHECK_FAILED.
			super.enable(nodes);
			// run a resource check on each enabled node
			for (Node node : nodes) {
				Trace.out("Resource check in node : " + node);
				// Checks run one node at a time in list order, and the first failure stops the
				// remaining checks.
				m_crsResource.check(node);
			}
		} catch (CRSException | NodeException ce) {
			Trace.out("Exception caught: " + ce.getClass().getSimpleName());
			throw new SoftwareModuleException(PrCdMsgID.ENABLE_DATABASE_CHECK_FAILED, ce, getName());
		}
	}

	@Override
	public void enable() throws AlreadyEnabledException, DatabaseException, SoftwareModuleException {
		try {
			Trace.out("About to enable database: " + getUserAssignedName());
			super.enable();
			Trace.out("Resource check");
			// Without a node list the resource check is run once, without a node argument.
			m_crsResource.check();
		} catch (CRSException ce) {
			Trace.out("Exception caught: " + ce.getClass().getSimpleName());
			throw new SoftwareModuleException(PrCdMsgID.ENABLE_DATABASE_CHECK_FAILED, ce, getName());
		}
	}
	
    /**
     * Validate that an instance with this name does not exist in the cluster.
     * 
     * @param instanceName
     * @throws DatabaseException
     */

    private void validateInstanceUniqueness(String instanceName) throws DatabaseException {
        Trace.out("Validate instance: " + instanceName);
        
        try {
            DatabaseFactoryImpl dbf = DatabaseFactoryImpl.getInstance();          
            List<DatabaseInstance> cfgInstList = dbf.getAllConfiguredDBInstances();
            // The name comparison is exact and case-sensitive across every configured instance in
            // the cluster, and the first match is reported together with its node name.
            for (DatabaseInstance cinst : cfgInstList) {
                if (cinst.getUserAssignedName().equals(instanceName)) {
                    // an instance with this name is already configured
                    throw new DatabaseException(PrCdMsgID.INSTANCE_WITH_SAME_NAME_ALREADY_EXISTS,
                    		instanceName, cinst.node().getName());
                }                
            }
        } catch (SoftwareModuleException | NodeException sme) {
            // Both lookup failures are rewrapped as DatabaseException, so callers see one
            // exception type for lookup errors and duplicates alike.
            Trace.out("Exception caught: " + sme.getMessage());
            throw new DatabaseException(sme);
        }
    }

}

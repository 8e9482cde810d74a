package oracle.cluster.impl.crs.cops;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.crs.CRSActiveVersionException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CRSResourceGroup;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSServerGroupEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.nodeapps.ModelFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.ops.mgmt.has.CRSContext;
import oracle.ops.mgmt.has.CRSContextException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Every method is static except the three placement methods, which always throw, so callers use
 * the class only through its static entry points.
 */
public class CRSNative {

    /**
     * These message-id prefixes end in a colon and are searched for with contains(), so
     * "CRS-5702:" does not match text such as "CRS-57020". In this class CRS_ALREADY_RUNNING
     * chooses between AlreadyRunningException and a composite failure, and
     * CRS_ALREADY_STOPPED_IN_POOL does the same for pool stops.
     */
    public static final String CRS_ALREADY_RUNNING =  "CRS-5702:";
    public static final String CRS_ALREADY_REGISTERED =  "CRS-2539:";
    public static final String CRS_NO_RI_TO_RUN =  "CRS-2552:";
    public static final String CRS_NO_SERVER_TO_RUN_RI =  "CRS-2528:";
    public static final String CRS_ALREADY_STOPPED =  "CRS-2500:";  // already stopped, target is offline
    public static final String CRS_ALREADY_STOPPED_IN_POOL = "CRS-2857:"; //already stopped, target is offline in pools
    public static final String CRS_SP_NEED_FORCE_FLAG =  "CRS-2738:"; //server pool policy is 'linear' or 'cardinality', need "force" flag
    public static final String CRS_CANT_START =  "CRS-0215:";
    public static final String CRS_START_FAILED =  "CRS-2674:";
    public static final String CRS_ACTION_ERROR =  "CRS-5017:";

    /**
     * The success ids have no colon; updateNodeEntityMap tests them with startsWith, so any
     * callback line that begins with, for example, CRS-2676 counts as a successful start.
     */
    public static final String CRS_STOP_SUCCEED =  "CRS-2677";
    public static final String CRS_START_SUCCEED =  "CRS-2676";

    public static final String CRS_ALREADY_RUN_ON =  "CRS-2664:";  // already running, targe is online
    public static final String CRS_RESGRP_ALREADY_RUN =  "CRS-33528:";  // resource group already running, targe is online
    public static final String CRS_RESGRP_ALREADY_RUN_NODE =  "CRS-34947:";  // resource grup already running on particular node
    public static final String CRS_START_NO_HOST = "CRS-2644:"; // Server 'server_name' could not be detected or does not exist
    public static final String CRS_START_NO_HOST2 = "CRS-2718:"; //Server 'server_name' could not be detected or does not exist

 // native output code base
    public static final int CONNECTION_PROBLEM = 184;
    public static final int ALREADY_REGISTERED = 211;
    public static final int GENERIC_FAILURE = 200;
    public static final int ACTIVE_VERSION = 0xDEADCAFE;


    /**
     * This is the platform line separator, placed before the composite messages in
     * AlreadyRunningException so that they begin on a new line.
     */
    public static final String LSEP = System.getProperty("line.separator");

    public static final String ADMIN_FAILURE_STR = "FAILURE";

	/**
	 * Attribute names are read from ResourceLiterals once at class load. The same strings are
	 * requested from native queries and used as keys into the returned attribute maps, so the two
	 * always agree.
	 */
	public static final String CRS_STATE_ATTR_NAME = ResourceLiterals.STATE_ATTR_NAME.toString();

	public static final String CRS_TARGET_ATTR_NAME = ResourceLiterals.TARGET_ATTR_NAME.toString();

    static final String CRS_DEGREE_ATTR_NAME = ResourceLiterals.DEGREE_ATTR_NAME.toString();

    static final String CRS_ISTATE_ATTR_NAME = ResourceLiterals.INTERNAL_STATE.toString();

    static final String CRS_LAST_SERVER_ATTR_NAME = ResourceLiterals.CRS_LAST_SERVER.toString();

    static final String CRS_CANDIDATE_SERVER = ResourceLiterals.CRS_CANDIDATE_SERVER.toString();

	//CRS_ISTATE_ATTR_NAME values

	public static final String CRS_ISTAT_START = "STARTING";

	static final String CRS_ISTAT_STOP = "STOPPING";

	static final String CRS_ISTAT_STABLE = "STABLE";

	static final String CRS_ISTAT_CLEAN = "CLEANING";

    // keep filter reference
    private static Vector<Filter> filterRefHolder = new Vector<Filter>();

    // mem context per thread
    private static final ThreadLocal<Long> s_threadClscrsContext = new ThreadLocal<Long>() {

        // Zero marks a thread that has no native context yet; getThreadCtx returns zero until
        // setThreadCtx stores a real handle.
        protected Long initialValue() {
            return new Long(0);
        }

        // Only a nonzero handle is passed to doDestroyThreadCtx, because zero means no context was
        // stored for the thread doing the lookup.
        protected void finalize() {
            long ctx = get();
            if (ctx != 0) {
                doDestroyThreadCtx(ctx);
            }
        }
    };

    public static final String SRC_RI_ID = "ID";

    /**
     * Each thread reads and writes its own slot, so a handle set by one thread is not seen by
     * another; the Long is unboxed on return.
     */
    private static final long getThreadCtx() {
        return s_threadClscrsContext.get();
    }

    private static final void setThreadCtx(long ctx) {
        s_threadClscrsContext.set(new Long(ctx));
    }

    private static boolean isClscrsTraceOn() {
        return Trace.isCRSNativeDebug();
    }

    /**
     * starts all resources satisfy filter
     *
     * @param filter   :        filter
     * @param forceFlag:       force flag
     * @   optionalAttr is optional,
	 *           could be null. return the ids of started resources
     * @exception CRSException
     * @exception CompositeOperationException
     */

    public static String[] startResources(Filter filter, boolean forceFlag,
                                          String nodeName, ResourceAttribute[] optionalAttr)
   			throws CRSException, AlreadyRunningException, CompositeOperationException {
	   // The convenience overloads pass a fresh empty HashMap as the node map, which passes the
	   // full overload's check that the map is non-null and empty. The InvalidArgsException that
	   // check could raise is therefore traced and turned into an unchecked
	   // IllegalArgumentException.
	   try {
     	   return startResources(filter, forceFlag, nodeName, optionalAttr, new HashMap<String, String>());
	   } catch (InvalidArgsException e) {
		   Trace.out(e);
		   throw new IllegalArgumentException(e);
	   }
    }

    /**
     * starts all resources satisfy filter
     *
     * @param filter   :        filter
     * @param forceFlag:       force flag
     *@optionalAttr is optional,
	 *           could be null. return the ids of started resources
     * @exception CRSException
     * @exception CompositeOperationException
     */

    public static String[] startResources(Filter filter, boolean forceFlag,
                                          boolean isAsync,
                                          String nodeName, ResourceAttribute[] optionalAttr)
   			throws CRSException, AlreadyRunningException, CompositeOperationException {
	   // This wraps in the same way with isAsync added; autoEnable and forceTarget become false
	   // through the six-argument overload.
	   try {
     	   return startResources(filter, forceFlag, isAsync, nodeName, optionalAttr, new HashMap<String, String>());
	   } catch (InvalidArgsException e) {
		   Trace.out(e);
		   throw new IllegalArgumentException(e);
	   }
    }
    /**
     * starts all resources satisfy filter
     *
     * @param filter   :        filter
     * @param forceFlag:       force flag
     * @   optionalAttr is optional,
	 *           could be null. return the ids of started resources
     * @exception CRSException
     * @exception CompositeOperationException
     */

    public static String[] startResources(Filter filter, boolean forceFlag,
                                          boolean isAsync, boolean autoEnable,
                                          String nodeName, ResourceAttribute[] optionalAttr)
   			throws CRSException, AlreadyRunningException, CompositeOperationException {
	   // forceTarget is passed as false explicitly, and the call goes straight to the full
	   // overload.
	   try {
     	   return startResources(filter, forceFlag, isAsync, autoEnable, false, nodeName, optionalAttr, new HashMap<String, String>());
	   } catch (InvalidArgsException e) {
		   Trace.out(e);
		   throw new IllegalArgumentException(e);
	   }
    }

    /**
     * starts all resources satisfy filter
     *
     * @param filter   :        filter
     * @param forceFlag:       force flag
     * @   optionalAttr is optional,
	 *           could be null. return the ids of started resources
     * @exception CRSException
     * @exception CompositeOperationException
     */

    public static String[] startResources(Filter filter, boolean forceFlag,
                                          boolean isAsync, boolean autoEnable, boolean forceTarget,
                                          String nodeName, ResourceAttribute[] optionalAttr)
   			throws CRSException, AlreadyRunningException, CompositeOperationException {
	   // This is the most complete unchecked wrapper: every flag is passed through, and only the
	   // node map is supplied here.
	   try {
     	   return startResources(filter, forceFlag, isAsync, autoEnable, forceTarget, nodeName, optionalAttr, new HashMap<String, String>());
	   } catch (InvalidArgsException e) {
		   Trace.out(e);
		   throw new IllegalArgumentException(e);
	   }
    }


    /**
     * starts all resources satisfy filter
     *
     * @param filter   :        filter
     * @param forceFlag:       force flag
     * @   optionalAttr is optional,
	 *           could be null. return the ids of started resources
     * @exception CRSException
     * @exception CompositeOperationException
     */

    public static String[] startResources(Filter filter,
                                          boolean forceFlag,
                                          String nodeName,
                                          ResourceAttribute[] optionalAttr,
                                          Map<String, String> nodeResMap)
	    throws InvalidArgsException, AlreadyRunningException,
		CompositeOperationException, CRSException {
     	// This starts a chain of defaults: this overload sets isAsync to false, the next sets
     	// autoEnable and forceTarget to false, and the full overload does the work.
     	return startResources(filter, forceFlag, false, nodeName, optionalAttr, nodeResMap);
	}

    /**
     * The caller's node map is kept, so the entities reported as started are recorded in it;
     * isAsync is passed on unchanged.
     */
    public static String[] startResources(Filter filter,
                                          boolean forceFlag,
                                          boolean isAsync,
                                          String nodeName,
                                          ResourceAttribute[] optionalAttr,
                                          Map<String, String> nodeResMap)
	    throws InvalidArgsException, AlreadyRunningException,
		CompositeOperationException, CRSException {
     	return startResources(filter, forceFlag, isAsync, false, false, nodeName, optionalAttr, nodeResMap);
	}

    /**
     * starts all resources satisfy filter
     *
     * @param filter   :        filter
     * @param forceFlag:       force flag
     * @   optionalAttr is optional,
	 *           could be null. return the ids of started resources
     * @exception CRSException
     * @exception CompositeOperationException
     * @exception InvalidArgsException
     */

    public static String[] startResources(Filter filter,
                                          boolean forceFlag,
                                          boolean isAsync,
                                          boolean autoEnable,
                                          boolean forceTarget,
                                          String nodeName,
                                          ResourceAttribute[] optionalAttr,
                                          Map<String, String> nodeResMap)
	    throws InvalidArgsException, AlreadyRunningException,
		CompositeOperationException, CRSException {

	   // A null filter is refused up front. genericStartResource is called below with a null
	   // resource, so the filter is the only thing that selects what starts.
	   if (filter == null) {
		   throw new InvalidArgsException(PrCrMsgID.CRS_JNI_FILTER_IS_NULL, Boolean.valueOf(true));
	   }
	   // The node map must be non-null and empty. A null map, or one that still holds earlier
	   // entries, ends in the internal-error InvalidArgsException below, so callers need a fresh
	   // map for each call.
	   if ((nodeResMap != null) && (nodeResMap.isEmpty())) {
		   try {
               Trace.out(true, "Starting resources with filter %s", filter);
               // With no CRSResource, genericStartResource skips its dual-instance handling and
               // goes straight to a filter-based genericStartEntity, which fills nodeResMap from
               // the start-success messages.
               return genericStartResource(null, forceFlag, isAsync, autoEnable, forceTarget, filter, nodeName,
			   							   optionalAttr, nodeResMap);
           } catch (CRSCompositeOperationException e) {
               // check if all errors are 'Resource is already running'
               boolean alreadyRunning = true;

               // Each operation identifier carries its own native message, and one message without
               // CRS_ALREADY_RUNNING is enough to treat the whole failure as a real error. An
               // identifier whose message cannot be found is only traced and does not change the
               // verdict. If there are no identifiers at all, the flag stays true.
               for (Object id :e.getOperationIdentifier()) {

                   try {
                       if (!e.getErrorMessage(id).contains(CRS_ALREADY_RUNNING)) {
                           alreadyRunning = false;
                       }
                   } catch (NoSuchIdentifierException nsie) {
                       Trace.out("Bad Node Identifier " + nsie.getMessage());
                   }
               }

               if (alreadyRunning) {

                   // Every failure was "already running", so the collected messages are reported
                   // as a single AlreadyRunningException, starting on a new line through LSEP.
                   throw new AlreadyRunningException(PrCrMsgID.RESOURCES_ALREADY_RUNNING, LSEP + e.getCompositeMessages());
               } else {
                   Trace.out(e);
                   throw e;
               }
           }
	   } else {
		   // The tag string in the message identifies this particular argument check when the
		   // internal error is reported.
		   throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, Boolean.valueOf(true),
				   "crsNative-startResources2-2");
	   }
    }

    /**
     * start CRSResource in set of ServerPool
     *
     * @param resource:    resource to start
     * @param serverpools: server pools
     * @param forceFlag: force flag
     * optional attributes
     * @exception AlreadyRunningException
     * @exception CompositeOperationException
     * @exception CRSException
     * @return a list of 'succeeded' results
     */
    public static String[] startResourceInPools(CRSResource resource,
                                                List<ServerPool> serverpools,
                                                boolean forceFlag,
                                                ResourceAttribute[] optionalAttr)
            throws AlreadyRunningException, CompositeOperationException,
            CRSException {

        // A null resource, a null pool list or any null element in the list is rejected before any
        // filter is built; an empty list passes this check.
        if (resource == null || serverpools == null || serverpools.contains(null)) {
            throw new CRSException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "crsNative-startResourceInPools");
        }

        String resName = resource.getName();

        // A null optionalAttr gives zero-length arrays. Otherwise names and values are trimmed
        // into matching positions, so optNames[i] pairs with optValues[i] in the native call.
        int len = optionalAttr == null ? 0 : optionalAttr.length;
        String[] optNames = new String[len];
        String[] optValues = new String[len];

        Trace.out("About to start resource: Name: %s, force: %b", resName, forceFlag);

        for (int i = 0; i < len; i++) {
            optNames[i] = optionalAttr[i].getName().trim();
            optValues[i] = optionalAttr[i].getValue().trim();
            Trace.out("\tName[%d]: '%s', Value: '%s'", i, optNames[i], optValues[i]);
        }
        CRSNativeResult nr = new CRSNativeResult(resName, optNames, optValues);
        // Two filters are built, one that selects the resource by name and one that selects the
        // named server pools; only their native references are handed to doStartResourceInPools.
        Filter resFilter = FilterFactoryImpl.getFilter4ResourceName(resName);
        Filter spFilter = FilterFactoryImpl.getFilter4ResourceNames(serverpools);

        Trace.out("resource name filter : " + resFilter.toString() + " server pools filter : " + spFilter.toString());

        try {
            Trace.out(true, "About to start resource on pools. Name : %s, serverpools : %s",
                resName, spFilter.toString());

            doStartResourceInPools(nr, forceFlag, resFilter.getRef(), spFilter.getRef());
        } catch (CRSNativeException e) {
            Trace.out(true, "Failed to start resource on pools: Name : %s, serverpools : %s, msg %s",
                resName, spFilter.toString(), e.getMessage());
            // If the native failure text contains CRS_ALREADY_RUNNING, the result is
            // AlreadyRunningException. Any other text becomes a RES_START_FAILED composite failure
            // that carries nr, so the per-entity messages stay available to the caller.
            if (e.getMessage().contains(CRS_ALREADY_RUNNING)) {
                throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, e, new Object[]{resName});
            } else {
                throw new CRSCompositeOperationException(PrCrMsgID.RES_START_FAILED, e, nr, resName);
            }
        }

        // Output lines are traced only when level-5 tracing was on at class load. Either way the
        // result is read from nr afterwards.
        if (debugEnabled) {
            String[] res = nr.getCmdOutput();
            if (res != null) {
                for (String s : res) {
                    Trace.out(true, "cmd output: %s", s);
                }
            }
        }
        // The debug block above allows for a null output array, and the value is returned as it
        // is.
        return nr.getCmdOutput();
    }

    /**
    *
    * stop a CRSResource in a set of ServerPool
    *@param resource:    resource to stop
    *@param serverpools: server pools
    *@param forceFlag: force flag to ignore dependencies check
    *@param keepDepTgt: keep dependencies target
    * optional attributes
    *@exception AlreadyStoppedException
    *@exception CompositeOperationException
    *@exception CRSException
    *@return a list of 'succeeded' results
    */
    public static String[] stopResourceInPools(CRSResource resource,
                                               List<ServerPool> serverpools,
                                               boolean forceFlag,
                                               boolean keepDepTgt,
                                               ResourceAttribute[] optionalAttr)
            throws AlreadyStoppedException, CompositeOperationException,
            CRSException {

        // The argument checks are the same as in startResourceInPools; keepDepTgt is passed to the
        // native stop together with the force flag.
        if (resource == null || serverpools == null || serverpools.contains(null)) {
            throw new CRSException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "crsNative-stopResourceInPools");
        }

        String resName = resource.getName();

        int len = optionalAttr == null ? 0 : optionalAttr.length;
        String[] optNames = new String[len];
        String[] optValues = new String[len];

        Trace.out(true, "About to stop resource: Name: %s, force: %b, keepDep: %b", resName, forceFlag, keepDepTgt);

        for (int i = 0; i < len; i++) {
            optNames[i] = optionalAttr[i].getName().trim();
            optValues[i] = optionalAttr[i].getValue().trim();
            Trace.out("\tName[%d]: '%s', Value: '%s'", i, optNames[i], optValues[i]);
        }
        CRSNativeResult nr = new CRSNativeResult(resName, optNames, optValues);
        Filter resFilter = FilterFactoryImpl.getFilter4ResourceName(resName);
        Filter spFilter = FilterFactoryImpl.getFilter4ResourceNames(serverpools);

        Trace.out("resource name filter : " + resFilter.toString() + " server pools filter : " + spFilter.toString());

        try {
            Trace.out(true, "About to stop resource on pools. Name : %s, serverpools : %s",
                resName, spFilter.toString());

            doStopResourceInPools(nr, forceFlag, keepDepTgt, resFilter.getRef(), spFilter.getRef());
        } catch (CRSNativeException e) {
            Trace.out(true, "Failed to stop resource on pools: Name : %s, serverpools : %s, msg %s",
                resName, spFilter.toString(), e.getMessage());
            // Only the pool-specific already-stopped prefix is checked here. Any other native text
            // becomes a composite stop failure that carries nr.
            if (e.getMessage().contains(CRS_ALREADY_STOPPED_IN_POOL)) {
                throw new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED, e, new Object[]{resName});
            } else {
                throw new CRSCompositeOperationException(PrCrMsgID.CRS_JNI_RESOURCES_STOP_FAILED, e, nr);
            }
        }

        if (debugEnabled) {
            String[] res = nr.getCmdOutput();
            if (res != null) {
                for (String s : res) {
                    Trace.out(true, "cmd output: %s", s);
                }
            }
        }
        return nr.getCmdOutput();
    }

    /**
     * In this overload isAsync defaults to false, and the seven-argument form, with its
     * dual-instance handling, does the work.
     */
    static String[] genericStartResource(CRSResource resource, boolean forceFlag,
								  Filter filter, String nodeName,
								  ResourceAttribute[] optionalAttr, Map<String, String> nodeResMap)
	    throws CRSException, CRSCompositeOperationException {
	  return genericStartResource(resource, forceFlag, false, filter, nodeName, optionalAttr, nodeResMap);
    } 


    static String[] genericStartResource(CRSResource resource, boolean forceFlag,
								  boolean isAsync,
								  Filter filter, String nodeName,
								  ResourceAttribute[] optionalAttr, Map<String, String> nodeResMap)
			throws CRSException, CRSCompositeOperationException {
		// resName stays null when no resource is given, which makes the native start select by
		// filter alone.
		String resName = (resource != null) ? resource.getName() : null;
		// The dual-instance path is taken only when the caller gives a registered resource of
		// degree 2 and no filter. It replaces the name-based start with a filter on the resource
		// name and DEGREE_ID 2, which is narrowed further when a node is named.
		if (((filter == null) && (resource != null)) && (resource.isRegistered()) && (resource.getDegree() == 2))
		{
			Trace.out("During dual inst transfer, start resource " + resName);
			Filter resFilter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.NAME.name(), resName);
			Filter degreeID1Filter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.DEGREE_ID.toString(), "1");
			Filter degreeID2Filter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.DEGREE_ID.toString(), "2");
			// Without a node name the filter stays NAME AND DEGREE_ID=2, so it targets every
			// degree-2 instance of the resource.
			filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, resFilter, degreeID2Filter);
			if (nodeName != null) {
				Filter nodeFilter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.CRS_LAST_SERVER.toString(), nodeName);
				Filter instFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, resFilter, nodeFilter);
				instFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, instFilter, degreeID1Filter);
				Trace.out("instFilter = " + instFilter);
				// This looks for the DEGREE_ID 1 instance that was last placed on nodeName. It
				// evaluates the filter (evalFlag true) and fetches only CARDINALITY_ID and the
				// target attribute.
				Map<String, Map<String, String>> resultData = CRSFactoryImpl.getInstance().searchEntities(CRSEntity.Type.ResourceInstance, true, instFilter,
					new String[] { ResourceLiterals.CARDINALITY_ID.toString(), ResourceLiterals.TARGET_ATTR_NAME.toString() });
				String cardID = "1";
				String target = ResourceLiterals.TARGET_DEFAULT_OFFLINE.toString();
				// Exactly one match is required. With size 1 the loop runs once and overwrites
				// both defaults above with that instance's values. Zero or several matches both
				// end in CRS_JNI_RESOURCE_START_FAILED for the resource and node.
				if (resultData.size() == 1) {
					for (Iterator iterator = resultData.keySet().iterator(); iterator.hasNext();){
						String resInst = (String)iterator.next();
						Map<String, String> attrs = resultData.get(resInst);
						cardID = attrs.get(ResourceLiterals.CARDINALITY_ID.toString());
						target = attrs.get(ResourceLiterals.TARGET_ATTR_NAME.toString());
						Trace.out("Get %s with cardinality %s on %s", resInst, cardID, nodeName);
					}
					// If the DEGREE_ID 1 instance on this node already targets ONLINE, the start
					// is refused with RES_ALREADY_RUNNING_NODES.
					if(target.equalsIgnoreCase(ResourceLiterals.ONLINE.toString())){
						Trace.out("Instance of %s already running for DID=1 on node %s", resName, nodeName);
						throw new CRSException(PrCzMsgID.RES_ALREADY_RUNNING_NODES, resName, nodeName);
					}
					// Example: for resource R on node n1, where the DEGREE_ID 1 instance on n1 has
					// CARDINALITY_ID 3, the final filter is (NAME=R AND DEGREE_ID=2) AND
					// CARDINALITY_ID=3. That picks the degree-2 instance in the same cardinality
					// slot.
					Filter cardFilter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.CARDINALITY_ID.name(), cardID);
					filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, filter, cardFilter);
				} else {
					Trace.out("Got resultData size " + resultData.size());
					throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_START_FAILED, new Object[] { resName, nodeName });
				}
			}
		// The entity name is null, so the native start uses only the filter; on this path
		// autoEnable is forced to true and forceTarget to false.
		return genericStartEntity(CRSEntity.Type.Resource, null, forceFlag, isAsync, true, false, filter, nodeName, optionalAttr, nodeResMap);
	  }

      // On the normal path the start goes by name when a resource is given and otherwise by the
      // caller's filter, with autoEnable and forceTarget false through the eight-argument
      // genericStartEntity.
      return genericStartEntity(CRSEntity.Type.Resource, resName, forceFlag, isAsync, filter, nodeName, optionalAttr, nodeResMap);
    }


    static String[] genericStartResource(CRSResource resource, boolean forceFlag,
								  boolean isAsync, boolean autoEnable, boolean forceTarget,
								  Filter filter, String nodeName,
								  ResourceAttribute[] optionalAttr, Map<String, String> nodeResMap)
			throws CRSException, CRSCompositeOperationException {
		String resName = (resource != null) ? resource.getName() : null;
		// When the model start flag is set, forceTarget is forced on for every start through this
		// overload, whatever the caller passed.
		if (ModelFactoryImpl.getStartModelFlag())
			forceTarget = true;
		// This dual-instance path does no node lookup and no ONLINE check. It only restricts the
		// start to the DEGREE_ID 2 instances of the named resource and passes autoEnable and
		// forceTarget through.
		if (((filter == null) && (resource != null)) && (resource.isRegistered()) && (resource.getDegree() == 2))
		{
			Trace.out("During dual inst transfer, start resource " + resName);
			Filter resFilter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.NAME.name(), resName);
			Filter degreeID2Filter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.DEGREE_ID.toString(), "2");
			filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, resFilter, degreeID2Filter);
			return genericStartEntity(CRSEntity.Type.Resource, null, forceFlag, isAsync, autoEnable, forceTarget, filter, nodeName, optionalAttr, nodeResMap);
	  }

      return genericStartEntity(CRSEntity.Type.Resource, resName, forceFlag, isAsync, autoEnable, forceTarget, filter, nodeName, optionalAttr, nodeResMap);
    }

    /**
     * Resource groups never get autoEnable or forceTarget and always start synchronously. The name
     * is null when no group is given, and then the filter selects.
     */
    static String[] genericStartResourceGroup(CRSResourceGroup resgrp, boolean forceFlag,
								  Filter filter, String nodeName,
								  ResourceAttribute[] optionalAttr, Map<String, String> nodeResMap)
			throws CRSException, CRSCompositeOperationException {
		String resgrpName = (resgrp != null) ? resgrp.getName() : null;
      return genericStartEntity(CRSEntity.Type.ResourceGroup, resgrpName, forceFlag, false, false, false, filter, nodeName, optionalAttr, nodeResMap);
    }


    /**
     * This forwards with autoEnable and forceTarget set to false.
     */
    static String[] genericStartEntity(CRSEntity.Type type, String entityName,
								   boolean forceFlag, boolean isAsync,
								   Filter filter, String nodeName,
								   ResourceAttribute[] optionalAttr, Map<String, String> nodeEntityMap)
			throws CRSException, CRSCompositeOperationException {
		return genericStartEntity(type, entityName, forceFlag, isAsync, false, false, filter, nodeName,
								  optionalAttr, nodeEntityMap);
	}

    /**
     * starts entity(resource or resource group) satisfy filter
     *
     * @param type:            entity type
     * @param entityName:      entity name
     * @param forceFlag:       force flag
     * @   optionalAttr is optional,
	 *           could be null. return the ids of started entities
     * @exception CRSException
     * @exception CRSCompositeOperationException
     */

    static String[] genericStartEntity(CRSEntity.Type type, String entityName,
								  boolean forceFlag, boolean isAsync,
								  boolean autoEnable, boolean forceTarget,
								  Filter filter, String nodeName,
								  ResourceAttribute[] optionalAttr, Map<String, String> nodeEntityMap)
			throws CRSException, CRSCompositeOperationException {
        // The option arrays are built the same way as in the pool methods: a null array gives zero
        // length, and the entries are trimmed pairwise.
        int len = optionalAttr == null ? 0 : optionalAttr.length;

        String[] optNames = new String[len];
        String[] optValues = new String[len];

		Trace.out(true, "About to start resource: Name: %s, force:%b isAsync:%b autoEnable:%b node: %s, options: %d, filter %s",
				  entityName, forceFlag, isAsync, autoEnable, nodeName, len, filter);

        for (int i = 0; i < len; i++) {
	        optNames[i] = optionalAttr[i].getName().trim();
	        optValues[i] = optionalAttr[i].getValue().trim();
	        if (debugEnabled) {
                Trace.out(true, "\tName[%d]: '%s', Value: '%s'", i, optNames[i], optValues[i]);
            }
        }

		Trace.out ("filter = %s", filter);
		Trace.out ("node name = %s",nodeName);
     	// The result object carries the entity name, the options and the filter into the native
     	// call, and afterwards it holds the output lines.
     	CRSNativeResult nr = new CRSNativeResult(entityName,optNames, optValues, filter);

    	try {
			// decide the type
			if (type == CRSEntity.Type.Resource) {
          	    // Resources take all four flags and the node, while resource groups take only the
          	    // force flag and the node. For any other entity type no native call is made, and
          	    // nr's output is returned as it is.
          	    doStartResource(nr, forceFlag, isAsync, autoEnable, forceTarget, nodeName);
			}
			else if (type == CRSEntity.Type.ResourceGroup) {
          	    doStartResourceGroup(nr, forceFlag, nodeName);
			}
      	} catch (CRSNativeException e) {
     	    // Errors are mapped in four cases. With a filter, the error is a
     	    // CRSCompositeOperationException that carries nr and the filter text. With only a
     	    // name, it is a plain CRSException for the resource or resource group, and the node
     	    // name is included only when one was given.
     	    Trace.out(e);
     	    if (nodeName == null) {
			    if (filter == null) {
				    if (type == CRSEntity.Type.ResourceGroup) {
     	    		    throw new CRSException(PrCrMsgID.CRS_JNI_RESGRP_START_FAILED_NO_HOST, e, entityName);
				    } else {
     	    		    throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_START_FAILED_NO_HOST, e, entityName);
				    }
	  			} else {
	  				throw new CRSCompositeOperationException(PrCrMsgID.CRS_START_FAILED_FILTER_NOHOST, e, nr, filter.toString());
	  			}
	     	} else {
			    if (filter == null) {
				    if (type == CRSEntity.Type.ResourceGroup) {
     	    		    throw new CRSException(PrCrMsgID.CRS_JNI_RESGRP_START_FAILED, e, entityName, nodeName);
				    } else {
     	    		    throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_START_FAILED, e, entityName, nodeName);
				    }
	  			} else {
	  				throw new CRSCompositeOperationException(PrCrMsgID.CRS_START_FAILED_FILTER, e, nr, nodeName, filter.toString());
	  			}
	     	}
     	}
		Trace.out(true, "Start entity completed: node: %s", nodeName);

        if (debugEnabled) {
			String[] entities = nr.getCmdOutput();
			if (entities != null) {
				for (String entity : entities) {
					Trace.out(true, "cmd output: %s", entity);
				}
			}
        }

		// Record the entities that are actually started.
		if (nodeEntityMap != null)
			updateNodeEntityMap(nr.getCmdOutput(), nodeEntityMap, CRS_START_SUCCEED);

    	// The native output array is returned; it is the same source that the node map was filled
    	// from.
    	return nr.getCmdOutput();
    }

    /**
     * Returns true unless exactly one instance is already running on the node and the resource's
     * DEGREE is no larger than one. Example: one running instance with DEGREE 1 gives false, and
     * with DEGREE 2 gives true. Zero or two or more running instances, or any CRS error during the
     * checks, leave the answer true.
     */
    public static boolean mayStartRIOnNode(CRSResource resource, String node) {
        boolean result = true;

        try {
            String[] ris = getRunningRIs(resource, node);
            if (ris.length == 1) {
                List<ResourceAttribute> la = EntityOperations.stat2Helper(CRSEntity.Type.Resource.getValue(),
                            resource.getName(), null, new String[] {CRS_DEGREE_ATTR_NAME});
                // A stat result that is not exactly one attribute is treated as an unknown degree,
                // and it blocks the start.
                if (la.size() != 1) {
                    result = false;
                } else {
                    String degree = la.get(0).getValue().trim();
                    // A non-numeric DEGREE value is not caught here, so it propagates as
                    // NumberFormatException.
                    if (Integer.parseInt(degree) <= ris.length) {
                        result = false;
                    }
                }
                if(debugEnabled) {
                    Trace.out("may start %s on %s: %b", resource.getName(), node, result);
                }
            }
        } catch (CRSException ignore) {
        } catch (CRSNativeException ignore) {
        }

        return result;
    }

   /**
     * stops resources satisfies the filter
     *
     * @param stopFilter  stop filter
     * @param forceFlag: force flag
     * @param keepDepTgt: keep dependencies target
     * @param keepTgt: keep target
     * @throws CRSException
     * @   optionalAttr is optional,
	 *           could be null. return the ids of stopped resources
     */
    private static CRSNativeResult stopResourcesHelper(Filter stopFilter,
                                                       boolean forceFlag,
													   boolean keepDepTgt,
													   boolean keepTgt,
                                                       ResourceAttribute[] optionalAttr)
       	throws CRSException, CRSCompositeOperationException {
	    CRSNativeResult nr = null;

    	try {
			int len = optionalAttr == null ? 0 : optionalAttr.length;

			String[] optNames = new String[len];
			String[] optValues = new String[len];

			for (int i = 0; i < len; i++) {
			    optNames[i] = optionalAttr[i].getName().trim();
			    optValues[i] = optionalAttr[i].getValue().trim();
			    if (debugEnabled) {
                    Trace.out(true, "\tName[%d]: '%s', Value: '%s'", i, optNames[i], optValues[i]);
			    }
			}
	      	// There is no entity name, so the native stop selects by stopFilter alone; keepTgt is
	      	// the extra flag that doStopResource2 accepts.
	      	nr = new CRSNativeResult(null, optNames, optValues, stopFilter);
			doStopResource2(nr, forceFlag, keepDepTgt, keepTgt);
			return nr;
      	} catch (CRSNativeException e) {
	        Trace.out(true, "Failed to stop resources: filter %s, msg %s",
                      stopFilter, e.getMessage());
            // Every native stop failure becomes a composite failure that carries nr; there is no
            // already-stopped mapping on this path.
            throw new CRSCompositeOperationException(PrCrMsgID.CRS_JNI_RESOURCES_STOP_FAILED,
					e, nr);
	    }
   }

    /**
     * keepTgt defaults to false and no node map is passed, so nothing is recorded about which
     * resources stopped.
     */
    public static void stopResources(Filter stopFilter,
                                     boolean forceFlag,
								     boolean keepDepTgt,
                                     ResourceAttribute[] optionalAttr)
       	throws CRSException, CRSCompositeOperationException {

        Trace.out(true, "About to stop resources: filter %s, force %b, keep %b",
                  stopFilter, forceFlag, keepDepTgt);
		stopResources(stopFilter, forceFlag, keepDepTgt,
							  false, optionalAttr, null);
	}
    /**
     * This behaves like the overload above, but stopped resources are recorded per node when
     * nodeResMap is non-null.
     */
    public static void stopResources(Filter stopFilter,
                                     boolean forceFlag,
								     boolean keepDepTgt,
                                     ResourceAttribute[] optionalAttr,
									 Map<String, String> nodeResMap)
       	throws CRSException, CRSCompositeOperationException {

        Trace.out(true, "About to stop resources: filter %s, force %b, keep %b",
                  stopFilter, forceFlag, keepDepTgt);
		stopResources(stopFilter, forceFlag, keepDepTgt, false, optionalAttr, nodeResMap);
	}

    public static void stopResources(Filter stopFilter,
                                     boolean forceFlag,
								     boolean keepDepTgt,
									 boolean keepTgt,
                                     ResourceAttribute[] optionalAttr,
									 Map<String, String> nodeResMap)
       	throws CRSException, CRSCompositeOperationException {

        Trace.out(true, "About to stop resources: filter %s, force %b, keep %b",
                  stopFilter, forceFlag, keepDepTgt);
		CRSNativeResult nr = stopResourcesHelper(stopFilter, forceFlag, keepDepTgt,
											  keepTgt, optionalAttr);
		// A null map skips recording. Otherwise the lines that begin with CRS_STOP_SUCCEED are
		// parsed into node-to-resources entries.
		if (nodeResMap != null)
			updateNodeResMap(nr.getCmdOutput(), nodeResMap, CRS_STOP_SUCCEED);
	}

   /**
     * stops resource groups satisfies the filter
     *
     * @param stopFilter stop filter
     * @param forceFlag: force flag
     * @param keepDepTgt: keep dependencies target
     * @throws CRSException
     * @   optionalAttr is optional,
	 *           could be null. return the ids of stopped resources
     */
    public static void stopResourceGroups(Filter stopFilter,
                                     boolean forceFlag,
								     boolean keepDepTgt,
                                     ResourceAttribute[] optionalAttr,
									 Map<String, String> nodeResGrpMap)
       	throws CRSException, CRSCompositeOperationException {

        Trace.out(true, "About to stop resource groups: filter %s, force %b, keep %b",
                  stopFilter, forceFlag, keepDepTgt);
		CRSNativeResult nr = stopResourceGroupsHelper(stopFilter, forceFlag,
											  keepDepTgt, optionalAttr);
		// nodeResGrpMap is used without a null check, so callers of stopResourceGroups must pass a
		// map.
		updateNodeResGrpMap(nr.getCmdOutput(), nodeResGrpMap, CRS_STOP_SUCCEED);
	}

    /**
     * This mirrors stopResourcesHelper but calls doStopResourceGroup, which has no keep-target
     * flag. Failures are reported with the resource stop-failure message id.
     */
    private static CRSNativeResult stopResourceGroupsHelper(Filter stopFilter,
                                                       boolean forceFlag,
													   boolean keepDepTgt,
                                                       ResourceAttribute[] optionalAttr)
       	throws CRSException, CRSCompositeOperationException {
	    CRSNativeResult nr = null;

    	try {
			int len = optionalAttr == null ? 0 : optionalAttr.length;

			String[] optNames = new String[len];
			String[] optValues = new String[len];

			for (int i = 0; i < len; i++) {
			    optNames[i] = optionalAttr[i].getName().trim();
			    optValues[i] = optionalAttr[i].getValue().trim();
			    if (debugEnabled) {
                    Trace.out(true, "\tName[%d]: '%s', Value: '%s'", i, optNames[i], optValues[i]);
			    }
			}
	      	nr = new CRSNativeResult(null, optNames, optValues, stopFilter);
			doStopResourceGroup(nr, forceFlag, keepDepTgt);
			return nr;
      	} catch (CRSNativeException e) {
	        Trace.out(true, "Failed to stop resources: filter %s, msg %s",
                      stopFilter, e.getMessage());
            throw new CRSCompositeOperationException(PrCrMsgID.CRS_JNI_RESOURCES_STOP_FAILED,
					e, nr);
	    }
   }

    /**
     * Both filter queries pass no node name and differ only in the entity type they ask for.
     */
    public static String[] queryResourceGroups(Filter filter)
        		                throws CRSException{
	    return internalQueryResources(CRSEntity.Type.ResourceGroup, filter, null);
    }

    public static String[] queryResources(Filter filter)
        		                throws CRSException{
	    return internalQueryResources(CRSEntity.Type.Resource, filter, null);
    }

    /**
     * list resources satisfies the pattern
     *
     * @param regex
     * @throws CRSException
     * @throws PatternSyntaxException
     */
    public static String[] queryResources(String regex)
        throws CRSException, PatternSyntaxException {

	    // Every resource name is fetched with no filter, and then only the names that match regex
	    // in full are kept. A bad pattern raises PatternSyntaxException only after the query has
	    // already run.
	    return filterNames(regex, internalQueryResources(CRSEntity.Type.Resource, null, null));
    }

    public static String[] queryResources(String regex, Filter filter)
        throws CRSException, PatternSyntaxException {
	    return filterNames(regex, internalQueryResources(CRSEntity.Type.Resource, filter, null));
    }

    /**
     * Filters are combined from left to right: for f0, f1, f2 and AND the result is (f0 AND f1)
     * AND f2. At least one filter must be passed, because filters[0] is read unconditionally.
     */
    public static String[] queryResources(CRSEntity.Type eType, Filter.Operator operator,
										  		Filter ...filters)
        		                throws CRSException{
	    Filter mf = filters[0];
		for (int i = 1; i < filters.length; i++) mf =
			FilterFactoryImpl.getExpressionFilter(operator, mf, filters[i]);
		return (internalQueryResources(CRSEntity.Type.Resource, mf, null));
    }

    public static String[] queryResources(CRSEntity.Type eType, Filter filter)
        		                throws CRSException{
		return internalQueryResources(eType, filter, null);
	}

    public static String[] queryResources(Filter filter, String nodeName)
        		                throws CRSException{
	    return internalQueryResources(CRSEntity.Type.Resource, filter, nodeName);
    }


    /**
     * Filter creation and destruction are static synchronized, so these calls are serialized on
     * the CRSNative class object along with every other synchronized native here. The returned
     * long is a native filter handle.
     */
    static synchronized native long createCompFilter(
										  CRSNativeResult nr, int comparator,
										  String attrName, String attrValue)
        			                    throws CRSNativeException;

    static synchronized native long createExpFilter(
										  CRSNativeResult nr, int operator,
										  long leftRef, long rightRef)
        			                    throws CRSNativeException;

    static synchronized native void destroyFilter(CRSNativeResult nr, long filterRef)
        			                    throws CRSNativeException;

	// RTE "integration"
	public static synchronized native void rteEvalAttrValue( String attrName,
		  																	   String[] argNames, int[] argTypes,	String[] argValues,
																			   String value, String[] resNames, String[] resValues,
																			   RTENativeResult result)
        			                    throws RTENativeException;

	/**
	 * Both RTE entry points report through the RTENativeResult they are given and fail with
	 * RTENativeException rather than CRSNativeException.
	 */
	public static synchronized native void rteGetArgList(String attrName,
		  																    String[] argNames, String argType,
		  																    String argValue, String argComment,
		  																   RTENativeResult result)
        			                    throws RTENativeException;

	/**
	 * get resource status based on resource name
	 * currently resource status combines state and target if state not valid only.
     * @param resource
     * @return the resource status
     * @throws CRSException
     */
	public static CRSResource.ResourceStatus getStatus(CRSResource resource)
		 											throws CRSException {
        // the status with the lowest ordinal among the instances wins
        if (debugEnabled) {
            // Every instance of the resource is queried for state and target without filter
            // evaluation, and a query failure is rewrapped with the resource name.
            Trace.out("Looking for status: resource " + resource.getName());
        }
		CRSResource.ResourceStatus result = null;
        Map<String,Map<String, String>> ris = null;
        try {
            ris = CRSNative.searchEntities(CRSEntity.Type.ResourceInstance,
                false,
                FilterFactoryImpl.getFilter4ResourceInstances(resource),
                                CRS_STATE_ATTR_NAME,
                                CRS_TARGET_ATTR_NAME);
        } catch (CRSException e) {
            throw new CRSException(PrCrMsgID.CRS_JNI_STATUS_FAILED,
										   e, resource.getName());
        }
		// Each instance's state and target become a ResourceStatus, and the one with the smallest
		// ordinal is kept: for statuses with ordinals 2, 0 and 1 the result is the ordinal-0
		// status. An instance with a missing or unknown state aborts the whole call through
		// getRIStatus.
		for (String riId : ris.keySet()) {
			CRSResource.ResourceStatus riStatus = getRIStatus(riId, ris.get(riId));
			if ((result == null) || (riStatus.ordinal() < result.ordinal()))
				result = riStatus;
		}
        if (debugEnabled) {
            Trace.out("Resource: " + resource.getName() + ", status: " + result);
        }

		// No instances means no status could be chosen, and this is reported as the resource not
		// existing.
		if (result == null)
			throw new CRSException(PrCrMsgID.RES_NOT_EXISTS, resource.getName());
		return result;
	}

    /**
     * Builds one ResourceStatusOnNode per node from each instance's last server, internal state
     * and state. Later instances on the same node overwrite earlier ones, except that a stable
     * OFFLINE never replaces an existing entry. For instances ONLINE then OFFLINE on node n1, the
     * result for n1 is RUNNING_ON_NODE; in the reverse order, ONLINE still overwrites OFFLINE.
     */
    public static Map<String, CRSResource.ResourceStatusOnNode> fetchStatusByNodesName(CRSResource resource) throws CRSException {
        Map<String, CRSResource.ResourceStatusOnNode> result = new HashMap<String, CRSResource.ResourceStatusOnNode>();
        Map<String,Map<String, String>> ris = null;
        try {
            ris = CRSNative.searchEntities(CRSEntity.Type.ResourceInstance,
                false,
                FilterFactoryImpl.getFilter4ResourceInstances(resource),
                                CRS_LAST_SERVER_ATTR_NAME,
                                CRS_ISTATE_ATTR_NAME,
                                CRS_STATE_ATTR_NAME);
        } catch (CRSException e) {
            throw new CRSException(PrCrMsgID.CRS_JNI_STATUS_FAILED,
                                            e, resource.getName());
        }
        for (String riId : ris.keySet()) {
            Map<String, String> ri = ris.get(riId);
            String nodeName = ri.get(CRS_LAST_SERVER_ATTR_NAME);
            String iState = ri.get(CRS_ISTATE_ATTR_NAME);
            String state = ri.get(CRS_STATE_ATTR_NAME);
            // An instance that reports no internal state is handled as stable, so its ordinary
            // state decides the result.
            if (iState == null) {
                iState = CRS_ISTAT_STABLE;
            }
            if (debugEnabled) {
                Trace.out("\tnode: %s, status %s, istate %s ", nodeName, state, iState);
            }
            if (iState.equals(CRS_ISTAT_START)) {
                result.put(nodeName, CRSResource.ResourceStatusOnNode.STARTING_ON_NODE);
            }
            else if (iState.equals(CRS_ISTAT_STOP)) {
                result.put(nodeName, CRSResource.ResourceStatusOnNode.STOPPING_ON_NODE);
            }
            else if (iState.equals(CRS_ISTAT_CLEAN)) {
                result.put(nodeName, CRSResource.ResourceStatusOnNode.CLEANING_ON_NODE);
            }
            else if (iState.equals(CRS_ISTAT_STABLE)) {
                // INTERMEDIATE counts as running. Any stable state other than ONLINE, INTERMEDIATE
                // or OFFLINE maps to UNKNOWN_ON_NODE, and so does an unrecognised internal state.
                if (state.equals("ONLINE") || state.equals("INTERMEDIATE")) {
                    result.put(nodeName, CRSResource.ResourceStatusOnNode.RUNNING_ON_NODE);
                }
                else if (state.equals("OFFLINE")) {
                    if (!result.containsKey(nodeName))
                        result.put(nodeName, CRSResource.ResourceStatusOnNode.NOT_RUNNING_ON_NODE);
                    else if (debugEnabled)
                        Trace.out("Ignoring: node: %s, status %s, istate %s ", nodeName, state, iState);
                }
                else {
                    result.put(nodeName, CRSResource.ResourceStatusOnNode.UNKNOWN_ON_NODE);
                }
            }
            else {
                result.put(nodeName, CRSResource.ResourceStatusOnNode.UNKNOWN_ON_NODE);
            }
        }
        
        return result;
        
    }

    /**
     * query entities. Assume no resource name,only use the filter (value may be 0 entities result)
     *
     * @param eType
     * @param evalFlag
     * @param filter
     * @param attrList
     * @return
     * @throws CRSException
     */
    public static Map<String,Map<String, String>> searchEntities(CRSEntity.Type eType, boolean evalFlag, Filter filter,
                            String ...attrList)
                            throws CRSException {
        // isohasd defaults to false, so the filter is also kept in filterRefHolder while the query
        // runs.
        return searchEntities(eType, evalFlag, filter, false, attrList);
    }

    public static Map<String,Map<String, String>> searchEntities(CRSEntity.Type eType, boolean evalFlag, Filter filter,
                                                                 boolean isohasd,
                                                                 String ...attrList)
                            throws CRSException {
        try {
            // Holding the Filter in the static Vector keeps it strongly reachable while native
            // code uses it through nr, and it is removed after the result is read. The isohasd
            // path skips this bookkeeping.
            if (!isohasd) filterRefHolder.add(filter);

            // attrList becomes the list of attribute names to fetch; there are no values to pair
            // with them, so the third argument is null.
            CRSNativeResult nr = new CRSNativeResult(null, attrList, null,
                                                     filter);
            // The context that sureLibLoaded returns is not kept. Its visible effect here is to
            // turn a context failure into CRS_JNI_CREATE_CTX_FAILED before the native query runs.
            sureLibLoaded();
            doQueryEntities(nr, eType.getValue(), evalFlag, isohasd);
            // The result maps each entity id to a map from attribute name to value; the debug
            // trace treats a null map as zero entities.
            Map<String, Map<String, String>> result = nr.getRIs();
            if (debugEnabled) {
                Trace.out(String.format("found %d entities", result == null ? 0
                                        : result.size()));
            }
            if (!isohasd) filterRefHolder.remove(filter);
            return result;
        } catch(CRSNativeException ex) {
			// The failure message names the entity type, the filter text (or "null") and the
			// comma-joined attribute list.
			throw new CRSException(PrCrMsgID.CRS_ENTITIES_GET_FAILED,
								   ex, eType.typeAsString(),
								   filter != null ? filter.toString() : "null",
								   Utils.getString(attrList, ","));
		}
    }

	/**
     * set initial resource placement; no longer supported
     *
     * @param serverNamesOder server names
     * @throws CRSException always
     */
	public void setInitialResourcePlacement(String[] serverNamesOder)
		throws CRSException{
		// This and the other two placement methods always throw an internal-error CRSException and
		// make no native call.
		throw new CRSException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "deprecated JNI function");
    }

    /**
     * set failover resource placement for failure server; no longer supported
     *
     * @param serverName failed server name
     * @param failoverMap server-resource pairs
     * @throws CRSException always
     */
	public void setFailureResourcePlacement(String serverName,
				Map<String, String> failoverMap)
		throws CRSException, InvalidArgsException {
		throw new CRSException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "deprecated JNI function");
   }

    /**
     * query candidate server per resource; no longer supported
     *
     * @param resourceNames
     * @throws CRSException always
     */
	public Map<String, String> getCandidateServerPerResource(String[] resourceNames)
		throws CRSException{
		throw new CRSException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "deprecated JNI function");
	}

    /**
     * Relocate servers into the given server pool.
     *
     * @param serverPoolEntity the entity of the CRS ServerPool into which servers are to be relocated
     * @param serverNames the names of the servers to be relocated
     * @param env optional parameters
     * @param forceFlag support force relocation
     * @exception CRSCompositeOperationException
     * @return the command output
     */
  	public static String[] relocateServers(CRSServerGroupEntity serverPoolEntity, String[] serverNames,
  			ResourceAttribute[] env, boolean forceFlag)
            	throws CRSCompositeOperationException
    {
		// A null env gives zero-length key and value arrays; otherwise keys and values are trimmed
		// pairwise.
		int len = 0;
		if (env != null) {
			len = env.length;
		}
		Trace.out(true, "About to relocate: servers %s into  pool %s",
				Utils.getString(serverNames, ","), serverPoolEntity.entityName());
     	String[] envKeys = new String[len];
     	String[] envValues = new String[len];

		for (int i = 0; i < len; i++) {
	        envKeys[i] = env[i].getName().trim();
	        envValues[i] = env[i].getValue().trim();
	        if (debugEnabled) {
	            Trace.out("\tName[%d]: '%s', Value: '%s'", i, envKeys[i], envValues[i]);
	        }
		}

		// The server pool's entity name is the target carried in nr, and the servers to move go to
		// the native call as a separate array.
		CRSNativeResult nr = new CRSNativeResult(serverPoolEntity.entityName(), envKeys, envValues);
		try {
			doRelocateServers(nr, serverNames, forceFlag);
			return nr.getCmdOutput();
		} catch (CRSNativeException e) {
			// Failures become a composite exception that carries nr, the comma-joined server names
			// and the pool name.
			throw new CRSCompositeOperationException(PrCrMsgID.CRS_RELOCATE_SERVERS_FAILED, e, nr,
					Utils.getString(serverNames, ","), serverPoolEntity.entityName());
		}
  	}

    public static Map<String, Map<String, String>> getServersByCategory(String[] attrNames, String category)
            throws CRSException, CRSCompositeOperationException {

		CRSEntity.Type eType = CRSEntity.Type.Server;
		if (debugEnabled) {
			Trace.out("About to query servers by category Name: %s", category);
		}

		Filter filter = null;
		// An empty category means no filter, so every server is returned; otherwise only the
		// server whose NAME equals category is returned. category must not be null, because equals
		// is called on it.
		if (!category.equals(""))
		{
			filter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.NAME.toString(),category);
		}
		CRSNativeResult nr = new CRSNativeResult(attrNames, filter, true);

		try {
			sureLibLoaded();
			// Servers are queried with evalFlag false and isohasd false, and no filterRefHolder
			// bookkeeping is done here.
			doQueryEntities(nr, eType.getValue(), false , false);
		} catch(CRSNativeException ex) {
			throw new CRSException(PrCrMsgID.CRS_ENTITIES_GET_FAILED,
								ex, eType.typeAsString());
		}

		Map<String, Map<String, String>> result = nr.getRIs();
		if (debugEnabled) {
			Trace.out(String.format("found %d entities", result == null ? 0
									: result.size()));
		}
		return result;
	}

    /**
     * A context is created first, and then the native flag setter runs; its CRSNativeException
     * reaches the caller unwrapped.
     */
    public static void setUpgradeFlag() 
			throws CRSNativeException, CRSException {
		sureLibLoaded();

        Trace.out("About to call native setUpgradeFlag");
        doSetUpgradeFlags();
        Trace.out("setUpgradeFlag successful");
    }

    public static boolean hasCrsAdminRole(String user)
			throws CRSException {

		// A null user is rejected before any context is created or native call is made.
		if (user == null) {
			throw new CRSException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "user");
		}
		sureLibLoaded();
		boolean res=false;
		try {
			// A fresh CRSNativeResult collects the native messages, and the boolean answer comes
			// back as the return value.
			res=doHasCrsAdminRole(new CRSNativeResult(), user);
    	} catch (CRSNativeException e) {
	        throw new CRSException(PrCrMsgID.CRS_JNI_CRS_ADMIN_FAILED, e, user);
	    }
		Trace.out("User:  " + user + ", admin role:" + res);
		return res;
	}

    public static long getSeqNumber()
        throws CRSException
    {
        final CRSNativeResult nr = new CRSNativeResult();
        try {
            sureLibLoaded();
			// The native int is widened here with sign extension, and the shift pair that follows
			// keeps only the low 32 bits as an unsigned value. Example: a native -1 becomes
			// 0xFFFFFFFF00000000 after << 32 and 0x00000000FFFFFFFF, that is 4294967295, after >>>
			// 32.
			long seqn = doGetSeqNumber(nr);
			// treat the native int as unsigned
			seqn = ((seqn << 32) >>> 32);
            if (debugEnabled) {
            	Trace.out("seqn = " + seqn);
            }
        	return seqn;
        }catch (CRSNativeException e) {
            throw new CRSException(PrCrMsgID.CRS_JNI_GET_SEQN_FAILED, e);
        }
    }

	/**
	 * Stat3 is filled in by native code. The active-version failure is caught ahead of the general
	 * CRSNativeException and reported as CRSActiveVersionException with WRONG_ACTIVE_VERSION,
	 * without the native cause.
	 */
	public static void performStat3(Stat3 stat3)
        throws CRSException
    {
        final CRSNativeResult nr = new CRSNativeResult();
        try {
            sureLibLoaded();
			doStat3(nr, stat3);
        }
		catch (CRSNativeActiveVersionException e) {
			throw new CRSActiveVersionException(PrCrMsgID.WRONG_ACTIVE_VERSION);
		}
		catch (CRSNativeException e) {
            throw new CRSException(e);
    	}
    }

	/**
	 * The WhatIf request is evaluated natively together with the Stat3 it is given, and every
	 * native failure is wrapped as a plain CRSException.
	 */
	public static void performWhatIf(WhatIf whatif, Stat3 stat3)
        throws CRSException
    {
        final CRSNativeResult nr = new CRSNativeResult();
        try {
            sureLibLoaded();
			doWhatIf(nr, whatif, stat3);
        }
		catch (CRSNativeException e) {
	         throw new CRSException(e);
    	}
    }

	/**
	 * Here the caller supplies nr and reads the native output from it afterwards; nargs is passed
	 * through as given, alongside args.
	 */
	public static void executeAdminAction(CRSNativeResult nr, String uName, String clustName,
			String nodelist, String resourceName, int magicno, String keyword,
			int nargs, String[] args)
		throws CRSException
	{
		try {
			sureLibLoaded();
			Trace.out(true, "Executing admin action Native " + keyword + "\t resource name: " + resourceName + "\t" + args);
			doExecuteAdminAction(nr, uName, clustName, nodelist, resourceName, magicno, keyword, nargs, args);
			Trace.out("Executed admin action Native " );
		}
		catch (CRSNativeException e) {
           throw new CRSException(e);
		}
	}

	/**
	 * In the three policy methods sureLibLoaded runs outside the try, so a context failure escapes
	 * as its own CRSException, while native failures are wrapped.
	 */
	public static void getPolicySet(PolicyGetter pg)
		throws CRSException
		{
		CRSNativeResult nr = new CRSNativeResult();
		sureLibLoaded();
		try {
			doGetPolSet(nr, pg);
		}
		catch(CRSNativeException e) {
           throw new CRSException(e);
		}
	}

	public static void activatePolicy(String pName, boolean force)
		throws CRSException
	{
		CRSNativeResult nr = new CRSNativeResult();
		sureLibLoaded();
		try {
			doActivatePolicy(nr, pName, force);
		}
		catch(CRSNativeException e) {
           throw new CRSException(e);
		}
	}

	public static void regPolicySet(PolicySetter ps)
		throws CRSException
	{
		CRSNativeResult nr = new CRSNativeResult();
		sureLibLoaded();
		try {
			doRegPset(nr, ps);
		}
		catch(CRSNativeException e) {
           throw new CRSException(e);
		}
	}

	/**
	 * The switch goes straight to native code, with no context creation and no checked exception.
	 */
	public static void enableClscrsTrace(boolean enable)
    {
        doEnableClscrsTrace(enable);
    }

  	/**
  	 * The start, pool start and pool stop natives are not synchronized, so they can run at the
  	 * same time as each other and as the synchronized natives.
  	 */
  	private static native void doStartResource(CRSNativeResult nr, boolean forceFlag, boolean isAsync, boolean autoEnable, boolean forceTGT, String nodeName)
        			                    throws CRSNativeException;
  	private static native void doStartResourceInPools(CRSNativeResult nr, boolean forceFlag, long resFilterRef, long spFilterRef) throws CRSNativeException;

  	/**
  	 * Resource group start and every stop variant below are static synchronized, so only one of
  	 * them, or any other synchronized native in this class, runs at a time.
  	 */
  	static synchronized native void doStartResourceGroup(CRSNativeResult nr,
  		boolean forceFlag, String nodeName)
 		throws CRSNativeException;

  	private static native void doStopResourceInPools(CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt, long resFilterRef, long spFilterRef) throws CRSNativeException;

  	static synchronized native void doStopResource(
		CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt)
	 		           throws CRSNativeException;

  	static synchronized native void doStopResource2(
		CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt, boolean keepTgt)
	 		           throws CRSNativeException;

  	static synchronized native void doStopResourceGroup(
		CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt)
	 		           throws CRSNativeException;
  	static synchronized native void doRequestAction(String action,
		CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt)
	 		           throws CRSNativeException, CRSException;

    /**
     * This returns entity ids directly, and callers replace a null result with an empty array.
     */
    private static native String[] doQueryResources(CRSNativeResult nr, int type, long filterRef, String nodeName)
         			                    throws CRSNativeException;

    /**
     * This fills nr instead of returning a value; callers read the per-entity attribute maps from
     * nr.getRIs().
     */
    private static native void doQueryEntities(CRSNativeResult nr, int type, boolean evalFlag, boolean isohasd)
							            throws CRSNativeException;

    /**
     * The result is a Java int, which getSeqNumber reinterprets as unsigned.
     */
    private static native int doGetSeqNumber(CRSNativeResult nr)
						  				throws CRSNativeException;

    private static native void doSetUpgradeFlags()
            throws CRSNativeException;

    private static native void doEnableClscrsTrace(boolean enable);

    /**
     * This is called from the ThreadLocal's finalize, only with a nonzero handle.
     */
    private static native void doDestroyThreadCtx(long ctx);

    private static native void doRelocateServers(CRSNativeResult nr, String[] serverNames, boolean forceFlag)
		throws CRSNativeException;

    private static native boolean doHasCrsAdminRole(CRSNativeResult nr, String user)
        throws CRSNativeException;

    private static native void doStat3(CRSNativeResult nr, Stat3 stat3)
        throws CRSNativeException;

	private static native void doWhatIf(CRSNativeResult nr, WhatIf whatif, Stat3 stat3)
        throws CRSNativeException;

	private static native void doExecuteAdminAction(CRSNativeResult nr, String uName, String clustName,
			String nodelist, String resourceName, int magicno, String keyword,
			int nargs, String[] args)
		throws CRSNativeException;

	private static native void doGetPolSet(CRSNativeResult nr, PolicyGetter pg)
		throws CRSNativeException;

	private static native void doActivatePolicy(CRSNativeResult nr, String pName, boolean force)
		throws CRSNativeException;

	private static native void doRegPset(CRSNativeResult nr, PolicySetter ps)
		throws CRSNativeException;

	/**
	 * This is read once when the class is initialized, so turning on level 5 later does not enable
	 * the debug traces that this flag guards.
	 */
	private static boolean debugEnabled = Trace.isLevelEnabled(5);


    /**
     * Returns an array with all the strings fulfilling 'regex'.
     *
     * @param regex
     * @param allNames
     * @return
     * @throws PatternSyntaxException
     */
    private static String[] filterNames(String regex, String[] allNames)
            throws PatternSyntaxException
    {
        // A null name list yields an empty array, so the regex is not compiled and a bad pattern
        // goes unreported in that case.
        if (allNames == null) {
            return new String[0];
        }
        Pattern p = Pattern.compile(regex);
        List<String> res = new LinkedList<String>();
        for (String name : allNames) {
			// matches() requires the whole name to fit the pattern: "res\\..*" accepts "res.db1"
			// but rejects "my.res.db1".
			if (p.matcher(name).matches()) {
				res.add(name);
			}
        }
        // Matching names keep the order of the native result.
        return (res.toArray(new String[0]));
    }

	// resource types for query resources
	private static String[] internalQueryResources(CRSEntity.Type eType,
										  		Filter filter,
										  		String nodeName)
                					throws CRSException {
		CRSContext cntx = null;
        // A CRSContext is created only when no filter is given, and a context failure then becomes
        // CRS_JNI_CREATE_CTX_FAILED. The context is not passed on to the query.
        if (filter == null) {
            try {
                cntx = new CRSContext();
            } catch (CRSContextException e) {
                throw new CRSException(PrCrMsgID.CRS_JNI_CREATE_CTX_FAILED, e);
            }
        }
        final CRSNativeResult nr = new CRSNativeResult();
        String[] res = null;
		if (debugEnabled) {
			Trace.out("About to doQueryResources: eType %s, nodeName %s, filter %s",
								eType.typeAsString(), nodeName, filter);
		}
        try {
            // The filter, which may be null, is parked in filterRefHolder during the native query
            // and then removed; a null filter is sent as native reference 0.
            filterRefHolder.add(filter);
            Trace.out("filterRefHolder holds filter: " + filterRefHolder.size());
            res = doQueryResources(nr,
						eType.getValue(), filter != null ? filter.getRef() : 0, nodeName);
			filterRefHolder.remove(filter);
            Trace.out("filterRefHolder holds filter: " + filterRefHolder.size());
			// A null native result becomes an empty array, so this method does not return null.
			if (res == null) {
				res = new String[0];
			}
			if (debugEnabled) {
				Trace.out(String.format("found %d resources", res.length));
				for (String s: res) {
					Trace.out(String.format("\t%s",s));
				}
			}
	    	return res;
        }
		catch(CRSNativeException e) {
	        Trace.out(e);
		    throw new CRSException(PrCrMsgID.CRS_JNI_QUERY_RESOURCES_FAILED,
			  					   e);
		}
    }

	/**
	 * Builds the running-resource filter for the resource on nodeName and returns the matching
	 * instance ids; mayStartRIOnNode counts them.
	 */
	private static String[] getRunningRIs(CRSResource resource,
								 String nodeName)
									throws CRSException {
		Filter filter = FilterFactoryImpl.getFilter4RunningResource(resource, nodeName);
		return getResourceInstancesID(filter);
	}

	/**
	 * filter must be non-null, because its getRef() is read; the query runs on resource instances
	 * with no node restriction.
	 */
	public static String[] getResourceInstancesID(Filter filter) throws CRSException {
        final CRSNativeResult nr = new CRSNativeResult();
        String[] res = null;
		if (debugEnabled) {
			Trace.out(String.format("Looking for RIs using filter: %s", filter));
		}
        try {
		    filterRefHolder.add(filter);
            Trace.out("filterRefHolder holds filter: " + filterRefHolder.size());
			res = doQueryResources(nr, CRSEntity.Type.ResourceInstance.getValue(),
											 filter.getRef(), null);
		    filterRefHolder.remove(filter);
            Trace.out("filterRefHolder holds filter: " + filterRefHolder.size());
			if (res == null) {
				res = new String[0];
			}
			if (debugEnabled) {
				Trace.out(String.format("found %d RIs", res.length));
				for (String s: res) {
					Trace.out(String.format("\t%s",s));
				}
			}
	    	return res;
        }
		catch(CRSNativeException e) {
	        Trace.out(e);
		    throw new CRSException(PrCrMsgID.CRS_JNI_QUERY_RESOURCES_FAILED,
			  					   e);
		}
	}

	/**
	 * This works the same way as getResourceInstancesID but queries resource group instances.
	 */
	public static String[] getResourceGroupInstancesID(Filter filter) throws CRSException {
        final CRSNativeResult nr = new CRSNativeResult();
        String[] resgrp = null;
		if (debugEnabled) {
			Trace.out(String.format("Looking for RIs using filter: %s", filter));
		}
        try {
		    filterRefHolder.add(filter);
            Trace.out("filterRefHolder holds filter: " + filterRefHolder.size());
			resgrp = doQueryResources(nr, CRSEntity.Type.ResourceGroupInst.getValue(),
											 filter.getRef(), null);
		    filterRefHolder.remove(filter);
            Trace.out("filterRefHolder holds filter: " + filterRefHolder.size());
			if (resgrp == null) {
				resgrp = new String[0];
			}
			if (debugEnabled) {
				Trace.out(String.format("found %d RIs", resgrp.length));
				for (String s: resgrp) {
					Trace.out(String.format("\t%s",s));
				}
			}
	    	return resgrp;
        }
		catch(CRSNativeException e) {
	        Trace.out(e);
		    throw new CRSException(PrCrMsgID.CRS_JNI_QUERY_RESOURCES_FAILED,
			  					   e);
		}
	}

	/**
	 * Both state and target must be present; a missing one raises CRS_JNI_STATUS_FIELD_MISSED,
	 * naming the instance and the attribute.
	 */
	static CRSResource.ResourceStatus getRIStatus(String riId, Map<String, String> attrMap)
        	throws CRSException {
		String state = null;
		String target = null;

		try {
			state = attrMap.get(CRS_STATE_ATTR_NAME);
			target = attrMap.get(CRS_TARGET_ATTR_NAME);
			if (state == null) {
				throw new CRSException(PrCrMsgID.CRS_JNI_STATUS_FIELD_MISSED, riId,
								   CRS_STATE_ATTR_NAME);
			}
			if (target == null) {
				throw new CRSException(PrCrMsgID.CRS_JNI_STATUS_FIELD_MISSED, riId,
								   CRS_TARGET_ATTR_NAME);
			}
			// Any state text that ends in ONLINE is reduced to plain ONLINE before the lookup, so
			// a prefixed variant maps to the same status as ONLINE.
			if (state.endsWith("ONLINE")) {
				state = "ONLINE";
			}
			if (debugEnabled) {
				Trace.out("\tRI: '%s', state: '%s', target: '%s'",
              		 riId, state, target);
			}
			// An unrecognised state and target pair makes valueOf throw IllegalArgumentException,
			// which is reported as CRS_JNI_STATUS_UNKNOWN with both values.
			return CRSResource.ResourceStatus.valueOf(state, target);
		} catch (IllegalArgumentException ia){
			throw new CRSException(PrCrMsgID.CRS_JNI_STATUS_UNKNOWN, riId, state, target);
		}
	}

	/**
	 * Returns a new CRSContext on each call. Callers in this class ignore the returned context,
	 * and a construction failure becomes CRS_JNI_CREATE_CTX_FAILED.
	 */
	private static CRSContext sureLibLoaded()
		throws CRSException {

		CRSContext cntx = null;
		try {
                   // make ctx, shall be done for each C API
                   cntx = new CRSContext();
                   return cntx;
		} catch (CRSContextException e) {
           throw new CRSException(PrCrMsgID.CRS_JNI_CREATE_CTX_FAILED, e);
        } 
	}

	/**
	 * Both wrappers delegate unchanged; they differ only in the kind of map they name.
	 */
	protected static void updateNodeResMap(String[] callbackMsgs, Map<String, String> nodeResMap, String msgID) {
		
	  updateNodeEntityMap(callbackMsgs, nodeResMap, msgID);
	}

	protected static void updateNodeResGrpMap(String[] callbackMsgs, Map<String, String> nodeResGrpMap, String msgID) {
		
	  updateNodeEntityMap(callbackMsgs, nodeResGrpMap, msgID);
	}

	/**
	 * Parses success lines into node-to-entities entries. Example: with msgID CRS-2676, a line
	 * such as CRS-2676: ... 'db1' ... 'node2' ... splits on the single quote so that index 1 is
	 * db1 and index 3 is node2, and node2 maps to db1. A second such line for db2 on node2 makes
	 * the entry db1,db2. callbackMsgs must be non-null, and a matching line needs two quoted
	 * names, or indexing vals1[3] throws.
	 */
	protected static void updateNodeEntityMap(String[] callbackMsgs, Map<String, String> nodeEntityMap, String msgID) {
		String vals1[];
		for (String s : callbackMsgs) {
			Trace.out("processing callback msg : %s", s);
			// Lines that do not start with msgID are ignored. Single quotes are tried first, and
			// double quotes are used only when no single quote appears, so a line that mixes both
			// is split on single quotes.
			if (s.startsWith(msgID)) {
				// message quotes the entity name (index 1) and the node name (index 3)
				if (s.indexOf("\'") != -1)
					vals1 = s.split("\'");
				else
					vals1 = s.split("\"");
				Trace.out("Putting %s and %s",vals1[3], vals1[1]); 
				// Duplicates are not removed: the same entity reported twice for one node appears
				// twice in the comma list.
				if (nodeEntityMap.containsKey(vals1[3])) {
					//"if a resource exists, append the resource"
					String entity = nodeEntityMap.get(vals1[3]);
		        	nodeEntityMap.put(vals1[3], entity + "," + vals1[1]); 	
				}		
				else {
					nodeEntityMap.put(vals1[3], vals1[1]); 
				}	
			}
		}
	}

}

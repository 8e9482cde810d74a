/*
 * Manages a clusterware helper resource and runs keyword-named administrative actions through it
 * on a list of nodes, turning each node's outcome into a map from node name to AdminResult. The
 * constructor validates the resource name and looks the resource up, create registers it as root,
 * and start, stop, remove and crsResource wrap the base module's exceptions. One executeAction
 * path calls CRSNative.executeAdminAction and reads a CRSNativeResult; the other sends a GRIDHOME
 * action request and collects messages through a listener. Each path has its own buildOutputMap
 * and buildFailureMap pair. Exit codes are sorted into warnings and failures by keyword, by the
 * warning flag and by the dbVersion field that GH_DBCA calls set.
 */
package oracle.cluster.impl.adminhelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperWarningException;
import oracle.cluster.adminhelper.AdminResult;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.ActionAttribute;
import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionResult;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.crs.CompositeActionResult;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.CRSNativeResult;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Each instance keeps its validated resource name and the database version from its last GH_DBCA
 * call, while the cluster name is one static value used by all instances.
 */
public class AdminHelperImpl extends SoftwareModuleImpl implements AdminHelper {

    /**
     * Validated NAME attribute; its value is the resource name used in lookups, creation error
     * messages and both kinds of action request.
     */
    private ResourceAttribute m_nameAttr;
    /**
     * A per-node status whose first "::" field equals this counts as success; any other first
     * field is parsed for an exit code.
     */
    private static final String SUCCESS_SIGNATURE = "SUCCESS";
    private static final String FAILURE_SIGNATURE = "FAILURE";
    /**
     * In buildOutputMap, a message whose first field contains this is folded into the node's final
     * output.
     */
    private static final String INFO_SIGNATURE = "INFO";
    /**
     * Action name passed to requestAction by the action-request form of executeAction.
     */
    private static final String RESOURCETYPE_ACTIONS = "GRIDHOME";

    /**
     * Joins the old and new text when a node already has an entry in a failure map.
     */
    private static final String LSEP = System.getProperty("line.separator");
    private boolean isFailure = false;
    /**
     * Version of the database home read during the last GH_DBCA call on this instance. Both
     * buildFailureMap methods use it so that exit code 1 from a pre-12.2 home counts as a failure.
     * It is assigned only in the CRSNative form of executeAction.
     */
    private Version dbVersion = null;
    /**
     * Fetched on first need by executeAction and then reused by every instance.
     */
    public static String m_clusterName = null;

    /**
     * Accepts only a NAME attribute whose value has one of two dot-separated shapes. The first is
     * two parts: "ora" in any case, then the ADMINHELPER literal ignoring case. The second is
     * three parts: "ora", a part starting with that literal, then the ADMINHELPER suffix literal.
     * The second part becomes the display name. If the resource is not registered yet, the
     * lookup's NotExistsException is swallowed and m_crsResource is not assigned here.
     */
    AdminHelperImpl(final ResourceAttribute nameAttr) throws AdminHelperException {
        try {
            Trace.out("nameAttr.getValue(): "+nameAttr.getValue());
            if (!nameAttr.getName().equalsIgnoreCase(ResourceType.ADMINHELPER.NAME.name())) {
                throw new AdminHelperException(PrCrMsgID.RES_ATTR_NAME_INVALID,nameAttr.getName(),ResourceType.ADMINHELPER.NAME.name());
            }
            // Pattern.quote is needed because split takes a regex, in which a bare dot would match
            // every character.
            String[] values = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
            int numValues = values.length;
            boolean attrValueInvalid = false;
            if (numValues == 2) {
                // Appending a dot to the first part and comparing it with "ora." amounts to an
                // ignore-case test of that part against "ora".
                if (!"ora.".equalsIgnoreCase(values[0]+String.valueOf('.')) || !ResourceLiterals.ADMINHELPER.toString().equalsIgnoreCase(values[numValues-1])) {
                    attrValueInvalid = true;
                }
            } else if (numValues == 3) {
                // The middle part is tested with startsWith, which is case-sensitive, so numbered
                // names like those from getNonDefaultResourceName pass.
                if (!"ora.".equalsIgnoreCase(values[0]+String.valueOf('.')) ||
                    !values[1].startsWith(ResourceLiterals.ADMINHELPER.toString()) ||
                    !ResourceLiterals.ADMINHELPERSUFFIX.toString().equalsIgnoreCase(values[2])) {
                    attrValueInvalid = true;
                }
            } else {
                attrValueInvalid = true;	
            }
            if (attrValueInvalid) {
                throw new AdminHelperException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                               ResourceType.ADMINHELPER.NAME.name(),
                                               nameAttr.getValue());
            }
            m_nameAttr = nameAttr;
            m_name = m_nameAttr.getValue();
            Trace.out("m_name: " + m_name);
            m_displayName = values[1];
            // The lookup comes last, so a missing resource still leaves the name and display name
            // set for a later create.
            m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getClusterResource(m_nameAttr);

        } catch (NotExistsException e) {
            // Do nothing: we're creating it in create().
        } catch (CRSException e) {
            throw new AdminHelperException(e);
        }
    }

    /**
     * Non-RHPS creation, so the ACTIONS attribute keeps its profile default.
     */
    void create(Version version)
        throws AlreadyExistsException, AdminHelperException {
        // only root should execute this method
        create(false, version);
    }

    /**
     * Registers the helper resource as root. Attributes come from the ADMINHELPER type, then the
     * profile defaults, then overrides: NAME from m_nameAttr, the description literal and, for a
     * local RHPS, an ACTIONS value. A VERSION attribute built from the given version is appended
     * last. Any CRS or Util failure becomes RES_ADD_FAILED naming the resource.
     */
    void create(boolean isLocalRHPS, Version version)
        throws AlreadyExistsException, AdminHelperException {

        try {
            // The root check comes before any CRS call, so a non-root caller fails without
            // creating anything.
            NodeAppsFactoryImpl.getInstance().assertRoot();
        } catch (SoftwareModuleException e) {
            throw new AdminHelperException(e);
        }

        try {
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            ResourceAttribute admhTypeAttr =
                crsFactory.create(ResourceType.ADMINHELPER.NAME.name(), ResourceType.ADMINHELPER.NAME.toString());
            List <ResourceAttribute> attrList =
                crsFactory.getResourceTypeEntity(admhTypeAttr).getAttributes();

            // load default values from CRSResourceProfile
            attrList = ResourceType.getProfile(attrList);

            // modify default values from CRSResourceProfile if necessary
            for (ResourceAttribute attr : attrList) {

                if (attr.getName().equalsIgnoreCase(ResourceType.ADMINHELPER.NAME.name())) {
                    attr.setValue(getAdminHelperResourceName());
                } else if (attr.getName().equalsIgnoreCase(ResourceType.ADMINHELPER.DESCRIPTION.name())) {
                    attr.setValue(ResourceLiterals.ADMINHELPER_RES_DESC.toString());
                } else if (isLocalRHPS && attr.getName().equalsIgnoreCase(ResourceType.ADMINHELPER.ACTIONS.name())) {
                    Util utl = new Util();
                    String crsUser = utl.getCRSUser();
                    // Builds the actions literal followed by two comma-separated ACL entries, each
                    // made of the USER key, a colon and a user name: one for root and one for the
                    // CRS user.
                    attr.setValue(ResourceLiterals.ADMINHELPER_ACTIONS.toString() + ","
                                  + ResourceType.ACL.USER + ":" + ResourceLiterals.ROOT.toString() + ","
                                  + ResourceType.ACL.USER + ":" + crsUser);
                }
            }

            // add create-resource time default attributes to the list
            attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(),
                                           version.toString()));

            // The created resource replaces m_crsResource, so later start, stop and action
            // requests act on it.
            m_crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource,
                                                               attrList,
                                                              ResourceType.ACL_CREATOR.ROOT);
        } catch (CRSException|UtilException e) {
            throw new AdminHelperException(PrCrMsgID.RES_ADD_FAILED, e,new Object[]{m_nameAttr.getValue(),getUserAssignedName()});
        }
    }

    /**
     * remove, crsResource, start and stop delegate to the base module and rewrap its
     * SoftwareModuleException as AdminHelperException. The narrower declared exceptions pass
     * through unchanged.
     */
    @Override
    public void remove(boolean force)
        throws AlreadyRunningException, AdminHelperException {
        try {
            super.remove(force);
        } catch (SoftwareModuleException e) {
            throw new AdminHelperException(e);
        }
    }
    
    @Override
    public CRSResource crsResource() throws NotExistsException, AdminHelperException {
        try {
            return super.crsResource();
        } catch (SoftwareModuleException e) {
            // Unlike the other wrappers, a lookup failure carries RES_LOOKUP_FAILED along with the
            // resource name.
            throw new AdminHelperException(PrCrMsgID.RES_LOOKUP_FAILED, e,new Object[]{m_nameAttr.getValue(),getUserAssignedName()});
        }
    }

    @Override
    public void start(List<Node> nodes)
        throws AlreadyRunningException, AdminHelperException, CompositeOperationException {
        try {
            super.start(nodes);
        } catch (SoftwareModuleException e) {
            throw new AdminHelperException(e);
        }
    }

    @Override
    public void stop(List<Node> nodes, boolean force)
        throws AlreadyStoppedException, AdminHelperException,
               CompositeOperationException {
        try {
            super.stop(nodes, force);
        } catch (SoftwareModuleException e) {
            throw new AdminHelperException(e);
        }
    }

    /**
     * Two-part form accepted by the constructor.
     */
    public static String getDefaultResourceName() {
        return "ora."+ResourceLiterals.ADMINHELPER.toString();
    }

    /**
     * Three-part numbered form. For example, number 2 gives "ora." + the ADMINHELPER literal +
     * "2." + the suffix literal, whose middle part starts with the literal as the constructor
     * requires.
     */
    public static String getNonDefaultResourceName(int number) {
        return "ora." + ResourceLiterals.ADMINHELPER.toString() +
               number + "." + ResourceLiterals.ADMINHELPERSUFFIX.toString();
    }

    @Override
    public String getAdminHelperResourceName() {
        return m_nameAttr.getValue();
    }

    /**
     * This is called by executeAction
     */
    private boolean buildFailureMap(CRSNativeResult nr, List<String> nodeList, boolean warningIsExit2, String keyword, 
                                    Map<String, AdminResult> out_Map) {
        // Each entry of getCompDescr maps a node to a message of the form status::text. A node
        // leaves the no-response list as soon as it appears here, whatever its status.
        Map<Object, CRSNativeException> msgCRSMap = nr.getCompDescr();
        List <String>   nodesNoResponse = new ArrayList<String>();
        boolean isWarningOnly = true;
        // GH_Addnode is grouped with GH_DBCA here, although executeAction fetches a database
        // version only for GH_DBCA.
        boolean isDBCA = "GH_DBCA".equals(keyword) || "GH_Addnode".equals(keyword);
        boolean isDBUA = "GH_DBUA".equals(keyword);

        nodesNoResponse.addAll(nodeList);
        Trace.out("No of nodes initially = "+nodesNoResponse.size());

        for (Object str : msgCRSMap.keySet()) {
            nodesNoResponse.remove( (String)str);


            CRSNativeException exec         = msgCRSMap.get(str);
            Trace.out("NODENAME-->" + str + " MSG STRING is..." + exec.toString());
            String detMsg = exec.toString();
            String[] detArr = detMsg.split("::");

            // Only non-SUCCESS entries are recorded. The trimmed first field, minus its first six
            // characters, must parse as an integer exit code, or parseInt throws.
            if (!detArr[0].equals("SUCCESS")) {
               String retStatus = detArr[0].trim().substring(6);
               int status = Integer.parseInt(retStatus);
               Trace.out("exit code : %d", status); 
               // treat exit code 2 as warning when requested
               boolean isPre122 = false;
               if (dbVersion != null)
               {
                   isPre122 = Version.isPre122( dbVersion );
               }

               // Counts as a warning: exit 2 when warningIsExit2 is set, the keyword is neither
               // DBCA-like nor GH_DBUA, and no failure has been seen yet; any code from 1 to 127
               // for GH_DBCA and GH_Addnode; only code 6 for GH_DBUA. Anything else counts as a
               // failure, including 0 and codes of 128 and above. For example, GH_DBUA with status
               // 2 is a failure even when warningIsExit2 is true.
               if ((isWarningOnly && warningIsExit2 && !isDBCA && !isDBUA && status==2) ||
                   (isDBCA && (status>0 && status<128)) ||
                   (isDBUA && status==6))
               {
                   // A pre-12.2 dbVersion turns a DBCA-like exit 1 back into a failure. For
                   // example, GH_Addnode with status 1 and an older dbVersion clears
                   // isWarningOnly.
                   if (isDBCA && isPre122 && status ==1)
                   {
                     Trace.out("Pre122 error received on node " + str );
                     // for a pre-12.2 database home, exit code 1 is a failure
                     isWarningOnly = false;
                   }
                   else
                   {
                     Trace.out("Warning received on node " + str );
                   }
               } else {
                   Trace.out("Error received on node " + str );
                   isWarningOnly = false;
               }

               // A node's first failure stores its code and text. A later failure for the same
               // node replaces the entry with the new code and a message made of the old entry's
               // string form, a line separator and the new text.
               if (out_Map.get(str) == null) {
                   out_Map.put((String)str, new AdminResult(Integer.parseInt(retStatus),detArr[1]));
               } else {
                   if (detArr.length > 1) {
                       String appendMsg = out_Map.get(str) + LSEP + detArr[1];
                       out_Map.put((String)str, new AdminResult(Integer.parseInt(retStatus),appendMsg));
                   }
               }
            }
        }

        Trace.out("No of nodes without response = "+nodesNoResponse.size());

        // Any listed node that never appeared in the descriptions makes the whole result a
        // failure, even if it produced output. Only nodes with no output at all get an entry, with
        // code 1 and the NO_RESPONSE message.
        if (nodesNoResponse.size() > 0) {
            Map <String,List<String>>   outputCRSMap         = nr.getCompOutput();
            isWarningOnly = false;

            for (String node : nodesNoResponse) {
                boolean  isNoResRec = true;

                List<String> output = outputCRSMap.get(node);
                Trace.out(" output "+output);

                if(output != null && output.size() > 0)
                   isNoResRec = false;

                //If the node does not have any output either SUCCESS/FAILURE, it is no response received
                if (isNoResRec) {
                    Trace.out(" adding no response received for node : "+node);
                    out_Map.put(node,  new AdminResult(1, MessageBundle.getMessage(PrCrMsgID.NO_RESPONSE, false, (Object[])null) ));
                }
            }
        }

        return (isWarningOnly);
    }


    /**
     * @return outputMap with success result
     *
     * This is called by executeAction
     */
    private Map<String, AdminResult> buildOutputMap(CRSNativeResult nr) {
        // Success path: each node with non-empty output gets code 0 and its output lines. Nodes
        // with null or empty output are left out of the map.
        Map <String,List<String>>   outputCRSMap         = nr.getCompOutput();
        Map <String,AdminResult>    outputMap            = new LinkedHashMap<String,AdminResult>();

        for (String node : outputCRSMap.keySet()) {
            List<String> output = outputCRSMap.get(node);
            if(output != null && output.size() > 0) {
                // Output containing HLP_MASK stays in the result but is kept out of the trace.
                if (!output.toString().contains("HLP_MASK")) {
                    Trace.out("NODENAME-->" + node + " Output is..." + output.toString());
                }
                outputMap.put(node, new AdminResult(0,output));
            }
        }

        return outputMap;
    }

    /**
     * Defaults warningIsExit2 and isOutputOff to false, so exit 2 is a failure for every keyword
     * that is not DBCA-like, and output is collected.
     */
    @Override
    public Map<String, AdminResult> executeAction(String userName, List<String> nodeList,  final int magicno,
                                                  final String keyword,  final int nargs, final String[] args,
                                                  final ProgressListener plsnr)
        throws AdminHelperException, AdminHelperWarningException {
        return executeAction( userName,  nodeList,   magicno,keyword,nargs,args,plsnr, false, false);
    }
      
    /**
     * Starts the helper resource on the named nodes, runs the keyword through
     * CRSNative.executeAdminAction and returns each node's output. When CRS reports a partial
     * status, buildFailureMap classifies the per-node results, which are then thrown as a warning
     * or error exception carrying the map. Other CRS errors are rethrown without a map.
     */
    @Override
    public Map<String,AdminResult> executeAction(String userName, List<String> nodeList,  final int magicno,
                                                  final String keyword,  final int nargs, final String[] args,
                                                  final ProgressListener plsnr, boolean warningIsExit2, boolean isOutputOff)
        throws AdminHelperException, AdminHelperWarningException {

        // The second argument is true only for a single-node request.
        CRSNativeResult nr = new CRSNativeResult(plsnr, nodeList.size() == 1);
	
        if(isOutputOff) nr.setOutputOff();


        try {
            ServerFactory sf = ServerFactory.getInstance();
            List<Node> nl = new ArrayList<Node>();

            for (String nodename : nodeList) {
                nl.add(sf.getNode(nodename));
            }
            if (nl.size() > 0) {
                // AlreadyRunningException from this start is ignored below, so a helper that is
                // already running does not block the action.
                start(nl);
            } else {
                Trace.out("Helper Resource is Running on all the nodes :" + Arrays.toString(nodeList.toArray()));
            }
        } catch (AlreadyRunningException ex) {
            // nothing to do
        } catch (CompositeOperationException ex) {
            throw new AdminHelperException(ex);
        } catch (ServerException ex) {
            throw new AdminHelperException(ex);
        } catch (NodeException ex) {
            throw new AdminHelperException(ex);
        } catch (SoftwareModuleException ex) {
            throw new AdminHelperException(ex);
        }

        String nodelist = Utils.getString(nodeList, ",");
        boolean isDBCA = keyword.equals("GH_DBCA");              

        try {
            // The name is fetched once and kept in the static field for every later call on any
            // instance.
            if ( m_clusterName == null) {
                 m_clusterName = new ClusterUtil().getClusterName();
            }
            String resourceName = getAdminHelperResourceName();

            // Only GH_DBCA assigns dbVersion here. GH_Addnode, although DBCA-like in
            // buildFailureMap, sees whatever value an earlier call on this instance left.
            if(isDBCA) {

               // For GH_DBCA, args[0] must exist and is taken as the database home. A failed
               // version lookup is traced and clears dbVersion.
               String dbhome = args[0];
               Trace.out("dbhome is: "+ dbhome);

               if( dbhome != null) {
                  ClusterwareInfo cwInfo = new ClusterwareInfo();
                  try {
                     dbVersion = cwInfo.getSQLPLUSVersion(dbhome);
                     Trace.out("DBVersion: "+ dbVersion.toString());
                  } catch (InstallException ie) {
                     dbVersion = null;
                     Trace.out("ERROR while trying to fetch DB version.");
                  }
               }
            }

            Trace.out("Executing Admin Action ");

            // On success, nr holds each node's output, which buildOutputMap reads below.
            CRSNative.executeAdminAction(nr,
                                         userName,
                                         m_clusterName,
                                         nodelist,
                                         resourceName,
                                         magicno,
                                         keyword,
                                         nargs,
                                         args);
            Trace.out(" Success Executing Admin Action");
        }
        catch(CRSException e) {
            // isPartialStatus separates results that carry per-node statuses from a call that
            // failed as a whole.
            if (nr.isPartialStatus()) {
               
                Trace.out("Partial result was set..");  
                Map <String,AdminResult>    out_Map = new LinkedHashMap<String,AdminResult>();

                boolean isWarningOnly = buildFailureMap(nr,nodeList,warningIsExit2,keyword,out_Map);
                // For GH_DBCA the per-node details are dropped, so the exception carries an empty
                // map while the choice between warning and failure still follows the
                // classification.
                if (isDBCA)
                {
                   out_Map.clear();
                }
                if (!isWarningOnly)
                {
                   Trace.out("Failure case.....");
                   throw new AdminHelperException(PrCrMsgID.EXEC_ROOTCMD_FAILED,out_Map);
                }
                else 
                {
                    Trace.out("WARNING case.....");
                    throw new AdminHelperWarningException(PrCrMsgID.EXEC_ROOTCMD_FAILED,out_Map);
                }
            }
            else {
                Trace.out("Error Executing Admin Action" + e.getMessage());
                // With no per-node status available, only the cause and an empty argument array go
                // into the exception.
                throw new AdminHelperException(PrCrMsgID.EXEC_ROOTCMD_FAILED, e, new Object[0]);
            }
        } catch (ClusterUtilException ex) {
             throw new AdminHelperException(ex);
        }

        return buildOutputMap(nr);

    }

    /**
     * Action-request form: sends the GRIDHOME action to the helper resource on the given nodes.
     * The resource name, keyword, user, argument count and each argument travel as action
     * attributes. Messages are collected per node through an AdminHelperActionListener into a
     * CompositeAdminHelperActionStatus, and the result is built from them. Node lookup failures
     * become AdminHelperException.
     */
    @Override
    public Map<String, AdminResult> executeAction(String userName, List<String> nodeList,
                                                  final String keyword ,
                                                  final int nargs,
                                                  final String[] args,
                                                  final ProgressListener plsnr, boolean warningIsExit2)
        throws AdminHelperException, AdminHelperWarningException {

         // build the node list out of strings
         CompositeAdminHelperActionStatus compStat = null;

         try {

             Trace.out("Build node list");
             ServerFactory sf = ServerFactory.getInstance();
             // Every name is resolved first, so a lookup failure aborts before any action is sent.
             Node[] nl = new Node[nodeList.size()];
             int nodeListSize = 0;
             for (String nodename : nodeList) {
                 nl[nodeListSize++] = sf.getNode(nodename);
             }

             compStat = new CompositeAdminHelperActionStatus();
             AdminHelperActionListener acLsnr = new AdminHelperActionListener(compStat, plsnr);

             Trace.out("Create action attribute from the args passed");
             int additionalArgs = 4;
             // Four fixed attributes come first, then one per argument. For example, nargs 2 and
             // args {"a","b"} give six attributes, with ARG1=a at index 4 and ARG2=b at index 5.
             // args must hold no more than nargs entries or the array overflows; fewer entries
             // leave trailing slots null.
             ActionAttribute[] attrs = new ActionAttribute[nargs + 4];
             attrs[0] = new ActionAttribute(ResourceType.ADMINHELPER.NAME.name(), getAdminHelperResourceName());
             Trace.out("Helper resource passed: " + getAdminHelperResourceName());
             attrs[1] = new ActionAttribute(ResourceType.ADMINHELPER.KEYWORD.name(), keyword);
             Trace.out("Keyword is " + keyword);
             // A null user is sent as an empty string.
             attrs[2] = new ActionAttribute(ResourceType.ADMINHELPER.UNAME.name(), (userName == null) ? "" : userName);
             Trace.out("User is : " + userName);
             attrs[3] = new ActionAttribute(ResourceType.ADMINHELPER.NARGS.name(), String.valueOf(nargs));

             for (String arg : args) {
                 Trace.out("Arg: " + arg);
                 // additionalArgs starts at 4, so subtracting 3 numbers the arguments from ARG1.
                 attrs[additionalArgs] = new ActionAttribute("ARG" + String.valueOf(additionalArgs-3),arg);
                 additionalArgs++;
             }
                Trace.out("Action attribute builts from the args");
                // The request goes to the resource found by the constructor or made by create. The
                // listener fills compStat as nodes reply, and buildOutputMap may still throw if a
                // node's last status is not SUCCESS.
                CRSResourceImpl crsRes = m_crsResource;
                //invoke request action on CRSResourceImpl to execute on the given nodes
                crsRes.requestAction(RESOURCETYPE_ACTIONS, attrs, nl, acLsnr);
                //return the results
                Trace.out("The action has been successfully executed");
                return buildOutputMap(compStat,nodeList,keyword,warningIsExit2);					

             } catch (CompositeActionException e) {
                 Trace.out("Got CompositeActionException: " + e.getMessage());
                 // On failure, each node's status is rebuilt from only its last info message, so
                 // each node in the result must have at least one. buildFailureMap then decides
                 // between warning and failure.
                 CompositeActionResult car = e.getCompositeActionResult();
                 Map<Node, ActionResult> resultMap = car.getAllActionResults();
                 CompositeAdminHelperActionStatus compstat = new CompositeAdminHelperActionStatus();
                 for (Node node: resultMap.keySet()) {
                     ActionResult ar = resultMap.get(node);
                     List<ActionMessage> am = ar.getInfoMessages();

                     //Adding only the last output message to the output map . We are ignoring the other info messages.
                     AdminHelperActionStatus actstat = new AdminHelperActionStatus();
                     actstat.setMessage(am.get(am.size()-1).getMessage());
                     compstat.addAdminHelperActionStatus(node, actstat);
                 }

                 // Unlike the success path, this map holds only failure and no-response entries.
                 Map <String,AdminResult>    out_Map = new LinkedHashMap<String, AdminResult>();
                boolean isWarningOnly = buildFailureMap(compstat ,nodeList,warningIsExit2,keyword,out_Map);
                
                 if (!isWarningOnly)
                 {
                    Trace.out("Failure case.....");
                    throw new AdminHelperException(PrCrMsgID.EXEC_ROOTCMD_FAILED,out_Map);
                 }
                 else
                 {
                     Trace.out("WARNING case.....");
                     throw new AdminHelperWarningException(PrCrMsgID.EXEC_ROOTCMD_FAILED,out_Map);
                 }

             }catch(NodeException | ServerException e) {
            Trace.out("Got exception: " + e.getMessage());
            throw new AdminHelperException(e);
        }

    }

    /**
     * The last message of each node is its status, and its earlier INFO messages form its output.
     * A node whose status is SUCCESS gets code 0 and a one-element list. If any node is not
     * SUCCESS, buildFailureMap adds failure entries to the same map. The call then throws unless
     * every failure was a warning, in which case successes and warnings are returned together.
     */
    private Map<String, AdminResult> buildOutputMap(CompositeAdminHelperActionStatus compStat, List<String> nodeList,
                                                    String keyword, boolean warningIsExit2) throws AdminHelperException{

        try {
            Map<Node,AdminHelperActionStatus> outputCRSMap = compStat.getAllAdminHelperActionStatus();
            Map<String,AdminResult>    outputMap          = new LinkedHashMap<String, AdminResult>();
            boolean isDBCA = "GH_DBCA".equals(keyword) || "GH_Addnode".equals(keyword);
            boolean isDBUA = "GH_DBUA".equals(keyword);
            boolean isError = false;

            for (Node node : outputCRSMap.keySet()) {
                AdminHelperActionStatus output = outputCRSMap.get(node);
                List<String> outputMsg =  output.getMessage();

                int size = outputMsg.size();

                // Each node must have at least one message, since the last one is read as its
                // status.
                String [] outputArr = outputMsg.get(size-1).split("::");

                /*Parse output msg. Get all the info messages and create the final output message.
                  Even if there is one failure message, the entire result as failure
                  The failure message will be in the last field in the list
                */
                Trace.out("output msg size : "+outputMsg.size());
                Trace.out("output : " +  outputMsg.get(size-1));

                String finalOutput = "";
                // An INFO message at index 0 with at least three fields adds
                // SUCCESS::field1::field2; any later INFO message adds only its third field, with
                // no separator. For example, INFO::a::x, then INFO::a::y, then a SUCCESS status
                // give SUCCESS::a::xy. Messages with fewer than three fields add nothing.
                for (int i =0; i< size -1 ; i++) {
                    String [] msg = outputMsg.get(i).split("::");
                    if (msg[0].contains(INFO_SIGNATURE)) {

                        if ((i == 0) && (msg.length >2))
                           finalOutput = finalOutput + SUCCESS_SIGNATURE + "::" +  msg[1] + "::" + msg[2];
                        else if (msg.length >2)
                             finalOutput = finalOutput + msg[2];
                    }

                }
                Trace.out("Final output is : "+ finalOutput);

                // The status field is trimmed here before it is compared.
                if (!outputArr[0].trim().equals(SUCCESS_SIGNATURE)) {
                   isError = true;
                } else
                {
                    Trace.out("Output is success");
                    outputMap.put(node.getName(), new AdminResult(0,Arrays.asList(finalOutput)));
                }
            }

            if (isError) {
                Trace.out("Atleast one of the node results doesnt have SUCCESS");
                // buildFailureMap returns true when every failure is a warning, which clears
                // isError and lets the map be returned.
                isError = !buildFailureMap(compStat,nodeList,warningIsExit2,keyword,outputMap);
            }

            if (isError) {
                Trace.out("Error has been found in result");
                throw new AdminHelperException(PrCrMsgID.EXEC_ROOTCMD_FAILED,outputMap);
            }

            Trace.out("Output map has been built");
            return (outputMap);
        } catch (NodeException nex) {
            Trace.out("Got exception while building output Map: " + nex.getMessage());
            throw new AdminHelperException(nex);
        }
    }

    //Only the last message of each node, in INFO or FAILURE format, is evaluated
    private boolean buildFailureMap(CompositeAdminHelperActionStatus compstat, List<String> nodeList,
                                    boolean warningIsExit2, String keyword,Map<String, AdminResult> out_Map) throws AdminHelperException {


        // Uses the same warning rules as the CRSNative variant, but each message has three "::"
        // fields and the text is the third.
        boolean isWarningOnly = true;
        Map<Node,AdminHelperActionStatus> outputCRSMap = compstat.getAllAdminHelperActionStatus();
        List <String> nodesNoResponse = new ArrayList<String>();
        boolean isDBCA = "GH_DBCA".equals(keyword) || "GH_Addnode".equals(keyword);
        boolean isDBUA = "GH_DBUA".equals(keyword);

        // Names are removed as their nodes appear in the status map, leaving only those that never
        // reported.
        nodesNoResponse.addAll(nodeList);
        Trace.out("No of nodes initially = "+nodesNoResponse.size());

        try {
            for (Node node : outputCRSMap.keySet()) {

                nodesNoResponse.remove( node.getName());

                AdminHelperActionStatus output = outputCRSMap.get(node);
                List<String> detMsg =  output.getMessage();

                int size = detMsg.size();
                Trace.out("sixe of msg: "+detMsg.size());

                Trace.out("NODENAME-->" + node.getName() + " MSG STRING is..." + detMsg.get(size-1));
                //get the last msg of the message
                String[] detArr = detMsg.get(size-1).split("::");
                //If the message is failure, we need to get the exit code and the failure message.
                if (!detArr[0].equals(SUCCESS_SIGNATURE)) {
                    // Everything after the first six characters of the trimmed first field is the
                    // exit code; for example, six tag characters followed by 2 give status 2.
                    String retStatus = detArr[0].trim().substring(6);
                    int status = Integer.parseInt(retStatus);
                    Trace.out("exit code : %d", status);
                    boolean isPre122 = false;

                    if (dbVersion != null) {
                        isPre122 = Version.isPre122(dbVersion);
                    }

                    if ((isWarningOnly && warningIsExit2 && !isDBCA && !isDBUA && status == 2) ||
                        (isDBCA && (status > 0 && status < 128)) ||
                        (isDBUA && status == 6))
                    {
                        if (isDBCA && isPre122 && status == 1) {
                            Trace.out("Pre122 error received on node " + node.getName());
                            // for a pre-12.2 database home, exit code 1 is a failure
                            isWarningOnly = false;
                        } else {
                            Trace.out("Warning received on node " + node.getName());
                        }
                    } else {
                        Trace.out("Error received on node " + node.getName());
                        isWarningOnly = false;
                    }

                    if (out_Map.get(node.getName()) == null) {
                        // The text is the third field, so a failure line must have at least three
                        // fields.
                        out_Map.put(node.getName(), new AdminResult(Integer.parseInt(retStatus),detArr[2]));
                    } else {
                        if (detArr.length > 2 ) {
                            String appendMsg = out_Map.get(node.getName()) + LSEP + detArr[2];
                            out_Map.put(node.getName(),new AdminResult(Integer.parseInt(retStatus),appendMsg));
                        }
                    }
                }
            }

            Trace.out("No of nodes without response = "+nodesNoResponse.size());

            // Any missing node makes the result a failure. The node is looked up again by name in
            // the status map, and only when that lookup finds no messages does it get code 1 and
            // NO_RESPONSE.
            if (nodesNoResponse.size() > 0) {

                isWarningOnly = false;
                for (String node : nodesNoResponse) {
                    boolean  isNoResRec = true;

                    AdminHelperActionStatus output = outputCRSMap.get(ServerFactory.getInstance().getNode(node));
                    List<String>result = (output == null) ? null : output.getMessage();

                    Trace.out("result : "+result);

                    if(result!= null && result.size() > 0)
                       isNoResRec = false;

                    //If the node does not have any output either SUCCESS/FAILURE, it is no response received
                    if (isNoResRec) {
                        Trace.out(" adding no response received for node : "+node);
                        out_Map.put(node,  new AdminResult(1, MessageBundle.getMessage(PrCrMsgID.NO_RESPONSE, false, (Object[])null)));
                    }
                }
            }

            return(isWarningOnly);

        } catch(NodeException | ServerException ne) {
            Trace.out("Occured exception when building failure map");
            throw new AdminHelperException(ne);
        }
    }
}

/*
 * Looks up, registers and operates the clusterware resource for the CVU admin component, wrapping
 * base-class and CRS failures in CVUException. The constructor calls getCRSResource, which fills
 * m_nameAttr, m_name, m_displayName and m_crsResource from the existing resource; a missing
 * resource is tolerated so that createCVUAdmin can register one afterwards. createCVUAdmin builds
 * the resource profile from the CVUADMIN type's attributes and stores the new resource. start,
 * stop, remove and crsResource delegate to the base class. A static flag is set by the first
 * constructor and cleared by finalize.
 */
package oracle.cluster.impl.cvu;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.cvu.CVUAdmin;
import oracle.cluster.cvu.CVUConstants;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class CVUAdminImpl extends SoftwareModuleImpl implements CVUAdmin, CVUConstants {
   /**
    * NAME attribute built in getCRSResource; its value is also put into error messages.
    */
   private ResourceAttribute m_nameAttr;
   /**
    * Overwritten by every getInstance call, so it only holds the most recently built instance.
    */
   private static CVUAdminImpl s_instance = null;
   /**
    * Set by the first constructor that runs and cleared in finalize.
    */
   private static boolean s_cvuAdminInitialized = false;


   private CVUAdminImpl() throws CVUException {

        Trace.out( "Getting CRS resource." );
        try {
            // A NotExistsException is only traced, so an instance can exist before the resource is
            // registered; any other CRS failure aborts construction.
            getCRSResource();
        } catch(NotExistsException e) {
            Trace.out("NotExistsException : " + e.getMessage());
        } catch(CRSException e) {
            Trace.out(
                    "Caught CRS exception \"%s\": %s"
                    , new Object[]{m_nameAttr.getValue(), e.getMessage()}
            );
            throw new CVUException( e );
        }

        Trace.out( "Initializing CVUAdminImpl" );
        Trace.out( "CVU admin impl initialized: "
                   + s_cvuAdminInitialized
                  );

        // Only the first instance after a reset calls initializeCVUAdmin; later ones just trace.
        if (!s_cvuAdminInitialized) {
            initializeCVUAdmin();

            Trace.out( "CVU admin implementation is initialized." );
        } else {
            Trace.out( "CVU admin impl already initialized." );
        }

    }

    private static void initializeCVUAdmin() {
        s_cvuAdminInitialized = true;
    }

    /**
     * Needs root on a Unix system. It fills NAME, DESCRIPTION and ACTIONS in the type's profile
     * attributes, appends VERSION, creates the resource with a root creator ACL and keeps it in
     * m_crsResource.
     */
    protected void createCVUAdmin(Version version) throws AlreadyExistsException, CVUException {
        try {
            // Root is checked before the platform, and either failure reaches the caller as a
            // CVUException.
            NodeAppsFactoryImpl.getInstance().assertRoot();

            //if system is not unix system, throw CVUException
            if (
                !((new SystemFactory()).CreateSystem().isUnixSystem())
               ){
               throw new CVUException(PrCnMsgID.CVU_ADMIN_NT_ERROR);
            }

        } catch(SoftwareModuleException e) {
            throw new CVUException( e );
        }

        try {
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            ResourceAttribute cvuTypeAttr =
                crsFactory.create(
                    ResourceType.CVUADMIN.NAME.name()
                    , ResourceType.CVUADMIN.NAME.toString()
                );

            List<ResourceAttribute> attrList =
                crsFactory.getResourceTypeEntity(
                    cvuTypeAttr
                ).getAttributes();

            // Populate a typical profile attribute list.
            attrList = ResourceType.getProfile(attrList);


            // Populate some of the resource attributes.
            for (ResourceAttribute attr : attrList) {

                // Names are matched case-insensitively; attributes not matched here keep their
                // template values.
                if(attr.getName().equalsIgnoreCase(
                        ResourceType.CVUADMIN.NAME.name()
                    )) {

                    attr.setValue(getResourceName());

                } else if(attr.getName().equalsIgnoreCase(
                        ResourceType.CVUADMIN.DESCRIPTION.name()
                    )) {

                    attr.setValue(ResourceLiterals.CVUADMIN_RES_DESC.toString());

                } else if (attr.getName().equalsIgnoreCase(
                        ResourceType.CVUADMIN.ACTIONS.name()
                    )) {
                    String actionsVal = attr.getValue();
                    Trace.out("Creating ACTIONS attribute for CVUADMIN using template: " + actionsVal);

                    // m_name comes from getCRSResource, which the constructor runs before this
                    // method can be called.
                    String actionAttrValue = crsFactory.createActionsAttr(m_name, null, actionsVal);

                    //find the agent path info in the action template string
                    String agentPathInfo = null;
                    // Items are not trimmed before the prefix test, so an item with leading spaces
                    // is not matched; if several items match, the last one wins.
                    String[] actionItems = actionsVal.split(",");
                    for (String actionItem: actionItems) {
                        if (actionItem.startsWith("agent:")) {
                            agentPathInfo = actionItem.trim();
                        }
                    }

                    StringBuilder sb = new StringBuilder("");
                    if (agentPathInfo != null) {
                        //append agent path to each action
                        String[] actions = actionAttrValue.split(" ");
                        for (String action: actions) {
                            sb.append(action + "," + agentPathInfo + " ");
                        }

                    } else {
                        // no agent path info, so just copy the actions string
                        sb.append(actionAttrValue);
                    }
                    // The trim drops the trailing space left by the loop above.
                    attr.setValue(sb.toString().trim());

                }
            }

            // Append version attribute:
            attrList.add(crsFactory.create(
                ResourceType.ClusterResource.VERSION.name()
                , version.toString())
            );


            this.m_crsResource = (CRSResourceImpl) crsFactory.create(
                CRSEntity.Type.Resource
                , attrList
                , ResourceType.ACL_CREATOR.ROOT
            );

        } catch(CRSException e) {
            // Reported as an add failure naming both the resource and the user-assigned name.
            throw new CVUException(
                PrCrMsgID.RES_ADD_FAILED
                , e
                , new Object[]{m_nameAttr.getValue(), getUserAssignedName()}
            );
        }
    }

    /**
     * Builds a new instance on every call rather than reusing s_instance; synchronized only
     * serializes construction.
     */
    static synchronized CVUAdminImpl getInstance() throws CVUException {
        s_instance = new CVUAdminImpl();
        return s_instance;
    }

    /**
     * Returns at once if the resource is already loaded, so repeated calls do not query CRS again.
     */
    private void getCRSResource() throws NotExistsException, CRSException, CVUException {
        if(m_crsResource != null) {
            return;
        }
        CRSFactoryImpl crsFactoryImpl = CRSFactoryImpl.getInstance();

        String resourceName = getResourceName();
        Trace.out("Creating CVU admin resource type: " + resourceName);
        m_nameAttr = crsFactoryImpl.create(
                        ResourceType.CVUADMIN.NAME.name()
                        , resourceName);
        Trace.out("Created CVU admin resource type: " + resourceName);
         // this is the resource name
        m_name = m_nameAttr.getValue();


        // The display name doesn't include the "ora" prefix.
        String values[] = m_name.split(Pattern.quote(String.valueOf('.')));
        // Splits on a literal dot, so "ora.<literal>" yields the literal; if the literal itself
        // contains a dot, only its first segment is kept.
        m_displayName = values[1];

        Trace.out("Getting CRS resource : " + m_nameAttr.getValue());

        // Populate the crs resource:
        this.m_crsResource =
            (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
        Trace.out("Got CRS resource \"%s\"", new Object[]{m_nameAttr.getValue()});
    }

    /**
     * Only NotExistsException means "not configured"; other lookup failures still propagate as
     * CVUException.
     */
    @Override
    public boolean isConfigured() throws CVUException {
        try {
            return crsResource() != null;
        } catch (NotExistsException e) {
            Trace.out("CVU admin resource is not registered: " + e.getMessage());
            return false;
        }
    }

    /**
     * The name is the CVUADMIN literal with an "ora." prefix.
     */
    public static String getResourceName() {
        return "ora." + ResourceLiterals.CVUADMIN.toString();
    }

    @Override
    public CRSResource crsResource()
           throws NotExistsException, CVUException {
        try {
            // SoftwareModuleException from the base lookup becomes a lookup-failed CVUException
            // carrying the resource name.
            return super.crsResource();
        } catch (SoftwareModuleException e) {
            throw new CVUException(
                      PrCrMsgID.RES_LOOKUP_FAILED
                      , e
                      , new Object[]{m_nameAttr.getValue(), getUserAssignedName()}
                  );
        }
    }


    //////////////////////////////////////////////////////////////////////
    /////////////////////// operation interfaces /////////////////////////
    //////////////////////////////////////////////////////////////////////

    @Override
    public void start(List<Node> nodes) throws AlreadyRunningException, CVUException {
        try {
            // Composite and single-module failures are both rethrown as CVUException wrapping the
            // cause.
            super.start(nodes);
        } catch (CompositeOperationException coe) {
            throw new CVUException(coe);
        } catch (SoftwareModuleException sme) {
            throw new CVUException(sme);
        }

    }

    @Override
    public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CVUException {
        try {
            super.stop(nodes, force);
        } catch (CompositeOperationException coe) {
            throw new CVUException(coe);
        } catch (SoftwareModuleException sme) {
            throw new CVUException(sme);
        }

    }

    @Override
    public void remove(boolean force)
            throws AlreadyRunningException, CVUException {
        try {
            // AlreadyRunningException passes through unchanged; other module errors are wrapped.
            super.remove(force);
        } catch (SoftwareModuleException e) {
            throw new CVUException(e);
        }
    }

    @Override
    public List<String> getRunningNodes() throws CVUException {
        try {
            List<String> nodeList = new ArrayList<String>();
            try {
                // An unregistered resource gives an empty list instead of an error.
                getCRSResource();
            } catch (NotExistsException e) {
                Trace.out("CVU admin resource is not registered: " + e.getMessage());
                return nodeList;
            }
            // Only node names are returned, not the Node objects.
            for(Node node : m_crsResource.fetchRunningNodes()) {
                 nodeList.add(node.getName());
            }
            return nodeList;
        } catch(CRSException|NodeException e) {
            throw new CVUException( e );
        }
    }

    @Override
    protected void finalize() {
        // Traces only when the flag is set, but always clears it, so the next constructor calls
        // initializeCVUAdmin again.
        if(s_cvuAdminInitialized) {
           Trace.out(
                      "Terminating CVU admin impl"
                    );

        }
        s_cvuAdminInitialized = false;
    }
}

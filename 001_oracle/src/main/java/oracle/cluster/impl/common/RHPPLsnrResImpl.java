/*
 * Wraps the clusterware resource behind the progress listener and lets callers send it messages.
 * The constructors check that the resource name has the form "ora.<literal>". The attribute
 * constructor also looks up the backing resource, and create() registers a new one from its type's
 * profile. The getters and setters read and update the HOST, PORT and USE attributes on that
 * backing resource, so they need m_crsResource to have been set by the lookup or by create().
 * getClientSocket() turns the stored host and port into a TLS or plain socket, which the register
 * and unregister methods use to send one UTF frame each.
 */
package oracle.cluster.impl.common;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.common.ProgressListenerException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.remote.SecureClientImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.remote.SecureClient;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation of common class for the resource RhpProgressLsnr.
 */
public class RHPPLsnrResImpl extends SoftwareModuleImpl implements
        RHPPLsnrRes {

    /**
     * Attribute given to the first constructor; only that constructor assigns it, and it is the
     * key used to look up the backing resource.
     */
    private ResourceAttribute m_nameAttr;

    /**
     * Construct an instance of RHPPLsnrResImpl using the given resource attribute.
     *
     * @param nameAttr the resource attribute
     * @throws ProgressListenerException if the given attribute is invalid
     */
    public RHPPLsnrResImpl(ResourceAttribute nameAttr)
            throws ProgressListenerException {
        super();
        try {
            // The attribute's key must equal the type's NAME key, ignoring case; any other
            // attribute is rejected before its value is parsed.
            if (!nameAttr.getName().equalsIgnoreCase(
                    ResourceType.RHPPROGRESSLSNR.NAME.name())) {
                throw new ProgressListenerException(
                        PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(),
                        ResourceType.RHPPROGRESSLSNR.NAME.name());
            }

            // split() takes a regex, so the dot is quoted to split on a literal '.' rather than on
            // every character; for example "ora.X" gives ["ora", "X"].
            String[] values = nameAttr.getValue().split(
                    Pattern.quote(String.valueOf('.')));
            int numValues = values.length;

            // Exactly two parts are required, so "ora.X.Y" (three parts) fails, and so does "ora."
            // because split drops the trailing empty string and leaves one part. The first part is
            // compared with its dot put back against "ora.", and the last part must equal the
            // resource literal, ignoring case in both checks.
            if (numValues != 2
                    || !"ora."
                            .equalsIgnoreCase(values[0] + String.valueOf('.'))
                    || (!ResourceLiterals.RHPPROGRESSLSNR.toString()
                            .equalsIgnoreCase(values[numValues - 1]) && !ResourceLiterals.RHPPROGRESSLSNR
                            .toString().equalsIgnoreCase(values[numValues - 1]))) {
                throw new ProgressListenerException(
                        PrCrMsgID.RES_ATTR_VALUE_INVALID, nameAttr.getName(),
                        nameAttr.getValue());
            }

            m_nameAttr = nameAttr;
            m_name = m_nameAttr.getValue();
            // The display name is the part after the dot, e.g. "X" for "ora.X".
            m_displayName = values[numValues - 1];
            m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance()
                    .getClusterResource(m_nameAttr);
        } catch (NotExistsException e) {
            // Resource not registered yet; leave m_crsResource unset.
        } catch (CRSException e) {
            throw new ProgressListenerException(e);
        }
    }

    /**
     * Validates the same name/value pair as the attribute constructor, but never looks up the
     * backing resource, so it does not itself set m_crsResource for the attribute getters and
     * setters.
     */
    public RHPPLsnrResImpl(String name, String value)
            throws ProgressListenerException {
        super();
        try {
            if (!name.equalsIgnoreCase(ResourceType.RHPPROGRESSLSNR.NAME
                    .name())) {
                throw new ProgressListenerException(
                        PrCrMsgID.RES_ATTR_NAME_INVALID, name);
            }

            String[] values = value
                    .split(Pattern.quote(String.valueOf('.')));
            int numValues = values.length;

            if (numValues != 2
                    || !"ora."
                            .equalsIgnoreCase(values[0] + String.valueOf('.'))
                    || !ResourceLiterals.RHPPROGRESSLSNR.toString()
                            .equalsIgnoreCase(values[numValues - 1])) {
                throw new ProgressListenerException(
                        PrCrMsgID.RES_ATTR_VALUE_INVALID, name, value);
            }

            m_name = value;
            m_displayName = values[numValues - 1];
        } catch (SoftwareModuleException e) {
            Trace.out("%s: %s", e.getClass().getSimpleName(), e.getMessage());
            throw new ProgressListenerException(e);
        }
    }

    /**
     * Builds the new resource's attribute list from its type: fills in NAME and DESCRIPTION,
     * appends VERSION, and then creates the resource with the CRS user as ACL creator. The created
     * resource is kept in m_crsResource so later getters and setters work on the same instance.
     */
    public void create(Version version) throws AlreadyExistsException,
            ProgressListenerException {
        // Create the resource of type RHPPROGRESSLSNR -- ora.rhpplsnr
        try {
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // This attribute only identifies the resource type, so the type entity and its default
            // attributes can be fetched.
            ResourceAttribute ghsTypeAttr = crsFactory.create(
                    ResourceType.RHPPROGRESSLSNR.NAME.name(),
                    ResourceType.RHPPROGRESSLSNR.NAME.toString());

            // Get resource type instance and retrieve its attributes
            List<ResourceAttribute> attrList = crsFactory
                    .getResourceTypeEntity(ghsTypeAttr).getAttributes();
            attrList = ResourceType.getProfile(attrList);

            // Only NAME and DESCRIPTION are overwritten here; every other profile attribute keeps
            // the value the type supplied.
            for (ResourceAttribute attr : attrList) {
                if (attr.getName().equalsIgnoreCase(
                        ResourceType.RHPPROGRESSLSNR.NAME.name())) {
                    attr.setValue(RHPPLsnrRes.getRHPPLsnrResName());
                } else if (attr.getName().equalsIgnoreCase(
                        ResourceType.RHPPROGRESSLSNR.DESCRIPTION.name())) {
                    attr.setValue(ResourceLiterals.RHP_PROGRESS_LSNR_RES_DESC
                            .toString());
                }
            }

            // VERSION is appended after the loop, so it is added to the profile rather than
            // replacing an entry in it.
            attrList.add(crsFactory.create(
                    ResourceType.ClusterResource.VERSION.name(),
                    version.toString()));
            m_crsResource = (CRSResourceImpl) crsFactory.create(
                    CRSEntity.Type.Resource, attrList,
                    ResourceType.ACL_CREATOR.CRS_USER);
        } catch (CRSException e) {
            // The error message carries m_name and the user-assigned name, which may still hold
            // whatever was set before create() was called.
            throw new ProgressListenerException(PrCrMsgID.RES_ADD_FAILED, e,
                    new Object[] { m_name,
                            getUserAssignedName() });
        }

    }

    @Override
    public void start(Node node) throws AlreadyRunningException,
            ProgressListenerException {
        try {
            // Delegates to the generic start and only rewraps the failure as a
            // ProgressListenerException.
            super.start(node);
        } catch (SoftwareModuleException sme) {
            throw new ProgressListenerException(sme);
        }
    }

    @Override
    public void start() throws AlreadyRunningException,
            ProgressListenerException {
        try {
            super.start();
        } catch (SoftwareModuleException sme) {
            throw new ProgressListenerException(sme);
        }
    }

    @Override
    public int getPort() throws ProgressListenerException {
        try {
            // The PORT attribute is stored as text; it is trimmed and parsed, so " 8000 " gives
            // 8000, while a non-numeric value raises NumberFormatException and is reported as
            // GET_PORT_FAILED.
            ResourceAttribute attr = m_crsResource
                    .getAttribute(ResourceType.RHPPROGRESSLSNR.PORT.name());
            return Integer.parseInt(attr.getValue().trim());
        } catch (CRSException | NumberFormatException e) {
            Trace.out("%s, %s", e.getClass().getSimpleName(), e.getMessage());
            throw new ProgressListenerException(PrCnMsgID.GET_PORT_FAILED, e,
                    new Object[] { getUserAssignedName() });
        }
    }
    
    @Override
    public String getHost() throws ProgressListenerException {
        try {
            ResourceAttribute attr = m_crsResource
                    .getAttribute(ResourceType.RHPPROGRESSLSNR.HOST.name());
            // Returns the HOST attribute with surrounding whitespace removed; the listener itself
            // publishes this value when it starts.
            return attr.getValue().trim();
        } catch (CRSException | NumberFormatException e) {
            Trace.out("%s, %s", e.getClass().getSimpleName(), e.getMessage());
            throw new ProgressListenerException(PrCnMsgID.GET_HOST_FAILED, e,
                    new Object[] { getUserAssignedName() });
        }
    }
    @Override
    public void setHost(String host) throws ProgressListenerException {
        try{
            // String.valueOf turns a null host into the literal text "null" before the attribute
            // is updated.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.RHPPROGRESSLSNR.HOST.name(),
                    String.valueOf(host)));
        } catch (CRSException e) {
            throw new ProgressListenerException(PrCnMsgID.SET_RHPPLSNR_HOST_FAILED, e, host);
        }
            
    }

    @Override
    public void setPort(int port) throws ProgressListenerException {
        // Passes force=false, so a running resource is not stopped and restarted around the
        // update.
        setPort(port, false);
    }
    
    /**
     * Runs its steps in order: reject a privileged port, check that the port is free on every
     * cluster node, then update PORT. When force is true and the resource is running, it is
     * stopped before the update and started again after it.
     */
    @Override
    public void setPort(int port, boolean force) throws ProgressListenerException {
        String[] ipOrNodeList = null;

        // This check runs before any cluster call, so a privileged port fails fast with no node
        // query.
        if (Utils.isPriviledgedPort(port)) {
            Trace.out("Port " + port + " is in privileged port range.");
            throw new ProgressListenerException(
                    PrCnMsgID.INVALID_PORT_PRIVILEGED, Integer.toString(port));
        }

        // Check that the port is available on all the nodes in the cluster.
        try {
            // The node list is assigned before checkPorts runs so that the
            // CompositeOperationException handler below can name every node in its message.
            ipOrNodeList = Cluster.getNodes();
            int[] portList = new int[] { port };
            NodeAppsFactoryImpl.getInstance().checkPorts(ipOrNodeList,
                    portList);
        } catch (ClusterException ce) {
            Trace.out("Unable to retrieve the list of nodes.");
            throw new ProgressListenerException(
                    PrCnMsgID.UNABLE_TO_RETRIEVE_LIST_OF_NODES);
        } catch (SoftwareModuleException sfe) {
            Trace.out("This exception should never be encoutnered.");
            Trace.out("Checking the availability of port " + port + " failed.");
            throw new ProgressListenerException(
                    PrCnMsgID.CHECK_PORT_AVAILABILITY_FAILURE);
        } catch (CompositeOperationException coe) {
            String localNodeName = "";
            Trace.out("Port " + port
                    + " is not available on node " + localNodeName
                    + " (local node)." + "Details: " + coe.getMessage());
            // Joins the node names with ", ", so ["n1", "n2"] becomes "n1, n2".
            StringBuilder nodeListStrBuilder = new StringBuilder("");
            for (int i = 0; i < ipOrNodeList.length; i++) {
                if (0 == i) {
                    nodeListStrBuilder.append(ipOrNodeList[i]);
                } else {
                    nodeListStrBuilder.append(", ").append(ipOrNodeList[i]);
                }
            }
            Exception nestedException = null;
            try {
                // Per-port failures are keyed by the port's decimal text, e.g. "8000". If that key
                // is absent, the lookup failure is only traced and the thrown exception carries a
                // null cause.
                nestedException = coe.getException(String.valueOf(port));
            } catch (NoSuchIdentifierException nsie) {
                Trace.out("NoSuchIdentifierException thrown b/c there is no key \""
                                + String.valueOf(port)
                                + "\" in the map"
                                + " m_resultMap of the CompositeOperationException."
                                + " Details: " + nsie.getMessage());
            }
            throw new ProgressListenerException(
                    PrCnMsgID.PORT_NOT_AVAILABLE_ACROSS_NODES,
                    port, nodeListStrBuilder.toString(), nestedException );
        }
        try {
            Trace.out("Port" + Integer.toString(port) + " is available");
            // Computed once, so a restart happens only when this call stopped a resource that had
            // been running.
            boolean restartResource = force && isRunning();
            if(restartResource){
                try {
                    // A resource that has already stopped is tolerated, so the PORT update still
                    // goes ahead.
                    stop(force);
                } catch(AlreadyStoppedException ase){
                    Trace.out("Resource already stopped. Continue set port");
                }
            }
            // The PORT update runs after the stop, so a forced restart comes back up with the new
            // port.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.RHPPROGRESSLSNR.PORT.name(),
                    String.valueOf(port)));
            if(restartResource){
                try{
                    // If the resource is already running again, that is traced and the call still
                    // succeeds.
                    start();
                } catch(AlreadyRunningException are){
                    Trace.out("Resource already running.");
                }
            }

        } catch (CRSException | SoftwareModuleException e) {
            throw new ProgressListenerException(PrCnMsgID.SET_RHPPLSNR_PORT_FAILED, 
                    e, port);
        }
    }
    
    @Override
    public CRSResource crsResource() throws NotExistsException,
            ProgressListenerException {
        try {
            // Delegates the lookup; a failure is reported as RES_LOOKUP_FAILED with the resource
            // name and the user-assigned name.
            return super.crsResource();
        } catch (SoftwareModuleException e) {
            throw new ProgressListenerException(PrCrMsgID.RES_LOOKUP_FAILED, e,
                    new Object[] { m_name,
                            getUserAssignedName() });
        }
    }

    @Override
    public void remove(boolean force) throws AlreadyRunningException,
            ProgressListenerException {
        try {
            // Delegates removal with the same force flag and only rewraps the failure.
            super.remove(force);
        } catch (SoftwareModuleException e) {
            throw new ProgressListenerException(e);
        }
    }

    @Override
    public void registerProgressListener(String uid,String listenerInfo) throws ProgressListenerException{
        try{
            Trace.out("Register ProgressListener with UID : "  + uid
                    + " and listener info : " + listenerInfo);
                    
             // try-with-resources closes the socket after the single write, so each registration
             // uses its own connection.
             try (Socket clientSocket = getClientSocket()) {
                 DataOutputStream outToServer = new DataOutputStream(clientSocket.getOutputStream());
                 outToServer.writeUTF("REGISTER: " + uid + ": " + listenerInfo);
             }
            }
            catch(IOException| SoftwareModuleException e){
                throw new ProgressListenerException(e);    
            }
    
    }
    
    @Override
    public void unRegisterProgressListener(String uid) throws ProgressListenerException{
        try{
            Trace.out(" unRegister ProgressListener  with UID :" + uid);
            
             try (Socket clientSocket = getClientSocket()) {
                 DataOutputStream outToServer = new DataOutputStream(clientSocket.getOutputStream());
                 outToServer.writeUTF("UNREGISTER: " + uid );
             }
            }
            catch(IOException| SoftwareModuleException e){
                Trace.out("Exception in unRegisterProgressListener: %s",e.getMessage());
            }
    
    }

    @Override
    public boolean canUseRHPPLsnr() throws ProgressListenerException {
        try {
            ResourceAttribute attr = m_crsResource
                    .getAttribute(ResourceType.RHPPROGRESSLSNR.USE.name());
            // Boolean.valueOf is true only for the text "true" in any case; any other value,
            // including null, reads as false.
            return Boolean.valueOf(attr.getValue());
        } catch (CRSException | NumberFormatException e) {
            Trace.out(
                    "attempt to retrieve value of 'RHPPROGRESSLSNR.USE' failed with CRSException : %s"
                    , e);
            throw new ProgressListenerException(e);
        }
    }
    
    @Override
    public void setCanUseRHPPLsnr(boolean canUse) throws ProgressListenerException {
        try {
            // Stores the flag as the text "true" or "false", which canUseRHPPLsnr reads back.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.RHPPROGRESSLSNR.USE.name(),
                    Boolean.toString(canUse)));
        } catch (CRSException e) {
            Trace.out(
                    "attempt to set value of 'RHPPROGRESSLSNR.USE' failed with CRSException : %s"
                    , e);
            throw new ProgressListenerException(e);
        }
    }
    

    @Override
    public boolean isRHPPLsnrSupported(){
       
        try {
            
            String fppMode = GridHomeFactory.getPrefs().getProperty("MODE");
           
            if (GridHomeFactory.getInstance().isNOGIModeEnabled() ||
                    (fppMode != null && fppMode.trim().equalsIgnoreCase("API"))){
                return false;
            }
                
            return !Version.isPre122(new Version()) &&
                    this.canUseRHPPLsnr() &&
                    this.isRunning() &&
                    this.isEnabled();
            } 
        catch (SoftwareModuleException e) {
                return false;
            }
        }
        
    @Override
    public Socket getClientSocket() throws ProgressListenerException {
      Socket clientSocket = null;
      try{
        String hostName = this.getHost();
        int port = this.getPort();
        GridHomeFactory gridFact = GridHomeFactory.getInstance();
        // When TLS is enabled the socket comes from SecureClientImpl; otherwise a plain Socket
        // connects directly to the same host and port.
        if(gridFact.isTLSEnabled()){
            Trace.out("TLS is enabled , using secure client with host: " + hostName+
                   "port: "+ port);
            SecureClient secureClient = new SecureClientImpl(hostName,port);
            clientSocket = secureClient.getClientSocket();
        }else{
            Trace.out("Creating client with host: " + hostName+ "port: "+ port);

            clientSocket = new Socket(hostName, port);

        }
      }catch(SoftwareModuleException | IOException e){
          throw new ProgressListenerException(e);
      }
      return clientSocket;
        
        }
             
}

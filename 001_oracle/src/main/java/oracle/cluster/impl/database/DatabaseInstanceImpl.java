/*
 * Models one database instance on one node and routes its lifecycle calls through the owning
 * Database. With a node set, enable, disable, start and stop wrap that node in a one-element list
 * and call the node-list overloads on DatabaseImpl; without a node they act on the whole database.
 * Runtime data (state, state details, internal state, resource-instance ID, last server) is either
 * passed to a constructor or copied in by replace(). The home directory is read lazily from the
 * state details and kept in m_home until replace() clears it.
 */
package oracle.cluster.impl.database;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMInstance;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.Instance;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseInstanceImpl extends InstanceImpl implements DatabaseInstance {


   /**
    * getHome() takes everything after the last occurrence of this key in the state details; for
    * details "SPFILE=x,HOME=/u01/db" the home is "/u01/db".
    */
   public final static String STATE_DETAILS_HOME_KEY = "HOME=";
  
   private Database     m_database          = null;
   private boolean      m_isPQInstance      = false;
   private boolean      m_isConfigured      = false;
   private String       m_stateDetails      = null;
   private String       m_internalState     = null;
   /**
    * Space-separated ID whose third token getDegreeID() parses as an integer.
    */
   private String       m_riID              = null;
   private String       m_lastServer        = null;
   
   private boolean      m_isRFInstance      = false;
   private boolean m_isOldInstance = false;
   
   /**
    * Filled on first successful getHome() call and cleared by replace(), so a new state-details
    * string gets parsed again.
    */
   private String m_home = null;
   
   DatabaseInstanceImpl() 
   { 
     Trace.out("Empty instance constructor");
   }
  
   DatabaseInstanceImpl(Database db, String instanceName, Node node) throws InstanceException
   {
     // A new instance starts in the "OFFLINE" state unless a state string is given.
     this(db, instanceName, node, "OFFLINE");
   }
   
   DatabaseInstanceImpl(Database db, String instanceName, Node node, String stateStr) throws InstanceException
   {
       // No state details, no internal state, and the instance is marked as not configured.
       this(db, instanceName, node, stateStr, null, null, false);
   }
   
   DatabaseInstanceImpl(Database db, String instanceName, Node node, String stateStr, String stDetails,
                        String intState, boolean isConfigured) throws InstanceException
   {
      this(db, instanceName, node, stateStr, stDetails, intState, isConfigured, false);
   }
   
   DatabaseInstanceImpl(Database db, String instanceName, Node node, String stateStr, String stDetails,
           String intState, boolean isConfigured, boolean isOldInstance) throws InstanceException
   {
       super();
       // Set before the try so the error message below can still use a value if node.getName()
       // throws.
       String nodeName = "";

       try {
           nodeName = node.getName();
           // Throws DatabaseException for an unacceptable instance name, which the catch below
           // turns into an InstanceException.
           DatabaseImpl.validateName(instanceName, true);
       
           m_database    = db;
           // m_name holds the database's user-assigned name, while m_displayName holds the
           // instance name; equals() compares both.
           m_name        = m_database.getUserAssignedName();
           m_displayName = instanceName;
           m_isDBInstance = true;
           m_node  = node;
           Trace.out("constructor state: " + stateStr);
           Trace.out("constructor st detail: " + stDetails);
           Trace.out("constructor node: " + nodeName);
           Trace.out("constructor inst: " + instanceName);
           Trace.out("constructor internal state : " + intState);
           // A null state string leaves m_state as the superclass left it.
           if(stateStr != null) {
             m_state = InstanceState.getEnumMember(stateStr);
           }
           m_stateDetails = stDetails;
           m_internalState = intState;
           Trace.out("internal state : " + m_internalState);
           m_isConfigured = isConfigured;
           m_isOldInstance = isOldInstance;
       } 
       catch (DatabaseException | NodeException e) {

       Trace.out("Exception " + e.getClass().getSimpleName());
       // The message arguments are the instance name, the database name and the node name, in that
       // order.
       throw new InstanceException(PrCdMsgID.CREATE_DBINST_FAILED_NODE, e, new Object[]{instanceName, db.getUserAssignedName(), nodeName});
     }
   }

   
   /**
    * Builds an instance from resource-instance data only; no database, node or names are set here.
    */
   public DatabaseInstanceImpl(String riID, String lastServer, String state,
           String stateDetails, String internalState) {
      m_riID = riID;
      m_lastServer = lastServer;
      m_state = InstanceState.getEnumMember(state);
      m_stateDetails = stateDetails;
      m_internalState = internalState;
   }

   @Override
   public int getDegreeID() {
      // For an ID "a b 3 c", riElement[2] is "3" and the result is 3. An ID with fewer than three
      // tokens throws ArrayIndexOutOfBoundsException, and a non-numeric token throws
      // NumberFormatException.
      String[] riElement = m_riID.split(" ");
      String did = riElement[2];
      return Integer.parseInt(did);
   }
   
   
   
   @Override
   public String getRiID() {
      return m_riID;
   }

   @Override
   public String getLastServer() {
      return m_lastServer;
   }

   @Override
   public String getUserAssignedNameWithType()
   {
     return getUserAssignedName();
   }
   
   public String getInstState() {
     Trace.out(" state is " + super.getState());
     return super.getState();
   }

   public String getStateDetails() {
     return m_stateDetails;
   }

   public String getInternalState() {
     Trace.out(" internal state " + m_internalState);
     return m_internalState;
   }

   
   @Override
   public boolean isConfiguredInstance() {
     return m_isConfigured;
    }
  
   /**
    * Rejects null, empty or whitespace-only names; other names are stored as given, without
    * trimming.
    */
   void setInstanceName(String instName) throws DatabaseException 
   {
       if (instName == null || instName.trim().length() == 0) 
       {
         throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "instName");
       }
       
       this.m_displayName = instName;
   }
   
   @Override
   public String getInstanceName() {
     return this.m_displayName;
   }
   
   /**
    * Refreshes only the runtime fields from newInstData; the database, node and names stay as they
    * were. The state goes through its string form because getInstState() returns a String.
    */
   public void replace(DatabaseInstance newInstData) {
      m_riID           = newInstData.getRiID();
      m_lastServer     = newInstData.getLastServer();
      m_state          = InstanceState.getEnumMember(newInstData.getInstState());
      m_stateDetails   = newInstData.getStateDetails();
      m_internalState  = newInstData.getInternalState();
      m_home = null;
   }
   
   @Override
   public Database database() throws DatabaseException {
     return m_database;
   }
 
   @SuppressWarnings("static-access")
   @Override
   public boolean isOnlineState() {
     // Online means a known state whose string form CRSFactoryImpl reports as a running state.
     if ((m_state != null) && (CRSFactoryImpl.isRunningState(m_state.toString()))) { 
       return true;
     }
     
     return false;
   }
   
   @Override
   public String getHome() {
     Trace.out("m_stateDetails is " + m_stateDetails);
     Trace.out("m_state is " + m_state);
     // The home is parsed only while the instance is online and has state details. Once found it
     // is returned even if the instance later goes offline, until replace() clears it.
     if(m_home == null && isOnlineState() && m_stateDetails != null) {
       
       int homeIndx = m_stateDetails.lastIndexOf(STATE_DETAILS_HOME_KEY);

       // If the key is absent, m_home stays null and the next call tries again.
       if(homeIndx >= 0) {
         m_home = m_stateDetails.substring(homeIndx + STATE_DETAILS_HOME_KEY.length());
       }
     }
     Trace.out("Instance home is " + m_home);
     return m_home;
   }
   
   @Override
   public boolean isOnlineFromHome(String home) throws SoftwareModuleException
   {
     if(!isOnlineState()) {
       return false;
     }     
     
     String instHome = getHome();
     if(instHome != null && home != null) {
       try {
         // Comparing canonical paths makes different spellings of the same directory, such as ones
         // with "." segments or symbolic links, compare equal.
         File   homedir = new java.io.File(home);
         String homedirstr = homedir.getCanonicalPath();
         
         File   insthomedir = new java.io.File(instHome);
         String insthomedirstr = insthomedir.getCanonicalPath();
         return insthomedirstr.equals(homedirstr);
       } catch (IOException e) { 
         throw new SoftwareModuleException(e); 
       }
     } else return false;
   }
   
   @Override
   public boolean isRunning() throws SoftwareModuleException {
     // With no node the question goes to the whole database; otherwise only this instance's node
     // is checked.
     if (m_node == null) {
       return m_database.isRunning();
     }
     return m_database.isRunning(m_node);
   }
   
   @Override
   public boolean isRunning(Node node) throws SoftwareModuleException {
     // A node other than this instance's own returns false without asking the database.
     if (node.equals(this.m_node)) {
      return m_database.isRunning(node);
     } else { 
       return false;
     }
   }
   
   @Override
   public boolean isEnabled() throws SoftwareModuleException {
     if (m_node == null) {
       return m_database.isEnabled();
     }
     return m_database.isEnabled(m_node);
   }
   
   @Override
   public boolean isEnabled(Node node) throws SoftwareModuleException {
     // Unlike isRunning(Node), this asks the database about any node, not only the instance's own.
     return m_database.isEnabled(node);
   }
   
   @Override
   public void enable() throws AlreadyEnabledException, SoftwareModuleException {
     if (m_node == null) {
       m_database.enable();
     } else {
       try {
         // The node-list overload is reached by casting to DatabaseImpl, so m_database must be
         // that class. CompositeOperationException is rethrown as SoftwareModuleException.
         List<Node> nodelist = new ArrayList<Node>(1);
         nodelist.add(this.m_node);
         ((DatabaseImpl) m_database).enable(nodelist);
       }
       catch (CompositeOperationException e) { throw new SoftwareModuleException(e); }
     }
   }
   
   @Override
   public void disable() throws AlreadyDisabledException, SoftwareModuleException {
     if (m_node == null) {
       m_database.disable();
     } else {
       try { 
         // Same one-node narrowing and exception wrapping as enable().
         List<Node> nodelist = new ArrayList<Node>(1);
         nodelist.add(this.m_node);   
         ((DatabaseImpl) m_database).disable(nodelist);
       }
       catch (CompositeOperationException e) { throw new SoftwareModuleException(e); }
     }
   }
   
   @Override
   public void start() throws AlreadyRunningException, SoftwareModuleException {
     if (m_node == null) {
       m_database.start();
     } else {
       try { 
         // Same one-node narrowing and exception wrapping as enable().
         List<Node> nodelist = new ArrayList<Node>(1);
         nodelist.add(this.m_node);   
         ((DatabaseImpl) m_database).start(nodelist);
       }
       catch (CompositeOperationException e) { throw new SoftwareModuleException(e); } 
     }
   }
   
   @Override
   public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException {
     if (m_node == null) {
       m_database.stop(force);
     } else {
       try {
         // Same one-node narrowing and exception wrapping as enable(); force is passed through
         // unchanged.
         List<Node> nodelist = new ArrayList<Node>(1);
         nodelist.add(this.m_node);  
         ((DatabaseImpl) m_database).stop(nodelist, force);
       }
       catch (CompositeOperationException e) { throw new SoftwareModuleException(e); }
     } 
   }

  @Override
  public void stop(boolean force, boolean allowServices2Restart) throws AlreadyStoppedException, SoftwareModuleException
  {
    Trace.out("stop: force %b, allowServices2Restart: %b", force, allowServices2Restart);
          
    //Trivial case of no specific node assigned to the instance
    if(m_node == null)
    {
        // With no node, allowServices2Restart has no effect and the whole database is stopped.
        m_database.stop(force);
        return;
    }
    
    List<Node> nodeList = new ArrayList<>(1);
    nodeList.add(m_node);
    
    try
    {
        // When services may restart, this behaves exactly like stop(force).
        if(allowServices2Restart)
        {
            ((DatabaseImpl) m_database).stop(nodeList, force);
            return;
        }
        // Otherwise the database's CRS resource is looked up by the database type name and the
        // database name, and the cardinal implementation stops the node with the flag, which is
        // false here.
        CardinalDatabaseImpl clustDb = 
                new CardinalDatabaseImpl(CRSFactoryImpl.getInstance().create(ResourceType.Database.NAME.name(), m_database.getName()));
        clustDb.stop(nodeList, force, allowServices2Restart);
    }
    catch(CompositeOperationException | CRSException e) { throw new SoftwareModuleException(e); }    
  }    
  

   public List<Service> services() throws InstanceException
   {
     throw new RuntimeException("NOT IMPLEMENTED");
   }
   
  
   public ASMInstance asmInstance() throws NotExistsException, InstanceException
   {
     throw new RuntimeException("NOT IMPLEMENTED");
   }

   
   public void addDependency(ASMInstance instance) throws NotExistsException, InstanceException
   {
     throw new RuntimeException("NOT IMPLEMENTED");
   }
   
   
   public void removeDependency() throws NotExistsException, InstanceException
   {
     throw new RuntimeException("NOT IMPLEMENTED");
   }
   
  
   @Override
   public List<Service> isLastPreferredInstance() throws InstanceException
   {
     try
     {
       // The cast requires that the instance was built with a DatabaseImpl.
       DatabaseImpl db = (DatabaseImpl)database();
       
       //Don't consider preferred for older DBs
       if(!db.isDBCentric()) {
         // A database that is not DB-centric reports no services for which this is the last
         // preferred instance.
         return new ArrayList<Service>();
       }

       // Restricts the check to services belonging to this database.
       Filter dbServs = DBFilterFactory.getServices4DB(db.getName());
       
       return HAServiceImpl.checkIfInstanceIsTheOnlyPreferred(db, this, dbServs);
     }
     catch(DatabaseException e) { throw new InstanceException(e); }
     catch(ServiceException e) {  throw new InstanceException(e); }
   }

   @Override
   public boolean equals(Object obj)
   {
      
      if (obj == null) {
         return false;
      }
      
      if (this == obj) {
         return true;
      }
      
      if (obj.getClass() != this.getClass()) {
         return false;
      }

      DatabaseInstanceImpl other = (DatabaseInstanceImpl)obj;

      // Node must match exactly and both names must match ignoring case, so "ORCL1" and "orcl1" of
      // the same database on the same node are equal.
      return (this.m_node.equals(other.m_node) 
            && this.m_displayName.equalsIgnoreCase(other.m_displayName)
          && this.m_name.equalsIgnoreCase(other.m_name)); 


 }

   @Override
   public boolean isPQInstance() throws InstanceException 
   {
      return m_isPQInstance;
   }
   
        
   @Override
   public boolean isRFInstance() throws InstanceException 
   {
      return m_isRFInstance;
   }   

   @Override
   public boolean isOldInstance() {
      return m_isOldInstance;
   }

   @Override
   public boolean isConfigured() throws SoftwareModuleException
   {
      // The instance may have been created by an iterator
      // while the database was dropped before this call.
      try 
      {         
         // Returns false rather than failing when the database no longer has a CRS resource; CRS
         // and not-exists errors become SoftwareModuleException.
         Database db = database();
         CRSResource crsResource = db.crsResource();
         if (crsResource == null) 
         {
            return false;
         }
         return crsResource.isRegistered() ? true : false;
      } 
      catch(CRSException e) { throw new SoftwareModuleException(e); } 
      catch(NotExistsException e) { throw new SoftwareModuleException(e); }
   }

   @Override
   public int hashCode()
   {
      // Hashes only the node; equal instances always share a node, so this stays consistent with
      // equals().
      return m_node.hashCode();
   }
}

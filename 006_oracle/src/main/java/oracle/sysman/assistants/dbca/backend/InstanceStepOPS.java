/*
 * Carries out the instance stage of cluster database setup, with executeImpl choosing a branch
 * from the host's current mode. One branch creates a new database's instances, one per node, along
 * with the init file, cluster registration, password files, instance entries and network aliases.
 * Another adds an instance on a further node, another removes an instance, and mode 2 only writes
 * instance and password-file commands into generated scripts. cancel undoes work: for modes 1 and
 * 128 it dismantles the whole configuration, and for mode 4096 it runs the removal branch of
 * executeImpl. All paths read and update the Host's CommonAttributes, its CommonOPSAttributes
 * (parallel node and instance name arrays) and InitParamAttributes, with addEntry and
 * createInitFile as shared helpers.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.Oradim;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.ASMInstanceRAC;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.SQLScript;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * This class performs instance-related steps for cluster (OPS) databases:
 * creating the instances of a database, adding and deleting an instance,
 * and generating the instance creation scripts.
 * @ingroup Backend
*/
public class InstanceStepOPS extends InstanceStep {
  
  protected static final int PROGRESS_UNIT = 50;

  private static final String LOG_FILE_NAME = "createInstance.log";  

  private boolean m_bDone = false;


  /**
   * Only binds the step to its cluster instance-creation identifier; all the work happens in
   * executeImpl and cancel, which read everything from the Host passed as StepContext.
   */
  public InstanceStepOPS() {
    super(DBCAStepID.INSTANCE_CREATION_OPS);
  }



  /**
   * Performs the instance step for the current mode of the host.
   */
  @Override
  protected void executeImpl(StepContext context) throws StepExecutionException
  {
      // The context must be a Host, because the step reads its attributes, modes and message
      // handler; any other StepContext fails here with ClassCastException before anything is
      // changed.
      Host host = (Host)context;

      try {

          CommonAttributes comnAtr = host.getCommonAttributes();
          CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
          String dbUniqName = comnAtr.getDBUniqueName();
          String oracleHome = comnAtr.getOracleHome();
          
          InitParamAttributes initAttributes = host.getInitParamAttributes();
          OsUtils osUtils = OsUtilsBase.getOsUtils();

          // Manipulator for the local Oracle home; the add, delete and script branches use it for
          // per-SID password file paths, and the script branch also uses it for the entry command.
          InstanceEntryManipulator instanceEntryObj =
              InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
          
          // Cluster database handle that the add, delete and full-creation branches use to
          // register, stop and delete instances and to handle listeners and services.
          ClusterDatabaseUtils clustdbUtils = opsAttr.getClustdbUtils();

          // Progress
          progressByPercentage(10);

          // Instance creation
          switch(host.getCurrentMode())
          {
          // Adds the instance from getModifiedInstanceName on the node from getModifiedNodeName to
          // an existing cluster database. The steps run in this order: ASM check, cluster
          // registration, extended name arrays, instance entry, password file, then network
          // aliases.
          case 4096:
          {
              // These arrays are read before the new pair is added; the bExists search and the
              // NetworkUtilsOPS constructor later rely on them not yet holding the new node.
              String[] nodeNames = opsAttr.getNodeNames();
              String[] instNames = opsAttr.getInstanceNames();

              String newInstanceSid=opsAttr.getModifiedInstanceName();
              Trace.out("InstanceStepOPS: new instance sid="+newInstanceSid);
              String newNode=opsAttr.getModifiedNodeName();
              Trace.out("InstanceStepOPS: new instance node="+newNode);

              // With storage type 1 the ASM instance is validated before anything is registered,
              // so a failure stops the branch with nothing added. Any exception inside, including
              // a failed cast to ASMInstanceRAC, is rethrown as StepExecutionException carrying
              // its message.
              if (host.getStorageType() == 1) {
            	  try {
            		  ASMInstanceRAC osmInstance = (ASMInstanceRAC)ASMInstance.getInstance(host);
            		  int valCode = osmInstance.validateASM(false, false);
            		  // doTypicalValidation decides from the validation code whether to go on;
            		  // false raises the stop message naming the new node, which the catch below
            		  // converts.
            		  if (!host.doTypicalValidation(valCode))
            			  throw new Exception("The operation will be stopped. DBCA was not able to extend ASM to node: " + newNode);
            	  }
            	  catch(Exception e) {
            		  Trace.out(e);
            		  throw new StepExecutionException(e.getMessage());
            	  }
              }
              
              // Registration comes before the local attribute arrays are extended, so if it
              // throws, the stored node and instance lists are left unchanged.
              clustdbUtils.addInstance(newInstanceSid, newNode);

              // Progress
              progressByPercentage(10);

              // Picks the SID whose password file is the source: in silent mode the local instance
              // name from the cluster attributes, otherwise the SID held in the common attributes.
              String localSid = null;
              if (host.getCommandLineArguments().isSilent())
                  localSid = opsAttr.getLocalInstanceName();
              else
                  localSid = comnAtr.getSID();
              
              Trace.out("InstanceStepOPS:localSid="+localSid);
              
              // Copies of the name arrays one slot longer that keep index pairing. With nodes {n1,
              // n2}, instances {i1, i2} and the new pair n3/i3, the result is {n1, n2, n3} and
              // {i1, i2, i3}, so the new instance sits at the same index as its node.
              String[] updatedNodeNames=new String[nodeNames.length+1];
              String[] updatedInstanceNames=new String[instNames.length+1];
              int i;
              for(i=0;i<nodeNames.length;i++)
              {
                  Trace.out("InstanceStepOPS: nodeNames["+i+"]="+nodeNames[i]);
                  updatedNodeNames[i]=nodeNames[i];
              }
              
              updatedNodeNames[nodeNames.length]=newNode;
              Trace.out("InstanceStepOPS: nodeName["+nodeNames.length+"]="+updatedNodeNames[nodeNames.length]);

              for(i=0;i<instNames.length;i++)
              {
                  Trace.out("InstanceStepOPS: instName["+i+"]="+instNames[i]);
                  updatedInstanceNames[i]=instNames[i];
              }
              
              updatedInstanceNames[instNames.length]=newInstanceSid;
              Trace.out("InstanceStepOPS: instName["+instNames.length+"]="+updatedInstanceNames[instNames.length]);
              // The extended arrays replace the stored ones here, so later steps and cancel see
              // the new instance; the local nodeNames and instNames still hold the old lists.
              opsAttr.setNodeNames(updatedNodeNames);
              opsAttr.setInstanceNames(updatedInstanceNames);

              // Tells whether the Oracle home is shared across nodes; it selects the OPS
              // manipulator below and later the link-or-copy choice for the password file.
              boolean bShared = host.validateShared();
              Trace.out("InstanceStepOPS: bShared = "+bShared);
              
              // Searches only the old node list, ignoring case; bExists is true when the new node
              // already hosted an instance of this database, for example when a second instance is
              // added on n2.
              boolean bExists=false;
              for(i=0;i<nodeNames.length;i++)
              {
                  if(nodeNames[i].equalsIgnoreCase(newNode) ) {
                      bExists=true;
                      break;
                  }
              }
              Trace.out("InstanceStepOPS: bExists="+bExists);

              // Cluster-aware manipulator chosen for a shared or per-node home; it does the
              // node-qualified entry and registry work.
              InstanceEntryManipulatorOPS instanceEntryObjOPS =
                  InstanceEntryManagerOPS.getInstanceEntryManipulator(oracleHome, bShared);
              
              // startup service for this instance
              if (!bExists || OsUtilsBase.isWindows()) {
                  // The instance entry is created when the node is new to the database, and on
                  // Windows always; on other systems a node that already had an instance is left
                  // as it is. Failures are handled inside addEntry.
                  addEntry(host, instanceEntryObjOPS, newInstanceSid, newNode);
              }
              // The SID is registered on the node whatever bExists was.
              instanceEntryObjOPS.addSidToRegistry(newNode, newInstanceSid);

              // Get canonical path for Password file
              File pwdFile = new File(instanceEntryObj.getPasswordFile(localSid));
              // The path is resolved to its canonical form so that the link or copy below targets
              // the real file rather than another link; if resolution throws IOException, the
              // absolute path is used instead.
              String canonicalPath;
              try {
                  canonicalPath = pwdFile.getCanonicalPath();
              }
              catch(IOException e) {
                  canonicalPath = pwdFile.getAbsolutePath();
              }
              
              Trace.out("canonicalPath="+canonicalPath);

              // If Shared Oracle Home use same Password file
              if(bShared)
              {
                  // With a shared home both SIDs' password file names are in the same tree, so on
                  // Unix the new name becomes a symbolic link to the existing file and on Windows
                  // a copy of it.
                  if(OsUtilsBase.isUnix())
                  {
                      // Unix, Cluster, Shared
                      osUtils.createSymLink(instanceEntryObj.getPasswordFile(newInstanceSid), canonicalPath);
                  }
                  else
                  {
                      // Windows, Cluster, Shared
                      osUtils.copyFile(canonicalPath, instanceEntryObj.getPasswordFile(newInstanceSid));
                  }
              }
              // Else copy it to the new node
              else
              {
                  // Without a shared home the file has to reach the other node. On Unix with raw
                  // devices, when the canonical path is raw, a link to the raw password file is
                  // made on that node; in every other case the file is copied there.
                  OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

                  // Unix, Cluster, Non-Shared, RAW devices
                  if(OsUtilsBase.isUnix() && host.useRawDevices() &&
                     host.getClusterUtils().isRaw(canonicalPath))
                  {
                      // create a sym-link to the raw password file
                      osUtilsOPS.createSymLink(newNode,
                              canonicalPath, instanceEntryObj.getPasswordFile(newInstanceSid));
                  } else {
                    // Unix, Windows, Cluster, Non-Shared
                    osUtilsOPS.copyFileToNode(newNode,
                            canonicalPath, instanceEntryObj.getPasswordFile(newInstanceSid));
                  }
              }

              // Progress
              progressByPercentage(10);
              
              // configure Listener, local listener and mts for added node
              NetworkUtilsOPS netUtilOPS = new NetworkUtilsOPS(nodeNames, oracleHome, bShared);
              // The network helper is built from the old node list, while handleListeners below
              // receives updateNodeList with the new node appended.
              netUtilOPS.setClustDbUtils(clustdbUtils);
              
              // updateNodeList holds the same names as updatedNodeNames; after the loop i equals
              // nodeNames.length, so the new node fills the last slot.
              String[] updateNodeList = new String[nodeNames.length+1];
              for(i=0;i<nodeNames.length;i++){
                  updateNodeList[i] = nodeNames[i];
              }
              updateNodeList[i] = newNode;
              // A false result from handleListeners, or the network-configuration-only flag, sends
              // the branch to the else below with the USER_ABORT_RUN_NETCA message. By then the
              // instance is already registered and its files are in place.
              boolean bStatus = CommonUtils.handleListeners(host, clustdbUtils, oracleHome, updateNodeList, bShared);
              if(bStatus && ! host.getCommandLineArguments().m_networkConfOnly)
              {
                  // Recomputes the host's listener list before reading it; the same list then
                  // serves both the local listener entry and the MTS dispatcher entry.
                  host.setListenersToUpdate();
                  String[] listeners = host.getListenersToUpdate();

                  // Add local listener
                  DBParameter param = initAttributes.getDBParameter(newInstanceSid, "local_listener");
                  Trace.out("param="+param);
                  // A local_listener entry for the new node is written only when the parameter
                  // exists for the new SID, is included and has a non-empty alias.
                  if (param != null && param.isInclude()) {
                      String listenerAlias = param.getStringValue();
                      Trace.out("listenerAlias="+listenerAlias);
                      if(!listenerAlias.equals(""))
                          netUtilOPS.addLocalListenerEntry(listeners, listenerAlias, newNode, true);
                  }

                  // Add MTS server
                  String mtsServerAlias = initAttributes.getMtsServerAlias();
                  Trace.out("mtsServerAlias = "+mtsServerAlias);
                  // The dispatcher entry result is only traced; a false return does not stop the
                  // branch.
                  boolean rc = netUtilOPS.addMtsDispatcherEntry(listeners, mtsServerAlias, newNode, true);
                  Trace.out("addMtsDispatcherEntry = "+rc);

                  // Progress
                  progressByPercentage(10);
              }
              else
              {
                  throw  new StepExecutionException(BackendResource.getBackendResource().getMessageResource().getString("USER_ABORT_RUN_NETCA"));
              }
              break;
          }
              
          // Handles every mode without its own case (4096, 2048, 2): it creates a new cluster
          // database's instances, one per node, plus its password files and network aliases.
          default:
          {
            // Create init.ora file
            createInitFile(host);
            
            // nodeNames and instNames are parallel, so instNames[i] is the instance placed on
            // nodeNames[i], as the trace shows; the loops below index both arrays by node count.
            String[] nodeNames=opsAttr.getNodeNames();
            String[] instNames=opsAttr.getInstanceNames();

            Trace.out("Trying to create RAC configuration: " +
                      dbUniqName + " OH=" + oracleHome);
            for(int i=0;i<nodeNames.length;i++)
              Trace.out("nodeNames[" + i + "]=" + nodeNames[i] +
                        " gets instNames[" + i + "]=" + instNames[i]);

            // configure Cluster
            String spfileName;
            // With SPFILE use on, the SPFILE path has its variables replaced; if replacement fails
            // on a missing variable or a bad format, the unreplaced path is passed on. Without
            // SPFILE, null goes to configureCluster.
            if(initAttributes.useSPFile()) {
                try {
                    spfileName = comnAtr.replaceVariables(initAttributes.getSPFile());
                }
                catch(VariableNotFoundException e) {
                    Trace.out(e);
                    spfileName = initAttributes.getSPFile();
                }
                catch(VariableFormatException e) {
                    Trace.out(e);
                    spfileName = initAttributes.getSPFile();
                }
            }
            else
                spfileName = null;

            Trace.out("SPFILE name = "+ spfileName);
            // Registers the database, under its global unique name, and every node/instance pair
            // in the cluster before any instance entry or password file exists.
            CommonUtils.configureCluster(host.getClusterUtils(), clustdbUtils,
                                         comnAtr.getGlobalDBUniqueName(), comnAtr.getDBName(),
                                         oracleHome, spfileName, instNames, nodeNames, false);
            // Progress
            progressByPercentage(10);

            // configure password files
            // replace variables in pwdfile
            try {
                // The resolved path is stored back so that the raw-device check,
                // createPasswordFile and createOPSPasswordFiles all use it; on a replacement error
                // the stored path stays as it was.
                String pwdFile = comnAtr.replaceVariables(comnAtr.getPasswordFile());
                comnAtr.setPasswordFile(pwdFile);
            }
            catch(VariableNotFoundException ve) {
                Trace.out(ve);
            }
            catch(VariableFormatException ve) {
                Trace.out(ve);
            }
            
            Trace.out("pwdfile="+comnAtr.getPasswordFile());
            
            // ensure parent directory of pwd file exists
            if(!host.useRawDevices()){
                // Applies only to file-system password files: a missing parent directory is
                // created. getParent returns null for a bare file name, which skips creation, and
                // a failed mkdirs is only traced, so the password file creation below still runs.
                String pwdfiledir = new File(comnAtr.getPasswordFile()).getParent();
                Trace.out("parent dir of pwdfile= "+pwdfiledir);
                if(pwdfiledir != null){
                    File pwdfiledir_f = new File(pwdfiledir);
                    if(!pwdfiledir_f.isDirectory()){
                        Trace.out("Creating pwd file directory...");
                        boolean bStatus = pwdfiledir_f.mkdirs();
                        if(!bStatus){
                            Trace.out("Could not create directory for password file.");
                        }
                    }
                }
            }
            
            // Creates the one password file at the configured path with the SYSDBA password,
            // before the per-instance files are set up by createOPSPasswordFiles.
            CommonUtils.createPasswordFile(comnAtr.getOracleHomeObject(),
                                           comnAtr.getPasswordFile(), comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME));
            InitParameterFile initFile = initAttributes.getInitParameterFile();

            // determine if same or different oracle home
            boolean bShared = host.validateShared();
            Trace.out("InstanceStepOPS: bShared = "+bShared);

            // Unix, Cluster specific
            OsUtilsBaseOPS.getOsUtilsOPS();
            // True only on Unix with raw devices in use and a password file path that is raw;
            // otherwise false, without asking the cluster utilities.
            boolean isRawPwdFile = OsUtilsBase.isUnix() && host.useRawDevices() ?
                host.getClusterUtils().isRaw(comnAtr.getPasswordFile()) : false;
            Trace.out("InstanceStepOPS: isRawPwdFile = "+isRawPwdFile);

            InstanceEntryManipulatorOPS instanceEntryObjOPS =
                InstanceEntryManagerOPS.getInstanceEntryManipulator(oracleHome, bShared);

            // Create a inst entry
            for(int node=0;node<nodeNames.length;node++)
            {
                // Each node gets its instance entry and its registry SID in index order; a failure
                // the user accepted inside addEntry lets the loop go on.
                addEntry(host, instanceEntryObjOPS, instNames[node], nodeNames[node]);
                instanceEntryObjOPS.addSidToRegistry(nodeNames[node], instNames[node]);
            }
            // Runs once the password file and the instance entries exist, passing the shared-home
            // and raw flags that govern how each instance's file is provided.
            CommonUtils.createOPSPasswordFiles(oracleHome, bShared, nodeNames, instNames, comnAtr, host.getClusterUtils(), isRawPwdFile);
            
            // Progress
            progressByPercentage(10);

            // configure Listener, local listener and mts for each node
            NetworkUtilsOPS netUtilOPS = new NetworkUtilsOPS(nodeNames, oracleHome, bShared);
            netUtilOPS.setClustDbUtils(clustdbUtils);
            // Handle listeners
            boolean bStatus = CommonUtils.handleListeners(host, clustdbUtils, oracleHome,
                                                  nodeNames, bShared);
            // Unlike the add branch, a failed listener setup ends the step here, before any local
            // listener or MTS entry is written.
            if(!bStatus )
            {
                throw  new StepExecutionException(BackendResource.getBackendResource().getMessageResource().getString("USER_ABORT_RUN_NETCA"));
            }
            
            // At this stage we should have a valid Listeners list
            host.setListenersToUpdate();
            String[] listeners = host.getListenersToUpdate();
            // Now we handle local listener
            bStatus = true;
            // bStatus is overwritten for each instance and only traced, so a failed entry for one
            // instance stops neither the loop nor the step.
            for(int i=0;i<instNames.length;i++)
            {
                Trace.out("try to get LOCAL_LISTENER for sid="+instNames[i]);
                DBParameter param = initAttributes.getDBParameter(instNames[i], "local_listener");
                Trace.out("param="+param);
                // if local listener is set, add it to the tnsnames file
                if (param != null && param.isInclude()) {
                    String aliasName = param.getStringValue();
                    Trace.out("Local listener aliasName="+aliasName);
                    if(!aliasName.equals(""))
                    {
                        bStatus = netUtilOPS.addLocalListenerEntry(listeners, aliasName, nodeNames[i], true);
                        Trace.out("instance="+instNames[i]+" node ="+nodeNames[i]+" addLocalListenerEntry status ="+ bStatus);

                        // add the parameter to the init file if it is missing there
                        String curValue = initFile.getValue(param.getInstance(), param.getName());
                        // When the init file has no value for this instance-scoped local_listener,
                        // the value is added and the file saved at once, so each instance that
                        // lacks it causes one save.
                        if (curValue == null) {
                            initFile.addParameter(param.getInstance(), param.getName(),
                                                  param.getStringValue());
                            Trace.out("Setting " + param.getInstance() + "." +
                                      param.getName() + " = " + param.getStringValue());
                            initFile.save();
                        }
                    }
                }
            }

            // Update tnsnames with MTS ALIAS (if needed)
            String aliasName = initAttributes.getMtsServerAlias();
            Trace.out("mtsServerAlias ="+aliasName);

            // add MTS configuration for each node
            for(int i=0; i < nodeNames.length;i++)
            {
                // Called once per node with the same alias; each result is only traced.
                bStatus = netUtilOPS.addMtsDispatcherEntry(listeners, aliasName, nodeNames[i], true);
                Trace.out("Node ="+nodeNames[i] +"addMtsDispatcherEntry status= "+bStatus);
            }

            // With the flag set, the step fails with the abort message after the net service
            // entries have been written, so the instances are configured but the stage reports
            // failure.
            if(host.getCommandLineArguments().m_networkConfOnly){
                // DBCA should not proceed since users just chose to configure 
                // Net service names.   
   
                throw  new StepExecutionException(BackendResource.getBackendResource().getMessageResource().getString("USER_ABORT_RUN_NETCA"));
            }

            // Progress
            progressByPercentage(10);

            // END NT & UNIX Operation
            break;
          }

          // Removes the instance from getModifiedInstanceName on getModifiedNodeName. It takes the
          // instance out of services, stops it, stops its service, unregisters it, then deletes
          // its entry, files and folders. Most failures are shown to the user and the removal goes
          // on.
          case 2048:
          {
              opsAttr.getNodeNames();
              opsAttr.getInstanceNames();
              String newInstanceSid=opsAttr.getModifiedInstanceName();
              Trace.out("InstanceStepOPS: modified instance sid="+newInstanceSid);

              String newNode=opsAttr.getModifiedNodeName();
              Trace.out("InstanceStepOPS: modified instance node="+newNode);
              
              // Services are fetched by the global unique name; the cluster utility is then given
              // the host's credentials with the SYSDBA role before services are changed or the
              // instance stopped.
              HAService[] haServices = context.getServices(comnAtr.getGlobalDBUniqueName());
              Trace.out("haServices.length="+haServices.length);
              // initialize cluster utility
              clustdbUtils.setCredentials(host.getCredUser(),
                                          host.getCredPw(),
                                          "SYSDBA");

              // Only services whose state is 300 go to modifyHAServices, and this progress step is
              // counted only when the database has any services.
              if (haServices.length > 0) {
                  // get only the online services
                  Vector modifyServiceList = new Vector (haServices.length);
                  for (int s=0; s<haServices.length; s++)
                      if (haServices[s].getState() == 300)
                          modifyServiceList.addElement(haServices[s]);
                  
                  // The matching services are copied into an array sized exactly to the Vector,
                  // which is what modifyHAServices takes.
                  HAService[] modifyServices = new HAService[modifyServiceList.size()];
                  modifyServiceList.copyInto(modifyServices);

                  try {
                      // modify services to remove the instance
                      clustdbUtils.modifyHAServices(modifyServices);
                  }
                  catch(ServiceException e) {
                      Trace.out(e);

                      // Outside interactive mode a service modification error fails the step; in
                      // interactive mode a warning dialog decides.
                      if( !host.getCommandLineArguments().isInteractive() )
                          throw new StepExecutionException(e.getMessage());

                      String msg = e.getMessage();
                      // choice and defChoice configure the warning dialog; the answer equal to
                      // defChoice (3) is the one that aborts, and any other answer continues the
                      // removal.
                      int choice = 2;
                      int defChoice = 3;
                      
                      // continue when the user chooses OK
                      int result = host.getMessageHandler().showMessage(msg, MessageHandler.WARNING,
                                                                        choice, defChoice);
                      Trace.out("result = "+ result);
                      if(result == defChoice) {
                          throw new StepExecutionException(e.getMessage());
                      }
                  }
                  // Progress
                  progressByPercentage(10);
              }
              
              // stop instance
              Trace.out("Shutting down the instance: "+ newInstanceSid);
              try {
                  // A failure to stop is shown and traced, but the removal carries on.
                  clustdbUtils.stopInstance(newInstanceSid);
              } catch(DatabaseException e) {
                  Trace.out(e);
                  getMessageHandler().showMessage(e.getMessage());
              }
              Trace.out("stopped Instance ="+ newInstanceSid);
              // Progress
              progressByPercentage(10);

              OsUtilsOPS osUtilsOPS =  OsUtilsBaseOPS.getOsUtilsOPS();
              boolean bShared = host.validateShared();
              Trace.out("1.InstanceStepOPS: bShared="+bShared);

              InstanceEntryManipulatorOPS instanceEntryObjOPS =
                  InstanceEntryManagerOPS.getInstanceEntryManipulator(oracleHome, bShared);

              // stop Service
              boolean bStopStatus = instanceEntryObjOPS.stopSidService(newInstanceSid, newNode);
              // The stop status is only traced; the registry entry is deleted next in any case.
              Trace.out("stopped service with status = "+bStopStatus);

              // delete sid from registry
              instanceEntryObjOPS.deleteSidFromRegistry(newNode, newInstanceSid);

              // delete instance in cluster
              try {
                  // Configuration and database errors from the cluster deletion are shown, not
                  // thrown, so local cleanup still runs.
                  clustdbUtils.deleteInstance(newInstanceSid);
              }
              catch(ConfigurationException e) {
                  Trace.out(e);
                  getMessageHandler().showMessage(e.getMessage());
              }
              catch(DatabaseException e) {
                  Trace.out(e);
                  getMessageHandler().showMessage(e.getMessage());
              }
              
              // remove the instance entry if no other instance remains on the node
              boolean bExists = clustdbUtils.getInstances(newNode).length > 0;
              // bExists, computed just above after the cluster deletion, is true when the node
              // still hosts other instances; the entry, lock file and directory cleanup below
              // depend on it.
              Trace.out("2.InstanceStepOPS: bShared="+bShared);
              Trace.out("InstanceStepOPS: bExists="+bExists);
                  
              try {
                  // Mirrors the add branch: the entry is removed when the node has no instance
                  // left, and on Windows always; an access error is shown and the step continues.
                  if (!bExists || OsUtilsBase.isWindows()) {
                      instanceEntryObjOPS.removeEntry(dbUniqName, newInstanceSid, newNode);
                  }
              } catch(InstanceAccessException ie) {
                  Trace.out(ie);
                  getMessageHandler().showMessage(ie.getMessage());
              }
              
              if(bShared) {

                  // delete password file
              osUtils.deleteFile(instanceEntryObj.getPasswordFile(newInstanceSid));
              instanceEntryObj.deleteIFile(newInstanceSid);
              } else {
                  osUtilsOPS.deleteFile(newNode,
                          instanceEntryObj.getPasswordFile(newInstanceSid));
                  instanceEntryObjOPS.deleteIFile(newInstanceSid, newNode);
                  
              }
              
              // Progress
              progressByPercentage(10);

              // delete the lock file
              if(OsUtilsBase.isUnix() && !bExists)
              {
                  // On Unix, once the node holds no instance, the lk file in the I-file folder is
                  // deleted. The shared case builds its name from the upper-cased database name
                  // and the per-node case from the upper-cased unique name, so a name of orcl
                  // gives lkORCL.
                  if (bShared) {
                      osUtils.deleteFile(osUtils.getIFileFolder(oracleHome)+
                                         OsUtils.FILE_SEPARATOR + "lk"+comnAtr.getDBName().toUpperCase());
                  } else {
                      osUtilsOPS.deleteFile(newNode, osUtils.getIFileFolder(oracleHome)+
                                            OsUtils.FILE_SEPARATOR + "lk"+dbUniqName.toUpperCase());
                  }
              }

              // Delete directories
              if(!comnAtr.getDBName().equals(""))
              {
                  // Directory cleanup needs a non-empty database name. With a shared home only the
                  // datafile folder path is deleted, locally. Otherwise, and only once the node is
                  // empty, the admin folder, the datafile folder plus "archive" and the datafile
                  // folder itself are removed on that node.
                  String adminDir = comnAtr.getAdminFolder();
                  if (bShared) {
                      if(!comnAtr.getDBName().equals("")) {
                          osUtils.deleteFile(comnAtr.getDatafileFolder());
                      }
                  }
                  else if(!bExists)
                  {
                      // delete <admin_dir>/bdump, cdump, pfile etc.
                      String nodes[] = new String[1];
                      nodes[0] = newNode;
                      osUtilsOPS.deleteDirectory(nodes, adminDir, true);

                      // delete <data_dir>/arch
                      osUtilsOPS.deleteDirectory(nodes,
                                                 comnAtr.getDatafileFolder() + "archive", true);
                      
                      // delete <data_dir>
                      if(!comnAtr.getDBName().equals(""))
                          osUtilsOPS.deleteDirectory(nodes,
                                                     comnAtr.getDatafileFolder(), false);
                  }
              }
              
              // Progress
              progressByPercentage(10);
              
              break;
          }

          // Writes commands into generated scripts instead of acting: the init file is created,
          // then the instance entry command and an orapwd call are appended using the first
          // instance's SID.
          case 2:
          {
               // Create init.ora file
               createInitFile(host);
               String[] instNames = opsAttr.getInstanceNames();
               // Only instNames[0] is used; an empty instance list fails here with
               // ArrayIndexOutOfBoundsException.
               String sid = instNames[0];

               // Append the instance entry command to the master script
               PrintWriter masterScriptWriter = new PrintWriter(new FileOutputStream(host.getScriptName(), true));
               // The master script is opened in append mode, so earlier lines are kept. On Unix
               // the entry command is written for the database unique name; elsewhere the
               // manipulator is cast to Oradim and the command is written for the SID.
               if (OsUtilsBase.isUnix())
                   masterScriptWriter.println(instanceEntryObj.getEntryToScript(dbUniqName,
                                                                                initAttributes.useSPFile()));
               else
                   masterScriptWriter.println(((Oradim)instanceEntryObj).getEntryToScript(sid, false,
                                                                                          initAttributes.useSPFile(), false));
               // Flushing and closing makes the appended line reach the file before the SQL script
               // writer opens its own file.
               masterScriptWriter.flush();
               masterScriptWriter.close();

               // Progress
               progressByPercentage(10);

               // Append the password file creation to the master SQL script
               OracleHome oraHome = comnAtr.getOracleHomeObject();
               String pwdFile = instanceEntryObj.getPasswordFile(sid);
               // For example, on Unix a password a'b becomes 'a'\''b', which the shell joins back
               // into a'b; on Windows it becomes "a'b".
               String pwd = comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME);
               // The host command hands the line to the shell, so the password is quoted for it
               // (cmd on Windows) and reaches orapwd as one argument, spaces and shell characters kept.
               String quotedPwd = OsUtilsBase.isWindows() ? "\"" + pwd + "\""
                                                          : "'" + String.valueOf(pwd).replace("'", "'\\''") + "'";
               SQLScript sqlScript = (SQLScript)context.getStepSQLInterface();
               // Appends one line, host <orapwd> file=<path> password=<quoted> force=y, to the
               // master SQL script, which is also opened in append mode.
               PrintWriter masterSQLScriptWriter = new PrintWriter(new FileOutputStream(sqlScript.getMasterSQLScript(), true));
               masterSQLScriptWriter.println("host " + oraHome.getOrapwd() + " file=" + pwdFile +
                                             " password=" + quotedPwd + " force=y");
               masterSQLScriptWriter.flush();
               masterSQLScriptWriter.close();

               // Progress
               progressByPercentage(10);
               break;
          }
              
          } // END main switch
      } // END main try

      catch (ConfigurationException e) {
          // Checked failures from any branch become StepExecutionException carrying only the
          // message text.
          throw new StepExecutionException(e.getMessage());
      }
      catch (DatabaseException e) {
          throw new StepExecutionException(e.getMessage());
      }
      catch (InstanceAccessException e) {
          throw new StepExecutionException(e.getMessage());
      }
      catch (NetAPIException e) {
          throw new StepExecutionException(e.getMessage());
      }
      catch (ClusterException e) {
          throw new StepExecutionException(e.getMessage());
      }
      catch (VariableNotFoundException e) {
          throw new StepExecutionException(e.getMessage());
      }
      catch (VariableFormatException e) {
          throw new StepExecutionException(e.getMessage());
      }
      catch(IOException e)
      {
          throw new StepExecutionException(e.getMessage());
      }


    } // END executeImpl()
    




    /**
     * Rolls back according to the current mode: modes 1 and 128 dismantle the whole cluster
     * configuration, mode 4096 re-runs executeImpl as a removal, and other modes do nothing.
     * Service, database and alias errors are traced or ignored so cleanup keeps going;
     * InstanceAccessException and IOException end it as StepExecutionException.
     */
    @Override
    public void cancel(StepContext context) throws StepExecutionException {
        Host host = (Host)context;
        
        CommonAttributes comnAtr = host.getCommonAttributes();
        CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
        ClusterDatabaseUtils clustdbUtils = opsAttr.getClustdbUtils();
        String dbUniqName = comnAtr.getDBUniqueName();
        String oracleHome = comnAtr.getOracleHome();
        // The shared flag and both manipulators are computed before the mode is checked, even for
        // modes that then do nothing.
        boolean bShared = host.validateShared();
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        InstanceEntryManipulator instanceEntryObj =
            InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
        InstanceEntryManipulatorOPS instanceEntryObjOPS =
            InstanceEntryManagerOPS.getInstanceEntryManipulator(oracleHome, bShared);
                    
        try {
            switch(host.getCurrentMode())
            {
            case 1:
            case 128:
            {
                String[] nodeNames = opsAttr.getNodeNames();
                String[] instNames = opsAttr.getInstanceNames();

                // Cluster-side steps are skipped when there is no cluster utility; the per-node
                // service, entry and file cleanup below still runs.
                if( clustdbUtils != null ){
                    // Stop HA services
                    HAService[] haServices = context.getServices(comnAtr.getGlobalDBUniqueName());
                    // HA services are stopped before the database, and each failure is only
                    // traced.
                    Trace.out("haServices.length="+haServices.length);
                    try {
                        Trace.out("stopHAServices status="+clustdbUtils.stopHAServices(haServices));
                    } catch(ServiceException e) {
                        Trace.out(e);
                    }
                    
                    // Stop database
                    try {
                        Trace.out("stop database status="+clustdbUtils.stop());
                    } catch(DatabaseException e) {
                        Trace.out(e);
                    }
                }

                OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
                
                // Stops the SID service of instNames[node] on nodeNames[node] for each node; the
                // statuses are only traced.
                for(int node=0;node<nodeNames.length;node++)
                {
                  boolean bStopStatus = instanceEntryObjOPS.stopSidService(instNames[node], nodeNames[node]);
                  Trace.out("stopped service on node="+nodeNames[node]+" with status = "+bStopStatus);    
                }
                
                if( clustdbUtils != null ){
                    
                    // delete HA services
                    try {
                        // Services are deleted before the database configuration itself; either
                        // failure is traced and ignored.
                        Trace.out("deleteHAServices status="+clustdbUtils.deleteHAServices());
                    } catch(ServiceException e) {
                        Trace.out(e);
                    }
                    
                    // delete database configuration 
                    try {
                        clustdbUtils.delete();
                    } catch( ConfigurationException ce ){
                        Trace.out( ce );
                    }
                }

                // Delete entries
                for(int node=0;node<nodeNames.length;node++)
                {
                  instanceEntryObjOPS.removeEntry(dbUniqName, instNames[node], nodeNames[node]);
                  instanceEntryObjOPS.deleteSidFromRegistry(nodeNames[node], instNames[node]);

                  // If Shared Oracle Home
                  if(bShared)
                  {
                      // delete password file
                      osUtils.deleteFile(instanceEntryObj.getPasswordFile(instNames[node]));
                      instanceEntryObj.deleteIFile(instNames[node]);
                  }
                  else // Non Shared which means each node has its own Password File
                  {
                      osUtilsOPS.deleteFile(nodeNames[node],
                            instanceEntryObj.getPasswordFile(instNames[node]));
                      instanceEntryObjOPS.deleteIFile(instNames[node], nodeNames[node]);
                  }
                }

                // Delete password file unless it is on a raw device
                boolean isRawPwdFile = OsUtilsBase.isUnix() && host.useRawDevices() ?
                    host.getClusterUtils().isRaw(comnAtr.getPasswordFile()) : false;
                // The common password file is deleted unless it is on a raw device on Unix.
                if(!isRawPwdFile){
                    osUtils.deleteFile(comnAtr.getPasswordFile());
                }
                

                // Delete aliases
                InitParamAttributes initAttributes = host.getInitParamAttributes();
                boolean bStatus = true;
                // Removes the aliases the creation branch wrote, meaning each included
                // local_listener alias and the MTS alias; NetAPIException is swallowed so that an
                // alias which cannot be deleted does not stop cleanup.
                for(int i=0;i<instNames.length;i++)
                {
                    DBParameter param = initAttributes.getDBParameter(instNames[i], "local_listener");
                    // if local listener is set, remove it from the tnsnames file
                    if (param != null && param.isInclude()) {
                        String aliasName = param.getStringValue();
                        try {
                            bStatus = host.getNetworkUtil().deleteTNSEntry(aliasName);
                            Trace.out("Delete alias " + aliasName + " status=" + bStatus );
                        }catch(NetAPIException ae)
                        {
                            // do nothing
                        }
                    }
                }
                String aliasName = initAttributes.getMtsServerAlias();
                
                try {
                    bStatus = host.getNetworkUtil().deleteTNSEntry(aliasName);
                    Trace.out("Delete alias " + aliasName + " status=" + bStatus );
                }catch(NetAPIException ae)
                {
                    // do nothing
                }
                break;
            }
                
            // An add is undone by running the removal branch of executeImpl, which removes the
            // instance and node named by the modified-name attributes: the mode is set to 2048 and
            // the context operation to 5, and the finally block restores both even when the
            // removal throws.
            case 4096:
            {
                Trace.out("InstanceStepOPS.cancel()");
                Trace.out("Temporarily set mode to DELETE_INSTANCE_MODE");
                // Both values are saved first because executeImpl reads the mode from the host;
                // without the restore, later steps would see the removal mode.
                int currentMode = host.getCurrentMode();
                int curCtxOp = host.getContextOperation();
                host.setModes(2048);
                host.setContextOperation(5);
                try {
                    executeImpl(context);
                } finally {
                    Trace.out("Restore mode to ADD_INSTANCE_MODE");
                    host.setContextOperation(curCtxOp);
                    host.setModes(currentMode);
                }
                break;
            }

            default:
                break;
            }
        } catch (InstanceAccessException e) {
            throw new StepExecutionException(e.getMessage());
        } catch(IOException e){
            throw new StepExecutionException(e.getMessage()); 
        }


    } // END cancel()
    


    /**
     * Replaces a password file on a remote node: the destination is deleted there first and then
     * copied from the local source, so no older file remains at that path.
     */
    private void createPasswordFileOnNode(String node, String srcPwdFile, String dstPwdFile)
    {
        OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
                                        
        // delete it first
        osUtilsOPS.deleteFile(node, dstPwdFile);

        Trace.out("InstanceStepOPS:createPasswordFile srcFile=" + srcPwdFile +
                  " dstFile=" + dstPwdFile + " dstNode=" + node);

        // Now copy the file on the remote node
        osUtilsOPS.copyFileToNode(node, srcPwdFile, dstPwdFile);
    }


    /**
     * Creates the instance entry for sid on node. On a cluster host running a non-Windows system,
     * the local node's entry is keyed by the database unique name and the SPFILE setting. Other
     * nodes, and every node on Windows, get unique name, SID and node. A non-cluster host gets an
     * entry for the SID alone.
     */
    public void addEntry(Host host, InstanceEntryManipulatorOPS instanceEntryObj, String sid, String node) throws InstanceAccessException {

        try {
            if(host.isOPS()) {
            
                // on the local node (non-Windows) only the database unique name is used
                if(!OsUtilsBase.isWindows() && node.equalsIgnoreCase(host.getCommonAttributes().getOPSAttributes().getLocalNodeName()) )
                    instanceEntryObj.addEntry(host.getCommonAttributes().getDBUniqueName(), host.getInitParamAttributes().useSPFile());
                else
                    instanceEntryObj.addEntry(host.getCommonAttributes().getDBUniqueName(), sid, node);
            }
            else
                instanceEntryObj.addEntry(sid, host.getInitParamAttributes().useSPFile());
        } catch (InstanceAccessException e) {
              
          // no need to proceed
          if(OsUtilsBase.isWindows())
              throw e;
          else {
          
              // On Windows the failure goes back to the caller; elsewhere the user sees a warning,
              // and only a result of 3 rethrows it, so any other answer lets the caller continue
              // without the entry.
              String msg = e.getMessage();
              int choice = 2;
              int defChoice  = 2;

              int result = host.getMessageHandler().showMessage(msg, MessageHandler.WARNING,
                                                                choice, defChoice);

              Trace.out("result = "+ result);
              if(result == 3) {
                  throw e;
              }
          }
        }
    }


    /**
     * Builds the init file with cluster adjustments. After duplicate OPS parameters are removed,
     * cluster_database is commented in mode 2 and excluded in all other modes. Other modes also
     * exclude the first instance's thread parameter and write the default file; mode 2 writes
     * init.ora under the scripts destination with the listener parameters commented only for that
     * write.
     */
    @Override
    protected void createInitFile(Host host) throws IOException, VariableFormatException, VariableNotFoundException
    {
        InitParamAttributes initParamAttributes = host.getInitParamAttributes();
        CommonAttributes commonAttr = host.getCommonAttributes();
        DBParameter param = initParamAttributes.getDBParameter("cluster_database");

        // remove any duplicate OPS parameters before creating the init.ora file
        host.getInitParamAttributes().removeDuplicateOPSParams(commonAttr.getOPSAttributes().getInstanceNames(),
                                                     commonAttr.getSID(), commonAttr.getDBUniqueName());

        if (param != null) {
            Trace.out("Updating " + param.getName());

            if(host.getCurrentMode() == 2)
                param.setCommented(true);
            else
                param.setInclude(false);
        }

        // exclude the thread parameter from the init.ora file
        if(host.getCurrentMode() != 2)
        {
            // Only the first instance's thread parameter is looked up; when it is not defined,
            // nothing is excluded.
            param = initParamAttributes.getDBParameter(commonAttr.getOPSAttributes().getInstanceNames()[0],
                                                       "thread");
            if (param != null) {
                param.setInclude(false);
            }

        // Create a default init.ora file
        initParamAttributes.createInitFile(commonAttr);
        }
        else
        {
           // In mode 2 the file goes to <scripts destination>/init.ora; the listener parameters
           // are commented only for this write and restored afterwards, so the attributes keep
           // their earlier state for later steps.
           File scriptsDest = new File(host.getScriptsDestination()) ;
           
           // Save the current value of the REMOTE_LISTENER parameter
           param = initParamAttributes.getDBParameter("remote_listener");
           boolean bRemoteLsnrCommented;
           
           // Comment the remote listener so it isn't set in init.ora
           if (param == null || !param.isInclude() || param.isCommented()) {
               // The flag records whether this code did the commenting: false when the parameter
               // is missing, excluded or already commented; otherwise it holds isCommented() after
               // the set, so only a change that took effect is undone.
               bRemoteLsnrCommented = false;
           } else {
               param.setCommented(true);
               bRemoteLsnrCommented = param.isCommented();
           }

           // Comment the local_listener parameters too, remembering which were changed
           String[] instNames = commonAttr.getOPSAttributes().getInstanceNames();
           // Uses the same bookkeeping for each instance. Instances {a, b}, where a's
           // local_listener is included and uncommented and b's is absent, give flags {true,
           // false}, so only a's is uncommented again.
           boolean[] bLocalLsnrCommented = new boolean[instNames.length];
           for(int i=0;i<instNames.length;i++)
           {
               param = initParamAttributes.getDBParameter(instNames[i], "local_listener");
               if (param == null || !param.isInclude() || param.isCommented()) {
                   bLocalLsnrCommented[i] = false;
               } else {
                   param.setCommented(true);
                   bLocalLsnrCommented[i] = param.isCommented();
               }
           }

           // Update init.ora file
           initParamAttributes.createInitFile(scriptsDest.getAbsolutePath()+
                                              CommonAttributes.FILE_SEPARATOR + "init.ora",
                                              commonAttr);

           // Restore remote listener parameter
           if(bRemoteLsnrCommented)
           {
               // Looked up again by name; the flag is only true when the parameter existed and was
               // commented above.
               param = initParamAttributes.getDBParameter("remote_listener");   
               param.setCommented(false);
           }

           // Restore local listener parameters
           for(int i=0;i<bLocalLsnrCommented.length;i++)
           {
               if(bLocalLsnrCommented[i])
               {
                   param = initParamAttributes.getDBParameter(instNames[i], "local_listener");
                   param.setCommented(false);
               }
           }

        }
    }
}

/*
 * Sets up, upgrades, discovers, starts, stops and removes ASM across the nodes of a cluster by
 * extending USMInstance with per-node instance names and cluster resource calls. initialize fills
 * m_nodeList and m_instanceNames as parallel arrays (element i is node i and its instance), and
 * the other methods index both arrays together and rely on the helpers it creates. Most operations
 * act on the cluster ASM resource through HAASMUtils, learn which node runs which instance from
 * KfodUtil or HAASMUtils, and run SQL on the local instance through m_sqlEngine. getRACSQLEngine
 * opens separate connections to other nodes. Outcomes are reported by setting a status message and
 * status type on the shared model, and most methods return early after recording a failure rather
 * than throwing.
 */
package oracle.sysman.assistants.usmca.backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;

import oracle.bali.share.sort.Sort;
import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.usmca.exception.RemoteSQLException;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.model.UsmcaASMModel;
import oracle.sysman.assistants.usmca.model.UsmcaModelRac;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.usmca.util.UsmcaCommandsUtil;
import oracle.sysman.assistants.usmca.util.UsmcaPreTBUtil;
import oracle.sysman.assistants.usmca.util.UsmcaUtil;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.KfodException;
import oracle.sysman.assistants.util.KfodUtil;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OradimOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.asm.ASMParameters;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HAException;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.emcp.exception.EMConfigException;

/**
 * Cluster subclass of USMInstance whose overrides work over the node list and the per-node
 * instance names kept in the fields below.
 */
public class USMInstanceRac extends USMInstance
{

    private UsmcaLogger m_logger;
    /**
     * Instance names indexed in parallel with m_nodeList. setTemporaryInstances and
     * getASMInstanceNamesForUpgrade rebuild it, and updateInstances overwrites each entry with the
     * instance actually running on that node, or an empty string when there is none.
     */
    protected String    m_instanceNames[];
    /**
     * Cluster node names from the model's OPS attributes, set in initialize. Their order defines
     * the index used by m_instanceNames and by every per-node loop in this class.
     */
    protected String    m_nodeList[];
    /**
     * Per node, true when getASMInstanceNamesForUpgrade found an instance name already on that
     * node rather than building one.
     */
    private boolean     m_bInstancePreExist[];
    /**
     * Set by discoverASMInstance when no cluster ASM resource exists but instances were found on
     * nodes. It switches checkAndStartupInstance and discoverASMInstance to the UsmcaPreTBUtil
     * code paths.
     */
    private boolean     m_preTBASM               = false;
    /**
     * True when ClusterUtils reports the home's assistants directory as shared by the nodes. When
     * false, password files, pfiles and the diagnostic directory are copied to or created on
     * remote nodes.
     */
    protected boolean   m_bShared;
    private InstanceEntryManipulatorOPS m_instanceEntryObjOPS;
    private ClusterDatabaseUtils        m_clustDbUtils = null;
    private ClusterUtils                m_clusterUtils = null;
    public static final String          PASSWDFILE     = "orapw+ASM";
    /**
     * Prefix for every built instance name: "+ASM" plus "1" gives "+ASM1". It is also the key for
     * the password file and for removing instance entries in deleteASM.
     */
    private String             m_asmSidPrefix   = "+ASM";
    /**
     * Separator placed between prefix and number in setTemporaryInstances. initialize sets it to
     * "_" when the environment variable UNDERSCORE exists, whatever its value, and to the empty
     * string otherwise.
     */
    private String              UNDERSCORE = "";
    /**
     * Result of the checkPasswords call in configureASM. postConfigureASM repeats the check only
     * when this is still false.
     */
    private boolean              m_passwordCheck  = false;
    
    public void printVariables()
    {

    }

    public USMInstanceRac(UsmcaModelRac model)
    {
        super(model);
    }

    /**
     * Order matters here. m_clusterUtils must be set before setTemporaryInstances, which reads the
     * cluster node map through it. m_instanceEntryObjOPS is built from the shared-home check
     * before super.initialize runs. A ClusterDatabaseUtils already stored on the OPS attributes is
     * reused; only when none exists is a new one created and stored back, so later users share the
     * same object.
     */
    protected void initialize() throws IOException
    {
        String methodName = "initialize";
        m_logger = new UsmcaLogger(this.getClass().getName());
        m_logger.logEntry("initialize");
        
        // Only whether the variable exists matters; its value is never read.
        String nogpnp = System.getenv("UNDERSCORE");
        if(nogpnp != null) {
            UNDERSCORE = "_";
        } else {
            UNDERSCORE = "";
        }

        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
        this.m_nodeList = opsAttr.getNodeNames();
        m_clusterUtils = ClusterUtils.getInstance();
        setTemporaryInstances();
        m_oracleHome = comnAtr.getOracleHome();
        // The home counts as shared when its assistants directory is shared across m_nodeList.
        // This flag chooses between remote copies and local file operations elsewhere.
        m_bShared = ClusterUtils.isShared(m_oracleHome+OsUtils.FILE_SEPARATOR+"assistants", this.m_nodeList);
        Trace.out("m_bShared = " + m_bShared);
        m_instanceEntryObjOPS  =
            InstanceEntryManagerOPS.getInstanceEntryManipulator(m_oracleHome, m_bShared);

        super.initialize();
        m_clustDbUtils = opsAttr.getClustdbUtils();
        if(m_clustDbUtils == null)
        {
            Trace.out("Reinitializing clustdbUtils...");
            m_clustDbUtils   = new ClusterDatabaseUtils(
                m_asmSidPrefix, m_clusterUtils);
            opsAttr.setClustdbUtils(m_clustDbUtils);
        }

        m_logger.logExit("initialize");
    }


    /**
     * Builds a provisional instance name for every node from getInstanceNumbers and makes the
     * first one the current SID. With numbers {"1","2"} and UNDERSCORE empty, the names are
     * "+ASM1" and "+ASM2" and m_asmSID becomes "+ASM1". With UNDERSCORE set to "_", they are
     * "+ASM_1" and "+ASM_2". The node list must not be empty, since element 0 is read.
     */
    public void setTemporaryInstances()
    {
        m_instanceNames = new String[this.m_nodeList.length];
        String instanceNumbers[] = getInstanceNumbers(m_nodeList);
        for (int i = 0; i < this.m_nodeList.length; i++)
        {
            m_instanceNames[i] = m_asmSidPrefix + UNDERSCORE + instanceNumbers[i];
            Trace.out("node:"+m_nodeList[i] + " instance:"+ m_instanceNames[i] );
        }
        m_asmSID = m_instanceNames[0];
    }

    public void cleanup()
    {
        String methodName = "cleanup";
        m_logger.logEntry("cleanup");
        super.cleanup();
        m_logger.logExit("cleanup");
    }

    public boolean validate()
    {
        return true;
    }

    /**
     * Maps each given node name to an instance number string, using the cluster node map of node
     * name to node-number string. Names are matched ignoring case. If the lowest cluster number is
     * 0, each matched number is raised by one so numbering starts at 1. Nodes missing from the map
     * get lastNodeNum + i + 2. If the map can't be read, the numbers are simply position + 1.
     */
    public String[] getInstanceNumbers(String[] nodeNames)
    {
        String instanceNum[]     = new String[nodeNames.length];
        Hashtable nodeMap;

        // A failure to read the map is traced and treated as having no map, which selects
        // positional numbering below.
        try
        {
            nodeMap = m_clusterUtils.getClusterNodeMap();
        }
        catch(UtilException e)
        {
            Trace.out(e);
            nodeMap = null;
        }
        catch(ClusterInfoException e)
        {
            Trace.out(e);
            nodeMap = null;
        }
        int firstNodeNum = 0;
        int lastNodeNum = 0;
        if(nodeMap != null)
        {
            // Collects every node number in the map. Each value must parse as an int, otherwise
            // parseInt throws NumberFormatException out of this method.
            int nodeNum[]       = new int[nodeMap.size()];
            int i               = 0;
            Enumeration enumeration  = nodeMap.elements();
            while(enumeration.hasMoreElements())
            {
                nodeNum[i]   = Integer.parseInt((String)enumeration.nextElement());
                i++;
            }
            // Sorting ascending puts the lowest cluster node number at index 0. The lowest value
            // decides whether numbering starts at 0; a listed node missing from the map is numbered
            // past the highest.
            Sort.qSort(nodeNum, nodeNum.length, true);
            firstNodeNum = nodeNum[0];
            lastNodeNum = nodeNum[nodeNum.length - 1];
        }
        Trace.out("firstNodeNum=" + firstNodeNum);
        String nodeNum = null;
        for(int i=0;i<nodeNames.length;i++)
        {
            // Scans the map keys ignoring case; nodeNum stays null when no key matches this node.
            if(nodeMap != null)
            {
                nodeNum = null;
                Enumeration enumeration   = nodeMap.keys();
                while (enumeration.hasMoreElements())
                {
                    String nodeName = (String)enumeration.nextElement();
                    if (nodeNames[i].equalsIgnoreCase(nodeName))
                    {
                        nodeNum = (String)nodeMap.get(nodeName);
                        break;
                    }
                }
                Trace.out("node=" + nodeNames[i] + " nodeNum=" + nodeNum);
                instanceNum[i]   = nodeNum;
                // Example: the map {n1="0", n2="1"} gives first 0 and last 1. For nodes [n1, n2,
                // n9], n1 gets "1", n2 gets "2", and the unmapped n9 at i=2 gets 1+2+2 = "5". With
                // the map {n1="1", n2="2"}, the numbers stay "1" and "2" because the lowest number
                // is not 0.
                if(nodeNum == null)
                    instanceNum[i]   = String.valueOf(lastNodeNum + i + 2);
                else if(firstNodeNum == 0)
                    instanceNum[i]   = String.valueOf(Integer.parseInt(instanceNum[(i)]) + 1);
            }
            else
            {
                // With no map, index 0 gets "1", index 1 gets "2", and so on.
                instanceNum[i]  = String.valueOf(i + 1);
            }
            Trace.out("nodeNames[" + i + "]=" + nodeNames[i] + " instance number=" + instanceNum[i]);
        }
        return instanceNum;
    }


    /**
     * Configures ASM on the cluster. It checks passwords, makes sure the cluster ASM resource
     * exists and is stopped, configures the local instance through the superclass, then restarts
     * ASM through the resource, runs postConfigureASM and mounts the disk groups. It does nothing
     * when isDiskgroupsExistsForConfigure returns true. Failures before the restart return early
     * and leave their reason on the model.
     */
    public void configureASM() throws SQLFatalErrorException, IOException, InterruptedException,
        InstanceAccessException, VariableNotFoundException, VariableFormatException
    {
        String methodName = "configureASM";
        m_logger.logEntry("configureASM");
        m_logger.logInfo("Start time " + System.currentTimeMillis());

        if(isDiskgroupsExistsForConfigure())
            return;
        
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        comnAtr.setOPS(true);
        String status = "";
        boolean stopped = false;
        String localAsmInstance = null;
        HAUtils haUtils = HAUtils.getInstance();
        String localNode = null;

        // The check runs once and its result is kept in m_passwordCheck; a failure returns at
        // once.
        m_passwordCheck = checkPasswords(true,true);
        if(!m_passwordCheck) {
            return;
        }

        try
        {
            localNode = haUtils.getLocalNode();
        }
        catch(ClusterUtilException e)
        {
            m_logger.logDebug(methodName, "Null Local Node");
        }
        // localNode stays null if the local node can't be determined. getInstance then falls back
        // to the first node's instance name.
        localAsmInstance = this.getInstance(localNode);

        // A missing resource is created. An existing running resource must be down before the
        // local configuration below: it is stopped normally first, then by force. If the force
        // stop also fails, the method returns.
        boolean isExists = checkASMResource();
        boolean created = false;
        if (!isExists)
        {
            created = createASMResource();
        }
        else
        {
            if(isASMRunning())
            {
                Trace.out("ASM resource is running");
                stopped = stopASM(false);
                if (!stopped)
                {
                    Trace.out("ASM resource Nice stop failed");
                    stopped = stopASM(true);
                    if (!stopped)
                    {
                        Trace.out("Existing ASM resource Force stop Failed");
                        return;
                    }
                    else
                    {
                        Trace.out("ASM resource Force stop Succeeded");
                    }
                }
                if (stopped)
                {
                    // stopASM writes its failure message into the model, so a successful stop
                    // after a failed normal attempt clears that leftover message.
                    this.m_usmcaModel.clearStatus();
                }
            }
            else
            {
                Trace.out("ASM resource present and not running");
            }
        }

        try
        {
            Trace.out("Creating ASM instance with sid " + localAsmInstance);
            // The SID is set on the ASM model before configureLocalASM, so the local instance is
            // created under the name paired with this node in m_instanceNames.
            m_usmcaModel.getUsmcaASMModel().setASMSID(localAsmInstance);
            super.configureLocalASM(false);
            // The message from local configuration is saved here because the restart steps below
            // overwrite the model status; it may be restored afterwards.
            status = this.m_usmcaModel.getStatus();
            // Status type 3 is the value the failure paths in this class set. Here it means the
            // superclass configuration failed, and the method returns with that status in place.
            if(m_usmcaModel.getStatusType() == 3)
            {
                m_logger.logInfo("Error in Local ASM configuration");
                m_logger.logInfo(status);
                return;
            }
        }
        catch (HAException e)
        {
            m_logger.logException("configureASM", "Error creating local ASM instance", e);
            m_usmcaModel.setStatus(e.getMessage());
            m_usmcaModel.setStatusType(3);
            return;
        }
        
        // The instance started during local configuration is shut down and the resource
        // force-stopped, so the start below goes through the cluster resource.
        shutdownInstance(0);
        stopped = stopASM(true);
        if (stopped)
        {
            m_logger.logInfo("ASM stopped successfully");
            startupASM();
            try
            {
                postConfigureASM();
            }
            catch (HAException e)
            {
                m_logger.logException("configureASM", "Error creating local ASM instance", e);
            }
            this.getDiskGroupManager().mountDiskGroups();
            // If the status type is still 1 or 0 after post-configuration and mounting, the saved
            // local-configuration message replaces whatever those steps wrote.
            if (m_usmcaModel.getStatusType() == 1
                || m_usmcaModel.getStatusType() == 0)
                this.m_usmcaModel.setStatus(status);
            m_logger.logInfo("End time " + System.currentTimeMillis());
            return;
        }
        else
        {
            m_logger.logInfo("ASM resource was not stopped");
            return;
        }

    }
    
    /**
     * Prepares for writing upgrade init files. It copies the SID from the ASM model into the
     * common attributes and creates the diagnostic destination directory locally and, when the
     * home is not shared, on every remote node. A ClusterException from the remote step is logged
     * and not rethrown.
     */
    protected void setUpForUpgrade() throws VariableNotFoundException, VariableFormatException
    {
        String methodName = "setUpForUpgrade";
        m_logger.logEntry("setUpForUpgrade");
        
        UsmcaASMModel asmModel  = m_usmcaModel.getUsmcaASMModel();
        m_asmSID                = asmModel.getASMSID();
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        
        comnAtr.setSID(m_asmSID);
        
        String dest = null;
        File dir = null;
        
        dest = getDiagDest();
        if (dest != null)
       {
           dir = new File(dest);
           // mkdirs also creates missing parent directories; its boolean result is not checked.
           if (!dir.isDirectory()) dir.mkdirs();
       }
        
        // A shared home already exposes the local directory, so only non-shared homes need the
        // remote creation below.
        if(!m_bShared)
        {
            try
            {
                Trace.out("**** Setting up asm for creation on Remote Nodes ****");
                String[] remoteNodes = getRemoteNodes();
                if(remoteNodes!=null && remoteNodes.length > 0)
                {
                    for(int i=0 ; i < remoteNodes.length ; i++)
                    {
                        Trace.out("Remote nodes " + remoteNodes[i]);
                    }
                }
                if (dest != null)
                    OsUtilsBaseOPS.getOsUtilsOPS()
                        .createDirectory(getRemoteNodes(), dest);
            }
            catch (ClusterException e)
            {
                m_logger.logException("setUpForUpgrade", e.getMessage(), e);
            }
        }
        m_logger.logExit("setUpForUpgrade");

    }

    /**
     * Reads the remote node names from the model's OPS attributes each time it is called; it may
     * return null.
     */
    public String[] getRemoteNodes()
    {
        String remoteNodes[] = null;
        remoteNodes = m_usmcaModel.getCommonAttributes().
                getOPSAttributes().getRemoteNodeNames();
        return remoteNodes;
    }
    
    /**
     * Returns the diagnostic_dest value with model variables substituted. It returns null when the
     * parameter is absent, excluded or commented out, and setUpForUpgrade then skips creating the
     * directory.
     */
    public String getDiagDest() throws VariableFormatException, VariableNotFoundException
    {
        String diagDest = null;
        InitParamAttributes initParamAttributes = m_usmcaModel.getUsmcaASMParameters();
        DBParameter param = initParamAttributes.getDBParameter("diagnostic_dest");
        if (param != null && param.isInclude() && !param.isCommented())
        {
           diagDest = m_usmcaModel.getCommonAttributes().replaceVariables(param.getStringValue());
        }
        return diagDest;
    }
    
    /**
     * Moves existing ASM instances to the target home held in m_usmcaModel. Both paths first
     * adjust parameters, copy the password file, and stop services or remove entries under the old
     * home, then switch m_oracleHome to the target and add the entries again. The non-rolling path
     * stops all client databases and ASM, migrates every node, and restarts through the cluster
     * resource. The rolling path starts rolling migration in SQL, migrates node by node, stops
     * rolling migration and starts mounted disk groups on the other nodes. Both then grant SYSASM,
     * add the monitor user, push the password file and set up EM.
     */
    public void migrateASMInstance() throws InterruptedException,InstanceAccessException, VariableNotFoundException, VariableFormatException
    {
        String methodName = "migrateASMInstance";
        m_logger.logEntry("migrateASMInstance");
        
        // In silent mode the passwords are checked, but the result does not stop the upgrade.
        if(m_usmcaModel.getCmdLineParser().isSilent()) {
            checkPasswords(false,true);
        }
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        int indx = 0;
        String status = null;
        
        try {
                
                Trace.out("ASM Upgrade :: Executing..");
                OsUtils osUtls = OsUtilsBase.getOsUtils();
                OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
                InitParamAttributes initParamAttributes = m_usmcaModel.getUsmcaASMParameters();
                // REMOTE_LOGIN_PASSWORDFILE is forced to EXCLUSIVE, and local_listener is excluded
                // both globally and for each instance-specific entry, so the init files written
                // later leave it out.
                DBParameter param = initParamAttributes
                .getDBParameter("remote_login_passwordfile");
                Trace.out("ASM Upgrade ::" + "Reset REMOTE_LOGIN_PASSWORD_FILE");
                if(param != null)
                {
                    param.setValue("EXCLUSIVE");
                }
                Trace.out("ASM Upgrade ::" + "Unset Local Listener");
                param = initParamAttributes
                .getDBParameter("local_listener");
                if(param != null)
                {
                    param.setInclude(false);
                }
                for(indx=0;indx<m_instanceNames.length;indx++)
                {
                param = initParamAttributes
                .getDBParameter(m_instanceNames[indx], "local_listener");
                if(param != null)
                {
                    param.setInclude(false);
                }
                }

            // The unique name is read from the old instance now, before the SQL engine is
            // replaced, and is used only to rename the Windows entries below.
            m_sqlEngine.setEchoOn();
            String asmUniqueName = UsmcaPreTBUtil.retrieveDBUniqueName(m_sqlEngine);

            // asmdbs lists the client databases of the old instance. It drives the rolling
            // decision and the stopping and starting of databases.
            String[] asmdbs = getASMdbs();
            String[] asmNodes = UsmcaPreTBUtil.getNodes(m_nodeList);
            boolean asm_rolling_upgrade = isASMRollingUpgrade(asmdbs);

            m_logger.logInfo("Rolling Upgrade "+asm_rolling_upgrade);

            CommonOPSAttributes opsAtr = comnAtr.getOPSAttributes();
            String[] nodeNames = opsAtr.getNodeNames();


            String[] asmInstNames = m_instanceNames;
            // The shared check uses the home currently in the common attributes, which is still
            // the old one before the switch further down.
            boolean bShared = ClusterUtils.isShared(comnAtr.getOracleHome() + OsUtils.FILE_SEPARATOR + "assistants",
            nodeNames);


            if (!asm_rolling_upgrade) {

                    // Non-rolling path: every client database must stop before ASM is shut down.
                    // If either stop fails, the upgrade ends with status type 3 before any files
                    // or entries are touched.
                    if(asmdbs != null && asmdbs.length > 0)
                    {
                        Trace.out("*** shutdown ASM dbs ***");
                        if(!UsmcaPreTBUtil.stopASMdbs(asmdbs))
                        {
                            Trace.out("failed to stop ASM dbs");
                            String message = UsmcaResourceBundle
                            .getString("ASM_RESOURCE_BUNDLE",
                            "ASM_DB_STOP_FAILED");
                            m_logger.logInfo(message);
                            m_usmcaModel.setStatus(message);
                            m_usmcaModel.setStatusType(3);
                            return;
                        }

                    }
                
                Trace.out("*** Connect to ASM and do a shutdown ***");

                if(!UsmcaPreTBUtil.stopASM(m_usmcaModel))
                {
                    Trace.out("failed to stop ASM");
                    String message = UsmcaResourceBundle
                            .getString("ASM_RESOURCE_BUNDLE",
                                    "ASM_STOP_FAILED");
                    m_logger.logInfo(message);
                    m_usmcaModel.setStatus(message);
                    m_usmcaModel.setStatusType(3);
                    return;
                }
            } else {


                    // Rolling path: the version string of the target home is substituted between
                    // the quotes of the START ROLLING MIGRATION statement, which runs on the
                    // current connection.
                    String version = new OracleHome(m_usmcaModel.getOracleHome()).getVersion();
                    String vers[] = new String[1];
                    vers[0] = version;
                    String sql = SQLEngine.doSQLSubstitution("ALTER SYSTEM START ROLLING MIGRATION TO '%s'",vers );
                    Trace.out("sql to be executed:="+sql);
                    m_sqlEngine.executeSql(sql); 



                    // copyskgxp receives the old home and the shared flag. If it fails, the
                    // upgrade returns with status type 3.
                    if(!UsmcaPreTBUtil.copyskgxp(m_oracleHome, m_usmcaModel,
                            nodeNames, osUtilsOPS, osUtls, bShared)) {
                        Trace.out("libskgxp file does not exists");
                        String message = UsmcaResourceBundle.getString(
                                        "ASM_RESOURCE_BUNDLE",
                                        "CANNOT_MIGRATE_ASM_LIBSKGXP");
                        m_logger.logInfo(message);
                        m_usmcaModel.setStatus(message);
                        m_usmcaModel.setStatusType(3);
                        return;
                    }



            }
            
            InstanceEntryManipulatorOPS instanceEntryObjOPS = null;
            instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(comnAtr.getOracleHome(),
                    ClusterUtils.isShared(comnAtr.getOracleHome() + OsUtils.FILE_SEPARATOR + "assistants", nodeNames));
            
            try
            {
                // An IOException while copying the password file is only logged, and the upgrade
                // continues.
                copyPasswordFileUpgrade(instanceEntryObjOPS,osUtilsOPS,asmInstNames,nodeNames);
            }
            catch (IOException e)
            {
                m_logger.logInfo(e.getMessage());
            }            
            
            // oh keeps the old home after m_oracleHome is switched below. It is used to stop the
            // old Windows services and is later passed to doASMUpgrade.
            String oh = m_oracleHome;
            
            if(OsUtilsBase.isWindows())
            {
                // On Windows, each node's service for its instance is stopped under the old home.
                // The first failure aborts, and the message names the log file.
                OradimOPS oradimOps = (OradimOPS) InstanceEntryManagerOPS.getInstanceEntryManipulator(
                m_usmcaModel.getOracleHome(), ClusterUtils.isShared(
                m_usmcaModel.getOracleHome() + OsUtils.FILE_SEPARATOR + "assistants", nodeNames));
                
                for (int node = 0; node < nodeNames.length; node++) {
                    Trace.out("Stopping the service on " + nodeNames[node]+ " for sid "+asmInstNames[node] + "...");
                    if (!oradimOps.stopSidService(asmInstNames[node], nodeNames[node],oh)) {
                        status = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                            "FAIL_STOP_ASM_SVC_MSG", new String[]{UsmcaLogger.LOG_FILE});
                        m_logger.logInfo(status);
                        m_usmcaModel.setStatus(status);
                        m_usmcaModel.setStatusType(3);                    
                        return;
                    }
                    Trace.out("Stopped.");
                }
                // Nothing else holds this local monitor to notify it, so the wait pauses the
                // thread for up to 60 seconds. An interrupt propagates as InterruptedException.
                Object waitMonitor = new Object();
                    synchronized (waitMonitor)
                    {
                        waitMonitor.wait(60000L);
                    }
            }
            else // Try removing the Oratab entry for different SIDs on different Nodes.
            {
                // On other platforms, each node's instance entry under the old home is removed. A
                // failure is logged for that node and the loop continues.
                for (int node = 0; node < nodeNames.length; node++) {
                try
                {    
                    instanceEntryObjOPS.removeEntry(asmInstNames[node],
                        asmInstNames[node], nodeNames[node]);
                    Trace.out("Removed entry '" + asmInstNames[node] +
                        "' from oratab file on node " + nodeNames[node]);
                }
               catch (InstanceAccessException e)
                {
                    m_logger.logException("migrateASMInstance", e.getMessage(), e);
                    m_logger.logInfo(e.getMessage());
                }
                }
            }
            
            String initFiles[] = null;
            initFiles = new String[asmInstNames.length];
            for (int node = 0; node < asmInstNames.length; node++)
            {
                initFiles[node] = instanceEntryObjOPS.getIFileName(
                        asmInstNames[node]);
                Trace.out("++**Initfile for node " + node + ": " + initFiles[node] +
                " for ASM instance: "+asmInstNames[node]);
            }
            
            // From here on, m_oracleHome, the common attributes and the SQL engine refer to the
            // target home; createSQLEngine replaces the old engine.
            m_oracleHome = m_usmcaModel.getOracleHome();
            
            Trace.out("Oracle Home is switched, OH now used is:= "+m_oracleHome);
            
            comnAtr.setOracleHome(m_oracleHome);
            
            Trace.out("Create New SQLEngine using the target OH");
            
            this.createSQLEngine();
            
            // The entry manipulator is rebuilt for the target home. Windows renames each entry
            // keyed by the unique name read earlier, other platforms add a fresh entry per node,
            // and failures are only logged.
            instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(
                m_oracleHome, ClusterUtils.isShared(m_oracleHome + OsUtils.FILE_SEPARATOR + "assistants", nodeNames));
            
            for (int node = 0; node < nodeNames.length; node++) {
                try {
                    if(OsUtilsBase.isWindows())
                    {
                        instanceEntryObjOPS.renameASMEntry(asmUniqueName, asmInstNames[node], asmInstNames[node],nodeNames[node]);                    
                        Trace.out("Called renameASMEntry()"+" for instance "+asmInstNames[node]+" on node "+nodeNames[node]);
                    }
                    else
                    {
                        instanceEntryObjOPS.addEntry(asmInstNames[node], asmInstNames[node],nodeNames[node]);
                        Trace.out("Added new entry '" + asmInstNames[node] +"' in oratab on node " + nodeNames[node]);
                    }
                     
                } catch (InstanceAccessException e) {

                    m_logger.logException("migrateASMInstance", e.getMessage(), e);

                }
            }
            
           if (!asm_rolling_upgrade) {
                // Non-rolling path: migrateASMHome moves every node in m_nodeList at once; a
                // failure ends the upgrade with status type 3.
                boolean migrateStat = UsmcaPreTBUtil.migrateASMHome(m_oracleHome, m_usmcaModel, m_nodeList);
                
                if(!migrateStat)
                {
                    String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE","MIGRATE_ASM_OH_ERROR");
                    m_logger.logInfo(message);
                    m_usmcaModel.setStatus(message);
                    m_usmcaModel.setStatusType(3);
                    return;
                }
                                
                Trace.out("**Migrate Sid Operation Over **");
                 
                String localASMSid = m_asmSID;
                Trace.out("Start the new ASM service");
                                     
                // Starts the local SID service for m_asmSID and, after the Windows pause, checks
                // that it started. If it did not, the upgrade ends with a message naming the SID.
                osUtls.startSidService(localASMSid);

                if(OsUtilsBase.isWindows())
                {
                    Object waitMonitor = new Object();
                    synchronized (waitMonitor)
                    {
                        waitMonitor.wait(60000L);
                    }
                }
                boolean retVal = osUtls.isSidServiceStarted(localASMSid);
                if (!retVal)
                {
                        Trace.out("Error in starting oracle ASM service :=" + retVal);
                        String msgs[] = new String[1];
                        msgs[0] = localASMSid;

                        String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                                    "ORACLE_ASM_SERVICE_START_FAILED", msgs);
                        m_logger.logInfo(message);
                        m_usmcaModel.setStatus(message);
                        m_usmcaModel.setStatusType(3);

                        return;
                }
                
                
                Trace.out("Create spfile/pfile for asm");
               
            try
            {    
                // rolling=false lets createASMInitFileForUpgrade create an spfile when the
                // parameters ask for one. VariableNotFound and VariableFormat errors are dropped
                // and the upgrade continues; SQL and IO errors reach the outer handlers.
                this.createASMInitFileForUpgrade(false);
            }
            catch (VariableNotFoundException vnfEx)
            {
            }
            catch (VariableFormatException e)
            {
            }                 
            
                Trace.out("Startup the ASM Instance");
                             
                HAASMUtils haASMUtils = null;
                try
                {
                        Trace.out("start TB rac ASM");
                        // The instance is started through the cluster resource of the target home.
                        // AlreadyRunning only appends its message and sets status type 0; any
                        // other failure returns with status type 3.
                        haASMUtils = new HAASMUtils(m_oracleHome);
                        haASMUtils.start();
                        Trace.out("ASM started successfully");
                }
                catch (SoftwareModuleException sme)
                {
                        Trace.out("Exception while starting asm with TB CRS " + sme);
                        m_logger.logException("migrateASMInstance", sme.getMessage(), sme);
                        m_usmcaModel.setStatus(sme.getMessage());
                        m_usmcaModel.setStatusType(3);
                        return;
                }
                catch (NotExistsException exists)
                {
                    Trace.out("Exception while starting asm with TB CRS " + exists);
                    m_logger.logException("migrateASMInstance", exists.getMessage(), exists);
                    m_usmcaModel.setStatus(exists.getMessage());
                    m_usmcaModel.setStatusType(3);
                    return;
                }
                catch (AlreadyRunningException are)
                {
                    Trace.out("Exception while starting asm with TB CRS " + are);
                    m_logger.logException("migrateASMInstance", are.getMessage(), are);
                    m_usmcaModel.setStatus(m_usmcaModel.getStatus()+"\n"+"\n"+are.getMessage());
                    m_usmcaModel.setStatusType(0);
                }
                
                // Client databases stopped earlier are started again. A failure appends a message
                // but keeps status type 0, so the upgrade continues.
                if(asmdbs != null && asmdbs.length > 0)
                {
                    Trace.out("*** start ASM dbs ***");
                    if(!UsmcaPreTBUtil.startASMdbs(asmdbs))
                    {
                        Trace.out("failed to start ASM dbs");

                        String message = UsmcaResourceBundle
                                .getString("ASM_RESOURCE_BUNDLE",
                                        "ASM_DB_START_FAILED");
                        m_logger.logInfo(message);
                        m_usmcaModel.setStatus(m_usmcaModel.getStatus()+"\n"+message);
                        m_usmcaModel.setStatusType(0);
                    }

                }

                Trace.out("reconnect to asm");

                // The current engine is closed and a new connection opened, so the SQL that
                // follows runs against the restarted instance.
                m_sqlEngine.done();
                connectToASM();
            } else {
                    // Rolling path: only the local service is started here. The pfile is written
                    // with rolling=true, so no spfile is created yet; that happens after the EM
                    // step below.
                    String localASMSid = m_asmSID;
                    Trace.out("Start the new ASM service");

                    osUtls.startSidService(localASMSid);

            	    if(OsUtilsBase.isWindows())
            	    {
                        Object waitMonitor = new Object();
                        synchronized (waitMonitor)
                        {
                            waitMonitor.wait(60000L);
                        }     		
            	    }            
                    boolean retVal = osUtls.isSidServiceStarted(localASMSid);
                    if (!retVal)
                    {
                            Trace.out("Error in starting oracle ASM service :=" + retVal);
                            String msgs[] = new String[1];
                            msgs[0] = localASMSid;

                            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                                        "ORACLE_ASM_SERVICE_START_FAILED", msgs);
                            m_logger.logInfo(message);
                            m_usmcaModel.setStatus(message);
                            m_usmcaModel.setStatusType(3);

                            return;
                    }

                    Trace.out("Create pfile for asm");

                 try
                 {    
                     this.createASMInitFileForUpgrade(true);
                 }
                 catch (VariableNotFoundException vnfEx)
                 {
                 }
                 catch (VariableFormatException e)
                 {
                 }

                    // migrateASMHomeRolling migrates the nodes with the client database list. On
                    // failure, rolling migration is ended in SQL before returning with status type
                    // 3.
                    boolean retValue = UsmcaPreTBUtil.migrateASMHomeRolling(m_oracleHome, m_usmcaModel, m_nodeList, asmdbs);
                    if(!retValue)
                    {
                        m_logger.logInfo("Rolling migration failed in one of the remote nodes. Turning off rolling migration.");
                        turnOffRollingMigration();
                        String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE","MIGRATE_ASM_OH_ERROR");
                        m_logger.logInfo(message);
                        m_usmcaModel.setStatus(message);
                        m_usmcaModel.setStatusType(3);
                        return;
                    }

                    String localNode = null;
                    try
                    {
                        // HAUtils is obtained for the target home to find the local node. If the
                        // node can't be determined, null is passed on to finalizeMigrateASM.
                        HAUtils haUtils = HAUtils.getInstance(m_oracleHome);
                        localNode = haUtils.getLocalNode();
                        m_logger.logInfo("Local Node "+ localNode);
                    }
                    catch(ClusterUtilException e)
                    {
                        m_logger.logDebug(methodName, "Null Local Node");
                    }

                    // finalizeMigrateASM records its own status on failure, so this only returns.
                    retValue = finalizeMigrateASM(localNode, asmdbs);
                    if(!retValue)
                    {
                        return;
                    }
                    
                    
                    try {
                        Trace.out("reconnect to asm");
                        m_sqlEngine.done();
                        connectToASM();
                        m_sqlEngine.executeSql("ALTER SYSTEM STOP ROLLING MIGRATION");
                        
                        // After reconnecting and stopping rolling migration, each mounted disk
                        // group is started on every ASM node except the local one (matched
                        // ignoring case). Example: nodes [a, b, c], local node b and groups [DATA,
                        // FRA] give four starts: DATA and FRA on a, then on c.
                        USMDiskGroupManager dgmgr = getDiskGroupManager();
                        String dgNames[] = null;
                        dgNames = m_sqlEngine.executeQuery("select name from v$asm_diskgroup where state = 'MOUNTED'");
                        if(dgNames != null && dgNames.length > 0)
                        {
                            for(int j=0; j<=dgNames.length - 1 ; j++)
                            {
                                Trace.out("found diskgroup "+dgNames[j]);
                            }
                            for(int i=0; i<=asmNodes.length - 1 ; i++) {
                                if(!asmNodes[i].equalsIgnoreCase(localNode)) {
                                    for(int j=0; j<=dgNames.length - 1 ; j++)
                                    {
                                         Trace.out("start diskgroup "+dgNames[j]+" on "+asmNodes[i]);
                                         ((USMDiskGroupManagerRac)dgmgr).startDiskGroupByName(dgNames[j], asmNodes[i]);
                                    }
                                }
                            }
                        }
                        else
                        {
                            m_logger.logInfo("No diskgroup found for mount.");
                        }
                    } catch (SoftwareModuleException sme) {
                        Trace.out("Exception while starting asm with TB CRS " + sme);
                        m_logger.logException("migrateASMInstance", sme.getMessage(), sme);
                        m_usmcaModel.setStatus(sme.getMessage());
                        m_usmcaModel.setStatusType(3);
                        return;
                    }
                    
                    Trace.traceToStdOut("\n");                 
            
            }

                // Both paths join here. The session event is enabled before grantSYSASM and
                // switched off after addASMMonitorUser. A failure in either step appends a message
                // to the status, and the upgrade continues.
                Trace.out("Granting SYSASM role to SYS");
                String message = null;
                try
                {
                    m_logger.logDebug("migrateASMInstance", "Grant sysasm");
                    m_sqlEngine.executeSql("alter session set events '15193 trace name context forever, level 11'");
                    grantSYSASM();
                    message = UsmcaResourceBundle
                                    .getString("ASM_RESOURCE_BUNDLE",
                                               "ASM_GRANTSYASM_SUCCESS");

                }
                catch (Exception e)
                {
                    message = UsmcaResourceBundle
                                    .getString("ASM_RESOURCE_BUNDLE",
                                               "ASM_GRANTSYASM_ERROR", new String[] {e.getMessage()});

                    m_usmcaModel.setStatus(m_usmcaModel.getStatus()+"\n"+"\n"+message);
                }

                m_logger.logInfo(message);
                
                try
                {
                    m_logger.logDebug("migrateASMInstance", "Add ASMSNMP");
                    this.addASMMonitorUser();
                    m_sqlEngine.executeSql("alter session set events '15193 trace name context off'");
                    message = UsmcaResourceBundle
                                    .getString("ASM_RESOURCE_BUNDLE",
                                               "ASM_MONITOR_SUCCESS");
                }
                catch (Exception ex)
                {
                    message = UsmcaResourceBundle
                                    .getString("ASM_RESOURCE_BUNDLE",
                                               "ASM_MONITOR_FAILURE", new String[] {ex.getMessage()});

                    m_usmcaModel.setStatus(m_usmcaModel.getStatus()+"\n"+"\n"+message);

                }
                
                m_logger.logInfo(message);
                
                // The local password file is pushed to the remote nodes when the home isn't
                // shared; an IOException here goes to the outer handler.
                this.createPasswordFileRac();
                try
                {               
            		// EM setup uses the old home kept in oh. An EMConfigException contributes its
            		// warning text when it is a warning and its message otherwise. Any failure is
            		// appended to the status without stopping.
            		this.doASMUpgrade(oh, true);
        		    m_logger.logInfo("ASM instance configured in EM successfully");
            	 }
        	     catch (EMConfigException emex)
        	     {
                     if (emex.isWarning())
                     {
                            message = UsmcaResourceBundle
                                            .getString("ASM_RESOURCE_BUNDLE",
                                                       "EM_CONFIGURATION_FAILURE",
                                                       new String[]{emex.getWarningMessage()});
                            m_logger.logException("migrateASMInstance", emex.getWarningMessage(),
                                                  emex);
                     }
                     else
                     {
                            message = UsmcaResourceBundle
                                            .getString("ASM_RESOURCE_BUNDLE",
                                                       "EM_CONFIGURATION_FAILURE",
                                                       new String[]{emex.getMessage()});
                            m_logger.logException("migrateASMInstance", emex.getMessage(), emex);
                     }

            	    m_usmcaModel.setStatus(m_usmcaModel.getStatus() + "\n" + "\n" + message);
            	 }
            	 catch(Exception ex)
            	 {
            		    message = UsmcaResourceBundle
                                .getString("ASM_RESOURCE_BUNDLE",
                                           "EM_CONFIGURATION_FAILURE",
                                           new String[]{ex.getMessage()});

            		    m_logger.logException("migrateASMInstance", ex.getMessage(), ex);
            		    m_usmcaModel.setStatus(m_usmcaModel.getStatus() + "\n" + "\n" + message);
            	 }


            	 
	    
            // Only for a rolling upgrade that uses an spfile: the spfile is created now, then
            // restartASMRolling restarts each node in turn, and the session is reconnected
            // afterwards.
            if (m_usmcaModel.getUsmcaASMParameters().useSPFile() && asm_rolling_upgrade)
            {
                Trace.out("recreate spfile for asm");
                
                try
                {
                    this.createASMSPFileForUpgrade();
                }
                catch (VariableNotFoundException vnfEx)
                {
                }
                catch (VariableFormatException e)
                {
                }	        
                
                Trace.traceToStdOut("\n");
        
                
                boolean retValue = restartASMRolling(m_oracleHome, asmdbs);
                if(!retValue)
                {
                    message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE","MIGRATE_ASM_OH_ERROR");
                    m_logger.logInfo(message);
                    m_usmcaModel.setStatus(message);
                    m_usmcaModel.setStatusType(3);
                    return;
                }
        
                Trace.out("reconnect to asm");
        
                m_sqlEngine.done();
                connectToASM();
                message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                    "END_ASM_ROLLING_UPGRADE");
                Trace.traceToStdOut(message + "\n");
            }

            
         }
        catch (SQLFatalErrorException sqlfe)
        {
                // A SQL or IO failure anywhere in the upgrade replaces the status with its own
                // message and sets status type 3.
                Trace.out(sqlfe);
                m_logger.logException("migrateASMInstance", sqlfe.getMessage(), sqlfe);
                m_usmcaModel.setStatus(sqlfe.getMessage());
                m_usmcaModel.setStatusType(3);
                return;
        }
        catch (IOException ioe)
        {
                Trace.out(ioe);
                m_logger.logException("migrateASMInstance", ioe.getMessage(), ioe);
                m_usmcaModel.setStatus(ioe.getMessage());
                m_usmcaModel.setStatusType(3);
                return;
        }

          
        status = null;
        // The success text comes first, followed on new lines by any status gathered above, such
        // as grant or EM failures, and the type becomes 0.
        status = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE", "ASM_UPGRADED_SUCCESS");

        StringBuffer statusMessage = new StringBuffer(status);
        if(m_usmcaModel.getStatus() != null)
        {
            statusMessage.append("\n");
            statusMessage.append(m_usmcaModel.getStatus());
        }
        status = statusMessage.toString();
        m_logger.logInfo(status);
        m_usmcaModel.setStatus(status);
        m_usmcaModel.setStatusType(0);    
         

        m_logger.logExit("migrateASMInstance");
    }
    
    
    /**
     * Adds the instance entry for sid. A node other than the model's local node (compared ignoring
     * case) goes through the node-qualified addOSMEntry; the local node goes through the local
     * form with the OPS flag. On Windows, a failure is logged and rethrown.
     */
    private void addEntry(String node, String sid) throws InstanceAccessException
    {
        String methodName = "addEntry";
        int choice = 2;
        int defChoice = 3;
        int result = 2;

        try {
            InitParamAttributes initParamAttributes = m_usmcaModel.getUsmcaASMParameters();
            
            if (!node.equalsIgnoreCase(m_usmcaModel.getCommonAttributes().getOPSAttributes().getLocalNodeName()))
    		{
                m_instanceEntryObjOPS.addOSMEntry(node, sid, 
            		initParamAttributes.useSPFile(),
                    m_usmcaModel.getCommonAttributes().getOsServiceUserName(),
                    m_usmcaModel.getCommonAttributes().getOsServicePassword());
            }
    		else
    		{
    			m_instanceEntryObjOPS.addOSMEntry(sid, 
    				initParamAttributes.useSPFile(),
                    m_usmcaModel.getCommonAttributes().getOsServiceUserName(),
                    m_usmcaModel.getCommonAttributes().getOsServicePassword(), m_usmcaModel.getCommonAttributes().isOPS());
    		}
        }
        catch (InstanceAccessException iae)
        {
            m_logger.logException("addEntry", "Error creating local ASM instance", iae);
            if(OsUtilsBase.isWindows())
            {
                throw iae;
            }
            else
            {           
            iae.getMessage();
            Trace.out("result = "+result);
            if (result == defChoice)
                throw iae;
            }
        }
    }

    /**
     * Substitutes model variables into ASMParameters.PFILE_DEST; it throws if a variable is
     * unknown or malformed.
     */
    public String getpFileDest() throws VariableFormatException, VariableNotFoundException
    {
        return m_usmcaModel.getCommonAttributes()
        .replaceVariables(ASMParameters.PFILE_DEST);
    }

    /**
     * Creates an spfile from the current pfile over a new SQL connection. It then writes a
     * one-line SPFILE='...' entry into the local ifile named for the prefix and copies that file
     * to each node's ifile for its own instance name: a remote copy when the home isn't shared, a
     * local copy when it is. Node i receives the file for m_instanceNames[i], so both arrays must
     * be in the same order.
     */
    protected void createSPFile() throws SQLFatalErrorException, IOException, InterruptedException,
                                         VariableNotFoundException, VariableFormatException
    {
        InitParamAttributes initParamAttributes = m_usmcaModel.getUsmcaASMParameters();
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        String home = comnAtr.getOracleHome();
        String nodeNames[] = comnAtr.getOPSAttributes().getNodeNames();
        OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
        boolean bShared = ClusterUtils.isShared(home+OsUtils.FILE_SEPARATOR+"assistants", nodeNames);
        InstanceEntryManipulatorOPS instanceEntryObjOPS  =
                    InstanceEntryManagerOPS.getInstanceEntryManipulator(home, bShared);

        InitParameterFile initFile = 
            initParamAttributes.getInitParameterFile();
        this.createSQLEngine();
        this.connectToASM();
        String spfile = this.getSPFile();
        m_logger.logInfo("SPFile "+spfile+" from pfile "+initFile.getName());
        m_sqlEngine.setEchoOn();
        m_sqlEngine.executeSql("create spfile='"+spfile+"' FROM pfile='"+
                                   initFile.getName()+"'");
                                   
        // The ifile is named for the bare prefix rather than a per-node name; its content is the
        // source for the per-node copies below.
        String ifileName = m_instanceEntryObj.getIFileName(m_asmSidPrefix);
        String spFileEntry = "SPFILE='"+ spfile + "'";
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        osUtils.writeCommandIntoFile(ifileName, spFileEntry);
        for(int node = 0;node < nodeNames.length; node++)
        {
            Trace.out("copy ifile to remote node "+nodeNames[node]);
            if(!bShared)
            {
                osUtilsOPS.copyFileToNode(nodeNames[node], ifileName, 
                                    instanceEntryObjOPS.getIFileName(m_instanceNames[node]));
            }
            else
            {
                osUtils.copyFile(ifileName, 
                                    instanceEntryObjOPS.getIFileName(m_instanceNames[node]));
            }
        }
    }

    /**
     * Finishes configuration on a running cluster. It registers the resource with the listener
     * named LISTENER, finds the local instance, creates the local password file, connects, grants
     * SYSASM, adds the monitor user and distributes the password file. Each hard failure sets a
     * status message and returns without changing the status type; success sets status type 1.
     */
    public void postConfigureASM()
        throws SQLFatalErrorException, IOException, InterruptedException, InstanceAccessException,
               VariableNotFoundException, VariableFormatException, HAException
    {
        String methodName = "postConfigureASM";
        m_logger.logEntry("postConfigureASM");
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        comnAtr.setOPS(true);
        CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
        String nodeNames[] = opsAttr.getNodeNames();
        String localInstance = null;
        String status = "";
        if(!m_passwordCheck) {
            m_passwordCheck = checkPasswords(true,true);
            if(!m_passwordCheck) {
                return;
            }
        }

        try
        {
            HAASMUtils haASMUtils = new HAASMUtils(m_oracleHome);
            // A missing listener or a failed registration is only logged, and configuration
            // continues.
            Listener listener = HAListenerUtils.getListenerHandle("LISTENER");
            if (listener == null)
            {
                String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                            "LISTENER_REGISTRATION_FAIL", new String[]{"No Listener is available"});
                m_logger.logInfo(message);
            }
            else
            {
                try
                {
                    haASMUtils.setASMLisener(listener);
                }
                catch (NotExistsException nee)
                {
                    String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                "LISTENER_REGISTRATION_FAIL", new String[]{nee.getMessage()});
                    m_logger.logInfo(message);
                    m_logger.logException("postConfigureASM", nee.getMessage(), nee);
                }
                catch (ASMException are)
                {
                    String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                    "LISTENER_REGISTRATION_FAIL", new String[]{are.getMessage()});
                    m_logger.logInfo(message);
                    m_logger.logException("postConfigureASM", are.getMessage(), are);
                }
            }
            // The local instance is obtained through the resource utilities. A null answer ends
            // post-configuration with a message below.
            localInstance = getLocalInstance(haASMUtils);
        }
        catch (SoftwareModuleException sme)
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                    "ASM_LOCALNODE_ERROR", new String[]{sme.getMessage()});
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_logger.logException("postConfigureASM", sme.getMessage(), sme);
            return; 
        }
        if (localInstance == null)
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                    "ASM_LOCALINSTANCE_ERROR_NOEXCEPTION");
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            return;
        }
        m_logger.logInfo("Local Instance detected "+ localInstance);
        // The detected instance becomes the SID both here and on the ASM model, so the connection
        // below targets it.
        m_asmSID = localInstance;
        m_usmcaModel.getUsmcaASMModel().setASMSID(m_asmSID);
        
        try
        {
            // The password file is created locally before connecting. createPasswordFileRac copies
            // it to the other nodes later.
            super.createPasswordFile(comnAtr.getOracleHomeObject(), this.getPasswordFile());
        }
        catch (IOException e)
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                    "ASM_PASSWORDFILE_LOCAL_ERROR", new String[]{e.getMessage()});

            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_logger.logException("postConfigureASM", e.getMessage(), e);
            return;                                    
        }               
        
        try
        {
            this.createSQLEngine();
            this.connectToASM();
        }
        catch (IOException e)
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                    "ASM_LOCALINSTANCE_ERROR", new String[]{e.getMessage()});
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_logger.logException("postConfigureASM", e.getMessage(), e);
            return;            
        }
        catch (InterruptedException e)
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                    "ASM_LOCALINSTANCE_ERROR", new String[]{e.getMessage()});
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_logger.logException("postConfigureASM", e.getMessage(), e);
            return;            
        }
        catch (SQLFatalErrorException e)
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                    "ASM_LOCALINSTANCE_ERROR", new String[]{e.getMessage()});
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_logger.logException("postConfigureASM", e.getMessage(), e);
            return;            
        }    
        
        try
        {
            // The session event is enabled only for the grant and the monitor user creation. A
            // grant failure returns before the line that turns the event off.
            m_sqlEngine.executeSql("alter session set events '15193 trace name context forever, level 11'");
            this.grantSYSASM();
        }
        catch (Exception e)
        {
            m_logger.logInfo(e.getMessage());
            m_usmcaModel.setStatus(e.getMessage());
            m_logger.logException("postConfigureASM", e.getMessage(), e);
            return;
        }
        m_logger.logInfo("Granted SYSASM");
        
        try
        {
            // A failure adding the monitor user is only logged, and configuration continues.
            this.addASMMonitorUser();
            m_sqlEngine.executeSql("alter session set events '15193 trace name context off'");
        }
        catch (Exception e)
        {
            m_logger.logException("postConfigureASM", e.getMessage(), e);
        }
        m_logger.logInfo("Added ASMSNMP monitoring user");
        
        try
        {
            this.createPasswordFileRac();
        }
        catch (IOException ioe)
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                    "ASM_PASSWORDFILE_RAC_ERROR", new String[]{ioe.getMessage()});
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_logger.logException("postConfigureASM", ioe.getMessage(), ioe);
            return;                    
        }
        m_logger.logInfo("Copied password file");
        
        // Windows only. The loop starts at index 1, so the first node in the list gets no registry
        // entry or addEntry here; every other node gets both.
        for(int i=1;i<nodeNames.length;i++)
        {
            if (OsUtilsBase.isWindows()) {
                m_instanceEntryObjOPS.addSidToRegistry(nodeNames[i], m_instanceNames[i]);                
                m_logger.logInfo("Added windows service for "+ m_instanceNames[i] +
                                    " on node " + nodeNames[i]);
                this.addEntry(nodeNames[i], m_instanceNames[i]);
                m_logger.logInfo("Added sid to registry (windows only) for "+ m_instanceNames[i] +
        	        " on node " + nodeNames[i]);
            }            
            
        }
       
        status = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                         "ASM_POSTCONFIGURATION_SUCCESS");
        m_logger.logInfo(status);
        m_usmcaModel.setStatus(status);
        m_usmcaModel.setStatusType(1);

        m_logger.logExit("postConfigureASM");
    }

    /**
     * Removes ASM from the cluster. It refuses when ASM is absent, when any location from
     * getOCRVotingLocations is on a disk group, or when databases are still clients. Otherwise it
     * stops and force-removes the resource, drops all disk groups through the local instance if
     * the model asks for it, removes the disk group resources, instance entries and password files
     * on every node, and reports success naming the log file.
     */
    public void deleteASM()
    {
        String methodName = "deleteASM";
        m_logger.logEntry("deleteASM");
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        m_oracleHome = comnAtr.getOracleHome();
        boolean isASMPresent = ASMUtils.checkASMExistence(m_oracleHome, false);
        m_logger.logInfo(" asm present " + isASMPresent);
        if (!isASMPresent)
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                           "CANNOT_DELETE_ASM");
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_usmcaModel.setStatusType(3);
            return;
        }
        String dg = "";
        ArrayList ocrVDLocations = ASMUtils.getOCRVotingLocations(m_oracleHome, false);
        if (ocrVDLocations != null && ocrVDLocations.size() > 0)
        {
            for (int i = 0; i < ocrVDLocations.size(); i++)
            {
                String ocrLoc = (String)ocrVDLocations.get(i);
                // Null entries are skipped, and every location starting with '+' is appended to
                // dg, so a single such location is enough to refuse.
                if (ocrLoc == null) continue;
                else if (ocrLoc.startsWith("+"))
                {
                    m_logger.logInfo("Got OCR/VD diskgroup " + ocrLoc);
                    dg = dg + ocrLoc;
                }
            }
        }
        if (dg != null && !dg.trim().equals(""))
        {
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                           "ASM_HAS_OCRVD");
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_usmcaModel.setStatusType(3);
            return;
        }

        comnAtr.getOPSAttributes();
        // get local asm instance
        HashMap kfodInstanceMap = null;
        String localNode = null;
        String localAsmInstance = null;
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
            localNode = haUtils.getLocalNode();
            m_logger.logInfo("LocalNode "+ localNode);
        }
        catch(ClusterUtilException e)
        {
            m_logger.logDebug("deleteASM", "Null Local Node");
        }
        // If the cluster can't name the local node, the host name from InetAddress is used. If
        // that also fails, localNode stays null.
        if(localNode == null)
        {
            try
            {
                localNode = InetAddress.getLocalHost().getHostName();
                m_logger.logInfo("LocalNode "+localNode);
            }
            catch (UnknownHostException uhe)
            {
            }
        }
        
        try
        {
            // Running instances come from KfodUtil, or from the cluster resource if KfodUtil
            // throws.
            kfodInstanceMap = KfodUtil.getInstances(m_oracleHome,
                                                                this.m_nodeList);
        }
        catch (KfodException e)
        {
            HAASMUtils utils = null;
            try
            {
                utils = new HAASMUtils(m_oracleHome);
                kfodInstanceMap = utils.getInstances();
            }
            catch (SoftwareModuleException sme)
            {
                m_logger.logException("deleteASM", sme.getMessage(), sme);
            }
        }
        // If the local node has no running instance, the first "+ASM<n>" not already used is
        // chosen. Example: {n1=+ASM1, n2=+ASM2} with local node n3 tries +ASM1 and +ASM2, both
        // taken, and picks +ASM3. If no instances are known at all, "+ASM1" is assumed.
        if (kfodInstanceMap != null && kfodInstanceMap.size() > 0)
        {
            localAsmInstance = (String)kfodInstanceMap.get(localNode);
            Collection insts = kfodInstanceMap.values();
            int i = 1;
            while (localAsmInstance == null)
            {

                String instance = m_asmSidPrefix + Integer.toString(i);
                Trace.out("Computed localAsmInstance " + instance);
                if (!insts.contains(instance))
                {
                    Trace.out("Selected localAsmInstance " + instance);
                    localAsmInstance = instance;
                    break;
                }
                i++;
            }
        }
        else
            localAsmInstance = "+ASM1";
        Trace.out("Local ASM instance " + localAsmInstance);
        m_asmSID = localAsmInstance;
        // super.checkAndStartupInstance is called directly, bypassing this class's override that
        // starts instances on down nodes.
        super.checkAndStartupInstance(false);
        ArrayList clientsList = (ArrayList)ASMUtils.discoverASMClients(m_oracleHome);
        String clients[] = null;
        // Any discovered client stops the deletion, and the status lists the clients one per line.
        if (clientsList.size() > 0)
        {
            m_logger.logInfo("number of clients found: " + clientsList.size());
            clients = new String[clientsList.size()];

            for (int i = 0; i < clientsList.size(); i++)
            {
                clients[i] = (String)clientsList.get(i);
            }
            String instances = UsmcaUtil.getPrintableString(clients, "\n");
            String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                           "ASM_HAS_CLIENTS",
                                                           new String[]{instances});
            m_logger.logInfo(message);
            m_usmcaModel.setStatus(message);
            m_usmcaModel.setStatusType(3);
            return;
        }
        String spfile = null;
        // When disk groups will be dropped, an spfile named spfile<instance>.ora in the home's
        // default init directory is written from memory, unless the instance already reports that
        // exact path (compared ignoring case). For instance +ASM2, the name is spfile+ASM2.ora.
        // Any error aborts deletion with status type 3, and the file is deleted at the end of this
        // method.
        if(m_usmcaModel.isDropDiskGroups()) 
        {
            try {
                String dir = OsUtilsBase.getOsUtils().getDefaultInitDirName();
                spfile = m_oracleHome + CommonAttributes.FILE_SEPARATOR + dir +
                            CommonAttributes.FILE_SEPARATOR + "spfile" +
                            localAsmInstance + ".ora";
                String spfileInitParam =
                    "select value from v$parameter where name='spfile'";
                String spfileResult[] = m_sqlEngine.executeQuery(spfileInitParam);
                String spfileFromInstance = null;
                if (spfileResult != null && spfileResult[0] != null) {
                    spfileFromInstance = spfileResult[0];
                }

                if (!spfile.equalsIgnoreCase(spfileFromInstance)) {
                    String spfileQuery = "create spfile='"+spfile+"' from memory";
                    m_logger.logInfo("create temp spfile sql= "+spfileQuery);
                    m_sqlEngine.executeQuery(spfileQuery);
                }
            }
            catch (Exception ex)
            {
                m_usmcaModel.setStatus(ex.getMessage());
                m_usmcaModel.setStatusType(3);
                m_logger.logInfo("Exception while creating local spfile for ASM" +
                                    ex.getMessage());
                m_logger.logException("deleteASM", ex.getMessage(), ex);
                return;
            }
        }
        HAASMUtils asmUtils = null;
        try
        {
            asmUtils = new HAASMUtils(m_oracleHome);
            // The whole resource is force-stopped only when it exists and runs. Already stopped is
            // only logged; any other failure aborts deletion with status type 3.
            if (asmUtils != null && asmUtils.isASMExisting())
            {
                Trace.out("ASM resource existing");
                if (asmUtils.isASMRunning())
                {
                    Trace.out("ASM resource running");
                    asmUtils.stop(true);
                }
            }
        }
        catch (AlreadyStoppedException ase)
        {
            m_logger.logInfo("exception while stopping ASM clustrwide, already stopped exception " +
                             ase.getMessage());
        }
        catch (CompositeOperationException coe)
        {
            m_logger.logInfo("exception while stopping ASM clustrwide, composite operation exception " +
                             coe.getMessage());
            m_usmcaModel.setStatus(coe.getMessage());
            m_usmcaModel.setStatusType(3);
            m_logger.logInfo("Exception while stopping ASM resource" + coe.getMessage());
            m_logger.logException("deleteASM", coe.getMessage(), coe);
            return;            
        }  
        catch (SoftwareModuleException sme)
        {
            m_usmcaModel.setStatus(sme.getMessage());
            m_usmcaModel.setStatusType(3);
            m_logger.logInfo("Exception while stopping ASM resource" + sme.getMessage());
            m_logger.logException("deleteASM", sme.getMessage(), sme);
            return;
        }
        catch (Exception e)
        {
            m_usmcaModel.setStatus(e.getMessage());
            m_usmcaModel.setStatusType(3);
            m_logger.logInfo("Exception while stopping ASM resource" + e.getMessage());
            m_logger.logException("deleteASM", e.getMessage(), e);
            return;
        }   
        try
        {
            // Forced removal of the resource. A missing resource is only logged, while
            // AlreadyRunning or ASMException aborts with status type 3.
            asmUtils.removeForce();
        }
        catch (AlreadyRunningException are)
        {
            m_usmcaModel.setStatus(are.getMessage());
            m_usmcaModel.setStatusType(3);
            m_logger.logInfo("Exception while removing ASM resource" + are.getMessage());
            m_logger.logException("deleteASM", are.getMessage(), are);
            return;                        
        }
        catch (ASMException ae)
        {
            m_usmcaModel.setStatus(ae.getMessage());
            m_usmcaModel.setStatusType(3);
            m_logger.logInfo("Exception while removing ASM resource" + ae.getMessage());
            m_logger.logException("deleteASM", ae.getMessage(), ae);
            return;            
        }
        catch (NotExistsException nee)
        {
            m_logger.logException("deleteASM", nee.getMessage(), nee);
        }
        if(m_usmcaModel.isDropDiskGroups())
        {
            // The instance is started again through the superclass so each disk group can be
            // dropped with dropDiskGroupLocal, then it is shut down. Errors in either step are
            // logged and deletion continues.
            try
            {
                super.checkAndStartupInstance(false);
                String[] diskGroups = m_sqlEngine.executeQuery(
                        "select name from v$asm_diskgroup");
                if(diskGroups!= null)
                {
                    for(int i=0; i < diskGroups.length; i++)
                    {
                            m_logger.logInfo("dropping disk groups");
                            ((USMDiskGroupManagerRac)this.getDiskGroupManager()).
                                dropDiskGroupLocal(diskGroups[i]);
                    }
                }
            }
            catch (SQLFatalErrorException se)
            {
                m_logger.logException("deleteASM", se.getMessage(), se);
            }
            catch (InterruptedException ie)
            {
                m_logger.logException("deleteASM", ie.getMessage(), ie);
            }

            try
            {

                m_logger.logInfo("Attempting instance shutdown");
                m_sqlEngine.shutdown(1);
                m_logger.logInfo("Instance shutdown completed");
            }
            catch (SQLFatalErrorException se)
            {
                m_logger.logException("deleteASM", se.getMessage(), se);
            }
            catch (InterruptedException ie)
            {
                m_logger.logException("deleteASM", ie.getMessage(), ie);
            }            
        }
        
        try
        {
            m_logger.logInfo("Remove all diskgroup resources");
            // Disk group resources are removed whether or not disk groups were dropped; failures
            // are only logged.
            asmUtils.removeAllDiskgroupResources();
        }      
        catch (SoftwareModuleException sme)
        {
            m_logger.logInfo(sme.getMessage());
        }
        catch (NotExistsException nee)
        {
            m_logger.logInfo(nee.getMessage());
        }        

        // Instance entries matching the prefix are removed on each node. Any exception is traced
        // and the loop moves on to the next node.
        for (int i = 0; i < this.m_nodeList.length; i++)
        {
            Trace.out("nodeNames[ " + i + "] = " + m_nodeList[i]);
            try
            {
                m_instanceEntryObjOPS.removeOPSEntryLike(m_asmSidPrefix,
                                                         m_nodeList[i]);
            }
            catch (InstanceAccessException ie)
            {
                Trace.out(" instance exception " + ie);
            }
            catch (Exception he)
            {
                Trace.out("exception" + he.getMessage());
            }
        }
        OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
        for (int i = 0; i < m_nodeList.length; i++)
        {
            Trace.out("nodeNames[ " + i + "] = " + m_nodeList[i]);
            // The password file path for the prefix is resolved once per node and deleted on that
            // node.
            osUtilsOPS.deleteFile(m_nodeList[i],
                                  m_instanceEntryObjOPS.getPasswordFile(m_asmSidPrefix));
        }
        if(m_usmcaModel.isDropDiskGroups())
        {    

            // The temporary spfile created above is deleted locally, and only if it exists.
            if (spfile != null && new File(spfile).exists()) {
                OsUtilsBase.getOsUtils().deleteFile(spfile);
            }
        }
        String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                   "DELETE_ASM_SUCCESSFUL_RAC",
                                                   new String[]{UsmcaLogger.LOG_FILE});
        m_usmcaModel.setStatus(message);
        m_usmcaModel.setStatusType(0);
        m_logger.logExit("deleteASM");
    }

    /**
     * Creates the cluster disk group manager on first use and calls initialize on every call, not
     * only on creation. migrateASMInstance and deleteASM cast the result to
     * USMDiskGroupManagerRac.
     */
    public USMDiskGroupManager getDiskGroupManager()
    {
        if (m_diskGroupManager == null)
        {
            m_diskGroupManager = new USMDiskGroupManagerRac(this);
        }
        m_diskGroupManager.initialize();
        return m_diskGroupManager;
    }

    /**
     * Creates the cluster volume manager on first use and initializes it on every call.
     */
    public USMVolumeManager getVolumeManager()
    {
        if (m_volumeManager == null)
        {
            m_volumeManager = new USMVolumeManagerRac(this);
        }
        m_volumeManager.initialize();
        return m_volumeManager;
    }

    /**
     * Creates the cluster OFS manager on first use and initializes it on every call.
     */
    public USMOFSManager getOFSManager()
    {
        if (m_ofsManager == null)
        {
            m_ofsManager = new USMOFSManagerRac(this);
        }
        m_ofsManager.initialize();
        return m_ofsManager;
    }

    /**
     * Returns the field array itself, so changes made by a caller are seen by this instance.
     */
    public String[] getNodeList()
    {
        return this.m_nodeList;
    }

    /**
     * Connects and counts rows of gv$instance whose status is STARTED; a result of {"3"} gives 3.
     * Returns 0 when the connection or the query fails.
     */
    protected int getInstances()
    {
        String methodName = "getInstances";
        m_logger.logEntry(methodName);        
        String result[] = null;
        int ret = 0;
        try
        {
            connectToASM();
            result = m_sqlEngine
                    .executeQuery("select count(*) from gv$instance where status='STARTED'");
            ret = Integer.parseInt(result[0]);
        }
        catch (SQLFatalErrorException e)
        {
            m_logger.logThrow(methodName, e);
        }
        catch (InterruptedException e)
        {
            m_logger.logThrow(methodName, e);
        }

        m_logger.logExit(methodName);
        return ret;
    }
    

    /**
     * Opens a SQL engine to the ASM service on node through the listener named LISTENER. The role
     * is SYSASM when the home's version compares at or above 11.1.0.0.0, otherwise SYSDBA. The
     * port is the listener's first port, or 1521 when the listener utilities throw
     * SoftwareModuleException; a missing listener returns null with status type 3. With
     * usePassword it connects as SYS with the model's ASM password, otherwise with an empty user
     * and password.
     */
    public SQLEngine getRACSQLEngine(String node, boolean usePassword) throws SQLFatalErrorException, InterruptedException
    {
         String methodName = "getRACSQLEngine";
        
        OracleHome oHome = new OracleHome(m_oracleHome);
        String version = oHome.getVersion();
        String role = "SYSDBA";
        SQLEngine racSQLEngine = null;

        if(InstallUtils.compareVersion(version,"11.1.0.0.0")>=0)
        {
            role = "SYSASM";
        }
        
        m_logger.logInfo("Role "+role);
        m_logger.logInfo("OS Auth "+ m_isOSAuthenticated);
        String port = "1521";
        HAListenerUtils listenerUtils = null;
        try
        {
            listenerUtils = new HAListenerUtils("LISTENER");
            int[] ports = listenerUtils.getListenerPort();
            // When the listener reports several ports, only the first is used.
            if(ports != null && ports.length > 0)
                port = String.valueOf(ports[0]);
            m_logger.logInfo("Connecting to remote ASM using port "+ port);
        }
        catch (SoftwareModuleException sme)
        {
            m_logger.logInfo("Defaulting Listener port to "+ port);
            m_logger.logThrow(methodName, sme);
        }
        catch (NotExistsException ne)
        {
            m_logger.logInfo("Default listener is missing");
            m_usmcaModel.setStatus(ne.getMessage());
            m_logger.logThrow(methodName, ne);
            m_usmcaModel.setStatus("Default listener "+"LISTENER"+
                                                      " is missing");
            m_usmcaModel.setStatusType(3);
            return null;
        }        
        if(racSQLEngine == null)
        {
            try
            {
                racSQLEngine = SQLEngine.getSQLEngine(m_oracleHome, node, port, HAASMUtils.ASM_SERVICE_NAME);
            }
            catch (IOException e)
            {
                m_logger.logThrow(methodName, e);
                m_usmcaModel.setStatus(e.getMessage());
                m_usmcaModel.setStatusType(3);
                return null;
            }
        }
        if (racSQLEngine == null)
            return null;
        if (!usePassword)
        {
            m_logger.logInfo("Password is null");
            racSQLEngine.connect("", "", role);
        }
        else
        {
            m_logger.logInfo("Password is not null");
            try
            {
                racSQLEngine.connect("SYS", m_usmcaModel.getASMSysPassword(), role);
            }
            catch (SQLFatalErrorException e)
            {
                throw e;
            }
        }
        return racSQLEngine;
       
    }

    /**
     * Rebuilds per-node status. Each node found in the running-instance map is UP with its
     * instance name, and each other node is DOWN with an empty name; m_instanceNames is
     * overwritten to match. Unless prerequisites are ignored, the driver state of every node is
     * probed. The status model also records whether the local node runs an instance, and which
     * one.
     */
    public void updateInstances()
    {
        String methodName = "updateInstances";
        m_logger.logEntry(methodName);
        HashMap instanceMap = new HashMap();
        HashMap statusMap = new HashMap();
        HashMap driverStatusMap = new HashMap();
        
        HashMap kfodInstanceMap = null;
        try
        {
            kfodInstanceMap = 
                KfodUtil.getInstances(m_oracleHome, this.m_nodeList);
        }
        catch(KfodException e)
        {
           HAASMUtils   utils   = null;
           try
           {
                utils = new HAASMUtils(m_oracleHome);
                kfodInstanceMap = utils.getInstances();
           }
           catch(SoftwareModuleException sme)
           {
                m_logger.logException(methodName, sme.getMessage(), sme);
           }
        }

        // With no map, instanceMap and statusMap stay empty and m_instanceNames keeps its previous
        // values.
        if (kfodInstanceMap != null)
        {
            for(int i=0;i<m_nodeList.length;i++)
            {
                m_logger.logInfo("Node "+m_nodeList[i]);
                String instanceName = null;
                String status = null;
                if(kfodInstanceMap.containsKey(m_nodeList[i]))
                {
                    instanceName = (String)kfodInstanceMap.get(m_nodeList[i]);
                    status    = "UP";
                }
                else
                {
                    instanceName = "";
                    status = "DOWN";
                }
                m_logger.logInfo(instanceName);
                m_logger.logInfo(status);
                instanceMap.put(m_nodeList[i],instanceName);
                statusMap.put(m_nodeList[i],status);
                m_instanceNames[i] = instanceName;
            }
        }
        
        if(!m_usmcaModel.getCmdLineParser().isIgnorePreReqs())
        {
        
            boolean ret = false;
            CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
            m_oracleHome = comnAtr.getOracleHome();
            //driver state script
            String usmDriverStateCommand = UsmcaCommandsUtil.getUSMDriverStateScript(m_oracleHome);
            ClusterCmd clusterCmd = new ClusterCmd();
            String driverState = null;
            for (int i=0; i < m_nodeList.length; i++)
            {
                driverState = UsmcaResourceBundle.getString(
                    "GENERIC_RESOURCE_BUNDLE", 
                    "ASM_DRIVER_STATUS_NOT_INSTALLED");
                try
                {
                    // Two probes run per node, 'installed' and then 'loaded', and a later success
                    // overrides an earlier one, so a node answering both is shown as loaded. A
                    // ClusterException keeps the last value reached, which starts as not
                    // installed.
                    ret = clusterCmd.runCmd(usmDriverStateCommand,
                        new String[]{"installed"}, null, new String[]{m_nodeList[i]});
                    if(ret)
                    {
                        driverState = UsmcaResourceBundle.getString(
                            "GENERIC_RESOURCE_BUNDLE", 
                            "ASM_DRIVER_STATUS_INSTALLED");
                    }
                    ret = clusterCmd.runCmd(usmDriverStateCommand,
                        new String[]{"loaded"}, null, new String[]{m_nodeList[i]});
                    if(ret)
                    {
                        driverState = UsmcaResourceBundle.getString(
                            "GENERIC_RESOURCE_BUNDLE", 
                            "ASM_DRIVER_STATUS_LOADED");
                    }
                }
                catch(ClusterException e)
                {
                    m_logger.logException(e.getMessage(), null, e);
                }
                m_logger.logInfo("driverState "+m_nodeList[i]+ " "+driverState);
                // Any node whose state isn't loaded sets cluster info to false on the status
                // model; nothing here sets it back to true.
                if(!driverState.equalsIgnoreCase(UsmcaResourceBundle.getString("GENERIC_RESOURCE_BUNDLE",
                    "ASM_DRIVER_STATUS_LOADED")))
                {
                    UsmcaASMModel statusModel = m_usmcaModel.getStatusModel();
                    statusModel.setClusterInfo(false);
                }
                driverStatusMap.put(m_nodeList[i],driverState);
            }
        }
        
        UsmcaASMModel statusModel = m_usmcaModel.getStatusModel();
        if (statusModel == null)
            statusModel = new UsmcaASMModel();
        statusModel.setInstanceMap(instanceMap);
        statusModel.setStatusMap(statusMap);
        statusModel.setNodeList(m_nodeList);
        statusModel.setDriverStatusMap(driverStatusMap);
        
        // check if local instance is running
        String localNode = null;
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
            localNode = haUtils.getLocalNode();
        }
        catch(ClusterUtilException e)
        {
            m_logger.logDebug(methodName, "Null Local Node");
        }
        // localNode may be null when it is unknown, and then running is false.
        if(kfodInstanceMap != null && kfodInstanceMap.containsKey(localNode))
        {
            statusModel.setRunning(true);
            statusModel.setLocalASMInstance((String)kfodInstanceMap.get(localNode));
        }
        else
        {
            statusModel.setRunning(false);
        }
        m_usmcaModel.setStatusModel(statusModel);
       
        m_logger.logExit(methodName);
    }

    /**
     * Detects ASM and fills the status model. With a cluster resource, presence comes from
     * ASMUtils. Without one, instances found on the nodes by getASMInstanceNamesForUpgrade mark
     * ASM present and switch to the UsmcaPreTBUtil path. A present ASM is started; if it is not
     * running afterwards, status type 3 is set and discovery stops. Otherwise the version decides
     * m_isLatest, and the model, SID and ORACLE_HOME variable are updated.
     */
    public void discoverASMInstance()
    {
        String methodName = "discoverASMInstance";
        m_logger.logEntry("discoverASMInstance");
        UsmcaASMModel  statusModel  = m_usmcaModel.getStatusModel();
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();

        if(statusModel == null)
        {
            statusModel  = new UsmcaASMModel();
        }
        m_usmcaModel.setStatusModel(statusModel);
        
        m_sysPassword = m_usmcaModel.getASMSysPassword();
        m_oracleHome  = comnAtr.getOracleHome();
        m_instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(m_oracleHome);

        if(checkASMResource())
        {
            m_logger.logInfo("ASM resource present, Proceed further discovery.");
            m_isPresent = ASMUtils.checkASMExistence(m_oracleHome, false);
            m_logger.logInfo("ASM present " + m_isPresent);
        }
        else
        {
            m_preTBASM = this.getASMInstanceNamesForUpgrade(m_nodeList);
            m_logger.logInfo("old ASM present " + m_preTBASM);
            if(m_preTBASM)
            {
                m_isPresent = true;
            }

        }
        findOSAuthentication();
        if (m_isPresent)
        {
            checkAndStartupInstance(false);
        }
        statusModel  = m_usmcaModel.getStatusModel();
        if(statusModel == null)
            statusModel = new UsmcaASMModel();
        
        // The model is filled with what is known so far even on failure, so callers can still read
        // SID, presence and authentication mode.
        if(!this.m_isRunning)
        {
            statusModel.setASMSID(m_asmSID);
            statusModel.setPresent(m_isPresent);
            statusModel.setOSAuthenticated(m_isOSAuthenticated);
            m_usmcaModel.setStatusModel(statusModel);
    
            String status =
                    UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                        "ASM_STARTED_FAILURE", new String[] { UsmcaLogger.LOG_FILE});
    
                m_logger.logInfo(status);
                m_usmcaModel.setStatus(status);
                m_usmcaModel.setStatusType(3);
                return;
        }
        
        statusModel.setRunning(this.m_isRunning);

        if(m_preTBASM)
        {
    		m_version = getInstalledASMVersion();
    		if (m_version != null)
    		{
    			if (m_version.compareTo("11.2.0.0.0") < 0)
    			{
    				m_isLatest = false;
    			}
    			else
    			{
    				m_isLatest = true;
    			}
    		}
        }
        else
        {
            // ASM managed by the resource is marked latest without reading a version, and the
            // per-node maps are refreshed.
            m_isLatest = true;
            updateInstances();
        }
        
        m_logger.logInfo("is ASM latest " + m_isLatest);
        statusModel = m_usmcaModel.getStatusModel();
        if (statusModel == null) statusModel = new UsmcaASMModel();
        statusModel.setASMSID(m_asmSID);
        statusModel.setPresent(m_isPresent);
        statusModel.setVersion(m_version);
        statusModel.setLatest(m_isLatest);
        statusModel.setRunning(this.m_isRunning);
        statusModel.setOSAuthenticated(m_isOSAuthenticated);        
        m_usmcaModel.setStatusModel(statusModel);
        if(m_asmSID != null)
        {
            comnAtr.setSID(m_asmSID);
        }
        comnAtr.setOracleHome(m_oracleHome);
        comnAtr.setVariable("ORACLE_HOME", m_oracleHome);
        m_logger.logExit("discoverASMInstance");
    }

    /**
     * Adds an instance entry for the bare prefix through the single-instance manipulator, with the
     * spfile flag true, user SYS, the stored password and the OPS flag false.
     */
    protected void createOratabEntry() throws InstanceAccessException
    {
        m_instanceEntryObj.addOSMEntry(m_asmSidPrefix, true, "SYS", m_sysPassword, false);
    }

    /**
     * Runs one statement on node over a new connection. It returns false with status type 3 when
     * no connection can be made. SQL and interrupt failures propagate; once connected, the engine
     * is always closed in finally, and close errors are ignored.
     */
    public boolean executeRemoteSQL(String sqlStmt, String node) throws SQLFatalErrorException,
            InterruptedException

    {
        boolean status = false;
        SQLEngine racSQLEngine = null;
        racSQLEngine = this.getRACSQLEngine(node, true);
        if (racSQLEngine == null)
        {
            m_usmcaModel.setStatus("Unable to connect to ASM in node " + node);
            m_usmcaModel.setStatusType(3);
            return status;
        }
        Trace.out("Connected to ASM in Node : " + node);
        Trace.out("Executing sqlStmt = " + sqlStmt);
        try
        {
            racSQLEngine.executeSql(sqlStmt);
        }
        catch (SQLFatalErrorException e)
        {
            throw e;
        }
        catch (InterruptedException e)
        {
            throw e;
        }
        finally
        {
            try
            {
                racSQLEngine.done();
            }
            catch (IOException ioException)
            {
            } 
        }
        status = true;
        return status;
    }

    /**
     * Runs the statement on every node even after a failure, records each failure under its node
     * name, then throws one RemoteSQLException holding all of them. Example: nodes [a, b, c] with
     * b failing still run a and c, then throw with {b=exception}. An empty list returns true. A
     * node that gets no connection adds no entry, because executeRemoteSQL returns false without
     * throwing.
     */
    public boolean executeRemoteSQLNodes(String sqlStmt, String[] nodeList)
            throws RemoteSQLException
    {
        boolean status = false;
        HashMap exceptionMap = new HashMap();
        for (int i = 0; i < nodeList.length; i++)
        {
            try
            {
                this.executeRemoteSQL(sqlStmt, nodeList[i]);
            }
            catch (SQLFatalErrorException sqlfe)
            {
                exceptionMap.put(nodeList[i], sqlfe);
            }
            catch (InterruptedException ie)
            {
                exceptionMap.put(nodeList[i], ie);
            }
        }
        if (!exceptionMap.isEmpty())
        {
            throw new RemoteSQLException(exceptionMap);
        }
        status = true;
        return status;
    }


    /**
     * Makes sure instances are running, then delegates to the superclass. For resource-managed ASM
     * with stopWithCheck false, any node in m_nodeList missing from the KfodUtil map is started
     * through the resource, and m_asmSID becomes the local instance. On the UsmcaPreTBUtil path,
     * UsmcaPreTBUtil.startASM is used, and m_asmSID and m_oracleHome come from the first instance
     * found on the local node.
     */
    protected void checkAndStartupInstance(boolean stopWithCheck)
    {
        String methodName = "checkAndStartupInstance";
        m_logger.logEntry("checkAndStartupInstance");
        HAASMUtils asmUtils = null;
        if(!m_preTBASM)
        {
            try
            {
                asmUtils = new HAASMUtils(m_oracleHome);
            }
            catch (SoftwareModuleException sme)
            {
                m_logger.logException("checkAndStartupInstance", sme.getMessage(), sme);
            }
    
            HashMap runningInstances = null;
            try
            {
                runningInstances = KfodUtil.getInstances(m_oracleHome, m_nodeList);
            }
            catch (KfodException ke)
            {
                m_logger.logException("checkAndStartupInstance", ke.getMessage(), ke);
            }
            if (!stopWithCheck)
            {
                ArrayList downInstances = new ArrayList();
                // Example: nodes [a, b, c] and running {a=+ASM1, c=+ASM3} start only b. When the
                // map is null or covers every node, nothing is started.
                if (runningInstances != null && runningInstances.size() < m_nodeList.length)
                {
                    Set runningNodes = runningInstances.keySet();
                    for (int i = 0; i < m_nodeList.length; i++)
                    {
                        if (!runningNodes.contains(m_nodeList[i]))
                        {
                            m_logger.logInfo("ASM instance not running in " + m_nodeList[i]);
                            downInstances.add(m_nodeList[i]);
                        }
                    }
                }
                if (downInstances.size() > 0)
                {
                    try
                    {
                        // AlreadyRunning is ignored. Other failures record their message with
                        // status type 3, but the method still goes on to find the local instance
                        // and call the superclass.
                        asmUtils.start((String[])downInstances.toArray(new String[downInstances.size()]));
                    }
                    catch (AlreadyRunningException are)
                    {  }
                    catch (CompositeOperationException coe)
                    {
                        m_usmcaModel.setStatus(coe.getMessage());
                        m_usmcaModel.setStatusType(3);
                    }
                    catch (SoftwareModuleException sme)
                    {
                        m_usmcaModel.setStatus(sme.getMessage());
                        m_usmcaModel.setStatusType(3);
                    }
                    catch (NotExistsException nee)
                    {
                        m_usmcaModel.setStatus(nee.getMessage());
                        m_usmcaModel.setStatusType(3);
                    }
                    catch (NodeException ne)
                    {
                        m_usmcaModel.setStatus(ne.getMessage());
                        m_usmcaModel.setStatusType(3);
                    }
                    catch (ServerException se)
                    {
                        m_usmcaModel.setStatus(se.getMessage());
                        m_usmcaModel.setStatusType(3);
                    }                
                }
            }
        }
        else {
            if(!UsmcaPreTBUtil.startASM(m_usmcaModel)) {
                m_usmcaModel.setStatusType(3);
            }
        }
        
        if(!m_preTBASM)
        {
            String localAsmInstance = getLocalInstance(asmUtils);
            if (localAsmInstance == null)
            {
                m_logger.logInfo("No Local ASM Instance");
                m_usmcaModel.setStatus("No Local ASM Instance");
                m_usmcaModel.setStatusType(3);
            }
            else
            {
                m_logger.logInfo("Local ASM Instance" + localAsmInstance);
                m_asmSID = localAsmInstance;
    
            }
        }
        else
        {
            Version.get111Version();
        	boolean bExists = false;

            String localNode = null;
			try {
				localNode = Cluster.getLocalNode();
			} catch (ClusterException e) {
				Trace.out(e);
			}
            String[] instances = UsmcaPreTBUtil.getASMInstanceNamesOnNode(localNode);
            // Only the first instance name on the local node is used. When there is none, the SID
            // and home keep their current values.
            if(instances.length > 0)
            {
        		m_asmSID = instances[0];
        		m_oracleHome = UsmcaPreTBUtil.getASMInstanceHome(instances[0], localNode);
        		bExists = true;
        		Trace.out("Found existing ASM -- Sid: " + m_asmSID + " OracleHome: " + m_oracleHome + " on node="+ localNode);
            }
        }
        super.checkAndStartupInstance(stopWithCheck);
        m_logger.logExit("checkAndStartupInstance");
    }
    /**
     * Copies the local password file, named for the prefix, to the same path on every remote node
     * when the home isn't shared; with a shared home nothing is copied. Copy failures surface as
     * IOException.
     */
    protected void createPasswordFileRac() throws IOException
    {
        String methodName = "createPasswordFileRac";
        m_logger.logEntry("createPasswordFileRac");
        String gpnpPasswordFile = getPasswordFile();

        m_logger.logInfo("Password file "+gpnpPasswordFile);
        if(!m_bShared)
        {
            String nodeNames[] = this.getRemoteNodes();
            OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
            for(int i = 0; i < nodeNames.length; i++)
                osUtilsOPS.copyFileToNode(nodeNames[i],gpnpPasswordFile,gpnpPasswordFile);
        }
        m_logger.logExit("createPasswordFileRac");
    }

    /**
     * Starts, through the resource, the instance of the node currently selected in the model; an
     * instance that is already running is not an error. Other failures set status type 3 and skip
     * the refresh, otherwise updateInstances refreshes the maps.
     */
    public void startInstance()
    {
        String methodName = "startInstance";
        m_logger.logEntry("startInstance");
        String currentNode = ((UsmcaModelRac)m_usmcaModel).getCurrentNode();
        HAASMUtils haASMUtils = null;
        try
        {
            haASMUtils = new HAASMUtils(m_oracleHome);
            haASMUtils.start(new String[]{currentNode});
        }
        catch (AlreadyRunningException are)
        {
            m_logger.logInfo("Instance running already " + are.getMessage());
        }
        catch (Exception e)
        {
            m_logger.logException("startInstance", e.getMessage(), e);
            m_usmcaModel.setStatus(e.getMessage());
            m_usmcaModel.setStatusType(3);
            return;
        }
        updateInstances();
        m_logger.logExit("startInstance");
    }

    /**
     * Password file path for the prefix from the single-instance manipulator.
     * createPasswordFileRac uses this same path on every node.
     */
    protected String getPasswordFile()
    {
        return m_instanceEntryObj.getPasswordFile(m_asmSidPrefix);
    }

    /**
     * Finds the instance paired with node by case-insensitive name. An unknown or null node falls
     * back to the first node's instance. Example: nodes [a, b] with names [+ASM1, +ASM2]: "B"
     * gives +ASM2 and "z" gives +ASM1.
     */
    protected String getInstance(String node)
    {
        for(int i=0; i < m_nodeList.length; i++)
        {
            if(m_nodeList[i].equalsIgnoreCase(node))
                return m_instanceNames[i];
        }
        return m_instanceNames[0];
    }

    /**
     * Lists the clients served by the instance selected in the model as
     * db_name|instance_name|software_version rows, leaving out clients whose instance name appears
     * in gv$instance. UsmcaUtil.processSQLResult receives the rows with the column count 3 and
     * fills the model's result list. Any SQL failure sets a connection message with status type 3.
     */
    public void fetchServicedDatabaseInstances()
    {
        String methodName = "fetchServicedDatabaseInstances";
        m_logger.logEntry("fetchServicedDatabaseInstances");
        String currentInstance = (String)((UsmcaModelRac)m_usmcaModel).getSelectedObject();
        String query;
        String result[];
        try
        {
            query = SQLEngine.doSQLSubstitution("select clnt.db_name||'|'||clnt.instance_name||'|'||clnt.software_version from gv$asm_client clnt, gv$instance inst where clnt.inst_id=inst.instance_number and inst.instance_name='%s' and clnt.instance_name not in(select instance_name from gv$instance)",
                                                new String[] { currentInstance });
            m_logger.logInfo("Fetch SQL: "+query);
            result = m_sqlEngine.executeQuery(query);
            ((UsmcaModelRac)m_usmcaModel).setResultList(UsmcaUtil.processSQLResult(result, 3));
        }
        catch (SQLFatalErrorException sqlfe)
        {
            m_logger.logException("fetchServicedDatabaseInstances", sqlfe.getMessage(), sqlfe);
            m_usmcaModel.setStatus("Unable to connect to Local ASM instance");
            m_usmcaModel.setStatusType(3);
        }
        catch (InterruptedException ie)
        {
            m_logger.logException("fetchServicedDatabaseInstances", ie.getMessage(), ie);
            m_usmcaModel.setStatus("Unable to connect to Local ASM instance");
            m_usmcaModel.setStatusType(3);            
        }
        m_logger.logExit("fetchServicedDatabaseInstances");
    }

    /**
     * Stops the instance of the currently selected node, but refuses while any database is its
     * client and lists those clients in the status. The instance name comes from the status
     * model's instance map, so updateInstances must have filled it first. An already stopped
     * instance is fine; other errors return with status type 3, otherwise the maps are refreshed.
     */
    protected void stopInstance(boolean force)
    {
        String methodName = "stopInstance";
        m_logger.logEntry("stopInstance");
        String selectedNode = ((UsmcaModelRac)m_usmcaModel).getCurrentNode();
        UsmcaASMModel statusModel =
            m_usmcaModel.getStatusModel();
        String selectedInstance = (String)statusModel.getInstanceMap().get(selectedNode);

        //check if clients are attached to ASM
        try
        {
            String clients = this.getAllClients(selectedInstance);
            if(clients != null && clients.length() > 0)
            {
                m_usmcaModel.setStatus("Following ASM clients are using ASM instance. "+
                                                                                        clients);
                m_usmcaModel.setStatusType(3);
                return;
            }
            else
            {
                m_logger.logInfo("No clients are connected to ASM instance "+selectedInstance);
            }
        }
        catch (SQLFatalErrorException sqlfe)
        {
            m_logger.logException("stopInstance", sqlfe.getMessage(), sqlfe);
            m_usmcaModel.setStatus(sqlfe.getMessage());
            m_usmcaModel.setStatusType(3);
            return;
        }   
        catch (InterruptedException ie)
        {
            m_logger.logException("stopInstance", ie.getMessage(), ie);
            m_usmcaModel.setStatus(ie.getMessage());
            m_usmcaModel.setStatusType(3);
            return;            
        }     
        
        
        
        HAASMUtils haASMUtils = null;
        try
        {
            haASMUtils = new HAASMUtils(m_oracleHome);
            haASMUtils.stop(new String[]{selectedNode},force);
        }
        catch (AlreadyStoppedException are)
        {
            m_logger.logInfo("Instance not running. " + are.getMessage());
        }
        catch (Exception e)
        {
            m_logger.logException("stopInstance", e.getMessage(), e);
            m_usmcaModel.setStatus(e.getMessage());
            m_usmcaModel.setStatusType(3);
            return;
        }
        updateInstances();
        m_logger.logExit("stopInstance");
    }

    public void stopInstanceForce()
    {
        String methodName = "stopInstanceForce";
        m_logger.logEntry("stopInstanceForce");
        stopInstance(true);
        m_logger.logExit("stopInstanceForce");
    }

    public void stopInstance()
    {
        String methodName = "stopInstance";
        m_logger.logEntry("stopInstance");
        stopInstance(false);
        m_logger.logExit("stopInstance");
    }

    /**
     * Returns the client database names of instance joined with commas, or null when there are
     * none; stopInstance treats null and empty the same.
     */
    public String getAllClients(String instance) throws SQLFatalErrorException, InterruptedException
    {
        String bindings[] = new String[]{instance};
        String result[] = null;
        String query = SQLEngine.doSQLSubstitution("select clnt.db_name from gv$asm_client clnt, gv$instance inst "+
        "where clnt.inst_id=inst.instance_number and inst.instance_name='%s'",
        bindings);
        m_logger.logInfo("SQL: "+query);
        result = m_sqlEngine.executeQuery(query);
        String ret = null;
        if(result != null && result.length > 0)
        {
            ret = UsmcaUtil.getPrintableString(result, ",");
        }

        return ret;
    }
    
    /**
     * Creates the cluster ASM resource. It returns true when the resource was created or already
     * exists, and false with status type 3 when the utilities can't be built or creation fails.
     */
    public boolean createASMResource()
    {
        String methodName = "createAndStartASMResource";
        m_logger.logEntry("createAndStartASMResource");

        HAASMUtils haASMUtils = null;
        try
        {
            haASMUtils = new HAASMUtils(m_oracleHome);
        }
        catch(SoftwareModuleException sme)
        {
            m_logger.logException("createAndStartASMResource", sme.getMessage(), sme);
            m_usmcaModel.setStatus(sme.getMessage());
            m_usmcaModel.setStatusType(3);
            return false;
        }
        try
        {
            haASMUtils.create();
            m_logger.logInfo("ASM resource created.");
            return true;
        }
        catch(AlreadyExistsException aex)
        {
            m_logger.logException("createAndStartASMResource", aex.getMessage(), aex);
            return true;
        }
        catch(ASMException nex)
        {
            m_logger.logException("createAndStartASMResource", nex.getMessage(), nex);
            m_usmcaModel.setStatus(nex.getMessage());
            m_usmcaModel.setStatusType(3);
            return false;
        }
        catch(NetworkException e)
        {
            m_logger.logException("createAndStartASMResource", e.getMessage(), e);
            m_usmcaModel.setStatus(e.getMessage());
            m_usmcaModel.setStatusType(3);
            return false;
        }

    }

    /**
     * Reports whether the cluster ASM resource exists; a failure to build the utilities or to
     * query counts as absent.
     */
    public boolean checkASMResource()
    {
        String methodName = "checkASMResource";
        m_logger.logEntry("checkASMResource");
        HAASMUtils haASMUtils = null;
        boolean asmExists = false;

        try
        {
            haASMUtils = new HAASMUtils(m_oracleHome);
        }
        catch(SoftwareModuleException sme)
        {
            m_logger.logException("checkASMResource", sme.getMessage(), sme);
            return asmExists;
        }
        try
        {
            asmExists = haASMUtils.isASMExisting();
            m_logger.logInfo("ASM Exists? "+asmExists);
            return asmExists;
        }
        catch(ASMException aex)
        {
            m_logger.logException("checkASMResource", aex.getMessage(), aex);
            return asmExists;
        }

    }
    /**
     * Starts the instances on the remote nodes through the resource and stores the result of start
     * in m_isRunning. Every failure, including already running, sets it to false with status type
     * 3, and the status model receives the final value.
     */
    protected void startupRemoteInstances()
    {
        String methodName = "startupRemoteInstances";
        m_logger.logEntry("startupRemoteInstances");
        try
        {
            HAASMUtils haASMUtils = new HAASMUtils(m_oracleHome);
            m_isRunning = haASMUtils.start(this.getRemoteNodes());
        }
        catch (CompositeOperationException coe)
        {
            m_isRunning = false;
            m_logger.logException("startupRemoteInstances", coe.getMessage(), coe);
            m_usmcaModel.setStatus(coe.getMessage());
            m_usmcaModel.setStatusType(3);
        }
        catch (NodeException ne)
        {
            m_isRunning = false;
            m_logger.logException("startupRemoteInstances", ne.getMessage(), ne);
            m_usmcaModel.setStatus(ne.getMessage());
            m_usmcaModel.setStatusType(3);
        }
        catch (ServerException se)
        {
            m_isRunning = false;
            m_logger.logException("startupRemoteInstances", se.getMessage(), se);
            m_usmcaModel.setStatus(se.getMessage());
            m_usmcaModel.setStatusType(3);
        }        
        catch (ASMException ae)
        {
            m_isRunning = false;
            m_logger.logException("startupRemoteInstances", ae.getMessage(), ae);
            m_usmcaModel.setStatus(ae.getMessage());
            m_usmcaModel.setStatusType(3);
        }
        catch (AlreadyRunningException are)
        {
            m_isRunning = false;
            m_logger.logException("startupRemoteInstances", are.getMessage(), are);
            m_usmcaModel.setStatus(are.getMessage());
            m_usmcaModel.setStatusType(3);
        }            
        catch (NotExistsException nee)
        {
            m_isRunning = false;
            m_logger.logException("startupRemoteInstances", nee.getMessage(), nee);
            m_usmcaModel.setStatus(nee.getMessage());
            m_usmcaModel.setStatusType(3);
        }
        catch (SoftwareModuleException sme)
        {
            m_isRunning = false;
            m_logger.logException("startupRemoteInstances", sme.getMessage(), sme);
            m_usmcaModel.setStatus(sme.getMessage());
            m_usmcaModel.setStatusType(3);
        }
        m_usmcaModel.getStatusModel().setRunning(m_isRunning);
        m_logger.logExit("startupRemoteInstances");
    }
    
    /**
     * Starts ASM through the resource with no node list. Unlike startInstance, already running
     * counts as a failure here, setting m_isRunning false and status type 3.
     */
    protected void startupASM()
    {
        String methodName = "startupASM";
        m_logger.logEntry("startupASM");
        try
        {
            HAASMUtils haASMUtils = new HAASMUtils(m_oracleHome);
            m_isRunning = haASMUtils.start();
        }
        catch (ASMException ae)
        {
            m_isRunning = false;
            m_logger.logException("startupASM", ae.getMessage(), ae);
            m_usmcaModel.setStatus(ae.getMessage());
            m_usmcaModel.setStatusType(3);
        }
        catch (AlreadyRunningException are)
        {
            m_isRunning = false;
            m_logger.logException("startupASM", are.getMessage(), are);
            m_usmcaModel.setStatus(are.getMessage());
            m_usmcaModel.setStatusType(3);
        }            
        catch (NotExistsException nee)
        {
            m_isRunning = false;
            m_logger.logException("startupASM", nee.getMessage(), nee);
            m_usmcaModel.setStatus(nee.getMessage());
            m_usmcaModel.setStatusType(3);
        }
        catch (SoftwareModuleException sme)
        {
            m_isRunning = false;
            m_logger.logException("startupASM", sme.getMessage(), sme);
            m_usmcaModel.setStatus(sme.getMessage());
            m_usmcaModel.setStatusType(3);
        }
        m_usmcaModel.getStatusModel().setRunning(m_isRunning);
        m_logger.logExit("startupASM");
    }    
    
    /**
     * Stops the resource normally or by force. It returns true when stopped or already stopped,
     * and false with status type 3 on other failures. m_isRunning is set false in finally whatever
     * the outcome, and the status model shows that value.
     */
    protected boolean stopASM(boolean force)
    {
        String methodName = "stopASM";
        m_logger.logEntry("stopASM");
        boolean stopped = false;
        try
        {
            try
            {
                HAASMUtils haASMUtils = new HAASMUtils(m_oracleHome);
                if (force)
                    haASMUtils.stopForce();
                else
                    haASMUtils.stop();
                stopped = true;
            }
            catch (ASMException ae)
            {
                m_logger.logException("stopASM", ae.getMessage(), ae);
                m_usmcaModel.setStatus(ae.getMessage());
                m_usmcaModel.setStatusType(3);
            }
            catch (AlreadyStoppedException are)
            {
                stopped = true;
                m_logger.logException("stopASM", are.getMessage(), are);
            }            
            catch (NotExistsException nee)
            {
                m_logger.logException("stopASM", nee.getMessage(), nee);
                m_usmcaModel.setStatus(nee.getMessage());
                m_usmcaModel.setStatusType(3);
            }
            catch (SoftwareModuleException sme)
            {
                m_logger.logException("stopASM", sme.getMessage(), sme);
                m_usmcaModel.setStatus(sme.getMessage());
                m_usmcaModel.setStatusType(3);
            }            
        }
        finally
        {
            m_isRunning = false;
        }
        m_usmcaModel.getStatusModel().setRunning(m_isRunning);
        m_logger.logExit("stopASM");
        return stopped;
    }

    /**
     * Fills the per-node names for an upgrade. A node with existing instances gets the first of
     * them and is marked pre-existing; any other node gets the prefix plus its number from
     * getInstanceNumbers, without the UNDERSCORE separator. Returns true if at least one node had
     * an instance. Example: nodes [a, b], only a has +ASM1, numbers [1, 2]: names [+ASM1, +ASM2],
     * result true.
     */
    public boolean getASMInstanceNamesForUpgrade(String nodeNames[])
    {

        boolean ret = false;
        m_bInstancePreExist = new boolean[nodeNames.length];
        m_instanceNames     = new String[nodeNames.length];
        String instanceNumbers[] = getInstanceNumbers(nodeNames);
        
        for (int i = 0; i <nodeNames.length; i++)
        {
            Trace.out("nodeNames[ " + i + "] = " + nodeNames[i]);
            String[] asmInsts = UsmcaPreTBUtil.getASMInstanceNamesOnNode(nodeNames[i]);

            if(asmInsts.length == 0) {

                m_instanceNames[i] = m_asmSidPrefix + instanceNumbers[i];
                m_bInstancePreExist[i] = false;
                Trace.out("Setting instancePreExists to false for instance "+m_instanceNames[i]);
            } else {

                m_instanceNames[i] = asmInsts[0];
                m_bInstancePreExist[i] = true;
                ret = true;
                Trace.out("Setting instancePreExists to true for instance "+m_instanceNames[i]);
            } 
            Trace.out("node:"+nodeNames[i] + " instance:"+ m_instanceNames[i] +
                        " preExistStatus="+ m_bInstancePreExist[i]);
        }

        return ret;
    }

    /**
     * Writes the parameters to init+ASM.ora in the database directory, after setUpForUpgrade has
     * set the SID and created the diagnostic directory. With an spfile and rolling false, it hands
     * over to createASMSPFileForUpgrade. Otherwise the pfile is copied to every node's ifile for
     * its instance name, by remote copy or local copy depending on whether the home is shared.
     */
    protected void createASMInitFileForUpgrade(boolean rolling) throws SQLFatalErrorException, 
    IOException, InterruptedException,
    VariableNotFoundException, VariableFormatException
    {
        m_logger.logInfo("Create the Init.ora for ASM Instance");

        this.setUpForUpgrade();

        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        String nodeNames[] = comnAtr.getOPSAttributes().getNodeNames();
        OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
        String home   = comnAtr.getOracleHome();
        boolean bShared = ClusterUtils.isShared(home + OsUtils.FILE_SEPARATOR + "assistants",
        nodeNames);
        Trace.out("OracleHome shared? " + bShared);
        
        String fileName = m_instanceEntryObj.getDatabaseDirectory() + OsUtils.FILE_SEPARATOR + "init+ASM.ora";
        Trace.out("temp pFile "+fileName);
        m_usmcaModel.getUsmcaASMParameters().createInitFile(fileName,
                                                          m_usmcaModel.getCommonAttributes());
        
        if(m_usmcaModel.getUsmcaASMParameters().useSPFile() && !rolling)
        {
            createASMSPFileForUpgrade();
        }
        else
        {
            // copy init file to nodes
            InstanceEntryManipulatorOPS instanceEntryObjOPS = 
                InstanceEntryManagerOPS.getInstanceEntryManipulator(home, bShared);
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            for(int node = 0;node < nodeNames.length; node++)
            {
                String pFile =instanceEntryObjOPS.getIFileName(m_instanceNames[node]);
                Trace.out("create pfile on node "+nodeNames[node]+" pfile "+pFile);
                if(!bShared)
                {
                    Trace.out("copy pfile " + fileName + " to remote node " +
                                            nodeNames[node]);
                    osUtilsOPS.copyFileToNode(nodeNames[node], fileName,
                                        pFile);
                }
                else
                {
                    osUtils.copyFile(fileName, pFile);
                }
            }
        }

    }

    /**
     * Distinct client database names from gv$asm_client, leaving out '+ASM'. The result may be
     * null or empty, and callers check for both.
     */
    public String[] getASMdbs() throws SQLFatalErrorException, InterruptedException
    {
        return m_sqlEngine.executeQuery("select unique(DB_NAME) from "
            + "gv$asm_client where db_name != '+ASM'");
    }
    
    public boolean isASMRollingUpgrade(String[] asmdbs)
    {
        boolean asm_rolling_upgrade = false;
        String asm_rolling_upgrade_var = System.getenv("ASMCA_ROLLING_UPGRADE");
        String[] asmNodes = UsmcaPreTBUtil.getNodes(m_nodeList);
        int no_of_asm_inst = (asmNodes==null ? 0:asmNodes.length);
        if(no_of_asm_inst > 1 && ((asm_rolling_upgrade_var == null 
                || !"false".equalsIgnoreCase(asm_rolling_upgrade_var))
            && m_version.compareTo("11.1.0.7") >= 0 || 
            (asm_rolling_upgrade_var != null  && 
            "true".equalsIgnoreCase(asm_rolling_upgrade_var)
                && m_version.compareTo("11.1.0.0.0") >= 0))
                && asmdbs != null && asmdbs.length > 0)
            asm_rolling_upgrade = true;
        return asm_rolling_upgrade;
    }
    
    /**
     * Asks the resource whether ASM is running; any failure, including a missing resource, answers
     * false.
     */
    public boolean isASMRunning()
    {
        String methodName = "isASMRunning";
        m_logger.logEntry("isASMRunning");
        boolean isRunning = false;
        HAASMUtils haASMUtils = null;

        try
        {
            haASMUtils = new HAASMUtils(m_oracleHome);
        }
        catch(SoftwareModuleException sme)
        {
            m_logger.logException("isASMRunning", sme.getMessage(), sme);
            return isRunning;
        }
        try
        {
            isRunning = haASMUtils.isASMRunning();
        }
        catch(NotExistsException aex)
        {
            m_logger.logException("isASMRunning", aex.getMessage(), aex);
        }
        catch(ASMException nex)
        {
            m_logger.logException("isASMRunning", nex.getMessage(), nex);
        }
        catch(SoftwareModuleException e)
        {
            m_logger.logException("isASMRunning", e.getMessage(), e);
        }
        return isRunning;
        
    }
    
    /**
     * Restarts ASM one node at a time: stop the client database instances on the node, force-stop
     * its ASM, start it, then start the databases again. Nodes are taken in HashMap key order,
     * which is not defined. Already stopped or already running is tolerated, but any other failure
     * returns false at once and leaves later nodes untouched. Returns false also when the
     * instances can't be listed.
     */
    public boolean restartASMRolling(String newOracleHome, String[] asmdbs)
    {
        boolean retValue = true;
        HAASMUtils haASMUtils = null;

        HashMap asmMap = null;
        String[] asmNodes;
        String[] asmInstances;
        
        try
		{
			haASMUtils = new HAASMUtils(newOracleHome);
			asmMap = haASMUtils.getInstances();
			asmNodes = new String[asmMap.size()];
			asmInstances = new String[asmMap.size()];
			asmMap.keySet().toArray(asmNodes);
		}
		catch (SoftwareModuleException e) {
			Trace.out("Exception while getting ASM instances " + e.getMessage());
			return false;
		}            
        
		for (int i = 0; i < asmNodes.length; i++)
		{
		    asmInstances[i] = (String)asmMap.get(asmNodes[i]);
		    
		    String message;
		    Trace.traceToStdOut(asmNodes[i] + ":" + "\n");
    		boolean ret = UsmcaPreTBUtil.stopASMDBInsts(asmNodes[i], asmdbs);
    		
    		if(!ret)
    		{
    		    return false;
    		}
    
    		//stopping asm crs resource 
    		Trace.out("Stopping ASM crs resource for asmNode = "+asmNodes[i]);
            try
            {
				haASMUtils.stop(new String[]{asmNodes[i]}, true);
			} catch (AlreadyStoppedException e) {
                Trace.out("Error stopping ASM : " + e.getMessage());
			} catch (Exception e) {
				Trace.out("Error stopping ASM : " + e.getMessage());
				return false;
			}

            message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                            "STOPPED_ASM_INSTANCE",
                                            new String[]{asmInstances[i], asmNodes[i]});
            Trace.traceToStdOut(message + "\n");
            
            //start asm instances
            Trace.out("Starting ASM crs resource for asmNode = "+asmNodes[i]);
            try
            {
				haASMUtils.start(new String[]{asmNodes[i]});
			} catch (AlreadyRunningException e) {
			 	Trace.out("Error starting ASM : " + e.getMessage());
			} catch (Exception e) {
				Trace.out("Error starting ASM : " + e.getMessage());
				return false;
			}
            
            message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                                  "STARTED_ASM_INSTANCE",
                                                  new String[]{asmInstances[i], asmNodes[i]});
            Trace.traceToStdOut(message + "\n");
            UsmcaPreTBUtil.startASMDBInsts(asmNodes[i], asmdbs);
            Trace.traceToStdOut("\n");
		}
        
		return retValue;
    }

    /**
     * Fetches a password file for the prefix. Nodes are tried in order, each copying its own
     * instance's password file over the local path, and the loop stops at the first node after
     * which the local file exists. Example: if node 0's copy leaves no file but node 1's does,
     * node 1's file is used. createPasswordFileRac then pushes the result to the remote nodes.
     */
    protected void copyPasswordFileUpgrade(InstanceEntryManipulatorOPS instanceEntryObjOPS,
                                           OsUtilsOPS osUtilsOPS,
                                           String[] asmInstNames,
                                           String[] nodeNames)
    throws IOException
    {
        String methodName = "copyPasswordFileUpgrade";
        m_logger.logEntry("copyPasswordFileUpgrade");
        
        String passwordFile = this.getPasswordFile();
        for (int node = 0; node < asmInstNames.length; node++)
        {
            String nodePasswordFile = instanceEntryObjOPS.getPasswordFile(
                    asmInstNames[node]);                   
            osUtilsOPS.copyFileFromNode(nodeNames[node],nodePasswordFile,
                                            passwordFile);
            File pwf = new File(passwordFile);
            if(pwf.exists())
            {
                m_logger.logInfo("Candidate password file selected from node "+node);
                break;
            }
        }
        this.createPasswordFileRac();         
        m_logger.logExit("copyPasswordFileUpgrade");
    }

    /**
     * Creates the spfile named in the parameters from the pfile, with SQL tagging turned off for
     * that statement. It then writes SPFILE='<path>' to a temporary init+ASM.ora, copies that file
     * to every node's ifile for its instance name, and deletes the temporary file.
     */
    protected void createASMSPFileForUpgrade() throws SQLFatalErrorException, 
    IOException, InterruptedException,
    VariableNotFoundException, VariableFormatException
    {
        String methodName = "createASMSPFileForUpgrade";
        m_logger.logEntry("createASMSPFileForUpgrade");
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        String nodeNames[] = comnAtr.getOPSAttributes().getNodeNames();
        OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
        String home   = comnAtr.getOracleHome();
        boolean bShared = ClusterUtils.isShared(home + OsUtils.FILE_SEPARATOR + "assistants",
        nodeNames);
        Trace.out("OracleHome shared? " + bShared);
        InstanceEntryManipulatorOPS instanceEntryObjOPS =
            InstanceEntryManagerOPS.getInstanceEntryManipulator(home, bShared);
        String spfile = 
            comnAtr.replaceVariables(
                m_usmcaModel.getUsmcaASMParameters().getSPFile());
        Trace.out("spFile given :="+spfile);
        
        InitParameterFile initFile = m_usmcaModel.getUsmcaASMParameters().getInitParameterFile();
        
        Trace.out("initFile from InitParameterFile :="+initFile.getName());
        
        this.connectToASM();
        m_sqlEngine.setEchoOn();
        // Tagging is restored only if it was on before; an exception from the create statement
        // skips the restore.
        boolean isTagging = m_sqlEngine.isTagging();
        if(isTagging)
            m_sqlEngine.setTagging(false);
        m_sqlEngine.executeSql("create spfile='"+spfile+"' FROM pfile='"+
                                   initFile.getName()+"'");
        if(isTagging)
            m_sqlEngine.setTagging(true);
                                   
        String fileName = m_instanceEntryObj.getDatabaseDirectory() +
                                            OsUtils.FILE_SEPARATOR + "init+ASM.ora";
        Trace.out("temp pFile "+fileName);
        String spFileEntry = "SPFILE='"+ spfile + "'";
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        osUtils.writeCommandIntoFile(fileName, spFileEntry);
        for(int node = 0;node < nodeNames.length; node++)
        {
            Trace.out("copy ifile to remote node "+nodeNames[node]);
            if(!bShared)
            {
                osUtilsOPS.copyFileToNode(nodeNames[node], fileName, 
                                    instanceEntryObjOPS.getIFileName(m_instanceNames[node]));
            }
            else
            {
                osUtils.copyFile(fileName, 
                                    instanceEntryObjOPS.getIFileName(m_instanceNames[node]));
            }
        }
        //need to delete the temp pfile
        osUtils.deleteFile(fileName);
        m_logger.logExit("createASMSPFileForUpgrade");
    }

    /**
     * Registers and starts ASM in the target home at the end of the rolling path; a resource that
     * already exists is accepted. If creation fails, the resource can't be confirmed, or the start
     * fails (already running counts as started), it returns false, sets status type 3 and lists
     * the manual srvctl, SQL and asmca steps in the status. On success it starts the client
     * database instances on the local node.
     */
    protected boolean finalizeMigrateASM(String localNode, String[] asmdbs)
    {
		final String MSG_ADD_ASM = "srvctl add asm";
		final String MSG_START_ASM = "srvctl start asm";
		final String MSG_POST_CONFIG_ASMCA = "asmca -silent -postConfigureASM";
		// Two single quotes in a MessageFormat pattern produce one literal quote, so the text
		// shows the statement inside single quotes.
		final String MSG_ROLLING_MIGRATE_SQL = MessageFormat
				.format("Connect to ASM instance and issue the SQL ''{0}''",
						"ALTER SYSTEM STOP ROLLING MIGRATION");
		boolean retValue = true;
		String message;
		String localInstance = m_asmSID;
        HAASMUtils haASMUtils = null;
		
		// A creation failure other than already existing sets retValue false, which skips the
		// existence check and the start.
		try {
			haASMUtils = new HAASMUtils(m_oracleHome);
			Trace.out("Creating ASM resource with oracle home : " + m_oracleHome);
			haASMUtils.create();
			Trace.out("Upgrade ASM resource created successfully");
		} catch (AlreadyExistsException e) {
			Trace.out("Exception while registering ASM with Oracle Grid Infrastructure. Details, " + e.getMessage());
		} catch (SoftwareModuleException e) {
			retValue = false;
			Trace.out("Exception while registering ASM with Oracle Grid Infrastructure. Details, " + e.getMessage());
		}

        if (retValue) {
			boolean asmCreated = false;
			try {
				asmCreated = haASMUtils.isASMExisting();
			} catch (ASMException e) {
				Trace.out("Exception checking ASM resource, " + e.getMessage());
			}
			
			if(asmCreated) {
				boolean asmStarted = false;
				try {
					haASMUtils.start();
					asmStarted = true;
					Trace.out("ASM started successfully");
				} catch (AlreadyRunningException e) {
					asmStarted = true;
					Trace.out("Exception while starting asm with TB CRS, " + e.getMessage());
				} catch (Exception e) {
					Trace.out("Exception while starting asm with TB CRS, " + e.getMessage());
				}

				if(asmStarted) {
				    message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
				                                          "STARTED_ASM_INSTANCE", 
				                                          new String[]{localInstance, localNode});
				    Trace.traceToStdOut(message + "\n");
				    UsmcaPreTBUtil.startASMDBInsts(localNode, asmdbs);
				} else {
				    retValue = false;
				    message = "ASM resource startup failed. Please run following commands in the Oracle Grid Infrastructure home to complete ASM migration: \n\n";
					message = message + MSG_START_ASM + "\n";
					message = message + MSG_ROLLING_MIGRATE_SQL + "\n";
					message = message + MSG_POST_CONFIG_ASMCA + "\n\n";
				}
			} else {
			    retValue = false;
	            message = "ASM resource creation failed. Please run following commands in the Oracle Grid Infrastructure home to complete ASM migration: \n\n";
                message = message + MSG_ADD_ASM + "\n";
                message = message + MSG_START_ASM + "\n";
                message = message + MSG_ROLLING_MIGRATE_SQL + "\n";
                message = message + MSG_POST_CONFIG_ASMCA + "\n\n";			    
			}

	    } else {
			message = "ASM resource creation failed. Please run following commands in the Oracle Grid Infrastructure home to complete ASM migration: \n\n";
			message = message + MSG_ADD_ASM + "\n";
			message = message + MSG_START_ASM + "\n";
			message = message + MSG_ROLLING_MIGRATE_SQL + "\n";
			message = message + MSG_POST_CONFIG_ASMCA + "\n\n";
		}
		if(!retValue) {
		    m_logger.logInfo(message);
		    m_usmcaModel.setStatus(message);
		    m_usmcaModel.setStatusType(3);
		}
		return retValue;
	}

	/**
	 * Reconnects and ends rolling migration. Returns true only when the statement ran, and false
	 * on SQL or interrupt errors or when there is no engine; migrateASMInstance ignores the
	 * result.
	 */
	protected boolean turnOffRollingMigration() 
	{
	    boolean retValue = false;
	    
	    try {
            this.connectToASM();
            if(m_sqlEngine != null) {
                m_logger.logInfo("Turning off rolling migration");
                m_sqlEngine.executeSql("ALTER SYSTEM STOP ROLLING MIGRATION");
                m_logger.logInfo("Turned off rolling migration");
                retValue = true;
            }
        } catch (SQLFatalErrorException e) {
            m_logger.logInfo(e.getMessage());
	    } catch (InterruptedException e) {
	        m_logger.logInfo(e.getMessage());
	    }
	    return retValue;
	}
   
}

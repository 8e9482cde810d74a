package oracle.sysman.assistants.usmca.backend;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.usmca.constants.UsmcaConstants;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.model.UsmcaModel;
import oracle.sysman.assistants.usmca.model.UsmcaModelRac;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.asm.ASMParameters;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.hasi.HAException;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.emcp.exception.EMConfigException;

/**
 * The ASM instance the assistant works on (SID m_asmSID of the home m_oracleHome), through the
 * the command-line client of its home (m_sqlEngine) logged in as SYSASM: by the operating system, else as SYS with
 * the password given. Its disk groups, volumes and file systems are worked on by its managers. The
 * instances of a cluster's nodes are USMInstanceRac's.
 */
public abstract class USMInstance implements UsmcaConstants
{
    private static final String ASM = "ASM_RESOURCE_BUNDLE";

    protected UsmcaModel               m_usmcaModel;
    protected SQLEngine                m_sqlEngine;
    protected String                   m_oracleHome;
    protected String                   m_asmSID;
    protected String                   m_version;
    protected String                   m_sysPassword;
    protected InstanceEntryManipulator m_instanceEntryObj;
    protected boolean                  m_isPresent = false;
    protected boolean                  m_isRunning = false;
    protected boolean                  m_isLatest = false;
    protected boolean                  m_isOSAuthenticated = false;
    protected USMDiskGroupManager      m_diskGroupManager;
    protected USMVolumeManager         m_volumeManager;
    protected USMOFSManager            m_ofsManager;
    private UsmcaLogger                m_logger = new UsmcaLogger(USMInstance.class.getName());

    protected USMInstance(UsmcaModel model)
    {
        m_usmcaModel = model;
    }

    /** the ASM instances of the cluster model's nodes, initialized */
    public static USMInstance getInstance(UsmcaModelRac model) throws IOException
    {
        USMInstance instance = new USMInstanceRac(model);
        instance.initialize();
        return instance;
    }

    /** finds whether ASM is configured and runs, and fills the model's status model */
    public abstract void discoverASMInstance();

    public abstract USMDiskGroupManager getDiskGroupManager();

    protected void initialize() throws IOException
    {
        if (m_oracleHome == null)
        {
            m_oracleHome = m_usmcaModel.getCommonAttributes().getOracleHome();
        }
        m_instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(m_oracleHome);
        m_sysPassword = m_usmcaModel.getASMSysPassword();
    }

    /** ends the command-line client session */
    public void cleanup()
    {
        if (m_sqlEngine != null)
        {
            try
            {
                m_sqlEngine.done();
            }
            catch (IOException ioe)
            {
                Trace.out(ioe);
            }
            m_sqlEngine = null;
        }
    }

    /** a new command-line client session of the home for the instance (the one before ended) */
    protected void createSQLEngine() throws IOException
    {
        cleanup();
        m_sqlEngine = new SQLPlusEngine(m_oracleHome, m_asmSID);
    }

    /** logs in to the instance as SYSASM in a new session */
    protected void connectToASM() throws SQLFatalErrorException, InterruptedException
    {
        try
        {
            createSQLEngine();
        }
        catch (IOException ioe)
        {
            throw new SQLFatalErrorException(ioe.getMessage(), ioe);
        }
        if (m_isOSAuthenticated || m_sysPassword == null)
        {
            m_sqlEngine.connect(null, null, "SYSASM");
        }
        else
        {
            m_sqlEngine.connect("SYS", m_sysPassword, "SYSASM");
        }
    }

    /** whether the operating system user logs in to the instance as SYSASM */
    protected void findOSAuthentication()
    {
        SQLEngine engine = null;
        try
        {
            engine = new SQLPlusEngine(m_oracleHome, m_asmSID);
            engine.connect(null, null, "SYSASM");
            m_isOSAuthenticated = true;
        }
        catch (Exception e)
        {
            m_logger.logInfo("No operating system login to " + m_asmSID + ": " + e.getMessage());
            m_isOSAuthenticated = false;
        }
        finally
        {
            if (engine != null)
            {
                try
                {
                    engine.done();
                }
                catch (IOException ioe)
                {
                    Trace.out(ioe);
                }
            }
        }
    }

    /**
     * Logs in to the instance, starting it when it does not run (stopWithCheck: one that runs is
     * shut down and started again); m_isRunning tells the outcome.
     */
    protected void checkAndStartupInstance(boolean stopWithCheck)
    {
        try
        {
            connectToASM();
            boolean running = isInstanceStarted();
            if (running && stopWithCheck)
            {
                m_sqlEngine.shutdown(1);
                running = false;
            }
            if (!running)
            {
                m_logger.logInfo("Starting ASM instance " + m_asmSID);
                m_sqlEngine.startup();
            }
            m_isRunning = true;
        }
        catch (Exception e)
        {
            m_logger.logException("checkAndStartupInstance", e.getMessage(), e);
            m_isRunning = false;
        }
    }

    private boolean isInstanceStarted() throws InterruptedException
    {
        try
        {
            return m_sqlEngine.executeQuery("select status from v$instance").length > 0;
        }
        catch (SQLFatalErrorException notStarted)
        {
            return false;
        }
    }

    /** the version of the instance (v$instance), null when it cannot be read */
    protected String getInstalledASMVersion()
    {
        try
        {
            connectToASM();
            String[] version = m_sqlEngine.executeQuery("select version from v$instance");
            return (version.length > 0) ? version[0].trim() : null;
        }
        catch (Exception e)
        {
            m_logger.logException("getInstalledASMVersion", e.getMessage(), e);
            return null;
        }
    }

    /** shuts the instance down (mode as SQLEngine.shutdown takes it); a failure is logged */
    protected void shutdownInstance(int mode)
    {
        try
        {
            connectToASM();
            m_sqlEngine.shutdown(mode);
            m_isRunning = false;
        }
        catch (Exception e)
        {
            m_logger.logException("shutdownInstance", e.getMessage(), e);
        }
    }

    /**
     * Whether the passwords an operation needs are given: SYS of ASM (sys) and the monitoring
     * user's (asmsnmp); a missing one fails the operation (status type 3).
     */
    protected boolean checkPasswords(boolean sys, boolean asmsnmp)
    {
        String missing = null;
        if (sys && isEmpty(m_sysPassword))
        {
            missing = UsmcaResourceBundle.getString("GENERIC_RESOURCE_BUNDLE", "SYS_PASSWORD_PROMPT");
        }
        else if (asmsnmp && isEmpty(m_usmcaModel.getCmdLineParser().getAsmsnmpPassword()))
        {
            missing = UsmcaResourceBundle.getString("GENERIC_RESOURCE_BUNDLE", "ASMSNMP_PASSWORD_PROMPT");
        }
        if (missing != null)
        {
            m_usmcaModel.setStatus(missing);
            m_usmcaModel.setStatusType(3);
            return false;
        }
        return true;
    }

    private static boolean isEmpty(String value)
    {
        return value == null || value.length() == 0;
    }

    /** whether the disk group the command line names exists already (then nothing is configured) */
    protected boolean isDiskgroupsExistsForConfigure()
    {
        String name = m_usmcaModel.getCmdLineParser().getDiskGroupName();
        if (name == null)
        {
            return false;
        }
        try
        {
            if (new HAASMUtils(m_oracleHome).isDiskGroupExisting(name))
            {
                m_usmcaModel.setStatus(UsmcaResourceBundle.getString("DISKGROUP_RESOURCE_BUNDLE",
                        "DISKGROUP_ALREADY_EXISTS", new String[] { name }));
                m_usmcaModel.setStatusType(3);
                return true;
            }
        }
        catch (Exception e)
        {
            m_logger.logException("isDiskgroupsExistsForConfigure", e.getMessage(), e);
        }
        return false;
    }

    /**
     * Configures the instance m_asmSID of the status model on this node: its parameter file from
     * the ASM parameters, its oratab entry, its password file, then starts it (its server parameter
     * file made when the parameters use one); bRegister: ASM registered with the clusterware too.
     */
    protected void configureLocalASM(boolean bRegister)
        throws SQLFatalErrorException, IOException, InterruptedException, InstanceAccessException,
               VariableNotFoundException, VariableFormatException, HAException
    {
        m_asmSID = m_usmcaModel.getUsmcaASMModel().getASMSID();
        CommonAttributes comnAtr = m_usmcaModel.getCommonAttributes();
        comnAtr.setSID(m_asmSID);
        ASMParameters params = m_usmcaModel.getUsmcaASMParameters();
        if (params.getDBParameter("instance_type").getStringValue() == null)
        {
            params.getDBParameter("instance_type").setValue("asm");
        }
        params.createInitFile(m_instanceEntryObj.getIFileName(m_asmSID), comnAtr);
        createOratabEntry();
        createPasswordFile(comnAtr.getOracleHomeObject(), getPasswordFile());
        connectToASM();
        m_sqlEngine.startup();
        m_isRunning = true;
        if (params.useSPFile())
        {
            createSPFile();
        }
        if (bRegister)
        {
            try
            {
                new HAASMUtils(m_oracleHome).create();
            }
            catch (Exception e)
            {
                throw new HAException(e);
            }
        }
        m_usmcaModel.setStatus(UsmcaResourceBundle.getString(ASM, "ASM_STARTED_SUCCESS"));
        m_usmcaModel.setStatusType(1);
    }

    /** the instance's server parameter file, made from its parameter file */
    protected void createSPFile() throws SQLFatalErrorException, IOException, InterruptedException,
                                         VariableNotFoundException, VariableFormatException
    {
        connectToASM();
        m_sqlEngine.executeSql(SQLEngine.doSQLSubstitution("create spfile='%s' from pfile='%s'",
                new String[] { getSPFile(), m_instanceEntryObj.getIFileName(m_asmSID) }));
    }

    /** the server parameter file the ASM parameters name (variables replaced) */
    protected String getSPFile() throws VariableNotFoundException, VariableFormatException
    {
        return m_usmcaModel.getCommonAttributes().replaceVariables(m_usmcaModel.getUsmcaASMParameters().getSPFile());
    }

    protected void createOratabEntry() throws InstanceAccessException
    {
        m_instanceEntryObj.addOSMEntry(m_asmSID, false, "SYS", m_sysPassword,
                m_usmcaModel.getUsmcaASMParameters().useSPFile());
    }

    protected String getPasswordFile()
    {
        return m_instanceEntryObj.getPasswordFile(m_asmSID);
    }

    /** the ASM password file (SYS with the password given), by the home's orapwd */
    protected void createPasswordFile(OracleHome home, String passwordFile) throws IOException
    {
        CommonUtils.createPasswordFileAtLocation(home, passwordFile, true, m_sysPassword);
    }

    /** SYS gets the SYSASM role */
    protected void grantSYSASM() throws SQLFatalErrorException, InterruptedException
    {
        m_sqlEngine.executeSql("grant sysasm to sys");
    }

    /** the monitoring user ASMSNMP, with the password given, gets SYSDBA */
    protected void addASMMonitorUser() throws SQLFatalErrorException, InterruptedException
    {
        String password = m_usmcaModel.getCmdLineParser().getAsmsnmpPassword();
        if (isEmpty(password))
        {
            throw new SQLFatalErrorException(UsmcaResourceBundle.getString("GENERIC_RESOURCE_BUNDLE",
                    "ASMSNMP_PASSWORD_PROMPT"));
        }
        m_sqlEngine.executeSql(SQLEngine.doSQLSubstitution("create user %s identified by \"%s\"",
                new String[] { DEFAULT_MONITOR_USERNAME, password.replace("\"", "") }));
        m_sqlEngine.executeSql("grant sysdba to " + DEFAULT_MONITOR_USERNAME);
    }

    /**
     * The EM configuration of the ASM target after an upgrade from oldHome: the old home's EM
     * configuration is not moved by the assistant; without one there is nothing to do.
     */
    protected void doASMUpgrade(String oldHome, boolean rac) throws EMConfigException
    {
        File emConfig = new File(oldHome, "sysman" + File.separator + "config");
        if (emConfig.isDirectory())
        {
            throw new EMConfigException("The ASM target configured in " + emConfig
                    + " is not moved to " + m_oracleHome + ": configure it again in the management console");
        }
        m_logger.logInfo("No EM configuration in " + oldHome);
    }

    /** the ASM instance on this node, null when it has none or the clusterware cannot tell */
    protected static String getLocalInstance(HAASMUtils asmUtils)
    {
        try
        {
            return asmUtils.getLocalInstance();
        }
        catch (Exception e)
        {
            Trace.out("no local ASM instance: " + e.getMessage());
            return null;
        }
    }

    /** whether the instance runs: else the operation fails (status type 3) */
    public boolean doPreliminaryChecks()
    {
        if (!m_isRunning)
        {
            m_usmcaModel.setStatus(UsmcaResourceBundle.getString(ASM, "ASM_NOT_RUNNING"));
            m_usmcaModel.setStatusType(3);
            return false;
        }
        return true;
    }

    /** the command-line client session, logged in */
    public SQLEngine getSQLEngine() throws SQLFatalErrorException, InterruptedException
    {
        if (m_sqlEngine == null)
        {
            connectToASM();
        }
        return m_sqlEngine;
    }

    public UsmcaModel getModel()
    {
        return m_usmcaModel;
    }
}

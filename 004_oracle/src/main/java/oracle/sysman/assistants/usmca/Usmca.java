package oracle.sysman.assistants.usmca;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.usmca.cli.UsmcaCmdLineParser;
import oracle.sysman.assistants.usmca.exception.InvalidCmdLineArgException;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.model.UsmcaASMModel;
import oracle.sysman.assistants.usmca.model.UsmcaModel;
import oracle.sysman.assistants.usmca.model.UsmcaModelRac;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.usmca.service.UsmcaService;
import oracle.sysman.assistants.usmca.ui.UsmcaAlert;
import oracle.sysman.assistants.usmca.ui.UsmcaUI;
import oracle.sysman.assistants.usmca.ui.WaitDialog;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.WaitDialogProcess;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * Class that contains the main method to start Usmca Utility
 */
public class Usmca
{

    /**
     * Private member to hold the ORACLE_HOME for the product
     */
    private String        m_home;

    /**
     * Private member to hold the reference to the Usmca Model
     */
    private UsmcaModel    m_model;

    /**
     * Private member to hold the reference to the logger
     */
    private UsmcaLogger   m_logger;

    private UsmcaService  m_service;

    private WaitDialog    m_waitDialog;

    /**
     * Stays false when discoverRAC is skipped (operations 24 and 41), so getModel then builds the
     * standard model.
     */
    private boolean       m_bOPS = false;

    private ClusterUtils  m_clusterUtils;

    /**
     * Constructor taking the ORACLE_HOME of the product
     */
    public Usmca(String home)
    {
        m_logger = new UsmcaLogger(getClass().getName());
        m_home = home;
    }

    /**
     * Main usmca executer method
     * 
     * @param args command line parameters
     */
    public void execute(String[] args)
    {
        String methodName = "execute";
        m_logger.logEntry(methodName);

        String traceFile = UsmcaLogger.LOG_FILE;
        // Tracing is switched on before the arguments are parsed, so a parse failure is written to
        // the trace file. The same file name is shown to the user if ASM startup fails.
        Trace.enableLogging(traceFile);
        Trace.traceEnabled(true);
        Trace.enableDebugTracing();

        UsmcaCmdLineParser p = new UsmcaCmdLineParser(args);
        // process the command line params
        short operation = 0;
        try
        {
            operation = p.process();
        }
        catch (InvalidCmdLineArgException e)
        {
            Trace.out(e);
            m_logger.logException(methodName,e.getMessage(), e);
            System.out.println();
            System.out.println(e.getMessage());
            System.out.println();
            // Invalid arguments end the run with code 1 before cluster discovery or model
            // creation, so operation is only used after a successful parse.
            System.exit(1);
        }

        // cluster discovery is skipped for operations 24 and 41
        if (operation != 24 && operation != 41)
        {
            discoverRAC();
        }

        // -----------------------------------------------------
        // Get the model based on the command line params
        // -----------------------------------------------------

        m_model = getModel(p);

        // -----------------------------------------------------
        // show alert dialog at start up if ASM instance
        // is not started
        // -----------------------------------------------------

        // redirect the system.err to a file.
        String errorFile = UsmcaLogger.LOG_DIRECTORY + CommonAttributes.FILE_SEPARATOR
                + "sysError.log";
        PrintStream errorStream = null;
        boolean uiShown = false;
        try
        {
            // Redirection happens after the model is built, so errors raised earlier still reach
            // the original stderr. If the file cannot be opened, stderr is left unchanged and
            // errorStream stays null.
            errorStream = new PrintStream(new FileOutputStream(errorFile));
            System.setErr(errorStream);
        }
        catch (FileNotFoundException fnfe)
        {
            m_logger.logException(methodName, fnfe.getMessage(), fnfe);
        }

        if (p.isSilent())
        {
            // The silent path always ends in System.exit, so the stream close and logExit at the
            // end of this method never run for it.
            m_model.setOperationType(operation);
            m_model.performOperation();

            System.out.println();
            System.out.println(m_model.getStatus());
            System.out.println();
            // status type 3 denotes a failed operation
            if (3 == m_model.getStatusType())
            {
                System.exit(1);
            }
            else
            // exit with status code of zero on successful operations.
            {
                System.exit(0);
            }
        }
        else
        {
            // start up the service
            m_service = UsmcaService.getInstance();

            try
            {
                // Fills the status model that is read just below, so it must run before
                // getStatusModel.
                m_service.getASMStatus(m_model);

                UsmcaUI theUI = new UsmcaUI(m_model);
                UsmcaASMModel statusModel = m_model.getStatusModel();
                if (statusModel.isPresent() && !statusModel.isRunning())
                {
                    // no local instance available on a cluster node
                    if (!statusModel.isLatest() && isOPS())
                    {
                        UsmcaAlert alert = UsmcaAlert.getInstance();
                        String title = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                "NO_LOCAL_INST_TITLE");
                        String message = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                               "NO_LOCAL_INST_MESSAGE");
                        alert.showErrorMessage(null, title, message);
                        System.exit(-1);
                    }
                    else
                    {
                        UsmcaAlert alert = UsmcaAlert.getInstance();

                        String title = UsmcaResourceBundle.getString("UI_RESOURCE_BUNDLE",
                                "CONFIRM_STARTUP_TITLE");
                        String message = UsmcaResourceBundle.getString("UI_RESOURCE_BUNDLE",
                                isOPS()?"CONFIRM_STARTUP_MESSAGE_RAC":"CONFIRM_STARTUP_MESSAGE",
                                new String[] {statusModel.getASMSID()});
                        // Only a result of 3 starts the instance. Any other answer skips the UI
                        // and falls through to the end of the method.
                        int startup = alert.showConfirmDialog(null, title, message);

                        // start the asm instance if the user confirmed (3)
                        if (startup == 3)
                        {
                            title = UsmcaResourceBundle.getString("UI_RESOURCE_BUNDLE",
                                    "ASM_STARTING_UP_TITLE");
                            message = UsmcaResourceBundle.getString("UI_RESOURCE_BUNDLE",
                                    "ASM_STARTING_UP_MESSAGE", new String[] { statusModel.getASMSID() });
                            m_waitDialog = new WaitDialog(theUI, title, message, new WaitDialogProcess()
                            {
                                public void doProcessing()
                                {
                                    try
                                    {
                                        // Startup exceptions are swallowed here. Success is judged
                                        // afterwards by rediscovering the instance and checking
                                        // the status model fetched before startup.
                                        m_service.startupASMInstance(m_model);
                                    }
                                    catch (Exception ignore)
                                    {

                                    }
                                }
                            });

                            // Blocks until doProcessing returns, so discovery below sees the state
                            // after the startup attempt.
                            m_waitDialog.waitForProcessing();

                            // check whether ASM instance is up.
                            m_service.discoverASMInstance(m_model);

                            // show error message on failure to startup.
                            if (statusModel.isPresent() && !statusModel.isRunning())
                            {
                                alert = UsmcaAlert.getInstance();
                                String status = UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE",
                                        "ASM_STARTED_FAILURE", new String[] { traceFile });
                                // Reuses the wait dialog title because title was reassigned before
                                // the dialog was built.
                                alert.showErrorMessage(null, title, status);
                                System.exit(-1);
                            }
                            else
                            {
                                // init main display
                                theUI.initMainDisplay();
                                theUI.setVisible(true);
                                uiShown = true;
                            }
                        }
                    }
                }
                else
                {
                    // init main display
                    theUI.initMainDisplay();
                    theUI.setVisible(true);
                    uiShown = true;
                }
            }
            catch (Exception e)
            {

                // When redirection succeeded, this trace goes to sysError.log rather than the
                // console.
                e.printStackTrace();
            }
        }

        if (errorStream != null && !uiShown)
        {
            errorStream.close();
        }
        m_logger.logExit(methodName);
    }

    /**
     * Method to create the Usmca Model based on the passed parameters
     * 
     * @param p [IN] - command line parser
     * @return the RAC model on a cluster, otherwise the standard model
     */
    private UsmcaModel getModel(UsmcaCmdLineParser p)
    {
        if (m_bOPS)
        {
            // On a cluster the RAC model is used, and m_bOPS is true here.
            return new UsmcaModelRac(m_home, p, m_bOPS);
        }
        else
        {
            return new UsmcaModel(m_home, p, m_bOPS);
        }
    }

    public boolean isOPS()
    {
        return m_bOPS;
    }

    /**
     * Determines whether a cluster exists and the home is cluster installed.
     */
    private void discoverRAC()
    {
        // figure out whether cluster

        Trace.out("Trying to check cluster existence");
        m_clusterUtils = ClusterUtils.getInstance();
        m_bOPS = m_clusterUtils.isCluster();
        Trace.out("cluster existence:" + m_bOPS);
        if (m_bOPS)
        {
            try
            {
                OracleHome ohome = new OracleHome(m_home);
                // A cluster counts only if it exists and this home is cluster installed. Any
                // exception while checking falls back to the non-cluster model.
                m_bOPS = ohome.isClusterInstalled(null);
            }
            catch (Exception e)
            {
                m_bOPS = false;
            }
            Trace.out("Cluster flag " + m_bOPS);
        }
    }

    /**
     * Main usmca execution method
     * 
     * @param args command line arguments.
     */
    public static void main(String[] args)
    {
        // ORACLE_HOME is read from a system property, not the environment, and is null when the
        // property is not set.
        Usmca usmca = new Usmca(System.getProperty("ORACLE_HOME"));
        usmca.execute(args);
    }

}

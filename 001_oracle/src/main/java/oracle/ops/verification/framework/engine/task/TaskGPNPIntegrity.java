package oracle.ops.verification.framework.engine.task;

import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.ResourceState;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class verifies that the GPNP (Grid Plug n Play) daemon resource
 * is online on the cluster nodes in <code>nodes</code>.
 *
 */
public class TaskGPNPIntegrity
       extends Task
{
    // constants for diagnostics
    String GPNPD_CHECK_COMMAND = "crsctl stat res ora.gpnpd -init";


    /**
     * A constructor that takes a task context as parameter.
     *
     * @param  ctx  the task context
     */
    public TaskGPNPIntegrity(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    
    protected void init()
    {
    }
    
    /**
     * Checks if the task is applicable in the current environment. This method overrides the default
     * implementation from base class to return false if there are no nodes to check.
     * 
     * @return true if the node list is not empty, false otherwise.
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        // The null check must come first so length is never read on a null array.
        if (m_nodeList == null || m_nodeList.length == 0)
        {
            VerificationUtil.traceAndLogWarning("Skipping GPNP integrity check as no nodes with CRS install found.");
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Constructor which takes an array of node names to check.
     *
     * @param  nodeList  the list of nodes to check
     */
    public TaskGPNPIntegrity(String[] nodeList)
    {
        // Uses no task handler and action-on-completion 1.
        this(nodeList, null, CONTINUE);
    }


    /**
     * Constructor which takes parameters for the Workflow processing - MultiTaskHandler and
     * the action on completion.
     *
     * @param  nodeList          the list of nodes to check
     * @param  multiTaskHandler  the TaskHandler which is used by the WorkFlow
     */
    public TaskGPNPIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, CONTINUE);
    }


    /**
     * A simple constructor which takes a list of nodes, a TaskHandler and the action on completion.
     *
     * @param   nodeList      the list of nodes to check
     * @param   multiTaskHandler   the TaskHandler which is used by the WorkFlow
     * @param   actionOnCompletion the action to be taken on completion
     */
    public TaskGPNPIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler, 
                             int actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * The main driver method of this class. It checks the GPNP daemon resource state on
     * the nodes of the cluster and returns true if all nodes succeeded, else false. Error
     * descriptions are set on the result set for failing nodes.
     *
     * @return true if all nodes passed else false
     */
    public boolean performTask()
    {
        Trace.out("Performing GPNP Integrity verification task... ");

        // All results and errors are written to m_resultSet, so the return value depends only on
        // allSuccess() afterwards.
        performGPNPIntegrityChecks(); 

        // If all of them have passed then return true else return false
        if (m_resultSet.allSuccess())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Runs the GPNP daemon resource status command on every node and records the
     * results and error descriptions in the result set.
     */
    void performGPNPIntegrityChecks()
    {   
        String crsHome = VerificationUtil.getCRSHome();
        
        // With no CRS home, only a global error is added; no per-node result is recorded here.
        if (crsHome == null)
        {
            // CRS home is not found.
            String msg = s_msgBundle.getMessage("5301", true);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
        } 
        else
        {
            // The command path is built from the CRS home found here and the same path is run on
            // every node.
            String resstatCmd = crsHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + GPNPD_CHECK_COMMAND;
            
            VerificationCommand[] gpnpCmdArray = new VerificationCommand[m_nodeList.length];
            
            for (int j = 0; j < m_nodeList.length; j++)
            {
                
                String arg[] = new String[] { "-rungencmd", resstatCmd };
                String env[] = null;
                
                gpnpCmdArray[j] = new VerificationCommand(m_nodeList[j], arg, env);
            }
            
            Trace.out("about to submit gpnp status check command");
            // Results go straight into m_resultSet, so anySuccess() below sees the outcome of this
            // submission.
            new GlobalHandler().submit((Command[]) gpnpCmdArray, 0, 
                                       m_resultSet);
            
            // When the command ran on no node, every node is marked 2 and a single error is added.
            // The method returns before any output is parsed or the table is printed.
            if ( !m_resultSet.anySuccess())
            {
                // The status command failed on all the nodes.
                // We will treat it as a 'global failure', and not proceed further.
                Trace
                        .out("Global failure checking GPNP resource status with command "
                             + resstatCmd);
                String message = s_msgBundle.getMessage("5253", true,
                                                        new String[] { resstatCmd });
                ErrorDescription errorDesc = new ErrorDescription(message);
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(errorDesc);
                
                // Exit now.
                return;
            }
            
            Vector<String> resDownNodes = new Vector<String>();
            Vector<String> failNodes = new Vector<String>();
            ReportTable table = new ReportTable(new String[] {
                                                    s_msgBundle.getMessage("8000", false),
                                                    s_msgBundle.getMessage("8018", false) });
            
            for (int nodeIndex = 0; nodeIndex < m_nodeList.length; nodeIndex++)
            {
                VerificationCommand gpnpCmd = gpnpCmdArray[nodeIndex];
                
                Result result = gpnpCmd.getResult();
                String node = gpnpCmd.getNode();
                
                // The command's own result is recorded first. The checks below then add status 2
                // or 3 for this node when its output is missing or the resource is down.
                m_resultSet.addResult(node, result);
                
                if (result.getStatus() == Result.SUCCESSFUL)
                {
                    // parse the output and check if the resource is online on the node
                    
                    String output = gpnpCmd.getOutput();
                    
                    // A status of 1 does not guarantee output, so a missing output is treated as a
                    // failure with its own message.
                    if (output == null)
                    {
                        // Not able to get the output of this command
                        Trace.out("Error retreiving output of crsctl command on node " + node);
                        table.addRecord(node, ReportUtil.FAILED);
                        m_resultSet.addResult(node, Result.OPERATION_FAILED);
                        
                        String errMsg = s_msgBundle.getMessage("5254", true,
                                                               new String[] { resstatCmd, node });
                        ErrorDescription errorDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(node, errorDesc);
                    }
                    else
                    {
                        Trace.out("Parsing command output: " + output);
                        
                        ResourceState resst = ResourceState.checkState(output);
                        
                        // ONLINE and INTERMEDIATE pass. OFFLINE and UNKNOWN fail with status 3.
                        // Any other state adds neither a table row nor a failure.
                        switch (resst)
                        {
                            
                         // For online or intermediate indicate OK
                            case ONLINE:
                            case INTERMEDIATE:
                                table.addRecord(node, ReportUtil.PASSED);
                                break;
                                
                                // For offline or unknown states indicate failure
                            case OFFLINE:
                            case UNKNOWN:
                                resDownNodes.add(node);
                                table.addRecord(node, ReportUtil.FAILED);
                                m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                                break;
                            default:
                                break;
                        }
                    }
                }
                else
                {
                    // If the gpnp status command could not be executed, record this for the
                    // node in our summary, as well as post an error with result
                    Trace.out("Error executing gpnp resource check on node " + node);
                    // No status is added here; the node keeps the failed result recorded from the
                    // command, and its error is posted once after the loop.
                    failNodes.add(node);
                    table.addRecord(node, ReportUtil.FAILED);
                }
                
            } // for

            ReportUtil.verbosePrintTable(table);
            
            // When done, issue a message if having any node where gpnp was not online
            if (resDownNodes.size() != 0)
            {
                String errMsg = s_msgBundle.getMessage("5255", true, new String[] { VerificationUtil
                                                              .strList2List(resDownNodes) });
                ErrorDescription errorDesc = new ErrorDescription(errMsg);
                
                m_resultSet.addErrorDescription(resDownNodes, errorDesc);
            }
            
            // Message for any node that gpnp execution failed on
            if (failNodes.size() != 0)
            {
                String errMsg = s_msgBundle.getMessage("5256", true, new String[] { resstatCmd,
                                                               VerificationUtil.strList2List(failNodes) });
                ErrorDescription errorDesc = new ErrorDescription(errMsg);
                
                m_resultSet.addErrorDescription(failNodes, errorDesc);
            }
        } // end of if CRSHOME != null

    } // end of the method

    
    /**
     * Returns the name of this task
     *
     * @return the name of this task
     */
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4446", false);
    }

    /**
     * Returns the description of this task.
     * 
     * @return the description of this task
     */
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("5201", false);
    }

    /**
     * Returns a bland toString representation of this task
     *
     * @return a bland toString representation of this task
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        return sb.toString();
    }

} // end of the class TaskGPNPIntegrity

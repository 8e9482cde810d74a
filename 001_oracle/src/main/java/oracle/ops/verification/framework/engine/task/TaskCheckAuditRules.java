package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.CommandsUtil;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task class for checking kernel audit rules for the failure flag parameter -f.
 * If the -f parameter is defined with exactly one field, the field is checked.
 * If field is 2, it will be considered as panic value, 
 * so the kernel shall panic to return control to the init process in case of an audit daemon failure,
 * and a warning is reported.
 * If -f is defined more than once or without exactly one field, the result will be invalid.
 *
 */
public class TaskCheckAuditRules extends Task {

    private final String       AUDIT_RULES_FILE_PATH    = "/etc/audit/audit.rules";  

    
    // Here are the failure flag parameter values -
    // 0 = silent, 
    // 1 = printk, 
    // 2 = panic
    
    // The -f command line argument denotes the kernel's failure flag. 
    // The purpose of the failure flag is to enable the administrator to configure how the kernel should address critical errors. 
    private final String       m_failureFlagField       = "^-f[\\s].*";
    
    /**
     * Passed to grep, so it uses POSIX classes rather than Java's \s. It is not anchored, so any
     * line with "-f" followed by whitespace matches, including commented ones; the Java check at
     * 201 narrows this down.
     */
    private final String       m_failureFlagPattern     = "[[:space:]]*-f[[:space:]].*";
    
    private final String       m_failureFlagParam       = "-f";
    
    private boolean            m_rootCredsAvail         = false;

    /**
     * Constructor called from the VF framework.
     */
    public TaskCheckAuditRules(VerificationTaskContext ctx) {
        super(ctx);
    }

    @Override
    protected void init() {
        // instead of overriding set*() methods, it is practical 
        // to customize root requirements based on the current verification type
        final VerificationType vType = this.m_globalContext.getVerificationType();
        // For root checks, root privileges are not demanded. Other verification types keep the
        // inherited setting.
        switch (vType) {
        case COMPONENT_ROOT_CHECKS: 
            setRootPrivilegesRequired(false);  
            break;
        default: {
            break;
        }
        }        
    }
    
    
    /**
     * Constructor called for unit testing.
     * @param nodeList
     */
    public TaskCheckAuditRules(String[] nodeList) {
        super(nodeList);
    }

    /**
     * Fetches the root credentials if configured and checks the audit rules.
     */
    @Override
    public boolean performTask() {
        // Every node starts at status 1. Later steps overwrite single nodes with 2 (failure), 3
        // (invalid) or 4 (warning).
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

        try {
            Trace.out("getting root automation configuration");
            // Get the root credentials
            if(RootAutomationUtility.isRootExecutionConfigured())
            {
                m_rootCreds = RootAutomationUtility.getRootExecutionInfo();

                Trace.out("Root credentials are available");
                // This flag decides later whether grep runs as root and how its output is laid
                // out.
                m_rootCredsAvail = true;
            }

        } catch (VerificationException e) {
            VerificationUtil.traceAndLog(e.getMessage());
            ErrorDescription errDesc = new ErrorDescription(e.getMessage());                        
            // If the root configuration cannot be read, all nodes fail and grep is never run.
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }
        
        return checkAuditRulesForPanic();

    }
    

    /**
     * Perform grep on the audit rules flie.
     * 
     * @return
     */
    private boolean checkAuditRulesForPanic() {
        boolean status = true;
        final GlobalExecution globalExec = new GlobalExecution();
        final CommandsUtil cmdUtil = new CommandsUtil();
        String command;

        String commandWithOptions = null;
        ResultSet locrs = new ResultSet();

        // create warnings set
        final List<String> verificationWarningNodeList = new ArrayList<String>();

        command = cmdUtil.getGrep();        
        final String[] env = null;
        final String[] args = new String[2];
        args[0] = m_failureFlagPattern;
        args[1] = AUDIT_RULES_FILE_PATH;
        commandWithOptions = command + " " + VerificationUtil.strArr2String(args, " ");

        try {
            if (m_rootCredsAvail) {
                Trace.out("Executing command : " + commandWithOptions + " with root credentials");
                globalExec.runGenericCmdAsRoot(m_nodeList, command, env, args, m_rootCreds, m_defaultTimeout, locrs);
            } else {
                Trace.out("Running rpm command as current user ( " + System.getProperty("user.name") + " )");
                globalExec.runGenericCmd(m_nodeList, command, args, null, locrs);
            }
        } catch (RootAutomationNotConfiguredException e) {
            VerificationUtil.traceAndLog("RootAutomationNotConfiguredException: " + e.getMessage());
            final ErrorDescription errDesc = new ErrorDescription(e.getMessage());
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }

        m_resultSet.addResultSetData(locrs);

        // locrs has already been merged above, so per-node errors stay in the result set when this
        // returns early.
        if (!locrs.anySuccess()) {
            Trace.out("root command execution failed");
            return false;
        }

        final Hashtable ht = locrs.getResultTable();
        final Enumeration e = ht.keys();
        while (e.hasMoreElements()) {
            final String node = (String) e.nextElement();
            final Result result = (Result) ht.get(node);
            if (result != null && result.getStatus() == Result.SUCCESSFUL) {
                // With root, entry 0 is the grep output. Without root, entry 0 holds the
                // verification status and entry 1 holds the output lines as String[].
                String output = (String) locrs.getResult(node).getResultInfoSet().get(0);

                if (!m_rootCredsAvail) {
                    // without root the first entry holds the verification status
                    final boolean vres = VerificationUtil.fetchVerificationStatus(output);
                    if (!vres) {
                        Trace.out("Command " + commandWithOptions + " execution failed");
                        // A failed status means there is no usable output, so the node is failed
                        // and parsing is skipped.
                        m_resultSet.addResult(node, Result.OPERATION_FAILED);
                        status = false;
                        continue;
                    }
                    final String[] cmdOut = (String[]) locrs.getResult(node).getResultInfoSet().get(1);
                    output = VerificationUtil.strArr2List(cmdOut, LSEP);
                }

                Trace.out("Command output is : " + output);

                // Empty output means grep found no -f line. The node then keeps the status 1 it
                // was given at the start.
                if (VerificationUtil.isStringGood(output)) {
                    boolean badAuditFileFormat = false;
                    final List<String> activeLines = new ArrayList<String>();
                    for (final String line : VerificationUtil.string2strArr(output, LSEP)) {
                        final int hashIndex = line.indexOf("#");
                        final String stripped = (hashIndex != -1 ? line.substring(0, hashIndex) : line).trim();
                        if (stripped.matches(m_failureFlagField)) {
                            activeLines.add(line);
                        }
                    }
                    final String[] outputArr = activeLines.isEmpty() ? new String[] { "" } : activeLines.toArray(new String[0]);

                    // More than one active matching line means the flag is defined repeatedly.
                    // All the lines are joined so the message shows each of them.
                    if (outputArr.length > 1) {
                        // the failure flag is defined more than once
                        badAuditFileFormat = true;
                        output = VerificationUtil.strArr2List(outputArr, LSEP);
                    } else {
                        output = outputArr[0].trim();

                        // strip any trailing comment
                        final int index = output.indexOf("#");
                        // A line that is entirely a comment, such as "# -f 2", becomes empty here
                        // and is then ignored.
                        if (index != -1) {
                            output = output.substring(0, index).trim();
                        }

                        // matches() needs the whole string to fit, so only lines starting with
                        // "-f" after trimming and comment stripping count. Example: "-f 2  #
                        // panic" becomes "-f 2", splits into ["-f","2"] and gives a warning; "-f 1
                        // 2" splits into three tokens and is marked invalid.
                        if (output.matches(m_failureFlagField)) {
                            final String[] failureFlagArr = output.split("\\s+");
                            if (failureFlagArr.length != 2) {
                                badAuditFileFormat = true;
                            } else if (failureFlagArr[1].trim().equals("2")) {
                                Trace.out("Failure flag parameter value set to 2(=panic) on node " + node);
                                verificationWarningNodeList.add(node);
                            }
                        }
                    }

                    if (badAuditFileFormat) {
                        VerificationUtil.traceAndLog("failure flag parameter value has  invalid format on node " + node);

                        // form error description.
                        final String errMsg = s_gMsgBundle.getMessage("13374", true, new String[] { AUDIT_RULES_FILE_PATH, node, output });
                        final ErrorDescription errDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(node, errDesc);

                        // set node to invalid
                        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);

                        status = false;
                    }
                }

            } else {
                VerificationUtil.traceAndLog("command execution failed on node " + node);
                final List<VerificationError> errList = locrs.getResult(node).getErrors();
                final StringBuilder sb = new StringBuilder();
                for (final VerificationError vfyErr : errList) {
                    sb.append(vfyErr.getErrorMessage());
                }
                Trace.out("error on node " + node + " is " + sb.toString());

                // This node's status comes only from the merged locrs; the collected errors are
                // just traced.
                status = false;
            }
        }

        // if Warning set, add warning
        if (verificationWarningNodeList.size() > 0) {
            VerificationUtil.traceAndLog("Failure flag parameter value set to 2(=panic) in the audit rules");

            final String warningMsg = s_gMsgBundle.getMessage("13373", true, new String[] { m_failureFlagParam, AUDIT_RULES_FILE_PATH, VerificationUtil.strList2List(verificationWarningNodeList) });

            final ErrorDescription errDesc = new ErrorDescription(warningMsg);

            // set node to warning
            m_resultSet.addResult(verificationWarningNodeList, Result.WARNING);

            // add this error information also to resultSet
            m_resultSet.addErrorDescription(verificationWarningNodeList, errDesc);
        }

        return status;
    }

    @Override
    public String getDefaultElementName() {
        return s_gMsgBundle.getMessage("13371", false);
    }

    @Override
    public String getDefaultDescription() {
        return s_gMsgBundle.getMessage("13372", false);
    }
}

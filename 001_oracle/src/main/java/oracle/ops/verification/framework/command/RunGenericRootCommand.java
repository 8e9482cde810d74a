/*
 * Builds one shell command line that runs the command as root, runs it on every node as a
 * RunGenericCommand submitted through GlobalHandler, and turns each node's outcome into a Result
 * in m_resultSet. rootCommandLine chooses the form of the line. execute calls it first and, when
 * no form fits, fails all nodes without running anything, so getResultSet is only meaningful after
 * execute.
 */
package oracle.ops.verification.framework.command;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;
import oracle.cluster.remote.NodeProgressListener;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.RootUserCredentials;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs a command line as root on the nodes, with the root credentials of the session: directly
 * where the tool already runs as root, else through sudo or pbrun (at the location given) with
 * the user's password on its input. The first result value of a node is the output of the
 * command; its status is 1 when the command ran there.
 */
public class RunGenericRootCommand {
    /** the variable of the command's environment that hands the password to sudo or pbrun */
    private static final String AUTH_VAR = "CV_ROOT_AUTH";

    private String[] m_nodeList;
    private String m_command;
    private String[] m_env;
    private String[] m_args;
    private UserInfo m_userInfo;
    /**
     * Null means no credentials were given; when the JVM is not root, only SUDO and PBRUN yield a
     * command line.
     */
    private ConfigurationSetup.ConfigMethod m_mode;
    private String m_location;
    private int m_timeout;
    private NodeProgressListener m_listener;
    private ResultSet m_resultSet = new ResultSet();

    public RunGenericRootCommand(String[] nodeList, String command, String[] env, String[] args,
                                 RootUserCredentials rootCreds, int timeout) {
        // Takes the user, mode and sudo/pbrun location from the session's RootUserCredentials, and
        // passes no progress listener.
        this(nodeList, command, env, args, RootUserCredentials.getRootUserCredentials(),
             RootUserCredentials.getRootExecutionMode(), RootUserCredentials.getSudoPbrunLocation(),
             timeout, null);
    }

    public RunGenericRootCommand(String[] nodeList, String command, String[] env, String[] args,
                                 UserInfo userInfo, ConfigurationSetup.ConfigMethod mode,
                                 String location, int timeout, NodeProgressListener listener) {
        m_nodeList = nodeList;
        m_command = command;
        m_env = env;
        m_args = args;
        m_userInfo = userInfo;
        m_mode = mode;
        m_location = location;
        m_timeout = timeout;
        m_listener = listener;
    }

    public ResultSet getResultSet() {
        return m_resultSet;
    }

    /**
     * Wraps the text in single quotes and turns each inner quote into '\'' so the shell reads it
     * literally; a'b becomes 'a'\''b'.
     */
    private static String quote(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }

    /**
     * @return the command line that runs the command as root, or null when the credentials cannot
     *         reach root without a terminal
     */
    private String rootCommandLine(StringBuilder why) {
        StringBuilder cmd = new StringBuilder(m_command);
        if (m_args != null) {
            for (String arg : m_args) {
                cmd.append(' ').append(quote(arg));
            }
        }
        // A JVM already running as root needs no elevation, so the command and its quoted
        // arguments run as they are.
        if ("root".equals(System.getProperty("user.name"))) {
            return cmd.toString();
        }
        if (m_mode == ConfigurationSetup.ConfigMethod.SUDO) {
            // sudo -S reads the password from standard input and -p '' empties its prompt. The
            // line is quoted again as the single argument of /bin/sh -c, so ls with argument "a b"
            // becomes /bin/sh -c 'ls '\''a b'\'''. The password never enters the text; the shell
            // expands the variable from the environment execute sets.
            return "printf '%s\\n' \"$" + AUTH_VAR + "\" | " + m_location + " -S -p '' /bin/sh -c "
                   + quote(cmd.toString());
        }
        if (m_mode == ConfigurationSetup.ConfigMethod.PBRUN) {
            // The same pipe as for sudo, without sudo's -S and -p options.
            return "printf '%s\\n' \"$" + AUTH_VAR + "\" | " + m_location + " /bin/sh -c "
                   + quote(cmd.toString());
        }
        // The reason goes back through why, since a null return alone cannot say which case
        // failed.
        why.append((m_mode == null) ? "no root credentials were given"
                   : "the password of root (" + m_mode + ") cannot be given without a terminal");
        return null;
    }

    /**
     * @return true when the command ran on every node
     */
    public boolean execute() {
        StringBuilder why = new StringBuilder();
        String cmdLine = rootCommandLine(why);
        // Without a command line, every node gets OPERATION_FAILED with the same reason and
        // nothing is run.
        if (cmdLine == null) {
            Trace.out("RunGenericRootCommand: " + why);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(why.toString()));
            return false;
        }
        List<String> env = new ArrayList<String>();
        if (m_env != null) {
            for (String e : m_env) {
                env.add(e);
            }
        }
        // With no password the variable is absent, and the pipe's printf then sends an empty line.
        if (m_userInfo != null && m_userInfo.getPassword() != null) {
            env.add(AUTH_VAR + "=" + m_userInfo.getPassword());
        }
        RunGenericCommand[] cmds = new RunGenericCommand[m_nodeList.length];
        for (int i = 0; i < m_nodeList.length; i++) {
            cmds[i] = new RunGenericCommand(m_nodeList[i], cmdLine, null, env.toArray(new String[0]));
        }
        ResultSet ranRS = new ResultSet();
        new GlobalHandler().submit((Command[]) cmds, m_timeout, ranRS);
        boolean allRan = true;
        for (RunGenericCommand cmd : cmds) {
            Result ran = cmd.getResult();
            Result result = new Result(cmd.getNode());
            // A node counts as run when its RunGenericCommand result is SUCCESSFUL; its output, or
            // an empty string, becomes the first result info.
            if (ran.getStatus() == Result.SUCCESSFUL) {
                String output = cmd.getOutput();
                result.addResultInfo((output == null) ? "" : output);
                result.setStatus(Result.SUCCESSFUL);
            } else {
                allRan = false;
                result.setStatus(Result.OPERATION_FAILED);
                // Prefers the command's own exception error, else a generic message naming the
                // node.
                result.addErrorDescription(new ErrorDescription(
                    VerificationUtil.isStringGood(cmd.getExceptionError()) ? cmd.getExceptionError()
                    : "the command could not be run as root on node " + cmd.getNode()));
            }
            m_resultSet.addResult(cmd.getNode(), result);
            // The listener is optional; when given, it gets one line per node, in node order.
            if (m_listener != null) {
                m_listener.write(cmd.getNode(), m_command + ": "
                                 + ((ran.getStatus() == Result.SUCCESSFUL) ? "ran as root" : "failed"));
            }
        }
        m_resultSet.setStatus();
        return allRan;
    }
}

package oracle.cluster.wallet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Class representing an OS command for a wallet action.
 */
public class WalletCmd implements WalletCmdListener 
{
    // Message Bundle
    private static final MessageBundle MSG_BUNDLE = MessageBundle.getMessageBundle("PrCw");

    // OS command and arguments
    private final String[] m_command;

    // semaphore to sync with another WalletCmd instance on which this instance may be dependent
    private Semaphore m_semaphore;
    
    // set to true if command execution fails; useful when another WalletCmd instance is dependent on this instance
    private boolean m_abort;

    // other WalletCmd instances which depend on this instance
    private List<WalletCmdListener> m_listeners;

    /**
     * Constructor.
     * 
     * @param command the OS command as an array of String tokens including command name and arguments
     */
    protected WalletCmd(String[] command) 
    {
        m_command = command;
        
        m_abort = false;

        m_listeners = new ArrayList<WalletCmdListener>();
    }

    /**
     * Called by the WalletCmd instance this instance depends on when that instance has executed its
     * OS command successfully.
     */
    public void cmdExecutedSuccessfully() 
    {
        // Wakes the execute() call that is blocked waiting on this dependency.
        m_semaphore.release();
    }

    /**
     * Called by the WalletCmd instance this instance depends on when that instance fails to execute
     * its OS command successfully.
     */
    public void cmdFailed() 
    {
        // The flag is set before the release, so the waiter sees it after acquire returns, because
        // Semaphore release and acquire order memory.
        m_abort = true;
        m_semaphore.release();
    }

    /**
     * Registers this instance with another WalletCmd instance. Once registered, this instance will be
     * notified by the other instance with which it registers when the other instance executes the OS
     * command successfully or fails to execute an OS command successfully. This registration needs to
     * be done if this instance is dependent on the other instance to execute the OS command to
     * execute successfully before this instance can execute the OS command.
     * 
     * @param dependency the other WalletCmd instance with which this instance should register
     */
    protected void registerAsListener(WalletCmd dependency) 
    {
        // Starts with zero permits, so execute() blocks until the dependency reports either
        // success or failure.
        m_semaphore = new Semaphore(0);
        dependency.addListener(this);
    }

    /**
     * Adds listener for this instance; useful in cases when this instance is dependent on another
     * instance(s).
     * 
     * @param listener a listener to be added
     */
    protected void addListener(WalletCmdListener listener) 
    {
        m_listeners.add(listener);
    }

    /**
     * Executes the OS command and blocks until execution is complete.
     * 
     * @throws IOException if the OS command execution fails
     */
    protected void execute() throws IOException 
    {
        // See if we need to wait for another wallet command to execute
        if (m_semaphore != null) 
        {
            try 
            {
                // Wait
                m_semaphore.acquire();

                // Abort if a command this depends on failed
                if (m_abort) 
                {
                    Trace.out("Abort because one of more commands that this depends on executed with error.");
                    // The command is skipped. Callers detect this case through abort(), not
                    // through an exception.
                    for (WalletCmdListener listener : m_listeners) 
                    {
                        listener.cmdFailed();
                    }
                    return;
                }
            } 
            catch (InterruptedException ie) 
            {
                // An interrupted wait is handled like a failed dependency: the flag is set and the
                // command does not run.
                m_abort = true;
                for (WalletCmdListener listener : m_listeners) 
                {
                    listener.cmdFailed();
                }
                return;
            }
        }

        // Print the command for debugging
        StringBuilder cmd = new StringBuilder();
        for (String cmdToken : m_command) 
        {
            // Tokens are joined with spaces only for tracing and messages. The command itself runs
            // from the token array.
            cmd.append(cmdToken + " ");
        }

        String cmdStr = cmd.toString().trim();
        Trace.out("Executing command '" + cmdStr + "' ...");
        
        // Input fed to the command's prompts
        String [] stdin = new String[2];
        // One line is supplied for each of the two prompts the command is expected to ask.
        stdin[0] = "<wallet-password>";
        stdin[1] = "<wallet-password>";
        
        // Run the command
        RuntimeExec runtime = new RuntimeExec(m_command, stdin, null);
        runtime.runCommand();

        // Get the output and error
        String[] cmdOutput = runtime.getOutput();
        String[] cmdError = runtime.getError();

        // Process the error
        if (cmdError != null && cmdError.length != 0) 
        {
            // Any standard-error output counts as failure, even when standard output was also
            // produced.
            StringBuilder error = new StringBuilder();
            for (int i = 0; i < cmdError.length; i++) 
            {
                error.append(cmdError[i] + "\n");
            }

            Trace.out("Error executing command '" + cmdStr + "'. Details:\n" + error);
            // Message arguments are the joined command string and the collected error lines.
            Object[] args = new String[] { cmdStr, error.toString() };
            String errorMsg = MSG_BUNDLE.getMessage("1018", true, args);

            // Notify listeners
            for (WalletCmdListener listener : m_listeners) 
            {
                // Dependents are released with the abort flag set before this method throws, so
                // none of them stays blocked.
                listener.cmdFailed();
            }
                        
            throw new IOException(errorMsg);
        }

        // Print the output for debugging purpose
        if (cmdOutput != null && cmdOutput.length != 0) 
        {
            StringBuilder output = new StringBuilder();
            for (int i = 0; i < cmdOutput.length; i++) 
            {
                output.append(cmdOutput[i] + "\n");
            }

            Trace.out("'" + cmdStr + "' output:\n" + output);
        }
        
        // Notify listeners
        for (WalletCmdListener listener : m_listeners) 
        {
            // Reached only when the command produced no error output, so dependents run only after
            // a clean run.
            listener.cmdExecutedSuccessfully();
        }
    }

    /**
     * Indicates whether command execution has failed.
     * 
     * @return true if execution has failed
     */
    protected boolean abort() 
    {
        // True only after a failed dependency or an interrupted wait. A failure of this instance's
        // own command is reported by IOException instead and leaves the flag false.
        return m_abort;
    }
}

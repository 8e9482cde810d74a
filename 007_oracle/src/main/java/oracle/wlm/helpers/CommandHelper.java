package oracle.wlm.helpers;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Convenience wrapper around DaemonHelper.
 * 
 * m_proc.destroy is called from this class on process destroys. Trying to 
 * retrieve the exit value before the process terminates does not work.
 * For that check if the process is still running and then invoke exitValue().
 * 
 */
public class CommandHelper
{
    private final Logger m_logger;
    /**
     * There is one DaemonHelper per instance, so exitValue reports on the child from the latest
     * exec.
     */
    DaemonHelper m_dh = null;
    
    public CommandHelper(Logger logger)
    {
        this.m_logger = logger;
        m_dh = new DaemonHelper(logger);
    }    
    
    /**
     * Launches a process using the command specified.
     * @command - List containing the command and the parameters to be passed.
     * example - ["/usr/bin/ls","-l"]
     * @envs - Environment variables passed to the process.
     */ 
    public String exec(List<String> command, Map<String, String> envs)
    {
        // Holds the child's stdout and stderr together. On an interrupt, whatever was
        // read so far is returned. An I/O error is rethrown unchecked.
        StringBuilder sb = new StringBuilder(500);
        try {
            m_logger.log(Level.CONFIG,"exec'ing command " + command.toString());
            m_dh.exec(command, envs);
            // Reads until end of stream, that is, until the child closes its output. Only then
            // does it wait for exit.
            m_dh.getOutput(sb,new Datagram() {
                    public boolean done(int lastByte) {
                        return lastByte == -1; // end of file
                    }                
                });
            m_dh.waitFor();
        }
        catch (IOException ioe) {
            // The exception is rethrown unchecked, so the caller does not read a partial output
            // or an exit value that does not belong to this command.
            m_dh.destroy();
            m_logger.log(Level.WARNING, "exec of command " + command.toString() + " failed", ioe);
            throw new RuntimeException("exec of command " + command.toString() + " failed", ioe);
        }
        catch (InterruptedException ie) {
            m_dh.destroy();
            Thread.currentThread().interrupt();//reset interrupt status.
        }
        return sb.toString();
    }
    
    /**
     * Launches a process using the command specified.
     * @command - List containing the command and the parameters to be passed.
     * example - ["/usr/bin/ls","-l"]
     */ 
    public String exec(List<String> command)
    {
        return exec(command, Collections.<String,String>emptyMap());
    }
    
    /**
     * Returns the exit value of the spawned process. 
     */
    public int exitValue()
    {
        return m_dh.exitValue();
    }
}

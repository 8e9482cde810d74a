package oracle.wlm.helpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Convenience class for launching children and interacting with them
 * over stdio pipe. 
 * 
 * At the moment, only one running child is supported.
 *  
 */
public class DaemonHelper {
    private final Logger m_logger;
    /**
     * Only the latest child is referenced. A second exec replaces it without stopping the first.
     * Every method except destroy needs exec to have run first.
     */
    private Process m_proc;
    
    public DaemonHelper(Logger logger){
        this.m_logger = logger;
    }
    
    public void exec(List<String> command, Map<String,String> envs) throws IOException{
        ProcessBuilder procBuilder = new ProcessBuilder(command);
        // For greater simplicity, combine child's stderr with stdout
        procBuilder.redirectErrorStream(true);
        // envs must not be null. Its entries are added to the inherited environment and override
        // keys with the same name.
        procBuilder.environment().putAll(envs);
        m_proc = procBuilder.start();
        if (!envs.isEmpty()) {
            m_logger.log(Level.CONFIG,command+" launched using environment variables -> "+envs.toString());
        }
        m_logger.log(Level.CONFIG,"ProcessBuilder.start <"+command+"> launched.");
    }
    
    public void exec(List<String> command) throws IOException {
         exec(command, Collections.<String,String>emptyMap());
    }
    
    /** 
     * Sends a string over the pipe to the child. If the child has more
     * data waiting, we throw an IllegalStateException(). 
     */
    public void sendStdin(final String s) throws java.lang.IllegalStateException, IOException {
        m_logger.log(Level.FINEST,"Sending string to child : "+s);
        
        // Output waiting before a send means the child wrote without being asked. It is drained
        // while bytes are available, and the text becomes the exception message.
        if (m_proc.getInputStream().available() != 0) {
            m_logger.log(Level.SEVERE,"Protocol violation during send.");
            StringBuilder sb = new StringBuilder();
            getOutput(sb, new Datagram() {
                    public boolean done(int lastByte) {
                        try {
                            return lastByte == -1 || m_proc.getInputStream().available() == 0;
                        } catch (IOException ioe) {
                            return true;
                        }
                    }                
                });                
            m_logger.log(Level.SEVERE,"Received : "+sb.toString());
            throw new IllegalStateException(sb.toString());
        }
        // Encoded with the platform default charset.
        m_proc.getOutputStream().write(s.getBytes());
        //flush errors are ignored
        try{
        m_proc.getOutputStream().flush();
        }catch(IOException ioe){
            
        }
    }
    
    /**
     * Read characters from child's stdout and append to StringBuilder.
     * Keep reading until the Datagram 'interface' is satisfied.
     */
    public void getOutput(StringBuilder sb, Datagram datagram)
        throws IOException
    {
        int c = 0;
        InputStream iStream = m_proc.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            for (;;) {
              c = iStream.read();
              // Bytes are collected and decoded as UTF-8 once reading stops.
              if(c !=-1)bytes.write(c);
              // The byte is appended before the check, so the byte that ends the datagram is kept
              // in sb.
              if(datagram.done(c)||c ==-1)break;
            }
        } finally {
            sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    
    /**
     * Simply check if there is a running child. 
     */
    public boolean stillRunning() {
        try {
            // exitValue throws while the child runs. This gives a non-blocking check.
            m_proc.exitValue();
            return false;
        }
        catch (IllegalThreadStateException itse) {
            return true;
        }
    }

    /**
     * Closes the child's stdin stream.
     */
    public void closeStdin() {
        m_logger.log(Level.FINEST,"Closing stdin stream to child.");
        try {
            m_proc.getOutputStream().close();
        }
        catch (IOException ioe) {
            m_logger.log(Level.WARNING,"Failed to close child's STDIN",ioe);
        }
    }

    /**
     * Kill the child if one was started.
     */
    public void destroy() {
        if (m_proc != null) {
            m_logger.log(Level.CONFIG,"Killing child process");
            m_proc.destroy();
        }
    }
    
    /**
     * Wrapper around Process.exitValue(). 
     */
    public int exitValue(){
        // Throws IllegalThreadStateException if the child has not exited yet.
        return m_proc.exitValue();
    }
    
    
    /**
     * Wrapper around Process.waitFor()
     */
    public int waitFor() throws InterruptedException{
        return m_proc.waitFor();
    }
}

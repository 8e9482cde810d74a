package oracle.ops.mgmt.nativesystem;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import oracle.cluster.remote.ExecRunTime;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.trace.Trace;

/**
 This class avoids the usual pitfalls of sub-process management with in
 the Java process framework.

 It does that by scheduling threads to 
 drain the output of a command while waiting for its completion; otherwise, fully 
 buffered I/O stream opened for the subprocess may fill up 
 and deadlock the subprocess.

 Typical use:

 RuntimeExec rt = new RuntimeExec(commandArray,input,env);
 OR
 RuntimeExec rt = new RuntimeExec(nodeName, commandArray,input,env);
 
 rt.runCommand(); //the outputs are available as strings with getOutput()
 */


public class RuntimeExec {
    
    /**
     * Keys are node names trimmed and lower-cased, so " NodeA" and "nodea" share one semaphore.
     * A containsKey and the put that follows it run together under the map's own lock.
     */
    private static final Map<String, Semaphore> s_nodeSemaphoreMap =
        Collections.synchronizedMap(new HashMap<String, Semaphore>());
  private String[] m_cmd;
  private String[] m_input;
  private String[] m_env;
  private boolean m_inherit; 
  private String[] m_output;
  private String[] m_error;
  private int m_timeout=0;

  private int m_exitValue=0;
  private Exception m_exception=null;
  private final String m_nodeName;

  private final String LSEP=System.getProperty("line.separator");

  /**
   * Read once when the class loads, so changing the trace level later does not switch this tracing
   * on or off.
   */
  private static boolean debugEnabled = Trace.isLevelEnabled(5);  

  /**
   * wait time (in milli Second) for a thread to complete;
   * one second is reasonable interval
   */
  private final int THRD_MIN_TIMEOUT=1000;//milli seconds

    /** 
     * Exec <code>cmd</code> the given input to and the environment variables specified.   
     *  
     * @param cmd args to the command exec 
     * @param input input as array of strings
     * @param env environment variables for <code>cmd</code>.
     */
    public RuntimeExec(String[] cmd, String[] input, String[] env) {
        this(null, cmd, input, env, true);
    }

    /** 
     * Exec <code>cmd</code> the given input to and the environment variables specified.   
     *  
     * @param cmd args to the command exec 
     * @param input input as array of strings
     * @param env environment variables for <code>cmd</code>.
     * @param inherit if true, and env is empty, the system env is 
     *      inherited from the current JVM
     */
    public RuntimeExec(String[] cmd, String[] input, String[] env, boolean inherit) {
        this(null, cmd, input, env, inherit);
    }

    
    /** 
     * Exec <code>cmd</code> the given input to and the environment variables specified.   
     *  
     * @param nodeName host name the command is associated with. When defined and 
     *     a semaphore was registered for this node, the commands for this node 
     *     are executed serially.
     * @param cmd args to the command exec 
     * @param input input as array of strings
     * @param env environment variables for <code>cmd</code>.
     */
    public RuntimeExec(String nodeName, String[] cmd, String[] input, String[] env) {
        this(nodeName, cmd, input, env, true);
    }

    /** 
     * Exec <code>cmd</code> the given input to and the environment variables specified.   
     *  
     * @param nodeName host name the command is associated with. When defined and 
     *     a semaphore was registered for this node, the commands for this node 
     *     are executed serially.
     * @param cmd args to the command exec 
     * @param input input as array of strings
     * @param env environment variables for <code>cmd</code>.
     * @param inherit if true, and env is empty, the system env is 
     *      inherited from the current JVM
     */
  public RuntimeExec(String nodeName, String[] cmd, String[] input, String[] env, boolean inherit) {
      this(nodeName, cmd, input, env, inherit, 0);
  }

    /** 
     * Exec <code>cmd</code> the given input to and the environment variables specified.   
     *  
     * @param nodeName host name the command is associated with. When defined and 
     *     a semaphore was registered for this node, the commands for this node 
     *     are executed serially.
     * @param cmd args to the command exec 
     * @param input input as array of strings
     * @param env environment variables for <code>cmd</code>.
     * @param inherit if true, and env is empty, the system env is 
     *      inherited from the current JVM
     * @param timeout time in seconds to wait for execution to complete.
     *      A value of 0 waits until the command completes.
     */

  public RuntimeExec(String nodeName, String[] cmd, String[] input, String[] env, boolean inherit, int timeout) {
    m_cmd=cmd;
    m_input=input;
    m_env=env;
    m_inherit = inherit;
    m_nodeName=nodeName;
    m_timeout=timeout;
  }

  /**
   * Starts the process and returns at once. It takes no node semaphore, writes no input and drains
   * no streams, so the caller owns the Process through the returned ExecRunTime.
   */
  public ExecRunTime runCommandNoWait() throws IOException {
    Process proc =null;
    Runtime rt = Runtime.getRuntime();
      
    if( debugEnabled ) {
        traceCmdEnv(m_cmd, m_env);
    }

    try {
        if(m_env != null ) {
        // Behavior of Runtime.exec(cmdArray,env) [!=null] is to look for the program in cmdArray[0]
        // using the specified env. This will prevent lookup in current dir (even when ".", ":"... is
        // explicitly set to look for the command)

            if((m_env.length == 0) && ((m_env.length != 0) || m_inherit)){
                // If the caller passed an empty array and wants to inherit
                // the System Env, treat it as undefined env.
                proc = rt.exec(m_cmd);
            } else {
            // otherwise, we should honor the caller env and
            // honor the behaviour described above.
                Trace.out("subprocess is not inheriting from the current process");
                // Reached when env has entries, or when it is empty and inherit is false. In that
                // second case the child starts with no environment variables.
                proc = rt.exec(m_cmd, m_env);
            }
        } else {
            proc = rt.exec(m_cmd);
        }
    } catch (IOException e) {
        if (debugEnabled) {
            Trace.out("exec exception:" + e.getMessage());
            Trace.out(e);
        }
        // Rethrown with the original exception as the cause, so the caller still sees the
        // underlying message.
        throw new IOException(e);
    }

    return new ExecRunTime(proc);
  }
    
  /**
   * Runs the command represented by the array of string passed as 'cmd' 
   * and returns the exit status of the command.
   * 
   * @return integer status of command execution. 0 represents success.
   */
  public int runCommand() {
    Process proc =null;
    // Return codes: 1 means no command was given, 2 means exec failed or an exception was recorded
    // during the run, otherwise the process exit code.
    int ret=1;//indicates error

    // Cleared on every run so that hasException() reflects only this call.
    m_exception = null;
    if (m_cmd==null) {
	if( debugEnabled ) {
	    Trace.out("runCommand: null command passed");
	}
	return ret;
    }

    Runtime rt = Runtime.getRuntime();

    Semaphore executionSemaphore = null;

    if (null != m_nodeName) {    
        // A node with no registered semaphore gets null here and runs without serialization.
        executionSemaphore = getSemaphore(m_nodeName);
    }

    //if the Semaphore is available wait for it to acquire lock
    if (executionSemaphore != null) {

      long startTime = System.currentTimeMillis();

      /**
       * When the call to acquire the lock is done, based on the implementation of the Semaphore 
       * (whether fair is set or unfair, as well as the load in the JVM, timesliced JVMs)
       * the ordering of the threads waiting to acquire the connection is generally 
       * non-deterministic - new threads may butt in the queue and dominate the resource.        
       */
      try {
        executionSemaphore.acquire();

        long l = (System.currentTimeMillis() - startTime) / 1000;
      }
      catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          m_exception = e;
          setErrorMsg();
          return 2;
      }
    }

    /**
     * need to catch exceptions related to running of the command
     * this could lead to an incomplete objt being returned
     */

    try {
       // Unlike runCommandNoWait, a non-null env is passed as is whatever m_inherit says, so an
       // empty array gives the child an empty environment.
       if(m_env != null ) {
         // exec(cmdArray,envArray) is to look for the program in cmdArray[0]
         //using the specified env.
         //This will prevent lookup in current dir
         //(even when ".", ":"... is explicitly set to look for the command)

         proc = rt.exec(m_cmd,m_env);
       } else {
         proc = rt.exec(m_cmd);
       }

    } catch (IOException e) {
      m_exception = e;
      setErrorMsg();

      if( debugEnabled ) {
	Trace.out("exec exception:"+e.getMessage());
        Trace.out(e);
        traceCmdEnv( m_cmd, m_env);
      }

      //release the semaphore if it is locked
      if (executionSemaphore != null) 
       executionSemaphore.release();
      // The semaphore is released before this early return so that other commands for the same
      // node are not blocked.
      return 2;
    }

    /**start threads that will drain I/O to/from process
     *  the process normally uses buffered IO streams with no 
     *  methods to extract; flush or close the streams;
     *  the output streams are drained to prevent deadlock
     */

    // feed the input to the process    
    if (m_input != null) {
        OutputStream os = proc.getOutputStream();
        OutputStreamWriter osw = new OutputStreamWriter(os);
        BufferedWriter bw = new BufferedWriter(osw);

        try {	    
            if( debugEnabled ) {
                Trace.out("runCommand: input length=" + m_input.length);
            }

            // Each element is sent as one line ending in the platform separator and flushed
            // immediately, using the default charset.
            for (int line = 0 ; line < m_input.length; line++) {
                bw.write(m_input[line]);
                bw.write(LSEP);
                bw.flush();	    
            }

            // Every line is already flushed, so closing the raw stream loses nothing. Closing it
            // gives the child end-of-file on its input.
            os.close();//closes the output stream 

            if( debugEnabled) {
                Trace.out("runCommand: closed input for process"); 
            }
        } catch (IOException ioe) {
            // A failed write does not stop the run; the process is still waited on, and the
            // recorded exception turns the result into 2.
            m_exception = ioe;
            if( debugEnabled ) {
                Trace.out(ioe);
            }
        }

  	if( debugEnabled ) {
	    Trace.out("runCommand: submitted input");
	}
    }

    // start threads to drain output streams
    // unbuffered input streams need to be drained to prevent deadlock;
    // the output and error streams are kept in seperate arrays

    StreamReader outputReader;
    StreamReader errorReader;

    outputReader=new StreamReader(proc.getInputStream(),"OUTPUT");
    errorReader=new StreamReader(proc.getErrorStream(),"ERROR");
    errorReader.start();
    outputReader.start();

    /**
     * Wait for command to complete
     */
    int trd_timeout =0;
     
    // m_timeout is in seconds. Zero blocks until the process ends.
    if (0 != m_timeout) {
        //Process.waitFor() cannot be cancelled, so the wait is done in a
        //separate thread that is joined with a timeout
        trd_timeout = THRD_MIN_TIMEOUT;
	//create a waitfor thread
	ret = createWaitForThread(proc);
    } else { 
        // block till process is done
        try {
	    if( debugEnabled ) {
	       Trace.out("runCommand: Waiting for the process");
	    }

            ret=proc.waitFor();

	    if( debugEnabled ) {
	        Trace.out("runCommand: process returns "+ret);
	    }
        } catch (InterruptedException e) {
	    m_exception = e;
	    if( debugEnabled ) {
		Trace.out("runCommand: interrupted awaiting process");
	    }
        }
    }

    //always join regardless of the commands returning
    try {
      // join(0) waits until the reader ends. With a timeout set, each reader is waited on for at
      // most THRD_MIN_TIMEOUT ms.
      errorReader.join(trd_timeout);
      outputReader.join(trd_timeout);
    } catch (InterruptedException ie) {
      m_exception = ie;
      if( debugEnabled ) {
	Trace.out(ie);
      }
    }

    m_output = outputReader.getBuffer();
    if( debugEnabled ) {
      Trace.out(1, "RunTimeExec: output>");
      if (null == m_output) {
        Trace.out("RuntimeExec.runCommand: output is null");
      }
      else {
        for (int j=0; j < m_output.length; j++)  {
	  Trace.out(1, m_output[j]);
        }
      }
    }

    m_error = errorReader.getBuffer();
    if (debugEnabled) {
	Trace.out("RunTimeExec: error>");
        if (null == m_error) {
          Trace.out("RuntimeExec.runCommand: error is null");
        }
        else {
	  for (int j=0; j < m_error.length; j++)  {
	    Trace.out(m_error[j]);
	  }
	}
    }

    // currentprocess may have completed
    // but other commands can continue to run

    try {
        // Throws IllegalThreadStateException if the process is still running, for example after
        // the timed wait gave up.
        m_exitValue=proc.exitValue();
    } catch (IllegalThreadStateException ie) {
        if( debugEnabled ) {
	    Trace.out(ie);
        }
	//setting it to a non zero value to indicate the process has not finished
        // so the caller would not be able to assume success.
       m_exception = ie;
       // 2 is used so a process that has not finished is never read as success.
       m_exitValue=2;
    }
      
    if(debugEnabled && ( m_exitValue != 0 )) {
        traceCmdEnv( m_cmd, m_env );
    }
    

    // Kills the process if it is still running after a timeout. It has no effect on a process that
    // has already exited.
    proc.destroy(); 

    if( debugEnabled ) {
        Trace.out("Returning from RunTimeExec.runCommand");
    } 

    if (hasException()) {
        // Replaces any captured stderr with the single exception message.
        setErrorMsg();
        ret = 2;
    }

    //release the semaphore if it is locked
    if (executionSemaphore != null) 
        executionSemaphore.release();

    // The exit code is also kept in m_exitValue, which can differ from this result, for example 2
    // when the process had not finished.
    return ret;
  }

  private int createWaitForThread(Process proc) {
     CreateWaitForThread waitThread = new CreateWaitForThread(proc);
     
     System.currentTimeMillis();
     waitThread.start();      
     try { 
         Trace.out("waiting for " + (m_timeout *1000) + " ms");
         // Milliseconds come from int arithmetic: 30 seconds gives 30000 ms. Values above 2147483
         // seconds overflow the product.
         waitThread.join(m_timeout * 1000);
     } catch (InterruptedException e) {
         Trace.out("Interrupted before command could finsh");
         m_exception = e;
	 return 2;
     }

     if (waitThread.getException() != null ) 
         m_exception = waitThread.getException();
     return (waitThread.getReturnValue());
  }
  
    /**
     * Return the output of the last command run.
     * @return String array of output from the command 
     *   or an empty array if command had no output or
     *   function was called before running any command.
     */
    public String[] getOutput() {
        if (null != m_output ) {
            // Returns the stored array itself, not a copy.
            return m_output;
        }
        return new String [] {};
  }

    /**
     * Return the error output of the last command run.
     * @return String array of error output from the command 
     *   or an empty array if command did not produce error output
     *   or function was called before running any command.
     */
    public String[] getError(){
        if (null != m_error) {
            return m_error;
        }
        return new String [] {};
    }

    /**
     * Every line is followed by a separator, so "a","b" gives "a\nb\n" on Unix. The result is an
     * empty string when there is no error output.
     */
    public String getErrorString() {
        StringBuffer buffer = new StringBuffer();
        String lineSep = System.getProperty("line.separator");

        if( m_error != null ){
            for( int i = 0; i < m_error.length; ++i ){
                buffer.append( m_error[ i ] + lineSep );
            }
        }

        return buffer.toString( );
    }

    public int getExitValue() {
      return m_exitValue;
    }

    public boolean hasException()
    {
      return (m_exception != null);
    }

    public Exception getException()
    {
      return m_exception;
    }

    private void setErrorMsg()
    {
        if (m_exception != null)
        {
            // If the exception has no message, the array holds one null element.
            m_error = new String[] {m_exception.getMessage()};
        }
    }

    /**
     * Commands already holding a semaphore release it on the old object. Nodes registered after
     * this call get fresh semaphores.
     */
    public static void resetNodeSemaphoreLookupMap() {
        if (!s_nodeSemaphoreMap.isEmpty()) {
            s_nodeSemaphoreMap.clear();
        }
    }

    /**
     * Updates the map with the node names and corresponding semaphores 
     * for the purpose of serialized node option execution. A new entry is added only if 
     * there doesn't exist a semaphore for a given node name. 
     * The key to the map is the node names themselves in lower case.
     * 
     */

    public static void updateNodeSemaphoreLookupMap(String[] nodeNames) throws InvalidNodeListException {

        if (nodeNames == null) {
            // Only a null array is rejected here. A null element fails in trim().
            throw new InvalidNodeListException("Prkc", "1062");
        }

        for (int i = 0; i < nodeNames.length; i++) {
            String key = nodeNames[i].trim().toLowerCase();

            synchronized (s_nodeSemaphoreMap) {
                if (!s_nodeSemaphoreMap.containsKey(key)) {
                    // One permit lets only one command at a time run for the node. Existing entries
                    // are kept, so threads already waiting still share the same semaphore.
                    s_nodeSemaphoreMap.put(key, new Semaphore(1));
                }
                else {
                    Trace.out("There already exists a semahore for the remote connection to node \"" +
                                  nodeNames[i] + "\"");
                }
            }
        }
    }

    private static Semaphore getSemaphore( String nodeName) {

      nodeName = nodeName.trim().toLowerCase(); 
      return s_nodeSemaphoreMap.get(nodeName);
    }


    private void traceCmdEnv(String[] cmd, String[] env ){
        Trace.out("Calling Runtime.exec() with the command ");
        for (int i=0; i < cmd.length; i++) {
             Trace.out(cmd[i]+" ");
        }
        
        if (( env != null ) && ( env.length != 0)) {              
            Trace.out("runCommand: env = ");                
            for (int i=0; i < env.length; i++) {
                //Remove Passwords from logs
                if (!env[i].contains("SUDO_PASSWD")) {
              		Trace.out(" "+ i +":"+ env[i]);
                }
            }
        } 
        
    }
}

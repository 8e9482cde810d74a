/*
 * Runs shell commands on the local machine through CommandExecutionEngine and checks processes by
 * pid. Both command-running public methods go through executeAndGetOutput, which builds shell-mode
 * settings and a new engine on each call. They read only the result entry keyed "localnode" and
 * treat a non-zero exit code as failure. getPID instead reads /proc/self/stat directly and throws
 * IOException where that file cannot be opened.
 */
package oracle.install.commons.pilot.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.engine.Channel;
import oracle.install.commons.pilot.engine.CommandExecutionEngine;
import oracle.install.commons.pilot.exception.PilotException;

public class ProcessUtil {
    
    private static Logger logger = Logger.getLogger(ProcessUtil.class.getName());
    
    public static List<String> executeCommand(String command) throws PilotException {
        
        List<String> output = null;
        
        // A null or empty command is not run, and the method returns null, the same value it
        // returns on failure, so callers cannot tell the two cases apart.
        if ((null != command) && !(command.isEmpty())) {
            
            Map<String, ExecutionResult> result = executeAndGetOutput(command);
            
            if (result != null) {
                
                ExecutionResult nodeResult = result.get("localnode");
                
                // A missing localnode entry and a non-zero exit code are both logged as failure
                // and leave the output null.
                if ((nodeResult != null) && (nodeResult.getExitCode() == 0)) {

                    output = nodeResult.getOutput();                    
                    logger.log(Level.INFO, "Completed the execution of :" + command);
                    
                } else {
                    
                    logger.log(Level.SEVERE, "Failed to execute command: " + command);
                
                }
                
            }
            
        }
        
        return (output);
    
    }
    
    public static boolean isProcessRunning(String pid) {
        
        // The pid is put into a shell command, so only plain digits are accepted
        if (pid == null || !pid.matches("\\d+"))
            return (false);
        
        // ps aux prints the pid in its second column, and awk keeps only that column. The anchored
        // grep must match the whole line, so pid 12 does not match 123. grep exits non-zero when
        // nothing matches, which the exit-code check below turns into false.
        String command = "ps aux | awk '{print $2 }' | grep \"^"+pid+"$\"";
        
        try {
            
            Map<String, ExecutionResult> result = executeAndGetOutput(command);
         
            if (result == null)
                return (false);
            
            ExecutionResult nodeResult = result.get("localnode");
            
            if ((nodeResult == null) || (nodeResult.getExitCode() !=0))
                return (false);
            
            List<String> output = nodeResult.getOutput();
            
            // An empty output list also counts as not running.
            return ((output != null) && (!output.isEmpty()));
            
        } catch (PilotException e) {
            
            logger.log(Level.WARNING, "Cannot run command to determine whether the process is running.");
            
            return (false);
        
        }
        
    }
    
    public static String getPID() throws IOException {
    
        byte[] buffer= new byte[256];
        
        try(InputStream stream = new FileInputStream("/proc/self/stat")) {
            
            // One read fills at most 256 bytes, and unread bytes stay zero, which is not a digit
            // and so ends the scan. For content starting "4321 (java) ..." the loop stops at index
            // 4 and returns "4321".
            stream.read(buffer);
            
            // The pid is the leading run of digits in /proc/self/stat
            for (int i = 0; i < buffer.length; i++)
                if (buffer[i] < '0' || buffer[i] > '9')
                    return (new String(buffer, 0, i));
        
        }
        
        // Reached only if all 256 bytes are digits.
        return (null);
    
    }
    
    private static Map<String, ExecutionResult> executeAndGetOutput(String command) throws PilotException {
        
        ExecutionResult executionResult = new ExecutionResult();
        
        CommandExecutionEngine.CommandExecutionSettings executionSettings = new CommandExecutionEngine.CommandExecutionSettings();
        executionSettings.setCommand(command);
        executionSettings.setConfigMode(Channel.ChannelMode.SHELL);
        executionSettings.setInputStreamHandlingType(InputStreamHandlingType.MATCH_PROMPT_FLUSH);

        CommandExecutionEngine executor = new CommandExecutionEngine();

        return executor.execute(executionSettings,
                                executionResult);
    
    }

}

/*
 * Collects silent-mode messages into a log file and keeps running lists of warning, fatal and
 * error texts. showMessage is the entry point: it writes the message to stdout, registers the log
 * file through JobCmdBlkHelper until registration succeeds, sorts the message by type into one of
 * the three lists, sets the inherited exitStatus, re-prints the full errors-and-warnings block
 * from all three lists, and then defers to the superclass. printToLogFile appends to the same log
 * file, or falls back to Trace output when no file name is set.
 */
package oracle.sysman.assistants.common.util;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.SilentMessageHandler;

/**
 * class to handle logging of dbca messages to a log file
 * in silent mode
 *
 *
 */

public class XMLMessageHandler extends SilentMessageHandler
{

    /**
     * Each list drops a message only when it equals the last entry, so A, A, B, A is stored as [A,
     * B, A].
     */
    private ArrayList<String> m_warningMessages;
    private ArrayList<String> m_fatalMessages;
    private ArrayList<String> m_errorMessages;
    /**
     * Stays false until registerRemoteLogFile returns true, so both registration and the
     * job-parameter block are repeated on every call until then.
     */
    private boolean m_logFileRegistered = false;
    
    private DateFormat dateFormat;
    
    public XMLMessageHandler(String logfile)
    {
        super(logfile);
        m_warningMessages = new ArrayList<String>();
        m_fatalMessages = new ArrayList<String>();
        m_errorMessages = new ArrayList<String>();
        dateFormat=new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss.SSS z "); 
        
        // Emits an empty errors-and-warnings block before any message arrives.
        JobCmdBlkHelper.printErrorsAndWarnings("","","");
        
    }

    /**
     * When prefixTimeStamp is true, the message becomes "[", the formatted date with its leading
     * and trailing spaces, "] ", then the text.
     */
    public void printToLogFile(String message, boolean prefixTimeStamp)
    {
     	try
    	{
     		if(prefixTimeStamp)
           	 {
           		 StringBuffer buffer=new StringBuffer(message);
           		 StringBuffer prefix= new StringBuffer();
           		 
           		 prefix.append("[");
           		 prefix.append(dateFormat.format((new Date())));
           		 prefix.append("] ");
           	
           		 buffer.insert(0, prefix);
           		 message =buffer.toString();
           	 }
     		 
    		if (getLogfileName() != null)
    		{
    			// The file is opened in append mode and closed on every call, so earlier content
    			// is kept and no writer stays open between calls.
    			PrintWriter m_logWriter =
    					new PrintWriter(new FileOutputStream(getLogfileName(), true));
    			m_logWriter.println(message);
    			m_logWriter.flush();
    			m_logWriter.close();
    		}
    		else
    		{
    			Trace.out(message + "\n");
    		}
    	}
    	catch (Exception e)
    	{
    		// Any failure, including one from opening the file, prints the message and the error
    		// to stdout instead, so the message is not lost.
    		Trace.traceToStdOut(message + "\n");
    		Trace.traceToStdOut("Error writing into silent log -- " + e.getMessage() + "\n");
    	}

     }

    
    @Override
    public int showMessage(String error, String title, int messageType,
							           int msgChoice, int defChoice)
	{
    	writeToLog(error);
    	if (!m_logFileRegistered)
    	{
    		m_logFileRegistered = JobCmdBlkHelper.registerRemoteLogFile(getLogfileName());
    		//Print Add Job Parameter Command Block
    		JobCmdBlkHelper.printAddJobParamCmdBlk("silentLogFile", getLogfileName());
    	}
    	// Type 0 skips list updates and the block; other nonzero types outside 1 to 3 change no
    	// list but still re-print the block.
    	if (messageType != 0)
    	{
    		switch (messageType)
    		{
    		case 1:
    		{
    			// to make sure the same warning message is not added repetitively
    			if (m_warningMessages.isEmpty() ||
    					!m_warningMessages.get(m_warningMessages.size() - 1).equals(error))
    			{
    				m_warningMessages.add(error);
    			}
    			// Warnings give exit status 2; fatal messages and errors give 1, and the last call
    			// decides the value.
    			exitStatus = 2;
    			break;
    		}
    		case 2:
    		{
    			if (m_fatalMessages.isEmpty() ||
    					!m_fatalMessages.get(m_fatalMessages.size() - 1).equals(error))
    			{
    				m_fatalMessages.add(error);
    			}
    			exitStatus = 1;
    			break;
    		}
    		case 3:
    		{
    			if (m_errorMessages.isEmpty() ||
    					!m_errorMessages.get(m_errorMessages.size() - 1).equals(error))
    			{
    				m_errorMessages.add(error);
    			}
    			exitStatus = 1;
    			break;
    		}
    		default:
    			break;
    		}
    		JobCmdBlkHelper.printErrorsAndWarnings(getMessageString(m_fatalMessages),
    				getMessageString(m_errorMessages),
    				getMessageString(m_warningMessages));
    	}
		return super.showMessage(error, title, messageType, msgChoice, defChoice);
	}
    
    /**
     * Returns the live list, so callers see later additions.
     */
    public ArrayList<String> getWarningMessages()
    {
    	return m_warningMessages;
    }
    
    public ArrayList<String> getFatalMessages()
    {
    	return m_fatalMessages;
    
    }
    
    public ArrayList<String> getErrorMessages()
    {
    	return m_errorMessages;
    
    }
    
    private String getMessageString(ArrayList<String> mesgList)
    {
    	// null rather than an empty string when there are no messages; otherwise each message is
    	// followed by a newline.
    	if (mesgList == null || mesgList.size() ==0)
    		return null;
    	StringBuffer retVal = new StringBuffer();
    	for ( int i =0; i<mesgList.size(); i++)
    		retVal.append(mesgList.get(i)+"\n");
    	return retVal.toString();
    }
    
    private void writeToLog(String message)
    {
    	// Echoes to stdout only when a log file name is set.
    	if (getLogfileName() != null)
    		Trace.traceToStdOut(message + "\n");
    }

}

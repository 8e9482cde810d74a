/*
 * Measures the size of a directory on one node by passing "-getdirsize" and the path, optionally
 * with an exclusion pattern, to the base verification command, then parsing the exectask reply.
 * The reply lines are joined with newlines and read in three stages: whether exectask itself ran,
 * whether its verification code is "0", and whether the returned value is a number. Each stage has
 * its own failure status and messages. On any failure after the base run, the command result
 * string is replaced by the error text fetched from the reply, so later readers of it see that
 * error instead of the raw output.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

public class GetDirSizeCommand extends VerificationCommand {
    /**
     * Message bundle for the "Prvg" prefix, used for message 11890, which names the path and node
     * when the size cannot be obtained.
     */
    protected static MessageBundle s_gMsgBundle =
        VerificationUtil.getMessageBundle ("Prvg");
    private static String m_arg1 = "-getdirsize";
    private String m_path;

    public GetDirSizeCommand(String nodeName, String path) {
        super(nodeName, null, null);
        m_path = path;
        String args[] = new String[2];
        args[0] = m_arg1;
        args[1] = m_path;
        super.setArgs(args);
        
    }
    
    public GetDirSizeCommand(String nodeName, String path, String excludeFilePattern) {
        super(nodeName, null, null);
        m_path = path;
        String args[] = null;
        args = new String[3];
        args[0] = m_arg1;
        args[1] = m_path;
        // The pattern is sent wrapped in double quotes: *.log becomes the argument "*.log" with
        // the quote characters included.
        args[2] = "\"" + excludeFilePattern + "\"";
        super.setArgs(args);
    }
    
    public boolean execute() {
        Trace.out("GetDirSizeCommand::Inside execute() " +
                  Thread.currentThread().getName());

        // call to super
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            String trcTxt = "super.execute() failed for GetDirSizeCommand...";
            Trace.out(trcTxt);
            result.addTraceInfo(trcTxt);
            Trace.out("getting exectask version failed");
            result.addErrorInfo("getting exectask version failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        Trace.out("super.execute() was succcessful for GetDirSizeCommand...");
        String[] resultString = getCommandResult().getResultString();
        // Lines are joined with "\n" so the fetch helpers below work on the whole reply as one
        // string.
        String fmtdStr = VerificationUtil.strArr2List(resultString,"\n");
        // A false exec result means the run itself failed; that case is handled by the outer else
        // as OPERATION_FAILED.
        if(VerificationUtil.fetchExecResult(fmtdStr)) {
            if(VerificationUtil.fetchVerificationResult(fmtdStr).equals("0")) {
                String dirSize = VerificationUtil.fetchVerificationValue(fmtdStr);
                Trace.out("The size of path "+ m_path + " at node '" + 
                          getNodeName() + "' is '" + dirSize + 
                          "'");
                result.addTraceInfo("The size of path "+ m_path + " at node '" + 
                                    getNodeName() + "' is '" + dirSize + 
                                    "'");
                // Check to see if it is a valid value
                boolean dirSizeRetrieval = false;
                // A value that isStringGood rejects skips parsing, leaves dirSizeRetrieval false
                // and falls through to the final failure block.
                if(VerificationUtil.isStringGood(dirSize)) {
                	dirSize = dirSize.trim();
                    try {
                    	//The parsing of the dirSize is just to verify whether it is a number
                    	Long.parseLong(dirSize);
                    	dirSizeRetrieval = true;
                    }
                    catch (NumberFormatException e) {
                    	Trace.out("NumberFormatException while parsing " + dirSize + " as Long, Now trying to parse it as Double");
                    	try {
                    		//The parsing of the dirSize is just to verify whether it is a number
                        	Double.parseDouble(dirSize);
                        	dirSizeRetrieval = true;
                    	}
                    	catch (NumberFormatException nfe) {
                    		Trace.out("NumberFormatException while parsing " + dirSize + " as double");
                    	}
                    }
                }
                if (dirSizeRetrieval) {
                    // Directory size was retrieved as a valid number.
                    result.addResultInfo(dirSize);
                    result.setStatus(Result.SUCCESSFUL);
                    result.setActualValue(dirSize);
                    result.setHasResultValues(true);   
                    return true;
                }
            }
            else {
                // A non-zero verification code means exectask ran but reported failure for the
                // path. This gives VERIFICATION_FAILED, carrying message 11890 with execution
                // details.
                result.addErrorDescription(new ErrorDescription(VerificationUtil.getMsgWithExecutionDetails(s_gMsgBundle.getMessage("11890", true,
                                  new String[] {m_path,
                                  m_node}),result)));
                String trcTxt = "Exectask result shows failure for -getdirsize...";
                Trace.out(trcTxt);
                result.addTraceInfo(trcTxt);
                Trace.out("getting directory size failed");
                result.addErrorInfo("getting "+
                                    "directory size failed");
                result.setStatus(Result.VERIFICATION_FAILED);
                getCommandResult().
                setResultString(VerificationUtil.string2strArr(VerificationUtil.
                                                               fetchError(fmtdStr)));
                return false;
            }
        }
        else
        {
            String trcTxt = "Exectask result shows failure for -getdirsize...";
            Trace.out(trcTxt);
            result.addTraceInfo(trcTxt);
            Trace.out("getting directory size failed");
            result.addErrorInfo("getting "+
                                "directory size failed");
            result.setStatus(Result.OPERATION_FAILED);
            getCommandResult().
            setResultString(VerificationUtil.string2strArr(VerificationUtil.fetchError(fmtdStr)));
            return false;
        }  
        
        // Reached only when the verification code was "0" but the value was missing or not
        // numeric. It gives OPERATION_FAILED with the same 11890 message.
        result.addErrorDescription(new ErrorDescription(VerificationUtil.getMsgWithExecutionDetails(s_gMsgBundle.getMessage("11890", true,
                          new String[] {m_path,
                          m_node}),result)));
        Trace.out("getting directory size failed");
        result.addErrorInfo("getting "+
                            "directory size failed");
        result.setStatus(Result.OPERATION_FAILED);
        getCommandResult().
        setResultString(VerificationUtil.string2strArr(VerificationUtil.
                                                       fetchError(fmtdStr)));
        return false;
    }

}

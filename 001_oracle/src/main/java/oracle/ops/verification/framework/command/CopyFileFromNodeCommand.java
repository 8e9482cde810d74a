package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.file.CopyCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;

/**
 * Class for copying a file from remote to local node.
 * 
 */
public class CopyFileFromNodeCommand extends VerificationCommand {

    private CopyCommand m_copyCommand;

    /**
     * Constructor accepting source and destination files
     * @param sourceNode source node name
     * @param sourceFile source file name
     * @param destFile destination file name
     */
    public CopyFileFromNodeCommand(String sourceNode, String sourceFile, String destFile) {
        this(sourceNode, sourceFile, destFile, false);
    }
    public CopyFileFromNodeCommand(String sourceNode, String sourceFile, String destFile,
                                   boolean noPreserve) {
        // The superclass gets the source node. The copy itself is delegated to a CopyCommand that
        // pulls sourceFile from that node to destFile on "localnode".
        super(sourceNode, null , null);
        m_copyCommand = new CopyCommand(sourceNode, sourceFile, "localnode", 
                                        destFile, noPreserve);
    }
    
    /**
     * Helper method used to execute CopyCommand.
     * @return boolean 
     */
    public boolean execute(){
        // The result status mirrors the CopyCommand outcome: 1 on success, 2 on failure. On
        // failure the delegate's error string is attached as the error description.
        boolean bResult = m_copyCommand.execute();
        CommandResult commandResult = null;
        Result result = getResult();
        
        if(bResult) {
            result.setStatus(Result.SUCCESSFUL);
        }else {
            result.setStatus(Result.OPERATION_FAILED);
            commandResult = m_copyCommand.getCommandResult();
            ErrorDescription errDesc =
                new ErrorDescription(commandResult.getErrorString());
            result.addErrorDescription(errDesc);
        }
        
        return bResult;
    }
    
    /**
     * Retrieves the command result object.
     * @return oracle.ops.mgmt.command.CommandResult
     */
    public CommandResult getCommandResult() {
        // Returns the delegate's command result, so it reflects the CopyCommand run by execute().
        return m_copyCommand.getCommandResult();
    }
    
    
}

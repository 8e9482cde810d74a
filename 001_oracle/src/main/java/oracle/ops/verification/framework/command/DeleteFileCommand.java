/*
 * Removes one file on a given node through the native system layer and maps the outcome onto the
 * shared Result. A thrown exception, a false status or a missing result string each give
 * OPERATION_FAILED and false. Only a true status together with a result string gives SUCCESSFUL.
 */
package oracle.ops.verification.framework.command;

import java.util.Arrays;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;

/**
 * Command to delete a given file
 * 
 */
public class DeleteFileCommand extends VerificationCommand {
    /**
     * Protected, so subclasses can read the path; it is passed to the native call exactly as
     * given.
     */
    protected String file;
    String m_location;

    public DeleteFileCommand(String node, String file) {
        super(node);
        this.file = file;
    }

    /**
     * @return whether the file was successfully deleted
    */
    public boolean execute() {
        Result result = getResult();
        String retval = null;
        Trace.out("DeleteFileCommand:: Inside execute() [Thread:" +
                  Thread.currentThread().getName() + "]");
        result.addTraceInfo("DeleteFileCommand::Inside execute() " +
                            Thread.currentThread().getName());
        try {
            // The node comes from the base field filled by super(node), and the path goes to the
            // native layer without any local check first.
            retval = nativeSystem.removeFile(m_node, file);
        } catch (Exception e) {
            result.addTraceInfo("DeleteFileCommand::execute() Exception calling native system");
            Trace.out("DeleteFileCommand::execute() exception calling native system: " +
                      e.getMessage());
            Trace.out(e);
            result.setStatus(Result.OPERATION_FAILED);
            ErrorDescription errDesc =
                new ErrorDescription(e.getMessage());
            result.addErrorDescription(errDesc);
            return false;
        }
        CommandResult commandResult = new CommandResult(retval);
        if (commandResult.getStatus() &&
            commandResult.getResultString() != null) {
            result.setStatus(Result.SUCCESSFUL);
            return true;
        }

        // The joined result string is repeated in the trace log, the error info and the trace
        // info, so each of them sees the native reply.
        Trace.out("ERROR:DeleteFileCommand:: " +
                  Arrays.toString(commandResult.getResultString()));
        result.addErrorInfo("ERROR:DeleteFileCommand:: " +
                            Arrays.toString(commandResult.getResultString()));
        result.addTraceInfo("ERROR:DeleteFileCommand:: " +
                            Arrays.toString(commandResult.getResultString()));
        result.setStatus(Result.OPERATION_FAILED);
        return false;
    }
}

/*
 * Copies a file from the local node to a remote node through the native system layer and records
 * the outcome in the shared Result. Unlike the exectask-backed commands it sets no arguments.
 * execute calls the copy directly and judges success by wrapping the raw return text in a
 * CommandResult.
 */
package oracle.ops.verification.framework.command;

import java.util.Arrays;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;

/**
 *  Command to copy a file from local node to a remote node
 * 
 */
public class CopyFileCommand extends VerificationCommand {
    private String sourceFile;
    private String destinationFile;
    String m_location;
    /**
     * Forwarded unchanged to the native copy call; the three-argument constructor passes false.
     */
    private boolean m_noPreserve = false;

    public CopyFileCommand(String node, String sourceFile,
                           String destinationFile) {
        this(node, sourceFile, destinationFile, false);
    }

    public CopyFileCommand(String node, String sourceFile,
                           String destinationFile, boolean noPreserve) {
        super(node);
        this.sourceFile = sourceFile;
        this.destinationFile = destinationFile;
        m_noPreserve = noPreserve;
    }

    /**
    * @return whether the command was successfully executed
    */
    public boolean execute() {
        Result result = getResult();
        String retval = null;
        Trace.out("CopyFileCommand:: Inside execute() [Thread:" +
                  Thread.currentThread().getName() + "]");
        result.addTraceInfo("CopyFileCommand::Inside execute() " +
                            Thread.currentThread().getName());
        try {
            // The source side is always the fixed name "localnode" and the target is the node
            // given to the constructor, so this command copies files from the local node outward
            // only.
            retval =
                    nativeSystem.copyFile("localnode", sourceFile, m_node, destinationFile,
                                          m_noPreserve);
        } catch (Exception e) {
            result.addTraceInfo("CopyFileCommand::execute() Exception calling native system");
            Trace.out("CopyFileCommand::execute() exception calling native system: " +
                      e.getMessage());

            Trace.out(e);
            // Any exception becomes OPERATION_FAILED with the exception message as the error
            // description, and no CommandResult is built.
            ErrorDescription errDesc =
                new ErrorDescription(e.getMessage());
            result.setStatus(Result.OPERATION_FAILED);
            result.addErrorDescription(errDesc);

            return false;
        }
        CommandResult commandResult = new CommandResult(retval);
        // Success needs both a true status and a non-null result string. Otherwise the result
        // string goes to the trace log, the error info and the trace info, printed as "null" by
        // Arrays.toString when it is missing.
        if (commandResult.getStatus() &&
            commandResult.getResultString() != null) {
            result.setStatus(Result.SUCCESSFUL);
            return true;
        }

        Trace.out("ERROR:CopyFileCommand:: " +
                  Arrays.toString(commandResult.getResultString()));
        result.addErrorInfo("ERROR:CopyFileCommand:: " +
                            Arrays.toString(commandResult.getResultString()));
        result.addTraceInfo("ERROR:CopyFileCommand:: " +
                            Arrays.toString(commandResult.getResultString()));
        result.setStatus(Result.OPERATION_FAILED);
        return false;
    }
}

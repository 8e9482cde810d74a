package oracle.sysman.assistants.util;

/**
 * The work a wait dialog shows itself for: the dialog stays until doProcessing returns.
 */
public interface WaitDialogProcess
{
    public void doProcessing();
}

/*
 * Subclasses the assistants' wait dialog for the storage assistant and adds no behaviour of its
 * own.
 */
package oracle.sysman.assistants.usmca.ui;

import java.awt.Frame;

import oracle.sysman.assistants.util.WaitDialogProcess;

/**
 * The storage assistant's wait dialog: the assistants' (oracle.sysman.assistants.util.WaitDialog).
 */
public class WaitDialog extends oracle.sysman.assistants.util.WaitDialog
{
    public WaitDialog(Frame owner, String title, String message, WaitDialogProcess process)
    {
        // All four arguments pass unchanged to the parent constructor, and nothing else is set
        // here.
        super(owner, title, message, process);
    }
}

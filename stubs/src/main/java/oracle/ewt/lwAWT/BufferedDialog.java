// Stand-in for the widget kit's double-buffered dialog: a Swing dialog (its layout and children go to the content pane).
package oracle.ewt.lwAWT;

import java.awt.Frame;

import javax.swing.JDialog;

public class BufferedDialog extends JDialog
{
    public BufferedDialog(Frame owner, boolean modal)
    {
        super(owner, modal);
    }

    public BufferedDialog(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
    }
}

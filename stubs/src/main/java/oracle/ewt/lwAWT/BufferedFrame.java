// Stand-in for the widget kit's double-buffered frame: a Swing frame, which Swing buffers itself.
package oracle.ewt.lwAWT;

import java.awt.Color;

import javax.swing.JFrame;

public class BufferedFrame extends JFrame
{
    /** The colour shows through the content pane too. */
    public void setBackground(Color color)
    {
        super.setBackground(color);
        if (getRootPane() != null)
            getContentPane().setBackground(color);
    }
}

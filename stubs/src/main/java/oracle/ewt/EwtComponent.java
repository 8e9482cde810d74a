// Stand-in for the widget kit's lightweight container: a Swing panel.
package oracle.ewt;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public class EwtComponent extends JPanel
{
    public EwtComponent()
    {
        super();
        setOpaque(false);
    }

    public EwtComponent(LayoutManager layout)
    {
        super(layout);
        setOpaque(false);
    }
}

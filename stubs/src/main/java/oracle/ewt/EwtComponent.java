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

    /** the painter of the component's border (a Swing border here) */
    public void setBorderPainter(javax.swing.border.Border painter)
    {
        setBorder(painter);
    }
}

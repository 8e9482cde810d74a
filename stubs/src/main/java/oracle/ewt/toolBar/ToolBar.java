// Stand-in for the widget kit's tool bar (a row of tool buttons).
package oracle.ewt.toolBar;

import javax.swing.JToolBar;

public class ToolBar extends JToolBar
{
}

// Stand-in for the widget kit's tool bar button.
package oracle.ewt.toolBar;

import javax.swing.JButton;

public class ToolBarButton extends JButton
{
}

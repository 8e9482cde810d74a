package oracle.install.commons.swing;

import javax.swing.JTable;

/**
 * The table of the installer's screens.
 */
public class JTableEx extends JTable
{
  private static final long serialVersionUID = 1L;
}

/*
 * Shows an AllInitParamsDataSource in a Swing JTable through an anonymous AbstractTableModel. Row
 * and column calls are passed through with the argument order swapped. Only the value column can
 * be edited, and each edit goes straight into the DBParameter the data source holds. The owner
 * frame and help provider come from the host only when it is a UIHost; otherwise the parent is
 * null. refresh rebuilds the whole content, with a new data source.
 */
package oracle.sysman.assistants.dbca.ui;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.BufferedDialogExt;

/**
 * The dialog of all initialization parameters of the session's database: their table (from the
 * data source getInitParamsDataSource gives; values can be changed), Close and Help.
 */
public class AllInitParamsDialog extends BufferedDialogExt
{
  protected Host m_host;

  public AllInitParamsDialog(Host host)
  {
    super((host instanceof UIHost) ? ((UIHost) host).getTopLevelFrame() : null, true);
    m_host = host;
    if (host instanceof UIHost)
    {
      setHelpProvider(((UIHost) host).getHelpProvider());
    }
    createUI(host);
  }

  /**
   * A subclass can override this to show other parameters. createUI calls it, and the constructor
   * runs createUI, so an override runs before the subclass's own fields are set.
   */
  protected AllInitParamsDataSource getInitParamsDataSource()
  {
    return new AllInitParamsDataSource(m_host, new NullOneDDataSource(0));
  }

  /** the table of the parameters and the buttons */
  public void createUI(Host host)
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    setTitle(rbundle.getString("ALL_INIT_PARAMS_TITLE"));
    setHelpTopic("all_init_params");
    final AllInitParamsDataSource dataSource = getInitParamsDataSource();
    JTable table = new JTable(new AbstractTableModel()
    {
      public int getRowCount()
      {
        return dataSource.getRowCount();
      }

      public int getColumnCount()
      {
        return dataSource.getColumnCount();
      }

      public String getColumnName(int col)
      {
        return (String) dataSource.getData(col);
      }

      // JTable passes (row, col), but the data source takes (col, row); setValueAt swaps the order
      // the same way.
      public Object getValueAt(int row, int col)
      {
        return dataSource.getData(col, row);
      }

      public boolean isCellEditable(int row, int col)
      {
        return col == AllInitParamsDataSource.PARAM_VALUE;
      }

      public void setValueAt(Object value, int row, int col)
      {
        dataSource.setData(col, row, value);
      }
    });
    PushButton close = new PushButton(rbundle.getString("CLOSE_BUTTON"));
    close.addActionListener(e -> dispose());
    PushButton help = new PushButton(rbundle.getString("HELP_BUTTON"));
    help.addActionListener(e -> showHelp());
    ButtonBar buttons = new ButtonBar();
    buttons.add(close);
    buttons.add(help);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  /** shows the parameters as they are now (the table made again) */
  public void refresh()
  {
    // Without this, the old table and button bar would stay in the content pane next to the new
    // ones. validate then lays out the components added to the already built dialog.
    getContentPane().removeAll();
    createUI(m_host);
    getContentPane().validate();
  }
}

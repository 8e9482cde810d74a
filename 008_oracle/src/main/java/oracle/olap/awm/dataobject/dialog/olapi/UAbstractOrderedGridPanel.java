/*
 * A Swing panel with a spreadsheet-style grid and, to its right, up and down buttons that reorder
 * its rows; it sits inside a property panel. The model starts with one column per header and no
 * rows, and subclasses fill the rows. Pressing a button swaps the selected row's cells with its
 * neighbour's, moves the selection, tells the property panel of the change, then calls the
 * subclass's up or down hook. A settled selection reports its row and column to onFocusCell.
 * Subclasses also supply the validation, enabling and field-listener hooks.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.util.MiscUtils;

/**
 * A grid of rows in an order the user sets with the up and down buttons beside it (the order of
 * steps, of dimensions...), inside a property panel. Selecting a cell tells onFocusCell.
 */
public abstract class UAbstractOrderedGridPanel extends JPanel
{
  public ArrayTwoDModel m_tableModel;
  public SpreadTable m_table;
  private PropertyPanel m_propertyPanel;
  private JButton m_upButton = new JButton(MiscUtils.getIcon("upArrow.gif"));
  private JButton m_downButton = new JButton(MiscUtils.getIcon("downArrow.gif"));

  public UAbstractOrderedGridPanel(PropertyPanel propertyPanel, String[] headers)
  {
    super(new BorderLayout(5, 0));
    m_propertyPanel = propertyPanel;
    // The model is sized by the headers, and the grid starts empty; a subclass adds the rows.
    m_tableModel = new ArrayTwoDModel(headers.length, 0);
    m_table = new SpreadTable(m_tableModel);
    for (int i = 0; i < headers.length; i++)
      m_table.setColumnHeader(i, headers[i]);
    // Text arrows are set only when an icon failed to load, so a button without its icon still
    // shows a caret or a v.
    m_upButton.setText(m_upButton.getIcon() == null ? "^" : null);
    m_downButton.setText(m_downButton.getIcon() == null ? "v" : null);
    m_upButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The move runs first, so the hook sees the new order and selection; the hook is still
        // called when the move does nothing at an edge.
        moveSelectedRow(-1);
        upButtonClicked();
      }
    });
    m_downButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        moveSelectedRow(1);
        downButtonClicked();
      }
    });
    m_table.getGrid().getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        int row = m_table.getSelectedRow();
        // Events fired while the selection is still adjusting, and an empty selection, are
        // skipped; when no column is selected (negative), column 0 is reported.
        if (!e.getValueIsAdjusting() && row >= 0)
          onFocusCell(row, Math.max(0, m_table.getGrid().getSelectedColumn()));
      }
    });
    JPanel buttons = new JPanel();
    buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
    buttons.add(m_upButton);
    buttons.add(m_downButton);
    add(m_table, BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
  }

  public PropertyPanel getPropertyPanel()
  {
    return m_propertyPanel;
  }

  /** Enables or disables the up and down buttons. */
  protected void setOrderButtonsEnabled(boolean enabled)
  {
    m_upButton.setEnabled(enabled);
    m_downButton.setEnabled(enabled);
  }

  /** Swaps the selected row with the one above (-1) or below (1); the order column is kept. */
  protected void moveSelectedRow(int by)
  {
    int row = m_table.getSelectedRow();
    int other = row + by;
    // For example, with the top row selected, -1 gives other = -1 and nothing moves.
    if (row < 0 || other < 0 || other >= m_tableModel.getRowCount())
      return;
    // Column 0 is not swapped: swapping rows 1 and 2 exchanges their other cells, while each row's
    // first cell stays where it was.
    for (int column = 1; column < m_tableModel.getColumnCount(); column++)
    {
      Object value = m_tableModel.getData(column, row);
      m_tableModel.setData(column, row, m_tableModel.getData(column, other));
      m_tableModel.setData(column, other, value);
    }
    // Moving the selection fires the selection listener, so onFocusCell reports the row at its new
    // place.
    m_table.getGrid().getSelectionModel().setSelectionInterval(other, other);
    m_propertyPanel.fieldValueChanged();
  }

  public abstract ValidationError validateFields(DataObject dataObject);

  public abstract void enableFields();

  public abstract void registerFieldListeners();

  protected abstract void upButtonClicked();

  protected abstract void downButtonClicked();

  protected abstract void onFocusCell(int row, int col);
}

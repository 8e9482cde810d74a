package oracle.sysman.assistants.usmca.util;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.nls.StringUtils;

/**
 *  This class provides some methods for UI.
 */

public class UsmcaUIUtils
{

  /**
   * Sets the text and the mnemonic for a label. The mnemonic are identified 
   * with a '&amp;' character embedded in the label text.
   * Given a Label whose mnemonic field is ampersand 's', use it like this:<pre>
   * UsmcaUIUtils.setMnemonic(myLabel,MessageBundle.getString("label.append_to_existing_table"));</pre>
   * 
   *  
   * @param label  The label to modify. Must not be null.
   * @param text The text to modify. May contain an ampersand to indicate a
   *       mnemonic. Must not be null.

   * 
   * @throws NullPointerException if label is null
   * @throws NullPointerException if text is null
   */

  public static void setMnemonic(JLabel label,String text)
  {
    label.setText(StringUtils.stripMnemonic(text));
    int  mnemonic = StringUtils.getMnemonicKeyCode(text);
    // A key code of 0 leaves any mnemonic already on the label unchanged.
    if (mnemonic != 0)
    {
      label.setDisplayedMnemonic(mnemonic);
    }
  }


  /**
   * Sets the text and the mnemonic for an abstract button. The mnemonic are identified 
   * with a '&amp;' character embedded in the button text.
   * <pre>
   * UsmcaUIUtils.setMnemonic(myButton,MessageBundle.getString("button.refresh"));</pre>

   * 
   * @param button    The button to modify. Must not be null. 
   * @param text The text to modify. May contain an ampersand to indicate a
   *           mnemonic. Must not be null.
   * 
   * @throws NullPointerException if button is null
   * @throws NullPointerException if text is null
   */

  public static void setMnemonic(AbstractButton button,String text)
  {
    button.setText(StringUtils.stripMnemonic(text));
    int  mnemonic = StringUtils.getMnemonicKeyCode(text);
    if (mnemonic != 0)
    {
      button.setMnemonic(mnemonic);
    }
  }


  /**
   *Sets the generic common properties for a spreadtable. This method 
   *sets the properties like default column width, width of the row header,
   *visibilty status of horizontal and vertical separators of rows and columns
   *and some other properties.
   *
   * @param  table  the spreadtable for which properties are to be set.
   * 
   */

  public static void setSpreadTableGenericProperties(SpreadTable table)
  {
    table.setDefaultColumnWidth(80);
    table.setRowHeaderWidth(17);
    table.setVerticalSeparatorsVisible(true);
    table.setHorizontalSeparatorsVisible(true);

    Header  rowHeader = table.getRowHeader();
    if (rowHeader != null)
    {
      rowHeader.setCanMoveItems(false);
      rowHeader.setCanResizeItems(false);
    }

    Header  columnHeader = table.getColumnHeader();
    if (columnHeader != null)
    {
      columnHeader.setCanMoveItems(false);
      // Disable table column selection gesture.
      GeneralHeaderSelectionManager noSelect =new GeneralHeaderSelectionManager(0);
      columnHeader.setHeaderSelectionManager(noSelect);
    }

    // Unlike the headers, the grid is used without a null check.
    Grid    grid = table.getGrid();
    grid.setDrawFocusCellHighlite(true);
  }


  /**
   *Resizes the spreadtable.This method resizes the last visible column of the table 
   * if the table does not take the lateral size of the parent.
   *
   * @param  table  the spreadtable which is to be resized.
   * @param  lstColPrfdSize the preferred size of the last and resized column of table.
   */

  public static void resizeSpreadTable(SpreadTable table, int lstColPrfdSize)
  {
    Grid grid = table.getGrid();
    int  numCols = grid.getColumnCount();
    int  lstColVisiIndex = 0;
    // The scan runs from the right. If no column is visible, the index stays 0, and the resize
    // then returns early because column 0 is hidden.
    for(int i = numCols - 1; i >= 0; i--)
    {
      if (grid.isColumnVisible(i))
      {
        lstColVisiIndex = i;
        break;
      }
    }
    resizeColumnToFitTable(table, lstColVisiIndex, lstColPrfdSize);
  }

  /**
   *Resizes a particular column of the spreadtable.This method resizes the column of the table 
   * if the table does not take the lateral size of the parent.
   *
   * @param  table  the spreadtable which is to be resized.
   * @param  colIdx the index of the column which is to be resized.
   * @param  colPrfdSize the preferred size of the resized column.
   */

  public static void resizeColumnToFitTable(SpreadTable table, int colIdx,int colPrfdSize)
  {
    Grid    grid = table.getGrid();
    int     numCols = grid.getColumnCount();
    int     numVisiCols;
    if (colIdx < 0 || colIdx >= numCols)
    {
      return;
    }
    if (!grid.isColumnVisible(colIdx))
    {
      return;
    }
    numVisiCols = grid.getVisibleColumnCount();
    // Usable width is the grid's inner width less 2 pixels per visible column. For example, 500
    // wide with 4 visible columns gives 492.
    int newTotalWidth = grid.getInnerSize().width-(numVisiCols*2);

    int oldTotalWidth = 0;
    int colOldWidth = 0;
    for (int i=0;i<numCols;i++) 
    {
      if (grid.isColumnVisible(i)) 
      {
        // Only visible columns are summed, matching the per-column allowance subtracted above.
        oldTotalWidth += grid.getColumnWidth(i);
        if (i == colIdx) 
        {
          colOldWidth = grid.getColumnWidth(i);
        }
      }
    }

    // When the widths already match, no column width is set.
    if (newTotalWidth != oldTotalWidth) 
    {
      if (newTotalWidth > oldTotalWidth) 
      {
        // The column absorbs all the extra space. With an old total of 400, a new total of 492 and
        // a column width of 100, it becomes 192.
        table.setColumnWidth(colIdx, newTotalWidth - oldTotalWidth+colOldWidth);
      }
      else 
      {
        // Shrinking moves the whole difference onto this column, but never below colPrfdSize. With
        // an old total of 400, a new total of 350 and a column width of 100, this gives 50. A
        // preferred size of 80 then wins, leaving the table wider than the grid.
        int newColWidth = newTotalWidth - oldTotalWidth+colOldWidth;
        if(newColWidth > colPrfdSize)
        {    
          table.setColumnWidth(colIdx, newColWidth);
        }
        else
        {
          table.setColumnWidth(colIdx, colPrfdSize);
        }       
      }
    }

  }

}

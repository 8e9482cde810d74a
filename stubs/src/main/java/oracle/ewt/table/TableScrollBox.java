// Stand-in for the widget kit's scroll box of a spread table (the table with its column headers).
package oracle.ewt.table;

import javax.swing.JScrollPane;

public class TableScrollBox extends JScrollPane
{
    /** the box of the table; the kit's scroll bar policies are given as 0, as needed */
    public TableScrollBox(SpreadTable table, int horizontalPolicy, int verticalPolicy)
    {
        super(table);
    }
}

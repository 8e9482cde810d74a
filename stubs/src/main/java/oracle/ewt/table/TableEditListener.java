// Stand-in for the widget kit's listener of a spread table's cell edits: before one (it may
// cancel it) and after.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
    public void cellEditing(TableEvent e);

    public void cellEdited(TableEvent e);
}

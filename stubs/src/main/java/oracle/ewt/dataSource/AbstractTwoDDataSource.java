// Stand-in for the widget kit's two-dimensional data source base (a table's cells by column and
// row): the table that shows one is told when rows are added, removed or changed.
package oracle.ewt.dataSource;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class AbstractTwoDDataSource
{
    private final List<ChangeListener> m_listeners = new ArrayList<ChangeListener>();

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract Object getData(int column, int row);

    public abstract void setData(int column, int row, Object data);

    /** for the table that shows the data */
    public void addChangeListener(ChangeListener listener)
    {
        m_listeners.add(listener);
    }

    public void addRows(int index, int count)
    {
        fireChanged();
    }

    public void removeRows(int index, int count)
    {
        fireChanged();
    }

    public void invalidateRows()
    {
        fireChanged();
    }

    private void fireChanged()
    {
        for (ChangeListener listener : new ArrayList<ChangeListener>(m_listeners))
        {
            listener.stateChanged(new ChangeEvent(this));
        }
    }
}

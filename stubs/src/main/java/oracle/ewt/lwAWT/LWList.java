// Stand-in for the widget kit's lightweight list: a Swing list of texts in a scroll pane, one or several chosen.
// The user's clicks tell the item listeners (ItemEvent) and a double click the action listeners; choices made by
// the program tell no one.
package oracle.ewt.lwAWT;

import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class LWList extends JScrollPane implements ItemSelectable
{
    private final DefaultListModel<String> m_items = new DefaultListModel<String>();
    private final JList<String> m_list = new JList<String>(m_items);
    private final List<ItemListener> m_itemListeners = new ArrayList<ItemListener>();
    private final List<ActionListener> m_actionListeners = new ArrayList<ActionListener>();
    private boolean m_programmatic = false;

    public LWList(int rows, boolean multipleMode)
    {
        setViewportView(m_list);
        // This stub never shows fewer than four visible rows (asking for 2 still gives 4), unlike
        // the kit's list, which shows the row count it is given.
        m_list.setVisibleRowCount(Math.max(rows, 4));
        m_list.setSelectionMode(multipleMode ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                             : ListSelectionModel.SINGLE_SELECTION);
        m_list.addListSelectionListener(e ->
        {
            if (!m_programmatic && !e.getValueIsAdjusting())
            {
                ItemEvent event = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, m_list.getSelectedValue(),
                                                ItemEvent.SELECTED);
                for (ItemListener listener : new ArrayList<ItemListener>(m_itemListeners))
                {
                    listener.itemStateChanged(event);
                }
            }
        });
        m_list.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2)
                {
                    ActionEvent event = new ActionEvent(LWList.this, ActionEvent.ACTION_PERFORMED,
                                                        m_list.getSelectedValue());
                    for (ActionListener listener : new ArrayList<ActionListener>(m_actionListeners))
                    {
                        listener.actionPerformed(event);
                    }
                }
            }
        });
    }

    public void addItem(String item)
    {
        m_items.addElement(item);
    }

    /** takes all the items off */
    public void removeAll()
    {
        m_items.clear();
    }

    /** chooses the item too (in a list of one choice, in place of the one chosen) */
    public void select(int index)
    {
        m_programmatic = true;
        try
        {
            m_list.addSelectionInterval(index, index);
        }
        finally
        {
            m_programmatic = false;
        }
    }

    public void deselectAll()
    {
        m_programmatic = true;
        try
        {
            m_list.clearSelection();
        }
        finally
        {
            m_programmatic = false;
        }
    }

    /** the items chosen, in the list's order */
    public String[] getSelectedItems()
    {
        List<String> selected = m_list.getSelectedValuesList();
        return selected.toArray(new String[selected.size()]);
    }

    public Object[] getSelectedObjects()
    {
        return getSelectedItems();
    }

    public void addItemListener(ItemListener listener)
    {
        m_itemListeners.add(listener);
    }

    public void removeItemListener(ItemListener listener)
    {
        m_itemListeners.remove(listener);
    }

    public void addActionListener(ActionListener listener)
    {
        m_actionListeners.add(listener);
    }
}

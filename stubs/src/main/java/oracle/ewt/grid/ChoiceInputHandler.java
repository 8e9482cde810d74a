// Stand-in for the widget kit's choice input of grid cells: a cell takes one of the items.
package oracle.ewt.grid;

import javax.swing.JComboBox;

public class ChoiceInputHandler
{
    private final JComboBox<String> m_choice = new JComboBox<String>();

    public void setItems(String[] items)
    {
        m_choice.removeAllItems();
        for (String item : items)
        {
            m_choice.addItem(item);
        }
    }

    JComboBox<String> getChoice()
    {
        return m_choice;
    }
}

// Stand-in for the widget kit: a list of items kept in an array.
package oracle.bali.ewt.model;

public class ArrayOneDModel implements OneDModel
{
    private final Object[] m_items;

    public ArrayOneDModel(Object[] items)
    {
        m_items = items.clone();
    }

    public int getItemCount()
    {
        return m_items.length;
    }

    public Object getData(int index)
    {
        return m_items[index];
    }
}

package oracle.sysman.emx.ui;

import java.util.Comparator;

/**
 * Orders the rows of a table (each the array of its cells) by the text of a column, ignoring case.
 */
public class StringComparator implements Comparator
{
    private final int m_column;

    public StringComparator(int column)
    {
        m_column = column;
    }

    public int compare(Object a, Object b)
    {
        return String.valueOf(((Object[])a)[m_column]).compareToIgnoreCase(String.valueOf(((Object[])b)[m_column]));
    }
}

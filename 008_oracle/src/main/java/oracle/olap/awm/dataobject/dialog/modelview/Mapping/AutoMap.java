package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.util.ArrayList;

/**
 * Finds the source columns a logical object maps to by its name.
 */
public class AutoMap
{
    /** The columns named as the object (ignoring case; a column may be qualified, TABLE.COLUMN). */
    public static ArrayList findMatchingInList(String name, ArrayList columnNames)
    {
        ArrayList found = new ArrayList();
        for (Object column : columnNames)
        {
            String c = String.valueOf(column);
            if (c.substring(c.lastIndexOf('.') + 1).equalsIgnoreCase(name))
                found.add(column);
        }
        return found;
    }

    /** The columns named as the object with the suffix (e.g. PRODUCT_ID for PRODUCT and _ID). */
    public static ArrayList findMatchingInListWithSuffix(String name, String suffix, ArrayList columnNames)
    {
        return findMatchingInList(name + suffix, columnNames);
    }
}

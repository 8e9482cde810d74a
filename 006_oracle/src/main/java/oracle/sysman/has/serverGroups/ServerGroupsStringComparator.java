package oracle.sysman.has.serverGroups;

import java.util.Comparator;

/**
 * Orders server groups by the text of a column of the server groups table.
 */
class ServerGroupsStringComparator implements Comparator {

    private boolean ascending;
    private int colIndex;

    public ServerGroupsStringComparator(int index, boolean order) {
        colIndex = index;
        ascending = order;
    }

    public int compare(Object o1, Object o2) {
        String value1 = String.valueOf(((ServerGroup)o1).getDataAtColumn(colIndex));
        String value2 = String.valueOf(((ServerGroup)o2).getDataAtColumn(colIndex));
        return ascending ? value1.compareTo(value2) : value2.compareTo(value1);
    }
}

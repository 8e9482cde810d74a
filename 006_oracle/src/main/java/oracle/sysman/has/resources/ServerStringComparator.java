package oracle.sysman.has.resources;

import java.util.Comparator;

/**
 * Orders servers by the text of a column of the server selection table.
 */
class ServerStringComparator implements Comparator {

    private boolean ascending;
    private int colIndex;

    public ServerStringComparator(int index, boolean order) {
        colIndex = index;
        ascending = order;
    }

    public int compare(Object o1, Object o2) {
        String value1 = String.valueOf(((Server)o1).getDataAtColumn(colIndex));
        String value2 = String.valueOf(((Server)o2).getDataAtColumn(colIndex));
        return ascending ? value1.compareTo(value2) : value2.compareTo(value1);
    }
}

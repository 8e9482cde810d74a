package oracle.sysman.has.stateChange;

import java.util.Comparator;

/**
 * Orders cluster nodes by the text of a column of the state change table.
 */
class CRSNodesStringComparator implements Comparator {

    private boolean ascending;
    private int colIndex;

    public CRSNodesStringComparator(int index, boolean order) {
        colIndex = index;
        ascending = order;
    }

    public int compare(Object o1, Object o2) {
        String value1 = String.valueOf(((CRSNode)o1).getDataAtColumn(colIndex));
        String value2 = String.valueOf(((CRSNode)o2).getDataAtColumn(colIndex));
        return ascending ? value1.compareTo(value2) : value2.compareTo(value1);
    }
}

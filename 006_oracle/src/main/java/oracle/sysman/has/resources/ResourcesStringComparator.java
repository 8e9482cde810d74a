/*
 * Orders Resource objects by the string each returns from getDataAtColumn for one column, swapping
 * the operands when the order is descending.
 */
package oracle.sysman.has.resources;

import java.util.Comparator;

 class ResourcesStringComparator implements Comparator{

    private boolean ascending;
    private int  colIndex;

    public ResourcesStringComparator(int index, boolean order){
        super();
        colIndex = index;
        ascending = order;
    }

    public int compare(Object  o1, Object  o2){
        Resource r1 = (Resource)o1;
        Resource r2 = (Resource)o2;

        String value1 = r1.getDataAtColumn(colIndex );
        String value2 = r2.getDataAtColumn(colIndex);

        return  ascending ? value1.compareTo(value2) : value2.compareTo(value1);
    }
}

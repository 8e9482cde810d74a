package oracle.olap.awm.dataobject.olapi;

import java.util.Comparator;

/**
 * Orders column maps by their column's name, ignoring case; a map without a column comes first.
 */
class ColumnComparator implements Comparator
{
    public int compare(Object a, Object b)
    {
        String ca = ((UModelMapDO)a).getColumn();
        String cb = ((UModelMapDO)b).getColumn();
        if (ca == null || cb == null)
            return ca == null ? (cb == null ? 0 : -1) : 1;
        return ca.compareToIgnoreCase(cb);
    }
}

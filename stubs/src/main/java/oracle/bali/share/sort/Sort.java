// Stand-in for the widget kit's sorting of arrays (over java.util.Arrays).
package oracle.bali.share.sort;

import java.util.Arrays;

public class Sort
{
    private Sort()
    {
    }

    /** sorts the first count elements of the array in the comparator's order */
    public static void qSort(Object[] array, int count, Comparator comparator)
    {
        Arrays.sort(array, 0, count, comparator::compare);
    }
}

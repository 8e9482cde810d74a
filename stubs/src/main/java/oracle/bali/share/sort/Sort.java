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

    /** sorts the first count elements of the array, ascending or descending */
    public static void qSort(int[] array, int count, boolean ascending)
    {
        Arrays.sort(array, 0, count);
        for (int i = 0, j = count - 1; !ascending && i < j; i++, j--)
        {
            int swap = array[i];
            array[i] = array[j];
            array[j] = swap;
        }
    }
}

// Stand-in for the widget kit's sorting comparator.
package oracle.bali.share.sort;

public interface Comparator
{
    /** less than 0, 0 or more than 0 as the first object sorts before, with or after the second */
    int compare(Object obj1, Object obj2);
}

// Stand-in for the widget kit: a list of items, such as the labels of a table's columns.
package oracle.bali.ewt.model;

public interface OneDModel
{
    int getItemCount();

    Object getData(int index);
}

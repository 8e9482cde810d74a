// Stand-in for the widget kit: data by column and row, as a grid shows it (a Swing table model too).
package oracle.bali.ewt.model;

import javax.swing.table.TableModel;

public interface TwoDModel extends TableModel
{
    Object getData(int column, int row);

    void setData(int column, int row, Object data);
}

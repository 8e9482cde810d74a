// Stand-in for the maker's UI kit (oracle.cabo): a row of a layout table; a child that is no cell gets a cell of its own.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;

public class RowLayoutBean extends BaseMutableUINode
{
  public void render(StringBuffer out)
  {
    out.append("<tr>");
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      UINode child = getIndexedChild(i);
      CellFormatBean cell = child instanceof CellFormatBean ? (CellFormatBean)child : new CellFormatBean(child);
      cell.render(out);
    }
    out.append("</tr>");
  }
}

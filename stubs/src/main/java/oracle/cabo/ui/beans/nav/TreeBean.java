// Stand-in for the maker's UI kit (oracle.cabo): a tree of nodes, each with its text and child nodes.
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * A tree whose nodes are data objects: "text" the node's text, "nodes" its children (a DataObjectList).
 */
public class TreeBean extends BaseMutableUINode
{
  public void setNodes(DataObjectList nodes)
  {
    setAttributeValue("nodes", nodes);
  }

  public void render(StringBuffer out)
  {
    render((DataObjectList)getAttributeValue("nodes"), out);
  }

  private static void render(DataObjectList nodes, StringBuffer out)
  {
    if (nodes == null)
      return;
    out.append("<ul>");
    for (int i = 0; i < nodes.getLength(); i++)
    {
      DataObject node = nodes.getItem(i);
      out.append("<li>").append(escape(node.selectValue(null, "text")));
      render((DataObjectList)node.selectValue(null, "nodes"), out);
      out.append("</li>");
    }
    out.append("</ul>");
  }
}

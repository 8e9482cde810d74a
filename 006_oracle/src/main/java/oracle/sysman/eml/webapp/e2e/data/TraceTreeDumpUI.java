package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;

/**
 * The trace tree of one request (URL) of the trace results as the tree page shows it: one line per
 * component, indented under the component that called it, with its type, noun, how often it was
 * entered, its total time and its own time (milliseconds).
 */
public class TraceTreeDumpUI
{
  private final String m_url;
  private final String m_treeDump;

  /** The tree of the URL in the row (0 the first) of the results' URL list. */
  public TraceTreeDumpUI(TraceResults results, int rowIdx) throws Exception
  {
    if (results == null || rowIdx < 0 || rowIdx >= results.getURLList().size())
      throw new Exception("No trace of the URL in row " + rowIdx);
    URLDataItem urlData = (URLDataItem)results.getURLList().get(rowIdx);
    m_url = urlData.getURL();
    StringBuffer sb = new StringBuffer();
    J2EEComponent root = urlData.getRequestBeginNode();
    if (root != null)
      dump(root, 0, sb);
    m_treeDump = sb.toString();
  }

  private static void dump(J2EEComponent node, int level, StringBuffer sb)
  {
    sb.append(node.getLevelPrefixStr(level)).append(node.getTypeString()).append(' ').append(node.getName())
      .append(" count=").append(node.getCount()).append(" total=").append(node.getTotalTime())
      .append(" own=").append(node.getPureNodeTime()).append('\n');
    ArrayList children = node.getChildNodeList();
    for (int i = 0; i < children.size(); i++)
      dump((J2EEComponent)children.get(i), level + 1, sb);
  }

  public String getUrl() { return m_url; }

  /** The tree, one line per component. */
  public String getTreeDump() { return m_treeDump; }
}

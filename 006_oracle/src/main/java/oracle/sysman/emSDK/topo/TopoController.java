package oracle.sysman.emSDK.topo;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * The graphs of a kind of topology page, by graph ID: kept as made, made by the page's kind of
 * graph (newGraph) when asked to.
 */
public abstract class TopoController
{
  private final Map m_graphs = new HashMap();

  /** A new graph of the ID for this kind of page. */
  protected abstract Graph newGraph(HttpServletRequest request, String graphID);

  /** The graph of the ID; when none is kept, a new one (create) or null. */
  public synchronized Graph getGraph(HttpServletRequest request, String graphID, boolean create)
  {
    Graph graph = (Graph)m_graphs.get(graphID);
    if (graph == null && create)
    {
      graph = newGraph(request, graphID);
      m_graphs.put(graphID, graph);
    }
    return graph;
  }
}

package oracle.sysman.emSDK.topo;

import javax.servlet.http.HttpServletRequest;

/**
 * The controller of a kind of topology page, which keeps its graphs by graph ID. Nothing in this
 * program implements it (TopoManager has none to give).
 */
public abstract class TopoController
{
  /** The graph of the ID; when none is kept, a new one (create) or null. */
  public abstract Graph getGraph(HttpServletRequest request, String graphID, boolean create);
}

package oracle.sysman.emSDK.topo;

import javax.servlet.http.HttpServletRequest;

/**
 * A topology graph of a page (its nodes are made by the page's kind of graph): built for a
 * request (init) and dropped (destroy), so that it is built anew from the targets as they are.
 */
public abstract class Graph
{
  /** Builds the graph's nodes for the request. */
  public abstract void init(HttpServletRequest request) throws Exception;

  /** Drops the graph's nodes. */
  public abstract void destroy(HttpServletRequest request);
}

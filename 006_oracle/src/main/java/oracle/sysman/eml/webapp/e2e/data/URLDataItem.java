package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;

/**
 * The trace of one request (URL) of a transaction: the time the application server spent on it
 * and, of that, the time in servlets and JSPs, in EJBs and in JDBC calls (milliseconds); when
 * made from the request's trace tree, also the tree's components and the JVM that served it.
 */
public class URLDataItem
{
  private String url;
  private long totalServerTime;
  private long totalSvltJSPTime;
  private long totalEJBTime;
  private long totalJDBCTime;
  private J2EEComponent requestBegin;
  private int jvmId;

  public URLDataItem(String url, long serverTime, long svltJSPTime, long ejbTime, long jdbcTime)
  {
    this.url = url;
    this.totalServerTime = serverTime;
    this.totalSvltJSPTime = svltJSPTime;
    this.totalEJBTime = ejbTime;
    this.totalJDBCTime = jdbcTime;
  }

  /**
   * The request of the trace tree under its RequestBegin node (closed), served by the JVM: its
   * server time is the node's total time; its JDBC and EJB times those gathered by the nodes that
   * are neither JDBC nor EJB calls (the node and the servlets and JSPs under it: each gathers the
   * calls it made itself); its servlet and JSP time the own times of the servlet and JSP nodes.
   */
  public URLDataItem(J2EEComponent requestBegin, int jvmId)
  {
    this(requestBegin.getName(), requestBegin.getTotalTime(), 0, 0, 0);
    this.requestBegin = requestBegin;
    this.jvmId = jvmId;
    addCallTimes(requestBegin);
    ArrayList svltJSP = getJ2EEComponentList(J2EEComponent.SERVLETJSP_TYPE);
    for (int i = 0; i < svltJSP.size(); i++)
    {
      ArrayList refs = (ArrayList)svltJSP.get(i);
      for (int j = 0; j < refs.size(); j++)
        totalSvltJSPTime += ((J2EEComponent)refs.get(j)).getPureNodeTime();
    }
  }

  private void addCallTimes(J2EEComponent node)
  {
    int type = J2EEComponent.getType(node.getTypeString());
    if (type != J2EEComponent.SERVLETJSP_TYPE && type != J2EEComponent.OTHER)
      return;
    totalEJBTime += node.getTotalEJBTime();
    totalJDBCTime += node.getTotalJDBCTime();
    ArrayList children = node.getChildNodeList();
    for (int i = 0; i < children.size(); i++)
      addCallTimes((J2EEComponent)children.get(i));
  }

  public String getURL() { return url; }
  public int getJVMID() { return jvmId; }

  /** The RequestBegin node of the request's trace tree, or null when the item was made without one. */
  public J2EEComponent getRequestBeginNode() { return requestBegin; }

  /**
   * The components of the type (J2EEComponent.getType: SERVLETJSP_TYPE, EJB_TYPE, ...) in the
   * request's trace tree, one list per component (type and name), holding its nodes (references)
   * in the order of the tree; empty without a tree.
   */
  public ArrayList getJ2EEComponentList(int type)
  {
    ArrayList comps = new ArrayList();
    if (requestBegin != null)
      collect(requestBegin, type, comps);
    return comps;
  }

  private static void collect(J2EEComponent node, int type, ArrayList comps)
  {
    if (J2EEComponent.getType(node.getTypeString()) == type)
    {
      ArrayList refs = null;
      for (int i = 0; i < comps.size() && refs == null; i++)
        if (((J2EEComponent)((ArrayList)comps.get(i)).get(0)).isEquals(node))
          refs = (ArrayList)comps.get(i);
      if (refs == null)
        comps.add(refs = new ArrayList());
      refs.add(node);
    }
    ArrayList children = node.getChildNodeList();
    for (int i = 0; i < children.size(); i++)
      collect((J2EEComponent)children.get(i), type, comps);
  }
  public long getTotalServerTime() { return totalServerTime; }
  public long getTotalSvltJSPTime() { return totalSvltJSPTime; }
  public long getTotalEJBTime() { return totalEJBTime; }
  public long getTotalJDBCTime() { return totalJDBCTime; }
}

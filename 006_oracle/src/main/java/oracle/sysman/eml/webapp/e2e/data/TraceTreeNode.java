package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;

import org.apache.log4j.Category;

/**
 * A node of a request's trace tree: a component that was entered (opened) at a time and left
 * (closed) later, possibly several times, with the components it called as its children. Its
 * total time adds up all the times it was open; its own (pure) time is the total less its
 * children's total times. Subclasses gather more from their children (computeFromChild), anew
 * each time the node closes.
 */
public class TraceTreeNode
{
  private static final Category m_log = Category.getInstance("console.csm.target");

  private TraceTreeNode m_parent;
  private final ArrayList m_children = new ArrayList();
  private long m_startTime;
  private long m_totalTime = 0;
  private boolean m_isOpen = true;

  /** A node opened at the time (milliseconds). */
  public TraceTreeNode(long startTime)
  {
    m_startTime = startTime;
  }

  public TraceTreeNode getParent() { return m_parent; }

  /** The children in the order they were added (the list itself). */
  public ArrayList getChildNodeList() { return m_children; }

  public void addChildNode(TraceTreeNode child)
  {
    child.m_parent = this;
    m_children.add(child);
  }

  public long getStartTime() { return m_startTime; }
  public void setStartTime(long startTime) { m_startTime = startTime; }

  public boolean getIsOpen() { return m_isOpen; }
  public void setIsOpen(boolean isOpen) { m_isOpen = isOpen; }

  /**
   * Closes the node at the time: the time since it was opened adds to its total, and what it
   * gathers from its children is gathered anew. A node already closed is left as it is.
   */
  public void closeNode(long endTime)
  {
    if (!m_isOpen)
      return;
    m_totalTime += Math.max(0, endTime - m_startTime);
    m_isOpen = false;
    resetChildDependentData();
    for (int i = 0; i < m_children.size(); i++)
      computeFromChild((TraceTreeNode)m_children.get(i));
  }

  /** All the time the node was open. */
  public long getTotalTime() { return m_totalTime; }

  /** The node's own time: its total less its children's totals (never below 0). */
  public long getPureNodeTime()
  {
    long children = 0;
    for (int i = 0; i < m_children.size(); i++)
      children += ((TraceTreeNode)m_children.get(i)).getTotalTime();
    return Math.max(0, m_totalTime - children);
  }

  /** Gathers what the node sums up from a child (nothing here). */
  protected void computeFromChild(TraceTreeNode node)
  {
  }

  /** Forgets what the node gathered from its children (nothing here). */
  protected void resetChildDependentData()
  {
  }

  /** The indent of a node at the level of the tree in a dump. */
  public String getLevelPrefixStr(int level)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < level; i++)
      sb.append("  ");
    return sb.toString();
  }

  /** Logs the node's times and then its children, one level deeper, at debug level. */
  public void dump(Category log, int level)
  {
    if (log == null)
      log = m_log;
    if (!log.isDebugEnabled())
      return;
    String prefix = getLevelPrefixStr(level);
    log.debug(prefix + "Start Time = " + m_startTime);
    log.debug(prefix + "Total Time = " + m_totalTime);
    log.debug(prefix + "Pure Node Time = " + getPureNodeTime());
    for (int i = 0; i < m_children.size(); i++)
      ((TraceTreeNode)m_children.get(i)).dump(log, level + 1);
  }
}

package oracle.sysman.db.util.rec.idr;

import java.util.List;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrFailure;
import oracle.sysman.emo.util.rec.idr.IdrFilter;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * The hierarchical tables (HGrid) of the data repair pages: the failures the advisor found, a
 * failure's row followed by the rows of the failures it groups when it is expanded; and, once an
 * advise was made, the failures it repairs and those it does not. Each row of a tree
 * (SimpleTreeData) holds its failure ("failure") and its values (failureId, description,
 * impacts, priority, status, timeDetected), whether it is selected ("selected") and its children.
 * The rows the page shows (visible rows) are numbered from 0 in the order shown; the user's
 * selection is given by those numbers. The failures listed are those of the search: a priority
 * (CRITICAL, HIGH, LOW or all) and, unless closed ones are asked for, the open ones.
 */
public class Hgrid
{
  private static final Logger m_logger = Logger.getLogger("em.jobs.idr");

  /** The selected rows of a tree (SimpleTreeData). */
  public static class GridList extends Vector
  {
  }

  private final IdrUIBean m_idrUIBean;
  private SimpleTreeData m_failureTree = null;
  private IdrBean.FailureList m_failuresBeingRepaired = new IdrBean.FailureList();
  private IdrBean.FailureList m_failuresNotBeingRepaired = new IdrBean.FailureList();
  private SimpleTreeData m_fixedTree = null;
  private SimpleTreeData m_notFixedTree = null;
  private String m_changePriority = null;
  private String m_priority = "";
  private boolean m_showClosed = false;

  public Hgrid(IdrUIBean idrUIBean)
  {
    m_idrUIBean = idrUIBean;
  }

  /** Drops the trees; they are read again when next shown. */
  public void reinit()
  {
    m_failureTree = null;
    m_fixedTree = null;
    m_notFixedTree = null;
  }

  /** The priority the user chose to change the selected failures to (IDR_PRIORITY_CHOICE_...). */
  public String getChangePriority()
  {
    return m_changePriority;
  }

  public void setChangePriority(String changePriority)
  {
    m_changePriority = changePriority;
  }

  /** The search: the failures of this priority (CRITICAL, HIGH, LOW), all when empty. */
  public String getPriority()
  {
    return m_priority;
  }

  public void setPriority(String priority)
  {
    m_priority = priority == null ? "" : priority;
  }

  /** The search: closed failures too. */
  public boolean getShowClosed()
  {
    return m_showClosed;
  }

  public void setShowClosed(boolean showClosed)
  {
    m_showClosed = showClosed;
  }

  /** The tree of the failures found, as read last (or read now when there is none). */
  public DataObject getFailureTreeData() throws IdrException
  {
    return getFailureTreeData(false);
  }

  /** The tree of the failures found; read from the database again when regenerate is true. */
  public DataObject getFailureTreeData(boolean regenerate) throws IdrException
  {
    if (m_failureTree == null || regenerate)
    {
      IdrBean idrBean = m_idrUIBean.getBackendBean();
      IdrBean.FilterList filters = idrBean.getFilterList();
      if (filters == null || m_priority.length() > 0 || m_showClosed)
      {
        filters = new IdrBean.FilterList();
        IdrFilter.Priority priority = IdrFilter.Priority.getPriority(m_priority);
        if (priority != null)
          filters.add(priority);
        if (!m_showClosed)
          filters.add(IdrFilter.STATUS_OPEN);
      }
      IdrBean.FailureList failures = idrBean.listFailures(filters);
      if (m_logger.isEnabledFor(Priority.DEBUG))
        m_logger.debug("Hgrid: getFailureTreeData(): failures: " + failures);
      m_failureTree = makeTree(failures);
    }
    return m_failureTree;
  }

  /** The tree a table shows: failures, failuresFixed or failuresNotFixed. */
  public DataObject getTreeData(String source) throws IdrException
  {
    if ("failuresFixed".equals(source))
    {
      if (m_fixedTree == null)
        m_fixedTree = makeTree(m_failuresBeingRepaired);
      return m_fixedTree;
    }
    if ("failuresNotFixed".equals(source))
    {
      if (m_notFixedTree == null)
        m_notFixedTree = makeTree(m_failuresNotBeingRepaired);
      return m_notFixedTree;
    }
    return getFailureTreeData();
  }

  private static SimpleTreeData makeTree(List failures)
  {
    SimpleTreeData root = new SimpleTreeData();
    for (int i = 0; failures != null && i < failures.size(); i++)
      root.addChild(makeRow((IdrFailure)failures.get(i)));
    return root;
  }

  private static SimpleTreeData makeRow(IdrFailure failure)
  {
    SimpleTreeData row = new SimpleTreeData();
    row.put("failure", failure);
    row.put("failureId", String.valueOf(failure.failure_id));
    row.put("description", failure.description);
    row.put("impacts", failure.impacts);
    row.put("priority", failure.priority);
    row.put("status", failure.status);
    row.put("timeDetected", failure.created);
    row.put("selected", Boolean.FALSE);
    row.setExpandable(failure.hasChildren() ? "collapsed" : "no");
    for (int i = 0; i < failure.getChildren().size(); i++)
      row.addChild(makeRow((IdrFailure)failure.getChildren().get(i)));
    return row;
  }

  private static final String[] COLUMNS = {"failureId", "description", "impacts", "priority", "status", "timeDetected"};

  /** The failures' table as the page shows it: its columns, the values of each row. */
  public String[] getColumnNames()
  {
    return COLUMNS.clone();
  }

  /** The rows shown of the failures as read last (getFailureTreeData), numbered as the selection numbers them. */
  public int getRowCount()
  {
    return shownRows().size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((SimpleTreeData)shownRows().get(rowIndex)).get(COLUMNS[columnIndex]);
  }

  private List shownRows()
  {
    List rows = new Vector();
    if (m_failureTree != null)
      visibleRows(m_failureTree, rows);
    return rows;
  }

  private static List children(DataObject node)
  {
    return ((SimpleTreeData)node).getChildren();
  }

  /** The rows shown, in order: each row, followed by its children's when it is expanded. */
  private static void visibleRows(DataObject node, List rows)
  {
    List children = children(node);
    for (int i = 0; i < children.size(); i++)
    {
      SimpleTreeData row = (SimpleTreeData)children.get(i);
      rows.add(row);
      if ("expanded".equals(row.getExpandable()))
        visibleRows(row, rows);
    }
  }

  private static void allRows(DataObject node, List rows)
  {
    List children = children(node);
    for (int i = 0; i < children.size(); i++)
    {
      rows.add(children.get(i));
      allRows((DataObject)children.get(i), rows);
    }
  }

  /**
   * The row at a path of the tree (the numbers of the rows from the top, e.g. "0" or "0.2";
   * any characters but digits separate them), or null.
   */
  private static SimpleTreeData rowAt(DataObject treeData, String path)
  {
    if (path == null)
      return null;
    DataObject node = treeData;
    String[] steps = path.split("[^0-9]+");
    for (int i = 0; i < steps.length; i++)
    {
      if (steps[i].length() == 0)
        continue;
      int n = Integer.parseInt(steps[i]);
      List children = children(node);
      if (n >= children.size())
        return null;
      node = (DataObject)children.get(n);
    }
    return node == treeData ? null : (SimpleTreeData)node;
  }

  /** Expands (or collapses, when expanded) the row at the path. */
  public void expand(DataObject treeData, String node)
  {
    SimpleTreeData row = rowAt(treeData, node);
    if (row == null || "no".equals(row.getExpandable()))
      return;
    row.setExpandable("expanded".equals(row.getExpandable()) ? "collapsed" : "expanded");
  }

  public void expandAll(DataObject treeData)
  {
    setExpanded(treeData, "expanded");
  }

  public void collapseAll(DataObject treeData)
  {
    setExpanded(treeData, "collapsed");
  }

  private static void setExpanded(DataObject treeData, String state)
  {
    List rows = new Vector();
    allRows(treeData, rows);
    for (int i = 0; i < rows.size(); i++)
    {
      SimpleTreeData row = (SimpleTreeData)rows.get(i);
      if (!"no".equals(row.getExpandable()))
        row.setExpandable(state);
    }
  }

  /** Selects the rows shown whose numbers are given (strings), and no other row shown. */
  public void selectVisibleItems(DataObject treeData, Vector selectedRows)
  {
    List rows = new Vector();
    visibleRows(treeData, rows);
    for (int i = 0; i < rows.size(); i++)
      ((SimpleTreeData)rows.get(i)).put("selected", Boolean.valueOf(selectedRows.contains(String.valueOf(i))));
  }

  private static boolean isSelected(DataObject row)
  {
    return Boolean.TRUE.equals(((SimpleTreeData)row).get("selected"));
  }

  private static IdrFailure failureOf(Object row)
  {
    return (IdrFailure)((SimpleTreeData)row).get("failure");
  }

  /** The selected rows, at any level. */
  public GridList getSelectedItems(DataObject treeData)
  {
    List rows = new Vector();
    allRows(treeData, rows);
    GridList list = new GridList();
    for (int i = 0; i < rows.size(); i++)
      if (isSelected((DataObject)rows.get(i)))
        list.add(rows.get(i));
    return list;
  }

  /** The selected rows and the rows of the failures they group. */
  public GridList getAllSelectedItems(DataObject treeData)
  {
    GridList selected = getSelectedItems(treeData);
    GridList list = new GridList();
    for (int i = 0; i < selected.size(); i++)
    {
      if (!list.contains(selected.get(i)))
        list.add(selected.get(i));
      List rows = new Vector();
      allRows((DataObject)selected.get(i), rows);
      for (int j = 0; j < rows.size(); j++)
        if (!list.contains(rows.get(j)))
          list.add(rows.get(j));
    }
    return list;
  }

  /** The failures of the rows. */
  public IdrBean.FailureList getIdrFailures(GridList list)
  {
    IdrBean.FailureList failures = new IdrBean.FailureList();
    for (int i = 0; list != null && i < list.size(); i++)
      failures.add(failureOf(list.get(i)));
    return failures;
  }

  /** Whether none of the rows' failures is closed. */
  public boolean noClosed(GridList list)
  {
    for (int i = 0; i < list.size(); i++)
      if ("CLOSED".equalsIgnoreCase(failureOf(list.get(i)).status))
        return false;
    return true;
  }

  /** Whether none of the rows' failures is critical. */
  public boolean noCriticals(GridList list)
  {
    for (int i = 0; i < list.size(); i++)
      if (IdrBean.IDR_PRIORITY_CRITICAL_STR.equalsIgnoreCase(failureOf(list.get(i)).priority))
        return false;
    return true;
  }

  /**
   * Whether every open critical failure of the tree's top rows is selected (the advisor repairs
   * the critical failures together).
   */
  public boolean allCriticalsSelected(DataObject treeData)
  {
    List rows = children(treeData);
    for (int i = 0; i < rows.size(); i++)
    {
      IdrFailure f = failureOf(rows.get(i));
      if (IdrBean.IDR_PRIORITY_CRITICAL_STR.equalsIgnoreCase(f.priority) && !"CLOSED".equalsIgnoreCase(f.status)
          && !isSelected((DataObject)rows.get(i)))
        return false;
    }
    return true;
  }

  public IdrBean.FailureList getFailuresBeingRepaired()
  {
    return m_failuresBeingRepaired;
  }

  public void setFailuresBeingRepaired(IdrBean.FailureList failures)
  {
    m_failuresBeingRepaired = failures == null ? new IdrBean.FailureList() : failures;
    m_fixedTree = null;
  }

  public IdrBean.FailureList getFailuresNotBeingRepaired()
  {
    return m_failuresNotBeingRepaired;
  }

  public void setFailuresNotBeingRepaired(IdrBean.FailureList failures)
  {
    m_failuresNotBeingRepaired = failures == null ? new IdrBean.FailureList() : failures;
    m_notFixedTree = null;
  }

  /** Whether the advise leaves some of the selected failures unrepaired (they are shown). */
  public boolean isDisplayNotFixed()
  {
    return !m_failuresNotBeingRepaired.isEmpty();
  }
}

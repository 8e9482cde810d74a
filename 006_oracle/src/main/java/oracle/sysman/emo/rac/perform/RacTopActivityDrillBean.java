package oracle.sysman.emo.rac.perform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.rac.RacCCCTopInstDS;
import oracle.sysman.emo.rac.RacTileChartInstsDS;
import oracle.sysman.emo.rac.RacTileChartInstsDSWoMove;
import oracle.sysman.emo.rac.RacTopChartInstsDS;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The bean of the cluster database's top activity drill-down page (a wait class's active sessions
 * by instance): a cluster wait drill-down, its chart (RacTopActivityDrillChart) with the instances'
 * table, and the tables of its customization: the instances to pick for the top chart or the tile
 * charts (with and without moving rows), each as given (orig) and as being edited (work), with the
 * instances selected in them.
 */
public class RacTopActivityDrillBean extends ClusterWaitDtlDrill
{
  private RacTopActivityDrillChart m_chart = null;

  private RacTopChartInstsDS m_topChartInstsDSOrig;
  private RacTopChartInstsDS m_topChartInstsDSWork;
  private Vector m_topChartSelInstsOrig = new Vector();
  private Vector m_topChartSelInstsWork = new Vector();
  private RacTileChartInstsDS m_tileChartInstsDSOrig;
  private RacTileChartInstsDS m_tileChartInstsDSWork;
  private Vector m_tileChartSelInstsOrig = new Vector();
  private Vector m_tileChartSelInstsWork = new Vector();
  private RacTileChartInstsDSWoMove m_tileChartInstsDSOrigWoMove;
  private RacTileChartInstsDSWoMove m_tileChartInstsDSWorkWoMove;
  private Vector m_tileChartSelInstsOrigWoMove = new Vector();
  private Vector m_tileChartSelInstsWorkWoMove = new Vector();

  public String getHeader()
  {
    return getTargetName();
  }

  /**
   * Makes the chart over the database's connection (its release tells whether its active sessions
   * are charted) and reads it (its instances' table) for the request the bean is made in.
   */
  protected void init(EMConnection conn)
  {
    m_chart = new RacTopActivityDrillChart(this);
    if (getServletRequest() != null)
      updateForCustomize(getServletRequest().getSession().getServletContext(), getServletRequest());
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
    return m_chart.getWaitAreaChart();
  }

  /** The index of each curve (by its legend) in the chart's colors. */
  public HashMap getMasterChartColors()
  {
    HashMap colors = new HashMap();
    WaitEventAreaChart chart = getWaitAreaChart();
    for (int i = 0; i < chart.getCurveCount(); i++)
      colors.put(chart.getCurveLegend(i), new Integer(i));
    return colors;
  }

  /** Updates the chart (and its instances' table) for the request. */
  public void updateForCustomize(ServletContext context, HttpServletRequest request)
  {
    setServletRequest(request);
    setCredentials(new Object[] {context, request, null});
    m_chart.updateWaitAreaChart(context, request);
  }

  /** The instances' table of the chart. */
  public RacCCCTopInstDS getRacTopNInstsDS()
  {
    return m_chart.getRacTopNInstsDS();
  }

  public RacCCCTopInstDS getTable()
  {
    return m_chart.getTable();
  }

  public void initRacTopChartInstsDSOrig(ArrayList rows)
  {
    m_topChartInstsDSOrig = new RacTopChartInstsDS(rows);
  }

  public void setTopChartSelInstsOrig(Vector instances)
  {
    m_topChartSelInstsOrig = instances;
  }

  public void copyRacTopChartInstsDSOrigToWork()
  {
    m_topChartInstsDSWork = new RacTopChartInstsDS(new ArrayList(m_topChartInstsDSOrig.getObjects()));
    m_topChartSelInstsWork = new Vector(m_topChartSelInstsOrig);
  }

  public RacTopChartInstsDS getRacTopChartInstsDSWork()
  {
    return m_topChartInstsDSWork;
  }

  public Vector getTopChartSelInstsWork()
  {
    return m_topChartSelInstsWork;
  }

  public void setTopChartSelInstsWork(Vector instances)
  {
    m_topChartSelInstsWork = instances;
  }

  public void initRacTileChartInstsDSOrig(ArrayList rows)
  {
    m_tileChartInstsDSOrig = new RacTileChartInstsDS(rows);
  }

  public void setTileChartSelInstsOrig(Vector instances)
  {
    m_tileChartSelInstsOrig = instances;
  }

  public void copyRacTileChartInstsDSOrigToWork()
  {
    m_tileChartInstsDSWork = new RacTileChartInstsDS(new ArrayList(m_tileChartInstsDSOrig.getObjects()));
    m_tileChartSelInstsWork = new Vector(m_tileChartSelInstsOrig);
  }

  public RacTileChartInstsDS getRacTileChartInstsDSWork()
  {
    return m_tileChartInstsDSWork;
  }

  public Vector getTileChartSelInstsWork()
  {
    return m_tileChartSelInstsWork;
  }

  public void setTileChartSelInstsWork(Vector instances)
  {
    m_tileChartSelInstsWork = instances;
  }

  public void initRacTileChartInstsDSOrigWoMove(ArrayList rows)
  {
    m_tileChartInstsDSOrigWoMove = new RacTileChartInstsDSWoMove(rows);
  }

  public RacTileChartInstsDSWoMove getRacTileChartInstsDSOrigWoMove()
  {
    return m_tileChartInstsDSOrigWoMove;
  }

  public void setTileChartSelInstsOrigWoMove(Vector instances)
  {
    m_tileChartSelInstsOrigWoMove = instances;
  }

  public void copyRacTileChartInstsDSOrigToWorkWoMove()
  {
    m_tileChartInstsDSWorkWoMove = new RacTileChartInstsDSWoMove(new ArrayList(m_tileChartInstsDSOrigWoMove.getObjects()));
    m_tileChartSelInstsWorkWoMove = new Vector(m_tileChartSelInstsOrigWoMove);
  }

  public RacTileChartInstsDSWoMove getRacTileChartInstsDSWorkWoMove()
  {
    return m_tileChartInstsDSWorkWoMove;
  }

  public Vector getTileChartSelInstsWorkWoMove()
  {
    return m_tileChartSelInstsWorkWoMove;
  }

  public void setTileChartSelInstsWorkWoMove(Vector instances)
  {
    m_tileChartSelInstsWorkWoMove = instances;
  }
}

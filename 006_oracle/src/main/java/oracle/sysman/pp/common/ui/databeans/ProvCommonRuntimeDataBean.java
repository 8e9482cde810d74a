package oracle.sysman.pp.common.ui.databeans;

import java.sql.SQLException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.common.dp.DeplTargetList;
import oracle.sysman.pp.common.dp.ProvCommonDPUtil;
import oracle.sysman.pp.paf.api.PAFContext;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * The runtime data that a provisioning page gives a deployment procedure: its variables (texts
 * and lists) and target lists by name, and the schedule it starts on. A subclass sets them from
 * the pages' beans (setData, which the constructor of the beans' map calls) and gives the review
 * page its beans (getData). submit makes an instance of the procedure with the data, saves it in
 * the repository and schedules the job that starts it (PAFStartProcedure).
 */
public abstract class ProvCommonRuntimeDataBean
{
  private RuntimeDataImpl m_data = new RuntimeDataImpl();
  private Schedule m_schedule;
  private String m_instanceGUID;

  /** The runtime data of the pages' beans (setData). */
  public ProvCommonRuntimeDataBean(Map beanObjects)
  {
    setData(beanObjects);
  }

  /** The runtime data of an instance of the repository. */
  public ProvCommonRuntimeDataBean(String pafInstanceID)
  {
    try
    {
      ProcedureInstance inst = PAFDataSource.instance().getInstance(pafInstanceID);
      if (inst == null)
        throw new IllegalArgumentException("No procedure instance " + pafInstanceID);
      m_data = inst.getRuntimeData();
      m_instanceGUID = pafInstanceID;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot read procedure instance " + pafInstanceID + ": " + e.getMessage(), e);
    }
  }

  /** Sets the variables and target lists from the pages' beans. */
  public abstract void setData(Map beanObjects);

  /** The beans of the review page, from the variables. */
  public abstract Map getData(HttpServletRequest request);

  public void setSchedule(Schedule schedule)
  {
    m_schedule = schedule;
  }

  public Schedule getSchedule()
  {
    return m_schedule;
  }

  public void addTargetList(String name, DeplTargetList targetList)
  {
    m_data.set(name, targetList);
  }

  /** Sets a text variable; null leaves the variable unset. */
  public void setVariableVal(String name, String value)
  {
    setObjectVal(name, value);
  }

  /** Sets a variable (a text, a list of texts, ...); null leaves it unset. */
  public void setObjectVal(String name, Object value)
  {
    if (value == null)
      m_data.remove(name);
    else
      m_data.set(name, value);
  }

  /** The variable as text; null when unset. */
  public String getVariableVal(String name)
  {
    Object value = m_data.get(name);
    return value == null ? null : value.toString();
  }

  public Object getObjectVal(String name)
  {
    return m_data.get(name);
  }

  /** The instance submitted (or read); null before. */
  public String getInstanceGUID()
  {
    return m_instanceGUID;
  }

  /**
   * Makes an instance of the procedure under the name with this runtime data, saves it and
   * schedules its start on the schedule (at once when none).
   *
   * @return the instance's GUID
   */
  public String submit(HttpServletRequest request, String dpGUID, String instanceName) throws PAFException, SQLException
  {
    // a page outside the framework's pages works over the request's repository connection
    PAFContext old = request != null ? ProvCommonDPUtil.enterRequestContext(request) : PAFDepot.instance().getPAFContext();
    try
    {
      ProcedureImpl proc = dpGUID == null ? null : PAFDataSource.instance().getProcedure(dpGUID);
      if (proc == null)
        throw new PAFException("No deployment procedure " + dpGUID);
      ProcedureInstance inst = new ProcedureInstance(null, instanceName, proc, m_data);
      if (request != null)
        inst.setCreatedBy(request.getRemoteUser());
      inst.save();
      PAFDataSource.instance().scheduleProcStartJob(m_schedule, inst.getGUID(), instanceName);
      m_instanceGUID = inst.getGUID();
      return m_instanceGUID;
    }
    finally
    {
      PAFDepot.instance().setPAFContext(old);
    }
  }
}

/*
 * Extends the wait-details bean with an instance dimension alongside the inherited SQL, session,
 * module and action tables. Each _init method builds its table only while the field is still null,
 * so repeated calls reuse the same table. _setDimensions fills the inherited tables first and then
 * the instance table, which takes the INSTANCE_DIMENSION data of the processed history for the
 * same wait index.
 */
package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.perf.bean.wait.WaitDetails;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsActionTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsInstanceTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsModuleTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSessionTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSqlTable;

/**
 * The bean of a cluster database's wait page: the tables of WaitDetails with each row's
 * instance, and the instances' table.
 */
public abstract class ClusterWaitDetails extends WaitDetails
{
  /**
   * Stays null until _initInstanceDimension runs, so getInstanceTable returns null before any
   * dimensions are set.
   */
  protected ClusterWaitDetailsInstanceTable m_InstanceTable = null;

  public ClusterWaitDetailsInstanceTable getInstanceTable()
  {
    return m_InstanceTable;
  }

  protected void _initSqlDimension()
  {
    if (m_sqlTable == null)
      m_sqlTable = new ClusterWaitDetailsSqlTable(this);
  }

  protected void _initSessionDimension()
  {
    if (m_sessionTable == null)
      m_sessionTable = new ClusterWaitDetailsSessionTable(this);
  }

  protected void _initModuleDimension()
  {
    if (m_moduleTable == null)
      m_moduleTable = new ClusterWaitDetailsModuleTable(this);
  }

  protected void _initActionDimension()
  {
    if (m_actionTable == null)
      m_actionTable = new ClusterWaitDetailsActionTable(this);
  }

  protected void _initInstanceDimension()
  {
    if (m_InstanceTable == null)
      m_InstanceTable = new ClusterWaitDetailsInstanceTable(this);
  }

  protected void _setDimensions(AshProcessedData procData, int waitIdx)
  {
    // The inherited tables are filled before the instance table, and both read the same processed
    // data and wait index.
    super._setDimensions(procData, waitIdx);
    _setInstanceDimension(procData, waitIdx);
  }

  protected void _setInstanceDimension(AshProcessedData procData, int waitIdx)
  {
    // Makes sure the table exists before _setTableData writes into it.
    _initInstanceDimension();
    _setTableData(m_InstanceTable, procData.getDimensionData(AshHelper.INSTANCE_DIMENSION), waitIdx);
  }
}

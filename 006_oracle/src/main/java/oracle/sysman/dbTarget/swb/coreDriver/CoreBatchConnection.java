/*
 * Batching form of the core connection: it obtains a batch ADR viewer, opens a bulk operation in
 * beginBatch, and turns every queued result set into a list of plain values in commit. beginBatch
 * has to come before commit, because commit uses the cached batch viewer directly.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.adr.BatchADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagBatchConnection;

public class CoreBatchConnection extends CoreConnection implements
                                                              IDiagBatchConnection
{
  private BatchADRViewer m_badrViewer;

  public CoreBatchConnection(String targetType, String targetName,
                             IDiagFramework diagf)
  {
    super(targetType, targetName, diagf);
  }

  /**
   * Overrides the parent's lazy viewer with a separately cached batch viewer from the framework.
   * The cast requires the framework to return a BatchADRViewer.
   */
  @Override
  public IADRViewer getADRViewer() throws DiagException
  {
    if (m_badrViewer == null)
    {
      m_badrViewer = (BatchADRViewer) m_diagFramework
          .getBatchADRViewer(m_targetType, m_targetName);
    }
    return m_badrViewer;
  }

  public void beginBatch() throws DiagException
  {
    // Called for its side effect of filling m_badrViewer before it is used.
    getADRViewer();
    m_badrViewer.beginBulkOperation();
  }

  /**
   * Returns one inner list per result set, in the order the viewer returns them, each holding one
   * entry per row.
   */
  public List<List> commit() throws DiagException
  {
    List<IADRResult> rsset = m_badrViewer.endBulkOperation();
    List<List> resultset = new ArrayList<List>();
    for (IADRResult rs : rsset)
    {
      List result = new ArrayList<Object>();
      while (rs.next())
      {
        Object p = getRecord(rs);
        // Primitive records become their single value, array records their values, and any other
        // record is added as is; the regular query only unwraps array records.
        if (p instanceof CorePrimRecord)
        {
          CorePrimRecord ar = (CorePrimRecord) p;
          result.add(ar.getValue());
        }
        else if (p instanceof CoreArrayRecord)
        {
          CoreArrayRecord ar = (CoreArrayRecord) p;
          result.add(ar.getValues());
        }
        else
          result.add(p);
      }
      resultset.add(result);
    }
    return resultset;
  }
}

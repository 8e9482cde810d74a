/*
 * Collects viewer calls into one batch and sends them as a single request, then splits the reply
 * back into one result per call. Between beginBulkOperation and endBulkOperation, invoke only
 * records its argument array and returns null. endBulkOperation turns the recorded arrays into one
 * CSV line each in an ARGLIST property, runs one invokeADR call and cuts the returned rows at
 * every "RESP" row. Outside that window, invoke passes straight to the superclass.
 */
package oracle.sysman.dbTarget.swb.framework.adr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;

import org.apache.log4j.Logger;

public class BatchADRViewer extends ADRViewer
{
  /**
   * Null means calls run at once; non-null means the viewer is batching. It is set by
   * beginBulkOperation and cleared by a successful endBulkOperation.
   */
  private List<Object[]> m_operations = null;
  private static Logger  s_logger     = Logger.getLogger(BatchADRViewer.class);

  public BatchADRViewer(String targetType, String targetName) throws DiagException
  {
    super(targetType, targetName);
    m_operations = null;
  }

  public BatchADRViewer(String targetType, String targetName, IDiagFramework framework) throws DiagException
  {
    super(targetType, targetName, framework);
    m_operations = null;
  }

  @Override
  public IADRResult invoke(Object[] args) throws DiagException
  {
    if(m_operations == null)
    {
      return(super.invoke(args));
    }

    // Queued calls keep their order, which is the order their results come back in from
    // endBulkOperation.
    m_operations.add(args);
    return(null);
  }

  // -----------------------------------------------------------------------
  // FUNCTION: buildBulkMetricQuery
  // -----------------------------------------------------------------------
  protected MetricQuery buildBulkMetricQuery(List ops)
  {
    // All queued calls travel in this one query. ARG names ARGLIST as the property holding the
    // arguments, and each call's arguments become one CSV line ending in a newline.
    MetricQuery metQuery = new MetricQuery(m_targetType, m_targetName, "adr_viewer");
    metQuery.addNVProperty(new NVProperty("ARG", "ARGLIST"));

    StringBuffer arglist = new StringBuffer();
    Iterator itr         = ops.iterator();
    while(itr.hasNext())
    {
      Object args[] = (Object[])itr.next();
      String met    = CSVUtil.fromArray(args);
      arglist.append(met + "\n");
    }
    metQuery.addNVProperty(new NVProperty("ARGLIST", arglist.toString()));
    return(metQuery);
  }

  // -----------------------------------------------------------------------
  // FUNCTION: beginBulkOperation
  // -----------------------------------------------------------------------
  public void beginBulkOperation()
  {
    m_operations = new LinkedList<Object[]>();
  }

  // -----------------------------------------------------------------------
  // FUNCTION: endBulkOperation
  // -----------------------------------------------------------------------
  public List<IADRResult> endBulkOperation() throws DiagException
  {
    // beginBulkOperation must run first; without it m_operations is null and the iterator call in
    // buildBulkMetricQuery fails.
    MetricQuery metQuery = buildBulkMetricQuery(m_operations);
    IADRResult rs        = invokeADR(metQuery);
    if(rs == null)
    {
      return(null);
    }

    List<IADRResult> result = new ArrayList<IADRResult>();
    StringBuffer cresp      = new StringBuffer();
    // split the combined output into one result per operation at each "RESP" row
    while(rs.next())
    {
      String row = rs.getRowString();
      if(row == null)
      {
        continue;
      }

      // A "RESP" row closes the current result. For rows "a", "b", "RESP", "c" the results are
      // "a\nb" and "c". Null rows are skipped.
      if(row.equals("RESP"))
      {
        result.add(new ADRResult(cresp.toString()));
        cresp = new StringBuffer();
        continue;
      }

      if(cresp.length() > 0)
      {
        cresp.append("\n");
      }
      cresp.append(row);
    }

    // The last result is always added, so n "RESP" rows give n+1 results, and an empty reply gives
    // one empty result.
    result.add(new ADRResult(cresp.toString()));
    m_operations = null;
    return(result);
  }
}

/*
 * Connection to one target's diagnostic data, with each operation passed to an ADR viewer that the
 * framework supplies on first use and this object then caches. Query methods turn relation and
 * field indexes into names through the RecordManager singleton, render an optional CorePredicate
 * as a string, run the viewer query, and convert each row into a record through getRecord.
 * Operations that produce a single record return null when the viewer gives no result. File and
 * trace reads either return viewer output directly or follow a path the viewer returns and read
 * that file.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTrace;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserActionInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.ManualIncidentType;

public class CoreConnection implements IDiagConnection
{
  /**
   * Filled on the first getADRViewer call and reused afterwards; the batch subclass keeps its own
   * viewer.
   */
  private IADRViewer    m_adrViewer;
  protected String      m_targetName;
  protected String      m_targetType;
  protected IDiagFramework m_diagFramework;

  public CoreConnection(String targetType, String targetName,
                        IDiagFramework diagf)
  {
    m_targetType = targetType;
    m_targetName = targetName;
    m_diagFramework = diagf;
  }

  public IADRViewer getADRViewer() throws DiagException
  {
    if (m_adrViewer == null)
    {
      m_adrViewer = m_diagFramework.getADRViewer(m_targetType, m_targetName);
    }
    return m_adrViewer;
  }

  public IDiagPredicate getPredicate()
  {
    return new CorePredicate();
  }

  /**
   * A null val builds no predicate, so every row of the relation is returned, unsorted and with
   * default column and prefetch.
   */
  public List queryForVal( int relationType, int fieldIdx,
                                      Object val) throws DiagException
  {
    IDiagPredicate predicate = null;
    if (val != null)
    {
      predicate = CorePredicate.getValPredicate(relationType,
                                                        fieldIdx, val);
    }
    return query(relationType, predicate, -1, false, -1, -1);
  }

  /**
   * The row-number limit is attached only together with the value predicate, so a null val returns
   * all rows with no row limit, though still sorted by sortKeyIndex.
   */
  public List queryWithRowNum( int relationType,
                               int fieldIdx, Object val, int rowNum,
                               int sortKeyIndex, boolean ascending)
      throws DiagException
  {
    IDiagPredicate predicate = null;
    if (val != null)
    {
      predicate = CorePredicate.getValPredicate(relationType,
                                                        fieldIdx, val);
      predicate.andRowNumPredicate(rowNum);
    }
    return query(relationType, predicate, sortKeyIndex, ascending, -1, -1);
  }

  /**
   * Runs without a filter, passing fieldIdx as the column index and nFetches as the prefetch
   * count, so the viewer decides which column is fetched and how many rows.
   */
  public List queryIDs(int relationType, int fieldIdx,
                                  int nFetches, int sortKeyIndex,
                                  boolean ascending) throws DiagException
  {
    return query(relationType, null, sortKeyIndex, ascending, fieldIdx, nFetches);
  }

  /**
   * Every row read through this class is passed through here. The record must be a CoreRecord, and
   * it gets this connection attached.
   */
  public Object getRecord(IADRResult rs) throws DiagException
  {
    CoreRecord rec = (CoreRecord) RecordManager.getInstance().getRecordFromResult(rs);
    rec.setConnection(this);
    return rec;
  }

  public List query(int relationType, IDiagPredicate predicate)
    throws DiagException
  {
    return query(relationType, predicate, -1, false, -1, -1);
  }

  /**
   * Negative sortKeyIndex sends an empty sort key, and a null predicate sends an empty predicate
   * string. colIndex and prefetchRows go to the viewer unchanged, and -1 is used by the callers
   * here when neither is given. Returns null if the viewer returns no result, otherwise a list
   * that may be empty.
   */
  public List query(int relationType, IDiagPredicate predicate,
                               int sortKeyIndex, boolean ascending,
                               int colIndex, int prefetchRows)
       throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    RecordManager rm = RecordManager.getInstance();
    String sortKey = sortKeyIndex>=0? rm.getFieldName(relationType, sortKeyIndex): "";
    String relationName = rm.getRelationName(relationType);
    String prstr = (predicate == null)? "": predicate.toString();
    IADRResult rs = adrviewer.query(relationName, prstr, sortKey, ascending,
                                    colIndex, prefetchRows);
    if (rs == null)
      return null;

    List result = new ArrayList<Object>();
    while (rs.next())
    {
      Object p = getRecord(rs);
      // Array records are flattened to their values, so callers get either record objects or value
      // arrays depending on the relation.
      if (p instanceof CoreArrayRecord)
      {
        CoreArrayRecord ar = (CoreArrayRecord) p;
        result.add(ar.getValues());
      }
      else
        result.add(p);
    }
    return result;
  }

  /**
   * Matches field 0 of the problem relation against any of the given ids and reads column 0, with
   * noFetches as the prefetch count.
   */
  public List getProblems(List<Long> problemIds, int noFetches)
                                                               throws DiagException
  {
    IDiagPredicate predicate = CorePredicate.getValsPredicate(
                                                                      R_PROBLEM, 0,
                                                                      problemIds);
    return query(R_PROBLEM, predicate, -1, false, 0,
                          noFetches);
  }

  /**
   * Same as getIncidents but matches field 1 of the incident relation, so incidents are selected
   * by the problem ids passed in.
   */
  public List<IDiagIncident> getIncidentsForProblems( List<Long> problemIds, int noFetches)
                                                             throws DiagException
  {
    IDiagPredicate predicate = CorePredicate.getValsPredicate(
                                                                      R_INCIDENT, 1,
                                                                      problemIds);
    return  query(R_INCIDENT, predicate, -1, false, 0,
                          noFetches);
  }

  /**
   * Matches field 0 of the incident relation against the given ids.
   */
  public List<IDiagIncident> getIncidents( List<Long> incidentIds, int noFetches)
                                                      throws DiagException
  {
    IDiagPredicate predicate = CorePredicate.getValsPredicate(
                                                                      R_INCIDENT, 0,
                                                                        incidentIds);
    return  query(R_INCIDENT, predicate, -1, false, 0,
                          noFetches);
  }

  /**
   * Asks the viewer to record the entry and returns the record it produces, or null when the
   * viewer returns no result.
   */
  public IDiagActivityLog addActivityLog( int activityType, int parentType,
                                          long parentId, String detail, String userName, String jobId)
                                                  throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    IADRResult rs = adrviewer.addActivityLog( activityType, parentType,
                                             parentId, detail, userName, jobId);
    if (rs == null)
      return null;
    return (IDiagActivityLog) getRecord(rs);

 }

  public IDiagIncident createManualIncident(ManualIncidentType iType) throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    IADRResult rs = adrviewer.createManualIncident( iType.toString());
    if( rs == null )
      return null;
    return (IDiagIncident) getRecord(rs);
  }

  /**
   * Filters relation type 3 on the name in field 1, then ANDs the incident id and invoke id as
   * strings. Returns the first matching row, or null when there is none or the query returns null.
   */
  public IDiagUserAction getUserAction( String name,
                                                  long incidentId, int invokeId) throws DiagException
  {
    int relationType = 3;
    IDiagPredicate predicate = CorePredicate.getValPredicate(
                                                                      relationType, 1, name);
    predicate.and(0, 0, Long.toString(incidentId));
    predicate.and(2, 0, Integer.toString(invokeId));
    List<IDiagUserAction> ls = query(relationType, predicate, -1, false, -1, -1);
    IDiagUserAction ret = null;
    if (ls != null && !ls.isEmpty())
      ret = ls.get(0);
    return ret;
  }

  /**
   * Filters on field 0 of the user action info relation. A null name returns every row.
   */
  public List<IDiagUserActionInfo> getUserActionInfos(String name) throws DiagException
  {
    return queryForVal(
                                                     R_USER_ACTION_INFO, 0, name);
  }

  public IDiagSummary getSummary() throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    IADRResult rs = adrviewer.getSummary( );
    if (rs == null)
      return null;
    return (IDiagSummary) getRecord(rs);
  }

  /**
   * getDefault is passed through to the viewer, which decides whether default or current settings
   * are returned.
   */
  public IDiagSettings getSettings( boolean getDefault) throws DiagException
  {      
    IADRViewer adrviewer = getADRViewer();
    IADRResult rs = adrviewer.getSettings( getDefault);
    if (rs == null)
      return null;
    return (IDiagSettings) getRecord(rs);
  }

  /**
   * The settings string goes to the viewer unchanged, and its result is returned.
   */
  public boolean setSettings( String vals) throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    return adrviewer.setSettings( vals );
  }

  public List<IDiagPackage> getPackages( List<Long> packageIds)
                                                               throws DiagException
  {
    IDiagPredicate predicate = CorePredicate.getValsPredicate(
                                                                      R_PACKAGE, 0,
                                                                      packageIds);
    return query(R_PACKAGE, predicate, -1, false, -1, -1);
  }

  /**
   * Delegates straight to the viewer without turning the result into a record.
   */
  public String getPackageNameFromPid( List<Long> problemIds) throws DiagException
  {
    return getADRViewer().getPackageNameFromPid( problemIds);
  }

  /**
   * Returns the new package as a record, or null when the viewer returns no result.
   */
  public IDiagPackage createPackage( List<Long> problemIds, String name,
                                               String desc) throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    IADRResult rs = adrviewer.createPackage( problemIds, name, desc);
    if (rs == null)
      return null;
    return (IDiagPackage) getRecord(rs);

  }

  public FileInfo getFileInfo( String path) throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    return adrviewer.getFileInfo( path);
  }

  public boolean checkFileExist(String path) throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    return adrviewer.checkFileExist(path);
  }

  /**
   * Returns the single row result of the read as one string.
   */
  public String readFile( String path) throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    IADRResult rs = adrviewer.readFile( path);
    return rs.getRowResult();
  }

  /**
   * The host credentials go to the viewer as given; nothing is read locally.
   */
  public String readFileRemoteOp( String path, String hostUser,
                                            String hostPassword) throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    return adrviewer.readFileRemoteOp( path, hostUser, hostPassword);
  }

  /**
   * The level and count arguments go to the viewer unchanged, and every row is cast to IDiagTrace,
   * so the list is empty when there are no rows.
   */
  public List<IDiagTrace> getTrace( String filepath, String position,
                                              int curLevel, int maxLevel, int countLevel, int count)
                                                  throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    IADRResult rs = adrviewer.getTrace( filepath, position, curLevel,
                                             maxLevel, countLevel, count);

    List<IDiagTrace> result = new ArrayList<IDiagTrace>();
    while (rs.next())
    {
      IDiagTrace p = (IDiagTrace) getRecord(rs);
      result.add(p);
    }
    return result;
  }

  /**
   * The viewer returns a file path rather than content. That file is read only when the path is
   * non-null and longer than ten characters; otherwise the result is null.
   */
  public String getTraceMap( String filepath, String predicate, int level)
                                                                          throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    String path = adrviewer.getTraceMap( filepath, predicate, level);
    if( path != null && path.length() > 10)
      return this.readFile( path);
    return null;
  }

  /**
   * Unlike getTraceMap, the remote call returns the viewer's string directly without reading a
   * file.
   */
  public String getTraceMapRemoteOp( String fullpath, String predicate,
                                               int level, String hostUser, String hostPassword)
                                                                                               throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    return adrviewer.getTraceMapRemoteOp( fullpath, predicate,
                                                          level, hostUser, hostPassword);
  }

  /**
   * Same path-then-read flow as getTraceMap: a path of ten characters or fewer, or null, gives
   * null.
   */
  public String getTrace( String filepath, String position)
      throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    String path = adrviewer.getTrace( filepath, position);
    if( path != null && path.length() > 10)
      return this.readFile( path);
    return null;
  }

  public String getTraceRemoteOp( String filepath, String position,
                                            String hostUser, String hostPassword ) throws DiagException
  {
    IADRViewer adrviewer = getADRViewer();
    String trace = adrviewer.getTraceRemoteOp( filepath, position, hostUser, hostPassword);

    return trace;
  }


	@Override
	public List<IDiagFinding> getFindings() throws DiagException {
		return null;
	}
	
	@Override
	public List<IDiagFinding> getFindings(List<Long> ids, int source)
			throws DiagException {
		return null;
	}
	
	@Override
	public List<IDiagFinding> getFindings(String description,
			String damage, int status, int priority,
			Timestamp beginning, Timestamp end) throws DiagException {
		return null;
	}
	
	@Override
	public List<IDiagFinding> getFindings(String description,
			String damage, int status, int priority,
			Timestamp beginning, Timestamp end, List<Long> ids,
			int source) throws DiagException {
		return null;
	}
	
	@Override
	public List<IDiagChecker> getCheckerList() throws DiagException {
		return null;
	}
	
	@Override
	public IDiagChecker getChecker(String checkerName) throws DiagException {
		return null;
	}
	
	@Override
	public List<IDiagCheckerRun> getCheckerRuns() throws DiagException {
		return null;
	}
	
	@Override
	public List<IDiagCheckerRun> getCheckerRuns(List<Long> ids,
			int source) throws DiagException {
		return null;
	}
	
	@Override
	public List<IDiagCheckerRun> getCheckerRuns(String type,
			String runName, int status, int runType, Timestamp start,
			Timestamp end) throws DiagException {
		return null;
	}
	
	@Override
	public void runChecker(String checkerName, String runName, int timeout,
			Map checkerParameters) throws DiagException {
	}
	
	@Override
	public Map<String, Integer> getFindingSummary() throws DiagException {
		return null;
	}
	
	@Override
	public String getRunReport(long runId) throws DiagException {
		return null;
	}
}

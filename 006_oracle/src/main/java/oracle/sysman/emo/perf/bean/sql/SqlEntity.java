/*
 * Holds a statement's figures as fields written through setters; only a few are read back here
 * (executions, parse calls, elapsed time, program id, parsing schema, child cursor count, the
 * stats-found flag, the plan root and the problems). SQLDetailHistInitializer writes the summed
 * statistics and the found flag. The problem list is a single final list that callers add to,
 * clear and read in place, and the plan root is held by reference.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.sysman.emo.perf.bean.sql.eval.SqlProblem;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;

/**
 * A statement as the SQL details assess it: its statistics (summed over the cursors read), the
 * PL/SQL program that issued it, its plan and the problems found in them (sql.eval).
 */
public class SqlEntity
{
  private long m_sharableMem;
  private long m_totalSharableMem;
  private long m_persistentMem;
  private long m_runtimeMem;
  private int m_sorts;
  private int m_loadedVersions;
  private long m_fetches;
  private long m_endFetchCount;
  /**
   * Counters such as executions, parse calls, buffer gets and rows processed are long, while
   * sorts, loads and invalidations are int.
   */
  private long m_executions;
  private int m_loads;
  private Timestamp m_firstLoadTime;
  private int m_invalidations;
  private long m_parseCalls;
  /**
   * Disk reads is a float like the wait, CPU and elapsed times; the history loader reads its sums
   * of disk reads, CPU and elapsed time with getFloat to match.
   */
  private float m_diskReads;
  private long m_directWrites;
  private long m_bufferGets;
  private float m_aPWait;
  private float m_cCWait;
  private float m_cLWait;
  private float m_iOWait;
  private float m_pLSQLExecTime;
  private float m_javaExecTime;
  private long m_rowsProcessed;
  private int m_commandType;
  private int m_parsingUserId;
  private int m_parsingSchemaId;
  private int m_serialAborts;
  private String m_module;
  private String m_action;
  private float m_cpuTime;
  private float m_elapsedTime;
  private String m_isRemote;
  private Timestamp m_lastLoadTime;
  private String m_isObsolete;
  private int m_childLatch;
  /**
   * The issuing PL/SQL program's id and line; 0 when no program is known, as after
   * resetProgramInfo.
   */
  private long m_programId;
  private long m_programLineNum;
  private String m_parsingSchema;
  private String m_parsingUser;
  /**
   * When filled by the history loader this is the number of distinct plan hash values in the
   * summed rows.
   */
  private int m_numberOfChildCursors;
  private String m_sqlProfileName;
  private String m_sqlPlanBaseline;
  private String m_programOwner;
  private String m_programName;
  private String m_programType;
  /**
   * False until a loader finds statistics; the history loader clears it before each query and sets
   * it only when a row comes back.
   */
  private boolean m_isStatsFound;
  /**
   * Root step of the plan; the other steps are reached through it.
   */
  private SqlPlanStepEntity m_plan;
  /**
   * Final and made with the object, so it is never null; it is emptied in place rather than
   * replaced.
   */
  private final ArrayList m_sqlProblems = new ArrayList();

  public void setSharableMem(long value)
  {
    m_sharableMem = value;
  }

  public void setTotalSharableMem(long value)
  {
    m_totalSharableMem = value;
  }

  public void setPersistentMem(long value)
  {
    m_persistentMem = value;
  }

  public void setRuntimeMem(long value)
  {
    m_runtimeMem = value;
  }

  public void setSorts(int value)
  {
    m_sorts = value;
  }

  public void setLoadedVersions(int value)
  {
    m_loadedVersions = value;
  }

  public void setFetches(long value)
  {
    m_fetches = value;
  }

  public void setEndFetchCount(long value)
  {
    m_endFetchCount = value;
  }

  public void setExecutions(long value)
  {
    m_executions = value;
  }

  public long getExecutions()
  {
    return m_executions;
  }

  public void setLoads(int value)
  {
    m_loads = value;
  }

  public void setFirstLoadTime(Timestamp value)
  {
    m_firstLoadTime = value;
  }

  public void setInvalidations(int value)
  {
    m_invalidations = value;
  }

  public void setParseCalls(long value)
  {
    m_parseCalls = value;
  }

  public long getParseCalls()
  {
    return m_parseCalls;
  }

  public void setDiskReads(float value)
  {
    m_diskReads = value;
  }

  public void setDirectWrites(long value)
  {
    m_directWrites = value;
  }

  public void setBufferGets(long value)
  {
    m_bufferGets = value;
  }

  public void setAPWait(float value)
  {
    m_aPWait = value;
  }

  public void setCCWait(float value)
  {
    m_cCWait = value;
  }

  public void setCLWait(float value)
  {
    m_cLWait = value;
  }

  public void setIOWait(float value)
  {
    m_iOWait = value;
  }

  public void setPLSQLExecTime(float value)
  {
    m_pLSQLExecTime = value;
  }

  public void setJavaExecTime(float value)
  {
    m_javaExecTime = value;
  }

  public void setRowsProcessed(long value)
  {
    m_rowsProcessed = value;
  }

  public void setCommandType(int value)
  {
    m_commandType = value;
  }

  public void setParsingUserId(int value)
  {
    m_parsingUserId = value;
  }

  public void setParsingSchemaId(int value)
  {
    m_parsingSchemaId = value;
  }

  public void setSerialAborts(int value)
  {
    m_serialAborts = value;
  }

  public void setModule(String value)
  {
    m_module = value;
  }

  public void setAction(String value)
  {
    m_action = value;
  }

  public void setCpuTime(float value)
  {
    m_cpuTime = value;
  }

  public void setElapsedTime(float value)
  {
    m_elapsedTime = value;
  }

  public float getElapsedTime()
  {
    return m_elapsedTime;
  }

  public void setIsRemote(String value)
  {
    m_isRemote = value;
  }

  public void setLastLoadTime(Timestamp value)
  {
    m_lastLoadTime = value;
  }

  public void setIsObsolete(String value)
  {
    m_isObsolete = value;
  }

  public void setChildLatch(int value)
  {
    m_childLatch = value;
  }

  public void setProgramId(long value)
  {
    m_programId = value;
  }

  public long getProgramId()
  {
    return m_programId;
  }

  public void setProgramLineNum(long value)
  {
    m_programLineNum = value;
  }

  public void setParsingSchema(String value)
  {
    m_parsingSchema = value;
  }

  public String getParsingSchema()
  {
    return m_parsingSchema;
  }

  public void setParsingUser(String value)
  {
    m_parsingUser = value;
  }

  public void setNumberOfChildCursors(int value)
  {
    m_numberOfChildCursors = value;
  }

  public int getNumberOfChildCursors()
  {
    return m_numberOfChildCursors;
  }

  public void setSqlProfileName(String value)
  {
    m_sqlProfileName = value;
  }

  public void setSqlPlanBaseline(String value)
  {
    m_sqlPlanBaseline = value;
  }

  public void setProgramOwner(String value)
  {
    m_programOwner = value;
  }

  public void setProgramName(String value)
  {
    m_programName = value;
  }

  public void setProgramType(String value)
  {
    m_programType = value;
  }

  /**
   * Set by the loaders to tell a statement with no statistics apart from one whose figures are all
   * zero.
   */
  public void setIsStatsFound(boolean value)
  {
    m_isStatsFound = value;
  }

  public boolean getIsStatsFound()
  {
    return m_isStatsFound;
  }

  /** Forgets the PL/SQL program (for a statement that no program issued). */
  public void resetProgramInfo()
  {
    // Zero and null together mean no issuing program, so getProgramId reads 0 afterward; the
    // statistics are left untouched.
    m_programId = 0;
    m_programLineNum = 0;
    m_programOwner = null;
    m_programName = null;
    m_programType = null;
  }

  /** The root step of the statement's plan; null when the plan is not known. */
  public SqlPlanStepEntity getPlan()
  {
    return m_plan;
  }

  public void setPlan(SqlPlanStepEntity rootStep)
  {
    m_plan = rootStep;
  }

  /** The problems (SqlProblem) found. */
  public ArrayList getSqlProblems()
  {
    // Returns the entity's own list, so changes a caller makes to it change this entity.
    return m_sqlProblems;
  }

  public void addSqlProblem(SqlProblem problem)
  {
    // Appends in call order; the same problem added twice is kept twice.
    m_sqlProblems.add(problem);
  }

  public void removeAllSqlProblems()
  {
    // Clears the same list object, so a list already obtained from getSqlProblems also appears
    // empty.
    m_sqlProblems.clear();
  }
}

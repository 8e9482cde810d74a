/*
 * Progress rests on one index, m_lastBatchDone, which starts at -1. The current batch is the one
 * at that index plus one, and the move is complete once that position reaches the number of
 * batches. updateCurrBatchStatus and skipCurrBatch advance the index and reset the checkpoint to
 * START. getCurrBatch, updateCurrBatchStatus, skipCurrBatch and setBatchCkpt refuse to run once
 * the move is complete. Lists and maps are flattened into strings joined by VAL_DELIM or as
 * name=value, and getters split them back into fresh collections. The key is fixed when an object
 * is built, and the setters for batches, names and initial states reject a null argument.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.MoveDBState;
import oracle.gridhome.repository12201.MoveDBStateException;

/**
 * The state of a move of databases from one home to another, kept so that an
 * interrupted move can go on or be reverted: the homes and working copies, the
 * databases in batches (each batch stored as its names joined by ","), how far
 * the move got (the last batch done, the batches skipped, the checkpoint
 * within the current batch), the options of the move and the state of the
 * databases and services before it. Keyed by site and source home
 * ("site;;;home"); maps to table MOVEDBSTATE.
 */
@Entity
@Table(name="MOVEDBSTATE")
public class MoveDBStateImpl extends StoreImpl implements MoveDBState
{
  /**
   * Set only by the constructors through key(); no setter changes it later.
   */
  @Id
  @Column(name="MDBKEY")
  private String m_key;

  @Basic
  @Column(name="SRCHOME")
  private String m_srcHome;

  @Basic
  @Column(name="DSTHOME")
  private String m_dstHome;

  /**
   * The first constructor leaves this null; it is set by the second constructor or by
   * setSourceWorkingCopyName.
   */
  @Basic
  @Column(name="SRCWC")
  private String m_srcWC;

  @Basic
  @Column(name="DSTWC")
  private String m_dstWC;

  @Basic
  @Column(name="CLUSTERNAME")
  private String m_clusterName;

  @Basic
  @Column(name="SITE")
  private String m_site;

  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="MOVEDBSTATE_DBS")
  @OrderColumn
  private List<String> m_dbNames = new ArrayList<String>();

  /**
   * Each element is one batch, its database names joined by VAL_DELIM. The order column keeps the
   * positions stable, and m_lastBatchDone and m_skippedBatches refer to them. A database name
   * containing VAL_DELIM would split into two names when read back.
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="MOVEDBSTATE_BATCHES")
  @OrderColumn
  private List<String> m_batchList = new ArrayList<String>();

  /**
   * With three batches this goes -1, 0, 1, 2, and at 2 the move is complete.
   */
  @Basic
  @Column(name="LASTBATCHDONE")
  private int m_lastBatchDone = -1;

  /**
   * Positions of skipped batches; they also advance m_lastBatchDone, so skipped batches count as
   * done there.
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="MOVEDBSTATE_SKIPPED")
  @OrderColumn
  private List<Integer> m_skippedBatches = new ArrayList<Integer>();

  /**
   * Checkpoint inside the current batch, stored as the enum's string and reset to START whenever
   * the batch advances.
   */
  @Basic
  @Column(name="BATCHCKPT")
  private String m_batchCkpt = BatchCheckpoint.START.toString();

  @Basic
  @Column(name="SMARTMOVE")
  private boolean m_smartMove;

  @Basic
  @Column(name="KEEPPLACEMENT")
  private boolean m_keepPlacement;

  @Basic
  @Column(name="STOPOPTION")
  private String m_stopOption;

  @Basic
  @Column(name="DISCONNECT")
  private boolean m_disconnect;

  @Basic
  @Column(name="NOREPLAY")
  private boolean m_noReplay;

  @Basic
  @Column(name="DRAINTIMEOUT")
  private int m_drainTimeout;

  @Basic
  @Column(name="REVERT")
  private boolean m_revert;

  @Basic
  @Column(name="ROLLBACKMOVE")
  private boolean m_rollback;

  @Basic
  @Column(name="NONROLLING")
  private boolean m_nonrolling;

  @Basic
  @Column(name="DEFAULTGIMOVE")
  private boolean m_defaultGIMove;

  @Basic
  @Column(name="BUGNUMBERSSAME")
  private boolean m_bugNumbersSame;

  @Basic
  @Column(name="NODATAPATCH")
  private boolean m_noDataPatch;

  /**
   * The services' states before the move, each "service=state".
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="MOVEDBSTATE_SVCSTATE")
  private List<String> m_initSvcState = new ArrayList<String>();

  /**
   * The databases' states before the move, each "database=value,value...".
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="MOVEDBSTATE_DBSTATE")
  private List<String> m_initDBState = new ArrayList<String>();

  /**
   * default constructor for JPA.
   */
  public MoveDBStateImpl()
  {
  }

  /**
   * A null dbNames or batches leaves that list empty here, where the setters would throw. Revert,
   * rollback, nonrolling and the other later flags start false, and the source working copy stays
   * null.
   */
  public MoveDBStateImpl(String srcHome, String destHome, String destWC, String clusterName,
                         String srcSite, List<String> dbNames, List<List<String>> batches,
                         boolean isSmartMove, boolean isKeepPlacement, String stopOption,
                         boolean isDisconnect, boolean isNoReplayForReaders, int drainTimeout)
    throws InvalidArgsException
  {
    m_srcHome = srcHome;
    m_dstHome = destHome;
    m_dstWC = destWC;
    m_clusterName = clusterName;
    m_site = srcSite;
    m_key = key(srcSite, srcHome);
    if (dbNames != null)
      setDBInfos(dbNames);
    if (batches != null)
      setBatches(batches);
    m_smartMove = isSmartMove;
    m_keepPlacement = isKeepPlacement;
    m_stopOption = stopOption;
    m_disconnect = isDisconnect;
    m_noReplay = isNoReplayForReaders;
    m_drainTimeout = drainTimeout;
  }

  /**
   * Sets no batches, so until setBatches is called, isMoveComplete is true at once: -1 + 1 >= 0.
   */
  public MoveDBStateImpl(String srcHome, String srcWc, String destHome, String destWc,
                         String site)
  {
    m_srcHome = srcHome;
    m_srcWC = srcWc;
    m_dstHome = destHome;
    m_dstWC = destWc;
    m_site = site;
    m_key = key(site, srcHome);
  }

  /**
   * The key as the factory fetches by it: the site and the source home
   * trimmed, the home without one trailing separator.
   */
  private static String key(String site, String srcHome)
  {
    // Trims both parts and drops a single trailing FILE_SEPARATOR, so the home with and without
    // one trailing separator gives the same key; a second trailing separator stays. A null site or
    // home becomes the text "null" in the key.
    String home = (srcHome == null) ? null : srcHome.trim();
    if (home != null && home.endsWith(MoveDBStateFactoryImpl.FILE_SEPARATOR))
      home = home.substring(0, home.length() - 1);
    return ((site == null) ? null : site.trim()) + MoveDBStateFactoryImpl.KEY_VAL_DELIM + home;
  }

  @Override
  public String getSourceOracleHome()
  {
    return m_srcHome;
  }

  @Override
  public String getDestOracleHome()
  {
    return m_dstHome;
  }

  @Override
  public String getSourceWorkingCopyName()
  {
    return m_srcWC;
  }

  @Override
  public void setSourceWorkingCopyName(String srcWorkingCopy) throws InvalidArgsException
  {
    m_srcWC = srcWorkingCopy;
  }

  @Override
  public String getDestWorkingCopyName()
  {
    return m_dstWC;
  }

  @Override
  public String getClusterName()
  {
    return m_clusterName;
  }

  @Override
  public String getTargetSite()
  {
    return m_site;
  }

  /**
   * @return whether the databases go to a home that is no working copy
   */
  @Override
  public boolean isDestOracleHome()
  {
    // A working-copy name made only of whitespace counts as no working copy.
    return m_dstWC == null || m_dstWC.trim().isEmpty();
  }

  @Override
  public List<String> getDBNames()
  {
    return new ArrayList<String>(m_dbNames);
  }

  @Override
  public void setDBInfos(List<String> dbInfos) throws InvalidArgsException
  {
    // Null is rejected, but an empty list is taken and clears the names.
    if (dbInfos == null)
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     new Object[] { "MoveDBStateImpl-setDBInfos-error1" });
    m_dbNames.clear();
    m_dbNames.addAll(dbInfos);
  }

  @Override
  public void setBatches(List<List<String>> batches) throws InvalidArgsException
  {
    if (batches == null)
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     new Object[] { "MoveDBStateImpl-setBatches-error1" });
    m_batchList.clear();
    // For example, [["a","b"],["c"]] is stored as two strings: "a" + VAL_DELIM + "b", and "c".
    for (List<String> batch : batches)
      m_batchList.add(String.join(MoveDBStateFactoryImpl.VAL_DELIM, batch));
  }

  @Override
  public List<List<String>> getBatches()
  {
    List<List<String>> batches = new ArrayList<List<String>>();
    for (String batch : m_batchList)
      batches.add(split(batch));
    return batches;
  }

  private static List<String> split(String batch)
  {
    // String.split on "" yields one empty element, so this guard is needed for an empty batch to
    // read back as an empty list.
    if (batch.isEmpty())
      return new ArrayList<String>();
    return new ArrayList<String>(Arrays.asList(batch.split(MoveDBStateFactoryImpl.VAL_DELIM)));
  }

  @Override
  public List<String> getBatch(int i) throws InvalidArgsException
  {
    // An index outside 0 to size-1 becomes an InvalidArgsException rather than an
    // IndexOutOfBoundsException from the list.
    if (i < 0 || i >= m_batchList.size())
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     new Object[] { "MoveDBStateImpl-getBatch-error1" });
    return split(m_batchList.get(i));
  }

  /**
   * @return the batch after the last one done (or skipped)
   */
  @Override
  public List<String> getCurrBatch() throws MoveDBStateException
  {
    // The guard makes m_lastBatchDone + 1 a valid index into m_batchList.
    if (isMoveComplete())
      throw new MoveDBStateException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "MoveDBStateImpl-getCurrBatch-error1");
    return split(m_batchList.get(m_lastBatchDone + 1));
  }

  /**
   * @return the last batch done (or skipped)
   */
  @Override
  public List<String> getPrevBatch() throws MoveDBStateException
  {
    // Before any batch is done or skipped, there is no previous batch.
    if (m_lastBatchDone < 0)
      throw new MoveDBStateException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "MoveDBStateImpl-getPrevBatch-error1");
    return split(m_batchList.get(m_lastBatchDone));
  }

  @Override
  public int getNumBatchesCompleted()
  {
    // Includes skipped batches: with two batches moved and one skipped, this returns 3.
    return m_lastBatchDone + 1;
  }

  /**
   * A batch moved (status true) is done and the next one becomes current,
   * beginning at the START checkpoint; a batch that failed stays current.
   */
  @Override
  public void updateCurrBatchStatus(boolean status) throws MoveDBStateException
  {
    if (isMoveComplete())
      throw new MoveDBStateException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "MoveDBStateImpl-updateCurrBatchStatus-error1");
    // With false, the index and checkpoint stay as they are, so a resume retries the same batch
    // from its saved checkpoint.
    if (status)
    {
      m_lastBatchDone++;
      m_batchCkpt = BatchCheckpoint.START.toString();
    }
  }

  @Override
  public void skipCurrBatch() throws MoveDBStateException
  {
    if (isMoveComplete())
      throw new MoveDBStateException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "MoveDBStateImpl-skipCurrBatch-error1");
    // Records the current position before advancing, so the list holds the index of the batch that
    // was skipped.
    m_skippedBatches.add(m_lastBatchDone + 1);
    m_lastBatchDone++;
    m_batchCkpt = BatchCheckpoint.START.toString();
  }

  @Override
  public List<Integer> getSkippedBatches()
  {
    return new ArrayList<Integer>(m_skippedBatches);
  }

  @Override
  public boolean isMoveComplete()
  {
    // With an empty batch list, -1 + 1 >= 0 holds, so the move counts as complete.
    return m_lastBatchDone + 1 >= m_batchList.size();
  }

  @Override
  public boolean isSmartmove()
  {
    return m_smartMove;
  }

  @Override
  public boolean isRevert()
  {
    return m_revert;
  }

  @Override
  public void setRevert(boolean b)
  {
    m_revert = b;
  }

  @Override
  public boolean isKeepPlacement()
  {
    return m_keepPlacement;
  }

  @Override
  public boolean isDisconnect()
  {
    return m_disconnect;
  }

  @Override
  public boolean isNoreplay()
  {
    return m_noReplay;
  }

  @Override
  public int getDrainTimeout()
  {
    return m_drainTimeout;
  }

  @Override
  public String getStopOption()
  {
    return m_stopOption;
  }

  @Override
  public StopOptions getStopOptionEnum() throws MoveDBStateException
  {
    // An unset stop option gives null rather than an exception.
    if (m_stopOption == null)
      return null;
    try
    {
      return StopOptions.getEnumMember(m_stopOption);
    }
    catch (DatabaseException de)
    {
      // A stored string that StopOptions cannot parse is wrapped in a MoveDBStateException.
      throw new MoveDBStateException(de, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "MoveDBStateImpl-getStopOptionEnum-error1");
    }
  }

  @Override
  public Map<String, String> getInitialSvcState()
  {
    Map<String, String> state = new HashMap<String, String>();
    for (String s : m_initSvcState)
    {
      // Every stored entry must hold '='. The name is the text before the first '=' and the state
      // is everything after it, so the state may contain '='.
      int eq = s.indexOf('=');
      state.put(s.substring(0, eq), s.substring(eq + 1));
    }
    return state;
  }

  @Override
  public void setInitialSvcState(Map<String, String> initialSvcState)
    throws InvalidArgsException
  {
    if (initialSvcState == null)
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     new Object[] { "MoveDBStateImpl-setInitialSvcState-error1" });
    m_initSvcState.clear();
    // For example, {"svc1" → "x"} is stored as "svc1=x"; a null state is written as the text
    // "null".
    for (Map.Entry<String, String> e : initialSvcState.entrySet())
      m_initSvcState.add(e.getKey() + "=" + e.getValue());
  }

  @Override
  public Map<String, List<String>> getInitialDBState()
  {
    Map<String, List<String>> state = new HashMap<String, List<String>>();
    for (String s : m_initDBState)
    {
      int eq = s.indexOf('=');
      // The value goes through split, so a database stored with an empty list reads back as an
      // empty list, not [""].
      state.put(s.substring(0, eq), split(s.substring(eq + 1)));
    }
    return state;
  }

  @Override
  public void setInitialDBState(Map<String, List<String>> initDBState)
    throws InvalidArgsException
  {
    if (initDBState == null)
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     new Object[] { "MoveDBStateImpl-setInitialDBState-error1" });
    m_initDBState.clear();
    for (Map.Entry<String, List<String>> e : initDBState.entrySet())
      m_initDBState.add(e.getKey() + "=" +
                        String.join(MoveDBStateFactoryImpl.VAL_DELIM, e.getValue()));
  }

  @Override
  public boolean isDefaultGIMove()
  {
    return m_defaultGIMove;
  }

  @Override
  public void setIsDefaultGIMove(boolean bIsDefaultGIMove)
  {
    m_defaultGIMove = bIsDefaultGIMove;
  }

  @Override
  public boolean areBugNumbersSame()
  {
    return m_bugNumbersSame;
  }

  @Override
  public void setAreBugNumbersSame(boolean areSame)
  {
    m_bugNumbersSame = areSame;
  }

  @Override
  public boolean isRollback()
  {
    return m_rollback;
  }

  @Override
  public void setRollback(boolean b)
  {
    m_rollback = b;
  }

  @Override
  public boolean isNonrolling()
  {
    return m_nonrolling;
  }

  @Override
  public void setNonrolling(boolean b)
  {
    m_nonrolling = b;
  }

  @Override
  public void setBatchCkpt(BatchCheckpoint ckpt) throws InvalidArgsException,
                                                        MoveDBStateException
  {
    // Only real checkpoints are taken, and only while a current batch exists; INVALID and null are
    // both refused.
    if (ckpt == null || ckpt == BatchCheckpoint.INVALID)
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     new Object[] { "MoveDBStateImpl-setBatchCkpt-error1" });
    if (isMoveComplete())
      throw new MoveDBStateException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "MoveDBStateImpl-setBatchCkpt-error2");
    m_batchCkpt = ckpt.toString();
  }

  @Override
  public BatchCheckpoint getBatchCkpt() throws MoveDBStateException
  {
    try
    {
      // Turns the stored string back into the enum; a value it cannot parse is wrapped as a
      // MoveDBStateException.
      return BatchCheckpoint.getEnumMember(m_batchCkpt);
    }
    catch (InvalidArgsException iae)
    {
      throw new MoveDBStateException(iae, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "MoveDBStateImpl-getBatchCkpt-error1");
    }
  }

  @Override
  public boolean isNoDataPatch()
  {
    return m_noDataPatch;
  }

  @Override
  public void setNoDataPatch(boolean bNoDataPatch)
  {
    m_noDataPatch = bNoDataPatch;
  }

  @Override
  public String getSrcHome()
  {
    return m_srcHome;
  }

  @Override
  public String getDstHome()
  {
    return m_dstHome;
  }

  @Override
  public String getSrcWC()
  {
    return m_srcWC;
  }

  @Override
  public String getDstWC()
  {
    return m_dstWC;
  }

  @Override
  public List<String> getBatchList()
  {
    // Returns the raw joined batch strings, unsplit, as a copy.
    return new ArrayList<String>(m_batchList);
  }

  @Override
  public int getLastBatchDone()
  {
    return m_lastBatchDone;
  }

  @Override
  public String getStopOpt()
  {
    return m_stopOption;
  }

  @Override
  public List<String> getInitServiceState()
  {
    // Returns the stored "service=state" strings as a copy, without parsing them.
    return new ArrayList<String>(m_initSvcState);
  }

  @Override
  public List<String> getInitDBState()
  {
    return new ArrayList<String>(m_initDBState);
  }

  @Override
  public String toString()
  {
    // The key is also what toString returns.
    return m_key;
  }
}

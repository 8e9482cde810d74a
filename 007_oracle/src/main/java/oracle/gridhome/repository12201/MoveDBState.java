/*
 * Declares the stored record for moving databases from a source Oracle home and working copy to a
 * destination on a cluster site, split into batches. Besides the home and batch data it exposes
 * the move options and flags, the service and database state held for the move, and a
 * BatchCheckpoint value for the current batch. The nested enum maps each checkpoint to the text
 * its toString returns and back.
 */
package oracle.gridhome.repository12201;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.resources.PrCgMsgID;

/**
 * Repository MoveDBState interface
 */
public interface MoveDBState extends Store
{

  String getSourceOracleHome();

  String getDestOracleHome();

  String getSourceWorkingCopyName();

  void setSourceWorkingCopyName(String srcWorkingCopy)
    throws InvalidArgsException;

  String getDestWorkingCopyName();

  String getClusterName();

  String getTargetSite();

  boolean isDestOracleHome();

  List<String> getDBNames();

  void setDBInfos(List<String> dbInfos) throws InvalidArgsException;

  /**
   * Batches are lists of lists of strings; getBatch(int) declares InvalidArgsException, while the
   * current and previous batch getters declare MoveDBStateException.
   */
  void setBatches(List<List<String>> batches) throws InvalidArgsException;

  List<List<String>> getBatches();

  List<String> getBatch(int i) throws InvalidArgsException;

  public List<String> getCurrBatch() throws MoveDBStateException;

  public List<String> getPrevBatch() throws MoveDBStateException;

  public int getNumBatchesCompleted();

  void updateCurrBatchStatus(boolean status) throws MoveDBStateException;

  void skipCurrBatch() throws MoveDBStateException;

  List<Integer> getSkippedBatches();

  boolean isMoveComplete();

  boolean isSmartmove();

  boolean isRevert();

  void setRevert(boolean b);

  boolean isKeepPlacement();

  boolean isDisconnect();

  boolean isNoreplay();

  int getDrainTimeout();

  String getStopOption();

  /**
   * The enum form declares MoveDBStateException; the String form declares nothing.
   */
  StopOptions getStopOptionEnum() throws MoveDBStateException;

  Map<String, String> getInitialSvcState();

  void setInitialSvcState(Map<String, String> initialSvcState)
    throws InvalidArgsException;

  Map<String, List<String>> getInitialDBState();

  void setInitialDBState(Map<String, List<String>> initDBState)
    throws InvalidArgsException;

  boolean isDefaultGIMove();

  void setIsDefaultGIMove(boolean bIsDefaultGIMove);

  boolean areBugNumbersSame();

  void setAreBugNumbersSame(boolean areSame);

  boolean isRollback();

  void setRollback(boolean b);

  boolean isNonrolling();

  void setNonrolling(boolean b);

  /**
   * Several labels differ from the constant names, e.g. GI_PREUA_SUCCESS prints as
   * GI_PRE_USERACTIONS_SUCCESS and KEEPPLACEMENT_SUCCESS as KEEPLACEMENT_SUCCESS, so stored text
   * must go back through getEnumMember, not valueOf.
   */
  enum BatchCheckpoint {
    START("START"),
    GI_PREUA_SUCCESS("GI_PRE_USERACTIONS_SUCCESS"),
    DB_PREUA_SUCCESS("DB_PRE_USERACTIONS_SUCCESS"),
    DB_ROLLBACK_SQLPATCH_SUCCESS("DB_ROLLBACK_SQLPATCH_SUCCESS"),
    COPY_DB_CONFIG_SUCCESS("COPY_DB_CONFIG_SUCCESS"),
    MODIFY_DB_HOME_SUCCESS("MODIFY_DB_HOME_SUCCESS"),
    GET_DB_STATUS_SUCCESS("GET_DB_STATUS_SUCCESS"),
    GET_SERVICE_STATUS_SUCCESS("GET_SVC_STATUS_SUCCESS"),
    RELOCATE_SERVICE_SUCCESS("RELOCATE_SERVICE_SUCCESS"),
    STOP_SERVICE_SUCCESS("STOP_SERVICE_SUCCESS"),
    STOP_DB_SUCCESS("STOP_DB_SUCCESS"),
    GI_PREPATCH_SUCCESS("GI_PREPATCH_SUCCESS"),
    GI_POSTPATCH_SUCCESS("GI_POSTPATCH_SUCCESS"),
    START_DB_SUCCESS("START_DB_SUCCESS"),
    KEEPPLACEMENT_SUCCESS("KEEPLACEMENT_SUCCESS"),
    START_SERVICE_SUCCESS("START_SERVICE_SUCCESS"),
    DB_APPLY_SQLPATCH_SUCCESS("DB_APPLY_SQLPATCH_SUCCESS"),
    INVENTORY_UPDATE_SUCCESS("INVENTORY_UPDATE_SUCCESS"),
    TOGGLE_GISWONLY_FLAG_SUCCESS("TOGGLE_GISWONLY_FLAG_SUCCESS"),
    DB_POSTUA_SUCCESS("DB_POST_USERACTIONS_SUCCESS"),
    GI_POSTUA_SUCCESS("GI_POST_USERACTIONS_SUCCESS"),
    INVALID("INVALID_STATE");

    private String m_batchCkpt;

    private BatchCheckpoint(String batchCkpt)
    {
      this.m_batchCkpt = batchCkpt;
    }

    public String toString()
    {
      return m_batchCkpt;
    }

    public static BatchCheckpoint getEnumMember(String batchCkpt)
      throws InvalidArgsException
    {
      BatchCheckpoint retval = INVALID;
      // Compares labels ignoring case: "keeplacement_success" yields KEEPPLACEMENT_SUCCESS, while
      // the constant name "KEEPPLACEMENT_SUCCESS" matches no label.
      for (BatchCheckpoint val : values()) {
        if (val.toString().equalsIgnoreCase(batchCkpt)) {
          return val;
        }
      }

      // Any unmatched text, null included, throws rather than yielding INVALID; INVALID comes back
      // only for the text INVALID_STATE in any case.
      throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     new Object[]{"BatchCheckpoint-enum-error1"});
    }
  }

  void setBatchCkpt(BatchCheckpoint ckpt)
    throws InvalidArgsException, MoveDBStateException;

  BatchCheckpoint getBatchCkpt() throws MoveDBStateException;

  boolean isNoDataPatch();

  void setNoDataPatch(boolean bNoDataPatch);

  String getSrcHome();

  String getDstHome();

  String getSrcWC();

  String getDstWC();

  List<String> getBatchList();

  int getLastBatchDone();

  String getStopOpt();

  /**
   * These return lists, whereas getInitialSvcState and getInitialDBState above return maps.
   */
  List<String> getInitServiceState();

  List<String> getInitDBState();

}

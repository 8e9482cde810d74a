/*
 * Bundles what was gathered for one database instance: its instance data, the raw WLM metric rows,
 * capability, problem and PDB share information, and flags for alert operations, policy push,
 * classifier loading and configuration. Every field is final and set once in the constructor. The
 * getters return the stored references, so the metrics list is the caller's own list and not a
 * copy.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.List;

import oracle.wlm.rulefacts.DbInstData;
import oracle.wlm.rulefacts.DbProblem;
import oracle.wlm.rulefacts.PDBShares;

public class WLMDbInstInfo implements WLMInstInfo {
  private final DbInstData m_instData;
  private final List<RawDBInstMetrics> m_wlmMetrics;
  private final DBCapability m_dbCap;
  private final DbProblem m_dbProblem;
  private final PDBShares m_pdbShares;
  private final boolean m_pushPcPolicyInfo;
  private final boolean m_EMAlertOperOK;
  private final boolean m_classifiersLoaded;
  private final boolean m_dbConfigured;

  /**
   * No argument is checked, so null values are stored as given and come back from the getters.
   */
  public WLMDbInstInfo(DbInstData instData, List<RawDBInstMetrics> metrics, DbProblem dbProblem, DBCapability dbCap
                     , boolean emAlertOperOK, boolean pushPcPolicyInfo, boolean classifiersLoaded, boolean dbConfigured, PDBShares pdbShares) {
    m_instData = instData;
    m_wlmMetrics = metrics;
    m_dbProblem = dbProblem;
    m_dbCap = dbCap;
    m_EMAlertOperOK = emAlertOperOK;
    m_pushPcPolicyInfo = pushPcPolicyInfo;
    m_classifiersLoaded = classifiersLoaded;
    m_dbConfigured = dbConfigured;
    m_pdbShares = pdbShares;
  }

  @Override
  public List<RawDBInstMetrics> getWlmInstMetrics() { return m_wlmMetrics; }

  public DbInstData getDbInstData() { return m_instData; }

  public DBCapability getDBCap() { return m_dbCap; }

  @Override
  public DbProblem getDbProblem() { return m_dbProblem; }

  public PDBShares getPdbShares() {return m_pdbShares;}

  public boolean getEMAlertOperOK() { return m_EMAlertOperOK; }

  public boolean getPushPcPolicyInfo() { return m_pushPcPolicyInfo; }

  public boolean getClassifiersLoaded() { return m_classifiersLoaded; }

  public boolean getDbConfigured() { return m_dbConfigured; }

  @Override
  public String toString() {
    // Lists every field except the PDB shares.
    return "DbInstData: " + m_instData
           + ", WlmInstMetrics: " + m_wlmMetrics
           + ", DbProblem: " + m_dbProblem
           + ", DBCapability: " + m_dbCap
           + ", EMAlertOperOK: " + m_EMAlertOperOK
           + ", PushPcPolicyInfo: " + m_pushPcPolicyInfo
           + ", ClassifiersLoaded: " + m_classifiersLoaded
           + ", dbConfigured: " + m_dbConfigured;
  }
}

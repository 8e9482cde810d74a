/*
 * Holds one database's runtime state as a single immutable rule fact. It stores the database name,
 * pool phase, problem, version number, capability, instance set, alert flag, PDB shares and
 * CPU-only instances. The main constructor rejects a null name, phase or instance set. It copies
 * the instance set into an unmodifiable set and derives the PDB shares from the capability. The
 * shorter constructors delegate to it with defaults, and the copy constructor stamps a new time
 * while reusing the source's field values.
 */
package oracle.wlm.rulefacts;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.wlm.dbwlm.dbruntime.DBCapability;
import oracle.wlm.dbwlm.dbruntime.DBConnectionPool;

/**
 * The dbruntime DB information consolidated into a single fact that is
 * useful in rules.
 */
public class DbrDBInfo extends JtsImpl
{
  private static final long serialVersionUID = 6726560948387384554L;

  private final String m_dbName;
  private final DBConnectionPool.DBPoolPhase m_phase;
  private final DbProblem m_dbProblem;
  private final int m_pcToCgVersion;

  // The capability of the DB or null if it is not known.
  private final DBCapability m_dbCap;
  /**
   * A private unmodifiable copy of the caller's set, so later changes to that set do not show
   * here, and add or remove calls on the getter's result throw UnsupportedOperationException.
   */
  private final Set<DbInstData> m_dbInstances;
  private final boolean m_emAlertOperOK;
  private final PDBShares m_pdbShares;
  /**
   * Stored by reference, not copied, so entries the caller adds later are visible to
   * isCpuOnlyInst.
   */
  private final Map<String /*instName*/, DbInstData> m_cpuOnlyInsts;

  public DbrDBInfo(String dbName, DBConnectionPool.DBPoolPhase phase,
     DbProblem dbProblem, int ver, DBCapability dbCap,
     Set<DbInstData> dbInstSet, boolean emAlertOperOK,
     PDBShares pdbShares, Map<String, DbInstData> cpuOnlyInsts) {
    // Only name, phase and instance set are checked; dbProblem, dbCap, pdbShares and cpuOnlyInsts
    // may be null.
    if (dbName == null) {
      throw new NullPointerException();
    }
    if (phase == null) {
      throw new NullPointerException();
    }
    if (dbInstSet == null) {
      throw new NullPointerException();
    }
    m_dbName = dbName;
    m_phase = phase;
    m_dbProblem = dbProblem;
    m_pcToCgVersion = ver;
    m_dbCap = dbCap;
    m_dbInstances = Collections.unmodifiableSet(new HashSet<DbInstData>(
     dbInstSet));
    m_emAlertOperOK = emAlertOperOK;

    // The pdbShares argument is kept only for a PDB-manageable capability. For example, dbCap null
    // gives missing shares even if pdbShares was passed, manageable with null pdbShares gives
    // missing shares, and non-manageable always gives the single share below.
    PDBShares pdbSharesToSet = null;
    if (m_dbCap != null) {
      if (m_dbCap.isPdbManageable()) {
        if (pdbShares != null) {
          pdbSharesToSet = pdbShares;
        } else {
          pdbSharesToSet = PDBShares.ofMissingShares(m_dbName);
        }
      } else {
        // A non-pdb-manageable DB is treated as having a single non-PDB
        // with one share.
        Map<String, Integer> sharesMap = new HashMap<String, Integer>();
        sharesMap.put("_NON_PDB_", 1);
        pdbSharesToSet = PDBShares.of(m_dbName, sharesMap);
      }
    } else {
      pdbSharesToSet = PDBShares.ofMissingShares(m_dbName);
    }

    m_pdbShares = pdbSharesToSet;
    m_cpuOnlyInsts = cpuOnlyInsts;
  }

  public DbrDBInfo(String dbName, DBConnectionPool.DBPoolPhase phase,
     DbProblem dbProblem, int ver, DBCapability dbCap,
     Set<DbInstData> dbInstSet, boolean emAlertOperOK,
     PDBShares pdbShares) {
    // A fresh empty map, so isCpuOnlyInst returns false for every instance name.
    this(dbName, phase, dbProblem, ver, dbCap, dbInstSet, emAlertOperOK,
     pdbShares, new HashMap<String, DbInstData>());
  }

  public DbrDBInfo(String dbName, DBConnectionPool.DBPoolPhase phase,
     DbProblem dbProblem, int ver, Set<DbInstData> dbInstSet)
  {
    // Capability unknown and alert flag false; with dbCap null the main constructor sets missing
    // PDB shares.
    this(dbName, phase, dbProblem, ver, null, dbInstSet, false);
  }

  public DbrDBInfo(String dbName, DBConnectionPool.DBPoolPhase phase,
     DbProblem dbProblem, int ver, DBCapability dbCap,
     Set<DbInstData> dbInstSet, boolean emAlertOperOK)
  {
    // Null pdbShares becomes missing shares or the single non-PDB share, depending on dbCap.
    this(dbName, phase, dbProblem, ver, dbCap, dbInstSet, emAlertOperOK, null);
  }

  public DbrDBInfo(int time, DbrDBInfo other) {
    // Unlike the other constructors, this one passes a time to the superclass.
    super(time);
    if (other == null) {
      throw new NullPointerException();
    }
    // Field values are shared with the source, including its unmodifiable instance set and
    // CPU-only map, so no null checks or PDB-share derivation run again.
    m_dbName = other.m_dbName;
    m_phase = other.m_phase;
    m_dbProblem = other.m_dbProblem;
    m_pcToCgVersion = other.m_pcToCgVersion;
    m_dbCap = other.m_dbCap;
    m_dbInstances = other.m_dbInstances;
    m_emAlertOperOK = other.m_emAlertOperOK;
    m_pdbShares = other.m_pdbShares;
    m_cpuOnlyInsts = other.m_cpuOnlyInsts;
  }

  public String getDbName() {
    return m_dbName;
  }
  public DBConnectionPool.DBPoolPhase getDbPhase() {
    return m_phase;
  }
  public DbProblem getDbProblem() {
    return m_dbProblem;
  }
  public int getPcToCgVersion() {
    return m_pcToCgVersion;
  }

  /**
   * @return the capability of the DB, or null if it is not known.
   */
  public DBCapability getDbCap() {
    return m_dbCap;
  }
  public Set<DbInstData> getDbInstances() {
    return m_dbInstances;
  }
  public boolean getEMAlertOperOK() {
    return m_emAlertOperOK;
  }
  /**
   * @return the PDB shares of the DB; missing shares if the PDB shares of
   * the database are not known.
   */
  public PDBShares getPdbShares() {
    return m_pdbShares;
  }

  /**
   * Check whether the named instance of the database is a CPU-only instance.
   */
  public boolean isCpuOnlyInst(String instName) {
    // Only the map's keys are consulted; the DbInstData values are not read here.
    return m_cpuOnlyInsts.containsKey(instName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DbrDBInfo(");
    sb.append("database = ").append(m_dbName);
    sb.append(", phase = ").append(m_phase);
    sb.append(", dbProblem = ").append(m_dbProblem);
    sb.append(", pcToCgVersion = ").append(m_pcToCgVersion);
    sb.append(", dbCap = ").append(m_dbCap);
    sb.append(", pdbShares = ").append(m_pdbShares);
    sb.append(", dbInstances = [ ");
    // Each instance is printed on its own line inside the brackets.
    for (DbInstData inst : m_dbInstances) {
      sb.append("\n").append(inst);
    }
    sb.append(" ] )");
    return sb.toString();
  }
}

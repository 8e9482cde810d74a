/*
 * Holds one time point's WLM metrics, the set of databases with their instances, system history
 * and an optional topology snapshot, and renders them as Java statements for a
 * DbRuntimeDataBuilder that rebuild the fact. toDSL walks system history, then databases, then
 * pools and slices grouped from instances, then each slice's per-PC metrics, appending text
 * through add(). logFact wraps that text in log tags. The CPU helpers derive per-pool, per-slice
 * maps from the same database set. The time-point copy constructor shares the database set,
 * history and snapshot with its source.
 */
package oracle.wlm.rulefacts;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import oracle.wlm.dbwlm.dbruntime.DBConnectionPool;
import oracle.wlm.dbwlm.dbruntime.PCMetrics;
import oracle.wlm.dbwlm.dbruntime.RsrcMetrics;
import oracle.wlm.dbwlm.dbruntime.SPSliceMetrics;
import oracle.wlm.dbwlm.dbruntime.SPSlicePDBMetrics;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.rulessupport.SliceCpuInfo;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.datacollection.SystemHistoryImpl;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.log.LogTags;
import oracle.wlm.servercommon.log.LoggableFact;

/**
 * This fact is the input for the rules that filter out incorrect, fake or otherwise unreliable metrics. The result is
 * summarized metrics for a time point.
 */
public class DbRuntimeData extends JtsImpl implements LoggableFact
{

  // Indentation constants used in test cases
  // Note that if any of these are changes, all libOutput data in tests
  // will be invalid.
  private static final String INDENT = "    ";
  /**
   * Each level starts with a newline, so every add() call begins a fresh output line at this
   * indentation.
   */
  private static final String L0 = "\n" + INDENT; // 4 spaces
  private static final String L1 = L0 + INDENT; // 8 spaces
  private static final String L2 = L1 + INDENT; // 12 spaces
  private static final String L3 = L2 + INDENT; // 16 spaces
  private static final String L4 = L3 + INDENT; // 20 spaces
  /**
   * Used for the argument lines of a multi-line sliceMetrics or slicePdbMetrics call.
   */
  private static final String LS = L4 + INDENT.repeat(2); // 28 spaces,
                                                          // LS is long

  /** Safeguard against incompatible change. */
  private static final long serialVersionUID = 1958502732617625445L;

  /** WLM metrics reported by shepherds. */
  private final WLMInternalMetrics m_metrics;

  /** Databases for which metrics are reported. */
  private final Set<DbrDBInfo> m_dbData;

  /** System historic data. May be empty. */
  private final SystemHistory m_systemHistory;

  /** Topology snapshot for the system. null means no topology data is available. */
  private final TopologySnapshot m_topSnapshot;

  /**
   * Constructor.
   * 
   * @param metrics WLM metrics gathered by shepherds.
   * @param dbData The databases (and instances) reporting metrics.
   */

  public DbRuntimeData(WLMInternalMetrics metrics, Set<DbrDBInfo> dbData)
  {
    // Defaults to an empty SystemHistoryImpl and no topology snapshot.
    this(metrics, dbData, new SystemHistoryImpl(), null);
  }

  public DbRuntimeData(WLMInternalMetrics metrics, Set<DbrDBInfo> dbData, TopologySnapshot topSnapshot)
  {
    this(metrics, dbData, new SystemHistoryImpl(), topSnapshot);
  }

  public DbRuntimeData(WLMInternalMetrics metrics, Set<DbrDBInfo> dbData, SystemHistory systemData,
      TopologySnapshot topSnapshot)
  {
    // Metrics, database set and history must be non-null; the topology snapshot may be null.
    if (metrics == null) throw new NullPointerException();
    if (dbData == null) throw new NullPointerException();
    if (systemData == null) throw new NullPointerException();
    m_metrics = metrics;
    // The caller's set is kept by reference, so later changes to it show through getDbData and
    // toDSL.
    m_dbData = dbData;
    m_systemHistory = systemData;
    m_topSnapshot = topSnapshot;
  }

  public DbRuntimeData(WLMInternalMetrics metrics, Set<DbrDBInfo> dbData, SystemHistory systemData)
  {
    this(metrics, dbData, systemData, null);
  }

  /**
   * Creates a new instance for a different time point.
   * 
   * @param time The time point for this object.
   * @param dbRuntimeData The object to copy.
   */
  public DbRuntimeData(int time, DbRuntimeData dbRuntimeData)
  {
    super(time);
    if (dbRuntimeData == null) throw new NullPointerException();
    // Metrics are built anew through WLMInternalMetrics' own constructor, while the database set,
    // history and snapshot are the very objects held by the source.
    m_metrics = new WLMInternalMetrics(dbRuntimeData.m_metrics);
    m_dbData = dbRuntimeData.m_dbData;
    m_systemHistory = dbRuntimeData.m_systemHistory;
    m_topSnapshot = dbRuntimeData.m_topSnapshot;
  }

  /** Returns the data about databases with metrics. */
  public Set<DbrDBInfo> getDbData()
  {
    // Returns the stored set itself, not a copy.
    return m_dbData;
  }

  /** Returns the WLM internal metrics. */
  public WLMInternalMetrics getWLMMetrics()
  {
    return m_metrics;
  }

  /**
   * Returns the topology snapshot. This may be null.
   */
  public TopologySnapshot getTopologySnapshot()
  {
    return m_topSnapshot;
  }

  private String quote(String s)
  {
    return "\"" + s + "\"";
  }

  private String quote(double d)
  {
    // Unlike quote(String), this adds no quotes; it turns a double into its Double.toString text,
    // e.g. 0.5 gives 0.5 and NaN gives NaN, so MessageFormat never formats the number itself.
    return "" + d;
  }

  /**
   * Joins the quoted names with ", " in set iteration order; {a, b} gives "a", "b" and an empty
   * set gives an empty string.
   */
  private String names(Set<String> strings)
  {
    StringBuilder rv = new StringBuilder();
    String sep = "";
    for (String s : strings)
    {
      rv.append(sep).append(quote(s));
      sep = ", ";
    }

    return rv.toString();
  }

  private void add(StringBuilder sb, String indent, String s, Object... params)
  {
    // The indent is prepended to the pattern, so it must hold no braces or quotes. MessageFormat
    // treats single quotes as escapes, and formats Number arguments with the default locale's
    // NumberFormat, so an int 1234 would appear as 1,234 in an English locale.
    sb.append(MessageFormat.format(indent + s, params));
  }

  public String toDSL()
  {
    StringBuilder dsb = new StringBuilder();

    // Without PDReportsCpuInfo rows, only the builder line is written, using the current cycle as
    // a placeholder; machine CPU info, collection errors and OS metrics are then not emitted.
    if (m_systemHistory.getRows(PDReportsCpuInfo.class).isEmpty())
    {
      // it is empty, but we still need to pass something to the constructor.
      // use CycleId.now() as the config time since we will not overwrite it.
      add(dsb, L0, "DbRuntimeDataBuilder d = new DbRuntimeDataBuilder({0}, {1}, false);", quote(m_metrics
          .getSystemName()), quote(CycleId.now().format()));
    }
    else
    {
      // get the cycleId for the config time. All data collection uses the same config time. If we had 3 rows for
      // PDReportsCpuInfo we should have 3 different CycleIds, but all have the same config time so we can just take
      // cycleId from any row here.
      CycleId cycleId = m_systemHistory.getRows(PDReportsCpuInfo.class).get(0).getCycleId();
      // The first row's CycleId supplies the config time for the builder.
      add(dsb, L0, "DbRuntimeDataBuilder d = new DbRuntimeDataBuilder({0}, CycleId.parse({1}));",
          quote(m_metrics.getSystemName()), quote(cycleId.format()));

      for(MachineCpuInfo mci : m_systemHistory.getRows(MachineCpuInfo.class))
      {
        add(dsb, L0, "d.cpuInfo({0}, {1}, {2}, {3});", quote(mci.getMachineId()), mci.getCores(), mci.getStrands(),
            quote(mci.getCpuType()));
      }

      for(DataCollectionError err : m_systemHistory.getRows(DataCollectionError.class))
      {
        String errorType = null;
        // Maps the enum constant to its qualified source name; any constant other than the three
        // listed throws WLMUncheckedInternalErrorException, abandoning the whole DSL.
        switch (err.getErrorType())
        {
        case CRED:
          errorType = "DataCollectionError.ErrorType.CRED";
          break;
        case BAD_DATA:
          errorType = "DataCollectionError.ErrorType.BAD_DATA";
          break;
        case GIMR:
          errorType = "DataCollectionError.ErrorType.GIMR";
          break;
        default:
          // should never get here.
          throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }

        // String.valueOf keeps the error number free of locale grouping.
        add(dsb, L0, "d.dataCollectionError({0}, {1}, {2});", errorType, String.valueOf(err.getErrorNum()),
            quote(err.getErrorText()));
      }

      for(RawMachineOSMetrics mosm : m_systemHistory.getRows(RawMachineOSMetrics.class))
      {
        add(dsb, L0, "d.machOsMetrics({0}, {1});", quote(mosm.getMachineId()), quote(mosm.getCpuUse()));
      }
    }

    // The quoted braces are emitted literally, so names a and b give d.pcs(new String[]{"a",
    // "b"});
    add(dsb, L0, "d.pcs(new String[]'{'{0}'}');", names(m_metrics.getPCNames()));

    // Build the databases, pools, slices
    Map<String, Map<String, Set<DbInstData>>> instMap = new HashMap<String, Map<String, Set<DbInstData>>>();
    // Keyed by database name; slice names below are these same names, so each slice looks up its
    // database here.
    Map<String, DbrDBInfo> dbInfoMap = new HashMap<>();
    for(DbrDBInfo dbInfo : m_dbData)
    {
      // Databases without instances produce no output and never enter dbInfoMap; slices come only
      // from instances, so the lookup below still finds every slice.
      if (dbInfo.getDbInstances().isEmpty())
      {
        // these are duds and don't really belong in m_dbData
        continue;
      }

      String dbName = dbInfo.getDbName();
      DBConnectionPool.DBPoolPhase dbPhase = dbInfo.getDbPhase();
      int cgMapVer = dbInfo.getPcToCgVersion();
      // Only the COLLECT_METRICS phase with mapping version 1 gets the one-argument form; any
      // other pairing is written out in full.
      if (dbPhase.equals(DBConnectionPool.DBPoolPhase.COLLECT_METRICS) && cgMapVer == 1)
      {
        add(dsb, L0, "d.database({0});", quote(dbName));
      }
      else
      {
        add(dsb, L0, "d.database({0}, DBConnectionPool$DBPoolPhase.{1}, d.cgMappingVer({2}));", quote(dbName),
            dbPhase.toString(), cgMapVer);
      }

      // PDB shares are written only for a PDB-manageable database whose shares are known.
      if (dbInfo.getDbCap() != null && dbInfo.getDbCap().isPdbManageable())
      {
        add(dsb, L1, "d.v12Cdb();");
        if (dbInfo.getPdbShares() != null && dbInfo.getPdbShares().getKnownShares())
        {
          for(Map.Entry<String, Integer> pdbShares : dbInfo.getPdbShares().getSharesMap().entrySet())
          {
            add(dsb, L1, "d.pdbShares({0}, {1});", quote(pdbShares.getKey()), pdbShares.getValue());
          }
        }
      }

      for(DbInstData dbid : dbInfo.getDbInstances())
      {
        // Groups instances by pool id and then by database name, so one database spread over two
        // pools yields a slice in each.
        instMap.computeIfAbsent(dbid.getSpId(), ignore -> new HashMap<>()).computeIfAbsent(dbName, ignore -> new HashSet<DbInstData>())
            .add(dbid);
      }

      dbInfoMap.put(dbName, dbInfo);
    }

    for(String spId : instMap.keySet())
    {
      // Only the text after the last '/' is written; "x/y/pool1" gives "pool1", and an id without
      // '/' is used whole because lastIndexOf returns -1.
      add(dsb, L1, "d.pool({0});", quote(spId.substring(spId.lastIndexOf('/') + 1)));

      Map<String, Set<DbInstData>> poolMap = instMap.get(spId);
      for(String sliceName : poolMap.keySet())
      {
        add(dsb, L2, "d.slice({0});", quote(sliceName));
        Set<DbInstData> instSet = poolMap.get(sliceName);

        // Slice-wide CPUs need every instance to know its counts and all of them to share one
        // physical and one configured value.
        boolean allCpusKnown = true;
        SortedSet<Integer> physCpus = new TreeSet<Integer>();
        SortedSet<Integer> configCpus = new TreeSet<Integer>();
        for(DbInstData dbid : instSet)
        {
          allCpusKnown = allCpusKnown && dbid.getCpusKnown();
          if (dbid.getCpusKnown())
          {
            physCpus.add(dbid.getPhysCpus());
            configCpus.add(dbid.getConfigCpus());
          }
        }

        // The sorted sets hold distinct values, so first equal to last means exactly one value;
        // instances (8,4) and (8,4) give d.sliceCpus(8, 4), while (8,4) and (8,2) fall back to
        // per-instance d.cpus lines.
        boolean sliceCpusOk = allCpusKnown && !physCpus.isEmpty() && physCpus.first() == physCpus.last()
            && configCpus.first() == configCpus.last();

        if (sliceCpusOk)
        {
          add(dsb, L3, "d.sliceCpus({0}, {1});", physCpus.first(), configCpus.first());
        }

        for(DbInstData dbid : instSet)
        {
          String instName = dbid.getInstName();
          String serverName = dbid.getServerName();
          add(dsb, L3, "d.instance({0}, {1});", quote(instName), quote(serverName));
          // Per-instance CPUs are written only when the slice-wide line was not, and only for
          // instances that know their counts.
          if (!sliceCpusOk && dbid.getCpusKnown())
          {
            add(dsb, L4, "d.cpus({0}, {1});", dbid.getPhysCpus(), dbid.getConfigCpus());
          }
        }

        // PCMetrics
        boolean perPDB = dbInfoMap.get(sliceName).getDbCap() != null
            && dbInfoMap.get(sliceName).getDbCap().getPerPdbRm();
        for(PCMetrics metrics : m_metrics.getPCMetrics())
        {

          String pcName = metrics.getPCName();
          SPSliceMetrics sliceMetrics = metrics.getSliceMetrics(spId, sliceName);
          // A PC with no metrics for this pool and slice writes nothing.
          if (sliceMetrics == null) continue;

          int numMissing = sliceMetrics.getNumMissing();
          // A NaN success rate means metrics are missing; only the missing count is recorded and
          // the rest is skipped.
          if (Double.isNaN(sliceMetrics.getReqRateSuccess()))
          {
            add(dsb, L3, "d.sliceMissingMetrics({0}, {1});", quote(pcName), numMissing);
            continue;
          }

          // Zero rates with NaN times mark a gap; no line is written for this PC.
          if (sliceMetrics.getReqRateSuccess() == 0D && sliceMetrics.getReqRateOther() == 0D
              && Double.isNaN(sliceMetrics.getRespTime()) && Double.isNaN(sliceMetrics.getActiveTime()))
          {
            // gap for this PC on this slice
            continue;
          }
          
          // Per-PDB databases write one d.pdb block per PDB with a positive success rate;
          // numMissing is not used on that path, so 0 is passed.
          if (perPDB)
          {
            for (Map.Entry<String, List<SPSlicePDBMetrics>> metricsByPdb : metricsByPdb(sliceMetrics).entrySet())
            {
              add(dsb, L3, "d.pdb({0});", quote(metricsByPdb.getKey()));
              for (SPSlicePDBMetrics pdbMetrics : metricsByPdb.getValue())
              {
                addMetricsToDSL(dsb, true, pcName, 0, pdbMetrics.getReqRateSuccess(), pdbMetrics.getReqRateOther(),
                    pdbMetrics.getRespTime(), pdbMetrics.getActiveTime(), pdbMetrics.getRsrcMetrics());
              }
            }
          }
          else
          {
            // datapoint for this PC on this slice
            addMetricsToDSL(dsb, false, pcName, numMissing, sliceMetrics.getReqRateSuccess(),
                sliceMetrics.getReqRateOther(), sliceMetrics.getRespTime(), sliceMetrics.getActiveTime(),
                sliceMetrics.getRsrcMetrics());
          }
        }
      }
    }

    // Closing comment line carrying this fact's time point.
    add(dsb, L0, "//new DbRuntimeData(" + m_time + ", d.emit())");

    return dsb.toString();
  }

  /**
   * Are CPU numbers known for all slices? Even if all slices have not reported CPU numbers, some may still be known.
   */
  public boolean isCpusKnownForAllDBs()
  {
    // Stops at the first instance with unknown CPUs; a database with a null instance set is
    // skipped, and an empty database set yields true.
    for(DbrDBInfo dbrDBInfo : m_dbData)
    {
      if (dbrDBInfo.getDbInstances() != null)
      {
        for(DbInstData instData : dbrDBInfo.getDbInstances())
        {
          if (!instData.getCpusKnown()) return false;
        }
      }
    }
    return true;
  }

  /**
   * With includeZeroARInst true, every instance with known CPUs counts; with false, only those for
   * which isCpuOnlyInst returns false. Here, unlike isCpusKnownForAllDBs, a null instance set is
   * not checked.
   */
  public Map<String, Map<String, SliceCpuInfo>> getDBCPUInfo(boolean includeZeroARInst)
  {
    Map<String, Map<String, SliceCpuInfo>> sliceInfoMap = new HashMap<>();
    for(DbrDBInfo dbrDBInfo : m_dbData)
    {
      for(DbInstData instData : dbrDBInfo.getDbInstances())
      {
        if (instData.getCpusKnown()
            && (includeZeroARInst || (includeZeroARInst == dbrDBInfo.isCpuOnlyInst(instData.getInstName()))))
        {
          // The first counted instance of a pool and database seeds the entry with its own counts
          // and the flag false.
          SliceCpuInfo sliceCpuInfo = sliceInfoMap.computeIfAbsent(instData.getSpId(), ignore -> new HashMap<>())
              .computeIfAbsent(instData.getDbName(),
                  ignore -> new SliceCpuInfo(instData.getPhysCpus(), instData.getConfigCpus(), false));
          // A later instance whose configured CPUs differ replaces the entry with its own counts
          // flagged true; a mismatch in physical CPUs alone is not checked.
          if (sliceCpuInfo.getConfigCpus() != instData.getConfigCpus())
          {
            sliceInfoMap.get(instData.getSpId()).put(instData.getDbName(),
                new SliceCpuInfo(instData.getPhysCpus(), instData.getConfigCpus(), true));
          }
        }
      }
    }
    return sliceInfoMap;
  }

  /**
   * Maps each pool id to the names of databases with an instance in it; every database with
   * instances is listed, whatever its CPU data.
   */
  public Map<String, Set<String>> getSpIdSlicesMap()
  {
    Map<String, Set<String>> spIdSlicesMap = new HashMap<>();
    for(DbrDBInfo dbInfo : m_dbData)
    {
      for(DbInstData dbInst : dbInfo.getDbInstances())
      {
        String spId = dbInst.getSpId();
        if (!spIdSlicesMap.containsKey(spId)) spIdSlicesMap.put(spId, new HashSet<>());
        spIdSlicesMap.get(spId).add(dbInfo.getDbName());
      }
    }
    return spIdSlicesMap;
  }
  
  /**
   * PDB metrics with a success rate of zero or less are dropped; each remaining entry is listed
   * under its PDB name, and HashMap order decides the PDB order in the DSL.
   */
  private Map<String, List<SPSlicePDBMetrics>> metricsByPdb(SPSliceMetrics sliceMetrics)
  {
    Map<String, List<SPSlicePDBMetrics>> metricsByPdb = new HashMap<String, List<SPSlicePDBMetrics>>();
    for (SPSlicePDBMetrics pdbMetrics : sliceMetrics.getSlicePdbMetrics())
    {
      if (pdbMetrics.getReqRateSuccess() > 0D)
      {
        if (metricsByPdb.get(pdbMetrics.getPdbName()) == null)
          metricsByPdb.put(pdbMetrics.getPdbName(), new ArrayList<SPSlicePDBMetrics>());
        metricsByPdb.get(pdbMetrics.getPdbName()).add(pdbMetrics);
      }
    }
    return metricsByPdb;
  }
 
  /**
   * Writes one call spread over several lines: the opening line ends with a comma, each LS line
   * adds one argument, and the gc line closes the call with "));".
   */
  private void addMetricsToDSL(StringBuilder dsb, boolean perPDB, String pcName, int numMissing, double reqRateSuccess,
      double reqRateOther, double respTime, double activeTime, List<RsrcMetrics> rsrcMetrics)
  {
    if (perPDB) 
    {
      add(dsb, L4, "d.slicePdbMetrics({0},", quote(pcName));
    }
    else 
    {
      add(dsb, L3, "d.sliceMetrics({0}, {1},", quote(pcName), numMissing);
    }

    // A zero other-request rate lets the shorter succRate form stand for both rates.
    if (reqRateOther == 0D)
    {
      add(dsb, LS, "d.succRate({0}),", quote(reqRateSuccess));
    }
    else
    {
      add(dsb, LS, "d.reqRates({0}, {1}),", quote(reqRateSuccess), quote(reqRateOther));
    }
    // Equal times use the single-value form; two NaN times compare unequal, so they go to
    // reqTimes.
    if (respTime == activeTime)
    {
      add(dsb, LS, "d.respTime({0}),", quote(respTime));
    }
    else
    {
      add(dsb, LS, "d.reqTimes({0}, {1}),", quote(respTime), quote(activeTime));
    }

    // RsrcMetrics
    double cpuUse = 0D;
    double cpuWait = 0D;
    double ioUse = 0D;
    double ioWait = 0D;
    double gcUse = 0D;
    double gcWait = 0D;
    // Resources not reported stay 0; a repeated name keeps the later entry's values.
    for(RsrcMetrics rm : rsrcMetrics)
    {
      String resName = rm.getRsrcName();
      double ut = rm.getUsage();
      double wt = rm.getWait();
      if (resName.equals("cpu"))
      {
        cpuUse = ut;
        cpuWait = wt;
      }
      else if (resName.equals("io"))
      {
        ioUse = ut;
        ioWait = wt;
      }
      else if (resName.equals("gc"))
      {
        gcUse = ut;
        gcWait = wt;
      }
      else
      {
        // Any name other than cpu, io or gc aborts the DSL with IllegalStateException.
        throw new IllegalStateException("Unexpected rsrcName: " + resName);
      }
    }

    add(dsb, LS, "d.cpu({0}, {1}),", quote(cpuUse), quote(cpuWait));
    add(dsb, LS, "d.io({0}, {1}),", quote(ioUse), quote(ioWait));
    add(dsb, LS, "d.gc({0}, {1}));", quote(gcUse), quote(gcWait));
  }

  @Override
  public String toString()
  {
    StringBuilder str = new StringBuilder("All data include [\n" + "metrics= " + m_metrics);
    // A null snapshot is shown as version -1.
    str.append("\nTopologysnapshot version= " + (m_topSnapshot != null ? m_topSnapshot.getVersionNumber() : -1L));
    str.append("\ndbData= ");
    m_dbData.forEach(dbInfo -> str.append("\n" + dbInfo.toString()));
    str.append("\nsystemHistory= " + m_systemHistory.toString());
    return str.toString();

  }

  @Override
  public String logFact()
  {
    StringBuilder logMsg = new StringBuilder();
    String dd = LogTags.getTag("LogTags.DslDelim");
    String ef = LogTags.getTag("LogTags.EndFact");
    // Wraps the DSL between the DslDelim and EndFact tags, followed by a newline.
    logMsg.append(dd).append(toDSL()).append(ef).append("\n");
    return logMsg.toString();
  }

  public SystemHistory getSystemHistory()
  {
    return m_systemHistory;
  }
}

/*
 * Adds what an index carries to the name, schema, tablespace, block parameters, logging and
 * storage it inherits from SchemaObjectSegmentAttributes. The general index settings and
 * statistics are public fields that callers read and write directly. The XML-index settings are
 * private fields behind getters and setters. Three of them (path table, path tablespace, path
 * subsetting) each come paired with a boolean Required flag. No setter checks or converts what it
 * is given.
 */
package oracle.sysman.emo.adm.schema.index;

import java.util.Calendar;

import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * The attributes of an index: the object it is on, its kind (normal, bitmap, XMLINDEX; unique,
 * reverse, compressed, function-based, partitioned), its parallelism, its statistics as last
 * analyzed and, for an XML index, its path table, path subsetting and asynchronous maintenance.
 */
public class IndexAttributes extends SchemaObjectSegmentAttributes
{
  public boolean m_bOnTable = true;
  public String m_onSchemaName = null;
  public String m_onObjectName = null;
  public boolean m_bUnique = false;
  public String m_status = null;
  public boolean m_bReverse = false;
  public boolean m_bPartitioned = false;
  public boolean m_bFunctionalIndex = false;
  public boolean m_bFunctionalIndexEnabled = false;
  public boolean m_bBitmapJoin = false;
  public boolean m_bCompress = false;
  /**
   * Starts at -1, before any prefix length is set; it sits beside m_bCompress.
   */
  public int m_prefixLength = -1;
  public boolean m_bParallel = false;
  public boolean m_bDefaultDegree = false;
  /**
   * m_degree and m_instancesNumber both start at -1, and each has its own default flag beside it
   * (m_bDefaultDegree, m_bDefaultInstancesNumber) that starts false.
   */
  public int m_degree = -1;
  public boolean m_bDefaultInstancesNumber = false;
  public int m_instancesNumber = -1;

  /** Statistics, as the dictionary gives them. */
  public String m_lastAnalyzed = null;
  /**
   * Calendar.getInstance() takes the current time in the default zone and locale, so a new object
   * holds the moment it was built until a caller sets another time.
   */
  public Calendar m_analysisCalendar = Calendar.getInstance();
  /**
   * The statistics are kept as the strings given, null when not set, so nothing is parsed here.
   */
  public String m_blevel = null;
  public String m_distinctKeys = null;
  public String m_clusteringFactor = null;
  public String m_leafBlocks = null;
  public String m_avgLeafBlocksPerKey = null;
  public String m_avgDataBlocksPerKey = null;
  public String m_numRows = null;
  public String m_sampleSize = null;

  /**
   * Starts as the empty string, the normal-index value that getIndexType names, not null.
   */
  private String m_indexType = "";
  private String m_pathTable = null;
  private boolean m_pathTableRequired = false;
  private String m_pathTablespace = null;
  private boolean m_pathTablespaceRequired = false;
  /**
   * Starts at includeAll, with m_pathSubsettingPaths still null.
   */
  private String m_pathSubsetting = "includeAll";
  private String m_pathSubsettingPaths = null;
  private boolean m_pathSubsettingRequired = false;
  private boolean m_asynchronousIndex = false;
  private String m_asynchronousIndexType = null;
  private String m_frequency = null;
  /**
   * Starts at 1; setInterval stores any int, including zero or negatives.
   */
  private int m_interval = 1;

  /** "" for a normal index, "bitmapIndex" or "XMLINDEX". */
  public String getIndexType() { return m_indexType; }
  /**
   * Stores the value as given, so a null is not turned back into "".
   */
  public void setIndexType(String type) { m_indexType = type; }
  public String getPathTable() { return m_pathTable; }
  public void setPathTable(String table) { m_pathTable = table; }
  public boolean isPathTableRequired() { return m_pathTableRequired; }
  public void setPathTableRequired(boolean required) { m_pathTableRequired = required; }
  public String getPathTablespace() { return m_pathTablespace; }
  public void setPathTablespace(String tablespace) { m_pathTablespace = tablespace; }
  public boolean isPathTablespaceRequired() { return m_pathTablespaceRequired; }
  public void setPathTablespaceRequired(boolean required) { m_pathTablespaceRequired = required; }
  /** includeAll, includeBelow or excludeBelow the subsetting paths. */
  public String getPathSubsetting() { return m_pathSubsetting; }
  public void setPathSubsetting(String subsetting) { m_pathSubsetting = subsetting; }
  public String getPathSubsettingPaths() { return m_pathSubsettingPaths; }
  public void setPathSubsettingPaths(String paths) { m_pathSubsettingPaths = paths; }
  public boolean isPathSubsettingRequired() { return m_pathSubsettingRequired; }
  public void setPathSubsettingRequired(boolean required) { m_pathSubsettingRequired = required; }
  public boolean isAsynchronousIndex() { return m_asynchronousIndex; }
  public void setAsynchronousIndex(boolean async) { m_asynchronousIndex = async; }
  public String getAsynchronousIndexType() { return m_asynchronousIndexType; }
  public void setAsynchronousIndexType(String type) { m_asynchronousIndexType = type; }
  /** How often an asynchronous index is maintained: SECONDLY ... MONTHLY, every getInterval(). */
  public String getFrequency() { return m_frequency; }
  public void setFrequency(String frequency) { m_frequency = frequency; }
  public int getInterval() { return m_interval; }
  public void setInterval(int interval) { m_interval = interval; }
}

/*
 * Holds a table's statistics as text, with "-1" for a value the source lacks. DBTableInitializer
 * fills all of them from dba_tables; DBTableXmlInitializer fills only the row count.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Calendar;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The statistics of a table as last analyzed (the dictionary's values as text, "-1" for none),
 * and when it was analyzed (null: never).
 */
public class AnalyzeStatisticsAttributes extends Attributes
{
  /**
   * Null means never analyzed; DBTableInitializer sets it only when last_analyzed is not null.
   */
  private Calendar m_lastAnalyzed = null;
  /**
   * Every statistic starts as "-1" and each setter turns null into "-1", so the getters never
   * return null.
   */
  private String m_numRows = "-1";
  private String m_emptyBlocks = "-1";
  private String m_avgSpace = "-1";
  private String m_chainCnt = "-1";
  private String m_avgRowLen = "-1";
  private String m_sampleSize = "-1";
  private String m_avgSpaceFreelistBlocks = "-1";
  private String m_numFreelistBlocks = "-1";

  public Calendar getLastAnalyzed() { return m_lastAnalyzed; }
  public void setLastAnalyzed(Calendar when) { m_lastAnalyzed = when; }
  public String getNumRows() { return m_numRows; }
  public void setNumRows(String value) { m_numRows = stat(value); }
  public String getEmptyBlocks() { return m_emptyBlocks; }
  public void setEmptyBlocks(String value) { m_emptyBlocks = stat(value); }
  public String getAvgSpace() { return m_avgSpace; }
  public void setAvgSpace(String value) { m_avgSpace = stat(value); }
  public String getChainCnt() { return m_chainCnt; }
  public void setChainCnt(String value) { m_chainCnt = stat(value); }
  public String getAvgRowLen() { return m_avgRowLen; }
  public void setAvgRowLen(String value) { m_avgRowLen = stat(value); }
  public String getSampleSize() { return m_sampleSize; }
  public void setSampleSize(String value) { m_sampleSize = stat(value); }
  public String getAvgSpaceFreelistBlocks() { return m_avgSpaceFreelistBlocks; }
  public void setAvgSpaceFreelistBlocks(String value) { m_avgSpaceFreelistBlocks = stat(value); }
  public String getNumFreelistBlocks() { return m_numFreelistBlocks; }
  public void setNumFreelistBlocks(String value) { m_numFreelistBlocks = stat(value); }

  /** A statistic the dictionary does not have is "-1". */
  private static String stat(String value)
  {
    // For example, setNumRows(null) stores "-1" and setNumRows("1200") stores "1200"; the text is
    // not checked to be a number.
    return value == null ? "-1" : value;
  }
}

package oracle.sysman.emo.txt;

import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The optimize page of a partitioned Text index, for one optimization type (Fast, Full, Rebuild,
 * Token, Token Type): its partitions, those selected with their parallel degree and time limit,
 * and the optimization's common values; its SQL optimizes each partition selected.
 */
public class TextIndexOptimizeViewDataSource extends TextIndexPartitionList
{
  private boolean m_11gOrHigher;
  private String m_optimizationType;
  private TextIndexOperationViewCommonBean m_opAttributes = new TextIndexOperationViewCommonBean();

  public TextIndexOptimizeViewDataSource(Locale locale, EMConnection conn, String indexName, boolean _11gOrHigher,
                                         String optimizationType)
  {
    super(locale);
    m_11gOrHigher = _11gOrHigher;
    m_optimizationType = optimizationType;
  }

  public String getOptimizationType() { return m_optimizationType; }
  public TextIndexOperationViewCommonBean getOpAttributes() { return m_opAttributes; }
  public void setOpAttributes(TextIndexOperationViewCommonBean opAttributes) { m_opAttributes = opAttributes; }

  /** The job's PL/SQL block that optimizes the partitions selected of the index (owner.name). */
  public String formulateOptimizeSQL(String indexFullName)
  {
    return formulate(indexFullName, m_optimizationType, m_opAttributes, m_11gOrHigher);
  }
}

package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a schema object that has a segment: its name and schema (and the name it
 * had when it was read), its tablespace, block parameters, logging and storage clause.
 */
public class SchemaObjectSegmentAttributes extends Attributes
{
  public String name = null;
  public String m_schemaName = null;
  private String m_origObjName = null;
  private String m_tblspcName = null;
  private int m_pctFree;
  private int m_pctUsed;
  private int m_initTrans;
  private int m_maxTrans;
  private int m_logging;
  private SchemaObjectStorageClauseAttributes m_storage = null;

  public String getOrigObjName() { return m_origObjName; }
  public void setOrigObjName(String name) { m_origObjName = name; }
  public String getTblspcName() { return m_tblspcName; }
  public void setTblspcName(String name) { m_tblspcName = name; }
  public int getPctFree() { return m_pctFree; }
  public void setPctFree(int pct) { m_pctFree = pct; }
  public int getPctUsed() { return m_pctUsed; }
  public void setPctUsed(int pct) { m_pctUsed = pct; }
  public int getInitTrans() { return m_initTrans; }
  public void setInitTrans(int n) { m_initTrans = n; }
  public int getMaxTrans() { return m_maxTrans; }
  public void setMaxTrans(int n) { m_maxTrans = n; }
  /** 1 when the segment is logged, 0 when not. */
  public int getLogging() { return m_logging; }
  public void setLogging(int logging) { m_logging = logging; }
  public SchemaObjectStorageClauseAttributes getStorageAttributes() { return m_storage; }
  public void setStorageAttributes(SchemaObjectStorageClauseAttributes storage) { m_storage = storage; }
}

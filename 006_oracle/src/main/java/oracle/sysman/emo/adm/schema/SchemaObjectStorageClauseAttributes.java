/*
 * Holds a segment's storage clause as plain int and String values, with getters and setters that
 * store what they are given without checks; a SchemaObjectSegmentAttributes reaches it through
 * getStorageAttributes.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The storage clause of a schema object's segment: its extents, free lists and buffer pool.
 */
public class SchemaObjectStorageClauseAttributes extends Attributes
{
  /**
   * With no initializers, every size and count here starts at 0 until its setter runs, so a 0 read
   * back cannot be told apart from a value never set.
   */
  private int m_initExtentSize;
  private int m_nextExtentSize;
  private int m_minExtents;
  private int m_maxExtents;
  private int m_pctIncrease;
  private int m_freeLists;
  private int m_freeListGroups;
  /**
   * Null until setBufferPool is called; the getter returns the text exactly as it was given.
   */
  private String m_bufferPool;

  public int getInitExtentSize() { return m_initExtentSize; }
  public void setInitExtentSize(int size) { m_initExtentSize = size; }
  public int getNextExtentSize() { return m_nextExtentSize; }
  public void setNextExtentSize(int size) { m_nextExtentSize = size; }
  public int getMinExtents() { return m_minExtents; }
  public void setMinExtents(int extents) { m_minExtents = extents; }
  public int getMaxExtents() { return m_maxExtents; }
  public void setMaxExtents(int extents) { m_maxExtents = extents; }
  public int getPctIncrease() { return m_pctIncrease; }
  public void setPctIncrease(int pct) { m_pctIncrease = pct; }
  public int getFreeLists() { return m_freeLists; }
  public void setFreeLists(int freeLists) { m_freeLists = freeLists; }
  public int getFreeListGroups() { return m_freeListGroups; }
  public void setFreeListGroups(int groups) { m_freeListGroups = groups; }
  public String getBufferPool() { return m_bufferPool; }
  public void setBufferPool(String pool) { m_bufferPool = pool; }
}

package oracle.sysman.emo.util.shrinkAdv;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.db.adm.util.BeanUtils;

/**
 * The segments that the segment advisor recommends to shrink (tables, indexes and their
 * partitions), each known by its object id, and the statements that shrink them: all of them, one,
 * or those of one tablespace. A table's rows must be free to move before it is shrunk, so its
 * shrink is preceded by ENABLE ROW MOVEMENT.
 */
public class ShrinkAdvRecommendationsBean implements ShrinkAdvConstants
{
  private List m_segments = new ArrayList();

  /**
   * Adds a recommended segment: its object id, owner, name, type (TABLE, TABLE PARTITION, TABLE
   * SUBPARTITION, INDEX, INDEX PARTITION or INDEX SUBPARTITION), partition (or null) and tablespace.
   */
  public void addRecommendation(String objId, String owner, String name, String type, String partition, String tablespace)
  {
    if (type == null || !(type.startsWith("TABLE") || type.startsWith("INDEX")))
      throw new IllegalArgumentException("segments of type " + type + " cannot be shrunk here");
    m_segments.add(new String[] {objId, owner, name, type, partition, tablespace});
  }

  /** The statements that shrink every recommended segment. */
  public ArrayList generateShrinkSQL(String mode)
  {
    return generate(mode, -1, null);
  }

  /** The statements that shrink the segment of the given object id. */
  public ArrayList generateShrinkSQL(String mode, String objId)
  {
    return generate(mode, 0, objId);
  }

  /** The statements that shrink the recommended segments of a tablespace. */
  public ArrayList generateShrinkSQLForTablespace(String mode, String tablespace)
  {
    return generate(mode, 5, tablespace);
  }

  private ArrayList generate(String mode, int keyIndex, String key)
  {
    ArrayList sqls = new ArrayList();
    Set movable = new HashSet();
    String shrink = SHRINK_ONLINE.equals(mode) ? " SHRINK SPACE COMPACT" : " SHRINK SPACE";
    for (int i = 0; i < m_segments.size(); i++)
    {
      String[] seg = (String[])m_segments.get(i);
      if (keyIndex >= 0 && !seg[keyIndex].equals(key))
        continue;
      boolean table = seg[3].startsWith("TABLE");
      String object = BeanUtils.addQuotes(seg[1]) + "." + BeanUtils.addQuotes(seg[2]);
      if (table && movable.add(object))
        sqls.add("ALTER TABLE " + object + " ENABLE ROW MOVEMENT");
      String part = "";
      if (seg[3].endsWith("SUBPARTITION"))
        part = " MODIFY SUBPARTITION " + BeanUtils.addQuotes(seg[4]);
      else if (seg[3].endsWith("PARTITION"))
        part = " MODIFY PARTITION " + BeanUtils.addQuotes(seg[4]);
      sqls.add((table ? "ALTER TABLE " : "ALTER INDEX ") + object + part + shrink);
    }
    return sqls;
  }
}

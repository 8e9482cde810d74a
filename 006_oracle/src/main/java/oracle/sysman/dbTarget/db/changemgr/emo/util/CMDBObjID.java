package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Timestamp;

/**
 * One row of a sequence that the change-management processors merge (see
 * CMProcessor.compareObjSequences): a schema object, a grant or an initialization parameter,
 * with what tells whether it changed (timestamp, hash key, flags, value). The kind of row (RType)
 * decides its key and its order, which must be the order of the queries' ORDER BY:
 * <ul>
 * <li>0, objects: type, schema (nulls first), name;</li>
 * <li>1, object grants: grantee, schema, name, column (nulls first), grantor, privilege;</li>
 * <li>2 to 6, system, role, quota, proxy and consumer group grants: type, grantee, privilege;</li>
 * <li>7, initialization parameters: name.</li>
 * </ul>
 */
public class CMDBObjID implements Comparable
{
  private int m_rtype = 0;
  private int m_type;
  private String m_schema;
  private String m_name;
  private Timestamp m_timestamp;
  private String m_hashKey;
  private boolean m_valid = false;
  private String m_grantee;
  private String m_grantor;
  private String m_privilege;
  private String m_colName;
  private int m_flag;
  private long m_maxbytes;
  private String m_paramValue;

  public CMDBObjID()
  {
  }

  public CMDBObjID(int type, String schema, String name)
  {
    m_type = type;
    m_schema = schema;
    m_name = name;
  }

  /** Orders two strings as the database does, a null before any text. */
  private static int compare(String a, String b)
  {
    if (a == null)
      return b == null ? 0 : -1;
    if (b == null)
      return 1;
    return a.compareTo(b);
  }

  private static int compare(int a, int b)
  {
    return a < b ? -1 : (a == b ? 0 : 1);
  }

  public int compareTo(Object o)
  {
    CMDBObjID other = (CMDBObjID)o;
    int c;
    switch (m_rtype)
    {
      case 7:
        return compare(m_name, other.m_name);
      case 1:
        if ((c = compare(m_grantee, other.m_grantee)) != 0)
          return c;
        if ((c = compare(m_schema, other.m_schema)) != 0)
          return c;
        if ((c = compare(m_name, other.m_name)) != 0)
          return c;
        if ((c = compare(m_colName, other.m_colName)) != 0)
          return c;
        if ((c = compare(m_grantor, other.m_grantor)) != 0)
          return c;
        return compare(m_privilege, other.m_privilege);
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        if ((c = compare(m_type, other.m_type)) != 0)
          return c;
        if ((c = compare(m_grantee, other.m_grantee)) != 0)
          return c;
        return compare(m_privilege, other.m_privilege);
      default:
        if ((c = compare(m_type, other.m_type)) != 0)
          return c;
        if ((c = compare(m_schema, other.m_schema)) != 0)
          return c;
        return compare(m_name, other.m_name);
    }
  }

  /** The same object (grant, parameter): the same key, whatever its state. */
  /**
   * Orders two entries of the same object by column (comments of a table and of its columns): the
   * object's own entry (no column) first, then by column name.
   */
  public int compareColumns(CMDBObjID other)
  {
    if (m_colName == null)
      return other.m_colName == null ? 0 : -1;
    if (other.m_colName == null)
      return 1;
    return m_colName.compareTo(other.m_colName);
  }

  public boolean equals(Object o)
  {
    return o instanceof CMDBObjID && compareTo(o) == 0;
  }

  public int hashCode()
  {
    return (m_rtype == 7 ? 0 : m_type) * 31 + (m_name == null ? 0 : m_name.hashCode());
  }

  /** Whether the object has the given last DDL time (both none counts as the same). */
  public boolean sameDelta(Timestamp ts)
  {
    return m_timestamp == null ? ts == null : m_timestamp.equals(ts);
  }

  /**
   * Whether the object has the given hash key, or a parameter the given value (both none counts
   * as the same).
   */
  public boolean sameDelta(String value)
  {
    String mine = m_rtype == 7 ? m_paramValue : m_hashKey;
    return mine == null ? value == null : mine.equals(value);
  }

  /** Whether two grants give the same options (flags) and quota. */
  public boolean sameDelta(CMDBObjID other)
  {
    return other != null && m_flag == other.m_flag && m_maxbytes == other.m_maxbytes;
  }

  /** Whether the row is a grant (kinds 1 to 6). */
  public boolean isGrant()
  {
    return m_rtype >= 1 && m_rtype <= 6;
  }

  public int getRType()
  {
    return m_rtype;
  }

  public void setRType(int rtype)
  {
    m_rtype = rtype;
  }

  public int getType()
  {
    return m_type;
  }

  public void setType(int type)
  {
    m_type = type;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public void setSchema(String schema)
  {
    m_schema = schema;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public Timestamp getTimestamp()
  {
    return m_timestamp;
  }

  public void setTimestamp(Timestamp timestamp)
  {
    m_timestamp = timestamp;
  }

  public String getHashKey()
  {
    return m_hashKey;
  }

  public void setHashKey(String hashKey)
  {
    m_hashKey = hashKey;
  }

  /** False once the sequence the row is read from has no more rows. */
  public boolean getValid()
  {
    return m_valid;
  }

  public void setValid(boolean valid)
  {
    m_valid = valid;
  }

  public String getGrantee()
  {
    return m_grantee;
  }

  public void setGrantee(String grantee)
  {
    m_grantee = grantee;
  }

  public String getGrantor()
  {
    return m_grantor;
  }

  public void setGrantor(String grantor)
  {
    m_grantor = grantor;
  }

  public String getPrivilege()
  {
    return m_privilege;
  }

  public void setPrivilege(String privilege)
  {
    m_privilege = privilege;
  }

  public String getColName()
  {
    return m_colName;
  }

  public void setColName(String colName)
  {
    m_colName = colName;
  }

  public int getFlag()
  {
    return m_flag;
  }

  public void setFlag(int flag)
  {
    m_flag = flag;
  }

  public long getMaxbytes()
  {
    return m_maxbytes;
  }

  public void setMaxbytes(long maxbytes)
  {
    m_maxbytes = maxbytes;
  }

  public String getParamValue()
  {
    return m_paramValue;
  }

  public void setParamValue(String paramValue)
  {
    m_paramValue = paramValue;
  }

  public String toString()
  {
    return m_type + ":" + m_schema + "." + m_name;
  }
}

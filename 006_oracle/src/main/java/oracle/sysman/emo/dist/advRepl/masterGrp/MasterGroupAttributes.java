package oracle.sysman.emo.dist.advRepl.masterGrp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * A master group of advanced replication: its name, comment and link qualifier, its master
 * definition site and master sites (by database link; a site added on the page has its options
 * use existing objects, copy rows, propagation mode), its replicated objects (each an array: 0
 * schema, 1 type, 2 status, 3 generation status, 5 use existing object, 6 copy rows, 7 generate
 * replication support, 8 name), the alternate key columns of its tables (by "schema?table") and
 * the choices of the page (resume replication after the setup, notify the masters).
 */
public class MasterGroupAttributes extends Attributes
{
  public String m_grpName;
  public String m_description;
  public String m_linkQualifier;
  public String m_masterDefSite;
  public Map m_linkToMasterSites = new HashMap();
  public Map m_repObjects = new HashMap();
  public Map m_primaryKeyTables = new HashMap();
  public boolean m_genRepSupportNReplication;
  public boolean m_notifyMasters;
  public boolean m_notifyCurrentMDef;

  public String getMasterDefSite()
  {
    return m_masterDefSite;
  }

  public Map getLinkToMasterSites()
  {
    return m_linkToMasterSites;
  }

  /** The maps are copied, so the page's changes leave the original's alone. */
  public Object clone()
  {
    MasterGroupAttributes copy = (MasterGroupAttributes)super.clone();
    copy.m_linkToMasterSites = new HashMap(m_linkToMasterSites);
    copy.m_repObjects = new HashMap(m_repObjects);
    copy.m_primaryKeyTables = new HashMap(m_primaryKeyTables);
    return copy;
  }

  /** The same group: comment, sites, objects and alternate keys alike. */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof MasterGroupAttributes))
      return false;
    MasterGroupAttributes other = (MasterGroupAttributes)obj;
    return same(m_description, other.m_description)
      && same(m_masterDefSite, other.m_masterDefSite)
      && sameArrays(m_linkToMasterSites, other.m_linkToMasterSites)
      && sameArrays(m_repObjects, other.m_repObjects)
      && m_primaryKeyTables.equals(other.m_primaryKeyTables);
  }

  public int hashCode()
  {
    return m_grpName == null ? 0 : m_grpName.hashCode();
  }

  static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /** Maps of String[] values: the same keys with equal arrays. */
  static boolean sameArrays(Map a, Map b)
  {
    if (!a.keySet().equals(b.keySet()))
      return false;
    for (Iterator it = a.keySet().iterator(); it.hasNext(); )
    {
      Object key = it.next();
      if (!Arrays.equals((Object[])a.get(key), (Object[])b.get(key)))
        return false;
    }
    return true;
  }
}

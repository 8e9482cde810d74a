package oracle.sysman.emo.dist.advRepl.masterGrp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * A master group of advanced replication as its pages create or edit it. What changed is told
 * by comparing the attributes the page edits with those read: the comment, the master definition
 * site, the master sites, and the objects added, dropped or changed.
 */
public class MasterGroup extends DBObject
{
  public MasterGroup(String grpName)
  {
    MasterGroupAttributes attrs = new MasterGroupAttributes();
    attrs.m_grpName = grpName;
    setCurrentAttributes(attrs);
    setOriginalAttributes((MasterGroupAttributes)attrs.clone());
  }

  public EMObjectInitializer getInitializer()
  {
    return MasterGroupInitializer.getInstance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return new MasterGroupSQLGenerator();
  }

  private MasterGroupAttributes current()
  {
    return (MasterGroupAttributes)getCurrentAttributes();
  }

  private MasterGroupAttributes original()
  {
    return (MasterGroupAttributes)getOriginalAttributes();
  }

  public String getGrpName()
  {
    return current().m_grpName;
  }

  public String getDescription()
  {
    return current().m_description;
  }

  public String getLinkQualifier()
  {
    return current().m_linkQualifier;
  }

  public String getMasterDefSite()
  {
    return current().m_masterDefSite;
  }

  public void setMasterDefSite(String masterDefSite)
  {
    current().m_masterDefSite = masterDefSite;
  }

  public Map getLinkToMasterSites()
  {
    return current().m_linkToMasterSites;
  }

  public Map getRepObjects()
  {
    return current().m_repObjects;
  }

  public Map getPrimaryKeyTables()
  {
    return current().m_primaryKeyTables;
  }

  public void setPrimaryKeyTables(Map primaryKeyTables)
  {
    current().m_primaryKeyTables = primaryKeyTables;
  }

  public boolean isGenRepSupportNReplication()
  {
    return current().m_genRepSupportNReplication;
  }

  public boolean isNotifyMasters()
  {
    return current().m_notifyMasters;
  }

  public boolean isNotifyCurrentMDef()
  {
    return current().m_notifyCurrentMDef;
  }

  public boolean isDescChanged()
  {
    return !MasterGroupAttributes.same(current().m_description, original().m_description);
  }

  public boolean isMasterDefSiteChanged()
  {
    return !MasterGroupAttributes.same(current().m_masterDefSite, original().m_masterDefSite);
  }

  public boolean isMasterSitesChanged()
  {
    return !current().m_linkToMasterSites.keySet().equals(original().m_linkToMasterSites.keySet());
  }

  /** The objects the page added (not in the group as read). */
  public List getAddedObjects()
  {
    return objectsOnlyIn(current().m_repObjects, original().m_repObjects);
  }

  /** The objects the page took out of the group. */
  public List getDeletedObjects()
  {
    return objectsOnlyIn(original().m_repObjects, current().m_repObjects);
  }

  /** The objects of the group whose settings the page changed. */
  public List getModifiedObjects()
  {
    List modified = new ArrayList();
    Map now = current().m_repObjects;
    Map read = original().m_repObjects;
    for (Iterator it = now.keySet().iterator(); it.hasNext(); )
    {
      Object key = it.next();
      if (read.containsKey(key) && !Arrays.equals((Object[])now.get(key), (Object[])read.get(key)))
        modified.add(now.get(key));
    }
    return modified;
  }

  private static List objectsOnlyIn(Map these, Map others)
  {
    List only = new ArrayList();
    for (Iterator it = these.keySet().iterator(); it.hasNext(); )
    {
      Object key = it.next();
      if (!others.containsKey(key))
        only.add(these.get(key));
    }
    return only;
  }
}

package oracle.sysman.emo.adm.security.audit;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/** The database's default audit options (DefaultAuditOption), one per statement. */
public class DefaultAuditOptionsAttributes extends Attributes
{
  public Vector m_defaultOptionsVec = new Vector();

  /** A copy with copies of the options, so that the page's changes leave the original as read. */
  public Object clone()
  {
    DefaultAuditOptionsAttributes copy = (DefaultAuditOptionsAttributes)super.clone();
    copy.m_defaultOptionsVec = new Vector();
    for (int i = 0; i < m_defaultOptionsVec.size(); i++)
      copy.m_defaultOptionsVec.add(((DefaultAuditOption)m_defaultOptionsVec.elementAt(i)).clone());
    return copy;
  }
}

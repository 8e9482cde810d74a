package oracle.sysman.emo.adm.security.audit;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * A privilege audit option as the page makes it: the system privileges that can be audited and
 * those chosen (their names), and whether the roles CONNECT, DBA and RESOURCE are audited.
 */
public class AuditPrivItemAttributes extends Attributes
{
  public boolean m_roleConnect = false;
  public boolean m_roleDBA = false;
  public boolean m_roleResource = false;
  public Vector m_availPrivOptions = new Vector();
  public Vector m_selectedPrivOptions = new Vector();
}

package oracle.sysman.emo.adm.security.audit;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/** A statement audit option as the page makes it: the statements that can be audited and those chosen (names). */
public class AuditStmtItemAttributes extends Attributes
{
  public Vector m_availStmtOptions = new Vector();
  public Vector m_selectedStmtOptions = new Vector();
}

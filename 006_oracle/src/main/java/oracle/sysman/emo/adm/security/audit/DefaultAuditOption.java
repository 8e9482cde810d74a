package oracle.sysman.emo.adm.security.audit;

/**
 * A default audit option: a statement on objects (ALTER, SELECT, ...) and how objects made from
 * now on are audited when it succeeds and when it fails, as the database gives them in
 * all_def_audit_opts: S (by session), A (by access) or - (not audited).
 */
public class DefaultAuditOption implements Cloneable, java.io.Serializable
{
  public String m_statement = null;
  public String m_succOption = "-";
  public String m_failOption = "-";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}

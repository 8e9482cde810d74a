/*
 * Builds CREATE statements for a synonym. getCreateSQL and getEditSQL both go through getSQL with
 * a different verb. getEditSQL first compares the current and original targets with same() and
 * gives "" when nothing that getSQL writes for the target has changed.
 */
package oracle.sysman.emo.adm.schema.synonym;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * Makes the SQL of a synonym: CREATE [PUBLIC] SYNONYM for the object (on a remote database through
 * its link); a synonym whose object was changed is made again (CREATE OR REPLACE).
 */
public class SynonymSQLGenerator extends DBObjectSQLGenerator
{
  private static final SynonymSQLGenerator s_instance = new SynonymSQLGenerator();

  public static SynonymSQLGenerator getInstance()
  {
    return s_instance;
  }

  public String getCreateSQL(BaseAdminObject obj)
  {
    return getSQL((Synonym)obj, "CREATE ");
  }

  public String getEditSQL(BaseAdminObject obj)
  {
    SynonymAttributes cur = (SynonymAttributes)obj.getCurrentAttributes();
    SynonymAttributes orig = (SynonymAttributes)obj.getOriginalAttributes();
    // An unchanged target schema, object and link means no statement; the link counts only for a
    // remote synonym. With no original attributes the statement is always made.
    if (orig != null && same(cur.m_synSchemaName, orig.m_synSchemaName) && same(cur.m_synObjectName, orig.m_synObjectName)
        && same(cur.m_bLocalDatabase ? "" : cur.m_synDBLink, orig.m_bLocalDatabase ? "" : orig.m_synDBLink))
      return "";
    return getSQL((Synonym)obj, "CREATE OR REPLACE ");
  }

  private String getSQL(Synonym syn, String verb)
  {
    SynonymAttributes attrs = (SynonymAttributes)syn.getCurrentAttributes();
    StringBuffer sql = new StringBuffer(verb);
    // A public synonym gets no schema prefix.
    if (attrs.m_isSynPublic)
      sql.append("PUBLIC SYNONYM ");
    else
      sql.append("SYNONYM ").append(syn.quoteName(attrs.m_schemaName)).append('.');
    sql.append(syn.quoteName(syn.getName())).append(" FOR ");
    if (attrs.m_synSchemaName != null && attrs.m_synSchemaName.length() > 0)
      sql.append(syn.quoteName(attrs.m_synSchemaName)).append('.');
    sql.append(syn.quoteName(attrs.m_synObjectName));
    // The link is appended trimmed and is not passed through quoteName, e.g. FOR SCOTT.EMP@REMOTE.
    if (!attrs.m_bLocalDatabase && attrs.m_synDBLink != null && attrs.m_synDBLink.trim().length() > 0)
      sql.append('@').append(attrs.m_synDBLink.trim());
    return sql.toString();
  }

  private static boolean same(String a, String b)
  {
    // Treats null and "" as equal: same(null, "") and same("", null) are true, same(null, "X") is
    // false.
    return a == null ? b == null || b.length() == 0 : a.equals(b == null ? "" : b);
  }
}

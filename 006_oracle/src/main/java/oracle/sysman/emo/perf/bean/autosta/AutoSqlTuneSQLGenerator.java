/*
 * Produces the PL/SQL that applies edited automatic SQL tuning settings. getEditSQLs compares each
 * current attribute of an AutoSqlTune with its original. For every field that differs, it adds one
 * set_tuning_task_parameter call on SYS_AUTO_SQL_TUNING_TASK, then wraps all the calls in a single
 * BEGIN/END block. No drop statements are produced.
 */
package oracle.sysman.emo.perf.bean.autosta;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class  AutoSqlTuneSQLGenerator extends DBObjectSQLGenerator
{
  public static AutoSqlTuneSQLGenerator getSQLGenerator()
  {
    return new AutoSqlTuneSQLGenerator();
  }

   /**
    * The template quotes the parameter name but not the value, so attrVal must already be a
    * finished SQL literal, either numeric or quoted.
    */
   public String getAttrSQL(String attrName, String attrVal)
  {
    String [] bindings = new String[2] ;
    bindings[0] = attrName;
    bindings[1] = attrVal;

    return doSubs( "dbms_sqltune.set_tuning_task_parameter('SYS_AUTO_SQL_TUNING_TASK', '%s', %s);\n", bindings);
  }

  /**
   * If only LOCAL_TIME_LIMIT changed to "1200", the vector holds one string: "BEGIN", the single
   * call with 1200, and "END;". When nothing differs, it returns null instead of an empty vector.
   */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    Vector stmts = new Vector();
    StringBuffer strbuf = new StringBuffer();
    AutoSqlTune obj  = (AutoSqlTune) object;
    AutoSqlTuneAttributes   current =(AutoSqlTuneAttributes) obj.getCurrentAttributes();
    AutoSqlTuneAttributes   original = (AutoSqlTuneAttributes) obj.getOriginalAttributes(); ;

    if (!current.m_localTimeLimit.equals(original.m_localTimeLimit))
       strbuf.append(getAttrSQL("LOCAL_TIME_LIMIT", toValueLiteral(current.m_localTimeLimit)));
    if(!current.m_acceptProfile.equals(original.m_acceptProfile))
      // escape quotes so the value stays a single SQL literal
      strbuf.append(getAttrSQL("ACCEPT_SQL_PROFILES", "'"+current.m_acceptProfile.replace("'", "''") + "'"));
    if(!current.m_maxProfileExec.equals(original.m_maxProfileExec))
      strbuf.append(getAttrSQL("MAX_SQL_PROFILES_PER_EXEC",toValueLiteral(current.m_maxProfileExec)));
    if(!current.m_maxProfileAll.equals(original.m_maxProfileAll))
      strbuf.append(getAttrSQL("MAX_AUTO_SQL_PROFILES",toValueLiteral(current.m_maxProfileAll)));


    if (strbuf.length() > 0)
    {
      strbuf.insert(0,"BEGIN\n");
      strbuf.append("END;\n");
      stmts.addElement(strbuf.toString());
      return stmts;
    }
    else
      return null;
  }

  public Vector getDropSQLs(DBObject object)
  {
    return null;
  }

  // numbers are passed as numeric literals, anything else as a quoted string literal
  private static String toValueLiteral(String val)
  {
    String v = val.trim();
    if (v.matches("[+-]?\\d+(\\.\\d+)?"))
      return v;
    return "'" + val.replace("'", "''") + "'";
  }

}

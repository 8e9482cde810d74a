package oracle.sysman.emo.perf.bean.autosta;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The settings of the automatic SQL tuning task (SYS_AUTO_SQL_TUNING_TASK) as the task's
 * parameters hold them: the time limit of one statement's tuning, whether profiles are accepted,
 * and the most profiles per run and in all. The strings are shared by clones: they are replaced,
 * never changed.
 */
public class AutoSqlTuneAttributes extends Attributes
{
  public String m_localTimeLimit = "";
  public String m_acceptProfile = "";
  public String m_maxProfileExec = "";
  public String m_maxProfileAll = "";
}

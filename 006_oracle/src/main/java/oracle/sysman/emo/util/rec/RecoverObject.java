package oracle.sysman.emo.util.rec;

import oracle.sysman.emo.util.DBVerify;

/**
 * A recovery of the target database through RMAN, run by the target's agent: whether it reads
 * the recovery catalog, and the beginning of the Perl script that the agent's RMAN operations
 * start with (the target's home and SID, its environment and how to connect to it).
 */
public class RecoverObject extends RmanObject
{
  private String m_fromRC = "false";

  /** "true" when the recovery reads the recovery catalog. */
  public String getFromRC()
  {
    return m_fromRC;
  }

  public void setFromRC(String fromRC)
  {
    m_fromRC = fromRC;
  }

  /** The recovery reads the recovery catalog when the target uses one. */
  public void initFromRC()
  {
    setFromRC(getUseRC() ? "true" : "false");
  }

  /** Whether this is a recovery that the data recovery advisor proposed. */
  public boolean isDataRecovery()
  {
    return false;
  }

  /**
   * The statements every RMAN operation on the agent starts with: the target's home and SID (the
   * operation's arguments), its environment, the database user, password and role and the
   * connect descriptor of the target.
   */
  public String getRemoteOpCommonStdin()
  {
    StringBuffer stdin = new StringBuffer();
    stdin.append("$target_home = $ARGV[0]; \n")
         .append("$target_sid = $ARGV[1]; \n")
         .append("&br_set_target_env(); \n")
         .append("$db_username = q'").append(DBVerify.escapeSingleQuotes(getTargetUserName())).append("'; \n")
         .append("$db_password = q'").append(DBVerify.escapeSingleQuotes(getTargetPassword())).append("'; \n")
         .append("$db_role = q'").append(getTargetRole() == null ? "" : getTargetRole().toUpperCase())
         .append("'; \n")
         .append("$db_connect_string = q'").append(getDbConnectString()).append("'; \n");
    return stdin.toString();
  }
}

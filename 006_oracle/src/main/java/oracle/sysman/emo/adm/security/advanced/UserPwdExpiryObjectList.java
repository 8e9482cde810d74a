package oracle.sysman.emo.adm.security.advanced;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The users of a database whose passwords are about to expire (within 14 days, accounts not
 * locked; see UserPwdExpiryConstants), and the new passwords the page gives them. validate
 * checks the new passwords, commit sets them in the database.
 */
public class UserPwdExpiryObjectList
{
  /** The user that monitors the database for the console. */
  public static final String MONITOR_USER = "DBSNMP";

  private static Category logger = Category.getInstance("security.advanced.UserPwdExpiryObjectList");

  private String m_target;
  private String m_targetType;
  private boolean m_hasTargetPrivs;
  private String m_emdUrl;
  private Locale m_locale;
  private boolean m_isListFromRepos = false;
  private boolean m_hasReposUserPwdChanged = false;
  private List<UserPwdExpiryObject> m_users = new ArrayList<UserPwdExpiryObject>();

  /**
   * @param target the database
   * @param targetType its type
   * @param hasTargetPrivs whether the console user may operate the database
   * @param emdUrl the URL of the agent that monitors the database
   * @param locale the language of the messages
   */
  public UserPwdExpiryObjectList(String target, String targetType, boolean hasTargetPrivs, String emdUrl, Locale locale)
  {
    m_target = target;
    m_targetType = targetType;
    m_hasTargetPrivs = hasTargetPrivs;
    m_emdUrl = emdUrl;
    m_locale = locale;
  }

  /** Reads the users whose passwords are about to expire from the database. */
  public void setUsersWithPwdAbtToExpire(EMConnection conn)
  {
    m_users = new ArrayList<UserPwdExpiryObject>();
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(UserPwdExpiryConstants.GET_USERS_WITH_PWD_ABT_TO_EXPIRE_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
        m_users.add(new UserPwdExpiryObject(rs.getInt(1), rs.getString(2), (int)Math.floor(rs.getDouble(3))));
    }
    catch (SQLException e)
    {
      logger.error("SECURITY : SQLException getUsersWithPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public List<UserPwdExpiryObject> getUsersWithPwdAbtToExpire()
  {
    return m_users;
  }

  public void setIsListFromRepos(boolean isListFromRepos)
  {
    m_isListFromRepos = isListFromRepos;
  }

  public boolean isListFromRepos()
  {
    return m_isListFromRepos;
  }

  private UserPwdExpiryObject find(int userID, String userName)
  {
    for (int i = 0; i < m_users.size(); i++)
    {
      UserPwdExpiryObject u = m_users.get(i);
      if (u.getIUserID() == userID && u.getSUserName().equals(userName))
        return u;
    }
    return null;
  }

  public void setUserNewPwd(int userID, String userName, String pwd)
  {
    UserPwdExpiryObject u = find(userID, userName);
    if (u != null)
      u.setSNewUserPwd(pwd);
  }

  public void setUserConfirmPwd(int userID, String userName, String pwd)
  {
    UserPwdExpiryObject u = find(userID, userName);
    if (u != null)
      u.setSConfirmUserPwd(pwd);
  }

  /** Whether the user (any case) is in the list. */
  public boolean isUserInList(String userName)
  {
    if (userName == null)
      return false;
    for (int i = 0; i < m_users.size(); i++)
      if (m_users.get(i).getSUserName().equalsIgnoreCase(userName))
        return true;
    return false;
  }

  /** Whether the repository's own user is in the list (when the list is the repository's). */
  public boolean isHasReposUserInList()
  {
    return m_isListFromRepos && isUserInList(UserPwdExpiryUtility.getInstance().getSReposDBUser());
  }

  /** Whether the user that monitors the database is in the list. */
  public boolean isHasMonitorUserInList()
  {
    return isUserInList(MONITOR_USER);
  }

  /** Whether the last commit changed the password of the repository's own user. */
  public boolean isHasReposUserPwdChanged()
  {
    return m_hasReposUserPwdChanged;
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(UserMsg.class.getName(), m_locale != null ? m_locale : Locale.getDefault());
  }

  /**
   * Checks the new passwords: each one given must be confirmed by the same text, and holds no
   * double quote (the password is quoted in the ALTER USER statement). The errors are keyed by
   * user name.
   */
  public Map validate()
  {
    Hashtable errors = new Hashtable();
    ResourceBundle rb = getBundle();
    for (int i = 0; i < m_users.size(); i++)
    {
      UserPwdExpiryObject u = m_users.get(i);
      if (u.isPwdChanged() && !u.getSNewUserPwd().equals(u.getSConfirmUserPwd()))
        errors.put(u.getSUserName(), rb.getString("PASSWORD_MISMATCH"));
      else if (u.isPwdChanged() && u.getSNewUserPwd().indexOf('"') >= 0)
        errors.put(u.getSUserName(), rb.getString("PASSWORD_INVALID_CHAR"));
    }
    return errors;
  }

  /**
   * Sets each new password in the database (validate first); the errors of the users whose password could not
   * be set are keyed by user name. A user whose password is set leaves the list.
   */
  public Map commit(EMConnection targetConn, EMConnection reposConn)
  {
    Hashtable errors = new Hashtable();
    m_hasReposUserPwdChanged = false;
    if (targetConn == null)
    {
      errors.put(m_target, getBundle().getString("NO_CONNECTION"));
      return errors;
    }
    List<UserPwdExpiryObject> left = new ArrayList<UserPwdExpiryObject>();
    for (int i = 0; i < m_users.size(); i++)
    {
      UserPwdExpiryObject u = m_users.get(i);
      if (!u.isPwdChanged())
      {
        left.add(u);
        continue;
      }
      Statement stmt = null;
      try
      {
        stmt = targetConn.createStatement();
        stmt.execute("ALTER USER " + BeanUtils.addQuotes(u.getSUserName()) + " IDENTIFIED BY "
                     + BeanUtils.addQuotes(u.getSNewUserPwd()));
        if (m_isListFromRepos && u.getSUserName().equalsIgnoreCase(UserPwdExpiryUtility.getInstance().getSReposDBUser()))
          m_hasReposUserPwdChanged = true;
      }
      catch (SQLException e)
      {
        errors.put(u.getSUserName(), e.getMessage());
        left.add(u);
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }
    m_users = left;
    return errors;
  }
}

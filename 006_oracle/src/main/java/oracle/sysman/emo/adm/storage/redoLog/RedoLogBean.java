package oracle.sysman.emo.adm.storage.redoLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A redo log group of the database, known by its number (the name): its thread, sequence, size,
 * status and whether it is archived (v$log), and its members, the files of the group (v$logfile).
 * A member is added to the group with addMember.
 */
public class RedoLogBean extends DBObject
{
  private static final String LOG_SQL =
    "SELECT thread#, sequence#, bytes, status, archived FROM v$log WHERE group# = ?";
  private static final String MEMBERS_SQL = "SELECT member FROM v$logfile WHERE group# = ? ORDER BY member";
  private static final String ADD_MEMBER_SQL = "ALTER DATABASE ADD LOGFILE MEMBER '%s' TO GROUP %s";

  /** What is read of the group. */
  public static class RedoLogAttributes extends Attributes
  {
    public String m_group, m_thread, m_sequence, m_size, m_status, m_archived;
    public Vector m_members = new Vector();
  }

  private static final EMObjectInitializer s_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
      RedoLogAttributes attrs = (RedoLogAttributes)attribute;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(LOG_SQL);
        stmt.setString(1, attrs.m_group);
        rs = stmt.executeQuery();
        if (!rs.next())
          throw new AdminObjectException("The redo log group " + attrs.m_group + " does not exist.");
        attrs.m_thread = rs.getString(1);
        attrs.m_sequence = rs.getString(2);
        attrs.m_size = rs.getString(3);
        attrs.m_status = rs.getString(4);
        attrs.m_archived = rs.getString(5);
        JDBCUtil.close(stmt, rs);
        stmt = conn.prepareStatement(MEMBERS_SQL);
        stmt.setString(1, attrs.m_group);
        rs = stmt.executeQuery();
        attrs.m_members.removeAllElements();
        while (rs.next())
          attrs.m_members.addElement(rs.getString(1));
      }
      catch (SQLException e)
      {
        throw new AdminObjectException(e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  };

  private static final EMObjectSQLGenerator s_generator = new EMObjectSQLGenerator()
  {
    public Vector getCreateSQLs(BaseAdminObject obj)
    {
      return new Vector();
    }

    public Vector getEditSQLs(BaseAdminObject obj)
    {
      return new Vector();
    }
  };

  private String m_header;

  public RedoLogBean()
  {
    setCurrentAttributes(new RedoLogAttributes());
    setOriginalAttributes(new RedoLogAttributes());
    setViewMode();
  }

  public EMObjectInitializer getInitializer()
  {
    return s_initializer;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return s_generator;
  }

  private RedoLogAttributes attrs()
  {
    return (RedoLogAttributes)getCurrentAttributes();
  }

  /** The group's number. */
  public String getName()
  {
    return attrs().m_group;
  }

  public void setName(String name)
  {
    attrs().m_group = name;
  }

  public String getThread()
  {
    return attrs().m_thread;
  }

  public String getSequence()
  {
    return attrs().m_sequence;
  }

  /** The size of each member in bytes. */
  public String getSize()
  {
    return attrs().m_size;
  }

  public String getStatus()
  {
    return attrs().m_status;
  }

  public String getArchived()
  {
    return attrs().m_archived;
  }

  /** The members' file names, separated by ", ". */
  public String getMembers()
  {
    StringBuffer names = new StringBuffer();
    for (int i = 0; i < attrs().m_members.size(); i++)
      names.append(i == 0 ? "" : ", ").append(attrs().m_members.elementAt(i));
    return names.toString();
  }

  /** The file name of the member at the index, which the page edits; null when there is none. */
  public String editMember(int index)
  {
    Vector members = attrs().m_members;
    return index >= 0 && index < members.size() ? (String)members.elementAt(index) : null;
  }

  /** Adds a member, the file of the given name, to the group and reads the group again. */
  public void addMember(String fileName) throws SQLException, AdminObjectException
  {
    executeDDL(DBObjectSQLGenerator.doSubs(ADD_MEMBER_SQL, new String[] {fileName.replace("'", "''"),
                                                                      String.valueOf(Integer.parseInt(getName()))}));
    reinitialize();
  }

  /** The header of the page that shows the group. */
  public String getHeader()
  {
    return m_header;
  }

  public void setHeader(String header)
  {
    m_header = header;
  }
}

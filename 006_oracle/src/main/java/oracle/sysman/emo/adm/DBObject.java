package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * An object of a database that a page creates, edits or views: its initializer reads it from the
 * database's dictionary, its SQL generator makes the statements that create or change it, which
 * apply() runs on the object's connection.
 */
public abstract class DBObject extends BaseAdminObject
{
  /** How the object's attributes are read: from the database's dictionary, or from an XML description. */
  public static final int INIT_FROM_DATABASE = 0;
  public static final int INIT_FROM_XML = 1;

  private EMConnection m_conn = null;
  private int m_initializationType = INIT_FROM_DATABASE;

  public int getInitializationType()
  {
    return m_initializationType;
  }

  public void setInitializationType(int initializationType)
  {
    m_initializationType = initializationType;
  }

  public abstract EMObjectInitializer getInitializer();

  public abstract EMObjectSQLGenerator getSQLGenerator();

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  /**
   * Reads the object named by the current attributes, for the page's mode; the original
   * attributes become a copy of what was read. A new object reads what its pages offer
   * (initCreating).
   */
  public void initialize() throws AdminObjectException
  {
    if (isCreating())
    {
      initCreating();
      return;
    }
    Attributes current = getCurrentAttributes();
    getInitializer().initialize(current, getEMConnection(), getMode());
    setOriginalAttributes((Attributes)current.clone());
  }

  /** Reads the object again from the database, dropping what the page changed since. */
  public void reinitialize() throws AdminObjectException
  {
    setCurrentAttributes((Attributes)getOriginalAttributes().clone());
    initialize();
  }

  /** Reads all that the object's pages show; an object being created has nothing to read yet. */
  public void initializeAll() throws AdminObjectException
  {
    if (!isCreating())
      initialize();
  }

  /** The header of the page that shows the object; by default its name. */
  public String getHeader()
  {
    return getName();
  }

  /** Reads what the pages of a new object offer (its choices); nothing by default. */
  protected void initCreating()
  {
  }

  public Vector getCreateSQLs()
  {
    return getSQLGenerator().getCreateSQLs(this);
  }

  public Vector getEditSQLs()
  {
    return getSQLGenerator().getEditSQLs(this);
  }

  /**
   * Checks the attributes that a page set before they are applied, putting a message under the
   * name of each field in error; an object's class knows its own rules, this one has none.
   */
  public void validate(Hashtable errors)
  {
  }

  /** Runs one statement on the object's connection. */
  public void executeDDL(String sql) throws SQLException
  {
    getEMConnection().executeDDL(sql);
  }

  /**
   * Creates the object (create mode) or changes it as edited: runs its statements in order; a
   * generator gives none (null) when nothing changed.
   */
  public void apply() throws SQLException
  {
    Vector sqls = isCreating() ? getCreateSQLs() : getEditSQLs();
    for (int i = 0; sqls != null && i < sqls.size(); i++)
      executeDDL((String)sqls.elementAt(i));
  }

  /** Applies the object's changes (apply); a failure of the database is the object's error. */
  public void commit() throws AdminObjectException
  {
    try
    {
      apply();
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage(), e);
    }
  }

  /** Takes back the page's changes: the current attributes become a copy of those read. */
  public void revert()
  {
    setCurrentAttributes((Attributes)getOriginalAttributes().clone());
  }
}

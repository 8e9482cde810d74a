package oracle.sysman.emo.adm.security.common;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;

/**
 * An enterprise security object kept in the directory (a label security policy, a user
 * profile...), edited by a page: its attributes as read (original) and as edited (current). The
 * context names the object; the directory connection is the context attribute "oidConnection".
 * initialize() reads it, validate() checks the edits, and apply() creates or changes it.
 */
public abstract class EntDBSecObject
{
  public static final String OID_CONNECTION = "oidConnection";
  public static final String CREATE_MODE = "createMode";

  private Attributes m_current;
  private Attributes m_original;
  private AdminObjectContext m_context = new AdminObjectContext();

  public EntDBSecObject()
  {
  }

  /** The initializer that reads this kind of object from the directory. */
  public abstract EntDBSecInitializer getInitializer();

  public AdminObjectContext getContext()
  {
    return m_context;
  }

  public void setContext(AdminObjectContext context)
  {
    m_context = context;
  }

  public Locale getLocale()
  {
    return m_context.getLocale();
  }

  public Attributes getCurrentAttributes()
  {
    return m_current;
  }

  public void setCurrentAttributes(Attributes current)
  {
    m_current = current;
  }

  public Attributes getOriginalAttributes()
  {
    return m_original;
  }

  public void setOriginalAttributes(Attributes original)
  {
    m_original = original;
  }

  public OIDConnection getOIDConnection()
  {
    return (OIDConnection)m_context.getContextAttribute(OID_CONNECTION);
  }

  /** True when the page creates a new object rather than editing one. */
  public boolean isCreating()
  {
    return Boolean.TRUE.equals(m_context.getContextAttribute(CREATE_MODE));
  }

  /**
   * Reads the object named by the current attributes from the directory; the original
   * attributes become a copy of what was read. A new object is not read.
   */
  public void initialize() throws AdminObjectException
  {
    if (!isCreating())
      getInitializer().initialize(m_current, getOIDConnection());
    m_original = (Attributes)m_current.clone();
  }

  /** Puts a message for each attribute in error into errors; none by default. */
  public void validate(Hashtable errors)
  {
  }

  /** Creates or changes the object in the directory, once the edits validate. */
  public void apply() throws AdminObjectException
  {
    Hashtable errors = new Hashtable();
    validate(errors);
    if (!errors.isEmpty())
      throw new AdminObjectException(errors.values().iterator().next().toString());
    if (isCreating())
      onCreate(getOIDConnection());
    else
      onEdit(getOIDConnection());
  }

  protected abstract void onCreate(OIDConnection conn) throws AdminObjectException;

  protected abstract void onEdit(OIDConnection conn) throws AdminObjectException;
}

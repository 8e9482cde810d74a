package oracle.sysman.emSDK.admObj;

import java.util.Locale;

/**
 * An administration object that a page creates, edits or views: its attributes as read
 * (original) and as edited (current), the context it was opened with and the page's mode.
 */
public abstract class BaseAdminObject implements AdminObject
{
  /** The modes of the page. */
  public static final int CREATE = 0;
  public static final int EDIT = 1;
  public static final int VIEW = 2;

  private Attributes m_current;
  private Attributes m_original;
  private AdminObjectContext m_context = new AdminObjectContext();
  private int m_mode = EDIT;
  private String m_name = null;

  /** Reads the object's attributes. */
  public abstract void initialize() throws AdminObjectException;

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

  public void setLocale(Locale locale)
  {
    m_context.setLocale(locale);
  }

  public int getMode()
  {
    return m_mode;
  }

  public void setMode(int mode)
  {
    m_mode = mode;
  }

  public void setCreateMode()
  {
    m_mode = CREATE;
  }

  public void setEditMode()
  {
    m_mode = EDIT;
  }

  public void setViewMode()
  {
    m_mode = VIEW;
  }

  /** The object's name as the page shows it. */
  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public boolean isCreating()
  {
    return m_mode == CREATE;
  }

  public boolean isEditing()
  {
    return m_mode == EDIT;
  }

  public boolean isViewing()
  {
    return m_mode == VIEW;
  }
}

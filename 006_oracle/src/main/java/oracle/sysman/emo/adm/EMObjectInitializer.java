package oracle.sysman.emo.adm;

import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads a database object's attributes from the database's dictionary. An initializer that reads
 * more for some modes of the page overrides initialize(Attributes, EMConnection, int).
 */
public abstract class EMObjectInitializer
{
  private Locale m_locale = Locale.getDefault();

  public EMObjectInitializer()
  {
  }

  public EMObjectInitializer(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** Fills the attributes (which name the object) from the database. */
  public abstract void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException;

  /** Fills the attributes for a mode of the page; by default as initialize(attribute, conn). */
  public void initialize(Attributes attribute, EMConnection conn, int mode) throws AdminObjectException
  {
    initialize(attribute, conn);
  }
}

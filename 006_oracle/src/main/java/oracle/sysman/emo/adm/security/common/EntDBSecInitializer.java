package oracle.sysman.emo.adm.security.common;

import java.util.Locale;

import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;

/**
 * Reads an enterprise security object's attributes from the directory. An initializer that reads
 * more in some modes overrides initialize(Attributes, OIDConnection, int).
 */
public abstract class EntDBSecInitializer
{
  private Locale m_locale = Locale.getDefault();

  public EntDBSecInitializer()
  {
  }

  public EntDBSecInitializer(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /** Fills the attributes (which name the object) from the directory. */
  public abstract void initialize(Attributes attribute, OIDConnection conn) throws AdminObjectException;

  /** Fills the attributes for a mode of the page; by default as initialize(attribute, conn). */
  public void initialize(Attributes attribute, OIDConnection conn, int mode) throws AdminObjectException
  {
    initialize(attribute, conn);
  }
}

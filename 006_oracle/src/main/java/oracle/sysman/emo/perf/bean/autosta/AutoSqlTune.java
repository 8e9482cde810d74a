/*
 * Holds the editable settings of the automatic SQL tuning task as a DBObject with current and
 * original attribute sets. The constructor creates both sets empty. The initializer fills them
 * from the database when an existing object is edited, and the setters change only the current
 * set. Later, AutoSqlTuneSQLGenerator compares current against original to produce the update
 * block. validate and getHeader load their messages from the AutoSqlTuneMsg bundle in the object's
 * locale.
 */
package oracle.sysman.emo.perf.bean.autosta;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.AutoSqlTuneMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public  class AutoSqlTune extends DBObject
{
  private AutoSqlTuneSQLGenerator m_autoSqlTuneSQLGenerator = null;

  public  AutoSqlTune()
  {
    setCurrentAttributes(new AutoSqlTuneAttributes());
    setOriginalAttributes(new AutoSqlTuneAttributes());
  }

  /**
   * Creates the generator on first use and returns the same instance on every later call.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_autoSqlTuneSQLGenerator == null)
      m_autoSqlTuneSQLGenerator = AutoSqlTuneSQLGenerator.getSQLGenerator();

    return m_autoSqlTuneSQLGenerator;
  }

  public EMObjectInitializer getInitializer()
  {
    return AutoSqlTuneInitializer.getInstance();
  }

  /**
   * When a new object is being created, nothing is loaded, so the attribute sets keep whatever the
   * constructor and setters put in them.
   */
  public void initializeAll()
       throws AdminObjectException
  {
     if (!isCreating())
       initialize();
  }

  /**
   * Every setter writes only the current attributes. The original values stay as loaded, so the
   * generator can spot which fields changed.
   */
  public void setLocalTimeLimit(String val)
  {
     AutoSqlTuneAttributes current = (AutoSqlTuneAttributes) getCurrentAttributes();
     current.m_localTimeLimit = val;
  }

  public String getLocalTimeLimit()
  {
    AutoSqlTuneAttributes current = (AutoSqlTuneAttributes) getCurrentAttributes();
    return current.m_localTimeLimit;
  }

  public void setAcceptProfile(String val)
  {
     AutoSqlTuneAttributes current = (AutoSqlTuneAttributes) getCurrentAttributes();
     current.m_acceptProfile = val;
  }

  public String getAcceptProfile()
  {
    AutoSqlTuneAttributes current = (AutoSqlTuneAttributes) getCurrentAttributes();
    return current.m_acceptProfile;
  }

  public void  setMaxProfileExec(String  val)
  {
     AutoSqlTuneAttributes current = (AutoSqlTuneAttributes) getCurrentAttributes();
     current.m_maxProfileExec = val ;
  }

  public String getMaxProfileExec()
  {
    AutoSqlTuneAttributes current = (AutoSqlTuneAttributes) getCurrentAttributes();
    return current.m_maxProfileExec ;
  }

  public void setMaxProfileAll(String val)
  {
     AutoSqlTuneAttributes current = (AutoSqlTuneAttributes) getCurrentAttributes();
     current.m_maxProfileAll = val;
  }
  public String getMaxProfileAll()
  {
    AutoSqlTuneAttributes current = (AutoSqlTuneAttributes) getCurrentAttributes();
    return current.m_maxProfileAll;
  }
  /**
   * Adds one localized message per empty or null field, keyed by the field name. The
   * accept-profile value is not checked here, and values are not checked for being numeric.
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());

    if((getLocalTimeLimit() == null) || getLocalTimeLimit().equals(""))
      errors.put("localTimeLimit",rb.getString("MAX_TIME_TUNING"));
    if((getMaxProfileExec() == null) || getMaxProfileExec().equals(""))
      errors.put("maxProfileExec", rb.getString("MAX_PROFILE_EXEC"));
    if((getMaxProfileAll() == null) || getMaxProfileAll().equals(""))
      errors.put("maxProfileAll", rb.getString("MAX_PROFILE_ALL"));
  }
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(AutoSqlTuneMsg.class.getName(), getLocale());
    return rb.getString("AUTOSQLTUNE_SETTINGS");
  }
  /**
   * The same locale is also passed to the initializer returned by getInitializer.
   */
  public void setLocale(Locale val)
  {
    super.setLocale(val);

    AutoSqlTuneInitializer ginit = (AutoSqlTuneInitializer) getInitializer();
    ginit.setLocale(val);
  }
}

package oracle.sysman.emo.adm.instance.baseline;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.Validation;

/**
 * The settings of the AWR baseline to create, as its interval's page sets them: the statement
 * that creates it, with its values bound.
 */
public abstract class BaselineSettingBean implements Validation
{
  private final BaselineBean m_baseline;

  protected BaselineSettingBean(BaselineBean baseline)
  {
    m_baseline = baseline;
  }

  public BaselineBean getBaseline()
  {
    return m_baseline;
  }

  protected ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), m_baseline.getLocale());
  }

  /** The statement (a PL/SQL call with parameters) that creates the baseline. */
  public abstract String getCreateSQL();

  /** Binds the values of getCreateSQL(). */
  public abstract void bind(CallableStatement stmt) throws SQLException;

  public abstract void validate(Hashtable errors);
}

package oracle.sysman.emo.adm.instance.baseline;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.perf.bean.TimePickerImpl;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * An AWR baseline of the database, known by its name: created over a single period of snapshots
 * or as a repeating template (its setting bean, chosen by the interval type), viewed (its
 * details, dba_hist_baseline) or renamed (edit mode: the new name).
 */
public class BaselineBean extends DBObject implements BaselineConst, Validation
{
  private static final String RENAME = "BEGIN DBMS_WORKLOAD_REPOSITORY.RENAME_BASELINE(?, ?); END;";

  /** The name the baseline is known by, and what was read of it. */
  public static class BaselineAttributes extends Attributes
  {
    public String m_name;
    public BaselineDetailsBean m_details = new BaselineDetailsBean();
  }

  private int m_intervalType = SINGLE_INTERVAL;
  private String m_baselineName = "";
  private String m_instance;
  private BaselineSettingBean m_settingBean;
  private TimePickerImpl m_timePickerBean;
  private boolean m_initialized = false;

  private final EMObjectInitializer m_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
      BaselineAttributes attrs = (BaselineAttributes)attribute;
      attrs.m_details = BaselineDetailsBean.read(conn, attrs.m_name, getLocale());
    }
  };

  private static final EMObjectSQLGenerator s_generator = new EMObjectSQLGenerator()
  {
    public Vector getCreateSQLs(BaseAdminObject obj)
    {
      Vector sqls = new Vector();
      sqls.add(((BaselineBean)obj).getSettingBean().getCreateSQL());
      return sqls;
    }

    public Vector getEditSQLs(BaseAdminObject obj)
    {
      Vector sqls = new Vector();
      BaselineBean bean = (BaselineBean)obj;
      if (!bean.getBaselineName().equals(bean.getName()))
        sqls.add(RENAME);
      return sqls;
    }
  };

  public BaselineBean()
  {
    setCurrentAttributes(new BaselineAttributes());
    setOriginalAttributes(new BaselineAttributes());
  }

  private BaselineAttributes attrs()
  {
    return (BaselineAttributes)getCurrentAttributes();
  }

  public String getName()
  {
    return attrs().m_name;
  }

  public void setName(String name)
  {
    attrs().m_name = name;
    m_baselineName = name;
  }

  public EMObjectInitializer getInitializer()
  {
    m_initializer.setLocale(getLocale());
    return m_initializer;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return s_generator;
  }

  public void initialize() throws AdminObjectException
  {
    super.initialize();
    m_initialized = true;
  }

  /** Whether the baseline was read (or, to be created, made ready). */
  public boolean isInitialized()
  {
    return m_initialized;
  }

  /** The name given on the pages: of the baseline to create, or the new name of one edited. */
  public String getBaselineName()
  {
    return m_baselineName;
  }

  public void setBaselineName(String baselineName)
  {
    m_baselineName = baselineName == null ? "" : baselineName.trim();
  }

  /** SINGLE_INTERVAL or REPEATING_INTERVAL. */
  public int getIntervalType()
  {
    return m_intervalType;
  }

  public void setIntervalType(int intervalType)
  {
    m_intervalType = intervalType;
  }

  public String getInstance()
  {
    return m_instance;
  }

  public void setInstance(String instance)
  {
    m_instance = instance;
  }

  public BaselineSettingBean getSettingBean()
  {
    return m_settingBean;
  }

  public void setSettingBean(BaselineSettingBean settingBean)
  {
    m_settingBean = settingBean;
  }

  public TimePickerImpl getTimePickerBean()
  {
    return m_timePickerBean;
  }

  public void setTimePickerBean(TimePickerImpl timePickerBean)
  {
    m_timePickerBean = timePickerBean;
  }

  /** What was read of the baseline (view and edit modes). */
  public BaselineDetailsBean getDetailsBean()
  {
    return attrs().m_details;
  }

  public String getEditHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return java.text.MessageFormat.format(rb.getString("EDIT_AWR_BASELINE"), new Object[] {getName()});
  }

  /** A baseline needs a name; its setting bean checks the rest. */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    if (m_baselineName.length() == 0)
      errors.put("baselineName", rb.getString("BSLN_NAME_REQUIRED"));
    if (isCreating() && m_settingBean != null)
      m_settingBean.validate(errors);
  }

  /** Creates the baseline as its setting bean says, or renames it; the values are bound. */
  public void apply() throws SQLException
  {
    Vector sqls = isCreating() ? getCreateSQLs() : getEditSQLs();
    for (int i = 0; i < sqls.size(); i++)
    {
      CallableStatement stmt = getEMConnection().prepareCall((String)sqls.elementAt(i));
      try
      {
        if (isCreating())
          m_settingBean.bind(stmt);
        else
        {
          stmt.setString(1, getName());
          stmt.setString(2, m_baselineName);
        }
        stmt.execute();
      }
      finally
      {
        stmt.close();
      }
    }
  }
}

package oracle.sysman.emo.adm.security.eus;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.rsc.sec.EUSMsg;

/**
 * A part of an enterprise user security component (a mapping of a user or domain, ...): its
 * properties by number (0 is its name), kept in step with its fields by setProperties, which a
 * subtype gives for its kind; its status (NEW while it is made on the page); and the directory
 * it is read from and written to.
 */
public abstract class EUSSubComponent
{
  protected EUSSubComponent(OIDConnection oidConnection, String sComponentName,
                            EUSComponentType componentType, Map subComponentProperties,
                            EUSSubComponentType subCompType, EUSComponent eusComponent)
  {
    _oidConnection = oidConnection;
    _sComponentName = sComponentName;
    _componentType = componentType;
    _subComponentType = subCompType;
    _eusComponent = eusComponent;
    _eusBundle = ResourceBundle.getBundle(EUSMsg.class.getName(), Locale.getDefault());
    _SubComponentProperties = new HashMap();
    setProperties(subComponentProperties);
  }

  /** Sets the fields from the properties given (the ones kept, or defaults, when none). */
  public abstract void setProperties(Map subComponentProperties);

  public String getName()
  {
    return (String)_SubComponentProperties.get(new Integer(0));
  }

  public Object getProperties()
  {
    return _SubComponentProperties;
  }

  public EUSSubComponentType getType()
  {
    return _subComponentType;
  }

  public OIDConnection getOIDConnection()
  {
    return _oidConnection;
  }

  public String getStatus()
  {
    return _sStatus;
  }

  public void setStatus(String status)
  {
    _sStatus = status;
  }

  protected OIDConnection _oidConnection;
  protected String _sComponentName;
  protected EUSComponentType _componentType;
  protected EUSSubComponentType _subComponentType;
  protected EUSComponent _eusComponent;
  protected ResourceBundle _eusBundle;
  protected Map _SubComponentProperties;
  protected String _sStatus = "";

  // a mapping's properties (of a user's or a domain's mapping)
  protected String _sDomainMappingName;
  protected String _sDomainMappingDN;
  protected String _sDomainMappingTypeDisplayValue;
  protected String _sDomainMappingToSchema;
  protected String _sDomainMappingType;
  protected String _sDomainMappingDomainDBName;
  protected String _sDomainMappingDomainOrDB;
  protected String _sDomainMappingDomainOrDBDisplayValue;
}

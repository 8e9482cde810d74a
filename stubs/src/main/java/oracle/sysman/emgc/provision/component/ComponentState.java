// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the state of a library entity (component or directive) while it is deployed: its configuration properties and its file.
package oracle.sysman.emgc.provision.component;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emgc.provision.component.properties.PropertyDictionary;
import oracle.sysman.emgc.provision.component.properties.PropertyDictionaryFactory;
import oracle.sysman.emgc.provision.component.properties.PropertySetter;
import oracle.sysman.emgc.provision.component.properties.TypeCode;

/**
 * The entity's configuration properties are those the library keeps for it (MGMT_SWLIB_ENTITY_PROPS:
 * name, type, value), its file the one named for it (MGMT_SWLIB_ENTITIES.FILENAME).
 */
public class ComponentState
{
  private PropertySetter m_config;
  private String m_filename;

  public ComponentState(Component component) throws ComponentException
  {
    String urn = component.getUrn().toString();
    PropertyDictionary dict = PropertyDictionaryFactory.getInstance().getDefaultDictionary().newDictionary();
    try (PreparedStatement ps = ComponentManager.connection().prepareStatement(
           "SELECT PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE FROM MGMT_SWLIB_ENTITY_PROPS WHERE URN = ? ORDER BY PROPERTY_NAME"))
    {
      ps.setString(1, urn);
      java.util.List values = new java.util.ArrayList();
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          dict.addPropertyType(rs.getString(1), TypeCode.forName(rs.getString(2)));
          if (rs.getString(3) != null)
            values.add(new String[] {rs.getString(1), rs.getString(3)});
        }
      }
      m_config = dict.newProperties();
      for (int i = 0; i < values.size(); i++)
      {
        String[] v = (String[])values.get(i);
        m_config.setFromString(v[0], v[1]);
      }
      m_filename = ComponentManager.value("SELECT FILENAME FROM MGMT_SWLIB_ENTITIES WHERE URN = ?", urn);
    }
    catch (SQLException | IllegalArgumentException e)
    {
      throw new ComponentException("Cannot read the properties of " + component + ": " + e.getMessage(), e);
    }
  }

  public PropertySetter getConfigurationProperties()
  {
    return m_config;
  }

  public void setConfigurationProperties(PropertySetter config)
  {
    m_config = config;
  }

  /** The name of the entity's file (e.g. the directive's script). */
  public String getFilename()
  {
    return m_filename;
  }
}

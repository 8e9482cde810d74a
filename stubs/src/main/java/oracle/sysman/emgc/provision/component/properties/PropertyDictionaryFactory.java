// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): gives the property dictionaries.
package oracle.sysman.emgc.provision.component.properties;

public class PropertyDictionaryFactory
{
  private static final PropertyDictionaryFactory INSTANCE = new PropertyDictionaryFactory();

  private final PropertyDictionary m_default = new PropertyDictionary();

  public static PropertyDictionaryFactory getInstance()
  {
    return INSTANCE;
  }

  /** The dictionary that new dictionaries start from (it names no property). */
  public PropertyDictionary getDefaultDictionary()
  {
    return m_default;
  }
}

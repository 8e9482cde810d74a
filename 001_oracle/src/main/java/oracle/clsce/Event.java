package oracle.clsce;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents an event
 *
 *
 */
public class Event
{
  /**
   * event type string
   */
  private String m_type;

  /**
   * flat map of all event properties
   */
  private Map<String,String> m_properties;

  /**
   * flat map of all event data
   */
  private Map<String,String> m_data;

  /**
   * Must match the whole type, for example CRS_SERVER_POOL_STATE_CHANGE or CRS_NOT_RESTARTING, but
   * not CRS_NOT_RESTARTING_X or CRS_SERVER_CHANGE.
   */
  private static final Pattern s_customerPattern =
                     Pattern.compile("^CRS_((RESOURCE|SERVER_POOL|SERVER)_(STATE|PROFILE)_CHANGE|NOT_RESTARTING|ACTION_FAILURE)$");

  /**
   * constructor
   * @param type of event
   * @throws ClusterEventsException
   */
  public Event(String    type)
      throws ClusterEventsException
  {
    if (null==type)
    {
      throw new ClusterEventsException(ClusterEvents.CLSCERET_BADARG, ClusterEvents.DEFAULT_ERR_STR + "(loc 1)", ClusterEvents.DEFAULT_ERR_EXT_STR);
    }

    m_type = type;
    // TreeMap keeps keys sorted, so publish builds the same key order for the same contents.
    m_properties = new TreeMap<String , String>();
    m_data = new TreeMap<String , String>();
  }
  

  /**
   * constructor with existing set of properties and data
   * 
   * @param type
   *          of event
   * @param properties
   *          properties of the event
   * @param data
   *          associated data of the event
   * 
   * @throws ClusterEventsException
   */
  public Event( String               type,
                Map<String,String>   properties,
                Map<String,String>   data )
       throws ClusterEventsException
  {
    // The type is checked first, so a null type reports loc 1 even when the maps are also null.
    this( type );

    if ( null==properties || null==data )
    {
      throw new ClusterEventsException(
                                        ClusterEvents.CLSCERET_BADARG,
                                        ClusterEvents.DEFAULT_ERR_STR + "(loc 2)",
                                        ClusterEvents.DEFAULT_ERR_EXT_STR );
    }

    // The maps are kept as given, so later changes by the caller show through here and
    // setProperty/setData write into the caller's maps. Their iteration order, not TreeMap's
    // sorted order, decides the order of the strings built by publish.
    m_properties = properties;
    m_data = data;
  }

  /**
   * Adds a property as a key value pair
   *
   * @param key of the property
   * @param value of the property
   * @throws ClusterEventsException
   */
  public void setProperty(
                  String             key,
                  String             value)
               throws ClusterEventsException
  {
    if (null==key || null==value)
    {
      throw new ClusterEventsException(ClusterEvents.CLSCERET_BADARG, ClusterEvents.DEFAULT_ERR_STR + "(loc 3)", ClusterEvents.DEFAULT_ERR_EXT_STR);
    }

    this.m_properties.put(key, value);
  }

  /**
   * Gets the value for a property key. Null is returned
   *      if the key is not present in the property map
   *
   * @param key of the property to retrieve the value from
   * @return value associated with the key
   * @throws ClusterEventsException
   */
  public String getProperty(
                  String             key)
               throws ClusterEventsException
  {
    if (null==key)
    {
      throw new ClusterEventsException(ClusterEvents.CLSCERET_BADARG, ClusterEvents.DEFAULT_ERR_STR + "(loc 4)", ClusterEvents.DEFAULT_ERR_EXT_STR);
    }

    return this.m_properties.get(key);
  }

  /**
   * Adds a data as a key value pair
   *
   * @param key of the data item
   * @param value of the data item
   * @throws ClusterEventsException
   */
  public void setData(
                  String             key,
                  String             value )
               throws ClusterEventsException
  {
    if (null==key || null==value)
    {
      throw new ClusterEventsException(ClusterEvents.CLSCERET_BADARG, ClusterEvents.DEFAULT_ERR_STR + "(loc 5)", ClusterEvents.DEFAULT_ERR_EXT_STR);
    }

    this.m_data.put(key, value);
  }

  /**
   * Gets the value for a data key. Null is returned
   *      if the key is not present in the data map
   *
   * @param key of the data item to retrieve the value from
   * @return value associated with the key
   * @throws ClusterEventsException
   */
  public String getData(
                  String             key)
               throws ClusterEventsException
  {
    if (null==key)
    {
      throw new ClusterEventsException(ClusterEvents.CLSCERET_BADARG, ClusterEvents.DEFAULT_ERR_STR + "(loc 6)", ClusterEvents.DEFAULT_ERR_EXT_STR);
    }

    return this.m_data.get(key);
  }

  /**
   * Returns the event type
   *
   * @return event type
   */
  public String getType()
  {
    return this.m_type;
  }

  /**
   * Gets the map for data items
   *
   * @return an unmodifiable map view of data items
   */
  public Map<String,String> getDataMap()
  {
    // This is a read-only view, not a copy, so later setData calls are visible through it.
    return Collections.unmodifiableMap(m_data);
  }

  /**
   * Gets the map for property items
   *
   * @return an unmodifiable map view of properties
   */
  public Map<String,String> getPropertyMap()
  {
    return Collections.unmodifiableMap(m_properties);
  }
  
  public static boolean isCustomerVisible(
                          Event              evt )
  {
    // A null evt throws NullPointerException. The type itself is never null because the
    // constructor rejects it.
    Matcher m = s_customerPattern.matcher( evt.getType() );
    if ( !m.matches() )
    {
      return false;
    }

    // A missing subcomponent property yields null, which does not equal "CRSD", so the event is
    // not customer visible.
    if ( !"CRSD".equals( evt.m_properties.get("ORACLE_CLUSTERWARE.SUBCOMPONENT") ) )
    {
      return false;
    }

    return true;
  }
}

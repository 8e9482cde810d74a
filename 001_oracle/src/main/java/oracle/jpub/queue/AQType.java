package oracle.jpub.queue;

import java.sql.SQLException;

import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;

/**
 * Abstract base class for AQ message types. The one additional piece of
 * information here is the type of the queue payload, which can be accessed
 * by any subclass via getPayloadType().
 */
public abstract class AQType extends SqlType 
{

  /**
   * Stays null when the message has no payload type.
   */
  SqlType m_payloadType = null; // type of the msg payload
  String m_connFactoryLocation;
  String m_connLocation;
  
  /** Constructor.
   */
  public AQType(SqlName name, SqlType payload, SqlReflector refl)
    throws SQLException
  {
    super(name, 5001, true, null,refl);
    m_payloadType = payload;
    // Both locations are read from the options once, at construction time.
    m_connLocation=m_reflector.getOptions().getAQConnectionLocation();
    m_connFactoryLocation=m_reflector.getOptions().getAQConnectionFactoryLocation();
  }

  public SqlType getPayloadType() 
  { 
    return m_payloadType; 
  }

  public String getConnectionLocation()
  { return m_connLocation; }
  
  public String getConnectionFactoryLocation()
  { return m_connFactoryLocation; }
  
  /**
   * This base class returns null; subclasses with a queue table return its name instead.
   */
  public String getQueueTable() 
  { return null; }

}

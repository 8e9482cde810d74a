package oracle.security.eus.esm;

import java.util.Locale;
import java.util.ResourceBundle;

/** 
* Class: EUSMapping
* <P>
* <p>
* <hr>
* <p><b>DESCRIPTION: </b>The class is the interface to the values of an EUS 
* mapping.
* <p><hr>
* <p><b>PUBLIC METHODS: </b><ul>
*    <li>{@link #getSchema  getSchema()}
*/
public class EUSMapping
{
  // Private members
  private String          schema  = null;
  /**
   * Which constructor builds the object decides how this is stored: the five-argument one keeps
   * the caller's case, and the three-argument one stores it upper-cased.
   */
  private String          type    = null; // subtree or entry
  private String          mapDN   = null; // dn of the mapdn
  private String          mapName = null;  
  private String          mapLevel = null;  
  private ResourceBundle  m_msgBundle = null;

  /** 
  * Constructor: EUSMapping
  * <P>
  * Create a new <code>EUSMapping</code>
  * <p><b>PARAMETERS: </b><p><ul><li><code>mapName</code>
  *    - map name
  *    </li>
  * <li><code>mapType</code>
  *    - entry or subtree
  *    </li>
  * <li><code>mapDN</code>
  *    - OID DN to find the mapping
  *    </li>
  * <li><code>schemaName</code>
  *    - schema for the mapping
  *    </li>
  * <li><code>mapLevel</code>
  *    - database or domain level
  *    </li>
  * </ul><p>
  *<p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>New <code>EUSMapping oject.
  *      <p>
  * @param mapName The map name
  * @param mapType The mapping type (entry or subtree)
  * @param mapDN The mapDN where the mapping is located.
  * @param schemaName The EUS schema for the mapping.
  * @param mapLevel Database or domain level.
  * @see none
  * @throws EUSException
  */
  public EUSMapping( String mapName
                   , String mapType
                   , String mapDN
                   , String schemaName
                   , String mapLevel )
  throws EUSException
  {
    // The bundle is loaded before validation so the rejection messages can be localized.
    m_msgBundle = ResourceBundle.getBundle(
                         "oracle.security.eus.resources.EUSMsg"
                       , Locale.getDefault());

    this.schema = schemaName;

    // The check ignores case, using toUpperCase in the default locale. A null mapType throws
    // NullPointerException.
    if (    (! mapType.toUpperCase().equals("ENTRY"))
         && (! mapType.toUpperCase().equals("SUBTREE")) )
    {
      throw new EUSException(m_msgBundle.getString("INVALID_MAPPING_TYPE"));
    }

    // Stored exactly as given, with no case change.
    this.type    = mapType;
    this.mapDN    = mapDN;
    this.mapName = mapName;

    // Validated after the other fields are set; a rejection discards the whole object anyway.
    if (    (! mapLevel.toUpperCase(Locale.ENGLISH).equals("DATABASE"))
            && (! mapLevel.toUpperCase(Locale.ENGLISH).equals("DOMAIN")) )
    {
      throw new EUSException(m_msgBundle.getString("INVALID_MAPPING_LEVEL"));
    }
    this.mapLevel = mapLevel;
  } // End constructor: EUSMapping

  /**
   * A named mapping of the given type (kept in upper case, as the mappings read from the
   * directory have it), DN and schema, whose level (database or domain) is left to where it is
   * written.
   */
  public EUSMapping( String mapName, String mapType, String mapDN, String schemaName )
  throws EUSException
  {
    this(mapType, mapDN, schemaName);
    this.mapName = mapName;
  }

  /** 
  * Constructor: EUSMapping
  * <P>
  * Create a new <code>EUSMapping</code>
  * <p><b>PARAMETERS: </b><p><ul><li><code>mapType</code>
  *    - entry or subtree
  *    </li>
  * <li><code>mapDN</code>
  *    - OID DN to find the mapping
  *    </li>
  * <li><code>schemaName</code>
  *    - schema for the mapping
  *    </li>
  * </ul><p>
  *<p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>New <code>EUSMapping oject.
  *      <p>
  * @param mapType The mapping type (entry or subtree)
  * @param mapDN The mapDN where the mapping is located.
  * @param schemaName The EUS schema for the mapping.
  * @see none
  * @throws EUSException
  */
  public EUSMapping( String mapType, String mapDN, String schemaName )
  throws EUSException
  {
    m_msgBundle = ResourceBundle.getBundle(
                         "oracle.security.eus.resources.EUSMsg"
                       , Locale.getDefault());

    this.schema = schemaName;

    if (    (! mapType.toUpperCase().equals("ENTRY"))
         && (! mapType.toUpperCase().equals("SUBTREE")) )
    {
      throw new EUSException(m_msgBundle.getString("INVALID_MAPPING_TYPE"));
    }

    // Upper-cased here only.
    type = mapType.toUpperCase();

    // mapName and mapLevel stay null for objects built this way.
    this.mapDN = mapDN;
  } // End constructor: EUSMapping


  /** 
  * Method: getSchema
  * <P>
  * Return the schema name for the mapping
  * <p><b>PARAMETERS: </b><p><ul><li><code>none</code>
  *    </li>
  * </ul><p>
  *<p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b> The schema name for the mapping
  *      <p>
  * @param none
  * @return the schema name for the mapping
  * @see none
  * @throws none
  */
  public String getSchema()
  {
    return schema;
  }

  /** 
  * Method: getMapLevel
  * <P>
  * Return the mapping level: for a database or domain.
  * <p><b>PARAMETERS: </b><p><ul><li><code>none</code>
  *    </li>
  * </ul><p>
  *<p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>the mapping level: for a database or domain
  *      <p>
  * @param none
  * @return the mapping level
  * @see none
  * @throws none
  */
  public String getMapLevel()
  {
     // Null for mappings built with the three-argument constructor.
     return mapLevel;
  } // End getMapLevel()


  /** 
  * Method: getType
  * <P>
  * Return the mapping type (entry or subtree)
  * <p><b>PARAMETERS: </b><p><ul><li><code>none</code>
  *    </li>
  * </ul><p>
  *<p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>the mapping type (subtree or entry)
  *      <p>
  * @param none
  * @return the mapping type
  * @see none
  * @throws none
  */
  public String getType()
  {
    return type;
  }

  /** 
  * Method: getMapDn
  * <P>
  * Return the mapping DN
  * <p><b>PARAMETERS: </b><p><ul><li><code>none</code>
  *    </li>
  * </ul><p>
  *<p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>the mapping dn
  *      <p>
  * @param none
  * @return the mapping dn
  * @see none
  * @throws none
  */
  public String getMapDn()
  {
    return mapDN;
  }

  /** 
  * Method: getMapName
  * <P>
  * Return the map name
  * <p><b>PARAMETERS: </b><p><ul><li><code>none</code>
  *    </li>
  * </ul><p>
  *<p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>the map name for the mapping
  *      <p>
  * @param none
  * @return the map name
  * @see none
  * @throws none
  */
  public String getMapName()
  {
    return mapName;
  }

  /** 
  * Method: equals
  * <P>
  * Compare with another mapping
  * <p><b>PARAMETERS: </b><p><ul><li><code>mapping</code>
  * EUS mapping object.
  *    </li>
  * </ul><p>
  *<p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>true or false if a mapping matches
  *      <p>
  * @param mapping the EUSMapping object to compare.
  * @return true or false
  * @see none
  * @throws none
  */
  public boolean equals ( EUSMapping mapping )
  {
    // if the schemas, the dn's and the types are the same then they are equal
    if (    (this.schema.equalsIgnoreCase(mapping.getSchema()))
         && (this.mapDN.equalsIgnoreCase ( mapping.getMapDn()) )
         && (this.type.equalsIgnoreCase(mapping.getType()))    )
    {
      // Schema, mapDN and type are compared ignoring case (the five-argument constructor keeps
      // the type's case). mapName and mapLevel are not compared. This overloads equals rather
      // than overriding equals(Object), so collection lookups such as Vector.contains do not call
      // it. A null schema or mapDN on this object throws NullPointerException.
      return true;
    }
    return false;  
  } // End method: equals()

} // End class: EUSMapping

/*
 * Holds one directory mapping from a distinguished name (DN) to a database schema, for a user,
 * domain or database component, and writes it to the directory through EUSDomainManager. The
 * mapping's values sit in an integer-keyed property map, and setProperties copies them into
 * fields. The key layout of that map depends on the component type code. create, remove and
 * isDuplicate each pick the directory target the same way: from the component's name for codes 3
 * and 4, or from the stored domain-or-database choice for code 1. Directory errors are logged and
 * returned as message strings instead of thrown, and modify and undoModify run remove before
 * create.
 */
package oracle.sysman.emo.adm.security.eus;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.security.eus.esm.EUSDomainManager;
import oracle.security.eus.esm.EUSMapping;
import oracle.sysman.db.adm.sec.common.OIDConnection;

import org.apache.log4j.Category;

/**
 * Two key layouts are used. For component type 1, keys 0 to 7 hold name, DN, type display text,
 * schema, domain-or-database name, its display text, mapping type and the DOMAIN/DATABASE choice.
 * For types 3 and 4, keys 0 to 4 hold name, DN, type display text, schema and mapping type.
 */
public class EUSDomainMappingSubComponent extends EUSSubComponent
{
  /**
   * Logger
   */
  private static final Category s_log = Category.getInstance("eus.EUSDomainMappingSubComponent");

  // List of sub-Component Types containing DISTINCT properties
  EUSSubComponentType [] eusDistinctSubComponents = null;

  // DataSource
  EUSSubComponentsDataSource eusSubCompDS = null;


  /**
   * Constructor
   *
   * @param oidConnection
   * @param sComponentName user/domain name
   * @param componentType of component (domain, user)
   * @param subCompType of sub component
   */
  public EUSDomainMappingSubComponent(OIDConnection oidConnection,
                                      String sComponentName,
                                      EUSComponentType componentType,
                                      Map sSubComponentProperties,
                                      EUSSubComponentType subCompType,
                                      EUSComponent euscomponent)
  {
    super(oidConnection,sComponentName,componentType,sSubComponentProperties,subCompType, euscomponent);
  }

  public String      getMapDN(){
     return _sDomainMappingDN;
  }
  public String      getMappingTypeDisplayValue(){
     // The text is rebuilt from the resource bundle rather than read from key 2; for example, type
     // ENTRY looks up key EUS_MAPPING_TYPE_ENTRY, the same key the defaults use.
     return _eusBundle.getString("EUS_MAPPING_TYPE_" +_sDomainMappingType)  ;
  }
  public String      getMappingType(){
     return _sDomainMappingType;
  }
  public String      getToSchema(){
     return _sDomainMappingToSchema;
  }

  public void setProperties(Map subComponentProperties)
  {
    // Only codes 1, 3 and 4 are handled; any other code leaves every mapping field as it was.
    int icomponentType = _componentType.getType();
    switch (icomponentType)
    {
      // Code 1 uses the eight-key user layout; codes 3 and 4 share the five-key layout.
      case 1:
          setPropertiesWithRespectToUser(subComponentProperties);
          break;
      case 3:
          setPropertiesWithRespectToDomain(subComponentProperties);
          break;
      case 4:
          setPropertiesWithRespectToDomain(subComponentProperties);
          break;


    }
  }
   /**
    * Fills the fields by a three-way precedence. A non-empty argument map wins and becomes the
    * stored map; otherwise a non-empty stored map is reread; otherwise defaults are set and
    * written into the stored map.
    */
   public void setPropertiesWithRespectToDomain(Map subComponentProperties)
   {
     if (subComponentProperties != null && subComponentProperties.size()>0){
         _sDomainMappingName         = (String)subComponentProperties.get(new Integer(0));
         _sDomainMappingDN   = (String)subComponentProperties.get(new Integer(1));
         _sDomainMappingTypeDisplayValue   = (String)subComponentProperties.get(new Integer(2));
         _sDomainMappingToSchema    =  (String)subComponentProperties.get(new Integer(3));
         _sDomainMappingType    =  (String)subComponentProperties.get(new Integer(4));

         // The caller's map object itself is kept, so a later call with a null or empty map falls
         // back to these same values through the second branch.
         _SubComponentProperties           = subComponentProperties;

     }else if (_SubComponentProperties != null && _SubComponentProperties.size()>0) {
         _sDomainMappingName         = (String)_SubComponentProperties.get(new Integer(0));
         _sDomainMappingDN   = (String)_SubComponentProperties.get(new Integer(1));
         _sDomainMappingTypeDisplayValue   = (String)_SubComponentProperties.get(new Integer(2));
         _sDomainMappingToSchema    =  (String)_SubComponentProperties.get(new Integer(3));
         _sDomainMappingType    =  (String)_SubComponentProperties.get(new Integer(4));
     }else{
         // Defaults describe an ENTRY mapping with no DN or schema, and the display text comes
         // from the bundle key getMappingTypeDisplayValue would build for ENTRY.
         _sDomainMappingName         = "" + "  " + "" ;
         _sDomainMappingDN         = ""  ;
         _sDomainMappingTypeDisplayValue   = _eusBundle.getString("EUS_MAPPING_TYPE_ENTRY");
         _sDomainMappingToSchema          = "" ;
         _sDomainMappingType    = "ENTRY" ;

         // Writing the defaults back keeps map and fields in step: the map now has five entries,
         // so the next call with an empty argument takes the second branch.
         _SubComponentProperties.put(new Integer(0),_sDomainMappingName);
         _SubComponentProperties.put(new Integer(1),_sDomainMappingDN);
         _SubComponentProperties.put(new Integer(2),_sDomainMappingTypeDisplayValue);
         _SubComponentProperties.put(new Integer(3),_sDomainMappingToSchema);
         _SubComponentProperties.put(new Integer(4),_sDomainMappingType);
     }

   }


   /**
    * Same precedence as the domain variant, but over eight keys; the mapping type sits at key 6
    * rather than 4, and equals chooses its key the same way.
    */
   public void setPropertiesWithRespectToUser(Map subComponentProperties)
   {
     if (subComponentProperties != null && subComponentProperties.size()>0){
         _sDomainMappingName        = (String)subComponentProperties.get(new Integer(0));
         _sDomainMappingDN          = (String)subComponentProperties.get(new Integer(1));
         _sDomainMappingTypeDisplayValue = (String)subComponentProperties.get(new Integer(2));
         _sDomainMappingToSchema    =  (String)subComponentProperties.get(new Integer(3));

         _sDomainMappingDomainDBName   =  (String)subComponentProperties.get(new Integer(4));

         _sDomainMappingDomainOrDBDisplayValue = (String)subComponentProperties.get(new Integer(5));
         _sDomainMappingType    =  (String)subComponentProperties.get(new Integer(6));
         _sDomainMappingDomainOrDB            = (String)subComponentProperties.get(new Integer(7));

         _SubComponentProperties    = subComponentProperties;
     }
     else if (_SubComponentProperties != null && _SubComponentProperties.size()>0)
     {
         _sDomainMappingName        = (String)_SubComponentProperties.get(new Integer(0));
         _sDomainMappingDN          = (String)_SubComponentProperties.get(new Integer(1));
         _sDomainMappingTypeDisplayValue = (String)_SubComponentProperties.get(new Integer(2));
         _sDomainMappingToSchema    =  (String)_SubComponentProperties.get(new Integer(3));
         _sDomainMappingDomainDBName   =  (String)_SubComponentProperties.get(new Integer(4));
         _sDomainMappingDomainOrDBDisplayValue= (String)_SubComponentProperties.get(new Integer(5));
         _sDomainMappingType    =  (String)_SubComponentProperties.get(new Integer(6));
         _sDomainMappingDomainOrDB            =  (String)_SubComponentProperties.get(new Integer(7));
      }else{
         _sDomainMappingName         = "" ;
         _sDomainMappingDN         = ""  ;
         _sDomainMappingTypeDisplayValue   = _eusBundle.getString("EUS_MAPPING_TYPE_ENTRY");
         _sDomainMappingToSchema          = "" ;
         _sDomainMappingDomainDBName   = "" ;
         _sDomainMappingDomainOrDBDisplayValue= _eusBundle.getString("EUS_MAPPING_TYPE_DATABASE");
         _sDomainMappingType    = "ENTRY" ;
         // A new user mapping defaults to a DATABASE target with an empty name, so create, remove
         // and isDuplicate take their Database branch for it.
         _sDomainMappingDomainOrDB                = "DATABASE" ;

         _SubComponentProperties.put(new Integer(0),_sDomainMappingName);
         _SubComponentProperties.put(new Integer(1),_sDomainMappingDN);
         _SubComponentProperties.put(new Integer(2),_sDomainMappingTypeDisplayValue);
         _SubComponentProperties.put(new Integer(3),_sDomainMappingToSchema);
         _SubComponentProperties.put(new Integer(4),_sDomainMappingDomainDBName);
         _SubComponentProperties.put(new Integer(5),_sDomainMappingDomainOrDBDisplayValue);
         _SubComponentProperties.put(new Integer(6),_sDomainMappingType);
         _SubComponentProperties.put(new Integer(7),_sDomainMappingDomainOrDB);
      }
   }

   public String getDomainORDBName(){
     return _sDomainMappingDomainDBName;
   }

   public String getDomainORDBDisplayValue(){
     // Rebuilt from the stored choice instead of key 5; for example, DATABASE looks up key
     // EUS_MAPPING_TYPE_DATABASE.
     return _eusBundle.getString("EUS_MAPPING_TYPE_"+_sDomainMappingDomainOrDB);
   }

   public String getDomainORDB(){
     return _sDomainMappingDomainOrDB;
   }

  /**
   * getSelectedTab. used for tabbed panel. When work area opens we need
   * to highlight certain tab for null selection.
   * @param  EUSSubComponentType type
   * @return int
   * @exception EntDBSecEUSException
   */
  public int getSelectedTab(EUSSubComponentType type)
  throws EntDBSecEUSException
  {
    // The first tab is selected for every sub-component type.
    return 0;
  }

  /**
   * getAdditionalComponentsSearchProperties
   *
   * @param  EUSSubComponentType eusSubCompType
   * @return Map
   * @exception EntDBSecEUSException
   */
  public Map getAdditionalComponentsSearchProperties(
    EUSSubComponentType eusSubCompType)
  throws EntDBSecEUSException
  {
    // Mappings supply no extra search properties; callers get null and must handle it.
    return null;
  }

  /**
   * getDistinctSubComponentTypes
   * @return EUSSubComponentType[]
   */
  public EUSSubComponentType[] getDistinctSubComponentTypes()
  {
    // The result is null rather than an empty array.
    return null;
  }

  /**
   * remove
   * @param  EUSComponent eusComponent
   * @param  EUSSubComponent  subComponent
   * @return String
   * @exception EntDBSecEUSException
   */
  public String remove(EUSComponent eusComponent, EUSSubComponent subComponent)
  throws EntDBSecEUSException
  {
    String [] mappings = null;
    EUSDomainManager domainManager = null;
    String sErrorMessage=null;


    try {
      // The directory call takes an array of mapping names; only this mapping's name is sent, so
      // exactly one entry is targeted.
      mappings = new String[1];
      mappings[0] = getName();

      OIDConnection oidConn = getOIDConnection();
      domainManager = new EUSDomainManager();
      // The code comes from the component passed in, not from this object's own type that
      // setProperties uses.
      int iComponentType = eusComponent.getType().getType();

      // Code 3 passes the component name in the first name slot, the slot the Domain choice uses;
      // code 4 passes it in the second slot, like the Database choice.
      switch(iComponentType){
      case 3:
              domainManager.deleteMappings(oidConn.getDirContext(),
                                           eusComponent.getComponentName(),
                                           null,oidConn.getRealm(),mappings);

             break;
      case 1:
              // The comparison ignores case, so the default value DATABASE matches; a value that
              // is neither Database nor Domain makes no directory call, and the method returns
              // null.
              if (this.getDomainORDB().equalsIgnoreCase("Database"))
                     domainManager.deleteMappings(oidConn.getDirContext(),
                                           null,
                                           this.getDomainORDBName(),oidConn.getRealm(),mappings);
              else if (this.getDomainORDB().equalsIgnoreCase("Domain"))
                     domainManager.deleteMappings(oidConn.getDirContext(),
                                           this.getDomainORDBName(),
                                           null,oidConn.getRealm(),mappings);
              break;
      case 4:
              domainManager.deleteMappings(oidConn.getDirContext(),
                                           null,
                                           eusComponent.getComponentName(),oidConn.getRealm(),mappings);
      }

    }catch(Exception e) {
      // Any exception is logged and turned into its toString text, so null means the method ended
      // without an exception.
      s_log.error(e);
      sErrorMessage = e.toString();
    }
    return sErrorMessage;
  }

  /**
   * add
   * @param  EUSComponent eusComponent
   * @param  EUSSubComponent  subComponent
   * @return String
   * @exception EntDBSecEUSException
   */
  public String add(EUSComponent eusComponent, EUSSubComponent subComponent)
  throws EntDBSecEUSException
  {
    return null;
  }

  /**
   * Builds one EUSMapping from name, mapping type, DN and schema, in that argument order, and
   * sends it to the target chosen exactly as in remove. Failures come back as the exception's
   * toString text; otherwise the result is null.
   */
  public String create(EUSComponent eusComponent, EUSSubComponent subComponent)
    throws EntDBSecEUSException
  {
    String sErrorMessage=null;
    EUSMapping mapping = null;
    EUSMapping [] mappings = null;
    EUSDomainManager domainManager =null;
    try {

      int iComponentType = eusComponent.getType().getType();

      // The mapping name comes from getName(), while type, DN and schema come from the fields
      // setProperties filled, so setProperties must have run first.
      mapping = new EUSMapping(getName(), getMappingType(),getMapDN(), getToSchema());
      mappings = new EUSMapping[1];
      mappings[0] = mapping;
      domainManager = new EUSDomainManager();
      OIDConnection oidConn = getOIDConnection();

      switch(iComponentType){
      case 3:
              domainManager.createMappings(oidConn.getDirContext(),
                                           eusComponent.getComponentName(),
                                           null,oidConn.getRealm(),mappings);
                                           break;
      case 1:
                if (this.getDomainORDB().equalsIgnoreCase("Database"))
                    domainManager.createMappings(oidConn.getDirContext(),
                                          null,
                                          this.getDomainORDBName(),oidConn.getRealm(),mappings);
                else if (this.getDomainORDB().equalsIgnoreCase("Domain"))
                    domainManager.createMappings(oidConn.getDirContext(),
                                          this.getDomainORDBName(),
                                          null,oidConn.getRealm(),mappings);

                                          break;
      case 4:
               domainManager.createMappings(oidConn.getDirContext(),null,
                                            eusComponent.getComponentName(),oidConn.getRealm(),mappings);
                                           break;
      }
    } catch (Exception e) {
       s_log.error(e);
       sErrorMessage = e.toString();
    }
    return sErrorMessage;

  }

  /**
   * modify
   * @param  EUSComponent eusComponent
   * @param  EUSSubComponent  subComponent
   * @return String
   * @exception EntDBSecEUSException
   */
  public String modify(EUSComponent eusComponent, EUSSubComponent subComponent)
    throws EntDBSecEUSException
  {

    // Both calls read this object's current fields, so the entry removed is looked up by the
    // current name. create runs even when remove fails, and the messages join delete first; for
    // example, delete error D with no create error returns just D.
    String sDeleteErrorMsg = remove(eusComponent,subComponent);
    String sCreateErrorMsg = create(eusComponent,subComponent);

    if (sDeleteErrorMsg == null && sCreateErrorMsg == null)
    {
      return null;
    }
    else
    {
      return
      ((sDeleteErrorMsg != null) ? sDeleteErrorMsg : "") +
      ((sCreateErrorMsg != null) ? sCreateErrorMsg : "");
    }
  }

/**
   * undoModify
   * @param  EUSComponent eusComponent
   * @param  EUSSubComponent  subComponent
   * @return String
   * @exception EntDBSecEUSException
   */
  public String undoModify(EUSComponent eusComponent,
                              EUSSubComponent subComponent)
  throws EntDBSecEUSException
  {
    // As in modify, the delete runs before the create, so the mapping ends written back, not deleted.
    String sDeleteErrorMsg = remove(eusComponent,subComponent);
    String sCreateErrorMsg = create(eusComponent,subComponent);

    if (sDeleteErrorMsg == null && sCreateErrorMsg == null)
    {
      return null;
    }
    else
    {
      // Joined as in modify: null only when both steps returned null.
      return
      ((sDeleteErrorMsg != null) ? sDeleteErrorMsg : "") +
      ((sCreateErrorMsg != null) ? sCreateErrorMsg : "");
    }
  }

  /**
   * getSubComponentsDataSource
   *
   * @param  EUSSubComponentType subComponentType
   * @param  Locale locale
   * @return EUSSubComponentsDataSource
   * @exception EntDBSecEUSException
   */
  public EUSSubComponentsDataSource getSubComponentsDataSource(
                                         EUSSubComponentType subComponentType, Locale locale)
  throws EntDBSecEUSException
  {
    // No data source is built for mappings; the result is null.
    return null;
  }

  /**
   * getAdditionalSubComponentsDataSource
   *
   * @param  EUSSubComponentType subComponentType
   * @param  Locale locale
   * @param  Map searchProperties
   * @return EUSSubComponentsDataSource
   * @exception EntDBSecEUSException
   */
  public EUSSubComponentsDataSource getAdditionalSubComponentsDataSource(
    EUSSubComponentType subComponentType, Locale locale, Map searchProperties)
  throws EntDBSecEUSException
  {
    return null;
  }

  /**
   * getSubComponentObject
   *
   * @param  EUSSubComponentType eusSubCompType
   * @param  Map subComponentProperties
   * @return EUSSubComponent
   * @exception EntDBSecEUSException
   */
  public EUSSubComponent getSubComponentObject(EUSSubComponentType eusSubCompType,
                                               Map subComponentProperties)
  throws EntDBSecEUSException
  {
    // No child sub-component object exists for a mapping; the result is null.
    return null;
  }

  public boolean isDuplicate()
  {
    // Only a mapping with status NEW, in any case, is checked; any other status returns false at
    // once. Two checks follow: the first compares against the component's created sub-components
    // of this type, and the second against mappings already in the directory.
    if (getStatus().equalsIgnoreCase("NEW"))
    {
      List createdMappings = _eusComponent.getCreatedSubComponents(getType());

      int iCountOfMappings = 0;
      if (createdMappings != null && createdMappings.size() > 0)
      {
        for (int i=0; i<createdMappings.size(); i++)
        {
          EUSSubComponent subComponent = (EUSSubComponent)createdMappings.get(i);
          if (equals(subComponent))
          {
            iCountOfMappings ++;
          }
        }

        // One equal entry does not count; two or more equal entries in the created list make this
        // a duplicate without contacting the directory.
        if (iCountOfMappings > 1)
        {
          return true;
        }
      }

      try {
        String [] mappings = new String[1];
        mappings[0] = getName();

        OIDConnection oidConn = getOIDConnection();
        EUSDomainManager domainManager = new EUSDomainManager();
        int iComponentType = _eusComponent.getType().getType();
        EUSMapping []  existingMappings = null;

        // The target is chosen as in create, but from the stored _eusComponent instead of a
        // parameter.
        switch(iComponentType){
          case 3:
              existingMappings = domainManager.getDBSchemaMappings(
                                         oidConn.getDirContext(),
                                         _eusComponent.getComponentName(),
                                         null, oidConn.getRealm());
              break;
          case 1:
              if (this.getDomainORDB().equalsIgnoreCase("Database")){
                existingMappings = domainManager.getDBSchemaMappings(
                                         oidConn.getDirContext(),
                                         null,
                                         getDomainORDBName(),
                                         oidConn.getRealm());
              }
              else if (this.getDomainORDB().equalsIgnoreCase("Domain")){
                existingMappings = domainManager.getDBSchemaMappings(
                                         oidConn.getDirContext(),
                                         getDomainORDBName(),
                                         null,
                                         oidConn.getRealm());
              }
              break;
          case 4:
              existingMappings = domainManager.getDBSchemaMappings(
                                         oidConn.getDirContext(),
                                         null,
                                         _eusComponent.getComponentName(),
                                         oidConn.getRealm());
              break;
          default:
              break;
        }

        // The directory check uses EUSMapping.equals, not this class's equals with its
        // space-stripping DN rule.
        EUSMapping currentMapping = new EUSMapping(getName(), getMappingType(),getMapDN(), getToSchema());
        for (int i=0; i<existingMappings.length; i++)
        {
          if (existingMappings[i].equals(currentMapping))
          {
            return true;
          }
        }
        return false;
      }catch(Exception e) {
        // Any failure while reading the directory is logged and reported as not a duplicate.
        s_log.error(e);
        return false;
      }
    }
    return false;
  }

  /**
   * compares the current sub Component with the passed sub component.
   * does a equalsIgnoreCase on DN (ignoring spaces), mapping type and schema
   *
   * @param Object
   * @return boolean
   */
  public boolean equals(Object obj)
  {
    boolean isEquals = false;

    if (obj instanceof EUSSubComponent)
    {
      EUSSubComponent subComponent = (EUSSubComponent)obj;

      Map thisProperties = getProperties();
      Map passedProperties = subComponent.getProperties();

      String thisName = (String)thisProperties.get(new Integer(0));
      String passedName = (String)passedProperties.get(new Integer(0));

      String thisDN = (String)thisProperties.get(new Integer(1));
      String passedDN = (String)passedProperties.get(new Integer(1));

      // user mappings keep the mapping type at index 6, domain mappings at index 4
      int iMappingTypePropertyNumber = (_componentType.getType() == 1) ? 6 : 4;

      // This object's component type picks the key for both maps, so both objects must use the
      // same layout.
      String thisType = (String)thisProperties.get(new Integer(iMappingTypePropertyNumber));
      String passedType = (String)passedProperties.get(new Integer(iMappingTypePropertyNumber));

      String thisSchema = (String)thisProperties.get(new Integer(3));
      String passedSchema = (String)passedProperties.get(new Integer(3));

      // Spaces are removed everywhere in the DN before the case-insensitive match, so "cn=a, o=b"
      // equals "CN=A,O=B". Names do not decide the result: mappings differing only in name are
      // equal.
      if (thisDN.replaceAll(" ", "").equalsIgnoreCase(passedDN.replaceAll(" ","")) &&
          thisType.equalsIgnoreCase(passedType) && thisSchema.equalsIgnoreCase(passedSchema))
      {
        return true;
      }
    }
    return isEquals;
 }

  /**
   * clone
   *
   * @return Object
   * @exception CloneNotSupportedException
   */
   public Object clone()
     throws CloneNotSupportedException
   {
    // No copy is made; the result is null.
    return null;
  }
}

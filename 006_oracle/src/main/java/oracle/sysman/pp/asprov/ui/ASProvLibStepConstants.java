package oracle.sysman.pp.asprov.ui;

import java.util.HashMap;

/**
 * This class handles cases for setting default values for resources,
 * libraries and setting library's condition attributes.
 */
public class ASProvLibStepConstants {

    public static HashMap defaultLibStepValuesMap=null;
    public static HashMap defaultLibStepConditionMap=null;

    public static final String DEFAULT_SUFFIX = "_DEFAULT";

    /*
     Resources default values
    */

    public static final String OC4J_APP_INSTANCE_NAME_VALUE = "home";
    public static final String DATABASE_DRIVER_TYPE_VALUE = "thin";
    public static final String ESB_TYPE_VALUE = "Repository";
    public static final String DATABASE_USER_NAME_VALUE = "orawsm";
    /**
     * The port is kept as a String because getDefaultValue casts every value to String.
     */
    public static final String APPLICATION_HTTP_PORT_VALUE = "8888";


    /*
     Static block to populate HashMaps defaultLibStepValuesMap and defaultLibStepConditionMap.
    */

     static {
      // Both maps must exist before the fill methods run, since those methods put straight into
      // them and would throw NullPointerException on a null map.
      defaultLibStepValuesMap= new HashMap();
      defaultLibStepConditionMap= new HashMap();
      setDefaultValues();
      // The fill methods only use put, so calling them again later rewrites the same entries
      // rather than adding duplicates.
      setConditionAttribute();
    }

    public static void setDefaultValues() {
      defaultLibStepValuesMap.put("OC4J_APP_INSTANCE_NAME",OC4J_APP_INSTANCE_NAME_VALUE);
      defaultLibStepValuesMap.put("DATABASE_DRIVER_TYPE",DATABASE_DRIVER_TYPE_VALUE);
      defaultLibStepValuesMap.put("ESB_TYPE",ESB_TYPE_VALUE);
      defaultLibStepValuesMap.put("DATABASE_USER_NAME",DATABASE_USER_NAME_VALUE);
      defaultLibStepValuesMap.put("APPLICATION_HTTP_PORT",APPLICATION_HTTP_PORT_VALUE);

    }

    /**
     * Every entry is Boolean.TRUE, so a resource missing from this map has no FALSE entry.
     */
    public static void setConditionAttribute() {
      defaultLibStepConditionMap.put("DATABASE_DRIVER_TYPE", Boolean.TRUE);
      defaultLibStepConditionMap.put("DATABASE_HOST_NAME", Boolean.TRUE);
      defaultLibStepConditionMap.put("DATABASE_CONNECTION_STRING", Boolean.TRUE);
      defaultLibStepConditionMap.put("DATABASE_USER_NAME", Boolean.TRUE);
      defaultLibStepConditionMap.put("OC4J_APP_INSTANCE_NAME", Boolean.TRUE);
      defaultLibStepConditionMap.put("ESB_TYPE", Boolean.TRUE);
      defaultLibStepConditionMap.put("DATABASE_HOSTNAME_AND_PORT", Boolean.TRUE);
      defaultLibStepConditionMap.put("SERVICE_NAME", Boolean.TRUE);
      defaultLibStepConditionMap.put("ORABPEL_SCHEMA_PASSWORD", Boolean.TRUE);
      defaultLibStepConditionMap.put("ORAESB_SCHEMA_PASSWORD", Boolean.TRUE);
      defaultLibStepConditionMap.put("APPLICATION_NAME", Boolean.TRUE);

    }


/*
Function to get defaultValues for respective
resources.
It takes resourceId as input parameter and return corresponding default value
if it exists else return null as default value.
*/

 public static String getDefaultValue(String resourceId) {
      // Returns null for unknown ids, and also for a null id, since HashMap accepts a null key.
      return (String)defaultLibStepValuesMap.get(resourceId);

  }

/*
Function to get conditionAttribute value for respective
resource.
It takes resourceId as input parameter and return corresponding condition attribute
if it exists else return null.
*/

 public static Boolean getConditionAttribute(String resourceId) {
    // Callers get TRUE or null, never FALSE; unboxing the result throws on null, so
    // Boolean.TRUE.equals is the safe test.
    return (Boolean)defaultLibStepConditionMap.get(resourceId);

  }




  }

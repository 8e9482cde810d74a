package oracle.aurora.server.tools.loadjava;

public interface LoadJavaConstants
{
  /* object types - values of OBJ$.TYPE# */
  int                   CLASS = 29;
  /**
   * These must equal the OBJ$.TYPE# codes stored by the server.
   */
  int                   SOURCE = 28;
  int                   RESOURCE = 30;
  /* base for loadjava-internal object types */
  int                   BIG = 1000;

  /**
   * Offsets from BIG keep loadjava-only types clear of the OBJ$.TYPE# values: these are 1002 and
   * 1004.
   */
  int                   JARFILE = BIG + 2;
  int                   ERROROBJECT = BIG + 4;

  /* values of OBJ$.STATUS */
  int                   INVALID = 0;
  int                   VALID = 1;
  int                   ALWAYS_VALID = 2;
  int                   MISSING = 3;
  
  /* values of jar_loading_flags */
  int                   JAR_LOADING_FLAG_ALLOW_REPLACE = 1;
  /**
   * The flags are distinct bits and combine with bitwise OR, e.g. ALLOW_REPLACE | PREPEND = 5.
   */
  int                   JAR_LOADING_FLAG_RESUMING = 2;
  int                   JAR_LOADING_FLAG_PREPEND = 4;
  int                   JAR_LOADING_FLAG_ALLOW_NESTED = 8;

  /* return values for jar loading RPCs */
  int                   JAR_LOADING_RETURN_STATUS_SUCCESS           = 0;
  /* Returned when operation failed because it would have replaced a class */
  int                   JAR_LOADING_RETURN_STATUS_WOULD_REPLACE     = 1;
  /* Returned when operation failed because it specified an invalid schema */
  int                   JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA    = 2;
  /* Returned when operation failed because the jar is already in the process of common_loader */
  int                   JAR_LOADING_RETURN_STATUS_ALREADY_LOADING   = 3;
  /* Returned if for some reason we couldn't access the common loader tables. */
  int                   JAR_LOADING_RETURN_STATUS_RDBMS_ERROR       = 4;
  /* Returned when the operation failed because the jar specified was not
     in the process of jar_loading */
  int                   JAR_LOADING_RETURN_STATUS_NOT_LOADING       = 5;
  /* Returned when the operation failed because the jar specified was not
     known */
  int                   JAR_LOADING_RETURN_STATUS_UNKNOWN_JAR       = 6;
  
  /** Constants that specify the context in which loadjava is running
   */
  int                   CLIENT = 0;
  int                   SERVER = 1;
  /**
   * -1 means neither CLIENT nor SERVER has been determined yet.
   */
  int                   UNINITIALIZED = -1;               // context unknown

  String                AURORA_AUTOMATIC_MODULE_STUB = "aurora_automatic_module_stub";
}

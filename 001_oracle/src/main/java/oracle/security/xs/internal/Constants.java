/*
 * Holds the integer codes shared by the session code: operation numbers, keys and flag bits for
 * key-value send and receive messages, change flags, limits on name and value lengths, object
 * sizes for a storage model, and opcodes for attach and detach. The fields carry no behavior;
 * their meaning comes from the code that sends or compares them. Several groups reuse the same
 * small numbers, so a value means something only when it is read against the field group it
 * belongs to.
 */
package oracle.security.xs.internal;

/**
 * Every member is static, so callers read values as Constants.NAME without an instance.
 */
public class Constants
{
  // All session operations
  public static final int SESSION_OPERATION_ATTACH             = 1;
  public static final int SESSION_OPERATION_DETACH             = 2;
  public static final int SESSION_OPERATION_DESTROY            = 3;
  public static final int SESSION_OPERATION_ENABLE_ROLE        = 4;
  public static final int SESSION_OPERATION_DISABLE_ROLE       = 5;
  public static final int SESSION_OPERATION_CREATE_NAMESPACE   = 6;
  public static final int SESSION_OPERATION_DELETE_NAMESPACE   = 7;
  /**
   * Numbering jumps from 7 to 10, so 8 and 9 are not assigned to any operation in this class.
   */
  public static final int SESSION_OPERATION_CHECK_SESSION      = 10;
  public static final int SESSION_OPERATION_SET_TIMEOUT        = 11;
  public static final int SESSION_OPERATION_SET_COOKIE         = 12;
  public static final int SESSION_OPERATION_REAUTH_SESSION     = 13;
  public static final int SESSION_OPERATION_CHECK_GRANT        = 14;
  public static final int SESSION_OPERATION_SWITCH_USER        = 15;
  public static final int SESSION_OPERATION_BIND               = 16;
  public static final int SESSION_OPERATION_GET_ID             = 17;
  public static final int SESSION_OPERATION_GET_NAMESPACE      = 18;
  public static final int SESSION_OPERATION_GET_ATTRIBUTE      = 19;
  public static final int SESSION_OPERATION_CREATE             = 20;
  public static final int SESSION_OPERATION_SAVE_SESSION       = 21;
  public static final int SESSION_OPERATION_ABORT_SESSION      = 22;

  // Keys for receive-send rpc in kv_mgr
  public static final int KV_SEND_KEY_DYNAMIC_ROLES    = 2;
  /**
   * Keys are whole values, not bits, and are not contiguous; ORing two keys can produce another
   * key's number, e.g. 2 | 4 = 6, the HANDLER key, so keys are compared with equality.
   */
  public static final int KV_SEND_KEY_ROLE             = 4;
  public static final int KV_SEND_KEY_HANDLER          = 6;
  public static final int KV_SEND_KEY_ACL              = 7;
  public static final int KV_SEND_KEY_VALUE            = 8;
  public static final int KV_SEND_KEY_COOKIE           = 9;
  public static final int KV_SEND_KEY_USER             = 10;
  public static final int KV_SEND_KEY_BIND_ID          = 11;
  public static final int KV_SEND_KEY_TIMESTAMP        = 12;
  public static final int KV_SEND_KEY_CACHE_STATUS     = 13;
  public static final int KV_SEND_KEY_SESSION_ID       = 14;
  public static final int KV_SEND_KEY_DISABLED_ROLES   = 15;
  public static final int KV_SEND_KEY_AUTH_TIME        = 16;
  public static final int KV_SEND_KEY_AUTHENTICATOR    = 17;
  public static final int KV_SEND_KEY_TIMESTAMP_NS     = 18;
  public static final int KV_SEND_KEY_TIMESTAMP_NSLEN  = 19;
  public static final int KV_SEND_KEY_NAMESPACE        = 20;
  public static final int KV_SEND_KEY_ATTRNAME         = 21;
  public static final int KV_SEND_KEY_INACT_TIME       = 24;
   
  /**
   * These three keys have package access only, unlike the public keys around them, so only classes
   * in this package can read them.
   */
  static final int KV_SEND_KEY_MAC               = 25;
  static final int KV_SEND_KEY_NONCE             = 26;
  static final int KV_SEND_KEY_MT_ID             = 27;

  /**
   * The 200-range keys sit well above the small keys, so none of their values collides with the
   * ones above.
   */
  public static final int KV_SEND_KEY_NS_ATTRIBUTES     = 200;
  public static final int KV_SEND_KEY_NSS_ATTRIBUTES    = 201;  // for multiple attributes
  public static final int KV_SEND_KEY_EXT_ROLE          = 202;
  public static final int KV_SEND_KEY_EXT_USER          = 203;
  public static final int KV_SEND_KEY_ROLE_VERSION      = 204;

  // Global Flags
  public static final int KV_SEND_FLAG_NOTHING            = 0x00;
  /**
   * Each global flag is a separate bit in the low byte, so several can be ORed into one int and
   * tested with a bitwise AND, e.g. HAS_ROLES | USE_COOKIE = 0x05.
   */
  public static final int KV_SEND_FLAG_HAS_ROLES          = 0x01;
  public static final int KV_SEND_FLAG_IS_JAVA            = 0x02;
  public static final int KV_SEND_FLAG_USE_COOKIE         = 0x04;
  public static final int KV_SEND_FLAG_HAS_ATTRIBUTES     = 0x08;
  public static final int KV_SEND_FLAG_DISABLES_ROLES     = 0x10;
  public static final int KV_SEND_FLAG_AUTH_TIME          = 0x20;
  public static final int KV_SEND_FLAG_ASSIGN_USER        = 0x40;
  public static final int KV_SEND_FLAG_KEEP_STATE         = 0x80;

  // Optimization Flags
  public static final int KV_SEND_FLAG_USE_UUID           = 0x01;
  /**
   * The optimization flags reuse 0x01 and 0x02, the values of HAS_ROLES and IS_JAVA, so they have
   * to travel in a different field from the global flags or a set bit could not be told apart.
   */
  public static final int KV_SEND_FLAG_USE_DBID           = 0x02;

  // Session Changed flags
  public static final int SESSION_CHANGED_SESSNS          = 0x01;
  /**
   * Each changed flag is one bit (0x08 and 0x10 are skipped), so a single int can report several
   * kinds of change at once.
   */
  public static final int SESSION_CHANGED_ROLES           = 0x02;
  public static final int SESSION_CHANGED_APPNS           = 0x04;
  public static final int SESSION_CHANGED                 = 0x20;
  public static final int SESSION_CHANGED_PIGGYNS         = 0x40;

  // ZXS_SESSION_HD_FLAG_APPNS
  public static final long NAMESPACE_HANDLER        = 0x2000;

  /* Change info */
  public static final long NAMESPACE_CREATED        = 0x10000;
  /**
   * CREATED uses bit 16 while UPDATED and DELETED use bits 1 and 2, so all three can be combined
   * in one long without overlap.
   */
  public static final long NAMESPACE_UPDATED        = 0x2;
  public static final long NAMESPACE_DELETED        = 0x4;

  // BIT 27: External Role flag
  public static final int KV_SEND_FLAG_EXTERNALROLE       = 0x08000000;
  // Bit 26: MAC authentication flag
  public static final int KV_SEND_FLAG_MAC                = 0x04000000;

  // Bit 25: Authenticator flag   
  public static final int KV_SEND_FLAG_AUTHENTICATOR      = 0x02000000; 
  /**
   * Bit 24 marks an error on receive and overlaps none of the send flags in bits 25 to 31; bit 31
   * below is the int sign bit, so that flag's value is negative and is tested with AND rather than
   * with a greater-than comparison.
   */
  public static final int KV_RECEIVE_FLAG_ERROR           = 0x01000000; 

  // BIT 31: External User flag
  public static final int KV_SEND_FLAG_EXTERNALUSER       = 0x80000000;

  // BIT 29: Trust Mode flag
  public static final int KV_SEND_FLAG_TRUST_MODE        = 0x20000000;

  // Bit 28: Session namespaces (attributes) flag
  public static final int KV_SEND_FLAG_NAMESPACES_ATTRIBUTES  = 0x10000000; 

  // Bit 30: Flag indicating to keep passed roles as is
  public static final int KV_SEND_FLAG_ROLES_SAME         = 0x40000000;

  public static final String SESSION_ACLID_TAG              = "aclid";

  /**
   * These results are distinct values, not bits: 1 | 2 gives 3, which is NOT_ALL_GRANT, so a
   * result is compared with equality.
   */
  public static final int SESSION_CHECKACL_GRANT            = 1;
  public static final int SESSION_CHECKACL_DENY             = 2;
  public static final int SESSION_CHECKACL_NOT_ALL_GRANT    = 3;

  /* special lengths */
  public static final int MAX_NAMESPACE_NAME_LEN      = 130;  
  /**
   * Handler names, attribute names and attribute values share one upper limit.
   */
  public static final int MAX_HANDLER_NAME_LEN        = 4002; 
  public static final int MAX_ATTRIBUTE_NAME_LEN      = 4002; 
  public static final int MAX_ATTRIBUTE_VALUE_LEN     = 4002; 
  public static final int MAX_COOKIE_LEN              = 1026; 

  /* Flag bits for different storage models */
  static final long KZXSL_ATTR_EVENT_FR                             = 0x01;
  static final long KZXSL_ATTR_EVENT_MD                             = 0x02;
  /**
   * The storage flags are single bits spread across a long (bits 0, 1, 21, 22 and 23), so
   * INITIALIZED and DEFAULT_VALUE can be set together with CUSTOM in one value.
   */
  static final long KZXSL_ATTR_CUSTOM                               = 0x200000;

  static final long KZXSL_ATTR_INITIALIZED                          = 0x400000;
  static final long KZXSL_ATTR_DEFAULT_VALUE                        = 0x800000;

  /* Various object sizes in formatted storage model of the KVSS. */
  static final long GREGORIAN_CALENDAR_SIZE  =  300;
  static final long INT_SIZE                 =  4;
  static final long LONG_SIZE                =  4;
  static final long DATE_SIZE                =  8;
  static final long BOOLEAN_SIZE             =  4;
  static final long TIMESTAMP_SIZE           =  16;
  static final long OBJECT_REFERENCE_SIZE    =  8;
  
  static final int UUID_SIZE                 =  33;

  public static String ANONYMOUS_USER        = "XSGUEST";

  /**
   * KEEP_STATE, PIGGYBACK and ROLE_FLAG are separate bits and can be ORed together; their values
   * equal HAS_ROLES, IS_JAVA and USE_COOKIE, so they belong in a different field from those flags.
   */
  public static final int KEEP_STATE = 0x01;
  public static final int PIGGYBACK  = 0x02;
  public static final int ROLE_FLAG  = 0x04;

  static final int DISPATCHER_SESSION_MISSING              = 46243;
  static final int KEY_MANAGER_NOT_INITIALIZED             = 46239;


  // Constants used by Java APIs
  static final int SESSION_ATTACH_OPCODE_ATTACH            = 1;
  /**
   * Attach opcodes run from 1 to 5, and the detach opcodes below also start at 1, so an opcode is
   * read only together with the call it is passed to.
   */
  static final int SESSION_ATTACH_OPCODE_SWITCH            = 2;
  static final int SESSION_ATTACH_OPCODE_ASSIGN            = 3;
  static final int SESSION_ATTACH_OPCODE_SAVE              = 4;
  static final int SESSION_ATTACH_OPCODE_SYNC              = 5;

  static final int SESSION_DETACH_OPCODE_DETACH            = 1;
  static final int SESSION_DETACH_OPCODE_ABORT             = 2;

  /**
   * The literal needs more than 32 bits, which is why it carries the L suffix and is declared
   * long.
   */
  static final long ACL_NS_UNRESTRICTED = 0x48000000FL;
}

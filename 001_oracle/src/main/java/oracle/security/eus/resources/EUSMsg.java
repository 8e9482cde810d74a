/*
 * English base bundle of the enterprise user security messages, looked up by key. EUSRealmManager
 * loads it by its full class name with ResourceBundle.getBundle and a locale, then calls
 * getString, for example with REALM_DOESNOT_EXIST. Standard bundle lookup tries EUSMsg_ subclasses
 * for the locale first and falls back to this one when they lack a key. A key found in none of
 * them makes getString throw MissingResourceException.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the enterprise user security managers (base, English).
 */
public class EUSMsg extends ListResourceBundle
{
  /**
   * Each row pairs a key with its text, and the rows are kept in alphabetical key order. The texts
   * have no placeholders, so callers use them as they stand, for example as the message of an
   * EUSException. A new key needs its own row here. Renaming a key breaks every getString call
   * that still uses the old name.
   */
  static final Object[][] contents = {
    { "ALREADY_GRANTED_ENTERPRISEROLE", "The enterprise role is already granted." },
    { "ALREADY_GRANTED_PROXYPERM", "The proxy permission is already granted." },
    { "CANNOT_SPECIFY_IDENTICAL_MAPPINGS", "Identical mappings cannot be given." },
    { "DATABASE_ALREADY_IN_DOMAIN", "The database is already in the domain." },
    { "DATABASE_DOESNOT_EXIST", "The database does not exist." },
    { "DATABASE_NOT_IN_DOMAIN", "The database is not in the domain." },
    { "DOMAIN_ALREADY_EXISTS", "The domain already exists." },
    { "DOMAIN_DOESNOT_EXIST", "The domain does not exist." },
    { "ENTERPRISEROLE_ALREADY_EXISTS", "The enterprise role already exists." },
    { "ENTERPRISEROLE_DOESNOT_EXIST", "The enterprise role does not exist." },
    { "GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE", "The global role is already in the enterprise role." },
    { "GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE", "The global role is not in the enterprise role." },
    { "GROUP_NOT_FOUND", "The group is not found." },
    { "INVALID_AUTHTYPE", "Invalid authentication type." },
    { "INVALID_CULINK_STATUS", "Invalid current user database link status." },
    { "INVALID_DN", "Invalid DN." },
    { "INVALID_LDAP_DN", "Invalid directory DN." },
    { "INVALID_MAPPING_LEVEL", "Invalid mapping level." },
    { "INVALID_MAPPING_TYPE", "Invalid mapping type." },
    { "MANDATORY_PARAMETER_MISSING", "A mandatory parameter is missing." },
    { "MAPPING_ALREADY_EXISTS", "The mapping already exists." },
    { "MAPPING_DOESNOT_EXIST", "The mapping does not exist." },
    { "NOT_GRANTED_ENTERPRISEROLE", "The enterprise role is not granted." },
    { "NOT_GRANTED_PROXYPERM", "The proxy permission is not granted." },
    { "OPERATION_UNSUPPORTED_IN_CONTEXTVERSION", "The operation is not supported by the version of the product context." },
    { "PROXYPERM_ALREADY_EXISTS", "The proxy permission already exists." },
    { "PROXYPERM_DOESNOT_EXIST", "The proxy permission does not exist." },
    { "REALM_DOESNOT_EXIST", "The realm does not exist or has no product context." },
    { "REPEATED_AUTHTYPE", "An authentication type is repeated." },
    { "SHARED_SCHEMAS_LISTING_FAILED", "The shared schemas could not be listed." },
    { "SPECIFY_MAPPING_LOCATION", "Give the location of the mapping: a domain or a database." },
    { "TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM", "The target user is already in the proxy permission." },
    { "TARGETUSER_DOESNOT_EXIST_INPROXYPERM", "The target user is not in the proxy permission." },
    { "USER_ALREADY_DBADMIN", "The user is already a database administrator." },
    { "USER_ALREADY_DOMAIN_ADMINISTRATOR", "The user is already a domain administrator." },
    { "USER_NOT_DBADMIN", "The user is not a database administrator." },
    { "USER_NOT_DOMAINADMIN", "The user is not a domain administrator." },
    { "USER_NOT_FOUND", "The user is not found." },
  };

  /**
   * Hands ListResourceBundle the shared array itself. The base class builds its key lookup from
   * these rows when it first needs them, so every key and every text must be non-null.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}

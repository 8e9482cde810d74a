/*
 * Supplies the service pages' English messages. GensvcStr looks them up by this class's name and
 * formats them with MessageFormat in the client's locale; GensvcStr does not catch the
 * MissingResourceException raised for a key that is absent here.
 */
package oracle.sysman.resources.eml.gensvc;

import java.util.ListResourceBundle;

/**
 * The messages of the service pages in English, the base of their translations (only the keys the
 * pages in the build use).
 */
public class GensvcResourceBundle extends ListResourceBundle
{
  /**
   * Returns the shared static table; ListResourceBundle reads it once to build its key index.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Java array initializers allow the trailing comma inside each row, and it adds no element, so
   * every row still has exactly two entries. In VALIDATOR_PASSWORD_IS_NOT_TEMPLATE_VARIABLE the
   * single quotes make MessageFormat print the braces literally, giving "it must have the form
   * {VARIABLE_NAME}". SVC_WIZARD_CREATION_SUCCESS_MESSAGE puts its second argument first: the
   * arguments "Orders" and "Generic Service" give "Generic Service Orders has been added.".
   * VALIDATOR_TOO_HIGH with 120 and 100 gives "Property value is too high: 120 > 100".
   */
  static final Object[][] contents = {
  {"TEST_AUTO_METRIC_COLLECTION", "Collected Metrics", },
  {"TEST_AUTO_METRIC_COLLECTION_PAGE_TEXT1", "Response metrics may vary by test type. The following response metrics are collected for test type {0}.", },
  {"TESTS_AND_BCNS","Service Tests and Beacons", },
  {"INVALID_TARGET_ERR","The required target parameter is missing in the URL.", },
  {"INVALID_TEST_METADATA_READER_ERR","Test metadata cannot be retrieved.", },
  {"INVALID_SYSTEM_NAME_ERR","The system name is missing.", },
  {"CREATE_SERVICE_TEST","Create Service Test", },
  {"EDIT_SERVICE_TEST","Edit Service Test", },
  {"VIEW_SERVICE_TEST","View Service Test", },
  {"CONFIRM_CHANGE_TEST_MSG","You are about to save the service test. Do you want to continue?", },
  {"CREATE_TEST_SUCCESS_MSG","The service test \"{0}\" has been created successfully.", },
  {"CHANGE_TEST_SUCCESS_MSG","The service test \"{0}\" has been saved successfully.", },
  {"SESSION_EXPIRED_ERR","Session expired. Click OK to return to the previous page.", },
  {"INSUFFICIENT_PRIVILEGES_ERR","You do not have sufficient privileges to perform this operation", },
  {"ERROR","Error", },
  {"VALIDATOR_INVALID_CHOICE", "Invalid property value", },
  {"VALIDATOR_MISSING_INTERVAL", "Missing collection frequency", },
  {"VALIDATOR_MISSING_VALUE", "Required property has no assigned value", },
  {"VALIDATOR_NOT_ENCRYPTED", "Property is not encrypted", },
  {"VALIDATOR_PASSWORD_IS_NOT_TEMPLATE_VARIABLE", "Password property is not a valid template variable, it must have the form '{'VARIABLE_NAME'}'", },
  {"VALIDATOR_PROPERTY_IS_NOT_TEMPLATE_VARIABLE", "Property is not a valid template variable: {0}", },
  {"VALIDATOR_RANGE_INTERVAL", "Collection frequency is invalid: {0}, it should be a positive integer.", },
  {"VALIDATOR_TOO_HIGH", "Property value is too high: {0} > {1}", },
  {"VALIDATOR_TOO_LOW", "Property value is too low: {0} < {1}", },
  {"VALIDATOR_TYPE_MISMATCH_FLOAT", "Property is not a number: {0}", },
  {"VALIDATOR_TYPE_MISMATCH_INT", "Property is not an integer: {0}", },
  {"TEST_HOME_PAGE_HEADER", "{0}: {1}", },
  {"GENERAL", "General", },
  {"AVAILABILITY", "Availability", },
  {"SERVICE_TEST", "Service Test", },
  {"BEACONS", "Beacons", },
  {"PERFORMANCE", "Performance", },
  {"USAGE", "Usage", },
  {"REVIEW", "Review", },
  {"CREATE_SERVICE_PAGE_HEADER", "Create {0}: {1}", },
  {"SVC_WIZARD_CREATION_SUCCESS_MESSAGE", "{1} {0} has been added.", },
  {"SYSTEM_REQUIRED_FOR_AVAILABILITY", "No test types are defined for this service type. A system is required.", },
  };
}

/*
 * Builds a test type whose single group holds TXN-level and STEP-level properties, and a
 * transaction that breaks one rule for each of them. GenericTestValidator.validateTest is then
 * run, and each error is flattened to its nlsId plus ":property", "@beacon" and "/step" where
 * present. The expected list gives the order: the test name first, then the TXN properties in
 * group order, then the step properties, and the beacon's collection interval last. Timeout shows
 * the transaction value reported before the beacon override.
 */
package oracle.sysman.eml.gensvc.test.util.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyChoice;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.eml.chronos.data.TransactionData;

import org.junit.jupiter.api.Test;

/** A service test's definition checked against its test type's properties. */
class GenericTestValidatorTest
{
  @Test
  void reportsEachRuleThatTheTestBreaksWhereItBreaksIt() throws Exception
  {
    TestPropertyGroup group = new TestPropertyGroup();
    // url is required at TXN level and never set, which gives VALIDATOR_MISSING_VALUE.
    group.addProperty(property("url", 1, "TXN", false));
    TestProperty timeout = property("timeout", 2, "TXN", true);
    // The allowed range is 1 to 100. The transaction value 0 is too low, and beacon1's override of
    // 500 is too high.
    timeout.setMinimumValue(Integer.valueOf(1));
    timeout.setMaximumValue(Integer.valueOf(100));
    group.addProperty(timeout);
    TestProperty method = property("http_method", 1, "TXN", true);
    // "H" is the only valid choice, so "X" is refused.
    TestPropertyChoice head = new TestPropertyChoice();
    head.setChoiceValue("H");
    method.addChoice(head);
    group.addProperty(method);
    TestProperty password = property("password", 1, "TXN", true);
    // A plain String for a property marked encrypt gives VALIDATOR_NOT_ENCRYPTED.
    password.setEncrypt(true);
    group.addProperty(password);
    TestProperty headers = property("headers", 1, "STEP", true);
    // The validator is named by class name; it finds the name "a" twice in "a=1,a=2".
    headers.setValidatorName(NameValuesValidator.class.getName());
    group.addProperty(headers);
    group.addProperty(property("step_url", 1, "STEP", false));
    List<TestPropertyGroup> groups = new ArrayList<TestPropertyGroup>();
    groups.add(group);

    TransactionData txn = new TransactionData("site", "generic_service");
    txn.setType("HTTP");
    // The name has 74 characters, above the 64 it mentions, which gives TEST_NAME_TOO_LONG_ERR.
    txn.setName("a name that is far too long for a test, as tests get sixty-four characters");
    txn.setCollectionInterval(Integer.valueOf(5));
    // beacon1's interval of 0 gives VALIDATOR_RANGE_INTERVAL@beacon1, the last error in the list.
    txn.setCollectionInterval("beacon1", Integer.valueOf(0));
    txn.setProperty("timeout", Integer.valueOf(0));
    txn.setProperty("beacon1", "timeout", Integer.valueOf(500));
    txn.setProperty("http_method", "X");
    txn.setProperty("password", "plain");
    // The value passed to the Step constructor does not fill the required step_url property, so
    // that property is reported missing for step "home".
    TransactionData.Step step = txn.new Step("http://shop.example/", 0);
    step.setName("home");
    step.setProperty("headers", "a=1,a=2");
    txn.getRootStep().addChild(step);

    ValidationError[] errors = new GenericTestValidator().validateTest(txn, new TestPropertyReader(groups));
    List<String> found = new ArrayList<String>();
    for (ValidationError e : errors)
      found.add(e.getNlsId() + (e.getProperty() == null ? "" : ":" + e.getProperty().getPropertyName())
                + (e.getBeaconId() == null ? "" : "@" + e.getBeaconId()) + (e.getStep() == null ? "" : "/" + e.getStep().getName()));
    assertEquals(List.of("TEST_NAME_TOO_LONG_ERR", "VALIDATOR_MISSING_VALUE:url", "VALIDATOR_TOO_LOW:timeout",
                         "VALIDATOR_TOO_HIGH:timeout@beacon1", "VALIDATOR_INVALID_CHOICE:http_method",
                         "VALIDATOR_NOT_ENCRYPTED:password", "NAME_VALUE_PAIR_NAME_DUPLICATE:headers/home",
                         "VALIDATOR_MISSING_VALUE:step_url/home", "VALIDATOR_RANGE_INTERVAL@beacon1"),
                 found);
    // errors[2] is the low timeout, and its message gives the value and then the minimum.
    assertEquals("Property value is too low: 0 < 1", errors[2].getMessage());
  }

  private static TestProperty property(String name, int type, String level, boolean optional)
  {
    TestProperty p = new TestProperty();
    p.setPropertyName(name);
    p.setPropertyType(type);
    p.addLevel(level, optional);
    return p;
  }
}

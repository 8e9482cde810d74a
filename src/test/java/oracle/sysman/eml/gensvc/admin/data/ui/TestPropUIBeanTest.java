/*
 * Checks how TestPropUIBean turns form texts into a test's typed properties. requestIn gives a
 * request proxy whose only non-null answer is the locale. errors runs validate, expects a
 * ValidationException, and flattens its errors to "nlsId:property" strings. The test sets texts,
 * validates them under German and US locales and under template navigation mode, and reads the
 * converted values back from the TransactionData.
 */
package oracle.sysman.eml.gensvc.admin.data.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.test.util.validation.ValidationError;
import oracle.sysman.eml.gensvc.test.util.validation.ValidationException;

import org.junit.jupiter.api.Test;

/** A service test's properties as its form gives them, read in the user's locale and checked against the test type. */
class TestPropUIBeanTest
{
  private static HttpServletRequest requestIn(Locale locale)
  {
    // Every method except getLocale returns null.
    return (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class[] {HttpServletRequest.class},
        (p, m, args) -> m.getName().equals("getLocale") ? locale : null);
  }

  private static List<String> errors(TestPropUIBean bean, HttpServletRequest request)
  {
    // assertThrows fails the test if validate returns without throwing.
    ValidationException e = assertThrows(ValidationException.class, () -> bean.validate(request));
    List<String> found = new ArrayList<String>();
    for (ValidationError error : e.getErrors())
      found.add(error.getNlsId() + (error.getProperty() == null ? "" : ":" + error.getProperty().getPropertyName()));
    return found;
  }

  @Test
  void readsTheFormsTextsAsTheTestTypeWantsThem() throws Exception
  {
    TestPropertyGroup group = new TestPropertyGroup();
    TestProperty timeout = new TestProperty();
    timeout.setPropertyName("timeout");
    timeout.setPropertyType(2);
    timeout.addLevel("TXN", false);
    timeout.setMaximumValue(Integer.valueOf(1000));
    group.addProperty(timeout);
    TestProperty password = new TestProperty();
    password.setPropertyName("password");
    password.setPropertyType(1);
    password.setEncrypt(true);
    password.setIsPassword(true);
    password.addLevel("TXN", true);
    group.addProperty(password);
    List<TestPropertyGroup> groups = new ArrayList<TestPropertyGroup>();
    groups.add(group);
    TransactionData txn = new TransactionData("shop", "generic_service");
    txn.setName("login");
    txn.setType("HTTP");
    txn.setCollectionInterval(Integer.valueOf(5));
    oracle.sysman.eml.gensvc.admin.data.Test test = new oracle.sysman.eml.gensvc.admin.data.Test(txn);
    test.setTestPropertyReader(new TestPropertyReader(groups));
    TestPropUIBean bean = new TestPropUIBean(new GenServiceTargetConfigData(), test);

    bean.setTestProperty("timeout", "1.500");
    bean.setTestProperty("password", "secret");
    assertEquals(List.of("VALIDATOR_TOO_HIGH:timeout"), errors(bean, requestIn(Locale.GERMANY)));
    assertEquals(Integer.valueOf(1500), txn.getProperty("timeout"));
    // The value of a property marked encrypt is stored wrapped as EncryptString, not as a plain
    // String.
    assertEquals(TransactionData.EncryptString.class, txn.getProperty("password").getClass());

    // In German "0,5" is 0.5, which is no integer, so the result is a type mismatch and not a
    // range error.
    bean.setTestProperty("timeout", "0,5");
    assertEquals(List.of("VALIDATOR_TYPE_MISMATCH_INT:timeout"), errors(bean, requestIn(Locale.GERMANY)));

    // In templateMode a password must be a template variable. "{SHOP_PWD" lacks its closing brace
    // and is refused, while "{SHOP_PWD}" passes.
    bean.setNavMode("templateMode");
    bean.setTestProperty("timeout", "900");
    bean.setTestProperty("password", "{SHOP_PWD");
    assertEquals(List.of("VALIDATOR_PASSWORD_IS_NOT_TEMPLATE_VARIABLE:password"), errors(bean, requestIn(Locale.US)));
    bean.setTestProperty("password", "{SHOP_PWD}");
    // validate returns normally once every value is valid, and 900 is stored as an Integer.
    bean.validate(requestIn(Locale.US));
    assertEquals(Integer.valueOf(900), txn.getProperty("timeout"));
  }
}

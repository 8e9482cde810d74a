/*
 * Loads two translated resource bundles by base name and locale and checks that particular keys
 * return their own texts. In German and Italian the verified-parameters text has no {0}
 * placeholder while the memory-check failure text has one, and two Korean labels must equal exact
 * strings.
 */
package oracle.sysman.assistants.common.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/** Translated bundles keep each row under its own key, so no row hides another. */
class TranslatedBundleKeysTest
{
  @Test
  void parameterChecksKeepTheirSuccessAndFailureTexts()
  {
    for (String lang : new String[] {"de", "it"})
    {
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.assistants.common.resource.ValidationResourceBundle", new Locale(lang));
      // A {0} here would mean the success key returns a failure row's text. The language code is
      // the assertion message, so a failure names the bundle that broke.
      assertFalse(bundle.getString("INIT_PARAMS_VERIFIED").contains("{0}"), lang);
      assertTrue(bundle.getString("MEMORY_PARAMS_CHECK_FAILED").contains("{0}"), lang);
    }
  }

  @Test
  void siebelKoreanLabelsKeepTheRecordingDescriptionAndInterval()
  {
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.eml.gensvc.test.siebel.resources.SiebelResourceBundle", Locale.KOREAN);
    assertEquals("\uC124\uBA85 \uAE30\uB85D \uC911", bundle.getString("SIEBEL_RECORDING_DESC"));
    assertEquals("\uC218\uC9D1 \uAC04\uACA9(\uBD84)", bundle.getString("SIEBEL_COLLECTION_INTERVAL"));
  }
}

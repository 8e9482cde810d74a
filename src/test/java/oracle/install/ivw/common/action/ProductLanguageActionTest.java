/*
 * Checks the language page's validator, taken from ProductLanguageAction's @ValidatorRef, against
 * an image whose stage offers en, fr and de. The image is found through
 * oracle.installer.startup_location, set to its oui/bin before validation. A valid selection lets
 * transition return productlanguage_yes. A selection without English and one with a code not
 * offered each fail with their own error code.
 */
package oracle.install.ivw.common.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.OracleSetupBean;
import oracle.install.ivw.common.resource.CommonErrorCode;

import org.junit.jupiter.api.Test;

class ProductLanguageActionTest
{
  @Test
  void theLanguagePageTakesEnglishAndTheImagesLanguagesOnly() throws Exception
  {
    // the image's stage lists the languages that the product offers
    Path oui = Files.createTempDirectory("shiphome").resolve("oui");
    Files.createDirectories(oui.resolve("bin"));
    Files.createDirectories(oui.resolve("stage"));
    Files.writeString(oui.resolve("stage/productlanguages.properties"), "oracle_server_lang_230=en fr de\n");
    // The validator finds stage/productlanguages.properties next to this bin directory, under oui.
    System.setProperty("oracle.installer.startup_location", oui.resolve("bin").toString());

    // value()[0] is the first listed validator class, built through its no-argument constructor.
    Validator validator = ProductLanguageAction.class.getAnnotation(ValidatorRef.class).value()[0]
        .getDeclaredConstructor().newInstance();
    FlowContext flowContext = new FlowContext();
    // The bean starts with en and de selected, both offered, so validation passes.
    OracleSetupBean setupBean = new OracleSetupBean("host", new CentralInventorySettings(), new String[] { "en", "de" }) { };
    flowContext.addBean(setupBean);
    validator.validate(flowContext);
    assertEquals("productlanguage_yes", new ProductLanguageAction().transition(flowContext).getName());

    setupBean.setLanguages(new String[] { "fr" });
    assertEquals(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY,
                 assertThrows(ValidationException.class, () -> validator.validate(flowContext)).getErrorCode());
    setupBean.setLanguages(new String[] { "en", "xx", "de" });
    ValidationException e = assertThrows(ValidationException.class, () -> validator.validate(flowContext));
    assertEquals(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED, e.getErrorCode());
    // en and de are offered, so the message names only xx.
    assertEquals("[INS-32077] The following selected languages are not supported: xx.", e.getMessage());
  }
}

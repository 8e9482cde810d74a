/*
 * Validates the product languages on the flow's OracleSetupBean, looked up with getBeanLike. The
 * selection must be non-empty and contain the code "en", and every selected code must be one the
 * install image reports. The first rule that fails throws. The unsupported-language finding names
 * every offending code at once, joined with ", ".
 */
package oracle.install.ivw.common.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.common.bean.OracleSetupBean;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.lcm.managers.InstallManager;

/**
 * Checks the product languages selected for the install: at least one, English among them, and
 * each one that the product image offers (when it lists its languages).
 */
public class ProductLanguageValidator implements Validator
{
  private static final String ENGLISH = "en";

  public void validate(FlowContext flowContext) throws ValidationException
  {
    OracleSetupBean setupBean = flowContext.getBeanLike(OracleSetupBean.class);
    String[] languages = (setupBean == null) ? null : setupBean.getLanguages();
    if (languages == null || languages.length == 0)
      throw new ValidationException(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY);
    // The match is exact and case-sensitive, so "EN" or "en_US" alone does not satisfy it.
    if (!Arrays.asList(languages).contains(ENGLISH))
      throw new ValidationException(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY);

    List<String> offered = Arrays.asList(InstallManager.getShiphome().getProductLanguages());
    // When the image lists no languages, the support check is skipped and any selection that got
    // this far passes.
    if (offered.isEmpty())
      return;
    List<String> unsupported = new ArrayList<String>();
    for (String language : languages)
    {
      if (!offered.contains(language))
        unsupported.add(language);
    }
    if (!unsupported.isEmpty())
      throw new ValidationException(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED, String.join(", ", unsupported));
  }
}

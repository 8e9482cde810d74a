/*
 * Provides the English messages of the Forms application pages. FormsappStr reads them by its
 * BUNDLE name and, when it is given arguments, fills them in through MessageFormat; a key that is
 * absent here makes FormsappStr return null.
 */
package oracle.sysman.resources.eml.formsapp;

import java.util.ListResourceBundle;

/**
 * The formsapp messages in English, the base of their translations (the keys the pages in the
 * build read).
 */
public class FormsappResourceBundle extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * CONFIGURE_FORMS_LOGIN and APPS_JARLOCATION_PROPERTY_MISSING_ERROR each take one argument at
   * {0}; the other texts have no placeholders.
   */
  static final Object[][] contents = {
          { "CONFIGURE_FORMS_LOGIN", "Configure {0}: Login" },
          { "GET_FORMS_SECTION_ERROR",
          "Error while getting information from the Forms configuration sections." },
          { "INSTALL_RECORDER_JAR_ERROR", "Error while copying the jar files of the Forms recorder." },
          { "FORMS_CONFIG_CONFIRM_MSG",
          "The Forms server will be configured for transaction monitoring. Do you really want to continue?" },
          { "FORMS_RECORDER_INSTALLED_MSG",
          "This Forms server has already been configured with the Forms transaction recorder." },
          { "APPS_JARLOCATION_PROPERTY_MISSING_ERROR",
          "Missing target property for {0}: the location of the Forms jar files is required for the configuration." } };
}

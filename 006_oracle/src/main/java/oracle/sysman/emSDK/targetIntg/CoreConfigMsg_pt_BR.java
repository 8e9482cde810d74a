/*
 * Maps four message keys to Portuguese texts that ListResourceBundle serves through getContents.
 * The {0} and {1} placeholders are filled in when the message is formatted, and the trailing space
 * after INVALID_XML_ENTRY's placeholder is part of the text.
 */
package oracle.sysman.emSDK.targetIntg;

import java.util.ListResourceBundle;

/**
 * This class provides the localized (pt_BR) string values for the
 * CoreConfigMsg messages.
 */
public class CoreConfigMsg_pt_BR extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
      {"INVALID_XML_ENTRY", "Entrada XML inv\u00E1lida {0} "},
      {"NO_CONFIG_FILE","N\u00E3o h\u00E1 arquivo de configura\u00E7\u00E3o da console em {0}"},
      {"NO_END_TAG","Tag de encerramento de Xml : {0} n\u00E3o encontrada no arquivo {1}"},
      {"ADD_CONSOLE_CONFIG_HELP","ajuda addToConsoleConfig"}
  };
}

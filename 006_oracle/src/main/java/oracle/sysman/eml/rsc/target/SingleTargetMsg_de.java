package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

/**
   Text for the single target host command page.
   <p>This is the full text as it appears to the user.  
   Never use acronyms in the text without including their natural
   language equivalents.  Also, such information should be translated
   if at all possible.
 */
public class SingleTargetMsg_de extends ListResourceBundle
{

/**
 *  Returns the contents of the resource bundle as a two dimensional
 * array of key-value pairs.
 */
public Object[][] getContents()
{
  // Returns the shared static array itself, not a copy. Keys must match the base bundle's keys
  // exactly; any key absent here, or misspelled, is resolved from the parent bundle instead, so
  // the page shows that locale's text for it.
  return contents;
}

  /** 
   * Key value pair list for resource keys to messages
   */
  static final Object contents[][] =
  {
	{ "COMMAND",         "Befehl"},
    { "OUTPUT",        "Ausgabe"},
    { "EXECUTE",       "Ausf\u00FChren"},
    { "ABORT",         "Abbruch"},
    { "CLEAR",         "L\u00F6schen"},
    { "CHANGE",         "\u00C4ndern"},
    { "SAVE",         "Speichern"},
    { "HOST",         "Host"},
    { "CREDENTIALS",         "ID-Daten"},
    { "SWITCH_TO_ADVANCED",         "Zu Mehrfachziel-Modus wechseln"},
    
    { "EXECUTE_HOST_COMMAND",        "Host-Befehl ausf\u00FChren"},
    { "EXECUTE_HOST_COMMAND_SIMPLE",        "Host-Befehl ausf\u00FChren - Einzelziel-Modus"},
    { "ENTER_FULL_COMMAND",         "Geben Sie den vollst\u00e4ndigen Befehl einschlie\u00dflich Parametern ein."},
    { "ABORT_SUCCESSFULLY",         "Befehlsausf\u00fchrung wurde erfolgreich abgebrochen."},
  };
  
}

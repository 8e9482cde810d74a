/*
 * Supplies German message, cause and action texts for the same twelve file-management error codes
 * as the English ErrorCodeResourceBundle, keyed by the same ResourceKey calls.
 * ResourceBundle.getBundle picks this class for a German locale and places the English bundle
 * behind it as parent, so a key absent here would be answered in English. The table holds the same
 * 35 keys as the English one, so each of those keys is answered from the German text.
 * ListResourceBundle reads the pairs once through getContents and serves later lookups from its
 * own table.
 */
package oracle.install.commons.system.filemgmt.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.system.filemgmt.FileSystemErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The <code>ErrorCodeResourceBundle_de</code> class holds the localized
 * content for the German locale, by extending the class
 * <code>ListResourceBundle</code>.
 * 
 * 
 */
public class ErrorCodeResourceBundle_de extends ListResourceBundle
{

  /**
   * Each German text keeps the placeholder slots of its English counterpart, so arguments prepared
   * for the English text fit unchanged: the value for PARENT_DIRECTORY_CREATION_FAILED uses {0}
   * for the source and {1} for the destination, and the value for TARGET_FILE_ALREADY_EXISTS again
   * uses only {1}. Umlauts and the capital U with umlaut are Unicode escapes, resolved by javac
   * before parsing, so the file compiles the same under any source encoding. The long action for
   * NOT_A_FILE is split with a plus; both pieces are constants, so javac joins them into one
   * string, and the leading space of the second piece keeps the two sentences apart.
   */
  private static final Object[][] contents = {
      {
          ResourceKey.value(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
          "Beim Kopieren von {0} nach {1} konnten keine \u00fcbergeordneten Verzeichnisse erstellt werden"
      },
      {
          ResourceKey.cause(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
          "Beim Erstellen der nicht vorhandenen \u00fcbergeordneten Verzeichnisse der Zieldatei {1} ist ein unerwarteter Fehler aufgetreten"
      },
      { 
          ResourceKey.action(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
          "Pr\u00fcfen Sie manuell, ob das Zielverzeichnis erstellt werden kann."
      },
      {
          ResourceKey.value(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
          "Der Kopiervorgang war nicht erfolgreich, da die Quelldatei {0} nicht vorhanden ist"
      },
      {
          ResourceKey.cause(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
          "Es stehen keine weiteren Informationen zur Verf\u00fcgung."
      },
      {
          ResourceKey.action(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
          "Stellen Sie sicher, dass die Quelldatei vorhanden ist."
      },
      {
          ResourceKey.value(FileSystemErrorCode.NOT_A_FILE),
          "Der Kopiervorgang war nicht erfolgreich, da der Quellpfad {0} keiner Datei entspricht."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.NOT_A_FILE),
          "Die Kopierroutine hat einen Quellpfad erwartet, der eine Datei darstellt."
      },
      {
          ResourceKey.action(FileSystemErrorCode.NOT_A_FILE),
          "Stellen Sie sicher, dass die Quelle eine Datei ist und dass das Ziel eine Datei oder ein Verzeichnis ist." +
          " Hinweis: Falls das Ziel ein Verzeichnis ist, wird die Quelldatei mit demselben Namen in das Zielverzeichnis kopiert."
      },
      {
          ResourceKey.value(FileSystemErrorCode.NOT_A_DIRECTORY),
          "{0} ist kein Verzeichnis."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.NOT_A_DIRECTORY),
          "Die Routine f\u00fcr die Archivabfrage erwartet, dass das Ziel ein Verzeichnis ist."
      },
      {
          ResourceKey.action(FileSystemErrorCode.NOT_A_DIRECTORY),
          "Stellen Sie sicher, dass das Ziel ein Verzeichnis ist"
      },
      {
          ResourceKey.value(FileSystemErrorCode.FILE_COPY_FAILED),
          "Datei konnte nicht von {0} nach {1} kopiert werden"
      },
      {
          ResourceKey.cause(FileSystemErrorCode.FILE_COPY_FAILED),
          "Beim Kopieren der Datei ist ein unerwarteter Fehler aufgetreten."
      },
      {
          ResourceKey.action(FileSystemErrorCode.FILE_COPY_FAILED),
          "Weitere Informationen finden Sie in den Logs"
      },
      {
          ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
          "Die Datei {0} kann nicht auf sich kopiert werden."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
          "Quell- und Zieldatei sind identisch."
      },
      {
          ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
          "Stellen Sie sicher, dass Quell- und Zieldatei nicht identisch sind."
      },
      {
          ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
          "Das Verzeichnis {0} kann nicht auf sich kopiert werden."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
          "Quell- und Zielverzeichnis sind identisch."
      },
      {
          ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
          "Stellen Sie sicher, dass Quell- und Zielverzeichnis nicht identisch sind."
      },
      {
          ResourceKey.value(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
          "Der Kopiervorgang war nicht erfolgreich, da die Zieldatei {1} bereits vorhanden ist."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
          "Es stehen keine weiteren Informationen zur Verf\u00fcgung."
      },
      {
          ResourceKey.action(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
          "Stellen Sie sicher, dass die Zieldatei nicht bereits vorhanden ist, oder verwenden Sie die \u00dcberschreiboption, um die Zieldatei zu \u00fcberschreiben."
      },
      {
          ResourceKey.value(FileSystemErrorCode.INVALID_ARCHIVE),
          "{0} ist kein zul\u00e4ssiges Archiv."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.INVALID_ARCHIVE),
          "Der angegebene Archivpfad entspricht entweder keiner Datei oder ist nicht vorhanden."
      },
      {
          ResourceKey.action(FileSystemErrorCode.INVALID_ARCHIVE),
          "Stellen Sie sicher, dass der angegebene Quellpfad einem zul\u00e4ssigen Archivverzeichnis entspricht."
      },
      {
          ResourceKey.value(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE),
          "Datei kann nicht im Zielverzeichnis gespeichert werden."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE),
          "Das angegebene Verzeichnis ist eventuell schreibgesch\u00fctzt."
      },
      {
          ResourceKey.action(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE),
          "Geben Sie ein nicht schreibgesch\u00fctztes Verzeichnis an."
      },
      {
          ResourceKey.value(FileSystemErrorCode.TARGET_DIR_NOT_EXECUTABLE),
          "Datei kann nicht im Zielverzeichnis gespeichert werden."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.TARGET_DIR_NOT_EXECUTABLE),
          "Der angegebene Speicherort ist m\u00f6glicherweise nicht ausf\u00fchrbar."
      },
      {
          ResourceKey.action(FileSystemErrorCode.TARGET_DIR_NOT_EXECUTABLE),
          "Geben Sie einen ausf\u00fchrbaren Speicherort an."
      },
      {
          ResourceKey.value(FileSystemErrorCode.ARCHIVE_CREATION_FAILURE),
          "Archiv konnte aus Quellordner {0} im Zielordner {1} nicht erstellt werden"
      },
      {
          ResourceKey.action(FileSystemErrorCode.ARCHIVE_CREATION_FAILURE),
          "Weitere Informationen finden Sie in den Logs"
      }
  };

  /**
   * Called by ListResourceBundle when it first needs its lookup table; every key must be a
   * non-null String and every text non-null, or building the table fails with ClassCastException
   * or NullPointerException. No German text contains an apostrophe, which java.text.MessageFormat
   * would treat as a quote.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. Formatting the
    // CANNOT_COPY_FILE_ONTO_ITSELF value with the single argument /data/f gives Die Datei /data/f
    // kann nicht auf sich kopiert werden. Like the English bundle this one has no cause row for
    // ARCHIVE_CREATION_FAILURE, so a German lookup of that key finds it in neither bundle, and
    // getString throws MissingResourceException.
    return contents;
  }

}

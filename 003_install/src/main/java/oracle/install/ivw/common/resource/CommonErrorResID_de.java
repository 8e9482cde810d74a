/*
 * Supplies the German message texts for installer errors and warnings shared across the wizard, as
 * one static table of key and text pairs that getData returns. Each CommonErrorCode constant in
 * the table has three rows: the message itself, its cause under ResourceKey.cause(code), and the
 * suggested user action under ResourceKey.action(code). The two plain string keys at the head of
 * the table carry a message only, with no cause or action rows. The _de suffix on the class name
 * follows the Java ResourceBundle convention of naming a per-locale variant after its language
 * code.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * ResourceBundle for common error resources
 */
public class CommonErrorResID_de extends ApplicationResourceBundle
{

  static final Object[][] contents =
  {
    {"RUNTIME_EXCEPTION", "Bei der Ausf\u00fchrung ist ein Fehler aufgetreten."},
    {"SETPERMISSION_EXCEPTION", "Beim Festlegen der Berechtigungen ist ein Fehler aufgetreten."},
    {CommonErrorCode.PASSWORD_IS_EMPTY_ERR, "In das Kennwortfeld wurde kein Wert eingegeben."},
    {ResourceKey.cause(CommonErrorCode.PASSWORD_IS_EMPTY_ERR), "Es fehlt ein Wert f\u00fcr das Kennwortfeld."},
    {ResourceKey.action(CommonErrorCode.PASSWORD_IS_EMPTY_ERR), "W\u00e4hlen Sie ein nicht leeres Kennwort."},
    {CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR, "Die ausgew\u00e4hlte ASM-Plattengruppe ist ung\u00fcltig."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR), "Es wurde eine unzul\u00e4ssige oder nicht vorhandene ASM-Plattengruppe gew\u00e4hlt."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR), "Stellen Sie sicher, dass die ausgew\u00e4hlte ASM-Plattengruppe vorhanden ist."},
    {CommonErrorCode.PASSWORDS_NOT_SAME_ERR, "Ung\u00fcltiges Kennwort."},
    {ResourceKey.cause(CommonErrorCode.PASSWORDS_NOT_SAME_ERR), "Die Eingabe in das Feld \"Kennwort best\u00e4tigen\" stimmte nicht mit der Eingabe im Feld \"Kennwort\" \u00fcberein."},
    {ResourceKey.action(CommonErrorCode.PASSWORDS_NOT_SAME_ERR), "Geben Sie in die Felder f\u00fcr das Kennwort und die Kennwortbest\u00e4tigung dasselbe Kennwort ein. Dies dient der Best\u00e4tigung."},
    {CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN, "Das Oracle Base-Verzeichnis befindet sich im Standardverzeichnis."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN), "Das angegebene Oracle Base befand sich im Standardverzeichnis."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN), "Bestimmen Sie ein Oracle Base-Verzeichnis au\u00dferhalb des Standardverzeichnisses."},
    {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR, "Die ausgew\u00e4hlte Installation f\u00fchrt zu einem Konflikt mit bereits im angegebenen Oracle Home vorhandener Software."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR), "Die ausgew\u00e4hlte Installation f\u00fchrte zu einem Konflikt mit bereits im angegebenen Oracle Home vorhandener Software."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR), "F\u00fchren Sie die Installation in einem anderen Oracle Home aus."},
    {CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR, "Die Zeichenfolge enth\u00e4lt ung\u00fcltige Zeichen."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR), "Die angegebene Zeichenfolge enth\u00e4lt mindestens ein ung\u00fcltiges Zeichen."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR), "W\u00e4hlen Sie eine Zeichenfolge, die nur aus alphanumerischen Zeichen und einigen wenigen, auf Ihrer Plattform zul\u00e4ssigen Sonderzeichen besteht."},    
    {CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR, "Ihre Angabe f\u00fcr {0} enth\u00e4lt ein Leerzeichen."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR), "Die von Ihnen eingegebene Zeichenfolge enth\u00e4lt ein Leerzeichen."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR), "W\u00e4hlen Sie eine Zeichenfolge, die nur aus alphanumerischen Zeichen und einigen wenigen, auf Ihrer Plattform zul\u00e4ssigen Sonderzeichen besteht."},
    {CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR, "Erstellen von Verzeichnis nicht m\u00f6glich."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR), "Entweder wurden die f\u00fcr die Erstellung des Verzeichnisses erforderlichen Berechtigungen nicht vergeben, oder auf dem Volume stand nicht gen\u00fcgend Speicherplatz zur Verf\u00fcgung."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR), "Pr\u00fcfen Sie die Berechtigungen auf dem gew\u00e4hlten Verzeichnis, oder w\u00e4hlen Sie ein anderes Verzeichnis."},        
    {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR, "Der {0}-Speicherort ist leer."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR), "Das Verzeichnis {0} war leer."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR), "Geben Sie einen Pfad f\u00fcr den {0}-Speicherort an."},        
    {CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR, "Das f\u00fcr {0} angegebene Verzeichnis ist ung\u00fcltig."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR), "Das angegebene Verzeichnis kann nicht f\u00fcr {0} verwendet werden. Entweder kann das angegebene Verzeichnis nicht auf dem System gefunden werden, oder es handelt sich um eine Datei."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR), "Geben Sie ein g\u00fcltiges Verzeichnis f\u00fcr {0} an."},        
    {CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN, "Das ausgew\u00e4hlte Oracle Home enth\u00e4lt Verzeichnisse oder Dateien."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN), "Das ausgew\u00e4hlte Oracle Home enthielt Verzeichnisse oder Dateien."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN), "Um mit einem leeren Oracle Home zu beginnen, m\u00fcssen Sie entweder die Inhalte aus dem Verzeichnis entfernen oder ein anderes Verzeichnis w\u00e4hlen."},
    {CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN, "Das ausgew\u00e4hlte Oracle Home befindet sich au\u00dferhalb des Oracle Base."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN), "Das ausgew\u00e4hlte Oracle Home befand sich au\u00dferhalb des Oracle Base."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN), "Oracle empfiehlt, Oracle-Software im Oracle Base-Verzeichnis zu installieren. Nehmen Sie die n\u00f6tigen Ver\u00e4nderungen am Oracle Home  oder am Oracle Base vor."},
    {CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME, "Oracle-Hauptverzeichnis und Oracle-Standardverzeichnis sind identisch."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME), "Oracle Base-Verzeichnis und Oracle Home-Verzeichnis waren identisch."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME), "Oracle Base-Verzeichnis und Oracle Home-Verzeichnis d\u00fcrfen nicht identisch sein. Oracle empfiehlt, Oracle-Software im Oracle Base-Verzeichnis zu installieren. Nehmen Sie die n\u00f6tigen Ver\u00e4nderungen am Oracle Home oder am Oracle Base vor."},
    {CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS, "Der angegebene Name f\u00fcr das Oracle Home ist bereits vorhanden."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS), "Der in der Befehlszeile angegebene Name f\u00fcr das Oracle Home entsprach einem im zentralen Bestandsverzeichnis bereits vorhandenen Namen eines Oracle Homes."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS), "W\u00e4hlen Sie einen anderen Namen f\u00fcr das Oracle Home. Brechen Sie diese Installationssitzung ab und wiederholen Sie den Vorgang."},
    {CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR, "Auf diesem Datentr\u00e4ger steht nicht ausreichend Speicherplatz f\u00fcr das ausgew\u00e4hlte Oracle Home zur Verf\u00fcgung."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR), "Das ausgew\u00e4hlte Oracle Home befand sich auf einem Datentr\u00e4ger mit unzureichendem Speicherplatz."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR), "W\u00e4hlen Sie f\u00fcr das Oracle Home ein Verzeichnis, in dem ausreichend Speicherplatz zur Verf\u00fcgung steht (mindestens {0} MB), oder geben Sie mehr Speicherplatz auf dem bestehenden Datentr\u00e4ger frei."},
    {CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN, "Die Grid Infrastructure-Software f\u00fcr eine Cluster-Installation darf sich nicht in einem Oracle Base-Verzeichnis befinden."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN), "Eine Installation f\u00fcr Grid Infrastructure f\u00fcr ein Cluster weist allen \u00fcbergeordneten Verzeichnissen die Root-Eigent\u00fcmerrechte f\u00fcr das Grid-Standardverzeichnis zu. Daher werden allen im Verzeichnispfad der Software angegebenen Verzeichnissen die entsprechenden Root-Eigent\u00fcmerrechte zugewiesen. Das kann bei sp\u00e4teren Installationen in diesem Oracle Base zu Berechtigungsproblemen f\u00fchren."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN), "Geben Sie bei einer Cluster-Installation f\u00fcr Grid Infrastructure einen Softwarespeicherort au\u00dferhalb des Oracle Base-Verzeichnisses an."},
    {CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR, "Das f\u00fcr die Software angegebene Verzeichnis darf sich nicht im Verzeichnis des Oracle Base befinden."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR), "Eine Installation f\u00fcr Grid Infrastructure f\u00fcr ein Cluster weist allen \u00fcbergeordneten Verzeichnissen die Root-Eigent\u00fcmerrechte f\u00fcr das Verzeichnis der Clusterware-Software zu. Daher werden allen im Verzeichnispfad der Software angegebenen Verzeichnissen die entsprechenden Root-Eigent\u00fcmerrechte zugewiesen. Das kann bei sp\u00e4teren Installationen in diesem Oracle Base zu Problemen f\u00fchren."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR), "Geben Sie f\u00fcr die Software ein Verzeichnis au\u00dferhalb des Oracle Base an."},
    {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR, "Das angegebene Oracle Home-Verzeichnis ist mit dem Oracle Base-Verzeichnis identisch."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR), "Das angegebene Oracle Home-Verzeichnis war mit dem Oracle Base-Verzeichnis identisch."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR), "W\u00e4hlen Sie ein anderes Verzeichnis f\u00fcr Oracle Base oder Oracle Home."},
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR, "Ung\u00fcltiger Speicherort f\u00fcr das zentrale Bestandsverzeichnis."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR), "Der f\u00fcr das zentrale Bestandsverzeichnis angegebene Speicherort war leer."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR), "Geben Sie einen g\u00fcltigen Speicherort f\u00fcr das Bestandsverzeichnis an."},
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY, "Es konnte kein neues zentrales Bestandsverzeichnis am angegebenen Speicherort erstellt werden."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY), "Das angegebene zentrale Bestandsverzeichnis ist nicht leer."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY), "Geben Sie ein anderes Verzeichnis f\u00fcr das Bestandsverzeichnis an, oder bereinigen Sie den aktuellen Speicherort."},
    {ResourceKey.value(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), "Benutzerstandardverzeichnis wird nicht als Bestandsverzeichnis empfohlen."},
    {ResourceKey.cause(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), "Das Standardverzeichnis des Benutzers wurde als Bestandsverzeichnis ausgew\u00e4hlt. Oracle empfiehlt, das Bestandsverzeichnis nicht in das Standardverzeichnis des Benutzers zu legen, da sonst die Mitglieder der Bestandsgruppe Schreibberechtigungen f\u00fcr das Bestandsverzeichnis erhalten."},
    {ResourceKey.action(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), "W\u00e4hlen Sie f\u00fcr das Bestandsverzeichnis einen Speicherort, der nicht mit dem des Standardverzeichnisses des Benutzers identisch ist."},
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR, "Unzul\u00e4ssiger Speicherort f\u00fcr das Bestandsverzeichnis."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR), "Ung\u00fcltiges Bestandsverzeichnis."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR), "Geben Sie einen g\u00fcltigen Speicherort f\u00fcr das Bestandsverzeichnis an."},
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR, "Der Speicherort des zentralen Bestandsverzeichnis kann nicht beschrieben werden."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR), "Der Speicherort des zentralen Bestandsverzeichnisses konnte nicht beschrieben werden."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR), "Pr\u00fcfen Sie, ob auf dem Speicherort f\u00fcr das Bestandsverzeichnis Schreibvorg\u00e4nge ausgef\u00fchrt werden k\u00f6nnen."},    
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS, "F\u00fcr das Bestandsverzeichnis wurden unzul\u00e4ssige Zeichen angegeben."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS), "Das Bestandsverzeichnis enth\u00e4lt mindestens ein ung\u00fcltiges Zeichen."},    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS), "Das Bestandsverzeichnis darf nur alphanumerische Zeichen, Binde- und Unterstriche enthalten."},
    {CommonErrorCode.INVENTORY_ON_SHARED_LOC, "Das zentrale Bestandsverzeichnis {0} befindet sich auf einem gemeinsam genutzten Dateisystem."},
    {ResourceKey.cause(CommonErrorCode.INVENTORY_ON_SHARED_LOC), "Das zentrale Bestandsverzeichnis {0} befand sich auf einem gemeinsam genutzten Dateisystem."},
    {ResourceKey.action(CommonErrorCode.INVENTORY_ON_SHARED_LOC), "Oracle empfiehlt, dieses zentrale Bestandsverzeichnis in einem lokalen Dateisystem zu speichern, das nicht f\u00fcr andere Systeme freigegeben ist, da es sich um ein serverspezifisches Bestandsverzeichnis der Installationen auf diesem Server handelt. Oracle empfiehlt dringend, das zentrale Bestandsverzeichnis auf eine lokale Platte zu verschieben, damit Installationen auf anderen Servern nicht zu einer Besch\u00e4digung des zentralen Bestandsverzeichnisses dieses Servers f\u00fchren k\u00f6nnen."},
    {CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED, "Die als Eigent\u00fcmer des zentralen Bestandsverzeichnisses (oraInventory) angegebene Betriebssystemgruppe ist ung\u00fcltig."},
    {ResourceKey.cause(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED), "F\u00fcr die Eigent\u00fcmergruppe des zentralen Bestandsverzeichnisses (oraInventory) ist kein Wert angegeben."},
    {ResourceKey.action(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED), "Geben Sie eine Betriebssystemgruppe an, deren Mitglieder \u00fcber Schreibberechtigung f\u00fcr das zentrale Bestandsverzeichnis (oraInventory) verf\u00fcgen."},
    {CommonErrorCode.INVALID_ORAINVENTORY_GROUP, "Die als Eigent\u00fcmer des zentralen Bestandsverzeichnisses (oraInventory) angegebene Betriebssystemgruppe ist ung\u00fcltig."},
    {ResourceKey.cause(CommonErrorCode.INVALID_ORAINVENTORY_GROUP), "Der Benutzer, der die Installation ausf\u00fchrt, ist kein Mitglied der als Eigent\u00fcmer des zentralen Bestandsverzeichnisses (oraInventory) angegebenen Betriebssystemgruppe."},
    {ResourceKey.action(CommonErrorCode.INVALID_ORAINVENTORY_GROUP), "Geben Sie eine Betriebssystemgruppe an, deren Mitglied der installierende Benutzer ist. Alle Mitglieder dieser Betriebssystemgruppe verf\u00fcgen \u00fcber Schreibberechtigung auf das zentrale Bestandsverzeichnis (oraInventory)."},
    {CommonErrorCode.INVENTORY_IN_ORACLE_BASE, "Das zentrale Bestandsverzeichnis befindet sich in Oracle Base."},
    {ResourceKey.cause(CommonErrorCode.INVENTORY_IN_ORACLE_BASE), "Das zentrale Bestandsverzeichnis befindet sich in Oracle Base."},
    {ResourceKey.action(CommonErrorCode.INVENTORY_IN_ORACLE_BASE), "Oracle empfiehlt, dieses zentrale Bestandsverzeichnis au\u00dferhalb des Oracle Base-Verzeichnisses abzulegen."},
    {CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE, "Es stehen nicht ausreichend Berechtigungen zum Erstellen von Verzeichnis {0} auf Knoten {1} zur Verf\u00fcgung."},
    {ResourceKey.cause(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE), "Die zur Erstellung dieses Verzeichnisses auf dem angegebenen Knoten erforderlichen Schreibberechtigungen stehen nicht zur Verf\u00fcgung."},
    {ResourceKey.action(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE), "Pr\u00fcfen Sie, ob Sie \u00fcber die erforderlichen Schreibberechtigungen verf\u00fcgen. Alternativ k\u00f6nnen Sie einen anderen Speicherort w\u00e4hlen."},
    {CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH, "{0} kann an dem angegebenem Speicherort nicht erstellt werden."},
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH), "Der angegebene {0}-Speicherort ist kein absoluter Pfad."},
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH), "Geben Sie den absoluten Speicherort f\u00fcr {0} an."},    
    {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), "Englisch kann nicht aus der Liste der ausgew\u00e4hlten Sprachen entfernt werden."},
    {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), "Es wurde versucht, Englisch aus der Liste der ausgew\u00e4hlten Sprachen zu entfernen."},
    {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), "W\u00e4hlen Sie Englisch als eine der gew\u00e4hlten Produktsprachen."},
    {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), "Es muss mindestens eine Produktsprache gew\u00e4hlt werden"},
    {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), "Es wurde keine Produktsprache f\u00fcr die Installation gew\u00e4hlt."},
    {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), "W\u00e4hlen Sie mindestens eine Produktsprache f\u00fcr die Installation."},
    {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), "Die folgenden gew\u00e4hlten Produktsprachen werden nicht unterst\u00fctzt; {0}"},
    {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), "Es werden nicht alle gew\u00e4hlten Produktsprachen unterst\u00fctzt."},
    {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), "Weitere Informationen finden Sie im Antwortdateibeispiel."},           
    };

  /**
   * Returns the static contents array itself rather than a copy, so every instance of this bundle
   * and every caller share the same rows. A write to any element of the returned array would
   * change the German texts for every later lookup in the running process. The method is
   * protected, so only subclasses and classes in this package can call it.
   */
  protected Object[][] getData()
  {
    // The array is built once when the class is initialized, because contents is a static final
    // field. No allocation happens on each call. Any change to the texts must therefore be made in
    // the initializer above.
    return contents;
  }
}

/*
 * Supplies German texts for the customizer harness through a ListResourceBundle, which looks each
 * text up by a string key. Java's naming convention selects the _de suffix for German locales. If
 * a key is not found here, the lookup falls back to a parent bundle with the same base name, if
 * one exists. A plain key such as "m11" holds the short message. Companion keys add detail:
 * "m11@args" names the placeholders, "m11@cause" explains the condition and "m11@action" tells the
 * user what to do.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

// This is the German language error message resource file.

public class CustomizerHarnessErrorsText_de extends ListResourceBundle
{
  /**
   * Returns the shared static table itself. ListResourceBundle calls this when it first builds its
   * lookup table, and only then, so later lookups never call it again. Every row must have a
   * non-null String key and a non-null value, or building the lookup fails. Because the caller
   * gets the real array, writing into it would change the stored contents.
   */
  public Object[][] getContents () { return contents; }
  static final Object[][] contents = {
  {"m1", "Zeigt diese Meldung an"}, 
  {"m2", "Class-Name von Customizer zur Verwendung bei Profiles"}, 
  {"m3", "Durch Komma getrennte Liste mit zul\u00e4ssigen Class-Kontextnamen von Profiles, die angepasst werden m\u00fcssen"}, 
  {"m4", "Backup von Profil vor Anpassung anfertigen"}, 
  {"m5", "Benutzername f\u00fcr die Anpassungsverbindung"}, 
  {"m6", "Kennwort f\u00fcr die Anpassungsverbindung"}, 
  {"m7", "JDBC-URL f\u00fcr Anpassungsverbindung"}, 
  {"m8", "Durch Komma getrennte Liste mit JDBC-Treibernamen"}, 
  {"m9", "{0,choice,0#|1#1 error|2#{0} errors}"}, 
  {"m10", "{0,choice,0#|1#1 warning|2#{0} warnings}"}, 
  {"m11", "Ung\u00fcltiger Dateiname: {0}"}, 
  {"m11@args", new String[] {
  "Dateiname"
  }}, 
  {"m11@cause", "Die Datei {0} konnte nicht als Eingabe f\u00fcr das Customizer-Utility f\u00fcr den Testprozeduraufruf verwendet werden. Nur Dateinamen mit den Erweiterungen \".ser\" oder \".jar\" sind zul\u00e4ssig." }, 
  {"m11@action", "Benennen Sie die Datei mit einer zul\u00e4ssigen Erweiterung um." }, 
  {"m12", "angepasst" }, 
  {"m12@cause", "Das Profil wurde erfolgreich angepasst." }, 
  {"m12@action", "Keine weitere Ma\u00dfnahme erforderlich." }, 
  {"m13", "unver\u00e4ndert" }, 
  {"m13@cause", "Das Profil wurde von dem Anpassungsprozess nicht ver\u00e4ndert." }, 
  {"m13@action", "Korrigieren Sie eventuelle Fehler, die eine Anpassung verhindert haben. Beachten Sie, dass einige Customizer (wie z.B. der Profildrucker) das Profil absichtlich unver\u00e4ndert belassen. In diesen F\u00e4llen wird diese Meldung erwartet." }, 
  {"m15", "Kontextname {0} wird ignoriert"}, 
  {"m15@args", new String[] {
  "Kontextname"
  }}, 
  {"m15@cause", "Ein Profil mit einem verkn\u00fcpften Verbindungskontext namens {0} wurde gefunden. Da dieser Kontext nicht in der Optionsliste \"context\" des Customizer-Testprozeduraufrufs gefunden wurde, wurde dieses Profil nicht angepasst." }, 
  {"m15@action", "F\u00fchren Sie den Customizer-Testprozeduraufruf erneut mit einer \"context\"-Einstellung aus, die gegebenenfalls den benannten Kontext umfasst." }, 
  {"m16", "Backupdatei kann nicht erstellt werden"}, 
  {"m16@cause", "Eine Backupdatei f\u00fcr das aktuelle Profil konnte nicht erstellt werden. Dies bedeutet, dass keine neue Datei in dem Verzeichnis erstellt werden konnte, das das Profil enth\u00e4lt. Das Original-Profil bleibt unver\u00e4ndert." }, 
  {"m16@action", "\u00dcberpr\u00fcfen Sie, ob das Verzeichnis, das das Profil enth\u00e4lt, die entsprechenden Berechtigungen hat, und f\u00fchren Sie den Customizer-Testprozeduraufruf erneut aus. Lassen Sie die Option \"backup\" weg, um das Profil anzupassen, ohne eine Backupdatei zu erstellen. "}, 
  {"m17", "Backup erstellt als {0}"}, 
  {"m17@args", new String[] {
  "Dateiname"
  }}, 
  {"m17@cause", "Eine Backupdatei mit dem Namen {0} wurde f\u00fcr das Profil erstellt. Die Backupdatei enth\u00e4lt das Originalprofil vor der Anpassung." }, 
  {"m17@action", "Keine weitere Ma\u00dfnahme erforderlich. Das Original-Profil kann wiederhergestellt werden, indem die Backupdatei \u00fcber das neue Profil kopiert wird." }, 
  {"m20", "Liste mit Elementwerten darf nicht leer sein."}, 
  {"m20@cause", "Eine Listenwert-Option wie \"driver\" oder \"context\" enthielt ein leeres Listenelement." }, 
  {"m20@action", "Entfernen Sie das leere Element aus der Liste." }, 
  {"m22", "Kein Customizer angegeben" }, 
  {"m22@cause", "Eine Profilanpassung wurde angefordert, es wurde jedoch kein Customizer angegeben." }, 
  {"m22@action", "Legen Sie den Profil-Customizer mit der Option \"customizer\" oder \"default-customizer\" fest." }, 
  {"m23", "Customizer akzeptiert Verbindung nicht: {0}" }, 
  {"m23@args", new String[] {
  "Verbindungs-URL"
  }}, 
  {"m23@cause", "Die von {0} angegebene Verbindung wurde erstellt, wurde jedoch entweder nicht ben\u00f6tigt oder von dem aktuellen Customizer nicht erkannt." }, 
  {"m23@action", "Pr\u00fcfen Sie, ob der Customizer eine Verbindung ben\u00f6tigt. Wenn nicht, lassen Sie die Option \"user\" aus dem Customizer-Testprozeduraufruf weg. Wenn ja, pr\u00fcfen Sie, ob Datenbank und Schema, zu dem die Verbindung hergestellt wurde, mit dem Customizer kompatibel ist." }, 
  {"m24", "Ung\u00fcltige Option: {0}" }, 
  {"m24@args", new String[] {
  "Optionseinstellung"
  }}, 
  {"m24@cause", "Die von {0} angegebene Option wurde von dem Customizer-Testprozeduraufruf nicht erkannt." }, 
  {"m24@action", "Korrigieren oder entfernen Sie die unbekannte Option." }, 
  {"m25", "Fehler beim Laden von Customizer-Testprozeduraufruf" }, 
  {"m25@cause", "Das Customizer-Utility f\u00fcr den Testprozeduraufruf konnte nicht richtig initialisiert werden. Dies weist auf eine nicht kompatible Java Runtime Environment hin." }, 
  {"m25@action", "Pr\u00fcfen Sie, ob Java Runtime Environment mit JRE 1.1 oder h\u00f6her kompatibel ist." }, 
  {"m26", "Allgemeine Optionen:" }, 
  {"m28", "Verwendung" }, 
  {"m29", "\"  \"use Option {0} f\u00fcr Zusammenfassung von Optionen" }, 
  {"m30", "Zusammenfassungsformat: <name> : <description> = <value>" }, 
  {"m31", "Unbekannter Optionstyp: {0}" }, 
  {"m31@args", new String[] {
  "Optionsname"
  }}, 
  {"m31@cause", "Die benannte Option {0} konnte von dem Customizer-Testprozeduraufruf nicht verarbeitet werden. Dies weist h\u00e4ufig auf eine nicht standardm\u00e4\u00dfige, customizer-spezifische Option hin, f\u00fcr die kein entsprechender Editor f\u00fcr JavaBeans-Eigenschaften gefunden werden konnte." }, 
  {"m31@action", "Pr\u00fcfen Sie, ob die Eigenschafteditoren, die mit dem aktuellen Customizer verkn\u00fcpft sind, in dem CLASSPATH zug\u00e4nglich sind. Um das Problem zu umgehen, verwenden Sie die Option nicht weiter oder verwenden einen anderen Customizer." }, 
  {"m32", "Option ist schreibgesch\u00fctzt: {0}" }, 
  {"m32@args", new String[] {
  "Optionsname"
  }}, 
  {"m32@cause", "Ein Optionswert wurde f\u00fcr die schreibgesch\u00fctzte Option namens {0} angegeben." }, 
  {"m32@action", "\u00dcberpr\u00fcfen Sie die beabsichtigte Verwendung der Option." }, 
  {"m33", "Unzul\u00e4ssiger Wert: {0}" }, 
  {"m33@args", new String[] {
  "Optionseinstellung"
  }}, 
  {"m33@cause", "Eine Option wurde auf einen Wert festgelegt, der au\u00dferhalb des zul\u00e4ssigen Bereichs lag oder ung\u00fcltig war." }, 
  {"m33@action", "\u00dcberpr\u00fcfen Sie die Meldungs-Details, und korrigieren Sie den Optionswert entsprechend." }, 
  {"m34", "Kein Zugriff auf Option {0}" }, 
  {"m34@args", new String[] {
  "Optionsname"
  }}, 
  {"m34@cause", "Die Option namens {0} war dem Customizer-Testprozeduraufruf nicht zug\u00e4nglich. Dies weist h\u00e4ufig auf eine nicht standardm\u00e4\u00dfige, customizer-spezifische Option." }, 
  {"m34@action", "\u00dcberpr\u00fcfen Sie die beabsichtigte Verwendung der Option. Um das Problem zu umgehen, verwenden Sie die Option nicht weiter oder verwenden einen anderen Customizer." }, 
  {"m35", "Statusmeldungen anzeigen" }, 
  {"m36", "Datei {0} kann nicht entfernt werden" }, 
  {"m36@args", new String[] {
  "Dateiname"
  }}, 
  {"m36@cause", "W\u00e4hrend der Anpassung des Profils wurde eine tempor\u00e4re Datei namens {0} erstellt, die nicht entfernt werden konnte." }, 
  {"m36@action", "\u00dcberpr\u00fcfen Sie die Standardberechtigungen f\u00fcr neu erstellte Dateien. Entfernen Sie die tempor\u00e4re Datei manuell." }, 
  {"m37", "Datei {0} kann nicht in {1} umbenannt werden" }, 
  {"m37@args", new String[] {
  "Original-Dateiname", "Neuer Dateiname"
  }}, 
  {"m37@cause", "W\u00e4hrend der Anpassung des Profils konnte eine tempor\u00e4re Datei mit der Bezeichnung {0} nicht in {1} umbenannt werden. Dies weist darauf hin, dass der Customizer-Testprozeduraufruf das Originalprofil oder die Datei <-code>.jar</code> nicht durch die angepasste Version ersetzen konnte." }, 
  {"m37@action", "Stellen Sie sicher, dass das Originalprofil oder die jar-Datei nicht schreibgesch\u00fctzt ist." }, 
  {"m38", "Datei zu gro\u00df" }, 
  {"m38@cause", "Eine Profildatei, die in einer JAR-Datei enthalten war, war zu gro\u00df zur Anpassung." }, 
  {"m38@action", "Extrahieren und passen Sie das Profil als eine einzelne Datei und nicht als Bestandteil einer JAR-Datei an." }, 
  {"m39", "JAR MANIFEST-Dateiformat unbekannt" }, 
  {"m39@cause", "Eine JAR-Datei konnte nicht angepasst werden, weil die JAR MANIFEST-Datei in einem unbekannten Format geschrieben wurde." }, 
  {"m39@action", "Erstellen Sie die JAR-Datei mit einer MANIFEST-Datei neu, die entsprechend der Formatspezifikation f\u00fcr JDK-Manifest-Dateien formatiert wurde. MANIFEST-Dateien, die mit dem Utility <-code>jar</code> geschrieben werden, entsprechen diesem Format." }, 
  {"m40", "Ung\u00fcltiger Profile-Name: {0}" }, 
  {"m40@args", new String[] {
  "Profilname"
  }}, 
  {"m40@cause", "Die MANIFEST-Datei der JAR-Datei enth\u00e4lt einen SQLJ-Profileintrag, der in der JAR-Datei nicht enthalten war." }, 
  {"m40@action", "F\u00fcgen Sie das benannte Profil zu der JAR-Datei hinzu, oder entfernen Sie den Eintrag aus der MANIFEST-Datei." }, 
  {"m41", "JAR enth\u00e4lt keine MANIFEST-Datei" }, 
  {"m41@cause", "Eine JAR-Datei enthielt keine MANIFEST-Datei. Die MANIFEST-Datei ist erforderlich, um die Profile zu bestimmen, die in der JAR-Datei enthalten sind." }, 
  {"m41@action", "F\u00fcgen Sie eine MANIFEST-Datei zu der JAR-Datei hinzu. Die MANIFEST-Datei muss die Zeile \"SQLJProfile=TRUE\" f\u00fcr jedes Profil enthalten, das in der JAR-Datei enthalten ist." }, 
  {"m42", "Unbekannter Digest-Algorithmus: {0}" }, 
  {"m42@args", new String[] {
  "Algorithmusname"
  }}, 
  {"m42@cause", "Ein unbekannter <-code>jar</code> Meldungs-Digest-Algorithmus wurde in der Option \"digests\" des Customizer-Testprozeduraufrufs angegeben." }, 
  {"m42@action", "Stellen Sie sicher, dass {0} ein g\u00fcltiger Meldungs-Digest-Algorithmus ist und dass die entsprechende Implementierungsklasse <-code>MessageDigest</code> in dem CLASSPATH enthalten ist." }, 
  {"m43", "Optionen" }, 
  {"m44", "Datei" }, 
  {"m45", "Digests f\u00fcr neue Profile-MANIFEST-Eintr\u00e4ge in JAR (z.B. \"SHA,MD5\")" }, 
  {"m46", "Inhalt von Profiles drucken (setzt -customizer au\u00dfer Kraft)" }, 
  {"m47", "Laufzeit-Audit zu Profiles hinzuf\u00fcgen (setzt -customizer au\u00dfer Kraft)" }, 
  {"m48", "Optionen f\u00fcr {0}:" }, 
  {"m49", "Laufzeit-Anweisungs-Cache zu Profiles hinzuf\u00fcgen (setzt -customizer au\u00dfer Kraft)" }, 
  {"m50", "Verbindungskontextinstanz kann nicht erstellt werden {0}: {1}." }, 
  {"m50@args", new String[] {
  "Kontextname", "Nachricht"
  }}, 
  {"m50@cause", "SQLJ-Customizer kann den Verbindungskontext-Typ {0} nicht instanziieren." }, 
  {"m50@action", "Stellen Sie sicher, dass die Kontextklasse {0} als \u00f6ffentliche Klasse deklariert und in dem CLASSPATH verf\u00fcgbar ist. Dies ist besonders wichtig, wenn dieser Kontext eine typeMap deklariert hat." }
  };
}

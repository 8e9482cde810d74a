/*
 * Maps error keys for remote operations to German message text. The errors cover missing
 * arguments, a URL that cannot be read from the repository, remote agent exceptions, host login
 * and process failures, and archive log access when cloning. Lookup works as in any
 * ListResourceBundle: getContents supplies the static table, the JDK indexes it by key on first
 * use, and keys absent here resolve through the parent bundle chain.
 */
package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

/**
 * German resource bundle for remote operation messages.
 */
public class RemoteOpMsg_de extends ListResourceBundle
{

  /**
   * Contents<br>
   *
   * @return Contents, the key and message pairs of this bundle
   */
  @Override
  public Object[][] getContents() {
      // Hands back the shared static array directly. The JDK copies its pairs into a per-instance
      // map, so each instance reads the array only on its first lookup.
      return contents;
  }

  /**
   * Rows are key and message pairs, and every key starts with ERR_. A null in any row makes the
   * first lookup fail with NullPointerException. The \n\n in ERR_ARCHIVE_DIR_ACCESS is a Java
   * escape for two line breaks, so that message appears as two paragraphs wherever newlines are
   * kept. None of these messages contain MessageFormat placeholders, so they can be shown without
   * formatting.
   */
  static final Object[][] contents = {
    
      ////// Error Messages
      { "ERR_NOREPCON",                  "Argument für Repository-Anmeldung ist nicht festgelegt." },
      { "ERR_NOTARGET",                  "Argumente für Zielname oder -typ sind nicht festgelegt." },
      { "ERR_NOCREDENTIALS",             "Argument für ID-Daten ist nicht festgelegt." },
      { "ERR_NOFILE",                    "Argument für Dateiname ist nicht festgelegt." },
      { "ERR_NODIR",                     "Argument für Verzeichnisname ist nicht festgelegt." },
      { "ERR_NOURL",                     "URL kann nicht aus Repository abgerufen werden. Prüfen Sie den angegebenen Zielnamen und den entsprechenden Zieltyp. Andere mögliche Ursachen: Remote EMD zeigt nicht auf den Web-Server oder Informationen für Remote-Ziel wurden nicht geladen." },
	  { "ERR_NOCLIENT",                  "Remote EMD-Client kann nicht erstellt werden." },
      { "ERR_REMOTEOPS",                 "Der Remote-Vorgang war nicht erfolgreich. Mögliche Ursachen: Ausführung von Remote Perl-Skript nicht erfolgreich." },
      { "ERR_COMMEXCEPTION",             "Eine Exception wurde von einem Remote-Vorgang ausgelöst. Mögliche Ursachen: Auf Remote-EMD kann nicht zugegriffen werden." },
      { "ERR_EXTERNAL",                  "Fehler aus externem Prozess." },
      { "ERR_NON_EXTERNAL",              "Fehler aus nicht-externem Prozess." },
      { "ERR_NOSETUID",                  "Der Befehlsprozess war nicht setuid oder root." },
      { "ERR_NOSUCHUSER",                "Der angegebene Benutzer ist auf diesem System nicht vorhanden." },
      { "ERR_BADPASSWORD",               "Prüfen Sie, ob Benutzername und Kennwort richtig sind." }, 
      { "ERR_FAILEDRUN",                 "Sie haben einen gültigen Benutzernamen und ein gültiges Kennwort für den Host angegeben, der Login-Prozess war jedoch aus einem unbekannten Grund nicht erfolgreich." },
      { "ERR_FAILEDFORK",                "Es sind nicht genügend Prozesse verfügbar, um den Befehl auf dem Remote-Host auszuführen." },
      { "ERR_FAILEDEXEC",                "Es sind nicht genügend Prozesse verfügbar, um den Befehl auf dem Remote-Host auszuführen." },
      { "ERR_INTERRUPTED",               "Der Remote-Befehl wurde möglicherweise aufgrund eines Benutzereingriffs vor dem Abschluss auf dem Remote-System gestoppt." },
      { "ERR_CONNUNKNOWN",               "Remote-Vorgang aus unbekanntem Grund nicht erfolgreich." },
      { "ERR_ARCHIVE_DIR_ACCESS",        "Um eine RAC-Datenbank zu clonen, müssen alle Threads ein einzelnes lokales Ziel für archivierte Logs gemeinsam benutzen, oder auf das lokale Ziel für archivierte Logs muss von jeder Instance zugegriffen werden können. \n\nBeenden Sie den Assistenten, konfigurieren Sie die Datenbank neu, um diese Anforderung zu erfüllen, und wiederholen Sie dann den Cloning-Vorgang." }
  };

}

/*
 * Gives the German texts for the ASM cluster file system operation messages, keyed exactly like
 * the base UsmcaOFSMessageBundle in the same package. ResourceBundle.getBundle selects it by the
 * _de suffix for German locales and sets the base bundle as its parent. A key missing here would
 * therefore be answered with the English text instead of failing. The rows carry the same 24 keys,
 * each with the same placeholder numbers, which lets callers pass one argument list whatever the
 * locale.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The _de suffix in the class name is what ties this bundle to German locales, so renaming the
 * class stops getBundle from finding it for those locales.
 */
public class UsmcaOFSMessageBundle_de extends ListResourceBundle
{
  /**
   * Invoked once by ListResourceBundle on the first lookup. The returned pairs are cached in a
   * map, and a null key or text in them raises NullPointerException at that point.
   */
  public Object[][] getContents()
  {
    // Hands back the static array directly, so all instances read the same rows and no copy is
    // made per call.
    return contents;
  }

  /**
   * Row order does not matter for lookup; only the key strings must match the base bundle
   * character for character. MessageFormat treats an apostrophe as a quote mark, and these German
   * texts contain none, so they keep their wording if passed through it; an apostrophe added later
   * would need doubling. For MOUNTPOINT_ADD_REGISTRY_FAILURE with (A, B, C), the text shows <A, B>
   * and then C on the next line after the \n.
   */
  static final Object[][] contents = {
                                          { "CREATE_OFS_SUCCESS"   , "Erstellen von ACFS auf {0} erfolgreich abgeschlossen. ACFS sollte jetzt gemountet und betriebsbereit sein." },
                                          { "CREATE_OFS_FAILURE"   , "Erstellen von ACFS auf {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben:\n{1}" },
                                          { "FETCH_OFSS_SUCCESS"   , "File-Systeme erfolgreich abgerufen. Weitere Einzelheiten finden Sie in {0}." },
                                          { "MOUNT_OFS_SUCCESS"    , "ACFS {0} erfolgreich auf {1} gemountet." },
                                          { "MOUNT_OFS_FAILURE"    , "Mounten von ACFS {0} auf {1} war nicht erfolgreich. Folgende Meldung wurde ausgegeben:\n{2}" },
                                          { "MOUNTALL_OFSS_SUCCESS", "Alle ACFSs wurden erfolgreich gemountet." },
                                          { "MOUNTALL_OFSS_FAILURE", "Es konnten nicht alle ACFSs gemountet werden. Folgende Meldung wurde ausgegeben:\n{0}" },
                                          { "MOUNTPOINT_ADD_REGISTRY_SUCCESS", "Mount Point <{0}, {1}> erfolgreich registriert." },
                                          { "MOUNTPOINT_ADD_REGISTRY_FAILURE", "Registrierung von Mount Point <{0}, {1}> nicht erfolgreich. Folgende Meldung wurde ausgegeben:\n{2}" },
                                          { "MOUNTPOINT_REMOVE_REGISTRY_SUCCESS", "Registrierung von Mount Point <{0}, {1}> wurde erfolgreich aufgehoben." },
                                          { "MOUNTPOINT_REMOVE_REGISTRY_FAILURE", "Registrierung von Mount Point <{0}, {1}> konnte nicht aufgehoben werden. Folgende Meldung wurde ausgegeben:\n{2}" },
                                          { "DISMOUNT_OFS_SUCCESS" , "Dismounten von ACFS {0} erfolgreich." },
                                          { "DISMOUNT_OFS_FAILURE" , "Dismounten von ACFS {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben:\n{1}" },
                                          { "DISMOUNTALL_OFSS_SUCCESS" , "Alle ACFSs wurden erfolgreich dismountet." },
                                          { "DISMOUNTALL_OFSS_FAILURE" , "Es konnten nicht alle ACFSs dismountet werden. Folgende Meldung wurde ausgegeben:\n{0}" },
                                          { "RESIZE_OFS_SUCCESS"   , "ASM-Cluster File-System {0} erfolgreich skaliert." },
                                          { "VOLUME_NOT_ENABLED"   , "Der gewählte ASM-Datenträger ist deaktiviert. ASM-Datenträger muss aktiviert sein, um das ASM-Cluster File-System zu erstellen." },
                                          { "RESIZE_OFS_FAILURE"   , "Skalierung von ACFS {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben:\n{1}" },
                                          { "DELETE_OFS_SUCCESS"   , "ASM-Cluster File-System {0} erfolgreich gelöscht." },
                                          { "DELETE_OFS_FAILURE"   , "Löschen von ACFS {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben:\n{1}" },
                                          { "INCOMPLETE_OPERATION" , "Vorgangsstatus konnte nicht bestimmt werden. Prüfen Sie den Status, und wiederholen Sie den Vorgang." },
                                          { "CANNOT_DELETE_MOUNTED_OFS_RAC", "Ein gemountetes ASM-Cluster File-System kann nicht gelöscht werden. Unmounten Sie das File-System in allen Knoten, bevor Sie versuchen, das File-System zu löschen." },
                                          { "CHECK_MOUNT_STATUS_FAILED_RAC", "Der Mount-Status des ASM-Cluster File-Systems kann nicht geprüft werden. Anmeldung bei ASM-Instanz nicht möglich. Zugrunde liegendes Problem: " },
                                          { "CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC", "Eine Plattengruppe kann mit dem gemounteten ASM-Cluster File-System nicht gelöscht werden. Unmounten Sie das zugrunde liegende File-System, und wiederholen Sie den Vorgang." }
                                   };
}

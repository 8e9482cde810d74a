/*
 * Gives the German text for the same volume message keys as UsmcaVolumeMessageBundle. getBundle
 * picks it for a German locale because of its _de suffix, and any key it lacked would come from
 * that base bundle. Each value keeps the same {0} slots as its English counterpart, so callers
 * pass the same arguments whichever locale is chosen.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class by name through reflection, so the class name and its implicit public
 * no-argument constructor must stay as they are.
 */
public class UsmcaVolumeMessageBundle_de extends ListResourceBundle {
  /**
   * Returns the static table, which ListResourceBundle reads once per bundle instance to build its
   * key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Umlauts are written as literal characters, not Unicode escape sequences. javac must therefore
   * read this file in an encoding that contains them, or the texts come out garbled. None of the
   * texts contains an apostrophe, so no MessageFormat quote doubling is needed. For example,
   * CREATE_VOLUME_SUCCESS formatted with "v1" yields "Datenträger v1 erfolgreich erstellt."
   */
  static final Object[][] contents =         
    {
      {
        "VOLUME_MANDATORY", "Datenträger müssen angegeben werden"
      },
      {
        "INVALID_VOLUME_NAME", "{0} ist ein ungültiger Datenträgername. Datenträgernamen dürfen höchstens 11 Zeichen lang sein, müssen mit einem Buchstaben beginnen und dürfen nur alphanumerische Zeichen und Unterstriche enthalten."
      },
      {
        "INVALID_DBHOME_NAME", "{0} ist ein ungültiger Datenträgername für in ACFS gespeicherte Datenbankstandardverzeichnisse. Datenträgernamen dürfen nicht länger als 11 Zeichen sein, müssen mit einem Buchstaben beginnen und dürfen nur alphanumerische Zeichen sowie Unterstriche enthalten."
      },
      {
          "CREATE_VOLUMES_SUCCESS", "Datenträger erfolgreich erstellt. Weitere Einzelheiten finden Sie in {0}."
      },
      {
        "CREATE_VOLUME_SUCCESS", "Datenträger {0} erfolgreich erstellt."
      },
      {
        "CREATE_VOLUME_FAILURE", "Erstellen des Datenträgers {0} war nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
      },
      {
        "FETCH_VOLUMES_SUCCESS", "Datenträger erfolgreich abgerufen. Weitere Einzelheiten finden Sie in {0}."
      },
      {
        "VOLUME_ALREADY_EXISTS", "Datenträger {0} ist bereits vorhanden. Kann nicht erneut erstellt werden"
      },
      {
        "VOLUME_DOESNOT_EXIST", "Datenträger {0} ist nicht vorhanden. Vorgang kann nicht ausgeführt werden"
      },
      {
        "ENABLE_VOLUME_SUCCESS", "Datenträger {0} erfolgreich aktiviert."
      },
      {
        "ENABLE_VOLUME_FAILURE", "Aktivierung des Datenträgers {0} war nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
      },
      {
          "DISABLE_VOLUME_SUCCESS", "Datenträger {0} erfolgreich deaktiviert."
      },
      {
        "DISABLE_VOLUME_FAILURE", "Deaktivierung des Datenträgers {0} war nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
      },
      {
          "RESIZE_VOLUME_SUCCESS", "Datenträger {0} erfolgreich skaliert."
      },
      {
        "RESIZE_VOLUME_FAILURE", "Skalierung des Datenträgers {0} war nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
      },
      {
          "DELETE_VOLUME_SUCCESS", "Datenträger {0} erfolgreich gelöscht."
      },
      {
        "DELETE_VOLUME_FAILURE", "Löschen des Datenträgers {0} war nicht erfolgreich. Folgende Meldung wurde ausgegeben:"
      }
    };
}

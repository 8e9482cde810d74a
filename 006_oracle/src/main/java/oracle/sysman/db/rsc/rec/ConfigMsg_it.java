/*
 * Supplies the Italian strings for the backup settings screens as a standard Java
 * ListResourceBundle. A single static table pairs each fixed key with its translated text.
 * getContents hands that table to the ListResourceBundle machinery, which reads it when the bundle
 * is first asked for a key and answers later getString or getObject calls from it.
 * ResourceBundle.getBundle selects this class for an Italian locale through the _it suffix on the
 * class name, so callers ask by base name and locale and never name it directly. A key absent here
 * falls back to any parent bundle that getBundle links in, and otherwise raises
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Italian message bundle with the translatable text of the backup settings UI.
 */
public class ConfigMsg_it extends ListResourceBundle {
  /**
   * Implements the one abstract method of ListResourceBundle. The base class calls it itself to
   * build its key lookup, while client code goes through getString, getObject or getKeys instead.
   * For that reason every inner array must hold the String key at index 0 and the value at index
   * 1.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array, not a fresh copy, so every instance of this bundle sees the
    // same rows. Changing an element at run time would alter the text offered by any instance that
    // has not yet built its lookup from the table.
    return contents;
  }

  /**
   * Each row is a key and its text. The keys are the identifiers the UI code looks up by name, so
   * they stay in English and must match exactly, or the lookup falls through to the parent bundle
   * or fails. Only the second element is localized. Long texts are split into literals joined with
   * +, which the compiler folds into one constant string, so the spaces at fragment boundaries
   * matter. For example, "caricare" + " le unità" yields "caricare le unità", but without that
   * leading space the two words would fuse. The ENV=(...) text in MMV_EXAMPLE is sample parameter
   * syntax and is left untranslated.
   */
  static final Object[][] contents = {
  {"BACKUP_SETTINGS", "Impostazioni di backup"},
  {"DEVICE", "Dispositivo"},
  {"BACKUP_SETS", "Backup set"},
  {"POLICY", "Criterio"},
  {"MMV_PARMS", "Parametri MMV"},
  {"OK", "OK"},
  {"CANCEL", "Annulla"},
  {"PARALLELISM", "Parallelismo"},
  {"PARALLELISM_TIP", "Flussi concorrenti alle unità disco"},
  {"DISK_CONFIG", "Impostazioni del disco"},
  {"RECOVERY_AREA", "Area di recupero flash"},
  {"DISK_FORMAT", "Posizione del backup su disco"},
  
  {"DISK_LOCATION_TIP_RA", "L'area di recupero flash è la posizione corrente del backup su disco. "+
    "Se si desidera sostituire la posizione di backup su disco, specificare una directory o il nome di "+
    "un gruppo di dischi esistente."},
  {"DISK_LOCATION_TIP_NORA", "Una directory o un nome del gruppo di dischi esistente dove verrà eseguito "+
    "il backup dei file del database. Se non si specifica una posizione, "+
    "il backup dei file del database verrà eseguito nella posizione predefinita specifica della piattaforma "+
    "all'interno della Oracle Home. La Oracle consiglia di configurare l'area di recupero flash come "+
    "posizione del backup su disco. Altrimenti, "+
    "specificare una posizione esterna al disco in cui è installata la Oracle Home."},
  {"CONFIGURE_FRA", "Configurare l'area di recupero flash"},
  {"DISK_LOCATION_TIP_NORA_PRE10", "Una directory o un nome di gruppo di dischi esistente dove verrà eseguito "+
    "il backup dei file del database. Se non si specifica una posizione, "+      
    "il backup dei file del database verrà eseguito nella posizione predefinita specifica della piattaforma "+
    "all'interno della Oracle Home. La Oracle consiglia di specificare un disco diverso "+
    "da quello in cui si trova la Oracle Home."},
  {"DISK_LOCATION_TIP_RO_RA", "Il backup dei file del database verrà eseguito fino alla posizione dell'area di recupero flash."},
  {"DISK_LOCATION_TIP_RO_DIR", "Il backup dei file del database verrà eseguito fino alla directory o al nome del gruppo di dischi specificato."},
  {"DISK_LOCATION_TIP_RO_DEF", "Il backup dei file del database verrà eseguito fino alla posizione predefinita specifica della piattaforma all'interno della Oracle home."},
  
  {"DISK_BACKUP_TYPE", "Tipo di backup su disco"},
  {"TAPE_BACKUP_TYPE", "Tipo di backup su nastro"},  
  {"BACKUP_SET", "Backup set"},  
  {"BACKUP_SET_TIP", "Un formato di file di backup Oracle che consente di eseguire backup più efficienti "+
    "mediante l'interfoliazione di più file di backup in un unico file di output."},
  {"COMPRESSED_BACKUP_SET", "Backup set compresso"},
  {"COMPRESSED_BACKUP_SET_TIP", "Un backup Oracle in cui i dati vengono compressi per ridurne le dimensioni."},
  {"IMAGE_COPY", "Copia immagine"},
  {"IMAGE_COPY_TIP", "Per eseguire il recupero è possibile utilizzare una copia bit per bit "+
    "dei file del database allo stato corrente."},
    
  {"TEST_DISK", "Test backup su disco"},
  
    
  {"TAPE_CONFIG", "Impostazioni nastro"},
  {"CONFIGURE_TAPE", "Configura backup su nastro"},
  {"NUM_TAPES", "Unità nastro"},
  {"NUM_TAPES_TIP", "Flussi concorrenti verso le unità nastro"},
  {"MMV_EXAMPLE", "Esempio: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
  {"MOUNT_TIP", "Prima di eseguire il backup, caricare"+
    " le unità a nastro. Verificare che le impostazioni del nastro siano valide facendo clic su "+
    "Test backup nastro prima di salvarle."},
  {"MMV_LIBRARY", "Parametri della libreria Media Management Vendor"},
  {"TEST_TAPE", "Test backup su nastro"},
  
  {"DISK_BACKUP_SUCCESS", "Test backup su disco completato."},
  {"TAPE_BACKUP_SUCCESS", "Test backup su nastro completato."},
  {"DISK_BACKUP_FAILURE", "Test backup su disco non riuscito."},
  {"TAPE_BACKUP_FAILURE", "Test backup su nastro non riuscito."},  
  {"NO_DEFAULT_BEAN", "Il bean predefinito non esiste."},
  {"NO_REP_CONN", "Non esistono connessioni al repository."},
  {"MMV_PARMS_INTRO", "Immettere il nome e il valore per ogni parametro"+
    " del software di gestione dei supporti corrispondente. La stringa del parametro verrà creata in base "+
    "ai nomi e ai valori specificati."},
    
  {"NAME", "Nome"},
  {"VALUE", "Valore"},
    
  {"LIMIT_SET_SIZE", "Dimensione massima del backup set"},
  {"LIMIT_PIECE_SIZE", "Dimensione massima del backup piece (file)"},
  {"LIMIT_PIECE_SIZE_TIP", "Specificare un valore per limitare la dimensione di ciascun backup piece."},  
  {"KBYTES", "KB"},
  {"MBYTES", "MB"},
  {"GBYTES", "GB"},
  
  
  {"COPY_INTRO", "Specificare il numero di backup identici da "+
    "generare durante l'esecuzione del backup su nastro."},
  {"NUM_DF_COPY", "Copie dei backup dei file di dati"},
  {"NUM_DF_COPY_TIP", "Specificare il numero di copie identiche per i backup dei file di dati."},
  {"NUM_AL_COPY", "Copie dei backup dei log di archivio"},
  {"NUM_AL_COPY_TIP", "Specificare il numero di copie identiche per i backup dei log di archivio."},
  {"COPY_TIP", "I seguenti parametri richiedono ulteriori interventi di configurazione su "+
    "pool di supporti diversi."},
      
  {"BACKUP_POLICY", "Criteri di backup"},
  {"AUTOBACKUP", "Esegui automaticamente il backup del control file e "+
    "del file dei parametri del server (SPFILE) a ogni backup e modifica strutturale al database."},
  
  {"AUTOBACKUP_LOCATION", "Posizione disco backup automatico"},
  {"AUTOBACKUP_LOCATION_TIP_RA", "Una directory o un nome del gruppo di dischi esistente "+
    "dove verrà eseguito il backup del control file e del file dei parametri del server. "+
    "Se non si specifica una posizione, il backup "+
    "dei file verrà eseguito nella posizione dell'area di recupero flash."},
  {"AUTOBACKUP_LOCATION_TIP_NORA", "Una directory o un nome di gruppo di dischi "+
    "dove verrà eseguito il backup del control file e del file dei parametri "+
    "del server. Se non si specifica una posizione, il backup "+
    "dei file verrà eseguito nella posizione predefinita specifica della piattaforma "+
    "all'interno della Oracle Home. La Oracle consiglia di specificare un disco diverso "+
    "da quello in cui si trova la Oracle Home."},
  
  {"OPTIMIZE", "Ottimizza il backup di un intero database saltando "+
    "i file che non hanno subito modifiche, ad esempio i file di sola lettura e "+
    "i file di dati non in linea per cui è già stato eseguito il backup"},
  {"OPTIMIZE", "Ottimizza il backup di un intero database saltando "+
    "i file che non hanno subito modifiche, ad esempio i file di sola lettura e "+
    "i file di dati non in linea di cui è già stato eseguito il backup."},  
  {"EXCLUDE_TS", "Tablespace escluse dal backup dell'intero database"},
  {"EXCLUDE_TS_INTRO", "Popolare questa tabella con le tablespace "+
    "che si desidera escludere dal backup dell'intero database. Utilizzare il pulsante "+
    "Aggiungi per aggiungere tablespace a questa tabella."},
  {"EXCLUDE_TS_TIP", "È possibile eseguire il backup di queste tablespace separatamente "+
    "utilizzando il backup delle tablespace."},
  {"EDIT", "Modifica"},
    
  {"BLOCK_CHANGE_ENABLE", "Abilita la registrazione delle modifiche ai blocchi "+
    "per backup incrementali più rapidi"},
  {"BLOCK_CHANGE_FILE", "File di registrazione delle modifiche ai blocchi"},  
  {"BLOCK_CHANGE_FILE_TIP", "Specificare una posizione e un file; in caso contrario "+
    "verrà creato un file gestito da Oracle nell'area del database."},
  
  {"RETENTION_POLICY", "Criteri di conservazione"},
  
  {"NO_DELETE", "Mantieni tutti i backup"},
  {"NO_DELETE_TIP", "È necessario eliminare manualmente qualsiasi backup"},
  
  {"RECOVERY_WINDOW", "Mantieni i backup necessari per effettuare un recupero in qualsiasi momento "+
    "del numero di giorni specificato (recupero point in time)."},
  {"RECOVERY_WINDOW_TIP", "Intervallo di recupero"},
  {"DAYS", "Giorni"},
  
  {"REDUNDANCY", "Mantieni almeno il numero specificato di backup completi "+
    "per ogni file di dati."},
  {"REDUNDANCY_TIP", "Ridondanza"},
  {"NUMBER", "Backup"},
  
  {"AVAILABLE_TS", "Tablespace disponibili"},
  
  {"OVERRIDE_BACKUP_POLICY", "Sostituisci criterio di backup"},
  {"FORCE", "Esegui il backup di tutti i file, compresi i file di sola lettura "+
    "e i file non in linea, nel backup dell'intero database anche se non sono stati modificati "+
    "dall'ultimo backup"},
    
  {"NOEXCLUDE", "Sostituisci esclusione tablespace"},
    
  {"OVERRIDE_RETENTION_POLICY", "Sostituisci criterio di conservazione"},
  {"NO_KEEP", "Non sostituire il criterio di conservazione"},  
  {"KEEP", "Conserva questo backup per il numero specificato di giorni"},
  {"KEEP_FOREVER", "Conserva questo backup per sempre"},
  
  {"NO_POLICY", "Per questo backup non è possibile sostituire alcun criterio "+
    "di backup o conservazione."},
    
  {"UPDATE_ERR", "Si è verificato un errore durante la configurazione delle "+
    "impostazioni di backup."},


  {"PROGRESS_PAGE_HEADER_TAPE", "Test backup su nastro"},
  {"PROGRESS_PAGE_TITLE_TAPE", "Test del backup su nastro"},
  {"PROGRESS_PAGE_MESSAGE_TAPE", "Test del backup su nastro in corso."},
  
  {"PROGRESS_PAGE_HEADER_DISK", "Test backup su disco"},
  {"PROGRESS_PAGE_TITLE_DISK", "Test del backup su disco"},
  {"PROGRESS_PAGE_MESSAGE_DISK", "Test del backup su disco in corso."},
  
  {"AL_POLICY_HEADER", "Criteri di eliminazione del log di archivio"},
  {"AL_POLICY_NONE", "Nessuno"},
  {"AL_POLICY_NONE_TIP", "Se l'area di recupero flash è stata impostata, i log di archivio "+
    "di cui è stato eseguito il backup su un dispositivo terziario e che sono "+
    "obsoleti in base al criterio di conservazione verranno eliminati."},
  {"AL_POLICY_STANDBY", "Elimina i log di archivio dopo la loro applicazione al database "+
    "in standby"},
  {"AL_POLICY_STANDBY_TIP", "Scegliere questo criterio se non si eseguono "+
    "backup per questo database"},
  {"AL_POLICY_STANDBY_ALL", "Elimina i log di archivio su tutti i database "+
    "in standby"},
  {"AL_POLICY_SHIPPED_STANDBY_ALL", "dopo l'invio"},  
  
  {"AL_POLICY_ENOUGH_BACKUPS", "Elimina i log di archivio dopo la specifica del numero "+
    "di backup"},
  {"AL_POLICY_APPLIED_STANDBY_ALL", "dopo l'applicazione"},
  
  
  {"AL_POLICY_INTRO", "Specificare il criterio di eliminazione per i redo log archiviati"+
    ". I redo log archiviati potranno essere eliminati se l'area di recupero flash "+
    "diventa piena."},
  
  
  {"MMS_INTRO", "Specificare i parametri di libreria se occorre "+
    "configurare un Media Manager di un fornitore di terze parti."}
  };
}

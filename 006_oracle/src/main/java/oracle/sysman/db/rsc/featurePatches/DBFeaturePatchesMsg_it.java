/*
 * Italian texts for the patch advisor pages, returned by ResourceBundle.getBundle for an Italian
 * locale under the DBFeaturePatchesMsg base name. Lookups of keys this bundle lacks go to the base
 * bundle.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

public class DBFeaturePatchesMsg_it extends ListResourceBundle {
	/**
	 * Key strings must be copied exactly from the base bundle, since a lookup matches only the
	 * exact string. For example, a misspelled key would never be found here and would fall through
	 * to the English text. The escape \' in "In base all\'uso" yields a plain apostrophe in the
	 * stored value.
	 */
	static final Object[][] contents = { { "DB_FEATURE_PATCHES_HEAD", "Patch consigliate sulla base delle funzioni interessate" }, 
			{"DB_FEATURE_PATCHES", "Suggerimenti per le patch funzione"},
			{"FEATURE_PATCHES_DESC", "Individuazione dei suggerimenti per le patch in base alle funzioni non riuscita. Per ottenere i suggerimenti più aggiornati disponibili in Oracle Metalink, impostare le credenziali Metalink ed eseguire il job RefreshFromMetalink."},
			{"PATCH_ID", "ID patch"},
			{"CREATED_ON", "Data creazione"},
			{"PATCH_DESC", "Descrizione"},
			{"PATCH_TYPE", "Tipo"},
			{"FEATURE_NAME", "Funzione interessata (utilizzi rilevati)"},
			{"FEATURE_NAME_WO_USAGE", "Funzione interessata"},
			{"INSTANCE_NAME", "Nome istanza"},
			{"INSTANCE_VERSION", "Versione database"},
			{"INSTANCE_PLATFORM", "Piattaforma database"},
			{"INSTANCE_FEATURES", "Funzioni di database (utilizzi rilevati)"},
			{"RELATED_LINKS", "Collegamenti correlati"},
			{"PATCH", "Patch"},
			{"FEATURE_USAGE", "Utilizzo delle funzioni del database"},
			{"INTERIM_PATCHES", "Patch provvisorie applicate"},
			{"FEATURE_PATCHES_DESC", "La Oracle consiglia le patch riportate di seguito."},
			{"SHOW_ALL_BUTTON", "Mostra tutto"},
			{"FP_VIEW", "Visualizza"},
			{"FP_GO", "Vai"},
			{"FP_VIEW_ALL", "Tutto"},
			{"FP_VIEW_USAGE_BASED", "In base all\'uso"},
			{"FP_PREREQ_TIP", "Si consiglia di controllare i prerequisiti delle patch prima di applicarle."},
			{"FEATURE_JOB_TYPE_DISPLAY", "Scarica aggiornamenti consigliati delle funzioni"},
			{"DOWNLOAD_FEATURE_UPDATES", "Scarica aggiornamenti da MetaLink"},
			{"ALL_POLICY_VIOLATIONS", "Tutto"},
			{"ALL_POLICY_PATCHES", "Patch"},
			{"FBP_PAGE_HEADER", "Patch Advisor"},
			{"CPF_PATCHES", "Patch di sicurezza critiche"},
			{"FBP_PATCHES", "Suggerimenti patch per funzione"},
			{"SCHED_APPLY", "Pianifica applicazione delle patch"}};
	
    /**
     * The same array object is returned on every call. ListResourceBundle turns it into its lookup
     * table on the first access.
     */
    public Object[][] getContents() {
    	return contents;
   }
    
}

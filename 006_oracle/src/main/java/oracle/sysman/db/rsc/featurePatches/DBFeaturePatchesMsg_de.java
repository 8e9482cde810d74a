/*
 * German texts for the patch advisor pages, chosen by ResourceBundle.getBundle for a German locale
 * with DBFeaturePatchesMsg as the base name. A key this bundle lacked would fall back to the
 * English text in the base bundle.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

public class DBFeaturePatchesMsg_de extends ListResourceBundle {
	/**
	 * Row order does not affect lookups, because ListResourceBundle builds a map from the rows.
	 * Only the key strings matter: they must match exactly what callers pass to getString, and
	 * they are spelled as in the base bundle. Names inside the texts, such as the job name, are
	 * left untranslated.
	 */
	static final Object[][] contents = { { "DB_FEATURE_PATCHES_HEAD", "Empfohlene Patches basierend auf betroffenen Features" }, 
			{"DB_FEATURE_PATCHES", "Feature-basierte Patch-Empfehlungen"},
			{"FEATURE_PATCHES_DESC", "Auf Feature basierende Patch-Empfehlungen konnten nicht gefunden werden. Um die neuesten Patch-Empfehlungen von Oracle Metalink abzurufen, legen Sie die Metalink-ID-Daten fest und führen den Job RefreshFromMetalink aus."},
			{"PATCH_ID", "Patch-ID"},
			{"CREATED_ON", "Erstellt am"},
			{"PATCH_DESC", "Beschreibung"},
			{"PATCH_TYPE", "Typ"},
			{"FEATURE_NAME", "Betroffenes Feature (ermittelte Verwendung)"},
			{"FEATURE_NAME_WO_USAGE", "Betroffenes Feature"},
			{"INSTANCE_NAME", "Instance-Name"},
			{"INSTANCE_VERSION", "Datenbankversion"},
			{"INSTANCE_PLATFORM", "Datenbankplattform"},
			{"INSTANCE_FEATURES", "Datenbank-Features (ermittelte Verwendung)"},
			{"RELATED_LINKS", "Zugehörige Links"},
			{"PATCH", "Patch"},
			{"FEATURE_USAGE", "Verwendung von Datenbank-Features"},
			{"INTERIM_PATCHES", "Eingespielte Interim-Patches"},
			{"FEATURE_PATCHES_DESC", "Oracle empfiehlt die folgenden Patches."},
			{"SHOW_ALL_BUTTON", "Alle anzeigen"},
			{"FP_VIEW", "Anzeigen"},
			{"FP_GO", "Weiter"},
			{"FP_VIEW_ALL", "Alle"},
			{"FP_VIEW_USAGE_BASED", "Je nach Verwendung"},
			{"FP_PREREQ_TIP", "Es wird empfohlen, die Patch-Voraussetzungen zu prüfen, bevor Patches eingespielt werden."},
			{"FEATURE_JOB_TYPE_DISPLAY", "Empfohlene Feature Updates herunterladen"},
			{"DOWNLOAD_FEATURE_UPDATES", "Updates aus Metalink herunterladen"},
			{"ALL_POLICY_VIOLATIONS", "Alle"},
			{"ALL_POLICY_PATCHES", "Patches"},
			{"FBP_PAGE_HEADER", "Patch Advisor"},
			{"CPF_PATCHES", "Kritische Sicherheits-Patches"},
			{"FBP_PATCHES", "Patch-Empfehlungen nach Feature"},
			{"SCHED_APPLY", "Patching planen"}};
	
    /**
     * Returns the same static array on every call, and the class holds no other state.
     * ResourceBundle calls this method only when it builds the key table.
     */
    public Object[][] getContents() {
    	return contents;
   }
    
}

/*
 * French texts for the patch advisor pages, returned by ResourceBundle.getBundle for a French
 * locale under the DBFeaturePatchesMsg base name. Keys match the base bundle, which supplies the
 * text for any key not found here.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

public class DBFeaturePatchesMsg_fr extends ListResourceBundle {
	/**
	 * Some texts write the apostrophe as \', which in a Java string literal is just a plain
	 * apostrophe. Others write it unescaped. Both store the same character, so "d'instance" and
	 * "l\'utilisation" each hold a single apostrophe. The longer French texts add nothing to the
	 * keys, which must still match those used by callers and the other bundles.
	 */
	static final Object[][] contents = { { "DB_FEATURE_PATCHES_HEAD", "Patches recommandés, triés selon les fonctionnalités affectées" }, 
			{"DB_FEATURE_PATCHES", "Recommandations de patches de fonctionnalité"},
			{"FEATURE_PATCHES_DESC", "Les recommandations de patches basées sur les fonctionnalités sont introuvables. Pour obtenir les toutes dernières recommandations de patches à partir d'Oracle Metalink, définissez les informations d'identification et de connexion Metalink et exécutez le travail RefreshFromMetalink."},
			{"PATCH_ID", "ID de patch"},
			{"CREATED_ON", "Créé le"},
			{"PATCH_DESC", "Description"},
			{"PATCH_TYPE", "Type"},
			{"FEATURE_NAME", "Fonctionnalité affectée (utilisations détectées)"},
			{"FEATURE_NAME_WO_USAGE", "Fonctionnalité affectée"},
			{"INSTANCE_NAME", "Nom d'instance"},
			{"INSTANCE_VERSION", "Version de base de données"},
			{"INSTANCE_PLATFORM", "Plate-forme de base de données"},
			{"INSTANCE_FEATURES", "Fonctionnalités de base de données (utilisations détectées)"},
			{"RELATED_LINKS", "Liens associés"},
			{"PATCH", "Patch"},
			{"FEATURE_USAGE", "Utilisation des fonctionnalités de la base de données"},
			{"INTERIM_PATCHES", "Patches temporaires appliqués"},
			{"FEATURE_PATCHES_DESC", "Oracle recommande les patches suivants."},
			{"SHOW_ALL_BUTTON", "Tout afficher"},
			{"FP_VIEW", "Visualiser"},
			{"FP_GO", "Exécuter"},
			{"FP_VIEW_ALL", "Tout"},
			{"FP_VIEW_USAGE_BASED", "En fonction de l\'utilisation"},
			{"FP_PREREQ_TIP", "Il est recommandé de vérifier les prérequis des patches avant d\'appliquer ces derniers."},
			{"FEATURE_JOB_TYPE_DISPLAY", "Télécharger les mises à jour de fonctionnalité recommandées"},
			{"DOWNLOAD_FEATURE_UPDATES", "Télécharger les mises à jour à partir de Metalink"},
			{"ALL_POLICY_VIOLATIONS", "Tout"},
			{"ALL_POLICY_PATCHES", "Patches"},
			{"FBP_PAGE_HEADER", "Fonction de conseil de patch"},
			{"CPF_PATCHES", "Patches de sécurité critiques"},
			{"FBP_PATCHES", "Recommandations de patches par fonctionnalité"},
			{"SCHED_APPLY", "Programmer l\'application de patch"}};
	
    /**
     * Returns the shared static table. Because it is read into a map once, editing these rows
     * takes effect only after the bundle is loaded again.
     */
    public Object[][] getContents() {
    	return contents;
   }
    
}

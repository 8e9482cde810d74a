/*
 * Gives French texts for the same 35 keys as the base StateChangeMsg table.
 * ResourceBundle.getBundle chooses this class for a French locale by its _fr suffix and chains it
 * to the base bundle as parent, so a key absent here would resolve to English. The accented
 * letters are stored directly in the literals, which relies on the compiler reading the source in
 * the encoding it was saved in.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle creates the class by reflection through its implicit public no-argument constructor.
 * Renaming it, moving it or narrowing its access would make French lookups silently fall back to
 * the base texts.
 */
public class StateChangeMsg_fr extends ListResourceBundle
{
    /**
     * Behaves as in the base bundle: the same static array is returned on each call, and
     * ListResourceBundle reads it once, on the first lookup, to fill its key map.
     */
    public Object[][] getContents()
    {
        // No copy is made, so any change to the array's rows would be seen by every instance that
        // has not yet built its map.
        return contents;
    }

    /**
     * Keys stay in English and must match the base table, because lookup is by exact string. The
     * spaces before ":" and "?" follow French typography and are part of the literals, so
     * getString returns them as written. Long texts are split into literals joined by + at compile
     * time, with the separating space kept at the end of the earlier piece.
     */
    static final Object[][] contents =
    {
    	{ 	"CRS_STATE_CHANGE_HEADER",	"Démarrer/Arrêter : Sélectionner l'opération" },
    	{ 	"CRS_STATE_CHANGE_INTRO",	"Démarrez ou arrêtez les démons du clusterware pour tout le cluster " +
    			"ou sur les hôtes sélectionnés uniquement." },
    	{ 	"CRS_STATE_CHANGE_STARTUP_ALL",	"Tout démarrer" },
    	{ 	"CRS_STATE_CHANGE_SHUTDOWN_ALL",	"Tout arrêter" },
    	{ 	"CRS_STATE_CHANGE_STARTUP",	"Démarrer" },
    	{ 	"CRS_STATE_CHANGE_SHUTDOWN",	"Arrêter" },
    	{ 	"CONFIRMATION_MSG_START", "Voulez-vous démarrer les démons du clusterware sur les hôtes sélectionnés ? " +
    			"Cette opération nécessite des privilèges racine. Si l'utilisateur " +
    			"actuellement connecté ne dispose pas de privilèges racine, vous pouvez remplacer " +
    			"les informations d'identification et de connexion ci-dessous." },
    	{ 	"CONFIRMATION_MSG_STOP", "Voulez-vous arrêter les démons du clusterware sur les hôtes ? " +
    			"Cette opération arrêtera toutes les ressources actuellement en cours d'exécution sur l'hôte. " +
    			"Elle nécessite des privilèges racine. Si l'utilisateur " +
    			"actuellement connecté ne dispose pas de privilèges racine, vous pouvez remplacer " +
    			"les informations d'identification et de connexion ci-dessous." },
    	{ 	"CONFIRM_STARTSHUT_HEADER",	"Démarrer/Arrêter : Confirmation" },

    	{ 	"NO_COMPS_ALT",	 "Aucun composant" },
        
    	{ 	"SPECIFY_CLUSTER_CREDENTIALS_DESC",	"Indiquez les informations d'identification et de " +
    			"connexion de cluster pour visualiser le statut du clusterware sur différents hôtes du cluster." },

    	{ 	"VIEW_RESOURCES", "Visualiser les ressources" },
    	{ 	"RESOURCES_ON", "Ressources sur" },
    	{ 	"RESOURCES_ON_INTRO", "Les ressources en cours d'exécution sur l'hôte sont"},
    	
    	{ 	"HOST_NAME", "Nom d'hôte" },
    	{ 	"HOST_STATUS", "Statut de l'hôte" },
    	{ 	"CLUSTERWARE_STATUS", "Statut du clusterware" },
    	{ 	"RUNNING_RESOURCES", "Ressources actuellement en cours d'exécution" },
    	
    	{ 	"LOAD_PP_HEADER", "Charger le statut du clusterware" },
    	{ 	"LOAD_PP_MSG", "Chargement du statut du clusterware" },
    	{ 	"LOAD_PP_STEP", "Chargement du statut du clusterware" },
    	{ 	"STARTUP_PP_HEADER", "Démarrer le clusterware" },
    	{ 	"STARTUP_PP_MSG", "Démarrage du clusterware sur les hôtes sélectionnés" },
    	{ 	"STARTUP_PP_STEP", "Démarrage du clusterware" },
    	{ 	"STARTUPALL_PP_HEADER", "Démarrer le clusterware" },
    	{ 	"STARTUPALL_PP_MSG", "Démarrage du clusterware sur tous les hôtes du cluster" },
    	{ 	"STARTUPALL_PP_STEP", "Démarrage du clusterware" },
    	{ 	"SHUTDOWN_PP_HEADER", "Arrêter le clusterware" },
    	{ 	"SHUTDOWN_PP_MSG", "Arrêt du clusterware sur les hôtes sélectionnés" },
    	{ 	"SHUTDOWN_PP_STEP", "Arrêt du clusterware" },
    	{ 	"SHUTDOWNALL_PP_HEADER", "Arrêter le clusterware" },
    	{ 	"SHUTDOWNALL_PP_MSG", "Arrêt du clusterware sur tous les hôtes du cluster" },
    	{ 	"SHUTDOWNALL_PP_STEP", "Arrêt du clusterware" },
    	
    	{ 	"NO_SELECTION", "Aucun hôte n'est sélectionné." },

    	{ 	"ALL_REPOSITORY_DB_HOSTS_SELECTION", "La sélection contient tous les hôtes sur lesquels les instances de base de données du référentiel " +
    			"sont en cours d'exécution. L'opération Arrêter arrêtera toutes les instances de la " +
    			"base de données du référentiel. Pour qu'Enterprise Manager puisse s'exécuter, au moins " +
    			"une instance de la base de données du référentiel est nécessaire. C'est pourquoi cette opération n'est pas autorisée." }
        
    };

}

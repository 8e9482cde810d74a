/*
 * Supplies French text for the scheduler window pages, with the same keys in the same order as the
 * German table: labels and column headings, help text for opening or closing a window ahead of its
 * schedule, and prompts for deleting a window or purging logs. ResourceBundle.getBundle returns
 * this class for a French locale; ListResourceBundle reads the rows through getContents and serves
 * each key from them, falling back to the parent bundle for any key not listed.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Key lookup is exact and case-sensitive, so a key renamed here stops matching what callers and
 * the German table use.
 */
public class WindowMsg_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on its first lookup, and caches the key map it builds from
   * the rows.
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself, not a copy.
    return contents;
  }
  
	/**
	 * Rows are key/String pairs; OPEN_WINDOW_BIND, CLOSE_WINDOW_BIND, DEL_QUES, SURE_PURGE and
	 * WIN_PURGE hold a {0} slot for a name, so formatting WIN_PURGE with MessageFormat and the
	 * name X gives Le journal X de la fenêtre a été purgé. None of these five contains an
	 * apostrophe, which matters because MessageFormat reads a single quote as quoting and drops
	 * it, so an apostrophe added to any of them must be written twice.
	 */
	static final Object[][] contents = {
		{"WINDOWS" , "Fenêtres de la fonction de programmation"},
		{"START_DATE" , "Date de début"},
		{"NEXT_START_DATE" , "Date d'ouverture suivante"},
		{"END_DATE" , "Date de fin"},
		{"DURATION" , "Durée (min)"},
		{"WINDOW_TEXT" , "Voici les fenêtres système qui déterminent les limites d'utilisation des ressources en fonction de fenêtres temporelles."},
		{"NO_WINDOW" , "Aucune fenêtre système trouvée."},
		{"WINDOW" , "Fenêtre"},
		{"SCHEDULE" , "Programmation"},
		{"PRIORITY" , "Priorité"},
		{"COMMENTS" , "Description"},
		{"HIGH" , "Elevée"},
		{"LOW" , "Faible"},
		{"SCHE_CAL" , "Utiliser un agenda"},
		{"SCHE_NAME" , "Utiliser une programmation existante"},
		{"JOBS" , "Travaux"},
		{"SCHEDULE_TYPE" , "Type de programmation"},
		{"HOURS" , "heure(s)"},
		{"MINUTES" , "minute(s)"},
		{"CREATE_RESOURCE_PLAN" , "Créer un plan de ressources"},
		{"FORCE_DROP" , "Forcer la suppression"},
		{"OPEN" , "Ouvrir"},
		{"CLOSE" , "Fermer"},
		{"OPEN_WINDOW" , "Ouvrir une fenêtre"},
		{"OPEN_WINDOW_TEXT" , "Ouvre une fenêtre de manière immédiate et prématurée, pour la durée indiquée. L'heure d'ouverture suivante n'est pas mise à jour et est déterminée par l'ouverture programmée précédemment. Si l'option Ouverture forcée n'est pas spécifiée et qu'une fenêtre en cours est active, l'opération échouera, sauf si la fenêtre en question est actuellement ouverte. Si la fenêtre actuellement ouverte est celle indiquée par window_name, l'heure de fermeture est égale à la date système plus la durée indiquée. Ainsi, l'heure de fermeture de la fenêtre en cours est avancée ou reculée, mais aucun travail n'est arrêté."},
		{"CLOSE_WINDOW" , "Fermer une fenêtre"},
		{"CLOSE_WINDOW_TEXT" , "Ferme de manière prématurée la fenêtre active. Tout travail dont la programmation inclut une fenêtre et qui, pour cette raison, a été lancé à l'ouverture de cette fenêtre et doit être arrêté à la fermeture de la fenêtre, sera arrêté."},
		{"FORCE_CLOSE" , "Fermeture forcée"},
		{"OPEN_WINDOW_BIND" , "Ouvrir la fenêtre : {0}"},
		{"CLOSE_WINDOW_BIND" , "Fermer la fenêtre : {0}"},
		{"SCHEDULE_NAME" , "Nom de programmation"},
		{"VIEW_RESOURCE_PLAN" , "Visualiser le plan de ressources"},
		{"CREATE_SCHEDULE" , "Créer une programmation"},
		{"SELECT_SCHEDULE" , "Sélectionner une programmation"},
		{"FAILED_TO_LOAD_SCH_DETAIL" , "Echec du chargement des informations détaillées de la programmation sélectionnée."},
		{"DETAILS" , "Détails"},
		{"ACTIVE" , "Active"},
		{"FORCE_OPEN" , "Ouverture forcée"},
		{"DEL_QUES","Souhaitez-vous supprimer la fenêtre {0} ?\n\nLes travaux suivants dépendent de cette fenêtre :" },
		{"DEL_MSG","Si vous supprimez la fenêtre, ces travaux ne fonctionneront plus."},
		{"PURGE_LOG" , "Purger le journal"},
		{"PURGE_ALL_LOGS" , "Purger tous les journaux"},
		{"SURE_PURGE_ALL" , "Souhaitez-vous purger tous les journaux ? "},
		{"SURE_PURGE" , "Combien de journaux souhaitez-vous purger pour le travail {0} ? "},
		{"PURGE_ALL" , "Tout purger"},
		{"PURGE_PART" , "Nombre de jours de conservation des journaux"},
		{"WIN_PURGE" , "Le journal {0} de la fenêtre a été purgé."},
		{"WIN_PURGE_ALL" , "Tous les journaux sont purgés."},
		{"OP_DETAIL" , "Détails de l'opération"},
		{"LOG_ID" , "ID de journal"},
		{"LOG_DATE" , "Date du journal"},
		{"NAME" , "Nom"},
		{"OPERATION" , "Opération"},
		{"STATUS" , "Statut"},
		{"USER_NAME" , "Nom utilisateur"},
		{"LOG_INFO" , "Informations de journal"},
		{"REQ_START_DATE" , "Date de début demandée"},
		{"ACT_START_DATE" , "Date de début réelle"},
		{"WINDOW_DURATION" , "Durée de la fenêtre"},
		{"ACT_DURATION" , "Durée réelle"},
		{"INSTANCE_ID" , "ID d'instance"},
		{"OK" , "OK"},
		{"GENERAL" , "Général"},
		{"VIEW" , "Visualiser"}
	};
   
                                                   
}

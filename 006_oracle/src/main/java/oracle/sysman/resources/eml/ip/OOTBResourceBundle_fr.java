/*
 * Supplies French display text for report labels, column headings and report descriptions through
 * the standard Java resource bundle lookup. Its only state is the static contents table of key and
 * text pairs. getContents hands that table to ListResourceBundle, which reads it on the first
 * lookup and answers later getString calls from its own map. ResourceBundle.getBundle uses this
 * class when the requested locale's language is French. For example, with Locale.FRANCE it falls
 * back to this _fr class when no country-specific _fr_FR variant is found.
 */
package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * Keys not listed here are sought in the parent bundle that getBundle attaches. A call such as
 * getString("FOO") therefore ends in MissingResourceException only when no bundle in that chain
 * has the key.
 */
public class OOTBResourceBundle_fr extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates the bundle by reflection, which needs this public
     * no-argument constructor. It does no work because all data lives in the static table.
     */
    public OOTBResourceBundle_fr() {
    }

    /**
     * ListResourceBundle calls this once, when the first key is requested, and copies every row
     * into a lookup map. Edits to the array after that point are not seen by getString on this
     * instance.
     */
    public Object[][] getContents() {		
	// Returns the shared static array itself rather than a copy. A caller holding the result can
	// change entries before another instance has built its map.
	return contents;
    }

    /**
     * Each row is a two-element pair of key then French text. Keys must be non-null Strings, or
     * map building throws NullPointerException, and values must be Strings, or getString throws
     * ClassCastException. TARGETS_AFFECTED_ID appears twice with the same text, and the later row
     * overwrites the earlier one when the map is built, so a change to only the first row would
     * have no effect on lookups. None of the texts carries placeholders, so the long _DESC
     * sentences and the short labels are returned exactly as written.
     */
    final static Object[][] contents =
        {	{"TARGET_NAME_ID", "Nom de cible"},
			{"TARGET_TYPE_ID", "Type de cible"},
			{"METRIC_ID", "Mesure"},
			{"SEVERITY_ID", "Gravité"},
			{"START_TIME_ID", "Heure de début"},
			{"END_TIME_ID", "Heure de fin"},
			{"MESSAGE_ID", "Message"},
			{"POLICY_RULE_ID", "Règle"},
			{"OVERALL_AVAILABILITY_PER_ID", "Disponibilité globale (%)"},
			{"TOTAL_UPTIME_HRS_ID", "Temps d'activité total (heures)"},
			{"TOTAL_DOWNTIME_HRS_ID", "Temps d'inactivité total (heures)"},
			{"TOTAL_BLACKOUT_TIME_HRS_ID", "Temps d'arrêt de surveillance total (heures)"},
			{"TOTAL_UNMONITORED_TIME_HRS_ID", "Temps total de non-surveillance (heures)"},
			{"AVAILABILITY_STATE_ID", "Etat de disponibilité"},
			{"COMMENTS_ID", "Commentaires"},
			{"NOTIFICATIONS_ID", "Notifications"},
			{"TOTAL_MEMBERS_ID", "Nombre total de membres"},
			{"CRITICAL_ALERTS_ID", "Alertes critiques"},
			{"WARNING_ALERTS_ID", "Avertissements"},
			{"METRIC_ERRORS_ID", "Erreurs de mesure"},
			{"TARGET_ID", "Cible"},
			{"TYPE_ID", "Type"},
			{"STATUS_ID", "Statut"},
			{"NEW_ID", "Nouveau"},
			{"CURRENT_ID", "En cours"},
			{"CLEARED_ID", "Effacé"},
			{"CATEGORY_ID", "Catégorie"},
			{"OBJECTS_ID", "Objets"},
			{"DURATION_ID", "Durée"},
			{"COUNT_ID", "Nombre"},
			{"MEMBER_TARGETS_AFFECTED_PER_ID", "Cibles membres affectées (%)"},
			{"MEMBER_TARGETS_AFFECTED_ID", "Cibles membres affectées"},
			{"ALERT_TYPE_ID", "Type d'alerte"},
			{"CRITICAL_ID", "Critique"},
			{"WARNING_ID", "Avertissement"},
			{"INFORMATIONAL_ID", "Informations"},
			{"ERRORS_ID", "Erreurs"},
			{"TARGETS_AFFECTED_ID", "Cibles affectées"},
			{"OPEN_SINCE_ID", "Ouvert depuis"},
			{"DATE_SUPPRESSED_ID", "Date de suppression"},
			{"SUPPRESSED_BY_ID", "Supprimé par"},
			{"SUPPRESS_UNTIL_ID", "Supprimer jusqu'à"},
			{"COMPLIANCE_SCORE_ID", "Score de conformité"},
			{"TARGETS_AFFECTED_ID", "Cibles affectées"},
			{"REL_TAR_AFFFECT_PER_ID", "Cibles pertinentes affectées (%)"},
			{"AVAILABILITY_FORMULA_ID", "Disponibilité (%) = Temps de fonctionnement/(Temps de fonctionnement + Temps d'inactivité de l'agent + Temps d'inactivité de la cible)"},
			{"CHART_DISCLAIMER_ID", "Les états de cible d'une durée inférieure à 0,1 % n'apparaîtront pas dans le graphique à secteurs ci-dessus."},
			{"ALRT_VIO_HIST_DESC", "Ce rapport affiche le nombre total d'alertes et de violations (y compris celles passées et encore ouvertes) dans des graphiques, avec les détails dans des listes, pour la période indiquée."},
			{"ALRT_VIO_HIST_GRP_DESC", "Ce rapport affiche le nombre total d'alertes et de violations (y compris celles passées et encore ouvertes) dans des graphiques, avec les détails dans des listes, sur la période indiquée et pour le groupe sélectionné."},
			{"ALRT_VIO_HIST_TGT_DESC", "Ce rapport affiche le nombre total d'alertes et de violations (y compris celles passées et encore ouvertes) dans des graphiques, avec les détails dans des listes, sur la période indiquée et pour la cible sélectionnée."},
			{"COMM_ALRT_VIO_DESC", "Ce rapport affiche les 20 alertes (de mesure) et violations les plus courantes. La mention Effacé indique le nombre d'alertes ou de violations effacées au cours de la période sélectionnée. Nouveau indique le nombre d'alertes ou de violations qui se sont produites pendant la période sélectionnée. En cours indique le nombre d'alertes ou de violations toujours ouvertes."},
			{"COMM_ALRT_VIO_TGT_DESC", "Ce rapport affiche les 20 alertes (de mesure) et violations les plus courantes pour la cible sélectionnée. La mention Effacé indique le nombre d'alertes et de violations effacées au cours de la période sélectionnée. Nouveau indique le nombre d'alertes ou de violations survenues pendant la période sélectionnée. En cours indique le nombre d'alertes ou de violations encore ouvertes."},
			{"OUTST_ALRT_VIO_DESC", "Ce rapport contient le récapitulatif et les détails des alertes de mesure en attente, et des violations supprimées et non supprimées."},
			{"OUTST_ALRT_VIO_GRP_DESC", "Ce rapport affiche le récapitulatif et les détails des alertes de mesure en attente, et des violations supprimées et non supprimées, pour le groupe sélectionné."},
			{"OUTST_ALRT_VIO_TGT_DESC", "Ce rapport affiche le récapitulatif et les détails des alertes de mesure en attente, et des violations supprimées et non supprimées, pour la cible sélectionnée."},
			{"AVAIL_HIST_GRP_DESC", "Ce rapport affiche l'historique des disponibilités du groupe sélectionné."},
			{"AVAIL_HIST_REDUN_GRP_DESC", "Ce rapport affiche le récapitulatif, le graphique et les détails des disponibilités du groupe de redondance sélectionné."},
			{"AVAIL_HIST_TGT_DESC", "Ce rapport affiche le récapitulatif, le graphique et les détails des disponibilités de la cible sélectionnée."},
			{"NEXT_POLICY_EVAL_TXT_ID", "Evaluation des règles suivante"},
			{"MANUALLY_REMOVED_TXT_ID", "Enlevé manuellement"},
			{"SUPP_POLICY_VIO_TXT_ID", "Violations de règle supprimées"},
			{"NON_SUPP_POLICY_VIO_TXT_ID", "Violations de règle non supprimées"},
			{"METRIC_ALERTS_TXT_ID", "Alertes de mesure"},
			{"SINCE_TXT_ID", "depuis"},
			{"NA_TXT_ID", "N/A"},
			{"DOWN_TIME_TXT_ID", "Temps d'inactivité"},
			{"UP_TIME_TXT_ID", "Temps d'activité"},
			{"SYS_ERR_TIME_TXT_ID", "Temps en erreur système"},
			{"AGENT_DOWN_TIME_TXT_ID", "Temps d'inactivité de l'agent"},
			{"BLACKOUT_TIME_TXT_ID", "Durée de l'arrêt de la surveillance"},
			{"STATUS_PEND_TIME_TXT_ID", "Temps avec le statut En suspens"},
			{"UNREACHABLE_TXT_ID", "Inaccessible"}
       };
}

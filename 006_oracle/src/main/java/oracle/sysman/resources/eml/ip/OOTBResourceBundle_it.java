/*
 * Provides Italian text for report labels, column headings and report descriptions, keyed by
 * identifiers such as TARGET_NAME_ID, for use through java.util.ResourceBundle. A static table of
 * key and text pairs is the only state. getContents returns that table, and ListResourceBundle
 * turns it into a map the first time any key is asked for, then serves every later lookup from
 * that map. getBundle picks this class for locales whose language is Italian. For example,
 * Locale.ITALY falls back to this _it class when no _it_IT variant exists, and
 * getString("SEVERITY_ID") then yields "Severità".
 */
package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that lookup, key enumeration and parent fallback come from the
 * library. Keys absent here are sought in the parent bundle set by getBundle, and getString throws
 * MissingResourceException only when no bundle in that chain holds the key.
 */
public class OOTBResourceBundle_it extends ListResourceBundle {
    /**
     * The public no-argument constructor is what getBundle's reflective instantiation requires.
     * There is nothing to set up, since the table is static and is initialized along with the
     * class.
     */
    public OOTBResourceBundle_it() {
    }

    /**
     * ListResourceBundle calls this once, lazily, on the first handleGetObject or getKeys call.
     * The rows are copied into a map at that moment, so later changes to the array do not reach
     * lookups on this instance.
     */
    public Object[][] getContents() {		
		// Hands back the static array itself, not a copy. The field is final only as a reference,
		// so its rows stay mutable by any code in the package or any caller of this method.
		return contents;
    }
		/**
		 * Each row pairs a key with its Italian text in that order, and both must be Strings. A
		 * null key makes map building fail with NullPointerException, and getString would throw
		 * ClassCastException on a non-String value. TARGETS_AFFECTED_ID is listed twice with
		 * identical text, and when the map is built the second row replaces the first, so edits
		 * must go to the later row to change what lookups return. The \" escapes in the
		 * COMM_ALRT_VIO descriptions put literal double quotes around Cancellato, Nuovo and
		 * Corrente, the same words as the CLEARED_ID, NEW_ID and CURRENT_ID values above them.
		 */
		final static Object[][] contents = {
			 {"TARGET_NAME_ID", "Nome destinazione"},
			 {"TARGET_TYPE_ID", "Tipo di destinazione"},
			 {"METRIC_ID", "Metrica"},
			 {"SEVERITY_ID", "Severità"},
			 {"START_TIME_ID", "Ora di inizio"},
			 {"END_TIME_ID", "Ora di fine"},
			 {"MESSAGE_ID", "Messaggio"},
			 {"POLICY_RULE_ID", "Regola dei criteri"},
			 {"OVERALL_AVAILABILITY_PER_ID", "Disponibilità globale (%)"},
			 {"TOTAL_UPTIME_HRS_ID", "Tempo di attività totale (ore)"},
			 {"TOTAL_DOWNTIME_HRS_ID", "Tempo di inattività totale (ore)"},
			 {"TOTAL_BLACKOUT_TIME_HRS_ID", "Tempo totale di sospensione attività (ore)"},
			 {"TOTAL_UNMONITORED_TIME_HRS_ID", "Totale tempo non controllato (ore)"},
			 {"AVAILABILITY_STATE_ID", "Stato disponibilità"},
			 {"COMMENTS_ID", "Commenti"},
			 {"NOTIFICATIONS_ID", "Notifiche"},
			 {"TOTAL_MEMBERS_ID", "Totale membri"},
			 {"CRITICAL_ALERTS_ID", "Alert critici"},
			 {"WARNING_ALERTS_ID", "Alert di avvertenza"},
			 {"METRIC_ERRORS_ID", "Errori di metrica"},
			 {"TARGET_ID", "Destinazione"},
			 {"TYPE_ID", "Tipo"},
			 {"STATUS_ID", "Stato"},
			 {"NEW_ID", "Nuovo"},
			 {"CURRENT_ID", "Corrente"},
			 {"CLEARED_ID", "Cancellato"},
			 {"CATEGORY_ID", "Categoria"},
			 {"OBJECTS_ID", "Oggetti"},
			 {"DURATION_ID", "Durata"},
			 {"COUNT_ID", "Conteggio"},
			 {"MEMBER_TARGETS_AFFECTED_PER_ID", "Destinazioni membro interessate (%)"},
			 {"MEMBER_TARGETS_AFFECTED_ID", "Destinazioni membro interessate"},
			 {"ALERT_TYPE_ID", "Tipo di alert"},
			 {"CRITICAL_ID", "Stato critico"},
			 {"WARNING_ID", "Avvertenza"},
			 {"INFORMATIONAL_ID", "Messaggio informativo"},
			 {"ERRORS_ID", "Errori"},
			 {"TARGETS_AFFECTED_ID", "Destinazioni interessate"},
			 {"OPEN_SINCE_ID", "Aperto dal"},
			 {"DATE_SUPPRESSED_ID", "Data eliminazione"},
			 {"SUPPRESSED_BY_ID", "Eliminato da"},
			 {"SUPPRESS_UNTIL_ID", "Elimina fino a"},
			 {"COMPLIANCE_SCORE_ID", "Livello di conformità"},
			 {"TARGETS_AFFECTED_ID", "Destinazioni interessate"},
			 {"REL_TAR_AFFFECT_PER_ID", "Destinazioni rilevanti interessate (%)"},
			 {"AVAILABILITY_FORMULA_ID", "Disponibilità (%) = tempo di attività/(tempo di attività + tempo di inattività agente + tempo di inattività destinazione)"},
			 {"CHART_DISCLAIMER_ID", "Gli stati della destinazione con durata inferiore a 0,1% non verranno visualizzati nel grafico a torta riportato sopra."},
			 {"ALRT_VIO_HIST_DESC", "In questo report vengono visualizzati i conteggi di tutti gli alert e le violazioni, compresi gli alert e le violazioni trascorsi ancora aperti, sotto forma di grafici ed elenchi dettagliati per il periodo di tempo specificato."},
			 {"ALRT_VIO_HIST_GRP_DESC", "In questo report vengono visualizzati i conteggi di tutti gli alert e le violazioni, compresi gli alert e le violazioni trascorsi ancora aperti, sotto forma di grafici ed elenchi dettagliati per il periodo di tempo specificato per il gruppo selezionato."},
			 {"ALRT_VIO_HIST_TGT_DESC", "In questo report vengono visualizzati i conteggi di tutti gli alert e le violazioni, compresi gli alert e le violazioni trascorsi ancora aperti, sotto forma di grafici ed elenchi dettagliati per il periodo di tempo specificato per la destinazione selezionata."},
			 {"COMM_ALRT_VIO_DESC", "In questo report vengono visualizzati i primi 20 alert (metrica) e violazioni più comuni. \"Cancellato\" visualizza il conteggio degli alert e delle violazioni cancellati nel periodo di tempo selezionato. \"Nuovo\" visualizza il conteggio degli alert e delle violazioni che si sono verificati nel periodo di tempo selezionato. \"Corrente\" visualizza il conteggio degli alert e delle violazioni ancora aperti."},
			 {"COMM_ALRT_VIO_TGT_DESC", "In questo report vengono visualizzati i primi 20 alert (metrica) e violazioni più comuni per la destinazione selezionata. \"Cancellato\" visualizza il conteggio degli alert e delle violazioni cancellati nel periodo di tempo selezionato. \"Nuovo\" visualizza il conteggio degli alert e delle violazioni che si sono verificati nel periodo di tempo selezionato. \"Corrente\" visualizza il conteggio degli alert e delle violazioni ancora aperti."},
			 {"OUTST_ALRT_VIO_DESC", "In questo report vengono visualizzati il riepilogo e i dettagli relativi ad alert di metrica e violazioni eliminate e non eliminate in sospeso."},
			 {"OUTST_ALRT_VIO_GRP_DESC", "In questo report vengono visualizzati il riepilogo e i dettagli relativi ad alert di metrica e violazioni eliminate e non eliminate in sospeso per il gruppo selezionato."},
			 {"OUTST_ALRT_VIO_TGT_DESC", "In questo report vengono visualizzati il riepilogo e i dettagli relativi ad alert di metriche, violazioni non eliminate e violazioni eliminate in sospeso per la destinazione selezionata."},
			 {"AVAIL_HIST_GRP_DESC", "In questo report viene visualizzata la cronologia della disponibilità per il gruppo selezionato."},
			 {"AVAIL_HIST_REDUN_GRP_DESC", "In questo report vengono visualizzati il riepilogo, il grafico e i dettagli relativi alla disponibilità per il gruppo di ridondanza selezionato."},
			 {"AVAIL_HIST_TGT_DESC", "In questo report vengono visualizzati il riepilogo, il grafico e i dettagli di disponibilità per la destinazione selezionata."},
			 {"NEXT_POLICY_EVAL_TXT_ID", "Prossima valutazione dei criteri"},
			 {"MANUALLY_REMOVED_TXT_ID", "Rimosso manualmente"},
			 {"SUPP_POLICY_VIO_TXT_ID", "Violazioni dei criteri eliminate"},
			 {"NON_SUPP_POLICY_VIO_TXT_ID", "Violazioni dei criteri non eliminate"},
			 {"METRIC_ALERTS_TXT_ID", "Alert delle metriche"},
			 {"SINCE_TXT_ID", "da"},
			 {"NA_TXT_ID", "N/A"},
			 {"DOWN_TIME_TXT_ID", "Tempo di inattività"},
			 {"UP_TIME_TXT_ID", "Tempo di attività"},
			 {"SYS_ERR_TIME_TXT_ID", "Tempo di errore di sistema"},
			 {"AGENT_DOWN_TIME_TXT_ID", "Tempo di inattività dell'agente"},
			 {"BLACKOUT_TIME_TXT_ID", "Tempo di sospensione attività"},
			 {"STATUS_PEND_TIME_TXT_ID", "Tempo di stato in sospeso"},
		         {"UNREACHABLE_TXT_ID", "Non raggiungibile"}
		};
}

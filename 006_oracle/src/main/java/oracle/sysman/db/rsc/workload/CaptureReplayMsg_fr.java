/*
 * Supplies the French text for the same task screen. A lookup with Locale.CANADA_FRENCH tries a
 * _fr_CA class first, finds none here, and then uses this class. Its parent is the English
 * CaptureReplayMsg, so any key absent here resolves in English rather than failing. Nothing here
 * runs logic. getContents hands ListResourceBundle a static table, and that class performs every
 * lookup.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix on the base name is what lets getBundle locate this class. If the name drifts,
 * French users silently receive English text.
 */
public class CaptureReplayMsg_fr extends ListResourceBundle
{

  /**
   * This is called once, on the first lookup against this bundle. From then on the inherited
   * lookup answers from its cached map, not from this array.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must match the base bundle exactly, since a misspelled key leaves the English value in
   * force. French values contain accented letters such as é and ç written directly, so the source
   * encoding used at compile time must match the file. Several values hold apostrophes, as in
   * "l'historique". The colon in OVERVIEW_PARAGRAPH_2 is preceded by a space, as in the text
   * shown. In the OVERVIEW_BULLET_n rows, the "(Tâche n)" markers come before the final period.
   */
  static final Object[][] contents = 
  {
    { "TITLE_HOME", "Réexécution de base de données" },
    { "PROMPT_OPERATION_TYPE", "Choisir une tâche de réexécution de base de données" },
    { "OVERVIEW_TITLE", "Aperçu" },
    { "OVERVIEW_PARAGRAPH_1", "La fonction de réexécution de base de données permet de capturer la charge globale de base de données sur un système et de la réexécuter sur un autre système. La réexécution d'une charge globale capturée peut être utile pour comparer deux systèmes." },
    { "OVERVIEW_PARAGRAPH_2", "Voici les étapes standard de la réexécution de base de données :" },
    { "OVERVIEW_BULLET_1", "Capture de la charge globale d'une base de données (Tâche 1)." },
    { "OVERVIEW_BULLET_2", "Export facultatif des données AWR (Tâche 1)."},
    { "OVERVIEW_BULLET_3", "Restauration de la base de données de réexécution sur un système test pour qu'elle corresponde à la base de données de capture au début de la capture de la charge globale." },
    { "OVERVIEW_BULLET_4", "Modification (par exemple, mise à niveau) du système test selon vos besoins." },
    { "OVERVIEW_BULLET_5", "Copie de la charge globale vers le système test." },
    { "OVERVIEW_BULLET_6", "Prétraitement de la charge globale capturée (Tâche 2)." },
    { "OVERVIEW_BULLET_7", "Configuration du système test pour la réexécution." },
    { "OVERVIEW_BULLET_8", "Réexécution de la charge globale sur la base de données restaurée (Tâche 3)." },
    { "TEXT_CAPTURE_OPERATION", "Capturer la charge globale" },
    { "TEXT_PREPROCESS_OPERATION", "Prétraiter la charge globale capturée" },
    { "TEXT_REPLAY_OPERATION", "Réexécuter la charge globale" },
    { "TEXT_VIEW_CAPTURE_HISTORY", "Visualiser l'historique de la capture de charge globale" },
    { "INFO_CAPTURE_OPERATION", "Sélectionnez cette option pour capturer la charge globale de cette base de données." },
    { "INFO_PREPROCESS_OPERATION", "Le prétraitement va préparer une charge globale capturée en vue de sa réexécution. Vous devez l'effectuer une fois pour chaque charge globale capturée." },
    { "INFO_REPLAY_OPERATION", "Sélectionnez cette option pour réexécuter une charge globale prétraitée sur cette base de données." },
    { "ACTIVE_CAPTURE_REPLAY", "Capture et réexécution actives" },
    { "TEXT_MONITOR_OPERATION", "Visualiser ou arrêter la capture ou la réexécution active" },
    { "INFO_MONITOR_OPERATION", "Sélectionnez cette option pour visualiser la capture ou la réexécution active." },
    { "OVERVIEW_BULLET_1_NUMBERED", "1. Capture de la charge globale d'une base de données." },
    { "OVERVIEW_BULLET_2_NUMBERED", "2. Restauration de la base de données sur un système test jusqu'au numéro SCN au début de la capture de charge globale."},
    { "OVERVIEW_BULLET_3_NUMBERED", "3. Mise à niveau et modification du système test selon vos besoins." },
    { "OVERVIEW_BULLET_4_NUMBERED", "4. Copie de la charge globale vers le système test." },
    { "OVERVIEW_BULLET_5_NUMBERED", "5. Prétraitement de la charge globale capturée." },
    { "OVERVIEW_BULLET_6_NUMBERED", "6. Configuration du système test pour la réexécution." },
    { "OVERVIEW_BULLET_7_NUMBERED", "7. Réexécution de la charge globale sur la base de données restaurée." },
    { "INFO_VIEW_CAPTURE_HISTORY", "Sélectionnez cette option pour visualiser l'historique de la capture de charge globale sur cette base de données." },

  };
}

/*
 * Supplies the French display strings for the baseline pages as a ListResourceBundle, so that a
 * ResourceBundle lookup on this package's BaselineMsg base name with a French locale resolves to
 * this class by its _fr suffix. getContents hands the JDK the static key/value table below. The
 * JDK reads that table once, on the first lookup, and keeps its own map. A key not found here is
 * looked up in the parent bundle for the base name. Many values are java.text.MessageFormat
 * patterns whose {n} slots are filled by the caller's arguments.
 */
package oracle.sysman.db.bsln;

import java.util.ListResourceBundle;

/**
 * Carries no state of its own. All lookup, caching and parent fallback come from
 * ListResourceBundle, which builds a hash map from getContents the first time a key is asked for.
 * If any key or value in the table is null, that first lookup throws NullPointerException. When a
 * key repeats, the later pair replaces the earlier one in the map. DESC_METRICSELECTION appears
 * twice, so it resolves to its second text, the one about two plotted statistics.
 */
public class BaselineMsg_fr extends ListResourceBundle
{

    /**
     * Returns the shared static array itself, not a copy. Because ListResourceBundle reads it only
     * once and caches the result, changing s_contents after the first lookup does not change what
     * this bundle returns.
     */
    @Override
    public Object[][] getContents()
    {
        // Every call returns the same instance. Callers that need their own table must copy it
        // rather than edit the returned rows.
        return s_contents;
    }

    /**
     * Each row is a two-element array: a String key followed by its French String value. Keys are
     * grouped by prefix, such as TITLE_, HEADER_, MESSAGE_, ATTRNAME_, ATTRVAL_ and CHOICE_. The
     * MessageFormat rules in these values are as follows. {0} is replaced by the first argument;
     * for example, MESSAGE_CONF_CREATE with "X" becomes Ligne de base "X" créée. A lone apostrophe
     * starts quoted text, so values with slots write two of them; "n''a pas pu" prints as "n'a pas
     * pu". Typed slots format their argument. {0,number,integer} on 30 gives "30". With a French
     * locale, {0,number,##.##} on 99.9 gives "99,9". {0,date,medium} renders a Date in the
     * locale's medium style. PATTERN_HOUROFDAY "ha" and PATTERN_DAYOFWEEK "EEE" follow
     * java.text.SimpleDateFormat syntax. In that syntax they give the 12-hour clock hour with an
     * AM/PM marker, and an abbreviated weekday name.
     */
    public static final Object s_contents[][] = {
        {
            "TITLE_MANAGEBASELINING", "Lignes de base de mesure"
        }, {
            "TITLE_ALLBASELINES", "Gérer les lignes de base de mesure"
        }, {
            "TITLE_REGISTERDATASOURCES", "Inscrire des mesures"
        }, {
            "TITLE_NORMALIZATION", "Mesures de ligne de base normalisées"
        }, {
            "TITLE_NORMALIZEDBASELINE", "Mesures de ligne de base normalisées : {0}"
        }, {
            "TITLE_CONFIGNORMALIZATION", "Configurer la normalisation : {0}"
        }, {
            "TITLE_CREATEBASELINE", "Créer une ligne de base cible"
        }, {
            "TITLE_VIEWPARAMETERS", "Gérer les paramètres d'alerte de ligne de base"
        }, {
            "TITLE_BASELINETHRESHOLDS", "Gérer les paramètres d''alerte de ligne de base : {0}"
        }, {
            "TITLE_SUPPLYPARAMETERS", "Modifier les paramètres d''alerte de ligne de base : {0}"
        }, {
            "TITLE_METRICSTATISTICS", "Visualisation des statistiques de ligne de base"
        }, {
            "TITLE_CREATINGBASELINE", "Création de la ligne de base"
        }, {
            "TITLE_ACTIVATINGBASELINE", "Activation d'une ligne de base"
        }, {
            "HEADER_BASELINE", "Ligne de base : {0}"
        }, {
            "HEADER_METRICSELECTION", "Sélection d'une mesure de ligne de base"
        }, {
            "HEADER_TIMESELECTION", "Sélection de la durée"
        }, {
            "HEADER_NORMALIZEDBASELINE_CHANGEDISPLAY", "Modifier l'affichage de la valeur de mesure normalisée"
        }, {
            "HEADER_CREATEBASELINE_GENERAL", "Général"
        }, {
            "HEADER_CREATEBASELINE_TIMEPERIOD", "Période"
        }, {
            "HEADER_CREATEBASELINE_TIMEPARTITIONING", "Partitionnement du temps"
        }, {
            "HEADER_CREATEBASELINE_SUMMARY", "Aperçu des statistiques"
        }, {
            "HEADER_VIEWEDIT_THRESHOLDS", "Modifier les paramètres d''alerte de ligne de base"
        }, {
            "CHART_METRICVALUEDISTRIBUTION", "{0} valeurs de centile par partition de ligne de base"
        }, {
            "CATEGORY_ALL", "Toutes les mesures applicables"
        }, {
            "CATEGORYPERFORMANCE", "Mesures de performances"
        }, {
            "CATEGORYWORKLOAD", "Mesures de type de charge globale"
        }, {
            "CATEGORYDEMAND", "Mesures de volume de charge globale"
        }, {
            "TIP_EXAMPLE_DATE", "(exemple : {0,date,medium})"
        }, {
            "TIP_EMPTY_DATE", "Pour utiliser l'heure en cours, laissez ce champ vide"
        }, {
            "TIP_DAYTIME_DEF", "Les heures du jour sont comprises entre 7 heures et 19 heures."
        }, {
            "TIP_WEEKEND_DEF", "Le week-end correspond au samedi et au dimanche."
        }, {
            "DESC_BASELINEDEFINITION", "Une ligne de base est une période nommée associée à une cible et utilisée comme référence pour évaluer les performances de cette cible. Les statistiques sont calculées sur cette période pour des mesures spécifiques. Ces statistiques permettent de définir automatiquement des seuils de mesure d'alerte et de normaliser les affichages graphiques des performances système. Vous ne pouvez activer qu'une seule ligne de base à la fois. La ligne de base active contrôle la définition automatique des seuils de mesure."
        }, {
            "DEF_BASELINETIMEPERIOD", "Une ligne de base statique est une période fixe d'au moins 7 jours, située dans le passé. Les fenêtres mobiles sont des périodes de plusieurs jours entiers consécutifs, antérieures à la date du jour."
        }, {
            "DESC_BASELINETIMEPERIOD", "Les lignes de base statiques peuvent capturer et stocker les périodes importantes pour comparaison ultérieure. Par exemple, une période ayant connu un pic de charge de traitement peut être utile à la ligne de base. Les lignes de base de fenêtre mobile calculent les nouvelles statistiques tous les jours et peuvent donc s'adapter à des systèmes évolutifs. Cela s'avère particulièrement utile pour les systèmes faisant l'objet d'une utilisation toujours croissante ou changeante."
        }, {
            "DEF_BASELINEPARTITION", "Partitionnez la période selon les cycles d'utilisation quotidienne et hebdomadaire attendus."
        }, {
            "DESC_BASELINEPARTITION", "Le partitionnement du temps permet aux lignes de base de s'adapter à des modèles d'utilisation cyclique, quotidienne ou hebdomadaire. Sélectionnez le partitionnement du temps pour agréger les données autour des variations d'utilisation attendues (par exemple, différence entre jours de semaine et week-ends). Les partitions volumineuses agrègent davantage de données et fournissent des estimations statistiques plus fiables. Les partitions plus petites permettent de répartir plus précisément les données de mesure en groupes statistiquement similaires."
        }, {
            "DESC_BASELINEUSAGE", "Calculez des statistiques en testant différentes options de division du temps et de partitionnement, afin de déterminer si la quantité de données suffit pour configurer des seuils d'alerte statistique de base. Vous pouvez cliquer sur l'icône Détails pour visualiser la répartition des valeurs de mesure sur les différentes partitions temporelles sélectionnées. Cela s'avère utile pour détecter les modèles d'utilisation cyclique devant être représentés lors du partitionnement du temps. Si la quantité de données est insuffisante, choisissez une période plus longue ou créez des partitions de temps plus grandes, afin d'agréger les statistiques sur des échantillons de données plus volumineux."
        }, {
            "DESC_BULKSETTHRESHOLDS", "Sélectionnez le type de seuil et définissez les paramètres de seuil des mesures sélectionnées."
        }, {
            "DESC_METRICVALUEDISTRIBUTION", "Les centiles mesurés (0,50, 0,95 et 0,99) apparaissent dans des couleurs plus foncées. Les centiles estimés (0,999 et 0,9999) sont affichés en gris."
        }, {
            "DESC_METRICSELECTION", "Sélectionnez dans chaque catégorie trois mesures à afficher dans la page Mesures de ligne de base normalisées."
        }, {
            "ACTION_ENABLECOLLECTION", "Activer l'utilisation de lignes de base"
        }, {
            "ACTION_DISABLECOLLECTION", "Désactiver l'utilisation de lignes de base"
        }, {
            "ACTION_REGISTERDATASOURCES", "Inscrire la source de données"
        }, {
            "ACTION_REGISTER", "Inscrire"
        }, {
            "ACTION_DEREGISTER", "Désinscrire"
        }, {
            "ACTION_CREATE", "Créer"
        }, {
            "ACTION_ACTIVATE", "Activer"
        }, {
            "ACTION_DEACTIVATE", "Désactiver"
        }, {
            "ACTION_DROP", "Supprimer"
        }, {
            "ACTION_EDITPARAMSASGROUP", "Modifier"
        }, {
            "ACTION_EDITTHRESHOLDS", "Gérer les paramètres d'alerte"
        }, {
            "ACTION_SETTHRESHOLDS", "Définir des seuils"
        }, {
            "ACTION_CLEARTHRESHOLDS", "Effacer"
        }, {
            "ACTION_COMPUTESTATISTICS", "Calculer les statistiques"
        }, {
            "ACTION_REVIEWSTATISTICS", "Passer en revue les statistiques"
        }, {
            "ACTION_LONG_LEAVETHRESHOLDS", "Conserver le seuil précédent"
        }, {
            "ACTION_LONG_CLEARTHRESHOLDS", "Désactiver le seuil d'alerte"
        }, {
            "ACTION_CONFIGURE", "Configurer"
        }, {
            "CHOICE_SETTHRESHOLDS", "Seuil basé sur : {0}"
        }, {
            "CHOICE_HIGHDAMP", "Elevée"
        }, {
            "CHOICE_MEDIUMDAMP", "Moyenne"
        }, {
            "CHOICE_LOWDAMP", "Faible"
        }, {
            "LINK_NORMALIZEDMETRICS", "Valeurs de mesure normalisées"
        }, {
            "MESSAGE_NONEFOUND", "Aucune ligne de base trouvée"
        }, {
            "MESSAGE_NOMETRICSSELECTED", "Aucune mesure sélectionnée"
        }, {
            "MESSAGE_POPULATESTATISTICS", "Calculer des statistiques pour remplir cette table"
        }, {
            "MESSAGE_INVALID_BASELINEDEF", "Cette définition de ligne de base n'est pas valide."
        }, {
            "MESSAGE_INVALID_BASELINESEL", "Aucune ligne de base sélectionnée."
        }, {
            "MESSAGE_INVALID_THRESHOLDS", "Cette combinaison de valeurs de paramètres de seuil n'est pas valide."
        }, {
            "MESSAGE_INLINE_NOEMPTYBASELINENAME", "Vous devez indiquer un nom de ligne de base"
        }, {
            "MESSAGE_INLINE_NONEGATIVEDAYS", "Le nombre de jours doit être >= {0}"
        }, {
            "MESSAGE_INLINE_BEGINBEFOREEND", "Le jour de début doit être antérieur d''au moins {0} jours au jour de fin"
        }, {
            "MESSAGE_INLINE_ENDAFTERBEGIN", "Le jour de fin doit être postérieur d''au moins {0} jours au jour de début"
        }, {
            "MESSAGE_INLINE_BEGINFORMAT", "Impossible d'analyser le jour de début"
        }, {
            "MESSAGE_INLINE_ENDFORMAT", "Impossible d'analyser le jour de fin"
        }, {
            "MESSAGE_INLINE_DAYSFORMAT", "Impossible d'analyser le nombre de jours"
        }, {
            "MESSAGE_INLINE_NOTBOTHNULL", "Vous devez indiquer au moins un niveau : Avertissement ou Critique"
        }, {
            "MESSAGE_INLINE_NONEGATIVEPCT", "Les pourcentages de seuil ne peuvent pas être négatifs"
        }, {
            "MESSAGE_INSUFFICIENT_PRIVS", "Vous ne disposez pas des privilèges nécessaires pour effectuer cette opération"
        }, {
            "MESSAGE_CONF_CREATE", "Ligne de base \"{0}\" créée."
        }, {
            "MESSAGE_CONF_ACTIVATE", "Ligne de base \"{0}\" activée."
        }, {
            "MESSAGE_CONF_DEACTIVATE", "Ligne de base \"{0}\" désactivée."
        }, {
            "MESSAGE_CONF_DROP", "Ligne de base \"{0}\" supprimée."
        }, {
            "MESSAGE_CONF_ENABLECOLLECTION", "L'utilisation des lignes de base pour la cible a été activée."
        }, {
            "MESSAGE_CONF_DISABLECOLLECTION", "L'utilisation des lignes de base pour la cible a été désactivée."
        }, {
            "MESSAGE_DENY_ACTIVATE", "Ligne de base \"{0}\" non activée."
        }, {
            "MESSAGE_DENY_DEACTIVATE", "Ligne de base \"{0}\" non désactivée."
        }, {
            "MESSAGE_DENY_DROP", "Ligne de base \"{0}\" non supprimée."
        }, {
            "MESSAGE_DENY_ENABLECOLLECTION", "L'utilisation des lignes de base pour la cible n'a pas été activée."
        }, {
            "MESSAGE_DENY_DISABLECOLLECTION", "L'utilisation des lignes de base pour la cible n'a pas été désactivée."
        }, {
            "MESSAGE_CONF_SETTHRESHOLDS", "Les seuils de la ligne de base \"{0}\" ont été mis à jour."
        }, {
            "MESSAGE_ERROR_COMPUTE", "Les statistiques de cette définition de ligne de base n'ont pas pu être calculées."
        }, {
            "MESSAGE_ERROR_CREATE", "La ligne de base \"{0}\" n''a pas pu être créée."
        }, {
            "MESSAGE_ERROR_ACTIVATE", "La ligne de base \"{0}\" n''a pas pu être activée."
        }, {
            "MESSAGE_ERROR_DEACTIVATE", "La ligne de base \"{0}\" n''a pas pu être désactivée."
        }, {
            "MESSAGE_ERROR_DROP", "La ligne de base \"{0}\" n''a pas pu être supprimée."
        }, {
            "MESSAGE_ERROR_SETTHRESHOLDS", "La ligne de base \"{0}\" n''a pas pu accepter les mises à jour de seuils."
        }, {
            "MESSAGE_ERROR_ENABLECOLLECTION", "L'utilisation des lignes de base n'a pas pu être activée pour cette cible."
        }, {
            "MESSAGE_ERROR_DISABLECOLLECTION", "L'utilisation des lignes de base n'a pas pu être désactivée pour cette cible."
        }, {
            "MESSAGE_ERROR_PREPARINGPAGE", "Une erreur inattendue s'est produite lors de la préparation du contenu de cette page."
        }, {
            "MESSAGE_ERROR_PAGE_UNHANDLED", "La page {0} n''a pas été traitée."
        }, {
            "MESSAGE_CONSEQ1_ACTIVATE", "L'activation d'une ligne de base entraîne celle de la définition automatique des seuils d'alerte calculés d'après les paramètres d'alerte de ligne de base et les statistiques de partition de temps de ligne de base. La ligne de base active précédente sera désactivée. Les seuils d'alerte basés sur la nouvelle ligne de base active seront définis immédiatement."
        }, {
            "MESSAGE_CONSEQ2_ACTIVATE", "L'activation d'une ligne de base de fenêtre mobile entraîne le calcul par le système, tous les soirs, de nouvelles statistiques de partition de temps pour les seuils du jour suivant."
        }, {
            "MESSAGE_CONSEQ1_DEACTIVATE", "La désactivation de la ligne de base active interrompt la définition automatique des seuils d'alerte et efface les seuils existants."
        }, {
            "MESSAGE_CONSEQ2_DEACTIVATE", "Les statistiques d'une ligne de base de fenêtre mobile ne seront pas calculées si cette ligne de base est désactivée."
        }, {
            "MESSAGE_CONSEQ1_DROP", "La suppression d'une ligne de base est irréversible."
        }, {
            "MESSAGE_CONSEQ2_DROP", "La suppression de la ligne de base active interrompt la définition automatique des seuils d'alerte et efface les seuils existants."
        }, {
            "MESSAGE_CONSEQ1_ENABLECOLLECTION", "L'activation des lignes de base de mesure pour la cible génère un coût insignifiant (en espace et en traitement)."
        }, {
            "MESSAGE_CONSEQ1_DISABLECOLLECTION", "La désactivation des lignes de base de mesure pour la cible entraîne celle de la collecte des mesures et du calcul des statistiques."
        }, {
            "MESSAGE_CREATINGBASELINE", "La ligne de base statique est en cours de création."
        }, {
            "MESSAGE_JUSTIFY_CREATINGBASELINE", "La création d'une ligne de base statique inclut le calcul immédiat des statistiques."
        }, {
            "MESSAGE_ACTIVATINGBASELINE", "La ligne de base est en cours d'activation."
        }, {
            "MESSAGE_JUSTIFY_ACTIVATINGBASELINE", "L'activation d'une ligne de base définit immédiatement des seuils d'alerte. En outre, les lignes de base de fenêtre mobile recalculent les statistiques."
        }, {
            "CONFIRM_ACTIVATE", "Souhaitez-vous activer cette ligne de base ?"
        }, {
            "CONFIRM_DEACTIVATE", "Souhaitez-vous désactiver cette ligne de base ?"
        }, {
            "CONFIRM_DROP", "Souhaitez-vous supprimer cette ligne de base ?"
        }, {
            "CONFIRM_ENABLECOLLECTION", "Souhaitez-vous activer l'utilisation des lignes de base pour cette cible ?"
        }, {
            "CONFIRM_DISABLECOLLECTION", "Souhaitez-vous désactiver l'utilisation des lignes de base pour cette cible ?"
        }, {
            "STATUS_COMPUTINGSTATISTICS", "Génération de l'aperçu des statistiques. Veuillez patienter."
        }, {
            "STATUS_CREATINGBASELINE", "La création de la ligne de base est en cours. Veuillez patienter."
        }, {
            "STATUS_ACTIVATINGBASELINE", "L'activation de la ligne de base est en cours. Veuillez patienter."
        }, {
            "ATTRNAME_NAME", "Nom"
        }, {
            "ATTRNAME_TYPE", "Type"
        }, {
            "ATTRNAME_INTERVAL", "Période"
        }, {
            "ATTRNAME_INTERVALBEGIN", "Jour de début"
        }, {
            "ATTRNAME_INTERVALEND", "Jour de fin"
        }, {
            "ATTRNAME_INTERVALDAYS", "Nombre de jours"
        }, {
            "ATTRNAME_SUBDIVIDEDBY", "Partitionnement du temps"
        }, {
            "ATTRNAME_SUBDIVIDEDBYDAY", "Partitionnement de la journée"
        }, {
            "ATTRNAME_SUBDIVIDEDBYWEEK", "Partitionnement de la semaine"
        }, {
            "ATTRNAME_SUBDIVISION", "Partition de temps"
        }, {
            "ATTRNAME_ACTIVESTATUS", "Statut"
        }, {
            "ATTRNAME_REGISTRATION_STATUS", "Statut"
        }, {
            "ATTRNAME_METRICNAME", "Nom de mesure"
        }, {
            "ATTRNAME_THRESHOLDTYPE", "Type de seuil"
        }, {
            "ATTRNAME_WARNINGLEVEL", "Niveau Avertissement"
        }, {
            "ATTRNAME_CRITICALLEVEL", "Niveau critique"
        }, {
            "ATTRNAME_OCCURRENCES", "Occurrences"
        }, {
            "ATTRNAME_NODATAACTION", "Action en cas de données insuffisantes"
        }, {
            "ATTRNAME_DATASUFFICIENCY", "Données insuffisantes"
        }, {
            "ATTRNAME_METRICSTATMODELFIT", "Données suffisantes"
        }, {
            "ATTRNAME_METRICSTATDETAILS", "Détails"
        }, {
            "ATTRNAME_LONG_INSUFFICIENTDATAACTION", "Action de seuil en cas de données insuffisantes :"
        }, {
            "ATTRNAME_BEGINTIME", "Heure de début"
        }, {
            "ATTRNAME_ENDTIME", "Heure de fin"
        }, {
            "ATTRNAME_DAMPENING", "Réduction du bruit"
        }, {
            "ATTRVAL_STATIC", "Statique"
        }, {
            "ATTRVAL_ROLLING", "Fenêtre mobile"
        }, {
            "ATTRVAL_NONE", "Aucun"
        }, {
            "ATTRVAL_BYHOUR", "Heure du jour"
        }, {
            "ATTRVAL_BYDAY", "Jour de la semaine"
        }, {
            "ATTRVAL_BYHOURxDAY", "Heure du jour de la semaine"
        }, {
            "ATTRVAL_BYWEEKDAYvEND", "Jour de semaine/week-end"
        }, {
            "ATTRVAL_BYHOURxWEEKDAYvEND", "Heure du jour de semaine/week-end"
        }, {
            "ATTRVAL_ALLHOURS", "Aucun"
        }, {
            "ATTRVAL_BYEACHHOUR", "Par heure du jour"
        }, {
            "ATTRVAL_BYDAYNIGHT", "Par jour et nuit"
        }, {
            "ATTRVAL_ALLDAYS", "Aucun"
        }, {
            "ATTRVAL_BYEACHDAY", "Par jour de la semaine"
        }, {
            "ATTRVAL_BYWEEKDAYWEEKEND", "Par jour de semaine et week-end"
        }, {
            "ATTRVAL_ACTIVE", "Actif"
        }, {
            "ATTRVAL_INACTIVE", "Inactif"
        }, {
            "ATTRVAL_INTERVALSTATIC", "De {0,date,medium} à {1,date,medium}"
        }, {
            "ATTRVAL_INTERVALROLLING", "{0,number,integer} jours"
        }, {
            "ATTRVAL_HIGH", "Elevée"
        }, {
            "ATTRVAL_VERYHIGH", "Très élevée"
        }, {
            "ATTRVAL_SEVERE", "Grave"
        }, {
            "ATTRVAL_EXTREME", "Extrême"
        }, {
            "ATTRVAL_ALLOW", "Autoriser"
        }, {
            "ATTRVAL_SUPPRESS", "Supprimer"
        }, {
            "ATTRVAL_SIGLVL", "Niveau de signification"
        }, {
            "ATTRVAL_PCTMAX", "Pourcentage de valeurs maximales"
        }, {
            "PATTERN_HOUROFDAY", "ha"
        }, {
            "PATTERN_DAYOFWEEK", "EEE"
        }, {
            "LABEL_TIME_ALL", "Période complète"
        }, {
            "LABEL_TIME_HOUR", "Heure du jour"
        }, {
            "LABEL_TIME_DAY", "Jour de la semaine"
        }, {
            "LABEL_TIME_DAYxHOUR", "Heure du jour de la semaine"
        }, {
            "CATEGORY_OTHER", "Autres mesures"
        }, {
            "ACTION_FILTERMETRICS", "Visualiser"
        }, {
            "ACTION_QUICKCONFIG", "Configuration rapide"
        }, {
            "ACTION_EDITSETTINGS", "Modifier les seuils"
        }, {
            "ACTION_UPDATEDISPLAY", "Aperçu"
        }, {
            "ACTION_UNSETTHRESHOLDS", "Effacer les seuils"
        }, {
            "ACTION_APPLYTHRESHOLDS", "Appliquer les seuils"
        }, {
            "ACTION_SUBMIT", "Soumettre"
        }, {
            "ACTION_FINDSIGNALS", "Rechercher les mesures de signalisation"
        }, {
            "ACTION_UPDATE", "Mettre les graphiques à jour"
        }, {
            "CHOICE_BASELINED", "Mesures de base et mesures supplémentaires"
        }, {
            "CHOICE_PREFERRED", "Mesures de base"
        }, {
            "CHOICE_INEFFECT", "Mesures disposant de seuils"
        }, {
            "CHOICE_OLTP", "Environnement OLTP principal (traitement pur des transactions, 24 h/24)"
        }, {
            "CHOICE_DSS", "Environnement Data Warehouse principal (charge et nombre d'interrogations importants)"
        }, {
            "CHOICE_BACKOFFICE", "Alterné (OLTP le jour et par batch la nuit)"
        }, {
            "CHOICE_FINDSIGNALS", "Recherche d'un signal d'alerte haute qualité"
        }, {
            "CHOICE_DISPLAYRAW", "Afficher les données brutes"
        }, {
            "CHOICE_NORMALIZE", "Afficher les données normalisées"
        }, {
            "CHOICE_NORMALIZESIGLVL", "Statistique"
        }, {
            "CHOICE_NORMALIZERANGE", "Plage [Minimum à Maximum]"
        }, {
            "CHOICE_MEDIAN", "Médiane"
        }, {
            "CHOICE_AVERAGE", "Moyenne"
        }, {
            "CHOICE_PCTILEOBSERVED", "{0,number,##}e centile (observé)"
        }, {
            "CHOICE_PCTILEEXTRAPOLATED", "{0,number,##.##}e centile (extrapolé)"
        }, {
            "CHOICE_MAXIMUMOBSERVED", "Maximum (observé)"
        }, {
            "CHOICE_ADVANCED", "Avancé"
        }, {
            "CHOICE_BASIC", "De base"
        }, {
            "ATTRNAME_ALERTCOUNTS", "Alertes"
        }, {
            "ATTRNAME_AWRBASELINE", "Ligne de base AWR"
        }, {
            "ATTRNAME_ADAPTIVE", "Adaptatif"
        }, {
            "ATTRNAME_TASKNAME", "Nom"
        }, {
            "ATTRNAME_TASKDESC", "Description"
        }, {
            "ATTRNAME_REFTIME", "Heure de référence"
        }, {
            "ATTRNAME_SYSTEMPROFILE", "Profil de charge globale"
        }, {
            "ATTRNAME_CATEGORYNAME", "Catégorie/Nom"
        }, {
            "ATTRNAME_PROBLEMTIME", "Heure du problème"
        }, {
            "LABEL_METRICAVG", "{0} (moyenne des clichés)"
        }, {
            "LABEL_WARNINGTHRESHOLD", "Seuil d'avertissement"
        }, {
            "LABEL_CRITICALTHRESHOLD", "Seuil critique"
        }, {
            "LABEL_MEDIANOFBASELINE", "Médiane sur {0}"
        }, {
            "LABEL_AVERAGEOVERBASELINE", "Moyenne sur {0}"
        }, {
            "LABEL_INCLUDEMEDIAN", "Inclure la médiane"
        }, {
            "LABEL_INCLUDEPERCENTILE", "Inclure le {0,number,##.##}e centile"
        }, {
            "LABEL_INCLUDEMAXIMUM", "Inclure le maximum"
        }, {
            "LABEL_METRICDATA", "Données de mesure"
        }, {
            "LABEL_EXTREMEVALUES", "Valeurs anormalement élevées"
        }, {
            "LABEL_NORMALVALUES", "Valeurs normales"
        }, {
            "LABEL_WEEKOF", "Semaine du {0,date}"
        }, {
            "LABEL_METRICSIGNALS_STEP1", "Identifier l'heure du problème"
        }, {
            "LABEL_METRICSIGNALS_STEP2", "Sélectionner une ligne de base AWR"
        }, {
            "LABEL_METRICSIGNALS_STEP3", "Rechercher des mesures"
        }, {
            "LABEL_ALERTCOUNT_QUALIFIER", "(7 derniers jours)"
        }, {
            "CHARTCOLUMN_RAWMETRICDATA", "Données de mesure brutes"
        }, {
            "CHARTCOLUMN_BASELINEMEDIAN", "Médiane de la ligne de base"
        }, {
            "CHARTCOLUMN_BASELINEAVERAGE", "Moyenne de la ligne de base"
        }, {
            "CHARTCOLUMN_BASELINE99PCTILE", "99e centile de la ligne de base"
        }, {
            "CHARTCOLUMN_BASELINE999PCTILE", "99,9e centile de la ligne de base"
        }, {
            "CHARTCOLUMN_BASELINE9999PCTILE", "99,99e centile de la ligne de base"
        }, {
            "CHARTCOLUMN_BASELINEMAXIMUM", "Valeur maximale de la ligne de base"
        }, {
            "CHARTCOLUMN_NORMALIZEDDATA", "Données de mesure normalisées"
        }, {
            "ATTRVAL_ABSVAL", "Valeurs fixes"
        }, {
            "ATTRVAL_HIGHDETAIL", "Elevé ({0,number,#.##})"
        }, {
            "ATTRVAL_VERYHIGHDETAIL", "Très élevé ({0,number,#.##})"
        }, {
            "ATTRVAL_SEVEREDETAIL", "Grave ({0,number,#.###})"
        }, {
            "ATTRVAL_EXTREMEDETAIL", "Extrême ({0,number,#.####})"
        }, {
            "ATTRVAL_OLTP", "OLTP"
        }, {
            "ATTRVAL_DSS", "Data Warehouse"
        }, {
            "ATTRVAL_BACKOFFICE", "Alterné"
        }, {
            "HEADER_AWRBASELINE", "Ligne de base AWR"
        }, {
            "HEADER_THRESHOLDSETTINGS", "Paramètres de seuil"
        }, {
            "HEADER_METRICVSBASELINE", "{0} par rapport à la ligne de base"
        }, {
            "HEADER_LEGEND", "Légende"
        }, {
            "HEADER_TASKINFO", "Informations sur la tâche"
        }, {
            "HEADER_SCHEDULE", "Programmation"
        }, {
            "HEADER_DIRECTEDANALYSIS", "Analyse guidée des mesures"
        }, {
            "HEADER_ADVANCEDANALYSIS", "Analyse avancée des mesures"
        }, {
            "HEADER_TRENDANALYSIS", "Paramètres d'analyse statistique"
        }, {
            "HEADER_ADDMETRIC", "Ajouter une mesure"
        }, {
            "HEADER_SELECTMETRIC", "Sélectionner une mesure"
        }, {
            "HEADER_AWRBASELINENAME", "Ligne de base AWR : {0}"
        }, {
            "HEADER_NORMALSTATISTIC", "Représentation statistique d'une valeur normale"
        }, {
            "HEADER_EXTREMESTATISTIC", "Représentation statistique d'une valeur anormalement élevée"
        }, {
            "HEADER_FINDSIGNALS", "Rechercher les mesures en corrélation avec une heure de problème connue"
        }, {
            "HEADER_ANALYZEMETRICS", "Sélectionner une heure de référence et une ligne de base"
        }, {
            "HEADER_OVERVIEW", "Aperçu"
        }, {
            "HEADER_STRONGSIGNALS", "Mesures en forte corrélation avec le problème"
        }, {
            "HEADER_MODERATESIGNALS", "Mesures en corrélation modérée avec le problème"
        }, {
            "TITLE_PAGE_AWRBASELINES", "Lignes de base AWR"
        }, {
            "TITLE_PAGE_BASELINEMETRICTHRESHOLDS", "Seuils de mesure de ligne de base"
        }, {
            "TITLE_PAGE_QUICKCONFIG", "Configuration rapide : Seuils de mesure de ligne de base"
        }, {
            "TITLE_PAGE_QUICKCONFIGEFFECT", "Configuration rapide : Vérifier {0} paramètres de seuil"
        }, {
            "TITLE_PAGE_EDITTHRESHOLDS", "Modifier les seuils : {0}"
        }, {
            "TITLE_PAGE_METRICANALYZER", "Analyseur de mesure : {0}"
        }, {
            "TITLE_PAGE_SCHEDULECOMPUTE", "Calculer les statistiques de seuil : {0}"
        }, {
            "TITLE_TAB_ALERTCONFIGURATION", "Configuration du seuil"
        }, {
            "TITLE_TAB_METRICANALYSIS", "Analyse des mesures"
        }, {
            "TITLE_TAB_ADVANCEDMETRICANALYSIS", "{0}"
        }, {
            "TITLE_TAB_STATISTICS", "Statistiques"
        }, {
            "TITLE_TAB_THRESHOLDS", "Seuils"
        }, {
            "TITLE_TABLE_THRESHOLDS", "Alertes configurées avec les seuils de mesure de ligne de base"
        }, {
            "TITLE_TABLE_QUICKCONFIGAPPLIED", "Seuils de mesure {0}"
        }, {
            "TITLE_TABLE_QUICKCONFIGCLEARED", "Impact sur les seuils existants"
        }, {
            "TITLE_CHART_HIGHSIGNALVALUE", "{0} : Indicateur élevé"
        }, {
            "TITLE_CHART_MEDIUMSIGNALVALUE", "{0} : Indicateur moyen"
        }, {
            "EMPTY_TABLE_THRESHOLDS", "Aucune alerte configurée. Utilisez la configuration rapide pour une installation standard."
        }, {
            "INSTR_SELECT_QUICKCONFIG_PROFILE", "Sélectionnez l'un des profils de charge globale suivants pour configurer un ensemble de seuils de base, que vous pourrez ultérieurement développer ou modifier, si vous le souhaitez."
        }, {
            "INSTR_METRICSIGNALS_STEP1", "Indiquez l'heure approximative à laquelle s'est produit un problème et la ligne de base AWR à comparer aux mesures correspondant à cette heure."
        }, {
            "INSTR_METRICSIGNALS_STEP2", "Choisissez une valeur {0} représentant l''activité normale du système. Si la ligne de base considérée n''est pas dans la liste déroulante, assurez-vous que ses statistiques ont été calculées en consultant le lien associé ({1})."
        }, {
            "INSTR_METRICSIGNALS_STEP3", "Cliquez sur le bouton {0} pour générer des graphiques pour les trois mesures qui représentent les indicateurs les plus probables de problèmes de performances dans {1}, par rapport à l''entrée {2} sélectionnée."
        }, {
            "INSTR_METRICSIGNALS_STEP4", "Vérifiez la tendance des données pour chaque mesure. Toute mesure qui dépasse son 99e centile est recommandée pour l''application des seuils de mesure {0}. Modifiez les seuils en hiérarchisant vers le bas dans le graphique de la mesure."
        }, {
            "INSTR_SELECTPREFERRED", "Sélectionnez une mesure dans la liste de mesures de base ci-dessous et cliquez sur \"{0}\" pour ajouter le graphique correspondant dans l''affichage."
        }, {
            "INSTR_COMPARESTATISTICS", "Comparez la tendance de la mesure {0} aux deux statistiques sélectionnées dans la ligne de base {1} : l''une représentant les niveaux de mesure normaux et l''autre, des niveaux anormalement élevés."
        }, {
            "INSTR_PREVIEWTHRESHOLDS", "Prévisualisez les nouveaux seuils de la mesure {0} dans la ligne de base {1} en modifiant les paramètres ci-dessous et en cliquant sur le bouton {2}."
        }, {
            "INSTR_ANALYZEMETRICS", "Indiquez l'heure souhaitée dans le passé et la ligne de base AWR à comparer aux mesures correspondant à cette heure. Vous pouvez re-trier les graphiques affichés et analyser des mesures supplémentaires en les ajoutant à la page."
        }, {
            "TIP_QUICKCONFIG_EFFECT", "Si vous choisissez un profil et effectuez une configuration rapide, certains seuils déjà définis seront effacés. Pour plus de détails sur les effets de la configuration rapide pour chaque profil système, reportez-vous à l'aide en ligne."
        }, {
            "TIP_TASKCOMPUTE_COSTLY", "Cette opération peut être très consommatrice de ressources et doit, par conséquent, être programmée aux heures creuses."
        }, {
            "TIP_GETTING_METRICSIGNALS", "Cliquez sur le bouton {0} ci-dessus pour remplir cette région avec des mesures."
        }, {
            "TIP_ADDING_BASELINE", "Pour ajouter une entrée {0}, cliquez sur le lien associé {1}."
        }, {
            "TIP_CLICKING_CHART", "Cliquez sur un graphique afin de modifier les seuils d'une mesure affichée."
        }, {
            "TIP_CHANGING_DAY", "Pour voir un autre jour, cliquez sur l'image correspondante au-dessus du graphique."
        }, {
            "DESC_NONPREFERRED_NOSIGLVL", "Les mesures autres que les mesures de base ne prennent pas en charge les seuils de niveau de signification."
        }, {
            "DESC_NONPREFERRED_NOPERMINUTE", "Remarque : les mesures autres que les mesures de base affichent des valeurs moyennes sur plusieurs clichés AWR et non des valeurs minute par minute."
        }, {
            "DESC_METRICSELECTION", "Les deux statistiques de mesure sélectionnées ci-dessous seront tracées par rapport à la mesure."
        }, {
            "DESC_TASK_COMPUTESTATS", "Calculer des statistiques de mesure pour la ligne de base {0} (ID : {1,number,integer}) de l''instance {2}"
        }, {
            "DESC_METRICSIGNALS_OVERVIEW1", "L'analyse des mesures permet d'identifier les mesures qui semblent représentatives d'un problème connu dans un passé proche."
        }, {
            "DESC_METRICSIGNALS_OVERVIEW2", "Utilisez cette fonctionnalité pour connaître les mesures représentatives des problèmes de performances propres à votre base de données. Définissez ensuite des seuils pour ces mesures."
        }, {
            "SHORTDESC_SETBASELINE", "Afficher par rapport à la ligne de base sélectionnée"
        }, {
            "SHORTDESC_SETTIME", "Régénérer l'intégralité de l'affichage"
        }, {
            "SHORTDESC_ADDMETRIC", "Ajouter la mesure sélectionnée"
        }, {
            "SHORTDESC_REMOVEMETRIC", "Enlever la mesure"
        }, {
            "SHORTDESC_PROMOTEMETRIC", "Déplacer la mesure vers le haut"
        }, {
            "SHORTDESC_DEMOTEMETRIC", "Déplacer la mesure vers le bas"
        }, {
            "SHORTDESC_PREVIOUSWEEK", "Aller à la semaine précédente"
        }, {
            "SHORTDESC_NEXTWEEK", "Aller à la semaine suivante"
        }, {
            "SHORTDESC_FILTERTYPE", "Filtre de seuil de mesure"
        }, {
            "SHORTDESC_WARNINGALERTS", "Nombre d''alertes de type Avertissement {0} (7 derniers jours)"
        }, {
            "SHORTDESC_CRITICALALERTS", "Nombre d''alertes critiques {0} (7 derniers jours)"
        }, {
            "SHORTDESC_SIGLVL", "Les valeurs de seuil varient en fonction des centiles statistiques sur la ligne de base."
        }, {
            "SHORTDESC_PCTMAX", "Les valeurs de seuil sont un multiplicateur de la valeur maximale sur la ligne de base."
        }, {
            "SHORTDESC_ABSVAL", "Les valeurs de seuil ne sont pas liées à la ligne de base."
        }, {
            "SHORTDESC_EXPANDCATEGORY", "Développer cette catégorie de mesures"
        }, {
            "SHORTDESC_COLLAPSECATEGORY", "Réduire cette catégorie de mesures"
        }, {
            "SHORTDESC_CATEGORYEXPANDED", "Catégorie {0} développée"
        }, {
            "SHORTDESC_CATEGORYCOLLAPSED", "Catégorie {0} réduite"
        }, {
            "CONFIRM_QUICKCONFIG", "Cliquez sur {0} pour appliquer les paramètres de seuil suivants."
        }, {
            "WARNING_QUICKCONFIG", "Appliquer les paramètres de seuil {0} effacera également les paramètres suivants."
        }, {
            "MESSAGE_NOTPREFERRED", "{0} n''est pas une mesure de base."
        }, {
            "MESSAGE_STATISTICSREQUIRED", "Aucune statistique de mesure n''est actuellement calculée pour la ligne de base AWR {0}. Certaines fonctionnalités peuvent être désactivées tant qu''aucune statistique n''a été calculée."
        }, {
            "MESSAGE_NOSIGNALS", "Aucune mesure sans seuil de mesure de ligne de base AWR configuré n''est représentative d''un problème par rapport à la ligne de base {0} à l''heure de problème indiquée."
        }, {
            "MESSAGE_NOMETRICS", "Toutes les mesures ont été enlevées de l''affichage. Sélectionnez-en une sur la droite et cliquez sur le bouton {0} pour visualiser les affichages correspondants."
        }, {
            "MESSAGE_NOSTRONGSIGNALS", "Il n'existe aucune mesure en forte corrélation avec le problème."
        }, {
            "MESSAGE_NOMODERATESIGNALS", "Il n'existe aucune mesure en corrélation modérée avec le problème."
        }, {
            "MESSAGE_CONF_QUICKCONFIG", "Configuration rapide {0} appliquée."
        }, {
            "MESSAGE_CONF_APPLYSETTINGS", "Seuils appliqués."
        }, {
            "MESSAGE_CONF_CLEARSETTINGS", "Seuils effacés."
        }, {
            "MESSAGE_CONF_SCHEDULESTATS", "Le calcul des statistiques a été programmé pour la ligne de base {0}"
        }, {
            "MESSAGE_DENY_QUICKCONFIG", "La configuration rapide n'a pas été appliquée."
        }, {
            "MESSAGE_DENY_SCHEDULESTATS", "Le calcul statistique pour la ligne de base {0} n''est pas programmé."
        }, {
            "MESSAGE_ERROR_UNANTICIPATED", "Une erreur inattendue s''est produite lors de la préparation du contenu de cette page : {0}"
        }, {
            "MESSAGE_ERROR_NOSUCHBASELINEID", "La ligne de base (ID : {0}) n''existe pas."
        }, {
            "MESSAGE_ERROR_NOSUCHBASELINEGUID", "La ligne de base (GUID : {0}) n''existe pas."
        }, {
            "MESSAGE_ERROR_QUICKCONFIG", "Erreur lors de l''application de la configuration rapide : {0}"
        }, {
            "MESSAGE_ERROR_APPLYSETTINGS", "Erreur lors de l''application des seuils : {0}"
        }, {
            "MESSAGE_ERROR_CLEARSETTINGS", "Erreur lors de l''effacement des seuils : {0}"
        }, {
            "MESSAGE_ERROR_SCHEDULESTATS", "Erreur lors de la programmation du calcul des statistiques pour la ligne de base {0} : {1}"
        }, {
            "MESSAGE_ERROR_INVALIDTARGET", "La cible {0} nommée {1} n''est pas valide pour les pages Lignes de base AWR."
        }, {
            "MESSAGE_ERROR_INVALIDSETTINGS", "Les paramètres de seuil fournis ne sont pas valides."
        }, {
            "MESSAGE_ERROR_PASTDATESONLY", "L''entrée {0} sélectionnée ne se situe pas dans le passé. Vous ne pouvez pas examiner les données de dates futures."
        }, {
            "MESSAGE_ERROR_NODATAFORDATE", "AWR ne contient pas de données pour les mesures sélectionnées, à partir de {0,time,short} le {0,date,short}. Choisissez une autre entrée {1}."
        }, {
            "MESSAGE_ERROR_COMPUTEUNNECESSARY", "La ligne de base {0} est une ligne de base de fenêtre mobile. Elle n''exige aucun calcul de statistique programmé par l''utilisateur."
        }, {
            "MESSAGE_ERROR_COMPUTEFINISHED", "Des statistiques ont déjà été calculées pour la ligne de base {0}."
        }, {
            "MESSAGE_ERROR_COMPUTESCHEDULED", "Un calcul est déjà programmé pour la ligne de base {0}."
        }, {
            "MESSAGE_INLINE_POSITIVE", "Entrez une valeur positive."
        }, {
            "MESSAGE_INLINE_CHOOSEMETHOD", "Sélectionnez une méthode de gestion des seuils."
        }
    };
}

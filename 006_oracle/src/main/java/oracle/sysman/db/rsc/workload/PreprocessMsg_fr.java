/*
 * Supplies the French wording for the captured-workload preprocessing flow: the version check,
 * scheduling and review titles, the prompts, and the steps to follow once the job ends.
 * ResourceBundle.getBundle loads it for the fr locale by class name, and ListResourceBundle turns
 * the sixteen rows into its key map.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * PROMPT_REVIEW here wraps {1} in escaped double quotes rather than doubled single quotes. With
 * MessageFormat and the arguments W1 and ORCL, the text therefore ends in la base de données
 * "ORCL". The trailing comma after the last row adds no element.
 */
public class PreprocessMsg_fr extends ListResourceBundle
{

  /** The messages. */
  static final Object[][] contents =
  {
    { "TITLE_VERSION"              , "Pr\u00e9traiter la charge globale captur\u00e9e : Version de base de donn\u00e9es"},
    { "TITLE_SCHEDULE"             , "Pr\u00e9traiter la charge globale captur\u00e9e : Programmation"},
    { "TITLE_REVIEW"               , "Pr\u00e9traiter la charge globale captur\u00e9e : R\u00e9capitulatif"},
    { "TRAIN_LINK_VERSION"         , "Version de base de donn\u00e9es"},
    { "TRAIN_LINK_SCHEDULE"        , "Programmation"},
    { "TRAIN_LINK_REVIEW"          , "R\u00e9capitulatif"},
    { "PREPROCESS_WARNING"         , "La version de base de donn\u00e9es en cours est {0}."},
    { "PREPROCESS_VERSION_MESSAGE" , "Ne continuez que si vous avez l'intention de r\u00e9ex\u00e9cuter la charge globale captur\u00e9e sur une base de donn\u00e9es de m\u00eame version."},
    { "PROMPT_REVIEW"              , "La charge globale {0} sera pr\u00e9trait\u00e9e dans la base de donn\u00e9es \"{1}\"."},
    { "DEFAULT_JOB_NAME_PREFIX"    , "PREPROCESS"},
    { "PROMPT_SCHEDULE"            , "Sp\u00e9cifiez les informations suivantes pour programmer le travail de pr\u00e9traitement."},
    { "JOB_CREATED"                , "Le travail ''{0}'', visant \u00e0 pr\u00e9parer la charge globale, a \u00e9t\u00e9 cr\u00e9\u00e9."},
    { "AFTER_PREPROCESS_INSTRUCTION","Une fois le travail termin\u00e9, vous devrez effectuer les op\u00e9rations suivantes, si vous ne l'avez pas encore fait, avant de r\u00e9ex\u00e9cuter la charge globale sur le syst\u00e8me de r\u00e9ex\u00e9cution :"},
    { "AFTER_PREPROCESS_STEP_1"    , "1. Restauration de la base de donn\u00e9es de r\u00e9ex\u00e9cution sur un syst\u00e8me test pour qu'elle corresponde \u00e0 la base de donn\u00e9es de capture au d\u00e9but de la capture de la charge globale."},
    { "AFTER_PREPROCESS_STEP_2"    , "2. Modification (par exemple, mise \u00e0 niveau) du syst\u00e8me test selon vos besoins."},
    { "AFTER_PREPROCESS_STEP_3"    , "3. Copie de la charge globale vers le syst\u00e8me test."},
  };

/**
 * Lists the contents.
 * @return the contents array.
 */
  public Object[][] getContents()
  {
    // Returns the same static array on every call. ListResourceBundle reads it once, on the first
    // lookup, and keeps the resulting map, so later edits to the rows do not reach the bundle.
    return contents;
  }
}

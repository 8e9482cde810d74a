/*
 * Supplies the French text for the agent download and install pages, such as button labels, page
 * titles, field names, error messages and step-by-step download instructions, as a Java
 * ListResourceBundle. ResourceBundle.getBundle selects this class for a French locale by matching
 * the _fr suffix of the class name. It then calls getContents to build its key-to-text table,
 * which later getString calls read from. The keys match those of the pt_BR and zh_CN bundles, so
 * callers use one key for every locale.
 */
package oracle.sysman.eml.admin.rep.emdConfig;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means handleGetObject and getKeys come from the superclass and work
 * off getContents. A key missing here is searched in the parent bundle that getBundle links in, if
 * there is one.
 */
public class EmdConfigResourceBundle_fr extends ListResourceBundle
{

  /**
   * getBundle builds the bundle by reflection, so it needs this public no-argument constructor. It
   * sets nothing because all text is in the static contents table.
   */
  public EmdConfigResourceBundle_fr()
  {
  }

  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
    // builds its lookup map, so changing the array after the first lookup does not change the
    // strings returned.
    return contents;
  }

  /**
   * Each inner array holds one key followed by its value. A null key or value makes
   * ListResourceBundle throw NullPointerException while loading, and a repeated key would let the
   * later pair replace the earlier one. Accented letters are written as octal escapes, which Java
   * limits to the range up to \377. Values such as the _P1 and _P2 download steps end in a space,
   * and lookups return that space as part of the text. The comma after the last pair is legal in a
   * Java array initializer.
   */
  static final Object contents[][] = 
  {
    {
      "ADD_DB_USER_TIP_TEXT", "Remplissez les champs pour vous connecter \340 la base de donn\351es \340 ajouter. Vous devez vous connecter en tant qu'utilisateur poss\351dant des privil\350ges sysdba, puis cliquer sur le bouton Soumettre et ex\351cuter le script pour cr\351er un utilisateur de surveillance"
    }, 
    {
      "CANCEL_BUTTON", "Annuler"
    }, 
    {
      "CONTINUE_BUTTON", "Continuer"
    }, 
    {
      "BACK_BUTTON", "Pr\351c\351dent"
    }, 
    {
      "REMOVE_BUTTON", "Enlever"
    }, 
    {
      "INSTALL_AGENT_LABEL", "Installer l'agent"
    }, 
    {
      "INSTALL_AGENT_TITLE", "Oracle Enterprise Manager - Installer l'agent"
    }, 
    {
      "INSTALL_AGENT_HEADER", "Installer l'agent"
    }, 
    {
      "INSTALL_AGENT_DESC", "Les informations ci-dessous sont n\351cessaires pour le t\351l\351chargement, l'installation et la configuration de l'agent."
    }, 
    {
      "DOWNLOAD_AGENT_LABEL", "T\351l\351charger l'agent"
    }, 
    {
      "DOWNLOAD_AGENT_TITLE", "Oracle Enterprise Manager - T\351l\351charger les fichiers de l'agent"
    }, 
    {
      "DOWNLOAD_AGENT_HEADER", "T\351l\351charger"
    }, 
    {
      "DOWNLOAD_AGENT_DESC", "Suivez les instructions dans l'ordre indiqu\351 pour t\351l\351charger, installer et configurer l'agent."
    }, 
    {
      "MACHINE_NAME", "Nom d'ordinateur"
    }, 
    {
      "HOST_NAME", "Nom d'h\364te"
    }, 
    {
      "HOST_NAME_ERR_MSG", "Le nom d'h\364te est vide"
    }, 
    {
      "HOST_NAME_ERR_ACTION", "Indiquer un nom d'h\364te..."
    }, 
    {
      "OPERATING_SYSTEM", "Syst\350me d'exploitation"
    }, 
    {
      "OPERATING_SYSTEM_ERR_MSG", "Aucun syst\350me d'exploitation s\351lectionn\351"
    }, 
    {
      "OPERATING_SYSTEM_ERR_ACTION", "S\351lectionner un syst\350me d'exploitation valide..."
    }, 
    {
      "ORACLE_HOME", "R\351pertoire d'origine Oracle Home"
    }, 
    {
      "SELECT_OS_DESC_BAK", "S\351lectionnez le syst\350me d'exploitation de l'ordinateur sur lequel EMD sera install\351."
    }, 
    {
      "SELECT_OS_DESC", "Pour t\351l\351charger un agent propre \340 la plate-forme, s\351lectionnez le syst\350me d'exploitation de l'ordinateur sur lequel l'agent sera install\351, puis cliquez sur le bouton Continuer, ci-dessous."
    }, 
    {
      "SELECT_OS_INST", "<S\351lectionner un syst\350me d'exploitation>"
    }, 
    {
      "PAGE_ACCESS_ERR_MSG", "Erreur d'acc\350s \340 la page."
    }, 
    {
      "INSTALL_AGENT_PRIV_ERR_MSG", "Vous ne disposez pas des privil\350ges n\351cessaires (CREATE TARGET) pour acc\351der \340 cette page. Connectez-vous en tant qu'utilisateur poss\351dant les privil\350ges appropri\351s afin de pouvoir y acc\351der."
    }, 
    {
      "RETURN_TO_AGENTS_PAGE_MSG", "Retour \340 la page Agents"
    }, 
    {
      "DOWNLOAD_AGENT_INSTR_TEXT", "Instructions de t\351l\351chargement et d'installation :"
    }, 
    {
      "DOWNLOAD_AGENT_ERR_MSG", "Cliquez sur le bouton Pr\351c\351dent et r\351essayez."
    }, 
    {
      "INSUFFICIENT_DATA_MSG", "Donn\351es insuffisantes"
    }, 
    {
      "ERR_MISSING_PROP", "Propri\351t\351s absentes."
    }, 
    {
      "ERROR", "Erreur"
    }, 
    {
      "FILE_DOWNLOAD_ERR_MSG", "Erreur de t\351l\351chargement de fichier."
    }, 
    {
      "FILE_NOT_FOUND_ERR_MSG", "Fichier introuvable : "
    }, 
    {
      "CORRECT_THE_ERROR_MSG", "Corrigez les erreurs suivantes"
    }, 
    {
      "INSTALL_AGENT_MSG", "O\371 souhaitez-vous installer l'agent ?"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_1_P1", "T\351l\351charger en cliquant "
    }, 
    {
      "DOWNLOAD_INSTR_MSG_1_P2", "ici "
    }, 
    {
      "DOWNLOAD_INSTR_MSG_2", "D\351compresser le fichier t\351l\351charg\351"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_3", "Ex\351cuter l'installation (setup.exe)"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P1", "Cliquer "
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P2", "ici "
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P3", "pour terminer l'installation"
    }, 
    {
      "AGENT_TO_OMS_TIME", "Temps de r\351ponse de l'agent au service de gestion (ms)"
    }, 
  };

}

/*
 * Supplies Italian display text for the cluster resource pages as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses when the requested locale is Italian. One static table pairs
 * each of 48 keys with its Italian string. The keys, and their order, are the same as in the
 * French and Japanese bundles, so a key added in one file needs a matching row in the others, or
 * lookups for it fall back to the parent bundle. getContents returns that table, and
 * ListResourceBundle builds its lookup map from it lazily, on the first key request.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Message catalog for Cluster Resources Support
 *
 */

public class ResourcesMsg_it
    extends ListResourceBundle {
  /**
   * ListResourceBundle calls this the first time any key is looked up through this bundle and then
   * keeps the map it builds, so later lookups do not call it again.
   */
  public Object[][] getContents() {
    // Hands back the static array directly, so every call returns the same object.
    return contents;
  }

  /**
   * Each row opens its brace on a separate line but is still a pair of Strings: the key is the
   * lookup name and the value is the Italian text. Values are returned exactly as written, so the
   * trailing ': ' of keys such as RESOURCES_RELOCATE_FROM and RESOURCES_RELOCATE_TO is part of
   * what callers get. In SELECT_SERVER_SEARCH_ITEM the backslash escapes produce literal double
   * quotes around Vai in the returned text.
   */
  static final Object[][] contents = {
      // LOCALIZE THIS
      {
      "RESOURCES_STOP", "Arresta"},
      {
      "RESOURCES_START", "Avvia"},
      {
      "RESOURCES_RELOCATE", "Riposiziona"},
      {
      "RESOURCES_RELOCATE_MSG",
      "Selezionare l'host di destinazione e l'host di origine della risorsa da riposizionare."},
      {
      "RESOURCES_RELOCATE_FROM", "Da host: "},
      {
      "RESOURCES_RELOCATE_TO", "A Host: "},
      {
      "RESOURCES_RELOCATE_HEADER", "Riposiziona risorsa"},
      {
      "RESOURCES_INTRO",
      "Nella tabella seguente sono riportate le risorse registrate con il clusterware."},
      {
      "RESOURCES_LIST", "Risorse"},
      {
      "RESOURCE_NAME", "Nome"},
      {
      "RESOURCE_TYPE", "Tipo"},
      {
      "RESOURCE_TARGET_STATE", "Stato destinazione"},
      {
      "RESOURCE_CURRENT_STATE", "Stato corrente"},
      {
      "RESOURCE_HOST", "Host"},
      {
      "NO_RESOURCES", "Nessuna risorsa registrata con il clusterware."},
      {
      "CARDINALITY", "Cardinalità"},
      {
      "OWNER", "Proprietario"},
      {
      "RUNNING_HOSTS", "Host in esecuzione"},
      {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC",
      "Specificare le credenziali cluster per visualizzare le risorse registrate con il clusterware."},
      {
      "NOT_APPLICABLE", "n/a"},
      {
      "START_STOP_CONFIRMATION", "Avvia/Arresta: conferma"},
      {
      "RELOCATE_CONFIRMATION", "Riposiziona: conferma"},
      {
      "RELOCATE_DESC",
      "Si è certi di voler riposizionare la risorsa selezionata? Se l'utente corrente non dispone delle autorizzazioni necessarie per riposizionare la risorsa selezionata, è possibile ignorare le credenziali cluster riportate di seguito."},
      {
      "START_STOP_DESC",
      "Si è certi di voler avviare/arrestare la risorsa o le risorse selezionate? Se l'utente corrente non dispone delle autorizzazioni necessarie per avviare/arrestare alcune delle risorse selezionate, è possibile ignorare le credenziali cluster riportate di seguito."},
      {
      "RELOCATE_RESOURCE_TO", "Riposiziona risorsa in: "},
      {
      "LOAD_PP_HEADER", "Carica risorse"},
      {
      "LOAD_PP_MSG", "Caricamento delle risorse clusterware"},
      {
      "LOAD_PP_STEP", "Caricamento delle risorse"},
      {
      "START_PP_HEADER", "Avvia risorse"},
      {
      "START_PP_MSG", "Avvio delle risorse clusterware selezionate."},
      {
      "START_PP_STEP", "Avvio delle risorse"},
      {
      "STOP_PP_HEADER", "Arresta risorse"},
      {
      "STOP_PP_MSG", "Arresto delle risorse clusterware selezionate."},
      {
      "STOP_PP_STEP", "Arresto delle risorse"},
      {
      "RELOCATE_PP_HEADER", "Riposiziona risorsa"},
      {
      "RELOCATE_PP_MSG", "Riposizionamento della risorsa clusterware selezionata."},
      {
      "RELOCATE_PP_STEP", "Riposiziona risorsa"},
      {
      "NO_RESOURCE_SELECTION",
      "Nessuna risorsa selezionata. È necessario selezionare almeno una risorsa per eseguire questa operazione."},
      {
      "INTERNAL_RESOURCE_SELECTION",
      "Questa operazione non è riuscita. Alcune delle risorse selezionate sono risorse interne Oracle che, a loro volta, sono destinazioni in Enterprise Manager. Tali risorse devono essere gestite dalle rispettive home page di destinazione."},
      {
      "SINGLE_RESOURCE_SELECTION",
      "Non sono consentite selezioni multiple delle risorse per questa operazione. È possibile riposizionare solo una risorsa alla volta."},
      {
      "LOCAL_RESOURCE_SELECTION",
      "La risorsa seleziona è una risorsa locale e le risorse locali non possono essere riposizionate"},
      {
      "TO_SERVER_SELECTION", "Host di destinazione non selezionato."},
      {
      "FROM_SERVER_SELECTION", "Host di origine non selezionato."},
      {
      "SELECT_SERVER_TITLE", "Cerca e seleziona: host"},
      {
      "SELECT_SERVER_OBJECT", "Host"},
      {
      "SELECT_SERVER_SEARCH_ITEM", "Per trovare l'elemento, immettere una parola nel campo di testo, quindi selezionare il pulsante \"Vai\". Per visualizzare una lista di tutti gli elementi, cancellare il testo nella casella di ricerca e fare clic sul pulsante \"Vai\"."},
      {
      "MSG_NO_HOSTS_FOUND", "Nessun host trovato."},
      {
      "PREFERRED_SERVER", "Host preferenziale"}};
}

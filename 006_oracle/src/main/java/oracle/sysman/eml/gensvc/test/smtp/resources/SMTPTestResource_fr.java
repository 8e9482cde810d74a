/*
 * French-locale labels for the SMTP test, which getContents returns as one static key-value table
 * for ListResourceBundle to index by key.
 */
package oracle.sysman.eml.gensvc.test.smtp.resources;

import java.util.ListResourceBundle;

public class SMTPTestResource_fr extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Several description keys, such as SMTP_STATUS_DESC and SMTP_TIMING_DESC, map to their own key
   * name, so a French lookup of them shows that name verbatim.
   */
  static final Object[][] contents = { { "SMTP_TEST_ADDR", "Adresse du service SMTP" }, { "SMTP_TEST_SEND_EMAIL", "ID d'envoi d'emails SMTP" },
      { "SMTP_TEST_RECV_EMAIL", "ID de r\u00e9ception d'emails SMTP" }, { "SMTP_NUM_RETRIES", "Nombre total de tentatives" },
      { "SMTP_RETRY_INTERVAL", "Intervalle entre les tentatives" }, { "SMTP_TEST_GROUP_NAME", "STRAY" }, { "SMTP_TEST_NAME", "SMTP" },
      { "SMTP_SEND_TIME", "Temps d'envoi (ms)" }, { "SMTP_TIMING", "Gestion du temps SMTP" }, { "SMTP_CONNECT_TIME", "Temps de connexion (ms)" },
      { "SMTP_STATUS", "Statut" }, { "SMTP_STATUS_DESC", "SMTP_STATUS_DESC" }, { "SMTP_TIMING_DESC", "SMTP_TIMING_DESC" },
      { "SMTP_CONNECT_TIME_DESC", "SMTP_CONNECT_TIME_DESC" }, { "SMTP_SEND_TIME_DESC", "SMTP_SEND_TIME_DESC" },
      { "SMTP_COLLECTION_INTERVAL", "Intervalle de collecte (minutes)" } };
}

package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_ko extends ListResourceBundle
{
  /**
   * Returns the static Korean table used for all key lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Many values join literal ASCII with escaped text. For example, getString(FORMS_LOGIN_TYPE_SSO)
   * returns "Single Sign-On " followed by the escaped word, with the space kept as part of the
   * value. The row's closing brace sits at a different indent than in the other bundles; that has
   * no effect on the table.
   */
  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Forms \uD2B8\uB79C\uC7AD\uC158"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "\uB85C\uADF8\uC778 \uC720\uD615"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "Single Sign-On \uB85C\uADF8\uC778"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Oracle Applications \uB85C\uADF8\uC778"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Forms \uB85C\uADF8\uC778"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "\uB85C\uADF8\uC778 URL"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Forms \uC11C\uBC84"},
      {FormsTestResourceID.FORMS_SERVER_URL, "Forms \uC11C\uBC84 URL"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "Forms \uC11C\uBC84 \uD638\uC2A4\uD2B8"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Forms \uC11C\uBC84 \uD3EC\uD2B8"},
      {FormsTestResourceID.FORMS_VERSION, "Forms \uBC84\uC804"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+"},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i"},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "\uC218\uC9D1 \uAC04\uACA9(\uBD84)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "\uC131\uACF5 \uBB38\uC790\uC5F4"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "\uC2E4\uD328 \uBB38\uC790\uC5F4"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "\uC778\uC99D\uC11C"},
      {FormsTestResourceID.FORMS_USERNAME, "\uC0AC\uC6A9\uC790 \uC774\uB984"},
      {FormsTestResourceID.FORMS_PASSWORD, "\uC554\uD638"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uBB38\uC790\uC5F4"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "\uC811\uC18D \uC720\uD615"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "\uC18C\uCF13"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP \uB610\uB294 HTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "\uC124\uBA85 \uAE30\uB85D \uC911"},
   };
}

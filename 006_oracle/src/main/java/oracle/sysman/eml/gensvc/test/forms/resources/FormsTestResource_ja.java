package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_ja extends ListResourceBundle
{
  /**
   * Returns the static Japanese table that backs every lookup in this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Forms\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "\u30ED\u30B0\u30A4\u30F3\u30fB\u30BF\u30A4\u30D7"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "\u30B7\u30F3\u30B0\u30EB\u30FB\u30B5\u30A4\u30F3\u30AA\u30F3\u306E\u30ED\u30B0\u30A4\u30F3"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Oracle Applications\u30ED\u30B0\u30A4\u30F3"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Forms\u30ED\u30B0\u30A4\u30F3"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "\u30ED\u30B0\u30A4\u30F3URL"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Forms\u30B5\u30FC\u30D0\u30FC"},
      {FormsTestResourceID.FORMS_SERVER_URL, "Forms\u30B5\u30FC\u30D0\u30FCURL"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "Forms\u30B5\u30FC\u30D0\u30FC\u30FB\u30DB\u30B9\u30C8"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Forms\u30B5\u30FC\u30D0\u30FC\u30FB\u30DD\u30FC\u30C8"},
      {FormsTestResourceID.FORMS_VERSION, "Forms\u30D0\u30FC\u30B8\u30E7\u30F3"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+"},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i"},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "\u53ce\u96C6\u9593\u9694(\u5206)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "\u6210\u529f\u6587\u5B57\u5217"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "\u969C\u5BB3\u6587\u5B57\u5217"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "\u8CC7\u683C\u8A3C\u660E"},
      {FormsTestResourceID.FORMS_USERNAME, "\u30E6\u30FC\u30B6\u30FC\u540D"},
      {FormsTestResourceID.FORMS_PASSWORD, "\u30D1\u30B9\u30EF\u30FC\u30C9"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u63A5\u7D9A\u6587\u5B57\u5217"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "\u63A5\u7D9A\u30BF\u30A4\u30D7"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "\u30BD\u30B1\u30C3\u30C8"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP\u307E\u305F\u306FHTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "\u8A18\u9332\u8AAC\u660E"},
  };
}

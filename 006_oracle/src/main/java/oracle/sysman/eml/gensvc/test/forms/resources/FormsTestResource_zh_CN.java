/*
 * Gives Simplified Chinese text for the keys of FormsTestResource. getBundle matches this class
 * for language zh with country CN. Other Chinese locales, such as zh_TW or bare zh, do not reach
 * it and fall back toward the default-locale bundle or the English base.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_zh_CN extends ListResourceBundle
{
  /**
   * Returns the static Chinese table that ListResourceBundle turns into its lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Forms \u4E8B\u52A1\u5904\u7406"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "\u767B\u5F55\u7C7B\u578B"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "\u4E00\u6B21\u767B\u5165\u767B\u5F55"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Oracle \u5E94\u7528\u4EA7\u54C1\u767B\u5F55"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Forms \u767B\u5F55"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "\u767B\u5F55 URL"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Forms \u670D\u52A1\u5668"},
      {FormsTestResourceID.FORMS_SERVER_URL, "Forms \u670D\u52A1\u5668 URL"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "Forms \u670D\u52A1\u5668\u4E3B\u673A"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Forms \u670D\u52A1\u5668\u7AEF\u53E3"},
      {FormsTestResourceID.FORMS_VERSION, "Forms \u7248\u672C"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+"},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i"},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "\u6536\u96C6\u65F6\u95F4\u95F4\u9694 (\u5206\u949F)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "\u6210\u529F\u5B57\u7B26\u4E32"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "\u5931\u8D25\u5B57\u7B26\u4E32"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "\u8EAB\u4EFD\u8BC1\u660E"},
      {FormsTestResourceID.FORMS_USERNAME, "\u7528\u6237\u540D"},
      {FormsTestResourceID.FORMS_PASSWORD, "\u53E3\u4EE4"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "\u6570\u636E\u5E93\u8FDE\u63A5\u5B57\u7B26\u4E32"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "\u8FDE\u63A5\u7C7B\u578B"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "\u5957\u63A5\u5B57"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP \u6216 HTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "\u8BB0\u5F55\u8BF4\u660E"},
  };
}

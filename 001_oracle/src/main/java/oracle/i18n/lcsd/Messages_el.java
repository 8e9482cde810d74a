/*
 * The Greek bundle, which ResourceBundle lookup picks for the el locale. It maps the same seven
 * codes, 06001 to 06007, used by the default Messages bundle. A key missing here would be looked
 * up in the parent bundle instead, so keys must stay identical across the files.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_el extends ListResourceBundle
{
  private Object[][] contents = { { "06001", " Το προφίλ του LCSDetector δεν είναι διαθέσιμο" }, { "06002", "μη αποδεκτό όνομα σετ χαρακτήρων IANA ή δεν βρέθηκε αντίστοιχο όνομα Oracle" }, { "06003", "μη αποδεκτό όνομα γλώσσας ISO ή δεν βρέθηκε αντίστοιχο όνομα Oracle" }, { "06004", "Δεν επιτρέπεται ταυτόχρονος ορισμός φίλτρου σετ χαρακτήρων και φίλτρου γλώσσας." }, { "06005", "Για να είναι δυνατή η χρήση διαφορετικής προέλευσης δεδομένων από το LCSDetector, απαιτείται επαναφορά." }, { "06006", "το μέγεθος των δεδομένων δειγματοληψίας δεν επαρκεί" }, { "06007", "Το σύνολο χαρακτήρων που εντοπίστηκε δεν υποστηρίζεται σε Java ή GDK." } };

  public Object[][] getContents()
  {
    return this.contents;
  }
}

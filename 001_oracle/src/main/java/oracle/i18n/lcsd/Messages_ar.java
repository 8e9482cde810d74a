/*
 * The Arabic bundle, which ResourceBundle lookup picks for the ar locale. It carries the same
 * seven keys, 06001 to 06007, as Messages, so every code resolves in either language.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_ar extends ListResourceBundle
{
  private Object[][] contents = { { "06001", " مرجع LCSDetector غير متاح" }, { "06002", "اسم مجموعة حروف IANA غير صالح أو لم يتم العثور على اسم أوراكل مطابق" }, { "06003", "اسم لغة ISO غير صالح أو لم يتم العثور على اسم أوراكل مطابق" }, { "06004", "لا يمكن تعيين مرشح مجموعة حروف ومرشح لغة في نفس الوقت." }, { "06005", "إعادة التعيين ضرورية قبل أن تتمكن LCSDetector من العمل مع مصدر بيانات مختلف." }, { "06006", "بيانات العينات ليست كبيرة بدرجة كافية" }, { "06007", "لا تكون مجموعة الأحرف المكتشفة مدعومة في Java أو GDK." } };

  public Object[][] getContents()
  {
    return this.contents;
  }
}

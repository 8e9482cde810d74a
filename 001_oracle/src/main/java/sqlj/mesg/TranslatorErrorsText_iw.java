/*
 * Supplies Hebrew texts for the translator's error, warning and status messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle finds through the _iw locale
 * suffix. Each row of the static contents table pairs a string key with a value. getContents hands
 * that table to the bundle machinery, which builds its lookup map from it on first use. A message
 * key such as m2 or t65 holds the text, with MessageFormat placeholders like {0}. Optional
 * companion keys, made by appending @args, @cause or @action, hold the argument labels and
 * explanatory texts. Keys not listed here resolve through the parent bundle that getBundle chains
 * in.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the default one, because getBundle
 * creates the bundle reflectively. The class holds no instance state of its own, so every instance
 * reads the same static table.
 */
public class TranslatorErrorsText_iw extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, under
   * its own lock, into a hash map on the first key lookup, so changes made to the array after that
   * are not seen by that bundle instance. Every key and value must be non-null, or that first
   * lookup throws NullPointerException. If a key appeared twice, the later row would replace the
   * earlier one in the map.
   */
  @Override
  public Object[][] getContents() { return contents; }

  static final Object[][] contents = {

    {"m1", "שם קובץ קלט בלתי תקף: {0}"},
    {"m1@args", new String[] {"שם קובץ"}},
    {"m1@cause", "הסיומת של קובצי הקלט עבור SQLJ חייבת להיות \".sqlj\", \".java\", \".ser\", או \".jar\"."},

    {"m2", "לא ניתן לקרוא את קובץ הקלט {0}"},
    {"m2@args", new String[] {"שם קובץ"}},
    {"m2@action", "ודא שהקובץ {0} קיים ושיש לך הרשאות קריאה בו."},

    {"m5", "לא ניתן למצוא את קובץ הקלט {0}"},
    {"m5@args", new String[] {"שם קובץ"}},
    {"m5@action", "ודא שהקובץ {0} קיים."},

    {"m6", "לא ניתן לפתוח את קובץ הקלט הזמני {0}"},
    {"m6@args", new String[] {"שם קובץ"}},
    {"m6@action", "ודא שניתן ליצור קובץ זמני {0}, ושהספרייה ניתנת לכתיבה."},

    {"m7", "לא ניתן לשנות את שם קובץ הפלט מ-{0} ל-{1}"},
    {"m7@args", new String[] {"שם קובץ מקורי", "שם קובץ חדש"}},
    {"m7@action", "ודא ש-{1} ניתן לכתיבה."},

    {"m8", "נמצאה אפשרות לא ידועה ב-{1}: {0}"},
    {"m8@args", new String[] {"שם", "מיקום"}},
    {"m8@action", "ודא שאתה משתמש באפשרות SQLJ תקפה. הרץ את sqlj <-code>-help-long</code> לקבלת רשימה של האפשרויות הנתמכות."},

    {"m9", "לא ניתן לקרוא את קובץ המאפיינים {0}"},
    {"m9@args", new String[] {"קובץ מאפיין"}},
    {"m9@action", "הגדרת קובץ מאפיינים באפשרות -props={0}. ודא שהקובץ קיים ושהוא ניתן לקריאה."},

    {"m10", "לא ניתן ליצור את ספריית המארז {0}"},
    {"m10@args", new String[] {"ספרייה"}},
    {"m10@cause", "כיוונת את ה-SQLJ באמצעות האפשרות <-code>-d</code> או <-code>-dir</code> כדי ליצור קובצי פלט בהיררכיה של ספרייה. ודא שה-SQLJ יכול ליצור ספריות משנה מתאימות."},

    {"m11", "לא ניתן ליצור את קובץ הפלט {0}"},
    {"m11@args", new String[] {"קובץ"}},
    {"m11@action", "ודא של-SQLJ יש ההרשאות המתאימות כדי ליצור את הקובץ {0}."},

    {"m12", "אירעה שגיאה בלתי צפויה..."},
    {"m12@action", "אירעה שגיאה בלתי צפויה במהלך תרגום ה-SQLJ. עם השגיאה נמשכת, פנה ל-Oracle."},

    {"m13", "אינו ספרייה: {0}"},
    {"m13@args", new String[] {"שם"}},
    {"m13@cause", "כיוונת את ה-SQLJ באמצעות האפשרות <-code>-d</code> או <-code>-dir</code> כדי ליצור קובצי פלט בהיררכיה של ספרייה, החל בספריית השורש {0}. ודא שספריית השורש קיימת ושהיא ניתנת לכתיבה."},

    {"m15", "אירעה שגיאת io במהלך יצירת הפלט: {0}"},
    {"m15@args", new String[] {"הודעה"}},
    {"m15@action", "ודא שיש לך ההרשאות המתאימות ודי שטח פנוי עבור הפלט של SQLJ."},

    {"m19", "התווית {1} שבאפשרות {0} אינה תקפה. אפשרות זו אינה מאפשרת תוויות."},
    {"m19@args", new String[] {"אפשרות", "תגית"}},
    {"m19@action", "רק האפשרויות <-code>-user</code>, <-code>-url</code>, <-code>-password</code>, <-code>-offline</code> ו-<-code>-online</code> משמשות עם תוויות. הגדר את האפשרות כ-<-code>-</code>{0} ולא כ-<-code>-</code>{0}<-code>@</code>{1}."},

    {"m20", "אין תמיכה בקידוד הקובץ"},
    {"m20@action", "ודא ש-Java VM תומך בקידוד שצוין באפשרות <-code>-encoding</code>."},

    {"m21", "נתפס חריג: "},
    {"m22", "שגיאה אחת"},
    {"m23", "שגיאות"},
    {"m24", "והערה אחת"},
    {"m25", "אזהרה אחת"},
    {"m26", "ו-"},
    {"m27", "אזהרות"},
    {"m28", "סך הכל"},

    {"m30", "קובץ {0} [options] ..."},

    {"m31", "אפשרויות:"},

    {"m32", "שם:"},

    {"m33", "סוג:"},

    {"m34", "ערך:"},

    {"m35", "תיאור:"},

    {"m36", "הגדר מ:"},


//----------------------------------------------------------------------
// T Messages.
//----------------------------------------------------------------------

    {"t1000", "הקובץ {1} אינו מכיל את הסוג {0} הצפוי. שנה את ה-class path כדי שהקובץ לא יופיע במארז הבלתי מוגדר."},
    {"t1000@args", new String[] {"className", "fileName"}},
    {"t1000@cause", "ודא שהמחלקה {0} מוגדרת בקובץ {1} המועבר ל-SQLJ."},
    
    {"t59", "המחלקה כבר הוגדרה: {0}"},
    {"t59@args", new String[] {"שם מחלקה"}},
    {"t59@cause", "ודא שהמחלקה {0} מוגדרת רק באחד מקובצי הקוד המועברים ל-SQLJ."},

    {"t60", "[קורא את הקובץ {0}]"},

    {"t61", "[מתרגם את הקובץ {0}]"},

    {"t62", "[מתרגם{0,choice,1#|2# {0} קבצים}]"},

    {"t63", "לא ניתן לציין הן קובצי מקור (.sqlj,.java)  והן קובצי פרופיל (.ser,.jar)"},
    {"t63@cause", "השתמש ב-SQLJ כדי לתרגם, להדר, ולהתאים אישית את קובצי הקוד <-code>.sqlj</code> ו-<-code>.java</code>, או השתמש ב-SQLJ כדי להתאים אישית קובצי פרופיל, על ידי הגדרת קובצי <-code>.ser</code> וארכיבי <-code>.jar</code> המכילים קובצי <-code>.ser</code>, אך לא את שניהם."},

    {"t64", "[מהדר{0,choice,1#|2# {0} קובצי Java}]"},

    {"t65", "שגיאה בהידור Java: {0}"},
    {"t65@args", new String[] {"הודעה"}},
    {"t65@cause", "אירעה שגיאה בזמן ש-SQLJ הפעיל את מהדר ה-Java כדי להדר את קובצי הקוד <-code>.java</code>."},
    {"t65@action", "ודא שמהדר ה-Java המתאים מוגדר בדגל -compiler-executable, ושניתן למצוא אותו ב-PATH.  לחילופין, תוכל להשתמש באפשרות -passes, כדי לקרוא למהדר ה-Java משורת הפקודה במקום מה-SQLJ."},

    {"t66", "[מתאים אישית{0,choice,1#|2# {0} profiles}]"},

    {"t67", "[מבצע Instrumentation של{0,choice,1#|2# {0} קובצי class}]"},
    
    {"t68", "[מבצע Instrumentation של הקובץ {0} מ-{1}]"},
    
    {"t69", "[ממיר {0,choice,1#serialized profile|2#{0} serialized profiles} ל-{0,choice,1#class file|2#class files}]"},
    
    {"t70", "לא ניתן לכתוב מצב תרגום ל-{0}: {1}"},
    {"t70@args", new String[] {"קובץ", "הודעה"}},
    {"t70@action", "ודא ש-SQLJ יכול לכתוב לקובץ זמני {0}."},

    {"t71", "לא ניתן לקרוא את מצב התרגום מ-{0}: {1}"},
    {"t71@args", new String[] {"קובץ", "הודעה"}},
    {"t71@action", "ודא שה-SQLJ יכול ליצור ולאחר מכן לקרוא קובץ זמני {0}."},

    {"t72", "לא ניתן להסיר את הקובץ {0} או {1}"},
    {"t72@args", new String[] {"קובץ 1", "קובץ 2"}},
    {"t72@cause", "SQLJ לא הצליח להסיר קבצים זמניים שיצר במהלך התרגום."},
    {"t72@action", "בדוק את הרשאות ברירת המחדל עבור קבצים חדשים שנוצרו."},

    {"t73", "לא ניתן לכתוב שורת פקודה של מהדר ה-Java ל-{0}: {1}"},
    {"t73@args", new String[] {"קובץ", "הודעה"}},
    {"t73@action", "ודא שה-SQLJ יכול ליצור ולאחר מכן לקרוא קובץ זמני {0}."},

    {"t74", "[{0} מיקומי שורה ממופים]"},

    {"t75", "אינו קובץ sqlj מקורי - לא מתבצע instrumentation."},
    {"t75@cause", "מתרגם ה-SQLJ לא יצר את קובץ ה-Java שממנו בוצע ההידור של קובץ המחלקה."},
    
    {"t76", "לא מתבצע instrumentation: כבר בוצע instrumentation של המחלקה."},
    {"t76@cause", "כבר בוצע instrumentation של קובץ מחלקה זה עם מיקומי המקור שבקובץ ה-<-code>.sqlj</code> המקורי."},

    {"t77", "לא מתבצע instrumentation: אין פרטים אודות השורה במחלקה."},
    {"t77@cause", "קובץ class זה אינו מכיל פרטים אודות השורה ולכן לא ניתן לבצע בו instrumentation. ייתכן שהדבר נגרם מכיוון שהשתמשת בדגל -O (אופטימיזציה) במהדר ה-Java, אשר יחלק את פרטי השורה מקובץ ה-class."},

    {"t78", "לא ניתן לבצע instrumentation ב-{0}: {1}"},
    {"t78@args", new String[] {"ארגומנטים", "הודעה"}},
    {"t78@cause", "SQLJ לא הצליח לבצע instrumentation של קובץ ה-class {0}, בשל שגיאה שאירעה במהלך ה-instrumentation."},
    {"t78@action", "ודא שקובץ ה-class קיים, לא פגום וניתן לכתיבה."},
    
    {"t79", "לא ניתן לקבל פרטים אודות מיפוי השורה מקובץ Java {0}: {1}"},
    {"t79@args", new String[] {"ארגומנטים", "הודעה"}},
    {"t79@cause", "SQLJ לא הצליח לקבל פרטים אודות מיפוי השורה מקובץ Java {0} בשל שגיאה."},
    {"t79@action", "ודא שקובץ ה-Java קיים, שאינו פגום ושניתן לקריאה."},

    {"t80", "לא ניתן להמיר את {0} לקובץ מחלקה."},
    {"t80@args", new String[] {"פרופיל"}},
    {"t80@cause", "SQLJ לא הצליח להמיר את קובץ ה-profile {0} לקובץ מחלקה."},
    {"t80@action", "ודא הפרופיל קיים, שהספרייה שהוגדרה באפשרות -d ניתנת לכתיבה ושמהדר ה-Java נגיש."},

    {"t100", 
    "שימוש:  sqlj [options] file1.sqlj [file2.java] ...\n" +
    "   או   sqlj [options] file1.ser  [file2.jar]  ...\n" +
    "כאשר תוכל להשתמש בין היתר באפשרויות הבאות:\n" +
    "     -d=<directory>           ספריית שורש לקבצים בינאריים שמופקים\n" +
    "     -encoding=<encoding>     קידוד Java לקובצי מקור\n" +
    "     -user=<user>/<password>  אפשור בדיקה מקוונת\n" +
    "     -url=<url>               ציין כתובת URL לבדיקה מקוונת\n" +
    "     -status                  הדפס סטטוס במהלך התרגום\n" +
    "     -compile=false           אל תהדר קובצי Java שהופקו\n" +
    "     -linemap                 בצע instrumentation לקובצי מחלקה מהודרים ממקור sqlj\n" +
    "     -profile=false           אל תתאים אישית קובצי פרופיל *.ser שהופקו\n" +
    "     -ser2class               המר קובצי *.ser שהופקו לקובצי *.class\n" +
    "     -P-<option> -C-<option>  העבר -<option> ל-customizer או למהדר של הפרופיל\n" +
    "     -P-help  -C-help         קבל עזרה על ה-customizer או על המהדר של הפרופיל\n" +
    "     -J-<option>              העבר -<option> ל-JavaVM שמריץ SQLJ\n" +
    "     -version                 הבא את גרסת SQLJ\n" +
    "     -help-alias              קבל עזרה על כינויי שורת הפקודה\n" +
    "\n" +
    "הערה:  מקם את -<key>=<value> ב-sqlj.properties כמו sqlj.<key>=<value>\n"},

    {"t101",
  "קיצורי דרך של שורת הפקודה של SQLJ:  sqlj [options] file1.sqlj [file2.java] ...\n" +
   "האפשרויות הן:\n" +
   "-u <user>/<password>[@<url>]  - ביצוע בדיקה מקוונת. <url> הוא URL של JDBC\n" +
   "                                או בתבנית <host>:<port>:<sid>\n" +
   "-e <encoding>                 - שימוש בקידוד Java\n" +
   "-v                            - הצגת סטטוס התרגום\n" +
   "הערה: ניתן להשתמש בקיצורי הדרך אך ורק בשורת הפקודה. ב-sqlj.properties\n" +
   " ועבור אפשרויות הדורשות קונטקסטים השתמש בתחביר המלא של כל אפשרות.\n"},

    {"t110",
    "ספריית זמן הריצה של SQLJ חסרה. עליך לספק {0} ב-CLASSPATH."},
    {"t110@args", new String[] {"ספריית זמן ריצה sqlj "}},
    {"t110@cause", "מהגרסה 8.1.7 ואילך, הספרייה translator.zip כבר לא מכילה SQLJ runtime classes."},
    {"t110@action", "ודא ש-runtime.zip, runtime11.zip או runtime12.zip זמינים ב-CLASSPATH או באמצעות האפשרות -classpath. בהתאם ל-JDBC ולסביבת ה-Java, תצביע הודעת השגיאה על גרסת זמן ריצה מסוימת."},

    {"t111",
    "גרסת זמן ריצה זו של SQLJ דורשת JDK גרסה 1.2 או גרסה מתקדמת יותר."},
    {"t111@cause", "אתה משתמש ב-runtime12.zip ב-JDK 1.1.x."},
    {"t111@action", "הרץ אותו בסביבה JDK 1.2, או השתמש בזמן ריצה תואם ל-JDK 1.1.x, כגון runtime.zip או runtime11.zip."},

    {"t112",
    "לא ניתן לאתחל את classesהמערכת: {0}. ייתכן שהדבר נגרם בשל חוסר התאמה בין הגרסה של זמן הריצה של SQLJ לבין הגרסה של סביבת Java."},
    {"t112@args", new String[] {"שגיאה"}},
    {"t112@cause", "זמן הריצה של SQLJ אינו תואם לסביבת Java."},
    {"t112@action", "ב-JDK 1.1.x  השתמש ב-runtime11.jar או ב-runtime.jar, ב-JDK 1.2 או בגרסה מתקדמתם יותר; (עדיף) להשתמש ב-runtime12.jar או ב-runtime.jar."},

    {"t113",
    "לזמן ריצה זה של SQLJ נדרש JDK 1.1."},
    {"t113@cause", "אתה משתמש ב-runtime11.jar ב-JDK 1.2 או בגרסה מתקדמת יותר."},
    {"t113@action", "הרץ בסביבת JDK 1.1 או השתמש בזמן ריצה התואם ל-JDK 1.2 כגון runtime12.jar, runtime12ee.jar, או (לשם תאימות ל-8i), runtime.jar."},

    {"t114",
    "לזמן ריצה זה של SQLJ נדרש J2EE (Java 2 Platform, Enterprise Edition\u05c2)."},
    {"t114@cause", "אין אפשרות למצוא את ספריות ה-J2EE בסביבה שלך."},
    {"t114@action", "הרץ בסביבת J2EE או השתמש בזמן ריצה התואם ל-JDK כגון runtime11.jar (ב-JDK 1.1), runtime12.jar (ב-JDK 1.2), או (לשם תאימות ל-8i), השתמש ב-runtime.jar."},

    {"t116",
   "לספריית JDBC זו נדרש JDK 1.1. "},
   {"t116@cause", "אתה משתמש ב-classes111.jar ב-JDK 1.2 או בגרסה מתקדמת יותר."},
   {"t116@action", "הרץ בסביבת JDK 1.1, או השתמש ב-JDBC התואם ל-JDK, כלומר, classes12.jar ojdbc14.jar"},

    { "t117",
    "לספריית JDBC זו נדרש JDK 1.4. "},
    {"t117@cause",
    "אתה משתמש בספריית JDBC ojdbc14.jar ב-JDK 1.3 או בגרסה קודמת."},
    {"t117@action",
    "הרץ בסביבת JDK 1.4, או השתמש ב-classes111.jar או classes12.jar של ספריית JDBC."},

    { "t118",
    "לספריית JDBC זו נדרש JDK 1.2. "},
    {"t118@cause",
    "אתה משתמש ב-classes12.jar ב-JDK 1.1 או בגרסה קודמת."},
    {"t118@action",
    "הרץ בסביבת JDK 1.2, או השתמש ב-classes111.jar עם JDK 1.1 של ספריית JDBC."},

    {"t120",
    "יש להריץ זמן ריצה זה של SQLJ בדרייבר Oracle JDBC."},
    {"t120@cause",
    "אתה מריץ JDBC שאינו שייך ל-Oracle עם זמן ריצה של Oracle, כגון runtime.jar, runtime11.jar, runtime12.jar ו-runtime12ee.jar."},
    {"t120@action",
    "כדי למנוע שגיאה זו, השתמש ב-Oracle JDBC או ב-runtime-nonoracle.jar של ספריית SQL של משתמש התואמת ל-JDBC כללי."},

    { "t121",
    "יש להריץ זמן ריצה זה של SQLJ ב-JDBC 9.0.1 או בגרסה מתקדמת יותר."},
    {"t121@cause",
    "אתה מריץ JDBC 8i עם runtime11.jar, runtime12.jar או runtime12ee.jar של SQLJ 9.0.1 או גרסה מתקדמת יותר."},
    {"t121@action",
    "כדי למנוע שגיאה זו, השתמש ב-JDBC 9.0.1 או בגרסה מתקדמת יותר, או ב-runtime.jar של ספריית SQLJ של משתמש התואמת ל-JDBC 8i."},

    {"t122",
    "זמן ריצה זה של SQLJ אינו תומך בהגדרה -codegen=oracle. המתרגם של SQLJ ישתמש ב--codegen=iso במקומה."},
    {"t122@cause",
    "אתה מריץ את זמן הריצה של SQLJ שאינו שייך ל-Oracle, runtime-nonoracle.jar, אשר אינו תומך ב--codegen=oracle. "},
    {"t122@action",
    "המתרגם יחזיר באופן אוטומטי את ההגדרה -codegen=oracle וישתמש ב--codegen=iso במקומה."},

    {"t123",
    "זמן ריצה זה של SQLJ אינו תומך ב-customizer של Oracle. לא תבוצע קסטומיזציה."},
    {"t123@cause",
    "אתה מריץ את זמן הריצה של SQLJ שאינו שייך ל-Oracle, runtime-nonoracle.jar, אשר אינו תומך בברירת המחדל של ה-customizer שצויין."},
    {"t123@action",
    "המתרגם לא יבצע קסטומיזציה."},

    {"t124",
    "בהגדרת -codegen זו נדרש דרייבר Oracle JDBC."},
    {"t124@cause",
    "אתה מריץ JDBC 8i עם runtime11.jar, runtime12.jar או runtime12ee.jar של SQLJ 9.0.1 או גרסה מתקדמת יותר."},
    {"t124@action",
    "כלול דרייבר Oracle JDBC ב-classpath או השתמש ב-''-codegen=iso'' במקומו."},

    { "t125",
    "יש להריץ תוכניות SQLJ שתורגמו עם האפשרות -codegen=oracle, ב-Oracle JDBC 9.0.0 או גרסה מתקדמת יותר."},
    {"t125@cause",
    "אתה מריץ תוכנית SQLJ המתורגמת עם -codegen=oracle, ומצריכה שימוש ב-JDBC 9.0.0 או גרסה מתקדמת יותר, ב-JDBC 8i או גרסה קודמת."},
    {"t125@action",
    "כדי למנוע שגיאה זו, השתמש ב-JDBC 9.0.0 או גרסה מתקדמת יותר. לחלופין, תוכל לתרגם את תוכנית ה-SQLJ עם -codegen=iso."},

    { "t126",
    "באפשרות -codegen=oracle נדרש Oracle JDBC 9.0 או גרסה מתקדמת יותר וספריית SQLJ 9.0 או גרסה מתקדמת יותר, runtime11.jar או runtime12.jar. "},
    {"t126@cause",
    "אתה משתמש באפשרות -codegen=oracle (אפשרות זו כבר מוגדרת כברירת מחדל) במהלך השימוש ב-runtime.jar. "},
    {"t126@action",
    "השתמש באחת מספריות ה-SQLJ הבאות: runtime11.jar (עבור JDK 1.1), runtime12.jar (עבור JDK 1.2) או  runtime12ee.jar (עבור J2EE). "},
    {"t127",
    "להגדרת codegen זו נדרשת ספריית זמן ריצה SQLJ מגרסה SQLJ 9.2.0 או גרסה מתקדמת יותר."},
    {"t127@cause",
    "אתה משתמש בספריית זמן ריצה SQL מגרסה SQLJ 9.0.1 או גרסה קודמת."},
    {"t127@action",
    "השתמש בספריית זמן ריצה SQLJ 9.2.0 או גרסה מתקדמת יותר, או השתמש באפשרות front-end -codegen=jdbc או -codegen=oraclejdbc."},
    {"t128",
    "מספר המתווים עולה על 9999"},
    {"t128@cause",
    ""},
    {"t128@action",
    ""},
    {"t129",
     "שם המתווה עולה על 30 תווים"},
    {"t129@cause",
     ""},
    {"t129@action",
     ""},
    {"t130",
     "על מספר התחיליות להיות זהה למספר הקבצים"},
    {"t130@cause",
     ""},
    {"t130@action",
     ""},
    {"t131",
     "אפשרות המתווה הופעלה רק עם בודק מקוון"},
    {"t131@cause",
     ""},
    {"t131@action",
     ""},
    {"t132",
     "אפשרות outlineprefix אפשרית עם מתווה בלבד"},
    {"t132@cause",
     "ניתן להגדיר אפשרות זו רק אם האפשרות -outline הוגדרה"},
    {"t132@action",
     "אפשר יצירת מתווה על ידי הגדרת אפשרות -outline או על ידי הסרת האפשרות -outlineprefix "},
    {"t133",
     "הפאשרות runoutline אפשרית עם מתווה בלבד"},
    {"t133@cause",
     "ניתן להגדיר אפשרות זו רק אם האפשרות -outline הוגדרה"},
    {"t133@action",
     "אפשר יצירת מתווה על ידי הגדרת אפשרות -outline או על ידי הסרת האפשרות -runoutline "},
    {"t134",
     "הועבר ערך לא תקף עבור for_update. ניתן לקבוע את for_update לערך <null>, nowait, <int>"},
    {"t134@cause",
     "הועבר ערך בלתי תקף עבור for_update"},
    {"t134@action",
     "העבר ערך תקף עבור for_update"},
    {"t135",
     "הועבר ערך בלתי תקף ל-outlineprefix. ערך outlineprefix יכול להיות ברירת המחדל, ללא, <שם תחילית>"},
    {"t135@cause",
     "הועבר ערך בלתי תקף ל-outlineprefix"},
    {"t135@action",
     "העבר ל-outlineprefix ערך תקף"},
    {"t136",
     "הועבר ערך כפול ל-outlineprefix. אם נקבע שם תחילית, על הערך להיות ייחודי, אחרת יש להקצות ל-outlineprefix ערך ברירת מחדל או לא להקצות ערך."},
    {"t136@cause",
     "הועבר ערך כפול ל-outlineprefix."},
    {"t136@action",
     "העבר ל-outlineprefix ערך ייחודי."},
    {"t137", 
    "האפשרות plan_baseline מחייבת בדיקה מקוונת"},
    {"t137@cause",
    "חובה להשתמש באפשרות plan_baseline עם בדיקה מקוונת בלבד"},
    {"t137@action",
    "השתמש באפשרות plan_baseline כאשר בדיקה מקוונת אפשרית"},
    {"t138",
    "יש לקבוע את אפשרות plan_baseline כ-true לאפשרות זו"},
    {"t138@cause",
    "צוינה אפשרות המקושרת לערכים התחלתיים מבלי לציין את האפשרות plan_baseline"},
    {"t138@action", 
    "ציין את האפשרות plan_baseline בעת הפעלת sqlj"},
    {"t139",
    "מספר הקידומות של ערך התחלתי שצוין אינו מתאים למספר קובצי הקלט"},
    {"t139@cause",
    "המספר המזערי של קידומות ערך התחלתי שצוין חייב להיות זהה למספר הקבצים בתהליך התרגום"},
    {"t139@action",
    "ציין מספר של קידומות ערך התחלתי כמספר הקבצים בתהליך התרגום"},
    {"t140",
    "הקידומת שצוינה אינה תקפה"},
    {"t140@cause",
    "הקידומת שצוינה אינה תקפה"},
    {"t140@action",
    "ציין ערך תקף ל-plan_prefix"},
    {"t141",
    "צוינו ערכים כפולים לאפשרות plan_prefix"},
    {"t141@cause",
    "ערכים כפולים צוינו לאפשרות plan_prefix"},
    {"t141@action",
    "ציין ערכים נבדלים ל-plan_prefix לכל קובץ שנמצא בתרגום"},
    {"t142",
    "צוינו שתי האפשרויות: מתווה וערך התחלתי"},
    {"t142@cause",
    "צוינו אפשרויות למתווה וגם לערך התחלתי"},
    {"t142@action",
    "ציין רק מתווה או ערך התחלתי, אך לא את שניהם"},
    {"t143", "שם מודול ארוך מדי"},
    {"t143@cause",
    "הערך לאפשרות plan_baseline ארוך מדי"},
    {"t143@action",
    "ציין ערך קצר לאפשרות plan_baseline"},
    {"t144",
    "מספר הערכים ההתחלתיים של תוכנית עולה על המספר המרבי המותר של 10000. לא ייווצרו ערכים התחלתיים של תוכנית לאף משפט"},
    {"t144@cause", ""},
    {"t144@action", ""},
  };
}

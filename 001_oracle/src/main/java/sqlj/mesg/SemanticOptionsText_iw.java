/*
 * Supplies the Hebrew text for the semantic-checking options as a ListResourceBundle, where each
 * option key maps to a display string. Keys ending in ".range" give the values an option accepts,
 * and keys ending in ".description" explain what the option does. ResourceBundle.getBundle picks
 * this class when the requested language is "iw", the code Java uses for Hebrew, and the bundle
 * reads its table through getContents.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * The locale suffix in the class name is how ResourceBundle.getBundle finds this bundle, so
 * renaming the class breaks the lookup.
 */
public class SemanticOptionsText_iw extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this on the first key lookup and builds its key-to-value map from
    * the returned pairs.
    */
   public Object[][] getContents()
   {
      // The shared static table is returned directly rather than a new array per call.
      return contents; 
   }

   /**
    * Each row is a {String key, text} pair. The warn.range flag list and the
    * yes/no/true/false/on/off/1/0 values inside the boolean ranges stay as the literal option
    * words rather than Hebrew.
    */
   static final Object[][] contents = 
   { 
      { "default", "ברירת מחדל" },
      { "nodefault", "אין ברירת מחדל" },
      {
         "warn.range",
         "all,none,verbose,noverbose,null,nonull,precision,noprecision,portable,noportable,strict,nostrict,cast,nocast"
      },
      {
         "warn.description",
         "דגל או רשימת דגלים להפעלת אפשרויות או לביטולן. עיבוד הדגלים מתבצע ברצף." },
      { "online.range", "שם מחלקה או רשימה של שמות מחלקות java" },
      {
         "online.description",
         "יישומי SQLChecker שיירשמו לשם בדיקה מקוונת. ניתן לתייג את היישומים עם קונטקסט התחברות." },
      { "offline.range", "שם מחלקת java" },
      {
         "offline.description",
         "יישום SQLChecker שיירשם לשם בדיקה לא מקוונת. ניתן לתייג את היישום עם קונטקסט התחברות." },
      { "driver.range", "שם מחלקה או רשימה של שמות מחלקות java" },
      { "driver.description", "דרייברים JDBC שיירשמו." },
      { "cache.range", "ערך בוליאני (yes,no, true,false, on,off, 1,0)" },
      {
         "cache.description",
         "האם יש להשתמש בכתיבה למטמון של תוצאות הבדיקה של SQL כדי להימנע מהתחברויות למסד הנתונים." },
      { "default-url-prefix.range", "תחילית ל-JDBC URL" },
      {
         "default-url-prefix.description",
         "המחרוזת שמשמשת כתחילית ל-URLs שאינם מתחילים ב-\"jdbc:\". אם המחרוזת ריקה לא תצורף תחילית ל-URL." },
      {
         "parse.range",
         "מקוון בלבד, לא מקוון בלבד, שניהם, אף לא אחד מהם, או שם של מחלקת Java" },
      {
         "parse.description",
         "הגדרה עבור הפירוק של תחביר SQL: רק באמצעות התחברות למסד נתונים (מקוון בלבד), או רק באמצעות מפרק תחביר (לא מקוון בלבד), או באמצעות שניהם, או אף לא אחד מהמנגנונים הללו. לחילופין, ניתן להגדיר את ה-classname של Java של מפרק SQL." },
      {
         "bind-by-identifier.range",
         "ערך בוליאני (yes,no, true,false, on,off, 1,0)" },
      {
         "bind-by-identifier.description",
         "כאשר אפשרות זו מוגדרת כ-true, מופעים מרובים של אותו משתנה מארח במשפט ה-SQL מזוהים ומטופלים כפרמטר אחד. אם לא, מופעים מרובים של אותו משתנה מארח מטופלים כפרמטרים שונים." },
      {
         "user.description",
         "שם משתמש של מסד נתונים. ניתן לתייג את שם המשתמש עם קונטקסט התחברות. הגדרת ערך שאינו ריק עבור אפשרות זו מפעילה את הבדיקה המקוונת." },
      {
         "password.description",
         "סיסמה למשתמש במסד הנתונים. אם הסיסמה לא מסופקת, היא תידרש באופן אינטראקטיבי. ניתן לתייג את הסיסמה עם קונטקסט התחברות." },
      {
         "url.description",
         "JDBC URL המיועד ליצירת התחברות למסד נתונים. ניתן לתייג את ה-JDBC URL עם קונטקסט התחברות." } 
   };
}

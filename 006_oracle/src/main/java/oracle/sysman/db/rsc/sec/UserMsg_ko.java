/*
 * Supplies the Korean text for the user-administration messages: a fixed table maps each message
 * key to a display string, and the standard ResourceBundle machinery serves it for a Korean
 * locale. Callers reach it through ResourceBundle.getBundle, which finds the class by the _ko
 * suffix on the base name, calls getContents once to build its lookup, and then answers getString
 * by key. The key set and order here match UserMsg_pt_BR, so a key added or renamed in one locale
 * table needs the same change in the other. Otherwise lookups for it fall through to a parent
 * bundle, if there is one, and then throw MissingResourceException.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * All lookup, caching and key enumeration are inherited from ListResourceBundle. The only contract
 * this class must meet is to return key/value pairs where each inner array holds a String key
 * first and its value second. Neither element may be null, or loading the bundle fails with
 * NullPointerException.
 */
public class UserMsg_ko extends ListResourceBundle {
   /**
    * Returns the same static array on every call instead of building a new one. ListResourceBundle
    * reads it on the first lookup and loads every pair into its own map, so a change made to the
    * array after that point is not seen by the bundle.
    */
   public Object[][] getContents()
   {
      // Pairs are loaded in array order, so if a key appeared twice, the later pair would replace
      // the earlier one.
      return contents;
   }

   /**
    * Values containing {n} markers are MessageFormat-style patterns, where argument n replaces
    * marker n. EDIT_USER takes the user name as {0}, and MOD_MSG takes {0} and {1}.
    * CONFIRM_CASCADE_DELETE names the user twice, as {0} and {1}, so it needs two arguments, for
    * example format(pattern, "APP_USER", "APP_USER"); with only one, MessageFormat prints {1}
    * literally. MONITOR_USER_PWD_EXPIRED_DAYS_TXT takes a day count as {0}. Under MessageFormat a
    * single quote starts a quoted section, so any quote added to a value must be doubled. The text
    * is written as Unicode escapes, which Java resolves before parsing, so the strings come out
    * the same under any source file encoding.
    */
   static final Object[][] contents =
   {
         {"USER", "\uc0ac\uc6a9\uc790"},
         {"CREATE_USER", "\uc0ac\uc6a9\uc790 \uc0dd\uc131"},
         {"EDIT_USER", 
         "\uc0ac\uc6a9\uc790 \ud3b8\uc9d1: {0}"},    //{0} = user name
         {"AUTHENTICATION", "\uc778\uc99d"},
         {"PASSWORD", "\uc554\ud638"},
         {"EXTERNAL", "\uc678\ubd80"},
         {"GLOBAL", "\uc804\uc5ed"},
         {"ENTER_OLD_PASSWORD", "\uc774\uc804 \uc554\ud638 \uc785\ub825"},
         {"ENTER_PASSWORD", "\uc554\ud638 \uc785\ub825"},
         {"CONFIRM_PASSWORD", "\uc554\ud638 \ud655\uc778"},
         {"DEFAULTTABLESPACE", "\uae30\ubcf8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4"},
         {"DEFAULTTABLESPACE_ERROR", "\uae30\ubcf8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
         {"TEMPORARYTABLESPACE", "\uc784\uc2dc \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4"},
         {"PROFILE", "\ud504\ub85c\ud30c\uc77c"},
         {"EXTERNAL_MSG", "[\uc678\ubd80]\ub97c \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc6b4\uc601 \uccb4\uc81c, \ub124\ud2b8\uc6cc\ud06c \ub610\ub294 \uae30\ud0c0 \uc678\ubd80 \uc18c\uc2a4\uc5d0 \uc758\ud574 \uc778\uc99d\ub429\ub2c8\ub2e4."},
         {"GLOBAL_MSG", "[\uc804\uc5ed]\uc744 \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc5d4\ud130\ud504\ub77c\uc774\uc988 \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 \uc758\ud574 \uc804\uc5ed\uc73c\ub85c \uc778\uc99d\ub429\ub2c8\ub2e4."},
         {"ADD_OBJ_PRIV_MSG", "\uad8c\ud55c\uc744 \ucd94\uac00\ud560 \uac1d\uccb4\uc758 \ubc94\uc8fc \uc120\ud0dd "},
         {"TABLESPACE_COLUMN_INDEX", "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4"},
         {"QUOTASIZE_COLUMN_INDEX", "\ud560\ub2f9\ub7c9"},
         {"VALUE_COLUMN_INDEX", "\uac12"},
         {"UNITS_COLUMN_INDEX", "\ub2e8\uc704"},
         {"NONE", "\uc5c6\uc74c"},
         {"UNLIMITED", "\ubb34\uc81c\ud55c"},
         {"VALUE", "\uac12"},
         {"KBYTES", "KB"},
         {"MBYTES", "MB"},
         {"OEM_QUOTA_TITLE", "Oracle Enterprise Manager - \ud560\ub2f9\ub7c9"},
         {"QUOTA_TITLE", "\ud560\ub2f9\ub7c9"},
         {"QUOTA_HEADER", "\ud560\ub2f9\ub7c9"},
         {"QUOTA_TAB", "\ud560\ub2f9\ub7c9"},
         {"PROXY_TAB", "Proxy \uc0ac\uc6a9\uc790"},
         {"PROXYFOR_TAB", "\uc0ac\uc6a9\uc790\uc5d0 \ub300\ud574 Proxy\ub97c \uc0ac\uc6a9\ud568"},
         {"PROXY_TITLE", "Proxy \uc0ac\uc6a9\uc790"},
         {"NOT_SAME_ERROR", "\uc554\ud638\uc640 \ud655\uc778\uc6a9 \uc554\ud638\ub294 \ub3d9\uc77c\ud574\uc57c \ud569\ub2c8\ub2e4."},
         {"BLANK_OLD_PASSWD_ERROR", "\uc774\uc804 \uc554\ud638\ub294 \ube44\uc6cc \ub458 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
         {"BLANK_PASSWD_ERROR", "\uc554\ud638\ub294 \ube44\uc6cc\ub458 \uc218 \uc5c6\uc74c"},
         {"CONFIRMATION_TITLE", "\ud655\uc778"},
         {"EXPIRE_PASSWORD_NOW", "\uc9c0\uae08 \uc554\ud638 \ub9cc\uae30"},
         {"LOCKED", "\uc7a0\uae40"},
         {"UNLOCKED", "\uc7a0\uae08 \ud574\uc81c\ub428"},
         {"USERS_WHO_CAN_PROXY", "\uc774 \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud574 Proxy\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc0ac\uc6a9\uc790\uc784"},
         {"WHO_THIS_USER_CAN_PROXY", "\uc774 \uc0ac\uc6a9\uc790\uac00 Proxy\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc0ac\uc6a9\uc790\uc784"},
         {"AVAILABLE_USERS", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc0ac\uc6a9\uc790"},
         {"PROXY_USERS", "Proxy \uc0ac\uc6a9\uc790"},
         {"USERS_PROXIED_FOR", "Proxy\ub97c \uc0ac\uc6a9\ud558\ub294 \uc0ac\uc6a9\uc790"},
         {"TABLESPACE_SYSTEM_ASSIGNED", ""},
         {"TABLESPACE_SELECT", ""},
         {"PASSWORD_STATUS", "\uc554\ud638 \uc0c1\ud0dc"},
         {"X500NAME", "X.500 \uc2dd\ubcc4 \uc774\ub984"},
         {"BLANK_DNAME_ERROR", "\uc2dd\ubcc4 \uc774\ub984\uc740 \ube44\uc6cc\ub458 \uc218 \uc5c6\uc74c"},
         {"EXPIREINFO", "\uc554\ud638\uac00 \ub9cc\uae30\ub418\uc9c0 \uc54a\ub3c4\ub85d \uc554\ud638 \uc785\ub825 \ubc0f \ud655\uc778"},
         {"MOD_MSG", "{0} \uc0ac\uc6a9\uc790\uac00 \uc131\uacf5\uc801\uc73c\ub85c {1}\ub428"}, // user was altered msg
         {"SELUSERS", "\uc0ac\uc6a9\uc790 \uc120\ud0dd"},
         {"REMOVE", "\uc81c\uac70"},
         {"QUOTAUNLIMITED", "\ubb34\uc81c\ud55c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc2dc\uc2a4\ud15c \uad8c\ud55c\uc774 \ubd80\uc5ec\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
         {"EXPIRE_MOD_MSG", "{0} \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc554\ud638\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ub9cc\uae30\ub428"},
         {"CONFIRM_CASCADE_DELETE", "{0} \uc0ac\uc6a9\uc790\uac00 \uc5ec\uc804\ud788 \uac1d\uccb4\ub97c \uc18c\uc720\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. CASCADE \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc5ec {1} \uc0ac\uc6a9\uc790\uc640 \uac1d\uccb4\ub97c \ud568\uaed8 \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"},
         {"PUBLIC_USER_GRP", "PUBLIC \uc0ac\uc6a9\uc790 \uadf8\ub8f9\uc740 \ubaa8\ub4e0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc6a9\uc790\uac00 \uc561\uc138\uc2a4\ud560 \uc218 \uc788\uc73c\ubbc0\ub85c PUBLIC\uc5d0 \ubd80\uc5ec\ub41c \ubaa8\ub4e0 \uad8c\ud55c\uacfc \ub864\ub3c4 \ubaa8\ub4e0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc6a9\uc790\uac00 \uc561\uc138\uc2a4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. PUBLIC\uc5d0 \uad8c\ud55c\uc774\ub098 \ub864\uc744 \ubd80\uc5ec\ud558\ub824\uba74 \ud574\ub2f9 \ud0ed\uc744 \ub204\ub974\uc2ed\uc2dc\uc624."},
         {"NO_OP_ON_PUBLIC_USER_GRP", "PUBLIC \uc0ac\uc6a9\uc790 \uadf8\ub8f9\uc5d0\uc11c \uc218\ud589\ud560 \uc218 \uc5c6\ub294 \uc791\uc5c5\uc785\ub2c8\ub2e4."},
         {"USER_LOCK_OP_MSG", "\uc7a0\uae08"},
         {"USER_UNLOCK_OP_MSG", "\uc7a0\uae08 \ud574\uc81c"},
         {"USER_EXPIRE_OP_MSG", "\uc554\ud638 \ub9cc\uae30"},		 
         {"PASSWORD_MSG", "[\uc554\ud638]\ub97c \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc554\ud638\ub97c \ud1b5\ud574 \uc778\uc99d\ub429\ub2c8\ub2e4."},

         {"MODIFY_PASSWORDS_PAGE_HEADER", "\uc554\ud638 \uc218\uc815"},
         {"MODIFY_PASSWORDS_PAGE_INS_TXT", "\ub2e4\uc74c \uc0ac\uc6a9\uc790\uc758 \uc554\ud638\uac00 \uc774\ubbf8 \ub9cc\ub8cc\ub418\uc5c8\uac70\ub098 \uace7 \ub9cc\ub8cc\ub429\ub2c8\ub2e4."},
         {"MODIFY_PASSWORDS_USER_NAME_TXT", "\uc0ac\uc6a9\uc790 \uc774\ub984"},
         {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "\uc554\ud638 \ub9cc\ub8cc\uae4c\uc9c0 \ub0a8\uc740 \uae30\uac04(\uc77c)"},
         {"MODIFY_PASSWORDS_NEW_PWD_TXT", "\uc0c8 \uc554\ud638"},
         {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "\uc554\ud638 \ud655\uc778"},
         {"LOGGED_IN_USER_PWD_EXPIRY_TXT", "\uc0ac\uc6a9\uc790\uc758 \uc554\ud638\uac00 \uace7 \ub9cc\ub8cc\ub429\ub2c8\ub2e4."},
         {"REPOS_USER_PWD_EXPIRY_TXT", "\uc800\uc7a5\uc18c \uc0ac\uc6a9\uc790\uc758 \uc554\ud638\uac00 \uace7 \ub9cc\ub8cc\ub418\uba70 OMS \uc2e4\ud589\uc774 \uc815\uc9c0\ub429\ub2c8\ub2e4. \ud574\ub2f9 \uc554\ud638\ub97c \uc989\uc2dc \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624."},
         {"REPOS_USER_PWD_WARNING_TXT", "\uc800\uc7a5\uc18c \uc0ac\uc6a9\uc790\uc758 \uc554\ud638\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ubcc0\uacbd\ub418\uba74 3-5\ubd84 \uc774\ub0b4\uc5d0 OMS\uac00 \uc790\ub3d9\uc73c\ub85c \uc7ac\uc2dc\uc791\ud569\ub2c8\ub2e4."},
         {"MONITOR_USER_PWD_EXPIRY_TXT", "\ubaa8\ub2c8\ud130 \uc0ac\uc6a9\uc790\uc758 \uc554\ud638\uac00 \uace7 \ub9cc\ub8cc\ub418\uba70 \uc5d0\uc774\uc804\ud2b8\uc5d0\uc11c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubaa8\ub2c8\ud130\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4. \ud574\ub2f9 \uc554\ud638\ub97c \uc989\uc2dc \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624."},
         {"MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "{0}\uc77c \uc804\uc5d0 \uc554\ud638\uac00 \ub9cc\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}
         
         

    };
}

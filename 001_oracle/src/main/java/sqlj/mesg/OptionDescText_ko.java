/*
 * Korean texts for the option-description bundle, held as key/value pairs that ResourceBundle
 * looks up by key. Entry m6 is a MessageFormat pattern with placeholders {0} and {1}, and m7 uses
 * {0}, {1} and {2}, matching the two- and three-argument bad_option helpers. The m7@args entry
 * holds a String array naming those three arguments, and m7@cause and m7@action carry extra
 * patterns for the same message; the helper class shown asks for m1 to m13 only.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Korean messages for the
 * sqlj.mesg.OptionDescText resource bundle
 **/
public class OptionDescText_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its key lookup from the static array returned here.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is a key and its value; all values are Strings except m7@args, a String array, so
   * getString on that key would fail with a ClassCastException.
   */
  static final Object[][] contents =
    {
     {"m1", "\uba85\ub839\ud589"},
     {"m2", "\uae30\ubcf8\uac12"},
     {"m3", "\ub3c4\uc6c0\ub9d0 \uac1c\uc694 \ubcf4\uae30"},
     {"m4", "\ube4c\ub4dc \ubc84\uc804 \ubcf4\uae30"},
     {"m5", "\uc635\uc158\uc744 \ub85c\ub4dc\ud560 \uc18d\uc131 \ud30c\uc77c \uc774\ub984"},
     {"m6", "{1}\uc5d0\uc11c \ubd80\uc801\ud569\ud55c \uc635\uc158 \"{0}\"\uc774(\uac00) \uc124\uc815\ub428"},
     {"m7", "{1}: {2}\uc5d0\uc11c \ubd80\uc801\ud569\ud55c \uc635\uc158 \"{0}\"\uc774(\uac00) \uc124\uc815\ub428"},
     {"m7@args", new String[] {"option name", "option origin",
			       "problem description"}},
     {"m7@cause",  "{0} \uc635\uc158\uc740 \ubd80\uc801\ud569\ud55c \uac12\uc744 \uac00\uc9d1\ub2c8\ub2e4."},
     {"m7@action", "{2}\uc5d0 \ud544\uc694\ud55c \ub300\ub85c \uc635\uc158 \uac12\uc744 \uc218\uc815\ud558\uc2ed\uc2dc\uc624."},
     {"m8", "\uc0dd\uc131\ub41c java \ud30c\uc77c\uc5d0 \ub300\ud55c \uae30\ubcf8 \ub514\ub809\ud1a0\ub9ac"},
     {"m9", "\ub514\ub809\ud1a0\ub9ac \uacbd\ub85c\uba85"},
     {"m10", "\uc785\ub825 \ud30c\uc77c \ub514\ub809\ud1a0\ub9ac"},
     {"m11", "\ud30c\uc77c \uc778\ucf54\ub529"},
     {"m12", "SQLJ\uac00 \uc77d\uac70\ub098 \uc0dd\uc131\ud558\ub294 Java \ubc0f SQLJ \uc18c\uc2a4 \ud30c\uc77c \uc778\ucf54\ub529"},
     {"m13", "\uc0dd\uc131\ub41c SQLJ \ud504\ub85c\ud30c\uc77c\uc5d0 \ub300\ud55c \uae30\ubcf8 \ub514\ub809\ud1a0\ub9ac\uc785\ub2c8\ub2e4. \uc77c\ubc18\uc801\uc73c\ub85c Java \ucef4\ud30c\uc77c\ub7ec\uc758 -d \uc635\uc158\uc5d0 \uc81c\uacf5\ub41c \ub514\ub809\ud1a0\ub9ac\uc5d0 \ud574\ub2f9\ub418\uc5b4\uc57c \ud568"}
    };
}

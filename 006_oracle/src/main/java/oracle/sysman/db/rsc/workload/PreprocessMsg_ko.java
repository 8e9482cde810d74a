/*
 * Supplies the Korean strings for the captured-workload preprocessing screens, written entirely as
 * Unicode escapes so the source stays ASCII. The compiler turns each escape into one character
 * before the string is ever used. Keys and their order match the other locale classes, and
 * ResourceBundle.getBundle picks this class for the ko locale.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Placeholder positions differ from the Latin-script files: in PROMPT_REVIEW, {0} opens the value
 * and ''{1}'' comes mid-sentence. MessageFormat still takes the workload name as argument zero and
 * the database name as argument one, whatever the word order. DEFAULT_JOB_NAME_PREFIX stays the
 * plain ASCII PREPROCESS, as in every locale shown.
 */
public class PreprocessMsg_ko extends ListResourceBundle
{

  /** The messages. */
  static final Object[][] contents =
  {
    { "TITLE_VERSION"              , "\ucea1\ucc98\ub41c \uc791\uc5c5 \ub85c\ub4dc \uc120\ud589 \ucc98\ub9ac: \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc84\uc804"},
    { "TITLE_SCHEDULE"             , "\ucea1\ucc98\ub41c \uc791\uc5c5 \ub85c\ub4dc \uc120\ud589 \ucc98\ub9ac: \uc77c\uc815 \uc7a1\uae30"},
    { "TITLE_REVIEW"               , "\ucea1\ucc98\ub41c \uc791\uc5c5 \ub85c\ub4dc \uc120\ud589 \ucc98\ub9ac: \uac80\ud1a0"},
    { "TRAIN_LINK_VERSION"         , "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc84\uc804"},
    { "TRAIN_LINK_SCHEDULE"        , "\uc77c\uc815 \uc7a1\uae30"},
    { "TRAIN_LINK_REVIEW"          , "\uac80\ud1a0"},
    { "PREPROCESS_WARNING"         , "\ud604\uc7ac \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc84\uc804\uc740 {0}\uc785\ub2c8\ub2e4."},
    { "PREPROCESS_VERSION_MESSAGE" , "\ub3d9\uc77c\ud55c \ubc84\uc804\uc758 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \ucea1\ucc98\ub41c \uc791\uc5c5 \ub85c\ub4dc\ub97c \uc7ac\uc0dd\ud558\ub824\ub294 \uacbd\uc6b0\uc5d0\ub9cc \uc791\uc5c5\uc744 \uacc4\uc18d\ud558\uc2ed\uc2dc\uc624."},
    { "PROMPT_REVIEW"              , "{0} \uc791\uc5c5 \ub85c\ub4dc\uac00 ''{1}'' \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc120\ud589 \ucc98\ub9ac\ub429\ub2c8\ub2e4."},
    { "DEFAULT_JOB_NAME_PREFIX"    , "PREPROCESS"},
    { "PROMPT_SCHEDULE"            , "\uc120\ud589 \ucc98\ub9ac \uc791\uc5c5\uc758 \uc77c\uc815\uc744 \uc7a1\uc73c\ub824\uba74 \ub2e4\uc74c\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
    { "JOB_CREATED"                , "\uc791\uc5c5 \ub85c\ub4dc \uc900\ube44\ub97c \uc704\ud55c ''{0}'' \uc791\uc5c5\uc774 \uc131\uacf5\uc801\uc73c\ub85c \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
    { "AFTER_PREPROCESS_INSTRUCTION","\uc791\uc5c5\uc774 \uc644\ub8cc\ub418\uba74 \uc7ac\uc0dd \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc791\uc5c5 \ub85c\ub4dc\ub97c \uc7ac\uc0dd\ud558\uae30 \uc804\uc5d0 \ub2e4\uc74c \uc791\uc5c5\uc744 \uc218\ud589\ud574\uc57c \ud569\ub2c8\ub2e4(\uc218\ud589\ud558\uc9c0 \uc54a\uc740 \uacbd\uc6b0)."},
    { "AFTER_PREPROCESS_STEP_1"    , "1. \uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \uc2dc\uc791 \uc2dc\uc5d0 \ucea1\ucc98 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc640 \uc77c\uce58\ud558\ub3c4\ub85d \uc7ac\uc0dd \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ud14c\uc2a4\ud2b8 \uc2dc\uc2a4\ud15c\uc5d0 \ubcf5\uc6d0"},
    { "AFTER_PREPROCESS_STEP_2"    , "2. \ud544\uc694\uc5d0 \ub530\ub77c \ud14c\uc2a4\ud2b8 \uc2dc\uc2a4\ud15c \ubcc0\uacbd(\uc608: \uc5c5\uadf8\ub808\uc774\ub4dc \uc218\ud589)"},
    { "AFTER_PREPROCESS_STEP_3"    , "3. \ud14c\uc2a4\ud2b8 \uc2dc\uc2a4\ud15c\uc5d0 \uc791\uc5c5 \ub85c\ub4dc \ubcf5\uc0ac"},
  };

/**
 * Lists the contents.
 * @return the contents array.
 */
  public Object[][] getContents()
  {
    // Returns the static array without copying it. At run time the values are already decoded
    // characters, so callers see Korean text rather than escape sequences. Once formatted, the
    // doubled quotes around {1} and {0} become single quotes.
    return contents;
  }
}

/*
 * Supplies Korean labels for the IMAP test's settings, status, timing metrics and retry options,
 * under the same keys as the French and pt_BR bundles. ResourceBundle.getBundle takes this class
 * for Korean locales, since its suffix names only the language, and reads getContents to build the
 * lookup table.
 */
package oracle.sysman.eml.gensvc.test.imap.resources;

import java.util.ListResourceBundle;

public class IMAPTestResource_ko extends ListResourceBundle
{
    /**
     * Hands back the shared static array on every call rather than creating a new one.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "IMAP_TEST_NAME", "IMAP" },
        { "IMAP_TEST_GROUP_NAME", "\uace0\ub9bd" },
        { "IMAP_HOST", "IMAP \ud638\uc2a4\ud2b8" },
        { "IMAP_PORT", "IMAP \ud3ec\ud2b8" },
        { "IMAP_USER_NAME", "\ud14c\uc2a4\ud2b8 \uc804\uc790 \uba54\uc77c ID" },
        { "IMAP_PASSWORD", "\ud14c\uc2a4\ud2b8 \uc554\ud638" },
        { "IMAP_STATUS", "IMAP \uc0c1\ud0dc" },
        { "IMAP_TIMING", "IMAP \ud0c0\uc774\ubc0d" },
        { "IMAP_CONNECT_TIME", "\uc811\uc18d \uc2dc\uac04(\ubc00\ub9ac\ucd08)" },
        { "IMAP_RESPONSE_TIME", "\ucd1d \uc2dc\uac04(\ubc00\ub9ac\ucd08)" },
        { "IMAP_LOGIN_TIME", "\ub85c\uadf8\uc778 \uc2dc\uac04(\ubc00\ub9ac\ucd08)" },
        { "IMAP_READ_EMAIL_TIME", "\uc804\uc790 \uba54\uc77c \uc77d\uae30 \uc2dc\uac04(\ubc00\ub9ac\ucd08)" },
        { "IMAP_LIST_FOLDERS_TIME", "\ud3f4\ub354 \ub098\uc5f4 \uc2dc\uac04(\ubc00\ub9ac\ucd08)" },
        { "IMAP_STATUS_DESC", "IMAP_STATUS_DESC" },
        { "IMAP_TIMING_DESC", "IMAP_TIMING_DESC" },
        { "IMAP_CONNECT_TIME_DESC", "IMAP_CONNECT_TIME_DESC" },
        { "IMAP_LOGIN_TIME_DESC", "IMAP_LOGIN_TIME_DESC" },
        { "IMAP_READ_EMAIL_TIME_DESC", "IMAP_READ_EMAIL_TIME_DESC" },
        { "IMAP_LIST_FOLDERS_TIME_DESC", "IMAP_LIST_FOLDERS_TIME_DESC" },
        { "IMAP_COLLECTION_INTERVAL", "\uc218\uc9d1 \uac04\uaca9(\ubd84)" },
        { "IMAP_NUMRETRIES", "\uc7ac\uc2dc\ub3c4 \ud69f\uc218" },
        { "IMAP_RETRY_INTERVAL", "\uc7ac\uc2dc\ub3c4 \uc2dc\uac04 \uac04\uaca9" },
    };
}

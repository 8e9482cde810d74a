package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Default (English) resource of the master group pages: the texts the master group helper
 * compares the page's choices with (the kinds of database links listed, the group's normal
 * status).
 */
public class MasterGroupMsg extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        {"NORMAL", "Normal"},
        {"LINKS_REP_SITES", "Links to Existing Replication Sites"},
        {"PUBLIC_LINKS", "Public Database Links"},
        {"ALL_LINKS", "All Database Links"},
    };
}

package oracle.sysman.eml.ecm.patch.util;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the patch bundle family, which the translations beside it extend;
 * the keys that the patch jobs show.
 */
public class PatchResourceBundle extends ListResourceBundle
{
    static final Object contents[][] = {
        {"LBL_METALINKUNAME", "Support site user name"},
        {"LBL_METALINKPW", "Support site password"},
        {"LBL_SEARCHURL", "Patch search URL"},
        {"ERR_INVALID_BUG_NUMBER", "The bug number given is not valid."},
        {"ERR_ARUGET", "Error while getting patches from the support site."},
        {"CRE_ARU_DUMP_DIR", "The patch download directory does not exist; trying to create it."},
        {"LBL_ARU_DUMP_DIR_PATH", "Patch download directory path"},
        {"ERRMSG_SAXERROR", "The data returned by the support site is not valid. The site may be down for a while."},
        {"MLK_ARU_DUMP_DIR", "Patch download directory details"},
        {"BTN_OK", "OK"},
    };

    public Object[][] getContents()
    {
        return contents;
    }
}

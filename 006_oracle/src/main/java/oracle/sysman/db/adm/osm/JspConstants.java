package oracle.sysman.db.adm.osm;

/**
 * The names that the ASM pages share with their beans (DiskGroup implements it); the first commit
 * holds none of the pages, and the beans read none of its names.
 */
public interface JspConstants
{
}

package oracle.sysman.emo.xdb;

/**
 * The constants that the XML DB pages and their beans share (the configuration's SQL list
 * extends it); none of them is read yet by the files in the build.
 */
public interface XDBConstants
{
}

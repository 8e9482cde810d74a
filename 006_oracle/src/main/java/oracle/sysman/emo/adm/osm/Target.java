/*
 * Version string constants; VERSION_11G_R1 is the threshold isVersionGte11g compares the
 * connection's version against.
 */
package oracle.sysman.emo.adm.osm;

public class Target
{
    public static final String VERSION_11G_R1 = "11.1.0.0";
    public static final String VERSION_11G_TRAILBLAZER = "11.1.5.0";
}

/*
 * Shared constants with no behaviour of their own. It holds int codes, lowercase string keys and
 * uppercase mode names. Callers compare against these values rather than repeating the literals,
 * so a changed value changes every comparison that uses it.
 */
package oracle.ldap.oidinstall.backend;

public class Constants
{

    /**
     * The int codes fall into three ranges: 100s (IMR, BASIC, ADV, ORCLSCMCTX), 200s (OIDCFG,
     * UPGRADE, CTXTOIMR) and 400s (ORCLSCM through LDAPORA); all eleven values are distinct, so
     * any one can be told apart by equality.
     */
    public static final int IMR = 100;
    public static final int BASIC = 101;
    public static final int ADV = 102;
    public static final int OIDCFG = 200;
    public static final int UPGRADE = 201;
    public static final int CTXTOIMR = 202;
    /**
     * Declared after the 200s group, but its value 104 places it in the 100s range.
     */
    public static final int ORCLSCMCTX = 104;   
    public static final int ORCLSCM = 400;
    public static final int ORCLCTX = 401;
    public static final int SUBSCRIBER = 402;
    public static final int LDAPORA = 403;

    /**
     * Lowercase keys; "dbpwd" and "supwd" also appear in OIDDisplayArgs's password list, so any
     * logged argument containing them is printed masked.
     */
    public static final String CONTEXTDN = "contextdn";
    public static final String ADMINCTX = "adminctx";
    public static final String DIRTYPE = "dirtype";
    public static final String OIDHOST = "oidhost";
    public static final String NONSSLPORT = "nonsslport";
    public static final String SSLPORT = "sslport";
    public static final String DBUSER = "dbuser";
    public static final String DBPWD = "dbpwd";
    public static final String CONNSTR = "connstr";
    public static final String SUPWD = "supwd";
    public static final String IASINSTANCE = "iasinstance";
    public static final String SUBSCRIBERDN = "subscriberdn";
    public static final String VIRTUALHOST = "vhost";

    public static final String MASTEROIDHOST = "masteroidhost";
    public static final String MASTEROIDPORT = "masteroidport";
    public static final String MASTERSUDN = "mastersudn";
    /**
     * These two values are short, so any text containing "dn" or "pwd" matches them as substrings.
     */
    public static final String BINDDN = "dn";
    public static final String BINDPWD = "pwd";
    public static final String PROPFILE = "propfile";
    public static final String GDBNAME = "gdbname";


    /**
     * Uppercase mode names; several, such as CTXTOIMR, LDAPORA and UPGRADE, have values identical
     * to their constant names.
     */
    public static final String CONTEXTCREMODE = "CREATECTX";
    public static final String CONTEXTUPGMODE = "UPGRADECTX";
    public static final String CONTEXTDELMODE = "DELETECTX";
    public static final String CONTEXTTOIMRMODE = "CTXTOIMR";
    public static final String LDAPORAMODE = "LDAPORA";
    public static final String DEFAULTMODE = "DEFAULT";
    public static final String UPGRADEMODE = "UPGRADE";
    public static final String DIPUPGRADEMODE = "DIPUPGRADE";
    public static final String OIDMODE = "OID";
    public static final String DIPMODE = "DIP";
    public static final String DASMODE = "DAS";
    public static final String IMRCREATEMODE = "CREATEIMR";
    public static final String RACKMODE = "RACK";

    /**
     * Kept as a String, not a number, so it compares by text.
     */
    public static final String OIDVERSION = "10.1";
}

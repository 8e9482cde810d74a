/*
 * Holds three already-parsed values that describe a PDB, fixed at construction. Nothing is
 * checked, so any of them may be null. toString joins the three with single spaces, and a null
 * part prints as "null".
 */
package oracle.upgrade.commons.pojos;

/**
 * How a PDB stands: its status, open mode and whether logins are allowed.
 */
public class PDBStateInfo {

    private final DBStatus dbStatus;
    private final DBOpenMode openMode;
    private final DBLoginStatus loginStatus;

    public PDBStateInfo(DBStatus dbStatus, DBOpenMode openMode, DBLoginStatus loginStatus) {
        this.dbStatus = dbStatus;
        this.openMode = openMode;
        this.loginStatus = loginStatus;
    }

    public DBStatus getDbStatus() {
        return dbStatus;
    }

    public DBOpenMode getOpenMode() {
        return openMode;
    }

    public DBLoginStatus getLoginStatus() {
        return loginStatus;
    }

    @Override
    public String toString() {
        return dbStatus + " " + openMode + " " + loginStatus;
    }
}

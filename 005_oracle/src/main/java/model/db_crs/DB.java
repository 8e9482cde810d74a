package model.db_crs;

import java.util.ArrayList;
import java.util.List;

/**
 * The data guard side of a database: the RAC or single-instance database it is, its primary, its
 * standby databases and whether the broker manages them.
 */
public class DB {
    private RACDatabase rac;
    private SIDatabase si;
    private DB primary;
    private List<DB> secondary = new ArrayList<DB>();
    private boolean usingDataGuardBroker;

    public RACDatabase getRAC() {
        return rac;
    }

    public void setRAC(RACDatabase rac) {
        this.rac = rac;
    }

    public SIDatabase getSI() {
        return si;
    }

    public void setSI(SIDatabase si) {
        this.si = si;
    }

    public DB getPrimary() {
        return primary;
    }

    public void setPrimary(DB primary) {
        this.primary = primary;
    }

    public List<DB> getSecondary() {
        return secondary;
    }

    public boolean getUsingDataGuardBroker() {
        return usingDataGuardBroker;
    }

    public void setUsingDataGuardBroker(boolean usingDataGuardBroker) {
        this.usingDataGuardBroker = usingDataGuardBroker;
    }
}

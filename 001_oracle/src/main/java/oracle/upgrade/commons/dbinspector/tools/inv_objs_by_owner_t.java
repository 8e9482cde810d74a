/*
 * Holds one owner's count of invalid objects as an immutable, serializable pair; toString renders
 * owner "APP" with count 3 as "APP:3".
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.io.Serializable;

/**
 * Invalid objects of one owner.
 */
public class inv_objs_by_owner_t implements Serializable {

    private static final long serialVersionUID = 4031924591093262917L;

    public final String owner;
    public final long inv_obj_cnt;

    public inv_objs_by_owner_t(String owner, long inv_obj_cnt) {
        this.owner = owner;
        this.inv_obj_cnt = inv_obj_cnt;
    }

    @Override
    public String toString() {
        return owner + ":" + inv_obj_cnt;
    }
}

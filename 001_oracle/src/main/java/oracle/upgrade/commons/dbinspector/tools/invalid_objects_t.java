package oracle.upgrade.commons.dbinspector.tools;

import java.io.Serializable;
import java.util.List;

/**
 * Invalid objects of a container: how many the database maintains and how many users own, each
 * also by owner.
 */
public class invalid_objects_t implements Serializable {

    private static final long serialVersionUID = -8398734017717218310L;

    public final int inv_ora_obj_cnt;
    public final int inv_usr_obj_cnt;
    public final List<inv_objs_by_owner_t> inv_ora_objs_by_owners;
    public final List<inv_objs_by_owner_t> inv_usr_objs_by_owners;

    public invalid_objects_t(int inv_ora_obj_cnt, int inv_usr_obj_cnt, List<inv_objs_by_owner_t> inv_ora_objs_by_owners,
                             List<inv_objs_by_owner_t> inv_usr_objs_by_owners) {
        this.inv_ora_obj_cnt = inv_ora_obj_cnt;
        this.inv_usr_obj_cnt = inv_usr_obj_cnt;
        this.inv_ora_objs_by_owners = inv_ora_objs_by_owners;
        this.inv_usr_objs_by_owners = inv_usr_objs_by_owners;
    }
}

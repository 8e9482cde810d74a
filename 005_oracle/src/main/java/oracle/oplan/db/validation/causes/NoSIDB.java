/*
 * A validation cause about the given clusters whose message is not passed in but read from the
 * bundle entry NO_SIDB, filled with the clusters written out as one string.
 */
package oracle.oplan.db.validation.causes;

import java.util.List;

import model.BaseClass;

import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;

/**
 * A cluster that manages no single-instance database.
 */
public class NoSIDB extends Cause {
    public NoSIDB(List<? extends BaseClass> clusters) {
        super(clusters, BundleUtils.getMessage(NoSIDB.class, "NO_SIDB", BundleUtils.makeStringOutOfList(clusters)));
    }
}

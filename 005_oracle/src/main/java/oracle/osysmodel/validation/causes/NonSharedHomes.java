package oracle.osysmodel.validation.causes;

import java.util.List;

import model.BaseClass;

import oracle.osysmodel.validation.BundleUtils;
import oracle.osysmodel.validation.Cause;

/**
 * Homes that should be shared by several hosts but are installed on one host each.
 */
public class NonSharedHomes extends Cause {
    public NonSharedHomes(List<? extends BaseClass> homes) {
        super(homes, BundleUtils.getMessage(NonSharedHomes.class, "HOMES_NOT_SHARED", BundleUtils.makeStringOutOfList(homes)));
    }
}

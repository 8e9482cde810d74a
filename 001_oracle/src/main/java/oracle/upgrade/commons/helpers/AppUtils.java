/*
 * Groups the configured containers into application-container models and answers questions about
 * them by name. Every method reads the PDB list of UpgradeConfig. The name checks map each
 * container through the stage-specific name function, so conName must match exactly as that stage
 * names it.
 */
package oracle.upgrade.commons.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import oracle.commonx.pojos.Container;
import oracle.upgrade.commons.collect.AppCon;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class AppUtils {
    
    private AppUtils() {}

    /**
     * The first pass creates one AppCon for each application root that has no root con ID of its
     * own. The second pass attaches each remaining application container to the AppCon whose root
     * con ID equals its own, and drops it when none matches.
     */
    public static List<AppCon> buildAppConModels(UpgradeConfig upgcfg) {
        List<Container> containersList = upgcfg.getPdbList();
        List<AppCon> containers = new ArrayList<>();
        containersList.stream().
            filter(c -> c.isApplicationRoot() && !c.getApplicationRootConID().isPresent()).
            forEach(container -> containers.add(new AppCon(container)));
        for (Container pdb : containersList) {
            if(pdb.isNotAnApplicationPDB() || pdb.isApplicationRootNotClone()) {
                continue;
            }
            containers.stream().
                filter(appCon -> appCon.getAppRoot().getConId() == pdb.getApplicationRootConID().orElse(-1)).
                findFirst().
                ifPresent(appCon -> appCon.add(pdb));
        }
        return containers;
    }
    
    public static Optional<AppCon> buildAppConModel(Container container, UpgradeConfig upgcfg) {
        List<AppCon> containers = buildAppConModels(upgcfg);
        // Matches by reference, so container must be the same object held in the PDB list, and the
        // whole model list is rebuilt on each call.
        return containers.stream().filter(appcon -> appcon.getAppRoot() == container).findAny();
    }

    public static boolean pdbIsApplicationRoot(String conName, UpgradeConfig uc, Stage stage) {
        return uc.getPdbList().stream().
                filter(Container::isApplicationRootNotClone).
                map(uc.getPdbNameFunction(stage)).
                anyMatch(c -> c.equals(conName));
    }
    
    public static boolean hasAppContainers(UpgradeConfig uc) {
        return uc.getPdbList().stream().anyMatch(c -> c.isApplicationPDB() || c.isApplicationRoot() ||
                c.isApplicationSeed() || c.isApplicationRootClone());
    }
    
    public static boolean pdbIsAppPDBClone(String conName, UpgradeConfig uc, Stage stage) {
        return uc.getPdbList().stream().
                filter(Container::isApplicationRootClone).
                map(uc.getPdbNameFunction(stage)).
                anyMatch(c -> c.equals(conName));
    }
    
    public static List<String> getNonApplicationPBDsList(UpgradeConfig uc, Stage stage) {
       return uc.getPdbList().
                stream().filter(Container::isNotAnApplicationPDB).
                map(uc.getPdbNameFunction(stage)).
                collect(Collectors.toList());
    }
   
}

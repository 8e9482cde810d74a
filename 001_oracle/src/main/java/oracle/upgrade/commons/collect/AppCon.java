package oracle.upgrade.commons.collect;

import java.util.ArrayList;
import java.util.List;

import oracle.commonx.pojos.Container;

/**
 * Application container: an application root with its application PDBs
 * and application root clones.
 */
public class AppCon {
    /**
     * Only the root given to the constructor stands for the application root; the lists below
     * never hold it.
     */
    private final Container appRoot;
    private final List<Container> appPDBs = new ArrayList<>();
    private final List<Container> appPdbRootClones = new ArrayList<>();

    /**
     * Construct a new application container.
     *
     * @param appRoot the application root container
     */
    public AppCon(Container appRoot) {
        this.appRoot = appRoot;
    }


    /**
     * Add a container to this app container.
     *
     * @param container a container
     */
    public void add(Container container) {
        // An application root with no parent application root ID is rejected; roots that do carry
        // one are sorted below like any other member.
        if (container.isApplicationRoot() && !container.getApplicationRootConID().isPresent()) {
            throw new IllegalArgumentException(container.getName() + " is application root");
        }
        // Clones get their own list; everything else, including a root with a parent ID, counts as
        // an application PDB.
        if (container.isApplicationRootClone()) {
            appPdbRootClones.add(container);
        } else {
            appPDBs.add(container);
        }
    }

    /**
     * @return return the app root container
     */
    public Container getAppRoot() {
        return appRoot;
    }

    /**
     * @return the app pdbs
     */
    public List<Container> getAppPdbs() {
        // Returns the live list, so changes made by callers change this container.
        return appPDBs;
    }

    /**
     * @return app pdb root clones
     */
    public List<Container> getAppPdbRootClones() {
        return appPdbRootClones;
    }

    @Override
    public String toString() {
        return "AppCon " +
                "{appRoot [" + appRoot +"] " +
                "appPDBs " + appPDBs +
                " appPdbRootClones " + appPdbRootClones + "}";
    }
}

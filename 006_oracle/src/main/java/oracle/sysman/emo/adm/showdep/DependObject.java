/*
 * Builds the two tables of a database-object dependency page: the objects the given object depends
 * on, and the objects that depend on it. The constructor maps the object's type string to a query
 * source type. initializeDependenciesTable then walks outward breadth-first from that root,
 * creating a fresh DependQuery for each reached object's type and merging unique results until
 * none are left or 1000 are found. Each result row gets a link from getUrl, which maps the query
 * type back to an object type, finds that type's descriptor page and adds a cancel URL that
 * returns here. Each table is built once per instance and kept, while the truncation flag is
 * shared by both walks.
 */
package oracle.sysman.emo.adm.showdep;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.util.cabo.PageUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This object represents the depend query utility.
 */

public class DependObject {

    /**
     * Gives the object name, the connection handed to every DependQuery and the context read by
     * getUrl; getShowdepURL also casts it to ShowdepBean, so building URLs needs that subtype.
     */
    private DBObject m_dbObject;
    private Locale m_locale;
    /**
     * Object-type string matched by setDependQuery, such as TABLE or VIEW; it must be non-null
     * because the constructor calls equals on it.
     */
    private String m_type = null;
    /**
     * Owning schema; null means the bare name is used everywhere and m_qualifiedName stays null.
     */
    private String m_schema = null;
    private String m_name = null;
    /**
     * Query built for the root type by setDependQuery; the walk itself creates its own query
     * objects through getDependQueryObject.
     */
    private DependQuery m_dependQuery = null;
    /**
     * Query source type of the root object; it is the root's type in the walk queue and the type
     * dependencyInList compares against to keep the root out of the results. It stays null if
     * m_type matched no branch.
     */
    private String m_dependQueryType = null;
    /**
     * SCHEMA.NAME form of the root, e.g. SCOTT and EMP give SCOTT.EMP; null when no schema was
     * given.
     */
    private String m_qualifiedName = null;
    /**
     * Localized headings for the name and type columns, filled by initializeStrings.
     */
    private String[] m_dependColumnNames = null;
    /**
     * Cached tables, null until initializeDependenciesTable builds them; a walk that throws leaves
     * them null.
     */
    private DependUIDS m_dependenciesTable = null;
    private DependUIDS m_dependentsTable = null;
    /**
     * One flag for both walks: each walk that actually runs resets it, so it describes the most
     * recent walk, not a particular table.
     */
    private boolean m_tableTruncated = false;
    /**
     * Debug messages below are built only after checking that DEBUG is enabled, which skips the
     * string concatenation otherwise.
     */
    private final static Category s_log = Category.getInstance("adm.showdep");
    /**
     * Column types handed to every DependUIDS this class creates; being static, they are shared by
     * all instances and set once in the static initializer.
     */
    private static int[] m_columnTypes;

    public DependObject(DBObject dbObject, Locale locale, String type, String schema) {
        // m_locale and m_type must be assigned before initializeStrings and setDependQuery read
        // them; the name itself comes from the DBObject, not from the arguments.
        m_dbObject = dbObject;
        m_locale = locale;
        m_type = type;
        m_schema = schema;
        initializeStrings();
        setDependQuery();
        m_name = m_dbObject.getName();
        // Without a schema the qualified name stays null, and getDependObjectName and the root
        // checks fall back to the bare name.
        if (m_schema != null) {
            m_qualifiedName = m_schema + "." + m_name;
        }
    }

    static
    {
        // Two entries, one per table column: index 0 for the name column, which carries the link,
        // and index 1 for the type column.
        m_columnTypes = new int[2];
        m_columnTypes[0] = 100;
        //put the first column in UIDS
        m_columnTypes[1] = 0; //put the second column in UIDS
    }

    /**
     * strings for that table
     */
    private void initializeStrings() {
        // Looks the bundle up for m_locale with the usual ResourceBundle fallback; a missing key
        // makes getString throw MissingResourceException.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
        m_dependColumnNames = new String[2];
        m_dependColumnNames[0] = rb.getString("OBJECT_NAME");
        m_dependColumnNames[1] = rb.getString("OBJECT_TYPE");
    }

    /*
     * Set the dependency query for this object.
     */
    private void setDependQuery() {
        // A chain of exact, case-sensitive string matches in which the first match picks both the
        // query and its source type. If nothing matches, m_dependQuery and m_dependQueryType both
        // stay null. Both MATERIALIZED_VIEW and the dot-prefixed MATERIALIZED_VIEW_SNAPSHOT choose
        // SnapshotDependQuery.
        if (m_type.equals("ARRAYTYPE")) {
            m_dependQuery = new ArrayTypeDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = ArrayTypeDependQuery.getQuerySourceType();
        } else if (m_type.equals("CLUSTER")) {
            m_dependQuery = new ClusterDependQuery(m_dbObject.getEMConnection());
            m_dependQueryType = ClusterDependQuery.getQuerySourceType();
        } else if (m_type.equals("DATABASE_LINK")) {
            m_dependQuery = new DBLinkDependQuery(m_dbObject.getEMConnection());
            m_dependQueryType = DBLinkDependQuery.getQuerySourceType();
        } else if (m_type.equals("DATAFILE")) {
            m_dependQuery = new DatafileDependQuery(m_dbObject.getEMConnection());
            m_dependQueryType = DatafileDependQuery.getQuerySourceType();
        } else if (m_type.equals("DIMENSION")) {
            m_dependQuery = new DimensionDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = DimensionDependQuery.getQuerySourceType();
        } else if (m_type.equals("FUNCTION")) {
            m_dependQuery = new FunctionDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = FunctionDependQuery.getQuerySourceType();
        } else if (m_type.equals("INDEX")) {
            m_dependQuery = new IndexDependQuery(m_dbObject.getEMConnection());
            m_dependQueryType = IndexDependQuery.getQuerySourceType();
        } else if (m_type.equals("JAVACLASS")) {
            m_dependQuery = new JavaClassDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = JavaClassDependQuery.getQuerySourceType();
        } else if (m_type.equals("JAVASOURCE")) {
            m_dependQuery = new JavaSourceDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = JavaSourceDependQuery.getQuerySourceType();
        } else if (m_type.equals(".MATERIALIZED_VIEW_SNAPSHOT")) {
            m_dependQuery = new SnapshotDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = SnapshotDependQuery.getQuerySourceType();
        } else if (m_type.equals("OBJECTTYPE")) {
            m_dependQuery = new ObjectTypeDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = ObjectTypeDependQuery.getQuerySourceType();
        } else if (m_type.equals("PACKAGE")) {
            m_dependQuery = new PackageDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = PackageDependQuery.getQuerySourceType();
        } else if (m_type.equals("PACKAGE_BODY")) {
            m_dependQuery = new PackageBodyDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = PackageBodyDependQuery.getQuerySourceType();
        } else if (m_type.equals("PROCEDURE")) {
            m_dependQuery = new ProcedureDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = ProcedureDependQuery.getQuerySourceType();
        } else if (m_type.equals("PROFILE")) {
            m_dependQuery = new ProfileDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = ProfileDependQuery.getQuerySourceType();
        } else if (m_type.equals("TMPTBSGRP")) {
            m_dependQuery = new TmptbsGroupDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = TmptbsGroupDependQuery.getQuerySourceType();
        } else if (m_type.equals("RB_SEGMENT")) {
            m_dependQuery = new RollbackSgmtDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = RollbackSgmtDependQuery.getQuerySourceType();
        } else if (m_type.equals("SEQUENCE")) {
            m_dependQuery = new SequenceDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = SequenceDependQuery.getQuerySourceType();
        } else if (m_type.equals("SYNONYM")) {
            m_dependQuery = new SynonymDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = SynonymDependQuery.getQuerySourceType();
        } else if (m_type.equals("TABLE")) {
            m_dependQuery = new TableDependQuery(m_dbObject.getEMConnection());
            m_dependQueryType = TableDependQuery.getQuerySourceType();
        } else if (m_type.equals("TABLESPACE")) {
            m_dependQuery = new TablespaceDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = TablespaceDependQuery.getQuerySourceType();
        } else if (m_type.equals("TABLETYPE")) {
            m_dependQuery = new TableTypeDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = TableTypeDependQuery.getQuerySourceType();
        } else if (m_type.equals("TRIGGER")) {
            m_dependQuery = new TriggerDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = TriggerDependQuery.getQuerySourceType();
        } else if (m_type.equals("USER")) {
            m_dependQuery = new UserDependQuery(m_dbObject.getEMConnection());
            m_dependQueryType = UserDependQuery.getQuerySourceType();
        } else if (m_type.equals("VIEW")) {
            m_dependQuery = new ViewDependQuery(m_dbObject.getEMConnection());
            m_dependQueryType = ViewDependQuery.getQuerySourceType();
        } else if (m_type.equals("REFRESH_GROUP")) {
            m_dependQuery = new RefreshGroupDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = RefreshGroupDependQuery.getQuerySourceType();
        } else if (m_type.equals("MATERIALIZED_VIEW_LOG")) {
            m_dependQuery = new SnapshotLogDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = SnapshotLogDependQuery.getQuerySourceType();
        } else if (m_type.equals("MATERIALIZED_VIEW")) {
            // Same query as the dot-prefixed snapshot branch above, so both spellings give the
            // same root type.
            m_dependQuery = new SnapshotDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = SnapshotDependQuery.getQuerySourceType();
        } else if (m_type.equals("XMLSCHEMA")) {
            m_dependQuery = new XMLSchemaDependQuery(m_dbObject
                    .getEMConnection());
            m_dependQueryType = XMLSchemaDependQuery.getQuerySourceType();
        }
    }

    /**
     * Initialize the table containing the dependencies or dependents list,
     * only once for each kind.
     */
    public void initializeDependenciesTable(boolean getDependencies)
            throws AdminObjectException {

        // if the table has already been initialized, just return
        if (getDependencies) {
            // A built table is reused as is, so the walk runs at most once per kind per instance,
            // and an early return leaves m_tableTruncated as the last walk set it.
            if (m_dependenciesTable != null) {
                return;
            }
        } else {
            if (m_dependentsTable != null) {
                return;
            }
        }

        // temporary holding place for dependencies/dependents
        m_tableTruncated = false;
        // tmpVector is the work queue, taken from the front and appended at the back, which makes
        // the walk breadth-first. Each entry is a 1x2 array of display name and query source type,
        // and the root goes in first, as SCHEMA.NAME when a schema exists.
        Vector tmpVector = new Vector();
        String[][] depThis = new String[1][2];
        if (m_schema == null) {
            depThis[0][0] = m_name;
        } else {
            depThis[0][0] = m_qualifiedName;
        }
        // The root's type is the source type setDependQuery chose, so the first lookup in the walk
        // finds the same query class.
        depThis[0][1] = m_dependQueryType;
        tmpVector.addElement(depThis);

        // depVector collects results in discovery order and is what the table is filled from; the
        // root is never added to it.
        Vector depVector = new Vector();

        // An AdminObjectException from any query ends the whole walk and is passed on to the
        // caller. No table is built then, so a later call tries the walk again.
        try {
            // Search through every item returned by the depend query.
            // Dependencies/dependents are added to depVector.
            // They are also added to tmpVector as those items
            // need to be searched as well.
            while (!tmpVector.isEmpty() && !m_tableTruncated) {
                // get an item
                String[][] dep1 = (String[][]) tmpVector.elementAt(0);
                // delete an item
                tmpVector.removeElementAt(0);
                // get the query from the type
                DependQuery depQuery = getDependQueryObject(dep1[0][1]);
                // Objects whose type has no query class are still listed, because they were added
                // when found, but they are not expanded further.
                if (depQuery == null) {
                    if (s_log.isEnabledFor(Priority.DEBUG)) {
                        s_log.debug(
                                "No depend query available for object type: "
                                        + dep1[0][1]);
                    }
                    // get the next item in th list
                    continue;
                }
                // do the query for the dependencies/dependents for this
                // type
                String tmpName = dep1[0][0];
                // The name is split at the first dot: SCOTT.EMP gives schema SCOTT and name EMP,
                // and A.B.C gives schema A and name B.C. Datafile entries are passed whole with a
                // null schema, so a dot in a file name is not taken as a separator.
                int dot = tmpName.indexOf(".");
                if (dot != -1 && !isFileNameDependency(dep1[0][1])) {
                    if (getDependencies) {
                        depQuery.getDependencies(
                                tmpName.substring(dot + 1), tmpName.substring(0,
                                        dot));
                    } else {
                        depQuery.getDependents(tmpName.substring(dot + 1),
                                tmpName.substring(0, dot));
                    }
                } else {
                    if (getDependencies) {
                        depQuery.getDependencies(tmpName, null);
                    } else {
                        depQuery.getDependents(tmpName, null);
                    }
                }
                // do something with each item in the result
                while (depQuery.nextDependency()) {
                    // Each result row names one object reached from the item just taken off the
                    // queue.
                    String type = depQuery.getDepType();
                    // rows without a type are skipped
                    if (type == null || type.equals("")) {
                        continue;
                    }
                    // get the full name of the dependency/dependent
                    String[][] dep = new String[1][2];
                    // A non-empty schema gives SCHEMA.NAME, e.g. HR and JOBS give HR.JOBS; a null
                    // or empty schema leaves the bare name.
                    String schema = depQuery.getDepSchema();
                    String name = depQuery.getDepName();
                    // Rows with no name are skipped, like rows with no type.
                    if (name == null) {
                        continue;
                    }
                    if (schema != null && !schema.equals("")) {
                        dep[0][0] = schema + "." + name;
                    } else {
                        dep[0][0] = name;
                    }
                    dep[0][1] = type;
                    // put it in the depend list if it is not a duplicate
                    // or the root dependency/dependent
                    if (!dependencyInList(dep, depVector)) {
                        // A new entry is queued, so its own dependencies or dependents are fetched
                        // later, and is also recorded as a result. Dropping duplicates and the
                        // root here is what keeps cycles from looping forever.
                        tmpVector.addElement(dep);
                        depVector.addElement(dep);
                        // At exactly 1000 results the flag is set. The break leaves only this
                        // inner loop, and the outer while then stops on the flag, so the queue's
                        // remaining entries are never queried.
                        if (depVector.size() == 1000) {
                            m_tableTruncated = true;
                            break;
                        }
                    }
                }
            }
        } catch (AdminObjectException ae) {
            // log a message and pass this exception on, so a partial
            // list is never shown as complete
            s_log.error("Depend query failed: " + ae.getMessage(), ae);
            throw ae;
        }
        // fill in dependencies/dependents table
        if (getDependencies) {
            // Reached only after a walk that did not throw. Each row gets the name, the type and,
            // in the name column, a link from getUrl, which is null for types with no page.
            m_dependenciesTable = new DependUIDS(m_columnTypes);
            m_dependenciesTable.setIndexOfFirstVisibleRow(0);
            m_dependenciesTable.setColumnName(0, m_dependColumnNames[0]);
            m_dependenciesTable.setColumnName(1, m_dependColumnNames[1]);
            // Rows keep breadth-first order until the user sorts; both columns get string
            // comparators, so either can be sorted.
            if (depVector.size() > 0) {
                // fill in each cell
                m_dependenciesTable.addRows(depVector.size());
                for (int i = 0; i < depVector.size(); i++) {
                    String[][] dep = (String[][]) depVector.elementAt(i);
                    m_dependenciesTable.setDataAt(i, 0, dep[0][0]);
                    m_dependenciesTable.setDataAt(i, 1, dep[0][1]);
                    m_dependenciesTable.setUrlAt(getUrl(dep[0][0], dep[0][1],
                            getDependencies), i, 0);
                }
                m_dependenciesTable.setColumnSortingStatus(0, 1);
                m_dependenciesTable.setColumnSortingStatus(1, 1);
                m_dependenciesTable.setComparator(0,
                        new DependUIDSComparatorString(0));
                m_dependenciesTable.setComparator(1,
                        new DependUIDSComparatorString(1));
            } else {
                // no items were found
                m_dependenciesTable.addRows(1);
                // An empty result still gets one row holding the localized NO_ITEMS_FOUND text and
                // an empty type, with no link and no sorting set up.
                ResourceBundle rb = ResourceBundle.getBundle(
                        DBObjectMsg.class.getName(), m_locale);
                m_dependenciesTable
                        .setDataAt(0, 0, rb.getString("NO_ITEMS_FOUND"));
                m_dependenciesTable.setDataAt(0, 1, "");
            }
        } else {
            // Same build as the dependencies branch; getUrl receives false here, so the cancel
            // links from these rows return to the dependents tab.
            m_dependentsTable = new DependUIDS(m_columnTypes);
            m_dependentsTable.setIndexOfFirstVisibleRow(0);
            m_dependentsTable.setColumnName(0, m_dependColumnNames[0]);
            m_dependentsTable.setColumnName(1, m_dependColumnNames[1]);
            if (depVector.size() > 0) {
                // fill in each cell
                m_dependentsTable.addRows(depVector.size());
                for (int i = 0; i < depVector.size(); i++) {
                    String[][] dep = (String[][]) depVector.elementAt(i);
                    m_dependentsTable.setDataAt(i, 0, dep[0][0]);
                    m_dependentsTable.setDataAt(i, 1, dep[0][1]);
                    m_dependentsTable.setUrlAt(getUrl(dep[0][0], dep[0][1],
                            getDependencies), i, 0);
                }
                m_dependentsTable.setColumnSortingStatus(0, 1);
                m_dependentsTable.setColumnSortingStatus(1, 1);
                m_dependentsTable.setComparator(0,
                        new DependUIDSComparatorString(0));
                m_dependentsTable.setComparator(1,
                        new DependUIDSComparatorString(1));
            } else {
                // no items were found
                m_dependentsTable.addRows(1);
                ResourceBundle rb = ResourceBundle.getBundle(
                        DBObjectMsg.class.getName(), m_locale);
                m_dependentsTable
                        .setDataAt(0, 0, rb.getString("NO_ITEMS_FOUND"));
                m_dependentsTable.setDataAt(0, 1, "");
            }
        }
    }

    /*
     * Returns the dependency query class for a given type.
     */
    private DependQuery getDependQueryObject(String type) {
        // Makes a new query object on every call, so each node of the walk runs its own query on
        // the shared connection. It accepts more source types than setDependQuery, such as the
        // column, role, primary and unique ones, so objects reached during the walk can be
        // expanded although they cannot be a root. Checks run in order, and the first equal source
        // type wins.
        if (type.equals(ArrayTypeDependQuery.getQuerySourceType())) {
            return new ArrayTypeDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(ColumnDependQuery.getQuerySourceType())) {
            return new ColumnDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(ClusterDependQuery.getQuerySourceType())) {
            return new ClusterDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(DatafileDependQuery.getQuerySourceType())) {
            return new DatafileDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(DBLinkDependQuery.getQuerySourceType())) {
            return new DBLinkDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(DimensionDependQuery.getQuerySourceType())) {
            return new DimensionDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(FunctionDependQuery.getQuerySourceType())) {
            return new FunctionDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(IndexDependQuery.getQuerySourceType())) {
            return new IndexDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(JavaClassDependQuery.getQuerySourceType())) {
            return new JavaClassDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(JavaSourceDependQuery.getQuerySourceType())) {
            return new JavaSourceDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(ObjectTypeDependQuery.getQuerySourceType())) {
            return new ObjectTypeDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(PackageDependQuery.getQuerySourceType())) {
            return new PackageDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(PackageBodyDependQuery.getQuerySourceType())) {
            return new PackageBodyDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(ProcedureDependQuery.getQuerySourceType())) {
            return new ProcedureDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(PrimaryDependQuery.getQuerySourceType())) {
            return new PrimaryDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(ProfileDependQuery.getQuerySourceType())) {
            return new ProfileDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(TmptbsGroupDependQuery.getQuerySourceType())) {
            return new TmptbsGroupDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(RefreshGroupDependQuery.getQuerySourceType())) {
            return new RefreshGroupDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(RoleDependQuery.getQuerySourceType())) {
            return new RoleDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(RollbackSgmtDependQuery.getQuerySourceType())) {
            return new RollbackSgmtDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(SequenceDependQuery.getQuerySourceType())) {
            return new SequenceDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(SnapshotDependQuery.getQuerySourceType())) {
            return new SnapshotDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(SnapshotLogDependQuery.getQuerySourceType())) {
            return new SnapshotLogDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(SynonymDependQuery.getQuerySourceType())) {
            return new SynonymDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(TableColDependQuery.getQuerySourceType())) {
            return new TableColDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(TableDependQuery.getQuerySourceType())) {
            return new TableDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(TablespaceDependQuery.getQuerySourceType())) {
            return new TablespaceDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(TableTypeDependQuery.getQuerySourceType())) {
            return new TableTypeDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(TriggerDependQuery.getQuerySourceType())) {
            return new TriggerDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(UniqueDependQuery.getQuerySourceType())) {
            return new UniqueDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(UserDependQuery.getQuerySourceType())) {
            return new UserDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(ViewDependQuery.getQuerySourceType())) {
            return new ViewDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(XMLSchemaDependQuery.getQuerySourceType())) {
            return new XMLSchemaDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(SnapshotLogDependQuery.getQuerySourceType())) {
            return new SnapshotLogDependQuery(m_dbObject.getEMConnection());
        }
        if (type.equals(RefreshGroupDependQuery.getQuerySourceType())) {
            return new RefreshGroupDependQuery(m_dbObject.getEMConnection());
        }
        // Null here is what makes the walk log at debug level and leave the item unexpanded.
        return null;
    }

    /*
     * Returns true if a dependency is already in a dependencies list.
     */
    private boolean dependencyInList(String[][] depTest, Vector depVector) {
        // compare the object with each item in the list
        for (int i = 0; i < depVector.size(); i++) {
            // A linear scan over all results, so collecting n results costs on the order of n
            // squared comparisons, with n at most 1000. Both name and type must match, so the same
            // name with a different type counts as a new entry.
            String[][] depList = (String[][]) depVector.elementAt(i);
            if (depTest[0][0].equals(depList[0][0])
                    && depTest[0][1].equals(depList[0][1])) {
                return true;
            }
        }
        // compare the object with the root item
        if (depTest[0][1].equals(m_dependQueryType)) {
            // The root is compared in the form it was queued in: the bare name without a schema,
            // otherwise SCHEMA.NAME. For root SCOTT.EMP with the table source type, HR.EMP or
            // SCOTT.EMP of another type is kept, while SCOTT.EMP of the table type is dropped.
            if (m_schema == null) {
                if (depTest[0][0].equals(m_name)) {
                    return true;
                }
            } else {
                if (depTest[0][0].equals(m_qualifiedName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the dependencies table datasource for this object.
     */
    public SimpleTableUIDataSource getDependenciesTable() {
        // Null until initializeDependenciesTable(true) has completed; afterwards every call
        // returns the same cached object.
        return m_dependenciesTable;
    }

    /**
     * Returns the dependents table datasource for this object.
     */
    public SimpleTableUIDataSource getDependentsTable() {
        // Null until initializeDependenciesTable(false) has completed; afterwards every call
        // returns the same cached object.
        return m_dependentsTable;
    }

    /*
     * Returns if the dependencies/dependents table was truncated at
     * 1000 rows.
     */
    public boolean getTableTruncated() {
        // True only when a walk reached 1000 results. Because both walks share the flag, read it
        // right after the initialize call whose table it should describe.
        return m_tableTruncated;
    }

    /**
     * Returns the title for the dependencies table.
     */
    public String getDependenciesTitle() {
        // Fixed English prefix, unlike the column headings, which come from the resource bundle;
        // the name shown is SCHEMA.NAME when a schema was given.
        return "Dependencies for: " + getDependObjectName();
    }

    /**
     * Returns the title for the dependents table.
     */
    public String getDependentsTitle() {
        return "Dependents for: " + getDependObjectName();
    }

    /**
     * Returns the number of dependencies found throught the dependencies
     * table.
     */
    public String getNumDependencies() {
        // Dereferences the table, so initializeDependenciesTable(true) must have run first or this
        // throws NullPointerException. It reads the table rather than the result list, and for an
        // empty result the table was given one placeholder row.
        return "Dependencies found: " + m_dependenciesTable.getRowCount();
    }

    /**
     * Returns the number of dependents found through the dependents table.
     */
    public String getNumDependents() {
        // Like getNumDependencies, this needs initializeDependenciesTable(false) to have run
        // first.
        return "Dependents found: " + m_dependentsTable.getRowCount();
    }

    /*
     * Returns the full name of this object.
     */
    private String getDependObjectName() {
        // Prefers the qualified form, so the titles show SCOTT.EMP rather than EMP when a schema
        // is known.
        if (m_qualifiedName != null) {
            return m_qualifiedName;
        }
        return m_name;
    }

    /*
     * Returns the url for a particular dependency/dependent type.
     */
    public String getUrl(String name, String type, boolean getDependencies) {
        // Returns null, leaving the row without a link, for types getObjectType cannot map or
        // types without a registered descriptor. Otherwise the result is the descriptor's page URL
        // with view parameters and a cancelURL pointing back here.
        String objectType = getObjectType(type);
        if (objectType == null) {
            return null;
        }
        DBObjectDescriptor desc = DBObjectDescriptors
                .getDescriptor(objectType);
        if (desc == null) {
            if (s_log.isEnabledFor(Priority.DEBUG)) {
                s_log
                        .debug("No descriptor available for object type: "
                                + objectType);
            }
            return null;
        }
        String editURL = desc.getUrl();
        Hashtable viewProps = new Hashtable();
        viewProps.put("event", "view");
        // Same split rule as the walk: text before the first dot becomes sname and the rest oname,
        // e.g. HR.JOBS gives sname HR and oname JOBS. Datafile names and undotted names go whole
        // into oname with no sname.
        int dot = name.indexOf(".");
        if (dot != -1 && !isFileNameDependency(type)) {
            viewProps.put("sname", name.substring(0, dot));
            viewProps.put("oname", name.substring(dot + 1));
        } else {
            viewProps.put("oname", name);
        }
        viewProps.put("otype", objectType);
        // The target name and type come from the DBObject context, not the request, and go under
        // target and type, while otype carries the object type.
        String targetName = (String) (m_dbObject.getContext()
                .getContextAttribute("target"));
        String targetType = (String) (m_dbObject.getContext()
                .getContextAttribute("type"));
        viewProps.put("target", targetName);
        viewProps.put("type", targetType);
        // cancelURL lets the opened page return to the tab the link came from.
        viewProps.put("cancelURL", getShowdepURL(getDependencies));
        return PageUtil.getDestination(editURL, null, viewProps);
    }

    /*
     * Returns the url for Show Dependencies.
     */
    private String getShowdepURL(boolean getDependencies) {
        // Casts to ShowdepBean to reach the current request; an m_dbObject of any other class
        // throws ClassCastException here.
        PageInfo pageInfo = ((ShowdepBean) m_dbObject).getPageInfo();
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable showdepProps = new Hashtable();
        // The event picks the tab shown on return: go for dependencies, dependentsTab for
        // dependents.
        if (getDependencies) {
            showdepProps.put("event", "go");
        } else {
            showdepProps.put("event", "dependentsTab");
        }
        showdepProps.put("pageName", "/database/showdep/showDependencies");
        String param;
        // Each of the six request parameters is copied only when present and not blank after
        // trimming, so the return URL rebuilds the page for the same object. The trim only guards
        // the check; the value copied keeps its spaces.
        if ((param = request.getParameter("otype")) != null
                && !param.trim().equals("")) {
            showdepProps.put("otype", param);
        }
        if ((param = request.getParameter("target")) != null
                && !param.trim().equals("")) {
            showdepProps.put("target", param);
        }
        if ((param = request.getParameter("type")) != null
                && !param.trim().equals("")) {
            showdepProps.put("type", param);
        }
        if ((param = request.getParameter("sname")) != null
                && !param.trim().equals("")) {
            showdepProps.put("sname", param);
        }
        if ((param = request.getParameter("oname")) != null
                && !param.trim().equals("")) {
            showdepProps.put("oname", param);
        }
        if ((param = request.getParameter("cancelURL")) != null
                && !param.trim().equals("")) {
            showdepProps.put("cancelURL", param);
        }
        // The URL is the console servlet path of the current servlet context plus a fixed showdep
        // suffix, with the collected parameters added by URLUtil.
        String controllerURL = EMServletUtil
                .getConsoleServletPath(((ShowdepBean) m_dbObject)
                        .getPageInfo().getServletContext())
                + "/database/showdep/showdep";
        return URLUtil.getURL(controllerURL, showdepProps);
    }

    /*
     * Returns the object type for a particular dependency/dependent type.
     */
    private String getObjectType(String type) {
        // The inverse of setDependQuery's mapping: it returns the type string that method accepts,
        // which getUrl also uses as the DBObjectDescriptors key. Column, primary, role,
        // table-column, unique and XML schema types return null, so those rows get no link. Checks
        // run in order, and the first equal source type wins.
        if (type.equals(ArrayTypeDependQuery.getQuerySourceType())) {
            return "ARRAYTYPE";
        }
        if (type.equals(ColumnDependQuery.getQuerySourceType())) {
            return null;
        }
        if (type.equals(ClusterDependQuery.getQuerySourceType())) {
            return "CLUSTER";
        }
        if (type.equals(DatafileDependQuery.getQuerySourceType())) {
            return "DATAFILE";
        }
        if (type.equals(DBLinkDependQuery.getQuerySourceType())) {
            return "DATABASE_LINK";
        }
        if (type.equals(DimensionDependQuery.getQuerySourceType())) {
            return "DIMENSION";
        }
        if (type.equals(FunctionDependQuery.getQuerySourceType())) {
            return "FUNCTION";
        }
        if (type.equals(IndexDependQuery.getQuerySourceType())) {
            return "INDEX";
        }
        if (type.equals(JavaClassDependQuery.getQuerySourceType())) {
            return "JAVACLASS";
        }
        if (type.equals(JavaSourceDependQuery.getQuerySourceType())) {
            return "JAVASOURCE";
        }
        if (type.equals(ObjectTypeDependQuery.getQuerySourceType())) {
            return "OBJECTTYPE";
        }
        if (type.equals(PackageDependQuery.getQuerySourceType())) {
            return "PACKAGE";
        }
        if (type.equals(PackageBodyDependQuery.getQuerySourceType())) {
            return "PACKAGE_BODY";
        }
        if (type.equals(ProcedureDependQuery.getQuerySourceType())) {
            return "PROCEDURE";
        }
        if (type.equals(PrimaryDependQuery.getQuerySourceType())) {
            return null;
        }
        if (type.equals(ProfileDependQuery.getQuerySourceType())) {
            return "PROFILE";
        }
        if (type.equals(TmptbsGroupDependQuery.getQuerySourceType())) {
            return "TMPTBSGRP";
        }
        if (type.equals(RefreshGroupDependQuery.getQuerySourceType())) {
            return "REFRESH_GROUP";
        }
        if (type.equals(RoleDependQuery.getQuerySourceType())) {
            return null;
        }
        if (type.equals(RollbackSgmtDependQuery.getQuerySourceType())) {
            return "RB_SEGMENT";
        }
        if (type.equals(SequenceDependQuery.getQuerySourceType())) {
            return "SEQUENCE";
        }
        // Returns the dot-prefixed form, matching the setDependQuery branch for that spelling.
        if (type.equals(SnapshotDependQuery.getQuerySourceType())) {
            return ".MATERIALIZED_VIEW_SNAPSHOT";
        }
        if (type.equals(SnapshotLogDependQuery.getQuerySourceType())) {
            return "MATERIALIZED_VIEW_LOG";
        }
        if (type.equals(SynonymDependQuery.getQuerySourceType())) {
            return "SYNONYM";
        }
        if (type.equals(TableColDependQuery.getQuerySourceType())) {
            return null;
        }
        if (type.equals(TableDependQuery.getQuerySourceType())) {
            return "TABLE";
        }
        if (type.equals(TablespaceDependQuery.getQuerySourceType())) {
            return "TABLESPACE";
        }
        if (type.equals(TableTypeDependQuery.getQuerySourceType())) {
            return "TABLETYPE";
        }
        if (type.equals(TriggerDependQuery.getQuerySourceType())) {
            return "TRIGGER";
        }
        if (type.equals(UniqueDependQuery.getQuerySourceType())) {
            return null;
        }
        if (type.equals(UserDependQuery.getQuerySourceType())) {
            return "USER";
        }
        if (type.equals(ViewDependQuery.getQuerySourceType())) {
            return "VIEW";
        }
        if (type.equals(XMLSchemaDependQuery.getQuerySourceType())) {
            return null;
        }
        return null;
    }

    /*
     * True if this is a file name dependency
     */
    private boolean isFileNameDependency(String type) {
        // Only the datafile source type counts. Both the walk and getUrl use this to keep a dotted
        // file name from being split into schema and name.
        if (type.equals(DatafileDependQuery.getQuerySourceType())) {
            return true;
        } else {
            return false;
        }
    }
}

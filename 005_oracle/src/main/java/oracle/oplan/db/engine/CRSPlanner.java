/*
 * Builds and prints a patching plan for a cluster or stand-alone server from command-line options.
 * main parses the options, reads the system instance from XML or discovers it through
 * CRSDiscovery, and passes everything to plan, whose return value becomes the exit status. plan
 * builds the config graph and initializes the OPlan singleton with it, then marks homes and
 * targets to skip. It runs the rules for the system's top plus the -check rules, and only when
 * none fails does it read the automation, register the command builders and print the generated
 * steps.
 */
package oracle.oplan.db.engine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import jakarta.xml.bind.JAXBContext;

import model.SystemInstance;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

import oracle.opatch.system.automation.jaxb.Automation;
import oracle.oplan.db.cmdtranslator.commands.*;
import oracle.oplan.db.cookies.CRSMakeCloneHome;
import oracle.oplan.db.driver.crs.CRSDiscovery;
import oracle.oplan.db.driver.crs.CRSDummyProductDriver;
import oracle.oplan.db.graphlib.CRSConfigGraph;
import oracle.oplan.db.sdk.SIPatchingContext;
import oracle.oplan.db.validation.rules.*;
import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.cmdtranslator.commands.CopyDBHome;
import oracle.oplan.sdk.cmdtranslator.commands.GenericShellCommand;
import oracle.oplan.sdk.cmdtranslator.commands.OPatchApplyCommand;
import oracle.oplan.sdk.cmdtranslator.commands.OPatchRollbackCommand;
import oracle.oplan.sdk.cookies.SkipTargetCookie;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.oplan.OPlanEnv;
import oracle.oplan.sdk.patch.PatchPackagesBag;
import oracle.osysmodel.validation.Rule;
import oracle.osysmodel.validation.RuleResult;

/**
 * Start of the planner for a cluster or a stand-alone server: makes the plan that patches a home
 * (or the whole system) from a system instance, the patches and a patch's automation.
 *
 * <pre>
 * CRSPlanner -sinst system.xml | -crs CRS_HOME  -automation automation.xml -patch DIR [-patch DIR ...]
 *            [-oh HOME_PATH] [-local HOST] [-mode STANDALONE|OPATCH|EM] [-D name=value ...]
 *            [-check RULE[=VALUE,...] ...]
 * </pre>
 * The system instance is read from its XML form (-sinst) or discovered from the clusterware of
 * the home given (-crs, see {@link CRSDiscovery}). It checks the system instance with the rules for its top (a cluster or a high availability
 * service), and with the further rules that -check names (see {@link #check}), and prints their
 * results, then the steps of the plan. A failed rule stops it before
 * the plan (exit status 1); wrong arguments give status 2.
 */
public class CRSPlanner {
    public static void main(String[] args) throws Exception {
        File sinstFile = null, automationFile = null, crsHome = null;
        List<File> patches = new ArrayList<File>();
        String homePath = null, localName = null;
        ExecutionMode mode = ExecutionMode.STANDALONE;
        Properties props = new Properties();
        List<String> checks = new ArrayList<String>();
        // Every option takes exactly one value, so the loop reads the arguments in pairs and no
        // flag stands alone.
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            // This rejects a trailing option with no value and any argument not starting with "-".
            // For example, "-sinst" as the last argument stops here. usage exits, so args[++i] is
            // never read out of range.
            if (i + 1 >= args.length || !a.startsWith("-"))
                usage("missing value of " + a);
            // Advancing i past the value makes the next pass start at the following option.
            String v = args[++i];
            if (a.equals("-sinst"))
                sinstFile = new File(v);
            else if (a.equals("-crs"))
                crsHome = new File(v);
            else if (a.equals("-automation"))
                automationFile = new File(v);
            else if (a.equals("-patch"))
                patches.add(new File(v));
            else if (a.equals("-oh"))
                homePath = v;
            else if (a.equals("-local"))
                localName = v;
            else if (a.equals("-mode")) {
                try {
                    // The value is upper-cased first, so "-mode em" selects EM. A name
                    // ExecutionMode lacks throws IllegalArgumentException, which is turned into a
                    // usage error.
                    mode = ExecutionMode.valueOf(v.toUpperCase());
                } catch (IllegalArgumentException e) {
                    usage("unknown mode " + v);
                }
            } else if (a.equals("-check"))
                checks.add(v);
            else if (a.equals("-D") && v.indexOf('=') > 0)
                props.setProperty(v.substring(0, v.indexOf('=')), v.substring(v.indexOf('=') + 1));
            else
                usage("unknown option " + a + " " + v);
        }
        // Comparing the two null tests is true when both -sinst and -crs are given or when neither
        // is, so exactly one source is required. At least one -patch is also required.
        if ((sinstFile == null) == (crsHome == null) || automationFile == null || patches.isEmpty())
            usage("-sinst or -crs, -automation and -patch are required");
        // This checks only that bin/crsctl exists under the given home, before any clusterware
        // command is run by discovery.
        if (crsHome != null && !new File(crsHome, "bin/crsctl").isFile())
            usage("no clusterware home at " + crsHome);
        try {
            // Discovery runs the home's clusterware commands and may throw if one exits non-zero;
            // only IllegalArgumentException is caught below.
            SystemInstance sinst = sinstFile != null ? SystemInstance.read(sinstFile) : new CRSDiscovery(crsHome).discover();
            System.exit(plan(sinst, automationFile, patches, homePath, localName, mode, props, checks));
        } catch (IllegalArgumentException e) {
            // Reaches here, for example, when a -check names no known rule (check throws
            // IllegalArgumentException). That gives status 2 instead of a stack trace.
            usage(e.getMessage());
        }
    }

    private static void usage(String message) {
        System.err.println(message);
        System.err.println("usage: CRSPlanner -sinst system.xml | -crs CRS_HOME -automation automation.xml -patch DIR [-patch DIR ...]"
                           + " [-oh HOME_PATH] [-local HOST] [-mode STANDALONE|OPATCH|EM] [-D name=value ...]"
                           + " [-check RULE[=VALUE,...] ...]");
        // usage never returns; every caller in main relies on this to stop parsing.
        System.exit(2);
    }

    /**
     * Makes the plan and prints it.
     * @return 0, or 1 when a rule failed
     */
    public static int plan(SystemInstance sinst, File automationFile, List<File> patchDirs, String homePath, String localName,
                           ExecutionMode mode, Properties props, List<String> checks) throws Exception {
        new CRSDummyProductDriver().setTop(sinst);
        Host localHost = null;
        // localHost stays null when -local is absent or names no host; if several hosts share the
        // name, the last one wins.
        for (Host h : sinst.getTargetsOfType(Host.class)) {
            if (h.getHostName().equals(localName))
                localHost = h;
        }
        CRSConfigGraph graph = new CRSConfigGraph(sinst, localHost);
        OPlanEnv env = new OPlanEnv(PatchPackagesBag.read(patchDirs), mode, props);
        OPlan oplan = OPlan.getInstance();
        // The clone suffix comes from "-D cloneSuffix=value" and is null when that property is not
        // given.
        oplan.init(graph, env, new CRSMakeCloneHome(props.getProperty("cloneSuffix")));
        oplan.setContextPopulator(new CRSContextPopulator());
        // Skip marks must be set before the checks and generatePlan below, so that those targets
        // are left untouched in the plan.
        if (homePath != null)
            leaveOtherHomesUntouched(sinst, graph, homePath);

        List<Rule> rules = rules(sinst);
        // -check rules are appended after the built-in ones, so their results print last.
        for (String c : checks)
            rules.add(check(sinst, c));
        System.out.println("Checks of the system instance:");
        boolean failed = false;
        // Every rule runs even after one fails, so the output lists all results, not just the
        // first failure.
        for (Rule rule : rules) {
            RuleResult r = rule.invoke();
            System.out.println("  " + r);
            // Only an explicit FALSE counts as failure; a null result is printed but does not stop
            // the plan.
            failed |= Boolean.FALSE.equals(r.result);
        }
        if (failed) {
            System.out.println("No plan: the system instance failed a check.");
            return 1;
        }

        // The automation file is parsed only after all checks pass, so a bad system instance is
        // reported even when the automation file is unreadable.
        Automation automation = (Automation)JAXBContext.newInstance(Automation.class).createUnmarshaller().unmarshal(automationFile);
        // Builders must be registered on the singleton before generatePlan.
        addBuilders(oplan);
        List<ExecutionStep> steps = oplan.generatePlan(automation);
        System.out.println("Plan for " + (homePath == null ? "the system" : homePath) + " on "
                           + graph.getRootVertex().getDisplayName() + " (local host " + graph.getLocalHost().getHostName()
                           + "): " + steps.size() + " steps");
        // Steps are numbered from 1 in the printed listing.
        int n = 0;
        for (ExecutionStep step : steps)
            System.out.println("  " + (++n) + ". " + step);
        return 0;
    }

    /**
     * Marks every home at another path, and the databases and services that do not run out of
     * the home, to be left untouched.
     */
    private static void leaveOtherHomesUntouched(SystemInstance sinst, CRSConfigGraph graph, String homePath) {
        // Set when the selected home is a clusterware home (type crs or siha). Otherwise the
        // cluster and HAS targets are skipped at the end.
        boolean giHome = false;
        for (OracleHome oh : sinst.getAllHomes()) {
            // Paths are compared as exact strings, so "/u01/db/" does not match a home recorded as
            // "/u01/db". In that case every home gets the skip mark.
            if (!oh.getPath().equals(homePath))
                SkipTargetCookie.set(oh, "another home");
            else
                giHome |= oh.getHomeType().equals("crs") || oh.getHomeType().equals("siha");
        }
        SIPatchingContext context = new SIPatchingContext(sinst, graph, false);
        for (RACDatabase rac : sinst.getTargetsOfType(RACDatabase.class)) {
            // A RAC database is kept when at least one of its instances runs from the selected
            // home; instances with no home do not count.
            boolean inHome = false;
            for (RACDBInstance inst : rac.getDbInstances())
                inHome |= inst.getRuns_from() != null && inst.getRuns_from().getPath().equals(homePath);
            if (!inHome)
                context.dontTouchRacDatabase(rac);
        }
        for (SIDatabase si : sinst.getTargetsOfType(SIDatabase.class)) {
            // A single-instance database with no home recorded is also skipped.
            if (si.getRuns_from() == null || !si.getRuns_from().getPath().equals(homePath))
                SkipTargetCookie.set(si, "runs out of another home");
        }
        if (!giHome) {
            for (CRSCluster crs : sinst.getTargetsOfType(CRSCluster.class))
                SkipTargetCookie.set(crs, "clusterware not patched");
            for (HAS has : sinst.getTargetsOfType(HAS.class))
                SkipTargetCookie.set(has, "clusterware not patched");
        }
    }

    /**
     * @return the checks of a system with a cluster, or with a stand-alone server's high
     *         availability service
     */
    private static List<Rule> rules(SystemInstance sinst) {
        List<Rule> rules = new ArrayList<Rule>();
        rules.add(new OracleHomeTypeValid(sinst));
        // A system whose top is a high availability service gets only the home-type and version
        // checks; the cluster rules below do not apply to it.
        if (sinst.getTop() instanceof HAS) {
            rules.add(new SIHAVersionCheckIfSupported(sinst));
            return rules;
        }
        rules.add(new CRSobjectValid(sinst));
        // The cluster and its RAC and RAC One Node databases are checked against the minimum
        // version 11.2.0.2.
        rules.add(new CRSversionGreater(sinst, "11.2.0.2"));
        rules.add(new CRSplatformValid(sinst));
        rules.add(new GIHomeValid(sinst));
        rules.add(new CRSRACsValid(sinst));
        rules.add(new RACVersionGreater(sinst, "11.2.0.2"));
        rules.add(new RACversionCRS(sinst));
        rules.add(new RACOneVersionRule(sinst, "11.2.0.2"));
        rules.add(new CRSSIDBsValid(sinst));
        rules.add(new CRSLogicalStandbyNotUsed(sinst));
        return rules;
    }

    /**
     * @param spec a rule's name, with its values after "=" where it takes them:
     *             CRSplatformAsRequested=ARU_ID,... (the platforms the patch is for); the others take
     *             none: CRSGIhomeShared, CRSRAChomeShared, CRSRAChomeNotShared, SIDBhomeShared,
     *             SIDBhomeNotShared, CRSatleastoneRAC, CRSmanagesSIDB, CRSnoSIDB, CRSDataGuardNotUsed,
     *             RACUnequalVersion
     * @return the rule
     */
    static Rule check(SystemInstance sinst, String spec) {
        int eq = spec.indexOf('=');
        String name = eq < 0 ? spec : spec.substring(0, eq);
        // Only this rule takes values. For example, "CRSplatformAsRequested=233,226" gives the set
        // {233, 226}. Without "=", it falls through the branch below and is rejected as unknown.
        if (name.equals("CRSplatformAsRequested") && eq > 0)
            return new CRSplatformAsRequested(sinst, new HashSet<String>(Arrays.asList(spec.substring(eq + 1).split(","))));
        // The rules without values accept only the bare name, so "CRSnoSIDB=x" reaches the
        // exception.
        if (eq < 0) {
            if (name.equals("CRSGIhomeShared"))
                return new CRSGIhomeShared(sinst);
            if (name.equals("CRSRAChomeShared"))
                return new CRSRAChomeShared(sinst);
            if (name.equals("CRSRAChomeNotShared"))
                return new CRSRAChomeNotShared(sinst);
            if (name.equals("SIDBhomeShared"))
                return new SIDBhomeShared(sinst);
            if (name.equals("SIDBhomeNotShared"))
                return new SIDBhomeNotShared(sinst);
            if (name.equals("CRSatleastoneRAC"))
                return new CRSatleastoneRAC(sinst);
            if (name.equals("CRSmanagesSIDB"))
                return new CRSmanagesSIDB(sinst);
            if (name.equals("CRSnoSIDB"))
                return new CRSnoSIDB(sinst);
            if (name.equals("CRSDataGuardNotUsed"))
                return new CRSDataGuardNotUsed(sinst);
            if (name.equals("RACUnequalVersion"))
                return new RACUnequalVersion(sinst);
        }
        // main turns this exception into a usage error with exit status 2.
        throw new IllegalArgumentException("no such check: " + spec);
    }

    /**
     * The builders of the commands, the specific ones before the generic shell command.
     */
    private static void addBuilders(OPlan oplan) {
        oplan.addBuilder(new OracleHomeLifecycle.Builder());
        oplan.addBuilder(new DatabaseHomeLifecycle.Builder());
        oplan.addBuilder(new AllRACOracleHomeLifeCycle.Builder());
        oplan.addBuilder(new AllRACDatabaseHomeLifecyle.Builder());
        oplan.addBuilder(new OracleHomeRACOneLifecycle.Builder());
        oplan.addBuilder(new PatchRACDBHomeCommand.Builder());
        oplan.addBuilder(new PatchOnlyRACDBHomeCommand.Builder());
        oplan.addBuilder(new RollbackRACDBHomeCommand.Builder());
        oplan.addBuilder(new RollbackOnlyRACDBHomeCommand.Builder());
        oplan.addBuilder(new OPatchApplyCommand.Builder());
        oplan.addBuilder(new OPatchRollbackCommand.Builder());
        oplan.addBuilder(new SqlCommand.Builder());
        oplan.addBuilder(new SqlPatchCommand.Builder());
        oplan.addBuilder(new SQLPatchUpgradeModeCommand.Builder());
        oplan.addBuilder(new SpfFilePreReqCommand.Builder());
        oplan.addBuilder(new StopStartSqlHomeCommand.Builder());
        oplan.addBuilder(new PrePostScriptCommand.Builder());
        oplan.addBuilder(new PrePostRACPatchScriptCommand.Builder());
        oplan.addBuilder(new RACDBShellCommand.Builder());
        oplan.addBuilder(new RACOneDBShellCommand.Builder());
        oplan.addBuilder(new StopAndStartRacOneDBShellCommand.Builder());
        oplan.addBuilder(new RelinkBinary.Builder());
        oplan.addBuilder(new RelinkBinaryRacOn.Builder());
        oplan.addBuilder(new RelocateDatabaseServices.Builder());
        oplan.addBuilder(new RootCrsCommand.Builder());
        oplan.addBuilder(new StopCrsCommand.Builder());
        oplan.addBuilder(new StopHasCommand.Builder());
        oplan.addBuilder(new StopStartDbConsole.Builder());
        oplan.addBuilder(new StopStartLogShipping.Builder());
        oplan.addBuilder(new StopStartRedoApply.Builder());
        oplan.addBuilder(new SwitchGI.Builder());
        oplan.addBuilder(new UnlockOH.Builder());
        oplan.addBuilder(new CopyDBHome.Builder());
        // The generic shell command builder is added last, after the ones from the SDK.
        oplan.addBuilder(new GenericShellCommand.Builder());
    }
}

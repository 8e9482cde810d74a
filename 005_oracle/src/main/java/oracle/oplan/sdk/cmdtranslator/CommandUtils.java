package oracle.oplan.sdk.cmdtranslator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.oplan.sdk.cookies.SkipTargetCookie;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.oplan.OPlan;

/**
 * Helpers the commands share.
 */
public class CommandUtils {
    /** ARU id of Windows x64, whose homes take "\" as file separator. */
    private static final String WINDOWS_ARU_ID = "233";

    /**
     * A step for the action on the context's primary target, run on the context's first host, as
     * the user given or else as the owner of the context's first home. The step gets its own copy
     * of the action.
     */
    public static ExecutionStep getBasicExecutionStep(ActionType action, CommandContext context, String user) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        if (user == null && oh != null)
            user = oh.getOwner();
        return new ExecutionStep(action.clone(), context.getPrimaryTarget(), context.getFirstTarget(Host.class), user);
    }

    /**
     * @return false in the online phase, where instances keep running while a home is patched
     */
    public static boolean shouldShutdownRACInstance(String patchingPhase) {
        return !"online".equalsIgnoreCase(patchingPhase);
    }

    /**
     * @return the target type as the patches name it (rac, sidb, crs, siha)
     */
    public static String getApplicabilityTargetType(String targetType) {
        return targetType.trim().toLowerCase();
    }

    /**
     * @return a copy of the list, sorted by patch id (numerically, when both ids are numbers)
     */
    public static List<GenericPatch> sortPatchesById(List<GenericPatch> patches) {
        List<GenericPatch> sorted = new ArrayList<GenericPatch>(patches);
        Collections.sort(sorted, new Comparator<GenericPatch>() {
            public int compare(GenericPatch p1, GenericPatch p2) {
                String a = p1.getId(), b = p2.getId();
                if (a.matches("\\d+") && b.matches("\\d+") && a.length() != b.length())
                    return a.length() - b.length();
                return a.compareTo(b);
            }
        });
        return sorted;
    }

    /**
     * In EM mode patches are staged for the owner of a home: the patches for the home's type that
     * were staged for its owner, or for no owner.
     */
    public static List<GenericPatch> getPatchesByOHOwnerForEM(OracleHome oh) {
        List<GenericPatch> list = new ArrayList<GenericPatch>();
        for (GenericPatch p : OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(oh.getHomeType())) {
            if (p.getOwner() == null || p.getOwner().equals(oh.getOwner()))
                list.add(p);
        }
        return list;
    }

    /**
     * @return whether the target is marked to be left untouched
     */
    public static boolean isSkipTargetCookieSet(Command command, AbstractBaseTarget target) {
        return target.getProperty(SkipTargetCookie.class) != null;
    }

    public static String getFileSeparator(OracleHome oh) {
        return WINDOWS_ARU_ID.equals(oh.getARUId()) ? "\\" : "/";
    }

    /**
     * @return the command run on all the hosts through dcli, as the user
     */
    public static String dcliPrefix(String cmd, List<Host> hosts, String user) {
        StringBuilder names = new StringBuilder();
        for (Host h : hosts) {
            if (names.length() > 0)
                names.append(",");
            names.append(h.getHostName());
        }
        return "dcli -l " + user + " -c " + names + " \"" + cmd.replace("\"", "\\\"") + "\"";
    }
}

package oracle.oplan.sdk.cmdtranslator;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;

/**
 * What a command works with for one target: the target itself (the primary target) and the
 * targets around it, such as its homes and hosts, in the graph's order.
 */
public class CommandContext {
    private AbstractBaseTarget primaryTarget;
    private List<AbstractBaseTarget> targets = new ArrayList<AbstractBaseTarget>();

    public CommandContext(AbstractBaseTarget primaryTarget) {
        this.primaryTarget = primaryTarget;
        targets.add(primaryTarget);
    }

    public AbstractBaseTarget getPrimaryTarget() {
        return primaryTarget;
    }

    /**
     * @return all targets of the context, the primary one first
     */
    public List<AbstractBaseTarget> getAllTargets() {
        return targets;
    }

    public void addTarget(AbstractBaseTarget t) {
        if (!targets.contains(t))
            targets.add(t);
    }

    @SuppressWarnings("unchecked")
    public <T extends AbstractBaseTarget> List<T> getTargets(Class<T> type) {
        List<T> list = new ArrayList<T>();
        for (AbstractBaseTarget t : targets) {
            if (type.isInstance(t))
                list.add((T)t);
        }
        return list;
    }

    /**
     * @return the first target of the type, or null
     */
    public <T extends AbstractBaseTarget> T getFirstTarget(Class<T> type) {
        List<T> list = getTargets(type);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T extends AbstractBaseTarget> T getTarget(Class<T> type) {
        return getFirstTarget(type);
    }
}

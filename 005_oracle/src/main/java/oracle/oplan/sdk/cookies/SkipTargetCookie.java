package oracle.oplan.sdk.cookies;

import model.BaseClass;

/**
 * Marks a target the plan must leave untouched. It is set as the target's property under this
 * class: target.getProperty(SkipTargetCookie.class) is null for a target that is patched.
 */
public class SkipTargetCookie {
    private final String reason;

    public SkipTargetCookie(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Marks the target as one the plan leaves untouched.
     */
    public static void set(BaseClass target, String reason) {
        target.setProperty(SkipTargetCookie.class, new SkipTargetCookie(reason));
    }
}

/*
 * Records one stage of a job: the start time is taken when the Mark is made, and the end stays
 * null until setEnd is called.
 */
package oracle.commonx.pojos;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Optional;

/**
 * When a job entered a stage and when it left it.
 */
public class Mark<STAGE extends Enum<STAGE>> implements Serializable {
    private static final long serialVersionUID = 1L;

    private final STAGE stage;
    private final String name;
    private final LocalDateTime start;
    /**
     * Null while the stage runs, so getEnd is empty until then.
     */
    private LocalDateTime end = null;

    public Mark(STAGE stage, String name) {
        this.stage = stage;
        this.name = name;
        this.start = LocalDateTime.now();
    }

    public STAGE getStage() {
        return stage;
    }

    public String getName() {
        return name;
    }

    public Optional<LocalDateTime> getStart() {
        return Optional.ofNullable(start);
    }

    public Optional<LocalDateTime> getEnd() {
        return Optional.ofNullable(end);
    }

    /**
     * Each call replaces the end; the value is kept as given.
     */
    public void setEnd(LocalDateTime end) {
        this.end = end;
    }
}

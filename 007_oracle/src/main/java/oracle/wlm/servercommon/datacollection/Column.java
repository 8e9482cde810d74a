package oracle.wlm.servercommon.datacollection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation to mark fields of your class as one of the collected
 * columns for the {@link CsvReader} and {@link CsvWriter} classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /** this is the name of the column in the CSV file */
    String name();

    /** this is the transient position of this column, lower numbers are
     *  further to the left - when the {@link CsvWriter} generates the header,
     *  it will ensure a consistent column order by this field
     */
    int position();

    /** You can optionally provide a non-static method in your class that takes
     *  a single {@link String} as a parameter and returns the parsed object
     *  to be stored in the field. Otherwise, a static factory/deserializer
     *  is selected based on the field's type
     */
    String parser() default "";
}

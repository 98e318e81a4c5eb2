/*
 * Marks a field at runtime with two flags, both true by default, that say whether the field is
 * serialized and deserialized.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldSerializeMode {
    /** 序列化 */
    boolean serialize() default true;
    /** 反序列化 */
    boolean deserialize() default true;
}

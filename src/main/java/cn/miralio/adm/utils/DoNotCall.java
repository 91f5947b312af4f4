/*
 * Marks methods as internal and not meant to be called; CLASS retention keeps it in class files
 * but out of runtime reflection.
 */
package cn.miralio.adm.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface DoNotCall {
    String reason() default  "This method is not recommended to call.It is internal.";
}

// Stand-in for ACRA's @ReportsCrashes (crash reporting is a service not rebuilt): the settings
// the app gives; the stand-in ACRA sends no report.
package org.acra.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ReportsCrashes {
    String formUri() default "";
}

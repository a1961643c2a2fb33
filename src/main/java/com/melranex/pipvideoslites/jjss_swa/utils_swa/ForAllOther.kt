/*
 * Declares a javax.inject qualifier annotation, retained in binary output, for telling injected
 * bindings apart.
 */
package com.melranex.pipvideoslites.jjss_swa.utils_swa

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ForAllOther

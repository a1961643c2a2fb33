/*
 * Declares a second javax.inject qualifier, retained in binary output, so a further splash API
 * binding can be injected separately.
 */
package com.melranex.pipvideoslites.jjss_swa.utils_swa

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SplashApiSecondInterface

/*
 * Stand-in for the app's libnative-lib.so behind SWAApiUtils (an object, so each function gets the
 * instance as jobject). The real library hands out hidden server addresses; this one decodes
 * nothing: each function returns a system property naming a server on this machine, or a
 * localhost address where nothing listens.
 */
#include <jni.h>

#define NOBODY "http://127.0.0.1:9/"

static jstring prop(JNIEnv *env, const char *key) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, NOBODY));
}

JNIEXPORT jstring JNICALL Java_com_melranex_pipvideoslites_jjss_1swa_retrofit_1swa_SWAApiUtils_BASE_1D(JNIEnv *env, jobject self) {
    return prop(env, "swa.base.url");
}

JNIEXPORT jstring JNICALL Java_com_melranex_pipvideoslites_jjss_1swa_retrofit_1swa_SWAApiUtils_BASE_1R(JNIEnv *env, jobject self) {
    return prop(env, "swa.settings.url");
}

JNIEXPORT jstring JNICALL Java_com_melranex_pipvideoslites_jjss_1swa_retrofit_1swa_SWAApiUtils_BASE_1SECOND_1D(JNIEnv *env, jobject self) {
    return prop(env, "swa.base.second.url");
}

JNIEXPORT jstring JNICALL Java_com_melranex_pipvideoslites_jjss_1swa_retrofit_1swa_SWAApiUtils_BASE_1SECOND_1R(JNIEnv *env, jobject self) {
    return prop(env, "swa.settings.second.url");
}

/*
 * Holds process-wide state for building a video from picked images and music, and prepares storage
 * and ads when the process starts. onCreate records the singleton, starts the Mobile Ads SDK and
 * an app-open manager, creates a private working folder and a public DCIM output folder, and
 * installs a log adapter that drops every message. The selection list and each image's imageCount
 * change together through addSelectedImage and removeSelectedImage. Companion fields are @JvmField
 * statics shared by the whole process. replaceOPFolder reads OUTPUT_DIRECTORY, so it must run only
 * after onCreate has set it.
 */
package com.melranex.pipvideoslites

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.melranex.pipvideoslites.AdApi_swa.SWAAppOpenManager
import com.melranex.pipvideoslites.ImageUtil_swa.SWATHEMES
import com.melranex.pipvideoslites.Model_swa.ImageSWAData
import com.melranex.pipvideoslites.Model_swa.SWAAppsModel
import com.melranex.pipvideoslites.Music_swa.MusicSWAData
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

@HiltAndroidApp(android.app.Application::class)
class MySWAApplication : Hilt_MySWAApplication(){
    @JvmField
    var min_pos: Int = Int.MAX_VALUE
    /**
     * Any assignment, including null, resets isFromSdCardAudio to false, so code that marks audio
     * as coming from storage must set that flag after setting musicData.
     */
    var musicData: MusicSWAData? = null
        set(musicData) {
            isFromSdCardAudio = false
            field = musicData
        }
    var second: Float = 2.5f
    @JvmField
    var selectedTheme: SWATHEMES? = SWATHEMES.ALL_SPD
    private val selectedImagesalldata = ArrayList<ImageSWAData>()
    /**
     * The getter hands out the backing list itself, so callers can change it directly, but such
     * edits bypass the imageCount bookkeeping done by addSelectedImage and removeSelectedImage.
     */
    val selectedImages get() = selectedImagesalldata
    private val selectedImagesCopyalldata = ArrayList<String>()
    val selectedImagesCopy get() = selectedImagesCopyalldata
   @JvmField
   var videoImages = ArrayList<String>()
   @JvmField
   var isFromSdCardAudio = false



    override fun onCreate() {
        super.onCreate()
        // Until this runs, getInstance returns null.
        mInstance = this
        initAdmob()
        fileDir = baseContext.filesDir
        // TEMP lives in app-private storage, and mkdirs leaves an existing folder untouched.
        TEMP = File(filesDir, "PIP_Video_Maker")
        TEMP!!.mkdirs()
        initDirectory()


        // isLoggable returns false for every priority and tag, so Logger calls print nothing.
        Logger.addLogAdapter(object : AndroidLogAdapter(){
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })

    }



    fun initArray() {
        // Assigns a new empty list instead of clearing the old one, so anyone still holding the
        // old list keeps its contents.
        videoImages = ArrayList()
    }

    fun addSelectedImageCopy(imageData: String) {
        selectedImagesCopy.add(imageData)
    }

    fun addSelectedImage(imageData: ImageSWAData) {
        selectedImages.add(imageData)
        // imageCount counts how many times this image object sits in the selection, so adding the
        // same image twice gives 2.
        imageData.imageCount++
    }

    fun removeSelectedImage(position: Int) {
        // Positions at or above size are ignored, and negative positions are not checked.
        if (position < selectedImages.size) {
            val imageData = selectedImages.removeAt(position)
            imageData.imageCount--
        }
    }



    private fun initDirectory() {
        OUTPUT_DIRECTORY = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "PIP_Video_Maker"
        )
        // The result is DCIM/PIP_Video_Maker on shared storage.
        if (!OUTPUT_DIRECTORY!!.exists()) OUTPUT_DIRECTORY!!.mkdirs()

    }



    private fun initAdmob() {
        MobileAds.initialize(this, object : OnInitializationCompleteListener{
            override fun onInitializationComplete(initializationStatus: InitializationStatus) {
            }
        })
        SWAAppOpenManager(this)


    }



    /**
     * Backed by the "current_theme" key in the "theme" preferences, falling back to ALL_SPD's
     * string form when nothing is stored; it is separate from selectedTheme.
     */
    var currentTheme: String?
        get() = this.getSharedPreferences("theme", Context.MODE_PRIVATE)
            .getString("current_theme", SWATHEMES.ALL_SPD.toString())
        set(s) {
            val editor = this.getSharedPreferences("theme", Context.MODE_PRIVATE).edit()
            editor.putString("current_theme", s)
            // commit writes synchronously on the calling thread.
            editor.commit()
        }

    @JvmField
    var isEditModeEnable = false

    companion object {
        @JvmField
        var isStartVideoCreateService = false



        @JvmField
        var selectedMask = 0
        @JvmField
        var isBreak_servicess = false
        @JvmField
        var isBreak = false
        @JvmField
        var TEMP: File? = null
        private var mInstance: MySWAApplication? = null
        @JvmStatic
        fun getInstance(): MySWAApplication? {
            return mInstance
        }

        @JvmField
        var fileDir: File? = null
        @JvmField
        var OUTPUT_DIRECTORY: File? = null
       @JvmField
       var arrayList: ArrayList<SWAAppsModel> = kotlin.collections.ArrayList()

        @JvmStatic
        fun replaceOPFolder(activity: Activity) {
            // Moves every entry of the top-level PIP_Video_Maker folder into OUTPUT_DIRECTORY and
            // deletes the source folder only when it ends up empty.
            val file = File(Environment.getExternalStorageDirectory(), "PIP_Video_Maker")
            Log.e("TAG", "adkashdkjsahdjsa ==> source :: " + file.absolutePath + " ==> dest :: " + OUTPUT_DIRECTORY!!.absolutePath)
            if (file.exists()) {
                val listFiles = file.listFiles()
                if (listFiles != null) {
                    Log.e("Sadsadsahdjsad", " ==== " + listFiles.size)
                    var i = 0
                    while (i < listFiles.size) {
                        // An entry that cannot be opened as a file, such as a subfolder, stays in
                        // place, and this blocks deletion of the source folder.
                        moveFile(activity, file.absolutePath, listFiles[i].name, OUTPUT_DIRECTORY!!.absolutePath)
                        i++
                    }
                    // The folder is listed again after the moves. For example, with three entries
                    // where one fails to move, one entry remains and the folder is kept.
                    val listFiles2 = file.listFiles()
                    if (listFiles2 != null) {
                        if (listFiles2.size <= 0) {
                            file.delete()
                        }
                    } else {
                        file.delete()
                    }
                }
            }
        }




        @JvmField
        var musicShowNativeCount = 7
        @JvmField
        var storeNativeCount = 3
        @JvmField
        var creationNativeCount = 6


        /**
         * Copy-then-delete move: the source is deleted only after the copy completes without an
         * exception. Any error is logged and swallowed; the streams are closed either way.
         */
        fun moveFile(activity: Activity, inputPath: String, inputFile: String, outputPath: String) {
            Log.e("asdjsalkdjsakdsa", " [==== " + inputPath + " ==== " + inputFile + " ==== " + outputPath)
            var out: FileOutputStream? = null
            var `in`: FileInputStream? = null
            try {
                val dir = File(outputPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                `in` = FileInputStream("$inputPath/$inputFile")
                out = FileOutputStream("$outputPath/$inputFile")
                // The loop writes exactly the count returned by read, so the last partial chunk is
                // not padded.
                val buffer = ByteArray(1024)
                var read: Int
                while (`in`.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }
                `in`.close()

                // write the output file
                out.flush()
                out.close()
                // delete the original file
                File("$inputPath/$inputFile").delete()
            } catch (fnfe1: FileNotFoundException) {
                Log.e("tag", fnfe1.message!!)
            } catch (e: Exception) {
                Log.e("tag", e.message!!)
            } finally {
                `in`?.close()
                out?.close()
            }
        }
    }
}

/*
 * On creation it copies every file listed under the "test" assets folder into a "test" folder
 * inside the app's files directory, one stream per file. copyAssetsDir lists the folder and opens
 * each asset. copyFile then writes the stream to FILE_DIR plus the asset name. The button listener
 * does nothing.
 */
package com.test

import android.content.Context
import android.os.Bundle
import android.widget.Button

import com.base.BaseActivity
import com.fenretia.smartprint.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class WordTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_test)
        // Replaces the default below before any copy, so every file goes under the app's files
        // directory.
        FILE_DIR = File(filesDir, "test").absolutePath + File.separator

        try {
            copyAssetsDir(this, "test", FILE_DIR)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        findViewById<Button>(R.id.btn).setOnClickListener {

        }

    }

    private fun getFilePath(fileName: String): String {
        val file = File("${FILE_DIR}$fileName")
        return file.absolutePath
    }

    @Throws(IOException::class)
    fun copyAssetsDir(context: Context, fromDir: String, destDir: String) {
        // Throws IOException when the asset listing or a copy fails; onCreate catches it.
        context.assets.list(fromDir)?.forEach { copyFile(context.assets.open("$fromDir/$it"), destDir + it) }
    }

    var FILE_DIR = "/sdcard/Downloads/test/"
    fun copyFile(`in`: InputStream, newPath: String?) {
        // Creates the target folder on the first copy, so later copies find it already present.
        File(newPath).parentFile.mkdirs()
        try {
            // use closes both streams even when a read or write fails; such errors are printed and
            // not passed on.
            `in`.use { `in` ->
                FileOutputStream(newPath).use { out ->
                    val buffer = ByteArray(4096)
                    var read: Int
                    // read returns -1 at the end, and only the bytes read are written.
                    while (`in`.read(buffer).also { read = it } != -1) {
                        out.write(buffer, 0, read)
                        out.flush()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Saves a Retrofit response body as Allergens.pdf in a DOMPDF folder under the public Documents
 * directory, then opens it in an external PDF viewer. saveAllergenPdf streams the body into the
 * file and calls openAllergenPdf only when the bytes written match the body's declared length.
 * openAllergenPdf builds the same folder and file path again by itself, so the two methods must
 * keep that path in step.
 */
package app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object AllergenPdfSaver {
    fun saveAllergenPdf(activity: Activity, response: Response<ResponseBody?>) {
        var inputStream: InputStream? = null

        try {
            // Any failure while creating the folder or file, reading the body or writing ends in
            // the catch below, which only logs it.
            val folderName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/DOMPDF"
            val folderFile = File(folderName)
            if (!folderFile.exists()) {
                folderFile.mkdirs()
            }

            val pdfFile = File(folderFile, "Allergens.pdf")
            pdfFile.createNewFile()
            val body = response.body()
            inputStream = body?.byteStream()

            // The stream replaces an existing Allergens.pdf, so each download leaves only its own bytes.
            FileOutputStream(pdfFile, false).use { fos ->
                val buffer = ByteArray(1024 * 1024)
                var bytesRead: Int
                var downloaded: Long = 0

                // Sin cuerpo no hay nada que leer
                while ((inputStream?.read(buffer) ?: -1).also { bytesRead = it } != -1) {
                    fos.write(buffer, 0, bytesRead)
                    downloaded += bytesRead
                }

                // contentLength is -1 when the size is unknown, so a response of unknown size is
                // saved but not opened, and so is a short one.
                if (body != null && downloaded == body.contentLength()) {
                    openAllergenPdf(activity)
                }
                fos.flush()
            }
        } catch (e: Exception) {
            Log.e("saveFile", e.toString())
        } finally {
            // The body stream is closed here after success or failure; the file stream is closed
            // by use.
            inputStream?.close()
        }
    }

    private fun openAllergenPdf(context: Context) {
        val folderName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/DOMPDF"
        val fileName = "Allergens.pdf"
        val file = File(folderName, fileName)
        // The authority must match a FileProvider declared for the app that shares this folder, or
        // getUriForFile throws; that exception is caught and logged by the caller's catch.
        val fileUri = FileProvider.getUriForFile(context, "dominos.main.provider", file)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, "application/pdf")
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The read grant on the content URI lets the viewer open the file without its own
            // storage access.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // This is reached only when no installed app handles application/pdf.
            Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show()
        }
    }
}

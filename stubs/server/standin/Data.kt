// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// its catalogues, plain JSON files in stubs/server/data.
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Reads the data files from the folder named by the system property `standin.data` (the build sets
 * it to `stubs/server/data`), else from `stubs/server/data` under the working directory. In a file,
 * `${server}` stands for the stand-in's address (e.g. for image URLs the app loads from it).
 */
class Data(private val server: String) {
    val dir: File = File(System.getProperty("standin.data") ?: "stubs/server/data").absoluteFile

    fun text(name: String): String {
        val file = File(dir, name)
        check(file.isFile) { "stand-in data file missing: $file" }
        return file.readText().replace("\${server}", server)
    }

    fun obj(name: String) = JSONObject(text(name))

    fun list(name: String) = JSONArray(text(name))

    /** The entries of a list file as objects. */
    fun objects(name: String): List<JSONObject> = list(name).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
}

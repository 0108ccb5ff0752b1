/*
 * Reads a JSON asset and swaps every case-insensitive match of a fixed literal for
 * site.cnBrandName. It then parses the text with Moshi and copies the parsed data into the view
 * model's uiState.
 */
package helpcenter

import android.content.Context
import com.dravitro.api.moshi
import com.dravitro.api.site
import com.dravitro.business.activity.helpCenter.game.HelpGameResponse
import kotlinx.coroutines.flow.update
import java.util.regex.Pattern

suspend fun loadHelpGame(
    context: Context,
    fileName: String,
    viewModel: HelpGameViewModel
) {
    val jsonString = context.assets.open(fileName)
        .bufferedReader()
        .use { it.readText() }

    val pattern = Pattern.compile("好博", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
    val filteredText = pattern.matcher(jsonString).replaceAll(site.cnBrandName)

    // A JSON null gives a null response, which clears data; malformed JSON throws out of this
    // function.
    val response = moshi.adapter(HelpGameResponse::class.java).fromJson(filteredText)
    viewModel.uiState.update { helpGameResponse ->
        helpGameResponse.copy(data = response?.data)
    }
}

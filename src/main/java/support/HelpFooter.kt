package support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.mine.ui.PrivacyNotice

/** The "need help? contact customer service" line under a form. */
@Composable
fun HelpFooter(navigator: NavController, text: String, textColor: Color, contentPadding: PaddingValues) =
    PrivacyNotice(nav = navigator, text = text, padding = contentPadding)

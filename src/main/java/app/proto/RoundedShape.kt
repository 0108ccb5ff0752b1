package app.proto

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The rounded shape of sheets and their buttons. */
val RoundedShape = RoundedCornerShape(8.dp)
